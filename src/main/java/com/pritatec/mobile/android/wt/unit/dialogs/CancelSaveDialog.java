/*
 * Shows a titleless, bottom-anchored dialog on a transparent window, with two image-and-text
 * buttons: cancel on the left and save on the right. The constructor runs setup before
 * setContentView, because Android accepts a window feature request only before content is set. It
 * then builds the buttons and lays them out. A click tints the pressed button and reports command
 * 0 for cancel or 1 for save to the listener from setCommandListener. That listener has to be set
 * before any click, or the click throws.
 */
package com.pritatec.mobile.android.wt.unit.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.LinearLayout;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.Inset;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.wt.unit.R;
import com.pritatec.mobile.android.wt.unit.misc.ImageTextView;

public class CancelSaveDialog extends Dialog {
	Context context;
	static int textColor = Color.rgb(212, 212, 212);
	static int backColorPressed = Color.argb(220, 92, 129, 175);
	static int backColorReleased = Color.argb(192, 0, 0, 0);

	/**
	 * Index 0 holds the cancel label and index 1 the save label; the constructor replaces this
	 * array with the caller's.
	 */
	String[] cancelSave = new String[2];

	float textSize;
	int backColor;
	int width;
	int height;
	int imgLength;

	int IMAGE_SAVE = R.drawable.diskette_12;
	int IMAGE_CANCEL = R.drawable.diskette_cancel_12;

	private ImageTextView cancelV;
	private ImageTextView saveV;

	private CommandListener listener = null;

	public CancelSaveDialog(final Context _C, final String[] _cancelSave, final int _imgLength,
			final float txtSize, final int _width, final int _height) {
		super(_C);
		context = _C;
		cancelSave = _cancelSave;
		textSize = txtSize;
		// Must be set before mkComponents, which passes this color to both buttons when it builds
		// them.
		backColor = backColorReleased;
		width = _width;
		height = _height;
		imgLength = _imgLength;

		setup();
		mkComponents();

		final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		setContentView(arrangeComponents(), params);
	}

	private void setup() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		final Window window = getWindow();

		window.setBackgroundDrawable(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));

		window.setGravity(Gravity.BOTTOM);
	}

	private void mkComponents() {
		// The inset is 0.1% of imgLength, truncated, so any imgLength below 1000 gives zero.
		final int top = (int) (imgLength * 0.001);
		final int bottom = (int) (imgLength * 0.001);
		final Inset gap = new Inset(0, top, 0, bottom);

		cancelV = new ImageTextView(context, true, cancelSave[0], textSize,
				backColor, IMAGE_CANCEL, imgLength, imgLength, gap);
		cancelV.getTextView().setTextColor(textColor);

		// command 0: cancel
		cancelV.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				cancelV.setBackgroundColor(backColorPressed);
				listener.commandPerformed(0);
			}
		});

		saveV = new ImageTextView(context, true, cancelSave[1], textSize,
				backColor, IMAGE_SAVE, imgLength, imgLength, gap);
		saveV.getTextView().setTextColor(textColor);

		// command 1: save
		saveV.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
				saveV.setBackgroundColor(backColorPressed);
				listener.commandPerformed(1);
			}
		});
	}

	private LinearLayout arrangeComponents() {
		LinearLayout layout;
		// A negative width, such as a layout-params constant, can't be halved. The two views
		// therefore split the row by equal weights inside a wrapper that takes width and height as
		// given.
		if (width < 0) {
			final LinearLayout ll = XTools.arrange2Views(LinearLayout.HORIZONTAL,
					new View[] { cancelV, saveV }, new float[] { 0.5f, 0.5f },
					new int[4]
			);
			final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					width, height);
			layout = new LinearLayout(context);
			layout.addView(ll, params);
		} else {
			// Rounded half: width 301 gives 151 per button, so the row can exceed width by one
			// pixel.
			int w = (int) (width / 2. + 0.5);

			layout = new LinearLayout(context);
			layout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, height);
			layout.addView(cancelV, params);
			params = new LinearLayout.LayoutParams(w, height);
			layout.addView(saveV, params);
		}
		return layout;
	}

	public void setCommandListener(final CommandListener l) {
		listener = l;
	}
}
