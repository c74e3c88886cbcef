/*
 * Drives the steam-table panel. Setup selects category 400 by setting catIdx and calling setRow,
 * then collects the property rows, each found by its one-letter symbol. enter types a value into
 * the calculator pad that a field opens and confirms it, and the tail's button computes. The tests
 * check results for pressure and temperature in two unit systems, the more-info dialog, text size
 * on a dense screen, saturated mode, and an input above the critical point.
 */
package com.pritatec.mobile.android.wt.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.XCheckBox;
import com.pritatec.mobile.android.wt.steam.DestSteamP;
import com.pritatec.mobile.android.wt.steam.PrptItem;
import com.pritatec.mobile.android.wt.unit.calc.CalcBasicP;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 6: steam tables (category 400) on DestSteamP. In package wt.unit to reach MainPanel.setRow.
 * Values are the app's IFC-67 results.
 */
@RunWith(RobolectricTestRunner.class)
public class SteamJobTest {
	DestSteamP d;
	List<PrptItem> items;

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Before
	public void openSteam() throws Exception {
		MainPanel p = AppStart.start().mainP;
		for (int i = 0; i < p.symbols.length; i++)
			if (UnitActivity.DBC.db.cDsc2cId(p.symbols[i]) == 400) p.catIdx = i;
		p.setRow();
		idle();
		d = p.destSteamP;
		// Rows are found anywhere under the body.
		items = AppStart.all(d.body, PrptItem.class);
	}

	PrptItem item(char c) {
		// The first row with the symbol, or null.
		for (PrptItem it : items) if (it.getSymbol() == c) return it;
		return null;
	}

	String value(char c) {
		return item(c).valueTF.getText().toString();
	}

	/** The calculator pad that a value field opens. */
	static CalcBasicP pad() {
		// The first CalcBasicP in the latest dialog.
		return AppStart.all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CalcBasicP.class).get(0);
	}

	/** Through the calculator pad the value field opens. */
	void enter(char c, String value) {
		item(c).valueTF.performClick();
		CalcBasicP calc = pad();
		// The text is set directly, not typed key by key, and then the confirm button takes it.
		calc.inputET.setText(value);
		button(calc).performClick();
		idle();
	}

	static Button button(View v) {
		// The same label marks the pad's confirm button and the tail's compute button.
		return AppStart.find(v, Button.class, "toyy_nry_tnwiczdvm");
	}

	ImageButton moreButton() {
		// The tail's image button with an id other than 1303 opens more info.
		for (ImageButton b : AppStart.all(d.tail, ImageButton.class)) if (b.getId() != 1303) return b;
		return null;
	}

	String moreInfo() {
		moreButton().performClick();
		idle();
		StringBuilder sb = new StringBuilder();
		// Texts of the dialog, one per line.
		AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), sb);
		return sb.toString();
	}

	@Test
	public void pressureTemperatureGivesPropertiesInEachSystem() {
		AppStart.all(d.header, XCheckBox.class).get(0).getTextView().performClick();   // stored state has Saturated on
		item('t').getCheckbox().performClick();                                  // p is checked already
		enter('p', "2.01");
		item('p').valueTF.performClick();                                        // reopened, the pad shows the value as entered
		assertEquals("2.01", pad().inputET.getText().toString());
		// Closed so the next field opens its own pad.
		ShadowDialog.getLatestDialog().dismiss();
		enter('p', "14.7");
		enter('t', "400");
		button(d.tail).performClick();
		// Results for p = 14.7 and T = 400 in the first system.
		assertEquals("1239.936", value('h'));
		assertEquals("1.87426", value('s'));
		assertEquals("34.66000", value('v'));
		assertEquals("Superheated", value('q'));

		Spinner ems = AppStart.all(d.header, Spinner.class).get(0);
		long t = SystemClock.uptimeMillis();
		// A touch-down at (1, 1) reaches the spinner before the selection changes, as from a
		// finger.
		ems.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		ems.setSelection(2);
		idle();
		// System 2 shows h in kJ/kg: 1239.936 × 2.326 = 2884.09.
		assertEquals("2884.091", value('h'));
		assertEquals("kJ/kg", item('h').unitCH.getSelectedItem());

		String more = moreInfo();
		assertTrue(more, more.startsWith("Superheated  properties"));
		// Density is 1/v: 1 / 34.66 ft³/lb = 0.02885 lb/ft³ = 0.4622 kg/m³.
		assertTrue(more, more.contains("rho\n0.4622\nkg/m³"));
		assertTrue(more, more.contains("K\n0.03379"));                         // IAPS conductivity, T reduced by 647.3 K
	}

	@Test
	@Config(qualifiers = "w270dp-h480dp-xxxhdpi")                               // 1080x1920 at 640 dpi
	public void unitSpinnersTakeTheLargestTierOnADenseScreen() {
		// getTextSize is in pixels, 52 at this density.
		assertEquals(52f, ((TextView) item('h').unitCH.getSelectedView()).getTextSize(), 0f);
	}

	@Test
	public void saturatedModeAndAnInputBeyondTheCurve() {
		XCheckBox sat = AppStart.all(d.header, XCheckBox.class).get(0);
		// The first click turns off the stored Saturated state.
		sat.getTextView().performClick();
		sat.getTextView().performClick();                                        // on: q = 1, only p and T shown
		// Saturated mode hides the other rows, h among them.
		assertEquals(View.GONE, item('h').getVisibility());
		item('t').getCheckbox().performClick();
		enter('t', "300");
		button(d.tail).performClick();
		// Saturation pressure for T = 300.
		assertEquals("67.00508", value('p'));
		String more = moreInfo();
		assertTrue(more, more.startsWith("Saturation  properties"));
		assertTrue(more, more.contains("(h)g\n1180\nBtu/lb"));

		ShadowDialog.getLatestDialog().dismiss();
		enter('t', "600");                                                       // isobaric heat capacity of the vapour
		button(d.tail).performClick();
		more = moreInfo();
		assertTrue(more, more.contains("(Cp)g\n1.7193\n"));

		ShadowDialog.getLatestDialog().dismiss();
		enter('t', "800");                                                       // above the critical point
		button(d.tail).performClick();
		assertEquals("", value('p'));                                            // no result: outputs emptied
		// The more-info button is hidden as well.
		assertEquals(View.GONE, moreButton().getVisibility());
	}
}
