package com.pritatec.mobile.android.wt.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.pritatec.mobile.android.wt.unit.db.DBCtrl;
import com.pritatec.mobile.android.wt.unit.db.DataBase;
import com.pritatec.mobile.android.wt.unit.db.UnitRow;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBInitPanelTest {
    /** First start: the setup screen builds convertpad.db; the first category then reads meter and foot. */
    @Test
    public void setupBuildsDatabaseOfFirstCategory() throws Exception {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), DbInitActivity.class)
                .putExtra("fd2d3sv_od_fdsa2_f", Inf.DEFAULT_LANGUAGE)
                .putExtra("fd_fejv390fd_fd2kd", Inf.NO_LANGUAGE)
                .putExtra("vfsiu_3vkl_ajlf_kr", Inf.EXEC_DB_MAKE);
        Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
        DbInitActivity a = Robolectric.buildActivity(DbInitActivity.class, it).setup().get();
        Thread.setDefaultUncaughtExceptionHandler(h); // CustomExceptionHandler would end the JVM
        Field f = DBInitPanel.class.getDeclaredField("setupBT");
        f.setAccessible(true);
        ((Button) f.get(a.dbInitP)).performClick();
        for (int i = 0; i < 400 && !a.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("fds_aebv89_3hf_dka", false));
        assertTrue(DataBase.dbExist());

        DBCtrl DBC = new DBCtrl(a);
        DBC.open();
        UnitRow[] rows = DBC.db.cId2uRows(DBC.db.cDsc2cId(DBC.db.gIds2cDscs(false)[0]), false, "last");
        double meter = 0, foot = 0;
        for (UnitRow r : rows) {
            if (r.description.equals("meter")) meter = r.mult;
            if (r.description.equals("foot")) foot = r.mult;
        }
        DBC.close();
        assertEquals(3.28084, 1 / meter * foot, 1e-5);
    }
}
