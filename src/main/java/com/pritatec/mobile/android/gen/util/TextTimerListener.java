/*
 * Callbacks that TextTimer makes on each firing and each interrupt.
 */
package com.pritatec.mobile.android.gen.util;

public interface TextTimerListener {
    public void timerPerformed();
    public void interruptPerformed();
}
