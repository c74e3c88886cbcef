/*
 * Callback that gets an int selection; FingerBox passes its current toggle index.
 */
package com.pritatec.mobile.android.gen.awt;

public interface CommandListener {
	public boolean commandPerformed(int i);
}
