/*
 * An image button that can be given its view id when it is built, so it can later be found by that
 * id.
 */
package com.pritatec.mobile.android.gen.awt;

import android.content.Context;
import android.widget.ImageButton;

public class KeyButton extends ImageButton {

	public KeyButton(Context C) {
		super(C);
	}

	public KeyButton(Context C, int id) {
		super(C);

		setId(id);
	}


}
