/*
 * Checks that a pick in the second-language list of the database setup screen lands in the
 * activity's lang2 field and closes the dialog. The screen starts with the default first language
 * and no second one. The list is opened through the private langBt buttons, and its last row is
 * tapped.
 */
package com.pritatec.mobile.android.wt.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pritatec.mobile.android.wt.unit.widget.spinner.XListView;
import com.pritatec.mobile.android.wt.unit.xml.LanguageParser;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DBInitLangPickTest {

    @Test
    public void pickInLanguageListReachesThePanelWithItsIndex() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), DbInitActivity.class)
                .putExtra("fd2d3sv_od_fdsa2_f", Inf.DEFAULT_LANGUAGE)
                .putExtra("fd_fejv390fd_fd2kd", Inf.NO_LANGUAGE);
        // Kept so the handler that setup installs can be replaced right after.
        Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
        DbInitActivity a = Robolectric.buildActivity(DbInitActivity.class, in).setup().get();
        Thread.setDefaultUncaughtExceptionHandler(h); // CustomExceptionHandler would end the JVM
        // langBt is private, hence reflection; entry 1 opens the second list.
        Field f = DBInitPanel.class.getDeclaredField("langBt");
        f.setAccessible(true);
        ((View[]) f.get(a.dbInitP))[1].performClick();

        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        XListView list = (XListView) content.getChildAt(0);
        int last = list.getAdapter().getCount() - 1;
        // The click passes a null view, with position and id both set to the last row; that row
        // holds the last language.
        list.getListView().performItemClick(null, last, last);

        // The second list starts with "no language", so row k is language k-1.
        assertEquals(LanguageParser.langString[last - 1], a.lang2);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
