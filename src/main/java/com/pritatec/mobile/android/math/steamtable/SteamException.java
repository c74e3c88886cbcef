/*
 * Checked exception thrown by JSteam.calc for unknown function names and by Run on any failure.
 */
package com.pritatec.mobile.android.math.steamtable;

import java.io.Serializable;

public class SteamException extends Exception implements Serializable {
	private static final long serialVersionUID = 42L;

	public SteamException() {
		super();
	}
	public SteamException(String s) {
		super(s);
	}
}
