/*
 * Robolectric tests of the font list: its single row drawn in its own font, a tap that opens the
 * preview and shows a loaded interstitial, and a back press that shows the ad and closes the list.
 * source() reads back which asset a typeface came from, and FontDisplayActivityTest reuses it.
 * openWithLoadedAd() orders the lifecycle so that only the ad requested on resume is filled.
 */
package com.dorvivio.android.font.kandkfonts.pencilfontforflipfontfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

/** The font list, a tap on a font, and back on the list. */
@RunWith(RobolectricTestRunner.class)
public class FontListviewActivityTest {

	/** The asset a typeface was loaded from. */
	static String source(Typeface typeface) {
		// Robolectric records the asset path a typeface was created from as the family name of its
		// font description, for example "fonts/pencil.ttf".
		return ((ShadowTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
	}

	/** Opens the list with the interstitial requested on resume loaded. */
	static FontListviewActivity openWithLoadedAd() {
		ActivityController<FontListviewActivity> controller = Robolectric.buildActivity(FontListviewActivity.class).create();
		// The fill flag is set after create and before resume, so a request made during create
		// stays empty and the next request made after this line is loaded.
		InterstitialAd.fillNextRequest();
		return controller.start().resume().visible().get();
	}

	@Test
	public void listsEachFontInItsOwnTypeface() {
		FontListviewActivity activity = Robolectric.buildActivity(FontListviewActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.list);

		// The app ships one font, so the list has exactly one row.
		assertEquals(1, list.getAdapter().getCount());
		// With no recycled view passed in, the adapter builds a fresh row.
		TextView row = (TextView) list.getAdapter().getView(0, null, list);
		assertEquals("pencil", row.getText().toString());
		assertEquals("fonts/pencil.ttf", source(row.getTypeface()));
		assertEquals(activity.getResources().getColor(R.color.sage), ((ColorDrawable) list.getDivider()).getColor());
		// The divider is one pixel of the sage colour resource.
		assertEquals(1, list.getDividerHeight());
		assertTrue(((AdView) activity.findViewById(R.id.adView)).isLoading());
	}

	@Test
	public void tapOpensThePreviewOfThatFontAndShowsALoadedAd() {
		FontListviewActivity activity = openWithLoadedAd();
		ListView list = (ListView) activity.findViewById(R.id.list);

		// This returns true only if a click listener handled the tap on row 0.
		assertTrue(shadowOf(list).performItemClick(0));
		Intent preview = shadowOf(activity).getNextStartedActivity();
		assertEquals(FontDisplayActivity.class.getName(), preview.getComponent().getClassName());
		assertEquals("pencil.ttf", preview.getStringExtra("item"));
		// The last requested ad is the one filled on resume, and it shows only if it was loaded.
		assertTrue(InterstitialAd.getLastRequested().isShowing());
	}

	@Test
	public void backShowsALoadedAdAndLeavesTheList() {
		FontListviewActivity activity = openWithLoadedAd();

		activity.onBackPressed();
		assertTrue(InterstitialAd.getLastRequested().isShowing());
		// Unlike the splash, the list finishes right away and does not wait for the ad to close.
		assertTrue(activity.isFinishing());
	}
}
