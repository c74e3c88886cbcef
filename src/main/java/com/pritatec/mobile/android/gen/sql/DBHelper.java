/*
 * Wraps an Android SQLite database for subclasses, which supply the schema work through createDB
 * and upgradeDB. open() builds an inner SQLiteOpenHelper and asks it for a writable database; on
 * first creation or a version change, its callbacks set db and then call those hooks. Static
 * helpers read or set a database file's stored version, list tables by LIKE pattern, and drop
 * tables or views. Most instance methods need open() first, since db is null until then.
 */
package com.pritatec.mobile.android.gen.sql;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public abstract class DBHelper {
    /**
     * DB_CREATE is bit 15, and DB_UPGRADE_ALL sets bits 0 to 14, so the two never overlap;
     * DB_UPGRADE_1 is bit 1 within that range.
     */
    public static final int DB_CREATE     = 0x00008000;
    public static final int DB_UPGRADE_1  = 0x00000002;
    public static final int DB_UPGRADE_ALL= 0x00007FFF;
    
    protected String dbName;
    protected int dbVersion;
    protected Context C;
    protected SQLiteDatabase db;
    protected SQLiteStatement insertStmt;
    
    private OpenHelper openHelper;
    /**
     * Per instance, so each DBHelper creates its own helper and sets its own db on open().
     */
    private boolean initialized = false;
    
    public DBHelper(Context _C, String _dbName, int _dbVersion) {
        this.C = _C;
        this.dbName = _dbName;
        this.dbVersion = _dbVersion;
    }
    
    /**
     * Calling open() again is a no-op until close() clears initialized; the hooks run inside
     * getWritableDatabase, before db is assigned here.
     */
    public DBHelper open() throws SQLException {
        if (!initialized) {
            openHelper = new OpenHelper();
            openHelper.close();
            db = openHelper.getWritableDatabase();
            initialized = true;
        }
        return this;
    }
    
    /**
     * Returns the file's stored version, or -1 on any failure, such as a missing file.
     */
    public static int getVersion(String dbName) {
        try {
            final SQLiteDatabase DB = SQLiteDatabase.openDatabase(
                    "/data/data/com.pritatec.mobile.android.wt.unit/databases/" +
                    dbName, null, SQLiteDatabase.OPEN_READONLY);
            final int n = DB.getVersion();
            DB.close();
            return n;
        } catch (Exception e) {
            return -1;
        } 
    }
    
    /**
     * The stored version is what SQLiteOpenHelper compares with dbVersion, so changing it decides
     * whether the next open() runs onUpgrade.
     */
    public static boolean setVersion(String dbName, int version) {
        try {
            final SQLiteDatabase DB = SQLiteDatabase.openDatabase(
                    "/data/data/com.pritatec.mobile.android.wt.unit/databases/" +
                    dbName, null, SQLiteDatabase.OPEN_READWRITE);
            DB.setVersion(version);
            DB.close();
            return true;
        } catch (Exception e) { return false; }
    }

    /**
     * Needs a prior open(), because openHelper is only created there.
     */
    protected void close() throws SQLException {
        openHelper.close();
        db = null;
        // Clearing the flag lets the next open() on this instance reinitialize.
        initialized = false;
    }

    /**
     * q_("t") yields 't'; quotes inside are not doubled here, so callers do that themselves.
     */
    public static String q_(String s) { return '\''+ s +'\''; }
    public static String q_(int n)    { return '\''+ String.valueOf(n) +'\''; }
    
    protected abstract void createDB();
    protected abstract void upgradeDB();

    public void deleteTable(String table) {
        db.delete(table, null, null);     //Удаление всех записей таблицы
    }
    
    public static void dropTable(SQLiteDatabase _db, String tableName) {
    	// кавычки в имени удваиваются, чтобы имя не вышло за пределы литерала
    	final String name = tableName != null ? tableName.replace("'", "''") : null;
    	// Example: o'k becomes 'o''k'; a null name is concatenated as the text null.
    	final String drop_table = "DROP TABLE IF EXISTS " + q_(name);
    	_db.execSQL(drop_table);
    }
    
    public static void dropTablesAll(SQLiteDatabase _db) {
        // Every error, including any Throwable, is swallowed.
        try { dropTablesExcept(_db, null); } 
        catch (Throwable e) {}
    }

    /**
     * Each excluded name adds NOT LIKE ?, so % and _ in it act as patterns. Names matching
     * sqlite_% or %meta% are always kept.
     */
    public static void dropTablesExcept(SQLiteDatabase _db, String[] tables) {
        final String S = " AND name NOT LIKE ";
        String text = "";
        String[] args = null;
        if(tables!=null) {
        	StringBuffer sb = new StringBuffer();
        	args = new String[tables.length];
        	for(int i=0; i<tables.length; i++) {
        		sb.append(S + "?");
        		args[i] = String.valueOf(tables[i]);
        	}
        	text = sb.toString();
        }

        _db.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = _db.query("sqlite_master", new String[] { "name", "type" },
                    "type IN ('table','view') AND name NOT LIKE 'sqlite_%' AND name NOT LIKE '%meta%'" +
                    text, args, null, null, null);
            if (cursor.moveToFirst()) {
                final String s = "DROP TABLE IF EXISTS ";
                do {
                    _db.execSQL(("view".equals(cursor.getString(1)) ? "DROP VIEW IF EXISTS " : s)
                            + cursor.getString(0));
                } while (cursor.moveToNext());
            }
            // Any exception skips this line, so endTransaction rolls back every drop made so far.
            _db.setTransactionSuccessful();
        } catch (Exception e) {
        } finally {
            _db.endTransaction();
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * name is a LIKE pattern. Returns trimmed names, or an empty array if none match; query errors
     * propagate after the cursor is closed.
     */
    public static String[] getTables4DB(SQLiteDatabase _db, String name) {
        Cursor cursor = null;
        String[] ss;
        try {
            cursor = _db.query("sqlite_master", new String[] { "name" },
                    "type IN ('table','view') AND name LIKE ?",
                    new String[] { String.valueOf(name) }, null, null, null);
            List<String> list = new ArrayList<String>();
            if (cursor.moveToFirst()) {
                    do {
                        list.add(cursor.getString(0).trim());
                } while (cursor.moveToNext());
            }
            ss = new String[list.size()];
            list.toArray(ss);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return ss;
    }
    
    private class OpenHelper extends SQLiteOpenHelper {

        OpenHelper() {
            super(C, dbName, null, dbVersion);
        }

        @Override
        public void onCreate(SQLiteDatabase _db) {
            // db is set before createDB, because the hook runs before open() receives the
            // database.
            db = _db;
            createDB();
        }

        @Override
        public void onUpgrade(SQLiteDatabase _db, int oldVersion, int newVersion) {
            // Errors from upgradeDB propagate, so getWritableDatabase fails and the
            // new version is not stored.
            db = _db;
            upgradeDB();
        }
    }
    
}
