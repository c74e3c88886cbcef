/*
 * Holds one unit entry's data: its id, symbol and description, and either a multiplier (plain
 * units) or an offset expression with multiplier 1 (arithmetic units). It also holds a current
 * value with a flag telling whether one was set.
 */
package com.pritatec.mobile.android.wt.unit;

import com.pritatec.mobile.android.wt.unit.db.UnitRow;

class EntityCmpI {
	static double roundV = 0.0000005;
	int seq = 0;
	String[] labels = new String[] { "", "" };
	boolean isArith;
	String arithmetic;
	boolean host;
	double multiplier = 0;
	double zv1;
	double zv2;
	int format;
	private double value;
	boolean HasValue = false;

	public EntityCmpI() {
	};


	public void init( UnitRow unit, boolean _isArith) {
		seq = unit.uid;
		labels[0] = unit.symbol;
		labels[1] = unit.description;
		isArith = _isArith;
		// Arithmetic units take rev2 as their expression and a neutral multiplier of 1. Other
		// units use mult and an empty expression.
		if ( isArith ){
			// q value of q = c + value
			arithmetic = unit.rev2;
			multiplier = 1;
		} else {
			// q value of q = value * mult
			arithmetic = "";
			multiplier = unit.mult;
		}
		zv1 = unit.zv1;
		zv2 = unit.zv2;
	}


	public void setHost( boolean _host) {
		this.host = _host;
	}


	public double getValue() {
		double dx;
		// Every call resets the shared static roundV, so the initial value only lasts until the
		// first call.
		roundV = 0.002;
		if (Math.abs(value) < roundV) {
			dx = value;
		} else {
			// Values within 0.002 of a whole hundredth snap to it. For example, 12.34999 gives
			// 1234.999, which rounds to 1235 with a gap of 0.001, so the result is 12.35. A value
			// of 12.3456 gives 1234.56, and its gap of 0.44 leaves it unchanged.
			dx = 100 * value;
			long lg = Math.round(dx);
			if (Math.abs(dx - lg) < roundV) {
				dx = lg / 100.0;
			} else {
				dx = value;
			}
		}
		return dx;
	}


	public boolean hasValue() {
		return HasValue;
	}

	
	public void setValue(double value) {
		this.value = value;
		HasValue = true;
	}
	public void setValueEmpty() {
	
		this.value = 0;
		HasValue = false;
		
	}
	
}
