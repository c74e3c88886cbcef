package com.pritatec.mobile.android.wt.unit.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.pritatec.mobile.android.gen.io.NFile;
import com.pritatec.mobile.android.gen.io.XFile;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.sql.DBHelper;
import com.pritatec.mobile.android.gen.sql.SqlTable;
import com.pritatec.mobile.android.wt.unit.Inf;

import java.io.File;
import java.util.HashMap;
import java.util.Vector;

/**
 * convertpad.db, built from UnitTexts and UnitInfoTexts: GROUPS, CATEGORIES (with uCATEGORIES),
 * one table x<cid> per category, uUNITS (the template of a user unit row), ATTRIBUTES, HISTORY and
 * BLOBS. Column names follow the text fields in order; unit rows carry type x (built-in), u (user)
 * or l (downloaded local).
 */
public class DataBase extends DBHelper {
    static final String GROUPS = "gid PRIMARY KEY,visible INTEGER,x3,x4,seq_n INTEGER,description";
    static final String CATEGORIES = "cid INTEGER PRIMARY KEY,gid,visible INTEGER,site,ref,nunits INTEGER,img,"
            + "icol INTEGER,ypos INTEGER,x10,seq_u INTEGER,seq_n INTEGER,description";
    static final String UNITS = "uid INTEGER,invid INTEGER,visible INTEGER,format INTEGER,formatb INTEGER,"
            + "seq_u INTEGER,seq_n INTEGER,type,rev2,x10,x11,zv1 REAL,zv2 REAL,x14,x15,mult REAL,symbol,description";
    static final String ATTRIBUTES = "key PRIMARY KEY,flag,value";
    /** Where the database file is; the constructor and deleteDB set it from the Context. */
    private static File dbFile = new File("/data/data/" + Inf.PACKAGE_NAME + "/databases/" + DBCtrl.DB_NAME);
    public boolean dbWorkStatus = true;

    public DataBase(Context C, String dbName, int dbVersion) {
        super(C, dbName, dbVersion);
        dbFile = C.getDatabasePath(dbName);
    }

    public static boolean dbExist() {
        return dbFile.exists();
    }

    public static void deleteDB(Context C) {
        dbFile = C.getDatabasePath(DBCtrl.DB_NAME);
        C.deleteDatabase(DBCtrl.DB_NAME);
    }

    /** Public here, since DBCtrl closes the database and DBHelper's close is protected in gen.sql. */
    @Override
    public void close() {
        super.close();
    }

    @Override
    protected void createDB() {
        try {
            String text = new UnitTexts().getText();
            String[] lines = XFile.readLines(text);
            table("GROUPS", GROUPS, text, "GROUPS");
            table("CATEGORIES", CATEGORIES, text, "CATEGORIES");
            table("CATEGORIES", null, text, "uCATEGORIES");
            for (String tag : NFile.getTags(lines))
                if (tag.startsWith("x") || tag.equals("uUNITS")) table(tag, UNITS, text, tag);
            table("ATTRIBUTES", ATTRIBUTES, new UnitInfoTexts().getText(), "ATTRIBUTES");
            db.execSQL("CREATE TABLE HISTORY (slot INTEGER PRIMARY KEY,text)");
            db.execSQL("CREATE TABLE BLOBS (pos INTEGER PRIMARY KEY,data BLOB)");
            dbWorkStatus = true;
        } catch (Exception e) {
            dbWorkStatus = false;
        }
    }

    /**
     * An older database is rebuilt; its options (flag o), user categories and user units are
     * carried over.
     */
    @Override
    protected void upgradeDB() {
        HashMap<String, DscrMult> bin = null, udc = null;
        Vector<String[]> options = new Vector<String[]>();
        try {
            bin = UD_db2tableBin();
            udc = UD_db2tableNew();
            Cursor c = db.rawQuery("SELECT key,value FROM ATTRIBUTES WHERE flag='o'", null);
            while (c.moveToNext()) options.add(new String[] { c.getString(0), c.getString(1) });
            c.close();
        } catch (Exception e) {}
        dropTablesAll(db);
        createDB();
        for (String[] o : options) AttrS_(o[0], o[1]);
        if (bin != null) UD_table2db(bin, true);
        if (udc != null) UD_table2db(udc, true);
    }

