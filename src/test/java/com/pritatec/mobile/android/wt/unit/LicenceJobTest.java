package com.pritatec.mobile.android.wt.unit;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import com.pritatec.mobile.android.wt.unit.widget.spinner.XEditListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.PadServer;

@RunWith(RobolectricTestRunner.class)
public class LicenceJobTest {
	@Test
	public void explore() throws Exception {
		PadServer server = new PadServer();
		try {
			UnitActivity ua = AppStart.start();
			shadowOf(Looper.getMainLooper()).idle();
			IntentForResult r = shadowOf(ua).getNextStartedActivityForResult();
			System.out.println("X started " + r.intent + " req " + r.requestCode + " clock " + android.os.SystemClock.uptimeMillis());
			ActivityController<UnlicensedActivity> c = Robolectric.buildActivity(UnlicensedActivity.class, r.intent).setup();
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			System.out.println("X dialog " + shadowOf(d).getTitle() + " / " + shadowOf(d).getMessage());
			d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			IntentForResult m = shadowOf(c.get()).getNextStartedActivityForResult();
			System.out.println("X market " + m.intent + " " + m.requestCode + " showing " + d.isShowing());
			if (d.isShowing()) d.dismiss();
			shadowOf(Looper.getMainLooper()).idle();
			android.widget.ImageButton b = AppStart.find(c.get().getWindow().getDecorView(), android.widget.ImageButton.class);
			System.out.println("X back visible " + b.getVisibility());
			b.performClick();
			System.out.println("X finishing " + c.get().isFinishing() + " rc " + shadowOf(c.get()).getResultCode());
			// trial
			android.content.SharedPreferences sp = ua.getPreferences(Context.MODE_PRIVATE);
			System.out.println("X clock " + android.os.SystemClock.uptimeMillis());
			System.out.println("X njs " + sp.getLong("njs", -5) + " maxTrials " + java.util.Arrays.toString(DIC.maxTrials));
			try {
				shadowOf(ua).receiveResult(r.intent, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
			} catch (AppStart.ProcessEnd e) { System.out.println("X process end " + e.getMessage()); }
			System.out.println("X clock " + android.os.SystemClock.uptimeMillis());
			UnitActivity.DBC.close(); UnitActivity.DBC = null;
			sp.edit().putLong("njs", 24L).commit();
			System.out.println("X prefs " + sp.getAll() + " exist " + com.pritatec.mobile.android.wt.unit.db.DataBase.dbExist());
			ActivityController<UnitActivity> uc = Robolectric.buildActivity(UnitActivity.class).create();
			System.out.println("X created mainP " + uc.get().mainP + " exWhat " + uc.get().exWhat + " clock " + android.os.SystemClock.uptimeMillis());
			uc.start(); System.out.println("X started clock " + android.os.SystemClock.uptimeMillis());
			uc.resume(); System.out.println("X resumed clock " + android.os.SystemClock.uptimeMillis() + " nJ " + DIC.nJubSok);
			try { uc.visible(); } catch (Throwable t) { System.out.println("X visible threw clock " + android.os.SystemClock.uptimeMillis() + " " + t); }
			ua = uc.get();
			shadowOf(Looper.getMainLooper()).idle();
			while ((r = shadowOf(ua).getNextStartedActivityForResult()) != null) System.out.println("X started2 " + r.intent);
			MainPanel p = ua.mainP;
			int idx = 0;
			while (UnitActivity.DBC.db.cDsc2cId(p.symbols[idx]) != 106) idx++;
			p.categoryBT.performClick();
			XEditListView list = (XEditListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
			list.setSearchingKey(p.symbols1[idx]);
			list.getListView().performItemClick(null, 0, 0);
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("X cat " + p.catId + " nJubSok " + DIC.nJubSok);
			while ((r = shadowOf(ua).getNextStartedActivityForResult()) != null) System.out.println("X started3 " + r.intent + " " + r.requestCode + " " + r.intent.getExtras());
		} finally {
			server.stop();
		}
	}
}
