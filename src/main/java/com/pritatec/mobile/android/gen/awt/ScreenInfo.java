/*
 * Classifies the default display into a screen type code and maps that code to an XML resource id
 * for a matching layout. getScreenType sorts width and height into short and long sides.
 * getScreenGroup buckets them into a G_ group. A chain of density thresholds for that group then
 * picks one code. getScreenXml reads the Activity's default display, runs that classification and
 * indexes one of four resource tables by the code's last two digits. The remaining static helpers
 * read size, density and orientation from the same display metrics, or convert dp to pixels.
 */
package com.pritatec.mobile.android.gen.awt;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;

import com.pritatec.mobile.android.wt.unit.R;

public class ScreenInfo {
	public static final int UNKNOWN = -1;
	public static final int NEW_TYPE = 100;
	/**
	 * getScreenXml compares its orientation argument only against PORTRAIT; LANDSCAPE or any other
	 * value selects the landscape tables.
	 */
	public static final int PORTRAIT = 1;
	public static final int LANDSCAPE = 2;

	/**
	 * Group codes returned by getScreenGroup; they are only compared for equality, and their
	 * numbering does not follow screen size (G_600 comes after G_800, G_960 after G_1600).
	 */
	public static final int G_240  = 48;
	public static final int G_320  = 49;
	public static final int G_480  = 50;
	public static final int G_540  = 51;
	public static final int G_720  = 52;
	public static final int G_768  = 53;
	public static final int G_800  = 54;
	public static final int G_600  = 55;
	public static final int G_768x = 56;
	public static final int G_1080 = 57;
	public static final int G_1200 = 58;
	public static final int G_1600 = 59;
	public static final int G_960  = 60;
	public static final int G_1440 = 61;
	/**
	 * _1280x720
	 */
	public static final int _1280x720_12 = 100;
	/**
	 * Codes below 200 come in blocks of five per resolution, with the _12 to _32 suffix chosen by
	 * density band; code minus 100 is the index into portraitXmlIds and landscapeXmlIds, so 100 to
	 * 149 must stay contiguous and in the same order as those tables.
	 */
	public static final int _1280x720_16 = 101;
	public static final int _1280x720_21 = 102;
	public static final int _1280x720_24 = 103;
	public static final int _1280x720_32 = 104;

	/**
	 * _1280x800
	 */
	public static final int _1280x800_12 = 105;
	public static final int _1280x800_16 = 106;
	public static final int _1280x800_21 = 107;
	public static final int _1280x800_24 = 108;
	public static final int _1280x800_32 = 109;

	/**
	 * _1024x600
	 */
	public static final int _1024x600_12 = 110;
	public static final int _1024x600_16 = 111;
	public static final int _1024x600_21 = 112;
	public static final int _1024x600_24 = 113;
	public static final int _1024x600_32 = 114;

	/**
	 * _960x540
	 */
	public static final int _960x540_12 = 115;
	public static final int _960x540_16 = 116;
	public static final int _960x540_21 = 117;
	public static final int _960x540_24 = 118;
	public static final int _960x540_32 = 119;

	/**
	 * _1024x768
	 */
	public static final int _1024x768_12 = 120;
	public static final int _1024x768_16 = 121;
	public static final int _1024x768_21 = 122;
	public static final int _1024x768_24 = 123;
	public static final int _1024x768_32 = 124;

	/**
	 * _800x480
	 */
	public static final int _800x480_12 = 125;
	public static final int _800x480_16 = 126;
	public static final int _800x480_21 = 127;
	public static final int _800x480_24 = 128;
	public static final int _800x480_32 = 129;

	/**
	 * _480x320
	 */
	public static final int _480x320_12 = 130;
	public static final int _480x320_16 = 131;
	public static final int _480x320_21 = 132;
	public static final int _480x320_24 = 133;
	public static final int _480x320_32 = 134;

	/**
	 * _320x240
	 */
	public static final int _320x240_12 = 135;
	public static final int _320x240_16 = 136;
	public static final int _320x240_21 = 137;
	public static final int _320x240_24 = 138;
	public static final int _320x240_32 = 139;
	
	/**
		 * _1280x768
		 */
		public static final int _1280x768_12 = 140;
		public static final int _1280x768_16 = 141;
		public static final int _1280x768_21 = 142;
		public static final int _1280x768_24 = 143;
		public static final int _1280x768_32 = 144;

