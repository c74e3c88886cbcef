/*
 * Builds a setup screen where the user picks two languages and then creates or updates the app
 * database in a background task. The constructor reads sizes and localized texts through
 * ShareCtrl, builds the views, and arranges them for portrait or landscape. It then wires the
 * listeners and calls init to select the starting languages. Picking a language updates
 * activity.lang1 or lang2 and rebuilds ShareCtrl, so the titles and messages switch language. The
 * setup button runs an XTask whose callback passes each step id to doSetupProcess. Those steps
 * depend on running as 0, 1, 2, 3, because DBC is opened in step 1 and used in steps 2 and 3.
 */
package com.pritatec.mobile.android.wt.unit;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.Inset;
import com.pritatec.mobile.android.gen.awt.Point;
import com.pritatec.mobile.android.gen.awt.TitleList;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTask;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.gen.io.XProperty;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.sql.DBHelper;
import com.pritatec.mobile.android.gen.util.XTimer;
import com.pritatec.mobile.android.wt.unit.db.DBCtrl;
import com.pritatec.mobile.android.wt.unit.db.DataBase;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XListAdapter;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XListButton;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XListView;
import com.pritatec.mobile.android.wt.unit.xml.LanguageParser;
import com.pritatec.mobile.android.wt.unit.xml.LayoutParser;

import java.util.HashMap;

public class DBInitPanel extends LinearLayout {

	/**
	 * Separator placed between the status message and the percentage in each progress text.
	 */
	private static final String Dots = " ... ";
	/**
	 * Number of percentage texts below 100%; steps with an id at or above this value take the
	 * final-pause branch of doSetupProcess.
	 */
	private static final int MaxProcessCount = 9;
	/**
	 * Set in step 0 and read in step 1 of a run; -1 means no usable earlier version was found.
	 */
	private static int oldVersion;

	private int edge, gap;
	private int adiUg, adiLogoH, adiImgG;
	private float adiBtnWR;
	private float startTextSz;
	private float titleSize;

	private float txS1;
	private int memLangH;
	private String message;
	
	/**
	 * Localized texts: index 0 and 1 are the two language-slot titles, index 2 is the setup button
	 * label.
	 */
	private String[] s;
	private Button setupBT;
	private TextView[] titleV;
	private TitleList btList;
	private LinearGradient shader08;
	private ImageView logo;
	private ImageView iView;

	private XListButton[] langBt;
	private String[] tranLangs;

	private LinearLayout[] langPa;
	private Dialog langDialog;

	/**
	 * Reset at the start of every setup run; done[1] keeps the final 500 ms pause to once per run.
	 */
	private static boolean[] done = { false, false };
	/**
	 * Once false, stays false for the rest of the run, because the callback ANDs it with each
	 * step's result.
	 */
	private boolean doSuccess;
	/**
	 * Opened in step 1, used in steps 2 and 3, closed in step 3 or when a step throws.
	 */
	private DBCtrl DBC = null;
	private int mgH;

	private DbInitActivity activity;
	private ShareO shareObj;
	private ShareCtrl shareCtrl;

	/**
	 * Filled in step 2; langTable1 is reused in step 3 to rebuild ShareCtrl.
	 */
	private HashMap<String, String> layoutTable1, layoutTable2;
	private HashMap<String, String> langTable1, langTable2;

