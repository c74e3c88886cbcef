/*
 * Shows a centered, non-editable "Loading, please wait" message filling the body layout, with a
 * rounded gradient background. It has no header, so assignTo only adds the body to the second host
 * layout.
 */
package com.pritatec.mobile.android.wt.unit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTools;

public class DestCurWaitP extends LinearLayout {

	View header;
	View body;
	float textSize;
	String text;
	TextView msgTF;
	private Context C;
	private ShareCtrl SC = UnitActivity.SC;

	public DestCurWaitP(Context C) {
		super(C);
		this.C = C;
		setupLayoutInfo();
		mkComponents();
		arrangeComponents();
		init();
	}

	private void setupLayoutInfo() {
		textSize = SC._F("hdTxSz");
		text = "Loading, please wait";
	}

	private void mkComponents() {
		header = new LinearLayout(C);
		body = new LinearLayout(C);
		msgTF = new TextView(C);
		msgTF.setTypeface(XFont.sans);
		msgTF.setTextSize(textSize);
		msgTF.setCursorVisible(false);
		msgTF.setTextColor(Color.WHITE);
		msgTF.setGravity(Gravity.CENTER);
		LinearGradient shader06 = DrawableFactory._shader06();
		int edge = DIC.tagListEdge;
		ShapeDrawable d = XTools.getShapeDrawable(edge, shader06);
		msgTF.setBackgroundDrawable(d);
		// TYPE_NULL and a hidden cursor keep the message from acting as an input field.
		msgTF.setInputType(EditorInfo.TYPE_NULL);
	}

	private void arrangeComponents() {
		// header is set to null so assignTo skips P[0] and leaves that area untouched.
		header = null;
		body = arrangeBody();
	}

	private void init() {
		msgTF.setText(text);
	}

	private LinearLayout arrangeBody() {
		LinearLayout p = new LinearLayout(C);
		LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		p.setGravity(Gravity.CENTER);
		p.addView(msgTF, l);
		return p;
	}

	void pause() {

	}

	void assignTo(LinearLayout[] P) {
		LinearLayout.LayoutParams l;
		if (header != null) {
			l = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT);
			P[0].addView(header, l);
		}
		l = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		P[1].addView(body, l);
	}
}
