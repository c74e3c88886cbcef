/*
 * Builds a steam-property calculator panel in which the user checks two property rows, enters
 * their values and has every other row filled in by the steam solver. The constructor reads sizes,
 * builds and lays out the widgets, then restores the saved state, so the steps must run in that
 * order. A calculation reads the two checked values in the 'e' unit system and passes the two
 * symbols plus "@e" to StInf.jSteamer. It then writes each output whose status flag is set back
 * into the remaining rows. The unit spinner, the saturated checkbox and the saved-state string all
 * act on the shared items array and the ems unit-system character.
 */
package com.pritatec.mobile.android.wt.steam;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.Point;
import com.pritatec.mobile.android.gen.awt.XCheckBox;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.math.XFormat;
import com.pritatec.mobile.android.gen.math.XMath;
import com.pritatec.mobile.android.gen.sql.XqlException;
import com.pritatec.mobile.android.math.steamer.JSteamer;
import com.pritatec.mobile.android.math.steamer.StmU;
import com.pritatec.mobile.android.math.unit.UnitInfo;
import com.pritatec.mobile.android.wt.unit.DIC;
import com.pritatec.mobile.android.wt.unit.Inf;
import com.pritatec.mobile.android.wt.unit.R;
import com.pritatec.mobile.android.wt.unit.ShareCtrl;
import com.pritatec.mobile.android.wt.unit.UnitActivity;
import com.pritatec.mobile.android.wt.unit.calc.CalcBasicP;
import com.pritatec.mobile.android.wt.unit.specific.SpecificCase;

import java.util.Vector;

public class DestSteamP extends LinearLayout{
	ShareCtrl shareCtrl = UnitActivity.SC;
	/**
	 * One row per dscT entry whose "bool" field starts with 't', in table order; every index used
	 * by the check, clear and calculation methods refers to this array.
	 */
	PrptItem[] items;
	XCheckBox satCB;
	/**
	 * Current unit-system character, set to 'e' by initAction and changed only by the spinner
	 * listener, which is attached on first touch.
	 */
	private char ems;
	Spinner emsCH;
	RelativeLayout mergeView;
	
	
	public View header,body,tail;
	//------------------size---------------
	int edge;
	int rowH1,rowH2,spinnerWidth,clearWidth,moreWidth,
			marginW,marginH,marginH2,ckHeight,ckImgW,ckGap;
	int segmentWidth4,segmentWidth5;
	float textSz;
	//--------type-size--------
	float okSz;
	
	/**
	 * Two range checkers that verifyRange fills, one for each checked symbol, in symbol order.
	 */
	RangeCls[] rangeCls = new RangeCls[2];
	
	Button calcBT;
	ImageButton clearBT;
	ImageButton moreBT;
	
	private CalcBasicP calcB;
	/**
	 * Static, so only one input dialog can be open across all instances; it is set on open and
	 * cleared in the dialog's dismiss listener.
	 */
	private static boolean alreadyEx;
	
	private AdapterView.OnItemSelectedListener emsListener;
	/**
	 * setupLayoutInfo must run before mkComponents, because the widgets are sized from its fields,
	 * and mkComponents must run before arrangeComponents and setListener, which use the widgets it
	 * creates.
	 */
	public DestSteamP(Activity activity){
		super(activity);
		this.activity = activity;
		setupLayoutInfo();
		mkComponents();
		arrangeComponents();
		setOnTouchListener(calcReady);
		setListener();
		initAction();
		
	}
	int steamSpinnerRes,steamSpinnerDropRes;
	/**
	 * Reads every size from shareCtrl by key; the checkbox height is scaled to 87.2 percent of the
	 * "ckH" value.
	 */
	private void setupLayoutInfo(){
		edge = DIC.tagListEdge;
		rowH1 = shareCtrl._I("stm01H");
		rowH2 = shareCtrl._I("stm02H");
		spinnerWidth = shareCtrl._I("stm01W");
		clearWidth = shareCtrl._I("stm02W");
		moreWidth = shareCtrl._I("stm03W");
		
		segmentWidth4 = shareCtrl._I("stm04W");
		segmentWidth5 = shareCtrl._I("stm05W");
		
		marginW = shareCtrl._I("stmMgW");
		marginH = shareCtrl._I("stmMgH");
		marginH2 = shareCtrl._I("stm_mgH02");
		
		textSz = shareCtrl._F("stmTxSz");
		okSz = shareCtrl._I("okBtSz");
		
		ckHeight = (int)(0.872*shareCtrl._I("ckH"));
		ckImgW = shareCtrl._I("ckImgW");
		ckGap = shareCtrl._I("ckGap");
	}
	