	/**
	 * Call order matters: setupLayoutInfo needs shareCtrl from initSC, mkComponents reads s filled
	 * by setupLayoutInfo, and setListeners and init need the language buttons made by
	 * mkComponents.
	 */
	public DBInitPanel(DbInitActivity activity) {
		super(activity);
		this.activity = activity;

		initSC();
		setupLayoutInfo();
		mkComponents();
		
		RelativeLayout L;
		if(shareCtrl.vertical)
			L = arrangeComponentsP();
		else
			L = arrangeComponentsL();
		L.setGravity(Gravity.CENTER_HORIZONTAL| Gravity.CENTER_VERTICAL);

		setListeners();

		LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		lp.setMargins(0, mgH, 0, mgH);

		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL| Gravity.CENTER_VERTICAL);
		addView(L, lp);
		setBackgroundColor(Color.rgb(255, 255, 255));
		// Runs last so the starting languages are applied to the views that are already built.
		init();

	} // Constructor

	/**
	 * Builds ShareCtrl from the activity's current lang1 and lang2; it is called again after each
	 * language change so _L lookups return texts in the new language.
	 */
	private void initSC() {
		shareObj = ShareCtrl.make(activity, activity.lang1, activity.lang2);
		shareCtrl = new ShareCtrl(shareObj, activity);
	}

	private void setupLayoutInfo() {

		// The configured margin is halved; portrait mode uses it as the gap below each language
		// panel.
		gap = shareCtrl._I("mg01G") / 2;
		edge = shareCtrl._I("edgeR");

		adiUg = shareCtrl._I("adiUgH");
		adiLogoH = shareCtrl._I("adiLogoH");
		adiImgG = shareCtrl._I("adiImgG");
		// Read as an integer but used as a percentage of the screen width when sizing the
		// right-hand column.
		adiBtnWR = shareCtrl._I("adiBtnWR");

		startTextSz = shareCtrl._F("okBtSz");
		titleSize = shareCtrl._F("hdTxSz");
		memLangH = shareCtrl._I("baseH");

		txS1 = shareCtrl._F("adpTxSz") * 1.1f;

		// Display names index-aligned with LanguageParser.langString; setLangs and getLangAdapter
		// rely on tranLangs[k] naming langString[k].
		tranLangs = shareCtrl._L(LanguageParser.langString);

		s = new String[3];
		s[0] = shareCtrl._L("shooizuzqpta__eojr");
		s[1] = shareCtrl._L("jyr_pijfjlmie___lr");
		s[2] = shareCtrl._L("hv_b__cfpq_xbven_s");
	}

	/**
	 * Reloads the texts after ShareCtrl was rebuilt and pushes them into the existing title views
	 * and button. The progress message is set only for the make and update modes; any other exWhat
	 * leaves message as it was.
	 */
	private void initLang() {
		s[0] = shareCtrl._L("shooizuzqpta__eojr");
		s[1] = shareCtrl._L("jyr_pijfjlmie___lr");
		s[2] = shareCtrl._L("hv_b__cfpq_xbven_s");

		titleV[0].setText(s[0]);
		titleV[1].setText(s[1]);
		setupBT.setText(s[2]);

		String wait = shareCtrl._L("qgtzdco_i_tpku_dbs");
		if (activity.exWhat == Inf.EXEC_DB_MAKE)
			message = "" + shareCtrl._L("bznj_ymbskj_jhpkcs") + "\n" + wait;
		else if (activity.exWhat == Inf.EXEC_DB_UPDATE)
			message = "" + shareCtrl._L("u_szlizfy_zbx_lxfs") + "\n" + wait;
	}

	private void mkComponents() {

		logo = new ImageView(activity);
		logo.setPadding(0, 0, 0, 0);
		logo.setImageResource(R.drawable.convertpad_logo);
		logo.setScaleType(ImageView.ScaleType.FIT_CENTER);

		iView = new ImageView(activity);
		iView.setPadding(0, 0, 0, 0);
		iView.setImageResource(R.drawable.icon01);
		iView.setScaleType(ImageView.ScaleType.FIT_CENTER);

		LinearGradient shader  = DrawableFactory._shader02();
		ShapeDrawable d = XTools.getShapeDrawable(edge, shader);

		setupBT = new Button(activity);
		setupBT.setTypeface(XFont.sans);
		setupBT.setTextSize(startTextSz);
		d = XTools.getShapeDrawable(1, DrawableFactory._shader02());
		setupBT.setBackgroundDrawable(d);
		setupBT.setTextColor(Color.BLACK);
		setupBT.setText(s[2]);
		
		// Wraps the setup button in a TitleList sized to the screen width and the base row height.
		btList = new TitleList(activity, null, new View[] { setupBT }, 1, shareCtrl.width, 0, 0, memLangH);
		
		langBt = new XListButton[2];
		langPa = new LinearLayout[2];
		titleV = new TextView[2];
		
		this.shader08 = DrawableFactory._shader08();
		// Builds two language buttons, each placed in a titled panel langPa[i]; titleV[i] is kept
		// so initLang can change the title text later.
		for (int i = 0; i < langBt.length; i++) {
			Inset inset = new Inset(edge, 0, edge / 2, 0);
			langBt[i] = new XListButton(activity, 1, inset, memLangH);
			langBt[i].setTextSizes(txS1, 0);

			d = XTools.getShapeDrawable(edge, shader08);
			langBt[i].setBackgroundDrawable(d);

			langPa[i] = new LinearLayout(activity);
			titleV[i] = wrapTitle(langPa[i], langBt[i], s[i]);
		}

	} // method

	/**
	 * Landscape layout: the logo spans the top, the icon fills a left column of 47% width below
	 * it, and the right column stacks the language group above the setup button at the bottom.
	 */
	private RelativeLayout arrangeComponentsL(){
		//logo/////////////////////
		LinearLayout L1 = new LinearLayout(activity);
		L1.setGravity(Gravity.CENTER_HORIZONTAL);
		
		LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		lp.setMargins(0, 0, 0, 0);
		L1.addView(logo, lp);
		// Ids are needed so the RelativeLayout rules below can refer to these containers.
		L1.setId(1001);
		//iView//////////////
		LinearLayout L2 = new LinearLayout(activity);
		L2.setGravity(Gravity.CENTER_HORIZONTAL);
		
		LayoutParams lp1 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		L2.addView(iView, lp1);
		L2.setId(1002);
		L2.setGravity(Gravity.BOTTOM);
		//language group////////////////
		LinearLayout L3 = new LinearLayout(activity);
		L3.setGravity(Gravity.CENTER_HORIZONTAL);
		L3.setOrientation(LinearLayout.VERTICAL);
		
		LayoutParams lp2 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		L3.addView(langPa[0], lp2);
		L3.addView(langPa[1], lp2);
		L3.setId(1003);
		//command button/////////
		LinearLayout L4 = new LinearLayout(activity);
		L4.setGravity(Gravity.CENTER_HORIZONTAL);
		
		LayoutParams lp3 = new LayoutParams(LayoutParams.FILL_PARENT, (int)(memLangH * 1.05));		
		L4.addView(btList, lp3);
		L4.setId(1004);
		//arrange L1/////////////
		RelativeLayout R = new RelativeLayout(activity);
		R.setGravity(Gravity.BOTTOM);

		RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, adiLogoH);
		l.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		l.setMargins(0, adiUg, 0, adiUg/3);
		R.addView(L1, l);
		//arrange L2/////////////
		int W1 = (int)(shareCtrl.width * 0.47);
		RelativeLayout.LayoutParams l1 = new RelativeLayout.LayoutParams(W1, LayoutParams.FILL_PARENT);
		l1.addRule(RelativeLayout.BELOW, L1.getId());
		l1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		l1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		l1.setMargins(adiImgG, adiImgG, adiImgG, adiUg);
		R.addView(L2, l1);
		//arrange L4 and L3/////////////
		int W2 = (int)(shareCtrl.width * adiBtnWR / 100.0);
		if(W2 <= 0) W2 = (int)(shareCtrl.width * 0.4);
		RelativeLayout.LayoutParams l2 = new RelativeLayout.LayoutParams(W2, LayoutParams.WRAP_CONTENT);
		l2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		l2.addRule(RelativeLayout.RIGHT_OF, L2.getId());
		l2.setMargins(adiImgG, adiImgG, adiImgG, adiUg);
		R.addView(L4, l2);
		
		RelativeLayout.LayoutParams l3 = new RelativeLayout.LayoutParams(W2, LayoutParams.WRAP_CONTENT);
		l3.addRule(RelativeLayout.ABOVE, L4.getId());
		l3.addRule(RelativeLayout.RIGHT_OF, L2.getId());
		l3.setMargins(adiImgG, 0, adiImgG, 0);
		R.addView(L3, l3);
		
		return R;
	}
	
	/**
	 * Portrait layout: the logo is at the top, the setup button at the bottom, the language group
	 * above the button, and the icon fills the space between the logo and the language group.
	 */
	private RelativeLayout arrangeComponentsP(){
		//logo/////////////////////
		LinearLayout L1 = new LinearLayout(activity);
		L1.setGravity(Gravity.CENTER_HORIZONTAL);
		
		LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		lp.setMargins(0, adiUg, 0, 0);
		L1.addView(logo, lp);
		L1.setId(1001);
		//iView//////////////
		LinearLayout L2 = new LinearLayout(activity);
		L2.setGravity(Gravity.CENTER_HORIZONTAL);
		
		LayoutParams lp1 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		lp1.setMargins(0, adiImgG, 0, adiImgG);
		L2.addView(iView, lp1);
		L2.setId(1002);
		//L3 and L4/////////////
		int W2 = (int)(shareCtrl.width * adiBtnWR / 100.0);
		// Same percentage rule as in landscape, but the fallback here is 60% of the width.
		if(W2 <= 0) W2 = (int)(shareCtrl.width * 0.6);
		//language group////////////////
		LinearLayout L3 = new LinearLayout(activity);
		L3.setGravity(Gravity.CENTER_HORIZONTAL);
		L3.setOrientation(LinearLayout.VERTICAL);
		
		LayoutParams lp2 = new LayoutParams(W2, LayoutParams.WRAP_CONTENT);
		lp2.setMargins(0, 0, 0, gap);
		L3.addView(langPa[0], lp2);
		L3.addView(langPa[1], lp2);
		L3.setId(1003);
		//command button/////////
		LinearLayout L4 = new LinearLayout(activity);
		L4.setGravity(Gravity.CENTER_HORIZONTAL);
		
		LayoutParams lp3 = new LayoutParams(W2, (int)(memLangH * 1.05));
		lp3.setMargins(0, adiUg/3, 0, adiUg);
		L4.addView(btList, lp3);
		L4.setId(1004);
		//arrange L1/////////////
		RelativeLayout R = new RelativeLayout(activity);

		RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, adiLogoH);
		l.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		R.addView(L1, l);
		
		RelativeLayout.LayoutParams l1 = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		l1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		R.addView(L4, l1);
		
		RelativeLayout.LayoutParams l2 = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		l2.addRule(RelativeLayout.ABOVE, L4.getId());
		R.addView(L3, l2);
		
		RelativeLayout.LayoutParams l3 = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		l3.addRule(RelativeLayout.BELOW, L1.getId());
		l3.addRule(RelativeLayout.ABOVE, L3.getId());
		R.addView(L2, l3);
		
		return R;
	}

	/**
	 * Builds the language list for slot n. A selection commits at once through setLangs and closes
	 * the dialog. Dismiss errors are ignored so that the language change still holds.
	 */
	private XListView mkLangList(int n) {
		Point wh = Inf.getUnitListDimension();

		XListView V = new XListView(activity, wh.x, wh.y);
		V.getListView().setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		V.setAdapter(getLangAdapter(n));

		if (n == 0) {
			V.setCommandListener(new CommandListener() {
				@Override
				public boolean commandPerformed(int cId) {
					setLangs(0, cId, true);
					try {
						langDialog.dismiss();
					} catch (Exception ex) {
					}
					return true;
				}
			});
		} else {
			V.setCommandListener(new CommandListener() {
				@Override
				public boolean commandPerformed(int cId) {
					// For slot 1, cId is passed through unchanged; setLangs treats 0 as the
					// leading "-" row of getLangAdapter.
					setLangs(1, cId, true);
					try {
						langDialog.dismiss();
					} catch (Exception ex) {
					}
					return true;
				}
			});
		}
		return V;
	}

	/**
	 * Maps list index k to a language code. Slot 0 uses langString[k] directly. For slot 1, k=0
	 * means no second language and stores the "-" marker, while k=3, for example, selects
	 * langString[2]. With commited true, ShareCtrl and the texts are rebuilt; init passes false
	 * and rebuilds once after setting both slots.
	 */
	private void setLangs(int n, int k, boolean commited) {
		if (n == 0) {
			activity.lang1 = LanguageParser.langString[k];
			langBt[n].setTexts(tranLangs[k], null);
		} else {
			activity.lang2 = (k > 0) ? LanguageParser.langString[k - 1] : "\u00A0-";
			String mLang = (k > 0) ? tranLangs[k - 1] : "\u00A0-";
			langBt[n].setTexts(mLang, null);
		}
		if (commited) {
			initSC();
			initLang();
		}
	}

	/**
	 * Touch feedback for the language buttons: the pressed gradient shows on down, the normal
	 * gradient comes back on up, move or cancel, and there is a short vibration on release when
	 * enabled.
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void setListeners() {
		LinearGradient normal_pressed = DrawableFactory._normal_pressed();

		OnTouchListener tl = new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				try{
				ShapeDrawable dr1 = XTools.getShapeDrawable(edge, normal_pressed);
				ShapeDrawable dr2 = XTools.getShapeDrawable(edge, shader08);
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					v.setBackgroundDrawable(dr1);
					break;

				case MotionEvent.ACTION_UP:
					if(shareCtrl.SO.vibOn)
						Inf.vibrator.vibrate(20L);
					v.setBackgroundDrawable(dr2);
					break;

				case MotionEvent.ACTION_OUTSIDE:
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_MOVE:
					v.setBackgroundDrawable(dr2);
					break;
				}
				}catch(Exception ex){}
				// Returning false leaves the event unconsumed, so the click listener still opens
				// the dialog.
				return false;
			}
		};

		this.setupBT.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Disabling the button keeps a second tap from starting another run while this one
				// is in progress.
				v.setEnabled(false);

				doSuccess = true;

				done[1] = done[0] = false;
				activity.pDialog.setMessage(message);

				XTask xTask = new XTask();
				xTask.setProgressDialog(activity.pDialog);
				xTask.setCommandListener(new CommandListener() {

					@Override
					public boolean commandPerformed(int cId) {
						// doSetupProcess already returns false at once when doSuccess is false, so
						// a failed step skips all the later ones.
						doSuccess = doSuccess & doSetupProcess(cId, doSuccess);
						if (doSuccess)
							DbVersionOnSD_(DBCtrl.DB_VERSION);
						activity.success = doSuccess;
						return true;
					}
				});

				// Ten texts: i = 0..8 gives 10%..90% (e.g. i=2 gives message + " ... 30%"), and
				// the last entry is 100%.
				String[] xx = new String[MaxProcessCount + 1];
				for (int i = 0; i < xx.length - 1; i++) {
					String ss = String.valueOf((i + 1) * 10);
					xx[i] = message + Dots + ss + "%";
				}
				xx[xx.length - 1] = message + Dots + "100%";
				xTask.execute(xx);

			}
		});

		// Opens a fresh language dialog for whichever button was tapped, closing any dialog still
		// showing first.
		View.OnClickListener cl = new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (shareCtrl.SO.vibOn)
					Inf.vibrator.vibrate(20L);

				// instanceof also rules out null, which applies on the first tap.
				if (langDialog instanceof Dialog && langDialog.isShowing())
					langDialog.dismiss();

				langDialog = new Dialog(activity);

				LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

				langDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				langDialog.setCancelable(true);
				int n = (v == langBt[0]) ? 0 : 1;

				XListView langLs = mkLangList(n);
				langDialog.addContentView(langLs, lp);
				langDialog.show();
			}
		};

		for (int j = 0; j < langBt.length; j++) {
			langBt[j].setOnClickListener(cl);
			langBt[j].setOnTouchListener(tl);
		}
	}

	/**
	 * Finds lang1 in langString, falling back to a fixed key and then to index 0. For lang2 the
	 * index is shifted by one, so a code that is not found (-1) becomes 0, the "-" entry.
	 */
	private void init() {
		int k = -1;
		k = XString.getContainedIndex(activity.lang1, LanguageParser.langString);
		if (k < 0)
			k = XString.getContainedIndex("ejmeqqkskayzfq_uaa", LanguageParser.langString);
		if (k < 0)
			k = 0;
		setLangs(0, k, false);

		k = XString.getContainedIndex(activity.lang2, LanguageParser.langString) + 1;
		setLangs(1, k, false);

		initSC();
		initLang();

	}

	/**
	 * Runs one numbered setup step and returns whether the run is still successful. Any exception
	 * marks the run failed, closes DBC if it is open, and deletes the database.
	 */
	private boolean doSetupProcess(int step, boolean doSuccess) {
		if (!doSuccess)
			return doSuccess;
		try {
			//// step 0 //////////////////////////////
			if (step == 0) { // delete an unusable old db
				try {
					oldVersion = -1;
					// On update, a stored version that is negative or newer than DB_VERSION cannot
					// be used, so the file is deleted; otherwise the version is kept for the
					// migration in step 1.
					if(activity.exWhat == Inf.EXEC_DB_UPDATE){
						int v = DBHelper.getVersion(DBCtrl.DB_NAME);
						if(v < 0 || v > DBCtrl.DB_VERSION)
							DataBase.deleteDB(activity);
						else
							oldVersion = v;
					}else{
						if(activity.exWhat == Inf.EXEC_DB_MAKE)
							if(DataBase.dbExist())
								DataBase.deleteDB(activity);
					}
				} catch (Throwable ex) {
					DataBase.deleteDB(activity);
				}
				XTimer.sleep(200);
			}//// step 1 /////////
			else if (step == 1) {
				DBC = new DBCtrl(activity);
				DBC.open();
				// If the opened database reports it cannot work, it is removed and the run fails.
				if(!DBC.db.dbWorkStatus){
					DBC.close();
					DataBase.deleteDB(activity);
					doSuccess = false;
					return doSuccess;
				}
				// Migration for versions 1 to 2549: the stored integer goes down by one, except
				// that 1 becomes 0; e.g. 3 becomes 2 and 1 becomes 0, while 0 or less is left as
				// it is.
				if(oldVersion > 0 && oldVersion < 2550){
					try{
						String S = "ahvkdgiols_fjklgid";
						int k = DBC._I(S);
						if(k > 0){
						if(k == 1) k = 0; else k -- ;
							DBC.S_(S, String.valueOf(k));
						}
					}catch(Exception ex){}					
				}
				XTimer.sleep(200);
			}/// step 2 ///////////////
			else if (step == 2) { // write layout and language tables to db
				//// layout to db/////////////////////////////////
				layoutTable1 = LayoutParser.getTable(activity, 1);
				layoutTable2 = LayoutParser.getTable(activity, 2);
				//// lang to db///////////////////////////////////
				langTable1 = LanguageParser.getTable(activity, activity.lang1);
				langTable2 = LanguageParser.getTable(activity, activity.lang2);
				//
				DBCtrl.writeObjectOnDB(DBC.db, 0, layoutTable1);
				DBCtrl.writeObjectOnDB(DBC.db, 1, layoutTable2);
				DBCtrl.writeObjectOnDB(DBC.db, 2, langTable1);
				DBCtrl.writeObjectOnDB(DBC.db, 3, langTable2);
				XTimer.sleep(200);
			} else if (step == 3) { // sort categories on language and close db
				// ShareCtrl is rebuilt from the new lang1 table, so the category sort uses the
				// chosen first language.
				shareObj = new ShareO(null, langTable1, null);
				shareCtrl = new ShareCtrl(shareObj, activity);
				DBC.sortCategoriesOnLanguage(shareObj);
				DBC.sync();
				DBC.S_("emeldj_ahvldhk_qn4", "f");
				DBC.close();
			} else {
				// Steps 4 to 8 only pause, so the progress texts can advance; steps at or above
				// MaxProcessCount pause 500 ms once per run.
				if(step < MaxProcessCount ) { XTimer.sleep(200); }
				else{
					if (!done[1]) {
						done[1] = true;
						XTimer.sleep(500);
					}
				}
			}
		} catch (Exception ex) {
			doSuccess = false;
			try {
				if (DBC != null)
					DBC.close();
				DataBase.deleteDB(activity);
			} catch (Throwable ex2) {
			}
		}
		return doSuccess;
	}

	/**
	 * Stores the database version in a property file. Failures are ignored, so they never turn a
	 * successful setup into a failure.
	 */
	private void DbVersionOnSD_(int dbv) {
		try {
			XProperty xp = new XProperty("convertpad","cvpinit");
			xp.put("dbVersion", String.valueOf(dbv));
			xp.write();
		} catch (Exception ex) {
		}

	}

	/**
	 * Slot 0 lists tranLangs as is. Slot 1 adds a leading "-" row, so row j+1 shows tranLangs[j];
	 * this matches the k-1 lookup in setLangs.
	 */
	private XListAdapter getLangAdapter(int id) {
		String[] langs = null;
		if (id == 0) {
			langs = tranLangs;
		} else {
			langs = new String[tranLangs.length + 1];
			langs[0] = "\u00A0-";
			for (int j = 0; j < tranLangs.length; j++)
				langs[j + 1] = tranLangs[j];
		}

		// Rows are 10% taller than the base height, e.g. a base of 60 px gives 66 px rows.
		int height = (int) (memLangH * 1.1);
		XListAdapter AP = XListAdapter.make(activity, true, langs, null, height);
		AP.setTextSizes(txS1 * 1.05f, 0);
		AP.setInsets(new Inset(edge, 0));

		return AP;
	}

	/**
	 * Replaces H's content with V, sized to the base row height, under a single-line title inside
	 * a TitleList. It returns the title view so the caller can change its text later.
	 */
	private TextView wrapTitle(LinearLayout H, View V, String S) {
		H.removeAllViews();
		LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, memLangH);
		lp.setMargins(0, 0, 0, 0);
		LinearLayout L = new LinearLayout(activity);
		L.addView(V, lp);
		TextView titleV = new TextView(activity);
		titleV.setTypeface(XFont.sans);
		titleV.setText(S);
		titleV.setTextColor(Inf.LnF_WHITE1);
		titleV.setTextSize(titleSize);
		titleV.setGravity(Gravity.LEFT);
		titleV.setSingleLine();

		int[] mgs = { 0, 0, 0, 0 };
		TitleList titleL = new TitleList(activity, titleV, new View[] { L }, 1, -1, mgs, edge, false);
		titleL.setTheme(DrawableFactory.Themes[6]);
		titleL.setMemberShader(null);

		LayoutParams lp2 = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		H.addView(titleL, lp2);

		return titleV;
	}

} // class
