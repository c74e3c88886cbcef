/*
 * Holds the steam text tables and the one steam calculation routine shared across the package. The
 * static initializer reads one text block from StText and cuts out four tagged sections, parsing
 * each into an SqlTable. If a step throws, the exception is printed, and the table being built and
 * all after it stay null.
 */
package com.pritatec.mobile.android.wt.steam;

import com.pritatec.mobile.android.gen.io.XFile;
import com.pritatec.mobile.android.gen.sql.SqlTable;
import com.pritatec.mobile.android.gen.sql.XqlException;
import com.pritatec.mobile.android.math.steamer.JSteamer;

//========================================
// (Steam)Database
//========================================
public class StInf {
	static int width, height;
	static boolean vertical;
	final static JSteamer jSteamer = new JSteamer();
		public static SqlTable dscT;
	public static SqlTable boundT;
	public static SqlTable regionT;
	public static SqlTable extT;
	
	static{
		String db = new StText().getText();
	    try{
		    String[] lines = XFile.readLines(db, "<STEAM_DSC>", "</STEAM_DSC>");
		    dscT = new SqlTable(lines);
		    
		    lines = XFile.readLines(db, "<STEAM_BOUNDARY>", "</STEAM_BOUNDARY>");
		    boundT = new SqlTable(lines);
		    
		    lines = XFile.readLines(db, "<STEAM_REGION>", "</STEAM_REGION>");
		    regionT = new SqlTable(lines);
		    
		    lines = XFile.readLines(db, "<STEAM_EXT>", "</STEAM_EXT>");
		    extT = new SqlTable(lines);
	    }catch(Exception e){
	    System.out.println(e);
	    e.printStackTrace();
	    }
	}		
	
	public static String getTarget(SqlTable table,
								   String key,
								   String f1, String f2) {
		String s = null;
		try {
			// A query exception is swallowed, so callers get null both for that and for a lookup
			// that yields null.
			s = table.getTarget(key, f1, f2);		
		}catch (XqlException  e) {
		}
		return s;
	}
}
