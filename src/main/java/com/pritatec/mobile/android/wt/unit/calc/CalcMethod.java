/*
 * Converts an amount held as a decimal of a larger unit (yards, feet, stones, pounds) into
 * whole-plus-remainder strings and back. Subclasses implement split and merge by delegating to the
 * static helpers here. The mk* methods build one labelled string instead of a pair.
 */
package com.pritatec.mobile.android.wt.unit.calc;

import com.pritatec.mobile.android.gen.math.XFormat;
import com.pritatec.mobile.android.wt.unit.DIC;

public abstract class CalcMethod {
	/**
	 * Returns two strings: the whole part of num, and the remainder expressed in the smaller unit.
	 */
	public abstract String[] split(double num);

	/**
	 * Combines a whole amount and a smaller-unit amount into one formatted decimal of the larger
	 * unit.
	 */
	public abstract String merge(double num0,double num1);

	/**
	 * The (long) cast truncates toward zero, so 2.5 gives 2 yd and a remainder of 1.5 ft, which
	 * mkFeetInch renders as 1 ft and 6 in.
	 */
	public static String mkYardFeetInch(double amount) {
		long intAmount = (long) amount;
		double ft = (amount - intAmount * 1.0) * 3;
		return (intAmount + "  yd  " + mkFeetInch(ft));
	}

	public static String mkFeetInch(double amount) {
		long intAmount = (long) amount;
		double in = (amount - intAmount * 1.0) * 12;
		String inchStr = XFormat.form(DIC.formAll, DIC.formSub, in);
		return (intAmount + "  ft  " + inchStr + "  in");
	}

	public static String[] getFeetInch(double amount) {
		long feet = (long) amount;
		double inches = (amount - feet * 1.0) * 12.0;
		String[] ret = new String[2];
		// Whole counts above one billion are formatted by XFormat.form with DIC.formSub - 1, and
		// smaller counts become plain integer text. For example, 5.25 gives {"5", form(3.0)}.
		if (feet > 1000000000) {
			String feetS = XFormat.form(DIC.formAll,
					DIC.formSub - 1, feet);
			ret[0] = feetS;
		} else {
			ret[0] = "" + feet;
		}
		ret[1] = XFormat.form(DIC.formAll, DIC.formSub - 3,
				inches);
		return ret;
	}

	/**
	 * Example: feet 5 and inches 6 give 5 + 6/12 = 5.5, which is then formatted.
	 */
	public static String getFeetInch(double feet, double inches) {
		String v = null;
		double inAll = feet + inches/12.0;
		v = XFormat.form(DIC.formAll, DIC.formSub, inAll);
		return v;

	}

	public static String mkStonePoundOunce(double amount) {
		long intAmount = (long) amount;
		double lb = (amount - intAmount * 1.0) * 14.0;
		return (intAmount + "  st  " + mkPoundOunce(lb));
	}

	public static String mkPoundOunce(double amount) {
		long intAmount = (long) amount;
		double oz = (amount - intAmount * 1.0) * 16.0;
		String ozStr = XFormat.form(DIC.formAll, DIC.formSub, oz);
		return (intAmount + "  lb  " + ozStr + "  oz");
	}

	public static String[] getPoundOunce(double amount) {
		long pound = (long) amount;
		double ounce = (amount - pound * 1.0) * 16.0;
		String[] ret = new String[2];
		if (pound > 1000000000) {
			String poundS = XFormat.form(DIC.formAll,
					DIC.formSub - 1, pound);
			ret[0] = poundS;
		} else {
			ret[0] = "" + pound;
		}
		ret[1] = XFormat.form(DIC.formAll, DIC.formSub - 3,
				ounce);
		return ret;
	}

	public static String[] getStonePound(double amount) {
		long stone= (long) amount;
		double pound = (amount - stone * 1.0) * 14.0;
		String[] ret = new String[2];
		if (stone > 1000000000) {
			String poundS = XFormat.form(DIC.formAll,
					DIC.formSub - 1, stone);
			ret[0] = poundS;
		} else {
			ret[0] = "" + stone;
		}
		ret[1] = XFormat.form(DIC.formAll, DIC.formSub - 3,
				pound);
		return ret;
	}
	public static String getPoundOunce(double pound, double ounces) {
		String v = null;
		double ozAll = pound + ounces/16.0;
		v = XFormat.form(DIC.formAll, DIC.formSub, ozAll);
		return v;

	}

	public static String getStonePound(double pound, double ounces) {
		String v = null;
		double ozAll = pound + ounces/14.0;
		v = XFormat.form(DIC.formAll, DIC.formSub, ozAll);
		return v;

	}

}
