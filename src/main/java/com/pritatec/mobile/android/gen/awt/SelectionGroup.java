/*
 * Builds a framed selection panel: a header holding a title view sits above a table that places
 * the member views col per row. Each cell is wrapped in two nested layouts with shaped
 * backgrounds. Nothing is built until init is called, which stores the arguments, runs
 * arrangeComponents once and adds the result as a child of this layout. getViewGroup then exposes
 * the header or table built there.
 */
package com.pritatec.mobile.android.gen.awt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

public class SelectionGroup extends LinearLayout {
	public static final int HEADER = 1;
	public static final int BODY = 2;

	Context context;
	View title;
	View[] members;
	int col = 1;
	int colWidth;

	/**
	 * Shared by every instance and not final, so a change affects all panels built afterwards; the
	 * cell shapes use edge minus 2.
	 */
	static int edge = 10;
	static final int darkColor = Color.rgb(175, 175, 168);
	static final int lightColor = Color.rgb(228, 228, 226);
	static final LinearGradient shader0 = new LinearGradient(
			0, 0, 0, 12,
			new int[]{Color.GRAY, Color.BLACK},
			null, Shader.TileMode.CLAMP);
	static final LinearGradient shader1 = new LinearGradient(
			0, 0, 0, 45,
			new int[]{lightColor, darkColor},
			null, Shader.TileMode.MIRROR);

	LinearLayout header;
	TableLayout body;

	public SelectionGroup(Context context) {
		super(context);
		this.context = context;
	}

	public void init(View title, View[] members, int col, int colWidth) {
		this.title = title;
		this.members = members;
		this.col = col;
		this.colWidth = colWidth;

		ViewGroup b = arrangeComponents();
		addView(b);
	}

	/**
	 * Changes only the col used by a later init call; a table already built keeps its rows.
	 */
	public void setColumn(int col) {
		this.col = col;
	}

	public ViewGroup getViewGroup(int part) {
		// Returns null before init, or for any part other than HEADER or BODY.
		ViewGroup v = null;

		if (part == HEADER) {
			v = header;
		} else if (part == BODY) {
			v = body;
		}

		return v;
	}

	/**
	 * Arrange for layout detail.
	 */
	private LinearLayout arrangeComponents() {
		header = new LinearLayout(context);
		LinearLayout.LayoutParams lp = 
			new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
		header.addView(title, lp);

		/**
		 * Use android.widget.LinearLayout despite of android.widget.TableLayout,
		 * to support gradient layout as background.
		 */
		LinearLayout panel = new LinearLayout(context);
		panel.setOrientation(LinearLayout.VERTICAL);

		ShapeDrawable shape = XTools.getShapeDrawable(edge, shader0);
		panel.setBackgroundDrawable(shape);
		shape.setCallback(null);
		// Padding of 2 on the left, right and bottom leaves a strip of the shader0 background
		// visible around the header and body.
		panel.setPadding(2, 0, 2, 2);

		lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		panel.addView(header, lp);

		TableRow.LayoutParams tlp = new TableRow.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		// One params object is shared by every member and every cell, giving each column the width
		// colWidth.
		TableRow.LayoutParams rlp = new TableRow.LayoutParams(colWidth,
				LayoutParams.WRAP_CONTENT);

		body = new TableLayout(context);
		LinearLayout l = null;

		/**
		 * Two level background: 1> with outer shape; 2> with inner gradient.
		 */
		ShapeDrawable outerShape = XTools.getShapeDrawable(edge-2, null);
		ShapeDrawable shape0 = XTools.getShapeDrawable(edge-2, shader1);
		LinearLayout l0;
		TableRow tr;

		int i = 0;

		// The do-while always adds at least one row, so an empty members array yields one empty
		// row; col must be at least 1 when members is not empty, or i never advances. Example: 5
		// members with col 2 give rows {0,1}, {2,3}, {4}.
		do {
			tr = new TableRow(context);

			for (int k=0; k<col && i <= members.length-1; k++, i++) {
				l = new LinearLayout(context);
				// Each cell gets its own outerShape and shape0, so each keeps its own bounds; the
				// callback is cleared each time.
				outerShape = XTools.getShapeDrawable(edge-2, null);
				shape0 = XTools.getShapeDrawable(edge-2, shader1);
				l.setBackgroundDrawable(outerShape);
				outerShape.setCallback(null);
				l.setPadding(1, 2, 1, 0);

				l0 = new LinearLayout(context);
				l0.setBackgroundDrawable(shape0);
				shape0.setCallback(null);

				l0.addView(members[i], rlp);
				l.addView(l0);

				tr.addView(l, rlp);
			}

			body.addView(tr, tlp);
		} while (i < members.length);

		lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		panel.addView(body, lp);

		return panel;
	}
}
