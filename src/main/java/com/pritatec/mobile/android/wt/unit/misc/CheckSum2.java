package com.pritatec.mobile.android.wt.unit.misc;

import com.pritatec.mobile.android.gen.util.CheckSum;

/**
 * The same digests as CheckSum, under the name some checks use.
 */
public class CheckSum2 extends CheckSum {
}
