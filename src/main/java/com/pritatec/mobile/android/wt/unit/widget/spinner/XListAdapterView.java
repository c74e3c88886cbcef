/*
 * A row view: a vertical LinearLayout with a left-aligned first line and, unless the entity's
 * lang2 was null at construction, a right-aligned second line below it, styled from the owning
 * adapter's arrays. The constructor runs in a fixed order: onlyOneLine first, since it decides
 * whether TV2 exists, then creation, then layout, then texts. Later setters touch TV2 only on
 * two-line views, where it is non-null.
 */
package com.pritatec.mobile.android.wt.unit.widget.spinner;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTask;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.gen.util.XTimer;
import com.pritatec.mobile.android.wt.unit.DIC;

class XListAdapterView extends LinearLayout
{
	boolean onlyOneLine;
	/**
	 * One static drawable, so every row shares the same background instance.
	 */
	private static ShapeDrawable backDrawable = XTools.getShapeDrawable(DIC.tagListEdge,
			DrawableFactory._shader08());
	LinearLayout main;
	TextView TV1, TV2;
	XListAdapter adapter;
	ShapeDrawable dr1;
	ShapeDrawable dr2;

	public XListAdapterView(XListAdapter adapter, XListEntity cat)
	{
		super(adapter.context);
		this.adapter = adapter;
		// Fixed for the view's life; setTexts never adds or removes the second line.
		onlyOneLine = cat.getLang2() == null;
		mkComponents();
		arrangeComponents();
		setTexts(cat);
	}

	private void mkComponents()
	{
		TV1 = new TextView(adapter.context);
		TV1.setTypeface(XFont.sans);
		TV1.setTextColor(adapter.textC[0]);
		TV1.setSingleLine();
		TV1.setTextSize(adapter.textS[0]);
		TV1.setPadding(0, 0, 0, 0);
		TV1.setGravity(Gravity.LEFT);

		if (!onlyOneLine)
		{
			TV2 = new TextView(adapter.context);
			TV2.setTypeface(XFont.sans);
			TV2.setTextColor(adapter.textC[1]);
			TV2.setSingleLine();
			TV2.setTextSize(adapter.textS[1]);
			TV2.setPadding(0, 0, 0, 0);
			TV2.setGravity(Gravity.RIGHT);
		}
	}

	private void arrangeComponents()
	{
		LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		l.setMargins(adapter.margins[0], adapter.margins[1], 0, 0);
		main = this;
		main.setOrientation(LinearLayout.VERTICAL);
		main.setGravity(Gravity.CENTER_VERTICAL);
		// Below API 15 rows keep their default background.
		if (Build.VERSION.SDK_INT >= 15)
			main.setBackgroundDrawable(backDrawable);
		main.addView(TV1, l);
		if (!onlyOneLine)
		{
			LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(LayoutParams.
					FILL_PARENT, LayoutParams.WRAP_CONTENT);
			l1.setMargins(0, 0, adapter.margins[2], adapter.margins[3]);
			main.addView(TV2, l1);
			TV2.setGravity(Gravity.RIGHT);
		}
	}

	public void clickWorking(View v)
	{
		final View V = v;
		// Captured before the task runs, so the restore goes back to the background v had at the
		// call.
		final Drawable back = v.getBackground();
		String[] xx = { "" };
		XTask xTask = new XTask();
		xTask.setCommandListener(new CommandListener()
		{
			@Override
			public boolean commandPerformed(int n)
			{
				// Shows dr1 for about 100 ms, then dr2 if it is set, else the captured background.
				V.setBackgroundDrawable(dr1);
				XTimer.sleep(100);
				V.setBackgroundDrawable(dr2 != null ? dr2 : back);
				return true;
			}
		});
		xTask.execute(xx);
	}

	public void setTexts(XListEntity c)
	{
		TV1.setText(c.lang1);
		if (!onlyOneLine)
			TV2.setText("   " + c.lang2);
	}

	public void setTextColors(int c1, int c2)
	{
		TV1.setTextColor(c1);
		if (!onlyOneLine)
			TV2.setTextColor(c2);
	}
}
