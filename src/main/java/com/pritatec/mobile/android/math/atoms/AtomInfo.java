/*
 * Serves atom data from two lazily built tables: atomT from AtomText's ATOM section and atomSupT
 * from AtomSupText's ATOM_SUP section. Each lookup builds its table on first use and reads rows
 * keyed by the NUMBER column.
 */
package com.pritatec.mobile.android.math.atoms;

import com.pritatec.mobile.android.gen.io.XFile;
import com.pritatec.mobile.android.gen.io.XText;
import com.pritatec.mobile.android.gen.sql.SqlTable;
import com.pritatec.mobile.android.gen.sql.XqlException;

public class AtomInfo
{
//-----------------------------------------------------------------------------
	public static SqlTable atomT    = null;
	public static SqlTable atomSupT = null;
//-----------------------------------------------------------------------------
	private static void init(boolean bool)
	{
		// Any failure while building is swallowed, which leaves the field null, so the next lookup
		// calls init again.
		try
		{
			if (bool)
			{
		// ATOM
		//     NUMBER * SYMBOL * NAME * WEIGHT * GROUP
				XText text   = new AtomText();
				String[] lines  = XFile.readLines(text.getText(),"<ATOM>","</ATOM>");
				atomT  = new SqlTable(lines);			
				}
			else{
		// ATOM_SUP
				XText textSup   = new AtomSupText();
				String[] lines  = XFile.readLines(textSup.getText(),"<ATOM_SUP>","</ATOM_SUP>");
				atomSupT  = new SqlTable(lines);			
			}
		}
		catch(Exception e){}
	}
//-----------------------------------------------------------------------------
	public static String getTarget(int number,String field)
	{
		String s = null;
		String numS = String.valueOf(number);
		try
		{
			if (atomT==null) init(true);
			// Matches the row whose NUMBER equals the decimal string of the number and returns the
			// named column; an XqlException makes the result null.
			s = atomT.getTarget(numS,"NUMBER",field);
		}
		catch(XqlException e){}
		return s;
	}
//-----------------------------------------------------------------------------
	public static String[] getTargetTitles()
	{
		if (atomSupT==null) init(false);
		String[] Titles  = null;
		try
		{
			// The key "Atomic number" selects the heading row, whose NUMBER cell holds that title
			// rather than a number.
			String[] titles = atomSupT.getTargetLineTokens("Atomic number","NUMBER");
			// Dropping index 0 removes the number column so the titles line up with
			// getTargetTokens; a row of 4 cells yields 3 titles.
			Titles          = new String[titles.length-1];
			for(int i=0;i<Titles.length;i++)
			{
				Titles[i]       = titles[i+1];
			}
			return Titles;
		}
		catch(XqlException e){}
		return Titles;
	}
//-----------------------------------------------------------------------------
	public static String[] getTargetTokens(int number)
	{
		if (atomSupT==null) init(false);
		String[] Tokens = null;
		try
		{
			String numS = String.valueOf(number);
			String[] tokens = atomSupT.getTargetLineTokens(numS,"NUMBER");
			Tokens          = new String[tokens.length-1];
			for(int i=0;i<Tokens.length;i++)
			{
				Tokens[i]       = tokens[i+1];
			}
			return Tokens;
		}
		catch(XqlException e){}
		return Tokens;
	}
}