    /** Creates the table when cols is given, then inserts the rows of section tag of text. */
    private void table(String name, String cols, String text, String tag) throws Exception {
        if (cols != null) db.execSQL("CREATE TABLE " + name + " (" + cols + ")");
        String[] rows = new SqlTable(XFile.readLines(text, "<" + tag + ">", "</" + tag + ">")).getRecords();
        for (String row : rows) {
            String[] v = XString.getTokenizedStrings(row, "|", true);
            if (v.length == 18) v[3] = String.valueOf(Integer.parseInt(v[3], 16)); // format is hex
            db.execSQL("INSERT INTO " + name + " VALUES (" + marks(v.length) + ")", v);
        }
    }

    private static String marks(int n) {
        StringBuffer sb = new StringBuffer("?");
        for (int i = 1; i < n; i++) sb.append(",?");
        return sb.toString();
    }

    private static String[] args(Object... a) {
        String[] s = new String[a.length];
        for (int i = 0; i < a.length; i++) s[i] = String.valueOf(a[i]);
        return s;
    }

    /** First column of every row. */
    private String[] strings(String sql, Object... a) {
        Cursor c = db.rawQuery(sql, args(a));
        String[] s = new String[c.getCount()];
        for (int i = 0; c.moveToNext(); i++) s[i] = c.getString(0);
        c.close();
        return s;
    }

    private int[] ints(String sql, Object... a) {
        return toInts(strings(sql, a));
    }

    private static int[] toInts(String[] s) {
        int[] n = new int[s.length];
        for (int i = 0; i < n.length; i++) n[i] = XString.parseInt(s[i], 0);
        return n;
    }

    /** First column of the first row, or null. */
    private String one(String sql, Object... a) {
        String[] s = strings(sql, a);
        return s.length > 0 ? s[0] : null;
    }

    //---- attributes ----
    public String _AttrS(String key) {
        String s = one("SELECT value FROM ATTRIBUTES WHERE key=?", key);
        return s == null ? "" : s.trim();
    }

    public int _AttrI(String key) {
        return XString.parseInt(_AttrS(key), 0);
    }

    public float _AttrF(String key) {
        return XString.parseFloat(_AttrS(key), 0f);
    }

    public double _AttrD(String key) {
        return XString.parseDouble(_AttrS(key), 0d);
    }

    public int[] _AttrI4(String key) {
        return toInts(XString.getTokenizedStrings(_AttrS(key), ",", true));
    }

    /** Sets the value; a key not yet stored is added with flag x. */
    public void AttrS_(String key, String value) {
        ContentValues cv = new ContentValues();
        cv.put("value", value);
        if (db.update("ATTRIBUTES", cv, "key=?", args(key)) > 0) return;
        cv.put("key", key);
        cv.put("flag", "x");
        db.insert("ATTRIBUTES", null, cv);
    }

    public int _AttrIncreased(String key) {
        int n = _AttrI(key) + 1;
        AttrS_(key, String.valueOf(n));
        return n;
    }

    public int _AttrDecreased(String key) {
        int n = _AttrI(key) - 1;
        AttrS_(key, String.valueOf(n));
        return n;
    }

    //---- history, blobs ----
    public void History_(int slot, String text) {
        db.execSQL("INSERT OR REPLACE INTO HISTORY VALUES (?,?)", args(slot, text));
    }

    public String _History(int slot) {
        String s = one("SELECT text FROM HISTORY WHERE slot=?", slot);
        return s == null ? "" : s;
    }

    public void updateBlob(int pos, byte[] data) {
        db.execSQL("INSERT OR REPLACE INTO BLOBS VALUES (?,?)", new Object[] { pos, data });
    }

    public byte[] getBlob(int pos) {
        Cursor c = db.rawQuery("SELECT data FROM BLOBS WHERE pos=?", args(pos));
        byte[] b = c.moveToFirst() ? c.getBlob(0) : null;
        c.close();
        return b;
    }

    //---- generic reads; b false keeps visible rows only, x is a WHERE clause or null ----
    public String[] getFields(String table, String column, boolean b) {
        return getFields(table, column, b, null);
    }

