/*
 * Holds a local date-time as six shorts (year, month 1-12, day, hour, minute, second). It converts
 * that date-time to and from seconds since 1970 through java.util.Calendar in the default time
 * zone. Comparison, offsets and the LONG form all go through that seconds value, and add rebuilds
 * the fields from getLong plus the offset.
 */
package com.pritatec.mobile.android.gen.util;

import java.util.Calendar;
import java.util.Date;

public class XDate {
    
    // year, month, day, hour, minute, second
    private short[] date;
    /**
     * Selectors for toString(int): ARRAY gives the comma form and any other value gives the
     * seconds form.
     */
    public static final int LONG  = -1,
                            ARRAY =  1;
    public XDate(int year, int month, int day, 
            int hour, int minute, int second) {
        date = new short[6];
        date[0] = (short)year;
        date[1] = (short)month;
        date[2] = (short)day;
        date[3] = (short)hour;
        date[4] = (short)minute;
        date[5] = (short)second;
    }
    public XDate() {
        this(0,0,0,0,0,0);
    }
    public XDate(XDate d) {
        this(d.getArray());
    }
    public XDate(int[] t) {
        this(t[0], t[1], t[2], t[3], t[4], t[5]);
    }
    public XDate(short[] t) {
        this(t[0], t[1], t[2], t[3], t[4], t[5]);
    }
    public XDate(long t) {
        this(getTime(t));
    }
    public long getLong() { return getTime(date); }
    
    public int[] getArray() {
        int[] result = new int[6];
        for (int i=0; i < 6; i++) result[i] = (int)date[i];
        return result;
    }
    
    public String toString(int representation) {
        if (representation == ARRAY) return toString();
        return "" + getTime(date);
    }
    public String toString() {
        String result = "";
        // Fields are joined by commas without padding, so main's first line prints
        // 2000,10,10,23,59,53.
        for (int i=0; i < 5; i++) result += date[i] + ",";
        result += date[5];
        return result;
    }
    
    /**
     * Difference in seconds: positive when this is later, zero when both fall on the same second.
     */
    public long compareTo(XDate d) {
        return this.getLong() - d.getLong();
    }
    
    /**
     * This is an overload taking XDate, so it is chosen only when the argument's static type is
     * XDate.
     */
    public boolean equals(XDate d) {
        return this.compareTo(d) == 0;
    }

    /**
     * True when this is more than offsetInSeconds earlier than d: with this at 100, d at 200 and
     * offset 50, the test 100 < 150 holds.
     */
    public boolean before(XDate d, int offsetInSeconds) {
        long a1 = getLong();
        long a2 = d.getLong() - offsetInSeconds;
        return (a1 < a2);
    }
    public boolean after(XDate d, int offsetInSeconds) {
        long a1 = getLong();
        long a2 = d.getLong() + offsetInSeconds;
        return (a1 > a2);
    }
    
    /**
     * Changes this object in place; main's add(-7200) moves 23:59:53 back two hours to 21:59:53.
     */
    public void add(long offsetInSeconds) {
        int[] tt = getTime(getLong()+offsetInSeconds);
        for (int i=0; i < date.length; i++) 
            date[i] = (short)tt[i];
    }
    
    public static int[] getCurrentTime() {
        Calendar c = Calendar.getInstance();
        // Milliseconds are dropped by dividing by 1000 and truncating.
        long m = (long)(c.getTime().getTime()/1000.);
        return getTime(m);
    }

    /** @param t seconds since January 1 1970. */
    public static int[] getTime(long t) {
        // Seconds are scaled to milliseconds for Date; Calendar's zero-based MONTH is shifted up
        // by one.
        long timeInMills = t*1000;
        Date date = new Date(timeInMills);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int[] tt = new int[] {c.get(Calendar.YEAR),
                              c.get(Calendar.MONTH)+1,
                              c.get(Calendar.DAY_OF_MONTH),
                              c.get(Calendar.HOUR_OF_DAY),
                              c.get(Calendar.MINUTE),
                              c.get(Calendar.SECOND)
        };
        return tt;
    }
    public static long getTime(int year, int month, int day, 
            int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        // Month goes back to zero-based. set leaves the millisecond field from getInstance in
        // place, and the truncating cast below drops it.
        c.set(year, month-1, day, hour, minute, second);
        double seconds = c.getTime().getTime() / 1000.;
        return (long)seconds;
    }
    public static long getTime(int[] t) {
        return getTime(t[0], t[1], t[2], t[3], t[4], t[5]);
    }
    public static long getTime(short[] t) {
        return getTime(t[0], t[1], t[2], t[3], t[4], t[5]);
    }

    public static void main(String[] args) {
        XDate a = new XDate(new int[] {2000, 10, 10, 23, 59, 53});
        System.out.println("-->" + a.toString(ARRAY));
        System.out.println("-->" + a.toString(LONG));
        XDate b = new XDate(a);
        b.add(-3600*2);
        System.out.println("-->" + b.toString(ARRAY));
        System.out.println("-->" + b.toString(LONG));
    }
    
}
