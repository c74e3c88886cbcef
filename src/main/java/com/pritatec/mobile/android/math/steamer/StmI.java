/*
 * Maps between five parallel tables of _NN entries, filled by static initializers when the class
 * loads: ids, positions, one-letter symbols, row numbers and one double per entry. Each lookup
 * scans its source table from position 0 for the first match and returns the entry at that
 * position in the target table. Position k in every table therefore describes the same quantity.
 */
package com.pritatec.mobile.android.math.steamer;

public class StmI {

	/**
	 * NONE, SUCCESS and FAILURE are not stored in IDS. NONE and SUCCESS share values with H and P,
	 * so an id lookup given them finds H or P.
	 */
	public static final int NONE = 1;
	public static final int P = 2;
	public static final int SUCCESS = 2;
	public static final int FAILURE = 3;
	/**
	 * The ten ids are distinct powers of two from 1 to 512.
	 */
	public static final int H = 1;
	public static final int Q = 4;
	public static final int S = 8;
	public static final int T = 16;
	public static final int V = 32;
	public static final int C = 64;
	public static final int K = 128;
	public static final int Y = 256;
	public static final int Pr = 512;
	public static final int _NN = 10;

	private static final int[] IDS = new int[_NN];
	
	static {
		IDS[0] = H;
		IDS[1] = P;
		IDS[2] = Q;
		IDS[3] = S;
		IDS[4] = T;
		IDS[5] = V;
		IDS[6] = C;
		IDS[7] = K;
		IDS[8] = Y;
		IDS[9] = Pr;
	}
	
	private static final int[] INDEXES = new int[_NN];

	static {
		// INDEXES maps each position to itself, so the ndx2 lookups return the entry at position
		// index for 0 to 9.
		INDEXES[0] = 0;
		INDEXES[1] = 1;
		INDEXES[2] = 2;
		INDEXES[3] = 3;
		INDEXES[4] = 4;
		INDEXES[5] = 5;
		INDEXES[6] = 6;
		INDEXES[7] = 7;
		INDEXES[8] = 8;
		INDEXES[9] = 9;
	}
	
	private static final char[] SYMBOLS = new char[_NN];

	static {
		SYMBOLS[0] = 'h';
		SYMBOLS[1] = 'p';
		SYMBOLS[2] = 'q';
		SYMBOLS[3] = 's';
		SYMBOLS[4] = 't';
		SYMBOLS[5] = 'v';
		SYMBOLS[6] = 'c';
		SYMBOLS[7] = 'k';
		SYMBOLS[8] = 'y';
		SYMBOLS[9] = 'l';
	}

	private static final int[] ROWS = new int[_NN];

	static {
		ROWS[0] = 15;
		ROWS[1] = 12;
		ROWS[2] = 35;
		ROWS[3] = 22;
		ROWS[4] = 36;
		ROWS[5] = 24;
		ROWS[6] = 21;
		ROWS[7] = 19;
		ROWS[8] = 30;
		// -1 is the only negative row; row2ndx(-1) returns 9, the position of Pr.
		ROWS[9] = -1;
	}
	
	private static final double[] ENGINEERING_VALUES = new double[_NN];

	static {
		ENGINEERING_VALUES[0] = 30.146345657782;		// Enthalpy
		ENGINEERING_VALUES[1] = 3208.2347585922;		// Pressure
		ENGINEERING_VALUES[2] = 100;					// Quality
		ENGINEERING_VALUES[3] = 0.025873582280054;		// Entropy
		ENGINEERING_VALUES[4] = 1165.14;				// Temperature
		ENGINEERING_VALUES[5] = 0.050778528895454;		// Volume
		ENGINEERING_VALUES[6] = 0.025873582282411;		// Specific heat (c)
		ENGINEERING_VALUES[7] = 0.5777895390048384;
		ENGINEERING_VALUES[8] = 0.020885547201336674;
		ENGINEERING_VALUES[9] = 1;
	}
	
	public static int nSymbols() {
		return _NN;
	}

	/**
	 * If nothing matches, ndx ends at _NN and the array access throws
	 * ArrayIndexOutOfBoundsException. This holds for every lookup below, for example
	 * ids2ndx(FAILURE).
	 */
	public static int ndx2ids(int index) {
		int ndx = 0;
		while(ndx < _NN && INDEXES[ndx] != index) {
			ndx += 1;
		}
		return IDS[ndx];
	}

	public static char ndx2syb(int index) {
		int ndx = 0;
		while(ndx < _NN && INDEXES[ndx] != index) {
			ndx += 1;
		}
		return SYMBOLS[ndx];
	}

	public static int syb2ndx(char sym) {
		int ndx = 0;
		while(ndx < _NN && SYMBOLS[ndx] != sym) {
			ndx += 1;
		}
		return INDEXES[ndx];
	}

	/**
	 * Example: syb2ids('s') stops at position 3 and returns IDS[3], which is S = 8.
	 */
	public static int syb2ids(char symbol) {
		int ndx = 0;
		while(ndx < _NN && SYMBOLS[ndx] != symbol) {
			ndx += 1;
		}
		return IDS[ndx];
	}

	public static int syb2row(char symbol) {
		int ndx = 0;
		while(ndx < _NN && SYMBOLS[ndx] != symbol) {
			ndx += 1;
		}
		return ROWS[ndx];
	}

	public static int ids2ndx(int id) {
		int ndx = 0;
		while(ndx < _NN && IDS[ndx] != id) {
			ndx += 1;
		}
		return INDEXES[ndx];
	}

	public static char ids2syb(int id) {
		int ndx = 0;
		while(ndx < _NN && IDS[ndx] != id) {
			ndx += 1;
		}
		return SYMBOLS[ndx];
	}

	public static int row2ndx(int row) {
		int ndx = 0;
		while(ndx < _NN && ROWS[ndx] != row) {
			ndx += 1;
		}
		return INDEXES[ndx];
	}

	/**
	 * Example: row2eng(12) finds 12 at ROWS[1] and returns ENGINEERING_VALUES[1].
	 */
	public static double row2eng(int row) {
		int ndx = 0;
		while(ndx < _NN && ROWS[ndx] != row) {
			ndx += 1;
		}
		return ENGINEERING_VALUES[ndx];
	}
}
