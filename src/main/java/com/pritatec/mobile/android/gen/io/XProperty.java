/*
 * Loads key=value lines into a map, lets callers read and change entries, and writes the entries
 * back as key=value lines. The directory/file constructor reads through XExternalStorage and
 * remembers the location, so the no-argument write() saves to the same place. The array
 * constructor has no location, so only write(dir, file) can save it.
 */
package com.pritatec.mobile.android.gen.io;

import com.pritatec.mobile.android.gen.lang.XString;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

public class XProperty {
	public static final String DELI = "=";

	private HashMap<String, String> map;
	private String file, dir;

	public XProperty(String dir, String file) {
		this.dir = dir;
		this.file = file;
		String[] lines = XProperty.read(this.dir, this.file);
		load(lines);
	}

	public XProperty(String[] lines) {
		this.file = null;
		this.dir = null;
		load(lines);
	}

	/**
	 * Splits on "=" with StringTokenizer, so runs of "=" collapse and "a==b" keeps a→b. Lines such
	 * as "a=", "=b" or "a=b=c" do not give exactly two tokens and are skipped. A later line with
	 * the same key replaces the earlier one.
	 */
	private void load(String[] lines) {
		map = new HashMap<String, String>();
		if (lines != null) {
			for (int i = 0; i < lines.length; i++) {
				String[] l = XString._Tokens(lines[i], DELI);
				if ((l != null) && (l.length == 2)) {
					map.put(l[0].trim(), l[1].trim());
				}
			}
		}
	}

	public String get(String key) {
		return map.get(key);
	}

	public String put(String key, String value) {
		return map.put(key, value);
	}

	public String remove(String key) {
		return map.remove(key);
	}

	public static String[] read(String dir, String file) {
		return XExternalStorage.readPublicSD(dir, file);
	}

	public boolean write() {
		boolean status = false;
		if ((dir != null) && (file != null)) {
			status = write(dir, file);
		}
		return status;
	}

	/**
	 * Lines come out in HashMap order, not input order. An empty map writes nothing and returns
	 * false.
	 */
	public boolean write(String dir, String file) {
		Set<String> keySet = map.keySet();
		Iterator<String> it = keySet.iterator();
		boolean status = false;
		Vector<String> stack = new Vector<String>();
		while (it.hasNext()) {
			String key = it.next();
			String value = map.get(key);
			stack.addElement(key + DELI + value);
		}
		if (stack.size() > 0) {
			String[] lines = new String[stack.size()];
			stack.copyInto(lines);
			status = XExternalStorage.writePublicSD(dir, file, lines);
		}
		return status;
	}
}
