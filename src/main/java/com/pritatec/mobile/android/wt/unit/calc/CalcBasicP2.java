/*
 * Splits one value across two entry fields and merges the two fields back into one value, as a
 * keypad-driven panel. The constructor builds the views, lays them out for portrait or landscape,
 * and attaches listeners; init fills in the labels. setInput stores the CalcMethod, uses
 * method.split to fill both fields, and sets calcStatus through move. After that, every edit to
 * either field is merged through method.merge in getMergeValue, passed to move, and enables okBT
 * unless the status is 2. The focused field decides which field the shared IPad4x5 keypad types
 * into and which labels are highlighted.
 */
package com.pritatec.mobile.android.wt.unit.calc;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.TitleList;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.wt.unit.DIC;
import com.pritatec.mobile.android.wt.unit.Inf;
import com.pritatec.mobile.android.wt.unit.UnitActivity;

public class CalcBasicP2 extends CalcBasicHeader {
  /**
   * Index 0 is the first field and index 1 the second; the focus, touch and merge code is written
   * for exactly two entries.
   */
  public TextView[] titleTVs = new TextView[2], symbolTVs = new TextView[2];
  public EditText[] inputETs = new EditText[2];
  /**
   * titleS1 and symbolS1 label the second field, and titleResult is the text shown in eqTV next to
   * the result.
   */
  String titleS1, symbolS1, titleResult;
  /**
   * selectBack marks the focused field and normalBack the other one; the focus listener swaps
   * them.
   */
  ShapeDrawable selectBack, normalBack;

  /**
   * Portrait layout fills slots 0, 1, 2 and 4, while landscape layout fills only slots 0 and 1.
   */
  LinearLayout[] Ls;
  /**
   * Portrait layout uses all three lists; landscape layout builds only tLists[0] and keeps its
   * other lists in locals.
   */
  TitleList[] tLists;

  /**
   * The order of calls matters: setupLayoutInfo creates the drawables and text sizes that
   * mkComponents reads, and setListener needs the fields and okBT already built.
   */
  public CalcBasicP2(Context c) {
    super(c);
    SC = UnitActivity.SC;
    setupLayoutInfo();
    // Strings are set to empty before mkComponents so that its setText calls and init's length
    // checks never see null.
    titleResult = symbolS1 = titleS1 = symbolS = titleS = "";
    mkComponents();
    if (UnitActivity.SC.vertical) arrangeComponentsP();
    else arrangeComponentsL();
    setListener();
    setFormat(20, 9);
    init();
  }

  protected void setupLayoutInfo() {
    super.setupLayoutInfo();
    
    // These drawables must exist before mkComponents, which gives both fields selectBack until
    // focus picks one.
    selectBack = XTools.getShapeDrawable(edge, DrawableFactory._shader06B());
    normalBack = XTools.getShapeDrawable(edge, DrawableFactory._shader02A());
    // Portrait text is 10% smaller; for example, a size of 20 becomes 18, and this must happen
    // before mkComponents applies it.
    if (UnitActivity.SC.vertical) {
      CalcTextSize0 *= 0.9f;
      CalcTextSize1 *= 0.9f;
    }
  }

  /**
   * The first two entries of each array label the two fields, and an optional third context entry
   * labels the result. If either array is shorter than two, the exception resets every label to
   * empty. An empty symbol is made INVISIBLE, so it keeps its space in the row.
   */
  public void init(int cid, String[] unitCntx, String[] unitSym) {
    try {
      titleS = unitCntx[0].trim();
      symbolS = unitSym[0].trim();
      titleS1 = unitCntx[1].trim();
      symbolS1 = unitSym[1].trim();
      if (unitCntx.length > 2) titleResult = unitCntx[2].trim();
    } catch (Exception e) {
      titleS = ""; symbolS = ""; titleS1 = ""; symbolS1 = ""; titleResult = "";
    }
    try {
      titleTVs[0].setText(titleS);
      symbolTVs[0].setText(symbolS);
      symbolTVs[0].setVisibility(symbolS.length() > 0 ? View.VISIBLE : View.INVISIBLE);
      titleTVs[1].setText(titleS1);
      symbolTVs[1].setText(symbolS1);
      symbolTVs[1].setVisibility(symbolS1.length() > 0 ? View.VISIBLE : View.INVISIBLE);
      // eqTV is only ever made visible here; this method never hides it again.
      if (titleResult.length() > 0) {
        eqTV.setText(titleResult);
        eqTV.setVisibility(View.VISIBLE);
      }
      // Giving focus to the first field fires the focus listener, which points the keypad at that
      // field.
      inputETs[0].requestFocus();
    } catch (Exception e) {
    }
  }

