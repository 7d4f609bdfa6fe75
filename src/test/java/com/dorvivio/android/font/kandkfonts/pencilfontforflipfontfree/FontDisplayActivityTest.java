/*
 * Robolectric tests that open the font preview with an "item" extra naming a font file, the way
 * the list does. They check the alphabet text, its typeface and size, the banner request, and a
 * wake lock that is held only while the preview is in the foreground. The first test runs the
 * whole lifecycle through to destroy. The second leaves through pause and stop, then comes back
 * through restart, start and resume.
 */
package com.dorvivio.android.font.kandkfonts.pencilfontforflipfontfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.PowerManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

/** The preview of one font, opened as the list opens it. */
@RunWith(RobolectricTestRunner.class)
public class FontDisplayActivityTest {

	@Test
	public void showsTheAlphabetInThePickedFontWhileHoldingAWakeLock() {
		// The extra key and file name match what FontListviewActivityTest expects the list to
		// send.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FontDisplayActivity.class).putExtra("item", "pencil.ttf");
		ActivityController<FontDisplayActivity> controller = Robolectric.buildActivity(FontDisplayActivity.class, intent).setup();
		FontDisplayActivity activity = controller.get();
		TextView font = (TextView) activity.findViewById(R.id.tv_font);

		assertEquals("a b c d e f g h i j k l m n o p q r s t u v w x y z \nA B C D E F G H I J K L M N O P Q R S T U V W X Y Z",
				font.getText().toString());
		// The typeface must come from the assets under "fonts/" plus the extra's value, so
		// "pencil.ttf" gives "fonts/pencil.ttf".
		assertEquals("fonts/pencil.ttf", FontListviewActivityTest.source(font.getTypeface()));
		assertEquals(44f, font.getTextSize(), 0f);
		assertTrue(((AdView) activity.findViewById(R.id.adView)).isLoading());

		// The latest wake lock is read after setup, so it is the one the preview took while
		// starting; the same object is checked before and after leaving.
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		controller.pause().stop().destroy();
		assertFalse(lock.isHeld());
	}

	@Test
	public void letsTheWakeLockGoWhileLeftInTheBackgroundAndTakesItOnReturn() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FontDisplayActivity.class).putExtra("item", "pencil.ttf");
		ActivityController<FontDisplayActivity> controller = Robolectric.buildActivity(FontDisplayActivity.class, intent).setup();
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();

		// Stopping without destroying must already release the lock; the resume below has to take
		// it again.
		controller.pause().stop();
		assertFalse(lock.isHeld());
		controller.restart().start().resume();
		assertTrue(lock.isHeld());
	}
}
