/*
 * Abstract LinearLayout base for calculator input panels. It holds layout metrics read from
 * ShareCtrl, the expression text and its evaluated result, and the OK and cancel wiring that
 * reports to a CommandListener. Subclasses create okBT, cancelBT and resultTV before setListener
 * or move run, because both dereference them. move evaluates text through a static CalcEngine
 * shared by every instance and formats the result with the digits set by setFormat. checkBulBup
 * compares stored checksums with ones computed from the installed package file, and its flag is
 * folded into the code that setListener sends.
 */
package com.pritatec.mobile.android.wt.unit.calc;

import android.app.Dialog;
import android.content.Context;
import android.graphics.LinearGradient;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.XTask;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.math.XFormat;
import com.pritatec.mobile.android.gen.util.Network;
import com.pritatec.mobile.android.math.calc.CalcEngine;
import com.pritatec.mobile.android.wt.unit.DIC;
import com.pritatec.mobile.android.wt.unit.Inf;
import com.pritatec.mobile.android.wt.unit.ShareCtrl;
import com.pritatec.mobile.android.wt.unit.UnitActivity;
import com.pritatec.mobile.android.wt.unit.misc.CheckSum2;
import com.pritatec.mobile.android.wt.unit.xml.ConvertpadParser;

public abstract class CalcBasicHeader extends LinearLayout{
	protected int CalcTextLeftMg = 0;
	/**
	 * Always 0 or 1; setListener multiplies it by 10 when building listener codes.
	 */
	protected int bulBup = 0;
	protected ShareCtrl SC = UnitActivity.SC;
	Context C;
	int inputET_Hx;
	int CalcBasicP_w;
	protected CommandListener listener;

	Dialog histoDia;
	String[] histories;
	int okH;
	Button okBT;
	Button cancelBT;
	
	float IPad_textSize;
	float CalcTextSize0;
	float CalcTextSize1;
	float CalcTextSize2;
	float okButtonSize;
	
	public int IPad4x5_h;
	public int IPad4x5_w;
	public int topMg;

	static final String EQL = "=  ";
	
	public LinearGradient shader05;
	int edge;
	public int edgeK;

	public String inputS;
	public String symbolS;
 	public String titleS;
	int formAll;
	int formSub;
	boolean isCurrency;
	protected CalcMethod method;
	
	public TextView eqTV;
	public TextView resultTV;
	public int keyN;
	public double resultV; 
	public String keyS;
	public String resultS;
	
	IPad4x5 inpPad;
	public static final int CALC_INIT = 0;
	public static final int CALC_OK   = 1;
	public static final int CALC_FAILURE  = 2;
	public int calcStatus; 
	public CalcBasicHeader(Context context){
		super(context);
		C = context;
		inputS = "";
		bulBup = 0;
	}

	// Common methods
	protected void init(){
		// The update runs only when the device is online and the parser reports it is needed; any
		// exception inside the command is swallowed, so a failed update leaves the existing
		// database unchanged.
		if(Network.isOnline(C) && ConvertpadParser.isUpdateNeeded()) {
			XTask task = new XTask();
			task.setCommandListener(new CommandListener() {
				@Override
				public boolean commandPerformed(int n) {
					// Update XML database through web
					try{
						String domain = UnitActivity.DBC.db.getDomain();
						UnitActivity.DBC.db.updateXmlConvertpad(domain);
					}catch (Exception e){ }
					return true;
				}
			});
			task.execute();
		}
			
	    // Cleared on every init, so any earlier history list must be rebuilt.
	    histories = null;
	}
	
	protected void setupLayoutInfo(){
		edge = DIC.tagListEdge;
		edgeK = DIC.tagListMg * 2;
		CalcTextLeftMg = SC._I("CalcLeftMgW");
		okH = SC._I("okH");
		inputET_Hx = SC._I("calcInH");
		// Scaled and truncated: a stored height of 400 becomes (int)404.0 = 404.
		IPad4x5_h = (int)(SC._I("IPad4x5H") * 1.01);
		 IPad_textSize = SC._F("ipadTxSz");
		// Portrait and landscape use different factors; CalcBasicP_w is set only in landscape and
		// keeps its earlier value (0 at first) in portrait.
		if(SC.vertical){
			// For a pad text size of 20, this gives 20 * 0.7716 * 0.98 ≈ 15.12.
			CalcTextSize0 = IPad_textSize * 0.7716f * 0.98f;
			CalcTextSize1 = IPad_textSize * 0.8951f;
			CalcTextSize2 = IPad_textSize * 0.9105f;
		}else{
			CalcTextSize0 = IPad_textSize * 0.7935f * 0.98f;
			CalcTextSize1 = IPad_textSize * 0.9058f;
			CalcTextSize2 = IPad_textSize * 0.8442f;
			CalcBasicP_w = SC._I("CalcBasicW");
		}
		okButtonSize = SC._F("okBtSz");
		topMg = SC._I("shadeMgH");
		// Same scaling as the height but with 1.03: a stored width of 400 becomes 412.
		IPad4x5_w = (int) (SC._I("IPad4x5W") * 1.03);
		shader05 = DrawableFactory._baseBack();
	}

