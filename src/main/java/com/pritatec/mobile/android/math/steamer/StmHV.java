/*
 * Fills in the remaining properties of an StmP from the inputs stored under StmI.H and StmI.V.
 * StmRe.hv chooses a case through sp.R_, and the case number read back with sp._R() selects an
 * ordered chain of __ steps, each wrapping one two-argument function in an StmF callback. Results
 * accumulate in good through non-short-circuit AND. As a result, every step and playCommon run
 * unless an StmException is thrown.
 */
package com.pritatec.mobile.android.math.steamer;

class StmHV extends StmXX {

	StmHV() {
		super();
	}

	@Override
	boolean play(final StmP sp) throws StmException {
		boolean good = true;
		final double h = sp._V(StmI.H);
		final double v = sp._V(StmI.V);
		sp.R_(StmRe.hv(h, v));
		final boolean xsm = sp._XtmEnabled();
		switch(sp._R()) {
		case 1 :
			// Cases 1 and 2 get P from h and v, reuse the thp_ functions to get T from h and P,
			// then S from P and T.
			good &= __(sp, StmI.P,
				new StmF() {
					public double fn(final double h, final double v) throws StmException {
						return phv_1(h, v);
					}
				}, h, v);
			good &= __(sp, StmI.T,
				new StmF() {
					public double fn(final double h, final double p) throws StmException {
						return thp_1(h, p);
					}
				}, h, sp._V(StmI.P));
			good &= __(sp, StmI.S,
				new StmF() {
					public double fn(final double p, final double t) throws StmException {
						return spt_1_(p, t);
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
			good &= __(sp, StmI.P,
				new StmF() {
					public double fn(final double h, final double v) throws StmException {
						return phv_2(h, v);
					}
				}, h, v);
			good &= __(sp, StmI.T,
				new StmF() {
					public double fn(final double h, final double p) throws StmException {
						return thp_2(h, p);
					}
				}, h, sp._V(StmI.P));
			good &= __(sp, StmI.S,
				new StmF() {
					public double fn(final double p, final double t) throws StmException {
						return spt_2_(p, t);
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
			break;
		case 3 :
			// Cases 3 and 4 get T first from h and v, then P and S from T and the input v.
			good &= __(sp, StmI.T,
				new StmF() {
					public double fn(final double h, final double v) throws StmException {
						return thv_3(h, v);
					}
				}, h, v);
			// Here the local v is passed directly, while the C step below reads StmI.V back
			// through sp._V.
			good &= __(sp, StmI.P,
				new StmF() {
					public double fn(final double T, final double v) throws StmException {
						return ptv_3_(T, v);
					}
				}, sp._V(StmI.T), v);
			good &= __(sp, StmI.S,
				new StmF() {
					public double fn(final double T, final double v) throws StmException {
						return stv_3_(T, v);
					}
				}, sp._V(StmI.T), v);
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
					public double fn(final double h, final double v) throws StmException {
						return thv_4(h, v);
					}
				}, h, v);
			good &= __(sp, StmI.P,
				new StmF() {
					public double fn(final double T, final double v) throws StmException {
						return ptv_4_(T, v);
					}
				}, sp._V(StmI.T), v);
			good &= __(sp, StmI.S,
				new StmF() {
					public double fn(final double T, final double v) throws StmException {
						return stv_4_(T, v);
					}
				}, sp._V(StmI.T), v);
			good &= Q_(sp);
			if(xsm) {
				good &= __(sp, StmI.C,
					new StmF() {
						public double fn(final double t, final double v) throws StmException {
							return ctv_4_(t, v);
						}
					}, sp._V(StmI.T), sp._V(StmI.V));
			}
			break;
		case 5 :
		case 6 :
			// Cases 5 and 6 start from Q, taken from h and v. Then T comes from Q and v, P from T
			// alone, and S from Q and T. Q_ is not called.
			good &= __(sp, StmI.Q,
				new StmF() {
					public double fn(final double h, final double v) throws StmException {
						return q_hv(h, v);
					}
				}, h, v);
			good &= __(sp, StmI.T,
				new StmF() {
					public double fn(final double q, final double v) throws StmException {
						return t_qv(q, v);
					}
				}, sp._V(StmI.Q), v);
			good &= __(sp, StmI.P,
				new StmF() {
					// The only varying input to this step is T; 0.0 fills the second slot because
					// fn always takes two doubles.
					public double fn(final double t, final double ignored) throws StmException {
						return pkt2(t, ignored);
					}
				}, sp._V(StmI.T), 0.0);
			good &= __(sp, StmI.S,
				new StmF() {
					public double fn(final double q, final double t) throws StmException {
						return s_qt(q, t);
					}
				}, sp._V(StmI.Q), sp._V(StmI.T));
			// C is computed only when xsm is true, in this case and in every other case of this
			// method.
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
			throw new StmException("StmHV::play(StmP)[0]");
		}
		return good & playCommon(sp);
	}
}
