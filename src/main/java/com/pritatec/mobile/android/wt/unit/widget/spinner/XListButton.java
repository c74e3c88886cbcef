package com.pritatec.mobile.android.wt.unit.widget.spinner;

import android.content.Context;

import com.pritatec.mobile.android.gen.awt.Inset;

import java.util.ArrayList;

/**
 * Shows the current choice in one or two lines. The caller draws its backgrounds and handles the
 * click; the lines take no touches.
 */
public class XListButton extends XListAdapterView
{
	public XListButton(Context c, int nLines, Inset inset, int height)
	{
		super(insetAdapter(c, inset), new XListEntity("", nLines > 1 ? "" : null));
		if (height > 0)
			setMinimumHeight(height);
	}

	private static XListAdapter insetAdapter(Context c, Inset inset)
	{
		XListAdapter a = new XListAdapter(c, new ArrayList<XListEntity>());
		a.setInsets(inset);
		return a;
	}

	public void setTextSizes(float s1, float s2)
	{
		TV1.setTextSize(s1);
		if (!onlyOneLine)
			TV2.setTextSize(s2);
	}

	/**
	 * lang2 is shown only on a two-line button.
	 */
	public void setTexts(String lang1, String lang2)
	{
		setTexts(new XListEntity(lang1, lang2));
	}
}
