/*
 * Tests CurrencyParser: parsing a rates file given one line per array element, and whether an
 * update is due given the last update time and the stored interval.
 */
package com.pritatec.mobile.android.wt.unit.xml;

import static org.junit.Assert.*;

import com.pritatec.mobile.android.wt.unit.AppStart;
import com.pritatec.mobile.android.wt.unit.UnitActivity;
import com.pritatec.mobile.android.wt.unit.db.DBCtrl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CurrencyParserTest {

	@After
	public void tearDown() {
		// Only the interval test opens a DBC, so it may be null here.
		if (UnitActivity.DBC != null) UnitActivity.DBC.close();
		UnitActivity.DBC = null;
	}

	@Test
	public void malformedRatesFilesAreRejected() throws Exception {
		// The DATE block gives asOf, and each RATES line is CODE|rate.
		CurrencyParser P = new CurrencyParser(new String[] { "<DATE>", "as of now", "</DATE>", "<RATES>", "USD|1", "EUR|0.9", "</RATES>" });
		assertEquals("as of now", P.asOf);
		assertEquals(0.9, P.rates.get("EUR"), 0);
		// Bad files: no DATE block, a rate that is not a number, a zero rate, and a line without
		// the separator; each must throw.
		String[][] bad = {
				{ "<RATES>", "USD|1", "</RATES>" },
				{ "<DATE>", "now", "</DATE>", "<RATES>", "USD|one", "</RATES>" },
				{ "<DATE>", "now", "</DATE>", "<RATES>", "USD|0", "</RATES>" },
				{ "<DATE>", "now", "</DATE>", "<RATES>", "USD", "</RATES>" } };
		for (String[] lines : bad) {
			try {
				new CurrencyParser(lines);
				// The failure message is the rate line, which sits second to last.
				fail(lines[lines.length - 2]);
			} catch (Exception e) {
			}
		}
	}

	@Test
	public void intervalDecidesUpdateNeeded() throws Exception {
		AppStart.newProcess();
		UnitActivity.DBC = new DBCtrl(RuntimeEnvironment.getApplication());
		assertTrue(UnitActivity.DBC.open());
		// The last update was 5 hours ago: a 6h interval makes no update due, while 3h does.
		CurrencyParser.setUpdateTime(System.currentTimeMillis() - 5 * 3600000L);
		UnitActivity.DBC.S_("xmflzpfkxhqtm_fkrh", "6h");
		assertFalse(CurrencyParser.isUpdateNeeded());
		UnitActivity.DBC.S_("xmflzpfkxhqtm_fkrh", "3h");
		assertTrue(CurrencyParser.isUpdateNeeded());
	}
}
