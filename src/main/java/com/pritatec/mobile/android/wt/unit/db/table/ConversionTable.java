/*
 * Maps a numeric category ID to a lookup table and answers either its list of names or the values
 * for one name. Both public methods go through getNV, which picks the table by ID. It builds the
 * table on first use by wrapping a new table source, such as ClothingW, in a TableInf, and keeps
 * it in a static field. Later calls for that ID reuse the same TableInf.
 */
package com.pritatec.mobile.android.wt.unit.db.table;

public class ConversionTable {
	/** category ID */
	public static final int ShoeW     = 810;
	/** category ID */
	public static final int ShoeM     = 811;
	/** category ID */
	public static final int ClothingW = 812;
	/** category ID */
	public static final int ClothingM = 813;
	/** category ID */
	public static final int Ring      = 814;
	/** category ID */
	public static final int ToeflScore= 976;
	
	/** category ID */
	public static final int ASCII     = 140;
	/** category ID */
	public static final int Power     = 540;

	/**
	 * One cached table per category, null until the first getNames or getValues call for its ID.
	 */
	private static TableInf ascii      = null;
	private static TableInf power      = null;
	private static TableInf shoeW      = null;
	private static TableInf shoeM      = null;
	private static TableInf clothingW  = null;
	private static TableInf clothingM  = null;
	private static TableInf ring       = null;
	private static TableInf toeflScore = null;

	public static String[] getNames(int catId) {
		return getNV(catId, null);
	}
	
	/**
	 * A null name makes this behave exactly like getNames, since getNV uses null to choose the
	 * name list.
	 */
	public static String[] getValues(int catId, String name) {
		return getNV(catId, name);
	}
	
	/**
	 * Each branch checks the same way: build the table if its field is null, then ask it for names
	 * when name is null or for that name's values otherwise.
	 */
	private static String[] getNV(int catId, String name) {
		String[] result = null;
		
		if (catId == ShoeW) {
			if (shoeW == null) {
				shoeW = new TableInf(new ShoeW());
			}
			if (name == null) {
				result = shoeW.getNames();
			}
			else {
				result = shoeW.getValues(name);
			}
		}
		else if (catId == ShoeM) {
			if (shoeM == null) {
				shoeM = new TableInf(new ShoeM());
			}
			if (name == null) {
				result = shoeM.getNames();
			}
			else {
				result = shoeM.getValues(name);
			}
		}
		else if (catId == ClothingW) {
			if (clothingW == null) {
				clothingW = new TableInf(new ClothingW());
			}
			if (name == null) {
				result = clothingW.getNames();
			}
			else {
				result = clothingW.getValues(name);
			}
		}
		else if (catId == ClothingM) {
			if (clothingM == null) {
				clothingM = new TableInf(new ClothingM());
			}
			if (name == null) {
				result = clothingM.getNames();
			}
			else {
				result = clothingM.getValues(name);
			}
		}
		else if (catId == Ring) {
			if (ring == null) {
				ring = new TableInf(new Ring());
			}
			if (name == null) {
				result = ring.getNames();
			}
			else {
				result = ring.getValues(name);
			}
		}
		else if (catId == ToeflScore) {
			if (toeflScore == null) {
				// The ToeflScore ID is backed by the Toefl source class.
				toeflScore = new TableInf(new Toefl());
			}
			if (name == null) {
				result = toeflScore.getNames();
			}
			else {
				result = toeflScore.getValues(name);
			}
		}
		else if (catId == ASCII) {
			if (ascii == null) {
				ascii = new TableInf(new Ascii());
			}
			if (name == null) {
				result = ascii.getNames();
			}
			else {
				result = ascii.getValues(name);
			}
		}
		else if (catId == Power) {
			if (power == null) {
				power = new TableInf(new Power());
			}
			if (name == null) {
				result = power.getNames();
			}
			else {
				result = power.getValues(name);
			}
		}
		// Stays null when catId matches none of the eight IDs, e.g. 999.
		return result;
	}
}
