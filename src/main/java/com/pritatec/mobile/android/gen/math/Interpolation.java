/*
 * Linear interpolation through two points. The constructor rejects equal x values and slopes
 * steeper than 1e10 in magnitude. getY evaluates the line, and when extrapolation is off it holds
 * the end y values outside the two points.
 */
package com.pritatec.mobile.android.gen.math;

import com.pritatec.mobile.android.gen.lang.XPoint;

/**
 * １次補間
 */
public class Interpolation {
	private double x1, y1, x2, y2;
	private double grad;
	private boolean extrapolatable;

	public Interpolation(XPoint p1, XPoint p2) throws MathException {
		init(p1.x, p1.y, p2.x, p2.y);
	}

	public Interpolation(double X1, double Y1, double X2, double Y2)throws MathException {
		init(X1, Y1, X2, Y2) ;
	}

	private void init(double X1, double Y1, double X2, double Y2) throws MathException {
		if (X1 == X2)
			throw new MathException("Interpolation::constructor[0]");
		// Points (1,2) and (3,6) give grad 2, so getY(2.5) = 2*(2.5-1)+2 = 5.
		grad = (Y2 - Y1) / (X2 - X1);
		if (Math.abs(grad) > 1.0E10)
			throw new MathException("Interpolation::constructor[1]");
		x1 = X1;
		y1 = Y1;
		x2 = X2;
		y2 = Y2;
		extrapolatable = true;
	}

	public double getY(double x) {
		double y = 0;
		// Extrapolation is on after construction; with it off, the same points and x = 5 give 6
		// instead of 10.
		if (extrapolatable) {
			y = grad * (x - x1) + y1;
		} else {
			if (x1 < x2) {
				if (x <= x1) {
					y = y1;
				} else if (x >= x2) {
					y = y2;
				} else {
					y = grad * (x - x1) + y1;
				}
			} else if (x2 < x1) {
				if (x <= x2) {
					y = y2;
				} else if (x >= x1) {
					y = y1;
				} else {
					y = grad * (x - x1) + y1;
				}
			}
		}
		return y;
	}
	public double getGrad() {
		return grad;
	}
	public void setExtrapolatable(boolean b) {
		extrapolatable = b;
	}
}