  /**
   * Each setText fires the text watcher, so the merged status is worked out again after clearing.
   */
  public void clearInputAll() {
    for (int i = 0; i < inputETs.length; i++) {
      inputETs[i].setText("");
    }
    inputETs[0].requestFocus();
  }

  public void clearInputAll(EditText et) {
    et.setText("");
  }

  /**
   * Removes the last character and puts the cursor at the end; for example, "12.5" becomes "12."
   * with the cursor at 3. Empty text is left alone.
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
   * Builds a label, a symbol badge and a field for each of the two inputs, then the result views,
   * the keypad and the buttons. The label text here is empty; init sets the real text later.
   */
  private void mkComponents() {
    for (int i = 0; i < inputETs.length; i++) {
      titleTVs[i] = new TextView(C);
      titleTVs[i].setTypeface(XFont.sans);
      titleTVs[i].setTextSize(CalcTextSize0);
      titleTVs[i].setText(titleS);
      titleTVs[i].setSingleLine(true);
      titleTVs[i].setTextColor(Color.WHITE);
  
      symbolTVs[i] = new TextView(C);
      symbolTVs[i].setTypeface(XFont.sans);
      symbolTVs[i].setTextSize(CalcTextSize0*0.82f);
      symbolTVs[i].setText(symbolS);
      symbolTVs[i].setSingleLine(true);
      symbolTVs[i].setTextColor(Color.WHITE);
      symbolTVs[i].setPadding(DIC.symbolMarginLR,0,DIC.symbolMarginLR,0);
      ShapeDrawable d = XTools.getShapeDrawable(DIC.edge4symbol*2, DIC.symbolBackShade);
      symbolTVs[i].setBackgroundDrawable(d);
      
      inputETs[i] = new EditText(C);
      inputETs[i].setTypeface(XFont.sans);
      inputETs[i].setTextSize(CalcTextSize1);
      inputETs[i].setPadding(CalcTextLeftMg, 0, 1, 0);
      inputETs[i].setSingleLine(true);
      inputETs[i].setTextColor(Color.rgb(0, 0, 0));
      inputETs[i].setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
      inputETs[i].setBackgroundDrawable(selectBack);
      inputETs[i].setCursorVisible(true);
    }
    eqTV = new TextView(C);
    eqTV.setTypeface(XFont.sans);
    eqTV.setTextSize(CalcTextSize2 * 0.85f);
    eqTV.setBackgroundColor(Color.TRANSPARENT);
    eqTV.setTextColor(Color.rgb(180, 180, 180));
    eqTV.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
    eqTV.setVisibility(View.INVISIBLE);
  
    resultTV = new TextView(C);
    resultTV.setTypeface(XFont.sans);
    resultTV.setTextSize(CalcTextSize2);
    resultTV.setSingleLine(true);
    resultTV.setBackgroundColor(Color.TRANSPARENT);
    resultTV.setTextColor(Color.rgb(255, 255, 160));
    resultTV.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
  
    // The keypad is told which field to edit each time a field gains focus.
    inpPad = new IPad4x5(this);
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
    
    // The containers are sized here and filled by whichever arrange method the constructor calls.
    Ls = new LinearLayout[5];
    tLists = new TitleList[3];
  }

