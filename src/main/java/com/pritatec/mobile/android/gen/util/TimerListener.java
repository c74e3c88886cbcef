/*
 * Callbacks for a timer firing and for an interruption.
 */
package com.pritatec.mobile.android.gen.util;

public interface TimerListener {
    public void timerPerformed();
    public void interruptPerformed();
}
