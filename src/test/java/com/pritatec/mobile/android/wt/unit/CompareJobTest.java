package com.pritatec.mobile.android.wt.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritatec.mobile.android.wt.unit.db.table.ConversionTable;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XListButton;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: a compare category (811, men's shoe sizes) through DestCmpP and its unit lists. */
@RunWith(RobolectricTestRunner.class)
public class CompareJobTest {
	static <T extends View> List<T> all(View v, Class<T> t, List<T> out) {
		if (t.isInstance(v)) out.add(t.cast(v));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), t, out);
		return out;
	}

	static void open(MainPanel p, int catId) {
		for (int i = 0; i < p.symbols.length; i++)
			if (UnitActivity.DBC.db.cDsc2cId(p.symbols[i]) == catId) p.catIdx = i;
		p.setRow();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(View v, int n) {
		return all(v, TextView.class, new ArrayList<>()).get(n).getText().toString();
	}

	@Test
	public void pickedSystemsShowMatchingRowsAndComeBack() throws Exception {
		MainPanel p = AppStart.start().mainP;
		open(p, 811);
		String[] names = {"U.S.", "Europe"};
		for (int side = 0; side < 2; side++) {
			all(p.destCmpP.header, XListButton.class, new ArrayList<>()).get(side).performClick();
			XListView list = all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), XListView.class, new ArrayList<>()).get(0);
			for (int i = 0; i < list.getListView().getCount(); i++)
				if (list.getAdapter().getEntityList().get(i).getLang1().equals(names[side]))
					list.getListView().performItemClick(null, i, i);
		}
		EntityCmp row = p.destCmpP.itemV.get(5);
		row.getChildAt(0).performClick();

		open(p, 814);
		open(p, 811);
		List<XListButton> bts = all(p.destCmpP.header, XListButton.class, new ArrayList<>());
		assertEquals("U.S.", text(bts.get(0), 0));
		assertEquals("Europe", text(bts.get(1), 0));
		assertEquals(ConversionTable.getValues(811, "U.S.")[5], text(row, 0));
		assertEquals(ConversionTable.getValues(811, "Europe")[5], text(row, 1));
		assertSame(DIC.selectedBack, row.getChildAt(0).getBackground());
	}
}
