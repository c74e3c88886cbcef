/*
 * Runs the app's main screen and decides at start-up whether the database must first be installed
 * or upgraded to version 2902. _EnvVariables sets exWhat to non-zero for that case. onCreate then
 * starts DbInitActivity (request 5) and returns without building a MainPanel, unless a marker
 * property file on external storage already reports 2902. When setup succeeds, doActivityResult
 * stores the version and languages, sets an alarm to relaunch, and ends the process. Otherwise
 * onCreate opens DBC, builds ShareO from database tables, wraps it in SC and shows MainPanel.
 * Later results from child activities refresh or rebuild parts of the panel. Setting changes are
 * combined into a bitmask for this.
 */
package com.pritatec.mobile.android.wt.unit;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.ScreenInfo;
import com.pritatec.mobile.android.gen.awt.XTask;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.gen.io.XExternalStorage;
import com.pritatec.mobile.android.gen.io.XProperty;
import com.pritatec.mobile.android.gen.lang.CustomExceptionHandler;
import com.pritatec.mobile.android.gen.util.MngrMemory;
import com.pritatec.mobile.android.wt.unit.db.DBCtrl;
import com.pritatec.mobile.android.wt.unit.db.DataBase;
import com.pritatec.mobile.android.wt.unit.xml.CurrencyParser;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class UnitActivity extends Activity {
	public static ClipboardManager clipboard;
	public static ShareCtrl SC;
	public static DBCtrl DBC = null;
	private static ShareO shareO = null;
	MainPanel mainP = null;
	String dbStatus;
	boolean bool = false , bx = false;
	int dbVersion ;

	// update types ========================================
	private static final int SET_INIT = 2;
	/**
	 * The flags are powers of two (2, 4, 8, 16) so they can be OR'd together in settingWork.
	 */
	private static final int SET_DEST_UNIT = SET_INIT * 2;
	private static final int SET_DEST_CURRENCY = SET_DEST_UNIT * 2;
	private static final int SET_DEST_STEAM = SET_DEST_CURRENCY * 2;
	/**
	 * 31 also has bit 1, which no single flag sets. So setWhat equals SET_ALL only when a branch
	 * OR'd SET_ALL itself. For example, 2|4|8|16 is 30 and still takes the partial path.
	 */
	private static final int SET_ALL = 31;

	// others.
	private static long lastUpdate;
	private SharedPreferences sPref;
	/**
	 * 0 means the database is current. 2 means the stored version is below 2902, and 6 means it is
	 * above 2902 or there is no database. The value is passed to DbInitActivity and gates the work
	 * done in onResume and onPause.
	 */
	int exWhat ;
	private String lang1, lang2;
	/**
	 * A relaunch intent created before setup starts and fired by the alarm after setup succeeds.
	 */
	PendingIntent pIntent; 

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Inf.setInitialization(this);

		Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());

		_EnvVariables();
		if(exWhat!=0){
			// Both counters go back to their defaults for later launches. DIC already holds the
			// old values, which _EnvVariables loaded.
			sPref.edit().putLong("njs", 0L).commit();
			sPref.edit().putLong("nsy", 1000000L).commit();
			boolean updateAlreadyOk = false;
			String S = null ;
			// If the marker is missing, is not a number or reports another version,
			// updateAlreadyOk stays false and setup runs.
			try{
				XProperty xpp = new XProperty("convertpad", "cvpinit");
				S = xpp.get("dbVersion");
				int vs = Integer.parseInt(S);
				if ( DataBase.dbExist() && 2902==vs) {
					updateAlreadyOk = true;
				}
			}catch (Exception e){
			}
			// The marker is deleted on every path, so it can skip setup at most once.
			XExternalStorage.deleteFile("convertpad", "cvpinit");
			
			if(updateAlreadyOk==false){
				// Keeps the screen from rotating while setup runs, since a rotation would recreate
				// this activity.
				setOrientationFix();
				pIntent = PendingIntent.getActivity(this.getBaseContext(),
	                    0, new Intent(getIntent()), 0);
				Intent intent = new Intent(this, DbInitActivity.class);
				Bundle bd = new Bundle();
				bd.putString("fd2d3sv_od_fdsa2_f", lang1);
				bd.putString("fd_fejv390fd_fd2kd",lang2);
				bd.putInt("vfsiu_3vkl_ajlf_kr", exWhat);
				intent.putExtras(bd);
				// Returning here leaves mainP null until the relaunched process builds it.
				startActivityForResult(intent, 5);
				return;
			}
			// The marker confirmed setup, so the version is recorded and exWhat is cleared. The
			// lifecycle methods then treat the database as ready.
			EnvDbVersion_(2902);
			exWhat = 0;
		}

		clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

		// The database must be open before makeSO, which reads tables through DBC.db.
		openDB();

		shareO = makeSO();
		// SC is built from the ShareO just created, so this order is required.
		SC = makeSC(shareO);	
		mainP = new MainPanel(UnitActivity.this);
		setContentView(mainP);
	}

	@Override
	public void onAttachedToWindow() {
		// Runs while the counter saved by EnvVariables_ is still 0: the menu and wiki views
		// animate one second after attach.
		if(DIC.nJubSok < 1L){
			new Handler().postDelayed(new Runnable() {	
				public void run() {
					XTools.startAnimation(mainP.menuV, true, 1500, -1);
					XTools.startAnimation(mainP.wikiV, true, 1500, -1);
					XExternalStorage.deleteFile("convertpad", "cvpinit");
				}						
			}, 1000L);
		}
		
		// Deletes the marker about 5 seconds later on every tenth count. Because 0 % 10 is 0, the
		// first launch runs both branches.
		if (DIC.nJubSok % 10L == 0L) {		
			new Handler().postDelayed(new Runnable() {		
				public void run() {
					XExternalStorage.deleteFile("convertpad", "cvpinit");
				}
				
			}, 5164L);
		}
	}
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// A non-zero exWhat means setup is pending and no panel exists, so the database and panel
		// are left alone.
		if(exWhat==0){
			openDB();
			mainP.setSelection();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(exWhat==0){
			mainP.saveInfo();
			mainP.pause();
			closeDB();
			DIC.wikiImg = -1;
		}
	}

	@Override
	protected void onDestroy() {
		try{
			// Saves the launch counters first. Exceptions from any step in this block are
			// swallowed.
			EnvVariables_();
			mainP.destroy();
			MngrMemory.recursiveRecycle(getWindow().getDecorView());
		
		}catch (Exception e){}
		super.onDestroy();

		// Starts at getCacheDir and deletes files recursively. The directories themselves are
		// kept.
		clearApplicationCache(null);
		mainP.mCheckerDestroy();

	}

	// ============= Options Menu ==========================================
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		int sdk = Build.VERSION.SDK_INT;

		// Item ids 1–4 match the cases in SubMenuCall. Each title is Inf.menuS passed through
		// SC._L.
		menu.add(0, 1, 1, SC._L(Inf.menuS[0]))
				.setIcon(R.drawable.ic_menu_mark);
		menu.add(0, 2, 2, SC._L(Inf.menuS[1]))
				.setIcon(R.drawable.ic_menu_agenda);
		menu.add(0, 3, 3, SC._L(Inf.menuS[2]))
				.setIcon(R.drawable.ic_menu_setting);
		
		menu.add(0, 4, 4, SC._L(Inf.menuS[3]))
				.setIcon(R.drawable.user_defined);

		return true;
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		int sdk = Build.VERSION.SDK_INT;

		int i;
		try {
			// Titles are refreshed on every open. Any exception, for example from fewer than four
			// items, still returns true.
			for( i=0 ; i < 4; i++)
				menu.getItem(i).setTitleCondensed(SC._L(Inf.menuS[i]));
		} catch (Exception e) {
			return true;
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int sdk = Build.VERSION.SDK_INT;

		SubMenuCall(item.getItemId());
		return true;
	}

	/**
	 * Uses the same dispatch as onOptionsItemSelected, but runs it through an XTask with a
	 * progress dialog. The command listener forwards to SubMenuCall.
	 */
	private void SubMenuCalling_(final int ItemId){
		String[] xx = { "" };
		XTask xTask = new XTask();
		ProgressDialog pDialog = new ProgressDialog(UnitActivity.this);
		pDialog.setMessage(SC._L("qgtzdco_i_tpku_dbs"));
		xTask.setProgressDialog(pDialog);
		xTask.setCommandListener(new CommandListener() {
			public boolean commandPerformed(int n) {
				SubMenuCall(ItemId);
				return true;
			}
		});
		xTask.execute(xx);
	}
	
	private void SubMenuCall(int ItemId){
		switch (ItemId) {
		case 1:
			mainP.category_pref(UnitActivity.this);
			break;
		case 2:
			mainP.item_pref(UnitActivity.this);
			break;
		case 3:
			mainP.settings(UnitActivity.this);
			break;
		case 4:
			mainP.user_defined(UnitActivity.this);
			break;
		default:
			break;
		}
	}
	// ============================== end of menu ===========================

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		doActivityResult(requestCode, resultCode,intent);
	}
	private void doActivityResult(int requestCode, int resultCode,Intent intent) {
		if (requestCode == 9) { //exit
			closeDB();
			finish();
			// Ends the process, so none of the later branches run.
			System.exit(0);
		}
		if (requestCode == 5) { // database setup finished
			Bundle bundle = null;
			try {
				bundle = intent.getExtras();
				
				boolean success = bundle
						.getBoolean("fds_aebv89_3hf_dka", false);
		
				// A missing flag counts as failure. The database is deleted and the process exits,
				// so the next launch finds no database, sets exWhat to 6 and runs setup again.
				if (!success) {
					closeDB();
					DataBase.deleteDB(this);
					System.exit(2);
				}
			}catch (Exception e){
				System.exit(2);
			}
			// On success the marker is cleared, 2902 is recorded, and the languages chosen in
			// setup are saved.
			XExternalStorage.deleteFile("convertpad", "cvpinit");
			EnvDbVersion_(2902);
			this.lang1 = bundle.getString("fd2d3sv_od_fdsa2_f");
			this.lang2 = bundle.getString("fd_fejv390fd_fd2kd");
			EnvLanguages_(lang1, lang2);
			
			closeDB(); 	
			// restart the app shortly after exiting
			AlarmManager mgr = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
			// The alarm relaunches the app 250 ms after exit. Because the saved dbVersion is now
			// 2902, _EnvVariables then sets exWhat to 0.
			mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 250, pIntent);						
			System.runFinalization();
			System.exit(2);
			return;
		}
		
		else if(requestCode == 7){
			if (resultCode == RESULT_OK && null != intent) {
				ArrayList<String> text = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				// Recognizer results are ordered by confidence, so only the best match is
				// searched.
				mainP.doSpeechSearching(text.get(0));
			} 
		}
		else {
			// onPause closed the database when the child activity came up, and this runs before
			// onResume, so it is reopened first.
			DBC.open();
			if (requestCode == 21) {
			}
			else if (requestCode == 1) {
				// -1 is RESULT_OK, so the panel reloads only when the child activity reports
				// success.
				if(resultCode ==-1){
					mainP.init();
					mainP.setSelection();
				}
			}
			else if (requestCode == 4) {
				if(resultCode ==-1){
					mainP.init();
					mainP.setSelection();
				}
			}
			else if (requestCode == 3) { //settings  
				settingWork(resultCode, intent);
			}
			else if (requestCode == 2) {
				if(resultCode ==-1){
					// Category 106 rebuilds part 4 instead of part 2. A cancelled result for 106
					// only reloads the launch image.
					if (mainP.catId == 106) mainP.destroy(4);
					else mainP.destroy(2);
					
					mainP.setRow();
				}
				else if(mainP.catId == 106) mainP.destCurP.initLaunchImage();
			}
		}
	}

	@Override
	public void onBackPressed() {
		this.finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean rtVal = false;

		// Determine whether the event was the BACK key (not MENU or CALL keys).
		// Dispatch the event to be handled by
		// onBackPressed()=onBackButtonPressed().
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			// Only the first press is consumed here. Held-key repeats go to the default handling.
			rtVal = true;
			onBackPressed();
		} else {
			// Just do the default thing for other keys.
			rtVal = super.onKeyDown(keyCode, event);
		}

		return rtVal;
	}
	//---- EnvVariable ---

	private void _EnvVariables(){
		// getPreferences gives this activity's own preferences file, which every Env* method reads
		// and writes.
		sPref = this.getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor edit = sPref.edit();

		if(DataBase.dbExist()){
			dbVersion = sPref.getInt("dbVersion", -1);

			if(dbVersion < 2902){
				exWhat = 2;
			    this.lang1 = sPref.getString("fd2d3sv_od_fdsa2_f", "ejmeqqkskayzfq_uaa");
			    this.lang2 = sPref.getString("fd_fejv390fd_fd2kd", "\u00a0-");
			    
				// Saved languages are replaced by the defaults when lang1's length differs from
				// the default string's or lang1 starts with an uppercase letter.
				if(lang1.length()!="ejmeqqkskayzfq_uaa".length() || Character.isUpperCase(lang1.charAt(0))){
					lang1="ejmeqqkskayzfq_uaa";
					lang2="\u00a0-";
				}
				// "lup" is restamped with the current time whenever setup is going to run.
				edit.putLong("lup", System.currentTimeMillis());
				edit.commit();
			}
			else if(dbVersion > 2902){
				exWhat = 6;	
				lang1="ejmeqqkskayzfq_uaa";
				lang2="\u00a0-";			
				edit.putLong("lup", System.currentTimeMillis());
				edit.commit();
			}
			else {
				exWhat = 0;
				this.lang1 = sPref.getString("fd2d3sv_od_fdsa2_f", "ejmeqqkskayzfq_uaa");
				this.lang2 = sPref.getString("fd_fejv390fd_fd2kd", "\u00a0-");
			}
		}
		else { // no database yet
			dbVersion = -1;
			exWhat = 6;
			lang1="ejmeqqkskayzfq_uaa";
			lang2="\u00a0-";
			
			edit.putLong("lup", System.currentTimeMillis());
			edit.commit();
		}
		// Read after any write above, so on a setup run lastUpdate is the current time.
		this.lastUpdate = sPref.getLong("lup", -1L);
		
		DIC.nJubSok = sPref.getLong("njs", 0L);
		DIC.nSaYong = sPref.getLong("nsy", 1000000L);
	}
	
	private void EnvDbVersion_(int dbVer){
		SharedPreferences.Editor edit = sPref.edit();
		edit.putInt("dbVersion", dbVer);
		edit.commit();
	}
	
	private void EnvLanguages_(String lang1, String lang2){
		SharedPreferences.Editor edit = sPref.edit();
		edit.putString("fd2d3sv_od_fdsa2_f", lang1);
		edit.putString("fd_fejv390fd_fd2kd", lang2);
		edit.commit();
	}
	
	private void EnvVariables_(){ // onDestroy ==> finish of Activity
		try{
			SharedPreferences.Editor edit = sPref.edit();
			// For example, a saved 9 becomes 10, so the next launch takes the every-tenth branch
			// in onAttachedToWindow.
			edit.putLong("njs", DIC.nJubSok+1L);
			edit.putLong("nsy", DIC.nSaYong-1L);
			edit.commit();
		}catch (Exception e){
		}
	}

	private ShareCtrl makeSC(ShareO so) {
		// SC and shareO are static and outlive an activity instance, so the old objects are
		// recycled before being replaced.
		if (SC != null && SC instanceof ShareCtrl) SC.recycle();
		return new ShareCtrl(so, this);
	}

	private ShareO makeSO() {
		if (shareO != null && shareO instanceof ShareO) shareO.recycle();
		
		boolean vertical = ScreenInfo.isVertical(this);
		// Layout table 0 is used in portrait and table 1 in landscape. Tables 2 and 3 hold the two
		// language tables.
		HashMap<String, String> layoutT = DBCtrl.readTableFromDB(
				DBC.db, (vertical ? 0 : 1));
		HashMap<String, String> langT1 = null;
		HashMap<String, String> langT2 = null;

		langT1 = DBCtrl.readTableFromDB(DBC.db, 2);
		langT2 = DBCtrl.readTableFromDB(DBC.db, 3);

		ShareO so = new ShareO(layoutT, langT1, langT2);

		// Calling equals on the literal means a null setting gives false instead of throwing.
		so.vibOn = ("on".equals(DBC._S("dhflqnfl_rhdfyd_dm")));
		so.lastUpdate = lastUpdate;

		return so;
	}

	private void clearApplicationCache(java.io.File dir) {
		if (dir == null) dir = this.getCacheDir();
		if (dir != null) {
			File[] children = dir.listFiles();
			try {
				for (int i = 0; i < children.length; i++)
					if (children[i].isDirectory()) clearApplicationCache(children[i]);
					else children[i].delete();
			} catch (Exception e) {
			}
		}
	}

	private void settingWork(int resultCode, Intent intent) {
		int setWhat = 0;
		// Each boolean marks one changed setting. Keys absent from the extras read as false.
		Bundle bundle = intent.getExtras();
		if (resultCode == -1) {
			Boolean
			  b01 = bundle.getBoolean("fd2d3sv_od_fdsa2_f_") ,
			  b02 = bundle.getBoolean("fd_fejv390fd_fd2kd_") ,
			  b18 = bundle.getBoolean("ldcfjkl_sjkfj_kedj") ,
			  b03 = bundle.getBoolean("qmfk_zldh_tkel_xnt") ,
			  b05 = bundle.getBoolean("ahvkdgiols_fjklgid");
			Boolean 
			  b06 = bundle.getBoolean("qordkrrl_gnrldp_tj") ,
			  b07 = bundle.getBoolean("xmffla_djqtdl_dlfj") ;

			Boolean
			  b08 = bundle.getBoolean("alxj_wjdeh_ehlsek2") ,
			  b09 = bundle.getBoolean("dkfdptj_rodjsksms3") ,
			  b10 = bundle.getBoolean("akssus_wjswldml_ak") ,
			  b11 = bundle.getBoolean("uegk_dvdlx_eldf_2d") ;

			Boolean
			  b13 = bundle.getBoolean("dhstnsgks_rhdfurdl") ,
			  b14 = bundle.getBoolean("dkvkxh_tktm_xpzhfk") ,
			  b15 = bundle.getBoolean("dhflqnfl_rhdfyd_dm") ,
			  b16 = bundle.getBoolean("cudlv_slelcdk_jhvs") ,
			  b17 = bundle.getBoolean("restore2db") ;
			  
			// A language change reloads the matching table into SC.SO, saves the chosen language,
			// clears DIC.wikiT and forces a full rebuild.
			if (b01 || b02) {
				SharedPreferences.Editor ed = sPref.edit();
				if (b01) {
					HashMap<String, String> langT1 = DBCtrl.readTableFromDB(
							DBC.db, 2);
					SC.SO.langT1 = langT1;
					ed.putString("fd2d3sv_od_fdsa2_f", bundle.getString("fd2d3sv_od_fdsa2_f"));
				}
				if (b02) {
					HashMap<String, String> langT2 = DBCtrl.readTableFromDB(
							DBC.db, 3);
					SC.SO.langT2 = langT2;
					ed.putString("fd_fejv390fd_fd2kd", bundle.getString("fd_fejv390fd_fd2kd"));
				}
				ed.commit();
				DIC.wikiT=null;
				setWhat |= SET_ALL;
			}
			if (b03)setWhat |= SET_ALL;
			if (b05){
				DIC.initSize();
				setWhat |= SET_ALL;
			}
			if (b06) {
				DIC.initColor();
				// A colour change rebuilds the init, unit and currency parts, 2|4|8 = 14, but not
				// part 16.
				setWhat |= (SET_INIT | SET_DEST_UNIT | SET_DEST_CURRENCY);
			}
			// This only rebuilds in landscape, when SC.vertical is false.
			if (b07 && !SC.vertical)setWhat |= SET_ALL;
			if (b08 || b09)setWhat |= SET_INIT;
			if (b10)setWhat |= SET_INIT;
			if (b11)setWhat |= (SET_INIT | SET_DEST_CURRENCY);
			if (b13){
				CurrencyParser.setUpdateTime(0L);
				setWhat |= (SET_INIT | SET_DEST_CURRENCY);
			}
			if (b14)setWhat |= (SET_INIT | SET_DEST_CURRENCY);
			
			// This updates only the vibration flag and does not change setWhat.
			if (b15) shareO.vibOn = DBC._S("dhflqnfl_rhdfyd_dm").equals("on");
			if (b16)	{
				DIC.initColor();
				setWhat |= SET_ALL;
			}	
			if (b17)setWhat |= SET_ALL;
			if (b18)setWhat |= SET_ALL;

			// A full rebuild drops the old panel and its views, reinitialises the DIC statics, and
			// installs a fresh MainPanel.
			if(setWhat==SET_ALL){
				mainP.destroy();
				MngrMemory.recursiveRecycle(mainP);
				DIC.initStatic(true, SC, DBC);
				
				mainP = new MainPanel(UnitActivity.this);
				setContentView(mainP);
				mainP.setSelection();
			}
			else {
				// The parts are destroyed in the order 2, 4, 8, then init reloads. For example,
				// setWhat 14 from b06 runs destroy(2), destroy(4) and init.
				if ((setWhat & SET_DEST_UNIT) > 0)
					mainP.destroy(2);
				if ((setWhat & SET_DEST_CURRENCY) > 0)
					mainP.destroy(4);
				if ((setWhat & SET_DEST_STEAM) > 0)
					mainP.destroy(8);
				if ((setWhat & SET_INIT) > 0)
					mainP.init();
				
				mainP.setSelection();
			}
		}
		else if (resultCode == 0) { // setting cancelled
			// Even when cancelled, these two flags still force a full rebuild.
			Boolean
			  b18 = bundle.getBoolean("ldcfjkl_sjkfj_kedj") ,
			  b17 = bundle.getBoolean("restore2db") ;
			if(b18 || b17)setWhat |= SET_ALL;
				
			if(setWhat==SET_ALL){
				mainP.destroy();
				MngrMemory.recursiveRecycle(mainP);
				DIC.initStatic(true, SC, DBC);
				
				mainP = new MainPanel(UnitActivity.this);
				setContentView(mainP);
				mainP.setSelection();
			}
		}
	}
	
	/**
	 * Locks the screen to its current orientation. An undefined or square orientation falls back
	 * to NOSENSOR.
	 */
	private void setOrientationFix()  {
		int ori = this.getResources().getConfiguration().orientation;
		switch(ori){
		    case Configuration.ORIENTATION_LANDSCAPE:
		        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		        break;
		    case Configuration.ORIENTATION_PORTRAIT:
		        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		        break;
		    default:
		        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
		}
	}

	private void openDB(){
		// An existing DBC is reused when open() succeeds. Otherwise a new one is made on the
		// application context. When the stored setting's first character is 't', sync runs once
		// and the flag is then set to "f".
		if(DBC==null || DBC.open()==false){
			DBC = new DBCtrl(this.getApplicationContext());
			DBC.open();
			if('t' == DBC._S("emeldj_ahvldhk_qn4").charAt(0)){
				DBC.sync();
				DBC.S_("emeldj_ahvldhk_qn4", "f");
			}
		}
	}
	private void closeDB(){
		// Any exception from close is ignored.
		try{DBC.close();}
		catch (Exception e){}
	}
}
