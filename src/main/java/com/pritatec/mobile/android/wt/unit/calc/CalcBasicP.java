/*
 * Builds a unit-calculator panel with a header showing a title and unit symbol, an input field
 * with a list icon, a result line, a key pad and Cancel/OK buttons. The panel is stacked in one
 * column when SC.vertical is set; otherwise the pad sits beside the result and buttons. The
 * constructor creates the views, arranges them for the orientation, then attaches listeners, so
 * each step depends on the one before. Every edit of the input runs move(), stores calcStatus and
 * enables or disables OK. Picks from the history dialog and numeric clipboard pastes are written
 * into the same field, so they pass through that watcher too.
 */
package com.pritatec.mobile.android.wt.unit.calc;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.TitleList;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.wt.unit.DIC;
import com.pritatec.mobile.android.wt.unit.Inf;
import com.pritatec.mobile.android.wt.unit.R;
import com.pritatec.mobile.android.wt.unit.UnitActivity;

/**
 * Basic unit calculator panel for portrait and landscape layouts.
 */
public class CalcBasicP extends CalcBasicHeader {

	/**
	 * Expression field that the key pad writes into and that the text watcher evaluates.
	 */
	public EditText inputET;

	private ImageView listIV;

	public TextView titleTV, symbolTV;

	/**
	 * Row containers for the portrait layout, filled at indices 0, 1, 2 and 4; landscape fills
	 * only 0 and 1.
	 */
	LinearLayout[] Ls;

	/**
	 * Framed sections: header, input plus result, and pad in portrait; landscape fills only index
	 * 0.
	 */
	TitleList[] tLists;

	public CalcBasicP(Context C) {
		// SC must be assigned before the views are built, because mkComponents and the arrange
		// methods read SC for labels and orientation.
		super(C);
		SC = UnitActivity.SC;
		setupLayoutInfo();
		symbolS = "";
		titleS = "";
		// Views must exist before arranging and before setListener, which attaches handlers to
		// inputET, listIV and okBT.
		mkComponents();
		if (SC.vertical) arrangeComponentsP(); else arrangeComponentsL();
		setListener();
		setFormat(20, 9);
		init();
	}

	public CalcBasicP(Context C, int cid, String contextA, String symbol) {
		this(C);
		// Runs after the full one-argument construction, so the caller's title and symbol replace
		// the empty ones set there.
		init(cid, new String[] { contextA }, new String[] { symbol });
	}

	/**
	 * Sets titleS and symbolS from the first entries only. For cid 106, "Length?Meter" gives title
	 * "Meter", and a context without '?' gives an empty title. Other cids except 400 keep the
	 * whole context when no '?' is present. A null or empty array clears both strings.
	 */
	public void init(int cid, String[] contexts, String[] symbols) {
		try {
			if (cid == 106) {
				String s = contexts[0].trim();
				int idx = s.indexOf('?');
				titleS = (idx < 0) ? "" : s.substring(idx + 1);
				symbolS = symbols[0].trim();
			}
			else if (cid == 400) {
				titleS = symbols[0].trim();
				symbolS = "";
			}
			else {
				String s = contexts[0].trim();
				int idx = s.indexOf('?');
				if (idx >= 0) s = s.substring(idx + 1);
				titleS = s;
				symbolS = symbols[0].trim();
			}
		} catch (Exception ex) {
			titleS = "";
			symbolS = "";
		}
		// Exceptions from updating the views are swallowed, leaving the new strings stored but not
		// shown.
		try{
		titleTV.setText(titleS);
		symbolTV.setText(symbolS);
		// INVISIBLE rather than GONE keeps the symbol's space in the header even when there is no
		// symbol.
		symbolTV.setVisibility((symbolS.length() > 0) ? View.VISIBLE : View.INVISIBLE);
		}catch(Exception ex){}
	}

	public void clearInputAll() {
		inputET.setText("");
	}
	public void clearInputAll(EditText et){
		et.setText("");
	}

	/**
	 * Removes one trailing character and puts the cursor at the new end. For example, "123"
	 * becomes "12" with the cursor at 2. An empty field is left as is.
	 */
	public void clearInput(EditText et) {
		try {
			String S = et.getText().toString();
			int len = S.length();
			if (len >= 1) {
				et.setText(S.substring(0, len - 1));
				et.setSelection(len - 1);
			}
		} catch (Exception e) {}
	}

