package com.pritatec.mobile.android.wt.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pritatec.mobile.android.wt.unit.calc.CalcBasicP;
import com.pritatec.mobile.android.wt.unit.calc.EntityH;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.PadServer;

/** Job 4: the calculator opened from a unit row's value field, and its history. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorJobTest {
	/** Taps the pad keys (a key's view id is its character) and then OK, or only the keys if ok is false. */
	static View keys(String ks, boolean ok) {
		View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		for (char c : ks.toCharArray()) root.findViewById(c).performClick();
		if (ok) AppStart.find(root, Button.class, "toyy_nry_tnwiczdvm").performClick();
		return root;
	}

	@Test
	public void keysGiveResultToRowAndHistoryReloads() throws Exception {
		PadServer s = new PadServer();
		try {
			UnitActivity ua = AppStart.start();
			shadowOf(Looper.getMainLooper()).idle();
			DestUniP d = ua.mainP.destUniP;
			d.valueTF.performClick();
			CalcBasicP cb = AppStart.find(keys("C2×(3+4)", false), CalcBasicP.class, null);
			assertEquals("2*(3+4)", cb.inputET.getText().toString());
			assertEquals("14", cb.resultTV.getText().toString());
			keys("", true);
			assertEquals("14", d.valueTF.getText().toString());
			assertEquals(14.0, d.itemV.get(0).getEntityUniI().getValue(), 1e-9);

			d.valueTF.performClick();
			keys("C5", true);
			assertEquals("5", d.valueTF.getText().toString());

			d.valueTF.performClick();
			ShadowDialog.getLatestDialog().findViewById(257509).performClick(); // the list icon
			Dialog histo = ShadowDialog.getLatestDialog();
			EntityH older = (EntityH) ((ViewGroup) AppStart.find(histo.getWindow().getDecorView(), EntityH.class, null).getParent()).getChildAt(1);
			assertEquals("2*(3+4)", AppStart.find(older, TextView.class, null).getText().toString());
			AppStart.find(older, TextView.class, null).performClick();
			assertFalse(histo.isShowing());
			assertEquals("2*(3+4)", cb.inputET.getText().toString());
			assertEquals("14", cb.resultTV.getText().toString());

			UnitActivity.clipboard.setText(new SpannableString("12.5")); // styled text on the clipboard
			cb.findViewById(257509).performLongClick(); // a long press on the list icon pastes it
			assertEquals("12.5", cb.inputET.getText().toString());
		} finally {
			s.stop();
		}
	}
}
