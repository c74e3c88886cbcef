/*
 * Shows one category group as a title check box above a grid of per-category check boxes. It loads
 * and stores their on/off flags through the database for its group id. Tapping the title sets
 * every category box, and tapping a category box sets the title to on when at least one box is
 * checked. While one listener is setting boxes, its flag makes the other listener skip its update.
 * status keeps the states last loaded from the database, so isChanged can report unsaved edits;
 * sizes come from the parent, which must have run setupLayoutInfo first.
 */
package com.pritatec.mobile.android.wt.unit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.TitleList;
import com.pritatec.mobile.android.gen.awt.XCheckBox;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTools;

class PrefCategoryPanel extends LinearLayout implements CommandListener {
	String groupId;
    Context C;
    
    /**
     * Static, so each new panel overwrites it with the activity's current ShareCtrl.
     */
    private static ShareCtrl shareCtrl;
	
	XCheckBox titleCB;
	XCheckBox []checkers;
	/**
	 * Set only while the title listener is setting the category boxes.
	 */
	boolean sigFromTitleTog = false;
	/**
	 * Set only while a category listener is updating the title box.
	 */
	boolean sigFromChecker = false;
	int nCheck = 0;
	private PrefCategoriesPanel parent;

	static final int titleOn = Color.GREEN;
	static final int titleOff = Color.rgb(175, 175, 168);
	boolean[] status;
	
	public PrefCategoryPanel(PrefCategoriesPanel parent, String gId) {
		super(parent.activity);
		this.parent = parent;
        this.C = parent.activity;
		groupId = gId;

		shareCtrl = PrefCategoriesActivity.SC;

		mkComponents();

		LinearLayout pLayout = arrangeComponents(); 
		this.addView(pLayout);
		this.setPadding(0, 1, this.parent.scrollMargin, 1);
		
		init();
	}

	private void init() {
		setListener();
	}

	/**
	 * checkers and status are sized from the group's category list, and later loads index the
	 * database flags in this same order.
	 */
	private void mkComponents() {
		titleCB = mkTitleChecker();
		
		String[] symbols = PrefCategoriesActivity.DBC.db.gId2cDscs(groupId, true, "cid");
		checkers = new XCheckBox[symbols.length];
		status = new boolean[symbols.length];
		
		for (int i = 0; i < checkers.length; i++) {
			checkers[i] = mkChecker(symbols[i]);
		}
 	}

	/**
	 * The title box uses a 20% wider image and a doubled gap, so an image width of 40 becomes 48.
	 */
	private XCheckBox mkTitleChecker(){
		int w = (int)(parent.ckImgW * 1.2);
		XCheckBox cb = new XCheckBox(C, this.parent.ckHeight, w, this.parent.ckGap * 2);
		cb.setImages(R.drawable.ck0_off, R.drawable.ck0_on); 
		TextView tv = cb.getTextView();
		tv.setTypeface(XFont.sans);
		tv.setTextSize(this.parent.titleTextSize);
		tv.setMaxLines(2);
		tv.setPadding(0, 0, 0, 0);
		
		String title = shareCtrl._L(PrefCategoriesActivity.DBC.db.gid2gDsc(groupId));
		
		cb.setText(title);
		cb.setColors(titleOff, titleOn);
		return cb;		
	}

	/**
	 * The trailing newline together with setLines(2) gives every label a height of two lines.
	 */
	private XCheckBox mkChecker(String sym) {
		XCheckBox cb = new XCheckBox(C, this.parent.ckHeight, this.parent.ckImgW, this.parent.ckGap);
		cb.setImages(this.parent.offCheck, this.parent.onCheck); 
		TextView tv = cb.getTextView();
		tv.setTypeface(XFont.sans);
		tv.setTextSize(this.parent.checkTextSize);
		tv.setLines(2);
		String label = shareCtrl._L(sym) + "\n";
		cb.setText(label);
		cb.setColors(Inf.ckTextColorOff, Inf.ckTextColorOn);
		return cb;
	}
	
