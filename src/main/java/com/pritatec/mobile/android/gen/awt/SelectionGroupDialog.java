/*
 * Lays out a title above a table of member views placed col per row, like SelectionGroup but with
 * no shaped backgrounds or cell wrappers. Either init builds the layout once and adds it as a
 * child of this view; the single-view init wraps its member in a one-element array.
 */
package com.pritatec.mobile.android.gen.awt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

public class SelectionGroupDialog extends LinearLayout {
	public static final int HEADER = 1;
	public static final int BODY = 2;

	Context context;
	View title;
	View[] members;
	int col = 1;
	boolean isVertical;

	LinearLayout header;
	TableLayout body;

	public SelectionGroupDialog(Context context) {
		super(context);
		this.context = context;
	}

	public void init(View title, View[] members, int col) {
		this.title = title;
		this.members = members;
		this.col = col;

		ViewGroup b = arrangeComponents();
		addView(b);
	}

	public void init(View title, View member, int col) {
		this.title = title;
		this.members =  new View[] {member};
		this.col = col;

		ViewGroup b = arrangeComponents();
		addView(b);
	}

	/**
	 * Takes effect only on the next init; rows already built are not regrouped.
	 */
	public void setColumn(int col) {
		this.col = col;
	}

	public ViewGroup getViewGroup(int part) {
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

		LinearLayout panel = new LinearLayout(context);
		panel.setOrientation(LinearLayout.VERTICAL);

		/**
		 * No round angle/corners layout.
		 */
		lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		panel.addView(header, lp);

		TableRow.LayoutParams tlp = new TableRow.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		
		body = new TableLayout(context);
		TableRow tr;

		int i = 0;

		// Members are added directly, with no layout params passed. An empty array still gives one
		// empty row, and a col below 1 with members present never advances i.
		do {
			tr = new TableRow(context);
			tr.setPadding(0, 0, 0, 0);
			
			for (int k=0; k<col && i <= members.length-1; k++, i++) {
				tr.addView(members[i]);
			}

			body.addView(tr, tlp);
		} while (i < members.length);

		lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		panel.addView(body, lp);

		return panel;
	}
}
