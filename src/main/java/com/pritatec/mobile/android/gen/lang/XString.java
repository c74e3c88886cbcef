/*
 * String utilities for splitting lines into fields, searching arrays of strings, padding text to a
 * column width, literal replacement with optional ^ and $ anchors, and lenient number parsing. The
 * StringTokenizer-based splitters treat each delimiter character as a separator and drop empty
 * fields. The recursive getTokens(Vector, ...) instead matches the whole delimiter and keeps empty
 * fields. putTokens and that getTokens fill a collection the caller passes in.
 */
package com.pritatec.mobile.android.gen.lang;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;
import java.util.Vector;

public class XString {
	public static final String SEPARATOR = "\n";
	public static final int ALIGNMENT_BEGINNING = 0, ALIGNMENT_CENTER = 1,
			ALIGNMENT_END = 2;

	/**
	 * Every character of deli separates, empty fields vanish and each token is trimmed: ("a , ,b",
	 * ",") gives ["a", "b"].
	 */
	public static String[] _Tokens(String s, String deli) {
		ArrayList<String> aList = new ArrayList<String>();
		StringTokenizer st = new StringTokenizer(s, deli);
		while (st.hasMoreTokens()) {
			aList.add(st.nextToken().trim());
		}
		String[] target = new String[aList.size()];
		aList.toArray(target);
		return target;
	}

	/**
	 * Same splitting as _Tokens, appended to the caller's list after whatever it already holds.
	 */
	public static void putTokens(String line, String deli, ArrayList<String> L) {
		StringTokenizer st = new StringTokenizer(line, deli);
		while (st.hasMoreTokens()) {
			L.add(st.nextToken().trim());
		}
	}

	public static void putTokens(String line, String deli, LinkedList<String> L) {
		StringTokenizer st = new StringTokenizer(line, deli);
		while (st.hasMoreTokens()) {
			L.add(st.nextToken().trim());
		}
	}

	/**
	 * The added space makes a leading delimiter give an empty first field: ",a" becomes " ,a",
	 * whose tokens trim to "" and "a". A null line gives an empty array. Each call prints a
	 * deprecation notice to standard output.
	 */
	public static String[] getTokens(String line, String delimiter) {
		Vector<String> v = new Vector<String>();
		String[] returnStr;
		if (line instanceof String) {
			String s = " " + line;
			StringTokenizer st = new StringTokenizer(s, delimiter);
			while (st.hasMoreTokens())
				v.addElement(st.nextToken().trim());
		}
		returnStr = new String[v.size()];
		v.copyInto(returnStr);
		System.out.println("getTokens() is Deprecated...");
		System.out.println("As latest version, replaced by getTokenizedStrings()");
		return returnStr;
	}

	/**
	 * Recursive split on the whole delimiter that keeps empty fields. "a,,b" gives "a", "", "b",
	 * and a trailing delimiter adds a final "", so "a," gives "a", "". Results are appended to v.
	 */
	public static void getTokens(Vector<String> v, String line, String delimiter) {
		int n1 = line.indexOf(delimiter);
		if (n1 < 0) {
			v.addElement(line);
		} else {
			int n2 = n1 + delimiter.length();
			String tk = "";
			if (n1 > 0)
				tk = line.substring(0, n1);
			v.addElement(tk);

			// A delimiter at the very end leaves nothing to recurse on, so the empty field after
			// it is recorded here.
			if (n2 < line.length()) {
				tk = line.substring(n2);
				XString.getTokens(v, tk, delimiter);
			} else {
				v.addElement("");
			}
		}
	}

	/**
	 * Compares after trimming both sides; a null item or a null array gives false.
	 */
	public static boolean isContained(String item, String[] items) {
		boolean status = false;
		if ((item instanceof String) && (items instanceof String[])) {
			String s = item.trim();
			for (int i = 0; i < items.length; i++) {
				if (s.equals(items[i].trim())) {
					status = true;
					break;
				}
			}
		}
		return status;
	}

