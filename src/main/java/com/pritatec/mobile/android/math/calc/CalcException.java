/*
 * Checked exception thrown when any calculation step fails.
 */
package com.pritatec.mobile.android.math.calc;

public class CalcException extends Exception
{
	private static final long serialVersionUID = 42L;
	public CalcException(){}
	public CalcException(String s){super(s);}
}
