/*
 * Builds one list row: a narrow mark strip at the left, then a block with up to two single-line
 * labels and a right-aligned value text. The constructor first creates the child views in
 * mkComponents and then arranges them in createUnitItem. Both steps read DIC.textSize. Below 5,
 * the labels and the value share one line. Otherwise the labels sit above a line that holds the
 * value on the right and the filler dumV to its left. setEntityUniI must run before setValue or
 * setValueEmpty, since both read the stored item.
 */
package com.pritatec.mobile.android.wt.unit.tmp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.math.XFormat;
import com.pritatec.mobile.android.wt.unit.DIC;
import com.pritatec.mobile.android.wt.unit.EntityUniI;

public class EntityUnit extends LinearLayout implements View.OnClickListener, View.OnLongClickListener
{
	private Context C;
	private EntityUniI entityUnitInfo;
	private TextView[] labels;
	private TextView valueTF;
	private TextView dumV;
	private CommandListener listener;
	/**
	 * Left strip, red but INVISIBLE from creation; it is DIC.markW wide and fills the row height.
	 */
	View markV;
	/**
	 * Container of labels and value whose background setBackground switches; createUnitItem
	 * assigns it.
	 */
	private LinearLayout main;

	public EntityUnit(Context C)
	{
		super(C);
		this.C = C;
		mkComponents();
		setOnClickListener(this);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row fills the width and wraps its
		// height.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
		addView(createUnitItem(), lp);
	}

	@SuppressLint("RtlHardcoded")
	private LinearLayout createUnitItem()
	{
		int markW = DIC.markW;
		LinearLayout.LayoutParams lp, lpa, lp1;
		LinearLayout p, pa;
		RelativeLayout RL;
		RelativeLayout.LayoutParams rl;
		RelativeLayout.LayoutParams rl1;
		p = new LinearLayout(C);
		p.setBackgroundColor(Color.BLACK);
		// Small text puts labels and value on a single line; larger text stacks the labels above
		// the value.
		if (DIC.textSize < 5)
		{
			RL = new RelativeLayout(C);
			RL.setPadding(DIC.edge,0,DIC.edge,0);
			rl = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			rl.setMargins(0, 0, 1, 0);
			RL.addView(valueTF, rl);
			// The id lets the label block be laid out LEFT_OF the value, so the block ends at the
			// value's left edge instead of running under it.
			valueTF.setId(10101);
			rl1 = new RelativeLayout.LayoutParams(-1, -2);
			rl1.addRule(RelativeLayout.LEFT_OF, 10101);
			RL.addView(createLabels(), rl1);
			lpa = new LinearLayout.LayoutParams(-1, -2);
			pa = new LinearLayout(C);
			pa.addView(RL, lpa);

			main = pa;
			p.setPadding(0, 0, 0, 0);
			p.setOrientation(LinearLayout.HORIZONTAL);
			lp = new LinearLayout.LayoutParams(markW, -1);
			lp.setMargins(0, 0, 0, 0);
			p.addView(markV, lp);
			lp1 = new LinearLayout.LayoutParams(-1, -2);
			p.addView(pa, lp1);
		}
		else
		{
			pa = new LinearLayout(C);
			pa.setPadding(DIC.edge,0,DIC.edge,0);
			pa.setOrientation(LinearLayout.VERTICAL);
			lpa = new LinearLayout.LayoutParams(-1, -2);
			pa.setGravity(Gravity.LEFT);
			pa.addView(createLabels(), lpa);
			RL = new RelativeLayout(C);
			rl = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			RL.addView(valueTF, rl);
			valueTF.setId(10102);
			rl1 = new RelativeLayout.LayoutParams(-1, -1);
			rl1.addRule(RelativeLayout.LEFT_OF, 10102);
			// dumV fills the space left of the value, and its listeners make taps there reach this
			// row's handlers.
			RL.addView(dumV, rl1);
			lpa = new LinearLayout.LayoutParams(-1, -2);

			pa.setGravity(Gravity.RIGHT);
			pa.addView(RL, lpa);

			main = pa;
			p.setPadding(0, 0, 0, 0);
			p.setOrientation(LinearLayout.HORIZONTAL);
			lp = new LinearLayout.LayoutParams(markW, -1);
			lp.setMargins(0, 0, 0, 0);
			p.addView(markV, lp);
			lp1 = new LinearLayout.LayoutParams(-1, -2);
			p.addView(pa, lp1);
		}
		return p;
	}

	private LinearLayout createLabels()
	{
		LinearLayout p = new LinearLayout(C);
		p.setOrientation(LinearLayout.HORIZONTAL);
		p.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// The right margin spaces the first label from the second.
		lp.setMargins(0, 0, DIC.symbolMarginLR, 0);
		labels[0].setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		p.addView(labels[0], lp);

		labels[1].setPadding(DIC.symbolMarginLR, 0, DIC.symbolMarginLR, 0);
		labels[1].setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

		LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// The top margin adds DIC.shadeH to the usual DIC.symbolMarginTB, so the second label sits
		// lower than its bottom margin alone would place it.
		lp1.setMargins(0, DIC.shadeH + DIC.symbolMarginTB, 0, DIC.symbolMarginTB);
		LinearLayout p1 = new LinearLayout(C);
		p1.setGravity(Gravity.CENTER_VERTICAL);
		p1.addView(labels[1], lp1);
		LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		p.addView(p1, lp2);

		p.setOnClickListener(this);
		p.setOnLongClickListener(this);
		return p;
	}

