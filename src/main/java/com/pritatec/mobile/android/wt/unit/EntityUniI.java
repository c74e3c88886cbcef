/*
 * Holds one unit's value, its description and symbol, and either a conversion multiplier or an
 * arithmetic expression with two extra coefficients, all copied from a UnitRow by init. setValue
 * and setValueEmpty track whether a value is present, and getValue returns the stored value with
 * near-hundredth results snapped onto the hundredth.
 */
package com.pritatec.mobile.android.wt.unit;

import com.pritatec.mobile.android.wt.unit.db.UnitRow;

/** This is for calculation user's input */
public class EntityUniI {
	private double value;
	public	String[] labels = {"", ""};
	double multiplier = 0d;
	int seq = 0;
	boolean HasValue = false;
	boolean isArith;
	String arithmetic;
	double zv1, zv2;
	boolean host;
	static double roundV = 5e-7;
	int format;
	
	/**
	 * For arithmetic units the expression comes from rev2 and the multiplier is fixed at 1, so the
	 * expression alone defines the conversion.
	 */
	public void init(UnitRow uRow, boolean isArith) {
		seq = uRow.uid;
		labels[0] = uRow.description;
		labels[1] = uRow.symbol;
		this.isArith = isArith;
		if (this.isArith) {
			arithmetic = uRow.rev2;
			multiplier = 1d;
		} else {
			arithmetic = ""; 
			multiplier = uRow.mult;
		}
		this.zv1 = uRow.zv1;
		this.zv2 = uRow.zv2;
	}

	public void setHost(boolean b) {
		host = b;
	}

	/**
	 * Each call writes 0.002 into the shared static roundV. For example, 1.2300004 gives x =
	 * 123.00004, which rounds to 123 and lies within 0.002 of it, so 1.23 is returned. Values
	 * under 0.002 in magnitude come back unchanged.
	 */
	public double getValue() {  // round error caused by 'double' being imprecise
		double V;
		roundV = 0.002;
		if (Math.abs(value) < roundV) {
			V = value;
		} else {
			V = value;
			double x = V * 100d;
			long l = Math.round(x);
			if (Math.abs(x - l) < roundV) {
				V = (double)l / 100d;
			}
		}
		return V;
	}
	
	public boolean hasValue() {
		return HasValue;
	}
	
	public void setValue(double v) {
		value = v;
		HasValue = true;;
	}

	public void setValueEmpty() {
		value = 0d;
		HasValue = false;
	}
}
