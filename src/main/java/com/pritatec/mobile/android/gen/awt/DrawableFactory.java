/*
 * Supplies two-colour palettes and vertical LinearGradient shaders for painting. There are twenty
 * opaque themes, each with its lighter colour first, and twenty matching themes with alpha 200,
 * reachable through Themes and oThemes by index 0 to 19. Each shader method builds a new gradient
 * from y=0 to y=shadeEdge with CLAMP, so every row past shadeEdge takes the second colour.
 * shadeEdge is shared static state, so setShadeEdge affects only gradients created after the call.
 */
package com.pritatec.mobile.android.gen.awt;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

public class DrawableFactory {
	/**
	 * Alpha of 200 out of 255, about 78% opaque, applied to every oTheme colour through
	 * Color.argb, which takes alpha first.
	 */
	public static final int alpha = 200;
	/**
	 * Created once at class load with a fixed end of 3, independent of shadeEdge. Both stops are
	 * black, so it paints solid black, and all users share this one instance.
	 */
	public static final LinearGradient shader00 = new LinearGradient(0, 0, 0, 3, new int[] {Color.BLACK, Color.BLACK}, null, Shader.TileMode.CLAMP);

	/**
	 * The end y of every gradient built by the methods below. With the default of 3, row 0 gets
	 * the first colour, rows 3 and beyond get the second, and row 1.5 is halfway between them.
	 */
	private static int shadeEdge = 3;

	public static int getShadeEdge() {
		return shadeEdge;
	}

	/**
	 * Any int is accepted unchecked. Gradients already handed out keep their old end.
	 */
	public static void setShadeEdge(int _shadeEdge) {
		shadeEdge = _shadeEdge;
	}
	
	/**
	 * When passed to _shader(int[]), index 0 is the colour at y=0 and index 1 the colour at
	 * y=shadeEdge.
	 */
	public static final int[] Theme00 = {
		Color.rgb(158, 195, 241),
		Color.rgb(92, 129, 175)
	};

	public static final int[] Theme01 = {
		Color.rgb(172, 255, 0),
		Color.rgb(102, 153, 0)
	};

	public static final int[] Theme02 = {
		Color.rgb(0, 170, 85),
		Color.rgb(0, 81, 40)
	};

	public static final int[] Theme03 = {
		Color.rgb(128, 128, 128),
		Color.rgb(72, 72, 72)
	};

	public static final int[] Theme04 = {
		Color.rgb(91, 215, 255),
		Color.rgb(0, 153, 204)
	};

	public static final int[] Theme05 = {
		Color.rgb(198, 198, 0),
		Color.rgb(128, 128, 0)
	};

	public static final int[] Theme06 = {
		Color.rgb(171, 158, 251),
		Color.rgb(106, 90, 205)
	};

	public static final int[] Theme07 = {
		Color.rgb(198, 99, 0),
		Color.rgb(128, 64, 0)
	};

	public static final int[] Theme08 = {
		Color.rgb(255, 186, 111),
		Color.rgb(213, 112, 0)
	};

	public static final int[] Theme09 = {
		Color.rgb(182, 198, 234),
		Color.rgb(112, 128, 144)
	};

	public static final int[] Theme10 = {
		Color.rgb(151, 75, 0),
		Color.rgb(81, 40, 0)
	};

	public static final int[] Theme11 = {
		Color.rgb(180, 0, 180),
		Color.rgb(102, 0, 102)
	};

	public static final int[] Theme12 = {
		Color.rgb(71, 215, 134),
		Color.rgb(46, 139, 87)
	};

	public static final int[] Theme13 = {
		Color.rgb(255, 40, 40),
		Color.rgb(159, 0, 0)
	};

	public static final int[] Theme14 = {
		Color.rgb(205, 153, 230),
		Color.rgb(153, 51, 204)
	};

	public static final int[] Theme15 = {
		Color.rgb(255, 117, 117),
		Color.rgb(204, 0, 0)
	};

	public static final int[] Theme16 = {
		Color.rgb(91, 173, 255),
		Color.rgb(0, 99, 198)
	};

	public static final int[] Theme17 = {
		Color.rgb(149, 149, 77),
		Color.rgb(81, 81, 40)
	};

	public static final int[] Theme18 = {
		Color.rgb(101, 177, 177),
		Color.rgb(50, 101, 101)
	};

	public static final int[] Theme19 = {
		Color.rgb(72, 72, 72),
		Color.rgb(24, 24, 24)
	};

