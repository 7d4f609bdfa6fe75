// Stand-in for the Google Mobile Ads SDK, which is an ad service and is not rebuilt here: a request
// carries nothing, since no ad network is reachable.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
