/*
 * Ordering contract for XSort, which reads only the sign of compareTo.
 */
package com.pritatec.mobile.android.gen.util;

public interface Sortable {
    public double compareTo(Sortable obj);
}
