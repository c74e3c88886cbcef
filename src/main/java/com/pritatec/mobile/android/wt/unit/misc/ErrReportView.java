/*
 * Builds a form panel that collects an error report with a pair of single-line fields marked (X)
 * and (O) and a multi-line comment, all inside a scrollable body under a title bar and above OK
 * and Cancel buttons. The constructor must run its steps in order: sizes and labels are read from
 * ShareCtrl first, then widgets are created, then the layout builds the two marked fields, and
 * only after that are stored values loaded into them. Entered values live in static fields, so
 * they survive between instances and are reloaded each time a new panel is built. OK validates,
 * rebuilds the static report text and notifies the listener with 0; Cancel notifies it with -1.
 */
package com.pritatec.mobile.android.wt.unit.misc;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.TitleList;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.wt.unit.DIC;
import com.pritatec.mobile.android.wt.unit.Inf;
import com.pritatec.mobile.android.wt.unit.R;
import com.pritatec.mobile.android.wt.unit.ShareCtrl;

public class ErrReportView extends LinearLayout
{
	/**
	 * Unused color constants kept alongside the one dark text color.
	 */
	final static int textOff = 0xffaaaaaa;
	final static int textOn = Color.rgb(32,32,31);
	
	Context C;
	private ShareCtrl SC;
	private TextView titleTV;
	/**
	 * Built in arrangeComponents; index 1 holds the scrolling body.
	 */
	LinearLayout[] Ls; // 0: title, 1: body, 2: buttons
	private int edgeR, btnsH, mgL;
	private String title;
	/**
	 * Derived in setupLayoutInfo as weighted means of checkTextSize and txSz.
	 */
	private float titleSz0, titleSz1, checkTextSize, txSz, textSz;
	
	private String transS, commentS;
	private EditText[] transET; // 0: x, 1: o
	private EditText commentET;
	
	int offCheck, onCheck;
	

	
// methods
	public ErrReportView(Context c, ShareCtrl sc, String s)
	{
		super(c);
		C = c;
		
		SC = sc;
		title = s;
		
		setupLayoutInfo();
		mkComponents();
		View P = arrangeComponents();
		addView(P);
		setListener();
		
		// Must follow arrangeComponents, because the transET entries are created inside
		// mkTransView during layout.
		init();
		
		return;
	}
	
	
	private void init()
	{
		initInputs();
		
		return;
	}
	

	private void setupLayoutInfo()
	{
		edgeR = DIC.tagListEdge;
		btnsH = SC._I("okH");
		// Buttons are sized here and created in mkComponents, so this must run first.
		okButtonSz = SC._F("okBtSz");
		
		nCols = SC._I("nColPrfU");
		memHeight = SC._I("baseH");
		
		transS = SC._L("dfljcdlj_fkj_sdomv");
		commentS = SC._L("sd_iofjkl_jdlkv_lk");
		
		checkTextSize = SC._F("checkTxSz");
		float f = SC._F("ipadTxSz");
		// With f = 20, vertical gives txSz of about 15.43 and horizontal about 15.87.
		txSz = SC.vertical ? 0.7716f*f : 0.7935f*f;
		
		// The three sizes lean more toward checkTextSize each time: with checkTextSize 20 and txSz
		// 10, titleSz0 is 15, titleSz1 is 17.5 and textSz is 18.
		titleSz0 = (float)( (checkTextSize + txSz)/2. );
		titleSz1 = (float)( (checkTextSize*3f+txSz)/4. );
		textSz = (float)( (checkTextSize*4f+txSz)/5. );
		
		mgL = SC._I("statusMgW");
		
		// Sets how many lines the comment box shows; read by mkComponents.
		noLines = 4;
		
		return;
	}
	

	int memHeight, nCols;
	private void mkComponents()
	{
		Ls = new LinearLayout[3];
		titleTV = new TextView(C);
		titleTV.setTypeface(XFont.sans);
		titleTV.setTextSize(titleSz0);
		titleTV.setText(title);
		titleTV.setTextColor(0xffffffff);
		
		ShapeDrawable d = XTools.getShapeDrawable(edgeR, DrawableFactory._baseBack());
		titleTV.setBackgroundDrawable(d);
		
		okBT = new Button(C);
		okBT.setTypeface(XFont.sans);
		okBT.setTextSize(okButtonSz);
		okBT.setText(SC._L("toyy_nry_tnwiczdvm"));
		cancelBT = new Button(C);
		cancelBT.setTypeface(XFont.sans);
		cancelBT.setTextSize(okButtonSz);
		cancelBT.setText(SC._L("otobdkcfreamqnrjtm"));
		
		// Only the array is created here; its two EditTexts are built later in mkTransView.
		transET = new EditText[2];
		commentET = new EditText(C);
		commentET.setVerticalScrollBarEnabled(true);
		commentET.setLines(noLines);
		
		return;
	}


