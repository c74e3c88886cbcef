package com.pritatec.mobile.android.math.calc;

import com.pritatec.mobile.android.gen.lang.XString;

/** This class provides a math calculation engine. */
public class CalcEngine 
{
	//-------------------------------------------------------------------------
	
	private final static String[][] PARENS = new String[][]
	{
	  {"",""},
	  {"(",")"}	
	};
	//-------------------------------------------------------------------------
	
	private Tracer tracer;
	//-------------------------------------------------------------------------
	//               CONSTRUCTORS
	//-------------------------------------------------------------------------
	public CalcEngine(){this(true,15);}
	public CalcEngine(boolean isDeg){this(isDeg,15);}
	public CalcEngine(int level){this(true,level);}
	/**
	 * setDeg writes static state in BasFunc, so the most recent setting applies to every engine.
	 * The default trace level is 15.
	 */
	public CalcEngine(boolean isDeg,int traceLevel)
	{
		this.setDeg(isDeg);
		tracer = new Tracer(traceLevel);
	}
	//-------------------------------------------------------------------------
	//                 GETTER/SETTER
	//-------------------------------------------------------------------------
	
	/** 
	 * This function sets the angle mode to degree or radian.
	 * @param 	b true-degree, false-radian 
	 */
	public void setDeg(boolean b){BasFunc.setDeg(b);}
	
	/** 
	 * This function returns the angle mode, returns true if degree mode, 
	 * false if radian mode.
	 */
	public boolean isDeg(){return BasFunc.isDeg();}
	
	/** 
	 * This function sets the trace level.
	 */
	public void setLevel(int lev){tracer.setLevel(lev);}
	
	/** This function returns the traced calculation process.
	 */
	public String trace(){return tracer.print();}
	
	//-------------------------------------------------------------------------
	// Main Routine of CALCULATION
	//-------------------------------------------------------------------------
	
	/** 
	 * This function does calculation for the passed-in statement.
	 * @param 	stmt the passed-in statement string
	 * @return  the result expression string
	 */
	public String move(String stmt)throws CalcException
	{
		// The input is normalised once. Then the innermost parenthesis is resolved repeatedly
		// until a pass leaves the string unchanged. Once no '(' is left, the whole statement is
		// resolved.
		tracer.setEmpty();
		String New = correctStmt(stmt);
		String Old = null;
		try
		{
			while(!New.equals(Old))
			{
				Old = New;
				New = resolveMinorParenthesis(Old);
			}
		}
		catch(Exception e){throw new CalcException();}
		return New;
	}
	//-------------------------------------------------------------------------
	// CORRECTION
	//-------------------------------------------------------------------------
	private String correctStmt(String stmt)throws CalcException
	{
		String s = stmt.trim();
		tracer.append(7,s);
		
		s = XString.removeChar(s,' ');
		tracer.append(1,s);
		
		// Lowercasing comes first so that "PI" and "E^" also match in resolveSymbol.
		s = resolveSymbol(s.toLowerCase());
		tracer.append(3,s);
		
		StringBuffer sb = new StringBuffer(s);
		try
		{
			// An 'e' followed by a digit or sign becomes 'E' so that exponent notation survives
			// parsing, e.g. "1e-3" becomes "1E-3". The loop stops one character early because it
			// reads i+1.
			for(int i=0;i<sb.length()-1;i++)
			{
				if (sb.charAt(i) == 'e')
				{	
					char c = sb.charAt(i+1);
					if (Character.isDigit(c) || c=='+' || c=='-')
						sb.setCharAt(i,'E');
				}
			}
			// Unmatched brackets are balanced. "(2+3" becomes "(2+3)", and "2+3)" becomes "(2+3)".
			equalizeParenthesis(sb);
			tracer.append(3,sb.toString());
		}
		catch (Exception e)
		{
			throw new CalcException();
		}
		return sb.toString();	
	}	
	
