package com.pritatec.mobile.android.wt.unit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.pritatec.mobile.android.wt.unit.widget.spinner.XEditListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.PadServer;

@RunWith(RobolectricTestRunner.class)
public class ScratchUiZTest {
	@Test
	public void run() throws Exception {
		PadServer server = new PadServer();
		try {
			UnitActivity ua = AppStart.start();
			shadowOf(Looper.getMainLooper()).idle();
			ShadowActivity.IntentForResult r = shadowOf(ua).getNextStartedActivityForResult();
			System.out.println("SCRATCH started: " + (r == null ? null : r.intent.getComponent().getClassName() + " req " + r.requestCode));
			MainPanel p = ua.mainP;
			System.out.println("SCRATCH cat before: " + p.catIdx + " " + " n=" + p.symbols1.length);
			p.categoryBT.performClick();
			ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
			XEditListView list = (XEditListView) content.getChildAt(0);
			System.out.println("SCRATCH rows: " + list.getListView().getCount());
			list.getListView().performItemClick(null, 3, 3);
			System.out.println("SCRATCH cat after pick 3: " + p.catIdx + " dialog showing " + ShadowDialog.getLatestDialog().isShowing());
			p.categoryBT.performClick();
			content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
			list = (XEditListView) content.getChildAt(0);
			String key = p.symbols1[5].substring(0, 4);
			list.setSearchingKey(key);
			System.out.println("SCRATCH key " + key + " rows: " + list.getListView().getCount() + " first " + list.getAdapter().getEntityList().get(0).getLang1());
			list.getListView().performItemClick(null, 0, 0);
			System.out.println("SCRATCH cat after search pick: " + p.catIdx + " " + p.symbols1[p.catIdx]);
		} finally {
			server.stop();
		}
	}
}
