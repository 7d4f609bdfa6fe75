/*
 * Shows a splash screen for six seconds while an interstitial ad loads, keeping the screen on,
 * then moves to the font list. If the ad is ready at that point it is shown, and the list opens
 * once the ad is closed; if not, the list opens at once. Back ends the whole process.
 */
package com.dorvivio.android.font.kandkfonts.pencilfontforflipfontfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashScreenActivity extends Activity {
	/**
	 * Delay in milliseconds before the ad check runs.
	 */
	private static int SPLASH_TIME_OUT = 6000;
	RelativeLayout ll_main;
	private InterstitialAd ad;
	AdRequest adRequest;

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		finish();
		// finish alone would only close this screen; exit(0) also ends the process.
		System.exit(0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);

		// interstitial background Ad code
		ad = new InterstitialAd(this);
		ad.setAdUnitId(getString(R.string.e1));
		adRequest = new AdRequest.Builder().build();
		ad.loadAd(adRequest);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		ll_main = (RelativeLayout) findViewById(R.id.ll_main);

		// The Handler binds to the main thread's looper, so the delayed check runs on the UI
		// thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// If the ad is not ready after the delay, go straight to the font list; otherwise
				// the font list opens only when the ad is closed.
				if (ad.isLoaded()) {
					ad.show();
				} else {
					finish();
					Intent mainIntent = new Intent(SplashScreenActivity.this,
							FontListviewActivity.class);
					SplashScreenActivity.this.startActivity(mainIntent);
				}
				// onAdClosed is the only callback that moves on to the list; a load failure does
				// nothing here.
				ad.setAdListener(new AdListener() {
					@Override
					public void onAdFailedToLoad(int arg0) {
					}

					@Override
					public void onAdClosed() {
						// Finishing before starting the list keeps the splash out of the back
						// stack.
						finish();
						Intent mainIntent = new Intent(SplashScreenActivity.this,
								FontListviewActivity.class);
						SplashScreenActivity.this.startActivity(mainIntent);
					}

					@Override
					public void onAdOpened() {
						super.onAdOpened();
					}

					@Override
					public void onAdLeftApplication() {
						super.onAdLeftApplication();
					}
				});
			}
		}, SPLASH_TIME_OUT);
	}

	@Override
	protected void onStop() {
		// The keep-screen-on flag is cleared once the splash is hidden, and again in onDestroy.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		System.gc();
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
	}
}