	/**
	 * Creates and styles every view without placing any of them; each arrange method adds them to
	 * containers afterwards.
	 */
	private void mkComponents() {
		int right = 0;

		titleTV = new TextView(C);
		titleTV.setTypeface(XFont.sans);
		titleTV.setTextSize(CalcTextSize0);
		titleTV.setText(titleS);
		titleTV.setSingleLine(true);
		titleTV.setTextColor(0xffffffff);

		symbolTV = new TextView(C);
		symbolTV.setTypeface(XFont.sans);
		symbolTV.setTextSize(CalcTextSize0 * 0.82f);
		symbolTV.setText(symbolS);
		symbolTV.setSingleLine(true);
		symbolTV.setTextColor(0xffffffff);
		symbolTV.setPadding(DIC.symbolMarginLR, 0, DIC.symbolMarginLR, 0);
		// The symbol gets its own rounded background so it stands out from the title beside it.
		ShapeDrawable d = XTools.getShapeDrawable(DIC.edge4symbol * 2, DIC.symbolBackShade);
		symbolTV.setBackgroundDrawable(d);

		inputET = new EditText(C);
		inputET.setTypeface(XFont.sans);
		inputET.setTextSize(CalcTextSize1);
		inputET.setPadding(CalcTextLeftMg, 0, 1, right);
		inputET.setSingleLine(true);
		inputET.setTextColor(Color.rgb(0, 0, 0));
		inputET.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		d = XTools.getShapeDrawable(edge, DrawableFactory._shader06B());
		inputET.setBackgroundDrawable(d);
		inputET.setCursorVisible(true);

		listIV = new ImageView(C);
		listIV.setImageResource(R.drawable.list_down);
		listIV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		// Starts GONE, so only resultTV shows in the result row until something elsewhere makes it
		// visible.
		eqTV = new TextView(C);
		eqTV.setTypeface(XFont.sans);
		eqTV.setTextSize(CalcTextSize2 * 0.85f);
		eqTV.setBackgroundColor(0);
		eqTV.setTextColor(Color.rgb(180, 180, 180));
		eqTV.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		eqTV.setText(SC._L("clllsmwqofeoxlnekt") + " : ");
		eqTV.setVisibility(View.GONE);

		resultTV = new TextView(C);
		resultTV.setTypeface(XFont.sans);
		resultTV.setTextSize(CalcTextSize2);
		resultTV.setSingleLine(true);
		resultTV.setBackgroundColor(0);
		resultTV.setTextColor(Color.rgb(255, 255, 160));
		resultTV.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

		// The pad is bound to inputET here, so key presses edit the same field that the text
		// watcher watches.
		inpPad = new IPad4x5(this);
		inpPad.setEditText(inputET);

		okBT = new Button(C);
		okBT.setTypeface(XFont.sans);
		okBT.setPadding(1, 1, 1, 1);
		okBT.setTextSize(okButtonSize);
		okBT.setText(SC._L("toyy_nry_tnwiczdvm"));
		okBT.setSingleLine();

		cancelBT = new Button(C);
		cancelBT.setTypeface(XFont.sans);
		cancelBT.setPadding(1, 1, 1, 1);
		cancelBT.setTextSize(okButtonSize);
		cancelBT.setText(SC._L("otobdkcfreamqnrjtm"));
		cancelBT.setSingleLine();

		// Arrays are only allocated here; the arrange methods fill the slots they use.
		Ls = new LinearLayout[5];

		tLists = new TitleList[3];
	}

