/*
 * Wraps AlertDialog so up to three buttons are named by title strings and clicks are reported by
 * title. A title's position in the array picks its button slot from index, and the shared listener
 * maps the clicked slot back to that position to find the title. setButtons and
 * addXDialogButtonListener must both be called before any button is clicked.
 */
package com.pritatec.mobile.android.gen.awt;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

public class XDialog extends AlertDialog{

	Context context;
	XDialogButtonListener extListener;
	DialogInterface.OnClickListener listener;
	String[] buttons;
	/**
	 * Title position 0 becomes the positive button, 1 the neutral and 2 the negative.
	 */
	private final int[] index = new int[] {BUTTON_POSITIVE, BUTTON_NEUTRAL, BUTTON_NEGATIVE};

	public XDialog(Context context) {
		super(context);
		this.context = context;
		init();
	}

	private void init() {
		listener = new DialogInterface.OnClickListener() {			
			public void onClick(DialogInterface dialog, int which) {
				int n = -1;
				for (int i = 0; i < buttons.length; i++) {
					if (index[i]==which) {
						n = i;
						break;
					}
				}

				extListener.onClick(buttons[n]);
			}
		};
	}
	
	/**
	 * The content is wrapped in a zero-padding LinearLayout before being handed to AlertDialog.
	 */
	public void setView(View v) {
		LinearLayout LL = new LinearLayout(context);
		LL.setPadding(0, 0, 0, 0);
		LL.addView(v);
		super.setView(LL);
	}
	
	public void setView(View v, ViewGroup.LayoutParams lp) {
		LinearLayout LL = new LinearLayout(context);
		LL.setPadding(0, 0, 0, 0);
		LL.addView(v, lp);
		super.setView(LL);
	}

	public Button getButton(String title) {
		for (int i = 0; i < buttons.length; i++) {
			if (title.equals(buttons[i])) {
				return super.getButton(index[i]);
			}
		}
		return null;
	}

	public void setButtons(String[] sButtons) {
		buttons = sButtons;
		for (int i = 0; i < buttons.length; i++) {
			super.setButton(index[i], buttons[i], listener);
		}
	}

	public void addXDialogButtonListener(XDialogButtonListener _listener) {
		extListener = _listener;
	}
}
