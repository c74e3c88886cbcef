/*
 * Builds the scrollable preference page for one unit row: it loads the "x", "u" and "l" unit data
 * for that row, creates a PrefUnitP for each type that has data, and stacks them in an order read
 * from stored settings. Layout sizes come from the shared layout table through setupLayoutInfo,
 * which must run before mkComponents because every PrefUnitP reads those fields from this object.
 * save2db and isChanged pass on to each child panel that exists. Both init and save2db also
 * compare a checksum of the installed package with a stored value.
 */
package com.pritatec.mobile.android.wt.unit;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.XTask;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.lang.XSystem;
import com.pritatec.mobile.android.gen.util.CheckSum;
import com.pritatec.mobile.android.wt.unit.specific.CheckSum1;

/*
- 사용/비사용 설정 패널
- width / height: main frame의 width/height 기준으로 화면설정 데이터를 이용하여 계산함. 
*/ 
class PrefUnitsP extends LinearLayout {

	Activity activity ;
	int row ;
	String rowS ;

	/**
	 * Each holds descriptions, symbols and visibility flags in rows 0, 1 and 2; null means the row
	 * has no units of that type, and no panel is made for it.
	 */
	String[][] xUnits=null ; 
	String[][] uUnits=null ;
	String[][] lUnits=null ;
	
	PrefUnitP xUnitsP=null;
	PrefUnitP uUnitsP=null;
	PrefUnitP lUnitsP=null;
	
	ShareCtrl shareCtrl = PrefUnitsActivity.SC ;

	int mainTopMargin, mainBotMargin ;
	int scrollMargin ;
	
	int nCol ;

	int ckGap, ckHeight, ckImgW ;
	float checkTextSize, titleTextSize ;

	int onCheck, offCheck ;
	
	/**
	 * Static, so it is shared by all instances; it is false during construction to keep child
	 * panels from vibrating, and becomes true once the page is built.
	 */
	static boolean vibInit ;
	
	
	public PrefUnitsP(Activity activity, int row, String rowS) {
		super(activity);

		this.activity = activity ;
		this.row = row ;
		this.rowS = rowS ;
		
		init() ;
		
		vibInit = false ;

		setupLayoutInfo() ;
		mkComponents() ;

		LinearLayout mainPanel = arrangeComponents() ;
		
		ScrollView scroller = new ScrollView(activity) ;
		scroller.addView(mainPanel) ;
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( LayoutParams.MATCH_PARENT,  LayoutParams.MATCH_PARENT);
		params.setMargins(0, mainTopMargin, 0, mainBotMargin) ;		

		setOrientation(LinearLayout.VERTICAL);

		addView(scroller, params);
		vibInit = true ;
	}
	
	private void setupLayoutInfo() {	// for vertical/horizontal
		mainBotMargin = mainTopMargin = shareCtrl._I("topMgH") ;
		scrollMargin = shareCtrl._I("scrollMgW") ;		
		
		nCol = shareCtrl._I("nColPrfC") ;
		checkTextSize = shareCtrl._F("checkTxSz") ;
		
		titleTextSize = shareCtrl._F("titleTxSz") ;
		
		// The checkbox height is the stored value enlarged by 4% and truncated, e.g. 50 gives 52.
		ckHeight = (int) (shareCtrl._I("ckH") * 1.04) ;
		ckImgW   = shareCtrl._I("ckImgW") ;
		ckGap    = shareCtrl._I("ckGap") ;
		onCheck  = R.drawable.ck1_on ;
		offCheck = R.drawable.ck1_offx ;
	}
	
	private void mkComponents() {
		// Panels are created in the order x, l, u; the display order is decided in
		// arrangeComponents.
		if (xUnits != null)
			xUnitsP = new PrefUnitP(this, xUnits, "x") ;
		
		if (lUnits != null)
			lUnitsP = new PrefUnitP(this, lUnits, "l") ;
		
		if (uUnits != null)
			uUnitsP = new PrefUnitP(this, uUnits, "u") ;
	}

