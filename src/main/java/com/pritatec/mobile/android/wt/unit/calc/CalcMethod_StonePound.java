/*
 * Stones-and-pounds strategy that delegates to CalcMethod's stone/pound helpers, with 14 pounds to
 * the stone. toString joins the two parts with " / ".
 */
package com.pritatec.mobile.android.wt.unit.calc;

public class CalcMethod_StonePound extends CalcMethod {

	public CalcMethod_StonePound() {
	}

	@Override
	public String[] split(double num) {
		return CalcMethod.getStonePound(num);
	}

	/**
	 * Example: 10 and 7 give 10 + 7/14 = 10.5.
	 */
	public String merge(double num0, double num1) {
		return CalcMethod.getStonePound(num0, num1);
	}

	public static String toString(double num) {
		String s = null;
		String[] 	a =	CalcMethod.getStonePound(num);
		s = a[0] + " / " + a[1] ;
		return s;
	}

	public static String S0[] = { "stones", "pounds", "stones :" };
	public static String S1[] = { "st", "lb" };

}
