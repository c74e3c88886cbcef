/*
 * Builds a selection panel with a title, a grid of radio-style check boxes (one per string
 * returned by `SC._L(LanguageParser.langString)`), and a bottom bar with cancel and OK buttons,
 * plus an image button in some modes. The constructor must run its steps in order:
 * `setupLayoutInfo` fills the sizes that `mkComponents` reads, `mkComponents` creates the views
 * that `arrangeComponents` places, and `setListener` wires clicks last. Results go to the
 * `CommandListener`: OK sends the index of the first checked box, cancel sends -1 and the image
 * button sends -2. `setCommandListener` must be called before any button is tapped, because the
 * click handlers call `listener` directly.
 */
package com.pritatec.mobile.android.wt.unit.misc;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.TitleList;
import com.pritatec.mobile.android.gen.awt.ViewListener;
import com.pritatec.mobile.android.gen.awt.XCheckBox;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.wt.unit.DIC;
import com.pritatec.mobile.android.wt.unit.Inf;
import com.pritatec.mobile.android.wt.unit.R;
import com.pritatec.mobile.android.wt.unit.ShareCtrl;
import com.pritatec.mobile.android.wt.unit.xml.LanguageParser;

public class LocalUnitView extends LinearLayout implements ViewListener{
	private ShareCtrl SC;
	
	private int edgeR;
	private int scrollMgW;
	private int btnsH;
	private float okButtonSz;
	private float checkTextSize;
	// components
	private TextView titleTV;
	LinearLayout[] Ls;
	private LinearLayout body;
	private XCheckBox checks[];		// works as buttons
	int ckHeight;
	int ckImgW;
	int ckGap;
	
	int nCols;
	int memHeight;
	int onCheck;
	int offCheck;
	static final int textOn = Color.rgb(32, 32,	31);
	static final int textOff = Color.rgb(0xaa, 0xaa, 0xaa);
	Button cancelBT;
	Button okBT;
	ImageView cvPlusV;
	
	
	
	/**
	 * When this value mod 10 is not 1, an image button is added and OK starts disabled. For
	 * example, 21 gives 1 and shows no image, while 20 gives 0 and shows it.
	 */
	private int localUnitEnabled;
	
	Context C;
	private CommandListener listener;
	
	/**
	 * The call order matters, because each step reads fields set by the step before it.
	 */
	public LocalUnitView(Context _C, ShareCtrl _SC,  String _title, int _localUnitEnabled){
			super(_C);
			C = _C;
			SC = _SC;
			title = _title;
			localUnitEnabled = _localUnitEnabled;
			
			setupLayoutInfo();
			mkComponents();
			View P = arrangeComponents();
			addView(P);
			init();
			setListener();
	}
	
	
	
	/**
	 * `init` sets this to true, and `viewPerformed` vibrates only once it is set.
	 */
	private boolean vibInit = false;
	private void init(){
		vibInit = true;
		// Starts with every box cleared, so nothing is selected until `setCheckedOn` or a tap.
		for(int i=0; i< checks.length ; i++) checks[i].setChecked(false);
	}
	
	private void setupLayoutInfo(){
		edgeR = DIC.tagListEdge;
		btnsH = SC._I("okH");
		float f = SC._F("ipadTxSz");
		// Scales the shared text size by orientation; for example f = 20 gives about 15.43 when
		// vertical and 15.87 otherwise.
		txSz = SC.vertical  ? 0.7716f * f : 0.7935f * f;
		okButtonSz = SC._F("okBtSz");
		checkTextSize = SC._F("checkTxSz");
		nCols = SC._I("nColPrfU");
		
		
		memHeight = SC._I("baseH");
		
	
		scrollMgW = SC._I("scrollMgW");
		
		
		// Shrinks the shared check-box height and image width; for example a height of 50 gives
		// (int)43.6 = 43.
		ckHeight = (int)(SC._I("ckH") * 0.872);
		ckImgW = (int)(SC._I("ckImgW") * 0.8);
		ckGap = SC._I("ckGap");
	
	
		
		onCheck =   R.drawable.radio_on;
		offCheck = R.drawable.radio_off;
		
	}
	  
		private float txSz;
		private String title;
		
