/*
 * Builds a panel that lists extra steam properties for the input state held by a DestSteamP. The
 * constructor decides the phase from the saturation checkbox or the quality item and runs the
 * matching StExtCalc method. It turns the sorted result into one EntityS row per property, then
 * builds the title, description and OK widgets. These are stacked in a RelativeLayout: title at
 * the top, OK row at the bottom, description just above it, and the scrolling list in between.
 * Pressing OK passes command 0 to the listener set through setCommandListener.
 */
package com.pritatec.mobile.android.wt.steam;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.TitleList;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.gen.util.XSort;
import com.pritatec.mobile.android.math.steamer.StmU;
import com.pritatec.mobile.android.wt.unit.DIC;
import com.pritatec.mobile.android.wt.unit.Inf;
import com.pritatec.mobile.android.wt.unit.ShareCtrl;

import java.util.Enumeration;
import java.util.Hashtable;

//=============
//	Steam Extention View.
//=============
	public class StExtView extends LinearLayout {
		
		Context context;
		DestSteamP dsp;
		private ShareCtrl shareCtrl;
		TitleList[] tLists;
		LinearLayout[] layouts;
		
		private String titleS;
		TextView titleTV;
		TextView dscTV;
		private LinearLayout body;
		private LinearLayout entityLayout;
		private ScrollView scrollView;
		private EntityS[] entities;
		
		private Button okBT;
		private CommandListener listener;
		
		private int phase;
		private int edgeR;
		private int IPad4x5_w;
		
		public StExtView(DestSteamP dsp) {
			super(dsp.activity);
			this.dsp = dsp;
			context = dsp.activity;
			shareCtrl = dsp.shareCtrl;
			// The call order matters. doExtCalc sets titleS and entities, which mkComponents
			// reads, and arrangeComponents uses the widgets and arrays from mkComponents and the
			// width from setupLayoutInfo.
			setupLayoutInfo();
			
			doExtCalc();
			
			mkComponents();
			LinearLayout wrapper = arrangeComponents();
			addView(wrapper);
		}

		private void setupLayoutInfo() {
			edgeR = DIC.tagListEdge;
			IPad4x5_w = shareCtrl._I("IPad4x5W");
		}

		public void doExtCalc() {
			// getPhase must run first; it also sets titleS as a side effect.
			this.phase = getPhase();
			StExtCalc extC = new StExtCalc(dsp.items,
										   dsp.emsCH.getSelectedItemPosition());
			Hashtable<String, StmU> valueTable;
			switch(phase){
			case PHASE_SAT_1: valueTable = extC.goSat1(); break;
			case PHASE_SAT_2: valueTable = extC.goSat2(); break;
			case PHASE_SUBCOOLED: valueTable = extC.goSubcooled();
				break;
			case PHASE_SUPERHEATED: valueTable = extC.goSuperheated();
				break;
			default: valueTable = extC.goSat1();
			}
			// Hashtable enumeration has no set order, so the keys are collected and sorted. The
			// fixed-width '~NNN:' prefix makes string order follow the numbers, e.g. ~010:p before
			// ~020:t.
			String[] keys = new String[valueTable.size()];
			Enumeration<String> keyEnum = valueTable.keys();
			int n =0;
			while(keyEnum.hasMoreElements()) {
				keys[n] = keyEnum.nextElement();
				n++;
			}
			XSort.sort(keys, 0, keys.length-1);
			
			entities = new EntityS[valueTable.size()];
			for(int i =0; i< entities.length; i++){
				entities[i] = new EntityS(this); 
				// Every row is given the same entities array reference, including slots not yet
				// filled at that point in the loop.
				entities[i].setSiblings(entities);
				int sepN = keys[i].indexOf(':');
				// The label is the text after the first colon: '~030:(h)f' shows as '(h)f' and
				// '~105:rho' as 'rho'. A key with no colon, or with one only at index 0, is shown
				// whole.
				String label = sepN > 0? keys[i].substring(sepN+1): keys[i];
				entities[i].setEntityInfo(label, valueTable.get(keys[i]));
			}
		}
		

		/**
		 * Phase codes returned by getPhase and switched on in doExtCalc.
		 */
		static final int
			PHASE_SAT_1 = 1,
			PHASE_SAT_2 = 2,
			PHASE_SUBCOOLED = 3,
			PHASE_SUPERHEATED = 4; 
		private int getPhase() {
			int result;
			// When the saturation checkbox is checked, the quality item is not read at all.
			if(dsp.satCB.isChecked()) {
				result = PHASE_SAT_1;
			}else {
				int n=0;
				// Finds the first item whose unit row is 35. The loop has no bound, so items must
				// contain such an entry.
				while(dsp.items[n].unitV.row != 35 ){
					n++;
				}
				// Quality is on a 0 to 100 scale: -5.0 gives subcooled, 150.0 gives superheated,
				// and 40.0 or exactly 100.0 gives wet saturation.
				double x = dsp.items[n].unitV.getQuality();
				if(x < 0.0) {
					result = PHASE_SUBCOOLED;
				}else if(x > 100.0) {
					result = PHASE_SUPERHEATED;
				}else {
					result = PHASE_SAT_2;
				}				
			}
			// Both saturation phases share the title 'Saturation  properties'.
			titleS = result == PHASE_SUPERHEATED ? "Superheated" :
								  result == PHASE_SUBCOOLED ? "Subcooled":
									 "Saturation";
			titleS = titleS + "  properties";
			return result;
		}
// ----------------------------
//  main panel
// ----------------------------		

		private void mkComponents() {
			// Four row containers and three framed lists, filled in by arrangeComponents.
			layouts = new LinearLayout[4];
			tLists = new TitleList[3];

			titleTV = new TextView(context);
			titleTV.setTypeface(XFont.sans);
			titleTV.setTextSize(dsp.textSz);
			titleTV.setText(titleS);
			titleTV.setSingleLine(true);
			titleTV.setTextColor(Color.WHITE);
			
			dscTV = new TextView(context);
			dscTV.setTypeface(XFont.sans);
			dscTV.setTextSize(dsp.textSz);
			dscTV.setSingleLine(true);
			dscTV.setTextColor(Color.LTGRAY);
		
			okBT = new Button(context);
			okBT.setTypeface(XFont.sans);
			okBT.setTextSize(dsp.okSz);
			okBT.setText(shareCtrl._L("toyy_nry_tnwiczdvm"));
			okBT.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Vibrates for 20 ms only when the shared vibration setting is on, then
					// reports command 0.
					if(shareCtrl.SO.vibOn) {
						Inf.vibrator.vibrate(20L);
					}
					listener.commandPerformed(0);
				}
			});
			
			body = mkBody();
		}
	
		private LinearLayout mkBody() {
			// Rows are stacked vertically at full width inside a ScrollView so long tables scroll;
			// the ScrollView's wrapper becomes layouts[1].
			entityLayout = new LinearLayout(context);
			entityLayout.setOrientation(LinearLayout.VERTICAL);
			LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, 
					                               LayoutParams.WRAP_CONTENT);
			for(int i = 0; i<entities.length; i++) {
				entityLayout.addView(entities[i], lp);
			}
			
			scrollView = new  ScrollView(context);
			scrollView.setVerticalScrollBarEnabled(true);
			LayoutParams lp1 = new LayoutParams(LayoutParams.FILL_PARENT, 
                    LayoutParams.WRAP_CONTENT);
			scrollView.addView(entityLayout, lp1);
			
			LinearLayout wrapper = new LinearLayout(context);
			lp = new LayoutParams(LayoutParams.FILL_PARENT, 
                    LayoutParams.WRAP_CONTENT);
			wrapper.addView(scrollView, lp);
			return wrapper;
		}

		
