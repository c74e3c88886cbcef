/*
 * Drives the category dialog. The test filters the list by typed text, then by a faked
 * voice-recognition result handed back as request 7. It then picks the one remaining entry and
 * checks that the main panel switched to category 108 and saved its index.
 */
package com.pritatec.mobile.android.wt.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.EditText;
import android.widget.ImageView;

import com.pritatec.mobile.android.wt.unit.widget.spinner.XEditListView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import server.PadServer;

/** Job 3: the category dialog filtered by typing and by a voice result (request 7); a pick switches. */
@RunWith(RobolectricTestRunner.class)
public class CategoryPickerJobTest {

	@Test
	public void typedAndSpokenKeyFilterAndPickSwitches() throws Exception {
		PadServer s = new PadServer();
		try {
			// Lets the main screen's delayed start-up work run out before the panel is used.
			UnitActivity ua = ConvertJobTest.start();
			MainPanel p = ua.mainP;
			// t is the picker index of category 108; symbols1[t] is the name the voice result
			// carries.
			int t = ConvertJobTest.catIndex(p, 108);
			p.categoryBT.performClick();
			XEditListView l = AppStart.find(ConvertJobTest.dialog(), XEditListView.class, null);
			// With no filter text, the list shows one entry per category name.
			assertEquals(p.symbols1.length, l.getListView().getCount());
			AppStart.find(l, EditText.class, null).setText("zzzz");
			// Text matching no category empties the list.
			assertEquals(0, l.getListView().getCount());

			// The first ImageView under the list view is the voice button; clicking it starts
			// recognition for a result.
			AppStart.find(l, ImageView.class, null).performClick();
			IntentForResult voice = shadowOf(ua).getNextStartedActivityForResult();
			assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.intent.getAction());
			assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, voice.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
			assertEquals(7, voice.requestCode);
			// The results carry the category name first and a non-matching "other" second.
			Intent said = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
					new ArrayList<String>(Arrays.asList(p.symbols1[t], "other")));
			shadowOf(ua).receiveResult(voice.intent, Activity.RESULT_OK, said);
			// The list now follows the voice result, and exactly one entry matches.
			assertEquals(1, l.getListView().getCount());

			l.getListView().performItemClick(null, 0, 0);
			assertEquals(108, p.catId);
			// The stored setting under this key holds the picker index t, not the category id.
			assertEquals(t, UnitActivity.DBC._I("rmflrh_sktj_ektl_e"));
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			// row throws AssertionError if no visible Kelvin row exists, so this proves the unit
			// list belongs to the picked category.
			ConvertJobTest.row(p.destUniP, "Kelvin");
		} finally {
			s.stop();
		}
	}
}