	/** This function resolves the expression defined in Parenthesis */
	private String resolveMinorParenthesis(String stmt)throws CalcException
	{
		String[] buf = new String[2];
		String[] paren;
		String   target;
		int[] locs = getMaxMinorLoc(stmt);
		if (locs==null)
		{
			buf[1]  = "";
			buf[0]  = "";
			// With no parenthesis left, the whole statement is resolved with an empty prefix and
			// suffix.
			paren   = PARENS[0];
			target  = stmt;
		}
		else
		{
			buf[0]   = stmt.substring(0,locs[0]);
			int n    = buf[0].length();
			// A digit directly before '(' means implied multiplication. For example, "2(3)"
			// becomes "2*3.0".
			if (n>0 && Character.isDigit(buf[0].charAt(n-1)))
				buf[0] += '*';
			buf[1]  = stmt.substring(locs[1]+1);
			paren   = PARENS[1];
			target  = stmt.substring(locs[0]+1,locs[1]);
		}
		tracer.setBuffer
		(
			buf[0]+paren[0],
			paren[1]+buf[1]
		);
		
		String result = Polynomial.resolve(target,tracer);
		tracer.append(7,result);
		// A negative result before '^' gets its sign written as '~'. Func then reads "~2^2" with
		// -2 as the base instead of negating the power.
		if (buf[1].length()>0 && buf[1].charAt(0) == '^')
		{
			if (result.charAt(0) == '-')
			{
				StringBuffer s = new StringBuffer(result);
				s.setCharAt(0,'~');
				result = s.toString();
			}
		}
		StringBuffer sb = new StringBuffer();
		sb.append(buf[0]);
		sb.append(result);
		sb.append(buf[1]);
		return Nomial.resolveDualSign(sb.toString());
	}
	
	private void equalizeParenthesis(StringBuffer sb)
	{
		int k1 = 0;
		int k2 = 0;
		int i  = 0;
		// charAt(0) is read before the length is checked, so an empty statement throws here.
		// correctStmt turns that into a CalcException.
		do
		{
			if (sb.charAt(i) == '(')
				k1++;
			else if (sb.charAt(i) == ')')
				k2++;
			i++;
		}while (i<sb.length());
		int diff = k1 - k2;
		if (diff == 0) return;
		for(int j=0;j<Math.abs(diff);j++)
		{
			if (diff>0) sb.append(')');
			else sb.insert(0,'(');
		}
	}
	
	/** Returns the locations of the first most deeply nested parenthesis pair. */
	private int[] getMaxMinorLoc(String stmt)
	{
		// Returns the first '(' that reaches the greatest depth and the first ')' after it. For
		// example, "(1+(2))*(3)" gives {3,5}.
		if (stmt.indexOf('(') < 0) return null;
		int minors      = 0;
		int minorMax    = 0;
		int minorMaxLoc = 0;
		int i           = -1;
		while (++i<stmt.length())
		{
			char ch = stmt.charAt(i);
			if (ch!='(' && ch!=')') continue;
			if (ch=='(') minors++;
			else if (ch == ')') minors--;
			if (minors>minorMax) 
			{
				minorMax=minors;minorMaxLoc=i;
			}
		}
		int min = minorMaxLoc;
		int max = stmt.indexOf(')',min);
		return new int[]{min,max};
	}
	
	private String resolveSymbol(String stmt)
	{
		String PI = "pi";
		int k     = stmt.indexOf(PI);
		// Every "pi" is checked for a preceding digit. "2pi" becomes "2*3.14159...".
		while (k>=0)
		{
			if (k>0 && Character.isDigit(stmt.charAt(k-1)))
			{
				stmt = new StringBuffer(stmt).insert(k,"*").toString();
				k++;
			}
			k = stmt.indexOf(PI,k+1);
		}
		String s = XString.replace(stmt,"pi",String.valueOf(Math.PI));
		String s1 = String.valueOf(Math.exp(1))+"^";
		// "e^" is replaced by Euler's number followed by '^'.
		return XString.replace(s,"e^",s1);
	}

}