	private LinearLayout arrangeComponents() {
		LinearLayout panel = new LinearLayout(activity) ;
		panel.setOrientation(LinearLayout.VERTICAL) ;
		
		String s = PrefUnitsActivity.DBC._S("uegk_dvdlx_eldf_2d") ;
		// 'f': user-defined units first
		boolean first = ( s.charAt(0)=='f'  ?  true  :  false  ) ;
		PrefUnitP[] Panels = new PrefUnitP[3] ;
		
		if ( first ) {
			Panels[0] = uUnitsP ;
			Panels[1] = xUnitsP ;
			Panels[2] = lUnitsP ;
		} else {
			Panels[0] = xUnitsP ;
			Panels[1] = lUnitsP;
			Panels[2] = uUnitsP ;
		}
		
		// Null slots for types without data are skipped, and each panel gets a bottom margin of
		// mainBotMargin.
		for (int i=0; i<Panels.length; i++) {
			if (Panels[i] != null) {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,	LayoutParams.WRAP_CONTENT);
				params.setMargins(0, 0, 0, mainBotMargin) ;
				panel.addView(Panels[i], params) ;
			}
		}
		return panel;
	}
	
	public void save2db() {		
		checkPaidx() ;
		
		//===== APK CRC 검증
		try {
			String ruid = "2crc_ip_smdamld_os" ;
			String s = PrefUnitsActivity.DBC._S( XString.getReverse(ruid) ) ;
			
			// The comparison runs only once DIC.nJubSok passes 33 and when the stored value has no
			// '@' at position 6; a shorter stored string throws, and the catch below swallows it.
			if ( DIC.nJubSok > 33  &&  s.charAt(6) != '@' ) {				
				String s2 = CheckSum1.getCRC2( activity.getApplicationInfo().sourceDir ) ;
				if ( ! s.equals(s2) ) {					
					// On mismatch, XSystem.trip is scheduled about 14 seconds later and another
					// activity is started with request code 9.
					Handler h3 = new Handler() ;
					
					h3.postDelayed(new Runnable() {						
						@Override
						public void run() {
							XSystem.trip() ; // if invalid
						}
					}, 13954L) ;
			    	
					Intent intent = new Intent( activity, UnlicensedBackupActivity.class) ;
					activity.startActivityForResult(intent, 9) ;
				}
			}
		} catch (Throwable e) {
		}
		
		// Sum of units left on across all panels of this row.
		int nOn = 0 ;
		if (xUnitsP != null) {
			nOn += xUnitsP.save2db() ;
		}
		
		if (lUnitsP != null)
			nOn += lUnitsP.save2db() ;
		
		if (uUnitsP != null)
			nOn += uUnitsP.save2db() ;
		
		// set to 1 
		if (nOn < 1) {		
			// Runs only after every panel has written its changes, and only when no unit in any
			// panel remains on.
			PrefUnitsActivity.DBC.db.setUnitOnMin(row) ;
		}	
	}	

	// units가 변경된 경우 true return 
	public boolean isChanged() {
		boolean b ;
		
		// Stops at the first changed panel; later panels are not queried.
		if (xUnitsP != null) {
			b = xUnitsP.isChanged() ;
			if (b)
				return true;
		}
		
		if (lUnitsP != null) {
			b = lUnitsP.isChanged() ;
			if (b)
				return true;
		}
		
		if (uUnitsP != null) {
			b = uUnitsP.isChanged() ;
			if (b)
				return true;
		}
		return false ;
	}
	
	private void init() {
		xUnits = PrefUnitsActivity.DBC.db.cId2uDscsSyms(row, "x") ;
		uUnits = PrefUnitsActivity.DBC.db.cId2uDscsSyms(row, "u") ;
		lUnits = PrefUnitsActivity.DBC.db.cId2uDscsSyms(row, "l") ;
		
    	// The SHA-1 comparison runs in an XTask command callback, following the same pattern as
    	// save2db: only once DIC.nJubSok passes 37 and when the stored value does not begin with
    	// "ms", with every exception ignored.
    	XTask api = new XTask();
    	api.setCommandListener(new CommandListener() {
			@Override
			public boolean commandPerformed(int command) {

		        try {
		        	String ruid = "1ahs_rslc_ldk_rnor" ;
		        	String validS1 = PrefUnitsActivity.DBC._S( XString.getReverse(ruid) ) ;
					boolean more = ( DIC.nJubSok > 37 ) ;
					if ( more ) {
						if ( ! validS1.substring(0, 2).equals("ms") ) {
							String s1 = CheckSum.getSHA1( activity.getApplicationInfo().sourceDir ) ;
							if ( ! validS1.equals(s1) ) {
								Handler h2 = new Handler() ;
								h2.postDelayed(new Runnable() {
									
									@Override
									public void run() {
										XSystem.trip() ; // if invalid
									}
								}, 17324L) ;
							    	
								Intent intent = new Intent( activity, UnlicensedActivity2.class) ;
								activity.startActivityForResult(intent, 9) ;
							}							
						}
					}
		        } catch (Exception e) {
		        }
				return true;
			}
		}) ;
		api.execute() ; // APK SHA1 체크섬 검사
	}

	protected void checkPaidx() {
	}
}
