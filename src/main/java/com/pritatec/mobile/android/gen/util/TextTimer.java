/*
 * Background thread that wakes every sleepT ms (1000 by default). It calls its one listener's
 * timerPerformed once more than elapseT ms have passed since the last firing. An interrupt calls
 * interruptPerformed and the loop goes on, so run never returns.
 */
package com.pritatec.mobile.android.gen.util;

public class TextTimer extends Thread {
    private long startT, sleepT = 1000;
    private long elapseT;
    private TextTimerListener listener;

    public TextTimer(long _elapseT) {
        this.elapseT = _elapseT;
        addTextTimerListener(new TextTimerAdapter());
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
                // Restarting from the wake-up time makes firings land on sleep boundaries: with
                // elapseT 2500 and sleepT 1000 they come about every 3000 ms.
                startT = newTime;
            }
        }
    }

    public void setSleepMillis(long t) {
        this.sleepT = t;
    }
    public void addTextTimerListener(TextTimerListener _listener) {
        this.listener = _listener;
    }
    public void init() {
        this.startT = System.currentTimeMillis();
    }
}
