/*
 * Fills in the remaining properties of an StmP from the two inputs stored under StmI.H and StmI.P.
 * play passes both inputs to StmRe.hp and hands the result to sp.R_, then switches on sp._R() to
 * pick one of five chains of __ calls. Each call names a target key, an StmF callback wrapping one
 * two-argument function, and the two arguments for it. Later calls take arguments from sp._V of
 * keys named by earlier calls, so the steps within a case must keep their order.
 */
package com.pritatec.mobile.android.math.steamer;

class StmHP extends StmXX {

	StmHP() {
		super();
	}
	
	@Override
	boolean play(final StmP sp) throws StmException {
		boolean good = true;
		final double h = sp._V(StmI.H);
		final double p = sp._V(StmI.P);
		sp.R_(StmRe.hp(h, p));
		// When cciFlag is true, cases 1 to 4 run the C step a second time after Q_, and cases 5
		// and 6 run their only C step.
		final boolean cciFlag = sp._XtmEnabled();
		switch(sp._R()) {
		case 1 :
			good &= __(sp, StmI.T,
				new StmF() {
					// The callback parameters shadow the locals h and p, so fn works only on the
					// two values passed after it, not on the captured inputs.
					public double fn(final double h, final double p) throws StmException {
						return thp_1(h, p);
					}
				}, h, p);
			good &= __(sp, StmI.V,
				new StmF() {
					public double fn(final double p, final double t) throws StmException {
						return vpt_1(p, t);
					}
				}, p, sp._V(StmI.T));
			good &= __(sp, StmI.S,
				new StmF() {
					public double fn(final double p, final double t) throws StmException {
						return spt_1(p, t);
					}
				}, p, sp._V(StmI.T));
			good &= __(sp, StmI.C,
				new StmF() {
					public double fn(final double p, final double t) throws StmException {
						return cpt_1_(p, t);
					}
				}, p, sp._V(StmI.T));
			good &= Q_(sp);
			if(cciFlag) {
				// This repeats the C step above, but reads P back through sp._V(StmI.P) instead of
				// using the local p.
				good &= __(sp, StmI.C,
					new StmF() {
						public double fn(final double p, final double t) throws StmException {
							return cpt_1_(p, t);
						}
					}, sp._V(StmI.P), sp._V(StmI.T));
			}
			break;
		case 2 :
			good &= __(sp, StmI.T,
				new StmF() {
					public double fn(final double h, final double p) throws StmException {
						return thp_2(h, p);
					}
				}, h, p);
			good &= __(sp, StmI.V,
				new StmF() {
					public double fn(final double p, final double t) throws StmException {
						return vpt_2(p, t);
					}
				}, p, sp._V(StmI.T));
			good &= __(sp, StmI.S,
				new StmF() {
					public double fn(final double p, final double t) throws StmException {
						return spt_2(p, t);
					}
				}, p, sp._V(StmI.T));
			good &= __(sp, StmI.C,
				new StmF() {
					public double fn(final double p, final double t) throws StmException {
						return cpt_2_(p, t);
					}
				}, p, sp._V(StmI.T));
			good &= Q_(sp);
			if(cciFlag) {
				good &= __(sp, StmI.C,
					new StmF() {
						public double fn(final double p, final double t) throws StmException {
							return cpt_2_(p, t);
						}
					}, sp._V(StmI.P), sp._V(StmI.T));
			}
			break;
		case 3 :
			good &= __(sp, StmI.T,
				new StmF() {
					public double fn(final double h, final double p) throws StmException {
						return thp_3(h, p);
					}
				}, h, p);
			good &= __(sp, StmI.V,
				new StmF() {
					public double fn(final double p, final double t) throws StmException {
						return vpt_3(p, t);
					}
				}, p, sp._V(StmI.T));
			// Cases 3 and 4 take S and C from (T, v) rather than (p, T), so the V step must come
			// before them.
			good &= __(sp, StmI.S,
				new StmF() {
					public double fn(final double T, final double v) throws StmException {
						return stv_3_(T, v);
					}
				}, sp._V(StmI.T), sp._V(StmI.V));
			good &= __(sp, StmI.C,
				new StmF() {
					public double fn(final double T, final double v) throws StmException {
						return ctv_3_(T, v);
					}
				}, sp._V(StmI.T), sp._V(StmI.V));
			good &= Q_(sp);
			if(cciFlag) {
				good &= __(sp, StmI.C,
					new StmF() {
						public double fn(final double T, final double v) throws StmException {
							return ctv_3_(T, v);
						}
					}, sp._V(StmI.T), sp._V(StmI.V));
			}
			break;
		case 4 :
			good &= __(sp, StmI.T,
				new StmF() {
					public double fn(final double h, final double p) throws StmException {
						return thp_4(h, p);
					}
				}, h, p);
			good &= __(sp, StmI.V,
				new StmF() {
					public double fn(final double p, final double t) throws StmException {
						return vpt_4(p, t);
					}
				}, p, sp._V(StmI.T));
			good &= __(sp, StmI.S,
				new StmF() {
					public double fn(final double T, final double v) throws StmException {
						return stv_4_(T, v);
					}
				}, sp._V(StmI.T), sp._V(StmI.V));
			good &= __(sp, StmI.C,
				new StmF() {
					public double fn(final double T, final double v) throws StmException {
						return ctv_4_(T, v);
					}
				}, sp._V(StmI.T), sp._V(StmI.V));
			good &= Q_(sp);
			if(cciFlag) {
				good &= __(sp, StmI.C,
					new StmF() {
						public double fn(final double T, final double v) throws StmException {
							return ctv_4_(T, v);
						}
					}, sp._V(StmI.T), sp._V(StmI.V));
			}
			break;
		// Cases 5 and 6 share one chain: T comes from p alone, Q from h and p, then V and S from Q
		// and T. Q_ is not called here.
		case 5 :
		case 6 :
			// The callback names its second parameter ignored; 0.0 fills that slot because fn
			// always takes two doubles.
			good &= __(sp, StmI.T,
				new StmF() {
					public double fn(final double p, final double ignored) throws StmException {
						return tkp2(p, ignored);
					}
				}, p, 0.0);
			good &= __(sp, StmI.Q,
				new StmF() {
					public double fn(final double h, final double p) throws StmException {
						return q_hp(h, p);
					}
				}, h, p);
			good &= __(sp, StmI.V,
				new StmF() {
					public double fn(final double q, final double t) throws StmException {
						return v_qt(q, t);
					}
				}, sp._V(StmI.Q), sp._V(StmI.T));
			good &= __(sp, StmI.S,
				new StmF() {
					public double fn(final double q, final double t) throws StmException {
						return s_qt(q, t);
					}
				}, sp._V(StmI.Q), sp._V(StmI.T));
			if(cciFlag) {
				good &= __(sp, StmI.C,
					new StmF() {
						public double fn(final double q, final double t) throws StmException {
							return c_qt(q, t);
						}
					}, sp._V(StmI.Q), sp._V(StmI.T));
			}
			break;
		// Any case number other than 1 to 6 throws StmException, so playCommon is not reached.
		default :
			throw new StmException("StmHP::play(StmP)[0]");
		}
		return good & playCommon(sp);
	}
}
