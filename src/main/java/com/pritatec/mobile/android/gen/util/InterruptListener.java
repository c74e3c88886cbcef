/*
 * Callback for being told that an interruption happened.
 */
package com.pritatec.mobile.android.gen.util;

public interface InterruptListener {
    public void interruptPerformed();

}