    public String[] getFields(String table, String column, boolean b, String x) {
        String w = (b ? "" : " AND visible=1") + (x == null ? "" : " AND " + x);
        return strings("SELECT " + column + " FROM " + table + " WHERE 1" + w + " ORDER BY rowid");
    }

    public int[] getIntFields(String table, String column, boolean b, String x) {
        return toInts(getFields(table, column, b, x));
    }

    /** The lines key = value of the server data (attributes of flag z). */
    public String[] getXmlData() {
        Cursor c = db.rawQuery("SELECT key,value FROM ATTRIBUTES WHERE flag='z' ORDER BY rowid", null);
        String[] s = new String[c.getCount()];
        for (int i = 0; c.moveToNext(); i++) s[i] = c.getString(0) + " = " + c.getString(1).trim();
        c.close();
        return s;
    }

    public String[] getHashMapKeys(HashMap<String, DscrSymbMult> T) {
        return T == null ? new String[0] : T.keySet().toArray(new String[0]);
    }

    //---- groups, categories ----
    private String catOrder() {
        return "seq_n".equals(_AttrS("alxj_wjdeh_ehlsek2")) ? "seq_n" : "cid";
    }

    /** Categories of every group: groups by gid or seq_n, then categories by cid or seq_n. */
    public String[] gIds2cDscs(boolean all) {
        String go = "seq_n".equals(_AttrS("dkfdptj_rodjsksms3")) ? "seq_n" : "gid";
        return strings("SELECT c.description FROM CATEGORIES c, GROUPS g WHERE c.gid=g.gid"
                + (all ? "" : " AND c.visible=1") + " ORDER BY g." + go + ", c." + catOrder());
    }

    public String[] gId2cDscs(String gid, boolean all, String orderBy) {
        return strings("SELECT description FROM CATEGORIES WHERE gid=?" + (all ? "" : " AND visible=1")
                + " ORDER BY " + orderBy, gid);
    }

    public int[] gId2cIds(String gid, boolean all, String orderBy) {
        return ints("SELECT cid FROM CATEGORIES WHERE gid=?" + (all ? "" : " AND visible=1")
                + " ORDER BY " + orderBy, gid);
    }

    public String gid2gDsc(String gid) {
        return one("SELECT description FROM GROUPS WHERE gid=?", gid);
    }

    public int cDsc2cId(String dsc) {
        return XString.parseInt(one("SELECT cid FROM CATEGORIES WHERE description=?", dsc), -1);
    }

    public String cId2cDsc(int cid) {
        return one("SELECT description FROM CATEGORIES WHERE cid=?", cid);
    }

    public String cId2target(int cid, String column) {
        String s = one("SELECT " + column + " FROM CATEGORIES WHERE cid=?", cid);
        return s == null ? "" : s;
    }

    /** Visibility flags in the order of gId2cDscs(gid, true, "cid"). */
    public int[] getCatesOnOff(String gid) {
        return ints("SELECT visible FROM CATEGORIES WHERE gid=? ORDER BY cid", gid);
    }

    public void setCatesOnOff(String gid, int[] onOff) {
        int[] cids = ints("SELECT cid FROM CATEGORIES WHERE gid=? ORDER BY cid", gid);
        for (int i = 0; i < cids.length && i < onOff.length; i++)
            db.execSQL("UPDATE CATEGORIES SET visible=? WHERE cid=?", args(onOff[i], cids[i]));
    }

    public void setDefaultMinCategory() {
        db.execSQL("UPDATE CATEGORIES SET visible=1 WHERE cid=?", args(UnitTexts.DefaultRow));
    }

    /** seq_n follows the order of the given descriptions: 10, 20, 30 ... */
    public void mkSortingKeyByCategoriesDsc(String[] sortedDscs) {
        for (int i = 0; i < sortedDscs.length; i++)
            db.execSQL("UPDATE CATEGORIES SET seq_n=? WHERE description=?", args((i + 1) * 10, sortedDscs[i]));
    }

    public int cId2ref(int cid) {
        return XString.parseInt(cId2target(cid, "ref"), 0);
    }

    public void setRef4cId(int cid, int uid) {
        db.execSQL("UPDATE CATEGORIES SET ref=? WHERE cid=?", args(uid, cid));
    }

    public void iCol2cId(int cid, int packed) {
        db.execSQL("UPDATE CATEGORIES SET icol=? WHERE cid=?", args(packed, cid));
    }

