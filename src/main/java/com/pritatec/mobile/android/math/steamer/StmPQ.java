/*
 * Computes further properties from the values under ids 2 and 4 (read as p and q), after StmRe.pq
 * picks the region. Only regions 5 and 6 are handled; region 0 and every other value throw
 * StmException. Each result goes through __ with its target id, results are ANDed into ok, and
 * playCommon runs last.
 */
package com.pritatec.mobile.android.math.steamer;

class StmPQ extends StmXX {

	@Override
	boolean play(StmP params) throws StmException {
		boolean ok = true;
		final double p = params._V(2);
		final double q = params._V(4);

		params.R_(StmRe.pq(p,q));
		boolean xtmEnabled = params._XtmEnabled();
		
		switch(params._R()) {
		default:
		case 0:
			throw new StmException("StmPQ::play(StmP)[0]");
		case 5:
		case 6:
			StmF f = new StmF() {
				@Override
				public double fn(double P, double Q) throws StmException {
					return tkp2(P, Q);
				}};
			
			ok &= __(params, 16, f, p, 0.0);
			
			StmF f2 = new StmF() {
				@Override
				public double fn(double P, double Q) throws StmException {
					return v_qt(P, Q);
				}};
			
			// Reads _V(16) after the call tagged 16, so that call must stay first; because &= does
			// not short-circuit, later calls still run after a false result.
			ok &= __(params, 32, f2, 
							q, params._V(16));
			
			StmF f3 = new StmF() {
				@Override
				public double fn(double P, double Q) throws StmException {
					return h_qt(P, Q);
				}};
			
			ok &= __(params, 1, f3,
							q, params._V(16));
			
			StmF f4 = new StmF() {
				@Override
				public double fn(double P, double Q) throws StmException {
					return s_qt(P, Q);
				}};
			
			ok &= __(params, 8, f4,
							q, params._V(16));
			
			if (xtmEnabled) {
				StmF f5 = new StmF() {
					@Override
					public double fn(double P, double Q) throws StmException {
						return c_qt(P, Q);
					}};
				
				ok &= __(params, 64, f5,
							params._V(4),
							params._V(16));
				
			}			
			
			break;
		}
		ok &= playCommon(params);
		return ok;
	}
}