			private void mkComponents(){
				// Three slots, filled by `arrangeComponents`: title row, body, and button bar.
				Ls = new LinearLayout[3]; //for arrangeComponents
				
				
				titleTV = new TextView(C);
				titleTV.setTypeface(XFont.sans);
				// The title size is the mean of the check and base text sizes; for example 16 and
				// 20 give 18.
				titleTV.setTextSize((float)((checkTextSize + txSz)/ 2.0));
				titleTV.setText(title);
				titleTV.setTextColor(0xFFFFFFFF);
				ShapeDrawable d = XTools.getShapeDrawable(edgeR, DrawableFactory._baseBack());
				titleTV.setBackgroundDrawable(d);
				
				String[] langs = SC._L(LanguageParser.langString);
				// One box per language string, so the order of entries fixes the index that OK
				// reports.
				checks = new XCheckBox[langs.length];
				
				
				for(int i =0 ; i < checks.length; i++) checks[i] = mkCheckBox(langs[i]);
				// Needs at least one language string; entry 0 is relabelled as a non-breaking
				// space followed by a dash.
				checks[0].setText("" + (char)160 + "-");
				
				View[] P = checks;
				
				
				
				
				// `TitleList` lays the boxes out in `nCols` columns across `SC.width`.
				body = new TitleList(C, null, P, nCols, 
						SC.width,
						DIC.tagListMg, edgeR, true, LinearLayout.LayoutParams.WRAP_CONTENT );
				d = XTools.getShapeDrawable(edgeR, DrawableFactory._baseBack());
				body.setBackgroundDrawable(d);
				
				
				okBT = new Button (C);
				okBT.setSingleLine();
				okBT.setTypeface(XFont.sans);
				okBT.setTextSize(okButtonSz);
				okBT.setText(SC._L("toyy_nry_tnwiczdvm"));
				
				
				
				cancelBT = new Button (C);
				cancelBT.setSingleLine();
				cancelBT.setTypeface(XFont.sans);
				cancelBT.setTextSize(okButtonSz);
				cancelBT.setText(SC._L("otobdkcfreamqnrjtm"));
				
				
				
				
				// `arrangeComponents` tests the same condition, so `cvPlusV` is non-null wherever
				// it is placed.
				if(localUnitEnabled % 10 != 1){
					cvPlusV = new ImageView(C);
					cvPlusV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					cvPlusV.setImageResource(R.drawable.iconp);
					cvPlusV.setOnClickListener(new OnClickListener(){
						public void onClick(View v) {
							if(SC.SO.vibOn) Inf.vibrator.vibrate(20);
							listener.commandPerformed(-2);
						}
					});
					okBT.setEnabled(false);
					
				}
				
				
				
				
			}
		
			
			
			private XCheckBox mkCheckBox(String text){
				XCheckBox cb = new XCheckBox(C, ckHeight, ckImgW, ckGap);
				cb.setPadding(ckGap, 0, 0, 0);
				cb.setText(text);
				cb.setImages(offCheck, onCheck);
				cb.setColors(textOff,
								Inf.ckTextColorOn);
				TextView tv = cb.getTextView();
				tv.setTypeface(XFont.sans);
				tv.setTextSize(checkTextSize);
				tv.setSingleLine();
				
				return cb;
			}
			
			/**
			 * Returns the first checked index, or 0 when none is checked, so "no selection"
			 * reports the same as entry 0.
			 */
			private int getCheckedTarget(){
				int ret = 0;
				for(int i=0; i< checks.length ; i++) {
					if(checks[i].isChecked()) {ret = i; break;}
				}
				return ret ;
			}
			
			private View arrangeComponents(){
				int mg = DIC.tagListEdge;
				int W, H;
				if(SC.vertical) {
					W = SC._I("IPad4x5W");
					// The vertical width is widened by 3 %; for example 300 becomes 309.
					W = (int) (W * 1.03);
					H = android.view.ViewGroup.LayoutParams.FILL_PARENT;
				}else {
					W = SC._I("CalcBasicW");
					H = android.view.ViewGroup.LayoutParams.FILL_PARENT;
				}
				LinearLayout.LayoutParams l;
				Ls[0] = new LinearLayout(C);
				Ls[0].setOrientation(LinearLayout.HORIZONTAL);
				Ls[0].setBackgroundColor(Color.TRANSPARENT);
				Ls[0].setGravity(Gravity.CENTER);
				l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				l.setMargins(1, 1, 1, 1);
				Ls[0].addView(titleTV,  	l);
				
				Ls[1] = new LinearLayout(C);
				Ls[1].setBackgroundColor(Color.TRANSPARENT);
				l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 
						LinearLayout.LayoutParams.WRAP_CONTENT);
				l.setMargins(scrollMgW, 1, scrollMgW, 1);
				Ls[1].addView(body, l);
				
