package com.pritatec.mobile.android.wt.unit.xml;

import com.pritatec.mobile.android.gen.io.NFile;
import com.pritatec.mobile.android.gen.util.Accounts;
import com.pritatec.mobile.android.wt.unit.db.DBCtrl;
import com.pritatec.mobile.android.wt.unit.db.DataBase;
import com.pritatec.mobile.android.wt.unit.db.DscrSymbMult;

import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * The server's files. Paths are attributes with ',' for '/'. The update file is an <ATTRIBUTES>
 * section of "key|flag|value" lines, as in UnitInfoTexts, whose values replace the stored ones.
 * A local-unit file holds one block per category, tagged with the category's description, of
 * "name,symbol : factor" lines (DBCtrl.LU_text2table).
 */
public class ConvertpadParser {
	/** Registered account names, as last read from the server; none until then. */
	public static String[] accounts = new String[0];
	private static long lastYes = 0;

	/** Cheap throttle, no network: says yes at most once a day. */
	public static boolean isUpdateNeeded() {
		long t = System.currentTimeMillis();
		if (t - lastYes < 24 * 3600000L) return false;
		lastYes = t;
		return true;
	}

	/** Stores the update file's values, then reads the account list (for DataBase._Accounts). */
	public static void update(DataBase D, String domain) {
		try {
			for (String s : NFile.readLines(read(domain, D._AttrS("ver_sfdlgf_lsdjkfd")), "<ATTRIBUTES>", "</ATTRIBUTES>")) {
				String[] f = s.split("\\|", 3);
				if (f.length == 3) D.AttrS_(f[0].trim(), f[2].trim());
			}
		} catch (Exception e) {
		}
		LinkedList<String> L = Accounts.getAccounts(domain + D._AttrS("acc_gsl_fkdsl_exch").replace(',', '/'));
		if (L != null) accounts = L.toArray(new String[0]);
	}

	/** The local units of a language index, or null when they can't be had. */
	public static HashMap<String, DscrSymbMult> localUnits(DataBase D, int langIndex) {
		try {
			return DBCtrl.LU_text2table(read(D.getDomain(), D._AttrS("loc_uni_gfls_djkfd") + langIndex + ".txt"));
		} catch (Exception e) {
			return null;
		}
	}

	/** Lines of the server file at path. */
	static String[] read(String domain, String path) throws Exception {
		return NFile.readLines(new URL(domain + path.replace(',', '/')).openStream());
	}
}
