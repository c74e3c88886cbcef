/*
 * Makes a Button that switches between two shape backgrounds as it is touched. setDrawables stores
 * them, shows the released one and installs the touch listener, so pressing has no visual effect
 * before it is called.
 */
package com.pritatec.mobile.android.gen.awt;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

public class XButton extends Button implements View.OnTouchListener{

	ShapeDrawable pressedD;
	ShapeDrawable releasedD;
	
	public XButton(Context C) {
		super(C);
	}

	public void setDrawables(ShapeDrawable _pressedD, ShapeDrawable _releasedD) {
		pressedD = _pressedD;
		releasedD = _releasedD;
		setBackgroundDrawable(releasedD);
		releasedD.setCallback(null);
		setOnTouchListener(this);
	}

	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch(event.getAction()){
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_OUTSIDE:
		case MotionEvent.ACTION_CANCEL:
		// A move already restores the released look, so the pressed shape shows only until the
		// finger moves.
		case MotionEvent.ACTION_MOVE:
			setBackgroundDrawable(releasedD);
			releasedD.setCallback(null);
			break;
		case MotionEvent.ACTION_DOWN:
			setBackgroundDrawable(pressedD);
			pressedD.setCallback(null);
			break;
		}
		// Returning false leaves the touch unconsumed, so normal click handling still runs.
		return false;
	}
	
}
