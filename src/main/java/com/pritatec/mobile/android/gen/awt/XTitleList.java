/*
 * Builds a rounded, gradient-backed panel with a header view above a scrolling grid of member
 * views. Members fill a TableLayout row by row, col per row, each wrapped in its own rounded cell;
 * a row short of members is padded with blank views so the cells stay aligned. The constructor
 * stores the sizes before mkLayouts, which derives the cell width from them, and arrangeComponents
 * then nests header and grid inside main.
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
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.util.ArrayList;

public class XTitleList extends LinearLayout {
	public LinearLayout main, header, body; 
	View title;
	ArrayList<View> members = null;
	TableLayout tableL;
	TableRow.LayoutParams tableP;
	TableRow.LayoutParams rowsP;
	Context context;
	static int edge = 10;
	/**
	 * The gradient spans only y 0 to 2, and CLAMP repeats the end colour past that, so nearly all
	 * of the shape shows the second colour.
	 */
	static final LinearGradient mainShader = new LinearGradient (0.0F, 0.0F, 0.0F, 2.0F,
			new int[] {
				Color.rgb(142, 179, 225),
				Color.rgb(92, 129, 175)
		}, null, Shader.TileMode.CLAMP);
	
	static final LinearGradient memberShader = new LinearGradient(0.0F, 0.0F, 0.0F, 2.0F,
			new int[] {
				Color.WHITE,
				Color.rgb(228, 228, 226)
		}, null, Shader.TileMode.CLAMP);

	
	ShapeDrawable capsuleDrawable;
	/**
	 * Read once by arrangeComponents during construction, so changing it later does not alter the
	 * layout.
	 */
	boolean scrollEnabled = true;
	int maxMember;
	int col;
	int width;
	int w1, w2;
	
	public XTitleList(Context con, int maxMember, int columns, int length) {
		super(con);
		context = con;
		this.maxMember = maxMember;
		col = columns;
		width = length;
		w1 = 2;
		w2 = 4;
		mkLayouts();
		arrangeComponents();
		// A positive length fixes the panel width; otherwise the panel fills its parent.
		int w = (length>0) ? length : LayoutParams.FILL_PARENT;
		LayoutParams p = new LinearLayout.LayoutParams(w, -2);
		setTitleView(null);
		setMemberViews((View[])null);
		addView(main, p);
	}

	public XTitleList(Context con, int maxMember, int columns) 
	{this(con, maxMember, columns, -1);}
	
	public XTitleList(Context con, int maxMember) 
	{this(con, maxMember, 1, -1);}

	public void setTitleView(View v) {
		header.removeAllViews();
		title = v;
		if (title!=null) {
			LayoutParams P = new LayoutParams
					(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			header.addView(title, P);
		}
	}

	public void setMemberViews(View[] v) {
		if (v!=null) {
			ArrayList<View> mem = new ArrayList<View>();
			for (int i = 0; i < v.length; i++) {
				mem.add(v[i]);
			}
			setMemberViews(mem);
		} else {
			setMemberViews((ArrayList<View>)null);
		}
	}

	public void setMemberViews(ArrayList<View> v) {
		// Empties the old cells and drops the rows first; a view still inside an old cell could
		// not be added to a new one, since a view may have only one parent.
		XTools.removeAllMembersOf(tableL);
		tableL.removeAllViews();
		members = v;
		if (members!=null) {
			TableRow row;
			ViewGroup.LayoutParams pL;
			LinearLayout cell;
			int count = 0;
			ShapeDrawable D;
			pL = new LinearLayout.LayoutParams (
			    	LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			// As a do-while, a non-null but empty list still yields one row of col blank views.
			// With 5 members and col 2 the rows are [0,1], [2,3] and [4, blank].
			do {
				row = new TableRow(context);
				row.setWeightSum(1.0f);
				for (int i = 0; i < col; i++) {
					if (count<=members.size()-1) {
						cell = new LinearLayout(context);
						D = XTools.getShapeDrawable(edge, memberShader);
						cell.setBackgroundDrawable(D);
						D.setCallback(null);
						cell.addView(members.get(count++), pL);
						row.addView(cell, rowsP);
					} else {
						for (int j = i; j < col; j++) {
							row.addView(new View(context), rowsP);
						}
						break;
					}
				}
				tableL.addView(row, tableP);
			} while(count < members.size());
		}
	}

	private void mkLayouts() {
		ShapeDrawable gD;
		main = new LinearLayout(context); 
		main.setOrientation(LinearLayout.VERTICAL);
		main.setBackgroundDrawable(gD = XTools.getShapeDrawable(edge, mainShader));
		gD.setCallback(null);
		
		header = new LinearLayout(context);
		header.setPadding(10, 2, 0, 2);
		header.setBackgroundColor(Color.TRANSPARENT);
		
		body = new LinearLayout(context);
		body.setOrientation(LinearLayout.VERTICAL);
		body.setPadding(w1, 0, w1, 4);
		body.setBackgroundColor(Color.TRANSPARENT);
		
		tableL = new TableLayout(context);
		tableP = new TableRow.LayoutParams (
		    	LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		// The length left after body padding w1 and cell margins w2 on both sides is shared among
		// the columns: length 300 with 2 columns gives (300 - 12) / 2 = 144. Without a length,
		// cells wrap their content.
		int w = (width>0) ? (width-(w1+w2)*2)/col : LayoutParams.WRAP_CONTENT;
		rowsP = new TableRow.LayoutParams(w, LayoutParams.FILL_PARENT);
		rowsP.weight = 1.0F/col;
		rowsP.setMargins(w2, 2, w2, 2);
		
		capsuleDrawable = XTools.getShapeDrawable(edge, memberShader);
	}	

	private void arrangeComponents() {
			LayoutParams P = new LinearLayout.LayoutParams (
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			main.addView(header, P);
			body.addView(tableL, P);
			if (scrollEnabled) {
				ScrollView s = new ScrollView(context);
				s.addView(body);
				main.addView(s, P);
			} else {
				main.addView(body, P);
			}
	}
}