  /**
   * Puts the title and symbol of each field side by side in a group, then places the two groups in
   * one row, each taking half the width. The row is IPad4x5_w wide in portrait and CalcBasicP_w
   * wide in landscape.
   */
  private LinearLayout getTitleSymbol(){
      LinearLayout[] L =new LinearLayout [2];
      for (int i=0;i<L.length;i++){
        L[i] = new LinearLayout(C);
        L[i].setOrientation(LinearLayout.HORIZONTAL);
        L[i].setBackgroundColor(Color.TRANSPARENT);
        L[i].setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
          LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        l.setMargins(1,1,1,1);
        L[i].addView(titleTVs[i],l);
        l = new LinearLayout.LayoutParams(
          LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        l.setMargins(DIC.symbolMarginLR*2,2,0,0);
        L[i].addView(symbolTVs[i],l);
      }
      int w =(UnitActivity.SC.vertical)?IPad4x5_w:CalcBasicP_w;
      LinearLayout target = XTools.arrange2Views(LinearLayout.HORIZONTAL,
          new View[]{L[0],L[1]},new float[]{0.5f,0.5f}, new int[4],w);
      return target;
  }

  /**
   * Portrait stacks four blocks from top to bottom: the label row, the fields over the result, the
   * keypad, and the cancel/ok row.
   */
  private void arrangeComponentsP() {
    Ls[0] = getTitleSymbol();

    int mg = edgeK;
    LinearLayout.LayoutParams l =
      new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, inputET_Hx);
    // The first field has a margin on both sides and the second only on its right, so there is one
    // mg gap between the fields and at each outer edge.
    l.setMargins(mg,1,mg,0);
    LinearLayout la = new LinearLayout(C);
    la.addView(inputETs[0],l);
    LinearLayout lb = new LinearLayout(C);
    l = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, inputET_Hx);
    l.setMargins(0,1,mg,0);
    lb.addView(inputETs[1],l);
    Ls[1] = XTools.arrange2Views(LinearLayout.HORIZONTAL,new View[]{la,lb},
        new float[]{0.5f,0.5f},new int[4],IPad4x5_w);

    Ls[2] = mkRnV_vertical();
    Ls[4] = XTools.arrange2Views(LinearLayout.HORIZONTAL,
      new View[]{cancelBT,okBT},new float[]{0.5f,0.5f}, new int[]{0,topMg,0,0},IPad4x5_w);

    if (Build.VERSION.SDK_INT<15){
      Ls[4].setBackgroundColor(Color.LTGRAY);
    }
    
    // mg is reused here as DIC.tagListMg, and that value also sets the outer width at the end of
    // this method.
    mg = DIC.tagListMg;
    tLists[0] = new TitleList(C, null, new View[]{Ls[0]}, LinearLayout.VERTICAL, 
                LayoutParams.FILL_PARENT, mg, edge/4);
    tLists[0].setMemberShader(null);
    ShapeDrawable d = XTools.getShapeDrawable(edge/2, DrawableFactory._baseBack());
    tLists[0].setBackgroundDrawable(d);

    tLists[1] = new TitleList(C, null, new View[]{Ls[1],Ls[2]}, LinearLayout.VERTICAL, 
                LayoutParams.FILL_PARENT, mg, edge/3);
    d = XTools.getShapeDrawable(edge, shader05);
    tLists[1].setBackgroundDrawable(d);
    tLists[1].setMemberShader(null);

    tLists[2] = new TitleList(C, null, new View[]{inpPad}, LinearLayout.VERTICAL, 
                LayoutParams.FILL_PARENT, 0, edge/3);
    d = XTools.getShapeDrawable(edge, shader05);
    tLists[2].setBackgroundDrawable(d);
    tLists[2].setMemberShader(null);

