/*
 * Exercises DataBase and DBCtrl directly on a database opened fresh for each test: built-in and
 * user categories and units, attribute getters and counters, the history ring, and export of user
 * data to text and import back. setUp opens the DBCtrl and tearDown closes it.
 */
package com.pritatec.mobile.android.wt.unit.db;

import com.pritatec.mobile.android.wt.unit.AppStart;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseTest {
    private DBCtrl DBC;
    private DataBase db;

    @Before
    public void setUp() throws Exception {
        AppStart.newProcess();
        DBC = new DBCtrl(RuntimeEnvironment.getApplication());
        assertTrue(DBC.open());
        db = DBC.db;
    }

    @After
    public void tearDown() {
        DBC.close();
    }

    @Test
    public void readsBuiltInAndUserCategories() {
        // The first category of the group list has id 101, and 46 units are listed.
        assertEquals(101, db.cDsc2cId(db.gIds2cDscs(false)[0]));
        assertEquals(46, db.cId2uRows(101, false, "last").length);
        assertEquals(0x7f020136, db.getIntFields("x106", "format", true, null)[0]);
        db.setMultiUDUnits(101, new String[] { "? span" }, new String[] { "4.5" });
        db.setVis4uDsc(101, "meter", false);
        // The third argument places user units first or last.
        assertEquals("? span", db.cId2uRows(101, false, "first")[0].description);
        // Adding a user unit and hiding meter leaves 46 rows without hidden ones, but 47 with them
        // (true), so index 46 is the user unit placed last.
        assertEquals("? span", db.cId2uRows(101, true, "last")[46].description);
        assertEquals(46, db.cId2uRows(101, false, "last").length);
        assertEquals(46, db.noUnits4cId(101));
        assertNull(db.cId2uDscsSyms(101, "l"));
        assertEquals("a", db.cId2target(1001, "site"));
        db.insertUDCategory(1003, "? Mine", new String[] { "a", "b" }, new double[] { 1, 2.5 });
        // Group "z" lists user category ids in order, now including the inserted 1003.
        assertArrayEquals(new int[] { 1000, 1001, 1002, 1003 }, db.gId2cIds("z", true, "cid"));
        assertArrayEquals(new double[] { 1, 2.5 }, db.cId2gMults(1003, true), 0);
        assertEquals("x", db.cId2target(1003, "site"));
        db.deleteUDCategory(1003);
        // After deletion, lookup by description gives -1.
        assertEquals(-1, db.cDsc2cId("? Mine"));
    }

    @Test
    public void attributesTrimAndCount() {
        assertEquals("t", DBC._S("emeldj_ahvldhk_qn4"));
        assertEquals(19, DBC._I4("mxtria_dskfds_gxde")[0]);
        DBC.S_("apfhd_dir_dhfmwl_e", "5");
        // Both counters store their result: 5 becomes 6, then 5 again, which _I reads back.
        assertEquals(6, DBC._AttrIncreased("apfhd_dir_dhfmwl_e"));
        assertEquals(5, DBC._AttrDecreased("apfhd_dir_dhfmwl_e"));
        assertEquals(5, DBC._I("apfhd_dir_dhfmwl_e"));
    }

    @Test
    public void historyRingKeepsNewestFirst() {
        // Empty before any entry is written.
        assertEquals("", DBC._History());
        // 101 writes, h0 to h100; newest first puts h100 at index 0 and h1 at 99.
        for (int i = 0; i <= 100; i++) DBC.History_("h" + i);
        String[] h = DBC._Histories();
        assertEquals("h100", h[0]);
        assertEquals("h99", h[1]);
        assertEquals("h1", h[99]);
        assertEquals("h100", DBC._History());
    }

    @Test
    public void userDataSurvivesTextRoundTrip() {
        db.setMultiUDUnits(101, new String[] { "? span" }, new String[] { "4.5" });
        db.setRef4cId(101, 9);
        db.insertUDCategory(1003, "? Mine", new String[] { "one", "two" }, new String[] { "x", "2*x" });
        String[] text = DBCtrl.UD_db2text(db);
        // Empty arrays remove the user units, so only the import can bring "? span" back.
        db.setMultiUDUnits(101, new String[0], new String[0]);
        db.deleteUDCategory(1003);
        assertTrue(DBCtrl.UD_text2db(db, text));
        UnitRow u = db.cId2uRows(101, true, "first")[0];
        assertEquals("? span", u.description);
        assertEquals(4.5, u.mult, 0);
        assertEquals(9, db.cId2ref(101));
        int cid = db.cDsc2cId("? Mine");
        assertEquals("a", db.cId2target(cid, "site"));
        assertArrayEquals(new String[] { "x", "2*x" }, db.cId2gArith(cid, true));
    }
}