	ImageView cvPlusV;
	private View arrangeComponents()
	{
		int mg = DIC.tagListEdge;
		int W = 0, H = LayoutParams.MATCH_PARENT;
		// Width depends on orientation, while height is MATCH_PARENT in both branches.
		if(SC.vertical) { W = (int)(SC._I("IPad4x5W")*1.03); H = LayoutParams.MATCH_PARENT; }
		else W = SC._I("CalcBasicW");
		
		Ls[0] = new LinearLayout(C);
		Ls[0].setOrientation(HORIZONTAL);
		Ls[0].setBackgroundColor(0);
		Ls[0].setGravity(Gravity.CENTER);
		LayoutParams l = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		l.setMargins(1, 1, 1, 1);
		Ls[0].addView(titleTV, l);
		
		Ls[1] = new LinearLayout(C);
		Ls[1].setBackgroundColor(0);
		l = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		l = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		ScrollView SV = new ScrollView(C);
		SV.addView(mkBody(), l);
		Ls[1].addView(SV, l);
		
		// Each button gets half the width W.
		Ls[2] = XTools.arrange2Views(HORIZONTAL, new View[]{ okBT, cancelBT }, new float[]{.5f, .5f}, new int[]{0,2,0,0}, W);
		
		LinearGradient titleBack = DrawableFactory._baseBack();
		TitleList Ls0 = new TitleList(C, null, new View[]{ Ls[0] }, 1, -1, mg, edgeR/4);
		Ls0.setMemberShader(null);
		ShapeDrawable d = XTools.getShapeDrawable(edgeR/2, titleBack);
		Ls0.setBackgroundDrawable(d);
		
		// These ids are the anchors for the BELOW and ABOVE rules below, so the body fills exactly
		// the space between title and buttons.
		Ls0.setId(257501);
		Ls[2].setId(257502);
		RelativeLayout RL = new RelativeLayout(C);
		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		rl.setMargins(1, 1, 1, 1);
		RL.addView(Ls0, rl);
		// The button strip has the fixed height btnsH and is pinned to the bottom.
		rl = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, btnsH);
		rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		rl.setMargins(0, 2, 0, 0);
		RL.addView(Ls[2], rl);
		rl = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		rl.addRule(RelativeLayout.ABOVE, 257502);
		rl.addRule(RelativeLayout.BELOW, 257501);
		rl.setMargins(1, 1, 1, 1);
		RL.addView(Ls[1], rl);
		
		l = new LinearLayout.LayoutParams(W, H);
		LinearLayout P = new LinearLayout(C);
		P.addView(RL, l);
		P.setGravity(Gravity.CENTER);
		
