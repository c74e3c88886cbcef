/*
 * Drives the currency category end to end through the real screens: a helper makes EUR and JPY
 * visible, opens category 106 and types 10 in the source field, and the tests then press the
 * panel's update button while a PadServer is listening. The first test checks the fetched rates, a
 * source switch and the flag setting. The second stops the server first and checks that the
 * shipped rates stay. Each test stops its server in finally.
 */
package com.pritatec.mobile.android.wt.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;


import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.PadServer;

/** Job 5: the currency category (DestCurP, id 106) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyJobTest {
	/** Starts the app with EUR and JPY ticked (as the unit preferences store them), picks 106, enters 10 USD. */
	static UnitActivity currencyWith10Usd() throws Exception {
		UnitActivity ua = AppStart.start();
		// Lets startup work queued on the main looper finish before the database is touched.
		shadowOf(Looper.getMainLooper()).idle();
		// Visibility is set before the category is shown, so the panel is built with these rows.
		UnitActivity.DBC.db.setVis4uDsc(106, "European Euro", true);
		UnitActivity.DBC.db.setVis4uDsc(106, "Japanese Yen", true);
		ConvertJobTest.show(ua, 106);
		ua.mainP.destCurP.valueTF.performClick();
		CalculatorJobTest.keys("C10", true);
		return ua;
	}

	/** The row's texts: value, code, name. */
	static String row(DestCurP c, int i) {
		StringBuilder sb = new StringBuilder();
		AppStart.texts(c.itemV.get(i), sb);
		// Texts come one per line, so a row reads, for example, "9.2000 EUR European Euro"; row 0
		// is the source.
		return sb.toString().trim().replace('\n', ' ');
	}

	static Button update(DestCurP c) throws Exception {
		Button up = AppStart.find(c.body, Button.class, null);
		assertEquals(View.VISIBLE, up.getVisibility());
		up.performClick();
		// The button is enabled again once the fetch is over, whether it worked or failed; the
		// caller then checks what it shows.
		AppStart.idleUntil(up::isEnabled);
		assertTrue(up.isEnabled());
		return up;
	}

	@Test
	public void rowsConvertAndUpdateFromServerFlagsBySetting() throws Exception {
		PadServer s = new PadServer();
		try {
			UnitActivity ua = currencyWith10Usd();
			DestCurP c = ua.mainP.destCurP;
			assertEquals(106, ua.mainP.catId);
			assertEquals("10", c.valueTF.getText().toString());
			assertEquals("10 EUR European Euro", row(c, 1)); // the shipped rates are all 1
			assertNotNull(AppStart.find(c.itemV.get(1), ImageView.class, null).getDrawable());

			Button up = update(c);
			assertEquals(View.GONE, up.getVisibility());
			assertEquals("10 USD U.S. Dollar", row(c, 0));
			// Served rates: 10 USD gives 9.2000 EUR (0.92 per dollar) and 1,512 JPY (151.2 per
			// dollar).
			assertEquals("9.2000 EUR European Euro", row(c, 1));
			assertEquals("1,512 JPY Japanese Yen", row(c, 2));
			String asOf = ShadowToast.getTextOfLatestToast().split("\n")[0]; // the served as-of time
			long t = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(asOf).getTime();
			// The as-of time must lie within 60000 ms of now.
			assertEquals(System.currentTimeMillis(), t, 60000);

			AppStart.find(c.itemV.get(1), TextView.class, "EUR").performLongClick(); // EUR becomes the source
			// With EUR as source the amount 10 stays, so 10 / 0.92 = 10.8696 USD.
			assertEquals("10.8696 USD U.S. Dollar", row(c, 0));

			UnitActivity.DBC.S_("dkvkxh_tktm_xpzhfk", "false"); // as SettingActivity saves it
			ua.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("dkvkxh_tktm_xpzhfk", true));
			// Read again, because handling the result can put a new panel in place.
			c = ua.mainP.destCurP;
			assertEquals(View.GONE, AppStart.find(c.itemV.get(1), ImageView.class, null).getVisibility());
		} finally {
			s.stop();
		}
	}

	@Test
	public void updateWithServerStoppedFailsPolitely() throws Exception {
		PadServer s = new PadServer();
		try {
			DestCurP c = currencyWith10Usd().mainP.destCurP;
			// Stopped only after the screen is set up, so the update alone fails.
			s.stop();
			Button up = update(c);
			assertEquals(View.VISIBLE, up.getVisibility());
			assertTrue(up.getText().toString().startsWith("nmqjjtfxydroehhphu"));
			assertEquals("s_ic_uk_vquwmqgicw", ShadowToast.getTextOfLatestToast());
			// The EUR row still uses the shipped rate of 1.
			assertEquals("10 EUR European Euro", row(c, 1));
			c.valueTF.performClick();
			CalculatorJobTest.keys("C–123.25", true); // a negative amount with cents
			// An amount with cents shows with four decimals: -123.25 becomes -123.2500.
			assertEquals("-123.2500 EUR European Euro", row(c, 1));
		} finally {
			s.stop();
		}
	}
}
