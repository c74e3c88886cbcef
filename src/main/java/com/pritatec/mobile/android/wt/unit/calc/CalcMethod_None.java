/*
 * Pass-through strategy for plain units, where no split into two units takes place.
 */
package com.pritatec.mobile.android.wt.unit.calc;

import com.pritatec.mobile.android.gen.math.XFormat;
import com.pritatec.mobile.android.wt.unit.DIC;

public class CalcMethod_None extends CalcMethod {

	public CalcMethod_None() {
	}

	@Override
	public String[] split(double num) {
		// The whole value goes in the first slot as Double.toString text, and the second slot is
		// always "0". merge likewise ignores its second argument.
		String[] ret = new String[2];
		ret[0] = "" + num;
		ret[1] = "0";
		return ret;
	}

	public String merge(double num, double m) {
		return "" + num;
	}

	public static String toString(double num) {
		String s = XFormat.form(DIC.formAll, DIC.formSub, num);
		return s;
	}

}
