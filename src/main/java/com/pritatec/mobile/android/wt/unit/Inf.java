/*
 * Gathers application-wide constants: file names, activity request codes, trial limits, arithmetic
 * solver bounds, check-box colours and delimiters. It also holds static screen and locale state
 * filled in by setInitialization, plus helpers that derive list sizes from that state and that
 * join or split colon-separated category contexts. setInitialization must run before any size
 * helper, because those helpers read screenSize. It also requests the no-title window feature,
 * which Android only accepts before an activity's content view is set.
 */
package com.pritatec.mobile.android.wt.unit;

import android.app.Activity;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.Menu;
import android.view.Window;

import com.pritatec.mobile.android.gen.awt.Dimension;
import com.pritatec.mobile.android.gen.awt.Point;
import com.pritatec.mobile.android.gen.awt.ScreenInfo;
import com.pritatec.mobile.android.gen.lang.XString;

import java.text.NumberFormat;

public class Inf {
	public static final String PACKAGE_NAME = "com.pritatec.mobile.android.wt.unit";
	
	public static final String INFO_FILE = "convertpad.inf";
	public static final String PREF_FILE = "userpref.txt";
	public static final String SD_DIR = "convertpad";
	public static final String SD_FILE = "userdef.txt";
	public static final String SD_DBINIT = "cvpinit";
	public static final String RESTORE2DB = "restore2db";
	public static final String UD_FILE = "userdefined.txt";
	public static final String MARKET = "market://details?id=";
	public static final String ANDROID = " Android ";
	public static final String NO_LANGUAGE = "\u00A0-";
	public static final String DEFAULT_LANGUAGE = "ejmeqqkskayzfq_uaa";
	public static final String AD_VERSION = "ConvertPad";
	public static final String PAID_VERSION = "ConvertPad Plus";
	public static final String CURRENCY_SERVER = "dhstnsgks_rhdfurdl";
	
	public static final String WWW = "http://www.";
	public static final String PAD_HOME = "pad.example/android/convertpad/";
	public static final String PAD_DOT = "pad.mobile.android.wt.unit";
	public static final String COM = "com.";
	
	public static final String TXT_DB_VERSION = "dbVersion";
	
	public static final String	S_SAVE = "fboglqxlaulssyi_tm";
	public static final String	S_CANCEL = "otobdkcfreamqnrjtm";
	
	public static final char	USER_PREFIX = '?';
	public static final char	USER_PREFIX_OLD = '@';
	/**
	 * Menu.FIRST is 1, so these ids are 11 and 12.
	 */
	public static final int		MENU_SAVE = Menu.FIRST + 10;
	public static final int		MENU_CANCEL = Menu.FIRST + 11;

	public static final char	GID_CONVERSION_TABLE = '{';

	public static final int		DB_NONE = -1;
	public static final int		DB_EXIST = 1;

	public static final int		EXEC_DB_NORMAL = 0;
	public static final int		UNKNOWN_ERROR = -1;
	public static final int		OK = 1;
	public static final int		CANCEL = 0;
	public static final int		FAILURE = -1;
	public static final int		EXEC_DB_UPDATE = 2;
	public static final int		EXEC_DB_MAKE = 6;
	
	public static final int 	ACTIVITY_CATEGORY_PREF = 1;
	public static final int 	ACTIVITY_ITEM_PREF = 2;
	public static final int 	ACTIVITY_SETTINGS = 3;
	public static final int		ACTIVITY_USER_DEFINED = 4;
	public static final int 	ACTIVITY_DB_INIT = 5;
	public static final int 	ACTIVITY_USER_EDIT = 6;
	public static final int		ACTIVITY_SPEECH_SEARCHING = 7;
	public static final int		ACTIVITY_ADFREE_MARKET = 21;
	public static final int		ACTIVITY_SEND_FEEDBACK = 22;

	/**
	 * Three rising trial thresholds; the preference panels compare DIC.nJubSok against the first
	 * and the third.
	 */
	public static final int	TRIAL_MAX1 = 29;
	public static final int	TRIAL_MAX2 = 33;
	public static final int	TRIAL_MAX3 = 37;
	public static final int HISTORY_MAX = 100;
	public static final int HISTORY_LAST_IDX = 10000;
	
