/*
 * One list row: lang1 is the first line and lang2 the optional second; a null lang2 makes a view
 * built from it single-line.
 */
package com.pritatec.mobile.android.wt.unit.widget.spinner;

public class XListEntity {
	public String lang1 = null;
	public String lang2 = null;

	public XListEntity(String la1) {
		lang1 = la1;
		lang2 = null;
	}
	public XListEntity(String la1, String la2) {
		lang1 = la1;
		lang2 = la2;
	}
	public String getLang1() {
		return lang1;
	}
	public String getLang2() {
		return lang2;
	}
}
