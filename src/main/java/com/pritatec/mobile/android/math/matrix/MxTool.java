/*
 * Solves linear systems by Cramer's rule and converts matrices to and from text. mxToString writes
 * one line per row. stringToMx reads that layout back, using getColumnValues to split each line
 * into numbers. getRowColSize parses the same way but reports dimensions instead of throwing, and
 * getRowColSizeString formats them as "[r X c]".
 */
package com.pritatec.mobile.android.math.matrix;

import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.math.MathException;

import java.util.Vector;

public class MxTool {
	// Cramer's rule: solves A X = C column by column; returns null if A is singular
	public static Mx cremersRule(SquareMx A, Mx C) throws MathException {
		// The determinant is computed once and shared by every column of C. The dimension check
		// below only runs for a non-singular A.
		double	deter = SquareMx.det(A);
		Mx	X;
		if(Math.abs(deter) < SquareMx.PIVOT_MIN) X = null;
		else {
			int od = A.getOrder();
			if(C.row != od) throw new MathException("Mx, cremersRule");

			X = new Mx(C.getDimension());
			for(int i=1; i<=C.col; i++) {
				for(int j=1; j<=od; j++) {
					// Replaces column j of a copy of A with column i of C. Example:
					// A=[[2,0],[0,4]], C=[[2],[8]] gives det 8, then 8/8=1 and 16/8=2.
					SquareMx m = new SquareMx(A);
					m.puts('c',j, C.gets('c',i));
					double d = SquareMx.det(m);
					X.put(j,i, d/deter);
				}
			}
		}
		return X;
	}

	//-----------------------------------------------------------
	// Input Conversion
	//-----------------------------------------------------------
	// line separator
	static final String SEP = "\n";

	//---------------------------------------------------------------------------------------
	public static String mxToString(Mx mx) {
		StringBuffer sb = new StringBuffer();
		for(int i=1; i<=mx.row; i++) {
			for(int j=1; j<=mx.col; j++) {
				double x = mx.get(i,j);
				sb.append(String.valueOf(x));
				sb.append(" ");
			}  sb.append(SEP);
		}
		return sb.toString();
	}

	// Parses one matrix row per line; values separated by spaces, commas, '|' or tabs.
	// Reading stops at the first empty line; rows of different length throw.
	public static Mx stringToMx(String text) throws MathException {
		// Empty input and rows of unequal length both raise this exception with no message.
		MathException ne = new MathException();
		String s = text.trim();
		if(s.length() < 1) throw ne;
		String[]	lines = XString.getTokenizedStrings(s, SEP);
		int[]	ia = new int[lines.length];
		Vector<double[]>	v = new Vector<double[]>();
		for(int i=0; i<lines.length; i++) {
			String line = lines[i].trim();
			// Lines after the first blank line are ignored.
			if(line.length()< 1) break;
			double[] values = getColumnValues(line);
			ia[i] = values.length;
			//
			for(int j=0; j<i; j++)
				if(ia[j] !=	ia[j+1]) throw ne;
			//
			v.addElement(values);
		}
		//
		int row = v.size();
		// ia[0] is the first row's width, which the check above has made common to all rows.
		int col = ia[0];
		Mx	mx = new Mx(row, col);
		for(int i=0; i<row;   i++){
			double[] r1 = v.elementAt(i);
			for(int j=0; j<col;   j++) {
				mx.put(i+1, j+1, r1[j]);
			}
		}
		return mx;

	}

	// Get array values separated by a space.
	public static double[]	getColumnValues(String line) throws MathException  {
		String s = line.trim();
		String delim = " ";
		// Commas, pipes and tabs all become spaces. For example, "1, 2" becomes "1  2" and then "1
		// 2".
		if(s.indexOf(",") >= 0) s = XString.replace(s, ",", delim);
		if(s.indexOf("|") >= 0) s = XString.replace(s, "|", delim);
		if(s.indexOf("\t") >= 0) s = XString.replace(s, "\t", delim);
		//
		String s1 = null;
		// Collapses runs of spaces. The loop ends once no replacement happens, because s then
		// keeps the same reference as s1.
		while(s != s1) {
			s1 = s;
			if(s1.indexOf("  ") >= 0) s = XString.replace(s, "  ", delim);
		}
		//
		String[]	tokens = XString.getTokenizedStrings(s, delim);
		double[]	values = new double[tokens.length];
		//
		try {
			for(int i=0; i<tokens.length; i++) {
				values[i] = Double.valueOf(tokens[i]).doubleValue();
			}
			return values;
		} catch(NumberFormatException e) {
			// Any token that Double.valueOf cannot parse fails the whole line.
			throw new MathException();
		}
	}

	public static int[] getRowColSize(String s) {
		// no space
		if(s.length()< 1)
			return new int[2];
		// has some data...
		String[] lines = XString.getTokenizedStrings(s,SEP);
		int r=0, c=0;
		int[]	ia = new int[lines.length];

		try {
			for(int i=0; i<lines.length; i++) {
				String line = lines[i].trim();
				if(line.length()< 1) break;
				double[] values = getColumnValues(line);
				ia[i] = values.length;
				//
				boolean	COL_SPAN_SAME = true;
				for(int j=0; j<i; j++)
					if(ia[j] !=	ia[j+1]) {
						COL_SPAN_SAME = false;
						break;
					}
				// An inconsistent row is still counted, and the column count becomes -1 to mark
				// the error.
				if(COL_SPAN_SAME==false) {
					++r;
					c = -1; break;
				}
				//
				++r; 	c = values.length;
			}
		} catch(MathException e) {++r; c = -1;}

		return new int[]{r, c};
	}
	public static String getRowColSizeString(int[] size) {
		//
		String[]	SizeContents = new String[]{"[", " X ", "]"};
		// Negative sizes print as "?", so {3,-1} gives "[3 X ?]".
		String	c1 = (size[0]>=0)?String.valueOf(size[0]):"?";
		String	c2 = (size[1]>=0)?String.valueOf(size[1]):"?";
		//
		StringBuffer sb = new StringBuffer();
		sb.append(SizeContents[0]);
		sb.append(c1);
		sb.append(SizeContents[1]);
		sb.append(c2);
		sb.append(SizeContents[2]);
		//
		return sb.toString();
	}

}
