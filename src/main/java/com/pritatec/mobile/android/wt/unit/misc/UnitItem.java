/*
 * Base row that pairs a description label with a value text. The constructor only creates the two
 * TextViews, and subclasses place them. `setValues` fills both, and `setupTextColor` colours both
 * from the row index.
 */
package com.pritatec.mobile.android.wt.unit.misc;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.wt.unit.DIC;

class UnitItem extends LinearLayout {
	Context C;
	TextView dscLB;
	TextView valueTF;
		
	public UnitItem(Context _C) {
		super(_C);
		C = _C;
		mkComponents();
	}
	
	
	private void mkComponents(){
			valueTF = new TextView(C);
			valueTF.setTypeface(XFont.sans);
			valueTF.setSingleLine();
			valueTF.setGravity(Gravity.RIGHT);
			valueTF.setPadding(1,0, 0, 0);
			
			dscLB = new TextView(C);
			dscLB.setTypeface(XFont.sans);
			dscLB.setSingleLine();
			dscLB.setGravity(Gravity.LEFT);
			dscLB.setPadding(0, 0, 0, 0);
			
	}
	
	public void setValues(String dsc, String value){
		dscLB.setText(dsc);
		valueTF.setText(value);
	}

	/**
	 * Wraps only the description label; each subclass places `valueTF` itself. It replaces the
	 * zero padding set in `mkComponents` with `symbolMarginLR` on both sides.
	 */
	protected LinearLayout createLabels(){
		LinearLayout p = new LinearLayout(C);
		 p.setOrientation(LinearLayout.HORIZONTAL);
		 p.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 
					LinearLayout.LayoutParams.WRAP_CONTENT
			);
		 
		 lp.setMargins(0, 0, DIC.symbolMarginLR, 0);
		 dscLB.setPadding(DIC.symbolMarginLR, 0, DIC.symbolMarginLR, 0);
		 p.addView(dscLB,  lp);
		return p;
	}
	
	  void setupTextColor(int idx){
		  // Alternates the colour by parity: even rows use `fgExtColors[0]` and odd rows `[1]`.
		  // idx must not be negative, since a negative idx gives -1.
		  int n = idx % 2;
			valueTF.setTextColor(DIC.fgExtColors[n]);
			dscLB.setTextColor(DIC.fgExtColors[n]);
	}
	
}
