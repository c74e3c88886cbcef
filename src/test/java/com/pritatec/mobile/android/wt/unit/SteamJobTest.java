package com.pritatec.mobile.android.wt.unit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritatec.mobile.android.wt.steam.PrptItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SteamJobTest {
	static <T extends View> void all(View v, Class<T> t, List<T> out) {
		if (t.isInstance(v)) out.add(t.cast(v));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), t, out);
	}

	@Test
	public void scratch() throws Exception {
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
		UnitActivity ua = AppStart.start();
		shadowOf(Looper.getMainLooper()).idle();
		MainPanel p = ua.mainP;
		if (false) for (int i = 0; i < p.symbols.length; i++) System.out.println("SCR " + i + " " + p.symbols[i] + " " + UnitActivity.DBC.db.cDsc2cId(p.symbols[i]));
		int idx = -1;
		for (int i = 0; i < p.symbols.length; i++) if (UnitActivity.DBC.db.cDsc2cId(p.symbols[i]) == 400) idx = i;
		p.catIdx = idx;
		p.setRow();
		shadowOf(Looper.getMainLooper()).idle();
		List<PrptItem> items = new ArrayList<>();
		all(ua.getWindow().getDecorView(), PrptItem.class, items);
		for (PrptItem it : items) System.out.println("SCR item " + it.getSymbol() + " '" + it.valueTF.getText() + "' " + it.getState() + " unit " + it.unitCH.getSelectedItem());
		StringBuilder sb = new StringBuilder();
		AppStart.texts(ua.getWindow().getDecorView(), sb);
		System.out.println("SCR screen\n" + sb);
	}
}
