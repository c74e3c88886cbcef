package com.pritatec.mobile.android.wt.unit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pritatec.mobile.android.gen.util.MngrMemory;

public class UnlicensedActivity2 extends Activity {

  
  // ###  vars elements
  private ImageButton	backImgBT;


  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    
    // ###  show at bottom/right an image button
    //        for closing this activity by user
    // layouts
    LinearLayout.LayoutParams  llp;
    LinearLayout  hLayout = new LinearLayout(this);
    // back button
    backImgBT = new ImageButton(this);
    backImgBT.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    backImgBT.setImageResource(R.drawable.ic_menu_erase);
    backImgBT.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          finish();
        }
      });
    // Hidden at first; the dismiss listener in mkAlertDialog makes it visible only once the dialog
    // has gone.
    backImgBT.setVisibility(View.INVISIBLE);
    llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT);  
    // BOTTOM|RIGHT gravity puts the single button in the lower right corner of the full-screen
    // layout.
    hLayout.setGravity(Gravity.BOTTOM|Gravity.RIGHT);
    hLayout.addView(backImgBT, llp);
    // all activity view
    llp  =  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,  LinearLayout.LayoutParams.MATCH_PARENT);
    hLayout.setBackgroundColor(Color.WHITE);
    setContentView(hLayout, llp);
    
    //
    // ###  show ALert Dialog Window
    //
    mkAlertDialog();
    
  }
    
  
  @Override
	protected void onResume() {
	  super.onResume();
	}
	
	@Override
	protected void onPause() {
	  super.onPause();
	}

	@Override
  public void onDestroy() {
	  // Recycles the views under the decor view before super.onDestroy. This activity sets no
	  // orientation lock, so it has none to release.
	  MngrMemory.recursiveRecycle(getWindow().getDecorView());
	  super.onDestroy();
  }
  
	
	//
	//   ###  show Alert Dialog
	//
	@SuppressWarnings("deprecation")
  private void mkAlertDialog() {
	  
	  // ### AlertDialog w/ buttons
	  AlertDialog.Builder  dialog = new AlertDialog.Builder(UnlicensedActivity2.this)
    .setTitle(Inf.getUnlicensed())
    .setIcon(R.drawable.ic_menu_warning)
    .setMessage(Inf.getMove() + " t" + 'o' + " Android " + Inf.getMarket())
    .setPositiveButton("ConvertPad Plus", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int whichButton) {
        Intent  intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com." + Inf.getConvert() + "pad.mobile.android.wt.unit"));
        try {
          startActivityForResult(intent,  7);
        } catch (Exception ex) {
          ; // nothing
        }
      }
    })
    .setNegativeButton("ConvertPad", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int whichButton) {
        // Works like the positive button, but uses Inf.getMath() in the package id.
        Intent  intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com." + Inf.getMath() + "pad.mobile.android.wt.unit"));
        try {
          startActivityForResult(intent,  7);
        } catch (Exception ex) {
          ; //  nothing
        }
      }
    });
	  // dialog
	  final AlertDialog  alertDialog = dialog.create();
	  // Either button, or cancelling the dialog with back, dismisses it and fires this listener,
	  // which reveals the close button.
	  alertDialog.setOnDismissListener(
	    new DialogInterface.OnDismissListener() {
	      @Override
	      public void onDismiss(DialogInterface dialogInterface) {
	        backImgBT.setVisibility(View.VISIBLE);
	      }
	    });
	  
	  // alert dialog show
	  alertDialog.show();
	} // ---------     end mkAlertDialog   ---------

  
}
