/*
 * An image button that switches between a pressed and a released shape background as it is
 * touched. Touch handling starts only once setDrawables has installed both drawables and
 * registered the listener.
 */
package com.pritatec.mobile.android.gen.awt;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

public class IButton extends ImageButton implements View.OnTouchListener{

	ShapeDrawable pressedD, releasedD;
	
	public IButton(Context C) {
		super(C);
		init();
	}

	private void init(){

		super.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

	}
	
	public void setDrawables(ShapeDrawable _pressedD, ShapeDrawable _releasedD){
		pressedD = _pressedD;
		releasedD = _releasedD;
		
		setBackgroundDrawable(releasedD);
		releasedD.setCallback(null);

		setOnTouchListener(this);

	}
 
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			setBackgroundDrawable(pressedD);
			pressedD.setCallback(null);
			break;
		case MotionEvent.ACTION_OUTSIDE:
		case MotionEvent.ACTION_CANCEL:
		// Any move brings back the released background, so the pressed look lasts only until the
		// finger moves.
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			setBackgroundDrawable(releasedD);
			releasedD.setCallback(null);
			break;
		}

		// Returning false leaves the event unconsumed, so the button still handles clicks
		// normally.
		return false;
	}
}
