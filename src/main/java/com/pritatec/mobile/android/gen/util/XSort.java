/*
 * In-place quicksorts over an inclusive index range [lo0, hi0] for Sortable, String, Integer, int,
 * double and Point arrays. Each takes the middle element as pivot and swaps inward from both ends.
 * The instance form wraps a Sortable array and sorts all of it through the static Sortable
 * version.
 */
package com.pritatec.mobile.android.gen.util;

import com.pritatec.mobile.android.gen.awt.Point;

public class XSort {

    public static int _NORMAL = 1, _BUBBLE = 2, _QUICK = 4;

    private Sortable[] sortables;
    
    public XSort(Sortable[] sortables) {
        this.sortables = sortables;
    }

    public void sort(int method) {
        // Only method values other than _NORMAL and _BUBBLE reach the quicksort; _NORMAL leaves
        // the order as it is.
        if (method == _NORMAL) { ;
        } else if (method == _BUBBLE) { System.out.println("Bubble Sort not prepared"); 
        } else {
            // An empty array gives hi0 = -1, and the lo0 >= hi0 check returns at once.
            sort(sortables, 0, sortables.length-1);
        }
    }
    
    public static void sort(Sortable[] s, int lo0, int hi0) {
        int lo = lo0, hi = hi0;
        if (lo0 >= hi0) return;
        // Only the sign of compareTo counts, so any double works as long as its sign matches the
        // intended order.
        Sortable mid = s[(lo+hi)/2];
        // The lo < hi0 and hi > lo0 guards keep both scans inside the range even when no element
        // stops them.
        while (lo <= hi) {
            while (lo < hi0 && s[lo].compareTo(mid) < 0) ++lo;  
            while (hi > lo0 && s[hi].compareTo(mid) > 0) --hi;   
            if(lo <= hi) {
                Sortable temp = s[lo];
                s[lo] = s[hi];
                s[hi] = temp;
                ++lo;
                --hi;
            }
        }
        // The loop ends with hi < lo, so the two recursive calls cover [lo0, hi] and [lo, hi0].
        if (lo0 < hi) sort(s, lo0, hi);
        if (lo < hi0) sort(s, lo, hi0);
    }

    public static void sort(String[] s, int lo0, int hi0) {
        int lo = lo0, hi = hi0;
        if (lo0 >= hi0) return;
        String mid = s[(lo+hi)/2];
        while (lo <= hi) {
            while (lo < hi0 && s[lo].compareTo(mid) < 0) ++lo;  
            while (hi > lo0 && s[hi].compareTo(mid) > 0) --hi;   
            if(lo <= hi) {
                String temp = s[lo];
                s[lo] = s[hi];
                s[hi] = temp;
                ++lo;
                --hi;
            }
        }
        if (lo0 < hi) sort(s, lo0, hi);
        if (lo < hi0) sort(s, lo, hi0);
    }

    public static void sort(Integer[] a, int lo0, int hi0) {
    	// The whole array is copied and written back, but only lo0..hi0 is reordered; a null
    	// element throws NullPointerException.
    	int[] ia = new int[a.length];
    	for (int i=0; i < a.length; i++) ia[i] = a[i].intValue();
    	sort(ia, lo0, hi0);
    	for (int i=0; i < a.length; i++) a[i] = new Integer(ia[i]);
    }
    public static void sort(int[] a, int lo0, int hi0) {
        int lo = lo0, hi = hi0;
        if (lo0 >= hi0) return;
        // For {3, 1, 2} over 0..2, the pivot is 1 and positions 0 and 1 swap to give {1, 3, 2}.
        // The recursion on 1..2 then takes pivot 3 and swaps to {1, 2, 3}.
        int mid = a[(lo0+hi0)/2];
        while (lo <= hi) {
            while (lo < hi0 && a[lo] < mid) ++lo;  
            while (hi > lo0 && a[hi] > mid) --hi;   
            if(lo <= hi) {
                int temp = a[lo];
                a[lo] = a[hi];
                a[hi] = temp;
                ++lo;
                --hi;
            }
        }
        if (lo0 < hi) sort(a, lo0, hi);
        if (lo < hi0) sort(a, lo, hi0);
    }
    
    public static void sort(double[] a, int lo0, int hi0) {
        int lo = lo0, hi = hi0;
        if (lo0 >= hi0) return;
        double mid = a[(lo+hi)/2];
        while (lo <= hi) {
            while (lo < hi0 && (a[lo]-mid) < 0) ++lo;  
            while (hi > lo0 && (a[hi]-mid) > 0) --hi;   
            if(lo <= hi) {
                double temp = a[lo];
                a[lo] = a[hi];
                a[hi] = temp;
                ++lo;
                --hi;
            }
        }
        if (lo0 < hi) sort(a, lo0, hi);
        if (lo < hi0) sort(a, lo, hi0);
    }

    public static void sort(Point[] a, int lo0, int hi0) {
        int lo = lo0, hi = hi0;
        if (lo0 >= hi0) return;
        // Points are ordered by x alone and y is ignored, so points with equal x have no set
        // relative order.
        Point mid = a[(lo0+hi0)/2];
        while (lo <= hi) {
            while (lo < hi0 && a[lo].x < mid.x) ++lo;  
            while (hi > lo0 && a[hi].x > mid.x) --hi;   
            if(lo <= hi) {
                Point temp = a[lo];
                a[lo] = a[hi];
                a[hi] = temp;
                ++lo;
                --hi;
            }
        }
        if (lo0 < hi) sort(a, lo0, hi);
        if (lo < hi0) sort(a, lo, hi0);
    }

    
}
