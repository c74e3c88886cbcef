/*
 * Holds a layout table, two language tables and a vibration flag shared between screens, and is
 * Serializable. recycle empties and drops all three tables.
 */
package com.pritatec.mobile.android.wt.unit;

import java.io.Serializable;
import java.util.HashMap;

public class ShareO implements Serializable { 
	private static final long serialVersionUID = 1L ;	

	public HashMap<String,String> layoutT = null ;
	public HashMap<String,String> langT1  = null ;
	public HashMap<String,String> langT2  = null ;
	public boolean vibOn ;
	
	long lastUpdate ;

	public ShareO() {
	}

	public ShareO(HashMap<String,String> layoutTable, HashMap<String,String> langTable1, HashMap<String,String> langTable2) {
		this.layoutT = layoutTable ;
		this.langT1  = langTable1 ;
		this.langT2  = langTable2 ;
	}	

	public void recycle() {
		try {
			// Each table is cleared before it is dropped, so any other holder of the same map also
			// sees it empty.
			if (layoutT != null) layoutT.clear() ;
			layoutT = null ;
			
			if (langT1 != null) langT1.clear() ;
			langT1 = null ;
			
			if (langT2 != null) langT2.clear() ;
			langT2 = null ;
		} catch (Exception e) {
			layoutT = null ;
			langT1 = null ;
			langT2 = null ;
		}
	}
}
