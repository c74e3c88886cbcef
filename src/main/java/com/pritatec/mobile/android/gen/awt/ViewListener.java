package com.pritatec.mobile.android.gen.awt;

import android.view.View;

/** A listener for view
 */
public interface ViewListener{
	/**
	 * 
	 * @param v
	 * @return true, if successfully performed
	 * 			false, if failed
	 */
	public boolean viewPerformed(View v);
}
