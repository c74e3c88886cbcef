/*
 * Shows a titleless dialog centered on a transparent window, holding one image-and-text view with
 * the given message. It offers no commands and no listener: the view takes clicks and does nothing
 * with them, and nothing in this class dismisses the dialog.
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

import com.pritatec.mobile.android.gen.awt.Inset;
import com.pritatec.mobile.android.wt.unit.R;
import com.pritatec.mobile.android.wt.unit.misc.ImageTextView;

public class PleaseWaitDialog extends Dialog {
	Context context;
	static int textColor = Color.rgb(212, 212, 212);
	static int backColorReleased = Color.argb(192, 0, 0, 0);

	String waitS;

	float textSize;
	int backColor;
	int width;
	int height;
	int imgLength;

	int IMAGE_WAIT = R.drawable.soyo;

	private ImageTextView waitV;

	public PleaseWaitDialog(final Context _C, final String _waitS,
			final int _imgLength, final float txtSize, final int _width,
			final int _height) {
		super(_C);
		context = _C;
		waitS = _waitS;
		textSize = txtSize;
		// Set before mkComponents, which passes this color to the view when it builds it.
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

		window.setGravity(Gravity.CENTER);
	}

	private void mkComponents() {
		// The inset is 0.1% of imgLength, truncated, so top and bottom stay zero unless imgLength
		// reaches 1000.
		final int top = (int) (imgLength * 0.001);
		final int bottom = (int) (imgLength * 0.001);
		final Inset gap = new Inset(0, top, 0, bottom);

		waitV = new ImageTextView(context, false, waitS, textSize,
				backColor, IMAGE_WAIT, imgLength, imgLength, gap);
		waitV.getTextView().setTextColor(textColor);

		// swallow clicks while waiting
		waitV.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {
			}
		});
	}

	private LinearLayout arrangeComponents() {
		final LinearLayout layout;
		
		layout = new LinearLayout(context);
		// width and height go straight into the layout params, so constants such as MATCH_PARENT
		// or WRAP_CONTENT work as well as pixel sizes.
		final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				width, height);

		layout.addView(waitV, params);
		return layout;
	}
}
