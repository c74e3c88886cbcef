/*
 * Shows a PrefCategoriesPanel full screen and ends with a result that tells the caller whether the
 * panel's settings were saved. onCreate locks the screen orientation, builds SC from the "SO"
 * extra and opens the database. onResume and onPause reopen and close the database, and onDestroy
 * restores the orientation that was requested before the lock. Back, the options menu and the
 * save/cancel dialog all lead either to menuSaving, which reaches menuSave through an XTask, or to
 * menuCancel. menuSave answers RESULT_OK with the changed extra set to true; menuCancel answers
 * RESULT_CANCELED with it set to false.
 */
package com.pritatec.mobile.android.wt.unit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.XTask;
import com.pritatec.mobile.android.gen.lang.CustomExceptionHandler;
import com.pritatec.mobile.android.gen.util.MngrMemory;
import com.pritatec.mobile.android.wt.unit.db.DBCtrl;
import com.pritatec.mobile.android.wt.unit.dialogs.CancelSaveDialog;

public class PrefCategoriesActivity extends Activity { 

  
  //
  //   vars initials 
  // ###    vars static
  // preferences changed result extra key
  private static final  String UNIT_PREFER_CHANGED = "com.pritatec.mobile.android.wt.unit.UnitPreferActivity";
  // database
  public static DBCtrl  DBC = null;
  // application shared params
  public static ShareCtrl  SC;
  /**
   * Static, so each onCreate replaces the value left by any earlier instance; SC is rebuilt from
   * it at the same time.
   */
  private static ShareO shareObj;

  // ###   vars elements
  // requested orientation before fixing it
  private  int  orientation;
  // panels
  PrefCategoriesPanel prefCatsP;
 
  
  // 
  // ###    Activity methods
  // 
  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    
    Inf.setInitialization(this);
    
    // ###  orientation  config
    setOrientationFix();
    // ###  set Exception Handler
    Thread.setDefaultUncaughtExceptionHandler(new  CustomExceptionHandler());
    
    // ###  application shared parameters
    shareObj  =  (ShareO) getIntent().getExtras().getSerializable("SO");
    // Precondition: the starting intent must carry extras with a serialized ShareO under "SO". SC
    // wraps it together with this activity, and the menu and dialog code later read from it
    // through _L and _I.
    SC =  new ShareCtrl(shareObj, this);

    // ###  database    
    openDB();
    
