package com.dorvivio.android.font.kandkfonts.pencilfontforflipfontfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class FontListviewActivity extends Activity implements OnItemClickListener {
	
	private boolean isFinalized;
	View.OnTouchListener listener;
	LayoutInflater inflater;
	String[] fileNames, labels;
	private InterstitialAd iad;
	
	/**
	 * A fresh interstitial is created and requested on every resume, replacing the one from
	 * onCreate.
	 */
	@Override
	protected void onResume() {

		// interstitial background Ad code
		iad = new InterstitialAd(this);
		iad.setAdUnitId(getString(R.string.e1));
		AdRequest adRequest = new AdRequest.Builder().build();
		iad.loadAd(adRequest);
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		// The ad shows only if already loaded; back still proceeds either way.
		if (iad.isLoaded()) {
			iad.show();
		}
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.font_listview);
		
		// interstitial background Ad code
		iad = new InterstitialAd(this);
		iad.setAdUnitId(getString(R.string.e1));
		AdRequest adRequest = new AdRequest.Builder().build();
		iad.loadAd(adRequest);
		
		// AdView code
		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		adView.loadAd(adRequest1);

		// Assets file access method
		AssetManager assetmanager = this.getAssets(); // to read assets data
		try {
			// Both arrays list the same directory but are separate arrays, so fileNames keeps full
			// file names while labels are stripped below.
			fileNames = assetmanager.list("fonts"); // will get all file name from
												// assets folder
			labels = assetmanager.list("fonts"); // will get all file name from
												// assets folder
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		// If listing threw, fileNames stays null and this loop fails.
		for (int i = 0; i < fileNames.length; i++) {
			// Drops the literal ".ttf", so "pencil.ttf" becomes "pencil".
			labels[i] = labels[i].replace(".ttf", "");
		}

		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ListView list = (ListView) findViewById(R.id.list);
		FontListDataAdapter font_data_adapter = new FontListDataAdapter(this, fileNames, labels);	
		list.setAdapter(font_data_adapter);
	    list.setOnItemClickListener(this);
        ColorDrawable sage = new ColorDrawable(this.getResources().getColor(R.color.sage));
	    list.setDivider(sage);
	    list.setDividerHeight(1);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// isFinalized is never set here, so this branch does not run; menu.getItem(1) would need
		// at least two items.
		if (isFinalized) {
			MenuItem portationItem = menu.getItem(1);
			portationItem.setVisible(false);
		}
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		// Passes the full file name with extension, which FontDisplayActivity loads from "fonts/".
		String item = fileNames[position];

		Intent it = new Intent(this, FontDisplayActivity.class);
		it.putExtra("item", item);
		startActivity(it);

		// The ad is shown after starting the display screen, so it appears over it.
		if (iad.isLoaded()) {
			iad.show();
		}
	}
}
