/*
 * Implements every callback as a no-op, so a subclass overrides only what it needs.
 */
package com.pritatec.mobile.android.gen.awt;

public class CommandGroupAdapter implements CommandGroupListener {
	public void execPerformed() {
	}

	public void stopPerformed() {
	}

	public void clearPerformed() {
	}

	public void samplePerformed() {
	}
}
