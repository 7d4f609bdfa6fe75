// Stand-in for the Google Mobile Ads SDK, which is an ad service and is not rebuilt here. No ad
// network is reachable, so by default no request is filled and isLoaded() stays false. Only a
// test's own call to fillNextRequest() makes the next request load; show() then marks that ad
// shown, and close() closes it as a user would, through the app's AdListener.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private static boolean fillNext;
	private static InterstitialAd lastRequested;

	private String adUnitId;
	private AdListener listener;
	private boolean loaded, showing;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		lastRequested = this;
		// Settles at once, unlike the SDK's asynchronous load.
		loaded = fillNext;
		fillNext = false;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		showing = true;
		if (listener != null)
			listener.onAdOpened();
	}

	public boolean isShowing() {
		return showing;
	}

	public void close() {
		if (!showing)
			return;
		showing = false;
		if (listener != null)
			listener.onAdClosed();
	}

	public static void fillNextRequest() {
		fillNext = true;
	}

	public static InterstitialAd getLastRequested() {
		return lastRequested;
	}
}
