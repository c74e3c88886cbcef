/*
 * Holds descriptions, optional symbols and values as parallel arrays, read from or written as
 * lines of the form "description,symbol : value". isArith is a Boolean that stays null until a
 * constructor sets it or the lines constructor infers it from the first row with a value. A row is
 * kept in arithmetic mode only if its value contains "x", and otherwise only if the value parses
 * as a nonzero number.
 */
package com.pritatec.mobile.android.wt.unit.db;

import java.util.Vector;

public class DscrSymbMult {
	private static char delimiter = ':';
	private static char symbolDelimiter = ',';
	String[] dscr = null;
	String[] multS = null;
	String[] symb = null;
	Boolean isArith = null;

	DscrSymbMult(boolean isArith, String[] dscr, String[] symb, String[] multS) {
		this.isArith = isArith;
		this.dscr = dscr;
		this.symb = symb;
		this.multS = multS;
		this.verifyUnits();
	}

	DscrSymbMult(String[] lines) {
		Vector<String> dscrV = new Vector<String>();
		Vector<String> symbV = new Vector<String>();
		Vector<String> multiV = new Vector<String>();
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			if (line.length() < 1 || line.charAt(0) == '#')
				continue;
			try {
				int loc = line.indexOf(delimiter);
				if (loc >= 0) {
					String d = line.substring(0, loc).trim();
					String simb = null;
					// The symbol is the text after the first comma that comes before the colon, or
					// "" if there is no such comma; an empty description is still accepted.
					int k = d.indexOf(symbolDelimiter);
					if (k >= 0) {
						simb = d.substring(k + 1).trim();
						d = d.substring(0, k).trim();
					} else {
						simb = "";
						d = d.trim();
					}
					String m = line.substring(loc + 1).trim();
					if (m.length() >= 1) {

						loc = m.indexOf('x');
						// The first row with a value decides the mode. For example, "Meter,m : 1"
						// sets non-arithmetic mode, after which "Foot,ft : x*0.3048" fails to
						// parse and is dropped.
						if (this.isArith == null) {
							this.isArith = (loc >= 0);
						}
						boolean b = false;
						if (this.isArith) {
							b = (loc >= 0);
						} else {
							double x = Double.parseDouble(m);
							b = (x != 0);
						}
						if (b) {
							dscrV.add(d);
							symbV.add(simb);
							multiV.add(m);
						}
					}
				}
			} catch (Exception e) {
			}
		}
		dscr = new String[dscrV.size()];
		dscrV.copyInto(dscr);
		symb = new String[symbV.size()];
		symbV.copyInto(symb);
		multS = new String[multiV.size()];
		multiV.copyInto(multS);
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
		for (int i = 0; i < dscr.length; i++) {
			// A symbol is written only when it is nonempty, giving "Gram : 1" or "Meter,m : 1", so
			// the output reads back through the lines constructor.
			String s = symb[i].length() > 0 ? (symbolDelimiter + symb[i]) : "";
			v.addElement(dscr[i] + s + " " + delimiter + " " + multS[i]);
		}
		String[] lines = new String[v.size()];
		v.copyInto(lines);
		return lines;
	}

	/**
	 * Also trims each value and turns a null symbol into "", which getLines relies on because it
	 * calls length() on every symbol.
	 */
	private void verifyUnits() {
		Vector<String> dscrV = new Vector<String>();
		Vector<String> symbV = new Vector<String>();
		Vector<String> multiV = new Vector<String>();
		String s;
		int n, i;
		for (i = 0; i < dscr.length; i++) {
			try {
				s = multS[i].trim();
				if (isArith) {
					n = s.indexOf("x");
					if (n < 0)
						continue;
				} else {
					double v = Double.parseDouble(s);
					if (v == 0)
						continue;
				}
				dscrV.add(dscr[i]);
				symbV.add(symb[i] != null ? symb[i] : "");
				multiV.add(s);
			} catch (Exception e) {
			}
		}
		dscr = new String[dscrV.size()];
		dscrV.copyInto(dscr);
		symb = new String[symbV.size()];
		symbV.copyInto(symb);
		multS = new String[multiV.size()];
		multiV.copyInto(multS);
	}
}
