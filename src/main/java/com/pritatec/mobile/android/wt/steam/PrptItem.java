/*
 * Builds one property row in a steam input form owned by DestSteamP: a checkbox, a value field and
 * a unit spinner, all backed by one StmU holding the value, unit row and unit column. Ticking a
 * checkbox recolors and enables or disables every item in par.items. The rule depends on how many
 * items are checked, and the combine list of a single checked symbol limits which others stay
 * enabled. After that the parent's calculate button is re-evaluated. Spinner positions map to unit
 * columns offset by one. getSaveInfo and restoreSavedInfo turn the row's state into a delimited
 * string and read it back.
 */
package com.pritatec.mobile.android.wt.steam;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.math.steamer.StmU;
import com.pritatec.mobile.android.math.unit.UnitInfo;
import com.pritatec.mobile.android.wt.unit.Inf;
import com.pritatec.mobile.android.wt.unit.UnitActivity;

/**
 * A single property row; par.items holds all the rows, so a listener in any one row restyles every
 * row.
 */
public class PrptItem extends LinearLayout{
	public StmU unitV;
	private char symbol;
	private DestSteamP par;
	private String description, dscShort;
	private CheckBox prptCK;
	public TextView valueTF,symV;
	public Spinner unitCH;
	private Context C;
	static final Typeface tf=Typeface.create("serif", Typeface.BOLD_ITALIC);
	String[] contexts;
	/**
	 * Gradients shared by all rows: the normal one for unchecked value fields, the highlight one
	 * for checked fields.
	 */
	static final LinearGradient shaderNormal=DrawableFactory._white2ltgray();
	static final LinearGradient shaderHeighlight=DrawableFactory._shader07();
	LinearLayout prptCK_, valueTF_, unitCH_;
	RelativeLayout main;

