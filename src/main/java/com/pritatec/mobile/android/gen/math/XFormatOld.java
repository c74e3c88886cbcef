/*
 * Parses a pattern such as "%-8.2f" into total 8, sub 2 and a direction flag that a leading '-'
 * clears. form rounds half up to sub decimals, and it pads a result shorter than total with
 * XString.alignStringCenter in the direction the flag picks.
 */
package com.pritatec.mobile.android.gen.math;

import com.pritatec.mobile.android.gen.lang.XString;

public class XFormatOld {
	int total;
	int sub;
	boolean backward = true;
	char ch;

	private double []minMax={ -Math.pow(2.0,63.0),Math.pow(2.0,63.0)-1.0 };

	public XFormatOld(String form) {
		String s;
		int k;
		String s1;
		String s2;
		s = form.substring(1);
		k = s.length();
		ch = s.charAt(k - 1);
		s = s.substring(0, k - 1);
		// backward and foward
		if (s.charAt(0) == '-' || s.charAt(0) == '+') { 			// + or -
			if (s.charAt(0) == '-') {
				backward = false;
			}
			s = s.substring(1);
		}
		k = s.indexOf('.');
		// A pattern with no width, such as "%.3f", gets total 0.
		if (k == 0) {
			s1 = "0";
		} else {
			s1 = s.substring(0, k);
		}
		s2 = s.substring(k + 1);
		try {
			total = Integer.parseInt(s1);
			sub = Integer.parseInt(s2);
		} catch (NumberFormatException e) {
			// A non-numeric width or precision, e.g. "%a.2f", surfaces as a RuntimeException with
			// no message.
			throw new RuntimeException();
		}
	}

	public String form(double x) {
		String s;
    	double xm = Math.pow(10.0,sub);
    	double x1;
    	long x2;
    	x1 = x*xm;
    	// values outside the long range are printed unformatted
    	if(x1<minMax[0] || x1>minMax[1] ) {
    		s=String.valueOf(x);
    	} else {
    		// floor(0.5+x1) rounds half up, so with sub 1 the value 1.25 gives 1.3 and -1.25 gives
    		// -1.2.
    		x2 = (long)Math.floor(0.5+x1);
    		s = String.valueOf(x2/xm);
   			if(s.length()<total) {
   				String s1 = (backward)? "Right":"Left";
   				s = XString.alignStringCenter(s, total, s1);
   			}
    	}
		return s;
	}
}