    public int iCol4cId(int cid) {
        return XString.parseInt(cId2target(cid, "icol"), 0);
    }

    public void yPos2cId(int cid, int y) {
        db.execSQL("UPDATE CATEGORIES SET ypos=? WHERE cid=?", args(y, cid));
    }

    public int yPos4cId(int cid) {
        return XString.parseInt(cId2target(cid, "ypos"), 0);
    }

    //---- units ----
    /** Unit rows ordered by uid or seq_n, user units (type u) first or last. */
    public UnitRow[] cId2uRows(int cid, boolean all, String udPos) {
        String uo = "uid".equals(_AttrS("akssus_wjswldml_ak")) ? "uid" : "seq_n";
        Cursor c = db.rawQuery("SELECT * FROM x" + cid + (all ? "" : " WHERE visible=1") + " ORDER BY type='u'"
                + ("first".equals(udPos) ? " DESC, " : ", ") + uo, null);
        UnitRow[] R = new UnitRow[c.getCount()];
        for (int i = 0; c.moveToNext(); i++) {
            UnitRow r = R[i] = new UnitRow();
            r.uid = c.getInt(0); r.invId = c.getInt(1); r.visible = c.getInt(2); r.format = c.getInt(3);
            r.formatB = c.getInt(4); r.seq_u = c.getInt(5); r.seq_n = c.getInt(6); r.rev2 = c.getString(8);
            r.zv1 = c.getDouble(11); r.zv2 = c.getDouble(12); r.mult = c.getDouble(15);
            r.symbol = c.getString(16); r.description = c.getString(17);
        }
        c.close();
        return R;
    }

    public UnitRow[] cId2uRows4Currency(boolean all, String udPos) {
        return cId2uRows(UnitTexts.CurrencyId, all, udPos);
    }

    /** Rows that are not user units (built-in and local), which come first in cId2uDscs. */
    public int noUnits4cId(int cid) {
        return XString.parseInt(one("SELECT count(*) FROM x" + cid + " WHERE type<>'u'"), 0);
    }

    public String[] cId2uDscs(int cid, boolean all) {
        UnitRow[] R = cId2uRows(cid, all, "last");
        String[] s = new String[R.length];
        for (int i = 0; i < s.length; i++) s[i] = R[i].description;
        return s;
    }

    public String[] cId2gArith(int cid, boolean all) {
        UnitRow[] R = cId2uRows(cid, all, "last");
        String[] s = new String[R.length];
        for (int i = 0; i < s.length; i++) s[i] = R[i].rev2;
        return s;
    }

    public double[] cId2gMults(int cid, boolean all) {
        UnitRow[] R = cId2uRows(cid, all, "last");
        double[] d = new double[R.length];
        for (int i = 0; i < d.length; i++) d[i] = R[i].mult;
        return d;
    }

    /** {descriptions, symbols, visibilities} of the units of one type, or null when there are none. */
    public String[][] cId2uDscsSyms(int cid, String type) {
        String[][] S = new String[3][];
        String[] cols = { "description", "symbol", "visible" };
        for (int i = 0; i < 3; i++)
            S[i] = strings("SELECT " + cols[i] + " FROM x" + cid + " WHERE type=? ORDER BY seq_n", type);
        return S[0].length > 0 ? S : null;
    }

    public void setVis4uDsc(int cid, String dsc, boolean on) {
        db.execSQL("UPDATE x" + cid + " SET visible=? WHERE description=?", args(on ? 1 : 0, dsc));
    }

    public void setUnitOnMin(int cid) {
        db.execSQL("UPDATE x" + cid + " SET visible=1 WHERE uid=(SELECT min(uid) FROM x" + cid + ")");
    }

    /** Sets the multiplier of the unit with that symbol (a currency code in x106); returns the rows changed. */
    public int setMult4Symbol(int cid, String symbol, double mult) {
        ContentValues cv = new ContentValues();
        cv.put("mult", mult);
        return db.update("x" + cid, cv, "symbol=?", args(symbol));
    }

