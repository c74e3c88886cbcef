/*
 * Long-format row across two lines: the label sits at the left on the first line, and the value is
 * right-aligned on the second. Each line is a `LinearLayout` stacked inside a vertical one.
 * `setSize` enlarges both text sizes by 1.42 and applies the normal background.
 */
package com.pritatec.mobile.android.wt.unit.misc;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.pritatec.mobile.android.wt.unit.DIC;

//Long Format
public class UnitItem2 extends UnitItem{
	
	public 	UnitItem2(Context _C) {
		super(_C);
		
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
				);
		
		addView(arrangeComponents(), lp);
		
	}

	
	private LinearLayout arrangeComponents(){
		LinearLayout.LayoutParams l;
		LinearLayout p1 = new LinearLayout(C);
		p1.setGravity(Gravity.LEFT);
		l = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
				);
		l.setMargins(DIC.edge, 0, 0, 0);
		p1.addView(createLabels(), l);
		
		
		// The second line and the value fill the width, so right gravity pushes the value to the
		// right edge, inset by `DIC.edge`.
		LinearLayout p2 = new LinearLayout(C);
		p2.setGravity(Gravity.RIGHT);
		l = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
				);
		l.setMargins(0, 0, DIC.edge, 0);
		valueTF.setGravity(Gravity.RIGHT);
		
		p2.addView(valueTF,  l);

		LinearLayout p = new LinearLayout(C);
		p.setOrientation(LinearLayout.VERTICAL);
		l = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
				);
		p.addView(p1, l); 
		p.addView(p2, l); 
		return p;
	}
	
	public void setSize(float f1, float f2){
		// Both sizes are scaled up by 1.42; for example 14 becomes 19.88.
		valueTF.setTextSize((float)(f1 * 1.42));
		dscLB.setTextSize((float)(f2 * 1.42));
		setBackgroundDrawable(DIC.normalBack);
	}
	
}
