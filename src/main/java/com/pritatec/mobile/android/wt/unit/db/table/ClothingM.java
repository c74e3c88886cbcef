package com.pritatec.mobile.android.wt.unit.db.table;

import com.pritatec.mobile.android.gen.io.XText;

/**
 * Size table with eight region columns. The name rows' col values 0 to 7 match the value section's
 * field names.
 */
class ClothingM extends XText {
	@Override
	public void read() {
		Q("<N>");
		Q("@F_NAME # sym * seq * col * dsc");
		Q("@F_DELI # | * ,");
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
		// Men's suit and jacket sizes by chest. U.S. (column 0) is the chest in inches, and U.K. and
		// Australia match it; France, Germany and Italy are U.S. +10. Columns 1 and 7 hold size
		// labels, not numbers.
		Q("34|Small  |34|44|44|44|34|S");
		Q("36|Small  |36|46|46|46|36|M");
		Q("38|Medium |38|48|48|48|38|L");
		Q("40|Medium |40|50|50|50|40|L");
		Q("42|Large  |42|52|52|52|42|LL");
		Q("44|Large  |44|54|54|54|44|LL");
		Q("46|X-Large|46|56|56|56|46|3L");
		Q("48|X-Large|48|58|58|58|48|4L");
		Q("</V>");
	}
}