	/**
	 * The unit row comes from the descriptor table for the symbol, and the column comes from ems
	 * within that row. The StmU starts at 0.0 and is then marked empty by mkComponents.
	 */
	public PrptItem(final char sym, char ems, DestSteamP Parent) {
		super(Parent.activity);
		C=Parent.activity;
		symbol=sym;
		par=Parent;
		description=getDscLong();
		dscShort=getDscShort();
		int r,c;
		r=getRow(symbol);
		c=UnitInfo.getColumn(ems, r);
		unitV=new StmU(r,c,0.0);
		mkComponents();
		main=arrangeComponents();
		main.setGravity(Gravity.CENTER);
		setGravity(Gravity.CENTER_HORIZONTAL);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
  	            LayoutParams.WRAP_CONTENT,
  	            LayoutParams.WRAP_CONTENT);
		lp.setMargins(0,1,2,1);
		addView(main,lp);
	}

	/**
	 * The checkbox and spinner blocks take the parent's fixed segment widths at the left and right
	 * edges. The value block uses ids 1340 and 1341 to fill the space between them.
	 */
	private RelativeLayout arrangeComponents(){
		RelativeLayout p;
		RelativeLayout.LayoutParams l;
		p = new RelativeLayout(C);
 	    p.setGravity(Gravity.CENTER_VERTICAL);
		
		l = new RelativeLayout.LayoutParams(
	            par.segmentWidth4,
	            par.rowH2);
         l.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
         l.addRule(RelativeLayout.ALIGN_PARENT_TOP);
         l.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
         p.addView(prptCK_,l);
		 prptCK_.setId(1340);

		l = new RelativeLayout.LayoutParams(
	            par.segmentWidth5,
	            par.rowH2);
        l.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        l.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        l.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        p.addView(unitCH_,l);
   	    unitCH_.setId(1341);

		 l = new RelativeLayout.LayoutParams(
			        LayoutParams.FILL_PARENT,
			        par.rowH2);
		     l.addRule(RelativeLayout.RIGHT_OF, 1340);
		     l.addRule(RelativeLayout.LEFT_OF, 1341);
		     l.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		     l.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		     p.addView(valueTF_,l);
		return p;
	}
	private void mkComponents(){
		prptCK=new CheckBox(C);
		prptCK.setText("");
		prptCK.setTextSize(par.textSz);
		prptCK.setTextColor(Color.LTGRAY);
		prptCK.setTypeface(tf);
		prptCK.setGravity(Gravity.CENTER);
		// The parent's calcReady touch listener is attached to the checkbox, value field and
		// spinner alike.
		prptCK.setOnTouchListener(par.calcReady);
		prptCK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			   @Override
			    public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				   String syb;
				   ShapeDrawable d;
				   // Any change in a checkbox hides the parent's more button.
				   par.moreBT.setVisibility(View.GONE);
	    		   int[] chkON=par.getCheckOn();
	    		   // When no box is checked, every row returns to the normal look and is enabled.
	    		   if(chkON.length==0){
	    			   for(int i=0;i<par.items.length;i++){
	    				   d=XTools.getShapeDrawable(par.edge, shaderNormal);
	    		           par.items[i].valueTF.setBackgroundDrawable(d);
                           par.items[i].valueTF.setTextColor(Color.BLACK);
	    				   par.items[i].prptCK.setTextColor(Color.LTGRAY);
	    				   par.items[i].setEnabled(true);
	    			   }	    		    
	    		   }else
	    		   if(chkON.length==1){
	    			   // only properties listed as combinable with the checked one stay enabled
	    			   syb=""+par.items[chkON[0]].getSymbol();
			    	   // combine holds symbol characters; the code tests each other row's symbol
			    	   // with indexOf against it.
			    	   String combine=StInf.getTarget(StInf.dscT, syb, "symbol", "combine");
			    	   for(int i=0;i<par.items.length;i++){
		    			   if(i==chkON[0]){
				    		   d=XTools.getShapeDrawable(par.edge, shaderHeighlight);
				               par.items[i].valueTF.setBackgroundDrawable(d);
                               par.items[i].valueTF.setTextColor(0xFF0000FF);
				               par.items[i].prptCK.setTextColor(Color.WHITE);
			    			   par.items[i].setEnabled(true);
			    		   }else{
				    		   d=XTools.getShapeDrawable(par.edge, shaderNormal);
		    		           par.items[i].valueTF.setBackgroundDrawable(d);
	                           par.items[i].valueTF.setTextColor(Color.BLACK);
			    			   par.items[i].prptCK.setTextColor(Color.LTGRAY);
				    		   char c= par.items[i].getSymbol();
				    		   boolean z=combine.indexOf(c)>=0;
				    		   par.items[i].setEnabled(z);
			    		   }
			    	   }
	    		   }else{
	    			    // When two or more boxes are checked, unchecked rows are disabled. The
	    			    // loop runs from last to first, so the checked row with the lowest index
	    			    // makes the final requestFocus call.
	    			    for(int i=par.items.length-1; i>=0; i--){
			    			   if(par.items[i].getState()){
					    		   d=XTools.getShapeDrawable(par.edge, shaderHeighlight);
			    		           par.items[i].valueTF.setBackgroundDrawable(d);
		                           par.items[i].valueTF.setTextColor(0xFF0000FF);
					    		   par.items[i].prptCK.setTextColor(Color.WHITE);
						    	   par.items[i].valueTF.requestFocus();
			    			   }else{
					    		   d=XTools.getShapeDrawable(par.edge, shaderNormal);
			    		           par.items[i].valueTF.setBackgroundDrawable(d);
		                           par.items[i].valueTF.setTextColor(Color.BLACK);
					    		   par.items[i].prptCK.setTextColor(Color.LTGRAY);
				    			   par.items[i].setEnabled(false);
			    			   }
			    		   }
	    		   }
	    		  // The parent decides from the new check states whether calculation may run.
	    		  par.calcBT.setEnabled(par.isCalcPossible());
			  }
		});				
        // valueTF must exist before setTextEmpty, which writes into it.
        mkValueTF();
		setTextEmpty();
		unitCH=new Spinner(C);
		// Spinner entries are the unit names of this row, so position p stands for unit column
		// p+1.
		contexts = UnitInfo.getContexts(unitV.row);
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(C, par.steamSpinnerRes, contexts);
		adapter.setDropDownViewResource(par.steamSpinnerDropRes);	
		unitCH.setAdapter(adapter);
		unitCH.setPrompt(description);
		unitCH.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> Parent, View view, int position, long id) {
				// Converts the 0-based spinner position back to the 1-based unit column.
				int col=position+1;
				setUnitCol(col);
			}

			@Override
			public void onNothingSelected(AdapterView<?> Parent) {
				
			}});
		// This call can trigger onItemSelected with the current column; setUnitCol then returns at
		// once because the column is unchanged.
		unitCH.setSelection(unitV.col-1);
		unitCH.setOnTouchListener(par.calcReady);
		ShapeDrawable d=XTools.getShapeDrawable(par.edge, DrawableFactory._shader08());
        unitCH.setBackgroundDrawable(d);
        unitCH.setPadding(par.edge, 0, par.edge, 0);
		
		prptCK_ =new LinearLayout(C);
		prptCK_.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams pl=new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.FILL_PARENT,
        		LinearLayout.LayoutParams.FILL_PARENT);
        pl.setMargins(1, par.marginH, 1, par.marginH);
        prptCK_.addView(prptCK,pl);
        
        valueTF_ =new LinearLayout(C);
        valueTF_.setGravity(Gravity.CENTER);
        pl=new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.FILL_PARENT,
        		LinearLayout.LayoutParams.FILL_PARENT);
        pl.setMargins(2, par.marginH, 1, par.marginH);
        valueTF_.addView(valueTF,pl);
          
        unitCH_=new LinearLayout(C);
        unitCH_.setGravity(Gravity.CENTER);
        pl=new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.FILL_PARENT,
        		LinearLayout.LayoutParams.FILL_PARENT);
        pl.setMargins(1, par.marginH, 1, par.marginH);
        unitCH_.addView(unitCH,pl);        
	}

	private void mkValueTF(){
		valueTF=new TextView(C);
		valueTF.setTypeface(XFont.sans);
		valueTF.setTextSize(par.textSz);
		valueTF.setSingleLine(true);
		valueTF.setCursorVisible(false);
		valueTF.setTextColor(Color.BLACK);
		valueTF.setGravity(Gravity.CENTER);
		ShapeDrawable d=XTools.getShapeDrawable(par.edge, shaderNormal);
        valueTF.setBackgroundDrawable(d);
        // With TYPE_NULL no soft keyboard edits the field; values are entered only through the
        // parent's input dialog.
        valueTF.setInputType(InputType.TYPE_NULL);
        valueTF.setOnTouchListener(par.calcReady);
        valueTF.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
 			  // Taps open the input dialog only when this row's box is checked.
 			  if(getState()){
				if(par.shareCtrl.SO.vibOn)Inf.vibrator.vibrate(10);
				par.invokeInputDialog(symbol);
			  }
			}        	});
	    // A long tap copies the shown value to the clipboard and confirms it in a toast, using a
	    // label fetched through par.shareCtrl._L.
	    valueTF.setOnLongClickListener(new OnLongClickListener(){
			@Override
			public boolean onLongClick(View v) {
				String keyValue=valueTF.getText().toString();
				UnitActivity.clipboard.setText(keyValue);
				String S=keyValue+"   [ "+par.shareCtrl._L("_src_dmzl_rqsvptqt")+" ] ";
				Toast t=Toast.makeText(C, S, Toast.LENGTH_SHORT);
				t.show();
				return true;
			}});
	}
	public char getSymbol(){
		return symbol;
	}
	public int getUnitRow(){
		return unitV.row;
	}
	public int getUnitCol(){
		return unitV.col;
	}
	/**
	 * Returning early when the column is unchanged stops the loop in which setSelection fires
	 * onItemSelected again. Otherwise it moves the spinner, switches the StmU column and redraws
	 * the text, which is left blank while the StmU holds no value.
	 */
	private void setUnitCol(int col){
		String s;
		if(col==unitV.col)return;
		unitCH.setSelection(col-1);
		unitV.setCol(col);
		s=unitV.exist?unitV._ValueText(-1):"";
		valueTF.setText(s);		
	}
	public void setValue(double val){
		setValue(val,unitV.col);
	}
	public void setValue(double val,char ems){
		int c=UnitInfo.getColumn(ems, unitV.row);
		setValue(val, c);
	}
	/**
	 * Stores the value in column c and redraws the text, but does not move the spinner itself.
	 */
	public void setValue(double val, int c){
		unitV.setValue(val, c);
		String s=unitV._ValueText(-1);
		valueTF.setText(s);
	}
	/**
	 * Clears the StmU value as well as the text, so later text redraws in setUnitCol stay blank.
	 */
	public void setTextEmpty(){
		unitV.setValueEmpty();
		valueTF.setText("");
	}
	public void setEMS(char ems){
	    int c=UnitInfo.getColumn(ems, unitV.row);
	    setUnitCol(c);
	}
	public void setChecked(boolean b){
		prptCK.setChecked(b);
	}
	public CheckBox getCheckbox(){
		return prptCK;
	}
	public boolean getState(){
		return prptCK.isChecked();
	}
	/**
	 * Replaces the view's own enabling: only the checkbox is enabled or disabled, white or gray
	 * text marks its state, and the value field's selected state follows b.
	 */
	@Override
	public void setEnabled(boolean b){
		prptCK.setEnabled(b);
		int i=b?Color.WHITE:Color.GRAY;
		prptCK.setTextColor(i);
		valueTF.setSelected(b);
	}
	/**
	 * Integer.valueOf throws NumberFormatException if the table has no numeric row for the symbol,
	 * and that exception escapes the constructor.
	 */
	private static int getRow(char sym){
		String rowS=StInf.getTarget(StInf.dscT, ""+sym, "symbol", "row");
    	return Integer.valueOf(rowS);
    }
	/**
	 * Indexes contexts with column minus one, the same offset the spinner uses.
	 */
	String getUnitContext(){
		return contexts[unitV.col-1];
	}
	String getEngValue(){
		return unitV.getValueText('e');
	}
	String getDscLong(){
		return StInf.getTarget(StInf.dscT, ""+symbol, "symbol", "dsc_long");
	}
	String getDscShort(){
		return StInf.getTarget(StInf.dscT, ""+symbol, "symbol", "dsc");
	}
	/**
	 * Writes the symbol, a t/f check flag and the StmU's full info, separated by Inf.deli[1].
	 */
	String getSaveInfo(){
		StringBuffer sb=new StringBuffer(symbol+Inf.deli[1]);
		sb.append((getState()?"t":"f")+Inf.deli[1]);
		sb.append(unitV.getInfoAll());
		return sb.toString();
	}
	/**
	 * The checkbox text is set to the short description before parsing, so it is set even when
	 * restoring fails. Any parse or index exception makes the method return false.
	 */
	public boolean restoreSavedInfo(String s){
		try{
			prptCK.setText(dscShort);
        	String[] ss=XString._Tokens(s, Inf.deli[1]);
		    // Requires exactly six tokens with this row's symbol first; otherwise nothing is
		    // restored.
		    if(ss.length!=6||ss[0].charAt(0)!=symbol)return false;
		    prptCK.setChecked(ss[1].charAt(0)=='t');
		    boolean exist=ss[4].charAt(0)=='t';
			// Token 4 is read as the existence flag. When it is 't', token 3 is read as the unit
			// column and token 5 as the value.
			if(!exist)setTextEmpty();else{
				int c=Integer.parseInt(ss[3].trim());
				double x=Double.parseDouble(ss[5].trim());
				setValue(x,c);
				// Passes the same column to setUnitCol, which updates the spinner and text only if
				// the column differs from the StmU's current column.
				setUnitCol(c);
			}		    
		}catch(Exception e){
			return false;
		}
		return true;
	}
}
