package com.pritatec.mobile.android.wt.unit.db.wiki;

/**
 * Row table for WikiTable, picked when either half of langIdx is 9. No rows in this table's own
 * language are at hand, so the English rows of W00 stand (as W25 and W26 hold them).
 */
class W09 extends W00 {
}
