/*
 * Resolves a numeric cid to a reference-article address for up to two language tables. The
 * constructor splits the language index into two table numbers, getTarget maps each number to a
 * W00 to W26 text source, and initTable parses that text into an SqlTable or leaves the slot null.
 * getAddr reads the nara and addr columns from the chosen slot and joins them around a fixed
 * segment, returning null when the table or row can't be read.
 */
package com.pritatec.mobile.android.wt.unit.db.wiki;

import com.pritatec.mobile.android.gen.io.XFile;
import com.pritatec.mobile.android.gen.io.XText;
import com.pritatec.mobile.android.gen.sql.SqlTable;
import com.pritatec.mobile.android.gen.sql.XqlException;

public class WikiTable {
	private SqlTable[] tables;
	public int langIdx;

	public WikiTable(final int _langIdx) {
		tables = new SqlTable[2];

		langIdx = _langIdx;

		// The low two digits pick table 0 and the rest picks table 1: 2503 gives {3, 25}, and 9925
		// gives {25, 0}.
		final int[] nos = new int[] { langIdx % 100, langIdx / 100 };
		if (nos[1] >= 99)
			nos[1] = 0;

		for (int i = 0; i < tables.length; i++) {
			final XText xText = getTarget(nos[i]);
			initTable(i, xText);
		}
	}

	private void initTable(final int i, XText xText) {
		try {
			final String db = xText.getText();
			XFile.readLines(db);
			final String[] lines = XFile.readLines(db, "<V>", "</V>");
			tables[i] = new SqlTable(lines);
		} catch (Exception e) {
			tables[i] = null;
		}
	}

	/**
	 * idx must be 0 or 1, the two slots the constructor fills.
	 */
	public String getAddr(final int idx, final int cId) {
		if (tables[idx] == null)
			return null;

		String ret = null;
		final String addr_ = ".m.wikipedia.org/wiki/";
		final String cid = String.valueOf(cId);

		try {
			String nara = tables[idx].getTarget(cid, "cid", "nara");
			String addr = tables[idx].getTarget(cid, "cid", "addr");
	
			ret = nara + addr_ + addr;
		} catch (XqlException e) {
		}
		return ret;
	}

	private XText getTarget(final int no) {
		XText xText;

		switch (no) {
		case 0:
			xText = new W00();
			break;
		case 1:
			xText = new W01();
			break;
		case 2:
			xText = new W02();
			break;
		case 3:
			xText = new W03();
			break;
		case 4:
			xText = new W04();
			break;
		case 5:
			xText = new W05();
			break;
		case 6:
			xText = new W06();
			break;
		case 7:
			xText = new W07();
			break;
		case 8:
			xText = new W08();
			break;
		case 9:
			xText = new W09();
			break;
		case 10:
			xText = new W10();
			break;
		case 11:
			xText = new W11();
			break;
		case 12:
			xText = new W12();
			break;
		case 13:
			xText = new W13();
			break;
		case 14:
			xText = new W14();
			break;
		case 15:
			xText = new W15();
			break;
		case 16:
			xText = new W16();
			break;
		case 17:
			xText = new W17();
			break;
		case 18:
			xText = new W18();
			break;
		case 19:
			xText = new W19();
			break;
		case 20:
			xText = new W20();
			break;
		case 21:
			xText = new W21();
			break;
		case 22:
			xText = new W22();
			break;
		case 23:
			xText = new W23();
			break;
		case 24:
			xText = new W24();
			break;
		case 25:
			xText = new W25();
			break;
		case 26:
			xText = new W26();
			break;
		// Numbers outside 0 to 26, including negative ones, yield no source and an empty slot.
		default:
			xText = null;
			break;
		}

		return xText;
	}
}
