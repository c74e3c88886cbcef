/*
 * A selectable row in a CalcHistoView that shows one symbol string. Clicking the text highlights
 * this row and resets every sibling to the normal background. Both a click and a long click report
 * the row's index to the CommandListener.
 */
package com.pritatec.mobile.android.wt.unit.calc;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.wt.unit.DIC;
import com.pritatec.mobile.android.wt.unit.Inf;
import com.pritatec.mobile.android.wt.unit.UnitActivity;

public class EntityH extends LinearLayout implements View.OnClickListener,
		View.OnLongClickListener {
	private Context context;
	private TextView symbTF;
	private EntityH[] entities = null;
	private int idx;
	private CommandListener listener;
	private CalcHistoView chv;

	public EntityH(CalcHistoView chv) {
		super(chv.C);
		context = chv.C;
		this.chv = chv;
		mkComponents();
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		addView(arrangeComponents(), lp);
	}

	/**
	 * Each entry starts with the normal background, state 18.
	 */
	void setEntityInfo(String symbol) {
		symbTF.setText(symbol);
		setBackground(18);
	}

	/**
	 * Must be called before the first click, because setBackColors iterates entities, which starts
	 * out null.
	 */
	void setSiblings(EntityH[] sibings, int idx) {
		entities = sibings;
		this.idx = idx;
	}

	public void setCommandListener(CommandListener l) {
		listener = l;
	}

	private void mkComponents() {
		symbTF = new TextView(context);
		symbTF.setSingleLine();
		int edgeK=chv.cbh.edgeK;
		symbTF.setPadding(DIC.edge, edgeK,1, edgeK);
		symbTF.setTypeface(XFont.sans);
		// The listeners sit on symbTF rather than on this layout, so only touches on the text
		// trigger them.
		symbTF.setOnClickListener(this);
		symbTF.setOnLongClickListener(this);
		symbTF.setTextColor(Color.LTGRAY);
		symbTF.setTextSize(this.chv.cbh.CalcTextSize1);
	}

	private LinearLayout arrangeComponents() {
		LinearLayout p = new LinearLayout(context);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(1, 1, 0, 0);
		p.setGravity(Gravity.CENTER);
		p.addView(symbTF, lp);
		return p;
	}

	/**
	 * Siblings are reset first and this row is selected last, so it ends up highlighted even when
	 * the array contains it.
	 */
	private void setBackColors() {
		for (int i = 0; i < entities.length; i++) {
			entities[i].setBackground(18);
		}
		setBackground(21);
	}

	/**
	 * State 21 selects DIC.selectedBack1; any other value (18 in the calls here) gives
	 * DIC.normalBack1.
	 */
	private void setBackground(int state) {
		if (state == 21) {
			ShapeDrawable d = DIC.selectedBack1;
			setBackgroundDrawable(d);
		} else {
			ShapeDrawable d = DIC.normalBack1;
			setBackgroundDrawable(d);
		}
	}

	/**
	 * Vibrates for 20 ms when enabled. Returning true consumes the press, so no click follows and
	 * the highlight stays unchanged.
	 */
	@Override
	public boolean onLongClick(View v) {
		if (UnitActivity.SC.SO.vibOn) {
			Inf.vibrator.vibrate(20L);
		}
		if (listener != null) {
			listener.commandPerformed(idx);
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		setBackColors();
		if (listener != null) {
			listener.commandPerformed(idx);
		}
	}
}
