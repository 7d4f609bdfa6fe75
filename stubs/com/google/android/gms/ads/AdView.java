// Stand-in for the Google Mobile Ads SDK, which is an ad service and is not rebuilt here: a banner
// that takes a request and, with no ad network reachable, never gets an ad back. The layout's
// background colour is all it shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private AdRequest request;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}

	/** True once an ad was requested; none ever comes back here. */
	public boolean isLoading() {
		// Stays true here, unlike the SDK.
		return request != null;
	}
}
