/*
 * Short-format row on a single line: the label is held at the left edge and the value at the right
 * edge of a `RelativeLayout`, each inset by `DIC.edge`. `setSize` applies the value and label text
 * sizes and the normal background.
 */
package com.pritatec.mobile.android.wt.unit.misc;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pritatec.mobile.android.wt.unit.DIC;

//Short Format
public class UnitItem1 extends UnitItem{
	
	public 	UnitItem1(Context _C) {
		super(_C);
		
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
				);
		
		addView(arrangeComponents(), lp);
		
	}

	
	private RelativeLayout arrangeComponents(){
		RelativeLayout RL = new RelativeLayout(C);
		// The label panel is aligned to the left edge and the value to the right edge, so a long
		// pair can overlap rather than wrap.
		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT
				);
		rl.setMargins(DIC.edge, 0, 0, 0);
		rl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		RL.addView(createLabels(), rl);
		
		RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT
				);
		rl1.setMargins(0, 0, DIC.edge, 0);
		rl1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		
		RL.addView(valueTF,  rl1);

		return RL;
	}


	/**
	 * f1 sizes the value and f2 the label.
	 */
	public void setSize(float f1, float f2){
		valueTF.setTextSize(f1);
		dscLB.setTextSize(f2);
		setBackgroundDrawable(DIC.normalBack);
	}
	
}
