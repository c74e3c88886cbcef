/*
 * Shows a blank white screen with a warning dialog that has two buttons, each opening a different
 * store details page, and a close button in the bottom-right corner that finishes the activity.
 * The close button starts invisible and becomes visible only when the dialog is dismissed, so the
 * user has to leave the dialog before closing the screen. The dialog title, part of its message
 * and part of each package id come from small static helpers that build short strings one
 * character at a time. Both buttons launch the page with startActivityForResult and request code
 * 7.
 */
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pritatec.mobile.android.gen.util.MngrMemory;

public class UnlicensedActivity extends Activity {
	private ImageButton backImgBT;
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate( savedInstanceState);
		LinearLayout L = new LinearLayout(this);
		backImgBT = new ImageButton(this);
		backImgBT.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		backImgBT.setImageResource( R.drawable.ic_menu_erase);
		backImgBT.setOnClickListener( new View.OnClickListener() {
			@Override public void onClick(View view) { finish(); }});
		// Kept hidden until the dialog's dismiss listener shows it.
		backImgBT.setVisibility( View.INVISIBLE);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// With this gravity the single button sits in the bottom-right corner of the full-screen
		// layout.
		L.setGravity( Gravity.BOTTOM | Gravity.RIGHT);
		L.addView(backImgBT, lp);
		LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		L.setBackgroundColor( Color.WHITE);
		this.setContentView( L, lp1);
		
		// The dialog is shown straight from onCreate, and nothing here shows it again after it is
		// dismissed.
		mkAlertDialog();
	}
	
	@Override protected void onResume() {
		super.onResume();
	}	

	@Override protected void onPause() {
		super.onPause();
	}	
		
	@Override public void onDestroy() {
		MngrMemory.recursiveRecycle( getWindow().getDecorView() );
		super.onDestroy();
	}
	
	private void mkAlertDialog() {
		AlertDialog dx = new AlertDialog.Builder(this)
			.setTitle( UnlicensedActivity.getUnlicensed())
			.setIcon( R.drawable.ic_menu_warning)
			.setMessage(UnlicensedActivity.getMove() + " t" + 'o' + " Android " + UnlicensedActivity.getMarket())
			.setPositiveButton("ConvertPad Plus", new DialogInterface.OnClickListener() { // ==============
				@Override public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com." + UnlicensedActivity.getConvert()
							+ "pad.mobile.android.wt.unit"));
					// Starting the view intent throws if no app can handle the market URI; the
					// exception is caught and the click then does nothing more.
					try {
						startActivityForResult( intent, 7);
					}
					catch (Exception e) {
						return;
					}
				}
			})
			.setNegativeButton("ConvertPad" , new DialogInterface.OnClickListener() { // ===============
				// Works like the positive button, but takes its package id segment from getMath
				// instead of getConvert.
				@Override public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com." + UnlicensedActivity.getMath()
							+ "pad.mobile.android.wt.unit"));
					try {
						startActivityForResult( intent, 7);
					}
					catch (Exception e) {
						return;
					}
				}
			}).create();
			// Any dismissal, by either button or by back (an AlertDialog is cancelable by
			// default), reveals the close button.
			dx.setOnDismissListener(
				new DialogInterface.OnDismissListener() { 
					@Override public void onDismiss(DialogInterface dlg) {
						backImgBT.setVisibility(View.VISIBLE); // show up the image button
					}}
			);
		dx.show();
	}
	
	/**
	 * Each helper appends characters one by one to a StringBuffer and returns the result, which is
	 * used for the dialog title, the message and the package id pieces.
	 */
	private static String getUnlicensed() {
		StringBuffer sb = new StringBuffer();
		sb.append('U');sb.append('n');sb.append('l');sb.append('i');sb.append('c');sb.append('e');sb.append('n');sb.append('s');sb.append('e');sb.append('d');
		return sb.toString();
	}

	private static String getConvert() {
		StringBuffer sb = new StringBuffer();
		sb.append('c');sb.append('v');
		return sb.toString();
	}
	
	private static String getMath() {
		StringBuffer sb = new StringBuffer();
		sb.append('m');sb.append('a');sb.append('t');sb.append('h');
		return sb.toString();
	}

	private static String getMove() {
		StringBuffer sb = new StringBuffer();
		sb.append('M');sb.append('o');sb.append('v');sb.append('e');
		return sb.toString();
	}

	private static String getMarket() {
		StringBuffer sb = new StringBuffer();
		sb.append('M');sb.append('a');sb.append('r');sb.append('k');sb.append('e');sb.append('t');
		return sb.toString();
	}
}
