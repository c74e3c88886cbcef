/*
 * Builds a panel of six titled input fields (X1, Y1, X, Y, X2, Y2), set two per row in a three-row
 * table, plus plus and delete buttons and a ten-step SeekBar. The constructor runs in a fixed
 * order: it reads sizes from the shared ShareCtrl, then creates the views, then places them,
 * because each stage uses the results of the one before. Placement depends on shareCtrl.vertical.
 * In vertical mode the buttons and seeker go under the table in body and header stays null;
 * otherwise they go into a separate header. assignTo then attaches header and body to the caller's
 * panes.
 */
package com.pritatec.mobile.android.wt.unit.calc;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.TagList;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.wt.unit.DIC;
import com.pritatec.mobile.android.wt.unit.Inf;
import com.pritatec.mobile.android.wt.unit.R;
import com.pritatec.mobile.android.wt.unit.ShareCtrl;
import com.pritatec.mobile.android.wt.unit.StatusBar;
import com.pritatec.mobile.android.wt.unit.UnitActivity;

public class DestLinearP extends LinearLayout {
	public View header, body;
	LinearLayout[] eTextViews;
	EditText[] eTexts;
	ImageButton deleteBT, plusBT;
	private SeekBar seeker;
	Activity activity;
	private int edge;
	private int memCommonH;
	private int unitSelectRowH;
	private float inputTextSize;
	StatusBar sBar = null;
	/**
	 * Captured once at construction from UnitActivity.SC; every size and orientation decision
	 * below reads it.
	 */
	ShareCtrl shareCtrl = UnitActivity.SC;

	public DestLinearP(Activity activity) {
		super(activity);
		this.activity = activity;
		setupLayoutInfo();
		mkComponents();
		arrangeComponents();
		initAction();
	}

	private void setupLayoutInfo() {
		titleSize = shareCtrl._F("hdTxSz");
		inputTextSize = shareCtrl._F("inpTxSz");
		unitSelectRowH = DIC.BaseH;
		edge = DIC.tagListEdge;
		// -2 is the numeric value of ViewGroup.LayoutParams.WRAP_CONTENT, and it is passed to each
		// TagList as its member height.
		memCommonH = -2;
	}

	public void initAction() {
		retrieveInfo();
 	}

