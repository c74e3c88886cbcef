/*
 * Evaluates a product or quotient: it splits the expression at '*' and '/', resolves each operand
 * through Func, then combines them with simpleCalc. The tracer buffer is widened around each
 * operand so traced lines show the whole statement, and it is restored before combining.
 */
package com.pritatec.mobile.android.math.calc;

import java.util.Vector;

public class Monomial extends Nomial
{
	//-------------------------------------------------------------------------
	//-------------------------------------------------------------------------
	public static String resolve(String expr,Tracer tracer)throws CalcException
	{
	    // 1ST. SEPARATE EXPR 
		int[] loc 	 = getRandsLoc(expr);
		char[] rators= getRators(expr,loc);
		String[] rands      = getRands(expr,loc);
		// Saved so the outer prefix and suffix can be restored after the loop.
		String[] buff = tracer.getBuffer();
		// CALLBACK TO MAIN STRING
		for(int i=0;i<rands.length;i++)
		{
		   String[] buf = getPrefixSuffix(i,rands,rators);
		   tracer.setBuffer(
		     buff[0]+buf[0],
		     buf[1]+buff[1]
		     );
		   rands[i] = Func.resolve(rands[i]);
		   tracer.append(1,rands[i]);
		}
		tracer.setBuffer(buff);
		// RETURN BY SIMPLE CALC
		return simpleCalc(rators,rands,tracer);
	}
	//-------------------------------------------------------------------------
	private static int[] getRandsLoc(String expr)
	{
		Vector<Integer> v = new Vector<Integer>();
		int i;
		for(i=0;i<expr.length();i++)
		{
			char c = expr.charAt(i);
			if (c=='*' || c=='/')
			{
				Integer I1 = new Integer(i);
				v.addElement(I1);
			}
		}
		int[] ii;
		// With no '*' or '/' the result is null, not an empty array.
		if (v.size()==0) ii = null;
		else
		{
			ii = new int[v.size()];
			for(i=0;i<v.size();i++)
				ii[i] = v.elementAt(i).intValue();
		}
		return ii;
	}
	//-------------------------------------------------------------------------
}
