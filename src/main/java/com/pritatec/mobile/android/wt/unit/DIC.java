/*
 * Holds app-wide display settings in static fields: sizes come from the ShareCtrl, user choices
 * from the DBCtrl, and from them it builds gradient backgrounds, foreground color pairs and text
 * scales. initStatic must run before anything reads these fields or calls setFlagHash(Resources),
 * which uses the DBCtrl stored there. The flag bitmap collections are loaded lazily by the set
 * methods and dropped by the matching recycle methods. getLangIndexes packs two language positions
 * into one int.
 */
package com.pritatec.mobile.android.wt.unit;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

import com.pritatec.mobile.android.gen.awt.BitMap;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.TagList;
import com.pritatec.mobile.android.gen.awt.TitleList;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.wt.unit.db.DBCtrl;
import com.pritatec.mobile.android.wt.unit.db.wiki.WikiTable;
import com.pritatec.mobile.android.wt.unit.xml.LanguageParser;

import java.util.HashMap;
import java.util.Vector;

public class DIC {

    /**
     * Kept from initStatic so the later init steps and setFlagHash(Resources) can read settings
     * without being passed the controllers again.
     */
    private static ShareCtrl SC;
    private static DBCtrl DBC;
	/**
	 * Becomes true after the first full initialization, so plain initStatic calls afterwards
	 * return at once.
	 */
	private static boolean exOne = false;

    static void initStatic(ShareCtrl shC, DBCtrl dbCtrl) {
        initStatic(false, shC, dbCtrl);
    }
    
    // Initializes only once unless reForced is set.
    static void initStatic(boolean reForced, ShareCtrl shC, DBCtrl dbCtrl) {
        if (reForced) {
            DBC = dbCtrl;
            SC = shC;
	        initConst();
	    	initColor();
	    	initSize();
        } else if (!exOne) {
            DBC = dbCtrl;
            SC = shC;
            initConst();
	    	initColor();
	    	initSize();
        } else {
            return;
        }
        exOne = true;
    }

	//settings
    
    public static final int paidVersion = 1;

	public static int TopMgH;
	public static int BaseH;

	public static int UDLeftMgW;
	public static int LandSrcW;
	
	//button size
	public static double tagWidthR;
	public static int tagHeight;

	public static int tagListMg;
	public static int tagListEdge;
	
	//shading size
	public static int shadeH;
	public static int shadeSymH;
	
	//color
	public static ShapeDrawable normalBack;
	public static ShapeDrawable selectedBack;

	public static ShapeDrawable normalBack1;
	public static ShapeDrawable selectedBack1;
	
	public static LinearGradient symbolBackShade;

	public static final int NORMAL_BACK = 18;
	public static final int SELECTED_BACK = 21;

    //base flag size
    public static int flagW;
	public static int edge4symbol;
    // marking size
    public static int markW;

	//symbol margin
	public static int symbolMarginLR;
	public static int symbolMarginTB;
	
	//text size 
	public static float textH0;
	public static float textH1;
	public static float textH2;
	public static int textSize;
	public static int formAll;
	public static int formSub;
    public static float txRatio;

    public static String copyS;
    public static int[] fgColors;
    public static int[] fgExtColors;
    public static int[] fgSymColors;
    public static String accountType;
    public static long nSaYong;
    public static long nJubSok;
    public static int _valueW;
    public static int _valueW_;

    public static int[] maxTrials;

    /**
     * Zero at start, so the first initColor loads the corner size from the ShareCtrl; any value of
     * 1 or more is kept on later re-inits.
     */
    public static int edge = 0;

	public static int wikiImg = -1;
	
    public static HashMap<Integer, Bitmap> ImageHash = null;
    public static Vector<Bitmap> ImageVector = null;
    public static Bitmap[] ImageArray = null;

    public static WikiTable wikiT = null;
	
	////////// // Methods ////////// //
	
	private static void initConst() {

        // buttons
        tagWidthR = .667;
        tagHeight = SC._I("tagH");

        // padding
        copyS = SC._L("_src_dmzl_rqsvptqt");
        shadeH = SC._I("shadeMgH");
        DrawableFactory.setShadeEdge(shadeH);
        shadeSymH = SC._I("shadeSymH");
        // Half of the stored margin, truncated: a stored 9 gives 4.
        tagListMg = (int) (SC._I("mg01G") / 2.0);
        tagListEdge = SC._I("edgeR");

        // layout
        TopMgH = SC._I("topMgH");
        BaseH = SC._I("baseH");
        UDLeftMgW = SC._I("UDLeftMgW");
        LandSrcW = SC._I("landSrcW");

        accountType = DBC._S(XString.getReverse("fdkl_cljfg_pyt_cca"));
        int[] coms = DBC._I4(XString.getReverse("edxg_sdfksd_airtxm"));
        // maxTrials refers to the same array DBC returned.
        maxTrials = coms;
	}
	
