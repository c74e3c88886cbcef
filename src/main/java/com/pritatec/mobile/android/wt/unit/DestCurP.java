/*
 * Shows one amount converted into a list of currencies, and lets the user download new rates. The
 * constructor builds and lays out the views, and setCatSelection then loads the currency rows.
 * From those rows, setContexts builds the display labels and updateCurrenciesAll builds one
 * EntityCur view plus one EntityCurI record per row, kept in two parallel vectors. Picking a host
 * row (setCol) or entering a value (the calculator dialog) runs UnitDestCalc.doCurrencyCalc and
 * copies each record's value into its view. A background CurrencyUpdateThread fetches rates and
 * hands the refresh back to the UI thread. saveInfo and retrieveInfo persist the host, the
 * highlighted row and the scroll offset under id 106.
 */
package com.pritatec.mobile.android.wt.unit;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.Inset;
import com.pritatec.mobile.android.gen.awt.Point;
import com.pritatec.mobile.android.gen.awt.TextListener;
import com.pritatec.mobile.android.gen.awt.TitleList;
import com.pritatec.mobile.android.gen.awt.XDialog;
import com.pritatec.mobile.android.gen.awt.XDialogButtonListener;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTask;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.lang.XSystem;
import com.pritatec.mobile.android.gen.util.Accounts;
import com.pritatec.mobile.android.gen.util.Network;
import com.pritatec.mobile.android.gen.util.XTimer;
import com.pritatec.mobile.android.wt.unit.calc.CalcBasicHeader;
import com.pritatec.mobile.android.wt.unit.calc.CalcBasicP;
import com.pritatec.mobile.android.wt.unit.db.UnitRow;
import com.pritatec.mobile.android.wt.unit.specific.CheckSum1;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XEditListView;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XListAdapter;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XListButton;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XListEntity;
import com.pritatec.mobile.android.wt.unit.xml.CurrencyParser;

import java.util.Enumeration;
import java.util.Vector;

public class DestCurP extends LinearLayout implements CommandListener {
	// -- Instances
	private Activity activity;
	/**
	 * Read from the static UnitActivity.SC once, when the panel is created, and used for text
	 * sizes, labels, orientation and vibration settings.
	 */
	private ShareCtrl shareCtrl = UnitActivity.SC;
	
	// -- Components
	View header;
	View body;
	
	private LinearLayout unitWrapP;
	TextView valueTF; 
	
	private LinearLayout valueWrapP;
	
	private LinearLayout SVL;
	private ScrollView SV;

	/**
	 * itemV and itemInfV are parallel: index i in both belongs to unitRows[i] and contexts[i].
	 * updateCurrenciesAll clears and refills them together, and most loops below index one by the
	 * other.
	 */
	Vector<EntityCur> itemV;
	Vector<EntityCurI> itemInfV;
	
	// -- Related Dialogs
	private Dialog unitDialog; 
	private Dialog calcDialog; 
	private XDialog privateDialog;
	
	/**
	 * Null means the rows have not been loaded yet. setCatSelection and setContexts use that to
	 * decide on a first load, and init resets it.
	 */
	private UnitRow[] unitRows = null;
	
	// -- Others
	private static String SearchingKey;	
	/**
	 * Its label always shows contexts[iCol]. A click opens the searchable list dialog used to
	 * choose the host currency.
	 */
	private XListButton unitBT; 
	private Button updateBT;
	ImageView launchIV;	
	/**
	 * Records which drawable launchIV currently shows, so its click handler acts only once until
	 * initLaunchImage resets it.
	 */
	int launchImg;	
	
	private int launchH;	
	XEditListView unitList; 
	private String[] contexts;
	
	private CalcBasicHeader calcB; 
	private LinearLayout calcP;
	 
	/**
	 * Guards invokeInputDialog against opening a second calculator dialog. It is cleared when that
	 * dialog is dismissed and on ACTION_DOWN over unitBT.
	 */
	private boolean alreadyEx = false;
	/**
	 * iCol is the host row whose amount is typed in, iTouch is the highlighted row and yPos is the
	 * scroll offset restored after a rebuild.
	 */
	int iCol, iTouch, yPos;
	
	final private static int ID_UNIT_WRAP = 257506;
	final private static int ID_VALUE_WRAP = 257507;
	
	private boolean showFlags;
	
	/**
	 * True when a reload returns the same row uids in the same order. updateCurrencies then only
	 * refreshes multipliers instead of rebuilding every row view.
	 */
	private boolean sameCurrencies;

	// -- Layout
	private int baseH;
	private int topMg; 
	private int wrapWidth;  
	int edge;
	private float titleSize;
	private float inputTextSize;
	private float txS1;
	private float updateTextSize;
	
	/**
	 * The order matters: sizes must exist before the views are built, the views before they are
	 * arranged, and init needs updateBT and launchIV to exist already.
	 */
	public DestCurP(Activity activity) {
		super(activity);
		this.activity = activity;		
		setupLayoutInfo();		
		mkComponents();
		arrangeComponents();
		init();
	}
	
	/**
	 * Derives pixel sizes from DIC and the screen. For example, with BaseH 100, baseH is 106 and
	 * launchH is 150; with a screen width of 1080, wrapWidth is 583 (583.2 truncated). In
	 * landscape it also sets Inf.W_LAND_SORC, which arrangeL0 reads.
	 */
	private void setupLayoutInfo() {
		titleSize = shareCtrl._F("hdTxSz");
		updateTextSize = titleSize;
		inputTextSize = shareCtrl._F("inpTxSz") * 1.03f;
		txS1 = shareCtrl._F("adpTxSz") * 1.1f;
		
		wrapWidth = (int)(Inf.screenSize.width * 0.54f);
		edge = DIC.tagListEdge;
		topMg = DIC.TopMgH; 
		baseH = (int)(DIC.BaseH * 1.06);
		launchH = (int)(DIC.BaseH * 1.50d);
		if (!shareCtrl.vertical) Inf.W_LAND_SORC = DIC.LandSrcW;
		// Flags are shown only when the stored setting is exactly "true"; any other value hides
		// them.
		showFlags = "true".equals(UnitActivity.DBC._S("dkvkxh_tktm_xpzhfk"));
	}
	
