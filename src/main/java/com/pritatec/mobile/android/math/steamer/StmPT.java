/*
 * Fills in properties from the values under ids 2 and 16 (read as p and t), after StmRe.pt picks
 * the region. Regions 1 and 2 compute ids 32, 1 and 8 straight from p and t. Regions 3 and 4
 * compute id 32 first and pass t with _V(32) to the rest. Q_ and, when the flag allows, the id 64
 * call follow, and playCommon ends every pass that does not throw.
 */
package com.pritatec.mobile.android.math.steamer;

class StmPT extends StmXX {

	@Override
	boolean play(StmP params) throws StmException {
		// Each result is ANDed in without short-circuiting, so a false result still lets the
		// remaining calls run.
		boolean ok = true;
		double p = params._V(2);
		double t = params._V(16);

		params.R_(StmRe.pt(p,t));
		boolean xtmEnabled = params._XtmEnabled();
		
		switch(params._R()) {
		default:
		// Region 0 and any unlisted value throw before playCommon.
		case 0:
			throw new StmException("StmPT::play(StmP)[0]");
		// Regions 5 and 6 compute nothing here and go straight to playCommon.
		case 5:
		case 6:
			break;
		case 1:
			StmF f = new StmF() {
				@Override
				public double fn(double x, double y) throws StmException {
					return vpt_1_(x, y);
				}
			};
			ok &= __(params, 32, f, p, t);
			
			StmF f2 = new StmF() {
				@Override
				public double fn(double x, double y) throws StmException {
					return hpt_1_(x, y);
				}
			};	
			ok &= __(params, 1, f2, p, t);
			
			StmF f3 = new StmF() {
				@Override
				public double fn(double x, double y) throws StmException {
					return spt_1_(x, y);
				}
			};
			ok &= __(params, 8, f3, p, t);
			
			ok &= Q_(params);
			
			if(xtmEnabled) {
				StmF f5 = new StmF() {
					@Override
					public double fn(double P, double T) throws StmException {
						return cpt_1_(P, T);
					}};
				
				ok &= __(params, 64, f5,
						params._V(2),
						params._V(16));
			}
			break;
		case 2:
			StmF fff = new StmF() {
				@Override
				public double fn(double x, double y) throws StmException {
					return vpt_2_(x, y);
				}
			};
			ok &= __(params, 32, fff, p, t);

			StmF fff2 = new StmF() {
				@Override
				public double fn(double x, double y) throws StmException {
					return hpt_2_(x, y);
				}
			};	
			ok &= __(params, 1, fff2, p, t);

			StmF fff3 = new StmF() {
				@Override
				public double fn(double x, double y) throws StmException {
					return spt_2_(x, y);
				}
			};
			ok &= __(params, 8, fff3, p, t);
		
			ok &= Q_(params);

			if (xtmEnabled) {
				StmF ff5 = new StmF() {
					@Override
					public double fn(double P, double T) throws StmException {
						return cpt_2_(P, T);
					}};
				
				ok &= __(params, 64, ff5,
						params._V(2),
						params._V(16));
				
			}

			break;
		case 3:
			StmF ffff = new StmF() {
				@Override
				public double fn(double x, double y) throws StmException {
					return vpt_3(x, y);
				}
			};
			ok &= __(params, 32, ffff, p, t);
			
			StmF ffff2 = new StmF() {
				@Override
				public double fn(double x, double y) throws StmException {
					return htv_3_(x, y);
				}
			};	
			// Reads _V(32) from the preceding call, so the call tagged 32 must stay first in
			// regions 3 and 4.
			ok &= __(params, 1, ffff2, 
					t, params._V(32));

			StmF ffff3 = new StmF() {
				@Override
				public double fn(double x, double y) throws StmException {
					return stv_3_(x, y);
				}
			};
			ok &= __(params, 8, ffff3,
					t, params._V(32));

			ok &= Q_(params);
			
			if (xtmEnabled) {
				StmF ffff5 = new StmF() {
					@Override
					public double fn(double P, double T) throws StmException {
						return ctv_3_(P, T);
					}};
				
				// Regions 3 and 4 pass _V(16) and _V(32) here, while regions 1 and 2 pass _V(2)
				// and _V(16).
				ok &= __(params, 64, ffff5,
						params._V(16),
						params._V(32));
				
			}

			break;
		case 4:
			StmF fffff = new StmF() {
				@Override
				public double fn(double x, double y) throws StmException {
					return vpt_4(x, y);
				}
			};
			ok &= __(params, 32, fffff, p, t);

			StmF fffff2 = new StmF() {
				@Override
				public double fn(double x, double y) throws StmException {
					return htv_4_(x, y);
				}
			};	
			ok &= __(params, 1, fffff2, 
					t, params._V(32));

			StmF fffff3 = new StmF() {
				@Override
				public double fn(double x, double y) throws StmException {
					return stv_4_(x, y);
				}
			};
			ok &= __(params, 8, fffff3,
					t, params._V(32));
			
			ok &= Q_(params);

			if (xtmEnabled) {
				StmF fffff5 = new StmF() {
					@Override
					public double fn(double P, double T) throws StmException {
						return ctv_4_(P, T);
					}};
				
				ok &= __(params, 64, fffff5,
						params._V(16),
						params._V(32));
				
			}
			break;
		}

		ok &= playCommon(params);
		return ok;
	}
}