	static void initColor() {
		int Y1 = 0xff666666;
		int Y2 = 0xff333333;
		
		edge = edge < 1 ? SC._I("edgeG") : edge;

		// Only the last two decimal digits pick the theme, so a stored 305 gives theme 5. The same
		// value indexes DrawableFactory.oThemes below.
		int te = DBC._I("cudlv_slelcdk_jhvs");
		te = te%100;
		TagList.DEFAULT_THEME = TitleList.DEFAULT_THEME = te;

        // A 1-pixel vertical gradient with CLAMP means everything below the first pixel is painted
        // in the end color.
        LinearGradient temG = _LG(1, Y1, -16777216);
		normalBack = XTools.getShapeDrawable(edge, temG);
		// The selected gradient spans one and a half shade heights, truncated: shadeH 10 gives 15
		// pixels, using the theme's first two colors.
		temG = _LG((int) (shadeH*1.5), DrawableFactory.oThemes[te]);
        selectedBack = XTools.getShapeDrawable(edge, temG);
		symbolBackShade = new LinearGradient(0f,0f,0f,shadeSymH, new int[] {Y1,Y2}, null, Shader.TileMode.CLAMP);

        // Built the same way as normalBack and selectedBack, but as separate drawable objects.
        temG = _LG(1, Y1, -16777216);
		normalBack1 = XTools.getShapeDrawable(edge, temG);
		temG = _LG((int) (shadeH*1.5), DrawableFactory.oThemes[te]);
        selectedBack1 = XTools.getShapeDrawable(edge, temG);

		int[] W = {Color.WHITE, Color.rgb(236, 236, 236), Color.rgb(180, 180, 180)};
		int[] G = {Color.rgb(0, 255, 0), Color.rgb(0, 236, 0), Color.rgb(0, 180, 0)};
		int[] Y = {Color.rgb(255, 255, 0), Color.rgb(236, 236, 0), Color.rgb(180, 180, 0)};
		fgColors = new int[2];
		fgExtColors = new int[2];
        fgSymColors = new int[2];
		int[] W_; int[] G_; int[] Y_;
		// Two letters choose the palettes: the first sets slot 0 and the second sets slot 1 of
		// each color array. Any other value leaves fgc and exfgc zero-filled, so all six colors
		// become 0.
		String spCol = DBC._S("qordkrrl_gnrldp_tj");
        int[] fgc = new int[3];
        int[] exfgc = new int[3];
		if (spCol.equals("ww")) {
            W_ = W.clone();
            fgc = W_;
            exfgc = W.clone();
		} else if (spCol.equals("wy")) {
            W_ = W.clone();
            fgc = W_;
            exfgc = Y.clone();
		} else if (spCol.equals("wg")) {
            W_ = W.clone();
            fgc = W_;
            exfgc = G.clone();
		} else if (spCol.equals("yy")) {
            Y_ = Y.clone();
            fgc = Y_;
            exfgc = Y.clone();
		} else if (spCol.equals("yg")) {
            Y_ = Y.clone();
            fgc = Y_;
            exfgc = G.clone();
		} else if (spCol.equals("gg")) {
            G_ = G.clone();
            fgc = G_;
            exfgc = G.clone();
		}
        // Shades are split by brightness: entry 0 of a palette goes to fgColors, 1 to fgExtColors,
        // 2 to fgSymColors. For "wy", fgColors becomes white then pure yellow.
        fgColors[0] = fgc[0];
        fgExtColors[0] = fgc[1];
        fgSymColors[0] = fgc[2];
        fgColors[1] = exfgc[0];
        fgExtColors[1] = exfgc[1];
        fgSymColors[1] = exfgc[2];
		
	}
	
