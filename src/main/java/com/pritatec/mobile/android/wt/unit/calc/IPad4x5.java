/*
 * Builds a 4×5 calculator keypad as a TableLayout whose keys type into an EditText attached
 * through setEditText. The constructor takes its sizes from the CalcBasicHeader, creates the text
 * keys and a delete image button, and lays them out row by row in an inner table. It then calls
 * init, which nulls the target field, so key presses do nothing until setEditText is called.
 * Operator keys insert plain ASCII symbols. The C key and a long press on the delete button call
 * the header's clearInputAll, and a short press on the delete button calls the header's
 * clearInput.
 */
package com.pritatec.mobile.android.wt.unit.calc;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.IButton;
import com.pritatec.mobile.android.gen.awt.XButton;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.wt.unit.Inf;
import com.pritatec.mobile.android.wt.unit.R;
import com.pritatec.mobile.android.wt.unit.ShareCtrl;
import com.pritatec.mobile.android.wt.unit.UnitActivity;

public class IPad4x5 extends TableLayout {
	static final int ROW=4;
	static final int COL=5;
	/**
	 * One character per cell in row-major order; '_' at index 3 marks the slot that
	 * arrangeComponents fills with the delete image button, so bt[3] stays null. Its length must
	 * equal ROW*COL and the length of keyC.
	 */
	static final String keyS = "789_C456×÷123+–0.E()";
	// per-key text style: x and z black, y blue
	static final String keyC =	"xxxzzxxxyyxxxyyxxxyy";

	XButton bt[];
	private IButton cBT;

	/**
	 * Sizes are in abstract units: each cell spans Hunit plus an Hgap margin on both sides, so
	 * Hall = 100*4 + (5 + 30 + 5) = 440 and Wall = 100*5 + (5 + 40 + 5) = 550; arrangeComponents
	 * scales these to the real pad size.
	 */
	double Hunit=100, Hgap=5, Hall=Hunit*ROW+(Hgap+(2*(ROW-1))*Hgap+Hgap);
	double Wunit=100, Wgap=5, Wall=Wunit*COL+(Wgap+(2*(COL-1))*Wgap+Wgap);

	private AllDelListener	allDelListener;
	private ButtonListener	buttonListener;

	public TableLayout body;

	private ShareCtrl shareCtrl;
	private CalcBasicHeader calcBasicH;
	Context C;

	EditText editText;
	public void setEditText(EditText et){ editText=et; }

	int buttonEdge;

	public IPad4x5(CalcBasicHeader calcBasicHeader){
		super(calcBasicHeader.C);
		calcBasicH=calcBasicHeader;
		C=calcBasicH.C;
		this.shareCtrl=UnitActivity.SC;
		// The order matters: setupLayoutInfo supplies the text size and edge used by mkComponents,
		// which must create bt, cBT and body before arrangeComponents fills body.
		setupLayoutInfo();
		mkComponents();
		arrangeComponents();
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		addView(body,llp);
		setGravity(Gravity.CENTER);
		// Leaves editText null, so any field set before this point is dropped; callers attach the
		// field afterwards.
		init();
	}

	private void setupLayoutInfo(){
		// edgeG is passed to every key's shape drawable and also sets the padding of the delete
		// icon.
		this.buttonEdge = shareCtrl._I("edgeG");
		this.IPad4x5_w=this.calcBasicH.IPad4x5_w;
		this.IPad4x5_h=this.calcBasicH.IPad4x5_h;
		this.IPad_textSize=this.calcBasicH.IPad_textSize;
		}

	public void init(){
		editText=null;
		}

	public void mkComponents(){
		this.buttonListener = new ButtonListener();
		this.allDelListener = new AllDelListener();

		// Sized for all 20 cells, although the '_' slot never gets an XButton.
		bt= new XButton[keyS.length()];
		mkImageButtons();
		for(int i=0; i<keyS.length(); i++){
			char ch=keyS.charAt(i);
			if(ch=='_'){

			}else{
				bt[i]= new XButton(C);
				bt[i].setPadding(0,0,0,0);
    				bt[i].setTextSize(IPad_textSize);
				bt[i].setSingleLine();
				// The id is the key's character code, set before the decimal key's label may
				// change to a comma, so that id stays the code of '.'.
				bt[i].setId(ch);

				ShapeDrawable released, pressed;
				if(ch=='C') {
					released= XTools.getShapeDrawable(buttonEdge, DrawableFactory._red_released());
					pressed = XTools.getShapeDrawable(buttonEdge, DrawableFactory._red_pressed());
					bt[i].setText("C");
					bt[i].setOnClickListener(allDelListener);
				}else{
					released= XTools.getShapeDrawable(buttonEdge, DrawableFactory._normal_released());
					pressed = XTools.getShapeDrawable(buttonEdge, DrawableFactory._normal_pressed());
					if(ch=='.' && Inf.commaNotation) ch=','; // show the decimal key as a comma in comma notation
					// ButtonListener inserts this label text, so in comma notation the decimal key
					// types a comma.
					bt[i].setText(String.valueOf(ch));
					bt[i].setOnClickListener(buttonListener);
				}
				bt[i].setDrawables(pressed, released);
				int color=Color.BLACK;
				// keyC is indexed in step with keyS; with the current strings the default branch
				// is never taken, and black would remain.
				switch(keyC.charAt(i)){
				case 'x':
					Typeface bf = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
					bt[i].setTypeface(bf);
					color=Color.BLACK;
					break;
				case 'y':
					bf = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
					bt[i].setTypeface(bf);
					color=Color.BLUE;
					break;
				case 'z':
					bf = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
					bt[i].setTypeface(bf);
					color=Color.BLACK;
					break;
				default:
					break;
				}
				bt[i].setTextColor(color);
			}
		}
		this.body=new TableLayout(C);
	}