    /** Adds rows of a type after the existing ones, on the uUNITS template. */
    private void insertUnits(int cid, String type, String[] dscs, String[] symbs, String[] mults, String[] exprs) {
        Cursor c = db.rawQuery("SELECT * FROM uUNITS", null);
        c.moveToFirst();
        ContentValues cv = new ContentValues();
        for (int i = 0; i < c.getColumnCount(); i++) cv.put(c.getColumnName(i), c.getString(i));
        c.close();
        int uid = XString.parseInt(one("SELECT max(uid) FROM x" + cid), 0);
        int seq = XString.parseInt(one("SELECT max(seq_n) FROM x" + cid), 0);
        for (int i = 0; i < dscs.length; i++) {
            cv.put("uid", ++uid); cv.put("invid", uid);
            cv.put("seq_u", seq += 10); cv.put("seq_n", seq);
            cv.put("type", type);
            cv.put("rev2", exprs != null ? exprs[i] : "x");
            if (exprs != null && type.equals("u")) { cv.put("zv1", -1e9); cv.put("zv2", 1e9); }
            cv.put("mult", mults != null ? mults[i] : "1");
            cv.put("symbol", symbs != null ? symbs[i] : "");
            cv.put("description", dscs[i]);
            db.insert("x" + cid, null, cv);
        }
    }

    /** Replaces the user units of a built-in multiplier category. */
    public void setMultiUDUnits(int cid, String[] dscs, String[] mults) {
        db.execSQL("DELETE FROM x" + cid + " WHERE type='u'");
        insertUnits(cid, "u", dscs, null, mults, null);
    }

    /** Replaces the user units of a built-in expression category. */
    public void setArithUDUnits(int cid, String[] dscs, String[] exprs) {
        db.execSQL("DELETE FROM x" + cid + " WHERE type='u'");
        insertUnits(cid, "u", dscs, null, null, exprs);
    }

    public void insertUDCategory(int cid, String name, String[] dscs, String[] exprs) {
        makeUDCategory(cid, name, "a");
        insertUnits(cid, "u", dscs, null, null, exprs);
    }

    public void insertUDCategory(int cid, String name, String[] dscs, double[] mults) {
        String[] m = new String[mults.length];
        for (int i = 0; i < m.length; i++) m[i] = String.valueOf(mults[i]);
        makeUDCategory(cid, name, "x");
        insertUnits(cid, "u", dscs, null, m, null);
    }

    /** (Re)makes user category cid in group z with an empty unit table; an edit keeps its row. */
    private void makeUDCategory(int cid, String name, String site) {
        dropTable(db, "x" + cid);
        db.execSQL("CREATE TABLE x" + cid + " (" + UNITS + ")");
        ContentValues cv = new ContentValues();
        cv.put("description", name);
        cv.put("site", site);
        if (db.update("CATEGORIES", cv, "cid=?", args(cid)) > 0) return;
        db.execSQL("INSERT INTO CATEGORIES VALUES (?,'z',1,?,'x',0,'x','x','x','x',10,10,?)", args(cid, site, name));
    }

    public void deleteUDCategory(int cid) {
        db.execSQL("DELETE FROM CATEGORIES WHERE cid=?", args(cid));
        dropTable(db, "x" + cid);
    }

    //---- downloaded local units ----
    public void deleteDLUnits() {
        for (int cid : ints("SELECT cid FROM CATEGORIES")) db.execSQL("DELETE FROM x" + cid + " WHERE type='l'");
    }

    /** b also clears the stored language index of the local units. */
    public void deleteDLUnits(boolean b) {
        deleteDLUnits();
        if (b) AttrS_("lvdj_dkfjid_sjfjkl", "0");
    }

    /** key is the description of the category the units go to. */
    public void LU_table2db(HashMap<String, DscrSymbMult> T, String key) {
        DscrSymbMult d = T.get(key);
        int cid = cDsc2cId(key);
        if (d == null || cid < 0) return;
        insertUnits(cid, "l", d.dscr, d.symb, d.isArith ? null : d.multS, d.isArith ? d.multS : null);
    }

    //---- user data backup ----
    private DscrMult userUnits(int cid, String where) {
        boolean arith = "a".equals(cId2target(cid, "site"));
        String[][] S = new String[3][];
        String[] cols = { "description", "CAST(mult AS TEXT)", "rev2" }; // getString on a REAL keeps 6 digits only
        for (int i = 0; i < 3; i++)
            S[i] = strings("SELECT " + cols[i] + " FROM x" + cid + where + " ORDER BY seq_n");
        return new DscrMult(S[0], S[1], S[2], arith, String.valueOf(cId2ref(cid)));
    }

