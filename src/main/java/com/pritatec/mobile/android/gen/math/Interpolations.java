/*
 * Piecewise linear lookup over a table of interleaved x,y pairs, where point k sits at indexes 2k
 * and 2k+1, and offset and segment choose a run of points. getY finds the neighbouring pair around
 * x by bisection, or takes the first or last pair beyond the ends, and passes it to Interpolation.
 * getZ blends two runs to interpolate over a second variable.
 */
package com.pritatec.mobile.android.gen.math;

import com.pritatec.mobile.android.gen.lang.XPoint;

public class Interpolations {
	double[] pArray;
	int offset;
	int segment;
	boolean ascending;
	boolean extrapolatable;

	public double[] getArray() {
		return pArray;
	}

	public int getOffset() {
		return offset;
	}

	public int getSegment() {
		return segment;
	}

	public boolean isAscending() {
		return ascending;
	}

	public boolean isExtrapolatable() {
		return extrapolatable;
	}

	public void setExtrapolatable(boolean b) {
		extrapolatable = b;
	}

	private Interpolations() {
		init(null, 0, 0);
	}

	public Interpolations(double[] Array, int Offset, int Segment) {
		init(Array, Offset, Segment);
	}

	public Interpolations(double[] Array, int Segment) {
		init(Array, 0, Segment);
	}

	/**
	 * The new object shares rhs's array reference rather than holding its own array.
	 */
	public Interpolations(Interpolations rhs) {
		this.offset = rhs.getOffset();
		this.segment = rhs.getSegment();
		this.pArray = rhs.getArray();
		this.ascending = rhs.isAscending();
		this.extrapolatable = rhs.isExtrapolatable();
	}

	public void init(double[] Array, int Offset, int Segment) {
		pArray = Array;
		offset = Offset;
		segment = Segment;
		// The direction is decided from the first and last x alone, e.g. x values 5, 3, 1 make it
		// descending.
		ascending = ((((pArray[((offset + (0))<<1)])<((pArray[((offset + ((segment -1)))<<1)]))) ? true : false));
		extrapolatable = true;
	}

	// 如何なるx値でも補間値を返す.ただし例外をあげることがある.
	public double getY(double x) throws MathException {
		XPoint[] pp = new XPoint[2];
		if (isAscending()) {
			if (x <= pArray[((offset + 0)<<1)]) {
				assign(pp, ((offset + 0)));
			} else if (x >= pArray[((offset + ((segment - 1)))<<1)]) {
				// Beyond the last point the last two points are used, so with extrapolation on the
				// final segment's line continues.
				assign(pp, ((offset + segment - 2)));
			} else {
				assign(pp, searchX(x));
			}
		} else {
			if (x >= pArray[((offset + 0))<<1]) {
				assign(pp, ((offset + 0)));
			} else if (x <= pArray[((offset + (segment - 1)))<<1]) {
				assign(pp, ((offset + segment - 2)));
			} else {
				assign(pp, searchX(x));
			}
		}
		try {
			Interpolation I = new Interpolation(pp[0], pp[1]);
			I.setExtrapolatable(extrapolatable);
			return I.getY(x);
		} catch (MathException e) {
			throw new MathException("getY(x)[0]");
		}
	}

	public void assign(XPoint[] p, int loc) {
		for (int i = 0; i < p.length; i++) {
			p[i] = new XPoint();
			p[i].x = pArray[((loc + i)<<1)];
			p[i].y = pArray[((loc + i)<<1) + 1];
		}
	}

	public int searchX(double x) {
		return searchX(x, pArray, offset, offset + segment - 1);
	}

	/**
	 * min and max are absolute point indexes, so the result already includes offset and can go
	 * straight to assign.
	 */
	public int searchX(double x, double[] Array, int min, int max) {
		int m1 = min;
		int m2 = max;
		double X1,Xm,m;
		int mm;
		do {
			mm = (int) ((m2 - m1) / 2.0) + m1;
			if (m1 == mm) return mm;
			X1 = Array[m1<<1];
			m = Array[m2<<1];
			Xm = Array[(mm)<<1];
			// Keeps the half whose ends bracket x and returns the lower index once the range is
			// one step wide. For x values 0,1,2,3 and x = 2.5 it narrows 0..3 to 1..3 to 2..3 and
			// returns 2.
			if ((x - Xm) * (x - X1) <= 0.0)
				m2 = mm;
			else
				m1 = mm;
		} while (true);
	}

	public int searchSlowX(double x) {
		double x1,x2;
		int i=0;
		for (i = 0; i < segment - 1; i++) {
			x1 = x - pArray[((offset + i)<<1)];
			x2 = x - pArray[((offset + (i + 1))<<1)];
			if (x1 * x2 <= 0.0)	break;
		}
		// When no pair brackets x, the loop runs out and the index of the last point,
		// offset+segment-1, is returned.
		return (offset+i);
	}

	public double getZ(Interpolations ip1,Interpolations ip2,double ratio, double x)  throws MathException {
		double y1 = ip1.getY(x); // 下値の内側
		double y2 = ip2.getY(x); // 上値の内側
		// ratio 0 gives ip1's value and 1 gives ip2's; with values 10 and 20, ratio 0.25 gives
		// 12.5.
		return (y2-y1)*ratio+y1;
	}
	/**
	 * yカラムとxカラムマトリックスよりxyの複合値を返す.
	 */
	public double getZ(double x, double y, int Xn, double[] pX, int Yn,
			double[] pY) throws MathException {
		Interpolations[] LI;
		double[] yy = new double[2];
		int i, j;
		int segment, offset;
		// Takes the first row from 1 to Yn-2 whose y exceeds the target and steps back one, so
		// rows i and i+1 bracket y; below all rows i is 0, above them Yn-2.
		for(i=1;i<=Yn-2; i++) { if( y < pY[ (i)<<1] ) break; }
		i--;
		LI = new Interpolations[2];
		for (j = 0; j < 2; j++) {
			if ((j + i) == 0) {
				offset = 0;
			} else {
				// Each pY pair holds a row's y and the point index in pX where that row ends, so a
				// row starts where the one before ended; ends 4 and 9 give row 1 points 4 to 8.
				offset = (int) pY[((((j + i)-1))<<1) + 1];
			}
			segment = (int) pY[(((j + i))<<1) + 1] - offset;
			// A row with fewer than two points is skipped by moving to the next row and redoing
			// this slot.
			if (segment < 2) { i++; j--; continue; }
			yy[j] = pY[((j + i))<<1];
			LI[j] = new Interpolations(pX, offset, segment);
		}
		// dy is y's fraction of the way between the two rows, e.g. rows at 10 and 20 with y = 12
		// give 0.2.
		double dy = (y - yy[0]) / (yy[1] - yy[0]);
		double z = getZ(LI[0], LI[1], dy, x);
		return z;
	}
}
