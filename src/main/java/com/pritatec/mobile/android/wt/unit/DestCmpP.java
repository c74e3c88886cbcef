/*
 * Shows a two-column comparison of one category's values in two user-chosen units: two list
 * buttons pick the units, and a scrollable column of EntityCmp rows shows paired values from
 * ConversionTable. setCatSelection loads a category's unit names, restores the saved unit choice,
 * selected row and scroll offset, then fills the rows through setCol. Unit picks go through a
 * dialog list ordered like sortTrContexts, so positions are mapped back to indices in contexts
 * before lookup. Rows report clicks through commandPerformed, and saveInfo persists the state per
 * category. assignTo places the header of unit buttons and the scrolling body into two host
 * layouts.
 */
package com.pritatec.mobile.android.wt.unit;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.Inset;
import com.pritatec.mobile.android.gen.awt.Point;
import com.pritatec.mobile.android.gen.awt.TitleList;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.util.XSort;
import com.pritatec.mobile.android.wt.unit.db.table.ConversionTable;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XListAdapter;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XListButton;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XListView;

import java.util.Enumeration;
import java.util.Vector;

public class DestCmpP extends LinearLayout implements CommandListener {

	private static final int ID_UNIT1_WRAP = 257608;
	private static final int ID_UNIT2_WRAP = 257609;

	/**
	 * leftCtxIndex and rightCtxIndex index contexts (unsorted order) once setCol has run; during
	 * retrieveInfo they briefly hold positions in sortTrContexts instead.
	 */
	Activity C;
	Vector<EntityCmp> itemV;
	View header;
	View body;
	private XListButton leftUnitButton, rightUnitButton;
	private LinearLayout SVL;
	private String[] contexts;
	private String[] trContexts;
	private String[] sortTrContexts;

	private ScrollView SV;

	private LinearLayout sp1Wrap;
	private LinearLayout sp2Wrap;

	private int catId;
	private Dialog unitDialog;
	private int leftCtxIndex, rightCtxIndex;
	private int selectedItemIndex;
	private int halfScreenWidth;
	private int edge;
	private int topMg;
	float titleSize;
	float txS1;
	private ShareCtrl SC = UnitActivity.SC;
	private LinearGradient normal_pressed;
	private LinearGradient shader08;
	private int yPos;

	/**
	 * The order matters: sizes from setupLayoutInfo are used when the buttons are built, and the
	 * buttons must exist before arrangeComponents wraps them.
	 */
	public DestCmpP(Activity _C) {
		super(_C);
		C = _C;
		setupLayoutInfo();
		mkComponents();
		arrangeComponents();
		init();
	}

	private void setupLayoutInfo() {
		titleSize = SC._F("hdTxSz");
		// Adds .5 before truncating to round, e.g. width 1081 gives 540.5 + .5 = 541, width 1080
		// gives 540.
		halfScreenWidth = (int) ((Inf.screenSize.width) * .5 + .5);
		edge = DIC.tagListEdge;
		topMg = DIC.TopMgH;
		txS1 = SC._F("adpTxSz") * (float) 1.05;

		if (!SC.vertical) {
			// arrangeL0 uses this width for both stacked unit columns in landscape.
			Inf.W_LAND_SORC = DIC.LandSrcW;
		}
	}

	private void mkComponents() {
		header = new LinearLayout(C);
		body = new LinearLayout(C);

		sp1Wrap = new LinearLayout(C);
		sp1Wrap.setId(ID_UNIT1_WRAP);

		sp2Wrap = new LinearLayout(C);
		sp2Wrap.setId(ID_UNIT2_WRAP);

		itemV = new Vector<EntityCmp>();
		SVL = new LinearLayout(C);
		SVL.setOrientation(LinearLayout.VERTICAL);
		SVL.setBackgroundColor(Color.BLACK);
		SVL.setPadding(0, 0, 0, 0);
		SV = new ScrollView(C);
		SV.setBackgroundColor(Color.BLACK);
		SV.addView(SVL);

		Inset inset = new Inset(edge, 0, edge / 2, 0);
		leftUnitButton = new XListButton(C, 1, inset, DIC.BaseH);
		leftUnitButton.setTextSizes(txS1, 0);
		mkUnitButton(leftUnitButton, 0);
		rightUnitButton = new XListButton(C, 1, inset, DIC.BaseH);
		rightUnitButton.setTextSizes(txS1, 0);
		mkUnitButton(rightUnitButton, 1);

	}

