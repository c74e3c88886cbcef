package com.pritatec.mobile.android.gen.math;

/**
 * Base class for searching a root of a function within a range.
 */
public abstract class Searching {
    /**
     * Selector values are distinct powers of two.
     */
    public final static int BISECT = 2;
    public final static int INCRE = 4;
    public final static int NEWTOR = 8;
    /**
     * Must be set, by constructor or setFunction, before search is called.
     */
    protected Functionable f;

    public Searching() {
    }

    public Searching(Functionable f) {
        this.f = f;
    }

    public void setFunction(Functionable _f) {
        this.f = _f;
    }

    abstract public double search(double Y, double x_min, double x_max)
            throws MathException;
}