				if(localUnitEnabled % 10 != 1){
					LinearLayout ll = new LinearLayout(C);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					int edge = DrawableFactory.getShadeEdge();
					lp.setMargins(0, edge , 0 , edge);
					
					ll.addView(cvPlusV, lp);
					int[] pads = new int[4];
					pads [1] = 2;
					// Image cell, cancel and OK share the bar width W in the given proportions.
					Ls[2]= XTools.arrange2Views(
							0, new View[]{ll, cancelBT, okBT},  new float[] {0.30f, 0.50f, 0.5f}, pads,  W
							);
					
				}
				else{
					int[] pads = new int[4];
					pads [1] = 2;
					Ls[2]= XTools.arrange2Views(
							0, new View[]{cancelBT, okBT},  new float[] {0.5f, 0.5f}, pads,  W
							);
				}
				
				int n = 0;
				LinearGradient titleBack =DrawableFactory._baseBack();
				TitleList Ls0 = new TitleList(C, null, new View[]{Ls[n]}, 1, 
						-1,
						mg, 
						edgeR/4);
				Ls0.setMemberShader(null);
				ShapeDrawable d = XTools.getShapeDrawable(edgeR/2, titleBack);
				Ls0.setBackgroundDrawable(d);
				
				// These ids are the anchors for the ABOVE and BELOW rules below, so the body sits
				// between the title and the buttons; they must stay in step with `rl2`.
				Ls0.setId(257501);
				 
				Ls[2].setId(257502);
				RelativeLayout RL = new RelativeLayout(C);
				 RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				 rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				 rl.setMargins(1, 1, 1, 1);
				 RL.addView(Ls0, rl);
				 // The button bar has the fixed height `btnsH` and is pinned to the bottom; the
				 // body fills the space left between.
				 RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, btnsH);
				 rl1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				 rl1.setMargins(0, 2, 0, 0);
				 RL.addView(Ls[2], rl1);
				 
				 
				 RelativeLayout.LayoutParams rl2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				 rl2.addRule(RelativeLayout.ABOVE, 257502);
				 rl2.addRule(RelativeLayout.BELOW, 257501);
				 rl2.setMargins(1, 1, 1, 1);
				 RL.addView(Ls[1] , rl2);
				
				l = new LinearLayout.LayoutParams(W, H);
				
				LinearLayout P = new LinearLayout(C);
				P.addView(RL, l);
				P.setGravity(Gravity.CENTER);
				return P;
			}
			
			private void setListener(){
				okBT.setOnClickListener(new OnClickListener(){
					public void onClick(View v) {
						if(SC.SO.vibOn) Inf.vibrator.vibrate(20);
						listener.commandPerformed(getCheckedTarget());
					}
				});
				cancelBT.setOnClickListener(new OnClickListener(){
					public void onClick(View v) {
						if(SC.SO.vibOn) Inf.vibrator.vibrate(20);
						listener.commandPerformed(-1);
					}
				});
				
				
				for(int i=0; i< checks.length ; i++) checks[i].setViewListener(this);
			}
			
			/**
			 * Makes the boxes act as one exclusive group: every checked box is cleared with
			 * `setCheckedOnly`, then the tapped one is checked.
			 */
			public boolean viewPerformed(View v) {
				if(vibInit && SC.SO.vibOn) Inf.vibrator.vibrate(20);
				for(int i=0; i< checks.length ; i++) //show others off
					if(checks[i].isChecked()) checks[i].setCheckedOnly(false);
				((XCheckBox)v).setChecked(true);
				return true;
			}
			
			
			public void	setCommandListener(CommandListener l){
				listener = l;
			}
			
			/**
			 * Any out-of-range n, such as -1 or `checks.length`, falls back to 0; other boxes are
			 * not cleared here.
			 */
			public void setCheckedOn(int n){
				if(n <0 || n >= checks.length) n = 0;
				checks[n].setChecked(true);
			}
			
	
}