	static void initSize() {
        symbolMarginLR = SC._I("symMgW");
        symbolMarginTB = SC._I("symMgH");

        textH2 = SC._F("txH2");
        textH1 = SC._F("txH1");
        // textH0 starts equal to textH2, so after scaling both hold the same value.
        textH0 = textH2;

        txRatio = SC._F("txRatio");

        textSize = DBC._I("ahvkdgiols_fjklgid");
        // 0: vs, 1: s, 2: m, 3: l, 4: vl
        int txIdx = textSize % 5;
        int txLen = txIdx + 1;
        
        // Each step adds txRatio percent: with txRatio 10 and index 2, grade is 1 + 0.1 × 3 = 1.3,
        // so even the smallest step enlarges text.
        float grade = (float) (1.0 + txRatio/100.0*txLen);
        textH0 *= grade;
        textH1 *= grade;
        textH2 *= grade;

        String _textSize = "";
        if (txIdx == 0) _textSize = "vs";
        else if (txIdx == 1) _textSize = "s";
        else if (txIdx == 2) _textSize = "m";
        else if (txIdx == 3) _textSize = "l";
        else _textSize = "vl";

        if (_textSize.equals("vs")) {
            formAll = 16;
            formSub = 9;
        } else if (_textSize.equals("s")) {
            formAll = 15;
            formSub = 9;
        } else if (_textSize.equals("m")) {
            formAll = 14;
            formSub = 8;
        } else if (_textSize.equals("l")) {
            formAll = 13;
            formSub = 8;
        }
        else {
            formAll = 13;
            formSub = 7;
        }

        // The flag width key carries the size code, for example "flagW_m", so the ShareCtrl needs
        // one entry per size.
        flagW = SC._I("flagW_" + _textSize);
        edge4symbol = SC._I("edge4symG");
        markW = SC._I("markW");

    }

    /**
     * Uses only the first two colors of the array as the gradient's top and bottom.
     */
    private static LinearGradient _LG(int _pixel, int[] cols) {
        return _LG(_pixel, cols[0], cols[1]);
    }
    /**
     * A vertical gradient from y 0 to y _pixel; past _pixel the bottom color is repeated.
     */
    private static LinearGradient _LG(int _pixel, int _c1, int _c2) {
        LinearGradient retL = new LinearGradient(0f, 0f, 0f, _pixel, new int[] {_c1, _c2}, null, Shader.TileMode.CLAMP);
        return retL;
    }

    /**
     * Does nothing when a hash is already loaded; otherwise it builds bitmaps from resources for
     * the ids in the "format" column of table x106, read through the DBCtrl stored by initStatic.
     */
    static void setFlagHash(Resources rsc) {
        if (ImageHash == null) {
            String tn = "x106";
            int[] ids = DBC.db.getIntFields(tn, "format", true, null);
            ImageHash = BitMap.makeImgBitmapHash(rsc, ids);
        }
    }

    /**
     * The parameter hides the static DBC, so this reads from the controller passed in. Like the
     * other set methods, it loads only while the field is null.
     */
    static void setFlagHash(DBCtrl DBC) {
        if (ImageHash == null) {
            ImageHash = DBCtrl.readImgHashFromDB(DBC.db, 4);
        }
    }

    static void setFlagArray(DBCtrl DBC) {
        if (ImageArray == null) {
            ImageArray = DBCtrl.readImgArrayFromDB(DBC.db, 4);
        }
    }

    static void setFlagVector(DBCtrl DBC) {
        if (ImageVector == null) {
            ImageVector = DBCtrl.readImgVectorFromDB(DBC.db, 4);
        }
    }

    /**
     * The field is cleared after recycling so the next setFlagArray call loads a new array.
     */
    static void recycleFlagArray() {
        BitMap.recycle(ImageArray);
        ImageArray = null;
    }

    static void recycleFlagVector() {
        BitMap.recycle(ImageVector);
        ImageVector = null;
    }

    static void recycleFlagHash() {
        BitMap.recycle(ImageHash);
        ImageHash = null;
    }

    /**
     * The second-language index goes in the hundreds and the first in the last two digits: first 3
     * and no second gives 99 × 100 + 3 = 9903.
     */
    public static int getLangIndexes(ShareCtrl SC) {
        String[] langs = SC._L(LanguageParser.langString);
        String cLang = SC._L("ejmeqqkskayzfq_uaa");
        int idx0 = XString.getContainedIndex(cLang, langs);
        cLang = SC._L2("ejmeqqkskayzfq_uaa");
        int idx1 = XString.getContainedIndex(cLang, langs);
        if (idx1 < 0) idx1 = 99; // no second language
        return idx1 * 100 + idx0;
    }

}