	private void mkComponents()
	{
		valueTF = new TextView(C);
		valueTF.setTypeface(XFont.sans);
		valueTF.setGravity(Gravity.RIGHT);
		// Left padding of 2.6 times the edge, cast to int: with an edge of 10 that is 26 pixels.
		valueTF.setPadding((int) (2.6*DIC.edge), 0, 0, 0);
		valueTF.setSingleLine();
		valueTF.setOnClickListener(this);
		valueTF.setOnLongClickListener(this);
		valueTF.setBackgroundColor(Color.TRANSPARENT);

		labels = new TextView[2];
		labels[0] = new TextView(C);
		labels[0].setSingleLine();
		labels[0].setPadding(0, 0, 0, 0);
		labels[0].setTypeface(XFont.sans);
		labels[0].setOnClickListener(this);
		labels[0].setOnLongClickListener(this);
		labels[1] = new TextView(C);
		labels[1].setSingleLine();
		labels[1].setPadding(0, 0, 0, 0);
		labels[1].setTypeface(XFont.sans);
		labels[1].setOnClickListener(this);
		labels[1].setOnLongClickListener(this);
		// This call has to follow the creation of valueTF and both labels, because it sizes all
		// three.
		setupTextScale();
		markV = new View(C);
		markV.setBackgroundColor(Color.RED);
		markV.setVisibility(View.INVISIBLE);
		// dumV is created only for the larger-text layout that uses it; with smaller text it stays
		// null.
		if (DIC.textSize >= 5)
		{
			dumV = new TextView(C);
			dumV.setOnClickListener(this);
			dumV.setOnLongClickListener(this);
		}
	}

	public void setCommandListener(CommandListener l)
	{
		listener = l;
	}

	void setupTextColor()
	{
		int n = 0;
		valueTF.setTextColor(DIC.fgExtColors[n]);
		labels[0].setTextColor(DIC.fgExtColors[n]);
		labels[1].setTextColor(DIC.fgSymColors[n]);
	}

	void setupTextColorPlus()
	{
		int n = 0;
		valueTF.setTextColor(DIC.fgColors[n]);
		labels[0].setTextColor(DIC.fgColors[n]);
		labels[1].setTextColor(DIC.fgSymColors[n]);
	}

	void setupTextScale()
	{
		double d;
		// Larger text scales every size by 1.42: a DIC.textH0 of 10 becomes a value size of 14.2.
		if (DIC.textSize < 5)
			d = 1;
		else
			d = 1.42;
		valueTF.setTextSize((float) (DIC.textH0 * d));
		labels[0].setTextSize((float) (DIC.textH2 * d));
		labels[1].setTextSize((float) (DIC.textH1 * d));
	}

	@Override
	public void setEnabled(boolean b)
	{
		// Disabling or enabling first clears all three texts, so the labels must be set again
		// afterwards.
		setEmptyAll();
		labels[0].setEnabled(b);
		valueTF.setEnabled(b);
	}

	@Override
	public void onClick(View V)
	{
	}

	@Override
	public boolean onLongClick(View V)
	{
		// Returning true consumes the long press, so no click is delivered after it.
		return true;
	}

	public void setEmptyAll()
	{
		valueTF.setText("");
		labels[0].setText("");
		labels[1].setText("");
	}

	public EntityUniI getEntityUniI()
	{
		return entityUnitInfo;
	}

	public void setEntityUniI(EntityUniI info)
	{
		entityUnitInfo = info;
		setLabels(entityUnitInfo.labels);
	}

	public void setValueEmpty()
	{
		// Clears the stored item's value and the shown text together; entityUnitInfo must already
		// be set.
		entityUnitInfo.setValueEmpty();
		setValue("");
	}

	private void setLabels(String[] label)
	{
		for (int i = 0; i < labels.length; i++)
		{
			// Missing entries become "": with a one-element labels array, labels[1] is emptied and
			// then hidden.
			String s = i < label.length ? label[i] : "";
			labels[i].setText(s);
			// GONE rather than INVISIBLE, so an empty label takes no space and the next view moves
			// up against the previous one.
			int visibility = s.length() > 0 ? View.VISIBLE : View.GONE;
			labels[i].setVisibility(visibility);
		}
	}

	public void setValue(String text)
	{
		// Labels are reapplied on each value change, because setEmptyAll and setEnabled clear
		// them.
		setLabels(entityUnitInfo.labels);
		valueTF.setText(text);
	}

	public void setValue(double x, int r)
	{
		// The number is formatted with the shared DIC.formAll and DIC.formSub settings.
		String S = XFormat.form(DIC.formAll, DIC.formSub, x);
		setValue(S);
	}

	@SuppressWarnings("deprecation")
	void setBackground(int n)
	{
		// Only 21 selects the highlighted background; every other value restores the normal one.
		if (n == 21)
			main.setBackgroundDrawable(DIC.selectedBack);
		else
			main.setBackgroundDrawable(DIC.normalBack);
	}
}
