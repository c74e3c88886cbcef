/*
 * Builds one tappable row that shows a property's label, its value and its unit, and reacts to
 * taps by writing into the parent view's shared description text. The label is laid out on the
 * left at the parent's fixed width, the value on the right, and the unit fills the space between
 * them. setEntityInfo fills the texts. setSiblings must be called before any tap, because both
 * click handlers reset every sibling's background and then highlight this row. A long tap also
 * copies the value text to the clipboard.
 */
package com.pritatec.mobile.android.wt.steam;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.math.steamer.StmU;
import com.pritatec.mobile.android.math.unit.UnitInfo;
import com.pritatec.mobile.android.wt.unit.DIC;
import com.pritatec.mobile.android.wt.unit.Inf;
import com.pritatec.mobile.android.wt.unit.UnitActivity;

public class EntityS extends LinearLayout implements View.OnClickListener, View.OnLongClickListener{
	private TextView symbTF, unitTF, valueTF;
	private EntityS[] entities=null;
	private StExtView sev;
    private String symbol;
	private Context C;
	/**
	 * Builds the three text views first, because arrangeComponents places those same instances
	 * into the layout.
	 */
	public EntityS(StExtView sev) {
		super(sev.context);
		C=sev.context;
		this.sev=sev;
		mkComponents();
		LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(
			      LinearLayout.LayoutParams.FILL_PARENT,
			      LinearLayout.LayoutParams.WRAP_CONTENT);
		addView(arrangeComponents(), lp);
	}
	/**
	 * The label uses the table's short description when the symbol has one, and the bare symbol
	 * otherwise. The value is formatted by StmU with 12 as its argument, and the unit text comes
	 * from the StmU row and column. The background is reset to the normal drawable.
	 */
	void setEntityInfo(String sym, StmU stmU){
	    String S=null;
		symbol=sym;
		S=StInf.getTarget(StInf.dscT, symbol, "symbol", "dsc");
		symbTF.setText(S!=null? S : symbol);
		valueTF.setText(stmU.getValueText1(12));
		unitTF.setText(UnitInfo.getContext(stmU.row,stmU.col));
		setBackground(18);
	}
	/**
	 * Stores the array that setBackColors walks on every click; until this is set, entities is
	 * null.
	 */
	void setSiblings(EntityS[] e){
		entities=e;
	}
	private void mkComponents(){
		symbTF=new TextView(C);
		symbTF.setSingleLine();
		symbTF.setPadding(1, 0, 1, 0);
		symbTF.setTypeface(XFont.sans);
		// All three text views and the outer container get this object as their listener, so a tap
		// anywhere in the row reaches onClick or onLongClick.
		symbTF.setOnClickListener(this);
		symbTF.setOnLongClickListener(this);
		symbTF.setTextColor(Color.WHITE);

		valueTF=new TextView(C);
		valueTF.setTypeface(XFont.sans);
		valueTF.setGravity(Gravity.RIGHT);
		valueTF.setPadding((int)(2.6*DIC.edge), 0, 0, 0);
		valueTF.setSingleLine();
		valueTF.setOnClickListener(this);
		valueTF.setOnLongClickListener(this);
		valueTF.setBackgroundColor(Color.TRANSPARENT);

		unitTF = new TextView(C);
		unitTF.setSingleLine();
		unitTF.setPadding(0,0,0,0);
		unitTF.setTypeface(XFont.sans);
		unitTF.setOnClickListener(this);
		unitTF.setOnLongClickListener(this);
		
		setupTextScale();
	}
	
