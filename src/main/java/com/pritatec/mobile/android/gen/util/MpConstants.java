/*
 * Static string-keyed table that any code can put into and read from; get returns null for a key
 * never put.
 */
package com.pritatec.mobile.android.gen.util;

import java.util.HashMap;

/** A global key-value table of shared constants. */
public class MpConstants {

    public static HashMap<String, Object> table;
    
    static {
       table = new HashMap<String, Object>(5);
    } 

    public static void put(String key, Object obj) {
        table.put(key, obj);
    }
    public static Object get(String key) {
        return table.get(key);
    }

}
