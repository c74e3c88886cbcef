/*
 * Hosts a UserCtrlPanel for the unit id passed in the intent and tells the caller whether the
 * database changed while it was open. It reads a counter from DBC at creation and reads it again
 * on back: a different value returns RESULT_OK, and an unchanged one returns RESULT_CANCELED.
 * Child results with request code 6 and RESULT_OK refresh the panel's items, and code 9 ends the
 * process. The database follows onResume and onPause, and orientation is pinned at creation and
 * restored in onDestroy.
 */
package com.pritatec.mobile.android.wt.unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pritatec.mobile.android.gen.lang.CustomExceptionHandler;
import com.pritatec.mobile.android.gen.util.MngrMemory;
import com.pritatec.mobile.android.wt.unit.db.DBCtrl;

public class UserCtrlActivity extends Activity {
	static public ShareCtrl SC;
	static private ShareO shareO;
	static public DBCtrl DBC = null;

	/**
	 * Counter read at creation. UserEditActivity increments the same key after a successful save,
	 * which is what onBackPressed detects.
	 */
	int dbSeqChanged;
	
	private int orientation;
	
	UserCtrlPanel userCtrlP;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    	setOrientationFix();
    	Inf.setInitialization(this);
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());
        
        shareO = (ShareO) getIntent().getExtras().getSerializable("SO");
        SC = new ShareCtrl(shareO, this);
        openDB();
        
        dbSeqChanged = DBC._I("apfhd_dir_dhfmwl_e");
        
        // Stored on Inf before any back press, because onBackPressed vibrates through it when
        // vibOn is set.
        Inf.vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        
        Bundle bd = getIntent().getExtras();
		int unitId = 0;
        // getInt yields 0 when "unitId" is absent.
        if (bd != null) unitId = bd.getInt("unitId");
        
        userCtrlP = new UserCtrlPanel(this, unitId);
        LinearLayout layout = new LinearLayout(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		layout.addView(userCtrlP, lp);

		setContentView(layout);
        showDevMessage();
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
		if (SC.SO.vibOn) Inf.vibrator.vibrate(20);
		int resultCode = RESULT_CANCELED;
		int dbSeq = DBC._I("apfhd_dir_dhfmwl_e");
		// For example, a count of 4 at creation and 5 now gives RESULT_OK.
		if (dbSeqChanged != dbSeq) resultCode = RESULT_OK;

		Intent data = new Intent();
        setResult(resultCode, data);
        finish();
    }
	
	@Override
	/** Key handler. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) 
                 && event.getRepeatCount() == 0) {
	        onBackPressed();
	        return true;
        }
        return super.onKeyDown(keyCode, event);
    }
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
		return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
		return true;
    }

	@Override
	/** Reopens the database and handles the result of a child activity. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// onActivityResult arrives before onResume, and onPause closed the database when the child
		// started, so it is opened here first.
		DBC.open();
    	try {
    		if (requestCode == 6 && resultCode == RESULT_OK) {
    			userCtrlP.setUserDefinedItems();
    		}
    		// Code 9 finishes this activity and then ends the whole process.
    		if (requestCode == 9) {
    			finish();
    			System.exit(0);
    		}
    	} catch (Exception ex) {}
	}

    /** Shows a message stored in the settings, if there is one. */
    private void showDevMessage() {
    	String msg = DBC._S("de_emfdk_gkwk_kes5");
    	// Shows nothing for a null message or one shorter than five characters.
    	if  (msg == null || msg.length() < 5) return;
    	Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
    	toast.show();
    }
    
    
    /**
     * Same rule as the other activities: a new DBCtrl only when needed, with a one-time sync()
     * when the stored flag starts with 't'.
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
     * Pins the current orientation, or NOSENSOR when undefined, and keeps the old request for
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
    
}
