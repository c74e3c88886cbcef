/*
 * Double-precision point that can be sorted by x or by y. Static helpers on integer Points test
 * whether two points are near each other, find the nearest match in a list, hit-test a rectangle,
 * and print a point array.
 */
package com.pritatec.mobile.android.gen.lang;

import com.pritatec.mobile.android.gen.awt.Dimension;
import com.pritatec.mobile.android.gen.awt.Point;
import com.pritatec.mobile.android.gen.util.Sortable;

import java.io.Serializable;
import java.util.Vector;

public class XPoint implements Serializable, Sortable {
	private static final long serialVersionUID = 42L;
	public double x;
	public double y;
	/**
	 * Set by setSortKey; while false, which is the default, compareTo orders by x.
	 */
	private boolean yKey;

	public XPoint() {
		this.x = 0.0;
		this.y = 0.0;
	}

	public XPoint(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public XPoint(XPoint p) {
		this.x = p.x;
		this.y = p.y;
	}

	public XPoint(Point p) {
		this.x = p.x;
		this.y = p.y;
	}

	@Override
	public String toString() {
		return new String("x=" + this.x + " y=" + this.y);
	}

	public void setSortKey(char key) {
		boolean yKey = false;
		if ((key == 'y') || (key == 'Y'))
			yKey = true;
		this.yKey = yKey;
	}

	/**
	 * Returns the signed difference on the chosen axis, not -1/0/1, so only its sign matters. The
	 * argument is cast to XPoint, and the sort key of this point, not of v, picks the axis.
	 */
	@Override
	public double compareTo(Sortable v) {
		if (this.yKey)
			return this.y - ((XPoint) v).y;
		return this.x - ((XPoint) v).x;
	}

	/**
	 * Both axis gaps must be strictly under twice the margin: with margin 5, a gap of 9 counts as
	 * near and a gap of 10 does not.
	 */
	public static boolean around(Point p1, Point p2, int margin) {
		if ((Math.abs(p2.x - p1.x) < margin * 2)
				&& (Math.abs(p2.y - p1.y) < margin * 2))
			return true;
		return false;
	}

	/**
	 * Returns the index of the first point near the target, or -1 if no point is near.
	 */
	public static int around(Point[] ps, Point target, int margin) {
		int m = -1;
		for (int i = 0; i < ps.length; i++) {
			Point p = ps[i];
			if (XPoint.around(p, target, margin)) {
				m = i;
				break;
			}
		}
		return m;
	}

	public static int around(Vector<Point> vs, Point target, int margin) {
		int m = -1;
		for (int i = 0; i < vs.size(); i++) {
			Point p = vs.elementAt(i);
			if (XPoint.around(p, target, margin)) {
				m = i;
				break;
			}
		}
		return m;
	}

	public static boolean include(Point p, Dimension max) {
		return XPoint.include(p, new Point(), max);
	}

	/**
	 * Edges are inclusive, so a point with x equal to o.x + width is still inside.
	 */
	public static boolean include(Point p, Point o, Dimension d) {
		if ((p.x >= o.x) && (p.x <= (o.x + d.width)) && (p.y >= o.y)
				&& (p.y <= (o.y + d.height)))
			return true;
		return false;
	}

	/**
	 * Writes one "x, y" line per point; a null array gives an empty string.
	 */
	public static String print(XPoint[] pts) {
		if (pts != null) {
			StringBuffer sb = new StringBuffer("");
			for (int k = 0; k < pts.length; k++)
				sb.append(pts[k].x + ", " + pts[k].y + "\n");
			return sb.toString();
		} else {
			return "";
		}
	}
}
