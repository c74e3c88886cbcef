package com.pritatec.mobile.android.math.calc;

// One recorded trace step with its level.
class TraceInfo {
    /**
     * Level passed to append, and the full line with prefix and suffix.
     */
    public int level;
    public String contents;

    public TraceInfo(int l, String c) {
        level = l;
        contents = c;
    }
}
