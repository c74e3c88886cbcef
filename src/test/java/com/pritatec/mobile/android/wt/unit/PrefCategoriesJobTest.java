package com.pritatec.mobile.android.wt.unit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.android.controller.ActivityController;
import android.os.Looper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class PrefCategoriesJobTest {
	static IntentForResult next(Activity a, Class<?> c) {
		for (IntentForResult r; (r = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
			System.out.println("SCR started " + r.intent.getComponent().getClassName() + " " + r.requestCode);
			if (r.intent.getComponent().getClassName().equals(c.getName())) return r;
		}
		return null;
	}

	@Test
	public void scratch() throws Exception {
		UnitActivity ua = AppStart.start();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("SCR before " + Arrays.toString(ua.mainP.symbols));
		shadowOf(ua).clickMenuItem(1);
		IntentForResult r = next(ua, PrefCategoriesActivity.class);
		Instrumentation ins = ShadowInstrumentation.getInstrumentation();
		ins.callActivityOnPause(ua);
		ActivityController<PrefCategoriesActivity> c = Robolectric.buildActivity(PrefCategoriesActivity.class, r.intent).setup();
		PrefCategoriesActivity pa = c.get();
		PrefCategoryPanel g = pa.prefCatsP.prefCatPanels[0];
		System.out.println("SCR group " + g.groupId + " n=" + g.checkers.length + " " + g.checkers[1].getTextView().getText());
		g.checkers[1].getTextView().performClick();
		System.out.println("SCR changed " + pa.prefCatsP.isChanged());
		shadowOf(pa).clickMenuItem(11);
		for (int i = 0; i < 100 && !pa.isFinishing(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
		System.out.println("SCR result " + shadowOf(pa).getResultCode());
		c.pause();
		shadowOf(ua).receiveResult(r.intent, shadowOf(pa).getResultCode(), shadowOf(pa).getResultIntent());
		ins.callActivityOnResume(ua);
		System.out.println("SCR after " + Arrays.toString(ua.mainP.symbols));
	}
}