	/**
	 * Each oTheme repeats the RGB of the Theme with the same index, at alpha 200.
	 */
	public static final int[] oTheme00 = {
		Color.argb(alpha, 158, 195, 241),
		Color.argb(alpha, 92, 129, 175)
	};

	public static final int[] oTheme01 = {
		Color.argb(alpha, 172, 255, 0),
		Color.argb(alpha, 102, 153, 0)
	};

	public static final int[] oTheme02 = {
		Color.argb(alpha, 0, 170, 85),
		Color.argb(alpha, 0, 81, 40)
	};

	public static final int[] oTheme03 = {
		Color.argb(alpha, 128, 128, 128),
		Color.argb(alpha, 72, 72, 72)
	};

	public static final int[] oTheme04 = {
		Color.argb(alpha, 91, 215, 255),
		Color.argb(alpha, 0, 153, 204)
	};

	public static final int[] oTheme05 = {
		Color.argb(alpha, 198, 198, 0),
		Color.argb(alpha, 128, 128, 0)
	};

	public static final int[] oTheme06 = {
		Color.argb(alpha, 171, 158, 251),
		Color.argb(alpha, 106, 90, 205)
	};

	public static final int[] oTheme07 = {
		Color.argb(alpha, 198, 99, 0),
		Color.argb(alpha, 128, 64, 0)
	};

	public static final int[] oTheme08 = {
		Color.argb(alpha, 255, 186, 111),
		Color.argb(alpha, 213, 112, 0)
	};

	public static final int[] oTheme09 = {
		Color.argb(alpha, 182, 198, 234),
		Color.argb(alpha, 112, 128, 144)
	};

	public static final int[] oTheme10 = {
		Color.argb(alpha, 151, 75, 0),
		Color.argb(alpha, 81, 40, 0)
	};

	public static final int[] oTheme11 = {
		Color.argb(alpha, 180, 0, 180),
		Color.argb(alpha, 102, 0, 102)
	};

	public static final int[] oTheme12 = {
		Color.argb(alpha, 71, 215, 134),
		Color.argb(alpha, 46, 139, 87)
	};

	public static final int[] oTheme13 = {
		Color.argb(alpha, 255, 40, 40),
		Color.argb(alpha, 159, 0, 0)
	};

	public static final int[] oTheme14 = {
		Color.argb(alpha, 205, 153, 230),
		Color.argb(alpha, 153, 51, 204)
	};

	public static final int[] oTheme15 = {
		Color.argb(alpha, 255, 117, 117),
		Color.argb(alpha, 204, 0, 0)
	};

	public static final int[] oTheme16 = {
		Color.argb(alpha, 91, 173, 255),
		Color.argb(alpha, 0, 99, 198)
	};

	public static final int[] oTheme17 = {
		Color.argb(alpha, 149, 149, 77),
		Color.argb(alpha, 81, 81, 40)
	};

	public static final int[] oTheme18 = {
		Color.argb(alpha, 101, 177, 177),
		Color.argb(alpha, 50, 101, 101)
	};

	/**
	 * Holds the colours of Theme03, not Theme19, so oThemes[i] equals Themes[i] plus alpha only
	 * for i from 0 to 18.
	 */
	public static final int[] oTheme19 = {
		Color.argb(alpha, 128, 128, 128),
		Color.argb(alpha, 72, 72, 72)
	};

	/**
	 * Twenty entries, so valid indexes are 0 to 19.
	 */
	public static final int[][] Themes = {
		Theme00,
		Theme01,
		Theme02,
		Theme03,
		Theme04,
		Theme05,
		Theme06,
		Theme07,
		Theme08,
		Theme09,
		Theme10,
		Theme11,
		Theme12,
		Theme13,
		Theme14,
		Theme15,
		Theme16,
		Theme17,
		Theme18,
		Theme19
	};

	public static final int[][] oThemes = {
		oTheme00,
		oTheme01,
		oTheme02,
		oTheme03,
		oTheme04,
		oTheme05,
		oTheme06,
		oTheme07,
		oTheme08,
		oTheme09,
		oTheme10,
		oTheme11,
		oTheme12,
		oTheme13,
		oTheme14,
		oTheme15,
		oTheme16,
		oTheme17,
		oTheme18,
		oTheme19
	};
	
