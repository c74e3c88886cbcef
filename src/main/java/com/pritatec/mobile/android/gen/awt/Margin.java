/*
 * Four integer edge offsets that default to zero and can be copied from another Margin.
 */
package com.pritatec.mobile.android.gen.awt;

public class Margin {
	public int left, 
	
	top, 
	
	right, 
	
	bottom;

	public Margin(Margin mg){
		// A null source gives all zeros instead of failing.
		if (mg == null) {
			left = 0;
			top = 0;
			right = 0;
			bottom = 0;
		} else {
			left = mg.left;
			top = mg.top;
			right = mg.right;
			bottom = mg.bottom;
		}
	}

	public Margin(int l, int t, int r, int b){
		left = l;
		top = t;
		right = r;
		bottom = b;
	}
	
	public Margin(){
		left = 0;
		top = 0;
		right = 0;
		bottom = 0;
	}

}
