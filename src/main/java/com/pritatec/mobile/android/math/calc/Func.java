/*
 * Resolves powers and then function names in an operand: calc2 splits at the last '^', evaluates
 * the exponent through BasFunc and recurses on the left part, so powers group from the right.
 */
package com.pritatec.mobile.android.math.calc;

import com.pritatec.mobile.android.gen.lang.XString;

public class Func 
{
	//-------------------------------------------------------------------------
	public static String resolve(String stmt)throws CalcException
	{
		int n = stmt.lastIndexOf('^');
		return (n<0? calc1(stmt):calc2(stmt));
	}
	//-------------------------------------------------------------------------
	private static String calc1(String stmt)throws CalcException
	{
		return BasFunc.resolve(stmt);
	}
	//-------------------------------------------------------------------------
	private static String calc2(String stmt)throws CalcException
	{
		try
		{
			int n    = stmt.lastIndexOf('^');
		  	// Scans back over digits, '.', 'E', '~' and an exponent sign to find where the base
		  	// begins; for "2^3^2" it computes 3^2=9.0, then "2^9.0" gives 512.0.
		  	int idx = getOperandStartIndex(stmt.substring(0,n));
		  	String s0 = "";
		  	if (idx > 0) s0= stmt.substring(0,idx);
		  	String s1 = stmt.substring(idx,n);
		  	double d1 = Double.valueOf(XString.replace(s1, "~","-")).doubleValue();
		  	String s2 = stmt.substring(n+1);
		  	double d2 = Double.valueOf(calc1(s2)).doubleValue();
		  	// '~' marks a negative base; a negative base with a fractional exponent is rejected
		  	// and reported as a CalcException.
		  	if (d1<0)
		  	{
		  		long d2L = (long)d2;
		  		if (d2 != d2L) throw new Exception();
		  	}
		  	double d3 = Math.pow(d1,d2);
		  	return resolve(s0+String.valueOf(d3));
		}
		catch(Exception e){throw new CalcException();}
	}
	//-------------------------------------------------------------------------
	private static int getOperandStartIndex(String stmt)
	  			   throws CalcException
	{
		int k    = stmt.length();
		while(--k>=0)
		{
			char c = stmt.charAt(k);
			if (Character.isDigit(c)) continue;
			if (c=='.') continue;
			if (c=='E') continue;
			if (c=='~') continue;
			if (k>0 && stmt.charAt(k-1)=='E' && (c=='+'||c=='-')) continue;
			break;
		}
		return (k+1);
	}
}
