package com.pritatec.mobile.android.wt.unit.db.table;

import com.pritatec.mobile.android.gen.io.XText;

/**
 * Men's shoe size chart. Each N row names one system, and its col picks the V column holding that
 * system's sizes. Each V row is one size across all columns; inches, millimeters and centimeters
 * give the foot length.
 */
class ShoeM extends XText
{
    @Override
    public void read() {
        Q("<N>");
        Q("@F_NAME # sym * seq * col * dsc");
        Q("@F_DELI # | * ,");
        Q("sh_europ| 0| 0|Europe");
        Q("sh_us_m | 2| 1|U.S.");
        Q("sh_uk_m | 4| 2|U.K.");
        Q("sh_aus_m| 6| 2|Australia");
        Q("sh_us_m | 8| 1|Canada");
        Q("sh_jap.m|12| 3|Japan");
        Q("sh_korea|14| 5|Korea");
        Q("sh_inch |16| 4|Inches");
        Q("sh_mm   |17| 5|Millimeters");
        Q("sh_cm   |18| 6|Centimeters");
        Q("sh_mondo|19| 5|Mondopoint");
        Q("</N>");

        Q("<V>");
        Q("@F_NAME # 0 * 1 * 2 * 3 * 4 * 5 * 6");
        Q("@F_DELI # | * ,");
        Q("38 ½|6|5 ½|24|9  1/4|235|23.5");
        Q("39|6 ½|6|24 ½|9  1/2|241|24.1");
        Q("40|7|6 ½|25|9  5/8|244|24.4");
        Q("40 ½|7 ½|7|25 ½|9  3/4|248|24.8");
        Q("41|8|7 ½|26|9  15/16|252|25.2");
        Q("42|8 ½|8|26 ½|10  1/8|257|25.7");
        Q("42 ½|9|8 ½|27|10  1/4|260|26.0");
        Q("43|9 ½|9|27 ½|10  7/16|265|26.5");
        Q("44|10|9 ½|28|10  9/16|268|26.8");
        Q("44 ½|10 ½|10|28 ½|10  3/4|273|27.3");
        Q("45|11|10 ½|29|10  15/16|278|27.8");
        Q("45 ½|11 ½|11|29 ½|11  1/8|283|28.3");
        Q("46|12|11 ½|30|11  1/4|286|28.6");
        Q("47 ½|13|12 ½|31|11  9/16|294|29.4");
        Q("48 ½|14|13 ½|32|11  7/8|302|30.2");
        Q("49 ½|15|14 ½|33|12  3/16|310|31.0");
        Q("</V>");
    }
}