		/**
		 * _1280x960
		 */
		public static final int _1280x960_12 = 145;
		public static final int _1280x960_16 = 146;
		public static final int _1280x960_21 = 147;
		public static final int _1280x960_24 = 148;
		public static final int _1280x960_32 = 149;


	/**
	 * _1920x1080
	 */
	public static final int _1920x1080_12 = 211;
	/**
	 * Codes from 200 up add _48 and _64 bands in blocks of seven starting at x01, x11, x21 and x31
	 * (1920x1200 takes 201, 1920x1080 takes 211); code minus 200 indexes the Large tables.
	 */
	public static final int _1920x1080_16 = 212;
	public static final int _1920x1080_21 = 213;
	public static final int _1920x1080_24 = 214;
	public static final int _1920x1080_32 = 215;
	public static final int _1920x1080_48 = 216;
	public static final int _1920x1080_64 = 217;

	/**
	 * _1920x1200
	 */
	public static final int _1920x1200_12 = 201;
	public static final int _1920x1200_16 = 202;
	public static final int _1920x1200_21 = 203;
	public static final int _1920x1200_24 = 204;
	public static final int _1920x1200_32 = 205;
	public static final int _1920x1200_48 = 206;
	public static final int _1920x1200_64 = 207;

	/**
	 * _2560x1600
	 */
	public static final int _2560x1600_12 = 221;
	public static final int _2560x1600_16 = 222;
	public static final int _2560x1600_21 = 223;
	public static final int _2560x1600_24 = 224;
	public static final int _2560x1600_32 = 225;
	public static final int _2560x1600_48 = 226;
	public static final int _2560x1600_64 = 227;

	/**
	 * _2560x1440
	 */
	public static final int _2560x1440_12 = 231;
	public static final int _2560x1440_16 = 232;
	public static final int _2560x1440_21 = 233;
	public static final int _2560x1440_24 = 234;
	public static final int _2560x1440_32 = 235;
	public static final int _2560x1440_48 = 236;
	public static final int _2560x1440_64 = 237;

	/**
	 * Entry i holds the portrait layout for type code 100 + i, e.g. _1280x720_32 = 104 reads index
	 * 4, R.xml.j_104; a new small type needs its resource at the matching position.
	 */
	private static final int[] portraitXmlIds = {
			R.xml.j_100, R.xml.j_101, R.xml.j_102, R.xml.j_103, R.xml.j_104,
			R.xml.j_105, R.xml.j_106, R.xml.j_107, R.xml.j_108, R.xml.j_109,
			
			R.xml.j_110, R.xml.j_111, R.xml.j_112, R.xml.j_113, R.xml.j_114,
			R.xml.j_115, R.xml.j_116, R.xml.j_117, R.xml.j_118, R.xml.j_119,

			R.xml.j_120, R.xml.j_121, R.xml.j_122, R.xml.j_123, R.xml.j_124,
			R.xml.j_125, R.xml.j_126, R.xml.j_127, R.xml.j_128, R.xml.j_129,

			R.xml.j_130, R.xml.j_131, R.xml.j_132, R.xml.j_133, R.xml.j_134,
			R.xml.j_135, R.xml.j_136, R.xml.j_137, R.xml.j_138, R.xml.j_139,

			R.xml.j_140, R.xml.j_141, R.xml.j_142, R.xml.j_143, R.xml.j_144,
			R.xml.j_145, R.xml.j_146, R.xml.j_147, R.xml.j_148, R.xml.j_149
			};
	
	/**
	 * Landscape counterpart of portraitXmlIds, with the same positions.
	 */
	private static final int[] landscapeXmlIds = {
		R.xml.h_100, R.xml.h_101, R.xml.h_102, R.xml.h_103, R.xml.h_104,
		R.xml.h_105, R.xml.h_106, R.xml.h_107, R.xml.h_108, R.xml.h_109,
		
		R.xml.h_110, R.xml.h_111, R.xml.h_112, R.xml.h_113, R.xml.h_114,
		R.xml.h_115, R.xml.h_116, R.xml.h_117, R.xml.h_118, R.xml.h_119,

		R.xml.h_120, R.xml.h_121, R.xml.h_122, R.xml.h_123, R.xml.h_124,
		R.xml.h_125, R.xml.h_126, R.xml.h_127, R.xml.h_128, R.xml.h_129,

		R.xml.h_130, R.xml.h_131, R.xml.h_132, R.xml.h_133, R.xml.h_134,
		R.xml.h_135, R.xml.h_136, R.xml.h_137, R.xml.h_138, R.xml.h_139,

		R.xml.h_140, R.xml.h_141, R.xml.h_142, R.xml.h_143, R.xml.h_144,
		R.xml.h_145, R.xml.h_146, R.xml.h_147, R.xml.h_148, R.xml.h_149
	};

