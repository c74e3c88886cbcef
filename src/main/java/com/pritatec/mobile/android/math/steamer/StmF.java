/*
 * Two fn overloads, taking (V, T) and (V, T, sgn), that each return 0.0 and declare StmException.
 */
package com.pritatec.mobile.android.math.steamer;

public class StmF {
	public double fn(double V, double T) throws StmException {
		return 0.0;
	}

	public double fn(double V, double T, double sgn) throws StmException {
		return 0.0;
	}
}