	// check .apk file crack. 
	public void checkBulBup(int doCheck){
		// Reset first, so a later call with doCheck 0 clears an earlier result.
		bulBup = 0;
		if(doCheck != 0){
			try{
				// SHA1 bottleneck
				String Key = XString.getReverse("1ahs_rslc_ldk_rnor");
				String sha1_1 = UnitActivity.DBC._S(Key);
				if(sha1_1.charAt(2) == 'c' && sha1_1.charAt(1) == 's')
					Inf.dumString += sha1_1.charAt(sha1_1.indexOf('?'));
				String sha1_2 = 
					CheckSum2.getSHA1(C.getApplicationInfo().sourceDir);
				
				// For doCheck 2, an SHA-1 mismatch alone sets the flag; for any other nonzero
				// value, a CRC mismatch must follow as well. Any exception (missing key, short
				// string, file error) leaves the flag at 0.
				if(!sha1_1.equals(sha1_2)){
					if(doCheck == 2)
						bulBup = 1;	// crack detected
					else{
						String crc2_1 = UnitActivity.DBC._S(XString.getReverse("2crc_ip_smdamld_os"));

						Inf.dumString += crc2_1.charAt(5);

						String crc2_2 = 
						CheckSum2.getCRC2(C.getApplicationInfo().sourceDir);
						if(!crc2_1.equals(crc2_2))
							bulBup = 1;	// crack detected
					}
				}
			}catch(Exception ex){
				// ignore checksum errors; bulBup stays 0
			}	
		}
	}

	// set format for resultS
	public void setFormat(int all, int sub){
		// Stored for XFormat.form in move, so call this before evaluating or the result is
		// formatted with 0 and 0.
		formAll = all;
		formSub = sub;
	}

	public abstract void setInput(String inputS, CalcMethod method); 

	public abstract void clearInputAll(EditText inputET);
	
	public abstract void clearInputAll();

	public abstract void clearInput(EditText inputET);

	public abstract void init(int keyN, final String[] items, final String[] labels);

	// evaluate expr, update resultS/resultV and return the calc status
	protected int move(String expr){
		// The trimmed text is stored even when evaluation fails, so the OK handler may still save
		// it to history.
		inputS = expr.trim();
			// Blank input clears the result text but leaves resultV unchanged.
			if(inputS.length() < 1)  {
				resultS = "";
				resultTV.setText(resultS);
				return CALC_INIT;
			}else {
				boolean ok = false;
				try{
					// With comma notation on, the text goes through XString.comma2period before
					// evaluation.
					String s = Inf.commaNotation ? XString.comma2period(inputS) : inputS;
					resultV = Double.parseDouble(
								engine.move(s));
					resultS = XFormat.form(formAll, formSub, resultV);
					ok = true;
					resultTV.setText(resultS);
				}catch(Exception ex){
					// On any evaluation or parse failure, resultV is zeroed and the shown result
					// is blanked.
					resultS = "";
					resultV = 0;
					resultTV.setText(resultS);
				}
				if(ok)
					return CALC_OK;
				else
					return CALC_FAILURE;
			}
	}

	// Common methods
	public void setCommandListener(CommandListener listener){
		this.listener = listener;
	}

	/**
	 * Static, so every panel shares one engine instance.
	 */
	static CalcEngine engine = new CalcEngine();
	
	protected void setListener(){
		okBT.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(SC.SO.vibOn)
					Inf.vibrator.vibrate(20);
				// update History database
				if(inputS.length() > 0 && !inputS.equals(UnitActivity.DBC._History()))
					UnitActivity.DBC.History_(inputS);
				// The code is bulBup * 10 plus the button: OK sends 1, or 11 when bulBup is 1;
				// cancel sends 0 or 10.
				listener.commandPerformed(CalcBasicHeader.this.bulBup * 10 + 1);
			}
		});
		cancelBT.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(SC.SO.vibOn)
					Inf.vibrator.vibrate(20);
				listener.commandPerformed(CalcBasicHeader.this.bulBup * 10 + 0);
			}
		});
	}
	
	// EditText customize: keep the software keyboard from showing
	protected void setTextAll(EditText et, boolean isEnableKey){
		// The final setInputType(0) sets TYPE_NULL whatever isEnableKey is; the flag still decides
		// whether all text is selected or the caret goes to the end.
		setSoftKeyEnabled(et, isEnableKey);
		setSelectionEnabled(et, isEnableKey);
		et.setInputType(0);
	}

	private void setSoftKeyEnabled(EditText et, boolean isEnableKey){
		if(isEnableKey)
			et.setInputType(InputType.TYPE_CLASS_TEXT);
		else
			et.setInputType(InputType.TYPE_NULL);
	}

	protected void setCursorEnd(EditText et){
		// Throwable is caught so a missing editable or a bad index leaves the cursor where it is.
		try {
			int len = et.getEditableText().length();
		    et.setSelection(len);
		} catch (Throwable e) {
		}
	}
	
	private void setSelectionEnabled(EditText et, boolean isEnableKey){
		// When enabled, all text is selected; otherwise the caret is placed after the last
		// character.
		try {
			int len = et.getEditableText().length();
			if(isEnableKey)
				et.setSelection(0, len);
			else
				et.setSelection(len);
		} catch (Throwable e) {
		}
	}	
	
}
