/*
 * Runs DataBase's network updates against a PadServer on loopback. setUp opens a DBCtrl on
 * UnitActivity.DBC after the server has set the domain, and tearDown closes and clears it. Stored
 * rates are read back through rate().
 */
package com.pritatec.mobile.android.wt.unit.db;

import com.pritatec.mobile.android.wt.unit.AppStart;
import static org.junit.Assert.*;

import com.pritatec.mobile.android.wt.unit.UnitActivity;
import com.pritatec.mobile.android.wt.unit.xml.CurrencyParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.PadServer;

/** The network members against the local stand-in server, as DestCurP and SettingPanel call them. */
@RunWith(RobolectricTestRunner.class)
public class DataBaseServerTest {
	PadServer server;
	DataBase db;

	@Before
	public void setUp() throws Exception {
		AppStart.newProcess();
		server = new PadServer();
		UnitActivity.DBC = new DBCtrl(RuntimeEnvironment.getApplication());
		assertTrue(UnitActivity.DBC.open());
		db = UnitActivity.DBC.db;
	}

	@After
	public void tearDown() {
		server.stop();
		UnitActivity.DBC.close();
		UnitActivity.DBC = null;
	}

	private double rate(String code) {
		// Currency symbols are compared after trim; a missing code gives -1.
		for (UnitRow r : db.cId2uRows4Currency(true, "last")) if (r.symbol.trim().equals(code)) return r.mult;
		return -1;
	}

	@Test
	public void currencyUpdateStoresServedRates() {
		// With the update time at 0 an update is due; once one has been stored, isUpdateNeeded
		// reports false.
		CurrencyParser.setUpdateTime(0L);
		assertEquals(0, db.updateXmlCurrency(db.getDomain()));
		assertEquals(0.92, rate("EUR"), 0);
		assertFalse(CurrencyParser.isUpdateNeeded());
		assertTrue(CurrencyParser.lastUpdate.length() > 0);

		// The changed served rate and a switch of source make the next update store 0.95.
		server.rates.put("EUR", 0.95);
		db.AttrS_("dhstnsgks_rhdfurdl", "ec");
		assertEquals(1, db.updateXmlCurrency(db.getDomain()));
		assertEquals(0.95, rate("EUR"), 0);
	}

	@Test
	public void unknownSourceStoresNothing() {
		// The same string instance must remain after the failed update, which assertSame checks.
		String asOf = CurrencyParser.lastUpdate;
		db.AttrS_("dhstnsgks_rhdfurdl", "zz");
		assertEquals(-1, db.updateXmlCurrency(db.getDomain()));
		// Nothing was stored, so EUR still reads 1.
		assertEquals(1, rate("EUR"), 0);
		assertEquals("0", db._AttrS("anflrk_qncocjfja_t"));
		assertSame(asOf, CurrencyParser.lastUpdate);
	}

	@Test
	public void updateFileValuesAreStored() {
		server.update.put("fds_ojklgls_dunvwq", "mm,ec");
		db.updateXmlConvertpad(db.getDomain());
		assertEquals("mm,ec", db._AttrS("fds_ojklgls_dunvwq"));
	}
}
