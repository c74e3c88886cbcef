/*
 * Shows a scrollable diagnostic page only when the key passed in matches a value from the settings
 * store; otherwise the page stays empty. A match sets keyNo to 1, and setComponents then lists the
 * stored XML data lines, two counters, the screen size and ad height, and the SHA-1, CRC and MD5
 * checksums of the installed package. Each checksum is also written to the warning log.
 */
package com.pritatec.mobile.android.wt.unit;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.util.CheckSum;

/*
-비밀정보를 갖는 Page
*/ 

public class PrivateInfo extends LinearLayout {

    Context context ;
    public int keyNo ;

    public PrivateInfo(Context _C, String keyValue) {
    	super(_C);
    	context = _C ;
    	ScrollView scroller ;
    	
    	setInfoType(keyValue) ;

    	scroller = new ScrollView(context) ;
    	
    	LinearLayout layout = setComponents() ;
    	scroller.addView(layout) ;
    	
    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,  LayoutParams.MATCH_PARENT);
    	addView(scroller, params);
    }
    
    
	private void setInfoType(String keyValue) {
		// The comparison is case-sensitive, and because equals is called on the stored value, a
		// null keyValue simply yields -1.
		if ( UnitActivity.DBC._S("digy_dhsmfdms_qosk").equals(keyValue)) {
			keyNo = 1 ;
		} else {
			keyNo = -1 ;	// 'Wrong 비밀번호를 입력하였습니다.
		}
	}

	
	private LinearLayout setComponents() {
    	LinearLayout layout = new LinearLayout(context) ;	 
    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,  LayoutParams.MATCH_PARENT) ;

    	if (keyNo == 1) {
			TextView tv = new TextView(context) ;
			tv.setTypeface(XFont.sans) ;
			
			StringBuilder sb = new StringBuilder() ;
			
			String[] xmlD = UnitActivity.DBC.db.getXmlData() ;
			// Each stored line is followed by a newline before the counters are appended.
			for (int i=0; i<xmlD.length; i++)
				sb.append( xmlD[i] + "\n" ) ;
			
			sb.append( "nJubSok: " + DIC.nJubSok ) ;
			sb.append( " , nSaYong: " + DIC.nSaYong ) ;
			sb.append( "\n[w,h,adH] "+ Inf.screenSize.width +", "+ Inf.screenSize.height +", "+ Inf.AD_HEIGHT) ;

			// Checksums are computed over the package file at sourceDir each time the page is
			// built.
			String checkSum = CheckSum.getSHA1(context.getApplicationInfo().sourceDir) ;
			sb.append( "\ns1: "+ checkSum ) ;
			Log.w(" [ s1 ] ", checkSum) ;
			
			checkSum = CheckSum.getCRC2(context.getApplicationInfo().sourceDir) ;
			sb.append( "\nc2: "+ checkSum ) ;		
			Log.w(" [ c2 ] ", checkSum) ;
			
			checkSum = CheckSum.getMD5(context.getApplicationInfo().sourceDir) ;
			sb.append( "\nm5: "+ checkSum ) ;	
			Log.w(" [ m5 ] ", checkSum) ;
						
			tv.setText(sb.toString()) ;
			layout.addView(tv, params) ;
    		
    	} else if (keyNo == 2  ||  keyNo == 3) {
    	}
    	
    	return layout ;
    }
    
    private String[] getCheckSum() {
		// Returns CRC, MD5 and SHA-1 at indexes 0, 1 and 2.
		String[] result = new String[3] ;		
		//=== get the CheckSums of the APK (c2, m5, s1) ===
    	result[0] = CheckSum.getCRC2( context.getApplicationInfo().sourceDir ) ;			
		result[1] = CheckSum.getMD5( context.getApplicationInfo().sourceDir ) ;
		result[2] = CheckSum.getSHA1( context.getApplicationInfo().sourceDir ) ;
		return result;
	}
}
