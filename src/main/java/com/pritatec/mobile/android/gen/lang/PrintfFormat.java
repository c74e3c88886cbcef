/*
 * Scans the template with SPEC, copying literal text and turning each conversion with its next
 * argument into a String.format call under Locale.ROOT, while %g and %G go to g instead. Arguments
 * are consumed left to right, %% takes none, and more conversions than arguments throws.
 */
package com.pritatec.mobile.android.gen.lang;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * C printf formatting on java.util.Formatter, always with '.' as the decimal point. %g follows C:
 * %e or %f is chosen by the exponent and trailing zeros are stripped unless '#' is given.
 * A rejected argument throws IllegalArgumentException.
 */
public class PrintfFormat {
	/**
	 * Groups: 1 flags, 2 width, 3 precision digits, 4 conversion letter; C length modifiers such
	 * as l, z or q are matched and dropped, since Formatter has none.
	 */
	private static final Pattern SPEC = Pattern.compile("%([-#+ 0,]*)(\\d*)(?:\\.(\\d*))?[hlLqjzt]*([a-zA-Z%])");
	private final String format;

	public PrintfFormat(String fmt) {
		format = fmt;
	}

	public String sprintf() {
		return sprintf(new Object[0]);
	}

	public String sprintf(Object x) {
		return sprintf(new Object[] { x });
	}

	public String sprintf(String x) {
		return sprintf(new Object[] { x });
	}

	public String sprintf(long x) {
		return sprintf(new Object[] { x });
	}

	public String sprintf(double x) {
		return sprintf(new Object[] { x });
	}

	public String sprintf(Object[] o) {
		StringBuilder sb = new StringBuilder();
		Matcher m = SPEC.matcher(format);
		int at = 0, n = 0;
		while (m.find()) {
			sb.append(format, at, m.start());
			at = m.end();
			char c = m.group(4).charAt(0);
			if (c == '%') {
				sb.append('%');
				continue;
			}
			if (n >= o.length) throw new IllegalArgumentException("missing argument for " + m.group());
			Object x = o[n++];
			// A bare point, as in "%.f", becomes ".0", because C reads an empty precision as zero.
			String flags = m.group(1), prec = m.group(3) == null ? "" : "." + (m.group(3).isEmpty() ? "0" : m.group(3));
			// Formatter has no i or u conversion, so both are printed as d.
			if (c == 'i' || c == 'u') c = 'd';
			if ("eEfgG".indexOf(c) >= 0 && x instanceof Number) {
				double d = ((Number) x).doubleValue();
				// The exact binary value is rounded, as C does (Formatter rounds a double's shortest decimal form).
				x = Double.isNaN(d) || Double.isInfinite(d) || d == 0 ? (Object) d : new BigDecimal(d);
			}
			if (c == 'g' || c == 'G') sb.append(g(flags, m.group(2), prec, c == 'G', x));
			else sb.append(String.format(Locale.ROOT, "%" + flags + m.group(2) + prec + c, x));
		}
		return sb.append(format.substring(at)).toString();
	}

	private static String g(String flags, String width, String prec, boolean upper, Object x) {
		// A missing precision means 6, and 0 counts as 1, as C does for %g.
		int p = prec.length() == 0 ? 6 : Math.max(1, Integer.parseInt(prec.substring(1)));
		// The width and the -, 0 and # flags are left out of the probe formats because the code
		// below applies them itself.
		String f = "%" + flags.replaceAll("[-0#]", "");
		String s = String.format(Locale.ROOT, f + "." + (p - 1) + "e", x);
		int e = s.indexOf('e');
		// NaN and infinity give no 'e', so they skip both the %f switch and the zero stripping.
		if (e >= 0) {
			int X = Integer.parseInt(s.substring(e + 1));
			// For 0.0001234 with p = 6, %.5e gives 1.23400e-04, so X = -4 and %.9f gives
			// 0.000123400.
			if (X >= -4 && X < p) s = String.format(Locale.ROOT, f + "." + (p - 1 - X) + "f", x);
			// Trailing zeros before the exponent or the end go first, then a bare point:
			// 0.000123400 becomes 0.0001234 and 100.000 becomes 100.
			if (flags.indexOf('#') < 0) s = s.replaceAll("(\\.\\d*?)0+(?=e|$)", "$1").replaceAll("\\.(?=e|$)", "");
		}
		if (upper) s = s.toUpperCase(Locale.ROOT);
		int w = width.length() == 0 ? 0 : Integer.parseInt(width);
		StringBuilder sb = new StringBuilder(s);
		boolean sign = s.length() > 0 && "+- ".indexOf(s.charAt(0)) >= 0;
		// The '-' flag pads spaces on the right; '0' puts zeros after a leading sign; otherwise
		// spaces go on the left.
		while (sb.length() < w) {
			if (flags.indexOf('-') >= 0) sb.append(' ');
			else if (flags.indexOf('0') >= 0 && e >= 0) sb.insert(sign ? 1 : 0, '0');
			else sb.insert(0, ' ');
		}
		return sb.toString();
	}
}
