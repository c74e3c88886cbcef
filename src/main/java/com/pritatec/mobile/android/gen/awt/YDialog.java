/*
 * Shows a title-less dialog whose content goes into a scroll view, with an optional bottom row
 * holding one button per given string. The constructor builds the views, arranges them and only
 * then sets base as the content; the buttons get their text but no click handlers here.
 */
package com.pritatec.mobile.android.gen.awt;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

public class YDialog extends Dialog {
	LinearLayout base, main, bottom;
	Context context;
	ScrollView SV;
	String[] sButtons;
	Button[] buttons;
	LinearLayout top;
	
	public YDialog(Context c, String[] s) {
		super(c);
		context = c;
		// Window features must be requested before setContentView, which the constructor calls
		// last.
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		sButtons = s;
		init();
		setContentView(base);
	}
	
	private void init() {
		mkComponents();
		arrangeLayout();
	}
	
	private void mkComponents() {
		base = new LinearLayout(context);
		base.setOrientation(LinearLayout.VERTICAL);
		main = new LinearLayout(context);
		SV = new ScrollView(context);
		// TableLayout is a LinearLayout subclass, so it fits the bottom field while keeping the
		// buttons in one table row.
		bottom = new TableLayout(context);
		if (sButtons!=null) mkButtons();
	}
	
	private void arrangeLayout() {
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
		SV.setSoundEffectsEnabled(true);
		SV.setFillViewport(true);
		main.addView(SV, lp);
		base.addView(main, lp);
		base.setGravity(Gravity.CENTER);
		base.setWeightSum(1.0f);
		
		if (sButtons!=null) {	
			arrangeButtons();
			base.addView(bottom, lp);
			// When there are buttons, the content is pushed to the bottom of base instead of being
			// centred.
			base.setGravity(Gravity.BOTTOM);
		}
	}
	
	private void mkButtons() {
		buttons = new Button[sButtons.length];
		for (int i = 0; i < buttons.length; i++) {
			buttons[i] = new Button(context);
			buttons[i].setText(sButtons[i]);
		}
	}
	
	private void arrangeButtons() {
		TableRow row = new TableRow(context);
		for (int i = 0; i < buttons.length; i++) {
			row.addView(buttons[i]);
		}
		TableRow.LayoutParams tlp = new TableRow.LayoutParams(-1, -1);
		bottom.addView(row, tlp);
	}
	
	/**
	 * A ScrollView takes only one direct child, so only one call to either addView can succeed for
	 * each dialog.
	 */
	public void addView(View v) {
		SV.addView(v);
	}
	
	public void addView(View v, LinearLayout.LayoutParams lp) {
		SV.setScrollContainer(false);
		SV.addView(v, lp);
	}
}
