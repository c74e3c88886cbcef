package com.pritatec.mobile.android.math.calc;

import java.util.Vector;

/* Tracer
 * A trace output is accepted if (level & output_level) >= level.
 */
public class Tracer {

    // 1111  0111  0011  0001
    // NONE  L1    L2    L3
    public static final int NONE = 0xF, L1 = 0x7, L2 = 0x3, L3 = 0x1;
    /**
     * One of NONE, L1, L2 or L3. L3 accepts every output; L2 accepts L2, L1 and NONE; NONE accepts
     * only NONE.
     */
    private int level; // the level of this tracer.
    private Vector<TraceInfo> traceV;
    private String prefix, suffix;

    // build an empty Tracer.
    public Tracer(int lev) {
        level = lev;
        traceV = new Vector<TraceInfo>();
        suffix = prefix = "";
    }


    public void setLevel(int lev) {
        level = lev;
    }


    public int getLevel() {
        return level;
    }

    // clear out all the info.
    public void setEmpty() {
        traceV.removeAllElements();
        // Drops all recorded lines and the text wrapped around new ones.
        suffix = prefix = "";
    }


    public void setBuffer(String[] buff) {
        prefix = new String(buff[0]);
        suffix = new String(buff[1]);
    }

    public void setBuffer(String buf1, String buf2) {
        prefix = new String(buf1);
        suffix = new String(buf2);
    }

    public String[] getBuffer() {
        // Callers save this pair and hand it back to setBuffer(String[]) to restore the wrapping.
        return new String[]{prefix, suffix};
    }


    // Records prefix + s + suffix if (level & lev) >= level,
    // skipping it when it repeats the last entry.
    public void append(int lev, String s) {
        // Example: level L2 (0x3) with lev L3 (0x1) gives 0x1, which is below 0x3, so the line is
        // dropped.
        if ((level & lev) >= level) {
            String str = "" + prefix + s + suffix;
            TraceInfo info = new TraceInfo(lev, str);
            if (traceV.size() == 0)
                traceV.addElement(info);
            else {
                TraceInfo old = traceV.lastElement();
                // A line equal to the previous one is not stored again.
                if (old.contents.equals(str))
                    old.level = Math.max(lev, old.level);
                else
                    traceV.addElement(info);
            }
        }
    }

    /**
     * One recorded line per row, each ending in "\n"; empty when nothing was recorded.
     */
    public String print() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < traceV.size(); i++) {
            TraceInfo info = traceV.elementAt(i);
            sb.append(info.contents);
            sb.append("\n");
        }

        return sb.toString();
    }
}