	CalcReady calcReady = new CalcReady(); 
	Activity activity;
	/**
	 * Leaves the spinner listener unset, so the spinner selection that retrieveInfo restores does
	 * not change ems until the user first touches a control.
	 */
	public void initAction(){
		ems = 'e';
		emsListener = null;
		moreBT.setVisibility(View.GONE);
		retrieveInfo();
		calcBT.setEnabled(isCalcPossible());
	}

	private void mkComponents(){
		setupSpinnerFormat();
		header = new LinearLayout(activity); 
		body = new LinearLayout(activity);
		tail = new LinearLayout(activity);
		String[] symS = null;
		String[] bools = null;
		try {
			// symbol and bool are parallel columns of dscT, so index i of one matches index i of
			// the other.
			symS = StInf.dscT.getFields("symbol");
			bools = StInf.dscT.getFields("bool");
		} catch (XqlException e) {}
		
		Vector<String> v = new Vector<String>();
		int i;
		for(i=0;i<bools.length;i++){
			if( bools[i].charAt(0)=='t')v.addElement(symS[i]);
		}
		symS = new String[v.size()];
		v.copyInto(symS);

		items = new PrptItem[symS.length];
		for(i=0;i<items.length;i++){
			// Each row takes the first character of its symbol as its key and starts in the
			// current unit system.
			items[i] = new PrptItem(symS[i].charAt(0),ems,this);
			items[i].setGravity(StInf.vertical?Gravity.CENTER_HORIZONTAL:Gravity.LEFT);
		}

		satCB = mkSatChecker();
		
		emsCH = new Spinner(activity);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
				steamSpinnerRes,
                UnitInfo.unitS );
		adapter.setDropDownViewResource(steamSpinnerDropRes);
		emsCH.setAdapter(adapter);
		emsCH.setPrompt("Unit Selection");
		emsCH.setOnTouchListener(calcReady);
		ShapeDrawable d = XTools.getShapeDrawable(edge,DrawableFactory._shader08());
		emsCH.setBackgroundDrawable(d);

		calcBT = new Button(activity);
		calcBT.setText(shareCtrl._L("toyy_nry_tnwiczdvm"));
		calcBT.setTextSize(okSz);

