/*
 * Handles an uncaught exception by printing its stack trace, running pending finalization, and
 * then ending the process with exit status 2.
 */
package com.pritatec.mobile.android.gen.lang;

public class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {
	private Thread.UncaughtExceptionHandler defaultUEH;

	public CustomExceptionHandler() {
		this.defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable exception) {
		exception.printStackTrace();
		System.runFinalization();
		System.exit(2);
	}
}
