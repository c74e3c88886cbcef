/*
 * Fits a polynomial, exponential or Fourier series to points ascending in x, by solving the normal
 * equations (Fᵀ W F) c = Fᵀ W y with a matrix inverse. W is a diagonal matrix of weights, used
 * only when the weights differ. An init call (direct or via a constructor) must come first. It
 * stores the points and weights and prepares a denser resampled copy for sparse data. One of
 * polynomial, exponential or fourier then sets method and coeffs, which getExpression, getY,
 * getPoints and getResidual read afterwards.
 */
package com.pritatec.mobile.android.math.fitting;

import com.pritatec.mobile.android.gen.awt.Point;
import com.pritatec.mobile.android.gen.lang.XPoint;
import com.pritatec.mobile.android.gen.math.MathException;
import com.pritatec.mobile.android.gen.math.XMath;
import com.pritatec.mobile.android.math.matrix.Mx;
import com.pritatec.mobile.android.math.matrix.SquareMx;

import java.util.Vector;

/*
 * Least squares fitting: polynomial, exponential and fourier.
 * Coefficients below IGNORED_COEFF are set to 0.
 */
public class LeastSquares {
    /**
     * Gs_details is either points or, when there are fewer than DETAILS_SEG points, a degree-1
     * spline resampling of them; fourier fits on it when the weights are equal.
     */
    private XPoint[] points, Gs_details;
    /**
     * One weight per point; init without weights fills them with 1.
     */
    private double[] weights;

    public final byte POLYNOMIAL = 1, EXPONENTIAL =
            2, FOURIER = 3;
    public byte method;

    private int[] order = new int[2]; // order[0]: polynomial order; order[1]: fourier order.
    private double[] coeffs;
    /**
     * Span of x covered by the Fourier data; fourier, getExpression and getY all derive the base
     * frequency 2π/period from it.
     */
    private double period;
    private boolean WEIGHTED;

    /**
     * Fitted coefficients smaller than this in magnitude are stored as 0, and polynomial terms
     * below it are left out of the printed expression.
     */
    private final double IGNORED_COEFF = 1e-9;
    private final String SEP = "\n";
    /**
     * Point count below which input is resampled for the Fourier fit, and the segment count used
     * for that resampling.
     */
    private final int DETAILS_SEG = 202;

    /**
     * Leaves points null, so init must run before any fitting method.
     */
    public LeastSquares() {}


    public LeastSquares(Point[] ps) throws MathException {
        init(ps);
    }

    public LeastSquares(Point[] ps, double[] w)
            throws MathException {
        init(ps, w);
    }


    // default: EQUAL_WEIGHT
    public LeastSquares(XPoint[] ps) throws MathException {
        init(ps);
    }


    // w!=null mandatory.
    public LeastSquares(XPoint[] ps, double[] w) throws MathException {
        init(ps, w);
    }


    public void init(Point[] ps) throws MathException {
        // simply convert it...
        XPoint[] xps = new XPoint[ps.length];
        for (int i = 0; i < ps.length; i++)
            xps[i] = new XPoint(ps[i].x, ps[i].y);
        this.init(xps);
    }


    /**
     * With all weights equal to 1, WEIGHTED is false and the fits use the plain normal equations.
     */
    public void init(XPoint[] ps) throws MathException {
        if (!(XMath.isAscendance(ps, 'x')))
            throw new MathException("Input array ascending Error");
        points = ps;

        weights = new double[points.length];
        for (int i = 0; i < weights.length; i++) weights[i] = 1;
        WEIGHTED = employWeight(weights);

        // sparse input is densified for the fourier fit.
        if (ps.length < DETAILS_SEG)
            Gs_details = getDetailsInputData();
        else
            Gs_details = points;
    }

    public void init(Point[] ps, double[] w) throws MathException {
        XPoint[] xps = new XPoint[ps.length];
        for (int i = 0; i < ps.length; i++)
            xps[i] = new XPoint(ps[i].x, ps[i].y);
        this.init(xps, w);
    }

    /**
     * Weights pair with points by index, so the lengths must match; any two adjacent weights that
     * differ make WEIGHTED true.
     */
    public void init(XPoint[] ps, double[] w) throws MathException {
        if (!(XMath.isAscendance(ps, 'x')))
            throw new MathException("Input array ascending Error");

        if (ps.length != w.length)
            throw new MathException("Num. of weighting coeff. and "
                    + "experimental data do not matched.");
        points = ps;
        weights = w;
        WEIGHTED = employWeight(weights);

        if (ps.length < DETAILS_SEG)
            Gs_details = getDetailsInputData();
        else
            Gs_details = points;
    }