//------------------------
// Arrange Components
//------------------------
		private LinearLayout arrangeComponents() {
		   int width = IPad4x5_w;
		   // Landscape widens the panel by 20 percent, e.g. 400 becomes 480 after the cast to int.
		   if(!shareCtrl.vertical){width = (int)(width * 1.2);}
		   LinearLayout titleRow = new LinearLayout(context);
		   LayoutParams l1 = new LayoutParams(LayoutParams.WRAP_CONTENT, 
				                                  LayoutParams.WRAP_CONTENT);
		   titleRow.setGravity(Gravity.CENTER);
		   titleRow.addView(titleTV, l1);
		   layouts[0] = new LinearLayout(context);
		   // The title band gets a rounded shape filled with the default TitleList theme shader.
		   ShapeDrawable drawable = XTools.getShapeDrawable(edgeR,
		   		                        DrawableFactory._shader(DrawableFactory.Themes
		   		                        		[TitleList.DEFAULT_THEME]));
		   layouts[0].setBackgroundDrawable(drawable);
           l1 = new LayoutParams(LayoutParams.FILL_PARENT,
        		   LayoutParams.WRAP_CONTENT);
           l1.setMargins(0, 1, 0, 0);
           layouts[0].addView(titleRow, l1);
        
//-----
           layouts[1] = body;
           
//-----
           layouts[2] = new LinearLayout(context);
           layouts[2].setBackgroundColor(Color.TRANSPARENT);
           layouts[2].setGravity(Gravity.CENTER);
           l1 = new LayoutParams(LayoutParams.FILL_PARENT,
                   LayoutParams.WRAP_CONTENT);
           l1.setMargins(DIC.edge, 1, 0, 0);
           layouts[2].addView(dscTV, l1);

//-----
           layouts[3] = XTools.arrange2Views
           				(LinearLayout.HORIZONTAL,
           						new View[]{okBT},
           						new float[]{0.5f, 0.5f},
           						new int[]{0, 2, 0, 0},
           						width);
           layouts[3].setGravity(Gravity.CENTER);
//----------------------
// compile TitleLists 
//----------------------

           int margin = DIC.tagListMg;
           LinearGradient titleBack = DrawableFactory._baseBack();
           // Each framed list wraps one row container. Lists 0 and 2 get edgeR/4 and list 1 gets
           // edgeR/3 as the last argument, and each then has its background replaced by a rounded
           // shape using the base gradient.
           tLists[0] = new TitleList(context, 
        		                    null,
        		                    new View[]{layouts[0]}, 
        		                    1, 
        		                    -1, margin, 
        		                    edgeR/4);
           tLists[0].setMemberShader(null);
           drawable = XTools.getShapeDrawable(edgeR/2, titleBack);
	       tLists[0].setBackgroundDrawable(drawable);
           
           tLists[1] = new TitleList(context, 
        		   					null,
        		   					new View[]{layouts[1]}, 
        		   					1, 
        		   					-1, margin, edgeR/3);
           drawable = XTools.getShapeDrawable(edgeR, DrawableFactory._baseBack());
           tLists[1].setBackgroundDrawable(drawable);
           tLists[1].setMemberShader(null);
           
           titleBack = DrawableFactory._baseBack();
           tLists[2] = new TitleList(context, 
		                    null,
		                    new View[]{layouts[2]}, 
		                    1, 
		                    -1, margin, edgeR/4);
           
           tLists[2].setMemberShader(null);
           drawable = XTools.getShapeDrawable(edgeR/2, titleBack);
	       tLists[2].setBackgroundDrawable(drawable);
//----
// place TitleLists in a relative layout
//----

           RelativeLayout rootLayout = new RelativeLayout(context);
           // The RelativeLayout rules refer to these ids. The title is pinned to the top (10320)
           // and the OK row to the bottom at height dsp.rowH1 (10321). The description sits above
           // the OK row (10322), and the list fills the space between title and description, so
           // the ids must stay distinct.
           RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams
                      (RelativeLayout.LayoutParams.FILL_PARENT,
                  		RelativeLayout.LayoutParams.WRAP_CONTENT);
           rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
           rootLayout.addView(tLists[0], rl);
           tLists[0].setId(10320);
           
           rl = new RelativeLayout.LayoutParams
                      (RelativeLayout.LayoutParams.FILL_PARENT,
                  		dsp.rowH1);
           rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
           rootLayout.addView(layouts[3], rl);
           layouts[3].setId(10321);

           rl = new RelativeLayout.LayoutParams
                      (RelativeLayout.LayoutParams.FILL_PARENT,
                   		RelativeLayout.LayoutParams.WRAP_CONTENT);
           rl.addRule(RelativeLayout.ABOVE, 10321);
           rootLayout.addView(tLists[2], rl);
           tLists[2].setId(10322);
           
           
           rl = new RelativeLayout.LayoutParams
                      (RelativeLayout.LayoutParams.FILL_PARENT,
                    		RelativeLayout.LayoutParams.FILL_PARENT);
           rl.addRule(RelativeLayout.ABOVE, 10322);
           rl.addRule(RelativeLayout.BELOW, 10320);
           rootLayout.addView(tLists[1], rl);

           
       		// The root width is the panel width plus both side margins less one; width 480 and
       		// margin 4 give 487.
       		LayoutParams l2 = new LayoutParams
           									(width + 2*margin  -1,
           									 		   LayoutParams.WRAP_CONTENT);
           LinearLayout outer = new LinearLayout(context);
           outer.addView(rootLayout, l2);
           outer.setGravity(Gravity.CENTER);
           return outer;
		}

		/**
		 * Must be called before OK is pressed, because the click handler calls listener directly.
		 */
		public void setCommandListener(CommandListener l) {
			listener = l;
		}
	}
