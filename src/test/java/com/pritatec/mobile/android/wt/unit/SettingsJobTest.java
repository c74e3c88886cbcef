/*
 * Exercises the settings screen reached from menu item 3. Each test gets a fresh PadServer and a
 * started app. open records the settings controller in sc and returns its panel, and leave clicks
 * an options item and hands the result back through PrefCategoriesJobTest.back, so leave needs an
 * open before it. The tests check that cancel keeps the main panel while save rebuilds it, and
 * that backup and restore round-trip user categories through a file on the storage card. They also
 * check that languages and local units download, and that the error report starts mail only with
 * text.
 */
package com.pritatec.mobile.android.wt.unit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pritatec.mobile.android.gen.awt.FingerSelector;
import com.pritatec.mobile.android.gen.awt.XCheckBox;
import com.pritatec.mobile.android.wt.unit.misc.LocalUnitView;
import com.pritatec.mobile.android.wt.unit.xml.LanguageParser;
import com.pritatec.mobile.android.wt.unit.db.UnitRow;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import server.PadServer;

/** Job 11: menu 3, the settings screen (SettingActivity/SettingPanel) and UnitActivity.settingWork. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
	PadServer server;
	UnitActivity ua;
	/**
	 * Set by each open and used by leave.
	 */
	ActivityController<SettingActivity> sc;

	@Before public void start() throws Exception {
		server = new PadServer();
		ua = AppStart.start();
		// Startup work on the main looper finishes before any test touches the screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@After public void end() {
		server.stop();
	}

	/** Menu 3 as Android runs it: the main screen pauses (closing its database), the settings screen starts. */
	SettingPanel open() {
		shadowOf(ua).clickMenuItem(3);
		sc = PrefCategoriesJobTest.open(ua, SettingActivity.class);
		return sc.get().settingP;
	}

	/** Options item 11 saves, 12 cancels (both finish from a background task); the result goes back to request 3. */
	void leave(int item) throws Exception {
		shadowOf(sc.get()).clickMenuItem(item);
		PrefCategoriesJobTest.back(sc, ua);
	}

	static void tap(FingerSelector s) {
		// The first child of the selector's finger box takes the click.
		s.getFingerBox().getChildAt(0).performClick();
	}

	boolean mainShows(String text) {
		StringBuilder sb = new StringBuilder();
		AppStart.texts(ua.getWindow().getDecorView(), sb);
		// Texts are collected one per line, so the trailing newline stops a match on a longer text
		// that merely starts with this one.
		return sb.toString().contains(text + "\n");
	}

	/**
	 * TITLE is the setting key read below. CATEGORY_LABEL is a text the main screen shows only
	 * while titles are on. SUCCESS is the status dialog's title after a task that worked.
	 */
	static final String TITLE = "qmfk_zldh_tkel_xnt", CATEGORY_LABEL = "mzor__z_ywkfmstlim", SAMPLE = "\u2022 My Length",
			SUCCESS = "zqln_hitmufvtw_k_v";

	@Test
	public void saveReachesMainScreenCancelChangesNothing() throws Exception {
		MainPanel before = ua.mainP;
		String[] order = before.symbols;
		assertTrue(mainShows(CATEGORY_LABEL));

		SettingPanel p = open();
		p.titleCheckBox.getTextView().performClick();
		assertTrue(p.isChanged());
		leave(12);
		// Cancel keeps the same panel object and the stored setting, even though the panel
		// reported a change.
		assertSame(before, ua.mainP);
		assertEquals("true", UnitActivity.DBC._S(TITLE));
		assertTrue(mainShows(CATEGORY_LABEL));

		p = open();
		FingerSelector store = p.fingerSelectors.get(16); // the last entry of the last group
		assertTrue(store.isShown());
		tap(store);
		// The store entry starts a view of the stored address with request 21.
		IntentForResult market = shadowOf(sc.get()).getNextStartedActivityForResult();
		assertEquals(21, market.requestCode);
		assertEquals(Intent.ACTION_VIEW, market.intent.getAction());
		assertEquals(SettingActivity.DBC._S("whrma_antj_dnjttd3"), market.intent.getDataString());
		p.titleCheckBox.getTextView().performClick(); // titles off
		tap(p.fingerSelectors.get(4));                 // category order: the other one
		leave(11);
		assertEquals(Activity.RESULT_OK, shadowOf(sc.get()).getResultCode());
		assertEquals("false", UnitActivity.DBC._S(TITLE));
		// Save builds a new panel without the label and with the other category order.
		assertTrue(ua.mainP != before);                // rebuilt
		assertFalse(mainShows(CATEGORY_LABEL));
		String[] sorted = ua.mainP.symbols;
		assertFalse(Arrays.equals(order, sorted));
		// Sorted last, because Arrays.sort reorders the panels' own arrays in place; equal sorted
		// arrays mean the same categories in a new order.
		Arrays.sort(order);
		Arrays.sort(sorted);
		assertArrayEquals(order, sorted);
	}

	/** Names and multipliers of a category's units. */
	static String units(String category) {
		StringBuilder sb = new StringBuilder();
		// Each unit adds "description=multiplier " to the string, in the order cId2uRows returns.
		for (UnitRow r : UnitActivity.DBC.db.cId2uRows(UnitActivity.DBC.db.cDsc2cId(category), true, "first"))
			sb.append(r.description).append('=').append(r.mult).append(' ');
		return sb.toString();
	}

	@Test
	public void backupThenRestoreBringsBackDeletedUserCategoriesWhole() throws Exception {
		// Mounted so the file under the external storage directory can be written.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the device's storage card
		// Two units with multipliers 1 and 1.3123359580052; the file check below expects them as
		// "a : 1.0" and "b : 1.3123359580052" under the tag <@ Mine>.
		UnitActivity.DBC.db.insertUDCategory(1003, "? Mine", new String[] { "a", "b" }, new double[] { 1, 1.3123359580052 }); // as UserEditRefxPanel saves it
		// Captured before the backup, to compare with what the restore brings back.
		String mine = units("? Mine"), sample = units(SAMPLE);
		SettingPanel p = open();
		// Entry 11 is backup; entry 12 below is restore.
		tap(p.fingerSelectors.get(11));
		okAndWaitForStatus();
		assertTrue(p.backupOk);
		String file = new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "convertpad/userdef.txt").toPath()));
		assertTrue(file, file.contains("<@ Mine>\n#ref=0\na : 1.0\nb : 1.3123359580052\n</@ Mine>"));

		for (String c : new String[] { "? Mine", SAMPLE }) // as UserCtrlPanel deletes them
			SettingActivity.DBC.db.deleteUDCategory(SettingActivity.DBC.db.cDsc2cId(c));
		tap(p.fingerSelectors.get(12));
		okAndWaitForStatus();
		assertTrue(p.restoreOk);

		leave(12); // even a cancelled settings screen hands the restore on
		// The restored category is back among the symbols with the same units and multipliers, and
		// so is the sample one.
		assertTrue(Arrays.asList(ua.mainP.symbols).contains("? Mine"));
		assertEquals(mine, units("? Mine"));
		assertEquals(sample, units(SAMPLE));
	}

	/** Picks entry k of the local-units dialog (0 is "-", remove) and waits for its task. */
	static void localUnits(SettingPanel p, int k) throws Exception {
		tap(p.localUnitSelector);
		View v = AppStart.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), LocalUnitView.class, null);
		// Check box k of the dialog's LocalUnitView picks the entry, and the button found by its
		// label confirms.
		AppStart.all(v, XCheckBox.class).get(k).getTextView().performClick();
		AppStart.find(v, Button.class, UnitActivity.SC._L("toyy_nry_tnwiczdvm")).performClick();
		// Taken right after the click, so this is the dialog shown during the task; waiting until
		// it hides waits for the task.
		Dialog progress = ShadowDialog.getLatestDialog();
		AppStart.idleUntil(() -> !progress.isShowing());
	}

	@Test
	public void languagesAndLocalUnits() throws Exception {
		SettingPanel p = open();
		assertEquals(LanguageParser.langString.length, p.primaryLangSpinner.getCount());
		// The second list has one more entry than the first.
		assertEquals(LanguageParser.langString.length + 1, p.secondaryLangSpinner.getCount());
		p.primaryLangSpinner.setSelection(3);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(p.lang1Changed);
		localUnits(p, 1);
		assertEquals(SUCCESS, status());
		localUnits(p, 2); // the server has no file for it: failure, and the units stay
		assertEquals("j_attrq_eujxfryfqv", status());
		MainPanel before = ua.mainP;
		leave(11);
		// Saved as the language string of entry 3.
		assertEquals(LanguageParser.langString[3], ua.getPreferences(Activity.MODE_PRIVATE).getString("fd2d3sv_od_fdsa2_f", null));
		assertTrue(ua.mainP != before); // rebuilt
		DestUniP d = ua.mainP.destUniP;
		ConvertJobTest.source(d, "meter");
		ConvertJobTest.type(d, "C1");
		// With local units loaded, 1 meter reads 3.3 shaku.
		assertEquals("3.3", ConvertJobTest.val(d, "shaku"));

		// Entry 0 removes the local units, so after saving the shaku row is gone.
		localUnits(open(), 0);
		leave(11);
		assertFalse(mainShows("shaku"));
	}

	/** OK in the backup or restore dialog runs a background task, which then shows the status dialog. */
	static void okAndWaitForStatus() throws Exception {
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// ProgressDialog is an AlertDialog too, so the wait skips both the asking dialog and the
		// progress one and stops at the status dialog.
		AppStart.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != ask && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		assertEquals(SUCCESS, status());
	}

	static String status() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	@Test
	public void errorReportNeedsTextThenStartsMail() throws Exception {
		SettingPanel p = open();
		tap(p.fingerSelectors.get(14));
		Dialog d = ShadowDialog.getLatestDialog();
		View root = d.getWindow().getDecorView();
		Button ok = AppStart.find(root, Button.class, null); // OK comes first
		ok.performClick();
		assertNull(shadowOf(sc.get()).getNextStartedActivityForResult()); // empty form: refused
		assertTrue(d.isShowing());

		List<EditText> fields = AppStart.all(root, EditText.class); // wrong text, right text, comment
		// Only the comment field is filled, and that is enough for OK to go on.
		fields.get(2).setText("a row is wrong");
		ok.performClick();
		IntentForResult mail = shadowOf(sc.get()).getNextStartedActivityForResult();
		assertNotNull(mail);
		// Mail goes out as request 22 in plain text, with the comment at the end of the body, and
		// the dialog closes.
		assertEquals(22, mail.requestCode);
		Intent i = mail.intent;
		assertEquals(Intent.ACTION_SEND, i.getAction());
		assertEquals("text/plain", i.getType());
		assertArrayEquals(new String[] { "reports@mail.example" }, i.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertArrayEquals(new String[] { "support@mail.example" }, i.getStringArrayExtra(Intent.EXTRA_CC));
		assertEquals("ilxvlm_fjdklu_lkov - ConvertPad", i.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(i.getStringExtra(Intent.EXTRA_TEXT).endsWith("a row is wrong"));
		assertFalse(d.isShowing());
	}
}
