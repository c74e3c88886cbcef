package com.pritatec.mobile.android.wt.unit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.lang.XString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import server.PadServer;

/** Job 13: the licence refusal and the purchase screen past the trial count, observed only. */
@RunWith(RobolectricTestRunner.class)
public class LicenceJobTest {
	PadServer server;

	@Before public void serve() throws Exception {
		server = new PadServer();
	}

	@After public void end() {
		server.stop();
	}

	/** The last start of screen c among the app's started screens (Robolectric keeps one list for all). */
	static IntentForResult next(Activity a, Class<?> c) {
		IntentForResult found = null;
		for (IntentForResult r; (r = shadowOf(a).getNextStartedActivityForResult()) != null; )
			if (r.intent.getComponent() != null && r.intent.getComponent().getClassName().equals(c.getName())) found = r;
		return found;
	}

	/** Taps a button of the screen's dialog and returns what that button started. */
	static IntentForResult tapDialogButton(Activity screen, int which) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(screen).getNextStartedActivityForResult();
	}

	@Test
	public void refusedLicenceOpensUnlicensedScreenAndTheAppEnds() throws Exception {
		UnitActivity ua = AppStart.start();
		shadowOf(Looper.getMainLooper()).idle();
		IntentForResult r = next(ua, UnlicensedActivity.class); // the stand-in licence server always refuses
		assertEquals(9, r.requestCode);

		ActivityController<UnlicensedActivity> c = Robolectric.buildActivity(UnlicensedActivity.class, r.intent).setup();
		ImageButton close = AppStart.find(c.get().getWindow().getDecorView(), ImageButton.class, null);
		assertEquals(View.INVISIBLE, close.getVisibility());
		IntentForResult market = tapDialogButton(c.get(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_VIEW, market.intent.getAction());
		assertEquals("market://details?id=com.cvpad.mobile.android.wt.unit", market.intent.getDataString());
		assertEquals(View.VISIBLE, close.getVisibility());
		close.performClick();
		assertTrue(c.get().isFinishing());
		try {
			shadowOf(ua).receiveResult(r.intent, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
			fail("the app goes on");
		} catch (AppStart.ProcessEnd e) {
			assertEquals("exit 0", e.getMessage());
		}
	}

	@Test
	public void pastTheTrialCountTheCurrencyScreenOpensPurchase() throws Exception {
		UnitActivity ua = AppStart.start();
		shadowOf(Looper.getMainLooper()).idle();
		UnitActivity.DBC.db.setVis4uDsc(106, "European Euro", true); // as the unit preferences store it
		euroAsSource(ua);
		assertNull(next(ua, PurchaseActivity.class)); // first launch

		// The app ends; the launch counter it keeps (njs) says 24, past maxTrials[1] (23); it starts again.
		AppStart.newProcess();
		ua.getPreferences(Context.MODE_PRIVATE).edit().putLong("njs", 24L).commit();
		ua = Robolectric.buildActivity(UnitActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		euroAsSource(ua);
		IntentForResult r = next(ua, PurchaseActivity.class); // the package's SHA-1 is not the stored one
		assertEquals(9, r.requestCode);
		String id = UnitActivity.DBC._S(XString.getReverse("bfslkjfl_jsfd_pyap"));
		String amount = UnitActivity.DBC._S(XString.getReverse("ldk_dfjlk_fvk_pyap"));
		assertEquals(id, r.intent.getStringExtra("id"));
		assertEquals(amount, r.intent.getStringExtra("am"));

		PurchaseActivity pa = Robolectric.buildActivity(PurchaseActivity.class, r.intent).setup().get();
		IntentForResult mail = tapDialogButton(pa, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(22, mail.requestCode);
		assertEquals(Intent.ACTION_SEND, mail.intent.getAction());
		assertArrayEquals(new String[] { "support@mail.example" }, mail.intent.getStringArrayExtra(Intent.EXTRA_EMAIL));
		String text = mail.intent.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.contains(id + "\n") && text.contains(amount + "\n"));
	}

	/** Picks the currency category (106) in the category dialog and long-presses the euro row's code. */
	static void euroAsSource(UnitActivity ua) {
		ConvertJobTest.show(ua, 106);
		assertEquals(106, ua.mainP.catId);
		AppStart.find(ua.mainP.destCurP.itemV.get(1), TextView.class, "EUR").performLongClick();
	}
}