	/**
	 * Indexed by type code minus 200 (e.g. _1920x1080_24 = 214 reads index 14); positions that
	 * match no type code hold 0.
	 */
	private static final int[] portraitLargeXmlIds = {
		0,  R.xml.j_201, R.xml.j_202, R.xml.j_203, R.xml.j_204,
		R.xml.j_205, R.xml.j_206, R.xml.j_207, 0, 0,
		
		0, R.xml.j_211, R.xml.j_212, R.xml.j_213, R.xml.j_214,
		R.xml.j_215, R.xml.j_216, R.xml.j_217, 0, 0,

		0, R.xml.j_221, R.xml.j_222, R.xml.j_223, R.xml.j_224,
		R.xml.j_225, R.xml.j_226, R.xml.j_227, 0, 0,

		0, R.xml.j_231, R.xml.j_232, R.xml.j_233, R.xml.j_234,
		R.xml.j_235, R.xml.j_236, R.xml.j_237, 0, 0,

		0
	};

	private static final int[] landscapeLargeXmlIds = {
		0,  R.xml.h_201, R.xml.h_202, R.xml.h_203, R.xml.h_204,
		R.xml.h_205, R.xml.h_206, R.xml.h_207, 0, 0,
		
		0, R.xml.h_211, R.xml.h_212, R.xml.h_213, R.xml.h_214,
		R.xml.h_215, R.xml.h_216, R.xml.h_217, 0, 0,

		0, R.xml.h_221, R.xml.h_222, R.xml.h_223, R.xml.h_224,
		R.xml.h_225, R.xml.h_226, R.xml.h_227, 0, 0,

		0, R.xml.h_231, R.xml.h_232, R.xml.h_233, R.xml.h_234,
		R.xml.h_235, R.xml.h_236, R.xml.h_237, 0, 0,

		0
	};

	/**
	 * Read only by the instance getSize(); every static method takes the Activity as an argument
	 * instead.
	 */
	private Activity activity;

	public ScreenInfo(Activity activity){
		this.activity = activity;
	}

