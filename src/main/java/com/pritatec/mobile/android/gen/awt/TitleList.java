/*
 * Builds a vertical panel whose own background is a themed shape, showing an optional title view
 * above a table of member views. All constructors pass their defaults on to the last one, which
 * reduces the margins to four values and then calls mkLayouts and arrangeComponents in that order.
 * setMemberViews rebuilds the table, placing each member in its own wrapper stored in wraps at the
 * member's index. setMemberShader and notifyVisibility rely on that index match, and setTheme
 * repaints the panel itself.
 */
package com.pritatec.mobile.android.gen.awt;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

public class TitleList extends LinearLayout {
	
	/**
	 * Read only in mkLayouts, so only TitleLists built after a change use the new index into
	 * DrawableFactory.Themes.
	 */
	public static int DEFAULT_THEME = 0;
	
	
	boolean scrollEnabled = false;
	Context C;
	View [] members;
	public int col;
	public int width;
	/**
	 * Left, right and bottom entries become the table's margins; the top one is not used.
	 */
	int [] margins;
	public int edge;
	public int memberHeight;
	//================< COMPONENTS >========================
	private LinearLayout header;
	public TableLayout body;
	public ScrollView SV;
	View title;
	private LinearLayout main;
	
	/**
	 * One wrapper per member, index-matched; replaced by each rebuild of the table.
	 */
	private LinearLayout[] wraps;
	
	
	/**
	 * Constructor defaults: col 1, width -1 (fill parent), margin 4, edge 8, no scrolling, member
	 * height -2 (wrap content).
	 */
	public TitleList(Context _C,View title,View [] _members){
		this(_C,title,_members,1,-1,4,8);
	}
	public TitleList(Context _C,View title,View [] _members,int _col){
		this(_C,title,_members,_col,-1,4,8);
	}
	public TitleList(Context _C,View title,View[] _members,int _col,int _width){
		this(_C,title,_members,_col,_width,4,8);
	}
	public TitleList(Context _C,View title,View[] _members,int _col,int _width,int _margin){
		this(_C,title,_members,_col,_width,_margin,8);
	}
	public TitleList(Context _C,View title,View[] _members,int _col,int _width,int _mg,int _edge){
		this(_C,title,_members,_col,_width,_mg,_edge,false,-2);
	}
	public TitleList(Context _C,View title,View[] _members,int _col,int _width,int _mg,int _edge,int _memberHeight){
		this(_C,title,_members,_col,_width,_mg,_edge,false,_memberHeight);
	}
	public TitleList(Context _C,View title,View[] _members,int _col,int _width,int _mg,int _edge,boolean _scroll){
		this(_C,title,_members,_col,_width,_mg,_edge,_scroll,-2);
	}
	public TitleList(Context _C,View title,View[] _members,int _col,int _width,int[] _mgs,int _edge,int _memberHeight){
		this(_C,title,_members,_col,_width,_mgs,_edge,false,_memberHeight);
	}
	public TitleList(Context _C,View title,View[] _members,int _col,int _width,int[] _mgs,int _edge){
		this(_C,title,_members,_col,_width,_mgs,_edge,false,-2);
	}
	public TitleList(Context _C,View title,View[] _members,int _col,int _width,int[] _mgs,int _edge,boolean _scroll){
		this(_C,title,_members,_col,_width,_mgs,_edge,_scroll,-2);
	}
	public TitleList(Context _C,View title,View[] _members,int _col,int _width,int _mg,int _edge,boolean _scroll,int _memberHeight){
		this(_C,title,_members,_col,_width,new int[]{_mg},_edge,_scroll,_memberHeight);
	}
	public TitleList(Context _C,View title,View[] _members,int _col,int _width,int[] _margins,int _edge,
			boolean _scroll,int _memberHeight){
		super(_C);
		C = _C;
		this.title = title;
		members = _members;
		col = _col;
		width = _width;
		// A margins array whose length is not four uses its first value for every side, so {4}
		// becomes {4,4,4,4}; an empty array throws.
		if(_margins.length != 4){
			margins = new int[]{_margins[0],_margins[0],_margins[0],_margins[0]};
		}else{
			margins = _margins;
		}
		edge = _edge;
		scrollEnabled = _scroll;
		memberHeight = _memberHeight;
		mkLayouts();
		arrangeComponents();
	}
	
	private void mkLayouts(){
		main = this;
		// The themed shape goes on the whole panel, so the title and the table share one frame.
		main.setOrientation(LinearLayout.VERTICAL);
		ShapeDrawable d = XTools.getShapeDrawable(
				edge, 
				DrawableFactory._shader( DrawableFactory.Themes[DEFAULT_THEME] ));
		main.setBackgroundDrawable(d);
		d.setCallback(null);
		header = new LinearLayout(C);
		// Side padding is edge times 1.3, truncated: edge 8 gives 10.
		int mg = (int)(edge*1.3);
		header.setPadding(mg, 1, mg, 0);
		header.setBackgroundColor(0);
		body = new TableLayout(C);
		body.setOrientation(LinearLayout.VERTICAL);
		body.setBackgroundColor(0);
	}
	
