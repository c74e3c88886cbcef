/*
 * Shows a titleless dialog, anchored bottom-center on a transparent window, holding a vertical
 * stack of image-and-text rows. There is one row per entry in menuImages, labelled from menuTitles
 * at the same index. A single click handler serves every row: it tints the clicked row, finds its
 * position by identity in imageViews and reports that position to the listener from
 * setCommandListener. That listener must be set before any click.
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
import com.pritatec.mobile.android.wt.unit.misc.ImageTextView;

public class MenuDialog extends Dialog {
	Context context;
	static int textColor = Color.rgb(212, 212, 212);
	static int backColorPressed = Color.argb(220, 92, 129, 175);
	static int backColorReleased = Color.argb(200, 0, 0, 0);

	int[] menuImages;
	String[] menuTitles;

	float textSize;
	int backColor;
	int width;
	int height;
	int imgLength;

	private ImageTextView[] imageViews;

	private CommandListener listener = null;

	public MenuDialog(final Context _C, final int[] _menuImages,
			final int _imgLength, final String[] _menuTitles,
			final float txtSize, final int _width, final int _height) {
		super(_C);
		context = _C;
		menuImages = _menuImages;
		menuTitles = _menuTitles;
		imgLength = _imgLength;
		textSize = txtSize;
		width = _width;
		height = _height;
		// A WRAP_CONTENT height is replaced by imgLength, so each row is as tall as its image.
		if (height == LayoutParams.WRAP_CONTENT)
			height = imgLength;
		backColor = backColorReleased;

		setup();
		mkComponents();

		final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		setContentView(arrangeComponents(), params);
	}

	private void setup() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		final Window window = getWindow();

		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
	}

	private void mkComponents() {
		final View.OnClickListener cListener = new View.OnClickListener() {
			public void onClick(final View v) {
				v.setBackgroundColor(backColorPressed);

				// A row's position in imageViews equals its index into menuImages and menuTitles,
				// so the command number tells the caller which entry was picked.
				for (int i = 0; i < imageViews.length; i++) {
					if (imageViews[i] == v) {
						listener.commandPerformed(i);
						break;
					}
				}
			}
		};

		// menuTitles needs at least as many entries as menuImages, or the loop below throws.
		imageViews = new ImageTextView[menuImages.length];

		// With imgLength 40 the inset is 12 on the left and 8 on the right.
		final int left = (int) (imgLength * 0.3);
		final int right = (int) (imgLength * 0.2);
		final Inset gap = new Inset(left, 0, right, 0);

		for (int i = 0; i < imageViews.length; i++) {
			imageViews[i] = new ImageTextView(context, false, menuTitles[i],
					textSize, backColor, menuImages[i], imgLength, imgLength,
					gap);
			imageViews[i].setOnClickListener(cListener);
		}
	}

	private LinearLayout arrangeComponents() {
		final LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);

		for (int i = 0; i < imageViews.length; i++) {
			final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					width, height);
			layout.addView(imageViews[i], params);
		}
		return layout;
	}

	public void setCommandListener(final CommandListener l) {
		listener = l;
	}
}
