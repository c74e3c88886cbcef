/*
 * Pounds-and-ounces strategy that delegates to CalcMethod's pound/ounce helpers. toString joins
 * the whole pounds and the formatted ounces with " / ".
 */
package com.pritatec.mobile.android.wt.unit.calc;

public class CalcMethod_PoundOunce extends CalcMethod {

	public CalcMethod_PoundOunce() {
	}

	@Override
	public String[] split(double num) {
		return CalcMethod.getPoundOunce(num);
	}

	/**
	 * Example: 2 and 8 give 2 + 8/16 = 2.5.
	 */
	public String merge(double num0, double num1) {
		return CalcMethod.getPoundOunce(num0, num1);
	}

	public static String toString(double num) {
		String s = null;
		String[] 	a =	CalcMethod.getPoundOunce(num);
		s = a[0] + " / " + a[1] ;
		return s;
	}

	public static String S0[] = { "pounds", "ounces", "pounds :" };
	public static String S1[] = { "lb", "oz" };

}
