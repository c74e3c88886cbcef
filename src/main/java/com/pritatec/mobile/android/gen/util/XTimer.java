package com.pritatec.mobile.android.gen.util;

public class XTimer extends Thread {
    private long startT, 
    			 sleepT = 1000;
    private long elapseT;
    private int numExec;
    
    private TimerListener listener;

    public XTimer(int elapseTInSecs, int numExecutions) {
        // Multiplied in int, so elapseTInSecs above 2147483 overflows before widening to long.
        elapseT = elapseTInSecs*1000;
        numExec = numExecutions;
        addTimerListener(new TimerAdapter());
    }
    
    public void run() {
        init();
        while (true) {
            try {
                sleep(sleepT);
            } catch (InterruptedException ie) {
                listener.interruptPerformed();
                continue;
            }
            long newTime = System.currentTimeMillis();
            if (newTime - startT > elapseT) {
                listener.timerPerformed();
                // A positive count ends the thread after that many firings. Zero or negative
                // counts pass zero going down and repeat indefinitely.
                if (--numExec == 0) return; 
                // this is necessary to mean always execute 
                // (CAUTION: the user should not put a number less then -10000)
                if (numExec <= -10000) numExec = -1;
                startT = newTime;
            }
        }
    }
    
    /**
     * Swallows the interruption, which also clears the thread's interrupt status.
     */
    public static void sleep(int msec) {
    	try {
    		Thread.sleep(msec);
    	} catch (InterruptedException ie) {};
    }

    public void setSleepMillis(long t) {
        sleepT = t;
    }
    public void addTimerListener(TimerListener listener) {
        this.listener = listener;
    }
    public void init() {
        startT = System.currentTimeMillis();
    }
    
    /** Gets the seconds from a string ending with s, m, h, d or w,
     * for instance 1s, 20m (20 minutes), 2w (2 weeks). A plain number is taken as seconds. */
    public static long getSeconds(String text) {
        String s = text.trim();
        // Empty text throws here, since the last char is read directly.
        char c = s.charAt(s.length()-1);
        int interval = 0;
        if (c == 'w') {
            interval = 7*24*3600;
        } else if (c == 'd') {
            interval = 24*3600;
        } else if (c == 'h') {
            interval = 3600;
        } else if (c == 'm') {
            interval = 60;
        } else if (c == 's') {
            interval = 1;
        } else {
            // Without a unit the text must be a whole number; "1.5" throws NumberFormatException.
            return new Long(s).longValue();
        }
        // An unparsable number throws NumberFormatException. Fractions work, so "1.5h" gives 5400.
        double x = new Double(s.substring(0, s.length()-1)).doubleValue();
        return (long)(x * interval);
    }
    
    /** Time elapsed from oldT (old-time) to newT (new-time) based on 'c'. 
     * @param c unit: 's', 'm', 'h', 'd', 'w' or 'M'. */
    public static long getTimeElapsed(char c, long oldT, long newT) {
        // oldT and newT are milliseconds, and the result truncates toward zero: 5400000 ms in 'h'
        // gives 1. Unknown units give 0.
        double x = 0;
        if (c == 's') {        // seconds.
            x = (double)(newT-oldT)/1000.0;
        } else if (c == 'm') { // minutes.
            x = (double)(newT-oldT)/60000.0;
        } else if (c == 'h') { // hours.
            x = (double)(newT-oldT)/3600000.0;
        } else if (c == 'd') { // days.
            x = (double)(newT-oldT)/86400000.0;
        } else if (c == 'w') { // weeks.
            x = (double)(newT-oldT)/604800000.0;
        } else if (c == 'M') { // months.
            // A month counts as 30.5 days: 2635200000 / 86400000.
            x = (double)(newT-oldT)/2635200000.0;
        }
        return (long)x;
    }
    
    public static boolean isTimesUp(long lastUpdateT, String elapseT) {
        // lastUpdateT is in milliseconds; the check is strict, so exact equality is not yet up.
        long elapse = getSeconds(elapseT) * 1000;
        return (System.currentTimeMillis() - lastUpdateT > elapse);
    }
}
