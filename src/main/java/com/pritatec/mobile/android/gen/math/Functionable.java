/*
 * Base for real functions used by the Searching subclasses: it holds the tolerance, the iteration
 * limit and the pass counter they read, plus five stored values.
 */
package com.pritatec.mobile.android.gen.math;

public abstract class Functionable {
	public int count;
	/**
	 * Only indexes 0 to 4 exist; others throw ArrayIndexOutOfBoundsException.
	 */
	double fix[] = new double[5];
	double deviation = 1.0E-10;
	int maxIteration = 1000;

	public void setDeviation(double x) {
		this.deviation = x;
	}
	public void setFix(int i,double x) {
		fix[i] =x; 
	}
	public double getFix(int i) {
		return fix[i]; 
	}
	public void Fix_(int i,double x) { setFix(i,x); }
	public double _Fix(int i) { return getFix(i); }

	public void setIteration(int k) { this.maxIteration=k; }
	public abstract double function(double x) throws MathException;
}
