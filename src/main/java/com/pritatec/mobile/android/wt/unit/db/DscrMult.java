/*
 * Converts between text lines of the form "description : value", with a "#ref=" or "#arithmetic="
 * mark line, and parallel arrays of descriptions, multipliers and arithmetic expressions. isArith
 * picks the rule for keeping a row. In arithmetic mode a row needs "x" in its expression, and its
 * multiplier becomes "1". Otherwise the value must be a nonzero number, and the expression becomes
 * "x". Every constructor filters this way, so the three arrays always match in length.
 */
package com.pritatec.mobile.android.wt.unit.db;

import com.pritatec.mobile.android.wt.unit.Inf;

import java.util.Vector;

public class DscrMult {
	private static char delimiter = ':';
	private static String markRef = "#ref=";
	private static String markArith = "#arithmetic=";
	boolean isArith = false;
	String[] dscr = null;
	String[] multS = null;
	String[] symb = null;
	String[] arithExpr = null;
	String refId;

	DscrMult(String[] lines) {
		refId = null;
		// marks
		int i, n, m;
		String s;
		// Marks are read in a first pass so that isArith is fixed before any row is filtered,
		// wherever the mark line sits. If a mark repeats, its last value wins. refId stays null
		// unless an integer follows '=', and only exactly 1 turns arithmetic mode on.
		for (i = 0; i < lines.length; i++) {
			s = lines[i].trim();
			m = s.indexOf('=');
			if (m >= 0) {
				if (s.startsWith(markRef)) {
					try {
						s = s.substring(m + 1).trim();
						Integer.parseInt(s);
					} catch (Exception e) {
						s = null;
					}
					refId = s;
				} else if (s.startsWith(markArith)) {
					try {
						s = s.substring(m + 1).trim();
						n = Integer.parseInt(s);
						isArith = (n == 1);
					} catch (Exception e) {
						isArith = false;
					}
				}
			}
		}

		Vector<String> dscrV = new Vector<String>();
		Vector<String> multiV = new Vector<String>();
		Vector<String> arithV = new Vector<String>();
		// A row needs a colon with text on both sides, and mark lines have none. For example, in
		// non-arithmetic mode "inch : 0.0254" is kept, "foo : 0" is dropped, and "bar : abc" is
		// dropped through the swallowed parse exception.
		for (i = 0; i < lines.length; i++) {
			s = lines[i].trim();
			try {
				int loc = s.indexOf(delimiter);
				if (loc >= 0) {
					String d = s.substring(0, loc).trim();
					String m0 = s.substring(loc + 1).trim();
					if (d.length() >= 1 && m0.length() >= 1) {
						boolean b = false;
						if (isArith) {
							n = m0.indexOf("x");
							b = (n >= 0);
						} else {
							double v = Double.parseDouble(m0);
							b = (v != 0);
						}
						if (b) {
							dscrV.add(d);
							arithV.add(isArith ? m0 : "x");
							multiV.add(!isArith ? m0 : "1");
						}
					}
				}
			} catch (Exception e) {
			}
		}
		dscr = new String[dscrV.size()];
		dscrV.copyInto(dscr);
		arithExpr = new String[arithV.size()];
		arithV.copyInto(arithExpr);
		multS = new String[multiV.size()];
		multiV.copyInto(multS);
	}

	DscrMult(String[] dscr, String[] multS, String[] arithExpr, boolean isArith) {
		this.dscr = dscr;
		this.multS = multS;
		refId = null;
		this.arithExpr = arithExpr;
		this.isArith = isArith;
		this.verifyUnits();
	}

	DscrMult(String[] dscr, String[] multS, String[] arithExpr,
			boolean isArith, String refId) {
		// Outside arithmetic mode, refId is kept as given when its trimmed text is an integer; a
		// null or other text becomes "1".
		this.isArith = isArith;
		if (this.isArith) {
			this.refId = null;
		} else {
			try {
				Integer.parseInt(refId.trim());
				this.refId = refId;
			} catch (Exception e) {
				this.refId = "1";
			}
		}
		this.dscr = dscr;
		this.multS = multS;
		this.arithExpr = arithExpr;
		this.verifyUnits();
	}

	public String getText() {
		String[] lines = this.getLines();
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < lines.length; ++i)
			buffer.append(lines[i] + "\n");
		return buffer.toString();
	}

	public String[] getLines() {
		Vector<String> v = new Vector<String>();
		int i;
		if (this.isArith) {
			v.addElement(markArith + "1");
			for (i = 0; i < dscr.length; i++) {
				String dsc = Inf.hasUserPrefix(dscr[i]) ? dscr[i].substring(
						1).trim() : dscr[i]; // to remove "?"
				v.addElement(dsc + " " + delimiter + " " + arithExpr[i]);
			}
		} else {
			// refId
			String r = refId;
			try {
				Integer.valueOf(r);
			} catch (Exception e) {
				r = "1";
			}
			v.addElement(markRef + r);
			for (i = 0; i < dscr.length; i++) {
				String s = Inf.hasUserPrefix(dscr[i]) ? dscr[i].substring(1)
						.trim() : dscr[i];
				v.addElement(s + " " + delimiter + " " + multS[i]);
			}
		}
		String[] lines = new String[v.size()];
		v.copyInto(lines);
		return lines;
	}

	/**
	 * Each call stacks another "? " in front. getLines drops one leading character and then trims,
	 * but only when Inf.hasUserPrefix matches.
	 */
	public void setUserPrefixMark() {
		for (int i = 0; i < dscr.length; i++) {
			dscr[i] = "? " + dscr[i];
		}
	}

	/**
	 * Replaces all three arrays with new filtered ones. A null entry, a bad number or an index
	 * past the end of a shorter array drops that row silently.
	 */
	private void verifyUnits() {
		Vector<String> dscrV = new Vector<String>();
		Vector<String> multiV = new Vector<String>();
		Vector<String> arithV = new Vector<String>();
		String s;
		int n, i;
		for (i = 0; i < dscr.length; i++) {
			try {
				boolean b = false;
				if (isArith) {
					n = arithExpr[i].indexOf("x");
					b = (n >= 0);
				} else {
					s = multS[i];
					double v = Double.parseDouble(s);
					b = (v != 0);
				}
				if (b) {
					dscrV.add(dscr[i]);
					arithV.add(isArith ? arithExpr[i] : "x");
					multiV.add(!isArith ? multS[i] : "1");
				}
			} catch (Exception e) {
			}
		}
		dscr = new String[dscrV.size()];
		dscrV.copyInto(dscr);
		arithExpr = new String[arithV.size()];
		arithV.copyInto(arithExpr);
		multS = new String[multiV.size()];
		multiV.copyInto(multS);
	}
}
