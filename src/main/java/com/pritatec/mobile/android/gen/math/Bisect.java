/*
 * Finds, by bisection, an x in [x_min, x_max] where the wrapped function equals a target value or
 * another function. Each pass evaluates both ends and the midpoint and keeps the half whose ends
 * differ in sign. It stops when the interval or the midpoint residual falls below the function's
 * deviation, or when the function's count passes maxIteration. count is reset at the start of each
 * search, and verify can check a bracket before searching.
 */
package com.pritatec.mobile.android.gen.math;

public class Bisect extends Searching {
	public Bisect() {
		super();
	}
	public Bisect(Functionable f) {
		super(f);
	}

	public double search(double Y,double x_min,double x_max) throws MathException {
		double Y1,Y2,Ym,Xc;
		f.count = 0;
		do {
			Xc = (x_min+x_max)/2.0;
			// The width test comes before any evaluation, so with deviation 1e-10 the interval [1,
			// 1+5e-11] returns its midpoint at once.
			if(Math.abs(x_max-x_min)<f.deviation) return Xc;
			Y1 = f.function(x_min) - Y;
			Y2 = f.function(x_max) - Y;
			Ym = f.function(Xc) - Y;
			// An end is returned only on an exact zero here; the two-function search below instead
			// accepts an end within deviation.
			if(Y1==0) {
				Xc = x_min;
				break;
			}
			if(Y2==0) {
				Xc = x_max;
				break;
			}
			if(Math.abs(Ym)<f.deviation) {
				break;
			} else if(Y1*Ym<0) {
				x_max = Xc;
			} else if(Y2*Ym<0) {
				x_min = Xc;
			} else {
				// No half changes sign, e.g. both ends and the midpoint lie above the target, so
				// no bracket is left.
				throw new MathException("No Root exist [1]");
			}
		} while(f.count++<f.maxIteration);
		return Xc;
	}
	public double search(Functionable Fy,double x_min,double x_max) throws MathException {
		double Y1,Y2,Ym,Xc;
		f.count = 0;
		do {
			Xc = (x_min+x_max)/2.0;
			if(Math.abs(x_max-x_min)<f.deviation) return Xc;
			Y1 = f.function(x_min) - Fy.function(x_min);
			Y2 = f.function(x_max) - Fy.function(x_max);
			Ym = f.function(Xc) - Fy.function(Xc);
			if(Math.abs(Y1)<f.deviation) {
				Xc = x_min;
				break;
			}
			if(Math.abs(Y2)<f.deviation) {
				Xc = x_max;
				break;
			}
			if(Math.abs(Ym)<f.deviation) {
				break;
			} else if(Y1*Ym<0) {
				x_max = Xc;
			} else if(Y2*Ym<0) {
				x_min = Xc;
			} else {
				throw new MathException("No Root exist [1]");
			}
		} while(f.count++<f.maxIteration);
		return Xc;
	}
	public boolean verify(double x_min,double x_max) {
		try {
			double y1 = f.function(x_min);
			double y2 = f.function(x_max);
			// True only when the end values have opposite signs and differ by at least 1e-7; a
			// failed evaluation counts as false.
			return !(y1*y2>=0) && !(Math.abs(y1-y2)<1.0E-7);
		} catch (MathException e) {
			return false;
		}
	}
}
