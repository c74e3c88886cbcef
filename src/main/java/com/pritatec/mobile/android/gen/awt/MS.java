/*
 * Five int constants, each a different single bit, so they can be joined with OR.
 */
package com.pritatec.mobile.android.gen.awt;

public class MS {
	public static int
	   P = 0x01
	  
	  ,U = 0x02
	  
	  ,C = 0x08
	  
	  ,H = 0x10
	  
	  ,Y = 0x04;
	  
}
