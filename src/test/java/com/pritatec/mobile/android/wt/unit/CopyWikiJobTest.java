/*
 * Checks copying and the wiki link on the main screen. It converts 2 m and checks that long
 * presses copy a unit's value and the entered value to the app clipboard. It then checks that the
 * wiki icon opens the length category's article for a normal and a long press, and that it starts
 * nothing once the active network is removed.
 */
package com.pritatec.mobile.android.wt.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.PadServer;

/** Job 8: a long press copies a value; the wiki icon opens the category's article (online only). */
@RunWith(RobolectricTestRunner.class)
public class CopyWikiJobTest {

	@Test
	public void longPressCopiesAndWikiOpensArticle() throws Exception {
		PadServer s = new PadServer();
		try {
			UnitActivity ua = ConvertJobTest.start();
			DestUniP d = ua.mainP.destUniP;
			ConvertJobTest.source(d, "meter");
			ConvertJobTest.type(d, "C2");
			// 2 m times 3.2808399 ft/m gives 6.5616798, the text the foot row shows and copies.
			ConvertJobTest.value(d, "foot").performLongClick();
			assertEquals("6.5616798", UnitActivity.clipboard.getText().toString());
			// A long press on the value field copies the entered value itself.
			d.valueTF.performLongClick();
			assertEquals("2", UnitActivity.clipboard.getText().toString());

			ua.mainP.wikiV.performClick();
			Intent wiki = shadowOf(ua).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, wiki.getAction());
			// The category shown at start is length.
			assertEquals("http://en.m.wikipedia.org/wiki/Unit_of_length", wiki.getDataString());
			ua.mainP.wikiV.performLongClick(); // second language: none, so English
			assertEquals("http://en.m.wikipedia.org/wiki/Unit_of_length", shadowOf(ua).getNextStartedActivity().getDataString());

			// Clears the earlier started intents, so the null check below sees only what the next
			// click starts.
			shadowOf(ua).clearNextStartedActivities();
			// With no active network the app treats itself as offline, so the click must start no
			// activity.
			shadowOf((ConnectivityManager) ua.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
			ua.mainP.wikiV.performClick();
			assertNull(shadowOf(ua).getNextStartedActivity());
		} finally {
			s.stop();
		}
	}
}
