/*
 * Covers the category preferences screen, which menu item 1 opens and options item 11 saves. open
 * and back act out the host's part of a start for result, so the units and settings tests reuse
 * them. Hiding category 102 must drop it from the symbols and the picker while the others keep
 * their order, and showing it again puts it back at index 1. Hiding every group leaves only
 * category 101.
 */
package com.pritatec.mobile.android.wt.unit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.pritatec.mobile.android.wt.unit.widget.spinner.XEditListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowInstrumentation;

/** Job 9 (menu 1): which categories the main screen offers. */
@RunWith(RobolectricTestRunner.class)
public class PrefCategoriesJobTest {
	UnitActivity ua;

	@Before
	public void begin() throws Exception {
		ua = AppStart.start();
	}

	/** The host's part when a screen starts another: the opener pauses, the started one is created. */
	static <A extends Activity> ActivityController<A> open(Activity from, Class<A> c) {
		// The latest start of c is taken, and the opener is paused before c is built, as Android
		// does.
		IntentForResult r = LicenceJobTest.next(from, c);
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(from);
		return Robolectric.buildActivity(c, r.intent).setup();
	}

	/** ... and when it finishes (its save runs in a task): it pauses, its result reaches the opener, which resumes. */
	static void back(ActivityController<?> c, Activity to) throws InterruptedException {
		Activity a = c.get();
		// Waiting for isFinishing means the result code and intent are set before they are read.
		AppStart.idleUntil(a::isFinishing);
		c.pause();
		// The started intent is passed so the result is matched to its request; the opener resumes
		// only after it has the result.
		shadowOf(to).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(to);
	}

	static ActivityController<PrefCategoriesActivity> prefs(UnitActivity ua) {
		shadowOf(ua).clickMenuItem(1);
		return open(ua, PrefCategoriesActivity.class);
	}

	static void save(ActivityController<?> c, UnitActivity ua) throws InterruptedException {
		shadowOf(c.get()).clickMenuItem(11);
		back(c, ua);
	}

	@Test
	public void hiddenCategoryLeavesThePickerOthersKeepTheirOrder() throws Exception {
		List<String> shown = new ArrayList<>(Arrays.asList(ua.mainP.symbols));
		ActivityController<PrefCategoriesActivity> c = prefs(ua);
		c.get().prefCatsP.prefCatPanels[0].checkers[1].getTextView().performClick(); // group a: 101, 102 ...
		save(c, ua);

		// Expected list: the earlier symbols minus the description of category 102.
		shown.remove(UnitActivity.DBC.db.cId2cDsc(102));
		assertEquals(shown, Arrays.asList(ua.mainP.symbols));
		ua.mainP.categoryBT.performClick();
		assertEquals(shown.size(), AppStart.find(ConvertJobTest.dialog(), XEditListView.class, null).getListView().getCount());

		c = prefs(ua);
		c.get().prefCatsP.prefCatPanels[0].checkers[1].getTextView().performClick();
		save(c, ua);
		// A second click shows 102 again, in its place right after 101.
		assertEquals(1, Arrays.asList(ua.mainP.symbols).indexOf(UnitActivity.DBC.db.cId2cDsc(102)));
	}

	@Test
	public void withEveryCategoryHiddenTheDefaultOneStays() throws Exception {
		ActivityController<PrefCategoriesActivity> c = prefs(ua);
		// Only checked groups are clicked, since a click on an unchecked one would check it.
		for (PrefCategoryPanel g : c.get().prefCatsP.prefCatPanels)
			if (g.titleCB.isChecked()) g.titleCB.getTextView().performClick();
		save(c, ua);
		assertEquals(Arrays.asList(UnitActivity.DBC.db.cId2cDsc(101)), Arrays.asList(ua.mainP.symbols));
		assertEquals(101, ua.mainP.catId);
	}
}
