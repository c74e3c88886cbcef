package com.pritatec.mobile.android.wt.unit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pritatec.mobile.android.wt.unit.calc.CalcBasicP;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.PadServer;

@RunWith(RobolectricTestRunner.class)
public class ConvertJobTest {
	PadServer server;

	@Before
	public void begin() throws Exception {
		server = new PadServer();
	}

	@After
	public void end() {
		server.stop();
		System.setSecurityManager(null);
	}

	static void dump(View v, String ind) {
		String s = v.getClass().getSimpleName();
		if (v instanceof TextView) s += " '" + ((TextView) v).getText() + "'";
		System.out.println("SCR t=" + android.os.SystemClock.uptimeMillis() + " " + ind + s + " vis=" + v.getVisibility());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
	}

	static Button findText(View v, String t) {
		if (v instanceof Button && t.equals(((Button) v).getText().toString())) return (Button) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				Button b = findText(((ViewGroup) v).getChildAt(i), t);
				if (b != null) return b;
			}
		return null;
	}

	static EntityUni row(DestUniP d, String label) {
		for (EntityUni e : d.itemV)
			if (e.getVisibility() == View.VISIBLE && label.equals(e.getEntityUniI().labels[0])) return e;
		throw new AssertionError("no row " + label);
	}

	static String val(DestUniP d, String label) {
		EntityUni e = row(d, label);
		TextView t = e.findViewById(10101);
		if (t == null) t = e.findViewById(10102);
		return t.getText().toString();
	}

	static TextView labelView(View v, String t) {
		if (v instanceof TextView && t.equals(((TextView) v).getText().toString())) return (TextView) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				TextView b = labelView(((ViewGroup) v).getChildAt(i), t);
				if (b != null) return b;
			}
		return null;
	}

	static void source(DestUniP d, String label) {
		labelView(row(d, label), label).performLongClick();
	}

	static View openPad(DestUniP d) {
		d.valueTF.performClick();
		return ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}

	static void ok(View pad) {
		findText(pad, UnitActivity.SC._L("toyy_nry_tnwiczdvm")).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void type(DestUniP d, String s) {
		View pad = openPad(d);
		AppStart.find(pad, CalcBasicP.class).inputET.setText(s);
		ok(pad);
	}

	static DestUniP show(UnitActivity ua, int cid) {
		MainPanel p = ua.mainP;
		for (int i = 0; i < p.symbols.length; i++)
			if (UnitActivity.DBC.db.cDsc2cId(p.symbols[i]) == cid) {
				p.categoryBT.performClick();
				com.pritatec.mobile.android.wt.unit.widget.spinner.XEditListView l = AppStart.find(
						ShadowDialog.getLatestDialog().getWindow().getDecorView(), com.pritatec.mobile.android.wt.unit.widget.spinner.XEditListView.class);
				l.setSearchingKey(p.symbols1[i]);
				l.getListView().performItemClick(null, 0, 0);
				shadowOf(Looper.getMainLooper()).idle();
				System.out.println("SCR t=" + android.os.SystemClock.uptimeMillis() + " shown " + p.catId + " " + p.symbols1[i]);
				return p.destUniP;
			}
		throw new AssertionError("no category " + cid);
	}

	@Test
	public void scratch() throws Exception {
		UnitActivity ua = AppStart.start();
		for (int i = 0; i < 4; i++)
			try { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6)); } catch (NullPointerException e) { System.out.println("SCR stale " + e); }
		DestUniP d = ua.mainP.destUniP;
		source(d, "meter");
		System.out.println("SCR t=" + android.os.SystemClock.uptimeMillis() + " after source: value '" + d.valueTF.getText() + "' meter " + val(d, "meter") + " host " + row(d, "meter").getEntityUniI().host);
		type(d, "1");
		System.out.println("SCR t=" + android.os.SystemClock.uptimeMillis() + " 1 m: foot " + val(d, "foot") + " inch " + val(d, "inch") + " ft/in " + val(d, "foot / inch") + " km " + val(d, "kilometer"));
		type(d, "");
		System.out.println("SCR t=" + android.os.SystemClock.uptimeMillis() + " empty: value '" + d.valueTF.getText() + "' foot '" + val(d, "foot") + "' meter '" + val(d, "meter") + "'");
		source(d, "foot / inch");
		View pad = openPad(d);
		com.pritatec.mobile.android.wt.unit.calc.CalcBasicP2 c2 = AppStart.find(pad, com.pritatec.mobile.android.wt.unit.calc.CalcBasicP2.class);
		System.out.println("SCR t=" + android.os.SystemClock.uptimeMillis() + " pad2 " + c2);
		c2.inputETs[0].setText("5");
		c2.inputETs[1].setText("6");
		ok(pad);
		System.out.println("SCR t=" + android.os.SystemClock.uptimeMillis() + " 5ft6in: value '" + d.valueTF.getText() + "' meter " + val(d, "meter") + " ft/in " + val(d, "foot / inch") + " inch " + val(d, "inch"));
		// unit button
		((View) AppStart.find(d.header, com.pritatec.mobile.android.wt.unit.widget.spinner.XListButton.class)).performClick();
		com.pritatec.mobile.android.wt.unit.widget.spinner.XEditListView ul = AppStart.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), com.pritatec.mobile.android.wt.unit.widget.spinner.XEditListView.class);
		android.widget.EditText et = AppStart.find(ul, android.widget.EditText.class);
		et.setText("yar");
		System.out.println("SCR unit filter rows " + ul.getAdapter().getCount() + " first " + ul.getAdapter().getEntityList().get(0).getLang1());
		ul.getListView().performItemClick(null, 0, 0);
		System.out.println("SCR after unit pick: yard host " + row(d, "yard").getEntityUniI().host + " showing " + ShadowDialog.getLatestDialog().isShowing() + " yard " + val(d, "yard") + " meter " + val(d, "meter"));
		// copy
		TextView v = row(d, "meter").findViewById(10101);
		v.performLongClick();
		System.out.println("SCR clip '" + UnitActivity.clipboard.getText() + "' toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		d.valueTF.performLongClick();
		System.out.println("SCR clip2 '" + UnitActivity.clipboard.getText() + "' toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		// wiki
		ua.mainP.wikiV.performClick();
		android.content.Intent w = shadowOf(ua).getNextStartedActivity();
		System.out.println("SCR wiki " + w.getDataString());
		ua.mainP.wikiV.performLongClick();
		w = shadowOf(ua).getNextStartedActivity();
		System.out.println("SCR wiki2 " + w.getDataString());
		d = show(ua, 111);
		source(d, "liter/100 km");
		type(d, "5");
		System.out.println("SCR 5L/100km: km/L " + val(d, "kilometer/liter") + " mpg " + val(d, "mile/gal(us)") + " gal/100mi " + val(d, "gallon(us)/100 mile"));
		type(d, "0");
		System.out.println("SCR 0L/100km: km/L '" + val(d, "kilometer/liter") + "' src '" + val(d, "liter/100 km") + "'");
		type(d, "-5");
		System.out.println("SCR -5L/100km: km/L '" + val(d, "kilometer/liter") + "' src '" + val(d, "liter/100 km") + "'");
		d = show(ua, 201);
		source(d, "minute/kilometer");
		type(d, "5");
		System.out.println("SCR 5min/km: km/h " + val(d, "kilometer/hour") + " min/mi " + val(d, "minute/mile"));
		d = show(ua, 108);
		source(d, "degree Fahrenheit");
		type(d, "32");
		System.out.println("SCR 32F: C " + val(d, "degree Celsius") + " K " + val(d, "Kelvin"));
		type(d, "-500");
		System.out.println("SCR -500F: C '" + val(d, "degree Celsius") + "' K '" + val(d, "Kelvin") + "' F '" + val(d, "degree Fahrenheit") + "'");
		d = show(ua, 101);
		System.out.println("SCR back 101: value '" + d.valueTF.getText() + "' yard host " + row(d, "yard").getEntityUniI().host + " meter " + val(d, "meter"));
		d = show(ua, 970);
		for (EntityUni e : d.itemV) if (e.getVisibility() == View.VISIBLE) System.out.println("SCR   " + e.getEntityUniI().labels[0] + " = " + val(d, e.getEntityUniI().labels[0]) + " host " + e.getEntityUniI().host);
	}
}
