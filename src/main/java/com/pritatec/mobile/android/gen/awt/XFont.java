/*
 * Shared sans-serif and serif typefaces, each created once when the class loads; sans and serif
 * are aliases of the normal-style instances, not separate typefaces.
 */
package com.pritatec.mobile.android.gen.awt;

import android.graphics.Typeface;

public class XFont {
	public static final Typeface sans_normal = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
	public static final Typeface sans = sans_normal;
	public static final Typeface sans_bold = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
	public static final Typeface sans_italic = Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC);
	public static final Typeface sans_bold_italic = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
	public static final Typeface serif_normal = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
	public static final Typeface serif = serif_normal;
	
}