	/**
	 * Get the self-defined screen type.
	 */
	public static int getScreenType(int w, int h, float densityDpi) {
		/**
		 * e.g. "getScreenType(1280, 720, 320.0)"
		 */
		int type;
		// Sorting the sides gives the same result in both orientations: (720, 1280) and (1280,
		// 720) both yield {720, 1280}.
		int[] size = { Math.min(w, h), Math.max(w, h) };

		int g = getScreenGroup(size[0], size[1]);

		// Each branch tests densityDpi from the highest threshold down, and the first one exceeded
		// wins: for 1280x720 at 320 dpi the group is G_720 and 320 > 280 gives _1280x720_32 (104).
		// A density of 100 or below falls to a default for the group that is not the lowest band,
		// e.g. _24 here and _32 for G_600.
		if (g == G_540) {
			if (densityDpi > 280) {
				type = _960x540_32;
			} else if (densityDpi > 225) {
				type = _960x540_24;
			} else if (densityDpi > 190) {
				type = _960x540_21;
			} else if (densityDpi > 140) {
				type = _960x540_16;
			} else if (densityDpi > 100) {
				type = _960x540_12;
			} else {
				type = _960x540_24;
			}
		} else if (g == G_600) {
			if (densityDpi > 280) {
				type = _1024x600_32;
			} else if (densityDpi > 225) {
				type = _1024x600_24;
			} else if (densityDpi > 190) {
				type = _1024x600_21;
			} else if (densityDpi > 140) {
				type = _1024x600_16;
			} else if (densityDpi > 100) {
				type = _1024x600_12;
			} else {
				type = _1024x600_32;
			}
		} else if (g == G_768) {
			if (densityDpi > 280) {
				type = _1024x768_32;
			} else if (densityDpi > 225) {
				type = _1024x768_24;
			} else if (densityDpi > 190) {
				type = _1024x768_21;
			} else if (densityDpi > 140) {
				type = _1024x768_16;
			} else if (densityDpi > 100) {
				type = _1024x768_12;
			} else {
				type = _1024x768_32;
			}
		} else if (g == G_768x) {
			if (densityDpi > 280) {
				type = _1280x768_32;
			} else if (densityDpi > 225) {
				type = _1280x768_24;
			} else if (densityDpi > 190) {
				type = _1280x768_21;
			} else if (densityDpi > 140) {
				type = _1280x768_16;
			} else if (densityDpi > 100) {
				type = _1280x768_12;
			} else {
				type = _1280x768_32;
			}
		} else if (g == G_320) {
			if (densityDpi > 280) {
				type = _480x320_32;
			} else if (densityDpi > 225) {
				type = _480x320_24;
			} else if (densityDpi > 190) {
				type = _480x320_21;
			} else if (densityDpi > 140) {
				type = _480x320_16;
			} else if (densityDpi > 100) {
				type = _480x320_12;
			} else {
				// For G_320 a density of 100 or below maps to _16, and for G_240 to _12.
				type = _480x320_16;
			}
		} else if (g == G_240) {
			if (densityDpi > 280) {
				type = _320x240_32;
			} else if (densityDpi > 225) {
				type = _320x240_24;
			} else if (densityDpi > 190) {
				type = _320x240_21;
			} else if (densityDpi > 140) {
				type = _320x240_16;
			} else if (densityDpi > 100) {
				type = _320x240_12;
			} else {
				type = _320x240_12;
			}
		} else if (g == G_720) {
			if (densityDpi > 280) {
				type = _1280x720_32;
			} else if (densityDpi > 225) {
				type = _1280x720_24;
			} else if (densityDpi > 190) {
				type = _1280x720_21;
			} else if (densityDpi > 140) {
				type = _1280x720_16;
			} else if (densityDpi > 100) {
				type = _1280x720_12;
			} else {
				type = _1280x720_32;
			}
		} else if (g == G_800) {
			if (densityDpi > 280) {
				type = _1280x800_32;
			} else if (densityDpi > 225) {
				type = _1280x800_24;
			} else if (densityDpi > 190) {
				type = _1280x800_21;
			} else if (densityDpi > 140) {
				type = _1280x800_16;
			} else if (densityDpi > 100) {
				type = _1280x800_12;
			} else {
				type = _1280x800_32;
			}
		} else if (g == G_960) {
			if (densityDpi > 280) {
				type = _1280x960_32;
			} else if (densityDpi > 225) {
				type = _1280x960_24;
			} else if (densityDpi > 190) {
				type = _1280x960_21;
			} else if (densityDpi > 140) {
				type = _1280x960_16;
			} else if (densityDpi > 100) {
				type = _1280x960_12;
			} else {
				type = _1280x960_32;
			}
		} else if (g == G_1080) {
			// The four largest groups add two higher bands: above 480 gives _64 and above 360
			// gives _48; 1080x1920 at 480 dpi is not above 480, so it gets _1920x1080_48 (216).
			if (densityDpi > 480) {
				type = _1920x1080_64;
			} else if (densityDpi > 360) {
				type = _1920x1080_48;
			} else if (densityDpi > 280) {
				type = _1920x1080_32;
			} else if (densityDpi > 225) {
				type = _1920x1080_24;
			} else if (densityDpi > 190) {
				type = _1920x1080_21;
			} else if (densityDpi > 140) {
				type = _1920x1080_16;
			} else if (densityDpi > 100) {
				type = _1920x1080_12;
			} else {
				type = _1920x1080_32;
			}
		} else if (g == G_1200) {
			if (densityDpi > 480) {
				type = _1920x1200_64;
			} else if (densityDpi > 360) {
				type = _1920x1200_48;
			} else if (densityDpi > 280) {
				type = _1920x1200_32;
			} else if (densityDpi > 225) {
				type = _1920x1200_24;
			} else if (densityDpi > 190) {
				type = _1920x1200_21;
			} else if (densityDpi > 140) {
				type = _1920x1200_16;
			} else if (densityDpi > 100) {
				type = _1920x1200_12;
			} else {
				type = _1920x1200_32;
			}
		} else if (g == G_1600) {
			if (densityDpi > 480) {
				type = _2560x1600_64;
			} else if (densityDpi > 360) {
				type = _2560x1600_48;
			} else if (densityDpi > 280) {
				type = _2560x1600_32;
			} else if (densityDpi > 225) {
				type = _2560x1600_24;
			} else if (densityDpi > 190) {
				type = _2560x1600_21;
			} else if (densityDpi > 140) {
				type = _2560x1600_16;
			} else if (densityDpi > 100) {
				type = _2560x1600_12;
			} else {
				// G_1600 and G_1440 default to _48 when density is 100 or below.
				type = _2560x1600_48;
			}
		} else if (g == G_1440) {
			if (densityDpi > 480) {
				type = _2560x1440_64;
			} else if (densityDpi > 360) {
				type = _2560x1440_48;
			} else if (densityDpi > 280) {
				type = _2560x1440_32;
			} else if (densityDpi > 225) {
				type = _2560x1440_24;
			} else if (densityDpi > 190) {
				type = _2560x1440_21;
			} else if (densityDpi > 140) {
				type = _2560x1440_16;
			} else if (densityDpi > 100) {
				type = _2560x1440_12;
			} else {
				type = _2560x1440_48;
			}
		} else {
			/**
			 * For "_800x480"
			 */
			if (densityDpi > 280) {
				// Of the codes getScreenGroup returns, only G_480 reaches this branch, because
				// every other code has its own branch above.
				type = _800x480_32;
			} else if (densityDpi > 225) {
				type = _800x480_24;
			} else if (densityDpi > 190) {
				type = _800x480_21;
			} else if (densityDpi > 140) {
				type = _800x480_16;
			} else if (densityDpi > 100) {
				type = _800x480_12;
			} else {
				type = _800x480_24;
			}
		}
		return type;
	}