	private void mkComponents() {
		header = new LinearLayout(activity);
		body = new LinearLayout(activity);
		
		unitWrapP = new LinearLayout(activity);
		unitWrapP.setId(ID_UNIT_WRAP);		
		valueWrapP = new LinearLayout(activity);
		valueWrapP.setId(ID_VALUE_WRAP);		
		
		itemV = new Vector<EntityCur>();
		itemInfV = new Vector<EntityCurI>();
		
		SVL = new LinearLayout(activity);
		SVL.setOrientation(VERTICAL);
		SVL.setBackgroundColor(Color.BLACK);
		SVL.setPadding(0, 0, 0, 0);
		 
		SV = new ScrollView(activity);
		SV.setBackgroundColor(Color.BLACK);
		SV.addView(SVL);	
		
		mkUnitButton();
		
		mkValueTF();
		
		updateBT = new Button(activity);
		updateBT.setTypeface(XFont.sans);
		updateBT.setTextSize(updateTextSize);
		updateBT.setSingleLine();
		updateBT.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// When offline, no thread starts and the button text turns into a retry prompt.
				if ( !Network.isOnline(activity) ) {
					String S = shareCtrl._L("zcoxrowxxugyqpuosw");
					String s = S +"\n Try it again?";
					updateBT.setText(s);			
				} else {
					// A new thread starts only if none is running, and the button is disabled
					// until the thread re-enables it, so repeated taps cannot start parallel
					// downloads.
					if (currencyUpdateThread == null || !currencyUpdateThread.isAlive()) {
						String tmp = shareCtrl._L("dmrcjpccsxef_fhomw") + "  " +
								shareCtrl._L("qgtzdco_i_tpku_dbs");						
						updateBT.setText( tmp ); 
						updateBT.setEnabled(false);
						currencyUpdateThread = new CurrencyUpdateThread();
						currencyUpdateThread.start();
					}				
				}	
			}
		});
		
		launchIV = new ImageView(activity);
		launchIV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);	
		launchIV.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
				// The handler acts only while the image is not yet soyo. It swaps the image first,
				// so taps before initLaunchImage runs again do not open the preferences screen
				// twice.
				if (launchImg != R.drawable.soyo) {
					launchImg = R.drawable.soyo;
					if (shareCtrl.SO.vibOn) Inf.vibrator.vibrate(20);
					launchIV.setImageResource(launchImg);
					
					callPrefUnitActivity();					
				}				
			}
		});
	}	
	
	/**
	 * Restores the image the launch click handler waits for, so the next tap opens the preferences
	 * screen again.
	 */
	void initLaunchImage() {
		launchImg = R.drawable.cat_plus;
		launchIV.setImageResource(launchImg);
	}
	
	private void arrangeComponents() {
		initWrapping();
		
		// Portrait puts the unit picker and the value field side by side; landscape stacks them.
		header = (shareCtrl.vertical ? arrangeP0() : arrangeL0());
		body = arrangeBody(); 
	}
	
	/**
	 * In portrait the unit picker gets a fixed wrapWidth and the value field fills the rest of the
	 * width.
	 */
	private LinearLayout arrangeP0() {
		LinearLayout P = new LinearLayout(activity);	
		P.setOrientation(LinearLayout.HORIZONTAL);
		 
		LayoutParams l0 = new LayoutParams(wrapWidth, LayoutParams.WRAP_CONTENT);
		l0.setMargins(0, topMg, 0, topMg);
		P.addView(unitWrapP, l0);
		LayoutParams l1 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		l1.setMargins(topMg, topMg, 0, topMg);
		P.addView(valueWrapP, l1);
		return P;
	}
	
	/**
	 * In landscape both wrappers share the width Inf.W_LAND_SORC set in setupLayoutInfo; the local
	 * variable hides the wrapWidth field.
	 */
	private LinearLayout arrangeL0() {
		LinearLayout P = new LinearLayout(activity);
		P.setOrientation(LinearLayout.VERTICAL);	
		int wrapWidth = Inf.W_LAND_SORC; 
		LayoutParams l0 = new LayoutParams(wrapWidth, LayoutParams.WRAP_CONTENT);
		l0.setMargins(0, topMg, 0, 0);
		P.addView(unitWrapP, l0);
		LayoutParams l1 = new LayoutParams(wrapWidth, LayoutParams.WRAP_CONTENT);
		l1.setMargins(0, topMg, 0, 0);
		P.addView(valueWrapP, l1);
		return P;
	}
	 		
	/**
	 * Stacks the update button above the scrolling row list, then uses a RelativeLayout to lay
	 * launchIV over the list's bottom-right corner.
	 */
	private View arrangeBody() {
		LinearLayout P = new LinearLayout(activity);
		P.setOrientation(LinearLayout.VERTICAL);
		LayoutParams l0 = new LayoutParams(LayoutParams.FILL_PARENT, baseH);
		l0.setMargins(DIC.edge, 1, DIC.edge, 1);
		P.setGravity(Gravity.CENTER);
		P.addView(updateBT, l0);
		LayoutParams l2 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		P.addView(SV, l2);
		P.setPadding(0, 0, 0, 0);
		RelativeLayout RL = new RelativeLayout(activity);
		RL.setBackgroundColor(Color.TRANSPARENT);
		RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);		
		l.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		l.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		RL.addView(P, l);

		RelativeLayout.LayoutParams l1 = new RelativeLayout.LayoutParams(launchH, launchH);
		l1.setMargins(edge, edge, edge, edge);
		l1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);	
		l1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);	
		RL.addView(launchIV, l1);
		
		return RL;
	}
	
	/**
	 * The update button is shown only when CurrencyParser reports that an update is needed. Its
	 * text gives the time since the last update, or a fallback label when getCurrencyUpdateElapsed
	 * returns an empty string (more than 14000 days).
	 */
	private void init() {
		unitRows = null;
		DIC.setFlagHash( activity.getResources() );
		boolean bool = CurrencyParser.isUpdateNeeded(); 
		int vis = View.GONE;
		if (bool) {
			String s = getCurrencyUpdateElapsed();
			String UN = shareCtrl._L("l_t_aqedh_zk_lnjfu");
			String S;
			if ( s.length() < 1 ) {
				S = shareCtrl._L("cwfx_csg_essevpneu");
				S += "  " + UN; 
			} else{
				S = "Updated " + s + " ago.  " + UN;
			}
			updateBT.setText(S);
			vis = View.VISIBLE;
		}
		updateBT.setVisibility(vis);
		initLaunchImage();
	}
	
	/**
	 * Main entry for showing the panel. It restores the stored amount and clears the search
	 * filter. sameCurrencies is preset to true so already loaded rows are left as they are; on a
	 * first load setContexts sets it to false and the rows get built. Selection, highlight and
	 * scroll are then restored.
	 */
	void setCatSelection() {
		SearchingKey = "";
		
		String _TVT_ = UnitActivity.DBC._S("vnr_tls_gks_claeoe");
		valueTF.setText(_TVT_);
		sameCurrencies = true; 		
		
		if ( unitRows == null ) setContexts();
		if ( !sameCurrencies )updateCurrenciesAll();
		retrieveInfo();
		setSelection(iCol, false);
		setTouchOn(iTouch);
		
		// The scroll is posted so it runs after layout; an immediate scrollTo on an unmeasured
		// ScrollView would have no room to scroll.
		SV.post(new Runnable() {
			public void run() {
				SV.scrollTo(0, yPos);
			}
		});						
	}
	
	/**
	 * Called after a successful rate download. When the row list is unchanged only each record's
	 * multiplier is refreshed in place; otherwise every row is rebuilt. Then the selection, with
	 * the check enabled, highlight and scroll are restored.
	 */
	private void updateCurrencies() {			
		setContexts();
		if ( sameCurrencies ) {
			for (int i=0; i<unitRows.length; i++) {
				EntityCurI dif = itemInfV.get(i);		
				dif.setMultiplier( unitRows[i] );
			}		
		} else {			
			updateCurrenciesAll();
		}

		retrieveInfo();
		setSelection(iCol, true);
		setTouchOn(iTouch);
		
		SV.post(new Runnable() {
			public void run() {
				SV.scrollTo(0, yPos);
			}
		});		
	}
	
	private void updateCurrenciesAll() {		

		// The launch image appears only when there is at most one currency, with an endlessly
		// repeating 1.5 second fade-in.
		launchIV.setVisibility( contexts.length <= 1 ? View.VISIBLE : View.GONE );
		if ( launchIV.getVisibility() == View.VISIBLE ) {
			AlphaAnimation ani = new AlphaAnimation(0, 1);
			ani.setDuration(1500);
			ani.setRepeatCount(Animation.INFINITE);
			launchIV.setAnimation(ani);
		}
		itemV.removeAllElements();
		itemInfV.removeAllElements();
		SVL.removeAllViews();

		EntityCur di;
		// First loop: create every view and record and attach the views. Second loop: initialise
		// each record from its row and link it to its view.
		for (int i=0; i<unitRows.length; i++) {	
			di = mkItem(i);
			itemV.addElement(di);
			EntityCurI dif = new EntityCurI();
			itemInfV.addElement(dif);
			SVL.addView(di);
		}
		for (int i=0; i<unitRows.length; i++) {	
			EntityCurI dif = itemInfV.get(i);		
			dif.init( unitRows[i] );			
			EntityCur di2 = itemV.get(i);
			di2.setEntityCurI(dif);
			di2.setVisibility(View.VISIBLE);
			di2.setFlagVisible(showFlags);
		}
	}
	
	/**
	 * With doBulbupCheck false, "com.".charAt(4) reads past the end of a four-character string and
	 * throws, so the catch skips the check and only setCol runs. With true, once DIC.nJubSok
	 * passes a threshold, a stored value is compared with the SHA-1 of the app's package file and
	 * the purchase screen opens when they differ. setCol always runs.
	 */
	private void setSelection(int c, boolean doBulbupCheck) {
		try {
			char ch = (doBulbupCheck ? 'm' : "com.".charAt(4));
			String String1 = UnitActivity.DBC._S( XString.getReverse("1ahs_rslc_ldk_rnor") );
			if ( DIC.nJubSok > DIC.maxTrials[1] && String1.charAt(8) != '?' && ch != 'l' ) {
				String srcDir = activity.getApplicationInfo().sourceDir;
				String sha1 = CheckSum1.getSHA1(srcDir);
				if ( !String1.equals(sha1) ) callPurchaseDialog();
			}
		} catch (Exception e) {			
		}	
		
		setCol(c);
	}
		 
	/**
	 * True only for equal lengths with equal uids at every index. A null array throws inside the
	 * try, so the result is false; for example, a null oldRows gives false.
	 */
	private static boolean isEqual(UnitRow[] oldRows, UnitRow[] newRows) {
		boolean bool = false;
		try {
			if ( oldRows.length == newRows.length ) { 
				int i = 0;
				for ( ; i<oldRows.length; i++ ) {
					if ( oldRows[i].uid != newRows[i].uid ) return bool;
				}
				bool = true;
			}	  
		} catch (Exception e) {			
		}
		return bool;
	}
	
	/**
	 * Loads the currency rows and decides whether the view rows must be rebuilt. A count that
	 * differs from the current labels also forces a rebuild.
	 */
	private void setContexts() {
		if ( unitRows == null ) {
			sameCurrencies = false;
			unitRows = UnitActivity.DBC.db.cId2uRows4Currency(false,
					UnitActivity.DBC._S("uegk_dvdlx_eldf_2d"));
		}	else {
			UnitRow[] newRows = UnitActivity.DBC.db.cId2uRows4Currency(false,
					UnitActivity.DBC._S("uegk_dvdlx_eldf_2d"));
			sameCurrencies = isEqual(unitRows, newRows);
			unitRows = newRows;
			if ( contexts == null ) {				
			} else if ( contexts.length != unitRows.length ) {
				sameCurrencies = false;
			}
		}
		// Labels are the symbol plus three spaces plus the description, or the description alone
		// when the symbol is empty. For example, symbol "$" and description "Dollar" give "$
		// Dollar".
		if ( !sameCurrencies )  {
			contexts = new String[unitRows.length];
			for (int i=0; i<contexts.length; i++) {
				String sym = unitRows[i].symbol;
				sym = sym.length() > 0 ? sym + "   " : "";
				contexts[i] = sym + unitRows[i].description;				
			}
		}
	}
	
	private EntityCur mkItem(int index) {
		EntityCur dItem = new EntityCur(activity, index, this); 
		dItem.setCommandListener(this);
		dItem.setupTextColor();
		return dItem;
	}
	
	/**
	 * Rescales every row, then re-marks and highlights the last row whose record is the host; it
	 * falls back to row 0 when none is.
	 */
	public void setupTextScale() {
		DIC.initSize();
		int target = 0;
		for (int i=0; i<itemV.size(); i++) {		
			itemV.get(i).setupTextScale();
			if ( itemV.get(i).getEntityCurI().host )
				target = i;
		}
		initItemsColor(target);
	}	
	
	private void initItemsColor(int target) {
		setTargetMark(target);
		setTouchOn(target);
	}
	
	/**
	 * Hides every mark, then shows the target's. A target outside itemV throws.
	 */
	public void setTargetMark(int target) {
		for (int i=0; i<itemV.size(); i++)
			itemV.elementAt(i).markV.setVisibility(INVISIBLE);
		itemV.elementAt(target).markV.setVisibility(VISIBLE);
	}
	 	
	/**
	 * Clamps an out-of-range index to 0. Every row gets background 18, then the touched row gets
	 * 21 and its extra text colour. With itemV empty, elementAt(0) throws.
	 */
	public void setTouchOn(int selected) {
		iTouch = (selected < 0 || selected >= itemV.size()) ? 0 : selected;
		for (int i=0; i<itemV.size(); i++)
			itemV.elementAt(i).setBackground(18);		
		itemV.elementAt(iTouch).setBackground(21);
		
		itemV.elementAt(iTouch).setupTextColorPlus();
	}	
	 
	/**
	 * Clamps c to 0 when out of range, relabels unitBT, clears the host flag and value of each
	 * row, marks the new host, and then recomputes. Throwable is caught so that a record list
	 * shorter than contexts still lets doCalc run.
	 */
	private void setCol(int c) {
		c = (c < 0 || c >= contexts.length)  ? 0 : c; 
		unitBT.setTexts(contexts[c], null);
		iCol = c;
		try {
			int i = 0;
			for ( ; i<contexts.length; i++) {
				itemInfV.get(i).setHost(false);
				itemV.get(i).setValueEmpty();
			} 
			itemInfV.get(iCol).setHost(true);
			initItemsColor(iCol);
		} catch (Throwable e) {			
		}
		
		doCalc();		
	}
	
	/**
	 * Trims the text and turns a comma into a period, so "1,5" parses as 1.5. Blank or non-numeric
	 * text throws NumberFormatException, and every row is then emptied.
	 */
	public void doCalc() {
		double x;
		boolean b = false;
		try {
			String S = valueTF.getText().toString().trim();
			x = Double.parseDouble( XString.comma2period(S) );
			b = doCalc(x);
			if (b) {
				updateValues();
			} else {
				setValueEmpty();
			}			
		} catch (Exception e) {
			setValueEmpty();
		}
	}
	
	/**
	 * Passes the row count, the 1-based host position (iCol + 1), the records and the amount. It
	 * sets Inf.doExecution first.
	 */
	private boolean doCalc(double value) {
		Inf.doExecution = true;	
		return UnitDestCalc.doCurrencyCalc(contexts.length, iCol + 1, itemInfV, value);
	}
	
	public void setValueEmpty() {
		Enumeration<EntityCur> e = itemV.elements();
		EntityCur di;
		while (e.hasMoreElements()) {
			di = e.nextElement();
			di.setValueEmpty();
			di.setupTextColor();
		}
	}
  
	/**
	 * Rows call back here with their own index, which makes that row the host, with the check
	 * enabled.
	 */
	public boolean commandPerformed(int cPos) {		
		setSelection(cPos, true);
		return true;
	}
	
	XEditListView getUnitList() {
		Point p = Inf.getUnitListDimension();
		XEditListView V = new XEditListView(activity, p.x, p.y,
				DIC.BaseH,
				false);
		V.getListView().setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
		return V;	
	}
	
	/**
	 * Row height is BaseH × 1.1 rounded to the nearest pixel; for example, BaseH 60 gives 66.
	 */
	private XListAdapter getUnitAdapter(String[] symbols) {
		int height = (int)(DIC.BaseH * 1.1 + 0.5d);
		XListAdapter adapter = XListAdapter.make(activity, true, symbols, null, height);
		adapter.setTextSizes(txS1 * 1.05f, 0);
		adapter.setInsets( new Inset(edge, 0) );
		return adapter;		
	}
	
	/**
	 * Looks up the indexes of labels matching target and returns those labels in the order the
	 * indexes come back.
	 */
	private String[] getSearchingArray(String target) {
		int[] idx = XString.getMatchStringIndex(contexts, target);
		String[] targets = new String[idx.length];
		for (int i=0; i<idx.length; i++) targets[i] = contexts[ idx[i] ];		
		return targets;		
	}
	
	void releaseBitmaps() {
		Enumeration<EntityCur> e = itemV.elements(); 
		while (e.hasMoreElements()) {
			e.nextElement().releaseBitmap();
		}		
	}

	/**
	 * An empty item list means destroy has run or the rows were never built.
	 */
	boolean isDestroyed() {
		int n = itemV.size();
		return (n < 1);		
	}	
	
	private void destroy() {
		Enumeration<EntityCur> e = itemV.elements(); 
		while (e.hasMoreElements()) {
			e.nextElement().destroyDrawingCache();
		}
		itemV.removeAllElements();
		itemInfV.removeAllElements();
	}
	
	/**
	 * Dismisses the dialogs, releases bitmaps and clears the rows. The catch means an exception at
	 * any step quietly ends the rest of the teardown.
	 */
	void destroyAll() {
		try {
			pause();
			if (unitDialog != null && unitDialog.isShowing()) unitDialog.dismiss();
			if (privateDialog != null && privateDialog.isShowing()) privateDialog.dismiss();
			releaseBitmaps();
			destroy();			
		} catch (Exception e) {			
		}
	}

	private void mkUnitButton() {
		Inset inset = new Inset(edge, 0, edge/2, 0);
		unitBT = new XListButton(activity,
				1,
				inset,
				DIC.BaseH);
		unitBT.setTextSizes(txS1, 0);
		final LinearGradient shader08 = DrawableFactory._shader08();
		ShapeDrawable d = XTools.getShapeDrawable(edge, shader08);
		unitBT.setBackgroundDrawable(d);		
		final LinearGradient normal_pressed = DrawableFactory._normal_pressed();
		unitBT.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (shareCtrl.SO.vibOn) Inf.vibrator.vibrate(20);
				
				// Any earlier list dialog is dismissed, so only one is open at a time.
				if (unitDialog != null && unitDialog.isShowing()) unitDialog.dismiss();
				unitDialog = new Dialog(activity);

				LayoutParams l = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				unitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				unitDialog.setCancelable(true);				
				
				unitList = getUnitList();
				unitList.setAdapter( getUnitAdapter(contexts) );	
				unitList.setSearchingKey(SearchingKey);
				// Applies the stored filter at once, so the list reopens already filtered.
				searchingKeyChanged(SearchingKey);
				unitList.setCommandListener(new CommandListener () {				
					public boolean commandPerformed(int n) {
						// Positions in a filtered list differ from the indexes into contexts, so
						// the chosen label is matched back case-insensitively; with no match,
						// index 0 is used.
						String target = ((XListEntity)
								unitList.getAdapter().getEntityList().get(n)).getLang1();
						int idx = 0;
						for (int i=0; i<contexts.length; i++) {
							if ( target.equalsIgnoreCase(contexts[i]) ) {
								idx = i;
								break;
							}
						}									
						setCol(idx);
						try {
							unitDialog.dismiss();
						} catch (Exception e) {
						}
						return true;
					}
				});
				unitList.setTextListener(new TextListener() {				
					public boolean textChanged(String s) {
						SearchingKey = s;
						searchingKeyChanged(s);
						return true;
					}
				});
				unitDialog.addContentView(unitList, l);
				unitDialog.show();					
			}
		});	
		
		// Only swaps the pressed and normal backgrounds. Returning false lets the click still
		// reach the click listener above.
		unitBT.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				try {
					ShapeDrawable dr1 = XTools.getShapeDrawable(edge, normal_pressed);
					ShapeDrawable dr2 = XTools.getShapeDrawable(edge, shader08);
					switch ( event.getAction() ) {
					case MotionEvent.ACTION_DOWN:
						alreadyEx = false;
						v.setBackgroundDrawable(dr1);
						break;
					case MotionEvent.ACTION_CANCEL:
					case MotionEvent.ACTION_MOVE:
					case MotionEvent.ACTION_OUTSIDE:
						v.setBackgroundDrawable(dr2);
						break;
					case MotionEvent.ACTION_UP:
						if (shareCtrl.SO.vibOn)
							Inf.vibrator.vibrate(20);
						v.setBackgroundDrawable(dr2);
						break;
					}
				} catch (Exception e) {
				}
				return false;
			}
		});

	}
	
	/**
	 * Errors, such as unitList not yet existing, are ignored, so the list keeps its previous
	 * entries.
	 */
	private void searchingKeyChanged(String key) {
		try {
			String[] targets = getSearchingArray(key);
			unitList.getAdapter().setEntityList(targets);
		} catch (Exception e) {			
		}
	}
	
	private void mkValueTF() {
		final LinearGradient shader06 = DrawableFactory._shader06();
		final LinearGradient shader07 = DrawableFactory._shader07();
		valueTF = new TextView(activity);
		valueTF.setTypeface(XFont.sans);
		valueTF.setTextSize(inputTextSize);
		valueTF.setSingleLine(true);
		valueTF.setCursorVisible(false);
		valueTF.setTextColor(Color.BLACK);
		valueTF.setGravity(Gravity.CENTER);		
		ShapeDrawable d = XTools.getShapeDrawable(edge, shader06);
		valueTF.setBackgroundDrawable(d);
		
		// TYPE_NULL and a hidden cursor keep the field read-only; amounts come only through the
		// calculator dialog opened on click.
		valueTF.setInputType(InputType.TYPE_NULL);		
		
		valueTF.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				invokeInputDialog();
			}
		});

		valueTF.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				try {
					switch ( event.getAction() ) {
					case MotionEvent.ACTION_DOWN:
						ShapeDrawable d = XTools.getShapeDrawable(edge, shader07);
						valueTF.setBackgroundDrawable(d);
						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
					case MotionEvent.ACTION_MOVE:
					case MotionEvent.ACTION_OUTSIDE:
						d = XTools.getShapeDrawable(edge, shader06);
						valueTF.setBackgroundDrawable(d);
						break;
					}
				} catch (Exception e) {
				}
				return false;
			}

		});
		valueTF.setOnLongClickListener(new View.OnLongClickListener() {
			
			// A negative keyNo copies the text to the clipboard and shows a toast; otherwise a
			// dialog shows the PrivateInfo view with a single OK button. Returning true consumes
			// the long click, so the plain click does not also open the calculator.
			public boolean onLongClick(View v) {
				String keyValue = valueTF.getText().toString();
				PrivateInfo pInfo = new PrivateInfo(activity, keyValue);			
				if ( pInfo.keyNo < 0 ) {
					UnitActivity.clipboard.setText(keyValue);
					String S = keyValue + "   [ " + shareCtrl._L("_src_dmzl_rqsvptqt") + " ] ";
					Toast t = Toast.makeText(activity, S, Toast.LENGTH_SHORT);
					t.show();					
				} else {
					privateDialog = new XDialog (activity); 
					privateDialog.setView(pInfo);
					privateDialog.setButtons( new String[] {"O K"} );
					privateDialog.addXDialogButtonListener( new XDialogButtonListener() {
						public void onClick(String s) {
							if ( s.equals("O K") )
								if (privateDialog != null && privateDialog.isShowing())
									privateDialog.dismiss();
						}					
					});			
					privateDialog.show();					
				}				
				return true;
			}
		});
	}
	
	private void invokeInputDialog() {
		if (alreadyEx)
			return;
		alreadyEx = true;
			
		if (shareCtrl.SO.vibOn) Inf.vibrator.vibrate(20);
		
		calcB = getCalcBasicP();		

		calcDialog = new Dialog(activity);
		// Removing calcB from calcP on dismiss lets the reused calculator be added to a new
		// container next time, since a view can have only one parent.
		calcDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				calcP.removeAllViews();
				alreadyEx = false;	
			}	
		});
		
		calcDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);				
		LayoutParams l = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		calcP = new LinearLayout(activity);	
		calcP.addView(calcB, l);

		LayoutParams l2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		calcDialog.addContentView(calcP, l2);				
		calcDialog.show();	
	}
	
	/**
	 * Builds a calculator labelled with the host row's description and symbol. n0 packs two
	 * values: the last digit is the OK flag and the rest is a second flag; for example, 11 gives
	 * isOK 1 and bulBup 1. On OK the input and result are stored, the result is shown, and a
	 * result with calcStatus 1 is converted; any other status clears the field and every row.
	 */
	private CalcBasicHeader mkCalcBasicP() {		
		CalcBasicHeader cb = new CalcBasicP(activity,
				106,
				unitRows[iCol].description,
				unitRows[iCol].symbol);
		cb.checkBulBup(UnitActivity.DBC._I("dj_smWhrdh_rkf_rkf"));
		cb.setFormat(DIC.formAll, DIC.formSub);
		
		cb.setCommandListener(new CommandListener () {
			public boolean commandPerformed(int n0) {		
				int isOK = n0 % 10;
				int bulBup = (n0 - isOK) / 10;
				if ( isOK == 1 ) {
					UnitActivity.DBC.S_("zhzlfl_qhek_gnjftl", calcB.inputS);
					UnitActivity.DBC.S_("vnr_tls_gks_claeoe", calcB.resultS);
					
					valueTF.setText(calcB.resultS);
					if ( calcB.calcStatus == 1 ) {							
						if ( doCalc( calcB.resultV ) )
							updateValues();
						else
							setValueEmpty();
					} else {
						valueTF.setText("");
						setValueEmpty();
					}
					// When the second flag is set and DIC.nJubSok passes another threshold, an
					// activity launch and an XSystem.trip call are scheduled on delays.
					if (bulBup != 0) {
						if ( DIC.nJubSok > DIC.maxTrials[3]) {
							Handler h1 = new Handler();
							h1.postDelayed(new Runnable() {
								public void run() {
									Intent inte = new Intent(activity, UnlicensedBackupActivity.class);
									activity.startActivityForResult(inte, 9);
								}					
							}, 4957);
							Handler h0 = new Handler();
							h0.postDelayed(new Runnable() {
								public void run() {
									XSystem.trip();
								}					
							}, 19930-4737);
						}	
					}
				}	
				// The dialog closes after every command, whether or not it was OK.
				if (calcDialog != null && calcDialog.isShowing())
					calcDialog.dismiss();
				return true;
			}
		});
		return cb;
	}
	
	/**
	 * Reuses an existing CalcBasicP, re-initialised for the current host row, and builds a new one
	 * otherwise. Either way it is preloaded with the last stored input.
	 */
	private CalcBasicHeader getCalcBasicP() {
		if (calcB == null) {
			calcB = mkCalcBasicP();
		} else if (calcB instanceof CalcBasicP) {
			String[] s0 = new String[] { unitRows[iCol].description };
			String[] s1 = new String[] { unitRows[iCol].symbol };	
			calcB.init(106, s0, s1);			
		} else {
			calcB = mkCalcBasicP();
		}
		calcB.setInput( UnitActivity.DBC._S("zhzlfl_qhek_gnjftl"), null );
		return calcB;
	}

	/**
	 * Copies each record's computed value into its row view; call it only after a successful
	 * doCalc.
	 */
	void updateValues() {
		Enumeration<EntityCur> e = itemV.elements(); 
		while (e.hasMoreElements()) {
			EntityCur di = e.nextElement();
			di.setValue( di.getEntityCurI().getValue() );
		}
	}

	void initWrapping() {
		String s, valueTitleS;
		if ( !shareCtrl.vertical ) {
			s = shareCtrl._L("rqiyjyis_xgxwmirpm"); 
			valueTitleS = shareCtrl._L("c_peduz_ays_vbpwqm"); 
		} else {
			// In portrait the titles are hidden when the stored flag starts with 'f'; landscape
			// always shows them.
			boolean title_hide = UnitActivity.DBC._S("qmfk_zldh_tkel_xnt").charAt(0) == 'f'
					? true : false;
			if (title_hide) {
				s = null;
				valueTitleS = null;
			} else {
				s = shareCtrl._L("rqiyjyis_xgxwmirpm"); 
				valueTitleS = shareCtrl._L("c_peduz_ays_vbpwqm"); 
			}	
		}
		wrapTitle(unitWrapP, unitBT, s);
		wrapTitle(valueWrapP, valueTF, valueTitleS);
	}
	
	private void wrapTitle(LinearLayout container, View V, String titleS) { 
		// The container is cleared first, so repeated calls replace the wrapping instead of
		// stacking copies.
		container.removeAllViews();
		LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, DIC.BaseH);
		lp.setMargins(0, 0, 0, 0);
		LinearLayout L = new LinearLayout(activity);
		L.addView(V, lp);

		if (titleS == null) {
			LayoutParams lp1 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			container.addView(L, lp1);
		} else {
			// Title Initialization
			TextView titleV = new TextView(activity);		
			titleV.setTypeface(XFont.sans);
			titleV.setText(titleS);
			titleV.setTextColor(Inf.LnF_WHITE1);
			titleV.setTextSize(titleSize);
			titleV.setGravity(Gravity.LEFT);		
			titleV.setSingleLine();		
			int[] mgs = new int[4];
			TitleList titleL = new TitleList(activity, titleV, 
					new View[] {L}, 1,
					-1, mgs, edge, false);
			titleL.setMemberShader(null);
			LayoutParams lp1 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			container.addView(titleL, lp1);
		}
	}
	
	/**
	 * Only the UI-thread click handler reads or assigns this, and it uses isAlive to tell whether
	 * a download is still running.
	 */
	private CurrencyUpdateThread currencyUpdateThread = null;
	/**
	 * Static fields written by the download thread and read later in the runnable it posts to the
	 * UI thread.
	 */
	private static boolean updateStatus;
	private static String srcName;
	
	private class CurrencyUpdateThread extends Thread {		
		public void run() {
			// Any failure in the update re-enables the button with a retry prompt on the UI
			// thread.
			try {
				runX();				
			} catch (Exception e) {				
				activity.runOnUiThread(new Runnable() {
					public void run() {
						String S = shareCtrl._L("nmqjjtfxydroehhphu");
						updateBT.setText(S + "\n Try it again?");
						updateBT.setEnabled(true);
					}
				});
			}
		}
		
		/**
		 * bool becomes true only when the stored read succeeds; when it throws,
		 * updateXmlConvertpad runs before the currency update.
		 */
		private void runX() throws Exception {
			boolean bool = false;
			String domain = UnitActivity.DBC.db.getDomain();
			try {
				String s = XString.getReverse("5dm_qkf_lvkv_smsks");
				Inf.dumString = String.valueOf( UnitActivity.DBC._S(s).charAt(5) ); 
				bool = !bool; 
			} catch (Exception e) {
			}
			if ( !bool ) {
				UnitActivity.DBC.db.updateXmlConvertpad(domain);
			}
			int n = UnitActivity.DBC.db.updateXmlCurrency(domain);						
			// A negative n means failure. The codes 4, 1 and 2 each pick a stored source name, and
			// any other non-negative code picks the last one.
			updateStatus = (n < 0 ? false : true);
			if ( updateStatus ) {
				if (n == 4) srcName = UnitActivity.DBC._S("dsvkld_xxkl_dw1_mc");
				else if (n == 1) srcName = UnitActivity.DBC._S("kw_cch_jfdsdvz1_ec");
				else if (n == 2) srcName = UnitActivity.DBC._S("lc_kxd_djdk_ky1_ca");
				else srcName = UnitActivity.DBC._S("j_vdjc_wjdl_ld1_mm");
			}
			// View changes are posted to the UI thread because this thread cannot touch views. On
			// success the button is hidden and the rows reload; in every case the button is
			// enabled again.
			activity.runOnUiThread(new Runnable() {
				public void run() {
					if ( updateStatus ) {		
						updateBT.setVisibility(View.GONE);
						updateCurrencies();

						String S = shareCtrl._L("nzbevichznfiuxwygu");
						Toast.makeText(activity, S, Toast.LENGTH_SHORT).show();
						if ( CurrencyParser.lastUpdate.length() > 0 ) {
							String m1 = "Rates are provided by "; 
							String m2 = ". Refer to their site for rate accuracy and disclaimer information. ";
							String m3 = "All rates shown are for information purposes only."; 
							String msg = m1 + srcName + m2 + m3;		
							Toast.makeText(activity, CurrencyParser.lastUpdate + "\n\n" + msg, Toast.LENGTH_LONG).show();	
						}
					} else {
						String S = shareCtrl._L("nmqjjtfxydroehhphu");
						String s = S + "\n Try it again?";
						updateBT.setText(s);			
						S = shareCtrl._L("s_ic_uk_vquwmqgicw");
						Toast.makeText(activity, S, Toast.LENGTH_LONG).show();	
					}	
					updateBT.setEnabled(true);					
				}			
			});		
		}
	}	
		
	/**
	 * Formats the time since the stored timestamp: 150 s gives "150 secs", 7200 s gives "120
	 * mins", 86400 s gives "24 hrs" and 400000 s gives "4 days". The plural s is added only above
	 * 1, so 1 gives "1 sec". More than 14000 days gives an empty string. A non-numeric stored
	 * value makes parseLong throw to the caller.
	 */
	private String getCurrencyUpdateElapsed() { 
		long oldT = Long.parseLong( UnitActivity.DBC._S("anflrk_qncocjfja_t") );
		long newT = System.currentTimeMillis();
		long sec = XTimer.getTimeElapsed('s', oldT, newT);		
		String s;
		if ( sec < 180 ) {
			long x = sec;
			s = String.valueOf(x) + " sec" + (x > 1 ? "s" : ""); 
		} else if (sec < (3 * 3600)) {
			long x = (long)(sec / 60.0d);
			s = String.valueOf(x) + " min" + (x > 1 ? "s" : "");
		} else if (sec < (3 * 24 * 3600)) {
			long x = (long)(sec / 3600.0d);	
			s = String.valueOf(x) + " hr" + (x > 1 ? "s" : "");
		} else {
			long x = (long)(sec / (24 * 3600.0d));
			if (x > 14000) s = ""; 
			else
				s = String.valueOf(x) + " day" + (x > 1 ? "s" : "");
		}
		return s;
	}
			
	void setFlagsVisible(boolean b) {
		try {
			Enumeration<EntityCur> e = itemV.elements(); 
			while (e.hasMoreElements()) {
				e.nextElement().setFlagVisible(b);
			}
		} catch (Exception e) {			
		}		
	}

	/**
	 * Only the calculator dialog is closed here; the list and info dialogs are left to destroyAll.
	 */
	void pause() {
		try {
			Dialog D = calcDialog;
			if (D != null && D.isShowing()) D.dismiss();
		} catch (Exception e) {			
		}		
	}
	
	public void saveInfo() {
		try {
			// Packs two indexes into one int; for example, iTouch 3 and iCol 7 give 3007. It
			// relies on fewer than 1000 rows.
			int x = iTouch * 1000 + iCol;
			UnitActivity.DBC.db.iCol2cId(106, x);
			UnitActivity.DBC.db.yPos2cId(106, SV.getScrollY());
		} catch (Exception e) {			
		}
	}
	
	private void retrieveInfo() {
		int x = UnitActivity.DBC.db.iCol4cId(106);
		// Unpacks the saved value: 3007 % 1000 is 7 and 3007 / 1000 is 3. Values outside the
		// current labels fall back to 0.
		int c = x % 1000, d = x / 1000;
		iCol = (c < 0 || c >= contexts.length)  ? 0 : c;
		iTouch = (d < 0 || d >= contexts.length) ? 0 : d;
		yPos = UnitActivity.DBC.db.yPos4cId(106);		
	}
	
	/**
	 * Opens the preferences screen for id 106 with request code 2, passing the id, its description
	 * and the shared SO settings.
	 */
	private void callPrefUnitActivity() {
		Intent intent = new Intent(activity, PrefUnitsActivity.class);
  		Bundle bd = new Bundle();
  		int cid = 106;
  		bd.putInt("unitId", cid);
  		bd.putString("unitDsc", UnitActivity.DBC.db.cId2cDsc(cid));
  		bd.putSerializable("SO", shareCtrl.SO);
  		intent.putExtras(bd);
  		activity.startActivityForResult(intent, 2);
	}
	
	/**
	 * True when there are no labels, the first row is not visible, or anything throws; for
	 * example, contexts being null before setCatSelection, or itemV being empty.
	 */
	boolean initNeeded() {
		boolean initNeed = false;
		try {
			if (contexts.length < 1) {
				initNeed = true;
			} else if (itemV.get(0).getVisibility() != View.VISIBLE) {
				initNeed = true;
			}
		} catch (Exception e) {
			initNeed = true;			
		}
		return initNeed;
	}
	
	/**
	 * P[0] receives the header and P[1] the body; in landscape P[0] is also pinned to the top.
	 */
	void assignTo(LinearLayout[] P) {		
		if ( shareCtrl.vertical ) {
			LayoutParams l0 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			P[0].addView(header, l0);
			LayoutParams l1 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			P[1].addView(body, l1);
		} else {
			LayoutParams l0 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			P[0].setGravity(Gravity.TOP);
			P[0].addView(header, l0);
			LayoutParams l1 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			P[1].addView(body, l1);
		}
	}	
	
	/**
	 * Does nothing when offline. Otherwise the task's callback posts one of two long toasts,
	 * chosen by isRegisteredPaidx, to the UI thread.
	 */
	private void threadUpdatePaidx() {
		if ( !Network.isOnline(activity) ) {
			
		} else {
			XTask task = new XTask();
			task.setCommandListener (new CommandListener () {				
				public boolean commandPerformed(int n) {
					try {
						activity.runOnUiThread(new Runnable() {
							public void run() {
								StringBuffer sb;								
								if ( isRegisteredPaidx() ) {
									sb = new StringBuffer(" ! KO  ");
									sb.append("noitacitnehtuA ");
									Toast.makeText(activity, XString.getReverse(sb.toString()), 
											Toast.LENGTH_LONG).show();
							
								} else {
									sb = new StringBuffer(" ) X (  ");
									sb.append("noitacitnehtuA ");
									Toast.makeText(activity, XString.getReverse(sb.toString()), 
											Toast.LENGTH_LONG).show();									
								}
							}
						});
					} catch (Exception e) {
					}
					return true;
				}					
			});
			task.execute();
		}						
	}
	
	/**
	 * True only when the account lookup returns exactly 1.
	 */
	private boolean isRegisteredPaidx() {
		String[] accounts = UnitActivity.DBC.db._Accounts();
		int bool = Accounts.isRegisteredAccount(activity, accounts, DIC.accountType);
 		return (bool == 1 ? true : false);		
	}
	
	protected void checkPaidx() {
		
	}	
	
	/**
	 * Starts the purchase activity with request code 9 and two stored values, then schedules
	 * XSystem.trip after a delay.
	 */
	protected void callPurchaseDialog() {
		Intent intent = new Intent(activity, PurchaseActivity.class);
		Bundle bd = new Bundle();			
		bd.putString("am", UnitActivity.DBC._S( XString.getReverse("ldk_dfjlk_fvk_pyap") ));
		bd.putString("id", UnitActivity.DBC._S( XString.getReverse("bfslkjfl_jsfd_pyap") ));
		intent.putExtras(bd);
		activity.startActivityForResult(intent, 9);
		Handler h1 = new Handler();
		h1.postDelayed(new Runnable() {
			public void run() {
				XSystem.trip();
			}					
		}, 23295-4938);
	}
}