	/**
	 * Portrait layout: header, input-and-result box, pad and button row stacked in one black
	 * column.
	 */
	private void arrangeComponentsP() {
		// for header
		Ls[0] = new LinearLayout(C);
		Ls[0].setOrientation(LinearLayout.HORIZONTAL);
		Ls[0].setBackgroundColor(0);
		Ls[0].setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		l.setMargins(1, 1, 0, 0);
		Ls[0].addView(titleTV, l);
		l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		l.setMargins(DIC.symbolMarginLR * 2, 2, 0, 0);
		Ls[0].addView(symbolTV, l);

		// input string
		l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		Ls[1] = new LinearLayout(C);
		Ls[1].addView(mkInputField(), l);

		// result section
		Ls[2] = mkRnV_vertical();

		// ok/cancel button
		View[] views = { cancelBT, okBT };
		float[] weights = { 0.5f, 0.5f };
		// Cancel and OK share the row equally, each with weight 0.5, across the pad's width.
		Ls[4] = XTools.arrange2Views(0, views, weights, new int[] { 0, topMg, 0, 0 }, IPad4x5_w);
		// On SDK levels below 15 the button row gets a light gray background.
		if (Build.VERSION.SDK_INT < 15)Ls[4].setBackgroundColor(Color.LTGRAY);
		int mg = DIC.tagListMg;
		tLists[0] = new TitleList(C, null, new View[] { Ls[0] }, 1, -1, mg, edge / 4);
		tLists[0].setMemberShader(null);
		ShapeDrawable d = XTools.getShapeDrawable(edge / 2, DrawableFactory._baseBack());
		tLists[0].setBackgroundDrawable(d);

		tLists[1] = new TitleList(C, null, new View[] { Ls[1], Ls[2] }, 1, -1, mg, edge / 3);
		d = XTools.getShapeDrawable(edge, shader05);
		tLists[1].setBackgroundDrawable(d);
		tLists[1].setMemberShader(null);
		tLists[2] = new TitleList(C, null, new View[] { inpPad }, 1, -1, 0, edge / 3);
		d = XTools.getShapeDrawable(edge, shader05);
		tLists[2].setBackgroundDrawable(d);
		tLists[2].setMemberShader(null);

		LinearLayout L = new LinearLayout(C);
		L.setOrientation(LinearLayout.VERTICAL);
		L.setBackgroundColor(Color.BLACK);
		L.setGravity(Gravity.CENTER);
		// -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT constants, so the header and
		// input boxes span the column while the pad keeps its own size.
		l = new LinearLayout.LayoutParams(-1, -2);
		l.setMargins(1, 1, 1, 1);
		L.addView(tLists[0], l);
		l = new LinearLayout.LayoutParams(-1, -2);
		l.setMargins(1, 1, 1, 1);
		L.addView(tLists[1], l);
		l = new LinearLayout.LayoutParams(-2, -2);
		l.setMargins(1, 1, 1, 1);
		L.addView(tLists[2], l);
		l = new LinearLayout.LayoutParams(-1, okH);
		l.setMargins(0, 3, 0, 0);
		L.addView(Ls[4], l);

		// Column width is the pad width plus a margin on each side, minus 1. For example, a pad of
		// 300 and mg of 4 give 307.
		l = new LinearLayout.LayoutParams(IPad4x5_w + mg * 2 - 1, -2);
		this.addView(L, l);

		setGravity(Gravity.CENTER);
	}

