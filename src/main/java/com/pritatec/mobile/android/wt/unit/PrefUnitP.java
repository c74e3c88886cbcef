/*
 * Builds one titled panel of unit checkboxes for a single unit type, taking descriptions, symbols
 * and on/off flags from the three rows of the data passed in by PrefUnitsP. The constructor must
 * run mkComponents before arrangeComponents, since the layout uses the checkers array. It runs
 * init last, which records the starting states in status and sets the boxes before any listener is
 * attached. The title checkbox and the row checkboxes work together through two flags: toggling
 * the title sets every row, and toggling a row re-derives the title from whether any row is on.
 * save2db writes only the rows whose state differs from status.
 */
package com.pritatec.mobile.android.wt.unit;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.TitleList;
import com.pritatec.mobile.android.gen.awt.XCheckBox;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.wt.unit.xml.LanguageParser;

/**************************************************************************************
 * 환경설정 > 채우질단위설정 > 사용단위의 설정 컴포넌트
 **************************************************************************************/
class PrefUnitP extends LinearLayout implements CommandListener {	
 	/**
 	 * Text colours passed to the title checkbox as its off and on colours.
 	 */
 	static final int titleOn  = Color.GREEN ;
	static final int titleOff = Color.rgb(175, 175, 168) ;

	private PrefUnitsP parent ;	
	Context context ;
	private ShareCtrl shareCtrl ;

	private String[] descriptions ;
	private String[] symbols ;
	/**
	 * Per-unit flags whose first character '1' means the unit is in use; same length and order as
	 * descriptions and symbols.
	 */
	private String[] visibilities ;

	int rowId ;
	private String unitType ;
	
	/**
	 * Set while the title handler pushes its state to the rows, so the row handler does not
	 * recompute the title in the middle of that loop.
	 */
	boolean sigFromTitleTog=false ;
	/**
	 * Set while a row handler updates the title, so the title handler does not then overwrite
	 * every row with the title's new state.
	 */
	boolean sigFromChecker=false ;
	
	int nCheck=0 ;
	XCheckBox[] checkers ;
	XCheckBox titleCB ;
	
	/**
	 * Checked state of each unit as loaded; isChanged and save2db compare against it.
	 */
	boolean[] status;
	
	public PrefUnitP(PrefUnitsP parent, String[][] _unitsData, String unitType) {
		super(parent.activity);
		
		this.parent = parent ;
		this.context = parent.activity ;
		this.shareCtrl = parent.shareCtrl ;
		this.rowId = parent.row ;
		
		this.descriptions = _unitsData[0] ;
		this.symbols = _unitsData[1] ;
		this.visibilities = _unitsData[2] ;
		this.unitType = unitType ;
		
		//===== mkComponents
		mkComponents() ;
		
		LinearLayout panel = arrangeComponents() ;		
		addView(panel) ;
		setPadding(0,1, parent.scrollMargin,1) ;
		
		init() ;
	}

	private void init() {
		status = new boolean[descriptions.length];
		for(int i=0; i<status.length; i++) {
			// Only the first character is read, so "1" and "10" both mean on; an empty flag string
			// would throw here.
			boolean b = (visibilities[i].charAt(0)=='1')? true : false ;
			status[i] = b;
			checkers[i].setChecked(b);
		}		
		// The title starts checked if at least one unit is on, e.g. flags {"0","1"} give a checked
		// title.
		titleCB.setChecked( moreThanZero() );
		
		setListener() ;
	}

	private void mkComponents() {
		titleCB = mkTitleChecker() ;
		checkers = new XCheckBox[ descriptions.length ] ;
		
		// Row 106 gets the symbol-first label that mkChecker uses when isCurrency is true; every
		// other row puts the description first.
		if ( rowId == 106 ) {
			for (int i=0; i<checkers.length; i++) {
				checkers[i] = mkChecker(symbols[i], descriptions[i], true) ;
			}
		} else {
			for (int i=0; i<checkers.length; i++) {
				checkers[i] = mkChecker(symbols[i], descriptions[i], false) ;
			}
		}
	
		
	}
	
	private XCheckBox mkTitleChecker() {
		// The title's box image is 20% wider than a row's, e.g. ckImgW 30 gives 36.
		int nImgWidth = (int) (parent.ckImgW * 1.2) ;
		
		XCheckBox checker = new XCheckBox( context, parent.ckHeight, nImgWidth, parent.ckGap*2 );
		checker.setImages(R.drawable.ck0_off, R.drawable.ck0_on);
		TextView textView = checker.getTextView() ;
		textView.setTypeface(XFont.sans) ;
		textView.setTextSize(parent.titleTextSize) ;
		textView.setMaxLines(2) ;
		textView.setPadding(0, 0, 0, 0) ;

		String title = "";
		// Type "l" title: a base text followed by the language names listed in a stored
		// comma-separated index string, e.g. indexes "2 , 5" give "title  [ A,B ]", with A and B
		// the localized entries at those positions of LanguageParser.langString.
		if ( unitType.equals("l") ) {
			String key = "lkjfjs_dijfkd_jdvl" ;
			key = XString.getReverse(key) ;
			String s = PrefUnitsActivity.DBC._S(key) ;			
			// comma separated indexes into LanguageParser.langString
			String[] intexes = XString.getTokenizedStrings(s, " , ", true) ;
			
			StringBuffer buffer = new StringBuffer("") ;
			
			if ( intexes != null  &&  intexes.length > 0 ) {
				for (int i=0; i<intexes.length; i++) {
					// A non-numeric token throws NumberFormatException and an out-of-range index
					// throws ArrayIndexOutOfBoundsException; neither is caught here.
					int index = Integer.valueOf( intexes[i] ) ;
					String langKey = LanguageParser.langString[ index ] ;
					
					if (i > 0)
						buffer.append(",") ;
					
					buffer.append( shareCtrl._L(langKey) ) ;
				}
			}
			title = shareCtrl._L("cgdlrywwzuzdajgjxm") + "  " + "[ " + buffer.toString() + " ]"  ;

		} else if (unitType.equals("u")) {
			title = shareCtrl._L("wv_suxc_leufycuzdm") ;

		} else {
			// Other types use the parent row's name as the language key.
			title = shareCtrl._L( parent.rowS ) ;
		}	
		checker.setText(title) ;
		checker.setColors(titleOff, titleOn);

		return checker;
	}
	
