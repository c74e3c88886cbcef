/*
 * Holds a shoe-size conversion table as text lines in two tagged blocks. The <N> block lists each
 * sizing system, and the <V> block holds the sizes. A system's col field names the <V> column that
 * holds its sizes, so the col values and the <V> column names must stay in step.
 */
package com.pritatec.mobile.android.wt.unit.db.table;

import com.pritatec.mobile.android.gen.io.XText;

class ShoeW extends XText
{
    @Override
    public void read() {
        Q("<N>");
        // Each <N> row has four fields in this order. TableInf uses dsc as the lookup key and col
        // as the <V> column name.
        Q("@F_NAME # sym * seq * col * dsc");
        Q("@F_DELI # | * ,");
        Q("sh_europ| 0| 0|Europe");
        Q("sh_us_w | 2| 8|U.S.");
        Q("sh_uk_w | 4| 4|U.K.");
        Q("sh_aus_w| 6| 6|Australia");
        // Canada has col 8, the same as U.S., so both names yield identical size lists.
        // Millimeters, Korea and Mondopoint likewise all share col 13.
        Q("sh_us_w | 8| 8|Canada");
        Q("sh_rus_w| 9|10|Russia");
        Q("sh_ukr_w|10|10|Ukraine");
        Q("sh_jap.w|12| 2|Japan");
        Q("sh_china|13|11|China");
        Q("sh_korea|14|13|Korea");
        Q("sh_maxic|15| 9|Mexico");
        Q("sh_inch |16|12|Inches");
        Q("sh_mm   |17|13|Millimeters");
        Q("sh_cm   |18|14|Centimeters");
        Q("sh_mondo|19|13|Mondopoint");
        Q("</N>");

        Q("<V>");
        // The column names are 0 to 14, matching the col values above, and each row below supplies
        // 15 fields.
        Q("@F_NAME # 0 * 1 * 2 * 3 * 4 * 5 * 6 * 7 * 8 * 9 * 10 * 11 * 12 * 13 * 14");
        Q("@F_DELI # | * ,");
        // Each row is one shoe size across all systems, and "-" marks no equivalent. For example,
        // Japan resolves to col 2, whose first value is 21.
        Q("35|21 ½|21|3|2 ½|3|3 ½|3 ½|5|-|33 ½|35 ½|9|228|22.8");
        Q("35 ½|22|21 ½|3 ½|3|3 ½|4|4|5 ½|-|34|36|9  1/8|231|23.1");
        Q("36|22 ½|22|4|3 ½|4|4 ½|4 ½|6|-|-|37|9  1/4|235|23.5");
        Q("37|23|22 ½|4 ½|4|4 ½|5|5|6 ½|-|35|37 ½|9  3/8|238|23.8");
        Q("37 ½|23 ½|23|5|4 ½|5|5 ½|5 ½|7|-|-|38|9  1/2|241|24.1");
        Q("38|24|23 ½|5 ½|5|5 ½|6|6|7 ½|4 ½|36|39|9  5/8|245|24.5");
        Q("38 ½|24 ½|24|6|5 ½|6|6 ½|6 ½|8|5|-|39 ½|9  3/4|248|24.8");
        Q("39|25|24 ½|6 ½|6|6 ½|7|7|8 ½|5 ½|37|40|9  7/8|251|25.1");
        Q("40|25 ½|25|7|6 ½|7|7 ½|7 ½|9|6|-|41|10|254|25.4");
        Q("41|26|25 ½|7 ½|7|7 ½|8|8|9 ½|6 ½|38|41 ½|10  1/8|257|25.7");
        Q("42|26 ½|26|8|7 ½|8|8 ½|8 ½|10|7|-|42|10  1/4|260|26  ");
        Q("43|27 ½|27|8 ½|8|8 ½|9|9|10 ½|7 ½|39|43|10  1/2|267|26.7");
        Q("44|28 ½|28|10|9 ½|10|10 ½|10 ½|12|9|-|44 ½|10  3/4|273|27.3");
        Q("45|29 ½|29|11|10 ½|11|11 ½|11 ½|13|10|-|46|11|279|27.9");
        Q("46 ½|30 ½|30|12|11 ½|12|12 ½|12 ½|14|11|-|47|11  1/4|286|28.6");
        Q("48 ½|31 ½|31|13 ½|13|13 ½|14|14|15 ½|12 ½|-|49|11  1/2|292|29.2");
        Q("</V>");
    }
}
