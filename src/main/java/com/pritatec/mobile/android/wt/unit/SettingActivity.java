/*
 * Shows a scrollable SettingPanel and, on save, checks each panel control against the value stored
 * through DBC. It writes only the values that differ and returns a Bundle of change flags with
 * RESULT_OK. The back key and the options menu both lead to the same save or cancel paths. Back
 * asks first with a save/cancel dialog, but only when the panel reports changes. Both paths run
 * their work through an XTask that shows a progress dialog, and both end with finish(). The static
 * DBC is opened in onCreate and onResume and closed in onPause.
 */
package com.pritatec.mobile.android.wt.unit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.FingerSelector;
import com.pritatec.mobile.android.gen.awt.XTask;
import com.pritatec.mobile.android.gen.lang.CustomExceptionHandler;
import com.pritatec.mobile.android.gen.util.MngrMemory;
import com.pritatec.mobile.android.wt.unit.db.DBCtrl;
import com.pritatec.mobile.android.wt.unit.dialogs.CancelSaveDialog;
import com.pritatec.mobile.android.wt.unit.xml.LanguageParser;

import java.util.HashMap;

public class SettingActivity extends Activity {
	static public ShareCtrl SC;
	static private ShareO shareO;
	/**
	 * Static, so the handle outlives one instance; openDB replaces it only when it is null or when
	 * open() on it returns false.
	 */
	static public DBCtrl DBC = null;
	
	/**
	 * Requested orientation as it was before setOrientationFix pinned it; onDestroy puts it back.
	 */
	private int orientation;
	/**
	 * Menu item ids; onOptionsItemSelected treats any id other than SAVING as a cancel.
	 */
	private static final int SAVING = 11;
	private static final int CANCEL = 12;
	
