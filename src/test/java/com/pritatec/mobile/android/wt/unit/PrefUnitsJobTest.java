/*
 * Covers the unit preferences screen for the length category, which menu item 2 opens; opening and
 * saving reuse PrefCategoriesJobTest. rows lists the first label of each visible row in screen
 * order, so a hidden unit drops out while the rest keep their order. Clearing every unit still
 * leaves meter.
 */
package com.pritatec.mobile.android.wt.unit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 10 (menu 2): which units the main screen shows for its category (length, 101). */
@RunWith(RobolectricTestRunner.class)
public class PrefUnitsJobTest {
	UnitActivity ua;

	@Before
	public void begin() throws Exception {
		ua = AppStart.start();
	}

	static List<String> rows(DestUniP d) {
		List<String> l = new ArrayList<>();
		for (int i = 0; i < d.itemV.size(); i++)
			if (d.itemV.get(i).getVisibility() == View.VISIBLE) l.add(d.itemInfV.get(i).labels[0]);
		return l;
	}

	static ActivityController<PrefUnitsActivity> prefs(UnitActivity ua) {
		shadowOf(ua).clickMenuItem(2);
		return PrefCategoriesJobTest.open(ua, PrefUnitsActivity.class);
	}

	@Test
	public void hiddenUnitRowIsGoneOthersKeepTheirOrder() throws Exception {
		List<String> shown = rows(ua.mainP.destUniP);
		ActivityController<PrefUnitsActivity> c = prefs(ua);
		c.get().prefUnitsP.xUnitsP.checkers[1].getTextView().performClick();
		PrefCategoriesJobTest.save(c, ua);
		// The unit at [0][1] of cId2uDscsSyms for 101 is the one ticked off through checkers[1].
		shown.remove(UnitActivity.DBC.db.cId2uDscsSyms(101, "x")[0][1]);
		assertEquals(shown, rows(ua.mainP.destUniP));
	}

	@Test
	public void withEveryUnitHiddenTheFirstOneStays() throws Exception {
		ActivityController<PrefUnitsActivity> c = prefs(ua);
		// The title box clears every unit at once.
		c.get().prefUnitsP.xUnitsP.titleCB.getTextView().performClick();
		PrefCategoriesJobTest.save(c, ua);
		assertEquals(Arrays.asList("meter"), rows(ua.mainP.destUniP));
	}
}
