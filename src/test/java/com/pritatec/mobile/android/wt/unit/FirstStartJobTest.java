package com.pritatec.mobile.android.wt.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;

import com.pritatec.mobile.android.gen.io.XExternalStorage;
import com.pritatec.mobile.android.wt.unit.db.DataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstStartJobTest {

	/** Job 1: no database → setup screen → database built → restart → main screen; a second start goes straight there. */
	@Test
	public void firstStartBuildsDatabaseAndSecondStartOpensMainScreen() throws Exception {
		UnitActivity ua = AppStart.start();
		assertTrue(DataBase.dbExist());
		assertEquals(101, ua.mainP.catId);
		StringBuilder sb = new StringBuilder();
		AppStart.texts(ua.getWindow().getDecorView(), sb);
		// 1 aln (the first unit) in meter, foot and inch
		assertTrue(sb.toString(), sb.toString().contains("\n0.59377778\nmeter\nm\n"));
		assertTrue(sb.toString(), sb.toString().contains("\n1.9480898\nfoot\nft\n"));

		UnitActivity again = Robolectric.buildActivity(UnitActivity.class).setup().get();
		// no setup screen this time: the main screen, and the licence check's refusal on top of it
		assertEquals(UnlicensedActivity.class.getName(), shadowOf(again).getNextStartedActivityForResult().intent.getComponent().getClassName());
		assertNotNull(again.mainP);

		// setup done but its result lost: no stored version, the setup file on the storage card says 2902
		again.getPreferences(Context.MODE_PRIVATE).edit().remove("dbVersion").commit();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertTrue(XExternalStorage.writePublicSD("convertpad", "cvpinit", "dbVersion=2902\n"));
		UnitActivity third = Robolectric.buildActivity(UnitActivity.class).setup().get();
		assertEquals(UnlicensedActivity.class.getName(), shadowOf(third).getNextStartedActivityForResult().intent.getComponent().getClassName());
		sb = new StringBuilder();
		AppStart.texts(third.getWindow().getDecorView(), sb);
		assertTrue(sb.toString(), sb.toString().contains("\nmeter\nm\n"));
	}
}
