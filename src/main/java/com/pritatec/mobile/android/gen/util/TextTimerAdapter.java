/*
 * No-op TextTimerListener, installed by TextTimer as its default listener.
 */
package com.pritatec.mobile.android.gen.util;

public class TextTimerAdapter implements TextTimerListener {
    @Override
    public void timerPerformed() {}
    @Override
    public void interruptPerformed() {}
}
