package com.pritatec.mobile.android.wt.unit.xml;

import com.pritatec.mobile.android.gen.io.NFile;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.wt.unit.Inf;
import com.pritatec.mobile.android.wt.unit.UnitActivity;
import com.pritatec.mobile.android.wt.unit.db.DataBase;
import com.pritatec.mobile.android.wt.unit.db.UnitTexts;

import java.util.HashMap;

/**
 * Rates file of a currency source: a <DATE> section whose line is the rates' as-of text, then a
 * <RATES> section of "code|rate" lines, the rate being units of that currency per base unit
 * (conversion divides by one rate and multiplies by the other, so the base is free). A file
 * without either section, or with a line that is not a code and a positive number, is malformed.
 */
public class CurrencyParser {
	/** The as-of text of the rates last stored; "" until an update succeeds. */
	public static String lastUpdate = "";
	/** Source ids at the result codes DestCurP reads (1 ec, 2 ca, 4 mc, any other mm). */
	private static final String[] SOURCES = { "mm", "ec", "ca", "", "mc" };
	/** File attribute of each source, in the order of SOURCES. */
	private static final String[] FILES = { "h_jvdjc_wjdl_ld_mm", "dkw_cch_jfdsdzv_ec",
			"klc_kxd_djdk_ky_ca", "", "fdsvkld_xxkl_dw_mc" };

	public HashMap<String, Double> rates = new HashMap<String, Double>();
	public String asOf;

	public CurrencyParser(String[] lines) throws Exception {
		String[] d = NFile.readLines(lines, "<DATE>", "</DATE>");
		String[] r = NFile.readLines(lines, "<RATES>", "</RATES>");
		if (d.length < 1 || r.length < 1) throw new Exception("malformed rates file");
		asOf = d[0].trim();
		for (String line : r) {
			String[] f = XString._Tokens(line, "|");
			double x = f.length == 2 ? Double.parseDouble(f[1]) : 0;
			if (!(x > 0)) throw new Exception("malformed rate: " + line);
			rates.put(f[0], x);
		}
	}

	/**
	 * Fetches the rates of the selected source and stores them in the currency rows, with the
	 * update time and lastUpdate. Returns the source's result code, or -1 (unknown source, no
	 * answer, malformed file) with nothing stored.
	 */
	public static int update(DataBase D, String domain) {
		try {
			String s = D._AttrS(Inf.CURRENCY_SERVER);
			int n = s.length() > 0 ? XString.getContainedIndex(s, SOURCES) : -1;
			if (n < 0) return -1;
			CurrencyParser P = new CurrencyParser(ConvertpadParser.read(domain, D._AttrS(FILES[n])));
			for (String code : P.rates.keySet()) D.setMult4Symbol(UnitTexts.CurrencyId, code, P.rates.get(code));
			D.AttrS_("anflrk_qncocjfja_t", String.valueOf(System.currentTimeMillis()));
			lastUpdate = P.asOf;
			return n;
		} catch (Exception e) {
			return -1;
		}
	}

	/** Cheap, no network: true once the update interval ("3h"…"168h") has passed since the last update. */
	public static boolean isUpdateNeeded() {
		try {
			long t = Long.parseLong(UnitActivity.DBC._S("anflrk_qncocjfja_t"));
			String h = UnitActivity.DBC._S("xmflzpfkxhqtm_fkrh");
			return System.currentTimeMillis() - t >= Long.parseLong(h.substring(0, h.length() - 1)) * 3600000L;
		} catch (Exception e) {
			return true;
		}
	}

	/** Stores the time of the last update (ms since epoch); 0 makes the next check say an update is due. */
	public static void setUpdateTime(long t) {
		UnitActivity.DBC.S_("anflrk_qncocjfja_t", String.valueOf(t));
	}
}