    /** User units of built-in categories, keyed by category description. */
    public HashMap<String, DscrMult> UD_db2tableBin() {
        HashMap<String, DscrMult> T = new HashMap<String, DscrMult>();
        for (int cid : ints("SELECT cid FROM CATEGORIES WHERE gid<>'z'")) {
            DscrMult d = userUnits(cid, " WHERE type='u'");
            if (d.dscr.length > 0) T.put(cId2cDsc(cid), d);
        }
        return T;
    }

    /** User categories, keyed by their description. */
    public HashMap<String, DscrMult> UD_db2tableNew() {
        HashMap<String, DscrMult> T = new HashMap<String, DscrMult>();
        for (int cid : ints("SELECT cid FROM CATEGORIES WHERE gid='z'")) T.put(cId2cDsc(cid), userUnits(cid, ""));
        return T;
    }

    /**
     * Keys with a user prefix ('?' or '@'), or naming no built-in category (the samples of group
     * z), are user categories, others built-in categories.
     */
    public boolean UD_table2db(HashMap<String, DscrMult> T, boolean b) {
        try {
            for (String K : T.keySet()) {
                DscrMult d = T.get(K);
                boolean user = Inf.hasUserPrefix(K);
                if (user || one("SELECT cid FROM CATEGORIES WHERE gid<>'z' AND description=?", K) == null) {
                    String name = user ? "? " + K.trim().substring(1).trim() : K;
                    int cid = cDsc2cId(name);
                    if (cid < 0) cid = DBCtrl.getNewCategoryId(gId2cIds("z", true, "cid"));
                    // a block without the prefix came back with its units marked as user units
                    for (int i = 0; i < d.dscr.length; i++)
                        if (Inf.hasUserPrefix(d.dscr[i])) d.dscr[i] = d.dscr[i].trim().substring(1).trim();
                    makeUDCategory(cid, name, d.isArith ? "a" : "x");
                    insertUnits(cid, "u", d.dscr, null, d.isArith ? null : d.multS, d.isArith ? d.arithExpr : null);
                } else {
                    int cid = cDsc2cId(K);
                    if (cid < 0) continue;
                    if (d.isArith) setArithUDUnits(cid, d.dscr, d.arithExpr);
                    else {
                        setMultiUDUnits(cid, d.dscr, d.multS);
                        setRef4cId(cid, XString.parseInt(d.refId, 1));
                    }
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Puts the data back in order after user edits: each category's unit count, at least one
     * visible unit per category and at least one visible category.
     */
    public void sync() {
        for (int cid : ints("SELECT cid FROM CATEGORIES")) {
            db.execSQL("UPDATE CATEGORIES SET nunits=(SELECT count(*) FROM x" + cid + ") WHERE cid=?", args(cid));
            if (one("SELECT uid FROM x" + cid + " WHERE visible=1") == null) setUnitOnMin(cid);
        }
        if (one("SELECT cid FROM CATEGORIES WHERE visible=1") == null) setDefaultMinCategory();
    }

    //---- network: the server's files, read and stored by the parsers of wt.unit.xml ----
    /** The server's base address: system property convertpad.domain (the local stand-in), else the stored one. */
    public String getDomain() {
        return System.getProperty("convertpad.domain", _AttrS("mo_hj_tgdhfk_gdcf0"));
    }

    public int updateXmlCurrency(String domain) {
        return com.pritatec.mobile.android.wt.unit.xml.CurrencyParser.update(this, domain);
    }

    public void updateXmlConvertpad(String domain) {
        com.pritatec.mobile.android.wt.unit.xml.ConvertpadParser.update(this, domain);
    }

    public HashMap<String, DscrSymbMult> downXmlLocalUnits(int langIndex) {
        return com.pritatec.mobile.android.wt.unit.xml.ConvertpadParser.localUnits(this, langIndex);
    }

    /** No network (callers are on the UI thread): the list read by the last updateXmlConvertpad. */
    public String[] _Accounts() {
        return com.pritatec.mobile.android.wt.unit.xml.ConvertpadParser.accounts;
    }
}
