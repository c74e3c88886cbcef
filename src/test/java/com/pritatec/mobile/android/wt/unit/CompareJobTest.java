/*
 * Drives compare categories through DestCmpP. The test picks one system per side from the header's
 * unit buttons and selects a row. It then leaves the category and comes back, checking that both
 * systems, the row's values from ConversionTable and the selection highlight are restored. A
 * second table checks the values of its first row.
 */
package com.pritatec.mobile.android.wt.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pritatec.mobile.android.wt.unit.db.table.ConversionTable;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XListButton;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: a compare category (811, men's shoe sizes) through DestCmpP and its unit lists. */
@RunWith(RobolectricTestRunner.class)
public class CompareJobTest {
	/**
	 * The loop does not stop at a match, so the last matching index wins; if no id matches, catIdx
	 * keeps its old value. The looper is idled so that setRow's posted work is done before the
	 * caller reads views.
	 */
	static void open(MainPanel p, int catId) {
		for (int i = 0; i < p.symbols.length; i++)
			if (UnitActivity.DBC.db.cDsc2cId(p.symbols[i]) == catId) p.catIdx = i;
		p.setRow();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The nth TextView in drawing order; too few TextViews throws IndexOutOfBoundsException.
	 */
	static String text(View v, int n) {
		return AppStart.all(v, TextView.class).get(n).getText().toString();
	}

	/** Picks a system on each side through the header's unit buttons. */
	static void pick(MainPanel p, String... names) {
		// Side 0 is the left button and takes names[0]; side 1 takes names[1]. Each click opens a
		// new dialog, so the latest dialog holds that side's list.
		for (int side = 0; side < 2; side++) {
			AppStart.all(p.destCmpP.header, XListButton.class).get(side).performClick();
			XListView list = AppStart.all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), XListView.class).get(0);
			// If no entry's first label matches, nothing is clicked and the side keeps its system.
			for (int i = 0; i < list.getListView().getCount(); i++)
				if (list.getAdapter().getEntityList().get(i).getLang1().equals(names[side]))
					list.getListView().performItemClick(null, i, i);
		}
	}

	@Test
	public void pickedSystemsShowMatchingRowsAndComeBack() throws Exception {
		MainPanel p = AppStart.start().mainP;
		open(p, 811);
		pick(p, "U.S.", "Europe");
		// The sixth row; clicking its first cell selects it.
		EntityCmp row = p.destCmpP.itemV.get(5);
		row.getChildAt(0).performClick();

		// Opening another category and then 811 again checks that the picks and the selection
		// survive the switch.
		open(p, 814);
		open(p, 811);
		List<XListButton> bts = AppStart.all(p.destCmpP.header, XListButton.class);
		assertEquals("U.S.", text(bts.get(0), 0));
		assertEquals("Europe", text(bts.get(1), 0));
		assertEquals(ConversionTable.getValues(811, "U.S.")[5], text(row, 0));
		assertEquals(ConversionTable.getValues(811, "Europe")[5], text(row, 1));
		// The selected cell uses the shared DIC.selectedBack drawable itself, not an equal copy.
		assertSame(DIC.selectedBack, row.getChildAt(0).getBackground());

		open(p, 810); // the shoe table of 810: Europe 35 is Australia 3 ½
		pick(p, "Europe", "Australia");
		// Row 0 holds the first entry of each system's table.
		assertEquals("35", text(p.destCmpP.itemV.get(0), 0));
		assertEquals("3 ½", text(p.destCmpP.itemV.get(0), 1));
	}
}