	private void mkComponents() {
		mkEditTexts();
		// eTexts and eTextViews must already exist at this point; each field is wrapped under its
		// title inside the matching container.
		for (int i = 0; i < xyTitles.length; i++) {

			wrapTitle(eTextViews[i], eTexts[i], xyTitles[i]);
		}

		deleteBT = new ImageButton(activity);
		deleteBT.setPadding(2, 2, 2, 3);
		deleteBT.setImageResource(R.drawable.ic_menu_erase);
		deleteBT.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		deleteBT.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
			}
		});

		plusBT = new ImageButton(activity);
		plusBT.setPadding(2, 2, 2, 3);
		plusBT.setImageResource(R.drawable.plus);
		plusBT.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		plusBT.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
			}
		});
		seeker = new SeekBar(activity);
		// Positions 0 to 9.
		seeker.setMax(9);
	}

	private void arrangeComponents() {
		// A button or the seeker may have only one parent, so the landscape header and the
		// vertical tail never hold the same view. Android throws IllegalStateException if a view
		// that already has a parent is added again.
		header = shareCtrl.vertical ? null : arrangeTailL();
		body = arrangeBody();
	}

	private View arrangeBody() {
		TableLayout T = new TableLayout(activity);
		T.setOrientation(LinearLayout.VERTICAL);
		T.setBackgroundColor(Color.TRANSPARENT);
		TableRow.LayoutParams lp = new TableRow.LayoutParams(
				480, LayoutParams.WRAP_CONTENT);
		// Row i pairs fields 2i and 2i+1, giving rows (X1, Y1), (X, Y) and (X2, Y2), each weighted
		// to half the row.
		for (int i = 0; i < 3; i++) {
			LinearLayout L = XTools.arrange2Views(0, new View[] {
					eTextViews[i * 2 + 0], eTextViews[i * 2 + 1], }, new float[] {
					0.5f, 0.5f }, new int[] { 1, 1, 1, 1 });
			L.setBackgroundColor(Color.BLACK);
			TableRow row = new TableRow(activity);
			row.addView(L, lp);
			T.addView(row, lp);
		}
		RelativeLayout rootLayout = new RelativeLayout(activity);
		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		rl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rootLayout.addView(T, rl);
		// The id lets the tail's BELOW rule anchor it under the table. RelativeLayout resolves
		// rules at layout time, so setting the id after addView is enough.
		T.setId(257501);
		RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		rl1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		rl1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		rl1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rl1.addRule(RelativeLayout.BELOW, 257501);
		rootLayout.addView(arrangeTailP(), rl1);
		return rootLayout;
	}

	private LinearLayout arrangeTailP() {
		RelativeLayout p = new RelativeLayout(activity);
		p.setGravity(Gravity.CENTER_VERTICAL);
		RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(90, 90);
		l.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		p.addView(plusBT, l);
		plusBT.setId(257503);
		l = new RelativeLayout.LayoutParams(90, 90);
		l.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// deleteBT is placed here only in vertical mode; in the other mode arrangeTailL already
		// holds it.
		if (shareCtrl.vertical) {
			p.addView(deleteBT, l);
			deleteBT.setId(257504);
		}
		l = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 90);
		// The seeker stretches between the plus button on the left and the delete button on the
		// right, found by their ids.
		l.addRule(RelativeLayout.RIGHT_OF, 257503);
		l.addRule(RelativeLayout.LEFT_OF, 257504);
		if (shareCtrl.vertical)
			p.addView(seeker, l);
		LinearLayout lp = new LinearLayout(activity);
		LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		ll.setMargins(0, 10, 0, 10);
		lp.addView(p, ll);
		return lp;
	}

	private LinearLayout arrangeTailL() {
		RelativeLayout p = new RelativeLayout(activity);
		p.setGravity(Gravity.CENTER_VERTICAL);
		// Landscape: the delete button is fixed at the right at 200 by 100, and the seeker fills
		// the space to its left.
		RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(200, 100);
		l.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		p.addView(deleteBT, l);
		deleteBT.setId(1303);
		l = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 100);
		l.addRule(RelativeLayout.LEFT_OF, 1303);
		p.addView(seeker, l);
		LinearLayout lp = new LinearLayout(activity);
		LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		lp.addView(p, ll);
		return lp;
	}

	private void clearAll() {
	}

	private void wrapTitle(LinearLayout container, View view, String titleS) {
		LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, unitSelectRowH);
		lp.setMargins(0, 0, 0, 0);
		LinearLayout L = new LinearLayout(activity);
		L.addView(view, lp);
		TextView titleV = new TextView(activity);
		titleV.setTypeface(XFont.sans);
		titleV.setText(titleS);
		titleV.setTextColor(Inf.LnF_WHITE1);
		titleV.setTextSize(titleSize);
		titleV.setGravity(Gravity.LEFT);
		// The tag is 15 percent of the shared width wide, for example 72 for a width of 480.
		int tagW = (int) (0.15 * shareCtrl.width);
		int tagH = DIC.tagHeight;
		TagList tagL = new TagList(activity, titleV, new View[] { L }, 1,
				-1, new int[4], edge, false,memCommonH, tagW, tagH);
		tagL.setMemberShader(null);
		tagL.setTheme(DrawableFactory.Themes[1]);
		LayoutParams lp1 = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		container.addView(tagL, lp1);

	}

	/**
	 * Set in setupLayoutInfo before wrapTitle reads it.
	 */
	private float titleSize;

	private static String xyTitles[] = { "X1", "Y1", "X", "Y", "X2", "Y2" };

	public void saveInfo() {
	}

	private void retrieveInfo() {
	}

	private void mkEditTexts() {
		final LinearGradient shader06 = DrawableFactory._shader06();
		final LinearGradient shader07 = DrawableFactory._shader07();
		// Both arrays are sized from xyTitles, so each added title adds one field and one
		// container.
		eTexts = new EditText[xyTitles.length];
		eTextViews = new LinearLayout[eTexts.length];
		for (int i = 0; i < eTexts.length; i++) {
			eTextViews[i] = new LinearLayout(activity);
			eTexts[i] = new EditText(activity);
			eTexts[i].setTypeface(XFont.sans);
			eTexts[i].setTextSize(inputTextSize);
			eTexts[i].setSingleLine(true);
			eTexts[i].setTextColor(Color.BLACK);
			eTexts[i].setGravity(Gravity.CENTER);
			ShapeDrawable d = XTools.getShapeDrawable(edge, shader06);
			eTexts[i].setBackgroundDrawable(d);
			// Swaps the field's background while it is pressed: shader07 on ACTION_DOWN, and back
			// to shader06 on UP, MOVE, CANCEL or OUTSIDE, so even a small drag restores it. A new
			// ShapeDrawable is built each time.
			eTexts[i].setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					EditText et = (EditText) v;
					try {
						switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN: {
							ShapeDrawable d = XTools.getShapeDrawable(edge,
									shader07);
							et.setBackgroundDrawable(d);
							break;
						}
						case MotionEvent.ACTION_OUTSIDE:
						case MotionEvent.ACTION_CANCEL:
						case MotionEvent.ACTION_MOVE:
						case MotionEvent.ACTION_UP: {
							ShapeDrawable d = XTools.getShapeDrawable(edge,
									shader06);
							et.setBackgroundDrawable(d);
							break;
						}
						}
					} catch (Exception e) {
					}
					// Returning false leaves the event to the EditText, so focus and cursor
					// placement still work.
					return false;
				}
			});

			// A long press copies the field's text to UnitActivity.clipboard and shows it in a
			// short Toast with a label from shareCtrl._L.
			eTexts[i].setOnLongClickListener(new OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					EditText et = (EditText) v;
					try {
						String keyValue = et.getText().toString();
						UnitActivity.clipboard.setText(keyValue);
						String message = keyValue + "   [ "
								+ shareCtrl._L("_src_dmzl_rqsvptqt") + " ] ";
						Toast t = Toast.makeText(activity, message,
								Toast.LENGTH_SHORT);
						t.show();
					} catch (Exception e) {
					}
					// Returning true consumes the long click, so the EditText's own long-press
					// handling does not run.
					return true;
				}
			});
		}
	}

	public void destroy() {
	}

	/**
	 * panes needs at least two entries. In vertical mode only body is added, to panes[1];
	 * otherwise header goes to panes[0], aligned to the top, and body goes to panes[1]. Call this
	 * only once, because body and header can each have only one parent.
	 */
	public void assignTo(LinearLayout[] panes) {
		if (shareCtrl.vertical) {
			LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
			l = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT);
			panes[1].addView(body, l);
		} else {
			LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
			panes[0].setGravity(Gravity.TOP);
			panes[0].addView(header, l);
			l = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT);
			panes[1].addView(body, l);
		}

	}

}
