package com.pritatec.mobile.android.wt.unit.widget.spinner;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XEditListViewTest {

    @Test
    public void searchKeyFiltersThroughTextListenerAndPickIndexesTheFilteredList() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String[] all = { "ab", "bc", "cd" };
        XEditListView v = new XEditListView(a, 300, -2, 40, false);
        v.setAdapter(XListAdapter.make(a, true, all, null, 40));
        v.setTextListener(s -> {
            v.getAdapter().setEntityList(Arrays.stream(all).filter(t -> t.contains(s)).toArray(String[]::new));
            return true;
        });
        int[] picked = { -1 };
        v.setCommandListener(i -> {
            picked[0] = i;
            return true;
        });

        v.setSearchingKey("c");
        v.getListView().performItemClick(null, 1, 1);

        assertEquals(2, v.getListView().getCount());
        assertEquals(1, picked[0]);
        assertEquals("cd", v.getAdapter().getEntityList().get(1).getLang1());
    }
}
