/*
 * Builds the main converter screen: a category button with a wiki icon and a menu icon, plus two
 * destination panels whose contents depend on the chosen category. The constructor must run
 * setupLayoutInfo, mkComponents, arrangeComponents and init in that order, because each step reads
 * fields set by the one before. setRow is the central switch: it stores the chosen category index,
 * resolves the category id and places a currency, steam, compare or general panel into destPan.
 * The category dialog filters symbols1/symbols2 by the static SearchingKey, and the menu dialog
 * starts preference activities. init also starts a license check, whose callback can open an
 * unlicensed screen.
 */
package com.pritatec.mobile.android.wt.unit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.Inset;
import com.pritatec.mobile.android.gen.awt.Point;
import com.pritatec.mobile.android.gen.awt.TextListener;
import com.pritatec.mobile.android.gen.awt.TitleList;
import com.pritatec.mobile.android.gen.awt.VoiceListener;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTask;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.math.XMath;
import com.pritatec.mobile.android.gen.util.Network;
import com.pritatec.mobile.android.gen.util.XSort;
import com.pritatec.mobile.android.wt.steam.DestSteamP;
import com.pritatec.mobile.android.wt.unit.calc.DestLinearP;
import com.pritatec.mobile.android.wt.unit.db.UnitTexts;
import com.pritatec.mobile.android.wt.unit.db.wiki.WikiTable;
import com.pritatec.mobile.android.wt.unit.dialogs.MenuDialog;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XEditListView;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XListAdapter;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XListButton;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XListEntity;
import com.pritatec.mobile.android.wt.unit.xml.ConvertpadParser;
import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.ServerManagedPolicy;

import java.util.Locale;
import java.util.Vector;

/**
 * Lays out either a portrait stack or a landscape two-column split, decided by shareCtrl.vertical
 * when the panel is built.
 */
public class MainPanel extends RelativeLayout{
	/**
	 * Bit flags combined for destroy(int); each selects one destination panel type, so a mask of
	 * 30 (2+4+8+16) selects all four.
	 */
	public static final int ID_DEST_UNIT=2, ID_DEST_CURRENCY=4, ID_DEST_STEAM=8,
	ID_DEST_COMPARE=16;
	
