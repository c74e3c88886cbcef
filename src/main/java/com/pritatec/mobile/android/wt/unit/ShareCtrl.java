/*
 * Wraps a ShareO holding a layout table and up to two language tables, and records the current
 * screen orientation and size. make builds a ShareO with the layout table for the current
 * orientation plus both language tables. makeLangOnly leaves layoutT null, so on a ShareCtrl built
 * from it _S and _C throw while _I and _F return 0. Layout lookups use the id as given; language
 * lookups reverse ids that lack a user prefix.
 */
package com.pritatec.mobile.android.wt.unit;

import android.app.Activity;

import com.pritatec.mobile.android.gen.awt.Dimension;
import com.pritatec.mobile.android.gen.awt.ScreenInfo;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.wt.unit.xml.LanguageParser;
import com.pritatec.mobile.android.wt.unit.xml.LayoutParser;

public class ShareCtrl {
	public ShareO SO ;
	
	public boolean vertical ;
	public int width, height ;


	public ShareCtrl(ShareO shareO, Activity _activity) {
		this.SO = shareO ;
	    
    	setScreenLayout(_activity) ;
    }
	

	public static ShareO make(Activity A, String lang1, String lang2) {
	
		ShareO shareO = new ShareO() ;
		
		boolean vertical = ScreenInfo.isVertical(A) ;
		// Layout table 1 is used in portrait and table 2 in landscape.
		shareO.layoutT = LayoutParser.getTable(A, (vertical) ? 1 : 2) ;

		shareO.langT1 = LanguageParser.getTable( A.getApplicationContext(), lang1);
		shareO.langT2 = LanguageParser.getTable( A.getApplicationContext(), lang2);
		
		return shareO ;
	}
	
	public static ShareO makeLangOnly(Activity A, String lang1, String lang2) {
		
		ShareO shareO = new ShareO() ;
		
		shareO.langT1 = LanguageParser.getTable( A.getApplicationContext(), lang1);
		shareO.langT2 = LanguageParser.getTable( A.getApplicationContext(), lang2);
		
		return shareO ;
	}
	
	private void setScreenLayout(Activity _activity) {
    	vertical =  ScreenInfo.isVertical( _activity ) ;

    	ScreenInfo sInfo = new ScreenInfo( _activity ) ;
    	Dimension size = sInfo.getSize() ;
    	width = size.width ;
    	height = size.height ;
    }
	
	
	// ids without a user prefix are stored reversed; falls back to the given id
    private static String lookupLang(ShareO shareO, String id) {  // Get a language item
    	String sValue=null ;
    	String key = id ;

    	if ( ! Inf.hasUserPrefix(id))
    		key = XString.getReverse(id) ;
    		
    	// A null langT1 is caught here, so the result is then the id itself.
    	try {
    		sValue = shareO.langT1.get(key) ;
    		
    	} catch (Exception e) {
    	}
    	 
    	return (sValue != null  ?  sValue  :  id) ;
    }
    
    // second language item; null if there is no second table, else falls back to the given id
    private static String lookupLangSecond(ShareO shareO, String id) {  
    	String sValue=null ;
    	String key = id ;
    	
    	if ( ! Inf.hasUserPrefix(id))
    		key = XString.getReverse(id) ;
    	
    	try {
    		// Unlike lookupLang, a missing second table yields null rather than the id, so callers
    		// can tell there is no second language apart from a missing entry.
    		if (shareO.langT2 == null) return null ;
    			
    		sValue = shareO.langT2.get(key) ;
    		
    	} catch (Exception e) {
    	}
    	 
    	return (sValue != null  ?  sValue  :  id) ;
    }
    
    
    //=== STATIC LIB 
    public static String[] _L(ShareO shareO, String[] idAry) { 
    	String[] sValues = new String[ idAry.length ] ;
	    	
    	for (int i=0; i<idAry.length; i++) {
    		sValues[i] = lookupLang(shareO, idAry[i]) ;
    	}     	
    	return sValues;
    }
    
    
    //=== PUBLIC LIB
    public String _S(String id) {
    	// A missing id makes get return null and trim throw NullPointerException; surrounding
    	// whitespace is removed from found values.
    	return SO.layoutT.get(id).trim() ;
    }
    
    public char _C(String id) {
    	String s = _S(id) ;
    	return s.charAt(0) ;
    }
    
    public int _I(String id) {
    	int n=0 ;
    	try {
    		double x = Double.parseDouble( _S(id) ) ;
    		// Rounds half up for non-negative values, e.g. "2.5" gives 3 and "2.4" gives 2;
    		// negative values end up toward zero, e.g. "-2.7" gives -2. A missing or non-numeric
    		// value yields 0.
    		n = (int) (0.5 + x);
    	} catch (Exception e) {
    	}    	
    	return n ;
    }
    
    public float _F(String id) { // 에러발생시 리턴값 0.0
    	float x = 0.0f ;
    	try {
    		// Missing or non-numeric values are caught and 0.0 is returned.
    		x = new Float( _S(id) );
    	} catch (Exception e) {
    	}    	
    	return x;
    }
    
    public String _L(String id) { // single String, Get a language item
    	return lookupLang(SO, id) ;
    }
    
    public String[] _L(String[] idAry) { // multiple Strings 
    	return _L(SO, idAry) ;
    }
    
    public String _L2(String id) { // single String, second language item
    	return lookupLangSecond(SO, id) ;
    }
    
    public void recycle() {
    	// SO is emptied and set to null, so later lookups on this object throw or return defaults.
    	try {
			SO.recycle() ;
			SO = null ;
    	} catch (Exception e1) {
    	}
    }

}