    // ###   preferences panel  
    prefCatsP = new PrefCategoriesPanel(this);
    // Sets the panel's minimum height to 1000 pixels, so it is never laid out shorter than that
    // inside the wrapper layout.
    prefCatsP.setMinimumHeight(1000);
    LinearLayout p = new LinearLayout(this);
    // FILL_PARENT in both directions makes the panel take the whole wrapper, and the wrapper is
    // what setContentView receives.
    LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
    p.addView(prefCatsP, lp);
    setContentView(p);
    
  } // ------------   end onCreate   ------------
  
  
  
  @Override
  protected void onDestroy() {
    // Recycles the view tree through MngrMemory first and releases the orientation lock, both
    // before super.onDestroy runs.
    MngrMemory.recursiveRecycle(getWindow().getDecorView());
    // orientation fixed
    setOrientationRelease();
    super.onDestroy();
  } // ------------   end onDestroy   ------------
 
  
  
  @Override
  protected void onResume() {
    super.onResume();
    // onResume also runs right after onCreate, so openDB is called twice on start. The second call
    // only asks the existing controller to open, and it replaces the controller only if open()
    // returns false.
    openDB();
  } // ------------   end onResume   ------------
  
  
  @Override
  protected void onPause() {
    super.onPause();
    // Paired with openDB in onResume, so the database is closed while the activity is paused;
    // closeDB swallows any exception from close.
    closeDB();
  } // ------------   end onPause   ------------
  
  
  @Override
  public void onBackPressed(){
    // With unsaved panel changes the user chooses in the save/cancel dialog, which both SDK
    // branches show. Without changes the activity finishes at once with the cancel result.
    if (prefCatsP.isChanged() == true) {
      if (Build.VERSION.SDK_INT >= 11) {
        saveCancelDialog();
      } else {
        saveCancelDialog();
      }
    } else {
      menuCancel();
    }
  } // ------------   end onBackPressed  ------------
  
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean  back = false;
    // Only the first event of a back press, where the repeat count is 0, goes to onBackPressed and
    // is consumed. Repeats of a held back key and every other key use the default handling.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
      onBackPressed();
      back = true;
    } else {
      // ...Otherwise use super behavior
      back = super.onKeyDown(keyCode, event);
    }
    return  back;
  } // ------------   end onKeyDown   ------------

  
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    if (Build.VERSION.SDK_INT >= 11) {
      // Item id 11 is save and 12 is cancel; onOptionsItemSelected depends on these ids. Order 0
      // and 1 put save first, and both SDK branches add the same two items.
      menu.add(0, 11, 0, SC._L("fboglqxlaulssyi_tm")).setIcon(R.drawable.diskette_12);
      menu.add(0, 12, 1, SC._L("otobdkcfreamqnrjtm")).setIcon(R.drawable.diskette_cancel_12);
    } else {
      menu.add(0, 11, 0, SC._L("fboglqxlaulssyi_tm")).setIcon(R.drawable.diskette_12);
      menu.add(0, 12, 1, SC._L("otobdkcfreamqnrjtm")).setIcon(R.drawable.diskette_cancel_12);
    }
    return  true;
  } // ------------   end onCreateOptionsMenu   ------------

  
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (Build.VERSION.SDK_INT >= 11) {
      // Any id other than 11, including 12, takes the cancel path.
      if (item.getItemId() == 11){
        menuSaving();
      } else {
        menuCancel();
      }
    } else {
      // Build.VERSION.SDK_INT < 11
      if (item.getItemId() == 11){
        menuSaving();
      } else {
        menuCancel();
      }
    }
    return  true;
  } // ------------   end onOptionsItemSelected   ------------

  
  @Override
  public boolean onMenuOpened(int featureId, Menu menu) {
    if (Build.VERSION.SDK_INT >= 11) {
      ; // nothing
    } else {
      // Build.VERSION.SDK_INT < 11
      ; // nothing
    }
    // Returning true lets the menu open; neither SDK branch does anything more.
    return   true; 
  } // ------------   end onMenuOpened  ------------

  
  //
  //    ###    menu methods
  // 
  // --------   menu saving   -------------------
  private void menuSaving() {
    // The task gets a one-element array holding an empty string, a progress dialog and a listener.
    // menuSave runs only when XTask calls the listener's commandPerformed, which always returns
    // true.
    String [] args = {""};
    XTask  xTask = new XTask(); 
    // progress dialog
    ProgressDialog  pDialog = new ProgressDialog(this);
    pDialog.setMessage(SC._L("qgtzdco_i_tpku_dbs"));
    xTask.setProgressDialog(pDialog);
    // listener
    xTask.setCommandListener(new CommandListener() {
      @Override
      public boolean commandPerformed(int commandId) {
        menuSave();
        return  true;
      }
    });
    xTask.execute(args);
  } // ---------     end menuSaving   ---------

  // preferences Saving
  private void menuSave() {
    // If saveUnitsShow throws, the rest of the block is skipped and the caller gets the cancel
    // result instead. RESULT_OK with true is therefore set only after a save that did not throw.
    try {
      // save to db
      prefCatsP.saveUnitsShow();
      // finish
      Intent i = new Intent();
      i.putExtra(UNIT_PREFER_CHANGED, true);
      setResult(RESULT_OK, i);
      finish();
    } catch (Exception ex) {
      menuCancel();
    }
  } // ---------     end menuSave   ---------

  
  // --------   menu cancel   -------------------
  // preferences cancel
  private void menuCancel() {
    // Used by the back, menu, dialog and failed-save paths. The caller reads the same extra key in
    // both outcomes, and here it is false.
    Intent  intent = new Intent();
    intent.putExtra(UNIT_PREFER_CHANGED, false);
    setResult(RESULT_CANCELED, intent);
    finish();
  } // ---------     end menuCancel   ---------

  
  
  //
  //    # # # orientation methods
  // 
  // orientation fixed
  private void setOrientationFix() {
    // save the current orientation fix
    orientation = getRequestedOrientation();
    // get the current orientation
    int  ori = getResources().getConfiguration().orientation;
    // set the current orientation as constant
    // to get the same when activity runs
    switch (ori){
    // Locks to the orientation the configuration reports now: portrait stays portrait, landscape
    // stays landscape, and any other value becomes nosensor. Turning the device then does not
    // rotate this screen.
    case Configuration.ORIENTATION_PORTRAIT:
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      break;
    case Configuration.ORIENTATION_LANDSCAPE:
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      break;
    default: 
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
    } // --------    end switch   -------
  } // ---------     end setOrientationFix   ---------

  
  /**
   * Puts back the request that setOrientationFix saved in orientation. It is called only from
   * onDestroy, so the lock lasts the whole life of the activity.
   */
  private void setOrientationRelease() {
    //release the orientation fix
    setRequestedOrientation(orientation);
  }  // ---------     end setOrientationRelease   ---------

  
  
  
  //
  //   ###  database  methods
  // 
  // open database
  private void openDB() {
    // A new DBCtrl is made only when none exists or when open() on the existing one returns false;
    // the test itself calls open() on an existing controller. After a fresh open, if the value
    // read through _S for the key starts with 't', sync runs and "f" is passed to S_ under the
    // same key.
    if ((DBC == null) ||  !DBC.open()) {
      DBC = new DBCtrl(getApplicationContext());
      DBC.open();
      if (DBC._S("emeldj_ahvldhk_qn4").charAt(0) == 't') {
        DBC.sync();
        DBC.S_("emeldj_ahvldhk_qn4",  "f");
      }
    }
  } // ---------     end openDB   ---------


  // close database
  private void closeDB() {
    // Any exception from close is caught and ignored, including the NullPointerException a null
    // DBC would cause.
    try {
        DBC.close();
    } catch (Exception ex){
        ; // nothing
    }
  } // ---------     end closeDB   ---------
  

  
  //
  //    ###  cancel/save dialog --- 
  // 
  private void saveCancelDialog() {
    
    // ###  dialog params
    // 0, "cancel" , "save"  
    String[]  cs = {SC._L("otobdkcfreamqnrjtm"),  SC._L("fboglqxlaulssyi_tm")};
    // cs holds the cancel label at index 0 and the save label at index 1. The width is the smaller
    // screen side, for example 480 on a 480x800 screen, so the dialog fits in either orientation.
    int  imageLength = SC._I("girokH");
    float  textSize  = (float) SC._I("girokSz");
    int  width = Math.min(Inf.screenSize.width, Inf.screenSize.height);
    // dialog
    CancelSaveDialog  d =  new  CancelSaveDialog(PrefCategoriesActivity.this, cs, imageLength, textSize, width, LayoutParams.WRAP_CONTENT);
    d.setCommandListener(new CommandListener() {
        @Override
        public boolean commandPerformed(int commandId) {
          // Command 1 saves through menuSaving. Any other id, such as 0, cancels and finishes.
          if (commandId == 1){
            // ###  save
            menuSaving();
          } else {
            // ###  cancel
            menuCancel();
          }
          return  true;
        }
      });
    d.setCanceledOnTouchOutside(true);
    d.show();
    
  } // ---------     end saveCancelDialog  ---------  
  
      
} // -------------  end PrefCategoriesActivity   ---------------
