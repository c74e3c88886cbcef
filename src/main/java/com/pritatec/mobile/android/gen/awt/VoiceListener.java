package com.pritatec.mobile.android.gen.awt;

/** A listener for voice input event
 */
public interface VoiceListener{
	/**
	 * Receives dic; implementations decide what the returned flag means.
	 */
	public boolean voiceListened(String dic);
}
