/*
 * TimerListener whose two callbacks do nothing, for subclasses to override.
 */
package com.pritatec.mobile.android.gen.util;

public class TimerAdapter implements TimerListener {
    
    public void timerPerformed() {}

    public void interruptPerformed() {}

}