	/**
	 * Landscape layout: header and input on top, and below them the pad on the left with the
	 * result and buttons on the right.
	 */
	private void arrangeComponentsL() {
		// for header
		Ls[0] = new LinearLayout(C);
		Ls[0].setOrientation(LinearLayout.HORIZONTAL);
		Ls[0].setBackgroundColor(0);
		Ls[0].setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		l.setMargins(1, 1, 0, 0);
		Ls[0].addView(titleTV, l);
		l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		l.setMargins(DIC.symbolMarginLR * 2, 2, 0, 0);
		Ls[0].addView(symbolTV, l);

		// input string
		l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		Ls[1] = new LinearLayout(C);
		Ls[1].addView(mkInputField(), l);

		int mg = edgeK;

		TitleList Ls2 = new TitleList(C, null, new View[] { inpPad }, 1, -1, 0, edge / 3);
		ShapeDrawable dx = XTools.getShapeDrawable(edge, shader05);
		Ls2.setBackgroundDrawable(dx);
		Ls2.setMemberShader(null);

		// --------  result & ok/cancel buttons ------------------------
		LinearLayout La = new LinearLayout(C);
		La.setOrientation(LinearLayout.VERTICAL);
		La.setBackgroundColor(0);
		La.setGravity(Gravity.TOP | Gravity.CENTER);
		l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		l.setMargins(1, 1, 1, 0);
		La.addView(mkRnV_horizontal(), l);

		LinearLayout t1 = LLWrap(C, cancelBT, -1, okH);
		LinearLayout t2 = LLWrap(C, okBT, -1, okH);

		// Each button is wrapped by LLWrap so both get a fixed height of okH inside the TitleList.
		TitleList okCancelL = new TitleList(C, null, new View[] { t1, t2 }, 1, -1, new int[] { 1, 2, 1, 0 }, edge, false);
		okCancelL.setMemberShader(null);
		ShapeDrawable d = XTools.getShapeDrawable(edge / 2, DrawableFactory.shader00);
		okCancelL.setBackgroundDrawable(d);
		// The id lets the RelativeLayout ABOVE rule refer to the button list, so the result area
		// fills the space above the buttons, which are pinned to the bottom.
		int id = 21546;
		okCancelL.setId(id);

		// ------ combine --------------------------------------------------------
		RelativeLayout Lx = new RelativeLayout(C);
		Lx.setBackgroundColor(0);
		RelativeLayout.LayoutParams r = new RelativeLayout.LayoutParams(-1, -2);
		r.setMargins(1, 0, 1, 1);
		r.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		Lx.addView(okCancelL, r);
		RelativeLayout.LayoutParams r1 = new RelativeLayout.LayoutParams(-1, -1);
		r1.addRule(RelativeLayout.ABOVE, id);
		Lx.addView(La, r1);

		// -----------------------------------------------------------------------
		LinearLayout Ly = new LinearLayout(C);
		Ly.setBackgroundColor(0);
		Ly.setOrientation(LinearLayout.HORIZONTAL);
		// The pad and the right-hand column share the same height, IPad4x5_h + 4, so the buttons
		// line up with the bottom of the pad.
		LinearLayout.LayoutParams l4 = new LinearLayout.LayoutParams(IPad4x5_w, IPad4x5_h + 4);
		l4.setMargins(0, 0, 0, 0);
		Ly.addView(Ls2, l4);
		LinearLayout.LayoutParams l5 = new LinearLayout.LayoutParams(-1, IPad4x5_h + 4);
		l5.setMargins(0, 0, 0, 0);
		Ly.addView(Lx, l5);

		tLists[0] = new TitleList(C, null, new View[] { Ls[0] }, 1, -1, mg, edge / 4);
		tLists[0].setMemberShader(null);
		d = XTools.getShapeDrawable(edge / 2, DrawableFactory._baseBack());
		tLists[0].setBackgroundDrawable(d);

		LinearLayout L = new LinearLayout(C);
		L.setOrientation(LinearLayout.VERTICAL);
		L.setBackgroundColor(Color.BLACK);
		L.setGravity(Gravity.CENTER);
		l = new LinearLayout.LayoutParams(-1, -2);
		l.setMargins(1, 1, 1, 1);
		L.addView(tLists[0], l);
		l = new LinearLayout.LayoutParams(-1, -2);
		l.setMargins(1, 1, 1, 1);
		L.addView(Ls[1], l);
		l = new LinearLayout.LayoutParams(-2, -1);
		l.setMargins(1, 1, 1, 1);
		L.addView(Ly, l);

		// The panel width is fixed to CalcBasicP_w, and its height fills the parent.
		l = new LinearLayout.LayoutParams(CalcBasicP_w, -1);
		addView(L, l);
		setGravity(Gravity.CENTER);
	}

	/**
	 * Puts the list icon at the right edge and lets inputET fill the space to its left. The icon
	 * is 70% of okH wide in portrait and 90% in landscape; for example, an okH of 60 gives 42 or
	 * 54.
	 */
	private RelativeLayout mkInputField() {
		int mg = edgeK;
		double d = (SC.vertical) ? okH * 0.7d : okH * 0.9d;
		RelativeLayout Lx = new RelativeLayout(C);
		Lx.setBackgroundColor(0);
		RelativeLayout.LayoutParams r = new RelativeLayout.LayoutParams((int) d, inputET_Hx);
		r.setMargins(1, 1, mg, 1);
		r.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		Lx.addView(listIV, r);
		// The LEFT_OF rule below looks views up by this id, so the two values must stay equal.
		listIV.setId(257509);
		RelativeLayout.LayoutParams r1 = new RelativeLayout.LayoutParams(-1, inputET_Hx);
		r1.setMargins(mg, 1, mg, 1);
		r1.addRule(RelativeLayout.LEFT_OF, 257509);
		Lx.addView(inputET, r1);
		return Lx;
	}

