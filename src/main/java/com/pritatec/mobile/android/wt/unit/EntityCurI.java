/*
 * Holds one currency entry's id, symbol and description labels, multiplier and format (the key
 * EntityCur uses for flags), plus its current value.
 */
package com.pritatec.mobile.android.wt.unit;

import com.pritatec.mobile.android.wt.unit.db.UnitRow;

class EntityCurI {
	static double roundV = 0.0000005;
	int seq = 0;
	String[] labels = new String[] { "", "" };
	boolean host;
	double multiplier = 0;
	int format;
	private double value;

	public EntityCurI() {};

	public void init( UnitRow unit) {
		seq = unit.uid;
		labels = new String[] { unit.symbol, unit.description };
		multiplier = unit.mult;
		format = unit.format;
	}

	public void setMultiplier( UnitRow unit) {
		multiplier = unit.mult;
	}


	public void setHost( boolean _host) {
		this.host = _host;
	}


	public double getValue() {
		double dx;
		// Uses the same snapping as the other entry class. For example, 0.99999 gives 99.999,
		// which rounds to 100 with a gap of 0.001, so the result is 1.0.
		roundV = 0.002;
		if (Math.abs(value) < roundV) {
			dx = value;
		} else {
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

	public void setValue(double value) {
		this.value = value;
	}
}
