/*
 * Builds a list widget that shows one row per entry of contexts1 under a title label, all placed
 * inside a TitleList. The constructor stores its arguments, checks whether a second-language line
 * can be shown, and builds the title label and the rows. It passes them to TitleList, wraps that
 * in an inner layout and then registers this object as the click listener of every row. The fields
 * must be assigned before mkComponents runs, and setListener must come after it, because it walks
 * the finished itemsL array.
 */
package com.pritatec.mobile.android.wt.unit.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.TitleList;
import com.pritatec.mobile.android.gen.awt.XFont;

public class XList extends LinearLayout implements View.OnClickListener {
	   
	static final int textOff = Color.rgb(170, 170, 170);
	static final int titleOn = Color.rgb(  0,255,  0);
	static final int titleOnOff = Color.rgb(255,255,  0);
	static final int titleOff = Color.rgb(175,175,168);	
	static final int textOn  = Color.rgb( 32, 32, 31);	
	
	/*****  Components *****/	
	private TitleList tList;
	    /**
	     * One row layout per entry of contexts1, at the same index, so a row index maps straight
	     * back to its text.
	     */
	    private LinearLayout[] itemsL;
	    private TextView titleLB;
	
	boolean sigFromTitleTog;
	boolean sigFromChecker;	    
	
	/*****  Variables *****/	
	int nCheck = 0;
	private String[] visS;
	private String[] dscS;
	private String[] symS;	
	
	private String title;
	private int col, index;
	private String unitType;
	private boolean isSorted;
	
	private Context C;
	
	private String[] contexts1;
	private String[] contexts2;
	private boolean hasSecondLang;	
	
	/******  Variables ******/
	int cid;		
	
	public XList(Context C, String title, String[] contexts1, String[] contexts2, int index, int col, boolean isSorted) {
		super(C);
		this.C = C;
		this.title = title;
		this.contexts1 = contexts1;
		this.contexts2 = contexts2;
		this.index = index;
		this.col = col;
		this.isSorted = isSorted;
		
		// A second line is used only when contexts2 exists and matches contexts1 in length. With 5
		// and 4 entries this is false, so every row shows only contexts1, and mkItemLayout2 never
		// reads past the end of contexts2. contexts1 itself must not be null, since its length is
		// read here.
		hasSecondLang = (contexts2 !=null && contexts1 .length == contexts2.length);
		
		// Reads contexts1, contexts2, hasSecondLang and col, so it has to follow the assignments
		// above.
		mkComponents();
		
		addView(arrangeComponents());
		
		setListener();
		init();
	}

	private void init() {
	}

	private void mkComponents() {
		titleLB = new TextView(C);
		titleLB.setTypeface(XFont.sans);
		titleLB.setSingleLine();
		

		// The array is sized from contexts1, so an empty contexts1 gives a TitleList with no rows
		// and nothing to register in setListener.
		itemsL = new LinearLayout[contexts1.length];
		if (!hasSecondLang) {
		        for (int i=0; i<contexts1.length; i++) {
				itemsL[i] = mkItemLayout1(i);
			}
		} else {
		        for (int i=0; i<contexts1.length; i++) {
				itemsL[i] = mkItemLayout2(i);
			}			
		}
		
		// col is passed through to TitleList together with the title label and the rows; the other
		// literal arguments are the same for every instance.
		tList = new TitleList(C, titleLB, itemsL, col, 600, 5,5,true,LayoutParams.WRAP_CONTENT);
	}
	
	/**
	 * Single-language row: one 14-unit black line of text in a layout that keeps the default
	 * horizontal orientation.
	 */
	private LinearLayout mkItemLayout1(int idx) {
		TextView tv = new TextView(C);
		tv.setTypeface(XFont.sans);
		tv.setTextSize(14);
		tv.setSingleLine();
		tv.setBackgroundColor(Color.TRANSPARENT);
		tv.setTextColor(Color.BLACK);
		tv.setText(contexts1[idx]);

		LinearLayout L = new LinearLayout(C);
		L.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);		
		LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		l.setMargins(0, 0, 0, 0);
		L.addView(tv,l);
		return L;		
	}
		
	/**
	 * Two-language row: the contexts1 text at size 14 stacked above the smaller size-12 contexts2
	 * text for the same index.
	 */
	private LinearLayout mkItemLayout2(int idx) {
		TextView tv1 = new TextView(C);
		tv1.setTypeface(XFont.sans);
		tv1.setTextSize(14);
		tv1.setSingleLine();
		tv1.setBackgroundColor(Color.TRANSPARENT);
		tv1.setTextColor(Color.BLACK);
		tv1.setText(contexts1[idx]);
		
		TextView tv2 = new TextView(C);
		tv2.setTypeface(XFont.sans);
		tv2.setTextSize(12);
		tv2.setSingleLine();
		tv2.setBackgroundColor(Color.TRANSPARENT);
		tv2.setTextColor(Color.BLACK);
		tv2.setText(contexts2[idx]);		

		LinearLayout L = new LinearLayout(C);
		L.setOrientation(VERTICAL);
		L.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The same LayoutParams object is given to both text views, so both get wrap-content size
		// and zero margins.
		l.setMargins(0, 0, 0, 0);
		L.addView(tv1,l);
		L.addView(tv2,l);
		return L;		
	}	
	
	private LinearLayout arrangeComponents() {
		LinearLayout L = new LinearLayout(C);		
	    // FILL_PARENT in both directions lets the TitleList take all the space the outer XList
	    // gives it.
	    LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
	    L.addView(tList,l);
	    return L;
	}	
	
	private void setListener() {
		for (int i=0; i<itemsL.length; i++) {
			itemsL[i].setOnClickListener(this);
		}
	}
	
	public void onClick(View v) {
		
		
		
	}
	
}
