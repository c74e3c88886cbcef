/*
 * Supplies a ring size chart as text in two tagged sections: <N> names each sizing system and
 * points it at a column, and <V> holds one size per row across seven columns. U.S. and Canada
 * share column 0, as U.K. and Australia share column 1, so they show identical values.
 */
package com.pritatec.mobile.android.wt.unit.db.table;

import com.pritatec.mobile.android.gen.io.XText;

/**
 * Ring size chart. Inner diameter d (mm) = 11.63 + 0.8128 × U.S. size, circumference = π d; the
 * ISO (Europe) size is the circumference rounded to a whole millimeter and Switzerland's is that
 * less 40.
 */
class Ring extends XText
{
    @Override
    public void read() {
        Q("<N>");
        Q("@F_NAME # sym * seq * col * dsc");
        Q("@F_DELI # | * ,");
        Q("rg_us   | 0| 0|U.S.");
        Q("rg_us   | 1| 0|Canada");
        Q("rg_uk   | 2| 1|U.K.");
        Q("rg_aus  | 3| 1|Australia");
        Q("rg_jap  | 4| 2|Japan");
        Q("rg_iso  | 5| 3|Europe (ISO)");
        Q("rg_swiss| 6| 4|Switzerland");
        Q("rg_dia  | 7| 5|Inner diameter (mm)");
        Q("rg_circ | 8| 6|Inner circumference (mm)");
        Q("</N>");

        // Field names 0 to 6 are the col values used in the N section, so every row must keep
        // exactly seven fields in this order.
        Q("<V>");
        Q("@F_NAME # 0 * 1 * 2 * 3 * 4 * 5 * 6");
        Q("@F_DELI # | * ,");
        Q("3|F|4|44|4|14.1|44.2");
        Q("3 ½|G|5|45|5|14.5|45.5");
        Q("4|H|7|47|7|14.9|46.8");
        Q("4 ½|I|8|48|8|15.3|48.0");
        Q("5|J ½|9|49|9|15.7|49.3");
        Q("5 ½|K ½|10|51|11|16.1|50.6");
        Q("6|L ½|12|52|12|16.5|51.9");
        Q("6 ½|M ½|13|53|13|16.9|53.1");
        // Worked check: U.S. 7 gives d = 11.63 + 0.8128 × 7 = 17.32, shown as 17.3; π × 17.32 =
        // 54.41, shown as 54.4; ISO rounds that to 54, and Swiss is 54 − 40 = 14.
        Q("7|N ½|14|54|14|17.3|54.4");
        Q("7 ½|O ½|15|56|16|17.7|55.7");
        Q("8|P ½|16|57|17|18.1|57.0");
        Q("8 ½|Q ½|17|58|18|18.5|58.2");
        Q("9|R ½|18|60|20|18.9|59.5");
        Q("9 ½|S ½|19|61|21|19.4|60.8");
        Q("10|T ½|20|62|22|19.8|62.1");
        Q("10 ½|U ½|22|63|23|20.2|63.3");
        Q("11|V ½|23|65|25|20.6|64.6");
        Q("11 ½|W ½|24|66|26|21.0|65.9");
        Q("12|Y|25|67|27|21.4|67.2");
        Q("12 ½|Z|26|68|28|21.8|68.5");
        Q("13|Z+1|27|70|30|22.2|69.7");
        Q("</V>");
    }
}
