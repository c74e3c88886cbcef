package com.pritatec.mobile.android.wt.unit.xml;

import android.content.Context;

import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.wt.unit.Inf;

import java.util.HashMap;

/**
 * The language keys and their label tables. A label missing from a table shows as its id.
 */
public class LanguageParser {
	/** Index i selects wiki table W{i} (W00 to W26); index 0 also means no local units. */
	public static String[] langString = { Inf.DEFAULT_LANGUAGE,
			"cskmbjmfxbkbzzclpm", "qriqzhwxdzmoaihgfl", "svudrhbdowuh_yrrcv", "jmapcwvx_srx_ktwmw",
			"yqbnmpnyzztsbpgmwl", "qiwrixplpgrbfpivuc", "d_y_ryogctaasfab_s", "twrm_miumfrfskixjd",
			"pnpzmjjsjvwtfohjdt", "cqjfduj_cwdcnirxuc", "roilvvytebkmxcnmne", "twmkkkfnjbqybrfhza",
			"nsdqtjgwoqhgaopssu", "qdbrd_hkl_rhmeojke", "vnxfyypin__appkmif", "hv_wjdgzbyixzlkywz",
			"vdpmt_ugtjqrxlbywh", "tfjtqrymajhltvrmey", "phimfahbavhe__u_rp", "tmyztaivwhrlhqmtnh",
			"fwmhqfl__zqxymwpfl", "phsqhoyd_klwy_v_ez", "vbkzuomcztfsvgdsra", "mjt_svpzlsyqimbrnv",
			"azn_wkxwcvpbaly_ab", "nzcfzau_ohyjiemppr" };

	/**
	 * The table of a key of langString, keyed by reversed ids; null for any other key, such as
	 * Inf.NO_LANGUAGE (no second language). Each table is shipped empty, so every id shows as
	 * itself.
	 */
	public static HashMap<String, String> getTable(Context C, String key) {
		return XString.isContained(key, langString) ? new HashMap<String, String>() : null;
	}
}