	private void arrangeComponents(){
		RelativeLayout p = new RelativeLayout(C);
		// The header and table block is the only child, pinned to the top at full width.
		RelativeLayout.LayoutParams l2 = new RelativeLayout.LayoutParams(-1, -2);
		l2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		p.addView(getHeaderBody(), l2);
		
		main.addView(p);
		
	}
	
	private LinearLayout getHeaderBody(){
		LinearLayout L = new LinearLayout(C);
		L.setBackgroundColor(0);
		L.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout.LayoutParams l;
		
		int z = (width > 0 ? width : LinearLayout.LayoutParams.FILL_PARENT);
		l = new LinearLayout.LayoutParams(z,LinearLayout.LayoutParams.WRAP_CONTENT);
		
		if(title != null){
			header.addView(title,l);
			L.addView(header,l);
		}
		// Filling the table here, before it is added, means null members leave it empty until
		// setMemberViews is called.
		if(members != null){
			setMemberViews(members);
		}
		l = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// The top margin is forced to 0 so the table sits directly under the header.
		l.setMargins(margins[0], 0, margins[2], margins[3]);
		// With scrolling on, the table goes inside a ScrollView that is added in its place;
		// otherwise SV stays null.
		if(scrollEnabled){
			SV = new ScrollView(C);
			SV.addView(body, l);
			SV.bringToFront();
			L.addView(SV, l);
		}else{
			L.addView(body, l);
		}
		return L;
	}
	
	public void setMemberViews(View [] memb){
		// Emptying the old wrappers detaches the member views, since Android won't add a view that
		// still has a parent.
		body.removeAllViews();
		if(wraps != null){
			for(LinearLayout w : wraps) w.removeAllViews();
		}
		members = memb;
		if(members != null) addComponents2Body();
	}
	
	private void addComponents2Body(){
		LinearLayout.LayoutParams lx;
		TableRow.LayoutParams rowLP;
		// With width 240 and col 2, each cell is 240/2 - 4 = 116 pixels wide with weight 0.5; with
		// no width, cells wrap their content.
		int z = (width > 0 ? width/col - col*2 : TableLayout.LayoutParams.WRAP_CONTENT);
		rowLP = new TableRow.LayoutParams(z,TableLayout.LayoutParams.WRAP_CONTENT);
		lx = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, memberHeight);
		rowLP.weight = 1f/(float)col;
		rowLP.setMargins(1, 1, 1, 1);
		int n = 0;
		ShapeDrawable d;
		
		wraps = new LinearLayout[members.length];
		TableRow.LayoutParams lp = new TableRow.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		// Each pass takes up to col members: 4 members in 3 columns give one full row, then a row
		// with member 3 and two blank Views.
		for(;;){
			// row of body
			TableRow row = new TableRow(C);
			row.setWeightSum(1);
			
			int j;
			for(j=0; j<col; j++){
				if(n >  members.length - 1) break;
				wraps[n] = new LinearLayout(C);
				d = XTools.getShapeDrawable(edge, DrawableFactory._shader02());
				wraps[n].setBackgroundDrawable(d);
				d.setCallback(null);
				wraps[n].addView(members[n],lx);
				row.addView(wraps[n], rowLP);

					n++;
			}
			if(n>=members.length){
				// fill the remaining columns of the last line with empty views
				for(int k=j; k<col; k++)
					row.addView(new View(C),rowLP);
					body.addView(row, lp);
				break;
			}
			
				body.addView(row, lp);
			
			
		}
	}
	// addComponents2Body
	
	public void setMemberShader(ShapeDrawable d){
		// Null makes every wrapper transparent; otherwise the one drawable object is set on each
		// wrapper; both need a prior setMemberViews with non-null members.
		if(d == null){
			for(int i=0;i<members.length;i++)
				wraps[i].setBackgroundColor(0);
			return;
		}
		for(int i=0;i<members.length;i++){
			wraps[i].setBackgroundDrawable(d);
			d.setCallback(null);
		}
	}
	
	/**
	 * A member set to GONE also collapses its wrapper cell.
	 */
	public void notifyVisibility(){
		for(int i=0;i<members.length;i++){
			int n = members[i].getVisibility();
			wraps[i].setVisibility(n);
		}
	}
	
	/**
	 * Only the panel background changes; the member wrappers keep their own shapes.
	 */
	public void setTheme(int[] theme){
		ShapeDrawable d;
		d = XTools.getShapeDrawable(
				edge, 
				DrawableFactory._shader(theme));
		this.setBackgroundDrawable(d);
		
	}
	
}
