/*
 * Maps the values in the static fields Inf.screenGroup and Inf.densityDpi to pairs of spinner
 * layout resource ids, and builds a compound text for a few length and weight units. Both table
 * methods run the same two-level decision ladder. The screen group picks a family of layouts, and
 * the density picks a size suffix within that family. The pair comes back packed in a Point whose
 * x is the spinner layout and whose y is its drop-down layout. Both Inf fields are read on every
 * call, so changing them changes the next result. getSpecificMessage dispatches on a row code and
 * a unit label to CalcMethod formatters and returns null for any other combination.
 */
package com.pritatec.mobile.android.wt.unit.specific;

import com.pritatec.mobile.android.gen.awt.Point;
import com.pritatec.mobile.android.wt.unit.Inf;
import com.pritatec.mobile.android.wt.unit.R;
import com.pritatec.mobile.android.wt.unit.calc.CalcMethod;

/**
 * Holds only static lookups with no state of its own; every result is recomputed from Inf on each
 * call, not cached.
 */
public class SpecificCase {
    /**
     * Returns exactly what getCategorySpinnerRsc(true) returns, so the language spinner shares the
     * category layouts, and any change to the category table changes this result too.
     */
    public static Point getLangSpinnerRsc() {
        return getCategorySpinnerRsc(true);
    }
    // Picks the spinner layout and its drop-down layout by screen group and density.
    public static Point getCategorySpinnerRsc(boolean vGravity) {
        // Both ids start at 0 and keep that value when Inf.screenGroup matches none of the
        // branches below, so an unlisted group yields Point(0, 0).
        int spRes = 0; // spinnerRes
        int spDropRes = 0;
        // The outer ladder chooses the layout family from Inf.screenGroup and the inner one
        // chooses the size suffix from Inf.densityDpi. Groups are tested by exact equality, and
        // some families serve several group values.
        if (Inf.screenGroup == 48) {
            // Density tiers use strict greater-than, so a boundary value falls to the lower tier.
            // For example, 280 dpi is not above 280 but is above 220 and gets the _24 pair, 200
            // gets _21, 160 gets _16 and 120 gets _12.
            if (Inf.densityDpi > 280){
                spRes = R.layout.cat_320x240_32;
                spDropRes = R.layout.cat_dr_320x240_32;
            }else if (Inf.densityDpi > 220){
                spRes = R.layout.cat_320x240_24;
                spDropRes = R.layout.cat_dr_320x240_24;
            }else if (Inf.densityDpi > 190){
                spRes = R.layout.cat_320x240_21;
                spDropRes = R.layout.cat_dr_320x240_21;
            } else if (Inf.densityDpi > 140){
                spRes = R.layout.cat_320x240_16;
                spDropRes = R.layout.cat_dr_320x240_16;
            }else if (Inf.densityDpi > 100){
                spRes = R.layout.cat_320x240_12;
                spDropRes = R.layout.cat_dr_320x240_12;
            } else{
                spRes = R.layout.cat_320x240_12;
                spDropRes = R.layout.cat_dr_320x240_12;
            }
        }else if (Inf.screenGroup == 49) {
            if (Inf.densityDpi > 280){
                spRes = R.layout.cat_480x320_32;
                spDropRes = R.layout.cat_dr_480x320_32;
            }else if (Inf.densityDpi > 220){
                spRes = R.layout.cat_480x320_24;
                spDropRes = R.layout.cat_dr_480x320_24;
            }else if (Inf.densityDpi > 190){
                spRes = R.layout.cat_480x320_21;
                spDropRes = R.layout.cat_dr_480x320_21;
            } else if (Inf.densityDpi > 140){
                spRes = R.layout.cat_480x320_16;
                spDropRes = R.layout.cat_dr_480x320_16;
            }else if (Inf.densityDpi > 100){
                spRes = R.layout.cat_480x320_12;
                spDropRes = R.layout.cat_dr_480x320_12;
            } else{
                spRes = R.layout.cat_480x320_16;
                spDropRes = R.layout.cat_dr_480x320_16;
            }

        }else if (Inf.screenGroup == 50) {
            if (Inf.densityDpi > 280){
                spRes = R.layout.cat_800x480_32;
                spDropRes = R.layout.cat_dr_800x480_32;
            }else if (Inf.densityDpi > 220){
                spRes = R.layout.cat_800x480_24;
                spDropRes = R.layout.cat_dr_800x480_24;
            }else if (Inf.densityDpi > 190){
                spRes = R.layout.cat_800x480_21;
                spDropRes = R.layout.cat_dr_800x480_21;
            } else if (Inf.densityDpi > 140){
                spRes = R.layout.cat_800x480_16;
                spDropRes = R.layout.cat_dr_800x480_16;
            }else if (Inf.densityDpi > 100){
                spRes = R.layout.cat_800x480_12;
                spDropRes = R.layout.cat_dr_800x480_12;
            } else{
                spRes = R.layout.cat_800x480_32;
                spDropRes = R.layout.cat_dr_800x480_32;
            }

        }else if (Inf.screenGroup == 51) {
            if (Inf.densityDpi > 280){
                spRes = R.layout.cat_960x540_32;
                spDropRes = R.layout.cat_dr_960x540_32;
            }else if (Inf.densityDpi > 220){
                spRes = R.layout.cat_960x540_24;
                spDropRes = R.layout.cat_dr_960x540_24;
            }else if (Inf.densityDpi > 190){
                spRes = R.layout.cat_960x540_21;
                spDropRes = R.layout.cat_dr_960x540_21;
            } else if (Inf.densityDpi > 140){
                spRes = R.layout.cat_960x540_16;
                spDropRes = R.layout.cat_dr_960x540_16;
            }else if (Inf.densityDpi > 100){
                spRes = R.layout.cat_960x540_12;
                spDropRes = R.layout.cat_dr_960x540_12;
            } else{
                spRes = R.layout.cat_960x540_32;
                spDropRes = R.layout.cat_dr_960x540_32;
            }
        }else if (Inf.screenGroup == 55) {
            // Group 55 is tested before 53, but each test is an exact equality, so the order of
            // the group branches never changes which one runs.
            if (Inf.densityDpi > 280){
                spRes = R.layout.cat_1024x600_32;
                spDropRes = R.layout.cat_dr_1024x600_32;
            }else if (Inf.densityDpi > 220){
                spRes = R.layout.cat_1024x600_24;
                spDropRes = R.layout.cat_dr_1024x600_24;
            }else if (Inf.densityDpi > 190){
                spRes = R.layout.cat_1024x600_21;
                spDropRes = R.layout.cat_dr_1024x600_21;
            } else if (Inf.densityDpi > 140){
                spRes = R.layout.cat_1024x600_16;
                spDropRes = R.layout.cat_dr_1024x600_16;
            }else if (Inf.densityDpi > 100){
                spRes = R.layout.cat_1024x600_12;
                spDropRes = R.layout.cat_dr_1024x600_12;
            } else{
                spRes = R.layout.cat_1024x600_32;
                spDropRes = R.layout.cat_dr_1024x600_32;
            }
        }
        else if (Inf.screenGroup == 53) {
            if (Inf.densityDpi > 280){
                spRes = R.layout.cat_1024x768_32;
                spDropRes = R.layout.cat_dr_1024x768_32;
            }else if (Inf.densityDpi > 220){
                spRes = R.layout.cat_1024x768_24;
                spDropRes = R.layout.cat_dr_1024x768_24;
            }else if (Inf.densityDpi > 190){
                spRes = R.layout.cat_1024x768_21;
                spDropRes = R.layout.cat_dr_1024x768_21;
            } else if (Inf.densityDpi > 140){
                spRes = R.layout.cat_1024x768_16;
                spDropRes = R.layout.cat_dr_1024x768_16;
            }else if (Inf.densityDpi > 100){
                spRes = R.layout.cat_1024x768_12;
                spDropRes = R.layout.cat_dr_1024x768_12;
            } else{
                spRes = R.layout.cat_1024x768_32;
                spDropRes = R.layout.cat_dr_1024x768_32;
            }
        }
        else if (Inf.screenGroup == 54 ||
                Inf.screenGroup == 52 ||
                Inf.screenGroup == 60 ||
                Inf.screenGroup == 56) {
            // Four group values, 52, 54, 56 and 60, share the 1280x800-named layouts, and the
            // order of the values in the condition has no effect on the result.
            if (Inf.densityDpi > 280){
                spRes = R.layout.cat_1280x800_32;
                spDropRes = R.layout.cat_dr_1280x800_32;
            }else if (Inf.densityDpi > 220){
                spRes = R.layout.cat_1280x800_24;
                spDropRes = R.layout.cat_dr_1280x800_24;
            }else if (Inf.densityDpi > 190){
                spRes = R.layout.cat_1280x800_21;
                spDropRes = R.layout.cat_dr_1280x800_21;
            } else if (Inf.densityDpi > 140){
                spRes = R.layout.cat_1280x800_16;
                spDropRes = R.layout.cat_dr_1280x800_16;
            }else if (Inf.densityDpi > 100){
                spRes = R.layout.cat_1280x800_12;
                spDropRes = R.layout.cat_dr_1280x800_12;
            } else{
                spRes = R.layout.cat_1280x800_32;
                spDropRes = R.layout.cat_dr_1280x800_32;
            }
        }

        else if (Inf.screenGroup == 57 ||
                Inf.screenGroup == 58) {
            // Only the two largest families have _64 and _48 tiers. Here a 400 dpi device gets the
            // _48 pair, while in every other family anything above 280 stops at _32.
            if (Inf.densityDpi > 480){
                spRes = R.layout.cat_1920x1200_64;
                spDropRes = R.layout.cat_dr_1920x1200_64;
            }else if (Inf.densityDpi > 360){
                spRes = R.layout.cat_1920x1200_48;
                spDropRes = R.layout.cat_dr_1920x1200_48;
            }else if (Inf.densityDpi > 280){
                spRes = R.layout.cat_1920x1200_32;
                spDropRes = R.layout.cat_dr_1920x1200_32;
            }else if (Inf.densityDpi > 220){
                spRes = R.layout.cat_1920x1200_24;
                spDropRes = R.layout.cat_dr_1920x1200_24;
            }else if (Inf.densityDpi > 190){
                spRes = R.layout.cat_1920x1200_21;
                spDropRes = R.layout.cat_dr_1920x1200_21;
            } else if (Inf.densityDpi > 140){
                spRes = R.layout.cat_1920x1200_16;
                spDropRes = R.layout.cat_dr_1920x1200_16;
            }else if (Inf.densityDpi > 100){
                spRes = R.layout.cat_1920x1200_12;
                spDropRes = R.layout.cat_dr_1920x1200_12;
            } else{
                // The fallback is _32 here as well, so at or below 100 dpi these groups get a
                // middle tier rather than the _12 pair.
                spRes = R.layout.cat_1920x1200_32;
                spDropRes = R.layout.cat_dr_1920x1200_32;
            }
        }
        else if (Inf.screenGroup == 59 ||
                Inf.screenGroup == 61) {
            if (Inf.densityDpi > 480){
                spRes = R.layout.cat_2560x1600_64;
                spDropRes = R.layout.cat_dr_2560x1600_64;
            }else if (Inf.densityDpi > 360){
                spRes = R.layout.cat_2560x1600_48;
                spDropRes = R.layout.cat_dr_2560x1600_48;
            }else if (Inf.densityDpi > 280){
                spRes = R.layout.cat_2560x1600_32;
                spDropRes = R.layout.cat_dr_2560x1600_32;
            }else if (Inf.densityDpi > 220){
                spRes = R.layout.cat_2560x1600_24;
                spDropRes = R.layout.cat_dr_2560x1600_24;
            }else if (Inf.densityDpi > 190){
                spRes = R.layout.cat_2560x1600_21;
                spDropRes = R.layout.cat_dr_2560x1600_21;
            } else if (Inf.densityDpi > 140){
                spRes = R.layout.cat_2560x1600_16;
                spDropRes = R.layout.cat_dr_2560x1600_16;
            }else if (Inf.densityDpi > 100){
                spRes = R.layout.cat_2560x1600_12;
                spDropRes = R.layout.cat_dr_2560x1600_12;
            } else{
                spRes = R.layout.cat_2560x1600_32;
                spDropRes = R.layout.cat_dr_2560x1600_32;
            }
        }
        // The spinner layout goes into x and its drop-down layout into y; callers read them back
        // from those two fields.
        return new Point(spRes, spDropRes);
    }

