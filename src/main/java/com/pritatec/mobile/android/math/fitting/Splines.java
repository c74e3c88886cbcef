/*
 * Interpolates through a set of points sorted by x using a linear, quadratic or cubic spline. The
 * init methods copy the points into a 1-based knot array. setDegree must then run before getY: for
 * degrees 2 and 3 it builds a small linear system with Mx/SquareMx, inverts it and stores one
 * derivative per knot. getY finds the segment around X with getArrayNumLT and evaluates that
 * segment's polynomial from the two neighbouring knots and their stored derivatives. getPoints
 * samples getY across a range.
 */
package com.pritatec.mobile.android.math.fitting;

import com.pritatec.mobile.android.gen.awt.Point;
import com.pritatec.mobile.android.gen.lang.XPoint;
import com.pritatec.mobile.android.gen.math.MathException;
import com.pritatec.mobile.android.gen.math.XMath;
import com.pritatec.mobile.android.math.matrix.Mx;
import com.pritatec.mobile.android.math.matrix.SquareMx;

import java.util.Vector;

public class Splines {
	/**
	 * Index 0 stays null, so segment i runs from knots[i] to knots[i+1], matching the 1-based Mx
	 * indices used in setDegree.
	 */
	private XPoint[] knots;
	/**
	 * steps is the segment count (points minus one). getY treats every order other than 1 and 2 as
	 * cubic.
	 */
	private int order, steps;
	private double firstDerivsLinearKnots[];
	private double firstDerivsAltKnots[];
	private double secondDerivs[];
	/**
	 * Picks which quadratic derivative table getY reads. setDegree(2) fills both tables, so this
	 * can be switched afterwards without recomputing.
	 */
	private boolean QUADRATIC_FIRST_KNOTS_LINEAR = true;

	public Splines() {
	}
	public Splines(Point[] ps) throws MathException {
		init(ps);
	}
	public Splines(XPoint[] ps) throws MathException {
		init(ps);
	}

	public void init(Point[] ps) throws MathException {
		XPoint[] xps = new XPoint[ps.length];
		for(int i=0; i<ps.length; i++)
			xps[i] = new XPoint(ps[i].x, ps[i].y);
		init(xps);
	}

	public void init(XPoint[] ps) throws MathException {
		// Rejects input that XMath.isAscendance does not report as ascending in x, because
		// getArrayNumLT's segment search relies on sorted knots.
		if(! XMath.isAscendance(ps, 'x'))
			throw new MathException("Input array values ascending Error");
		//
		knots = new XPoint[ps.length+1]; // 1..n
		for(int i=0; i<ps.length; i++)
			knots[i+1] = ps[i];
		steps = ps.length - 1; // h1...h(steps)
	}


	// for linear. quadratic and cubic spline
	public void setDegree(int od) throws MathException {
		if(od < 1 || od > 3)
			throw new MathException("Invalid spline order");
		order = od;

		if(order == 1) { // linear: nothing to precompute

		} else if(order == 2) {
			if(steps<2)
				throw new MathException("More experimental data required");
			// Row 1 has 2 on the diagonal, so the first derivative equals the first slope v1/h1.
			// Each later row states d(i-1)+d(i)=2*vi/hi: the end derivatives of segment i average
			// to its slope. Example with knots (0,0),(1,1),(2,0): Y1=1, then Y2=-2-1=-3.
			SquareMx	D1 = SquareMx.createDiagonal(steps, 1d); // Di(-1)*C=Y
			Mx	C  = new Mx(steps, 1);
			for(int i=1; i<=steps; i++) {
				if(i==1) D1.put(i,i, 2d);
				else D1.put(i,i-1,1d);

				double	hi, vi, c;
				hi = knots[i+1].x - knots[i].x;
				vi = knots[i+1].y - knots[i].y;
				c = 2*vi/hi;
				C.put(i, 1, c);
			}
			SquareMx	Di = D1.getInverse();
			Mx	Y = Di.product(C);
			//
			firstDerivsLinearKnots = new double[steps+2];
			for(int i=1; i<=Y.row; i++) {
				// Y(i) is the derivative at knot i+1. Knot 1 copies knot 2, so the first segment
				// has equal end slopes and is a straight line.
				firstDerivsLinearKnots[i+1] = Y.get(i,1);
			} firstDerivsLinearKnots[1] = firstDerivsLinearKnots[2];

			// for arbitrary knots
			D1 = SquareMx.createDiagonal(steps, 1d); // Di(-1)*C=Y
			// Mirror image of the first system: the last row is 2*d=c, which pins the final
			// derivative to the last slope. Row i couples knots i and i+1, so the last segment,
			// not the first, is linear.
			for(int i=1; i<=steps; i++) {
				if(i==steps) D1.put(i,i, 2d);
				else D1.put(i,i+1,1d);
			}
			Mx Y1 = (D1.getInverse()).product(C);

			firstDerivsAltKnots = new double[steps+2];
			for(int i=1; i<=Y1.row; i++) {
				firstDerivsAltKnots[i] = Y1.get(i,1);
			} firstDerivsAltKnots[steps+1] = firstDerivsAltKnots[steps];

		} else if(order == 3) {
			if(steps<3)
				throw new MathException("More experimental data required");
			// solve Hd = C,  d = Hi*C
			SquareMx	H = new SquareMx(steps-1); // H(-1)*C=Y
			Mx	C  = new Mx(steps-1, 1);
			for(int i=1; i<=steps-1; i++) {
				double 	h1,h2,v1,v2,c;
				h1 = knots[i+1].x - knots[i].x;
				h2 = knots[i+2].x - knots[i+1].x;
				v1 = knots[i+1].y - knots[i].y;
				v2 = knots[i+2].y - knots[i+1].y;

				if(i>1)	H.put(i,i-1, h1);
				H.put(i,i,   2*(h1+h2));
				if(i<steps-1) H.put(i,i+1, h2);

				c = 6*(v2/h2 - v1/h1);
				C.put(i, 1, c);
			}
			SquareMx	Hi = H.getInverse();
			Mx	Y = Hi.product(C);
			//
			secondDerivs = new double[steps+2];
			// The end knots' second derivatives are fixed at zero, which is the natural boundary
			// condition.
			secondDerivs[1] = 0;
			for(int i=1; i<=Y.row; i++) {
				secondDerivs[i+1] = Y.get(i,1);
			} secondDerivs[steps+1] = 0;

		} else;
	}
	