    /**
     * Needs at least od + 1 points; for example, 3 points allow at most a quadratic. Row i of Fmx
     * is [1, x, x², …, x^od] with 1-based put indices, so coeffs[k] multiplies X^k.
     */
    public void polynomial(int od) throws MathException {
        method = POLYNOMIAL;

        if (od > points.length - 1) {
            // Clearing coeffs makes getExpression return "" after a failed fit.
            coeffs = null;
            throw new MathException("More experimental data required.");
        }
        order[0] = od;
        int len = points.length;

        Mx Fmx = new Mx(len, order[0] + 1), Fmy = new Mx(len, 1);
        for (int i = 0; i < len; i++) {
            for (int j = 0; j <= order[0]; j++) {
                double x = Math.pow(points[i].x, j);
                Fmx.put(i + 1, j + 1, x);
            }
            Fmy.put(i + 1, 1, points[i].y);
        }
        Mx Fmxt = Fmx.transpose();

        SquareMx Fs;
        Mx Fy;
        // Weighted form: both sides are premultiplied by Fᵀ W, so points with larger weights pull
        // the fit harder.
        if (WEIGHTED) {
            SquareMx Fw = SquareMx.createDiagonal(weights);
            Mx F_a = Fmxt.product(Fw);
            Fs = (SquareMx) F_a.product(Fmx);
            Fy = F_a.product(Fmy);
        } else {
            Fs = (SquareMx) Fmxt.product(Fmx);
            Fy = Fmxt.product(Fmy);
        }

        SquareMx Fi = Fs.getInverse();
        Mx Cm = Fi.product(Fy);

        coeffs = new double[Cm.row];
        for (int i = 0; i < coeffs.length; i++) {
            double x = Cm.get(i + 1, 1);
            coeffs[i] = Math.abs(x) < IGNORED_COEFF ? 0 : x;
        }
    }


    /**
     * Fits y ≈ a·e^(bx) + c by taking logs of shifted values. Each y is shifted by its minimum
     * less a thousandth of the y range, so every logged value is positive. For y in [2, 12], gap
     * is 0.01 and y = 2 becomes ln(0.01). A straight line z = p + q·x is then fitted, giving a =
     * e^p, b = q and c = the minimum y.
     */
    public void exponential() throws MathException {
        method = EXPONENTIAL;

        XPoint[] ps = new XPoint[points.length];
        double[] minMax = XMath.minMaxArrayV(points, 'y');
        double gap = (minMax[1] - minMax[0]) / 1000d;
        for (int i = 0; i < ps.length; i++) {
            double z = Math.log(points[i].y - minMax[0] + gap);
            ps[i] = new XPoint(points[i].x, z);
        }

        // The nested fit reuses the same x values and weights, so its ascending and length checks
        // hold.
        LeastSquares ls = new LeastSquares(ps, weights);
        ls.polynomial(1);
        double[] coef = ls.getCoeffs();
        coeffs = new double[3];
        coeffs[0] = Math.exp(coef[0]);
        coeffs[1] = coef[1];
        coeffs[2] = minMax[0];
    }


    public void fourier(int od) throws MathException {
        method = FOURIER;

        XPoint[] pts;
        // Weights line up only with the original points, so a weighted fit must use those; only
        // unweighted sparse data switches to the resampled copy.
        if (points.length >= DETAILS_SEG || WEIGHTED)
            pts = points;
        else
            pts = Gs_details;
        int len = pts.length;

        order[1] = od;
        period = pts[pts.length - 1].x - pts[0].x;
        double wo = 2 * Math.PI / period;

        // Column 1 is the constant term, and for harmonic j column 2j holds cos(jωx) and column
        // 2j+1 holds sin(jωx). In coeffs this becomes cos at 2j−1 and sin at 2j; order 2 gives 5
        // columns.
        Mx Fx = new Mx(len, order[1] * 2 + 1), Y = new Mx(len, 1);
        for (int i = 1; i <= len; i++) {
            Fx.put(i, 1, 1);
            for (int j = 1; j <= order[1]; j++) {
                double z = Math.cos(j * wo * pts[i - 1].x);
                Fx.put(i, j * 2, z);
                z = Math.sin(j * wo * pts[i - 1].x);
                Fx.put(i, j * 2 + 1, z);
            }
            Y.put(i, 1, pts[i - 1].y);
        }
        Mx Fxt = Fx.transpose();

        SquareMx Fs;
        Mx Fy;
        // When WEIGHTED is true, pts is points, so the diagonal weight matrix has one entry per
        // row of Fx.
        if (WEIGHTED) {
            SquareMx Fw = SquareMx.createDiagonal(weights);
            Mx F_a = Fxt.product(Fw);
            Fs = (SquareMx) F_a.product(Fx);
            Fy = F_a.product(Y);
        } else {
            Fs = (SquareMx) Fxt.product(Fx);
            Fy = Fxt.product(Y);
        }

        SquareMx Fi = Fs.getInverse();
        Mx C = Fi.product(Fy);

        coeffs = new double[C.row];
        for (int i = 0; i < coeffs.length; i++) {
            double x = C.get(i + 1, 1);
            coeffs[i] = Math.abs(x) < IGNORED_COEFF ? 0 : x;
        }
    }

    public double[] getCoeffs() {
        return coeffs;
    }


