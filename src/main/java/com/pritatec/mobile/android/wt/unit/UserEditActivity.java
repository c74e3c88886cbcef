/*
 * Edits one unit through a UserEditPanel subclass chosen from the intent extras. On a successful
 * save it increments a change counter and sets the sync flag in the database, then returns
 * RESULT_OK. Back opens a save/cancel dialog only when the panel reports changes; the menu items
 * and the dialog both lead to menuSaving and menuCancel. Saving runs through an XTask with a
 * progress dialog, then calls the panel's own menuSave on the UI thread. A false result from the
 * panel leaves the activity open.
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

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.XTask;
import com.pritatec.mobile.android.gen.lang.CustomExceptionHandler;
import com.pritatec.mobile.android.gen.util.MngrMemory;
import com.pritatec.mobile.android.wt.unit.db.DBCtrl;
import com.pritatec.mobile.android.wt.unit.dialogs.CancelSaveDialog;

public class UserEditActivity extends Activity {
	static public ShareCtrl SC;
	static private ShareO shareO;
	static public DBCtrl DBC = null;
	
	private int orientation;
	private static final int SAVING = 11;
	private static final int CANCEL = 12;
	/**
	 * Stays true only when there are no extras. With extras, getBoolean gives false if
	 * "isMultiplier" is missing.
	 */
	boolean isMultiplier;
	
	UserEditPanel userEditP;
	int unitId;
	/**
	 * True unless extras are present; with extras, it is true only when "isNewId" equals 1.
	 */
	boolean isNew = true;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    	setOrientationFix();
    	Inf.setInitialization(this);
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());
        
        Bundle bd = getIntent().getExtras();
        
        isMultiplier = true;
        if (bd != null) {
            shareO = (ShareO) bd.getSerializable("SO");
	        unitId = bd.getInt("unitId");
	        isMultiplier = bd.getBoolean("isMultiplier");
	        isNew = (bd.getInt("isNewId") == 1);
        }
        
        // With no extras, shareO keeps whatever the static field last held.
        SC = new ShareCtrl(shareO, this);
        openDB();
        
        // Ids below 1000 choose the panel by isMultiplier alone. Ids of 1000 and above always use
        // UserEditRefxPanel and also pass isNew. For example, unitId 5 with isMultiplier false
        // gives UserEditRefxPanel(this, 5).
        if (unitId < 1000) {
            if (isMultiplier) {
        		userEditP = new UserEditRefoPanel(this, unitId);
            } else {
        		userEditP = new UserEditRefxPanel(this, unitId);
            }
        } else {
    		userEditP = new UserEditRefxPanel(this, unitId, isNew, isMultiplier);
        }
    
        setContentView(userEditP);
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
    	setOrientationRelease();
        MngrMemory.recursiveRecycle(getWindow().getDecorView());
        super.onDestroy();
    }
    
	@Override
	/** Back button handler. */
    public void onBackPressed() {
		// The panel decides whether anything changed; with no change it cancels without asking.
		if (userEditP.isChanged()) {
	        saveCancelDialog();
		} else {
        	menuCancel();
		}
    }
	
	@Override
	/** Key handler. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down is handled, and it goes to onBackPressed; repeats fall to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) 
                 && event.getRepeatCount() == 0) {
	        onBackPressed();
	        return true;
        }
        return super.onKeyDown(keyCode, event);
    }
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	menu.add(Menu.NONE, SAVING, 0, SC._L("fboglqxlaulssyi_tm")).setIcon(R.drawable.diskette_12);
    	menu.add(Menu.NONE, CANCEL, 1, SC._L("otobdkcfreamqnrjtm")).setIcon(R.drawable.diskette_cancel_12);
		return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
		// Every item other than SAVING cancels.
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

    /** Runs menuSave behind a progress dialog. */
    private void menuSaving () {
		String[] params = {""}; 
		XTask xTask = new XTask();
		ProgressDialog pDialog = new ProgressDialog(this);
		pDialog.setMessage(SC._L("qgtzdco_i_tpku_dbs"));
		xTask.setProgressDialog(pDialog);
		xTask.setCommandListener(new CommandListener() {
    		public boolean commandPerformed(int id) {
    			// The panel's checks move the focus and show warning dialogs, which only the UI
    			// thread may do.
    			runOnUiThread(new Runnable() { public void run() { menuSave(); } });
    			return true;
    		}
    	});
    	xTask.execute(params);
    }

    /**
     * The panel's menuSave decides the outcome. On true, this increments the counter that
     * UserCtrlActivity compares on back, and it sets the flag that makes openDB call sync() the
     * next time a DBCtrl is created. On false, nothing else happens and the activity stays open.
     * Any Throwable goes to menuCancel.
     */
    private void menuSave () {
		boolean saved;
		try {
			saved = userEditP.menuSave();
			if (saved) {
		        DBC._AttrIncreased("apfhd_dir_dhfmwl_e");
		        DBC.S_("emeldj_ahvldhk_qn4", "t");
				Intent data = new Intent();
		        setResult(RESULT_OK, data);
		        finish();
			}
		} catch (Throwable e) {
            // leave without saving on any error
        	menuCancel();
        }
    }
		
	/** Finishes with RESULT_CANCELED. */
	void menuCancel() {
		Intent data = new Intent();
        setResult(RESULT_CANCELED, data);
        finish();
	}


    /**
     * A new DBCtrl only when none exists or open() fails; a stored 't' flag then triggers one
     * sync() and is reset to "f".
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
     * Pins the current orientation, or NOSENSOR when undefined; the previous request is kept for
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
     * cs[0] is the CANCEL menu label and cs[1] the SAVING one, matching the listener, where id 1
     * saves and any other id cancels. The width is the shorter screen side.
     */
    private void saveCancelDialog() {
    	String[] cs = new String[2];
		cs[0] = SC._L("otobdkcfreamqnrjtm");
		cs[1] = SC._L("fboglqxlaulssyi_tm");
       	int imageLength = SC._I("girokH");
       	float textSize = SC._I("girokSz");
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