	SettingPanel settingP;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    	// Saves the current requested orientation and pins the screen to the present one;
    	// setOrientationRelease undoes this in onDestroy.
    	setOrientationFix();
    	Inf.setInitialization(this);
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());
        
        // Callers must put the ShareO under the "SO" extra; with no extras at all, getExtras()
        // returns null and this line throws.
        shareO = (ShareO) getIntent().getExtras().getSerializable("SO");
        SC = new ShareCtrl(shareO, this);
        openDB();
        
        ScrollView scrollView = new ScrollView(this);
        settingP = new SettingPanel(this);
        scrollView.addView(settingP);
    
        setContentView(scrollView);
    }
    
	@Override
    protected void onResume() {
    	super.onResume();
    	openDB();
    }
    
	@Override
    protected void onPause() {
    	super.onPause();
        closeDB();
    }
    
    @Override
    public void onDestroy() {
        MngrMemory.recursiveRecycle(getWindow().getDecorView());
        setOrientationRelease();
        super.onDestroy();
    }
    
	@Override
	/** Back button handler. */
    public void onBackPressed() {
		// With no changes there is nothing to ask about, so it goes straight to the cancel path.
		if (settingP.isChanged()) {
	        saveCancelDialog();
		} else {
        	menuCancel();
		}
    }
	
	@Override
	/** Key handler. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down is handled, and it calls onBackPressed directly; repeats from
        // holding the key go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) 
                 && event.getRepeatCount() == 0) {
	        onBackPressed();
	        return true;
        }
        return super.onKeyDown(keyCode, event);
    }
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// Labels are looked up through SC, so this relies on SC having been set in onCreate.
    	menu.add(Menu.NONE, SAVING, 0, SC._L("fboglqxlaulssyi_tm")).setIcon(R.drawable.diskette_12);
    	menu.add(Menu.NONE, CANCEL, 1, SC._L("otobdkcfreamqnrjtm")).setIcon(R.drawable.diskette_cancel_12);
		return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == SAVING)
			menuSaving();
    	else
            menuCancel();
		return true;
    }
    
    @Override
	public boolean onMenuOpened(int featureId, Menu menu) {
    	return true;
	}

    /**
     * Runs menuSave as the XTask's command while pDialog is shown. The one-element params array is
     * passed to execute unchanged. Unlike menuCancel, the dialog is not made non-cancelable.
     */
    private void menuSaving() {
		String[] params = {""}; 
		XTask xTask = new XTask();
		ProgressDialog pDialog = new ProgressDialog(this);
		pDialog.setMessage(SC._L("qgtzdco_i_tpku_dbs"));
		xTask.setProgressDialog(pDialog);
		xTask.setCommandListener(new CommandListener() {
    		public boolean commandPerformed(int id) {
    			menuSave();
    			return true;
    		}
    	});
    	xTask.execute(params);
	}

	/**
	 * For each setting, derives the new value from the panel and compares it with DBC._S(key).
	 * Only on a difference does it call DBC.S_ and put true under that key. Any Throwable goes to
	 * menuCancel, so writes already made stay but the result is RESULT_CANCELED.
	 */
	private void menuSave() {
		String key, oldV, newV;
        Bundle bd = new Bundle();
        try {
            
            int index;

            key = "fd2d3sv_od_fdsa2_f";
            // Spinner position indexes LanguageParser.langString directly. The loaded table is
            // written under id 2, and categories are re-sorted using a ShareO that holds only that
            // table.
            if (settingP.lang1Changed) {
            	String lang0;
                index = settingP.primaryLangSpinner.getSelectedItemPosition();
                lang0 = LanguageParser.langString[index];
                HashMap<String, String> langT0 = LanguageParser.getTable(this, lang0);
            	DBCtrl.writeObjectOnDB(DBC.db, 2, langT0);
                DBC.sortCategoriesOnLanguage(new ShareO(null, langT0, null));
                // The flag goes under key + '_' because the plain key carries the chosen language
                // string.
                bd.putBoolean(key + '_', true);
            	bd.putString(key, lang0);
            }

            key = "fd_fejv390fd_fd2kd";
            if (settingP.lang2Changed) {
            	String lang1;
                index = settingP.secondaryLangSpinner.getSelectedItemPosition();
                // Position 0 maps to a fixed placeholder and position n to langString[n - 1]; for
                // example, position 3 gives langString[2].
                if (index > 0) lang1 = LanguageParser.langString[index - 1]; else lang1 = "\u00a0-";
                HashMap<String, String> langT1 = LanguageParser.getTable(getApplicationContext(), lang1);
            	DBCtrl.writeObjectOnDB(DBC.db, 3, langT1);
                bd.putBoolean(key + '_', true);
            	bd.putString(key, lang1);
            }

        	key = "ldcfjkl_sjkfj_kedj";
        	// Nothing is written for this key; only the flag is returned.
        	if (settingP.localUnitChanged) {
        		bd.putBoolean(key, true);
        	}
        	
        	key = "qmfk_zldh_tkel_xnt";
        	oldV = DBC._S(key);  
        	// Booleans are stored as the strings "true" and "false". A stored value that is null
        	// or spelled otherwise therefore counts as a change.
        	if (settingP.titleCheckBox.isChecked())   newV = "true";  else newV = "false"; 
        	if (!newV.equals(oldV)) {
        		DBC.S_(key, newV);
        		bd.putBoolean(key, true);
        	}

        	key = "ahvkdgiols_fjklgid";
        	// Element 0 is compared with element 1, and only element 1 is stored, as its
        	// String.valueOf text.
        	if (settingP.fontSize[0] != settingP.fontSize[1]) {
        		DBC.S_(key, String.valueOf(settingP.fontSize[1]));
        		bd.putBoolean(key, true);
        	}
        	
        	key = "cudlv_slelcdk_jhvs";
        	if (settingP.themeImg[0] != settingP.themeImg[1]) {
        		DBC.S_(key, String.valueOf(settingP.themeImg[1]));
        		bd.putBoolean(key, true);
        	}
        	
        	// Selectors are read from settingP.fingerSelectors in fixed order, starting at element 2.
        	// Every read advances index, so these blocks must follow the order of fingerSelectors.
        	index = 2;
        	
        	key = "qordkrrl_gnrldp_tj";
        	oldV = DBC._S(key);  
        	int ind;
        	ind = settingP.fingerSelectors.elementAt(index++).getChecked();
        	// Positions 0 to 4 map to fixed codes, and any other position falls to "gg"; for
        	// example, 3 gives "yy".
        	if (ind == 0)      newV = "ww";
        	else if (ind == 1) newV = "wy";
        	else if (ind == 2) newV = "wg";
        	else if (ind == 3) newV = "yy"; 
        	else if (ind == 4) newV = "yg"; 
        	else               newV = "gg"; 
        	if (!newV.equals(oldV)) {
        		DBC.S_(key, newV);
        		bd.putBoolean(key, true);
        	}

        	key = "xmffla_djqtdl_dlfj";
        	oldV = DBC._S(key);  
        	// Two-way selectors like this one store the first string for position 0 and the second
        	// for any other position.
        	if (settingP.fingerSelectors.elementAt(index++).getChecked() == 0) newV = "left"; else newV = "right";
        	if (!newV.equals(oldV)) {
        		DBC.S_(key, newV);
        		bd.putBoolean(key, true);
        	}

        	key = "alxj_wjdeh_ehlsek2";
        	oldV = DBC._S(key);  
        	if (settingP.fingerSelectors.elementAt(index++).getChecked() == 0) newV = "seq_n"; else newV = "cid";
        	if (!newV.equals(oldV)) {
        		DBC.S_(key, newV);
        		bd.putBoolean(key, true);
        	}
        	
        	key = "akssus_wjswldml_ak";
        	oldV = DBC._S(key);  
        	if (settingP.fingerSelectors.elementAt(index++).getChecked() == 0) newV = "seq_n"; else newV = "uid";
        	if (!newV.equals(oldV)) {
        		DBC.S_(key, newV);
        		bd.putBoolean(key, true);
        	}
        	
        	key = "dkfdptj_rodjsksms3";
        	oldV = DBC._S(key);  
        	if (settingP.fingerSelectors.elementAt(index++).getChecked() == 0) newV = "seq_n"; else newV = "gid";
        	if (!newV.equals(oldV)) {
        		DBC.S_(key, newV);
        		bd.putBoolean(key, true);
        	}
        	
        	key = "uegk_dvdlx_eldf_2d";
        	oldV = DBC._S(key);  
        	if (settingP.fingerSelectors.elementAt(index++).getChecked() == 0) newV = "first"; else newV = "last";
        	if (!newV.equals(oldV)) {
        		DBC.S_(key, newV);
        		bd.putBoolean(key, true);
        	}

        	key = "xmflzpfkxhqtm_fkrh";
        	oldV = DBC._S(key);  
        	ind = settingP.fingerSelectors.elementAt(index++).getChecked();
        	// Positions 0 to 4 give 3h, 6h, 12h, 24h or 72h, and anything else stores 168h; for
        	// example, position 2 stores "12h".
        	if (ind == 0) newV = "3h";
        	else if (ind == 1) newV = "6h";
        	else if (ind == 2) newV = "12h";
        	else if (ind == 3) newV = "24h";
        	else if (ind == 4) newV = "72h";
        	else newV = "168h";
        	if (!newV.equals(oldV)) {
        		DBC.S_(key, newV);
        		bd.putBoolean(key, true);
        	}
        	
        	key = "dhstnsgks_rhdfurdl";
        	oldV = DBC._S(key);  
        	FingerSelector selector = settingP.fingerSelectors.elementAt(index++);
        	int i = selector.getChecked();
        	// The value comes from the selector's own key array at its checked position. An
        	// out-of-range position throws, and the catch turns that into menuCancel.
        	newV = selector.getKeys()[i];
        	if (!newV.equals(oldV)) {
        		DBC.S_(key, newV);
        		bd.putBoolean(key, true);
        	}

        	key = "dkvkxh_tktm_xpzhfk";  
        	oldV = DBC._S(key);  
        	// Position 0 stores "true" here, and any other position stores "false".
        	if (settingP.fingerSelectors.elementAt(index++).getChecked() == 0) newV = "true"; else newV = "false";
        	if (!newV.equals(oldV)) {
        		DBC.S_(key, newV);
        		bd.putBoolean(key, true);
        	}

        	// After the nine reads above, index is 11; this skips two selectors, so the next read
        	// is element 13.
        	index+=2;
        	key = "dhflqnfl_rhdfyd_dm";  
        	oldV = DBC._S(key);  
        	if (settingP.fingerSelectors.elementAt(index++).getChecked() == 0) newV = "on"; else newV = "off";
        	if (!newV.equals(oldV)) {
        		DBC.S_(key, newV);
        		// Besides the stored value, the in-memory vibOn on the static shareO is updated
        		// too.
        		shareO.vibOn = newV.equals("on");
        		bd.putBoolean(key, true);
        	}

        	// restore2db goes back on both the save and the cancel path.
        	bd.putBoolean("restore2db", settingP.restoreOk);
			Intent data = new Intent();
			data.putExtras(bd);
			setResult(RESULT_OK, data);
			finish();
        } catch (Throwable e) {
            // leave without saving on any error
        	menuCancel();
        }
	}

    /**
     * The progress dialog cannot be cancelled here. The result still carries the local-unit flag
     * and restore2db, so the caller receives them even when nothing was saved.
     */
    private void menuCancel() {
		String[] params = {""}; 
		XTask xTask = new XTask();
		ProgressDialog pDialog = new ProgressDialog(this);
		pDialog.setMessage(SC._L("qgtzdco_i_tpku_dbs"));
		pDialog.setCancelable(false);
		xTask.setProgressDialog(pDialog);
 		xTask.setCommandListener(new CommandListener() {
    		public boolean commandPerformed(int id) {
		    	Intent data = new Intent();
		    	Bundle bd = new Bundle();
		    	bd.putBoolean("ldcfjkl_sjkfj_kedj", settingP.localUnitChanged);
	        	bd.putBoolean("restore2db", settingP.restoreOk);
		    	data.putExtras(bd);
		        setResult(RESULT_CANCELED, data);
		        finish();
    			return true;
    		}
    	});
    	xTask.execute(params);
	}
    
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

    /**
     * Undefined orientations get NOSENSOR; the earlier requested value is kept for
     * setOrientationRelease.
     */
    private void setOrientationFix() {
    	orientation = getRequestedOrientation();
        int ori = getResources().getConfiguration().orientation;
        switch (ori) {
        case Configuration.ORIENTATION_LANDSCAPE:
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            break;
        case Configuration.ORIENTATION_PORTRAIT:
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            break;
        default:
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            break;
        }
    }

    private void setOrientationRelease() {
        setRequestedOrientation(orientation);
    }
    
    /**
     * A new DBCtrl is made only when none exists or when open() returns false. In that case, a
     * stored flag starting with 't' triggers one sync() and is reset to "f". UserEditActivity sets
     * this flag to "t" after a successful save.
     */
    private void openDB() {
    	if (DBC == null || !DBC.open()) {
            DBC = new DBCtrl(getApplicationContext());
            DBC.open();
            
            if (DBC._S("emeldj_ahvldhk_qn4").charAt(0) == 't') {
            	DBC.sync();
            	DBC.S_("emeldj_ahvldhk_qn4", "f");
            }
    	}
    }
    
    private void closeDB() {
    	try {DBC.close();} catch (Exception e) {}
    }
    
    /**
     * cs[0] uses the CANCEL menu label and cs[1] the SAVING one, matching the listener, where id 1
     * saves and any other id cancels.
     */
    private void saveCancelDialog() {
    	String[] cs = new String[2];
		cs[0] = SC._L("otobdkcfreamqnrjtm");
		cs[1] = SC._L("fboglqxlaulssyi_tm");
       	int imageLength = SC._I("girokH");
       	float textSize = SC._I("girokSz");
        // The shorter screen side, so the width is the same in either orientation.
        int width = Math.min(Inf.screenSize.width, Inf.screenSize.height);
        CancelSaveDialog dialog = new CancelSaveDialog(this, cs, imageLength, textSize, width, ViewGroup.LayoutParams.WRAP_CONTENT);
 		dialog.setCommandListener(new CommandListener() {
        	public boolean commandPerformed(int id) {
        		if (id == 1) {
        			menuSaving();
        		} else {
        			menuCancel();
        		}
       			return true;
        	}
    	});
 		dialog.setCanceledOnTouchOutside(true);
 		dialog.show();
    }
	
}