    /**
     * Prints the fitted formula as text, or "" when no coefficients exist. Negative numbers carry
     * their own '-' from String.valueOf, and only non-negative ones get an explicit '+'.
     */
    public String getExpression() {
        String s;
        String[] ss;

        if (getCoeffs() == null)
            s = "";
        else {
            StringBuffer sb = new StringBuffer();
            switch (method) {
                case POLYNOMIAL:
                    sb.append(new String(coeffs[0] + SEP));
                    // line break after every third printed term.
                    for (int i = 1, j = 0; i < coeffs.length; i++)
                        if (!(Math.abs(coeffs[i]) < IGNORED_COEFF)) {
                            // j counts only printed terms, so the extra line break comes before
                            // the 3rd, 6th, … printed term rather than before a fixed power.
                            j++;
                            if (j % 3 == 0) sb.append(SEP);
                            sb.append(' ');
                            if (coeffs[i] > 0) sb.append("+");
                            String s1 = String.valueOf(coeffs[i]);
                            sb.append(s1 + " * X^" + i);
                        }
                    sb.append(SEP);
                    break;

                case EXPONENTIAL:
                    ss = new String[3];
                    for (int i = 0; i < ss.length; i++) ss[i] = String.valueOf(coeffs[i]);
                    // Printed as offset, then ±a * e^(b * X), matching the model used by getY.
                    sb.append(ss[2] + ' ');

                    if (coeffs[0] >= 0) sb.append('+');
                    sb.append(ss[0] + " * " + "e^(" + ss[1] + " * X)" + SEP);
                    break;

                case FOURIER:
                    // The frequency is derived from period exactly as in getY, so the printed
                    // formula evaluates like getY.
                    double wo = 2 * Math.PI / period;
                    String iw;
                    sb.append(new String(coeffs[0] + SEP));
                    // display all the coefficients.
                    for (int i = 1; i <= order[1]; i++) {
                        iw = String.valueOf(i * wo);
                        sb.append(' ');
                        double d = coeffs[2 * i - 1];
                        if (d >= 0) sb.append("+");
                        sb.append(d + " * " + "cos(" + iw + " * X) ");
                        d = coeffs[2 * i];
                        if (d >= 0) sb.append("+");
                        sb.append(d + " * " + "sin(" + iw + " * X)" + SEP);
                    }
                    break;
            }
            s = sb.toString();
        }
        return s;
    }

    /**
     * Before any fit, method is 0, no case matches, and 0 is returned.
     */
    public double getY(double X) {
        double Y = 0;
        switch (method) {
            case POLYNOMIAL:
                for (int i = 0; i < coeffs.length; i++) Y += coeffs[i] * Math.pow(X, i);
                break;
            case EXPONENTIAL:
                Y = coeffs[0] * Math.exp(coeffs[1] * X) + coeffs[2];
                break;
            case FOURIER:
                double wo = 2 * Math.PI / period;
                Y = coeffs[0];
                for (int i = 1; i <= order[1]; i++) {
                    Y += coeffs[i * 2 - 1] * Math.cos(i * wo * X);
                    Y += coeffs[i * 2] * Math.sin(i * wo * X);
                }
                break;
        }

        return Y;
    }


    /**
     * Samples getY from x_min in steps of (x_max − x_min)/segment and always appends x_max itself.
     * For 0..1 with 4 segments this gives 0, 0.25, 0.5, 0.75 and 1. Floating-point accumulation
     * can add one extra point just below x_max, and a non-positive step stops after the first
     * point.
     */
    public XPoint[] getPoints(double x_min, double x_max, int segment) {
        Vector<XPoint> v = new Vector<XPoint>();
        double step = (x_max - x_min) / segment;
        for (double x = x_min; x < x_max; x += step) {
            double y = getY(x);
            v.addElement(new XPoint(x, y));
            if (step <= 0) break;
        }
        double y = getY(x_max);
        v.addElement(new XPoint(x_max, y));

        XPoint[] ps = new XPoint[v.size()];
        v.copyInto(ps);
        return ps;
    }

    // true if the weights are not all equal.
    private boolean employWeight(double[] w) {
        boolean b = false;
        for (int i = 0; i < w.length - 1; i++)
            if (w[i] != w[i + 1]) {
                b = true;
                break;
            }
        return b;
    }


    // assumed sorted...
    private XPoint[] getDetailsInputData() {
        XPoint[] p;
        try {
            Splines sp = new Splines(points);
            sp.setDegree(1);
            p = sp.getPoints(points[0].x, points[points.length - 1].x, DETAILS_SEG);
        } catch (MathException e) {
            p = points;
        }
        return p;
    }


    /**
     * Sums absolute deviations rather than squares: residuals of +1 and −2 give 3.
     */
    public double getResidual() {
        double tot = 0;
        double x;
        for (int i = 0; i < points.length; i++) {
            x = points[i].x;
            tot += Math.abs(points[i].y - this.getY(x));
        }
        return tot;
    }
}
