/*
 * Activity that shows a DBInitPanel while the database is set up, and holds the screen orientation
 * fixed for as long as it runs. onCreate reads two language strings and an int from the starting
 * intent's extras, prepares a ProgressDialog and shows the panel. When that dialog is dismissed,
 * the languages and the success flag go back to the caller with RESULT_OK and the activity
 * finishes. onDestroy recycles the view tree and restores the orientation saved at creation.
 */
package com.pritatec.mobile.android.wt.unit;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import com.pritatec.mobile.android.gen.lang.CustomExceptionHandler;
import com.pritatec.mobile.android.gen.util.MngrMemory;

public class DbInitActivity extends Activity {
	/**
	 * Requested orientation saved by setOrientationFix and put back by setOrientationRelease; it
	 * is static, so every instance shares it.
	 */
	static int orientation;
	static int defaultOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
	DBInitPanel dbInitP;
	PendingIntent pIntent;
	ProgressDialog pDialog;
	String lang1, lang2;
	int exWhat; // extra information from the starting intent
	boolean success = false; // result of the DB initialization
	
	
	/**
	 * A new panel is built and set as content on each configuration change, so state held only in
	 * the previous panel is not carried over.
	 */
	@Override public void onConfigurationChanged(Configuration newConfig) {
		dbInitP = new DBInitPanel(this);
		setContentView(dbInitP);
		super.onConfigurationChanged( newConfig);
	}

	@Override public void onCreate(Bundle savedInstanceState) { // ==========================================
		super.onCreate(savedInstanceState); setOrientationFix();		
		Inf.setInitialization( this);
		Thread.setDefaultUncaughtExceptionHandler( new CustomExceptionHandler() );		
		// The starting intent must carry extras, because getExtras() returns null otherwise and
		// the calls below would throw.
		Bundle bd = getIntent().getExtras();
		lang1 = bd.getString( "fd2d3sv_od_fdsa2_f");
		lang2 = bd.getString( "fd_fejv390fd_fd2kd");
		exWhat = bd.getInt( "vfsiu_3vkl_ajlf_kr"); 
		
		pDialog = new ProgressDialog(this);
		// The back key cannot cancel it; its dismissal is where the result is set and finish() is
		// called.
		pDialog.setCancelable( false);
		pDialog.setOnDismissListener(
			new DialogInterface.OnDismissListener() {
				@Override public void onDismiss(DialogInterface dialog) {
					Intent intent = new Intent();
					Bundle bd = new Bundle();
					bd.putString( "fd2d3sv_od_fdsa2_f", lang1);
					bd.putString( "fd_fejv390fd_fd2kd", lang2);
					bd.putBoolean( "fds_aebv89_3hf_dka", success);
					intent.putExtras(bd);
					setResult(RESULT_OK, intent); finish();
				}}
		);
		dbInitP = new DBInitPanel(this); setContentView(dbInitP);
	}
	
	@Override protected void onResume() {
		super.onResume();
	}	

	@Override protected void onPause() {
		super.onPause();
	}	
	
	@Override public void onStop() {
		super.onStop();
	}

	@Override public void onDestroy() {
		MngrMemory.recursiveRecycle( getWindow().getDecorView() );
		setOrientationRelease();
		super.onDestroy();
	}
	
	/**
	 * Locks the current orientation so that rotating the device does not change the layout during
	 * initialization. ORIENTATION_PORTRAIT maps to SCREEN_ORIENTATION_PORTRAIT and
	 * ORIENTATION_LANDSCAPE to LANDSCAPE; any other value maps to NOSENSOR. The previous requested
	 * orientation is saved first.
	 */
	private void setOrientationFix() {
		orientation = getRequestedOrientation();
		Configuration config = getResources().getConfiguration();
		int ori = config.orientation;
		switch (ori) {
		case Configuration.ORIENTATION_PORTRAIT:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			break;
			
		case Configuration.ORIENTATION_LANDSCAPE:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); 
			break;
			
		default: // and ORIENTATION_SQUARE
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
			break;
		}
	}
	
	private void setOrientationRelease() {
		setRequestedOrientation( orientation);
	}
}
