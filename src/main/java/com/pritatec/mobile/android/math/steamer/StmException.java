/*
 * Checked exception with an optional message, thrown by StmF1 when an input is out of range or a
 * search fails.
 */
package com.pritatec.mobile.android.math.steamer;

public class StmException extends Exception {
	  public StmException() {}
	  public StmException (String msg) { super(msg);}
}