	/**
	 * Accepts a Dimension in either orientation, since the private overload takes max and min
	 * itself.
	 */
	public static int getScreenGroup(Dimension d) {
		return getScreenGroup(d.width, d.height);
	}

	private static int getScreenGroup(int w, int h) {
		// G_540 is the starting value and stays when the short side is 325 to 484 and the long
		// side is 859 or more, so 480x960 is grouped as G_540 while 480x854 gives G_480.
		int g = G_540;
		int max, min;

		// Bands are tested on the short side from small to large, with upper limits a few pixels
		// above each nominal size (240 means below 245); some bands then split on the long side.
		max = Math.max(w, h);
		min = Math.min(w, h);

		/**
		 * For "_240"
		 */
		if (min < 245) {
			g = G_240;
		}
		/**
		 * For "_320"
		 */
		else if (min < 325) {
			g = G_320;
		}
		/**
		 * For "_480"
		 */
		else if (min < 485) {
			if(max<859)
			g = G_480;
		}
		/**
		 * For "_540"
		 */
		else if (min < 545) {
			// A short side of 485 to 544 with a long side of 965 or more is treated as G_600, e.g.
			// 540x1024.
			if(max>=965)
			g=G_600;
			else
			g = G_540;
		} 
		/**
		 * For "_600"
		 */
		else if (min < 605) {
			g = G_600;
		}
		/**
		 * For "_720"
		 */
		else if (min < 725) {
			// Short sides of 605 to 724 split at a long side of 1029: 720x1280 gives G_720, while
			// 720x1024 gives G_768.
			if(max>=1029)
				g = G_720;
			else
			g = G_768;
		}
		/**
		 * For "_768"
		 */
		else if (min < 773) {
			// Only a short side of exactly 768 splits on the long side (768x1280 gives G_768x,
			// 768x1024 gives G_768); any other short side from 725 to 772 is at least 713 and so
			// gives G_800.
			if(min==768){
				if(max>=1029)
				g=G_768x;
				else
				g = G_768;
			}else if (min >= 713)
			{
				g=G_800;
			}
			else
			{
				if(max>=1029)
				g=G_768x;
				else
				g = G_768;
			}

		}
		/**
		 * For "_800"
		 */
		else if (min < 805) {
			g = G_800;
		}
		/**
		 * For "_960"
		 */
		else if (min < 965) {
			g = G_960;
		}
		/**
		 * For "_1080"
		 */
		else if (min < 1085) {
			g = G_1080;
		}
		/**
		 * For "_1200"
		 */
		else if (min < 1205) {
			g = G_1200;
		}
		/**
		 * For "_1440"
		 */
		else if (min < 1445) {
			g = G_1440;
		}
		/**
		 * For "_1600"
		 */
		else if (min < 1605) {
			g = G_1600;
		}
		/**
		 * For above "_1600"
		 */
		else {
			// Short sides of 1605 and above share G_1600 with the band below.
			g = G_1600;
		}
		return g;
	}

