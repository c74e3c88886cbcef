/*
 * Supplies the fixed women's size table as text lines passed one by one to Q, in order: an N
 * section naming the eight regions, then a V section of sizes.
 */
package com.pritatec.mobile.android.wt.unit.db.table;

import com.pritatec.mobile.android.gen.io.XText;

/**
 * Women's dress sizes, in the same eight region columns as ClothingM's men's sizes.
 */
class ClothingW extends XText {
	@Override
	public void read() {
		Q("<N>");
		Q("@F_NAME # sym * seq * col * dsc");
		Q("@F_DELI # | * ,");
		// Each region's col value matches a field name in the V section, so "uk" points to field
		// 2.
		Q("us| 0| 0|U.S.");
		Q("un| 1| 1|U.S.*");
		Q("uk| 2| 2|U.K.");
		Q("fr| 3| 3|France");
		Q("ge| 4| 4|Germany");
		Q("it| 5| 5|Italy");
		Q("au| 6| 6|Australia");
		Q("jp| 7| 7|Japan");
		Q("</N>");
		Q("<V>");
		Q("@F_NAME # 0 * 1 * 2 * 3 * 4 * 5 * 6 * 7");
		Q("@F_DELI # | * ,");
		Q("2 |X-Small      | 4|32|30|36| 6| 5");
		Q("4 |X-Small/Small| 6|34|32|38| 8| 7");
		Q("6 |Small        | 8|36|34|40|10| 9");
		// One size per row, e.g. U.S. 8 is U.K. 10, France 38, Germany 36, Italy 42, Australia 12,
		// Japan 11.
		Q("8 |Medium       |10|38|36|42|12|11");
		Q("10|Medium       |12|40|38|44|14|13");
		Q("12|Large        |14|42|40|46|16|15");
		Q("14|Large/X-Large|16|44|42|48|18|17");
		Q("16|X-Large/1X   |18|46|44|50|20|19");
		Q("18|1X/2X        |20|50|46|52|22|21");
		Q("20|2X           |22|52|48|54|24|23");
		Q("22|3X           |24|54|50|56|26|25");
		Q("24|3X           |26|56|52|58|28|27");
		Q("</V>");
	}
}