		return P;
	}
	
	
	private CommandListener listener;
	Button okBT, cancelBT;

	private void setListener()
	{
		okBT.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if(SC.SO.vibOn) Inf.vibrator.vibrate(20);
				// A failed check shows a short toast and does not notify the listener, so the
				// panel stays open.
				if(!checkInputs())
				{
					Toast.makeText(C, SC._L("fdgqlwvkfa_yrvaw_t"), Toast.LENGTH_SHORT).show();
					return;
				}
				
				// Reached only after checkInputs has stored the fields and rebuilt ErrReport.
				listener.commandPerformed(0);
				return;
			}
		});
		cancelBT.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if(SC.SO.vibOn) Inf.vibrator.vibrate(20);
				listener.commandPerformed(-1);
				return;
			}
		});
		return;
	}


	/**
	 * Both buttons call this listener, so it has to be set before either button is pressed.
	 */
	public void setCommandListener(CommandListener l)
	{
		listener = l;
		
		return;
	}

	
	private int noLines;
	private float okButtonSz;

	private View mkTransView()
	{
		TextView transTV = new TextView(C);
		transTV.setTypeface(XFont.sans);
		transTV.setTextSize(titleSz1);
		transTV.setText(transS);
		transTV.setSingleLine(true);
		
		LinearLayout L = new LinearLayout(C);
		L.setOrientation(VERTICAL);
		L.setGravity(Gravity.LEFT);
		LayoutParams l = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		l.setMargins(mgL, 1, mgL, 1);
		L.addView(transTV, l);
		
		LinearLayout L1 = new LinearLayout(C);
		L1.setOrientation(VERTICAL);
		L1.setBackgroundResource(R.layout.stm_main_border);
		TextView[] TVs = new TextView[2]; 
		// Label order matches transET: index 0 is (X), index 1 is (O).
		String[] mks = { "(X)", "(O)" };
		for(int i=0; i<mks.length; i++)
		{
			TVs[i] = new TextView(C);
			TVs[i].setTextSize(textSz);
			TVs[i].setText(mks[i]);
			TVs[i].setGravity(Gravity.CENTER);
			LinearLayout p = new LinearLayout(C);
			LayoutParams l1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			l1.setMargins(1, 2, 1, 1);
			p.addView(TVs[i], l1);
			// The per-row id lets the EditText be placed RIGHT_OF its label; ids 257580 and 257581
			// only need to be unique inside each row's RelativeLayout.
			p.setId(257580+i);
			
			transET[i] = new EditText(C);
			transET[i].setTextSize(textSz);
			transET[i].setSingleLine();
	
			RelativeLayout RL = new RelativeLayout(C);
			RL.setGravity(Gravity.CENTER);
			RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			rl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			rl.addRule(RelativeLayout.ALIGN_BASELINE);
			RL.addView(p, rl);
			rl = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			rl.addRule(RelativeLayout.RIGHT_OF, 257580+i);
			rl.setMargins(1, 1, 1, 1);
			RL.addView(transET[i], rl);
			
			l = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			l.setMargins(1, 1, 1, 1);
			L1.addView(RL, l);
		}
		
		l = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		L.addView(L1, l);
		
		return L;
	}


	private View mkCommentView()
	{
		TextView titleV = new TextView(C);
		titleV.setTextSize(textSz);
		titleV.setText(commentS);
		LinearLayout L = new LinearLayout(C);
		L.setGravity(Gravity.LEFT);
		L.setOrientation(VERTICAL);

		LayoutParams l = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		l.setMargins(mgL, 1, mgL, 1);
		L.addView(titleV, l);
		
		l = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		int mg = mgL/2;
		l.setMargins(mg, 1, mg, 1);
		L.addView(commentET, l);

		return L;
	}
	

	private View mkBody()
	{
		LinearLayout L = new LinearLayout(C);
		L.setOrientation(VERTICAL);
		
		LayoutParams l = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		l.setMargins(1, 1, 1, 2);
		L.addView(mkTransView(), l);
		
		// The comment section uses MATCH_PARENT height, so it takes the space left below the
		// marked fields.
		l = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		l.setMargins(1, 2, 1, 1);
		L.addView(mkCommentView(), l);
		
		return L;
	}

	
	/**
	 * Returns true when at least one group is valid: a trimmed comment longer than one character,
	 * or both marked fields non-empty. An invalid group is stored as empty. For example, comment
	 * "a" with (X) "foo" and (O) empty gives n = 0, so it returns false and ErrReport becomes "".
	 * Any exception while reading the fields returns false and leaves the static fields partly
	 * updated.
	 */
	private boolean checkInputs()
	{
		int n = 0; 
		try
		{
			String s = commentET.getText().toString().trim();
			if(s.length() > 1) { Comments = s; n++; }
			else Comments = "";
			String s0 = transET[0].getText().toString().trim();
			String s1 = transET[1].getText().toString().trim();
			if(s0.length() > 0 && s1.length() > 0) {  TransX = s0; TransO = s1; n++; }
			else { TransX = ""; TransO = ""; }
		} catch (Exception e) { return false; }
		
		ErrReport = (n > 0) ? getInputs() : "";
		
		return (n > 0);
	}
	
	
	/**
	 * Static, so values persist across panel instances until clearInputs resets them.
	 */
	private static String TransX = "", TransO = "", Comments = "",
						  ErrReport = "";

	
	/**
	 * Copies the stored static values back into the widgets, so previously entered text reappears.
	 */
	public void initInputs()
	{
		transET[0].setText(TransX);
		transET[1].setText(TransO);
		commentET.setText(Comments);

		return;
	}


	public static void clearInputs()
	{
		
		// ErrReport is not reset here, so getErrReport still returns the last built report.
		TransX = ""; TransO = "";
		Comments = "";
		
		return;
	}
	
	
	/**
	 * Valid only after a successful OK press; it holds "" after a failed check.
	 */
	public static String getErrReport() { return ErrReport; }
	
	
	/**
	 * Builds a plain-text report: an app header line, then a localized label with the current
	 * language (and the second language after " / " if SC._L2 returns one). Each section is
	 * prefixed with "? " and its lines are indented by two spaces.
	 */
	public String getInputs()
	{
		String H = "? ";
		String S = "ConvertPad";
		if("cvpdp".equals("cvpdp")) S = S + " Plus";
		
		StringBuffer sb = new StringBuffer(S + " [" + "2.9.0" + "] " + "\n\n");
		
		S = SC._L("shooizuzqpta__eojr");
		sb.append(H + S + "\n");
		String cLang1 = SC._L("ejmeqqkskayzfq_uaa");
		String cLang2 = SC._L2("ejmeqqkskayzfq_uaa");
		S = cLang1; if(cLang2 != null) S = S + " / " + cLang2;
		sb.append("  " + S + "\n\n");
		
		// Because checkInputs only stores both marked values or neither, this section appears only
		// when both fields are filled.
		if(TransX.length() > 0 || TransO.length() > 0)
		{
			sb.append(H + transS + "\n");
			sb.append("  (X) " + TransX + "\n");
			sb.append("  (O) " + TransO + "\n\n");
		}
		
		// Comments is appended last with no trailing newline.
		if(Comments.trim().length() > 0)
		{
			sb.append(H + commentS + "\n");
			sb.append("  " + Comments);
		}
		
		return sb.toString();
	}
	
}
