package com.pritatec.mobile.android.wt.unit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pritatec.mobile.android.wt.steam.PrptItem;
import com.pritatec.mobile.android.wt.unit.calc.CalcBasicP;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SteamJobTest {
	static <T extends View> List<T> all(View v, Class<T> t, List<T> out) {
		if (t.isInstance(v)) out.add(t.cast(v));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), t, out);
		return out;
	}
	static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

	PrptItem item(List<PrptItem> items, char c) {
		for (PrptItem it : items) if (it.getSymbol() == c) return it;
		return null;
	}
	void enter(PrptItem it, String value) {
		it.valueTF.performClick();
		idle();
		Dialog d = ShadowDialog.getLatestDialog();
		CalcBasicP calc = all(d.getWindow().getDecorView(), CalcBasicP.class, new ArrayList<>()).get(0);
		calc.inputET.setText(value);
		for (Button b : all(calc, Button.class, new ArrayList<>()))
			if (b.getText().toString().equals("toyy_nry_tnwiczdvm")) b.performClick();
		idle();
	}
	void dump(List<PrptItem> items, String tag) {
		for (PrptItem it : items) System.out.println("SCR " + tag + " " + it.getSymbol() + " '" + it.valueTF.getText() + "' " + it.getState() + " unit " + it.unitCH.getSelectedItem());
	}

	@Test
	public void scratch() throws Exception {
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
		UnitActivity ua = AppStart.start();
		idle();
		MainPanel p = ua.mainP;
		for (int i = 0; i < p.symbols.length; i++) if (UnitActivity.DBC.db.cDsc2cId(p.symbols[i]) == 400) p.catIdx = i;
		p.setRow();
		idle();
		View root = ua.getWindow().getDecorView();
		List<PrptItem> items = all(root, PrptItem.class, new ArrayList<>());
		com.pritatec.mobile.android.gen.awt.XCheckBox sat = all(p.destSteamP.header, com.pritatec.mobile.android.gen.awt.XCheckBox.class, new ArrayList<>()).get(0);
		System.out.println("SCR sat " + sat.isChecked());
		sat.getTextView().performClick();
		idle();
		dump(items, "satoff");
		Button calcBT = null;
		for (Button b : all(p.destSteamP.tail, Button.class, new ArrayList<>())) if (b.getText().toString().equals("toyy_nry_tnwiczdvm")) calcBT = b;
		android.widget.ImageButton more = null;
		for (android.widget.ImageButton b : all(p.destSteamP.tail, android.widget.ImageButton.class, new ArrayList<>())) if (b.getId() != 1303) more = b;
		String[][] cases = {{"p","14.7","t","400"},{"p","100","h","1000"},{"t","300","q","50"},{"h","1200","s","1.7"},{"p","100","s","1.5"},
			{"p","100","v","3"},{"s","1.7","t","500"},{"t","500","v","2"},{"h","1000","v","10"},{"h","1300","v","10"},{"q","50","s","1.2"},{"q","50","v","3"},{"h","800","q","50"},
			{"p","3000","t","600"},{"p","5000","t","700"},{"h","1400","s","1.5"},{"p","1000","h","300"}};
		for (String[] c : cases) {
			for (PrptItem it : items) it.setChecked(false);
			item(items, c[0].charAt(0)).setChecked(true);
			item(items, c[2].charAt(0)).setChecked(true);
			enter(item(items, c[0].charAt(0)), c[1]);
			enter(item(items, c[2].charAt(0)), c[3]);
			calcBT.performClick();
			idle();
			StringBuilder sb = new StringBuilder();
			for (PrptItem it : items) sb.append(it.getSymbol()).append('=').append(it.valueTF.getText()).append(' ');
			String ph = "";
			if (more.getVisibility() == View.VISIBLE) {
				try {
				more.performClick(); idle();
				Dialog d = ShadowDialog.getLatestDialog();
				StringBuilder sb2 = new StringBuilder();
				AppStart.texts(d.getWindow().getDecorView(), sb2);
				ph = sb2.toString().replace('\n', ' ');
				if (ph.length() > 160) ph = ph.substring(0, 160);
				d.dismiss(); idle();
				} catch (Throwable e) { ph = "MORE FAILED " + e; }
			}
			System.out.println("SCR case " + String.join(",", c) + " -> " + sb + " | more " + (more.getVisibility() == View.VISIBLE) + " " + ph);
		}
		sat.getTextView().performClick();
		idle();
		dump(items, "saton");
		enter(item(items, 't'), "300");
		calcBT.performClick(); idle();
		dump(items, "sat300");
		more.performClick(); idle();
		StringBuilder sb2 = new StringBuilder();
		AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), sb2);
		System.out.println("SCR satmore " + sb2.toString().replace('\n', ' '));
	}
}
