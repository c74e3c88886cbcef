/*
 * Builds a panel that pairs an image resource with a single-line text label on a background
 * colour. The constructor stores its arguments, then mkComponents wraps the image and the text
 * each in their own LinearLayout. arrangeComponents then places the two in a RelativeLayout. In
 * vertical mode the text goes below the image, and otherwise it goes to the image's right, using
 * the image container's id as the anchor. The getters give callers the inner views for further
 * styling.
 */
package com.pritatec.mobile.android.wt.unit.misc;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.Inset;
import com.pritatec.mobile.android.gen.awt.XFont;

public class ImageTextView extends LinearLayout {
  Context       context;
  RelativeLayout  main;
  LinearLayout    imgL, txtL;
  ImageView       imgV;
  TextView        txtV;
  /**
   * Set on the image container so the text container's BELOW or RIGHT_OF rule can refer to it.
   */
  private static final int IMG_ID = 257601;
  int   image, width, height, backColor;
  Inset gap;
  float   textSize;
  boolean isVertical;
  String  text;
  public ImageTextView(Context ctx, boolean vertical, String txt, float txtSize, int bgColor, int imgRsc,
      int imgW, int imgH, Inset margin) {
    super(ctx); context = ctx; image = imgRsc; text = txt; textSize = txtSize;
    isVertical = vertical; width = imgW; height = imgH;
    // A bgColor of 0 becomes black at alpha 192, so a fully transparent background cannot be
    // requested this way.
    backColor = bgColor == 0 ? Color.argb(192, 0, 0, 0) : bgColor;
    // mkComponents must run before arrangeComponents, which adds imgL and txtL to the
    // RelativeLayout and relies on imgL's id.
    gap = margin; mkComponents();
    android.widget.LinearLayout.LayoutParams l;
    // A vertical panel wraps its content in both directions; a horizontal one spans the parent's
    // width.
    if (isVertical)
      l = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    else
      l = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    View P = arrangeComponents();
    this.addView(P, l);
    this.setBackgroundColor(backColor);
  }
  private void mkComponents() {
    // CENTER_CROP fills the fixed imgW × imgH box and crops any part of the image that does not
    // fit.
    imgV = new ImageView(this.context); imgV.setScaleType(ImageView.ScaleType.CENTER_CROP);
    imgV.setImageResource(image);
    imgL = new LinearLayout(this.context);
    LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(width, height);
    imgL.addView(imgV, l);
    imgL.setGravity(Gravity.CENTER); imgL.setId(IMG_ID);
    txtV = new TextView(this.context); txtV.setTextSize(textSize);
    txtV.setText(text);
    txtV.setTypeface(XFont.sans); txtV.setSingleLine();
    txtL = new LinearLayout(this.context);
    LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    txtL.addView(txtV, l1);
  }
  private RelativeLayout arrangeComponents() {
    RelativeLayout R = new RelativeLayout(this.context); R.setBackgroundColor(0);
    RelativeLayout.LayoutParams r;
    if (isVertical) {
      r = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      // The margins from gap apply only to the image container; gap must be non-null.
      r.setMargins(gap.left, gap.top, gap.right, gap.bottom);
      r.addRule(RelativeLayout.ALIGN_PARENT_TOP); R.addView(imgL, r);
      // The text is centred below the image.
      txtL.setGravity(Gravity.CENTER);
      RelativeLayout.LayoutParams r1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      r1.addRule(RelativeLayout.BELOW, IMG_ID); R.addView(txtL, r1);
    }
    else {
      r = new RelativeLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
      r.setMargins(gap.left, gap.top, gap.right, gap.bottom);
      r.addRule(RelativeLayout.ALIGN_PARENT_LEFT); R.addView(imgL, r);
      // The text starts at the left edge and is centred vertically beside the image.
      txtL.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
      RelativeLayout.LayoutParams r1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
      r1.addRule(RelativeLayout.RIGHT_OF, IMG_ID); R.addView(txtL, r1);
    }
    return R;
  }
  /**
   * Gives callers the label so they can restyle it, for example its colour.
   */
  public TextView getTextView() {
    return txtV;
  }
  public ImageView getImageView() {
    return imgV;
  }
}