	/**
	 * Result row with the label on the left and resultTV filling the rest, right-aligned.
	 */
	private LinearLayout mkRnV_vertical() {

		LinearLayout La = new LinearLayout(C);
		LinearLayout L = new LinearLayout(C);
		L.setOrientation(LinearLayout.HORIZONTAL);
		L.setBackgroundColor(0);

		LinearLayout L0 = new LinearLayout(C);
		LinearLayout L1 = new LinearLayout(C);
		L1.setBackgroundColor(0);

		LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT);
		l.setMargins(edge * 2, 0, 0, 0);
		L1.addView(eqTV, l);
		l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT);
		L.addView(L1, l);
		l = new LinearLayout.LayoutParams(-1, -1);
		l.setMargins(0, 0, edge * 2, 0);
		L.addView(resultTV, l);

		return L;
	}

	/**
	 * Landscape result box: label and result in a framed TitleList with a horizontal margin of
	 * edge.
	 */
	private LinearLayout mkRnV_horizontal() {

		TitleList tl = new TitleList(C, null, new View[] { eqTV, resultTV }, 1, -1, new int[] { edge, 0, edge, 0 }, edge, false);

		ShapeDrawable d = XTools.getShapeDrawable(edge, shader05);
		tl.setBackgroundDrawable(d);
		tl.setMemberShader(null);
		return tl;
	}

	/**
	 * Converts the text to the configured comma notation, shows it and evaluates it. setText also
	 * fires the watcher, and the explicit move call stores the status again. Any exception, such
	 * as a null s, leaves the field and status unchanged.
	 */
	public void setInput(String s, CalcMethod _method) {
		this.method = _method;
		try {
			String S = XString.changeNotationOne(s.trim(), Inf.commaNotation);
			inputET.setText(S);
			calcStatus = move(S);
			setTextAll(inputET, true);
			// Input type 0 is TYPE_NULL, which stops the soft keyboard from opening for this
			// field; input then comes from the pad.
			inputET.setInputType(0);
		} catch (Exception e) {}
	}

	protected void setListener() {
		super.setListener();
		setEditTextListener(inputET);

		listIV.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Vibrates for 20 ms only when the vibration option is on.
				if (SC.SO.vibOn) Inf.vibrator.vibrate(20);
				invokeHistoryDialog();
			}
		});

		listIV.setOnLongClickListener(new View.OnLongClickListener() {

			// Pastes clipboard text only if Double.parseDouble accepts it. For example, "12.5" is
			// pasted and a toast shows it, while "abc" returns false so the long click is not
			// consumed.
			public boolean onLongClick(View v) {
				boolean rc = false;
				if (UnitActivity.clipboard.hasText()) {
					CharSequence cs = UnitActivity.clipboard.getText();
					try {
						Double.parseDouble(cs.toString());
					} catch (NumberFormatException nfe) {
						return rc;
					}
					rc = true;
					inputET.setText(cs);
					String S = "   [ " + cs + " ] ";
					Toast t = Toast.makeText(C, S, Toast.LENGTH_SHORT);
					t.show();

				}
				return rc;
			}

		});
	}

	protected void setEditTextListener(EditText et) {
		et.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			// Re-evaluates on every edit, so OK always reflects the current text.
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				calcStatus = move(s.toString());
				// status 2 means the input cannot be calculated
				boolean f = calcStatus != 2;
				okBT.setEnabled(f);
			}

		});

		et.setOnTouchListener(new View.OnTouchListener() {

			// Returning true consumes the touch, so the EditText's own touch handling does not
			// run; setTextAll on inputET runs instead.
			public boolean onTouch(View v, MotionEvent event) {
				setTextAll(inputET, false);
				return true;
			}
		});
	}

	/**
	 * Wraps a view in a new LinearLayout with the given width and height parameters, so the view
	 * keeps that size inside containers that lay out their members.
	 */
	public static LinearLayout LLWrap(Context C, View v, int wRule, int hRule) {
		LinearLayout L = new LinearLayout(C);
		LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(wRule, hRule);
		L.addView(v, l);
		return L;
	}

	/**
	 * The instanceof test is false when histoDia is null, so the first call goes on to build a
	 * dialog. A later call while a dialog is showing does nothing.
	 */
	private void invokeHistoryDialog() {
		if (histoDia instanceof Dialog && histoDia.isShowing()) return;
		CalcHistoView chv = new CalcHistoView(this);
		chv.setCommandListener(new CommandListener() {
			// Picking an entry closes the dialog and loads histories[index] through setInput with
			// a null method.
			public boolean commandPerformed(int index) {
				histoDia.dismiss();
				setInput(histories[index], null);
				return true;
			}
		});
		histoDia = new Dialog(C);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The window feature must be requested before content is added, otherwise Android throws
		// an exception.
		histoDia.requestWindowFeature(Window.FEATURE_NO_TITLE);
		histoDia.addContentView(chv, lp);
		histoDia.show();

	}

}