    LinearLayout L = new LinearLayout(C);
    L.setOrientation(LinearLayout.VERTICAL);
    L.setBackgroundColor(Color.BLACK);
    L.setGravity(Gravity.CENTER);
    LinearLayout.LayoutParams l2 =
      new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    l2.setMargins(1, 1, 1, 1);
    L.addView(tLists[0], l2);
    l2=new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    l2.setMargins(1, 1, 1, 1);
    L.addView(tLists[1], l2);
    l2=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    l2.setMargins(1, 1, 1, 1);
    L.addView(tLists[2], l2);
    l2=new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, okH);
    l2.setMargins(0, 3, 0, 0);
    L.addView(Ls[4], l2);

    LinearLayout.LayoutParams l1 =
      new LinearLayout.LayoutParams(IPad4x5_w +mg*2-1, LayoutParams.WRAP_CONTENT);
    addView(L, l1);
    setGravity(Gravity.CENTER);
  }

  /**
   * Landscape puts the label row and both fields across the top. Below them, the keypad sits on
   * the left and the result is above the buttons on the right.
   */
  private void arrangeComponentsL() {
    Ls[0] = getTitleSymbol();
    int mg = edgeK;
    LinearLayout.LayoutParams l =
      new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, inputET_Hx);
    l.setMargins(mg, 1, mg, 0);
    LinearLayout la = new LinearLayout(C);
    la.addView(inputETs[0], l);
    LinearLayout lb = new LinearLayout(C);
    l = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, inputET_Hx);
    l.setMargins(0, 1, mg, 0);
    lb.addView(inputETs[1], l);
    Ls[1] = XTools.arrange2Views(LinearLayout.HORIZONTAL, new View[] { la, lb },
        new float[] { 0.5f, 0.5f }, new int[4], CalcBasicP_w);
    TitleList Ls2 =new TitleList(C, null, new View[]{inpPad}, LinearLayout.VERTICAL, 
        LayoutParams.FILL_PARENT, 0, edge/3 );
    ShapeDrawable dx = XTools.getShapeDrawable(edge, shader05);
    Ls2.setBackgroundDrawable(dx);
    Ls2.setMemberShader(null);
    LinearLayout La =new LinearLayout(C);
    La.setOrientation(LinearLayout.VERTICAL);
    La.setBackgroundColor(Color.TRANSPARENT);
    La.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
    LinearLayout.LayoutParams l2 = new LinearLayout.LayoutParams(
        LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    l2.setMargins(1,1,1,0);
    La.addView(mkRnV_horizontal(),l2);

    // Wrapping each button lets it fill the width at height okH inside the TitleList.
    LinearLayout t1 = LLWrap(C, cancelBT, LayoutParams.FILL_PARENT, okH);
    LinearLayout t2 = LLWrap(C, okBT, LayoutParams.FILL_PARENT, okH);
    TitleList okCancelL = new TitleList(C, null, new View[] {t1, t2},
        LinearLayout.VERTICAL, LayoutParams.FILL_PARENT, new int[] {1,2,1,0},
        edge, false);
    okCancelL.setMemberShader(null);
    ShapeDrawable d = XTools.getShapeDrawable(edge/2, DrawableFactory.shader00);
    okCancelL.setBackgroundDrawable(d);
    // The id lets the ABOVE rule on La refer to the button list, so it must not match any other id
    // inside Lx.
    int id=21546;
    okCancelL.setId(id);
    RelativeLayout Lx=new RelativeLayout(C);
    Lx.setBackgroundColor(Color.TRANSPARENT);
    RelativeLayout.LayoutParams r = new RelativeLayout.LayoutParams(
        LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    r.setMargins(1, 0, 1,1);
    // The buttons are pinned to the bottom, and La fills the space above them.
    r.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    Lx.addView(okCancelL, r);
    RelativeLayout.LayoutParams r1 = new RelativeLayout.LayoutParams(
        LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
    r1.addRule(RelativeLayout.ABOVE, id);
    Lx.addView(La, r1);

    LinearLayout Ly = new LinearLayout(C);
    Ly.setBackgroundColor(Color.TRANSPARENT);
    Ly.setOrientation(LinearLayout.HORIZONTAL);
    // The keypad column has the fixed width IPad4x5_w and Lx takes the remaining width; both are
    // IPad4x5_h+4 tall.
    l2 = new LinearLayout.LayoutParams(IPad4x5_w,IPad4x5_h+4);
    l2.setMargins(0, 0, 0, 0);
    Ly.addView(Ls2, l2);
    l2 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,IPad4x5_h+4);
    l2.setMargins(0, 0, 0, 0);
    Ly.addView(Lx, l2);

    tLists[0] = new TitleList(C, null, new View[] { Ls[0]},
        LinearLayout.VERTICAL, LayoutParams.FILL_PARENT, mg, edge/4);
    tLists[0].setMemberShader(null);
    d = XTools.getShapeDrawable(edge/2, DrawableFactory._baseBack());
    tLists[0].setBackgroundDrawable(d);

    LinearLayout L = new LinearLayout(C);
    L.setOrientation(LinearLayout.VERTICAL);
    L.setBackgroundColor(Color.BLACK);
    L.setGravity(Gravity.CENTER);
    l2 = new LinearLayout.LayoutParams(
        LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    l2.setMargins(1, 1, 1, 1);
    L.addView(tLists[0], l2);
    l2 = new LinearLayout.LayoutParams(
        LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
    l2.setMargins(1, 1, 1, 1);
    L.addView(Ls[1], l2);
    l2 = new LinearLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
    l2.setMargins(1, 1, 1, 1);
    L.addView(Ly, l2);

    LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(
        CalcBasicP_w,LayoutParams.FILL_PARENT);
    addView(L, l1);
    setGravity(Gravity.CENTER);
  }

  /**
   * Puts eqTV at its own width on the left and resultTV, right-aligned, filling the rest of the
   * row.
   */
  private LinearLayout mkRnV_vertical(){
      new LinearLayout(C);
      LinearLayout L = new LinearLayout(C);
      L.setOrientation(LinearLayout.HORIZONTAL);
      L.setBackgroundColor(Color.TRANSPARENT);
      
      new LinearLayout(C);
      LinearLayout L1 =new LinearLayout(C);
      L1.setBackgroundColor(Color.TRANSPARENT);
      LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
          LayoutParams.WRAP_CONTENT,LayoutParams.FILL_PARENT);
      l.setMargins(edge*2,0,0,0);
      L1.addView(eqTV,l);
      LinearLayout.LayoutParams l2 = new LinearLayout.LayoutParams(
          LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
      L.addView(L1, l2);
      l2 = new LinearLayout.LayoutParams(
          LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
      l2.setMargins(0,0,edge*2,0);
      L.addView(resultTV, l2);
      return L;
  }
  /**
   * Landscape stacks eqTV above resultTV in a framed list.
   */
  private LinearLayout mkRnV_horizontal() {
      TitleList tl =new TitleList(C, null, new View[] {eqTV, resultTV},
          LinearLayout.VERTICAL, LayoutParams.FILL_PARENT, 
          new int[] {edge,0,edge,0}, edge, false);
      ShapeDrawable d = XTools.getShapeDrawable(edge, shader05);
      tl.setBackgroundDrawable(d);
      tl.setMemberShader(null);
      return tl;
  }

  /**
   * Any failure in parsing, move or split is caught, and the fields keep whatever was written
   * before the failure.
   */
  public void setInput(String S, CalcMethod calcMethod) {
    method = calcMethod;
    try {
      S = S.trim();
      // The text is put into the current notation, and commas are turned into periods only for
      // parsing; move(S) below still gets the notation-adjusted string.
      S = XString.changeNotationOne(S, Inf.commaNotation);
      String Z=Inf.commaNotation? XString.comma2period(S):S;
      double x = Double.parseDouble(engine.move(Z));
      // split must return at most two strings, because each one is written to the field with the
      // same index.
      String[] ss = method.split(x);
      for (int i=0; i<ss.length; i++) {
        // Each setText fires the text watcher. The calcStatus assigned after the loop replaces
        // what those callbacks set.
        inputETs[i].setText(ss[i]);
        inputETs[i].setSelection( ss[i].length() );
      }
      calcStatus=move(S);
      setTextAll(inputETs[0],true);
      setTextAll(inputETs[1],true);
    } catch (Exception e) {
    }
  }
  
  /**
   * Every field gets the same three listeners; they compare v with inputETs to tell the two fields
   * apart.
   */
  protected void setListener(){
    super.setListener();
    for (int i=0; i<inputETs.length; i++) setEditTextListener(inputETs[i]);
  }
  
  protected void setEditTextListener(EditText et){
    et.addTextChangedListener(new TextWatcher(){
        public void afterTextChanged(Editable s) {}
        public void beforeTextChanged(CharSequence s, int start, int count, int after){}
        // Every keystroke merges both fields and runs move on the merged string; when both fields
        // are empty, the string is "".
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String S = getMergeValue();
            calcStatus=move(S);
            boolean z = calcStatus != 2;
            okBT.setEnabled(z);
        }
    });
    et.setOnFocusChangeListener(new View.OnFocusChangeListener(){
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus){
          // The device vibrates for 20 ms on focus when vibration is on in the settings.
          if (SC.SO.vibOn) Inf.vibrator.vibrate(20L);
          int white=Color.WHITE,gray=0xff999999;
          // The focused field gets selectBack, white labels and the keypad, while the other field
          // gets normalBack and gray labels.
          if (v==inputETs[0]){
            inpPad.setEditText(inputETs[0]);
            inputETs[0].setBackgroundDrawable(selectBack);
            inputETs[1].setBackgroundDrawable(normalBack);
            titleTVs[0].setTextColor(white);
            titleTVs[1].setTextColor(gray);
            symbolTVs[0].setTextColor(white);
            symbolTVs[1].setTextColor(gray);
          }else{
            inpPad.setEditText(inputETs[1]);
            inputETs[0].setBackgroundDrawable(normalBack);
            inputETs[1].setBackgroundDrawable(selectBack);
            titleTVs[0].setTextColor(gray);
            titleTVs[1].setTextColor(white);
            symbolTVs[0].setTextColor(gray);
            symbolTVs[1].setTextColor(white);
          }
        }
      }
    });
    et.setOnTouchListener(new View.OnTouchListener(){
      public boolean onTouch(View v, MotionEvent event) {
        // briefly allow text input, then disable it so the soft keyboard stays hidden
        if (v==inputETs[0]){
          inputETs[0].setInputType(InputType.TYPE_CLASS_TEXT);
          setTextAll(inputETs[0],true);
          setTextAll(inputETs[1],false);
          inputETs[0].setInputType(InputType.TYPE_NULL);
        }else{
          inputETs[1].setInputType(InputType.TYPE_CLASS_TEXT);
          setTextAll(inputETs[0],false);
          setTextAll(inputETs[1],true);
          inputETs[1].setInputType(InputType.TYPE_NULL);
        }
        // Returning false lets the EditText still handle the touch itself, for focus and cursor
        // placement.
        return false;
      }
    });
  }
    
    /**
     * Wraps v in a new LinearLayout that uses the given width and height rules.
     */
    public static LinearLayout LLWrap(Context C,View v,int wRule,int hRule){
        LinearLayout L=new LinearLayout(C);
        LinearLayout.LayoutParams l=new LinearLayout.LayoutParams(wRule,hRule);
        L.addView(v,l);
        return L;
    }
    /**
     * An empty field counts as 0, so "3" and "" give merge(3, 0). If both fields are empty, or
     * either field fails to parse, the result is "".
     */
    private String getMergeValue() {
      boolean[] empty = new boolean[2];
      double[] xx = new double[2];
      for (int i = 0; i < xx.length; i++) {
        try {
          String v = inputETs[i].getText().toString().trim();
          if (v.length() < 1) {
            empty[i]=true;
            xx[i] = 0;
          } else {
            String S = Inf.commaNotation ? XString.comma2period(v) : v;
            xx[i] = Double.parseDouble(engine.move(S) );
          }
        } catch (Exception e) {
          return "";
        }
      }
      String vx = (empty[0] && empty[1]) ? "": method.merge(xx[0], xx[1]);
      return vx;
    }

}