	private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
    // Placeholder salt; use 20 random bytes unique to the app.
    private static final byte[] SALT = new byte[] {
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
	
	Dialog categoryDialog;
	Dialog searchDialog;
	MenuDialog menuDialog;
	    
    /**
     * The owning Activity; it is used as the Context for every view, dialog and intent and
     * receives every startActivityForResult call.
     */
    public Activity C;
    private ShareCtrl shareCtrl=UnitActivity.SC;
    
    LicenseChecker mChecker;
    LicenseCheckerCallback mLicenseCheckerCallback;
    private Handler mHandler;

    /**
     * Destination panels are created lazily by setRow and kept for reuse; a null field means that
     * panel type has not been built yet or was released by destroy(int).
     */
    DestUniP destUniP=null;
    DestCurP destCurP=null;
    DestCurWaitP destCurWaitP=null;
    DestSteamP destSteamP=null;
    DestLinearP destLinearP=null;
    DestCmpP destCmpP;
    
    XEditListView categoryList;
    
    /**
     * Parallel arrays with one entry per category: raw descriptors, first-language labels, and
     * second-language labels (second-language labels are null unless showLang2 is set).
     */
    String symbols1[], symbols2[], symbols[];
    
    XListButton categoryBT;
    
    ImageView wikiV;
    ImageView menuV;

    private final LinearGradient shader08=DrawableFactory._shader08();
    private final LinearGradient normal_pressed=DrawableFactory._normal_pressed();
	/**
	 * Static, so the filter text outlives a single category dialog; init clears it for each new
	 * MainPanel.
	 */
	private static String SearchingKey;
    
    private int adTopMargin, edge, base_H;
    private float titleSize;
    
    private int editListG, editListH;
    private float txS1, txS2;

    /**
     * View ids used only as anchors for RelativeLayout rules inside this panel.
     */
    private static final int ID_MENU_ICON=10009, ID_SORC_PANEL=10001, ID_UNIT_AD_PANEL=10002, 
		ID_DEST_PAN0=10004, ID_DEST_PAN1=10005, ID_SORC_1=10007, ID_SORC_2=10008;

	/**
	 * Static layout state shared across instances; vertical remembers the orientation of the last
	 * panel built so the constructor can detect a rotation.
	 */
	private static int topMg;
	private static boolean vertical, menuLeft;
	/**
	 * One-shot flags that persist for the life of the process; doLicenseCheck uses index 0 so its
	 * check runs once.
	 */
	private static boolean[] exOneGuarantee=new boolean[3];
    
    public static boolean _exOneGr(int n){
    	return exOneGuarantee[n];
    }
    
    public static void exOneGr_(int n, boolean val){
    	exOneGuarantee[n]=val;
    }

    
    private String catDsc;
    int catId, catIdx;

	private LinearLayout[] destPan;
    
    private boolean showLang2;

    private LinearLayout srcWrapP;

	/**
	 * Building the components before arranging them matters because arrangeComponents adds
	 * categoryBT, srcWrapP, wikiV, menuV and destPan, which must already exist.
	 */
	public MainPanel(Activity a){
		super(a);
		this.C=a;
		
		// When the orientation differs from the last panel built, DIC is re-initialised with the
		// true flag first; the plain initStatic call below runs in every case.
		if(vertical!=shareCtrl.vertical){
			vertical=shareCtrl.vertical;
			DIC.initStatic(true, shareCtrl, UnitActivity.DBC);
		}
		DIC.initStatic(shareCtrl, UnitActivity.DBC);
		
		setupLayoutInfo();
		
		mkComponents();
		
		RelativeLayout.LayoutParams l=new RelativeLayout.LayoutParams(-1, -2);
		l.setMargins(0, topMg, 0, 0);
		addView(arrangeComponents(), l);
		
		init();
	}
		
	/**
	 * The license checker is created and queried here on every construction; doLicenseCheck is a
	 * separate once-per-process path.
	 */
	void init(){
		if(DIC.nJubSok>0){
			XTools.startAnimation(menuV, true, 3000, 0);
			XTools.startAnimation(wikiV, true, 10000, 0);
		}		
        // Stored in a static field that the click and touch handlers read whenever vibration is
        // switched on.
        Inf.vibrator=(Vibrator)C.getSystemService(Context.VIBRATOR_SERVICE);
        
        updateSymbols();
        // Each new panel starts with an unfiltered category list.
        SearchingKey="";	// initialize
        
		// Created here, so displayResult posts to the thread that built the panel.
		mHandler = new Handler();
		// Try to use more data here. ANDROID_ID is a single point of attack.
		String deviceId = Settings.Secure.getString(C.getContentResolver(), Settings.Secure.ANDROID_ID);
		// Library calls this when it's done.
		mLicenseCheckerCallback = new MyLicenseCheckerCallback();
		// Construct the LicenseChecker with a Policy.
		mChecker = new LicenseChecker(
				C, new ServerManagedPolicy(C,
						new AESObfuscator(SALT, C.getPackageName(), deviceId)), BASE64_PUBLIC_KEY);
		
        mChecker.checkAccess(mLicenseCheckerCallback);

		
	}
	
	/**
	 * Must be re-run whenever the category set or languages change; setRow and the search code
	 * index all three arrays with the same positions.
	 */
	void updateSymbols(){
        symbols=UnitActivity.DBC.db.gIds2cDscs(false);
        symbols1=shareCtrl._L(symbols);
        symbols2=null;
        if(showLang2){
        	symbols2=new String[symbols.length];
        	// Categories whose descriptor has the user prefix all share this one localized label
        	// instead of a per-category second-language text.
        	String udfCat=shareCtrl._L("aiveicjaycc__ssudq");
			for(int i=0; i<symbols2.length; i++)
				symbols2[i]=(Inf.hasUserPrefix(symbols[i])?udfCat:shareCtrl._L2(symbols[i]));
        }
	}
	        
    /**
     * A fresh list view is built for each dialog; scroll style 0 is the platform's inside-overlay
     * scrollbar style.
     */
    XEditListView getCategoryList(){
		Point p=Inf.getCategoryListDimension();
		XEditListView V=new XEditListView(C, p.x, p.y, base_H, true);
		V.getListView().setFastScrollEnabled(true);
		int scrollStyle=0;
		V.getListView().setScrollBarStyle(scrollStyle);
		return V;
    }
    
    /**
     * The single-language flag is passed as !showLang2, so the adapter shows one text line per row
     * unless a second language is set.
     */
    private XListAdapter getCategoryAdapter(String[] sym1, String[] sym2){
		XListAdapter adapter=XListAdapter.make(C, !showLang2, sym1, sym2, editListH);
		adapter.setTextSizes(txS1, txS2);
		adapter.setInsets(new Inset(edge, editListG));
		return adapter;
    }
    
    /**
     * Restores the last category index from storage; if reading it fails, it falls back to index
     * 0.
     */
    void setSelection(){
    	int cIdx=0;
    	try {
    		cIdx=UnitActivity.DBC._I("rmflrh_sktj_ektl_e");		
		} catch (Exception e) {
			
		}
    	setRow(cIdx);
    }
    
    void setRow(){
    	setRow(catIdx);
    }
    
    /**
     * Switches the screen to the category at idx, persists the choice and rebuilds the destination
     * panels for it.
     */
    private void setRow(int idx){
    	// Out-of-range input falls back to the first category, e.g. idx 7 with 5 categories gives
    	// 0.
    	catIdx=(idx<0||idx>=symbols.length?0:idx);
		categoryBT.setTexts(symbols1[catIdx], (showLang2?symbols2[catIdx]:null));

    	// The same key is read back by setSelection on the next start.
    	UnitActivity.DBC.S_("rmflrh_sktj_ektl_e", String.valueOf(catIdx));
    	catDsc=symbols[catIdx];
		catId=UnitActivity.DBC.db.cDsc2cId(catDsc);

		// saveInfo runs after catId has been changed, so it asks the panel type matching the newly
		// chosen category to save.
		saveInfo();

		// Both panes are emptied first so that the chosen panel's assignTo starts from empty
		// containers.
		for(int i=0; i<destPan.length; i++)
			destPan[i].removeAllViews();
		
		// Each branch reuses an existing panel unless it is null or destroyed, assigns it, and if
		// it still reports initNeeded it is destroyed and rebuilt once.
		if(catId==UnitTexts.CurrencyId){
			// 환율
			if(!(destCurP instanceof DestCurP)||destCurP.isDestroyed())
				destCurP=new DestCurP(C);
			
			destCurP.assignTo(destPan);
			destCurP.setCatSelection();

			// A second assignTo and selection call follows the rebuild because the replacement
			// panel starts out unattached.
			if(destCurP.initNeeded()){
				destCurP.destroyAll();
				destCurP=new DestCurP(C);
				destCurP.assignTo(destPan);
				destCurP.setCatSelection();
			}
			
		}else if(catId==UnitTexts.SteamId){
			// 증기표
			if(!(destSteamP instanceof DestSteamP))
				destSteamP=new DestSteamP(C);
			
			// Unlike the other branches, the steam panel gets no category selection and is not
			// checked for isDestroyed before reuse.
			destSteamP.assignTo(destPan);
			
			if(destSteamP.initNeeded()){
				destSteamP.destroyAll();
				destSteamP=new DestSteamP(C);
				destSteamP.assignTo(destPan);			
			}
			
			
		}else if(XString.isContained(catId, UnitTexts.CompareIds)){
			
			if(!(destCmpP instanceof DestCmpP)||destCmpP.isDestroyed())
				destCmpP=new DestCmpP(C);
			
			destCmpP.assignTo(destPan);
			destCmpP.setCatSelection(catId);
			
			if(destCmpP.initNeeded()){
				destCmpP.destroyAll();
				destCmpP=new DestCmpP(C);
				destCmpP.assignTo(destPan);
				destCmpP.setCatSelection(catId);			
			}
			
			
		}else{
			// 보통상황...
			if(!(destUniP instanceof DestUniP)||destUniP.isDestroyed())
				destUniP=new DestUniP(C);
			
			destUniP.assignTo(destPan);
			destUniP.setCatSelection(catId);
			
			if(destUniP.initNeeded()){
				destUniP.destroyAll();
				destUniP=new DestUniP(C);
				destUniP.assignTo(destPan);
				destUniP.setCatSelection(catId);			
			}			
		}
    }
        
    // call order 1
    private void setupLayoutInfo() {
		// Called first by the constructor; everything here comes from stored settings and the DIC
		// values initialised just before.
		edge=DIC.tagListEdge;
		adTopMargin=shareCtrl._I("adTopMgH");
		titleSize=shareCtrl._F("hdTxSz");
		
        base_H=DIC.BaseH;
        
        float sz1=shareCtrl._F("adpTxSz");
        // Secondary text is slightly smaller than primary; e.g. a stored size of 20 gives 22 and
        // 20.68.
        txS1=sz1*1.1F;
        txS2=txS1*0.94F;
        
        topMg=shareCtrl._I("topMgH");
        
        if(!shareCtrl.vertical){
            Inf.W_LAND_SORC=shareCtrl._I("landSrcW");
        }
        
        String s=UnitActivity.DBC._S("xmffla_djqtdl_dlfj");
        // Landscape menu placement: a stored value starting with 'l' puts the menu on the left;
        // any other first character puts it on the right.
        menuLeft=(s.charAt(0)=='l');
        
		// A second language exists only when langT2 is set; this flag then drives row heights,
		// button line count and symbols2.
		showLang2=(shareCtrl.SO.langT2==null?false:true);
		if(showLang2){
			editListH=LayoutParams.WRAP_CONTENT;
			editListG=(int)(edge/4.0);
		
		}else{
			// With one language, rows are fixed at base_H*1.1 rounded to nearest, e.g. base_H 60
			// gives 66; with two languages they wrap content and get an edge/4 gap.
			editListH=(int) (base_H*1.1+0.5);
			editListG=0;
					
		}
        
	}
    
    /**
     * Needs the sizes from setupLayoutInfo; builds the views but does not place them.
     */
    private void mkComponents(){
    	// setupLayoutInfo 后...
        int nLines;
        int height;
        // Two-language buttons show two lines and size to their content; single-language buttons
        // are exactly base_H tall.
        if(showLang2){
        	nLines=2;
        	height=LayoutParams.WRAP_CONTENT;
        }else{
        	nLines=1;
        	height=base_H;
        }
		
        Inset inset=new Inset(edge, 0, edge, 0);
     	categoryBT=new XListButton(C, nLines, inset, height);
     	categoryBT.setTextSizes(txS1, txS2);
     	
   		ShapeDrawable d=XTools.getShapeDrawable(edge, shader08);
   		categoryBT.setBackgroundDrawable(d);
   		
   		setListeners();
    		        
        srcWrapP=new LinearLayout(C);

        wikiV=new ImageView(C);
        wikiV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // A negative wikiImg means no icon has been chosen yet; checkWikiPermission may set a
        // different one, and destroy() resets it to -1.
        if(DIC.wikiImg<0){
        	DIC.wikiImg=R.drawable.wiki02;
        }
        wikiV.setImageResource(DIC.wikiImg);
		wikiV.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				XTools.startAnimation(wikiV, true, 1000, 0);
				// A tap asks for address variant 0 and a long press asks for variant 1 from the
				// wiki table.
				callWiki(0);
			}
		});
		wikiV.setOnLongClickListener(new OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				callWiki(1);
				return true;
			}
		});
        
        menuV=new ImageView(C);
        menuV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        menuV.setImageResource(R.drawable.list_down);
        menuV.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				XTools.startAnimation(menuV, true, 1000, 0);
				if(shareCtrl.SO.vibOn)
					Inf.vibrator.vibrate(20);
				callMenuDialog();
			}
		});

        // Index 0 is the upper or side pane and index 1 fills the remaining space; both are filled
        // by the destination panels in setRow.
        destPan=new LinearLayout[2];
        destPan[0]=new LinearLayout(C);
        destPan[0].setId(ID_DEST_PAN0);
        destPan[1]=new LinearLayout(C);
        destPan[1].setId(ID_DEST_PAN1);
    }
    
    /**
     * Wraps the orientation-specific layout in a full-size container aligned to the top.
     */
    private RelativeLayout arrangeComponents(){

		RelativeLayout p=new RelativeLayout(C);
		
		ViewGroup g;
		if(shareCtrl.vertical)
			g=arrangeComponentsP();
		else
			g=arrangeComponentsL();
		
		RelativeLayout.LayoutParams l=new RelativeLayout.LayoutParams(-1, -1);
		l.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				
		p.addView(g, l);
    	
    	return p;
    }
    
    /**
     * Portrait header content: the category button area fills the width and the wiki icon sits on
     * top of it at the right edge.
     */
    private RelativeLayout getCateWikiP(){
		RelativeLayout RL=new RelativeLayout(C);
		RL.setBackgroundColor(0);
    	
    	RelativeLayout.LayoutParams l=new RelativeLayout.LayoutParams(-1, -2);
		
		initTitleWrapping();
		
		RL.addView(srcWrapP, l);	// id 필요없음...
    	
	    LinearLayout Lx=null;

			Lx=new LinearLayout(C);
			
			// The icon box is 96% of the base height, e.g. 48 px for a base_H of 50.
			int wh=(int) (base_H *0.96);
			RelativeLayout.LayoutParams lx=new RelativeLayout.LayoutParams(wh, wh);
			lx.setMargins(0, 1, DrawableFactory.getShadeEdge(), 0);	// 중앙 하향
			Lx.addView(wikiV, lx);
			Lx.setGravity(Gravity.CENTER);
		
	    	
	    	RelativeLayout.LayoutParams l1=new RelativeLayout.LayoutParams(-2, -2);
	    	l1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	    	RL.addView(Lx, l1);					// id 필요없음.
	    	
	    	return RL;
    }
    
    /**
     * Portrait header row: the category/wiki part is screen width minus base_H, leaving a square
     * base_H slot for the menu icon on the right.
     */
    private RelativeLayout getCateWikiMenuP(){
		RelativeLayout RL=new RelativeLayout(C);
		RL.setBackgroundColor(0);
    	
		int w=Inf.screenSize.width-base_H;
    	RelativeLayout.LayoutParams r=new RelativeLayout.LayoutParams(w, -2);
    	r.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    	RelativeLayout cwp=getCateWikiP();
    	cwp.setId(ID_MENU_ICON);
		RL.addView(cwp, r);
    	
		LinearLayout P=new LinearLayout(C);
		int wh=(int) (base_H*1.0);

		RelativeLayout.LayoutParams l=new RelativeLayout.LayoutParams(wh, wh);
		P.addView(menuV, l);
    	
		RelativeLayout Lx=new RelativeLayout(C);
		RelativeLayout.LayoutParams r1=new RelativeLayout.LayoutParams(-2, -2);
		r1.setMargins(0, 1, 0, 1);
		Lx.addView(P, r1);
		Lx.setGravity(Gravity.CENTER);

	    	// The menu slot is stretched to the header's top and bottom so the icon stays centred
	    	// against the category area.
	    	RelativeLayout.LayoutParams r2=new RelativeLayout.LayoutParams(-2, -2);
	    	r2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	    	r2.addRule(RelativeLayout.RIGHT_OF, ID_MENU_ICON);
	    	r2.addRule(RelativeLayout.ALIGN_TOP, ID_MENU_ICON);
	    	r2.addRule(RelativeLayout.ALIGN_BOTTOM, ID_MENU_ICON);
		RL.addView(Lx, r2);

		// arrangeComponentsP places destPan[0] below this id.
		RL.setId(ID_SORC_PANEL);
		
		return RL;
    }
        
    /**
     * Portrait layout: header at the top, destPan[0] under it, and destPan[1] stretching from
     * below destPan[0] to the bottom.
     */
    private ViewGroup arrangeComponentsP(){
    	RelativeLayout P=new RelativeLayout(C);			// srcPanel

		P.setBackgroundColor(Color.BLACK);
				
    	RelativeLayout.LayoutParams l=new RelativeLayout.LayoutParams(-1, -2);
    	l.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    	P.addView(getCateWikiMenuP(), l);
    	
    	RelativeLayout.LayoutParams l1=new RelativeLayout.LayoutParams(-1, -2);
    	l1.addRule(RelativeLayout.BELOW, ID_SORC_PANEL);
    	P.addView(destPan[0], l1);
    	
    	RelativeLayout.LayoutParams l2=new RelativeLayout.LayoutParams(-1, -1);
    	l2.addRule(RelativeLayout.BELOW, ID_DEST_PAN0);
    	l2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    	P.addView(destPan[1], l2);
    	
    	return P;
    }
    
  /**
   * Landscape header: the same title wrapping as portrait, with a wiki box base_H wide and 0.9
   * base_H high at the right.
   */
  private RelativeLayout getCateWikiL(){
    	
    	LinearLayout Lx=new LinearLayout(C);
		RelativeLayout.LayoutParams lx=new RelativeLayout.LayoutParams(base_H, (int) (base_H * 0.9));
		lx.setMargins(0, 1, DrawableFactory.getShadeEdge(), 0);
		Lx.addView(wikiV, lx);
		Lx.setGravity(Gravity.CENTER);
    	

		RelativeLayout RL=new RelativeLayout(C);
		RL.setBackgroundColor(0);
    	
    	RelativeLayout.LayoutParams l=new RelativeLayout.LayoutParams(-1, -2);
    	initTitleWrapping();
		RL.addView(srcWrapP, l);
    	
    	RelativeLayout.LayoutParams l1=new RelativeLayout.LayoutParams(-2, -2);
    	l1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		RL.addView(Lx, l1);
		
		RL.setId(ID_SORC_PANEL);
    	    	
    	return RL;
  }
    
    /**
     * Landscape layout: a source column of fixed width Inf.W_LAND_SORC holds the header,
     * destPan[0] and the menu icon at its bottom corner, and destPan[1] fills the opposite side.
     */
    private ViewGroup arrangeComponentsL(){
		
		RelativeLayout Ldest=new RelativeLayout(C);			// RightP
		Ldest.setBackgroundColor(Color.BLACK);
    	RelativeLayout.LayoutParams rl=new RelativeLayout.LayoutParams(-1, -1);
    	rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    	rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    	Ldest.addView(destPan[1], rl);
		
		RelativeLayout Lsorc=new RelativeLayout(C);
		Lsorc.setId(ID_SORC_1);
		Lsorc.setBackgroundColor(Color.BLACK);		
    	    	
		RelativeLayout cateWikiL=getCateWikiL();
		cateWikiL.setId(ID_SORC_2);
    	RelativeLayout.LayoutParams rl1=new RelativeLayout.LayoutParams(-1, -2);
    	rl1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		Lsorc.addView(cateWikiL, rl1);
		
		RelativeLayout.LayoutParams rl2=new RelativeLayout.LayoutParams(-1, -2);
		rl2.addRule(RelativeLayout.BELOW, ID_SORC_2);
		Lsorc.addView(destPan[0], rl2);
		Lsorc.setId(ID_SORC_1);
		
		LinearLayout menuP=new LinearLayout(C);
		int wh=base_H;
		RelativeLayout.LayoutParams l=new RelativeLayout.LayoutParams((int) (wh*1), (int)(wh*1.0));
		menuP.addView(menuV, l);
		
		RelativeLayout.LayoutParams rl3=new RelativeLayout.LayoutParams(-2, -2);
		// The menu icon goes to the same side as the source column, as chosen by menuLeft.
		rl3.addRule(menuLeft?RelativeLayout.ALIGN_PARENT_LEFT:RelativeLayout.ALIGN_PARENT_RIGHT);
		rl3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		Lsorc.addView(menuP, rl3);
		
	      RelativeLayout R=new RelativeLayout(C);

	    if(menuLeft){
			// Inf.W_LAND_SORC is only set in setupLayoutInfo when not vertical, which is the only
			// case that reaches this layout.
			RelativeLayout.LayoutParams rl4=new RelativeLayout.LayoutParams(Inf.W_LAND_SORC, -1);
			rl4.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			R.addView(Lsorc, rl4);
	    	
	    	RelativeLayout.LayoutParams rl5=new RelativeLayout.LayoutParams(-1, -1);
	    	rl5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	    	rl5.addRule(RelativeLayout.RIGHT_OF, ID_SORC_1);
	        R.addView(Ldest, rl5);

	    }else{
			RelativeLayout.LayoutParams rl4=new RelativeLayout.LayoutParams(Inf.W_LAND_SORC, -1);
			rl4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			R.addView(Lsorc, rl4);
	    	
	    	RelativeLayout.LayoutParams rl5=new RelativeLayout.LayoutParams(-1, -1);
	    	rl5.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	    	rl5.addRule(RelativeLayout.LEFT_OF, ID_SORC_1);
	        R.addView(Ldest, rl5);
	    }
	    
	    return R;
	}
    
    /**
     * In portrait, a stored value starting with 'f' hides the title above the category button; in
     * landscape the title is always shown.
     */
    void initTitleWrapping(){
    	boolean wrapTitle;
        if(shareCtrl.vertical){
        	//세로
        	String s=UnitActivity.DBC._S("qmfk_zldh_tkel_xnt");
        	wrapTitle=(s.charAt(0)=='f'?false:true);
        }else{
        	//가라
        	wrapTitle=true;
        }
        
        String s=(wrapTitle?shareCtrl._L("mzor__z_ywkfmstlim"):null);
    	wrapTitle(categoryBT, s);
    }
    
    /**
     * Rebuilds srcWrapP around V, optionally under a title; it is cleared first because both
     * header builders call this and the contents must not pile up.
     */
    private void wrapTitle(View V, String titleS){
    	srcWrapP.removeAllViews();
    	boolean showLang2=(shareCtrl.SO.langT2!=null);
    	// Recomputed from langT2 in the same way as the field; two-language buttons fill the
    	// parent height instead of base_H.
    	int height=(showLang2?LayoutParams.MATCH_PARENT:base_H);
    	RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(-1, height);
    	lp.setMargins(0, 0, 0, 0);
    	LinearLayout L=new LinearLayout(C);
    	L.addView(V, lp);
    	
    	if(titleS==null){
    		RelativeLayout.LayoutParams lp1=new RelativeLayout.LayoutParams(-1, -2);
        	srcWrapP.addView(L, lp1);
    	}else{
        	TextView titleV=new TextView(C);
        	titleV.setTypeface(XFont.sans);
        	titleV.setText(titleS);
        	titleV.setTextColor(Inf.LnF_WHITE1);
        	titleV.setTextSize(titleSize);
        	titleV.setGravity(Gravity.LEFT);
        	int[] mgs=new int[4];
        	TitleList titleL=new TitleList(C, titleV, new View[]{L}, 1, -1, mgs, edge, false);      	
        	titleL.setMemberShader(null);
        	
        	RelativeLayout.LayoutParams lp1=new RelativeLayout.LayoutParams(-1, -2);
           	srcWrapP.addView(titleL, lp1);
    	}
    	        
    }

    /**
     * Merges two index lists without duplicates; e.g. {3,1} and {1,5} become {3,1,1,5}, and if the
     * sort yields {1,1,3,5} the result is {1,3,5}.
     */
    private int[] getCombinedIndex(int[] idx1, int[] idx2){
    	// 중복되지 않는 최소한의 인덱스 어레이 리턴.
    	Vector<Integer> v=new Vector<Integer>();
    	int[] idx;
    	try {
        	// Two empty inputs skip the loop and give an empty result; a null input throws, is
        	// caught, and also yields the elements collected so far.
        	idx=new int[idx1.length+idx2.length];
        	if(idx.length>0){
        		int j=0;
        		for(int i=0; i<idx1.length; i++){
        			idx[j++]=idx1[i];
        		}
        		for(int i=0; i<idx2.length; i++){
        			idx[j++]=idx2[i];
        		}
        		
        		// Only adjacent duplicates are dropped below, so the sort has to bring equal
        		// values together.
        		XSort.sort(idx, 0, idx.length-1);
        			        		
        		v.addElement(idx[0]);
        		
        		if(idx.length>1){
            		for(int i=1; i<idx.length; i++){
            			if(idx[i]!=idx[i-1]){
            				v.addElement(idx[i]);
            			}
            		}
        		}
        		
    		}
		} catch (Exception e) {
			
		}
    	
    	// Copies the collected values into an int array.
    	idx=new int[v.size()];
		for(int i=0; i<idx.length; i++)
			idx[i]=v.elementAt(i);
    	return idx;
    }
    
    /**
     * Returns {labels1, labels2} for categories whose label matches target in either language;
     * labels2 is null with a single language.
     */
    private String[][] getSearchingArray(String target){
    	int[] idx1=XString.getMatchStringIndex(symbols1, target);
    	int[] idx=idx1;
    	// With two languages a match in either language counts, so both index lists are merged.
    	if(showLang2){
    		 int[] idx2=XString.getMatchStringIndex(symbols2, target);
    		idx=getCombinedIndex(idx1, idx2);
    	}
    	String[] s1=new String[idx.length];
    	for(int i=0; i<idx.length; i++)
    		s1[i]=symbols1[idx[i]];
    	
    	String[] s2=null;
    	if(showLang2){
        	s2=new String[idx.length];
        	for(int i=0; i<idx.length; i++)
        		s2[i]=symbols2[idx[i]];
    	}
    	
    	String[][] ss={s1, s2};
    	
    	return ss;
    }
    
    /**
     * Wires the category button: a tap opens a new filterable category dialog, and touches swap
     * the pressed and normal backgrounds.
     */
    private void setListeners(){
    	
    	categoryBT.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(shareCtrl.SO.vibOn){
					Inf.vibrator.vibrate(20);
				}
				
				// create dialog
				if(categoryDialog instanceof Dialog&&categoryDialog.isShowing())
					categoryDialog.dismiss();
				
				// A new dialog and list are built on every tap, so they always reflect the current
				// symbols arrays.
				categoryDialog=new Dialog(C);
				LayoutParams lp=new LayoutParams(-2, -2);
				categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				categoryDialog.setCancelable(true);
				
				// content
				categoryList=getCategoryList();
				// The adapter first gets every category; the searchingKeyChanged call below then
				// narrows it to the saved filter.
				categoryList.setAdapter(getCategoryAdapter(symbols1, symbols2));
				categoryList.setSearchingKey(SearchingKey);
				searchingKeyChanged(SearchingKey);
				
				categoryList.setCommandListener(new CommandListener() {
					
					@Override
					public boolean commandPerformed(int position) {
						// Positions refer to the filtered list, so the chosen first-language text
						// is matched back to its index in symbols1, case-insensitively.
						String target=((XListEntity) categoryList.getAdapter().getEntityList().get(position)).getLang1();
						// If no label matches, the first category is used.
						int idx=0;
						for(int i=0; i<symbols1.length; i++)
							if(target.equalsIgnoreCase(symbols1[i])){
								idx=i;
								break;
							}
						
						setRow(idx);
						try {
							categoryDialog.dismiss();								
						} catch (Exception e) {
							
						}
						
						return true;
					}
				});
			
				categoryList.setTextListener(new TextListener() {
					
					@Override
					public boolean textChanged(String s) {
						// Stored statically so that reopening the dialog keeps the same filter.
						SearchingKey=s;
						searchingKeyChanged(s);
						return true;
					}
				});
				
				categoryList.setVoiceListener(new VoiceListener() {
					
					@Override
					public boolean voiceListened(String s) {
			        	Intent intent=new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			        	intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
			        	intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, Locale.getDefault());
			        	
						try {
				        	// Request code 7 goes to the activity's result handling; if no speech
				        	// recognizer is installed, the thrown exception is swallowed.
				        	C.startActivityForResult(intent, 7);									
						} catch (Exception e) {
							// ActivityNotFoundException
						}				
						
						return true;
					}
				});
								
				categoryDialog.addContentView(categoryList, lp);
				
				// Filters a second time after the content is added, using the same stored key.
				if(SearchingKey.length()>0){
					String[][] tgs=getSearchingArray(SearchingKey);
					categoryList.getAdapter().setEntityList(tgs[0], tgs[1]);
				}
				// show dialog
				categoryDialog.show();
			}
		});

    	// Backgrounds are rebuilt on every touch event; vibration happens on release.
    	categoryBT.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				try {
					ShapeDrawable dr1=XTools.getShapeDrawable(edge, normal_pressed);
					ShapeDrawable dr2=XTools.getShapeDrawable(edge, shader08);
					
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						v.setBackgroundDrawable(dr1);
						break;
					case MotionEvent.ACTION_CANCEL:
					case MotionEvent.ACTION_MOVE:
					case MotionEvent.ACTION_OUTSIDE:
						v.setBackgroundDrawable(dr2);
						break;
					case MotionEvent.ACTION_UP:
						if(shareCtrl.SO.vibOn)
							Inf.vibrator.vibrate(20);
						v.setBackgroundDrawable(dr2);
						break;
					}
					
				} catch (Exception e) {
					
				}
				return false;	// false is important, for onClick lisener working..
			}
		});
    	
        
     }

    /**
     * Refilters the open list; failures such as the list not being created yet are ignored.
     */
    private void searchingKeyChanged(String key){
		try {
			String[][] targets=getSearchingArray(key);
			categoryList.getAdapter().setEntityList(targets[0], targets[1]);
		} catch (Exception e) {
			
		}
    }
    
	/**
	 * Stores a recognized phrase as the filter; if no list exists yet, the exception is caught but
	 * the key stays for the next dialog.
	 */
	void doSpeechSearching(String s){
    	try {
        	SearchingKey=s;
    		categoryList.setSearchingKey(SearchingKey);
		} catch (Exception e) {
			
		}
		
	}

    
    void resume(){
    	
    }
        
    /**
     * Pauses the steam, general and currency panels; instanceof already rules out null, and
     * destCmpP is not paused here.
     */
    void pause(){
        try {
            if(destSteamP!=null&&destSteamP instanceof DestSteamP)
            	destSteamP.pause();
                
            if(destUniP!=null&&destUniP instanceof DestUniP)
            	destUniP.pause();
                
            if(destCurP!=null&&destCurP instanceof DestCurP)
            	destCurP.pause();
            
		} catch (Exception e) {

		}
    }

	/**
	 * Resetting wikiImg to -1 makes the next mkComponents load the default wiki icon; 30 selects
	 * every panel type.
	 */
	void destroy(){

		pause();

		DIC.wikiImg=-1;
		destroy(30);
	}
	
	/**
	 * sdcType is a mask of the ID_DEST_* flags; each selected panel is destroyed and its field
	 * cleared so that setRow builds a new one.
	 */
	void destroy(int sdcType){
        if((sdcType&ID_DEST_UNIT)>0&&destUniP!=null){
            destUniP.destroyAll();
            destUniP=null;
        }
        
        if((sdcType&ID_DEST_CURRENCY)>0&&destCurP!=null){
            destCurP.destroyAll();
            destCurP=null;
        }
        
        if((sdcType&ID_DEST_STEAM)>0&&destSteamP!=null){
            destSteamP.destroyAll();
            destSteamP=null;
        }
        
        if((sdcType&ID_DEST_COMPARE)>0&&destCmpP!=null){
            destCmpP.destroyAll();
            destCmpP=null;
        }
	}

	/**
	 * Forwards to the save method of the panel type for the current catId; a missing panel is
	 * skipped and exceptions are ignored.
	 */
	public void saveInfo(){
		try {
			int id=catId;
			if(id==UnitTexts.CurrencyId){
				if(destCurP!=null)
					destCurP.saveInfo();
			}else if (id==UnitTexts.SteamId) {
				if(destSteamP!=null)
					destSteamP.saveInfo();
			}else if(XString.isContained(id, UnitTexts.CompareIds)){
				if(destCmpP!=null)
					destCmpP.saveInfo();
			}else{
				if(destUniP!=null)
					destUniP.saveInfo();
			}	
		} catch (Exception e) {
			
		}

	}
	
	/**
	 * sayong is the remaining count checked by callWiki; Sayong below zero means the stored count
	 * has not been loaded yet.
	 */
	int sayong=1, Sayong=-1;
	/**
	 * If an update is needed it first starts a background update, then, when online, opens either
	 * the stored market link or the wiki page for the current category.
	 */
	private void callWiki(int longTouch){

		if(shareCtrl.SO.vibOn){
			Inf.vibrator.vibrate(20);
		}
		// The update runs only on API 15 or later, with a network, and only when ConvertpadParser
		// reports it is needed.
		if(Build.VERSION.SDK_INT >= 15
				&&Network.isOnline(C)
				&&ConvertpadParser.isUpdateNeeded()){
			XTask task=new XTask();
			task.setCommandListener(new CommandListener() {
				
				@Override
				public boolean commandPerformed(int param) {
					try {
						String domain=UnitActivity.DBC.db.getDomain();
						UnitActivity.DBC.db.updateXmlConvertpad(domain);
					} catch (Exception e) {
					}

					return true;
				}
			});
			
			task.execute();
		}
				
        boolean online=Network.isOnline(C);
        try {
        	if(online){
        		// Once the count has fallen to zero, taps open the stored link with request code
        		// 21 instead of the wiki.
        		if(sayong<=0){
            		Intent marketIntent=new Intent(Intent.ACTION_VIEW,Uri.parse(UnitActivity.DBC._S("whrma_antj_dnjttd3")));
            		C.startActivityForResult(marketIntent, 21);
        		}else{
        			// The wiki table is built lazily once and then shared through DIC.
        			if(DIC.wikiT==null)
        				DIC.wikiT=new WikiTable(DIC.getLangIndexes(shareCtrl));
        			
        			// A null address means there is no page for this category and variant, so
        			// nothing opens.
        			String addr=DIC.wikiT.getAddr(longTouch, catId);
        			if(addr!=null){
        				// Runs before the page opens, so the count can fall on the same tap that
        				// opens the page.
        				checkWikiPermission();
        	            Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("http://"+addr));
        	            C.startActivity(intent);
        			}
        		}

        	}
		} catch (Exception e) {
		}

	}
	
	/**
	 * Conditionally counts down sayong; when it reaches zero, it swaps the wiki icon for iconp
	 * with padding.
	 */
	private void checkWikiPermission(){
		double rand=1.0+XMath.random(1.1, 1.9);
		
		// only values not above 2.0 go on to count down the usage
		if(rand>2.0){
			return;
		}
		
		// The first counted call loads the stored count into both fields; if that value is not 1,
		// it writes "1" under a second key.
		if(Sayong<0){
			Sayong=sayong=UnitActivity.DBC._I(XString.getReverse("xdfj_sdjfljal_svlk"));
			if(Sayong!=1)
			UnitActivity.DBC.S_("klvs_lajlfjds_jfdx", "1");
		}
		
		// E.g. a loaded count of 3 reaches 0 on the third counted call; DIC.wikiImg keeps the new
		// icon for panels rebuilt later.
		if(--sayong<=0){
			DIC.wikiImg=R.drawable.iconp;
			wikiV.setImageResource(DIC.wikiImg);
			int edge=DrawableFactory.getShadeEdge();
			wikiV.setPadding(edge, edge, edge, edge);
		    wikiV.invalidate();
		}

	}
	
	/**
	 * The seven listed category ids hide the second menu entry, which is the per-category item
	 * preferences.
	 */
	private boolean getFavoriteUnitsVisible() {

		return (catId != 140
				&& catId != 400
				&& catId != 810
				&& catId != 811
				&& catId != 812
				&& catId != 814
				&& catId != 976);
	}
	
	/**
	 * Builds a new menu each time, with four entries, or three when the favourites entry is
	 * hidden.
	 */
	private void callMenuDialog(){
		if(menuDialog instanceof MenuDialog)
			menuDialog.dismiss();
		
        final int imgLength=shareCtrl._I("girokH");
        // E.g. a stored size of 20 gives a text size of 24.8.
        float textSize=(float) (shareCtrl._I("girokSz")*1.24);
        
        final boolean favoriteUnitVisible=getFavoriteUnitsVisible();

        int[] menuImages;
        String[] menuTitles;
        int width;

        if(favoriteUnitVisible){
            // 선호항목 표시가 가능
            menuImages= new int[] {
            		R.drawable.ic_menu_mark,
            		R.drawable.ic_menu_agenda,
            		R.drawable.ic_menu_setting,
            		R.drawable.user_defined,
            };
            menuTitles= new String[] {
            		shareCtrl._L(Inf.menuS[0]),
            		shareCtrl._L(Inf.menuS[1]),
            		shareCtrl._L(Inf.menuS[2]),
            		shareCtrl._L(Inf.menuS[3]),
            };
            
        }else{
        	// 증기표, 테이블수치표시중, 축의 기계요소 패널표시중
            menuImages= new int[] {
            		R.drawable.ic_menu_mark,
            		R.drawable.ic_menu_setting,
            		R.drawable.user_defined,
            };
            menuTitles= new String[] {
            		shareCtrl._L(Inf.menuS[0]),
            		shareCtrl._L(Inf.menuS[2]),
            		shareCtrl._L(Inf.menuS[3]),
            };
        }
        
        // Based on the shorter screen side and narrowed to 90% in portrait, e.g. 720 becomes 648.
        width=Math.min(Inf.screenSize.width, Inf.screenSize.height);
        if(shareCtrl.vertical)
        	width=(int) (width*0.9);
        
        menuDialog=new MenuDialog(C, menuImages, imgLength, menuTitles, textSize, width, (int) (imgLength*1.1));
        menuDialog.setCommandListener(new CommandListener() {
			@Override
			public boolean commandPerformed(int i) {
				if(shareCtrl.SO.vibOn)
					Inf.vibrator.vibrate(10);
		        // The same favoriteUnitVisible value chooses the entries and decodes the tapped
		        // index, so index 1 means item preferences only in the four-entry menu.
		        if(favoriteUnitVisible){
		        	switch (i) {
					case 0:
						category_pref(C);
						break;
					case 1:
						item_pref(C);
						break;
					case 2:
						settings(C);
						break;
					case 3:
						user_defined(C);
						break;
					}
		         
		        }else{

		        	switch (i) {
					case 0:
						category_pref(C);
						break;
					case 1:
						settings(C);
						break;
					case 2:
						user_defined(C);
						break;
					}
		        }
				
				menuDialog.dismiss();

				return true;
			}
		});
        
        menuDialog.setCanceledOnTouchOutside(true);
		menuDialog.show();

	}
	
	/**
	 * Request code 1; the shared settings object travels as the "SO" extra.
	 */
	void category_pref(Activity activity) {
		Bundle bundle = new Bundle();
		Intent intent = new Intent(activity, PrefCategoriesActivity.class);
		intent.putExtras(bundle);
		intent.putExtra("SO", shareCtrl.SO);
		activity.startActivityForResult(intent, 1);
	}

    /**
     * Steam and compare categories are skipped; otherwise the current descriptor and id are sent
     * with request code 2.
     */
    void item_pref(Activity activity){
    	if(catId==UnitTexts.SteamId||XString.isContained(catId, UnitTexts.CompareIds))
    		return;
    	
        Intent intent=new Intent(activity, PrefUnitsActivity.class);
        
        Bundle bd=new Bundle();
        bd.putString("unitDsc", catDsc);
        bd.putInt("unitId", catId);
        bd.putSerializable("SO", shareCtrl.SO);
        
        intent.putExtras(bd);
        activity.startActivityForResult(intent, 2);
    }
    
	/**
	 * Request code 3, carrying the shared settings object.
	 */
	void settings(Activity activity) {
		Bundle bundle = new Bundle();
		Intent intent = new Intent(activity, SettingActivity.class);
		intent.putExtras(bundle);
		intent.putExtra("SO", shareCtrl.SO);
		activity.startActivityForResult(intent, 3);
	}

	/**
	 * Request code 4, carrying the current category id and the settings object.
	 */
	void user_defined(Activity activity) {

		Intent intent = new Intent(activity, UserCtrlActivity.class);
		
		Bundle bd = new Bundle();
		bd.putInt("unitId", catId);
		bd.putSerializable("SO", shareCtrl.SO);

		intent.putExtras(bd);
		activity.startActivityForResult(intent, 4);
	}
	
    /**
     * Posts through mHandler so that the toast is shown on the thread that created the panel,
     * because license callbacks can arrive on another thread.
     */
    private void displayResult(final String result) {
        mHandler.post(new Runnable() {
            public void run() {
            	Toast.makeText(C, result, Toast.LENGTH_LONG).show();
            }
        });
    }
    
    /**
     * Receives the license result; each method returns early if the activity is already finishing.
     */
    private class MyLicenseCheckerCallback implements LicenseCheckerCallback {
        public void allow(int policyReason) {
          if (C.isFinishing()) {
            // Don't update UI if Activity is finishing.
            return;
          }

          ApplicationInfo info=C.getApplication().getApplicationInfo();
          
          // An allowed result is treated as not allowed when the application is built debuggable.
          boolean debuggable=(0!=(info.flags&ApplicationInfo.FLAG_DEBUGGABLE));
          if(debuggable){
          	dontAllow(policyReason);
          } 
        }

        public void dontAllow(int policyReason) {
          if (C.isFinishing()) {
            // Don't update UI if Activity is finishing.
            return;
          }
          // Reason 291 is skipped; any other reason opens the unlicensed screen with request code
          // 9, and the process exits if that screen cannot be started.
          if(policyReason!=291)
          try {
        	  Intent intent=new Intent(C, UnlicensedActivity.class);
        	  C.startActivityForResult(intent, 9);
          } catch (Exception e) {
        	  System.exit(0);
          }
        }

        public void applicationError(int errorCode) {
          if (C.isFinishing()) {
            // Don't update UI if Activity is finishing.
            return;
          }

          // 561 differs from 291, so a library error always leads to the unlicensed screen.
          dontAllow(561);
          
          // This is a polite way of saying the developer made a mistake
          // while setting up or calling the license checker library.
          displayResult("application error");
        }
    }
    
    /**
     * Releases the checker; exceptions are ignored, so this also works when the checker was never
     * created.
     */
    void mCheckerDestroy(){
        try {
			mChecker.onDestroy();
		} catch (Exception e) {
			
		}
    }
    
    /**
     * Repeats the license query only once per process, guarded by the static flag at index 0.
     */
    void doLicenseCheck(){
    	if(!_exOneGr(0)){
            mChecker.checkAccess(mLicenseCheckerCallback);
            exOneGr_(0, true);
    	}
    }
 
    
}