	private LinearLayout arrangeComponents() {		
		TitleList group = new TitleList(C, getHeader(), checkers, 
				this.parent.nCol, shareCtrl.width - parent.scrollMargin,
				DIC.tagListMg, DIC.tagListEdge, 
					-2);  // FILL_PARENT:-1, WRAP_CONTENT: -2
		group.setMinimumWidth(1000);

		// Groups whose id starts with '{' get a gradient background picked at random from the
		// themes each time the panel is built.
		if (groupId.charAt(0) == Inf.GID_CONVERSION_TABLE) {
			int len = DrawableFactory.Themes.length;
			int n = (int)(Math.random() * len);
			LinearGradient lg = DrawableFactory._shader(DrawableFactory.Themes[n]);
			ShapeDrawable d = XTools.getShapeDrawable(DIC.edge, lg);
			group.setBackgroundDrawable(d);
		}

		LinearLayout p = new LinearLayout(C);
		LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(-1, -1);
		p.addView(group, l);
		
		return p;
	}

	private LinearLayout getHeader() {
		LinearLayout L = new LinearLayout(C);
	 	L.setGravity(Gravity.LEFT |Gravity.CENTER_VERTICAL);
	 	// The header row wraps its width and is 90% of the check height tall.
	 	LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
	 			-2, 
	 			(int)(this.parent.ckHeight * 0.9));
	 	l.setMargins(0, 0, 0, 0);
	 	L.addView(titleCB, l);

	 	return L;
	}

	private void setListener() {
		titleCB.setCommandListener(new CommandListener() {
			@Override
			public boolean commandPerformed(int n) {
				if (PrefCategoriesPanel.vibInit && shareCtrl.SO.vibOn) 
					Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_LONG);

				sigFromTitleTog = true;
				// An odd n checks all category boxes and an even n clears them.
				if (!sigFromChecker) {
					for(int i = 0; i < checkers.length; i++) {
						checkers[i].setChecked(n % 2 == 1);
					}
				}
				sigFromTitleTog = false;
				return true;
			}});

		for(int i = 0; i < checkers.length; i++) {
			checkers[i].setCommandListener(this);
		}
	}

	@Override
	public boolean commandPerformed(int n0) {
		
		if (PrefCategoriesPanel.vibInit && shareCtrl.SO.vibOn) 
			Inf.vibrator.vibrate(Inf.VIBRATE_MILLIS_SHORT);

		sigFromChecker = true;
		// Sets the title to on when any category box is checked.
		if (!sigFromTitleTog) {
			titleCB.setChecked(moreThanZero());
		}

		sigFromChecker = false;
		return true;
	}

	private boolean moreThanZero() {
		for (int i = 0; i < checkers.length; i++) {
			if (checkers[i].isChecked()) return true;
		}

		return false;
	}

	/**
	 * Only the title box is set here; the category boxes change only if the title's own listener
	 * reacts.
	 */
	public void setAllEnabled(boolean b) {
		titleCB.setChecked(b);
		return;
	}
	
	/**
	 * A flag equal to 1 means on and any other value means off. catesOnOff must hold at least one
	 * entry per checker, in the order given by gId2cDscs.
	 */
	public void db2widgetCategoryVisible() {  // to screen, display from db
		int[] catesOnOff = PrefCategoriesActivity.DBC.db.getCatesOnOff(groupId);
		
		boolean b;
		for (int i = 0; i < checkers.length; i++) {
			if (catesOnOff[i] == 1) b = true;
			else b = false;
			checkers[i].setChecked(b);
			status[i] = b;
		}
		titleCB.setCheckedOnly(moreThanZero());
	}

	/**
	 * Returns the number of checked boxes, which saveUnitsShow sums to detect a group set with
	 * nothing on.
	 */
	public int widget2dbCategoryVisible() {		// to db, set from screen, on/off
		int[] catesOnOff = new int[checkers.length];
		int nOn = 0;
		for (int i = 0; i < checkers.length; i++) {
			catesOnOff[i] = 0;
			if (checkers[i].isChecked()) {
				catesOnOff[i] = 1;
				nOn++;
			}
		}
		PrefCategoriesActivity.DBC.db.setCatesOnOff(groupId, catesOnOff);
		return nOn;
	}

	/**
	 * status is updated only by db2widgetCategoryVisible, so a save through
	 * widget2dbCategoryVisible does not reset this result.
	 */
	public boolean isChanged() {
		for (int i = 0; i < status.length; i++) {
			if (checkers[i].isChecked() != status[i]) return true;
		}
	return false;
	}
}
