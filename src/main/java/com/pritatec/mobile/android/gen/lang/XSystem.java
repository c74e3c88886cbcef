/*
 * System helpers: main prints all JVM system properties to standard output, and getUnlicensed
 * builds the word "Unlicensed" one character at a time. trip returns true when the tenth character
 * of the text of XMath.random(2, 10) is 'c'.
 */
package com.pritatec.mobile.android.gen.lang;

import com.pritatec.mobile.android.gen.math.XMath;

import java.util.Properties;

public class XSystem {
	public static void main(String[] args) {
		Properties p = System.getProperties();
		p.list(System.out);
	}

	public static String getUnlicensed() {
		StringBuffer sb = new StringBuffer();
		sb.append('U');
		sb.append('n');
		sb.append('l');
		sb.append('i');
		sb.append('c');
		sb.append('e');
		sb.append('n');
		sb.append('s');
		sb.append('e');
		sb.append('d');
		return sb.toString();
	}

	public static boolean trip() {
		return (String.valueOf(XMath.random(2, 10)).charAt(9) == 'c');
	}
}
