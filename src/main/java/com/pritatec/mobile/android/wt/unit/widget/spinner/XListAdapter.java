/*
 * Feeds a list or spinner with rows of one or two texts taken from a list of XListEntity, drawing
 * each row as an XListAdapterView. Each view reads the style arrays textC, textS and margins, plus
 * rowHeight, only when it is built, so the setters change rows made afterwards, while recycled
 * rows get only new texts. The make factories turn parallel string arrays into entities.
 */
package com.pritatec.mobile.android.wt.unit.widget.spinner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.Inset;

import java.util.ArrayList;
import java.util.List;

public class XListAdapter extends BaseAdapter {
	Context context;
	private List<XListEntity> categoryList;

	public XListAdapter(Context context, List<XListEntity> categoryList) {
		this.context = context;
		this.categoryList = categoryList;
	}

	@Override
	public int getCount() {
		return categoryList.size();
	}

	@Override
	public Object getItem(int position) {
		return categoryList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getViewBetter(position, convertView, parent);
	}

	/**
	 * Index 0 styles the first line and index 1 the second; margins are left, top, right, bottom,
	 * with the first two going to the first line and the last two to the second.
	 */
	int[] textC = { Color.rgb(24, 24, 24), Color.rgb(64, 64, 64) };
	float[] textS = { 14, 17 };
	int[] margins = { 5, 0, 5, 0 };
	int rowHeight = AbsListView.LayoutParams.WRAP_CONTENT;

	private View getViewBetter(int position, View convertView, ViewGroup parent) {
		XListEntity c = categoryList.get(position);
		XListAdapterView newV = null;
		// A new view takes its line count from this entity's lang2; a recycled one keeps the line
		// count and style it was built with.
		if (convertView == null) {
			newV = new XListAdapterView(this, c);
			newV.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,
					rowHeight));
		} else {
			// The cast holds as long as the list hands back only views that this method returned.
			newV = (XListAdapterView) convertView;
			newV.setTexts(c);
		}
		return newV;
	}

	public void setColors(int c1, int c2) {
		textC[0] = c1;
		textC[1] = c2;
	}

	public void setTextSizes(float s1, float s2) {
		textS[0] = s1;
		textS[1] = s2;
	}

	public void setMargins(int c1, int c2, int c3, int c4) {
		margins[0] = c1;
		margins[1] = c2;
		margins[2] = c3;
		margins[3] = c4;
	}

	public void setInsets(Inset i) {
		setMargins(i.left, i.top, i.right, i.bottom);
	}

	/**
	 * The rows in the order shown, so a position from the list indexes it.
	 */
	public List<XListEntity> getEntityList() {
		return categoryList;
	}

	public void setEntityList(String[] lang1) {
		setEntityList(lang1, null);
	}

	public void setEntityList(String[] lang1, String[] lang2) {
		// A throwaway adapter builds the entities; only its list is kept, and then the list is
		// told to redraw.
		categoryList = (lang2 == null ? make(context, lang1) : make(context, lang1, lang2)).categoryList;
		notifyDataSetChanged();
	}

	static class ViewHolder {
		XListAdapter adapter;
		LinearLayout main;
		TextView TV1, TV2;
		boolean onlyOneLine;
	}

	public static XListAdapter make(Context C, String[] lang1) {
		ArrayList<XListEntity> categoryList = new ArrayList<XListEntity>();
		for (int i = 0; i < lang1.length; i++) {
			XListEntity c = new XListEntity(lang1[i]);
			categoryList.add(c);
		}
		return new XListAdapter(C, categoryList);
	}

	public static XListAdapter make(Context C, String[] lang1, String[] lang2) {
		ArrayList<XListEntity> categoryList = new ArrayList<XListEntity>();
		// lang2 must be at least as long as lang1, else get throws; extra lang2 entries are
		// ignored.
		for (int i = 0; i < lang1.length; i++) {
			XListEntity c = new XListEntity(lang1[i], lang2[i]);
			categoryList.add(c);
		}
		return new XListAdapter(C, categoryList);
	}

	/**
	 * height is the row height in pixels, or WRAP_CONTENT; oneLine drops lang2.
	 */
	public static XListAdapter make(Context C, boolean oneLine, String[] lang1, String[] lang2,
			int height) {
		XListAdapter a = (oneLine || lang2 == null) ? make(C, lang1) : make(C, lang1, lang2);
		// This is set before any view exists, so every row built later in getViewBetter takes this
		// height.
		a.rowHeight = height;
		return a;
	}
}
