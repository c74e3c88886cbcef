/*
 * Drives user-defined categories end to end through the activities under Robolectric. Each test
 * starts a PadServer and the main UnitActivity, then opens the user control screen with menu item
 * 4. It creates or edits categories on the edit screen, saves them with menu item 11, goes back,
 * and checks conversions on the main screen. The helpers share the `edit` controller: edit() sets
 * it and save() reads it, so newCategory or edit must run before save.
 */
package com.pritatec.mobile.android.wt.unit;

import static com.pritatec.mobile.android.wt.unit.ConvertJobTest.source;
import static com.pritatec.mobile.android.wt.unit.ConvertJobTest.type;
import static com.pritatec.mobile.android.wt.unit.ConvertJobTest.val;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import server.PadServer;

/** Job 12 (menu 4): user-defined categories and units. */
@RunWith(RobolectricTestRunner.class)
public class UserDefinedJobTest {
	PadServer server;
	UnitActivity ua;
	/**
	 * Controller of the edit activity opened most recently; edit() replaces it each time.
	 */
	ActivityController<UserEditActivity> edit;

	@Before
	public void begin() throws Exception {
		server = new PadServer();
		ua = ConvertJobTest.start();
	}

	@After
	public void end() {
		// Stopping also restores convertpad.domain when it had a value before this server started.
		server.stop();
	}

	ActivityController<UserCtrlActivity> userCtrl() {
		shadowOf(ua).clickMenuItem(4);
		return PrefCategoriesJobTest.open(ua, UserCtrlActivity.class);
	}

	static void ok() {
		// Confirms whichever alert dialog is newest, then idles the main looper so the work that
		// the click posts has finished before the next step.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** "+", the kind of category, OK: the edit screen of a new category with that name. */
	UserEditPanel newCategory(UserCtrlActivity uc, boolean byFactor, String name) {
		uc.userCtrlP.newImgBT.performClick();
		// Radio 0 makes a category by factor and radio 1 one by expression.
		uc.userCtrlP.radioBT[byFactor ? 0 : 1].performClick();
		// Confirming the kind opens UserEditActivity, which edit() then picks up.
		ok();
		UserEditPanel p = edit(uc);
		p.categoryTF.setText(name);
		return p;
	}

	UserEditPanel edit(UserCtrlActivity uc) {
		edit = PrefCategoriesJobTest.open(uc, UserEditActivity.class);
		return edit.get().userEditP;
	}

	/** Types a unit into row i, or into a new row (i < 0). */
	static void unit(UserEditPanel p, int i, String symbol, String value) {
		if (i < 0) {
			p.addBT.performClick();
			// addBT leaves lastIndex one past the new row, so lastIndex - 1 is that row; after two
			// added rows lastIndex is 2.
			i = p.lastIndex - 1;
		}
		p.symbMults[i].symbTF.setText(symbol);
		// Focus moves to the value field before its text is set, the order a user would type in.
		p.symbMults[i].multTF.requestFocus();
		p.symbMults[i].multTF.setText(value);
	}

	void save(UserCtrlActivity uc) throws InterruptedException {
		shadowOf(edit.get()).clickMenuItem(11);
		// Waits until the edit activity has finished and control is back on the user control
		// screen.
		PrefCategoriesJobTest.back(edit, uc);
	}

	void close(ActivityController<UserCtrlActivity> uc) throws InterruptedException {
		uc.get().onBackPressed();
		PrefCategoriesJobTest.back(uc, ua);
	}

	static void tap(View v) {
		// Both events carry the same time stamp and the point (1, 1) inside the view, so the view
		// reads them as one short tap; idle then runs the posted click.
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void newCategoriesByFactorAndByExpressionConvertThenEditAndDelete() throws Exception {
		ActivityController<UserCtrlActivity> c = userCtrl();
		UserCtrlActivity uc = c.get();
		UserEditPanel p = newCategory(uc, true, "Speedy");
		unit(p, -1, "aa", "1");
		unit(p, -1, "bb", "1000");
		save(uc);
		p = newCategory(uc, false, "Warmth");
		unit(p, -1, "c", "x");
		unit(p, -1, "f", "9/5*x+32");
		save(uc);
		// New categories are appended, so the last two ids are Speedy and Warmth in the order they
		// were created.
		int n = uc.userCtrlP.unitIds.length, speedy = uc.userCtrlP.unitIds[n - 2], warmth = uc.userCtrlP.unitIds[n - 1];
		close(c);

		DestUniP d = ConvertJobTest.show(ua, speedy);
		source(d, "aa");
		type(d, "C2");
		// With aa at 1 and bb at 1000, 2 aa gives 2 × 1000 = 2000 bb.
		assertEquals("2000", val(d, "bb"));
		d = ConvertJobTest.show(ua, warmth);
		source(d, "c");
		type(d, "C100");
		// f = 9/5*x+32 with x = 100 gives 180 + 32 = 212.
		assertEquals("212", val(d, "f"));

		c = userCtrl();
		uc = c.get();
		// Tapping the Speedy row opens its edit screen; row 1 is bb, the second unit added, and
		// its factor drops from 1000 to 100.
		tap(uc.userCtrlP.userCtrlCats[n - 2]);
		unit(edit(uc), 1, "bb", "100");
		save(uc);
		// The description is read while Warmth still exists, so that after the delete it can be
		// looked for among the main screen's symbols.
		String dsc = UserCtrlActivity.DBC.db.cId2cDsc(warmth);
		// The row's clear view asks to delete Warmth, and ok() confirms it.
		tap(uc.userCtrlP.userCtrlCats[n - 1].clearV);
		ok();
		close(c);

		assertFalse(Arrays.asList(ua.mainP.symbols).contains(dsc));
		d = ConvertJobTest.show(ua, speedy);
		source(d, "aa");
		type(d, "C2");
		// Now 2 aa × 100 = 200 bb.
		assertEquals("200", val(d, "bb"));
	}

	@Test
	public void unitByFactorAddedToTheShownBuiltInCategory() throws Exception {
		ActivityController<UserCtrlActivity> c = userCtrl();
		// builtinCat opens the edit screen of the built-in category shown on the main screen.
		tap(c.get().userCtrlP.builtinCat);
		unit(edit(c.get()), -1, "half meter", "2");
		save(c.get());
		close(c);
		DestUniP d = ua.mainP.destUniP;
		source(d, "meter");
		type(d, "C3");
		// With half meter at factor 2, 3 meter gives 3 × 2 = 6; user units are listed with a "? "
		// prefix.
		assertEquals("6", val(d, "? half meter"));
	}

	@Test
	public void emptyUnitValueIsRefusedWithAWarning() throws Exception {
		UserCtrlActivity uc = userCtrl().get();
		UserEditPanel p = newCategory(uc, true, "Speedy");
		unit(p, -1, "aa", "1");
		unit(p, -1, "bb", "");
		p.addBT.performClick(); // no third row while "bb" has no value
		assertEquals(2, p.lastIndex);
		shadowOf(edit.get()).clickMenuItem(11);
		// the save runs in a task behind a progress dialog; the warning comes after it
		AppStart.idleUntil(() -> edit.get().isFinishing() || !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		// The message must be the panel's own invalid2 text.
		assertEquals(p.invalid2, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(edit.get().isFinishing());
		// Nothing was stored under the id after the last existing one, so the refused category was
		// not saved.
		assertNull(UserEditActivity.DBC.db.cId2cDsc(uc.userCtrlP.unitIds[uc.userCtrlP.unitIds.length - 1] + 1));
	}
}