	public void setQuadraticFirstKnotsLinear(boolean b) {
		QUADRATIC_FIRST_KNOTS_LINEAR = b;
	}

	// Returns the y coordinate corresponding to the specified x coordinate by computing the interpolation polynomial
	// for the surrounding knots.
	public double getY(double X) {
		double Y;

		// get index of array
		int i = getArrayNumLT(X);

		// get parameters
		double x1,y1,x2,y2;
		x1 = knots[i].x;		y1 = knots[i].y;
		x2 = knots[i+1].x;		y2 = knots[i+1].y;
		double hi, d;
		hi = x2 - x1;
		d = y2 - y1;

		// Y
		if(order == 1) {
			// Lagrange form of the line. For example, knots (0,0),(2,4) with X=1 give 0 + 1*4/2 =
			// 2.
			Y = (X-x2)*y1/(x1-x2) + (X-x1)*y2/(x2-x1);
		} else if(order == 2) {
			double yp1, yp2;
			if(QUADRATIC_FIRST_KNOTS_LINEAR) {
				yp1 = firstDerivsLinearKnots[i];
				yp2 = firstDerivsLinearKnots[i+1];
			} else {
				yp1 = firstDerivsAltKnots[i];
				yp2 = firstDerivsAltKnots[i+1];
			}
			// This form gives y1 at x1, and its derivative runs linearly from yp1 at x1 to yp2 at
			// x2.
			Y = yp2*(X-x1)*(X-x1)/(2*hi);
			Y -= yp1*(X-x2)*(X-x2)/(2*hi);
			Y += hi*yp1/2 + y1;
		} else {
			double	C1, C2, C3, yp1, yp2;
			yp1 = secondDerivs[i];
			yp2 = secondDerivs[i+1];
			// Standard cubic segment: C2 and C3 come from the end second derivatives, and C1 is
			// chosen so the curve reaches y2 at x2.
			C1 = (y2-y1)/hi - hi/6*(2*yp1+yp2);
			C2 = yp1/2;
			C3 = (yp2 - yp1)/(6*hi);
			Y  = y1 + C1*(X-x1);
			Y += C2 * (X-x1) * (X-x1);
			Y += C3 * (X-x1) * (X-x1) * (X-x1);
		}
		return Y;
	}

	// Returns equally spaced points between x_min and x_max using the interpolation
	// polynomial(s) as fitting functions. If segment=1, then the end points of the range are returned.
	public XPoint[] getPoints(double x_min, double x_max, int segment) {
		Vector<XPoint> v = new Vector<XPoint> ();
		// With x_min equal to x_max the step is 0, and the break below stops after one point. If
		// x_max is below x_min, nothing is returned.
		double step = (x_max - x_min)/(double)segment;
		// x is built up by repeated addition, so rounding decides whether x_max itself is sampled.
		for(double x=x_min; x<=x_max; x+=step) {
			double y = getY(x);
			v.addElement(new XPoint(x,y));
			if(step <= 0) break;
		}
		XPoint[] ps = new XPoint[v.size()];
		v.copyInto(ps);
		return ps;
	}

	// Utilities
	// index of the last knot not greater than the given x, clamped to the knot range
	private int getArrayNumLT(double x) {
		// With 4 points (knots length 5): x below knots[1] gives 1, x at or above knots[4] gives
		// 3, and otherwise the scan from the top returns the largest i with knots[i].x <= x.
		int n=0;
		if(x < knots[1].x) {
			n = 1;
		} else if(x >= knots[knots.length-1].x) {
			n = knots.length - 2;
		} else {
			for(int i=knots.length-2; i>=1; i--) {
				if(x >= knots[i].x) {
					n = i;
					break;
				}
			}
		}
		return n;
	}

}