	public static final int ANDROID_ICS = 15;
	
// Application global variables
	public static int AD_HEIGHT;
	public static int W_LAND_SORC;
	public static Dimension screenSize;
	public static int	screenType;
	public static int	screenGroup;
	public static boolean commaNotation;
	public static int	densityDpi;
	public static float normalScaledD;
	public static boolean isSmallCheckIcon;
	public static boolean randomBool;
	public static Vibrator vibrator;
	public static boolean doExecution;
	
	public static final boolean	PaidxVersion = false;;
	public static final boolean	paidVersion =  true;;
	
// arithmetic
	public static final int		ARITH_MAX_ITERATION = 200;
	public static final double	ARITH_DEVIATION = 1e-11;
	public static final double	ARITH_BOUNDARY_LEFT = -1e10;
	public static final double	ARITH_BOUNDARY_RIGHT = 1e10;
	public static final double	ERROR_DOUBLE = -1.43893227523423E08;

	/**
	 * Characters accepted in a plain numeric entry, including the exponent marker and signs.
	 */
	public final static char numberChars[] = { '1', '2', '3', '4', '5', '6', '7', '8', '9', '0',
			'.', 'e', 'E', '-', '+'};
	/**
	 * Extends the numeric set with operators, parentheses, a comma and the lowercase letters used
	 * by function names.
	 */
	public final static char arithChars[] = { '1', '2', '3', '4', '5', '6', '7', '8', '9', '0',
			'.', 'e', 'E', '-', '+', '*', '/', '(', ')', '^', ',',
			'x', 's', 'i', 'n', 'c', 'o', 't', 'a', 'n', 'l', 'g', 'p'
			};

	public static final int	VIBRATE_MILLIS_VERY_SHORT = 10;
	public static final int	VIBRATE_MILLIS_SHORT = 20;
	public static final int VIBRATE_MILLIS_LONG = 40;

// UI designing
	public static final double textRatio = 1.42;
	public static final double UnitListMg = 0.8;
	public static final double CategoryListMg = 0.9;

// check box color
    public static final int LnF_WHITE1 = Color.rgb(232, 232, 230);
	public static final int ckTextColorOff = Color.rgb(170, 170, 170);
	public static final int ckTextColorOn = Color.rgb(32, 32, 32);
	
	public static final float	VERTICAL_UNIT_SELECTION_RATIO = 0.54f;

	public static String dumString = "db"; 
	
	public static final String deli[] = {"|", ",", ":"};
	
	static final String menuS[] = { 
		"y_swzqyqlkp_tmlwam",
		"z_cclt_omfyvbhsrcm",
		"njuvtyckcetsdagsdm",
		"wv_suxc_leufycuzdm"
	};

	/**
	 * The order of steps matters. screenType needs both size and dpi, and isSmallCheckIcon needs
	 * screenGroup and densityDpi, so each is computed after its inputs. randomBool is one coin
	 * toss per call.
	 */
	public static void setInitialization(Activity a) {
		a.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		screenSize = ScreenInfo.getSize(a);
		
		normalScaledD = ScreenInfo.getScaledDensity(a);
		densityDpi = ScreenInfo.getDensityDpi(a);
		screenType = ScreenInfo.getScreenType(screenSize.width, screenSize.height, densityDpi);

		randomBool = Math.random() >= 0.5;
		screenGroup = ScreenInfo.getScreenGroup(screenSize);
		commaNotation = isCommaNotation();
		isSmallCheckIcon = isSmallCheckBoxIcon(screenGroup, densityDpi);
	}
	
	/**
	 * Returns the word Unlicensed, built one character at a time.
	 */
	public static String getUnlicensed() {
		StringBuffer s = new StringBuffer();
		
		s.append('U');
		s.append('n');
		s.append('l');
		s.append('i');
		s.append('c');
		s.append('e');
		s.append('n');
		s.append('s');
		s.append('e');
		s.append('d');

		return s.toString();
	}

	public static String getConvert() {
		StringBuffer s = new StringBuffer();
		
		s.append('c');
		s.append('v');

		return s.toString();
	}

	public static String getMath() {
		StringBuffer s = new StringBuffer();
		
		s.append('m');
		s.append('a');
		s.append('t');
		s.append('h');

		return s.toString();
	}

