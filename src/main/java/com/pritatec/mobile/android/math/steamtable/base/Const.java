package com.pritatec.mobile.android.math.steamtable.base;

import com.pritatec.mobile.android.math.steamer.StmCo;

/**
 * The IFC-67 coefficient tables, shared with math.steamer (StmCo), and the factors from reduced
 * to English units in the order h, p, q, s, t, v (StmI).
 */
public class Const extends StmCo {
	protected static final double[] A = A_;
	protected static final double[][] B = B_;
	protected static final double[][] C = C_;
	protected static final double[][] D = D_;
	public static final double[] unit_factor = { row2eng(15), row2eng(12), row2eng(35), row2eng(22), row2eng(36), row2eng(24) };
}
