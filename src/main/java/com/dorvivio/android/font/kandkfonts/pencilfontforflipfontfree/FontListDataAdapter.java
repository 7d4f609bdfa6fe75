package com.dorvivio.android.font.kandkfonts.pencilfontforflipfontfree;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Shows one row per font file: fileNames holds the asset file names used to load each typeface,
 * labels the text shown in each row.
 */
public class FontListDataAdapter extends BaseAdapter {
	
	private String[] fileNames;
	private String[] labels;
	private Context mContext;
	LayoutInflater inflater;
	ViewHolder holder;

	public FontListDataAdapter(Context c, String[] fileNames,
			String[] labels) {
		inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.fileNames = fileNames;
		this.labels = labels;
		mContext = c;
	}
	
	@Override
	public int getCount() {
		// code to get size of data list
		return fileNames.length;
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
				"fonts" + "/" + fileNames[position]);
		holder.tv.setTypeface(face);
		holder.tv.setText(labels[position]);

		return vi;
	}
	
	static class ViewHolder {
		TextView tv;
	}
}