	public static String getMove() {
		StringBuffer s = new StringBuffer();
		
		s.append('M');
		s.append('o');
		s.append('v');
		s.append('e');

		return s.toString();
	}

	public static String getMarket() {
		StringBuffer s = new StringBuffer();
		
		s.append('M');
		s.append('a');
		s.append('r');
		s.append('k');
		s.append('e');
		s.append('t');

		return s.toString();
	}

	/**
	 * Returns 82% of the screen width with a height of -2, the WRAP_CONTENT value. For example, a
	 * width of 480 gives 393.
	 */
	public static Point getUnitListDimension() {
		return new Point((int)(screenSize.width * 0.82), -2);
	}
	
	public static Point getCategoryListDimension() {
		return new Point((int)(screenSize.width * 0.92), -2);
	}

	/**
	 * Formats 1.1 with the default locale's number format; a locale that uses a decimal comma
	 * yields "1,1" and so returns true.
	 */
	public static boolean isCommaNotation() {
		NumberFormat nf = NumberFormat.getInstance();
        String s = nf.format(1.1d);
        if (s.indexOf(',') >= 0) return true;
        else return false;
	}

	/**
	 * Uses the longer screen side whatever the current orientation. For example, 480x800 with a
	 * ratio of 0.5 gives 400.
	 */
	public static int getLandscapeWidth(double ratio) {
		double maxW = Math.max(Inf.screenSize.width, Inf.screenSize.height);
		return (int)(maxW * ratio);
	}

	/**
	 * Uses the shorter screen side, so 480x800 with a ratio of 0.5 gives 240.
	 */
	public static int getPortraitWidth(double ratio) {
		double maxW = Math.min(Inf.screenSize.width, Inf.screenSize.height);
		return (int)(maxW * ratio);
	}

	public static int getMaxScreenSize() {
		return Math.max(Inf.screenSize.width, Inf.screenSize.height);
	}

	public static int getMinScreenSize() {
		return Math.min(Inf.screenSize.width, Inf.screenSize.height);
	}

	/**
	 * Groups 51, 53 and 55 switch to the small icon above 200 dpi; groups 52, 54 and 56 switch
	 * above 230 dpi. For example, group 52 at 240 dpi is small, while at 220 dpi it is not.
	 */
	public static boolean isSmallCheckBoxIcon(int screenGroup, int densityDp) {
		boolean isSmall = true;		// unlisted screen groups keep the small icon
		if (screenGroup == 51) {
			isSmall = densityDp > 200;
		} else if (screenGroup == 52) {
			isSmall = densityDp > 230;
		} else if (screenGroup == 54) {
			isSmall = densityDp > 230;
		} else if (screenGroup == 56) {
			isSmall = densityDp > 230;
		} else if (screenGroup == 55) {
			isSmall = densityDp > 200;
		} else if (screenGroup == 53) {
			isSmall = densityDp > 200;
		}

		return isSmall;
	}

	/**
	 * True when the trimmed line starts with '?' or the older '@' prefix. A null line throws
	 * inside the try and returns false.
	 */
	public static boolean hasUserPrefix(String line) {
		try {
			line = line.trim();
			int idx = line.indexOf(Inf.USER_PREFIX);
			if (idx == 0) return true;
			idx = line.indexOf(Inf.USER_PREFIX_OLD);
			if (idx == 0) return true;
		} catch (Exception e1) {
			return false;
		}
		return false;
	}
	
	/**
	 * Joins the parts with ':', so {"a","b","c"} gives "a:b:c". An empty or null array throws
	 * inside the try and yields null.
	 */
	public static String mergingCategoryContexts(String s[]) {
		String r = null;

		try {
			StringBuffer buf = new StringBuffer();
			int i = 0;
			for (i = 0; i < s.length-1; i++) {
				buf.append(s[i] + ':');
			}
			buf.append(s[i]);
			
			r = buf.toString();  
		} catch (Exception e) {
			;
		}
		
		return r;
	}

	/**
	 * Reverses mergingCategoryContexts by splitting on ':'. It returns null for null input or when
	 * tokenizing throws.
	 */
	public static String[] tokeningCategoryContexts(String cs) {
		String r[] = null;
		
		if (cs == null) {
			r = null;
		} else {
			try {
				r = XString._Tokens(cs, ":");
			} catch (Exception e) {
				;
			}
		}
		
		return r;
	}
}
