/*
 * Holds one row's values as public, mutable fields with no logic; each field starts at Java's
 * default of 0 or null.
 */
package com.pritatec.mobile.android.wt.unit.db;

public class UnitRow {
	public int uid ;
	public String description ;
	public double mult ;
	public int formatB ;
	public int seq_u ;
	public String rev2 ;
	public int seq_n;
	public int visible;
	public String symbol;
	public double zv1 ;
	public double zv2 ;
	public int format ;
	public int invId ;
}