	private void arrangeComponents() {
		initWrapping();
		// Portrait puts the two unit columns side by side; landscape stacks them in one narrow
		// column.
		header = (SC.vertical) ? arrangeP0() : arrangeL0();
		body = arrangeBody();
	}

	private LinearLayout arrangeP0() {
		LinearLayout p = new LinearLayout(C);
		p.setOrientation(LinearLayout.HORIZONTAL);

		// The left column takes half the screen width; the right one fills the rest of the row.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				halfScreenWidth, LayoutParams.WRAP_CONTENT);
		lp.setMargins(0, topMg, 0, topMg);
		p.addView(sp1Wrap, lp);

		LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		lp1.setMargins(topMg, topMg, 0, topMg);
		p.addView(sp2Wrap, lp1);

		return p;
	}

	private LinearLayout arrangeL0() {
		LinearLayout p = new LinearLayout(C);
		p.setOrientation(LinearLayout.VERTICAL);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				Inf.W_LAND_SORC, LayoutParams.WRAP_CONTENT);
		lp.setMargins(0, topMg, 0, 0);
		p.addView(sp1Wrap, lp);

		LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
				Inf.W_LAND_SORC, LayoutParams.WRAP_CONTENT);

		lp1.setMargins(0, topMg, 0, 0);
		p.addView(sp2Wrap, lp1);

		return p;
	}

	private LinearLayout arrangeBody() {
		LinearLayout p = new LinearLayout(C);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		p.addView(SV, lp);
		p.setPadding(0, 0, 0, 0);
		return p;
	}

	private void init() {

	}

	/**
	 * setContexts must run first, since retrieveInfo maps the saved indices through trContexts and
	 * sortTrContexts. The scroll is posted so it runs after the rows have been laid out, when the
	 * restored offset can take effect.
	 */
	void setCatSelection(int _catId) {
		catId = _catId;
		setContexts();

		retrieveInfo();
		setSelection(true, leftCtxIndex);
		setSelection(false, rightCtxIndex);
		SV.post(new Runnable() {
			public void run() {
				SV.scrollTo(0, yPos);
			}
		});
	}

	private void setSelection(boolean isLeft, int c) {
		setCol(isLeft, c);
	}

	/**
	 * Maps a position in sortTrContexts to the index of the same label in trContexts, which lines
	 * up with contexts; an out-of-range position or a label not found both give 0.
	 */
	private int getOrgIndex(int idx) {
		int n = 0;
		if (idx >= 0 && idx < sortTrContexts.length) {
			String s = sortTrContexts[idx];
			n = XString.getContainedIndex(s, trContexts);
			if (n < 0) {
				n = 0;
			}
		}
		return n;
	}

	/**
	 * Inverse of getOrgIndex: index in trContexts to position in sortTrContexts, with the same 0
	 * fallback.
	 */
	private int getSortedTransIndex(int idx) {
		int n = 0;
		if (idx >= 0 && idx < trContexts.length) {
			String s = trContexts[idx];
			n = XString.getContainedIndex(s, sortTrContexts);
			if (n < 0) {
				n = 0;
			}
		}
		return n;
	}

	/**
	 * position is a place in sortTrContexts, as shown on the dialog list and in retrieveInfo; it
	 * is converted to an index into contexts before the lookup.
	 */
	private void setCol(boolean isLeft, int position) {
		if (isLeft) {
			leftUnitButton.setTexts(sortTrContexts[position], null);
			leftCtxIndex = getOrgIndex(position);
		} else {
			rightUnitButton.setTexts(sortTrContexts[position], null);
			rightCtxIndex = getOrgIndex(position);
		}

		String[] u0 = ConversionTable.getValues(catId, contexts[leftCtxIndex]);
		String[] u1 = ConversionTable
				.getValues(catId, contexts[rightCtxIndex]);
		// Both unit columns must have one value per row; otherwise the rows keep their previous
		// contents and the highlight is left as it was.
		if (u0 == null || u1 == null || u0.length != u1.length) {
			return;
		}
		if (selectedItemIndex < 0 || selectedItemIndex >= u0.length) {
			selectedItemIndex = 0;
		}
		EntityCmp di;
		int nItems = itemV.size();
		int i;
		// Rows are created lazily and reused: e.g. with 5 rows and 8 values, three rows with
		// indices 5, 6 and 7 are added; a later call with 4 values hides rows 4 to 7 instead of
		// removing them.
		if (nItems < u0.length) {
			for (i = 0; i < u0.length - nItems; i++) {
				// The new row's index equals its position in itemV, which EntityCmp relies on for
				// highlighting and for the value passed to commandPerformed.
				di = mkItem(itemV.size());
				itemV.addElement(di);
				SVL.addView(di);
			}
		}
		for (i = 0; i < u0.length; i++) {
			di = itemV.get(i);
			di.setValues(u0[i], u1[i]);
			di.setVisibility(View.VISIBLE);
		}
		for (i = u0.length; i < itemV.size(); i++) {
			itemV.get(i).setVisibility(View.GONE);
		}
		// selectedItemIndex was clamped into the value range above, so this row is visible.
		EntityCmp entity = itemV.get(selectedItemIndex);
		entity.setItemsColor();
	}

	private void setContexts() {
		contexts = ConversionTable.getNames(catId);
		trContexts = SC._L(contexts);
		// Sorting a copy keeps trContexts in the same order as contexts, which getOrgIndex and
		// getSortedTransIndex depend on.
		sortTrContexts = new String[trContexts.length];
		for (int i = 0; i < trContexts.length; i++) {
			sortTrContexts[i] = new String(trContexts[i]);
		}
		// Bounds passed are the first and last index of the array.
		XSort.sort(sortTrContexts, 0, sortTrContexts.length - 1);
	}

	private EntityCmp mkItem(int index) {
		EntityCmp dItem = new EntityCmp(C, index, this);
		dItem.setCommandListener(this);
		dItem.setupTextColor();
		return dItem;
	}

	public void setupTextColor() {
		// DIC colors are refreshed before each row re-reads them.
		DIC.initColor();
		Enumeration<EntityCmp> e = itemV.elements();
		while (e.hasMoreElements()) {
			e.nextElement().setupTextColor();
		}
	}

	public void setupTextScale() {
		DIC.initSize();
		for (int i = 0; i < itemV.size(); i++) {
			itemV.get(i).setupTextScale();
		}
		if (itemV.size() > 0) {
			// After rescaling, the highlight is reapplied to the selected row, or to row 0 when
			// the stored index does not fit.
			int sel = (selectedItemIndex >= 0 && selectedItemIndex < itemV.size()) ? selectedItemIndex : 0;
			itemV.get(sel).setItemsColor();
		}
	}

	public boolean onTouch(View v, MotionEvent event) {
		try {
			ShapeDrawable dr1 = XTools.getShapeDrawable(edge, normal_pressed);
			ShapeDrawable dr2 = XTools.getShapeDrawable(edge, shader08);
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				v.setBackgroundDrawable(dr1);
				break;
			case MotionEvent.ACTION_UP:
				if (SC.SO.vibOn)
					Inf.vibrator.vibrate(20);
				v.setBackgroundDrawable(dr2);
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_OUTSIDE:
				v.setBackgroundDrawable(dr2);
				break;
			default:
				break;
			}
		} catch (Exception e) {
		}
		return false;
	}

	void initWrapping() {
		String sp1Title;
		String sp2Title;
		if (!SC.vertical) {
			// In landscape both columns share one label, told apart by the appended arrows.
			sp1Title = SC._L("rqiyjyis_xgxwmirpm");
			sp2Title = sp1Title;
			sp1Title = sp1Title + " <<<";
			sp2Title = sp2Title + " >>>";
		} else {
			String titleSetting = UnitActivity.DBC._S("qmfk_zldh_tkel_xnt");
			// In portrait a setting whose first character is 'f' hides both titles.
			if (titleSetting.charAt(0) == 'f') {
				sp1Title = null;
				sp2Title = null;
			} else {
				sp1Title = SC._L("rqiyjyis_xgxwmirpm");
				sp2Title = sp1Title;
			}
		}
		wrapTitle(sp1Wrap, leftUnitButton, sp1Title);
		wrapTitle(sp2Wrap, rightUnitButton, sp2Title);
	}

	private void wrapTitle(LinearLayout container, View V, String titleS) {
		// Cleared first so calling initWrapping again does not add the button a second time.
		container.removeAllViews();
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, DIC.BaseH);
		lp.setMargins(0, 0, 0, 0);

		LinearLayout L = new LinearLayout(C);
		L.addView(V, lp);

		if (titleS == null) {
			LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			container.addView(L, lp1);
		} else {
			TextView titleV = new TextView(C);
			titleV.setTypeface(XFont.sans);
			titleV.setText(titleS);
			titleV.setTextColor(Inf.LnF_WHITE1);
			titleV.setTextSize(titleSize);
			titleV.setGravity(Gravity.LEFT);
			titleV.setSingleLine();

			int[] mgs = new int[4];
			TitleList titleL = new TitleList(C, titleV, new View[] { L },
					1, -1, mgs, edge, false);
			titleL.setMemberShader(null);
			LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			container.addView(titleL, lp1);
		}
	}

	/**
	 * Called by each EntityCmp row when clicked; the stored row is what saveInfo persists and
	 * setCol highlights.
	 */
	public boolean commandPerformed(int selected) {
		selectedItemIndex = selected;

		return true;
	}

	XListView getUnitList() {
		XListAdapter unitAdapter = getUnitAdapter();
		Point p = Inf.getUnitListDimension();
		return new XListView(C, unitAdapter, p.x, p.y);
	}

	private XListAdapter getUnitAdapter() {
		// List rows are 10% taller than BaseH, rounded: BaseH 40 gives 44.
		int height = (int) (DIC.BaseH * 1.1 + .5);
		// The adapter lists sortTrContexts, so a picked position is a sorted position, which
		// setCol expects.
		XListAdapter adapter = XListAdapter.make(C, true, sortTrContexts, null,
				height);
		adapter.setTextSizes(txS1 * 1.1f, 0);
		adapter.setInsets(new Inset(edge, 0));
		return adapter;
	}

	private void mkUnitButton(XListButton unitBT, int leftRight) {
		final boolean isLeft = (leftRight == 0);
		final LinearGradient shader08 = DrawableFactory._shader08();
		ShapeDrawable d = XTools.getShapeDrawable(edge, shader08);
		unitBT.setBackgroundDrawable(d);

		final LinearGradient normal_pressed = DrawableFactory
				._normal_pressed();
		unitBT.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (SC.SO.vibOn)
					Inf.vibrator.vibrate(20);
				// A dialog still showing is closed so only one unit list is open at a time.
				if (unitDialog instanceof Dialog && unitDialog.isShowing()) {
					unitDialog.dismiss();
				}
				unitDialog = new Dialog(C);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				unitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				unitDialog.setCancelable(true);

				XListView unitList = getUnitList();
				unitList.getListView().setFastScrollEnabled(true);

				// isLeft is captured per button, so the same code updates whichever column opened
				// the dialog.
				CommandListener unitListener = new CommandListener() {
					public boolean commandPerformed(int n) {
						setCol(isLeft, n);
						try {
							unitDialog.dismiss();
						} catch (Exception ee) {
						}
						return true;
					}
				};

				unitList.setCommandListener(unitListener);
				unitDialog.addContentView(unitList, lp);
				unitDialog.show();
			}
		});

		// Swaps the button background to the pressed gradient on down and back on up, cancel, move
		// or outside; returning false lets the click listener still fire.
		unitBT.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				try {
					ShapeDrawable dr1 = XTools.getShapeDrawable(edge,
							normal_pressed);
					ShapeDrawable dr2 = XTools.getShapeDrawable(edge, shader08);
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						v.setBackgroundDrawable(dr1);
						break;
					case MotionEvent.ACTION_UP:
						if (SC.SO.vibOn)
							Inf.vibrator.vibrate(20);
						v.setBackgroundDrawable(dr2);
						break;
					case MotionEvent.ACTION_CANCEL:
					case MotionEvent.ACTION_MOVE:
					case MotionEvent.ACTION_OUTSIDE:
						v.setBackgroundDrawable(dr2);
						break;
					default:
						break;
					}
				} catch (Exception e) {
				}
				return false;
			}
		});
	}

	void pause() {

	}

	/**
	 * No rows means destroy has run or no category has been shown yet.
	 */
	boolean isDestroyed() {
		int n = itemV.size();
		return (n < 1) ? true : false;
	}

	/**
	 * After this, the next setCol rebuilds rows from scratch.
	 */
	void destroy() {
		Enumeration<EntityCmp> e = itemV.elements();
		while (e.hasMoreElements()) {
			e.nextElement().destroyDrawingCache();
		}
		itemV.removeAllElements();
		SVL.removeAllViews();
	}

	void destroyAll() {
		try {
			pause();
			if (unitDialog != null && unitDialog.isShowing()) unitDialog.dismiss();
			destroy();
		} catch (Exception e) {
		}
	}

	// packs both unit indices and the selected row into one int
	public void saveInfo() {
		try {
			final int M = 1000000;
			// The packed form is left * 1000000 + right * 1000 + row, e.g. left 3, right 4, row 7
			// gives 3004007; decoding only recovers each part while right and row stay below 1000.
			int n = leftCtxIndex * M + rightCtxIndex * 1000 + selectedItemIndex;
			UnitActivity.DBC.db.iCol2cId(catId, n);
			UnitActivity.DBC.db.yPos2cId(catId, SV.getScrollY());
		} catch (Exception e) {
		}
	}

	private void retrieveInfo() {
		// Reverses saveInfo: 3004007 gives 3, 4 and 7; the unit indices are turned into sorted
		// positions because setCatSelection passes them to setCol.
		int c = UnitActivity.DBC.db.iCol4cId(catId);
		final int M = 1000000;
		int n0 = c / M;
		leftCtxIndex = getSortedTransIndex(n0);
		int n1 = (c % M) / 1000;
		rightCtxIndex = getSortedTransIndex(n1);
		selectedItemIndex = c % 1000;
		if (leftCtxIndex < 0 || leftCtxIndex >= contexts.length) {
			leftCtxIndex = 0;
		}
		if (rightCtxIndex < 0 || rightCtxIndex >= contexts.length) {
			rightCtxIndex = 0;
		}
		yPos = UnitActivity.DBC.db.yPos4cId(catId);
	}

	/**
	 * Any exception, such as no rows yet or contexts not loaded, is treated as needing
	 * initialisation.
	 */
	boolean initNeeded() {
		try {
			boolean initNeed = false;
			if (contexts.length < 1) {
				initNeed = true;
			} else if (itemV.get(0).getVisibility() != View.VISIBLE) {
				initNeed = true;
			}
			return initNeed;
		} catch (Exception e) {
			return true;
		}
	}

	/**
	 * P[0] receives the unit buttons and P[1] the scrolling rows, so P needs at least two layouts.
	 */
	void assignTo(LinearLayout[] P) {
		if (SC.vertical) {
			LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			P[0].addView(header, l);
			LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			P[1].addView(body, l1);
		} else {
			LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			P[0].setGravity(Gravity.TOP);
			P[0].addView(header, l);
			LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			P[1].addView(body, l1);
		}
	}
}
