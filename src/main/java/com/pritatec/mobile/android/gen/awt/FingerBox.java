/*
 * Shows a horizontal row holding an icon and a label, and a tap on either steps through the
 * toggles labels. The shared seq index picks both the label and the matching icon. The click
 * handler advances seq, wraps it past the end, updates the views and notifies the CommandListener.
 * setChecked works by simulating a click after first adjusting seq so that the click lands on the
 * requested index. mkComponents must run before arrangeComponents and setChecked, because both use
 * imgV and dscTV.
 */
package com.pritatec.mobile.android.gen.awt;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FingerBox extends LinearLayout {
	/**
	 * Index into toggles, and into iconId when present, of the entry currently shown.
	 */
	int seq;
	CommandListener listener = null;
	
	LinearLayout main;
	ImageView imgV;
	TextView dscTV;

	Context context;
	String[] toggles;
	int[] iconId;
	
	/**
	 * Static, so it is shared by all instances. It is read only when a FingerBox builds its label.
	 */
	static int textViewColor = Color.BLACK;
	private int iconWidth;

	private boolean rollOver;
	
	public FingerBox(Context context, String[] _toggles, int[] _iconId, int _iconWidth) {
		super(context);

		this.context = context;
		toggles = _toggles;
		iconId = _iconId;
		iconWidth = _iconWidth;
		
		mkComponents();

		// main is this same layout, so arrangeComponents adds the children to the FingerBox
		// itself.
		main = this;
		arrangeComponents();
		// rollOver is still false at this point, so seq becomes 0 and the simulated click does not
		// increment it, and toggles[0] is shown. No listener is registered yet, so nothing is
		// notified.
		setChecked(0);
		
		setRollOverEnabled(true);
	}

	public FingerBox(Context _context) {
		// The default has three empty labels, no icons and an icon width of 404.
		this(_context, new String[] { "", "", "" }, null, 404);
		
		setRollOverEnabled(true);
	}

	public void setChecked(int _seq) {
		// The click adds one only when rollOver is on (or seq is negative), so seq is
		// pre-decremented here. With rollOver on, setChecked(2) sets seq to 1 and the click moves
		// it to 2. setChecked(0) gives -1, then 0.
		seq = rollOver? _seq - 1 : _seq;
		imgV.performClick();
	}
	
	public int getChecked() {
		return seq;
	}

	private void mkComponents() {
		imgV = new ImageView(context);
		imgV.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imgV.setAdjustViewBounds(true);
		imgV.setMaxWidth(iconWidth);

		dscTV = new TextView(context);
		dscTV.setTypeface(XFont.sans);
		dscTV.setTextColor(textViewColor);
		dscTV.setGravity(Gravity.CENTER_VERTICAL);
		dscTV.setGravity(Gravity.LEFT);
		
		OnClickListener clickListener = new OnClickListener() {
			public void onClick(View v) {
				// With rollOver off, a tap leaves a non-negative seq unchanged, so the same entry
				// is shown again and reported.
				if (rollOver || seq < 0) seq++;
				
				// With three toggles, seq 3 wraps to 0.
				if (seq > toggles.length - 1) seq = 0;

				dscTV.setText(toggles[seq]);
				// When iconId is non-null it must have at least as many entries as toggles.
				if (iconId != null) imgV.setImageResource(iconId[seq]);
				
				if (listener != null) listener.commandPerformed(seq);
			}
		};

		imgV.setOnClickListener(clickListener);
		dscTV.setOnClickListener(clickListener);
	}

	private void arrangeComponents() {
		LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// With iconWidth 404, the left margin is 25 (404/16 = 25.25) and the right margin is 50
		// (404/8 = 50.5).
		int iLeft = (int)(iconWidth / 16.0); int iRight = (int)(iconWidth / 8.0);
		imgParams.setMargins(iLeft, 1, iRight, 1);

		// Orientation 0 is horizontal, so the icon sits to the left of the label.
		main.setOrientation(0);
		main.setPadding(1, 1, 1, 1);
		main.addView(imgV, imgParams);

		LinearLayout.LayoutParams dscParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		main.addView(dscTV, dscParams);
	}

	/**
	 * Keeps one listener only; a later call replaces the earlier one.
	 */
	public void addCommandListener(CommandListener l) {listener = l;}

	public void setTextColor(int color) {dscTV.setTextColor(color);}
	
	/**
	 * toggles is the array passed to the constructor, so this writes into the caller's array. The
	 * text is displayed at once even when another entry is selected.
	 */
	public void setText(String text) {
		toggles[0] = text;
		dscTV.setText(toggles[0]);
	}

	public void setRollOverEnabled(boolean rollEnable) {
		rollOver = rollEnable;
	}

	public void setTextSize(float size) {
		dscTV.setTextSize(size);
	}
}
