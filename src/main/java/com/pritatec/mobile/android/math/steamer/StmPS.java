/*
 * Fills in properties from the values under ids 2 and 8 (read as p and s), with StmRe.ps choosing
 * which region's functions apply. Within each region the calls form a fixed chain. The call tagged
 * 16 comes first, and later calls read _V(16), and in regions 3 and 4 also _V(32), so their order
 * cannot change. The call tagged 64 runs only when the flag is set, and playCommon ends every pass
 * that does not throw.
 */
package com.pritatec.mobile.android.math.steamer;

class StmPS extends StmXX {

	@Override
	boolean play(StmP params) throws StmException {
		// ok starts true and is ANDed with each result; &= does not short-circuit, so a false
		// result still lets the later calls run.
		boolean ok = true;
		double p = params._V(2);
		double s = params._V(8);

		params.R_(StmRe.ps(p,s));
		// Read once, before the switch; StmP.init sets it true, so the id 64 step runs unless a
		// caller cleared it with XtmEnabled_.
		boolean xtmEnabled = params._XtmEnabled();
		
		// Region 0 and any unlisted value fall into the throw, so no property is computed and
		// playCommon is not reached.
		switch(params._R()) {
		default:
		case 0:
			throw new StmException("StmPS::play(StmP)[0]");
		case 1:
			StmF f = new StmF() {
				@Override
				public double fn(double P, double S) throws StmException {
					return tps_1(P, S);
				}};
			
			ok &= __(params, 16, f, p, s);
			
			StmF f2 = new StmF() {
				@Override
				public double fn(double P, double S) throws StmException {
					return vpt_1_(P, S);
				}};
			
			ok &= __(params, 32, f2, 
							p, params._V(16));
			
			StmF f3 = new StmF() {
				@Override
				public double fn(double P, double S) throws StmException {
					return hpt_1_(P, S);
				}};
			
			ok &= __(params, 1, f3,
					p, params._V(16));
			
			// In regions 1 to 4, Q_ runs after the calls tagged 16, 32 and 1; in regions 5 and 6
			// the value under id 4 comes from its own call instead.
			ok &= Q_(params);

			if (xtmEnabled) {
				StmF f4 = new StmF() {
					@Override
					public double fn(double P, double S) throws StmException {
						return cpt_1_(P, S);
					}};
				
				ok &= __(params, 64, f4,
							params._V(2),
							params._V(16));
				
			}
			break;

		case 2:
			StmF ff = new StmF() {
				@Override
				public double fn(double P, double S) throws StmException {
					return tps_2(P, S);
				}};
			
			ok &= __(params, 16, ff, p, s);
			
			StmF ff2 = new StmF() {
				@Override
				public double fn(double P, double S) throws StmException {
					return vpt_2_(P, S);
				}};
			
			ok &= __(params, 32, ff2, 
								p, params._V(16));
			
			StmF ff3 = new StmF() {
				@Override
				public double fn(double P, double S) throws StmException {
					return hpt_2_(P, S);
				}};
			
			ok &= __(params, 1, ff3,
								p, params._V(16));
			
			ok &= Q_(params);

			if (xtmEnabled) {
				StmF ff5 = new StmF() {
					@Override
					public double fn(double P, double S) throws StmException {
						return cpt_2_(P, S);
					}};
				
				ok &= __(params, 64, ff5,
							params._V(2),
							params._V(16));
				
			}
			break;

		case 3:
			StmF fff = new StmF() {
				@Override
				public double fn(double T, double Rho) throws StmException {
					return tps_3(T, Rho);
				}};
			
			ok &= __(params, 16, fff, p, s);
			
			StmF fff2 = new StmF() {
				@Override
				public double fn(double T, double Rho) throws StmException {
					return vpt_3(T, Rho);
				}};
			
			ok &= __(params, 32, fff2, 
								p, params._V(16));
			
			StmF fff3 = new StmF() {
				@Override
				public double fn(double T, double V) throws StmException {
					return htv_3_(T, V);
				}};
				
				// From here region 3 reads both arguments from _V(16) and _V(32), so the call
				// tagged 32 must run before this one.
				ok &= __(params, 1, fff3,
						params._V(16),
						params._V(32));	
				
			ok &= Q_(params);

			if (xtmEnabled) {
				StmF fff5 = new StmF() {
					@Override
					public double fn(double T, double Rho2) throws StmException {
						return ctv_3_(T, Rho2);
					}};
				
				ok &= __(params, 64, fff5,
							params._V(16),
							params._V(32));
				
			}
			break;
		case 4:
			StmF ffff = new StmF() {
				@Override
				public double fn(double T, double V) throws StmException {
					return tps_4(T, V);
				}};
			
			ok &= __(params, 16, ffff, p, s);
			
			StmF ffff2 = new StmF() {
				@Override
				public double fn(double T2, double V) throws StmException {
					return vpt_4(T2, V);
				}};
			
			ok &= __(params, 32, ffff2, 
								p, params._V(16));
			
			StmF ffff3 = new StmF() {
				@Override
				public double fn(double T, double V) throws StmException {
					return htv_4_(T, V);
				}};
				
				// As in region 3, this depends on the call tagged 32 having run first.
				ok &= __(params, 1, ffff3,
						params._V(16),
						params._V(32));	
				
			ok &= Q_(params);

			if (xtmEnabled) {
				StmF ffff5 = new StmF() {
					@Override
					public double fn(double T, double V) throws StmException {
						return ctv_4_(T, V);
					}};
				
				ok &= __(params, 64, ffff5,
							params._V(16),
							params._V(32));
				
			}
			break;
		case 5:
		case 6:
			StmF fffff = new StmF() {
				@Override
				public double fn(double P, double Q) throws StmException {
					return tkp2(P, Q);
				}};
			
			// The second argument is fixed at 0.0, so in regions 5 and 6 only p reaches tkp2.
			ok &= __(params, 16, fffff, p, 0.0);
			
			StmF fffff2 = new StmF() {
				@Override
				public double fn(double P, double S) throws StmException {
					return hps_56(P, S);
				}};
			
			ok &= __(params, 1, fffff2, 
							p, s);
			
			StmF fffff3 = new StmF() {
				@Override
				public double fn(double P, double S) throws StmException {
					return q_ps(P, S);
				}};
			
			ok &= __(params, 4, fffff3,
					p, s);
			
			StmF fffff4 = new StmF() {
				@Override
				public double fn(double P, double Q) throws StmException {
					return v_qt(P, Q);
				}};
			
			// Uses _V(4) from the call just before, so id 4 must be computed ahead of ids 32 and
			// 64.
			ok &= __(params, 32, fffff4,
							params._V(4),
							params._V(16));
			
			if (xtmEnabled) {
				StmF fffff5 = new StmF() {
					@Override
					public double fn(double P, double Q) throws StmException {
						return c_qt(P, Q);
					}};
				
				ok &= __(params, 64, fffff5,
						params._V(4),
						params._V(16));
				
			}			
			
			break;
		}
		
				
		ok &= playCommon(params);
		return ok;
	}
}