	private LinearLayout arrangeComponents(){
		int edge=DIC.edge;

		LinearLayout p = new LinearLayout(C);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
			       LinearLayout.LayoutParams.WRAP_CONTENT,
			       LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(1,1,0,0);
		p.setGravity(Gravity.CENTER);
		p.addView(symbTF, lp);

		RelativeLayout RL = new RelativeLayout(C);
		RL.setPadding(edge, 0, 0,0);
		 
		// The label column has the fixed width sev.dsp.moreWidth, so labels line up across sibling
		// rows.
		RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams(
		          sev.dsp.moreWidth,
			      LayoutParams.WRAP_CONTENT);
		rl1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		rl1.setMargins(0,0,0,0);
		RL.addView(p,rl1);
		p.setId(10231);

		RelativeLayout.LayoutParams rl3 = new RelativeLayout.LayoutParams(
			      LayoutParams.WRAP_CONTENT,
			      LayoutParams.WRAP_CONTENT);
		rl3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rl3.setMargins(edge,0, edge,0);
		RL.addView(valueTF,rl3);
		valueTF.setId(10233);

		LinearLayout p2 = new LinearLayout(C);
		LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
			       LinearLayout.LayoutParams.WRAP_CONTENT,
			       LinearLayout.LayoutParams.WRAP_CONTENT);
		lp2.setMargins(1,1,0,0);
		p2.setGravity(Gravity.LEFT);
		p2.addView(unitTF, lp2);
		// unit label sits between the symbol and the value
		RelativeLayout.LayoutParams rl2 = new RelativeLayout.LayoutParams(
			      LayoutParams.FILL_PARENT,
			      LayoutParams.WRAP_CONTENT);
		// These rules use the ids set on p and valueTF above, which makes the unit block stretch
		// between the label and the value.
		rl2.addRule(RelativeLayout.RIGHT_OF, 10231);
		rl2.addRule(RelativeLayout.LEFT_OF, 10233);
		rl2.setMargins(edge, 0,1,0);
		RL.addView(p2, rl2);

		LinearLayout P = new LinearLayout(C);
		P.setPadding(0,0,0,0);
		P.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams lpp = new LinearLayout.LayoutParams(
			       LinearLayout.LayoutParams.FILL_PARENT,
			       LinearLayout.LayoutParams.WRAP_CONTENT);
		lpp.setMargins(0,0,0,0);
		
		P.setOnClickListener(this);
		P.setOnLongClickListener(this);
		P.addView(RL, lpp);

		return P;
	}
	
	/**
	 * Resets every sibling first and highlights this row last, so this row still ends up
	 * highlighted if the array contains it.
	 */
	private void setBackColors(){
		int i;
		for(i=0;i<entities.length;i++){
			entities[i].setBackground(18);
		}
		setBackground(21);
	}
	/**
	 * The index is fixed at 0, so all three texts take the first entry of fgExtColors.
	 */
	void setupTextColor(){
		int n= 0;
        symbTF.setTextColor(DIC.fgExtColors[n]);
        valueTF.setTextColor(DIC.fgExtColors[n]);
        unitTF.setTextColor(DIC.fgExtColors[n]);
    }

    /**
     * The label and unit sizes blend textH1 and textH2 in opposite 60/40 weights. For example,
     * with textH1=20 and textH2=10 the label gets 16 and the unit 14. x is a scale factor of 1.
     */
    void setupTextScale(){
    	double x=1;
    	symbTF.setTextSize((float)((double)x*(DIC.textH1*0.6+DIC.textH2*0.4)));
    	valueTF.setTextSize((float)( DIC.textH0*x ));
    	unitTF.setTextSize((float)((double)x*(DIC.textH1*0.4+DIC.textH2*0.6)));
    }	
	/**
	 * Only 21 selects the highlighted drawable; any other value gives the normal one.
	 */
	private void setBackground(int n){
		if(n==21){
			ShapeDrawable d=DIC.selectedBack;
            setBackgroundDrawable(d);
		}else
		{
			ShapeDrawable d= DIC.normalBack;
            setBackgroundDrawable(d);
		}
	}
	@Override
	public boolean onLongClick(View v) {
		String S;
		// Vibrates for 20 ms only when the shared vibOn setting is on.
		if(UnitActivity.SC.SO.vibOn)Inf.vibrator.vibrate(20);
		S=valueTF.getText().toString();
		UnitActivity.clipboard.setText(S);
		// The copied value is shown in red in the shared description view, followed by the copy
		// label.
		S+="   [ "+DIC.copyS+" ] ";
		sev.dscTV.setText(S);
		sev.dscTV.setTextColor(Color.RED);
		setBackColors();
		return true;
	}
	@Override
	public void onClick(View v) {
		String S;
		S=StInf.getTarget(StInf.dscT, symbol, "symbol", "dsc_long");
		// Falls back to the "descript" column of extT, looked up by "sym", when dscT has no long
		// description for the symbol.
		if(S==null){
			S=StInf.getTarget(StInf.extT, symbol, "sym","descript");
		}
		sev.dscTV.setText(S);
		sev.dscTV.setTextColor(Color.LTGRAY);
		setBackColors();
	}
}
