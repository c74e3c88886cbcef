/*
 * Unit-aware steamer value built on UnitValue, keyed by a row given directly or found from a
 * symbol through StmI.syb2row. emsMode tracks the unit mode that value is held in. Mode '_' holds
 * the 'e' value, plus 459.67 for row 36, divided by StmI.row2eng(row). changeUnit applies the same
 * conversions to a bare number.
 */
package com.pritatec.mobile.android.math.steamer;

import com.pritatec.mobile.android.gen.math.XFormat;
import com.pritatec.mobile.android.math.unit.UnitInfo;
import com.pritatec.mobile.android.math.unit.UnitValue;

public class StmU extends UnitValue
{
	private char emsMode;
	public StmU()
	{
		super();
	}
	public StmU(char syb, char ems, double val)
	{
		super();
		init(syb, ems, val);
	}
	public StmU(int row, char ems, double val)
	{
		super();
		init(row, ems, val);
	}
	public StmU(int row, int col, double val)
	{
		super();
		init(row, col, val);
	}
	public void init(char syb, char ems, double val)
	{
		int row = StmI.syb2row(syb);
		init(row, ems, val);
	}
	/**
	 * The column is looked up for ems, and the final init then moves the value to mode 'e'. A
	 * value given in '_' is therefore multiplied by row2eng(row) and, for row 36, lowered by
	 * 459.67.
	 */
	public void init(int row, char ems, double val)
	{
		emsMode = ems;
		int col = UnitInfo.getColumn(emsMode, row);
		init(row, col, val);
	}
	public void init(int row, int col, double val)
	{
		super.init(row, col, val);
		setEMS('e');
	}
	/**
	 * Returns at once if the mode is unchanged. Leaving '_' first restores the 'e' value and
	 * column, so UnitValue converts from there. While in '_', col stays at the 'e' column.
	 */
	public void setEMS(char newemsMode)
	{
		if(emsMode == newemsMode) return;
		if(newemsMode == '_')
		{
			super.setEMS('e');
			if(row == 36) value += 459.67;
			value /= StmI.row2eng(row);
			emsMode = newemsMode;
		}
		else
		{
			if (emsMode == '_')
			{
				value *= StmI.row2eng(row);
				if(row == 36) value -= 459.67;
				emsMode = 'e';
				col = UnitInfo.getColumn(emsMode, row);
			}
			super.setEMS(newemsMode);
			emsMode = newemsMode;
		}
	}
	public static double changeUnit(char syb, char ems1, char ems2, double val)
	{
		// Returns val unchanged for equal modes, for symbol 'r', or for a symbol with no row.
		if((ems1 == ems2) || (syb == 'r')) return val;
		int row = StmI.syb2row(syb);
		if(row < 0) return val;
		if (ems2 == '_')
		{
			double temp = val;
			if (row == 36) temp = UnitInfo.getValue(row, ems1, 'e', temp) + 459.67;
			else temp = UnitInfo.getValue(row, ems1, 'e', temp);
			val = temp / StmI.row2eng(row);
		}
		else
		{
			if (ems1 == '_')
			{
				val = val * StmI.row2eng(row);
				if (row == 36)
				{
					val = val - 459.67;
				}
				ems1 = 'e';
			}
			val = UnitInfo.getValue(row, ems1, ems2, val);
		}

		return val;
	}


	public double getQuality()
	{
		// Rows other than 35 get a fixed negative sentinel. Row 35 gets its value converted to the
		// 'e' column.
		if (row != 35) 
			return -1.02030504E+8;
		return UnitInfo.getValue(row, col, UnitInfo.getColumn('e',row), value);
	}

	public String _ValueText(int nAddDecms)
	{
		String ValueText = "";

		if (!exist) return ValueText;
		// Row 35 is read in 'e' units: below 0 gives "Subcooled", above 100 gives "Superheated",
		// and nAddDecms is ignored.
		if (row == 35) 
		{
			double qlt = UnitInfo.getValue(row, col, UnitInfo.getColumn('e',row), value);
			if (qlt < 0.0)
				ValueText = "Subcooled";
			else
				if (qlt > 100.0) ValueText = "Superheated";
				else ValueText = super.getValueText();
		}
		else
		{
			int rateDecmPlace = UnitInfo.getFormat(row, col);
			// For example, a format of 2 decimals with nAddDecms of 1 builds "%.3f".
			int decmPlaces = rateDecmPlace + nAddDecms;
			String strTemp;
			strTemp = new StringBuilder()
					.append("%.")
					.append(decmPlaces)
					.append("f")
					.toString();
					ValueText = new XFormat(strTemp).form(value);
		}
		return ValueText;
	}

}
