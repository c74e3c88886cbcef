/*
 * Converts a property value between unit systems named by single characters, where '_' means the
 * internal units of the calculations. Conversions to or from '_' go through UnitInfo.getValue via
 * 'e', with a per-property factor and, for temperature, a 459.67 offset. Other pairs go through
 * UnitInfo directly. getRow and getFactor map the property letter to its table row and factor.
 */
package com.pritatec.mobile.android.math.steamtable;

import com.pritatec.mobile.android.math.steamtable.base.Const;
import com.pritatec.mobile.android.math.unit.UnitInfo;

public class SteamUnit {
    /**
     * convert unit
     * @param symbol: symbol of value
     * @param ems1: source unit system
     * @param ems2: destination unit system
     * @param value: to be converted
     * @return changed value
     */
    public static double change(char symbol, char ems1, char ems2, double value) {
        double v = value;
        if (ems1 != ems2) {
            int row = getRow(symbol);
            if (ems1 == '_') {
                // The factor is applied before the offset, so the reverse path must add 459.67
                // before dividing. For a temperature x with factor f, the value goes out as x*f -
                // 459.67 and comes back as (y + 459.67)/f.
                v *= getFactor(symbol);
                if (symbol == 't') {
                    // Rankine -> Fahrenheit
                    v -= 459.67;
                }
                v = UnitInfo.getValue(row, 'e', ems2, v);
            } else {
                if (ems2 == '_') {
                    v = UnitInfo.getValue(row, ems1, 'e', v);
                    if (symbol == 't') v += 459.67;
                    v /= getFactor(symbol);
                } else {
                    v = UnitInfo.getValue(row, ems1, ems2, v);
                }
            }
        }
        return v;
    }

    /**
     * @return row number
     */
    public static int getRow(char symbol) {
        // Letters other than the six listed return -1.
        int r = -1;
        switch (symbol) {
            case 'p':
                r = 12;
                break;
            case 'h':
                r = 15;
                break;
            case 'v':
                r = 24;
                break;
            case 's':
                r = 22;
                break;
            case 't':
                r = 36;
                break;
            case 'q':
                r = 35;
                break;
        }
        return r;
    }

    /**
     * @return scale factor of the symbol's internal unit
     */
    private static double getFactor(char symbol) {
        // An unknown letter keeps the factor at 1.0, which leaves the value unscaled.
        double f = 1.0;
        switch (symbol) {
            case 'h':
                f = Const.unit_factor[0];
                break;
            case 'p':
                f = Const.unit_factor[1];
                break;
            case 'q':
                f = Const.unit_factor[2];
                break;
            case 's':
                f = Const.unit_factor[3];
                break;
            case 't':
                f = Const.unit_factor[4];
                break;
            case 'v':
                f = Const.unit_factor[5];
                break;
        }

        return f;
    }
}
