/*
 * Builds one chemical element from the atom tables: the constructor pulls symbol, name, weight and
 * group for an atomic number through AtomInfo's static lookups, and the two string methods format
 * that data for display. getLongString adds a second block of rows from the supplementary table,
 * pairing its titles with that element's values by position. main takes the number from the
 * command line and prints both forms.
 */
package com.pritatec.mobile.android.math.atoms;

import com.pritatec.mobile.android.gen.lang.XString;

public class Atom
{
	//-------------------------------------------------------------------------
	public final static String[] GROUPS = new String[]
	{
		"Noble Gases","Halogens","Metals","Actinide Metals",
		"Transition Metals","Non-Metals","Alkali Metals",
		"Alkali Earth Metals","Lanthanide Metals"
	};
	//-------------------------------------------------------------------------
	private int       number;
	private String    symbol;
	private String    name;
	private double    weight;
	private int       group;
	//-------------------------------------------------------------------------
	public Atom(int num)
	{
		this.number = num;
		symbol      = AtomInfo.getTarget(num,"SYMBOL");      
		name        = AtomInfo.getTarget(num,"NAME");
		String s    = AtomInfo.getTarget(num,"WEIGHT");
		// If the number has no row, the lookup yields null and this parse throws, so construction
		// fails for numbers outside the table.
		weight      = Double.valueOf(s).doubleValue();
		s           = AtomInfo.getTarget(num,"GROUP");
		group       = Integer.valueOf(s).intValue();
	}
	//-------------------------------------------------------------------------
	public String getShortString()
	{
		// Atom(1) gives " 1 [H] Hydrogen".
		return " "+number+" ["+symbol+"] "+name;
	}
	//-------------------------------------------------------------------------
	public String getLongString()
	{
		String[] titles = AtomInfo.getTargetTitles();
		String[] tokens = AtomInfo.getTargetTokens(number);
		// Fixed widths passed to the XString aligners for the label column and the value column of
		// every row.
		int col_1       = 33;
		int col_2       = 16;
		String[] s1     = new String[]
		{
			"Name",
			"Symbol",
			"Atomic number",
			"Group",
			"Atomic weight"
		};
		String[] s2     = new String[]
		{
			name,
			symbol,
			String.valueOf(number),
			GROUPS[group],
			String.valueOf(weight)
		};
		
		StringBuffer sb = new StringBuffer();
		int i;
		for(i=0;i<s1.length;i++) 
		{
			sb.append(XString.alignStringEnd(s1[i]+" : ",col_1));
			sb.append(XString.alignStringBeginning(s2[i],col_2));
			sb.append("\n");
		}
		for(i=0;i<tokens.length;i++) 
		{
			// titles[i] pairs with tokens[i]; both arrays drop the leading number column, so
			// titles must hold at least as many entries as tokens.
			sb.append(XString.alignStringEnd(titles[i]+" : ",col_1));
			sb.append(XString.alignStringBeginning(tokens[i],col_2));
			sb.append("\n");
		}
		return sb.toString();
	}
	//-------------------------------------------------------------------------
	// GETTER
	//-------------------------------------------------------------------------
	public int getNumber()
	{
		return number;
	}
	public String getName()
	{
		return name;
	}
	public String getSymbol()
	{
		return symbol;
	}
	public double getWeight()
	{
		return weight;
	}
	public int getGroup()
	{
		return group;
	}
	//-------------------------------------------------------------------------
	public static void main(String[] args)
	{
		if (args==null || args.length<1)
		{
			System.out.println("Arg [1~112]");
			return;
		}
		int num = Integer.valueOf(args[0]).intValue();
		Atom H       = new Atom(num);
		System.out.println(H.getShortString()+"\n");
		System.out.println(H.getLongString());
	}

}
