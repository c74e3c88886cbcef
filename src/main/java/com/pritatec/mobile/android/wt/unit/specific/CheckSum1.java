package com.pritatec.mobile.android.wt.unit.specific;

import com.pritatec.mobile.android.gen.util.CheckSum;

/**
 * The same digests as CheckSum, under the name some checks use.
 */
public class CheckSum1 extends CheckSum {
}
