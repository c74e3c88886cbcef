/*
 * Builds a font-size picker: a title bar, a scrollable sample of five length-unit rows, a slider
 * with a numeric readout, and Cancel/OK buttons. The constructor runs setupLayoutInfo,
 * mkComponents, arrangeComponents and setListener in that order, then moves the slider to the
 * starting size. Moving the slider calls onProgressChanged, which resizes the sample rows through
 * setSize and updates the readout. Two parallel sets of rows exist, one for steps 0–4 and one for
 * steps 5–9, and only one set is visible at a time. OK reports the slider position and Cancel
 * reports the starting size, both through the CommandListener.
 */
package com.pritatec.mobile.android.wt.unit.misc;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.TitleList;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.wt.unit.DIC;
import com.pritatec.mobile.android.wt.unit.Inf;
import com.pritatec.mobile.android.wt.unit.ShareCtrl;

public class FontSizeView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

  /**
   * Supplies the layout sizes, localized strings, orientation flag and vibration setting.
   */
  private ShareCtrl  shareCtrl;
  private CommandListener listener;
  private TextView   titleTV;
  private SeekBar    seeker;
  private TextView   editText;
  private ScrollView      scrollView;
  /**
   * Rows shown for slider steps 0–4; uItem2 holds the rows for steps 5–9. Both arrays are
   * allocated in the constructor before mkBody fills them.
   */
  private UnitItem1[]  uItem1;
  private UnitItem2[]  uItem2;
  LinearLayout[]  layouts;
  TitleList[]     tLists;
  private LinearLayout    unitLayout1;
  private LinearLayout    unitLayout2;
  Button          okBT, cancelBT;
  Context         context;
  // layout constant
  private int   btnsH, IPad4x5_w, edgeR;
  /**
   * Text size for the title and readout, already scaled for the current orientation in
   * setupLayoutInfo.
   */
  private float txSz, okButtonSz;
  /**
   * Per-step row heights, indexed 0–4; setSize maps steps 5–9 back onto the same five entries.
   */
  private float[] heights1, heights2;
  private LinearLayout body;
  /**
   * Size passed in at construction; Cancel reports this value so the caller gets the unchanged
   * size back.
   */
  private int fontSize;

  public FontSizeView(Context ctx, ShareCtrl sc, int fSize) {
    super(ctx);
    uItem1 = new UnitItem1[5]; uItem2 = new UnitItem2[5];
    heights1 = new float[5]; heights2 = new float[heights1.length];
    // setupLayoutInfo must run before mkComponents, because mkComponents reads txSz and
    // okButtonSz.
    context = ctx; shareCtrl = sc; setupLayoutInfo();
    fontSize = fSize;
    mkComponents(); View P = arrangeComponents(); this.addView(P); setListener();
    // When fontSize is 0 the slider is already at 0, so setProgress fires no change callback and
    // the readout is filled in by hand.
    seeker.setProgress(fontSize); if (fontSize == 0) editText.setText("1");
    // Called directly because the progress callback may not have fired, for example when fontSize
    // is 0.
    setSize(fontSize);
  }
  private void setupLayoutInfo() {
    edgeR = DIC.tagListEdge;
    IPad4x5_w = shareCtrl._I("IPad4x5W");
    btnsH = shareCtrl._I("okH");
    txSz = shareCtrl._F("ipadTxSz");
    // The base text size is scaled by a different factor in portrait than in landscape.
    txSz = shareCtrl.vertical ? txSz * 0.7716f : txSz * 0.7935f;
    okButtonSz = shareCtrl._F("okBtSz");
    for (int n = 0; n < heights1.length; n++) {
      // Step 2 gets ratio 1.0, and each step away adds or removes txRatio percent. If txRatio were
      // 10, steps 0 to 4 would get 0.8, 0.9, 1.0, 1.1 and 1.2.
      float r = (float)(1.0 + DIC.txRatio / 100.0 * (n - 2));
      heights1[n] = DIC.textH0 * r;
      heights2[n] = DIC.textH2 * r;
    }
  }
  private void mkComponents() {
    layouts = new LinearLayout[5]; tLists = new TitleList[3];
    titleTV = new TextView(context); titleTV.setTypeface(XFont.sans); titleTV.setTextSize(txSz);
    titleTV.setText(shareCtrl._L("stpb_nmzcltkdrvuym")); titleTV.setSingleLine(true);
    titleTV.setTextColor(Color.WHITE);
    okBT = new Button(this.context); okBT.setTypeface(XFont.sans); okBT.setTextSize(okButtonSz);
    okBT.setText(shareCtrl._L("toyy_nry_tnwiczdvm"));
    cancelBT = new Button(this.context); cancelBT.setTypeface(XFont.sans);
    cancelBT.setTextSize(okButtonSz);
    cancelBT.setText(shareCtrl._L("otobdkcfreamqnrjtm"));
    // A maximum of 9 gives ten steps, 0–9, which the readout shows as 1–10.
    seeker = new SeekBar(this.context); seeker.setMax(9); seeker.setOnSeekBarChangeListener(this);
    editText = new TextView(this.context); editText.setTypeface(XFont.sans);
    editText.setTextSize(txSz); editText.setTextColor(Color.GREEN); editText.setGravity(Gravity.CENTER);
    body = mkBody();
  }
  private LinearLayout mkBody() {
    unitLayout1 = new LinearLayout(this.context); unitLayout1.setOrientation(LinearLayout.VERTICAL);
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT);
    unitLayout2 = new LinearLayout(this.context); unitLayout2.setOrientation(LinearLayout.VERTICAL);
    lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT);
    // Both loops reuse the same MATCH_PARENT/WRAP_CONTENT params object. setupTextColor gets each
    // row's index.
    for (int i = 0; i < 5; i++) {
      uItem1[i] = new UnitItem1(context); uItem1[i].setupTextColor(i); unitLayout1.addView(uItem1[i], lp);
    }
    for (int i = 0; i < 5; i++) {
      uItem2[i] = new UnitItem2(context); uItem2[i].setupTextColor(i); unitLayout2.addView(uItem2[i], lp);
    }
    // Fills the rows with text, so it must come after both loops have created them.
    setValues();
    RelativeLayout RL = new RelativeLayout(this.context);
    RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT);
    // Both unit layouts are pinned to the top of the same RelativeLayout and overlap. setSize
    // shows one set and makes the other INVISIBLE.
    rl.addRule(RelativeLayout.ALIGN_PARENT_TOP); RL.addView(unitLayout1, rl);
    RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT);
    rl1.addRule(RelativeLayout.ALIGN_PARENT_TOP); RL.addView(unitLayout2, rl1);
    scrollView = new ScrollView(context); scrollView.setVerticalScrollBarEnabled(true);
    LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT);
    scrollView.addView(RL, lp1);
    // Wrapped again so the scroll view fills the body's space.
    LinearLayout p = new LinearLayout(context); lp = new LinearLayout.LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT); p.addView(scrollView, lp);
    return p;
  }
  private View arrangeComponents() {
    float fx; int Width = IPad4x5_w;
    // Landscape widens the panel by 20%; the compound assignment truncates to int, so 500 becomes
    // 600.
    if (!shareCtrl.vertical)
      Width *= 1.2;
    layouts[0] = new LinearLayout(this.context); layouts[0].setOrientation(LinearLayout.HORIZONTAL);
    layouts[0].setBackgroundColor(0); layouts[0].setGravity(Gravity.CENTER);
    LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    l.setMargins(1, 1, 0, 0); layouts[0].addView(titleTV, l);
    // Proportion passed to XTools.arrange2Views for the body row, which differs by orientation.
    fx = shareCtrl.vertical ? 0.14f : 0.09f;
    layouts[1] = XTools.arrange2Views(LinearLayout.HORIZONTAL, new View[]{body}, new float[]{fx},
        new int[4]);
    // Readout and slider share the row at 85% and 15%.
    layouts[2] = XTools.arrange2Views(LinearLayout.HORIZONTAL, new View[]{editText, seeker}, new float[]{0.85f, 0.15f}, new int[4]);
    layouts[3] = XTools.arrange2Views(LinearLayout.HORIZONTAL, new View[]{cancelBT, okBT},
        new float[]{0.50f, 0.50f}, new int[]{0, 2, 0, 0}, Width);
    int mg = DIC.tagListEdge;
    LinearGradient titleBack = DrawableFactory._baseBack();
    // Wraps the title row in a TitleList with its own rounded background. tLists[1] and tLists[2]
    // are built the same way for the body and slider rows.
    tLists[0] = new TitleList(context, null, new View[]{layouts[0]}, 1, -1, mg, edgeR / 4);
    tLists[0].setMemberShader(null);
    ShapeDrawable d = XTools.getShapeDrawable(edgeR / 2, titleBack); tLists[0].setBackgroundDrawable(d);
    tLists[1] = new TitleList(context, null, new View[]{layouts[1]}, 1, -1, mg, edgeR / 3);
    d = XTools.getShapeDrawable(edgeR, DrawableFactory._baseBack());
    tLists[1].setBackgroundDrawable(d); tLists[1].setMemberShader(null);
    tLists[2] = new TitleList(context, null, new View[]{layouts[2]}, 1, -1, mg, edgeR / 4);
    tLists[2].setMemberShader(null);
    d = XTools.getShapeDrawable(edgeR / 2, titleBack); tLists[2].setBackgroundDrawable(d);
    tLists[2].setPadding(1, 0, 1, 0);
    // View ids let the RelativeLayout rules below refer to the title, slider and button rows.
    final int tlIndex0 = 257501, tlIndex1 = 257502, tlIndex2 = 257503;
    final int ltIndex3 = 257504;
    tLists[0].setId(tlIndex0); tLists[1].setId(tlIndex1); tLists[2].setId(tlIndex2);
    layouts[3].setId(ltIndex3);
    RelativeLayout RL = new RelativeLayout(this.context);
    RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    rl.addRule(RelativeLayout.ALIGN_PARENT_TOP); rl.setMargins(1, 1, 1, 1); RL.addView(tLists[0], rl);
    // Buttons sit at the bottom with the fixed height btnsH. The slider row sits above them, and
    // the body fills the space between the title and the slider row.
    RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, btnsH);
    rl1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM); rl1.setMargins(0, 2, 0, 0); RL.addView(layouts[3], rl1);
    RelativeLayout.LayoutParams rl2 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    rl2.addRule(RelativeLayout.ABOVE, ltIndex3);
    rl2.setMargins(1, 1, 1, 1); RL.addView(tLists[2], rl2);
    RelativeLayout.LayoutParams rl3 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    rl3.addRule(RelativeLayout.ABOVE, tlIndex2);
    rl3.addRule(RelativeLayout.BELOW, tlIndex0);
    rl3.setMargins(1, 1, 1, 1); RL.addView(tLists[1], rl3);
    // In portrait the panel is fixed at 70% of the screen height so the body scrolls. In landscape
    // it takes the height of its content.
    int i = shareCtrl.vertical ? (int)(Inf.screenSize.height * 0.70) : ViewGroup.LayoutParams.WRAP_CONTENT;
    // The width adds the TitleList edge margin on both sides, less one pixel.
    LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(Width + mg * 2 - 1, i);
    LinearLayout P = new LinearLayout(this.context); P.addView(RL, l1);
    P.setGravity(Gravity.CENTER);
    return P;
  }
  private void setListener() {
    okBT.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Gives a 20 ms vibration when the vibOn flag is set.
        if (shareCtrl.SO.vibOn) Inf.vibrator.vibrate(20);
        // Reports the current slider step, 0–9.
        listener.commandPerformed(seeker.getProgress());
      }
    });
    cancelBT.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (shareCtrl.SO.vibOn) Inf.vibrator.vibrate(20);
        listener.commandPerformed(fontSize);
      }
    });
  }
  /**
   * Must be called before OK or Cancel is tapped, because both click handlers call listener
   * directly.
   */
  public void setCommandListener(CommandListener l) {
    listener = l;
  }
  /**
   * Expects n from 0 to 9. Steps 0–4 resize and show the first set; steps 5–9 resize the second
   * set using n % 5. For example, n = 7 uses heights1[2] and heights2[2] (ratio 1.0) and hides the
   * first set.
   */
  private void setSize(int n) {
    if (n < 5) {
      for (int i = 0; i < uItem1.length; i++)
        uItem1[i].setSize(heights1[n], heights2[n]);
      unitLayout1.setVisibility(View.VISIBLE); unitLayout2.setVisibility(View.INVISIBLE);
    }
    else {
      for (int i = 0; i < uItem2.length; i++)
        uItem2[i].setSize(heights1[n % 5], heights2[n % 5]);
      unitLayout1.setVisibility(View.INVISIBLE); unitLayout2.setVisibility(View.VISIBLE);
    }
  }
  private void setValues() {
    // Each row shows what one metre equals in that unit, and both sets get the same five rows.
    String[] s1 = new String[]{"metre", "kilometer", "foot", "inch", "mile"};
    String[] s2 = new String[]{"1.0", "0.001", "3.28084", "39.37009", "6.213712"};
    for (int i = 0; i < s1.length; i++) {
      uItem1[i].dscLB.setText(s1[i]); uItem1[i].valueTF.setText(s2[i]);
      uItem2[i].dscLB.setText(s1[i]); uItem2[i].valueTF.setText(s2[i]);
    }
  }
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress,
      boolean fromTouch) {
    // Read from the SeekBar itself, which equals progress whether the change came from touch or
    // code.
    int n = seekBar.getProgress();
    // The readout is one-based, so step 0 shows "1".
    setSize(n); editText.setText(String.valueOf(n + 1));
    // Scrolls back to the top so the newly sized rows start from their beginning.
    scrollView.scrollTo(0, 0);
  }
  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
