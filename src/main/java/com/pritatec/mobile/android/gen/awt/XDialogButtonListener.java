/*
 * Callback that receives the title of the clicked XDialog button.
 */
package com.pritatec.mobile.android.gen.awt;

public interface XDialogButtonListener {
	public void onClick(String title);
}
