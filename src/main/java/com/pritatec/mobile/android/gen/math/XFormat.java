/*
 * Wraps PrintfFormat so that each form call returns null instead of throwing when sprintf rejects
 * its argument. It also adds static helpers for width-limited %g output, currency rounding with
 * comma grouping, digit grouping by a chosen mark, separator notations and rounding to a number of
 * decimals.
 */
package com.pritatec.mobile.android.gen.math;

import com.pritatec.mobile.android.gen.lang.PrintfFormat;

public class XFormat extends PrintfFormat {
	public final static int valueFormatMax = 4;

	public XFormat(String form) {
		super(form);
	}

	public String form(Object[] x) {
		// A rejected argument leaves s null, so callers of every form overload must expect null.
		String s = null;
		try {
			s = sprintf(x);
		} catch (IllegalArgumentException e) {
		}
		return s;
	}

	public String form() {
		String s = null;
		try {
			s = sprintf();
		} catch (IllegalArgumentException e) {
		}
		return s;
	}

	public String form(Object x) {
		String s = null;
		try {
			s = sprintf(x);
		} catch (IllegalArgumentException e) {
		}
		return s;
	}

	public String form(long x) {
		String s = null;
		try {
			s = sprintf(x);
		} catch (IllegalArgumentException e) {
		}
		return s;
	}

	public String form(String x) {
		String s = null;
		try {
			s = sprintf(x);
		} catch (IllegalArgumentException e) {
		}
		return s;
	}

	public String form(double x) {
		String s = null;
		try {
			s = sprintf(x);
		} catch (IllegalArgumentException e) {
		}
		return s;
	}

	public static String form1(int maxLength, int format, double x) {
		String s;
		String fx;
		int n = 0;
		int diff;
		do {
			// The width 99 pads the output and trim removes the padding, so the length counts only
			// the number's characters.
			fx = "%99." + String.valueOf(format) + "g";
			s = new XFormat(fx).form(x).trim();
			diff = s.length() - maxLength;
			if (diff <= 0) return s;
			// Lowers the precision by the excess; a 12-character result with maxLength 10 retries
			// with format reduced by 2. After seven passes, or once format reaches 0, the latest
			// string is returned even if still too long.
			format -= diff;
			if ((n++ > 5) || (format <= 0)) break;
		} while (true);
		return s;
	}

	public static String form(int maxLength, int format, double x) {
		String fx = "%99." + String.valueOf(format) + "g";
		String s = new XFormat(fx).form(x).trim();
		int seg = s.length() - maxLength;
		// Cuts the excess from just before the exponent, or from the end, so "1.23456e+10" with
		// maxLength 9 becomes "1.234e+10". A result without a decimal point is left at full
		// length.
		if (seg > 0 && s.indexOf(".") >= 0) {
			StringBuffer sb = new StringBuffer(s);
			int last = sb.indexOf("e");
			if (last < 0) {
				last = sb.length();
			}
			sb.delete(last - seg, last);
			s = sb.toString();
		}
		return s;
	}


	/**
	 * Formats a value as currency with two decimal places.
	 */
	public static String getCurrencyForm(double x) {
		return getCurrencyForm(x, 2);
	}
	public static String getCurrencyForm(double x, int formSub) {
		double sub = Math.pow(10, formSub);
		double t = Math.pow(0.1, formSub+1);
		// Rounds half away from zero at formSub decimals; t lifts the value so the cast below does not lose a
		// unit. 1234.5 with 2 decimals gives Y=1234, Z=50, "1,234.50".
		double X = (((long)(Math.abs(x)*sub+0.5) + t))/sub;
		long Y = (long) X;
		int Z = (int) ((X-Y)*sub);
		String s1 = String.valueOf(Y);
		String s2 = "";
		// A zero fraction prints no decimals, so 1234 gives "1,234".
		if(Z>0) {
			String s = String.valueOf(Z);
			// Pads Z on the left with zeros to formSub digits, so Z = 5 with two decimals becomes
			// "05".
			if(s.length() < formSub) {
				StringBuffer sb = new StringBuffer();
				for(int i=0; i<formSub; i++) sb.append('0');
				int n=1;
				for(int i=s.length()-1;i>=0;i--) {
					sb.setCharAt(formSub-n,s.charAt(i));
					n++;
				}
				s2 = sb.toString();
			} else {
				s2 = s;
			}
			s2 = '.'+s2;
		}
		// The minus sign appears only when the rounded value is nonzero, so -0.001 gives "0".
		return (x<0 && X*sub>=1 ? "-" : "") + mkForm(s1,',') + s2;
	}

