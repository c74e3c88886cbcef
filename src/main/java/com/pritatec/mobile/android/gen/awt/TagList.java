/*
 * Builds a framed panel that shows an optional title view above a table of member views, with a
 * separate "tag" shape placed at the top left behind them. Every constructor passes its defaults
 * on to the last one. That constructor reduces the margins to four values, then calls mkComponents
 * to create the tag, header, body and table, then arrangeComponents to stack them. setMemberViews
 * rebuilds the table, putting each member in its own wrapper LinearLayout stored in wraps at the
 * member's index. setMemberShader and notifyVisibility depend on that index match, and setTheme
 * repaints the tag and the body.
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

public class TagList extends LinearLayout {
	
	/**
	 * Read only in mkComponents, so changing it affects TagLists built afterwards but not existing
	 * ones; it indexes DrawableFactory.Themes.
	 */
	public static int DEFAULT_THEME = 0;
	
	
	boolean scrollEnabled = false;
	
	Context C;
	View [] members;
	public int col;
	public int width;
	/**
	 * Always four entries after the constructor, passed to setMargins in left, top, right, bottom
	 * order for the table inside the body.
	 */
	int [] margins;
	public int edge;
	public int memberHeight;
	/**
	 * Size of the tag box; the constructors that don't take these pass width and 60.
	 */
	private int tagW;
	private int tagH;
	
	//================< COMPONENTS >========================
	public LinearLayout header;
	public TableLayout bodyAn;
	public ScrollView SV;
	View title;
	private LinearLayout tag;
	private LinearLayout body;
	private LinearLayout main;
	
	/**
	 * Holds one wrapper per member at the same index; addComponents2Body replaces it on each
	 * rebuild.
	 */
	private LinearLayout[] wraps;
	
	/**
	 * Constructor defaults: col 1, width -1 (no fixed width, so fill parent), margin 4, edge 8, no
	 * scrolling, member height -2 (wrap content), tag width equal to width and tag height 60.
	 */
	public TagList(Context _C,View title,View [] _members){
		this(_C,title,_members,1,-1,4,8);
	}
	public TagList(Context _C,View title,View [] _members,int _col){
		this(_C,title,_members,_col,-1,4,8);
	}
	public TagList(Context _C,View title,View[] _members,int _col,int _width){
		this(_C,title,_members,_col,_width,4,8);
	}
	public TagList(Context _C,View title,View[] _members,int _col,int _width,int _margin){
		this(_C,title,_members,_col,_width,_margin,8);
	}
	public TagList(Context _C,View title,View[] _members,int _col,int _width,int _mg,int _edge){
		this(_C,title,_members,_col,_width,_mg,_edge,false,-2);
	}
	public TagList(Context _C,View title,View[] _members,int _col,int _width,int _mg,int _edge,int _memberHeight){
		this(_C,title,_members,_col,_width,_mg,_edge,false,_memberHeight);
	}
	public TagList(Context _C,View title,View[] _members,int _col,int _width,int _mg,int _edge,boolean _scroll){
		this(_C,title,_members,_col,_width,_mg,_edge,_scroll,-2);
	}
	public TagList(Context _C,View title,View[] _members,int _col,int _width,int[] _mgs,int _edge,int _memberHeight){
		this(_C,title,_members,_col,_width,_mgs,_edge,false,_memberHeight,_width,60);
	}
	public TagList(Context _C,View title,View[] _members,int _col,int _width,int[] _mgs,int _edge){
		this(_C,title,_members,_col,_width,_mgs,_edge,false,-2,_width,60);
	}
	public TagList(Context _C,View title,View[] _members,int _col,int _width,int[] _mgs,int _edge,boolean _scroll){
		this(_C,title,_members,_col,_width,_mgs,_edge,_scroll,-2,_width,60);
	}
	public TagList(Context _C,View title,View[] _members,int _col,int _width,int _mg,int _edge,boolean _scroll,int _memberHeight){
		this(_C,title,_members,_col,_width,new int[]{_mg},_edge,_scroll,_memberHeight,_width,60);
	}
	public TagList(Context _C,View title,View[] _members,int _col,int _width,int[] _mgs,int _edge,boolean _scroll,
			int _tagW,int _tagH){
		this(_C,title,_members,_col,_width,_mgs,_edge,_scroll,-2,_tagW,_tagH);
	}
	public TagList(Context _C,View title,View[] _members,int _col,int _width,int[] _margins,int _edge,
			boolean _scroll,int _memberHeight,int _tagW, int _tagH){
		
		
		super(_C);
		C = _C;
		this.title = title;
		members = _members;
		col = _col;
		width = _width;
		// A margins array whose length is not four uses its first value for all sides, so {6}
		// becomes {6,6,6,6}; a four-entry array is kept as the same array object, and an empty one
		// throws.
		if(_margins.length != 4){
			margins = new int[]{_margins[0],_margins[0],_margins[0],_margins[0]};
		}else{
			margins = _margins;
		}
		edge = _edge;
		scrollEnabled = _scroll;
		memberHeight = _memberHeight;
		tagW = _tagW;
		tagH = _tagH;
		// Order matters: arrangeComponents adds the tag, header and body that mkComponents
		// creates.
		mkComponents();
		arrangeComponents();
	}
	
	private void mkComponents(){
		main = this;
		// The tag and the body get this same drawable instance until setTheme gives each its own.
		ShapeDrawable d = XTools.getShapeDrawable(
				edge, 
				DrawableFactory._shader( DrawableFactory.Themes[DEFAULT_THEME] ));
		d.setCallback(null);
		// ******* tag
		tag = new LinearLayout(C);
		tag.setBackgroundDrawable(d);
		// ******* header
		header = new LinearLayout(C);
		// Side padding is edge times 1.3, truncated: edge 8 gives 10.
		int mg = (int)(edge*1.3);
		header.setPadding(mg, 1, mg, 0);
		header.setBackgroundColor(0);
		// ******* body
		body = new LinearLayout(C);
		body.setBackgroundDrawable(d);
		// ******* table inside body
		bodyAn = new TableLayout(C);
		bodyAn.setOrientation(LinearLayout.VERTICAL);
		bodyAn.setBackgroundColor(0);
	}
	
	private void arrangeComponents(){
		RelativeLayout p = new RelativeLayout(C);
		
		// The tag is added first at the top left, sized tagW by tagH; the header and body are
		// added after it, and because RelativeLayout draws later children on top, the tag shows
		// behind them.
		RelativeLayout.LayoutParams l2 = new RelativeLayout.LayoutParams(tagW, tagH);
		l2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		l2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		p.addView(tag, l2);
		
		RelativeLayout.LayoutParams l3 = new RelativeLayout.LayoutParams(-1, -2);
		l3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		p.addView(getHeaderBody(), l3);
		
		main.addView(p);
		
	}
	
	// ******************* it creates header and body 
	private LinearLayout getHeaderBody(){
		LinearLayout L = new LinearLayout(C);
		L.setBackgroundColor(0);
		L.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout.LayoutParams l;
		
		// A non-positive width makes the title fill its parent.
		int z = (width > 0 ? width : LinearLayout.LayoutParams.FILL_PARENT);
		l = new LinearLayout.LayoutParams(z,LinearLayout.LayoutParams.WRAP_CONTENT);
		
		if(title != null){
			header.addView(title,l);
			L.addView(header,l);
		}
		// The table is filled before the body joins the layout; null members leave it empty until
		// setMemberViews is called.
		if(members != null){
			setMemberViews(members);
		}
		
		l = new LinearLayout.LayoutParams(
				-1/*LinearLayout.LayoutParams.FILL_PARENT*/,
				-2/*LinearLayout.LayoutParams.WRAP_CONTENT*/);
		
		l.setMargins(margins[0], margins[1], margins[2], margins[3]);
		body.addView(bodyAn, l);
		// With scrolling on, the body goes inside a ScrollView that is added in its place;
		// otherwise SV stays null.
		if(scrollEnabled){
			l = new LinearLayout.LayoutParams(
					-1/*LinearLayout.LayoutParams.FILL_PARENT*/,
					-2/*LinearLayout.LayoutParams.WRAP_CONTENT*/);
			SV = new ScrollView(C);
			SV.addView(body, l);
			SV.bringToFront();
			L.addView(SV, l);
		}else{
			l = new LinearLayout.LayoutParams(
					-1/*LinearLayout.LayoutParams.FILL_PARENT*/,
					-2/*LinearLayout.LayoutParams.WRAP_CONTENT*/);
			L.addView(body, l);
		}
		return L;
	}
	
	// ****** it removes old member views of body and assigns new member views
	public void setMemberViews(View [] memb){
		// Emptying the old wrappers first detaches the member views from them, because Android
		// refuses to add a view that still has a parent, so passing the same members again would
		// otherwise fail.
		if(wraps != null) for(LinearLayout w : wraps) w.removeAllViews();
		bodyAn.removeAllViews();
		members = memb;
		if(members != null) addComponents2Body();
	}
	
	// ****** it is executed from setMemberViews
	private void addComponents2Body(){
		LinearLayout.LayoutParams lx;
		TableRow.LayoutParams rowLP;
		// With width 300 and col 3, each cell is 300/3 - 3*2 = 94 pixels wide with weight 1/3,
		// sharing a row whose weightSum is 1; with no width, cells wrap their content.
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

		// Each pass fills one row with up to col wrappers: with 5 members and col 3, row one holds
		// members 0 to 2 and row two holds 3 and 4 plus one blank View; an empty array gives a
		// single row of col blank views.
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
				// Each wrap has its own drawable; its link to the wrap is dropped.
				d.setCallback(null);
				wraps[n].addView(members[n],lx);
				row.addView(wraps[n], rowLP);

					n++;
			}
			// Once every member is placed, the last row is padded, added and the loop ends;
			// otherwise the full row is added and another pass starts.
			if(n>=members.length){
				// fill the remaining columns of the last line with empty views
				for(int k=j; k<col; k++)
					row.addView(new View(C),rowLP);
					bodyAn.addView(row, lp);
				break;
			}
			
				bodyAn.addView(row, lp);
			
			
		}
	}// addComponents2Body
	
	/**
	 * Null clears every wrapper to transparent; otherwise the one drawable object is set on each
	 * wrapper; both paths need setMemberViews to have run with non-null members.
	 */
	public void setMemberShader(ShapeDrawable d){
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
	 * Copies each member's visibility onto its wrapper, so a GONE member also collapses its framed
	 * cell.
	 */
	public void notifyVisibility(){
		for(int i=0;i<members.length;i++){
			int n = members[i].getVisibility();
			wraps[i].setVisibility(n);
		}
	}
	
	/**
	 * theme needs at least two entries: the tag uses the whole theme, and the body uses a
	 * two-entry array holding theme[1] twice.
	 */
	public void setTheme(int[] theme){
		ShapeDrawable d;
		d = XTools.getShapeDrawable(
				edge, 
				DrawableFactory._shader(theme));
		tag.setBackgroundDrawable(d);
		int [] themeX = new int[]{theme[1],theme[1]};
		d = XTools.getShapeDrawable(
				edge, 
				DrawableFactory._shader(themeX));
		body.setBackgroundDrawable(d);
	}
	
}
