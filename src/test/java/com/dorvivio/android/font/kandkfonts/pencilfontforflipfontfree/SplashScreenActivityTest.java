/*
 * Robolectric tests of the start path: the launcher intent resolves to the splash, which keeps the
 * screen on and requests an interstitial with the ad unit from string e1. With no ad filled, the
 * splash finishes and starts the font list at exactly six seconds. With a loaded ad, the splash
 * shows the ad at that moment instead and leaves only when the ad is closed. The waits are
 * measured from a time taken just before launch, so the timer the splash starts while being
 * created falls inside that count.
 */
package com.dorvivio.android.font.kandkfonts.pencilfontforflipfontfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.WindowManager;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start job: the app opened from its launcher, through the splash to the font list. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

	/** Launches the activity that the package manager resolves for the launcher. */
	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher intent comes from the package manager, so the activity under test is
		// whichever one the manifest declares for the launcher.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
		return Robolectric.buildActivity(type, launcher).setup().get();
	}

	/** Runs the main looper until the given time after the splash was launched. */
	static void waitUntil(long launched, int millis) {
		// The looper runs only for the time still left. For example, if launched is 100, millis is
		// 6000 and uptime is already 5099, it idles 1001 ms to reach 6100.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(launched + millis - SystemClock.uptimeMillis()));
	}

	@Test
	public void withNoAdTheSplashOpensTheFontListAfterSixSeconds() throws Exception {
		long launched = SystemClock.uptimeMillis();
		Activity splash = launch();
		assertTrue(splash instanceof SplashScreenActivity);
		assertNotNull(splash.findViewById(R.id.ll_main));
		assertEquals(splash.getString(R.string.e1), InterstitialAd.getLastRequested().getAdUnitId());
		assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

		// The check at 5999 ms and the one at 6000 ms pin the splash delay to exactly six seconds.
		waitUntil(launched, 5999);
		assertFalse(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());

		waitUntil(launched, 6000);
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(FontListviewActivity.class.getName(), next.getComponent().getClassName());
		// Building the list from the intent that was actually started shows that the intent opens
		// a working list.
		Activity list = Robolectric.buildActivity(FontListviewActivity.class, next).setup().get();
		assertEquals(1, ((ListView) list.findViewById(R.id.list)).getAdapter().getCount());
	}

	@Test
	public void aLoadedAdIsShownAndTheFontListOpensWhenItIsClosed() throws Exception {
		// The fill flag is set before launch, so the request the splash makes while starting is
		// the loaded one.
		InterstitialAd.fillNextRequest();
		long launched = SystemClock.uptimeMillis();
		Activity splash = launch();
		InterstitialAd ad = InterstitialAd.getLastRequested();

		waitUntil(launched, 6000);
		assertTrue(ad.isShowing());
		// While the ad is showing, the splash stays open and starts nothing.
		assertFalse(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());

		// Closing the ad calls the splash's listener, and only then does the splash finish and
		// open the list.
		ad.close();
		assertTrue(splash.isFinishing());
		assertEquals(FontListviewActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}
}