	/**
	 * Inserts the mark between every group of three digits from the right.
	 */
	public static String mkForm(String s, char mark) {
		// Groups from the right; stopping at the start or a leading '-' avoids a leading mark. "1234567" becomes
		// "1,234,567".
		StringBuffer sb = new StringBuffer(s);
		int seq = 1;
		int len = sb.length();
		int loc;
		do {
			loc = len - seq * 3;
			if(loc<=(s.startsWith("-")?1:0)) break;
			sb.insert(loc,mark);
			seq++;
		} while(true);
		return sb.toString();
	}

	/**
	 * Splits the characters before any 'e' into groups of three from the left, puts a space after
	 * each group and reattaches the exponent; "1234567e5" gives "123 456 7 e5".
	 */
	public static String mkSubForm(String s, char mark) {
		String S1,S2;
		int n = s.indexOf('e');
		if(n<0) { S1 = s; S2 = ""; }
		else {
			S1 = s.substring(0,n);
			S2 = s.substring(n);
		}
		StringBuffer sb = new StringBuffer();
		int seq = 0;
		do {
			int start = seq * 3;
			int end = start + 3;
			sb.append(S1.substring(start,Math.min(end,S1.length())));
			sb.append(' ');
			if(end >=S1.length()) break;
			seq++;
		} while(true);
		return sb.toString()+S2;
	}

	public static String getNotation(int type, String s) {
		String S;
		// Types 0 and 1 keep the decimal point and group with a comma or a space; types 2 and 3
		// turn the point into a comma and group with a dot or a space; other types return s
		// unchanged.
		switch(type) {
		case 0: S= XFormat.getForm1(s,','); break;
		case 1: S= XFormat.getForm1(s,' '); break;
		case 2: S= XFormat.getForm2(s,'.'); break;
		case 3: S= XFormat.getForm2(s,' '); break;
		default: S= s;
		}
		return S;
	}

	public static String getForm1(String s,char mark) {
		// A string with an 'e' after its first character is returned as it is, and an integer part
		// shorter than four characters gets no mark.
		if(s.indexOf('e')<=0) {
			int n = s.indexOf('.');
			if(n<0) {
				s = mkForm(s,mark);
			} else {
				String S1 = s.substring(0,n);
				if(S1.length()<4) return s;
				String S2 = s.substring(n);
				s = mkForm(S1,mark)+S2;
			}
		}
		return s;
	}
	public static String getForm2(String s,char mark) {
		if(s.indexOf('e')<=0) {
			int n = s.indexOf('.');
			if(n<0) {
				s = mkForm(s,mark);
			} else {
 				StringBuffer sb = new StringBuffer(s);
				// For example, "12345.67" with mark ' ' becomes "12 345,67".
				sb.setCharAt(n,',');
				s = sb.toString();
				String S1 = s.substring(0,n);
				if(S1.length()<4) return s;
				String S2 = s.substring(n);
				s = mkForm(S1,mark)+S2;
			}
		}
		return s;
	}

	public static double truncate(double value, int subIdx) {
	    double pow = Math.pow(10, subIdx);
	    // Rounds half away from zero, so 1.25 becomes 1.3 and -1.25 becomes -1.3 at one decimal.
	    return (long)(value * pow + ((value >= 0) ? 0.5 : -0.5)) / pow;
	}

	public static double[] truncate(double[] values, int subIdx) {
	    double[] nValues = new double[values.length];
	    for(int i=0; i<values.length; i++)
	        nValues[i] = truncate(values[i], subIdx);
	    return nValues;
	}

}
