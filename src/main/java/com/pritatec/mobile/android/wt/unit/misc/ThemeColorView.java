/*
 * Shows one colour-swatch button per entry of `DrawableFactory.Themes`, placed in a `TableLayout`
 * grid of ROW rows by COL columns. Tapping a swatch sends its theme index to the command listener,
 * if one is set. Cell and gap sizes are worked out on a 100-unit cell with 5-unit gaps, then
 * scaled to the pixel width and height.
 */
package com.pritatec.mobile.android.wt.unit.misc;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.XButton;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.wt.unit.Inf;
import com.pritatec.mobile.android.wt.unit.ShareCtrl;

//Row x col
public class ThemeColorView extends LinearLayout{
	private ShareCtrl SC;
	private int edgeR;
	private TableLayout body;
	private XButton bt[];
	int width, height;
	int ROW = 4, COL =4 ;
	double Hunit, Hgap, Hall, Wunit, Wgap, Wall; 
	
	Context C;
	private CommandListener commandListener;
	
	public ThemeColorView(Context _C, ShareCtrl _SC){
			super(_C);
			C = _C;
			SC = _SC;
			
			setupLayoutInfo();
			mkComponents();
			arrangeComponents();
			addView(body);
	}
	
	private int IPad4x5_w;
		
		private  void setupLayoutInfo(){
			edgeR = SC._I("edgeG");
			IPad4x5_w = SC._I("IPad4x5W");
			
			// Vertical gives 5 rows by 4 columns with height 1.23 × width; otherwise 4 rows by 5
			// columns with width 1.26 × height.
			if(SC.vertical) {
				ROW = 5;
				COL = 4;
				width = IPad4x5_w;
				height = (int)(IPad4x5_w * (double) 1.23);
			}
			else {
				ROW = 4;
				COL = 5;
				width =  (int)(IPad4x5_w * (double) 1.26);
				height = IPad4x5_w;
			}
			
			Hunit = 100;
			Hgap = 5;
			// Each row has a gap above and below, so this totals 2·ROW gaps; for example ROW 5
			// gives 500 + 50 = 550.
			Hall = Hunit * ROW + (Hgap + (ROW*2 - 2) * Hgap + Hgap);
			Wunit = 100;
			Wgap = 5;
			Wall = Wunit * COL + (Wgap + (COL*2 - 2) * Wgap + Wgap);
		}
		
		private ButtonListener buttonListener;
		public  void mkComponents(){
			
			commandListener = null;
			buttonListener = new ButtonListener();
			
			// `arrangeComponents` takes ROW·COL = 20 buttons, so `Themes` needs at least 20
			// entries.
			bt = new XButton [DrawableFactory.Themes.length];
			int C1, C2;
			for(int i=0; i< bt.length; i++){
					bt[i] = new XButton(C);
					bt[i].setPadding(0, 0, 0, 0);
					bt[i].setTextSize(0.01f);
					// `ButtonListener` recovers i as id % 100 (for example 12007 → 7), which holds
					// only for fewer than 100 themes.
					bt[i].setId(12000 + i);
					
					C1 = DrawableFactory.Themes[i][0];
					C2 = DrawableFactory.Themes[i][1];
					// The two drawables use the same two colours with the gradient order reversed.
					ShapeDrawable d1 = XTools.getShapeDrawable(edgeR, DrawableFactory._shader(C2, C1));
					ShapeDrawable d2= XTools.getShapeDrawable(edgeR, DrawableFactory._shader(C1,C2));
					bt[i].setText("");
					bt[i].setDrawables(d1, d2);
					bt[i].setOnClickListener(buttonListener);
			}
			body = new TableLayout (C);
			
		}
		
	
		
		private void arrangeComponents(){
			TableRow r;
			int i, j;
			TableRow.LayoutParams rowL = null;
			TableRow.LayoutParams tableL = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
			tableL.setMargins(0, 0, 0, 0);
			int n = 0;
			for (i=0; i< ROW; i++){
				// For example, width 300 with COL 4 gives Wall 440 and a cell of (int)68.2 = 68
				// px.
				rowL = new TableRow.LayoutParams( (int)(	width * Wunit / Wall)	
						, (int)( height * Hunit / Hall));
				// Adds 0.1 before truncating; for example 300·5/440 = 3.41 becomes 3.
				int gw = (int) (width * Wgap / Wall + 0.1);
				int gh = (int) (	height * Hgap / Hall + 0.1);
				rowL.setMargins(
						gw,
						gh,
						gw,
						gh
				);
							
				r = new TableRow(C);
				r.setWeightSum(1.0f);
				r.setPadding(0, 0, 0, 0);
				for(j=0; j < COL; j++)  r.addView(bt[n++], rowL);
				
				body.addView(r, tableL );
				body.setPadding(0, 0, 0, 0);
			}
		}
		
		
		class ButtonListener implements OnClickListener{
			public void onClick(View v) {
				if(SC.SO.vibOn) Inf.vibrator.vibrate(20);
	 	   		TextView tv = (TextView)v;
	 	   		int imgNo = tv.getId() % 100;
	 	   	if(commandListener != null) commandListener.commandPerformed(imgNo);
			}
		}
		
		public void	setCommandListener(CommandListener l){
			commandListener = l;
		}
		
		
	
}
