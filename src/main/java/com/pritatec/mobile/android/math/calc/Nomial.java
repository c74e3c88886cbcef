/*
 * Splits an arithmetic expression string into operator characters and operand strings, evaluates
 * them strictly left to right, and builds the text around one operand for trace output. getRators
 * and getRands take the same array of operator positions, so rands always has one more entry than
 * rators, and simpleCalc consumes that pair. getPrefixSuffix rebuilds the text on either side of a
 * single operand so a Tracer line can show the whole expression. resolveDualSign tidies sign pairs
 * such as "--" left in an expression string.
 */
package com.pritatec.mobile.android.math.calc;

import com.pritatec.mobile.android.gen.lang.XString;

/* Nomial is the base of monomial and polynomial.
 */
public class Nomial {
    // Collapses doubled signs until none is left:
    // "--" and "++" become "+", "+-" and "-+" become "-".
    public static String resolveDualSign(String stmt) {
        String New = null;
        // A pass that finds no sign pair never reassigns stmt, so stmt stays the same reference as
        // New and the loop ends; any replacement triggers one more pass, e.g. "---" becomes "+-"
        // and then "-".
        while (stmt != New) {
            New = stmt;
            if (stmt.indexOf("--") >= 0) stmt = XString.replace(stmt, "--", "+");
            if (stmt.indexOf("+-") >= 0) stmt = XString.replace(stmt, "+-", "-");
            if (stmt.indexOf("-+") >= 0) stmt = XString.replace(stmt, "-+", "-");
            if (stmt.indexOf("++") >= 0) stmt = XString.replace(stmt, "++", "+");
        }
        return stmt;
    }


    // Get simple calc resulted value without further checking.
    protected static String simpleCalc(char[] rators, String[] rands, Tracer tracer)
            throws CalcException {
        // Operators have no precedence here: rators {'+','*'} with rands {"1","2","3"} gives
        // (1+2)*3 = 9.0, not 7.
        String s;
        if (rators == null)
            s = rands[0];
        else {
            double d;
            try {
                d = Double.valueOf(rands[0]).doubleValue();

                // rands[i + 1] is the right operand of rators[i], which relies on rands being
                // exactly one longer than rators.
                for (int i = 0; i < rators.length; i++) {
                    double dx = Double.valueOf(rands[i + 1]).doubleValue();
                    if (rators[i] == '*')
                        d *= dx;
                    else if (rators[i] == '/')
                        d /= dx;
                    else if (rators[i] == '+')
                        d += dx;
                    else if (rators[i] == '-')
                        d -= dx;
                    else
                        throw new Exception();

                    // At trace level L3 each step records the running value followed by the
                    // operators and operands not yet applied, e.g. "1+2*3" first logs "3.0*3".
                    if (tracer.getLevel() == Tracer.L3) {
                        StringBuffer sb = new StringBuffer("" + d);
                        for (int j = i + 1; j < rators.length; j++) {
                            sb.append(rators[j]);
                            sb.append(rands[j + 1]);
                        }
                        tracer.append(Tracer.L3, sb.toString());
                    }
                }
            } catch (Exception e) {
                // A non-numeric operand, a missing operand or an operator outside + - * / all end
                // up as CalcException.
                throw new CalcException();
            }

            s = String.valueOf(d);
        }
        return s;
    }


    /**
     * Picks the operator character at each position in loc; a null loc means the expression is a
     * single operand, and null is returned.
     */
    protected static char[] getRators(String expr, int[] loc) {
        char[] rators;
        if (loc == null)
            rators = null;
        else {
            rators = new char[loc.length];
            for (int i = 0; i < loc.length; i++)
                rators[i] = expr.charAt(loc[i]);
        }

        return rators;
    }

    /**
     * Cuts expr at every position in loc, dropping the operator characters: "1+2-3" with loc {1,3}
     * gives {"1","2","3"}. A non-null loc must be non-empty and ascending; null yields the whole
     * expr as the only operand.
     */
    protected static String[] getRands(String expr, int[] loc) {
        String[] rands;
        if (loc != null) {
            rands = new String[loc.length + 1];

            rands[0] = expr.substring(0, loc[0]);
            for (int i = 0; i < loc.length - 1; i++)
                rands[i + 1] = expr.substring(loc[i] + 1, loc[i + 1]);

            rands[loc.length] = expr.substring(loc[loc.length - 1] + 1);
        } else
            rands = new String[]{expr};

        return rands;
    }

    // Used to build tracer bufs...
    protected static String[] getPrefixSuffix(int which, // index of the operand being resolved
                                              String[] rands, char[] rators) {
        String[] s;

        // For which = 1, rands {"1","2","3"} and rators {'+','-'}, the result is {"1+", "-3"}, the
        // text before and after the operand at index 1.
        if ((which == 0) && (rators == null))
            s = new String[]{"", ""};
        else {
            StringBuffer sb1 = new StringBuffer(),
                    sb2 = new StringBuffer();
            int i;
            for (i = 0; i < which; i++) {
                sb1.append(rands[i]);
                sb1.append(rators[i]);
            }


            // everything after the operand being resolved.
            for (i = which + 1; i < rands.length; i++) {
                sb2.append(rators[i - 1]);
                sb2.append(rands[i]);
            }

            s = new String[]{sb1.toString(), sb2.toString()};
        }
        return s;
    }

}
