// Stand-in for the Google Mobile Ads SDK, which is an ad service and is not rebuilt here: the
// callbacks an ad gives to the app, each doing nothing unless the app overrides it.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdLeftApplication() {
	}
}
