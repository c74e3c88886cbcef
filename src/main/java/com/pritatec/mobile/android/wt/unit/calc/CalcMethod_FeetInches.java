/*
 * Feet-and-inches strategy: split and merge delegate to CalcMethod's feet/inch helpers, and
 * toString joins the split pair with foot and inch marks.
 */
package com.pritatec.mobile.android.wt.unit.calc;

public class CalcMethod_FeetInches extends CalcMethod {

	public CalcMethod_FeetInches() {
	}

	@Override
	public String[] split(double num) {
		return CalcMethod.getFeetInch(num);
	}

	public String merge(double num0, double num1) {
		return CalcMethod.getFeetInch(num0, num1);
	}

	/**
	 * Example: 5.5 splits into 5 and 6 inches, shown as 5' / followed by the formatted inches and
	 * ".
	 */
	public static String toString(double num) {
		String s = null;
		String[] 	a =	CalcMethod.getFeetInch(num);
		s = a[0] + "' / " + a[1] + "\"";
		return s;
	}

	public static String S0[] = { "feet", "inches", "feet :" };
	public static String S1[] = { "ft", "in" };

}
