package com.dorvivio.android.font.kandkfonts.pencilfontforflipfontfree;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Shows one row per font file: cnam holds the asset file names used to load each typeface, cn the
 * labels shown.
 */
public class FontListDataAdapter extends BaseAdapter {
	
	private String[] cnam;
	private String[] cn;
	private Context mContext;
	LayoutInflater inflater;
	ViewHolder holder;

	public FontListDataAdapter(Context c, String[] fonts_list_arr2,
			String[] fonts_list_arr) {
		inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		cnam = fonts_list_arr2;
		cn = fonts_list_arr;
		mContext = c;
	}
	
	@Override
	public int getCount() {
		// code to get size of data list
		return cnam.length;
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertview, ViewGroup arg2) {
		View vi = convertview;
		// Rows are reused; the holder is stored as the view tag so lookups run only on first
		// inflation.
		if (convertview == null) {
			vi = inflater.inflate(R.layout.list_textrow, null);
			holder = new ViewHolder();

			holder.tv = (TextView) vi.findViewById(R.id.tv_fontCategory);
			vi.setTag(holder);
		} else
			holder = (ViewHolder) vi.getTag();

		// A new Typeface is loaded from assets for every bound row, including when scrolling.
		Typeface face = Typeface.createFromAsset(mContext.getAssets(),
				"fonts" + "/" + cnam[position]);
		holder.tv.setTypeface(face);
		holder.tv.setText("" + cn[position]);

		return vi;
	}
	
	static class ViewHolder {
		TextView tv;
	}
}
