/*
 * Evaluates a sum or difference of terms. It finds the + and - signs that separate terms, resolves
 * each term through Monomial.resolve, then adds and subtracts the results left to right through
 * simpleCalc. Before each term is resolved, the Tracer prefix and suffix are widened with the
 * surrounding terms so nested trace lines show the full expression. The caller's buffer is
 * restored afterwards.
 */
package com.pritatec.mobile.android.math.calc;

import java.util.Vector;

public class Polynomial extends Nomial {
    
    public static String resolve(String expr, Tracer tracer)
            throws CalcException {
        // find all the monomials and rators("+" or "-"...
        int[] loc = getRandsLoc(expr);
        char[] rators = getRators(expr, loc);
        String[] rands = getRands(expr, loc);
        // Saved so the caller's prefix and suffix can be restored after the loop; the caller's
        // text stays on the outside of each term's context.
        String[] buff = tracer.getBuffer();

        // calculate the monomials.
        for (int i = 0; i < rands.length; i++) {
            String[] buf = getPrefixSuffix(i, rands, rators);
            tracer.setBuffer("" + buff[0] + buf[0], "" + buf[1] + buff[1]);
            rands[i] = Monomial.resolve(rands[i], tracer);
            tracer.append(Tracer.L2, rands[i]);
        }
        tracer.setBuffer(buff);

        // simple calculation, that pay attention to order.
        return simpleCalc(rators, rands, tracer);
    }


    /**
     * A sign splits terms only when a digit or '.' precedes it. Index 0 is never tested, so a
     * leading sign stays part of the first term. "2*-3" keeps "-3" inside its term, and in
     * "1.5E-3+2" only the '+' at index 6 is returned. With no split, null is returned, which
     * getRators and getRands treat as one term.
     */
    private static int[] getRandsLoc(String expr) {
        Vector<Integer> v = new Vector<Integer>();
        int i;

        for (i = 1; i < expr.length(); i++) {
            char c = expr.charAt(i);
            if ((c == '+') || (c == '-')) {
                char c1 = expr.charAt(i - 1);
                if (c1 == 'E') continue;
                if (Character.isDigit(c1) || (c1 == '.'))
                    v.addElement(new Integer(i)); // 仅加入符号前是数字或小数点的符号，1 e-1是例外
            }
        }

        int[] ii;

        if (v.size() == 0)
            ii = null;
        else {
            ii = new int[v.size()];
            for (i = 0; i < v.size(); i++)
                ii[i] = v.elementAt(i).intValue();
        }
        return ii;
    }
}
