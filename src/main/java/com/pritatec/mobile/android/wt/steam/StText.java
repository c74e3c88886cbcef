/*
 * Supplies steam-table metadata to the XText base through the read override, which passes one text
 * line at a time to Q. The lines form four tagged sections: property descriptions, input-pair
 * boundaries, regions and extended properties. Each section starts with an @F_NAME line that names
 * its fields, separated by " * ", and an @F_DELI line that lists the delimiters. The data rows
 * that follow give their values in @F_NAME order, split by the first delimiter |.
 */
package com.pritatec.mobile.android.wt.steam;

import com.pritatec.mobile.android.gen.io.XText;

public class StText extends XText {
		
	/** constructor */
	public StText() { 
		super(); 
	}

	@Override
	public void read() {
		// Each row has a symbol and seq (0 to 9 in row order), and t/f flags for bool and
		// show_bool. combine lists the partner symbols that p accepts. For example, p's hqstv
		// matches the boundary rows p,t, h,p, p,s, p,v and p,q.
		this.Q("<STEAM_DSC>");
		this.Q("@F_NAME # symbol * seq * bool * show_bool * combine * row * formatModify * dsc * dsc_long");
		this.Q("@F_DELI # | * ,");
		this.Q("p|0|t|f|hqstv|12|-0|p|Pressure");
		this.Q("t|1|t|f|pqsv |36|-0|T|Temperature");
		this.Q("h|2|t|f|p    |15|-0|h|Specific enthalpy");
		this.Q("s|3|t|f|pt   |22|-0|s|Specific entropy");
		this.Q("v|4|t|f|pt   |24|-0|v|Specific volume");
		this.Q("q|5|t|f|pt   |35|-0|x|Quality");
		this.Q("c|6|f|t|     |21|-2|C|Specific heat(Isobaric)");
		this.Q("k|7|f|t|     |19|-0|k|Thermal conductivity");
		this.Q("y|8|f|t|     |30| 7|y|Dynamic viscosity");
		this.Q("l|9|f|t|     |-1| 5|l|Prantl number");
		this.Q("</STEAM_DSC>");
		// given names the input pair. ranges holds one low % high pair per given symbol, and the
		// comma separates the pairs. For example, in p,t the pair 0.08866 % 14503.6 lines up with
		// p and 32.019 % 1472 with t. Rows marked x in possible carry no ranges.
		this.Q("<STEAM_BOUNDARY>");
		this.Q("@F_NAME # given * possible * ems * timeElapse * ranges");
		this.Q("@F_DELI # | * , * %");
		this.Q("p,t|o|e|1|   0.08866 % 14503.6  ,  32.019 % 1472");
		this.Q("h,p|o|e|1|2.09574e-4 % 1787.9386,0.088654 % 14503.6");
		this.Q("p,s|o|e|1|   0.08866 % 14503.6  ,       0 % 2.84663");
		this.Q("p,v|o|e|1|   0.08866 % 14503.6  ,0.015311 % 12979.17");
		this.Q("p,q|o|e|1|   0.08866 % 3208.234758,     0 % 100.");
		this.Q("s,t|o|e|1|  -0.00235 % 2.84663  ,  32.019 % 1472");
		this.Q("t,v|o|e|1|    32.019 % 1472     ,0.015311 % 12979.17");
		this.Q("q,t|o|e|1|         0 % 100.0    ,  32.019 % 705.4699");
		this.Q("h,s|o|e|7|  612.9789 % 1787.9386, 1.24622 % 2.1872218");
		this.Q("h,q|o|e|1| 40.841758 % 906.26918,       0 % 36");
		this.Q("q,s|o|e|1|   64~100  : 0~36  ,           0 % 2.1872218");
		this.Q("q,v|o|e|1|   38~100  : 0~1.e-7 ,   0.01601725 % 3302.41246");
		this.Q("h,t|x|e|1|");
		this.Q("h,v|o|e|7| 2.09574e-4 % 1787.9386, 0.015311 % 12979.17");
		this.Q("s,v|x|e|1|");
		this.Q("</STEAM_BOUNDARY>");
		// Region numbers skip 3 and 4. Rows 5 and 6 share the same description.
		this.Q("<STEAM_REGION>");
		this.Q("@F_NAME # region * flag * descript");
		this.Q("@F_DELI # | * ,");
		this.Q(" 0|x|Unknown           "); //0
		this.Q(" 1|x|Liquid(Subcooled)"); //1
		this.Q(" 2|x|Vapor(Superheated)"); //2
		this.Q(" 5|x|Saturated         "); //5
		this.Q(" 6|x|Saturated         "); //6
		this.Q("</STEAM_REGION>");
		// Symbols ending in f and g pair liquid and vapor versions of the same property; the
		// symbols without a suffix follow them.
		this.Q("<STEAM_EXT>");
		this.Q("@F_NAME # sym * flag * descript");
		this.Q("@F_DELI # | * ,");
		this.Q("(h)f  |x|Specific enthalpy (Liquid)");
		this.Q("(s)f  |x|Specific entropy (Liquid) ");
		this.Q("(v)f  |x|Specific volume (Liquid)");
		this.Q("(rho)f|x|Density (Liquid)");
		this.Q("(u)f  |x|Specific internal energy (Liquid)");
		this.Q("(Cp)f |x|Sp. isobaric heat capacity (Liquid)");
		this.Q("(vis)f|x|Dynamic viscosity (Liquid)");
		this.Q("(k)f  |x|Thermal conductivity (Liquid)");
		this.Q("(h)g  |x|Specific enthalpy (Vapor) ");
		this.Q("(s)g  |x|Specific entropy (Vapor)  ");
		this.Q("(v)g  |x|Specific volume (Vapor)");
		this.Q("(rho)g|x|Density (Vapor)");
		this.Q("(u)g  |x|Specific internal energy (Vapor)");
		this.Q("(Cp)g |x|Sp. isobaric heat capacity (Vapor)");
		this.Q("(vis)g|x|Dynamic viscosity (Vapor)");
		this.Q("(k)g  |x|Thermal conductivity (Vapor)");
		this.Q("u     |x|Specific internal energy");
		this.Q("Cp    |x|Specific isobaric heat capacity");
		this.Q("rho   |x|Density");
		this.Q("vis   |x|Dynamic viscosity");
		this.Q("</STEAM_EXT>");
	}

}