    /**
     * Runs the same group and density ladder as getCategorySpinnerRsc, but takes the spinner
     * layout from the stm_ set while the drop-down still comes from the cat_dr_ set. As a result,
     * the two spinners share drop-down rows at every tier. The fallbacks match as well: _12 for
     * group 48, _16 for group 49 and _32 for the rest.
     */
    public static Point getSteamSpinnerRsc(boolean  vGravity) {
        // As in the category method, an unlisted group leaves both ids at 0 and the method returns
        // Point(0, 0).
        int spRes = 0; // spinnerRes
        int spDropRes = 0;
        if (Inf.screenGroup == 48) {
            if (Inf.densityDpi > 280){
                spRes = R.layout.stm_320x240_32;
                // Only the spinner id differs between the two tables; this drop-down id is the one
                // getCategorySpinnerRsc returns for the same group and density.
                spDropRes = R.layout.cat_dr_320x240_32;
            }else if (Inf.densityDpi > 220){
                spRes = R.layout.stm_320x240_24;
                spDropRes = R.layout.cat_dr_320x240_24;
            }else if (Inf.densityDpi > 190){
                spRes = R.layout.stm_320x240_21;
                spDropRes = R.layout.cat_dr_320x240_21;
            } else if (Inf.densityDpi > 140){
                spRes = R.layout.stm_320x240_16;
                spDropRes = R.layout.cat_dr_320x240_16;
            }else if (Inf.densityDpi > 100){
                spRes = R.layout.stm_320x240_12;
                spDropRes = R.layout.cat_dr_320x240_12;
            } else{
                // The low-density fallback for this group repeats the _12 pair, matching the
                // category table.
                spRes = R.layout.stm_320x240_12;
                spDropRes = R.layout.cat_dr_320x240_12;
            }
        }else if (Inf.screenGroup == 49) {
            if (Inf.densityDpi > 280){
                spRes = R.layout.stm_480x320_32;
                spDropRes = R.layout.cat_dr_480x320_32;
            }else if (Inf.densityDpi > 220){
                spRes = R.layout.stm_480x320_24;
                spDropRes = R.layout.cat_dr_480x320_24;
            }else if (Inf.densityDpi > 190){
                spRes = R.layout.stm_480x320_21;
                spDropRes = R.layout.cat_dr_480x320_21;
            } else if (Inf.densityDpi > 140){
                spRes = R.layout.stm_480x320_16;
                spDropRes = R.layout.cat_dr_480x320_16;
            }else if (Inf.densityDpi > 100){
                spRes = R.layout.stm_480x320_12;
                spDropRes = R.layout.cat_dr_480x320_12;
            } else{
                spRes = R.layout.stm_480x320_16;
                spDropRes = R.layout.cat_dr_480x320_16;
            }

        }else if (Inf.screenGroup == 50) {
            if (Inf.densityDpi > 280){
                spRes = R.layout.stm_800x480_32;
                spDropRes = R.layout.cat_dr_800x480_32;
            }else if (Inf.densityDpi > 220){
                spRes = R.layout.stm_800x480_24;
                spDropRes = R.layout.cat_dr_800x480_24;
            }else if (Inf.densityDpi > 190){
                spRes = R.layout.stm_800x480_21;
                spDropRes = R.layout.cat_dr_800x480_21;
            } else if (Inf.densityDpi > 140){
                spRes = R.layout.stm_800x480_16;
                spDropRes = R.layout.cat_dr_800x480_16;
            }else if (Inf.densityDpi > 100){
                spRes = R.layout.stm_800x480_12;
                spDropRes = R.layout.cat_dr_800x480_12;
            } else{
                spRes = R.layout.stm_800x480_32;
                spDropRes = R.layout.cat_dr_800x480_32;
            }

        }else if (Inf.screenGroup == 51) {
            if (Inf.densityDpi > 280){
                spRes = R.layout.stm_960x540_32;
                spDropRes = R.layout.cat_dr_960x540_32;
            }else if (Inf.densityDpi > 220){
                spRes = R.layout.stm_960x540_24;
                spDropRes = R.layout.cat_dr_960x540_24;
            }else if (Inf.densityDpi > 190){
                spRes = R.layout.stm_960x540_21;
                spDropRes = R.layout.cat_dr_960x540_21;
            } else if (Inf.densityDpi > 140){
                spRes = R.layout.stm_960x540_16;
                spDropRes = R.layout.cat_dr_960x540_16;
            }else if (Inf.densityDpi > 100){
                spRes = R.layout.stm_960x540_12;
                spDropRes = R.layout.cat_dr_960x540_12;
            } else{
                spRes = R.layout.stm_960x540_32;
                spDropRes = R.layout.cat_dr_960x540_32;
            }
        }else if (Inf.screenGroup == 55) {
            if (Inf.densityDpi > 280){
                spRes = R.layout.stm_1024x600_32;
                spDropRes = R.layout.cat_dr_1024x600_32;
            }else if (Inf.densityDpi > 220){
                spRes = R.layout.stm_1024x600_24;
                spDropRes = R.layout.cat_dr_1024x600_24;
            }else if (Inf.densityDpi > 190){
                spRes = R.layout.stm_1024x600_21;
                spDropRes = R.layout.cat_dr_1024x600_21;
            } else if (Inf.densityDpi > 140){
                spRes = R.layout.stm_1024x600_16;
                spDropRes = R.layout.cat_dr_1024x600_16;
            }else if (Inf.densityDpi > 100){
                spRes = R.layout.stm_1024x600_12;
                spDropRes = R.layout.cat_dr_1024x600_12;
            } else{
                spRes = R.layout.stm_1024x600_32;
                spDropRes = R.layout.cat_dr_1024x600_32;
            }
        }
        else if (Inf.screenGroup == 53) {
            if (Inf.densityDpi > 280){
                spRes = R.layout.stm_1024x768_32;
                spDropRes = R.layout.cat_dr_1024x768_32;
            }else if (Inf.densityDpi > 220){
                spRes = R.layout.stm_1024x768_24;
                spDropRes = R.layout.cat_dr_1024x768_24;
            }else if (Inf.densityDpi > 190){
                spRes = R.layout.stm_1024x768_21;
                spDropRes = R.layout.cat_dr_1024x768_21;
            } else if (Inf.densityDpi > 140){
                spRes = R.layout.stm_1024x768_16;
                spDropRes = R.layout.cat_dr_1024x768_16;
            }else if (Inf.densityDpi > 100){
                spRes = R.layout.stm_1024x768_12;
                spDropRes = R.layout.cat_dr_1024x768_12;
            } else{
                spRes = R.layout.stm_1024x768_32;
                spDropRes = R.layout.cat_dr_1024x768_32;
            }
        }
        else if (Inf.screenGroup == 54 ||
                Inf.screenGroup == 52 ||
                Inf.screenGroup == 60 ||
                Inf.screenGroup == 56) {
            // The same four group values as in the category table share the stm_1280x800 layouts.
            // Adding a group value in one table without the other makes the two spinners pick from
            // different families.
            if (Inf.densityDpi > 280){
                spRes = R.layout.stm_1280x800_32;
                spDropRes = R.layout.cat_dr_1280x800_32;
            }else if (Inf.densityDpi > 220){
                spRes = R.layout.stm_1280x800_24;
                spDropRes = R.layout.cat_dr_1280x800_24;
            }else if (Inf.densityDpi > 190){
                spRes = R.layout.stm_1280x800_21;
                spDropRes = R.layout.cat_dr_1280x800_21;
            } else if (Inf.densityDpi > 140){
                spRes = R.layout.stm_1280x800_16;
                spDropRes = R.layout.cat_dr_1280x800_16;
            }else if (Inf.densityDpi > 100){
                spRes = R.layout.stm_1280x800_12;
                spDropRes = R.layout.cat_dr_1280x800_12;
            } else{
                spRes = R.layout.stm_1280x800_32;
                spDropRes = R.layout.cat_dr_1280x800_32;
            }
        }

        else if (Inf.screenGroup == 57 ||
                Inf.screenGroup == 58) {
            // As in the category table, above 480 dpi gets the _64 pair and above 360 the _48 pair.
            if (Inf.densityDpi > 480){
                spRes = R.layout.stm_1920x1200_64;
                spDropRes = R.layout.cat_dr_1920x1200_64;
            }else if (Inf.densityDpi > 360){
                spRes = R.layout.stm_1920x1200_48;
                spDropRes = R.layout.cat_dr_1920x1200_48;
            }else if (Inf.densityDpi > 280){
                spRes = R.layout.stm_1920x1200_32;
                spDropRes = R.layout.cat_dr_1920x1200_32;
            }else if (Inf.densityDpi > 220){
                spRes = R.layout.stm_1920x1200_24;
                spDropRes = R.layout.cat_dr_1920x1200_24;
            }else if (Inf.densityDpi > 190){
                spRes = R.layout.stm_1920x1200_21;
                spDropRes = R.layout.cat_dr_1920x1200_21;
            } else if (Inf.densityDpi > 140){
                spRes = R.layout.stm_1920x1200_16;
                spDropRes = R.layout.cat_dr_1920x1200_16;
            }else if (Inf.densityDpi > 100){
                spRes = R.layout.stm_1920x1200_12;
                spDropRes = R.layout.cat_dr_1920x1200_12;
            } else{
                spRes = R.layout.stm_1920x1200_32;
                spDropRes = R.layout.cat_dr_1920x1200_32;
            }
        }
        else if (Inf.screenGroup == 59 ||
                Inf.screenGroup == 61) {
            // Values 59 and 61 share the largest family. With 500 dpi the first test passes, and
            // stm_2560x1600_64 is paired with cat_dr_2560x1600_64.
            if (Inf.densityDpi > 480){
                spRes = R.layout.stm_2560x1600_64;
                spDropRes = R.layout.cat_dr_2560x1600_64;
            }else if (Inf.densityDpi > 360){
                spRes = R.layout.stm_2560x1600_48;
                spDropRes = R.layout.cat_dr_2560x1600_48;
            }else if (Inf.densityDpi > 280){
                spRes = R.layout.stm_2560x1600_32;
                spDropRes = R.layout.cat_dr_2560x1600_32;
            }else if (Inf.densityDpi > 220){
                spRes = R.layout.stm_2560x1600_24;
                spDropRes = R.layout.cat_dr_2560x1600_24;
            }else if (Inf.densityDpi > 190){
                spRes = R.layout.stm_2560x1600_21;
                spDropRes = R.layout.cat_dr_2560x1600_21;
            } else if (Inf.densityDpi > 140){
                spRes = R.layout.stm_2560x1600_16;
                spDropRes = R.layout.cat_dr_2560x1600_16;
            }else if (Inf.densityDpi > 100){
                spRes = R.layout.stm_2560x1600_12;
                spDropRes = R.layout.cat_dr_2560x1600_12;
            } else{
                spRes = R.layout.stm_2560x1600_32;
                spDropRes = R.layout.cat_dr_2560x1600_32;
            }
        }
        // A group missing from this ladder returns (0, 0) even if the category ladder lists it, so
        // each table has to list a group value for that group to get real layouts.
        return new Point(spRes, spDropRes);
    }

    /**
     * Returns formatted text for four row and label cases and null for everything else. The row
     * codes 101 and 102 must match exactly, and the label must equal the unit name character for
     * character, case included, so "Yard" or "pound " produce null.
     */
    public static String getSpecificMessage(int row, String label, double value) {
        // Stays null unless one of the four row and label pairs below matches.
        String message = null;
        // label is dereferenced only inside the 101 and 102 branches. A null label therefore
        // throws NullPointerException for those rows but is never touched for any other row.
        if (row == 101){ // Length
            if (label.equals("yard")){
                // The yard and foot labels go to different CalcMethod formatters, and this method
                // passes value through without converting it.
                message = CalcMethod.mkYardFeetInch(value);
            } else if (label.equals("foot")){
                message = CalcMethod.mkFeetInch(value);
            }
        } else if (row == 102){ // Weight
            // The label includes the " (UK)" suffix with its space, so a plain "stone" label
            // matches nothing and yields null.
            if (label.equals("stone (UK)")){
                message = CalcMethod.mkStonePoundOunce(value);
            } else if (label.equals("pound")){
                message = CalcMethod.mkPoundOunce(value);
            }
        }
        // Any other row, or an unmatched label in row 101 or 102, reaches here with message still
        // null.
        return message;
    }

}
