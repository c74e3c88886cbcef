/*
 * Splits command-line style arguments into options, whose trimmed text starts with an indicator
 * character ('-' by default), and plain arguments, which are the rest. Both methods return trimmed
 * copies in input order. For {"-v", " in.txt "}, _Arg gives {"in.txt"} and _Opt gives {"-v"}.
 */
package com.pritatec.mobile.android.gen.util;

import java.util.Vector;

/** A pool of methods to incorporate parameters. */
public class XParam {

    public static final char OPTION_INDICATOR = '-';

    public static String[] _Arg(String[] s, char q) {
        Vector<String> store = new Vector<String>();
        for (int i=0; i < s.length; i++) {
            String ss = s[i].trim();
            // An entry that is empty after trimming makes charAt throw
            // StringIndexOutOfBoundsException, and a null entry throws NullPointerException; the
            // same holds in _Opt.
            char c = ss.charAt(0);
            if (c != q) store.addElement(ss);
        }
        String[] result = new String[store.size()];
        store.copyInto(result);
        return result;
    }
    public static String[] _Arg(String[] s) {
        return _Arg(s, OPTION_INDICATOR);
    }
    public static String[] _Opt(String[] s) {
        return _Opt(s, OPTION_INDICATOR);
    }
    
    public static String[] _Opt(String[] s, char q) {
        Vector<String> store = new Vector<String>();
        for (int i=0; i < s.length; i++) {
            String ss = s[i].trim();
            char c = ss.charAt(0);
            if (c == q) store.addElement(ss);
        }
        String[] result = new String[store.size()];
        store.copyInto(result);
        return result;
    }

    public static void main(String[] args) {
        // This demo splits on '=' rather than the default '-'.
        String[] arg = _Arg(args, '=');
        String[] opt = _Opt(args, '=');
        for (int i=0; i < arg.length; i++) System.out.println(arg[i]);
        for (int i=0; i < opt.length; i++) System.out.println(opt[i]);
    }
}
