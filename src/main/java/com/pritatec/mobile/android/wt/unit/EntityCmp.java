/*
 * Draws one row of the comparison list: a left-aligned and a right-aligned text holding one value
 * in each unit. Clicking the row or either text highlights this row among all rows in
 * destCmpP.itemV and passes its index to the command listener. A long click on a text copies it to
 * the clipboard and shows a short toast. Text colors alternate by row parity.
 */
package com.pritatec.mobile.android.wt.unit;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.XFont;

public class EntityCmp extends LinearLayout implements View.OnClickListener,
		View.OnLongClickListener {

	private LinearLayout main;
	private TextView[] tvs;
	private int index;
	private DestCmpP destCmpP;
	private Context C;
	private CommandListener listener;

	public void setCommandListener(CommandListener l) {
		listener = l;
	}

	public EntityCmp(Context C, int idx, DestCmpP dcp) {
		super(C);
		this.C = C;
		// index is this row's position in destCmpP.itemV; highlighting and the index sent to the
		// listener both rely on that.
		index = idx;
		destCmpP = dcp;

		mkComponents();
		arrangeComponents();
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		addView(main, lp);
	}

	private void mkComponents() {
		tvs = new TextView[2];
		for (int i = 0; i < tvs.length; i++) {
			tvs[i] = new TextView(C);
			tvs[i].setSingleLine();
			tvs[i].setTypeface(XFont.sans);
			tvs[i].setOnClickListener(this);
			tvs[i].setOnLongClickListener(this);
			tvs[i].setBackgroundColor(Color.TRANSPARENT);
		}
		tvs[0].setPadding(DIC.edge, 0, 0, 0);
		tvs[1].setPadding(0, 0, DIC.edge, 0);
		setupTextScale();
	}

	void setupTextScale() {
		// Scale is 1.2, or 1.42 * 1.2 = 1.704 when DIC.textSize is 5 or more; e.g. textH0 10 gives
		// size 12 or 17.04.
		double x = (DIC.textSize < 5) ? 1.00 : 1.42;
		x = x * 1.2;
		for (int i = 0; i < 2; i++) {
			tvs[i].setTextSize((float) (DIC.textH0 * x));
		}
	}

	private void arrangeComponents() {
		RelativeLayout RL = new RelativeLayout(C);
		RL.setPadding(DIC.edge, 0, DIC.edge, 0);

		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		rl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		rl.setMargins(0, 0, 0, 0);
		RL.addView(tvs[0], rl);

		RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		rl1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		RL.addView(tvs[1], rl1);

		LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		main = new LinearLayout(C);
		main.addView(RL, l);
		main.setOnClickListener(this);
	}

	public void setItemsColor() {
		setItemsColor(index);
	}

	// method for setting color
	private void setItemsColor(int selected) {
		// Every row is reset to the normal background first, so only the chosen row ends up
		// highlighted.
		for (int i = 0; i < destCmpP.itemV.size(); i++) {
			destCmpP.itemV.elementAt(i).setBackground(18);// normal
		}
		destCmpP.itemV.elementAt(selected).setBackground(21);// selected
		destCmpP.itemV.elementAt(selected).setupTextColorPlus();
	}

	private void setBackground(int n) {
		// Only 21 selects the highlighted background; any other value gives the normal one.
		if (n == 21) {
			main.setBackgroundDrawable(DIC.selectedBack);
		} else {
			main.setBackgroundDrawable(DIC.normalBack);
		}

	}

	void setupTextColor() {
		// Even and odd rows take the two alternating colors from DIC.fgExtColors.
		int n = index % 2;
		for (int i = 0; i < 2; i++) {
			tvs[i].setTextColor(DIC.fgExtColors[n]);
		}
	}

	private void setupTextColorPlus() {
		// Same parity choice as setupTextColor, but from DIC.fgColors, used for the highlighted
		// row.
		int n = index % 2;
		for (int i = 0; i < 2; i++) {
			tvs[i].setTextColor(DIC.fgColors[n]);
		}
	}

	public void onClick(View v) {
		setItemsColor(index);
		listener.commandPerformed(index);
	}

	/**
	 * Only the two texts register this listener; returning true consumes the long press so the
	 * click handler does not also run. Empty text is neither copied nor toasted.
	 */
	public boolean onLongClick(View v) {
		int n = -1;
		if (v == tvs[0]) {
			n = 0;
		} else if (v == tvs[1]) {
			n = 1;
		}
		if (n >= 0) {
			String s = tvs[n].getText().toString();
			if (s.length() > 0) {
				UnitActivity.clipboard.setText(s);
				s += "   [ " + DIC.copyS + " ] ";
				Toast
						.makeText(C, s,
								Toast.LENGTH_SHORT).show();
			}
		}
		return true;
	}

	public void setValueEmpty() {
		for (int i = 0; i < 2; i++) {
			tvs[i].setText("");
		}
	}

	public void setValues(String lText, String rText) {
		tvs[0].setText(lText);
		tvs[1].setText(rText);
	}

}
