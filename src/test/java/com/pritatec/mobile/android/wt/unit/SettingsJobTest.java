package com.pritatec.mobile.android.wt.unit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.pritatec.mobile.android.gen.awt.FingerSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import server.PadServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
	@Test
	public void explore() throws Exception {
		PadServer server = new PadServer();
		try {
			UnitActivity ua = AppStart.start();
			shadowOf(Looper.getMainLooper()).idle();
			IntentForResult r;
			while ((r = shadowOf(ua).getNextStartedActivityForResult()) != null)
				System.out.println("X started " + r.intent + " req " + r.requestCode);
			shadowOf(ua).clickMenuItem(3);
			r = shadowOf(ua).getNextStartedActivityForResult();
			System.out.println("X settings " + r.intent + " req " + r.requestCode);
			android.app.Instrumentation ins = org.robolectric.shadows.ShadowInstrumentation.getInstrumentation();
			ins.callActivityOnPause(ua);
			org.robolectric.android.controller.ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class, r.intent).setup();
			SettingActivity sa = c.get();
			shadowOf(Looper.getMainLooper()).idle();
			SettingPanel p = sa.settingP;
			for (int i = 0; i < p.fingerSelectors.size(); i++) System.out.println("X sel " + i + " " + p.fingerSelectors.get(i).getChecked());
			System.out.println("X changed " + p.isChanged() + " title " + p.titleCheckBox.isChecked());
			p.fingerSelectors.get(13).getFingerBox().getChildAt(0).performClick();
			p.titleCheckBox.performClick();
			System.out.println("X changed " + p.isChanged() + " title " + p.titleCheckBox.isChecked() + " vib " + p.fingerSelectors.get(13).getChecked());
			shadowOf(sa).clickMenuItem(11);
			for (int i = 0; i < 100 && !sa.isFinishing(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
			System.out.println("X finishing " + sa.isFinishing() + " rc " + shadowOf(sa).getResultCode() + " " + shadowOf(sa).getResultIntent().getExtras());
			MainPanel old = ua.mainP;
			c.pause();
			shadowOf(ua).receiveResult(r.intent, shadowOf(sa).getResultCode(), shadowOf(sa).getResultIntent());
			ins.callActivityOnResume(ua);
			System.out.println("X rebuilt " + (old != ua.mainP) + " vib " + UnitActivity.SC.SO.vibOn);
		} finally {
			server.stop();
		}
	}
}
