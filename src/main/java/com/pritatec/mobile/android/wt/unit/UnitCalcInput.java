/*
 * An empty LinearLayout subclass that adds nothing to its base constructor.
 */
package com.pritatec.mobile.android.wt.unit;

import android.content.Context;
import android.widget.LinearLayout;

class UnitCalcInput extends LinearLayout {

	public UnitCalcInput(Context context) {
		super(context);
	}


	
}
