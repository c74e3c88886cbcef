/*
 * Plain holder of public StmU fields with no methods; each field stays null until assigned.
 */
package com.pritatec.mobile.android.wt.steam;

import com.pritatec.mobile.android.math.steamer.StmU;

class StmUs {
	   public StmU p, t, v, h, s, q;
	   public StmU vf,  vfg, vg;
	   public StmU hf,  hfg, hg;
	   public StmU sf,  sfg, sg;
	   public StmU rhof,rhofg, rhog, rho;
}