	/**
	 * The type code ignores rotation because getScreenType sorts the sides, so only the
	 * orientation argument chooses between the portrait and landscape tables.
	 */
	public static int getScreenXml(Activity activity, int orientation){
		int xml;
		int typeN = getScreenType(activity);

		int[] xmlIds;
		// Codes below 200 use the 50-entry tables and larger ones use the Large tables; both are
		// indexed by the code modulo 100.
		if(typeN < 200){
			if(orientation == PORTRAIT){
				xmlIds = portraitXmlIds;
			}else{
				xmlIds = landscapeXmlIds;
			}
		}else{
			if(orientation == PORTRAIT){
				xmlIds = portraitLargeXmlIds;
			}else{
				xmlIds = landscapeLargeXmlIds;
			}
		}
			
		// Example: 1920x1080 at 420 dpi gives _1920x1080_48 = 216, which reads index 16 of a Large
		// table.
		xml = xmlIds[typeN%100];
		
		return xml;
	}

	public Dimension getSize() {
		return getSize(activity);
	}

	/**
	 * Get the actual screen size for "w", "h".
	 */
	@SuppressWarnings("deprecation")
	public static Dimension getSize(Activity activity) {
		// Display.getMetrics reports the size in the current rotation and may exclude system
		// decoration, so width and height swap on rotation and can be smaller than the full panel
		// resolution.
		DisplayMetrics dm = new DisplayMetrics();
		Display display = activity.getWindowManager().getDefaultDisplay();
		display.getMetrics(dm);
		
		return(new Dimension(dm.widthPixels, dm.heightPixels));
	}

	/**
	 * @return the scaled density of the default display.
	 */
	public static float getScaledDensity(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		Display display = activity.getWindowManager().getDefaultDisplay();
		display.getMetrics(dm);

		return dm.scaledDensity;
	}

	/**
	 * @return the density of the default display in dots per inch.
	 */
	public static int getDensityDpi(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		Display display = activity.getWindowManager().getDefaultDisplay();
		display.getMetrics(dm);

		return dm.densityDpi;
	}

	/**
	 * Get display orientation.
	 */
	@SuppressWarnings("deprecation")
	private static int getOrientation_(Activity activity) {
		Display display = activity.getWindowManager().getDefaultDisplay();
		int o = display.getOrientation();

		return o;
	}

	public static boolean isVertical(Activity activity){
		Dimension d = getSize(activity);
		// A square display reports false, as does any landscape one.
		return d.width < d.height;
	}
	/**
	 * Get the screen type to adopt a specific UI design.
	 */
	private static int getScreenType(Activity activity) {
		int type;
		/**
		 * Get w, h and densityDpi.
		 */
		DisplayMetrics dm = new DisplayMetrics();
		Display display = activity.getWindowManager().getDefaultDisplay();

		display.getMetrics(dm);
		int w = dm.widthPixels;
		int h = dm.heightPixels;
		// The int dpi from the metrics widens to float for the public overload's threshold
		// comparisons.
		float densityDpi = dm.densityDpi;

		type = getScreenType(w, h, densityDpi);
		return type;
	}
	/**
	 * Convert a length in dp to pixels, rounded.
	 */
	public static int getLength(Context context, int size){
		// Adding 0.5 before truncation rounds positive results to nearest: 7 dp at density 1.5 is
		// 10.5 + 0.5 = 11 pixels.
		float d = context.getResources().getDisplayMetrics().density;
		return (int)(size*d + 0.5f);
	}
}