	/**
	 * Themes.length - 1 is 19, so this is always the Theme19 pair, running from 72 grey at the top
	 * to 24 grey at shadeEdge.
	 */
	public static LinearGradient _baseBack() {
		return new LinearGradient(0, 0, 0, shadeEdge, Themes[Themes.length - 1], null, Shader.TileMode.CLAMP);
	}
	/**
	 * positions are null, so the colours are spaced evenly. LinearGradient rejects fewer than two
	 * colours, so fbColor needs at least two entries.
	 */
	public static LinearGradient _shader(int[] fbColor) {
		return new LinearGradient(0, 0, 0, shadeEdge, fbColor, null, Shader.TileMode.CLAMP);
	}
	/**
	 * Two-colour shortcut: fColor sits at y=0 and bColor at y=shadeEdge.
	 */
	public static LinearGradient _shader(int fColor, int bColor) {
		return new LinearGradient(0, 0, 0, shadeEdge, new int[] {fColor, bColor}, null, Shader.TileMode.CLAMP);
	}
	
	/**
	 * This method and the fixed shaders after it each return a new gradient on every call, so the
	 * current shadeEdge is read each time.
	 */
	public static LinearGradient _shader02() {
		return new LinearGradient(0, 0, 0, shadeEdge, new int[] {Color.rgb(255, 255, 255), Color.rgb(228, 228, 226)}, null, Shader.TileMode.CLAMP);
	}

	public static LinearGradient _shader02A() {
		return new LinearGradient(0, 0, 0, shadeEdge, new int[] {Color.rgb(221, 221, 221), Color.rgb(187, 187, 187)}, null, Shader.TileMode.CLAMP);
	}
	
	public static LinearGradient _shader06() {
		return new LinearGradient(0, 0, 0, shadeEdge, new int[] {Color.rgb(221, 234, 226), Color.rgb(168, 200, 182)}, null, Shader.TileMode.CLAMP);
	}

	public static LinearGradient _shader06A() {
		return new LinearGradient(0, 0, 0, shadeEdge, new int[] {Color.rgb(176, 215, 193), Color.rgb(146, 185, 163)}, null, Shader.TileMode.CLAMP);
	}
	
	public static LinearGradient _shader06B() {
		return new LinearGradient(0, 0, 0, shadeEdge, new int[] {Color.rgb(206, 245, 223), Color.rgb(166, 205, 183)}, null, Shader.TileMode.CLAMP);
	}

	public static LinearGradient _shader07() {
		return new LinearGradient(0, 0, 0, shadeEdge, new int[] {Color.rgb(226, 255, 243), Color.rgb(196, 235, 213)}, null, Shader.TileMode.CLAMP);
	}
	
	public static LinearGradient _shader08() {
		return new LinearGradient(0, 0, 0, shadeEdge, new int[] {Color.rgb(255, 255, 255), Color.rgb(216, 216, 216)}, null, Shader.TileMode.CLAMP);
	}
	
	public static LinearGradient _shader11() {
		return new LinearGradient(0, 0, 0, shadeEdge, new int[] {Color.rgb(250, 250, 250), Color.rgb(190, 190, 190)}, null, Shader.TileMode.CLAMP);
	}

	/**
	 * Both stops are the same colour, so this paints a flat fill of one colour.
	 */
	public static LinearGradient _normal_pressed() {
		return new LinearGradient(0, 0, 0, shadeEdge, new int[] {Color.rgb(255, 174, 78), Color.rgb(255, 174, 78)}, null, Shader.TileMode.CLAMP);
	}

	/**
	 * Gives exactly the gradient of _white2ltgray.
	 */
	public static LinearGradient _normal_released() {
		return _white2ltgray();
	}

	public static LinearGradient _white2ltgray() {
		return new LinearGradient(0, 0, 0, shadeEdge, new int[] {Color.WHITE, Color.LTGRAY}, null, Shader.TileMode.CLAMP);
	}

	public static LinearGradient _ltgray2gray() {
		return new LinearGradient(0, 0, 0, shadeEdge, new int[] {Color.LTGRAY, Color.GRAY}, null, Shader.TileMode.CLAMP);
	}

	/**
	 * Runs from pure red at the top to lighter red at shadeEdge. _red_released uses the same two
	 * colours in reverse order.
	 */
	public static LinearGradient _red_pressed() {
		return new LinearGradient(0, 0, 0, shadeEdge, new int[] {Color.rgb(255, 0, 0), Color.rgb(255, 120, 120)}, null, Shader.TileMode.CLAMP);
	}

	public static LinearGradient _red_released() {
		return new LinearGradient(0, 0, 0, shadeEdge, new int[] {Color.rgb(255, 120, 120), Color.rgb(255, 0, 0)}, null, Shader.TileMode.CLAMP);
	}
}
