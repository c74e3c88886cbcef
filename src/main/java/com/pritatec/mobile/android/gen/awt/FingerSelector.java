/*
 * A selectable row widget: a title sits above a FingerBox in a left column, with an optional image
 * column on the right that shows the picture for the current choice. A choice made in the
 * FingerBox swaps the image to imgId[n] and passes n on to the one outside listener. One touch
 * listener is shared by this view and by the FingerBox's image and text. It shows a pressed
 * rounded background while touched, and on release it clicks the FingerBox's image. The
 * constructor has to run mkComponents, mkLayouts and arrangeComponents in that order, because the
 * last step adds the views the first two create.
 */
package com.pritatec.mobile.android.gen.awt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FingerSelector extends LinearLayout {
	final static int textTouchC = -5592406;
	final static int dscC = Color.rgb(82, 119, 165);
	final static int dscTouchC = Color.rgb(16, 16, 16);
	final static int textC = Color.rgb(16, 16, 16);
	final static int c2 = Color.rgb(228, 228, 226);
	
	RelativeLayout rootLayout;
	LinearLayout[] rowLayouts = new LinearLayout[2]; //left, right
	TextView dscTV;
	String title;
	
	FingerBox fingerBX;
	ImageView imgV;
	int[] imgId;
	RelativeLayout imageLayout;
	
	String key;
	String[] keys;
	
	/**
	 * Holds only one listener; each addCommandListener call replaces the one before.
	 */
	CommandListener listener = null;
	/**
	 * Corner radius for the touch backgrounds; it stays 0 until setEdgeRadius is called, and it is
	 * read on every touch, so a change shows on the next touch.
	 */
	int edge;
	Context context;
	
	int iconWidth;
	int imgWidth;
	/**
	 * Needs at least four entries, read as left, top, right, bottom margins for the title and the
	 * image.
	 */
	int[] margins;	
	String[] toggles;
	int[] iconId;

	public FingerSelector(Context _C, int iconW, int imgW, int[] _margins,
			String _title, String[] _toggles, int[] _imgId, int[] _iconId) {

		super(_C);

		context = _C;
		iconWidth = iconW;
		imgWidth = imgW;
		margins = _margins;
		title = _title;
		toggles = _toggles;
		imgId = _imgId;
		iconId = _iconId;

		mkComponents();
		mkLayouts();
		arrangeComponents();
		
		LayoutParams l = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		addView(rootLayout, l);
	}
	
	public void setEdgeRadius(int edgeRadius) {
		edge = edgeRadius;
	}

	private void mkComponents() {
		dscTV = new TextView(context);
		dscTV.setTypeface(XFont.sans);
		dscTV.setText(title);
		dscTV.setSingleLine();
		dscTV.setTextColor(dscC);
		dscTV.setGravity(Gravity.LEFT);

		// A null imgId means no image column is built, imgV stays null, and setImageDrawable must
		// not be called.
		if (imgId != null) {
			imgV = new ImageView(context);
			imgV.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imgV.setImageResource(imgId[0]);
		}

		fingerBX = new FingerBox(context, toggles, iconId, iconWidth);
		fingerBX.setTextColor(textC);
		// Indexes imgId by the chosen position, so imgId needs one entry for each toggle.
		fingerBX.addCommandListener(new CommandListener(){
			public boolean commandPerformed(int n){
				if(imgId!=null)
					imgV.setImageResource(imgId[n]);

				if(listener!=null){
					listener.commandPerformed(n);
				}
				return true;
			}
		});
		
		OnTouchListener touchL = new OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					// The leading space shifts the title right while it is pressed, as visible
					// feedback.
					dscTV.setText(" "+title);
					ShapeDrawable d = XTools.getShapeDrawable(edge, DrawableFactory._normal_pressed());
					setBackgroundDrawable(d);
					d.setCallback(null);
					invalidate();
				}else if(event.getAction()==MotionEvent.ACTION_UP){
					dscTV.setText(title);
					ShapeDrawable d = XTools.getShapeDrawable(edge, DrawableFactory._shader02());
					setBackgroundDrawable(d);
					d.setCallback(null);
					invalidate();
					
					// Releasing anywhere on the row acts as a click on the FingerBox's image.
					fingerBX.imgV.performClick();
				}else{
					// Other actions, including a move, bring back the unpressed look and return
					// false, so the event is not consumed and a drag ends the pressed state.
					dscTV.setText(title);
					ShapeDrawable d = XTools.getShapeDrawable(edge, DrawableFactory._shader02());
					setBackgroundDrawable(d);
					d.setCallback(null);
					invalidate();
					return false;
				}
				// Returning true for down and up consumes those events before the view's own touch
				// handling.
				return true;
			}
		};
		setOnTouchListener(touchL);
		fingerBX.imgV.setOnTouchListener(touchL);
		fingerBX.dscTV.setOnTouchListener(touchL);
	}

	private void mkLayouts() {
		rowLayouts[0] = new LinearLayout(context);
		rowLayouts[0].setOrientation(LinearLayout.VERTICAL);
		rowLayouts[0].setPadding(1, 1, 1, 1);
		rowLayouts[0].setBackgroundColor(Color.TRANSPARENT);
		
		rowLayouts[1] = new LinearLayout(context);
		rowLayouts[1].setPadding(1, 1, 1, 1);
		rowLayouts[1].setBackgroundColor(Color.TRANSPARENT);

		rootLayout = new RelativeLayout(context);
		rootLayout.setPadding(1, 1, 1, 1);
		rootLayout.setBackgroundColor(Color.TRANSPARENT);
	}

	private void arrangeComponents() {
		LayoutParams ll = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		ll.setMargins(margins[0], margins[1], margins[2], margins[3]);
		rowLayouts[0].addView(dscTV, ll);

		LayoutParams ll1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The FingerBox keeps the shared side and top margins but has a fixed bottom margin of 1.
		ll1.setMargins(margins[0], margins[1], margins[2], 1);
		rowLayouts[0].addView(fingerBX, ll1);
		
		// The image column lines up with this id through ALIGN_TOP and ALIGN_BOTTOM, so it matches
		// the left column's height.
		rowLayouts[0].setId(101);

		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		rl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		rootLayout.addView(rowLayouts[0], rl);

		if (imgId != null) {
			LayoutParams ll2 = new LayoutParams(imgWidth, LayoutParams.FILL_PARENT);
			ll2.setMargins(margins[0], margins[1], margins[2], margins[3]);
			rowLayouts[1].addView(imgV, ll2);

			RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.FILL_PARENT);
			rl1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			rl1.addRule(RelativeLayout.ALIGN_TOP, 101);
			rl1.addRule(RelativeLayout.ALIGN_BOTTOM, 101);
			rootLayout.addView(rowLayouts[1], rl1);
		}		
	}

	public void setKey(String k) {
		key = k;
	}

	public String getKey() {
		return key;
	}

	public void setKeys(String[] k) {
		keys = k;
	}

	public String[] getKeys() {
		return keys;
	}

	public FingerBox getFingerBox() {
		return fingerBX;
	}
	
	public void setChecked(int n) {
		fingerBX.setChecked(n);
	}

	public int getChecked() {
		return fingerBX.getChecked();		
	}

	public void addCommandListener(CommandListener l) {
		listener = l;
	}

	public void setRollOverEnabled(boolean b) {
		fingerBX.setRollOverEnabled(b);
	}

	public void setImageDrawable(Drawable d) {
		imgV.setImageDrawable(d);
	}

	/**
	 * A size of zero or less leaves that text alone; for example, setTextSize(0, 12) changes only
	 * the FingerBox text.
	 */
	public void setTextSize(float f1, float f2) {
		if (f1 > 0)
			dscTV.setTextSize(f1);

		if (f2 > 0)
			fingerBX.setTextSize(f2);
	}

	public TextView getTitleView() {
		return dscTV;
	}

}
