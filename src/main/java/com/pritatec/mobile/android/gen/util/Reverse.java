/*
 * Builds a reversed copy of a Vector or String array and leaves the input unchanged; any other
 * type, including null, gives null. For {"a","b","c"} the result is {"c","b","a"}.
 */
package com.pritatec.mobile.android.gen.util;

import java.util.Vector;

public class Reverse {

    public static Object reverse(Object obj) {
        if (obj instanceof Vector) {
            Vector v0 = (Vector)obj;
            int n = v0.size();
            Vector result = new Vector(n);
            for (int i=0; i < n; i++) 
                result.addElement(v0.elementAt(n-1-i));
            return result;
        } else if (obj instanceof String[]) {
            String[] s0 = (String[])obj;
            int n = s0.length;
            String[] result = new String[n];
            for (int i=0; i < n; i++) 
                result[i] = s0[n-1-i];
            return result;
        }
        return null;
    }
}
