/*
 * Mutable width and height pair held as doubles, with a copy constructor and a factory that reads
 * the display size.
 */
package com.pritatec.mobile.android.gen.awt;

import android.content.Context;
import android.util.DisplayMetrics;

public class XSize {
	public double width, height;

	public XSize(double width, double height) {
		this.width = width;
		this.height = height;
	}

	public XSize(XSize size) {
		width = size.width;
		height = size.height;
	}

	/**
	 * Both values are in pixels, taken from the display metrics of the given context's resources.
	 */
	public static XSize _Dimension(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int w = metrics.widthPixels;
		int h = metrics.heightPixels;
		XSize size = new XSize(w, h);
		return size;
	}
}
