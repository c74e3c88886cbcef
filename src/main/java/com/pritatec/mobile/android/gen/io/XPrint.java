/*
 * Console printing helpers for debugging: ___2 adds a numbered "test [n]" prefix, and ___3 prints
 * text as is.
 */
package com.pritatec.mobile.android.gen.io;

public class XPrint {
	public double x ;
	public double y ;
	
	//디버깅용 출력
	public static void ___2(int n, String s) {
	  System.out.println("test [" + n + "] " + s);
	}

	public static void ___3(String s) {
	    System.out.println(s);
	}
	  
}
