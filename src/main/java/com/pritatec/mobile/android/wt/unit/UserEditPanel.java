/*
 * Abstract layout base for editing a list of user-defined units, where each SymbMult row holds a
 * symbol field, a multiplier or arithmetic-expression field, and a clear button. Rows live in
 * symbMults, and lastIndex counts how many of them are active. Pressing a row's clear button finds
 * that row among its siblings and calls removeUnit, which shifts the later rows up through
 * copyFrom, hides the freed slot and re-enables addBT. Text edits seen by TextInputMonitor and
 * clear clicks set the changed flag that isChanged reports. Rows check their own input with
 * isCorrect, which moves focus to the first bad field.
 */
package com.pritatec.mobile.android.wt.unit;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.TitleList;
import com.pritatec.mobile.android.gen.awt.ValueField;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.math.ArithmeticF;
import com.pritatec.mobile.android.gen.math.XMath;

abstract public class UserEditPanel extends LinearLayout {
    UserEditActivity C;
    static final String[] titles_ = { "smakz_hlgaakppcdfq",
	    "wxdadmigdprv_ux_pq", "snbnljbrhrpfmaii_r", "vxndjofb_pajqkujar" };
    final String[] titles;
    static int UNITS_SIZE;
    static int[] userRowMargin = new int[4];

    boolean changed = false;
    int unitId;
    EditText categoryTF;
    /**
     * Number of active rows at the front of symbMults; indexOf and removeUnit only look at slots
     * below this bound.
     */
    int lastIndex = 0;
    SymbMult[] symbMults;
    TextInputMonitor textMonitor = new TextInputMonitor();
    DigitListener digitListener = new DigitListener();
    ArithListener arithListener = new ArithListener();

    class TextInputMonitor implements TextWatcher {
	public void afterTextChanged(Editable s) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
		int after) {
	}

