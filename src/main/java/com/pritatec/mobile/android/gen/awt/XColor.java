/*
 * Holds an ARGB colour int and offers static helpers that build random colours from XMath.random
 * draws, returned as packed ints rather than XColor objects.
 */
package com.pritatec.mobile.android.gen.awt;

import android.graphics.Color;

import com.pritatec.mobile.android.gen.math.XMath;

public class XColor extends Color {
	public int color;
	
	public XColor(int c) {
		color = c;
	}
	
	public XColor(int alpha, int red, int green, int blue) {
		color = Color.argb(alpha, red, green, blue);
	}
	
	public XColor(int red, int green, int blue) {
		color = rgb(red, green, blue);
	}
	
	/**
	 * All four channels are drawn from XMath.random(0, 256), and the first draw becomes alpha.
	 */
	public static int _random() {
		int[] ps = new int[4];
		for (int i = 0; i < 3; i++) {
			ps[i] = XMath.random(0, 256);
		}
		ps[3] = XMath.random(0, 256);
		return Color.argb(ps[0], ps[1], ps[2], ps[3]);
	}

	public static int _random(int alpha) {
		int[] ps = new int[4];
		ps[0] = alpha;
		for (int i = 1; i < 4; i++) {
			ps[i] = XMath.random(0, 256);
		}
		return Color.argb(ps[0], ps[1], ps[2], ps[3]);
	}
	
	/**
	 * The ranges arrive as red, green, blue, alpha; alpha is moved to the front because Color.argb
	 * expects it first.
	 */
	public static int _random(int lowRed, int highRed, int lowGreen, int highGreen,
			int lowBlue, int highBlue, int lowAlpha, int highAlpha) {
		int[] ps = new int[4];
		ps[0] = XMath.random(lowRed, highRed);
		ps[1] = XMath.random(lowGreen, highGreen);
		ps[2] = XMath.random(lowBlue, highBlue);
		ps[3] = XMath.random(lowAlpha, highAlpha);			
		return Color.argb(ps[3], ps[0], ps[1], ps[2]);
	}
}
