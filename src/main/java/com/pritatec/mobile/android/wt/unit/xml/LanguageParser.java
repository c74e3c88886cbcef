package com.pritatec.mobile.android.wt.unit.xml;

import android.content.Context;

import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.wt.unit.Inf;

import java.util.HashMap;

/**
 * The language keys and their label tables. A label missing from a table shows as its id.
 */
public class LanguageParser {
	/** Index i selects wiki table W{i}; index 0 also means no local units. */
	public static String[] langString = { Inf.DEFAULT_LANGUAGE };

	/**
	 * The table of a key of langString, keyed by reversed ids; null for any other key, such as
	 * Inf.NO_LANGUAGE (no second language). Each table is shipped empty, so every id shows as
	 * itself.
	 */
	public static HashMap<String, String> getTable(Context C, String key) {
		return XString.isContained(key, langString) ? new HashMap<String, String>() : null;
	}
}