		calcBT.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(shareCtrl.SO.vibOn )Inf.vibrator.vibrate(20);
				// The more-info button appears only after a calculation that filled every other
				// row.
				boolean b = doCalculation();
				moreBT.setVisibility(b?VISIBLE:GONE);
			}
		});

		clearBT = new ImageButton(activity);
		clearBT.setPadding(2, 2, 2, 3);
		clearBT.setImageResource(R.drawable.ic_menu_erase);
		clearBT.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		clearBT.setOnTouchListener(calcReady);
		clearBT.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// With saturated on, quality is put back to 1 after the clear, because that mode
				// fixes it.
				clearAll();
				if(satCB.isChecked()){
					for(int i=0;i<items.length;i++)
						if('q'==items[i].getSymbol())items[i].setValue(1.0, 1);
				}
				calcBT.setEnabled(isCalcPossible());
				moreBT.setVisibility(View.GONE);
			}
		});
		
		moreBT = new ImageButton(activity);
		moreBT.setPadding(0, 0, 0, 0);
		moreBT.setImageResource(R.drawable.ic_menu_zoom);
		moreBT.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		moreBT.setOnTouchListener(calcReady);
		moreBT.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(shareCtrl.SO.vibOn )Inf.vibrator.vibrate(20);
				invokeMoreInfoDialog();
				
			}
		});
	}
	
	private void setListener(){
		satCB.setCommandListener(new CommandListener() {
			public boolean commandPerformed(int commandNo) {
				if(shareCtrl.SO.vibOn )Inf.vibrator.vibrate(20);
				// An odd command number turns saturated mode on: only the p and t rows stay
				// visible, q is checked and set to 1, and every other checkbox is cleared. An even
				// number shows all rows again and unchecks q.
				if(commandNo%2==1){
					for(int i=0;i<items.length;i++){
						char sym = items[i].getSymbol();
						if(sym == 'q'){
							items[i].getCheckbox().setChecked(true);
							items[i].setValue(1., 1);
						}else items[i].getCheckbox().setChecked(false);
						if(sym=='p'||sym=='t')items[i].setVisibility(View.VISIBLE);
						else items[i].setVisibility(View.GONE);
					}
				}else{
					for(int i=0;i<items.length;i++){
						items[i].setVisibility(View.VISIBLE);
						char sym = items[i].getSymbol();
						if(sym == 'q'){
							items[i].getCheckbox().setChecked(false);
						}
					}
				}
				// Visibility and check changes alter which rows count, so the calculate button is
				// re-evaluated.
				calcBT.setEnabled(isCalcPossible());
				return true;
			}
		});
	}
	
	
	private XCheckBox mkSatChecker(){
		XCheckBox cb = new XCheckBox(activity,ckHeight,ckImgW,ckGap*2);
		cb.setImages(R.drawable.ck0_off, R.drawable.ck0_on);
		TextView tv = cb.getTextView();
		tv.setTypeface(XFont.sans);
		tv.setTextSize(textSz);
		tv.setLines(1);
		tv.setPadding(0, 0, 0, 0);
		String title = "Saturated";
		cb.setText(title);
		
		cb.setColors(titleOff,titleOn);
		
		return cb;
	}
	static final int titleOn = 0xffffffff;
	static final int titleOff = 0xff888888;
	/**
	 * Portrait keeps the header apart and stacks body above tail in mergeView, with the tail
	 * pinned to the bottom and the body placed above it by id. Landscape puts header and tail in
	 * mergeView and keeps the body apart; assignTo places the pieces to match.
	 */
	private void arrangeComponents(){
		if(shareCtrl.vertical){
			header = arrangeP0();
			body = arrangeBody();
			tail = arrangeP1();
			mergeView = new RelativeLayout(activity);
			RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
						LayoutParams.FILL_PARENT,
						LayoutParams.WRAP_CONTENT );
			rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			mergeView.addView(tail,rl);
			tail.setId(257544);
			rl = new RelativeLayout.LayoutParams(
					LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT );
			rl.addRule(RelativeLayout.ABOVE,257544);
			mergeView.addView(body,rl);
			
		}else{
			header = arrangeL0();
			body = arrangeBody();
			tail = arrangeL1();
			mergeView = new RelativeLayout(activity);
			RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
						LayoutParams.FILL_PARENT,
						LayoutParams.WRAP_CONTENT );
			rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			mergeView.addView(header,rl);
			rl = new RelativeLayout.LayoutParams(
					LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT );
			rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			mergeView.addView(tail,rl);
		}
		body.setBackgroundResource(R.layout.stm_main_border);
	}
	
	/**
	 * Portrait header: the unit spinner sits on the right at 90 percent of the row height, and the
	 * saturated checkbox fills the space to its left.
	 */
	private LinearLayout arrangeP0(){
		RelativeLayout p = new RelativeLayout(activity);
		p.setGravity(Gravity.CENTER_VERTICAL);
		RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(spinnerWidth,(int) (rowH1*0.9));
		l.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		l.setMargins(marginW,marginH,marginW,marginH);
		p.addView(emsCH, l);
		emsCH.setId(1302);
		l = new RelativeLayout.LayoutParams(-1,rowH1);
		l.addRule(RelativeLayout.LEFT_OF,1302);
		p.addView(satCB,l);
		LinearLayout lp = new LinearLayout(activity);
		LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(-1,-2);
		ll.setMargins(marginW, marginH, marginW, marginH);
		lp.addView(p,ll);
		
		return lp;
		
	}
	/**
	 * Portrait tail: clear on the left, calculate to its right at spinner width, and more-info at
	 * the right edge.
	 */
	private LinearLayout arrangeP1(){
		RelativeLayout p = new RelativeLayout(activity);
		p.setGravity(Gravity.CENTER_VERTICAL);
		RelativeLayout.LayoutParams l = null;
		l = new RelativeLayout.LayoutParams(clearWidth, rowH1);
		l.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		p.addView(clearBT, l);
		clearBT.setId(1303);
		
		l = new RelativeLayout.LayoutParams(spinnerWidth, rowH1);
		l.addRule(RelativeLayout.RIGHT_OF,1303);
		p.addView(calcBT, l);
		
		l = new RelativeLayout.LayoutParams(moreWidth, rowH1);
		l.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		p.addView(moreBT, l);
		LinearLayout lp = new LinearLayout(activity);
		LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(-1,-2);
		ll.setMargins(marginW, marginH, marginW, marginH);
		lp.addView(p,ll);
		return lp;
	}
	
	private LinearLayout arrangeL0(){
			LinearLayout p = new LinearLayout(activity);
			LinearLayout.LayoutParams l = null;
		
			l = new LinearLayout.LayoutParams(-1, rowH1);
			l.setMargins(1,1,1,0);
			p.addView(emsCH, l);
			return p;
	}
	
	/**
	 * Landscape tail: one row holds saturated and more-info, and a second row holds clear and a
	 * calculate button that fills the rest of the width.
	 */
	private LinearLayout arrangeL1(){
		RelativeLayout px = new RelativeLayout(activity);
		px.setGravity(Gravity.CENTER_VERTICAL);
		RelativeLayout.LayoutParams r = new RelativeLayout.LayoutParams(-1,rowH1);
		r.setMargins(marginW, marginH, marginW, marginH);
		r.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		px.addView(satCB,r);
		r = new RelativeLayout.LayoutParams(moreWidth, rowH1);
		r.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		px.addView(moreBT, r);
		
		
		LinearLayout p_ = new LinearLayout(activity);
		p_.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(clearWidth, rowH1);
		p_.addView(clearBT, l);
		l = new LinearLayout.LayoutParams(-1, rowH1);
		p_.addView(calcBT, l);
		LinearLayout py = new LinearLayout(activity);
		l = new LinearLayout.LayoutParams(-1, -2);
		l.setMargins(1, 1, 1, 1);
		py.addView(p_, l);
		LinearLayout p = new LinearLayout(activity);
		p.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams l3 = new LinearLayout.LayoutParams(-1, -2);
		p.addView(px, l3);
		p.addView(py, l3);
		return p;
	}
	
	/**
	 * All rows are stacked vertically inside a ScrollView, so long lists scroll within the body.
	 */
	private LinearLayout arrangeBody(){
		LinearLayout p = new LinearLayout(activity);
		p.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(-1, -2);
		l.setMargins(DIC.edge, 0, 0, 0);
		for(int i=0;i<items.length;i++)
			p.addView(items[i],l);
		//------------------------------------------
		ScrollView SV = new ScrollView(activity);
		LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		SV.addView(p, l1);
		//-----------------------------------------
		LinearLayout px = new LinearLayout(activity);
		px.setGravity(Gravity.TOP);
		l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		l.setMargins(0, marginH*2, 0, marginH*2);
		px.addView(SV, l);
		return px;
	}
	
	
	public char _Ems() {
		return ems;
	}
	public void Ems_(char ems) {
		this.ems = ems;
	}
	
	private void clearAll(){
		clearExcept(-1,-1);
	}
	
	/**
	 * Empties every row except the two given indexes; passing -1 for both empties all rows.
	 */
	private void clearExcept(int n1,int n2){
		for(int i=0;i<items.length;i++){
			if(i!=n1 && i!=n2)items[i].setTextEmpty();
		}
	}
	
	/**
	 * Gives text only when exactly two rows are checked. Symbols are sorted by character so that,
	 * for example, t and p both give the key "p,t" in boundT. An empty string is returned when the
	 * pair's "possible" field does not start with 'o'. Each symbol's text holds its long
	 * description and its range in its current unit, and the two texts are ordered by their "seq"
	 * field.
	 */
	private String verifyRange(){
		int[] cks = new int[2];
		int cksLength = _CheckOn( cks );
		if(cksLength==2){
			char[] ch = new char[2];
			int[] rows = new int[2];
			int[] cols = new int[2];
			int i;
			for(i=0;i<2;i++){
				ch[i] = items[cks[i]].getSymbol();
				rows[i] = items[cks[i]].getUnitRow();
				cols[i] = items[cks[i]].getUnitCol();
			}
			if(ch[0]>ch[1]){
				ch = XMath.reverse(ch);
				rows = XMath.reverse(rows);
				cols = XMath.reverse(cols);
			}
			String given = new String( ""+ch[0]+","+ch[1] );
			char ems = ' ';
			String[] ranges = null;
			String S ;
			try {
				S = StInf.boundT.getTarget(given, "given", "possible");
				if(S.charAt(0)!='o')return "";
				S = StInf.boundT.getTarget(given, "given", "ems");
				ems = S.charAt(0);
				 ranges = StInf.boundT.getSubTarget(given, "given", "ranges");
				 S = StInf.boundT.getTarget(given, "given", "timeElapse");
			} catch (Exception e1) {}
			char[] seqs = new char[2];
			String[] texts = new String[2];
			String tab = "    ";
			for(i=0;i<2;i++){
				StringBuffer sb = new StringBuffer();
				String chS = String.valueOf(ch[i]);
				S = StInf.getTarget(StInf.dscT, chS, "symbol", "seq");
				seqs[i] = S.charAt(0);
				S = StInf.getTarget(StInf.dscT, chS, "symbol", "dsc_long");
				sb.append(S+ "\n");
				
				String context = UnitInfo.getContext(rows[i], cols[i]);
				sb.append(tab+"Range [ "+context+" ] : ");
				if(! StInf.vertical)sb.append("\n");
				// ranges[i] belongs to the i-th sorted symbol; the table's ems says which unit
				// system those bounds are written in.
				double[] mM = getRanges(rows[i], cols[i], ranges[i], ems);
				rangeCls[i] = new RangeCls(ch[i], mM);
				String d1;
				// Two-interval ranges use a tight "~" so that both pairs fit on one line.
				if(mM.length<3)d1=" ~ ";
				else d1="~";
				for(int j=0;j<mM.length/2;j++){
					sb.append( mM[j*2] + d1 + mM[j*2+1] );
					if(j==0 && mM.length>2)sb.append(" , ");
				}

				texts[i] = sb.toString();
			}
			String z;
			if(StInf.vertical)z="\n";
			else z="\n\n";
			return seqs[0]>seqs[1]?texts[1]+z+texts[0]:texts[0]+z+texts[1];
		}
		return "";
	}
	
	// range is either "min%max" or "min1~max1:min2~max2"
	private double[] getRanges(int r,int c,String range,char Ems){
		int k=range.indexOf('%');
		String[] mmS;
		int i;
		if(k<0){
			mmS = new String[4];
			int n = range.indexOf(':');
			String[] ss = {
					range.substring(0,n).trim(),
					range.substring(n+1).trim()
			};
			for( i=0;i<2;i++){
				int j = ss[i].indexOf('~');
				mmS[i*2] = ss[i].substring(0,j).trim();
				mmS[i*2+1] = ss[i].substring(j+1).trim();
			}
		}else{
			mmS = new String[]{
					range.substring(0,k).trim(),
					range.substring(k+1).trim()
			};
		}
		String form;
		int format = UnitInfo.getFormat(r, c) - 3;
		if(format>0)form = "%." + String.valueOf( format ) + "f";
		else form = "%.1f";
		int ems_c = UnitInfo.getColumn(Ems, r);
		double[] mmV = new double[mmS.length];
		for(i=0;i<mmV.length;i++){
			double x = XString.parseDouble(mmS[i], 0.0);
			x = UnitInfo.getValue(r, ems_c, c, x);
			String S = new XFormat(form).form(x).trim();
			mmV[i] = XString.parseDouble(S, 0.0);
		}
		return mmV;
	}
	
	class RangeCls{
		char symbol;
		double[] range;
		public RangeCls(char c,double[] r){
			symbol = c;
			range = r;
		}
		/**
		 * True when x lies in the first closed interval or, for a four-value range, in the second.
		 */
		boolean include(double x){
			return (x>=range[0] && x<=range[1]) ||
				(range.length>2 && (x>=range[2] && x<=range[3]));
		}
	}
	
	
	/**
	 * Needs at least two checked rows; getCheckOn caps the list at two. Each checked row's text
	 * must parse as a double, after commas become periods when comma notation is on, or the method
	 * returns false.
	 */
	boolean isCalcPossible(){
		boolean b = false;
		int[] checks = getCheckOn();
		if(checks.length>=2){
			try {
				for(int i=0;i<checks.length;i++){
					String s = items[checks[i]].valueTF.getText().toString();
					if(Inf.commaNotation)s = XString.comma2periodOne(s);
					Double.parseDouble(s.trim());
				}
				return true;
			} catch (Exception e) {}
		}
		return b;
	}
	
	/**
	 * Writes the indexes of the checked rows, in row order, into the caller's array and returns
	 * how many it found.
	 */
	private int _CheckOn(int[] checks){
		int n=0;
		for(int i=0;i<items.length;i++){
			if(items[i].getState())checks[n++]=i;
		}
		return n;
	}
	
	/**
	 * Collects the checked indexes but returns at most the first two.
	 */
	int[] getCheckOn(){
		int[] ii = new int[6];
		int n=0;
		int i;
		for( i=0;i<items.length;i++){
			if(items[i].getState())ii[n++]=i;
		}
		int[] II = new int[Math.min(2, n)];
		for( i=0;i<II.length;i++)II[i] = ii[i];
		return II;
	}
	
	/**
	 * values follow dscT row order; entries with a unit row are converted from the 'e' column to
	 * the current system, others are shown with formatModify decimals as dimensionless. Returns
	 * one "name [ unit ] :  value" line per shown entry.
	 */
	public String showDescValue(double[] values){
		String[] ids = null,
				bools = null;
		try{
			ids = StInf.dscT.getFields("symbol");
			bools = StInf.dscT.getFields("show_bool");
		}catch(XqlException e){}
		StringBuffer sb = new StringBuffer();
		// Only entries whose show_bool starts with 't' produce a line, yet values is still indexed
		// by the full table row, so it must hold one value per dscT row.
		for(int i=0;i<ids.length;i++){
			if(bools[i].charAt(0)=='t'){
				String name = StInf.getTarget(StInf.dscT, ids[i], "symbol", "dsc_long");
				String S = StInf.getTarget(StInf.dscT, ids[i], "symbol", "row");
				String mFormatS = StInf.getTarget(StInf.dscT, ids[i], "symbol", "formatModify");
				int mFormat = XString.parseInt(mFormatS, 0);
				int unit_r = XString.parseInt(S, 0);
				String context;
				if(unit_r > 0){
					int old_c = UnitInfo.getColumn('e', unit_r);
					int new_c = UnitInfo.getColumn(ems, unit_r);
					context = UnitInfo.getContext(unit_r, new_c);
					double value = UnitInfo.getValue(unit_r, old_c, new_c, values[i]);
					// The row's own decimal count is shifted by formatModify; for example, a unit
					// format of 3 with formatModify -1 prints with "%.2f".
					int format = UnitInfo.getFormat(unit_r, new_c) + mFormat;
					String s;
					if(format>0)s = "%."+String.valueOf(format)+"f";
					else s="%.1f";
					S = new XFormat( s ).form(value).trim();
				}else{
					double value = values[i];
					context = "dimensionless";
					S = new XFormat( "%."+mFormatS+"f" ).form(value).trim();
				}
				String line = name + " [ "+ context + " ] :  " + S ;
				sb.append(line);
				sb.append("\n");
			}
		}
		return sb.toString();
	}
	
	/**
	 * Returns false when fewer than two rows are checked, when a checked value text is empty, or
	 * when the solver leaves any unchecked row unset. In that last case only the two input rows
	 * keep their text.
	 */
	public boolean doCalculation(){
		int[] cks = new int[2];
		int cksLength = _CheckOn( cks );
		if(cksLength>=2){
			char[] symbols = new char[2];
			double[] out,values = new double[2];
			int i;
			for(i=0;i<cksLength;i++){
				// Inputs are read in the 'e' unit system, which matches the "@e" suffix of the key
				// and the 'e' used when outputs are written back.
				String s = items[cks[i]].unitV.getValueText('e');
				s = XString.comma2periodOne(s);
				if(s.length()<1)return false;
				values[i] = XString.parseDouble(s, 0);
				symbols[i] = items[cks[i]].getSymbol();
			}
			boolean[] status = new boolean[JSteamer.nSymbols()];
			String key =  "";
			// The key joins the two symbols in row order with the unit tag; for example, checked p
			// and t give "pt@e".
			key +=""+symbols[0]+symbols[1];
			key += "@e";
			long t1,t2;double elapseT;
			if(key.length()>2){
				t1 = System.currentTimeMillis();
				out = StInf.jSteamer.run(key, values[0], values[1], status );
				t2 = System.currentTimeMillis();
				elapseT = (t2-t1)/1000.;
			}else{
				JSteamRunnable jRunnable = new JSteamRunnable();
				jRunnable.init(key, values);
				
				Thread thread = new Thread(jRunnable);
				thread.start();
				try {
					thread.join();
				} catch (InterruptedException e) {}
				out = jRunnable.out;
				status = jRunnable.status;
				elapseT = jRunnable.elapseT;
					
			}
			
			boolean tStatus = true;
			for(i=0;i<items.length;i++){
				if(  i!=cks[0] && i!= cks[1] ){
					int ndx = JSteamer.syb2ndx( items[i].getSymbol() );
					// status and out are indexed by the solver's own symbol index, not by row, so
					// each row's symbol is mapped through syb2ndx.
					tStatus &= status[ndx];
					if(status[ndx]){
						items[i].setValue(out[ndx], 'e');
					}else{
						items[i].setTextEmpty();
					}
				}
			}
			if(!tStatus){
				clearExcept(cks[0],cks[1]);
				return false;
			}
			return true;
		}
		return false;
		
	}
	
	 /**
	  * Holds one solver call's inputs and results so the call can run on a separate thread while
	  * the caller waits for it with join.
	  */
	 class JSteamRunnable implements Runnable{
		String key;
		double[] values = new double[2];
		double[] out;
		boolean[] status = new boolean[JSteamer.nSymbols()];
		double elapseT;
		public JSteamRunnable(){}
		public void init(String key,double[] v){
			this.key = key;
			values[0] = v[0];
			values[1] = v[1];
		}
		public void run(){
			long t1 = System.currentTimeMillis();
			out = StInf.jSteamer.run(key, values[0], values[1], status );
			long t2 = System.currentTimeMillis();
			elapseT = (t2-t1)/1000.;
		}
		
	}
	
	/**
	 * Opens a calculator dialog that edits the row with the given symbol, falling back to row 0 if
	 * no row matches. The number of kept digits shrinks as the value grows: under 100 keeps 8, and
	 * 1,000,000 or more keeps 3. A quality value within 1E-11 of the integer it rounds to is shown
	 * as that integer.
	 */
	void invokeInputDialog(char symbol){
		if(alreadyEx)return;
		alreadyEx = true;
		if(shareCtrl.SO.vibOn )Inf.vibrator.vibrate(10L);

		int n = 0;
		for(int i=0;i<items.length;i++)if(items[i].getSymbol()==symbol){n = i;break;}
		String context = items[n].getUnitContext();
		calcB = new CalcBasicP(this.activity,400,"sljvlk_eislkg_rejc",context);
		
		calcB.keyN = n;
		calcB.setFormat(DIC.formAll,DIC.formSub);
		double x = items[n].unitV.value;
		int i;
		if(x<100)i=8;
		else if(x<1000)i=7;
		else if (x<10000)i=6;
		else if(x<100000)i=5;
		else if(x<1000000)i=4;
		else i=3;
		if(symbol=='q'){
			int k = (int)(0.5+x);
			if( Math.abs(Math.abs(k)-Math.abs(x))<1E-11 )x=k;
		}
		x = XMath.removeTail(x, i);
		calcB.setInput(String.valueOf(x), null);
		calcB.setCommandListener(new CommandListener() {
			public boolean commandPerformed(int commandNo) {
				// Command 1 accepts the result: the text goes into the row as typed, an empty
				// result is stored in the unit value as "0", and the calculate button is
				// rechecked. Any command closes the dialog.
				if(commandNo==1){
					String S = calcB.resultS;
					items[calcB.keyN].valueTF.setText(S);
					StmU unitV = items[calcB.keyN].unitV;
					if(S.trim().length()<1)S = "0";
					unitV.setValueText(S);
					calcBT.setEnabled(isCalcPossible());
				}
				calcDialog.dismiss();
				return true;
			}
		});
		calcDialog = new Dialog(this.activity);
		calcDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				alreadyEx = false;
			}
		});
		calcDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		calcDialog.addContentView(calcB,l);
		calcDialog.show();
	}
	Dialog calcDialog;
	
	private AdapterView.OnItemSelectedListener mkEMSListener(){
		return new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> Parent, View view,
							int position, long id) {
				// Spinner positions start at 0 while getEMS is called with position + 1; the new
				// system is pushed to every row.
				DestSteamP.this.ems = UnitInfo.getEMS(position+1);
				for(int i=0;i<items.length;i++)items[i].setEMS(ems);
			}
			public void onNothingSelected(AdapterView<?> Parent) {}
		};
	}
	// the unit listener is attached lazily on first touch
	class CalcReady implements View.OnTouchListener{
		/**
		 * Returns false so the touch still reaches the touched view after the listener is
		 * attached.
		 */
		public boolean onTouch(View v, MotionEvent event) {
			if( emsListener==null ){
				emsListener = mkEMSListener();
				emsCH.setOnItemSelectedListener(emsListener);
			}
			return false;
		}
	}
	/**
	 * Applies the visibility to the three placed parts rather than to this layout, since assignTo
	 * adds those parts to other containers.
	 */
	public void setVisibility(int b){
		header.setVisibility(b);
		body.setVisibility(b);
		tail.setVisibility(b);
	}
	
	private void setupSpinnerFormat(){
		Point p = SpecificCase.getSteamSpinnerRsc( shareCtrl.vertical );
		steamSpinnerRes = p.x;
		steamSpinnerDropRes = p.y;
	}
	Dialog steamDialog;
	/**
	 * Does nothing while a more-info dialog is already showing; otherwise it builds a new view for
	 * this panel, and any command from that view closes the dialog.
	 */
	private void invokeMoreInfoDialog(){
		if(steamDialog instanceof Dialog && steamDialog.isShowing())return;
		StExtView smv = new StExtView(this);
		smv.setCommandListener( new CommandListener() {
			public boolean commandPerformed(int commandNo) {
				steamDialog.dismiss();
				return true;
			}
		});
		steamDialog = new Dialog(activity);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2,-2);
		steamDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		steamDialog.addContentView(smv, lp);
		steamDialog.show();
	}
	
	/**
	 * Closes whichever of the two dialogs is showing.
	 */
	public void pause(){
		try{
			Dialog D = calcDialog;
			if( D instanceof Dialog && D.isShowing())D.dismiss();
			D = steamDialog;
			if( D instanceof Dialog && D.isShowing())D.dismiss();
		}catch(Exception e){}
	}
	// saved as "<saturated t|f>,<unit position>" followed by the item entries
	public void saveInfo(){
		try{
			StringBuffer sb;
			// Example: saturated on with the second unit selected starts the string with "t,1".
			sb = new StringBuffer( satCB.isChecked()?"t,":"f," );
			sb.append( "" + emsCH.getSelectedItemPosition() );
			for(int i=0;i<items.length;i++){
				sb.append(String.valueOf(Inf.deli[2])+items[i].getSaveInfo());
			}
			UnitActivity.DBC.db.AttrS_("kfjvw_pdlfgk_maets", sb.toString() );
		}catch(Exception e){
		}
	}
	
	private void retrieveInfo(){

		// The first token holds the saturated flag and the unit position; each later token is
		// offered to the rows in order until one accepts it. Any parse failure is swallowed, and
		// whatever was restored up to that point is kept.
		String s = UnitActivity.DBC.db._AttrS("kfjvw_pdlfgk_maets");
		String[] ss = XString._Tokens( s, Inf.deli[2] );
		int n;
		try{
			satCB.setCheckedOnly( ss[0].charAt(0)=='t' );
			
			n = 2;
			// Only the characters '1' and '2' are recognised, so any other position restores as 0.
			if( ss[0].charAt(2)=='2' )n=2;
			else if(ss[0].charAt(2)=='1')n=1;
			else n = 0;
			
			emsCH.setSelection(n);
			
			boolean bx;
			for( int i=1;i<ss.length;i++){
				for(int j=0;j<items.length;j++){
					bx = items[j].restoreSavedInfo( ss[i] );
					if(bx)break;
				}
			}
		}catch(Exception e){}
	}
	public void destroy(){
	}
	
	public void destroyAll(){
		try{
			pause();
			destroy();
		}catch(Exception e){}
	}
	
	/**
	 * Reports that the panel needs setting up when the saturated checkbox is not visible or cannot
	 * be read.
	 */
	public boolean initNeeded(){
		boolean initNeed = false;
		try{
			if(satCB.getVisibility()==View.VISIBLE){
				initNeed = false;
			}else initNeed = true;
		}catch(Exception e){
			initNeed = true;
		}
		return initNeed;
	}
	
	/**
	 * P[0] and P[1] must be the two target containers. Portrait puts the header in P[0] and body
	 * with tail in P[1]; landscape puts header with tail in P[0] and the body in P[1].
	 */
	public void assignTo(LinearLayout[] P){
		if(shareCtrl.vertical){
			LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(-1,-1);
			P[0].addView(header,l);
			l = new LinearLayout.LayoutParams(-1,-1);
			P[1].addView(this.mergeView,l);
		}else{
			LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(-1,-2);
			P[0].addView(this.mergeView,l);
			l = new LinearLayout.LayoutParams(-1,-1);
			P[1].addView(body,l);
		}
	}
}
