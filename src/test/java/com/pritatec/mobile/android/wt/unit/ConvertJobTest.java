package com.pritatec.mobile.android.wt.unit;

import static com.pritatec.mobile.android.wt.unit.AppStart.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pritatec.mobile.android.wt.unit.calc.CalcBasicP2;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XEditListView;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XListButton;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.PadServer;

/** Job 2: a value typed on the pad converts into every unit of a plain category. */
@RunWith(RobolectricTestRunner.class)
public class ConvertJobTest {
	PadServer server;
	UnitActivity ua;

	@Before
	public void begin() throws Exception {
		server = new PadServer();
		ua = start();
	}

	@After
	public void end() {
		server.stop();
	}

	/** AppStart.start(), then the main screen's delayed start-up work runs out. */
	static UnitActivity start() throws Exception {
		UnitActivity ua = AppStart.start();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		return ua;
	}

	static View dialog() {
		return ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}

	static EntityUni row(DestUniP d, String label) {
		for (EntityUni e : d.itemV)
			if (e.getVisibility() == View.VISIBLE && label.equals(e.getEntityUniI().labels[0])) return e;
		throw new AssertionError("no row " + label);
	}

	/** The value a row shows. */
	static TextView value(DestUniP d, String label) {
		EntityUni e = row(d, label);
		return e.findViewById(DIC.textSize < 5 ? 10101 : 10102);
	}

	static String val(DestUniP d, String label) {
		return value(d, label).getText().toString();
	}

	/** Long-press on a row's label makes it the source unit. */
	static void source(DestUniP d, String label) {
		find(row(d, label), TextView.class, label).performLongClick();
	}

	/** Opens the pad from the value field and taps the keys (a key's view id is its character), then OK. */
	static void type(DestUniP d, String keys) {
		d.valueTF.performClick();
		View pad = dialog();
		for (char c : keys.toCharArray()) pad.findViewById(c).performClick();
		ok(pad);
	}

	static void ok(View pad) {
		find(pad, Button.class, UnitActivity.SC._L("toyy_nry_tnwiczdvm")).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The two-field pad: both fields typed, then OK. */
	static void type2(DestUniP d, String a, String b) {
		d.valueTF.performClick();
		View pad = dialog();
		CalcBasicP2 p = find(pad, CalcBasicP2.class, null);
		p.inputETs[0].setText(a);
		p.inputETs[1].setText(b);
		ok(pad);
	}

	/** Index of a category in the picker's lists. */
	static int catIndex(MainPanel p, int cid) {
		for (int i = 0; i < p.symbols.length; i++)
			if (UnitActivity.DBC.db.cDsc2cId(p.symbols[i]) == cid) return i;
		throw new AssertionError("no category " + cid);
	}

	/** Picks a category in the category dialog, found by typing its name. */
	static DestUniP show(UnitActivity ua, int cid) {
		MainPanel p = ua.mainP;
		String name = p.symbols1[catIndex(p, cid)];
		p.categoryBT.performClick();
		XEditListView l = find(dialog(), XEditListView.class, null);
		find(l, EditText.class, null).setText(name);
		l.getListView().performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		return p.destUniP;
	}

	@Test
	public void typedValueInEveryUnitOtherSourceEmptyClears() {
		DestUniP d = ua.mainP.destUniP;
		source(d, "meter");
		type(d, "C1");
		assertEquals("1", d.valueTF.getText().toString());
		assertEquals("3.2808399", val(d, "foot"));
		assertEquals("39.370079", val(d, "inch"));
		assertEquals("3' / 3.3701\"", val(d, "foot / inch"));

		// another source through the unit button and its search field: 1 yard
		find(d.header, XListButton.class, null).performClick();
		XEditListView units = find(dialog(), XEditListView.class, null);
		find(units, EditText.class, null).setText("yar");
		units.getListView().performItemClick(null, 0, 0);
		assertTrue(row(d, "yard").getEntityUniI().host);
		assertEquals("0.9144", val(d, "meter"));

		type(d, "C");
		assertEquals("", d.valueTF.getText().toString());
		assertEquals("", val(d, "meter"));
		assertEquals("", val(d, "yard"));
	}

	@Test
	public void expressionAndWavelengthRows() {
		DestUniP d = show(ua, 108);
		source(d, "degree Celsius");
		type(d, "C100");
		assertEquals("212", val(d, "degree Fahrenheit"));
		assertEquals("373.15", val(d, "Kelvin"));

		d = show(ua, 403); // a temperature difference: 9 °F diff. is 4 °Reaumur diff.
		source(d, "\u00b0F diff.");
		type(d, "C9");
		assertEquals("4", val(d, "\u00b0Reaumur diff."));

		d = show(ua, 805); // a wavelength source scales the other wavelengths, and gives the frequency
		source(d, "waveL. in metres");
		type(d, "C100");
		assertEquals("10000", val(d, "waveL. in centimetres"));
		assertEquals("0.1", val(d, "waveL. in kilometres"));
		assertEquals("2997924.6", val(d, "hertz"));
	}

	@Test
	public void twoFieldForms() {
		DestUniP d = ua.mainP.destUniP;
		source(d, "foot / inch");
		type2(d, "5", "6");
		assertEquals("5.5", d.valueTF.getText().toString());
		assertEquals("1.6764", val(d, "meter"));
		assertEquals("5' / 6\"", val(d, "foot / inch"));

		d = show(ua, 102);
		source(d, "pound / ounce");
		type2(d, "3", "8");
		assertEquals("3.5", val(d, "pound"));
		source(d, "stone / pound");
		type2(d, "2", "7");
		assertEquals("35", val(d, "pound"));
		assertEquals("2 / 7", val(d, "stone / pound"));
		assertEquals("35 / 0", val(d, "pound / ounce"));
	}
}
