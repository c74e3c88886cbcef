/*
 * Builds the scrollable screen of category check-box groups, one PrefCategoryPanel for each group
 * id read from the GROUPS table, sized from values held in the activity's ShareCtrl. The
 * constructor clears vibInit while the child panels are built and loaded from the database, then
 * sets it, so the children vibrate only for later taps. saveUnitsShow writes every group's on/off
 * state back and restores a default category set when nothing is checked, and isChanged compares
 * against the loaded state. The constructor also runs an XTask, and saveUnitsShow runs a check:
 * past a trial count, each compares a stored value with a checksum of the installed package and
 * opens an unlicensed screen on a mismatch.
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

class PrefCategoriesPanel extends LinearLayout {
    Activity activity;
    private ShareCtrl shareCtrl;

	PrefCategoryPanel[] prefCatPanels;
	int scrollMargin, mainTopMargin, mainBotMargin;
	float checkTextSize;
	int ckHeight, ckImgW, ckGap;
	float titleTextSize;
	float cancelSaveTxSz;
	int nCol;
	int onCheck, offCheck;

	int cancelSaveIconL;
	/**
	 * Static and read by every PrefCategoryPanel listener, so it must be true only after
	 * construction has finished setting boxes from the database.
	 */
	static boolean vibInit;

	public PrefCategoriesPanel(Activity act ) {
		super(act);
		activity = act;
        shareCtrl = PrefCategoriesActivity.SC;
		init();
		vibInit = false;
		// Must precede mkComponents, because the child panels read sizes and drawables from these
		// fields while they are being built.
		setupLayoutInfo();
		mkComponents();
		LinearLayout P = arrangeComponents();
		ScrollView SV = new ScrollView(activity);
		SV.addView(P);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
		this.setOrientation(LinearLayout.VERTICAL);
		lp.setMargins(0, mainTopMargin, 0, mainBotMargin);
		this.addView(SV, lp);
		vibInit = true;
	}
	
	private void setupLayoutInfo() {
		mainBotMargin = mainTopMargin = shareCtrl._I("topMgH");

		scrollMargin = shareCtrl._I("scrollMgW");
		nCol = shareCtrl._I("nColPrfC");

		checkTextSize = shareCtrl._F("checkTxSz");
		titleTextSize = shareCtrl._F("titleTxSz");
		// Enlarges the shared check height by 4%, so 50 becomes 52.
		ckHeight = (int) (shareCtrl._I("ckH") * 1.04);
		
        ckImgW = shareCtrl._I("ckImgW");
		ckGap = shareCtrl._I("ckGap");

        onCheck = R.drawable.ck1_on;
        offCheck = R.drawable.ck1_offx;
	}

	private void mkComponents() {
		String[] groupId = PrefCategoriesActivity.DBC.db.getFields("GROUPS", "gid", true);
		prefCatPanels = new PrefCategoryPanel[groupId.length];

		for (int i = 0; i < prefCatPanels.length; i++) {
			prefCatPanels[i] = new PrefCategoryPanel(this, groupId[i]);
			prefCatPanels[i].db2widgetCategoryVisible();
		}
	}

	private LinearLayout arrangeComponents() {
		LinearLayout p = new LinearLayout(activity);
		p.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);  // FILL_PARENT:-1, WRAP_CONTENT: -2

		for (int i = 0; i < prefCatPanels.length; i++) {
			p.addView(prefCatPanels[i], lp);
		}
		
		return p;
	}
	
	public void setAllUnitsEnabled(boolean b) {
		for (int i = 0; i < prefCatPanels.length; i++) {
			prefCatPanels[i].setEnabled(b);
		}
	}

	/**
	 * n counts the checked categories across all groups. When n is zero, the database falls back
	 * to its default minimum category set.
	 */
	public void saveUnitsShow() { 
		checkPaidx();

		int n = 0;
		try {
			for (int i = 0; i < prefCatPanels.length; i++) {
				n += prefCatPanels[i].widget2dbCategoryVisible();
			}
			if (n < 1) {
				PrefCategoriesActivity.DBC.db.setDefaultMinCategory();
			}
			String s2 = PrefCategoriesActivity.DBC._S(XString.getReverse("2crc_ip_smdamld_os"));
			
			// Past TRIAL_MAX1, unless the fifth character of the stored value is '?', the value is
			// compared with a CRC of the APK at sourceDir. On a mismatch, XSystem.trip is
			// scheduled after 13395 ms and UnlicensedActivity2 is started with request code 9.
			// Anything thrown here is caught and ignored.
			if (DIC.nJubSok > Inf.TRIAL_MAX1) {
				if (s2.charAt(4) != '?') {
					String _s = CheckSum1.getCRC2(activity.getApplicationInfo().sourceDir);
					if (!s2.equals(_s)) {
						Handler h = new Handler();
			            h.postDelayed(new Runnable() {
			            	@Override
							public void run() {
			            		XSystem.trip();
			           		}}, 13395);

					    Intent i = new Intent(activity, UnlicensedActivity2.class);
					    activity.startActivityForResult(i, 9);
					    return;
					}
				}
			}
			
		} catch (Throwable e) {
		}
		
	}

	protected void checkPaidx() {
	}

	public boolean isChanged() {
		for (int i = 0; i < prefCatPanels.length; i++) {
			if (prefCatPanels[i].isChanged()) return true;
		}
		return false;
	}
	
	/**
	 * The listener applies the same kind of check as saveUnitsShow but past TRIAL_MAX3, using a
	 * SHA-1 of the APK. It is skipped when characters 1 and 2 of the stored value are "sc".
	 */
	private void init() {
		XTask xtask = new XTask();
		xtask.setCommandListener(new CommandListener() {
			@Override
			public boolean commandPerformed(int n) {
				try {
		     		String s1 = PrefCategoriesActivity.DBC._S(XString.getReverse("1ahs_rslc_ldk_rnor"));
					if (DIC.nJubSok > Inf.TRIAL_MAX3) {
						if (!s1.substring(1, 3).equals("sc")) {
							String _s1 = CheckSum.getSHA1(activity.getApplicationInfo().sourceDir);
							if (!s1.equals(_s1)) {
								Handler h = new Handler();
					            h.postDelayed(new Runnable() {
					            	@Override
									public void run() {
					            		XSystem.trip();
					           		}}, 15634);
					            activity.startActivityForResult(new Intent(activity, UnlicensedActivity.class), 9);
							}
						}
					}
				} catch (Exception e) {
					;
				}

				return true; 
			}
		});
		xtask.execute();
	}
}
