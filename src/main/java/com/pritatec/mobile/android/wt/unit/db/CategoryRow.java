/*
 * Plain holder for one category record's column values, with public fields and no behaviour.
 */
package com.pritatec.mobile.android.wt.unit.db;

public class CategoryRow {
	public int cid;
	public int gid;
	public String description;
	public int seq_u;
	public int seq_n;
	public String site;
	public String img;
	public int visible;
}