	public void arrangeComponents(){
		int n=0;
		TableRow.LayoutParams tableL;
		tableL=new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
		tableL.setMargins(0, 0, 0, 0);
		TableRow.LayoutParams rowL;
		// Example: with IPad4x5_w 550 and IPad4x5_h 440, each cell is 100 by 100 and each margin
		// is 5.
		rowL=new TableRow.LayoutParams((int)(IPad4x5_w*Wunit/Wall), (int)(IPad4x5_h*Hunit/Hall));
		// The +0.1 nudges a product that lands just below a whole number before the int cast
		// truncates it.
		rowL.setMargins((int)(IPad4x5_w*Wgap/Wall+0.1), (int)(IPad4x5_h*Hgap/Hall+0.1), (int)(IPad4x5_w*Wgap/Wall+0.1), (int)(IPad4x5_h*Hgap/Hall+0.1));
		// n walks the keyS positions in the same row-major order used to fill bt.
		for(int i=0; i<ROW; i++){
			TableRow row = new TableRow(C);
			row.setWeightSum(1.0F);
			row.setPadding(0,0,0,0);
			for(int j=0; j<COL; j++){
				// slot 3 holds the delete image button instead of a text key
				if(n==3) row.addView(cBT, rowL);
					else row.addView(bt[n], rowL);
				n++;
			}
			body.addView(row, tableL);
			body.setPadding(0,0,0,0);
		}
	}

	private void mkImageButtons(){
		cBT = new IButton(C);
		cBT.setImageResource(R.drawable.delete);
		// The icon is inset by one and a half times the edge value, so edgeG 4 gives 6 on each
		// side.
		int padding=(int)(buttonEdge*1.5);
		cBT.setPadding(padding, padding, padding, padding);

		ShapeDrawable released, pressed;
		released= XTools.getShapeDrawable(buttonEdge, DrawableFactory._normal_released());
		pressed = XTools.getShapeDrawable(buttonEdge, DrawableFactory._normal_pressed());
		cBT.setDrawables(pressed, released);	
		cBT.setOnClickListener(new DelListener());
		cBT.setOnLongClickListener(new DelLongListener());
	}

	class ButtonListener implements OnClickListener {
		@Override
		public void onClick(View v1) {
			// Keys do nothing until a field has been attached with setEditText.
			if(editText==null) return;
			if(shareCtrl.SO.vibOn) Inf.vibrator.vibrate(20);
			TextView v2=(TextView)v1;
			CharSequence s=v2.getText();
			// Each label is one character; the multiplication, division and en-dash keys are
			// swapped for *, / and - so the field holds plain operator symbols.
			char ch=s.charAt(0);
			if(ch=='×') s="*" ; else
				if(ch=='÷') s="/" ; else
					if(ch=='–') s="-";
					
			// getSelectionStart and getSelectionEnd return -1 when the field has no selection,
			// which makes replace throw and sends control to the catch branch.
			int st=editText.getSelectionStart();
			int en=editText.getSelectionEnd();
			int d;
			try {
				Editable eable= editText.getEditableText();
				// Replaces the selected range, or inserts at the cursor when start equals end,
				// with only the first character of s.
				eable.replace(st,en,s,0,1);
				// d adds one step to the cursor only when a non-empty range was replaced.
				if(st!=en) d=1; else d=0;
				editText.setSelection(editText.getSelectionStart()+d);
			} catch(Throwable e) {
				// Fallback: the field's whole content becomes the single key character, with the
				// cursor after it.
				editText.setText(s);
				editText.setSelection(1);
			}
		}
	}

	class DelListener implements OnClickListener {
			@Override
		public void onClick(View v1) {
			if(shareCtrl.SO.vibOn) Inf.vibrator.vibrate(20);
			// No null check is made here, so the header receives editText even before setEditText
			// has been called.
			calcBasicH.clearInput(editText);
		}
	}

	class DelLongListener implements OnLongClickListener{
		@Override
		public boolean onLongClick(View v1){
			if(shareCtrl.SO.vibOn) Inf.vibrator.vibrate(20);
			calcBasicH.clearInputAll(editText);
			// Returning true consumes the long press, so the short-press DelListener does not also
			// fire.
			return(true);
		}
	}

	class AllDelListener implements OnClickListener {
		@Override
		public void onClick(View v1) {
			try{
			// Uses a longer 40 ms buzz than other keys; any exception from vibrating or clearing
			// is dropped by the catch.
			if(shareCtrl.SO.vibOn) Inf.vibrator.vibrate(40);
			calcBasicH.clearInputAll();
			}catch(Exception er){}
		}
	}

	/**
	 * Copied from CalcBasicHeader in setupLayoutInfo; IPad4x5_w and IPad4x5_h are the pad's total
	 * width and height that the unit sizes are scaled to.
	 */
	float IPad_textSize;
	int IPad4x5_w, IPad4x5_h;
}
