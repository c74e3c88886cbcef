package com.pritatec.mobile.android.wt.unit.spinners;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseAdapter {
	Context context;
	private List<Category> categoryList;

	public CategoryAdapter(Context context, List<Category> categoryList) {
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
	 * These styles are read only when a row view is created, so setters called after rows exist do
	 * not restyle them.
	 */
	int[] textC = { Color.rgb(24, 24, 24), Color.rgb(64, 64, 64) };
	float[] textS = { 14, 17 };
	/**
	 * Order: left and top margin of the first line, then right and bottom margin of the second
	 * line.
	 */
	int[] margins = { 5, 0, 5, 0 };

	private View getViewBetter(int position, View convertView, ViewGroup parent) {
		Category c = categoryList.get(position);
		CategoryAdapterView newV = null;
		if (convertView == null)
			newV = new CategoryAdapterView(this, c);
		else {
			// A reused row keeps the one- or two-line layout it was built with; only its text
			// changes.
			newV = (CategoryAdapterView) convertView;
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

	static class ViewHolder {
		CategoryAdapter adapter;
		LinearLayout main;
		TextView TV1, TV2;
		boolean onlyOneLine;
	}

	public static CategoryAdapter make(Context C, String[] lang1) {
		ArrayList<Category> categoryList = new ArrayList<Category>();
		for (int i = 0; i < lang1.length; i++) {
			Category c = new Category(lang1[i]);
			categoryList.add(c);
		}
		return new CategoryAdapter(C, categoryList);
	}

	/**
	 * lang2 must have at least as many entries as lang1; the count comes from lang1 alone.
	 */
	public static CategoryAdapter make(Context C, String[] lang1, String[] lang2) {
		ArrayList<Category> categoryList = new ArrayList<Category>();
		for (int i = 0; i < lang1.length; i++) {
			Category c = new Category(lang1[i], lang2[i]);
			categoryList.add(c);
		}
		return new CategoryAdapter(C, categoryList);
	}
}