	private XCheckBox mkChecker(String sym, String dsc, boolean isCurrency) {
		XCheckBox checker = new XCheckBox( context, parent.ckHeight, parent.ckImgW, parent.ckGap );
		checker.setImages(parent.offCheck, parent.onCheck);
		TextView textView = checker.getTextView() ;
		textView.setTypeface(XFont.sans) ;
		textView.setTextSize(parent.checkTextSize) ;
		textView.setLines(2) ;
		
		// Symbol first after a leading space, then the description on the second line; the text
		// view is fixed at two lines.
		if (isCurrency)			
			checker.setText(" "+ sym +'\n'+ dsc);
		else {
			String s = dsc + "\n" + sym ;
			checker.setText(s);
		}
		
		checker.setColors( -5592406, Inf.ckTextColorOn );
		return checker ;
	}

	private LinearLayout arrangeComponents() {	
		int panelWid = shareCtrl.width - parent.scrollMargin ;
		// The title header sits above the checkers, laid out in nCol columns within the screen
		// width minus the scroll margin.
		TitleList panel = new TitleList( context, getHeader(), checkers, parent.nCol, panelWid, DIC.tagListMg, DIC.tagListEdge, LayoutParams.WRAP_CONTENT) ;			

		LinearLayout layout = new LinearLayout(context) ;
		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layout.addView(panel, p) ;
		
		return layout ;
	}
	
	private LinearLayout getHeader() {
		LinearLayout titlePanel = new LinearLayout(context) ;
		titlePanel.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT) ;
		
		// The header height is 90% of a row checkbox height, e.g. 50 becomes 45.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, (int)(parent.ckHeight*0.90) ) ;
		params.setMargins(0, 0, 0, 0) ;
		titlePanel.addView(titleCB, params);
		
		return titlePanel;
	}

	private void setListener() {		
		titleCB.setCommandListener(new CommandListener() {
			
			@Override
			public boolean commandPerformed(int command) {
				// vibInit is false while the parent is still being built, so no vibration fires
				// during construction.
				if (parent.vibInit  &&  shareCtrl.SO.vibOn)
					Inf.vibrator.vibrate(40) ;
				
				sigFromTitleTog = true ;
				if ( ! sigFromChecker) {
					for (int i=0; i<checkers.length; i++)
						checkers[i].setChecked(command % 2 == 1) ;
				}
				sigFromTitleTog = false ;
				
				return true ;
			}
		}) ;
		for (int i=0; i<checkers.length; i++)
			checkers[i].setCommandListener(this) ;
	}

	@Override
	public boolean commandPerformed(int command) {
		if (parent.vibInit  &&  shareCtrl.SO.vibOn)
			Inf.vibrator.vibrate(20) ;
		
		sigFromChecker = true ;
		
		if ( ! sigFromTitleTog)
			titleCB.setChecked( moreThanZero() ) ;
		
		sigFromChecker = false ;
		
		return true;
	}

	private boolean moreThanZero() {
		boolean b = false ;
		
		for (int i=0; i<checkers.length; i++) {
			if ( checkers[i].isChecked() ) {
				b = true ;
				break;
			}
		}				
		return b;
	}

	public void setAllEnabled(boolean b) {
		titleCB.setChecked(b) ;
	}

	public int save2db() {
		// Counts units left on, unchanged ones included, so the parent can tell whether any unit
		// in the row stays in use.
		int nOn=0 ;
		for (int i=0; i<checkers.length; i++) {
			boolean b = checkers[i].isChecked() ;
			if ( b )
				nOn++ ;
			
			// Unchanged units are skipped, so only rows that differ from status reach the
			// database.
			if (b == status[i])
				continue;
						
			PrefUnitsActivity.DBC.db.setVis4uDsc(rowId, descriptions[i], checkers[i].isChecked()) ;
		}
		return nOn;
	}
	
	public boolean isChanged() {
		boolean b = false ;
		for (int i=0; i<checkers.length; i++) {
			// Returns at the first unit whose state differs from its loaded value.
			if ( checkers[i].isChecked() != status[i] ) {
				b = true;
				break;
			}
		}
		return b ;
	}	
	
}
