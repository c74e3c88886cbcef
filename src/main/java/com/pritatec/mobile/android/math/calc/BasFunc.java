/*
 * Evaluates named one-argument functions inside a statement string, working from the rightmost
 * name leftwards: each name plus the number after it is replaced by its decimal result, then the
 * string is rescanned. The degree flag is static, so it is shared by every caller, and CalcEngine
 * sets it through setDeg.
 */
package com.pritatec.mobile.android.math.calc;

public class BasFunc 
{
	//-------------------------------------------------------------------------
	public final static String LN   = "ln";
	public final static String LOG  = "log";
	public final static String SQRT = "sqrt";
	public final static String SIN  = "sin";
	public final static String COS  = "cos";
	public final static String TAN  = "tan";
	public final static String ASIN = "asin";
	public final static String ACOS = "acos";
	public final static String ATAN = "atan";
	
	public final static String[] FUNCTIONS =
		{
			LN,LOG,SQRT,SIN,COS,TAN,ASIN,ACOS,ATAN
		};
	//-------------------------------------------------------------------------
	private static boolean isDeg;
	//-------------------------------------------------------------------------
	public static void setDeg(boolean bool)
	{
		isDeg = bool;
	}
	public static boolean isDeg()
	{
		return isDeg;
	}
	//-------------------------------------------------------------------------
	public static String resolve(String stmt)throws CalcException
	{
		try{
			while (true)
			{
				// For "2*sin30" in degree mode, loc is 2 and unit "sin30" becomes
				// "0.49999999999999994"; the loop then reruns on the rebuilt string and returns it
				// once no name remains.
				int loc = getLoc(stmt);
				if (loc<0) return stmt;
				String unit = stmt.substring(loc);
				String s    = "";
				if (loc>0) s= stmt.substring(0,loc);
				unit = calcSub(unit);
				// Working rightmost first means a nested "sinsin30" evaluates the inner call
				// before the outer one sees a plain number.
				stmt = Nomial.resolveDualSign(s+unit);
			}
		}
		catch(Exception e)
		{
			// Any failure, including a bad number after a name, surfaces as a CalcException
			// without a message.
			throw new CalcException();
		}
	}
	//-------------------------------------------------------------------------
	private static String calcSub(String stmt)throws CalcException
	{
		double val = 0;
		try
		{
			if (stmt.startsWith(LN))
			{
				// The argument is everything after the name, so unit must be a name followed by
				// one number and nothing else.
				double x = new Double(stmt.substring(2)).doubleValue();
				val = Math.log(x);
			}
			else if (stmt.startsWith(LOG))
			{
				double x = new Double(stmt.substring(3)).doubleValue();
				// Base-10 logarithm.
				val = Math.log10(x);
			}
			else if (stmt.startsWith(SQRT))
			{
				double x = new Double(stmt.substring(4)).doubleValue();
				val = Math.pow(x,.5);
			}
			else if (stmt.startsWith(ASIN))
			{
				double x = new Double(stmt.substring(4)).doubleValue();
				val = Math.asin(x);
				// Inverse functions return radians, which are converted to degrees only in degree
				// mode.
				if (isDeg) val = Math.toDegrees(val);
			}
			else if (stmt.startsWith(ACOS))
			{
				double x = new Double(stmt.substring(4)).doubleValue();
				val = Math.acos(x);
				if (isDeg) val = Math.toDegrees(val);
			}
			else if (stmt.startsWith(ATAN))
			{
				double x = new Double(stmt.substring(4)).doubleValue();
				val = Math.atan(x);
				if (isDeg) val = Math.toDegrees(val);
			}
			else if (stmt.startsWith(SIN))
			{
				double x = new Double(stmt.substring(3)).doubleValue();
				// In degree mode the input is turned into radians before the call.
				if (isDeg) x = x * (Math.PI/180);
				val = Math.sin(x);
			}
			else if (stmt.startsWith(COS))
			{
				double x = new Double(stmt.substring(3)).doubleValue();
				if (isDeg) x = x * (Math.PI/180);
				val = Math.cos(x);
			}
			else if (stmt.startsWith(TAN))
			{
				double x = new Double(stmt.substring(3)).doubleValue();
				if (isDeg) x = x * (Math.PI/180);
				val = Math.tan(x);
			}
			
		}
		catch(Exception e)
		{
			throw new CalcException("BasicFuntion Error");
		}
		return String.valueOf(val);
	}
	//-------------------------------------------------------------------------
	private static int getLoc(String stmt)
	{
		int start = -1;
		int k 	  = stmt.lastIndexOf(LN);
			if (k>=0)  start = Math.max(k,start);
		k 	  = stmt.lastIndexOf(LOG);
			if (k>=0)  start = Math.max(k,start);
		k 	  = stmt.lastIndexOf(SQRT);
			if (k>=0)  start = Math.max(k,start);
		k	  = stmt.lastIndexOf(SIN);
			// A match preceded by 'a' is the inverse form, so the start moves back one to include
			// it; "asin0.5" yields 0 rather than 1.
			if (k>=0)  
				if (k>0 && stmt.charAt(k-1)=='a')
					start = Math.max(k-1,start);
				else 
					start = Math.max(k,start);
		k 	  = stmt.lastIndexOf(COS);
			if (k>=0)  
				if (k>0 && stmt.charAt(k-1)=='a')
					start = Math.max(k-1,start);
				else 
					start = Math.max(k,start);			
		k 	  = stmt.lastIndexOf(TAN);
			if (k>=0)  
				if (k>0 && stmt.charAt(k-1)=='a')
					start = Math.max(k-1,start);
				else 
					start = Math.max(k,start);
		// The largest start of any name, or -1 when none occurs.
		return start;
	}
}