	/**
	 * Any text change marks the panel as changed; the other two callbacks do nothing.
	 */
	public void onTextChanged(CharSequence s, int start, int before,
		int count) {
	    changed = true;
	}
    }

    /**
     * Limits keys to Inf.numberChars but reports a plain text input type, so the text keyboard is
     * offered rather than a numeric one.
     */
    class DigitListener extends DigitsKeyListener {
	@Override
	public int getInputType() {
	    return InputType.TYPE_CLASS_TEXT;
	}

	@Override
	protected char[] getAcceptedChars() {
	    return Inf.numberChars;
	}
    }

    /**
     * Works like DigitListener but accepts Inf.arithChars, so expression rows can take operator
     * characters.
     */
    class ArithListener extends DigitsKeyListener {
	@Override
	public int getInputType() {
	    return InputType.TYPE_CLASS_TEXT;
	}

	@Override
	protected char[] getAcceptedChars() {
	    return Inf.arithChars;
	}
    }

    /* layout information */
    int UDSymbMultH, bottomMargin, shadeHeight, topMg;
    float SrcTitleTxSize0, symMultTxSize;
    int edgeR;

    LinearLayout main;
    TextView[] titleTV;
    Button addBT;
    ShareCtrl shareCtrl = UserEditActivity.SC;
    final String unknownErr = shareCtrl._L("baficzocljxzsbdcis");
    final String inputErr = shareCtrl._L("lpqbwfhglyvngj_jls");
    final String dupliErr = shareCtrl._L("_wvq_mld_epqjmulss");
    final String invalid1 = shareCtrl._L("axc_vr_kupycnbfuvs");
    final String invalid2 = shareCtrl._L("dhyjtvwwvqvwxkbuws");
    final String symDupErr = shareCtrl._L("wnliqzy_qan_r_pnxs");
    final String reqUnits2 = shareCtrl._L("qp_c_aapm_uuqyrnzs");
    final String insuffData = shareCtrl._L("fdgqlwvkfa_yrvaw_t");
    final String catName = shareCtrl._L("wro_sjmite_kqbf_dt");
    final String alreadyExist = shareCtrl._L("khmvuoiayej__rghht");
    TitleList unitsList;

    /* constructor */
    public UserEditPanel(UserEditActivity context) {
	super(context);
	titles = shareCtrl._L(titles_);
	// Must run before setShadeEdge, because shadeHeight is only filled in here and would otherwise
	// still be 0.
	setupLayoutInfo();
	DrawableFactory.setShadeEdge(shadeHeight);
    }

    private void setupLayoutInfo() {
	edgeR = DIC.tagListEdge;
	shadeHeight = shareCtrl._I("shadeMgH");
	// Top and bottom margins share the same configured value.
	bottomMargin = topMg = shareCtrl._I("topMgH");
	UDSymbMultH = shareCtrl._I("usrEdH");
	SrcTitleTxSize0 = shareCtrl._F("hdTxSz");
	symMultTxSize = shareCtrl._F("ediTxSz");
    }

    void setupBitmap() {
    }

    void recycleBitmap() {
    }

    public boolean isChanged() {
	return changed;
    }

    public abstract boolean menuSave();

    protected class SymbMult extends LinearLayout implements View.OnTouchListener,
	    View.OnClickListener {
	EditText symbTF;
	ValueField multTF;
	ImageButton clearV;

	private void mkComponents() {
	    symbTF = new EditText(C);
	    symbTF.setTypeface(XFont.sans);
	    symbTF.setSingleLine();
	    symbTF.setTextSize(TypedValue.COMPLEX_UNIT_SP, symMultTxSize);
	    symbTF.setHint(shareCtrl._L("qrfs_qnyinqa_helgr"));
	    multTF = new ValueField(C);
	    multTF.setTypeface(XFont.sans);
	    multTF.setSingleLine();
	    multTF.setTextSize(TypedValue.COMPLEX_UNIT_SP, symMultTxSize);
	    String hint;
	    // Arithmetic rows get a random sample expression as their hint, while multiplier rows get
	    // a fixed localized hint.
	    if (isArithmetic)
		hint = XMath.randomArith();
	    else
		hint = shareCtrl._L("bvgvbglopcqqhigyir");
	    multTF.setHint(hint);
	    // Which key filter multTF gets follows the row mode, so each field accepts only the
	    // characters of its own kind.
	    multTF.setKeyListener(isArithmetic ? arithListener : digitListener);
	    multTF.setFormat(DIC.formAll, DIC.formSub);
	    clearV = new ImageButton(C);
	    clearV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
	    clearV.setImageResource(R.drawable.ic_menu_erase);
	    clearV.setOnClickListener(this);
	    clearV.setPadding(2, 2, 2, 2);
	}

	SymbMult[] siblings;
	boolean isBuiltInCategory;
	boolean isArithmetic;

	public SymbMult(Context context, boolean isBuiltInCategory) {
	    this(context, isBuiltInCategory, false);
	}

	public SymbMult(Context context, boolean isBuiltInCategory,
		boolean isArithmetic) {
	    super(context);
	    this.isBuiltInCategory = isBuiltInCategory;
	    this.isArithmetic = isArithmetic;
	    mkComponents();
	    LinearLayout.LayoutParams llp;
	    llp = new LinearLayout.LayoutParams(-1, -2);
	    addView(arrangeLayout(), llp);
	}

	/**
	 * Finds this row's position in the shared array given to setSibling, removes it, then asks
	 * unitsList to refresh its visibility.
	 */
	public void onClick(View v) {
	    changed = true;
	    int index = indexOf(this, siblings);
	    removeUnit(index);
	    unitsList.notifyVisibility();
	}

	/**
	 * Returning false leaves the touch to the views' normal handling.
	 */
	public boolean onTouch(View v, MotionEvent event) {
	    return false;
	}

	public void setSibling(SymbMult[] siblings) {
	    this.siblings = siblings;
	}

	public LinearLayout arrangeLayout() {
	    // Wraps each of the three views in its own layout of height UDSymbMultH, then arranges
	    // them with width fractions .5, .5 and w across shareCtrl.width - 8.
	    LinearLayout[] ll = new LinearLayout[3];
	    View[] views = { symbTF, multTF, clearV };
	    for (int i = 0; i < ll.length; i++) {
		ll[i] = new LinearLayout(C);
		ll[i].setPadding(0, 0, 0, 0);
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(-1,
			UDSymbMultH);
		ll[i].addView(views[i], llp);
	    }
	    float w = shareCtrl.vertical ? .11f : .072f;
	    return XTools.arrange2Views(0, ll, new float[] { .5f, .5f, w },
		    userRowMargin, shareCtrl.width - 8);
	}

	protected void setValueOnly(String symb, double multiplier) {
	    symbTF.setText(symb);
	    multTF.setValue(multiplier);
	}

	/**
	 * Shows the symbol without its user prefix; in a built-in category, a symbol lacking that
	 * prefix gets a disabled clear button, so only user-added units there can be removed.
	 */
	public void setValue(String symb, double multiplier) {
	    String plainSymb = removePrefix(symb);
	    symbTF.setText(plainSymb);
	    multTF.setValue(multiplier);
	    boolean enabledButton = true;
	    if (isBuiltInCategory && Inf.hasUserPrefix(symb) == false)
		enabledButton = false;
	    setButtonEnabled(enabledButton);
	}

	/**
	 * Shows the expression with commas when Inf.commaNotation is set; isCorrectArith turns them
	 * back into periods before parsing.
	 */
	public void setValue(String symb, String arithExp) {
	    String plainSymb = removePrefix(symb);
	    symbTF.setText(plainSymb);
	    if (Inf.commaNotation == true)
		arithExp = XString.period2comma(arithExp);
	    multTF.setText(arithExp);
	    boolean enabledButton = true;
	    if (isBuiltInCategory && Inf.hasUserPrefix(symb) == false)
		enabledButton = false;
	    clearV.setEnabled(enabledButton);
	}

	private void setButtonEnabled(boolean enabledButton) {
	    if (enabledButton)
		clearV.setEnabled(true);
	    else
		clearV.setEnabled(false);
	}

	/**
	 * Passing null empties the row, which is how removeUnit clears the freed last slot.
	 */
	public void copyFrom(SymbMult src) {
	    if (src != null) {
		String symS = src.symbTF.getText().toString();
		symbTF.setText(symS);
		multTF.clone(src.multTF);
	    } else {
		symbTF.setText("");
		multTF.clone(null);
	    }
	}

	public void setFocusEnabled(boolean enabled) {
	    symbTF.setFocusable(enabled);
	    symbTF.setFocusableInTouchMode(enabled);
	    multTF.setFocusable(enabled);
	    multTF.setFocusableInTouchMode(enabled);
	}

	public boolean isCorrect() {
	    return isArithmetic ? isCorrectArith() : isCorrectMulti();
	}

	/**
	 * Checks in order: the symbol must not be blank, the multiplier text must not be empty, it
	 * must parse as a double, and it must not be near zero; for example "0" fails and focuses
	 * multTF, while "1000" passes.
	 */
	private boolean isCorrectMulti() {
	    boolean correct = false;
	    String symb = symbTF.getText().toString().trim();
	    if (symb.length() < 1)
		symbTF.requestFocus();
	    else { // symb ok
		String multS = multTF.getValueText(false);
		if (multS.length() < 1)
		    multTF.requestFocus();
		else { // mult exists
		    double mult;
		    try {
			mult = Double.parseDouble(multS);
		    } catch (NumberFormatException nfe) {
			multTF.requestFocus();
			return correct;
		    }
		    // Any magnitude below 1e-20 counts as zero and is rejected.
		    if (Math.abs(mult) < 1e-20)
			multTF.requestFocus();
		    else
			correct = true;
		}
	    }
	    return correct;
	}

	private boolean isCorrectArith() {
	    boolean correct = false;
	    String symb = symbTF.getText().toString().trim();
	    if (symb.length() < 1)
		symbTF.requestFocus();
	    else { // symb ok
		try {
		    String arithS = multTF.getText().toString().trim();
		    if (Inf.commaNotation == true)
			arithS = XString.comma2period(arithS);
		    // An expression without the variable x is rejected by jumping to the catch block.
		    if (arithS.indexOf("x") < 0)
			throw new Exception();
		    else {
			// Evaluating the expression at x = 1 is the test: any exception from parsing or
			// evaluation leaves correct false and focuses multTF.
			new ArithmeticF(arithS, "x", 1.e-11).function(1);
			correct = true;
		    }
		} catch (Exception e) {
		    multTF.requestFocus();
		}
	    }
	    return correct;
	}
    }

    /**
     * Compares by identity and returns -1 when the row is not among the first lastIndex entries.
     */
    protected int indexOf(SymbMult symbMult, SymbMult[] symbMults) {
	int ret = -1;
	for (int i = 0; i < lastIndex; i++) {
	    if (symbMult == symbMults[i]) {
		ret = i;
		break;
	    }
	}
	return ret;
    }

    /**
     * Example with lastIndex 3 and index 0: lastIndex becomes 2, slot 2 is hidden, rows 1 and 2
     * are copied into slots 0 and 1, slot 2 is cleared, and focus goes to slot 1. Returns false
     * only when there are no rows.
     */
    public boolean removeUnit(int index) {
	boolean ret = false;
	if (lastIndex < 1)
	    return ret;
	lastIndex--;
	symbMults[lastIndex].setVisibility(View.GONE);
	for (int i = index; i < lastIndex; i++) {
	    symbMults[i].copyFrom(symbMults[i + 1]);
	}
	symbMults[lastIndex].copyFrom(null);
	// Focuses the last remaining row, or slot 0 when none remain.
	int sli = lastIndex < 1 ? 0 : lastIndex - 1;
	symbMults[sli].symbTF.requestFocus();
	// Removing a row frees space again, so adding is re-enabled below the UNITS_SIZE limit.
	if(lastIndex < UNITS_SIZE)
	    addBT.setEnabled(true);
	if (ret == false)
	    ret = true;
	return ret;
    }

    /**
     * When the trimmed symbol has a user prefix, returns the text after its first space; otherwise
     * returns the argument untrimmed.
     */
    protected static String removePrefix(String symb) {
	String trimmed = symb.trim();
	if (Inf.hasUserPrefix(trimmed)) {
	    int pi = trimmed.indexOf(' ');
	    symb = trimmed.substring(pi + 1);
	}
	return symb;
    }

    /**
     * Builds '?', a space and the trimmed symbol, so " km " becomes "? km".
     */
    protected static String addPrefix(String symb) {
	return String.valueOf('?') + ' ' + symb.trim();
    }
 
    protected int idSeq = 100;

    protected void checkPaidx() {
    }
}
