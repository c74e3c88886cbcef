/*
 * Builds one SqlTable from the <N> block and one from the <V> block. getNames returns the dsc
 * field of every system, and getValues maps a dsc to its col and returns that <V> column.
 */
package com.pritatec.mobile.android.wt.unit.db.table;

import com.pritatec.mobile.android.gen.io.XFile;
import com.pritatec.mobile.android.gen.io.XText;
import com.pritatec.mobile.android.gen.sql.SqlTable;
import com.pritatec.mobile.android.gen.sql.XqlException;

public class TableInf
{
    public String[] names = null;
    private SqlTable nameT = null;
    private SqlTable valueT = null;
    public TableInf(XText txt) {
        try {
            String db = txt.getText();
            String[] lines = XFile.readLines(db, "<N>", "</N>");
            nameT = new SqlTable(lines);
            lines = XFile.readLines(db, "<V>", "</V>");
            valueT = new SqlTable(lines);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String[] getNames() {
        if (names == null || !(names instanceof String[])) {
            try {
                names = nameT.getFields("dsc");
            } catch (XqlException e) {
                names = null;
            }
        }
        return names;
    }

    public String[] getValues(String name) {
        String[] values = null;
        try {
            // For "Canada" this yields col "8". Any XqlException leaves values null.
            String col = nameT.getTarget(name, "dsc", "col");
            values = valueT.getFields(col);
        } catch (XqlException e) {
        }
        return values;
    }
}
