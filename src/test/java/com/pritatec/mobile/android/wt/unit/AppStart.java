package com.pritatec.mobile.android.wt.unit;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import server.PadServer;

/**
 * Starts the app in its host, Robolectric, and does the host's part only: on a first start it runs
 * the setup screen with the default language, hands its result back as Android would, catches the
 * process end and starts the app again from the alarm the app set. It prints the texts of the main
 * screen and writes target/main-screen.png. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	/** The process end of Android: System.exit becomes this exception. */
	public static class ProcessEnd extends SecurityException {
		ProcessEnd(int status) {super("exit " + status);}
	}

	/** Only the app's own System.exit calls are caught; the test runner's own exit goes through. */
	public static void catchExit() {
		if (System.getSecurityManager() == null) System.setSecurityManager(new SecurityManager() {
			@Override public void checkPermission(Permission p) {}
			@Override public void checkExit(int status) {
				for (StackTraceElement e : Thread.currentThread().getStackTrace())
					if (e.getClassName().startsWith("com.pritatec.") && !e.getClassName().startsWith(AppStart.class.getName()))
						throw new ProcessEnd(status);
			}
		});
	}

	/** The app's statics as a new process has them (Android ends the process between starts). */
	public static void newProcess() throws Exception {
		for (Class<?> c : new Class<?>[] { UnitActivity.class, PrefCategoriesActivity.class, PrefUnitsActivity.class,
				SettingActivity.class, UserCtrlActivity.class, UserEditActivity.class })
			c.getField("DBC").set(null, null);
		Field f = DIC.class.getDeclaredField("exOne");
		f.setAccessible(true);
		f.setBoolean(null, false);
	}

	/** Starts UnitActivity as the launcher does, through the first-start setup if it opens. */
	public static UnitActivity start() throws Exception {
		catchExit();
		newProcess();
		ActivityController<UnitActivity> c = Robolectric.buildActivity(UnitActivity.class).create().start().postCreate(null).resume();
		UnitActivity ua = c.get();
		ShadowActivity.IntentForResult setup = shadowOf(ua).getNextStartedActivityForResult();
		// Android shows no window for an activity that started another for a result in onCreate
		if (setup == null) return c.visible().get();
		Activity init = Robolectric.buildActivity(DbInitActivity.class, setup.intent).setup().get();
		find(init.getWindow().getDecorView(), Button.class, null).performClick();
		idleUntil(init::isFinishing);
		try {
			shadowOf(ua).receiveResult(setup.intent, shadowOf(init).getResultCode(), shadowOf(init).getResultIntent());
		} catch (ProcessEnd e) {
			System.out.println("process ended (" + e.getMessage() + "), restarting from the alarm");
		}
		AlarmManager am = (AlarmManager) ua.getSystemService(Context.ALARM_SERVICE);
		Intent again = shadowOf(shadowOf(am).getNextScheduledAlarm().operation).getSavedIntent();
		newProcess();
		return Robolectric.buildActivity(UnitActivity.class, again).setup().get();
	}

	/** Idles the main looper, with short real sleeps for the app's background tasks, until done; fails after 30 s. */
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean(); Thread.sleep(20)) {
			if (System.currentTimeMillis() > end) fail("still not done after 30 s");
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Every view of that type under v, in drawing order. */
	static <T extends View> List<T> all(View v, Class<T> type) {
		List<T> out = new ArrayList<>();
		if (type.isInstance(v)) out.add(type.cast(v));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i), type));
		return out;
	}

	/** The first view of that type (and text, if given) under v. */
	static <T extends View> T find(View v, Class<T> type, String text) {
		for (T t : all(v, type)) if (text == null || text.equals(((TextView) t).getText().toString())) return t;
		return null;
	}

	static void texts(View v, StringBuilder sb) {
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('\n');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
	}

	@Test
	public void run() throws Exception {
		PadServer server = new PadServer();
		try {
			UnitActivity ua = start();
			shadowOf(Looper.getMainLooper()).idle();
			View root = ua.getWindow().getDecorView();
			StringBuilder sb = new StringBuilder();
			texts(root, sb);
			System.out.println("main screen shows:\n" + sb);
			ShadowActivity.IntentForResult top = shadowOf(ua).peekNextStartedActivityForResult();
			if (top != null) System.out.println("on top of it the app started " + top.intent.getComponent().getShortClassName() + " (request " + top.requestCode + ")");
			Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bmp));
			File png = new File("target/main-screen.png");
			try (FileOutputStream out = new FileOutputStream(png)) {
				bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screen written to " + png.getAbsolutePath());
		} finally {
			server.stop();
		}
	}
}
