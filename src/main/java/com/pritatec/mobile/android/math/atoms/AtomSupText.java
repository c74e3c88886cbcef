/*
 * Supplies one text table through read(): a start marker, two field-directive lines, a title row,
 * one row for each element from atomic number 1 to 112 in unbroken order, and an end marker. Each
 * row holds four '|'-separated cells in the order the @F_NAME line lists: atomic number, period,
 * block letter and configuration. The markers bound the section, so the rows must stay between
 * them in this order.
 */
package com.pritatec.mobile.android.math.atoms;

import com.pritatec.mobile.android.gen.io.XText;

/**
 * Text of the ATOM_SUP table: period, block and ground-state electron configuration of each
 * element. AtomInfo reads the lines between the <ATOM_SUP> and </ATOM_SUP> markers.
 */
public class AtomSupText extends XText
{
	//-------------------------------------------------------------------------
	@Override
	public void read()
	{
		Q  ("<ATOM_SUP>");
		// The cell order of every row below must match this list of four field names.
		Q  ("@F_NAME # NUMBER * PERIOD * BLOCK * CONFIGURATION");
		Q  ("@F_DELI # | * ,");
		// Header row, found by its NUMBER cell; the other cells are the titles.
		Q  ("Atomic number|Period|Block|Electron configuration");
		// Period 1 rows spell out the whole configuration, since no smaller core exists to
		// abbreviate.
		Q  ("1|1|s|1s1");
		Q  ("2|1|s|1s2");
		// From period 2 onward the bracketed noble gas stands for the previous period's closing
		// configuration, so [He] 2s1 means 1s2 2s1.
		Q  ("3|2|s|[He] 2s1");
		Q  ("4|2|s|[He] 2s2");
		Q  ("5|2|p|[He] 2s2 2p1");
		Q  ("6|2|p|[He] 2s2 2p2");
		Q  ("7|2|p|[He] 2s2 2p3");
		Q  ("8|2|p|[He] 2s2 2p4");
		Q  ("9|2|p|[He] 2s2 2p5");
		Q  ("10|2|p|[He] 2s2 2p6");
		Q  ("11|3|s|[Ne] 3s1");
		Q  ("12|3|s|[Ne] 3s2");
		Q  ("13|3|p|[Ne] 3s2 3p1");
		Q  ("14|3|p|[Ne] 3s2 3p2");
		Q  ("15|3|p|[Ne] 3s2 3p3");
		Q  ("16|3|p|[Ne] 3s2 3p4");
		Q  ("17|3|p|[Ne] 3s2 3p5");
		Q  ("18|3|p|[Ne] 3s2 3p6");
		Q  ("19|4|s|[Ar] 4s1");
		Q  ("20|4|s|[Ar] 4s2");
		// In the d block the inner d shell is written before the outer s shell, so terms follow
		// shell number, not filling order.
		Q  ("21|4|d|[Ar] 3d1 4s2");
		Q  ("22|4|d|[Ar] 3d2 4s2");
		Q  ("23|4|d|[Ar] 3d3 4s2");
		// Chromium holds 3d5 4s1 rather than 3d4 4s2, and copper below holds 3d10 4s1; the rows
		// store these ground states as given.
		Q  ("24|4|d|[Ar] 3d5 4s1");
		Q  ("25|4|d|[Ar] 3d5 4s2");
		Q  ("26|4|d|[Ar] 3d6 4s2");
		Q  ("27|4|d|[Ar] 3d7 4s2");
		Q  ("28|4|d|[Ar] 3d8 4s2");
		Q  ("29|4|d|[Ar] 3d10 4s1");
		Q  ("30|4|d|[Ar] 3d10 4s2");
		Q  ("31|4|p|[Ar] 3d10 4s2 4p1");
		Q  ("32|4|p|[Ar] 3d10 4s2 4p2");
		Q  ("33|4|p|[Ar] 3d10 4s2 4p3");
		Q  ("34|4|p|[Ar] 3d10 4s2 4p4");
		Q  ("35|4|p|[Ar] 3d10 4s2 4p5");
		Q  ("36|4|p|[Ar] 3d10 4s2 4p6");
		Q  ("37|5|s|[Kr] 5s1");
		Q  ("38|5|s|[Kr] 5s2");
		Q  ("39|5|d|[Kr] 4d1 5s2");
		Q  ("40|5|d|[Kr] 4d2 5s2");
		Q  ("41|5|d|[Kr] 4d4 5s1");
		Q  ("42|5|d|[Kr] 4d5 5s1");
		Q  ("43|5|d|[Kr] 4d5 5s2");
		Q  ("44|5|d|[Kr] 4d7 5s1");
		Q  ("45|5|d|[Kr] 4d8 5s1");
		// Palladium's row ends at 4d10 with no 5s term at all.
		Q  ("46|5|d|[Kr] 4d10");
		Q  ("47|5|d|[Kr] 4d10 5s1");
		Q  ("48|5|d|[Kr] 4d10 5s2");
		Q  ("49|5|p|[Kr] 4d10 5s2 5p1");
		Q  ("50|5|p|[Kr] 4d10 5s2 5p2");
		Q  ("51|5|p|[Kr] 4d10 5s2 5p3");
		Q  ("52|5|p|[Kr] 4d10 5s2 5p4");
		Q  ("53|5|p|[Kr] 4d10 5s2 5p5");
		Q  ("54|5|p|[Kr] 4d10 5s2 5p6");
		Q  ("55|6|s|[Xe] 6s1");
		Q  ("56|6|s|[Xe] 6s2");
		// Lanthanum is filed in block f though its configuration has a 5d electron and no 4f one;
		// lutetium at 71 is filed in block d.
		Q  ("57|6|f|[Xe] 5d1 6s2");
		Q  ("58|6|f|[Xe] 4f1 5d1 6s2");
		Q  ("59|6|f|[Xe] 4f3 6s2");
		Q  ("60|6|f|[Xe] 4f4 6s2");
		Q  ("61|6|f|[Xe] 4f5 6s2");
		Q  ("62|6|f|[Xe] 4f6 6s2");
		Q  ("63|6|f|[Xe] 4f7 6s2");
		Q  ("64|6|f|[Xe] 4f7 5d1 6s2");
		Q  ("65|6|f|[Xe] 4f9 6s2");
		Q  ("66|6|f|[Xe] 4f10 6s2");
		Q  ("67|6|f|[Xe] 4f11 6s2");
		Q  ("68|6|f|[Xe] 4f12 6s2");
		Q  ("69|6|f|[Xe] 4f13 6s2");
		Q  ("70|6|f|[Xe] 4f14 6s2");
		Q  ("71|6|d|[Xe] 4f14 5d1 6s2");
		Q  ("72|6|d|[Xe] 4f14 5d2 6s2");
		Q  ("73|6|d|[Xe] 4f14 5d3 6s2");
		Q  ("74|6|d|[Xe] 4f14 5d4 6s2");
		Q  ("75|6|d|[Xe] 4f14 5d5 6s2");
		Q  ("76|6|d|[Xe] 4f14 5d6 6s2");
		Q  ("77|6|d|[Xe] 4f14 5d7 6s2");
		Q  ("78|6|d|[Xe] 4f14 5d9 6s1");
		Q  ("79|6|d|[Xe] 4f14 5d10 6s1");
		Q  ("80|6|d|[Xe] 4f14 5d10 6s2");
		Q  ("81|6|p|[Xe] 4f14 5d10 6s2 6p1");
		Q  ("82|6|p|[Xe] 4f14 5d10 6s2 6p2");
		Q  ("83|6|p|[Xe] 4f14 5d10 6s2 6p3");
		Q  ("84|6|p|[Xe] 4f14 5d10 6s2 6p4");
		Q  ("85|6|p|[Xe] 4f14 5d10 6s2 6p5");
		Q  ("86|6|p|[Xe] 4f14 5d10 6s2 6p6");
		// Period 7 rows abbreviate their core as [Rn].
		Q  ("87|7|s|[Rn] 7s1");
		Q  ("88|7|s|[Rn] 7s2");
		Q  ("89|7|f|[Rn] 6d1 7s2");
		Q  ("90|7|f|[Rn] 6d2 7s2");
		Q  ("91|7|f|[Rn] 5f2 6d1 7s2");
		Q  ("92|7|f|[Rn] 5f3 6d1 7s2");
		Q  ("93|7|f|[Rn] 5f4 6d1 7s2");
		Q  ("94|7|f|[Rn] 5f6 7s2");
		Q  ("95|7|f|[Rn] 5f7 7s2");
		Q  ("96|7|f|[Rn] 5f7 6d1 7s2");
		Q  ("97|7|f|[Rn] 5f9 7s2");
		Q  ("98|7|f|[Rn] 5f10 7s2");
		Q  ("99|7|f|[Rn] 5f11 7s2");
		Q  ("100|7|f|[Rn] 5f12 7s2");
		Q  ("101|7|f|[Rn] 5f13 7s2");
		Q  ("102|7|f|[Rn] 5f14 7s2");
		// Lawrencium is filed in block d, yet its configuration ends in 7p1 with no 6d term.
		Q  ("103|7|d|[Rn] 5f14 7s2 7p1");
		Q  ("104|7|d|[Rn] 5f14 6d2 7s2");
		Q  ("105|7|d|[Rn] 5f14 6d3 7s2");
		Q  ("106|7|d|[Rn] 5f14 6d4 7s2");
		Q  ("107|7|d|[Rn] 5f14 6d5 7s2");
		Q  ("108|7|d|[Rn] 5f14 6d6 7s2");
		Q  ("109|7|d|[Rn] 5f14 6d7 7s2");
		Q  ("110|7|d|[Rn] 5f14 6d8 7s2");
		Q  ("111|7|d|[Rn] 5f14 6d9 7s2");
		Q  ("112|7|d|[Rn] 5f14 6d10 7s2");
		// The closing tag must match the opening one exactly, or the section has no end.
		Q  ("</ATOM_SUP>");
	}
	//-------------------------------------------------------------------------
}
