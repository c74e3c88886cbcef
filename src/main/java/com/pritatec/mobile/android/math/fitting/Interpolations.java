package com.pritatec.mobile.android.math.fitting;

import com.pritatec.mobile.android.gen.lang.XPoint;
import com.pritatec.mobile.android.gen.math.MathException;
import com.pritatec.mobile.android.gen.math.XMath;

// Linear interpolation between neighbouring points.
public class Interpolations {
    private XPoint[] points; // order ascending in x coordinates.

    /**
     * x values must ascend. The array is kept by reference, so later changes to pts show here.
     */
    public Interpolations(XPoint[] pts) throws MathException {
        // points must be ascending in x.
        double[] arr = new double[pts.length];
        for (int i = 0; i < arr.length; i++) arr[i] = pts[i].x;
        if (!XMath.isAscendance(arr))
            throw new MathException("Ascending Error");

        points = pts;
    }

    /**
     * Straight line through the two neighbouring points: (0,0) and (2,4) at X = 1 give 0 + 2*1 =
     * 2. Beyond either end, the end segment is extended. Needs at least two points.
     */
    public double getY(double X) {
        int i = getArrayNumLT(X); // <=X
        double x1 = points[i].x, x2 = points[i + 1].x,
                y1 = points[i].y, y2 = points[i + 1].y;

        // get coeffs. of lagrange spline apart from Y...
        double L1 = y1 / (x1 - x2);
        double L2 = y2 / (x2 - x1);

        // now, get the Y result.
        double Y = L1 * (X - x2) + L2 * (X - x1);

        return Y;
    }

    // Just the array index of left-side element from X.
    private int getArrayNumLT(double x) {
        int n = 0;

        if (x <= (points[0].x))
            n = 0;
        else if (x >= (points[points.length - 2].x))
            n = points.length - 2;
        else {
            for (int i = points.length - 2; i >= 0; i--)
                if (x >= points[i].x) {
                    n = i;
                    break;
                }
        }

        return n;
    }
}
