package com.pritatec.mobile.android.gen.awt;

/** A listener for text input event
 */
public interface TextListener{
	/**
	 * Receives the text; implementations decide what the returned flag means.
	 */
	public boolean textChanged(String text);
}
