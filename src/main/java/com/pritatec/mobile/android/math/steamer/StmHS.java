/*
 * Fills in the remaining properties of an StmP from the two inputs stored under StmI.H and StmI.S.
 * StmRe.hs picks a case through sp.R_ and sp._R(), and each case runs an ordered chain of __ steps
 * whose StmF callbacks wrap two-argument functions. Each step's arguments may come from keys named
 * by the steps before it.
 */
package com.pritatec.mobile.android.math.steamer;

class StmHS extends StmXX {

	StmHS() {
		super();
	}

	@Override
	boolean play(final StmP sp) throws StmException {
		boolean good = true;
		final double h = sp._V(StmI.H);
		final double s = sp._V(StmI.S);
		sp.R_(StmRe.hs(h, s));
		final boolean xsm = sp._XtmEnabled();
		switch(sp._R()) {
		case 1 :
			// Cases 1 and 2 solve for P first, then T from P and the input s, then V from P and T.
			good &= __(sp, StmI.P,
				new StmF() {
					public double fn(final double h, final double s) throws StmException {
						return phs_1(h, s);
					}
				}, h, s);
			good &= __(sp, StmI.T,
				new StmF() {
					public double fn(final double p, final double s) throws StmException {
						return tps_1(p, s);
					}
				}, sp._V(StmI.P), s);
			good &= __(sp, StmI.V,
				new StmF() {
					public double fn(final double p, final double t) throws StmException {
						return vpt_1_(p, t);
					}
				}, sp._V(StmI.P), sp._V(StmI.T));
			good &= Q_(sp);
			if(xsm) {
				good &= __(sp, StmI.C,
					new StmF() {
						public double fn(final double p, final double t) throws StmException {
							return cpt_1_(p, t);
						}
					}, sp._V(StmI.P), sp._V(StmI.T));
			}
			break;
		case 2 :
		{
			good &= __(sp, StmI.P,
				new StmF() {
					public double fn(final double h, final double s) throws StmException {
						return phs_2(h, s);
					}
				}, h, s);
			good &= __(sp, StmI.T,
				new StmF() {
					public double fn(final double p, final double s) throws StmException {
						return tps_2(p, s);
					}
				}, sp._V(StmI.P), s);
			good &= __(sp, StmI.V,
				new StmF() {
					public double fn(final double p, final double t) throws StmException {
						return vpt_2_(p, t);
					}
				}, sp._V(StmI.P), sp._V(StmI.T));
			good &= Q_(sp);
			if(xsm) {
				good &= __(sp, StmI.C,
					new StmF() {
						public double fn(final double p, final double t) throws StmException {
							return cpt_2_(p, t);
						}
					}, sp._V(StmI.P), sp._V(StmI.T));
			}
		}
		break;
		// Cases 3 and 4 reverse the order: T comes straight from h and s, V from s and T, and P
		// comes last, from T and V.
		case 3 :
			good &= __(sp, StmI.T,
				new StmF() {
					public double fn(final double h, final double s) throws StmException {
						return ths_3(h, s);
					}
				}, h, s);
			good &= __(sp, StmI.V,
				new StmF() {
					// The callback's parameter order is (s, T), matching vst_3, so the arguments
					// below pass s before T.
					public double fn(final double s, final double T) throws StmException {
						return vst_3(s, T);
					}
				}, s, sp._V(StmI.T));
			good &= __(sp, StmI.P,
				new StmF() {
					public double fn(final double T, final double v) throws StmException {
						return ptv_3_(T, v);
					}
				}, sp._V(StmI.T), sp._V(StmI.V));
			good &= Q_(sp);
			if(xsm) {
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
					public double fn(final double h, final double s) throws StmException {
						return ths_4(h, s);
					}
				}, h, s);
			good &= __(sp, StmI.V,
				new StmF() {
					public double fn(final double s, final double T) throws StmException {
						return vst_4(s, T);
					}
				}, s, sp._V(StmI.T));
			good &= __(sp, StmI.P,
				new StmF() {
					public double fn(final double T, final double v) throws StmException {
						return ptv_4_(T, v);
					}
				}, sp._V(StmI.T), sp._V(StmI.V));
			good &= Q_(sp);
			if(xsm) {
				good &= __(sp, StmI.C,
					new StmF() {
						public double fn(final double T, final double v) throws StmException {
							return ctv_4_(T, v);
						}
					}, sp._V(StmI.T), sp._V(StmI.V));
			}
			break;
		case 5 :
		case 6 :
			// Cases 5 and 6 get P from h and s, T from P alone, Q from h and T, and V from Q and
			// T. Q_ is not called.
			good &= __(sp, StmI.P,
				new StmF() {
					public double fn(final double h, final double s) throws StmException {
						return phs_56(h, s);
					}
				}, h, s);
			good &= __(sp, StmI.T,
				new StmF() {
					// 0.0 fills the second slot that fn requires; the only varying input to this
					// step is P.
					public double fn(final double p, final double ignored) throws StmException {
						return tkp2(p, ignored);
					}
				}, sp._V(StmI.P), 0.0);
			good &= __(sp, StmI.Q,
				new StmF() {
					public double fn(final double h, final double t) throws StmException {
						return q_ht(h, t);
					}
				}, h, sp._V(StmI.T));
			good &= __(sp, StmI.V,
				new StmF() {
					public double fn(final double q, final double t) throws StmException {
						return v_qt(q, t);
					}
				}, sp._V(StmI.Q), sp._V(StmI.T));
			// In every case of this method, C is computed only when xsm is true.
			if(xsm) {
				good &= __(sp, StmI.C,
					new StmF() {
						public double fn(final double q, final double t) throws StmException {
							return c_qt(q, t);
						}
					}, sp._V(StmI.Q), sp._V(StmI.T));
			}
			break;
		// Any case number other than 1 to 6 throws StmException before playCommon runs.
		default :
			throw new StmException("StmHS::play(StmP)[0]");
		}
		// Using & rather than && makes playCommon run even when a step returned false.
		return good & playCommon(sp);
	}
}
