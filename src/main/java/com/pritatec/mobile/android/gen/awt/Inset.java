/*
 * Holds four integer edge offsets, with constructors that zero them, mirror two values or copy
 * another Inset.
 */
package com.pritatec.mobile.android.gen.awt;

public class Inset {
	public int left = 0,
			
			top = 0,
			
			right = 0,
			
			bottom = 0;
	
	public Inset(){}
	
	/**
	 * Mirrors the pair, so Inset(4, 2) gives left 4, top 2, right 4, bottom 2.
	 */
	public Inset(int _left, int _top){
		left = _left;
		top = _top;
		
		right = left;
		bottom = top;
		
	}
	
	public Inset(int _left, int _top, int _right, int _bottom){
		left = _left;
		top = _top;
		right = _right;
		bottom = _bottom;
		
	}

	public Inset(Inset i){
		left = i.left;
		top = i.top;
		
		right = i.right;
		bottom = i.bottom;
	}

	/**
	 * Copies into this object rather than returning a new one.
	 */
	public void clone(Inset i){
		left = i.left;
		top = i.top;
		
		right = i.right;
		bottom = i.bottom;
	}

}