	public static boolean isContained(char ch, char[] chars) {
		boolean status = false;
		for (int i = 0; i < chars.length; i++) {
			if (ch == chars[i]) {
				status = true;
				break;
			}
		}
		return status;
	}

	public static boolean isContained(int value, int[] values) {
		boolean status = false;
		for (int i = 0; i < values.length; i++) {
			if (value == values[i]) {
				status = true;
				break;
			}
		}
		return status;
	}

	/**
	 * Consumes the iterator up to the first match. Any exception while iterating is swallowed and
	 * reported as false.
	 */
	public static boolean isContained(String item, Iterator<String> it) {
		try {
			while (it.hasNext()) {
				Object obj = it.next();
				if (item.equals(obj))
					return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Case-insensitive substring search: sources ["Apple", "grape", "Kiwi"] with target "AP" give
	 * [0, 1]. Null entries are skipped. A null target or array stops the search before any index
	 * is found, giving an empty array.
	 */
	public static int[] getMatchStringIndex(String[] sources, String target) {
		Vector<Integer> v = new Vector<Integer>();
		int i;
		try {

			target = target.toLowerCase();

			for (i = 0; i < sources.length; i++) {
				try {
					String source = sources[i].toLowerCase();
					if (source.indexOf(target) >= 0) {
						v.addElement(i);
					}
				} catch (NullPointerException e) {
				}
			}
		} catch (Exception e) {
		}
		int[] ix = new int[v.size()];
		for (i = 0; i < ix.length; i++) {
			int y = v.elementAt(i).intValue();
			ix[i] = y;
		}
		return ix;
	}

	/**
	 * Uses the same match as getMatchStringIndex and returns the matching strings in their
	 * original case.
	 */
	public static String[] getMatchStrings(String[] sources, String target) {
		int[] idx = XString.getMatchStringIndex(sources, target);
		String[] ss = new String[idx.length];
		for (int i = 0; i < ss.length; i++) {
			ss[i] = sources[idx[i]];
		}
		return ss;
	}

	public static int getContainedIndex(String item, String[] items) {
		if ((item instanceof String) && (items instanceof String[])) {
			String s = item.trim();
			for (int i = 0; i < items.length; i++) {
				if (s.equals(items[i].trim())) {
					return i;
				}
			}
		} else {
			return -1;
		}
		return -1;
	}

	/**
	 * With the limit on, the trimmed item only has to be a prefix of a trimmed entry: "ab" matches
	 * "abc" but not "a". Entries shorter than the item are skipped.
	 */
	public static int getContainedIndex(String item, String[] items,
			boolean maxLengthLimited) {
		int index = -1;
		if (!maxLengthLimited) {
			index = XString.getContainedIndex(item, items);
		} else {
			if ((item instanceof String) && (items instanceof String[])) {
				String s = item.trim();
				for (int i = 0; i < items.length; i++) {
					String t = items[i].trim();
					if (s.length() > t.length()) {
						continue;
					} else {
						String x = t.substring(0, s.length());
						if (s.equals(x)) {
							index = i;
							break;
						}
					}
				}
			}
		}
		return index;
	}

	public static String[] getTokenizedStrings(String line, String delimiter,
			boolean spaceRemoved) {
		String[] ss = XString.getTokenizedStrings(line, delimiter);
		if ((ss != null) && (spaceRemoved)) {
			for (int i = 0; i < ss.length; i++) {
				ss[i] = ss[i].trim();
			}
		}
		return ss;
	}

	/**
	 * Splits with StringTokenizer but keeps an empty first or last field by padding a leading or
	 * trailing delimiter with a backtick marker. ",a,b," becomes "`,a,b,`", whose tokens ["`",
	 * "a", "b", "`"] turn into ["", "a", "b", ""]. Runs inside the line still collapse, so "a,,b"
	 * gives ["a", "b"]. A line without the delimiter comes back as a one-element array, and a null
	 * argument gives null.
	 */
	public static String[] getTokenizedStrings(String line, String delimiter) {
		Vector<String> v = new Vector<String>();
		String[] tokens = null;
		String mark = "`";
		if ((line instanceof String) && (delimiter instanceof String)) {
			if (line.indexOf(delimiter) < 0) {
				tokens = new String[1];
				tokens[0] = line;
				return tokens;
			}

			// The delimiter was found in line, so line is at least as long as the delimiter and
			// this substring stays in range.
			String s = line.substring(0, delimiter.length());
			if (s.equals(delimiter))
				line = new String(mark + line);

			s = line.substring(line.length() - delimiter.length(), line.length());
			if (s.equals(delimiter))
				line = new String(line + mark);

			StringTokenizer st = new StringTokenizer(line, delimiter);
			while (st.hasMoreTokens())
				v.addElement(st.nextToken());

			tokens = new String[v.size()];
			v.copyInto(tokens);

			if (tokens[0].equals(mark))
				tokens[0] = "";

			if (tokens[tokens.length - 1].equals(mark))
				tokens[tokens.length - 1] = "";
		}
		return tokens;
	}

	/**
	 * Columns are 1-based: column 2 of "a:b:c" split on ":" is "b", while 0 or a column past the
	 * end gives null.
	 */
	public static String getTokenizedString(String line, String delimiter,
			int column) {
		String[] tokens = XString.getTokenizedStrings(line, delimiter);
		if (tokens instanceof String[]) {
			if ((column >= 1) && (column <= tokens.length))
				return tokens[column - 1];
			else
				return null;
		} else
			return null;
	}

	/**
	 * Pads with trailing spaces or truncates to exactly the width: ("ab", 5) gives "ab   " and
	 * ("abcdef", 3) gives "abc".
	 */
	public static String alignStringBeginning(String str, int targetColumnWidth) {
		int len = str.length();
		int col = targetColumnWidth;
		if (len < col) {
			StringBuffer sb = new StringBuffer();
			sb.append(str);
			for (int i = sb.length(); i < col; i++)
				sb.append(' ');
			sb.setLength(col);
			return sb.toString();
		} else {
			return str.substring(0, col);
		}
	}

	/**
	 * Right-aligns, so ("ab", 5) gives "   ab". Text longer than the width is cut to its first
	 * characters.
	 */
	public static String alignStringEnd(String str, int targetColumnWidth) {
		int len = str.length();
		int col = targetColumnWidth;
		if (len < col) {
			StringBuffer sb = new StringBuffer();
			int j = col - len;
			for (int i = 0; i < j; i++)
				sb.append(' ');
			sb.append(str);
			sb.setLength(col);
			return sb.toString();
		} else {
			return str.substring(0, col);
		}
	}

	/**
	 * When the leftover space is odd, an anchor starting with R or r puts the extra space on the
	 * left and any other anchor puts it on the right. ("ab", 5, "R") gives "  ab " and ("ab", 5,
	 * "L") gives " ab  ". The anchor must have at least one character.
	 */
	public static String alignStringCenter(String str, int targetColumnWidth,
			String anchor) {
		int len = str.length();
		int col = targetColumnWidth;
		char ch = anchor.toUpperCase().charAt(0);
		if (len < col) {
			StringBuffer sb = new StringBuffer();
			int j;
			if (((col - len) % 2) == 1) {
				int k = (col - len) / 2;
				if (ch == 'R')
					j = k + 1;
				else
					j = k;
			} else {
				j = (col - len) / 2;
			}

			for (int i = 0; i < j; i++)
				sb.append(' ');
			sb.append(str);
			for (int i = sb.length(); i < col; i++)
				sb.append(' ');
			sb.setLength(col);
			return sb.toString();
		} else {
			return str.substring(0, col);
		}
	}

	/**
	 * A target starting with ^ matches line starts; otherwise a target ending with $ matches line
	 * ends, and any other target matches anywhere. The plain substring test also runs with the raw
	 * target, so a line that literally contains "^ab" matches "^ab" as well.
	 */
	public static String[] getGrepLines(String[] lines, String target) {
		boolean FIRST_C = false, LAST_C = false;
		String _target = "";
		if (target.startsWith("^")) {
			FIRST_C = true;
			_target = target.substring(1);
		} else if (target.endsWith("$")) {
			LAST_C = true;
			_target = target.substring(0, target.length() - 1);
		}

		Vector<String> v = new Vector<String>();
		for (int i = 0; i < lines.length; i++) {
			String L = lines[i];
			if (((FIRST_C == true) && (L.startsWith(_target)))
					|| ((LAST_C == true) && (L.endsWith(_target)))) {
				v.addElement(L);
			} else if (L.indexOf(target) >= 0) {
				v.addElement(L);
			}
		}
		String[] Ls = new String[v.size()];
		v.copyInto(Ls);
		return Ls;
	}

	public static String[] replace(String[] lines, String A, String B) {
		String[] targets = new String[lines.length];
		for (int i = 0; i < lines.length; i++) {
			targets[i] = XString.replace(lines[i], A, B);
		}
		return targets;
	}

	/**
	 * Strips one pair of surrounding double quotes only when something lies between them: a quoted
	 * "a b" becomes a b, while two bare quotes stay as they are.
	 */
	private static String ejectQuatation(String text) {
		String T = text;
		int len = text.length();
		if ((len > 2) && (text.charAt(0) == '"') && (text.charAt(len - 1) == '"')) {
			T = text.substring(1, len - 1);
		}
		return T;
	}

	/**
	 * Literal replacement, done after stripping quotes from both arguments. "^x" replaces x once
	 * at the start and "x$" once at the end; a bare "^" prepends the replacement and a bare "$"
	 * appends it. Any other pattern replaces every occurrence, so ("a.b.c", ".", "::") gives
	 * "a::b::c". An anchored pattern that does not match leaves the text unchanged.
	 */
	public static String replace(String stmt, String oldS, String newS) {
		String a = XString.ejectQuatation(oldS);
		String b = XString.ejectQuatation(newS);

		String pattern = a;
		String replacement = b;

		int len = pattern.length();

		String result = "";
		if (pattern.equals(replacement)) {
			result = new String(stmt);
		} else {
			result = new String(stmt);
			if (pattern.startsWith("^")) {
				if (pattern.length() > 1) {
					String part = pattern.substring(1);
					if (stmt.startsWith(part)) {
						result = new String(replacement
								+ stmt.substring(part.length()));
					}
				} else {
					result = new String(replacement + stmt);
				}
			} else if (pattern.endsWith("$")) {
				if (pattern.length() > 1) {
					String part = pattern.substring(0, pattern.length() - 1);
					if (stmt.endsWith(part)) {
						result = new String(
								stmt.substring(0, stmt.lastIndexOf(part)) + replacement);
					}
				} else {
					result = new String(stmt + replacement);
				}
			} else {
				// Each pass replaces the next occurrence, then resumes scanning just after the
				// inserted replacement.
				int from = 0;
				while (true) {
					int k = stmt.indexOf(pattern, from);
					if (k >= 0) {
						StringBuffer sb = new StringBuffer();
						if (k > 0)
							sb.append(stmt.substring(0, k));

						sb.append(replacement);

						if ((k + len) < stmt.length()) {
							sb.append(stmt.substring(k + len));
						}

						stmt = sb.toString();
						// Example: ("xa", "a", "aa") gives "xaa", and from moves to 3, past both
						// inserted characters, so the next search finds nothing.
						from = k + replacement.length();
					} else {
						break;
					}
				}
				result = stmt;
			}
		}
		return result;
	}

	/**
	 * Drops every occurrence of ch; a null src is returned as is.
	 */
	public static String removeChar(String src, char ch) {
		if (src instanceof String) {
			StringBuffer sb = new StringBuffer();
			for (int i = -1; ++i < src.length();) {
				char c = src.charAt(i);
				if (c != ch)
					sb.append(c);
			}
			src = sb.toString();
		}
		return src;
	}

	/**
	 * Collects arguments up to the first one ending with endingMark, strips the mark from that
	 * argument, and leaves it out if it was only the mark. (["cp", "a", "b;", "c"], ";") gives
	 * ["cp", "a", "b"]. With no mark every argument is kept; null or empty input gives null.
	 */
	public static String[] getExactArgs(String[] args, String endingMark) {
		if ((args instanceof String[]) && (args.length >= 1)) {
			Vector<String> v = new Vector<String>();
			short i = 0;
			while (true) {
				String s = args[i];
				if (s.endsWith(endingMark)) {
					int n = s.lastIndexOf(endingMark);
					if (n != 0)
						v.addElement(s.substring(0, n));
					break;
				}
				v.addElement(s);
				if ((++i) >= args.length)
					break;
			}
			String[] ss = new String[v.size()];
			v.copyInto(ss);
			return ss;
		} else {
			return null;
		}
	}

	/**
	 * Null and strings shorter than two characters come back unchanged.
	 */
	public static String getReverse(String str) {
		if ((str == null) || (str.length() < 2)) {
			return str;
		} else {
			StringBuffer sb = new StringBuffer();
			for (int i = str.length() - 1; i >= 0; i--) {
				sb.append(str.charAt(i));
			}
			str = sb.toString();
		}
		return str;
	}

	/**
	 * Replaces every occurrence by repeating replaceOne until a pass changes nothing. When from
	 * equals to, the first pass already matches and the loop stops.
	 */
	public static String replace(String text, char from, char to) {
		if (text != null) {
			String current = text;
			while (true) {
				String next = replaceOne(current, from, to);
				if (current.equals(next)) {
					text = current;
					break;
				} else {
					current = next;
				}
			}
		}
		return text;
	}

	/**
	 * Only the first occurrence changes: ("1,000,5", ',', '.') gives "1.000,5". Any exception,
	 * such as one on null text, is swallowed and text is returned.
	 */
	public static String replaceOne(String text, char from, char to) {
		try {
			int idx = text.indexOf(from);
			if (idx >= 0) {
				StringBuffer sb = new StringBuffer(text);
				sb.setCharAt(idx, to);
				text = sb.toString();
			}
		} catch (Exception e) {
		}
		return text;
	}

	public static String comma2period(String s) {
		return XString.replace(s, ',', '.');
	}

	public static String comma2periodOne(String s) {
		return XString.replaceOne(s, ',', '.');
	}

	public static String period2comma(String s) {
		return XString.replace(s, '.', ',');
	}

	public static String period2commaOne(String s) {
		return XString.replaceOne(s, '.', ',');
	}

	/**
	 * When commaNotation is true, the first period becomes a comma; when false, the first comma
	 * becomes a period.
	 */
	public static String changeNotationOne(String s, boolean commaNotation) {
		if (commaNotation) {
			return XString.replaceOne(s, '.', ',');
		} else {
			return XString.replaceOne(s, ',', '.');
		}
	}

	/**
	 * Uses the same direction rule as changeNotationOne on every occurrence: ("1.234.5", true)
	 * gives "1,234,5".
	 */
	public static String changeNotations(String s, boolean commaNotation) {
		if (commaNotation) {
			return XString.replace(s, '.', ',');
		} else {
			return XString.replace(s, ',', '.');
		}
	}

	/**
	 * Falls back to defaultV when parsing throws NumberFormatException, so ("12x", 7) gives 7.
	 */
	public static int parseInt(String s, int defaultV) {
		int n = defaultV;
		try {
			n = Integer.parseInt(s);
		} catch (java.lang.NumberFormatException e) {
		}
		return n;
	}

	public static float parseFloat(String s, float defaultV) {
		float n = defaultV;
		try {
			n = Float.parseFloat(s);
		} catch (java.lang.NumberFormatException e) {
		}
		return n;
	}

	/**
	 * Returns a boxed Double, and text that cannot be parsed yields defaultV.
	 */
	public static Double parseDouble(String s, double defaultV) {
		double n = defaultV;
		try {
			n = Double.parseDouble(s);
		} catch (java.lang.NumberFormatException e) {
		}
		return n;
	}
}
