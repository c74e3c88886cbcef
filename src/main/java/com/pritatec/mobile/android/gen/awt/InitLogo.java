/*
 * Builds a 300-pixel-wide table of four rows, showing texts[0] to texts[3] in order, each with its
 * own color, size and typeface. The texts array must have at least four entries, or mkLogo4 fails
 * with an index error. Every per-row height is height/texts.length, which is always 30 because
 * height is 30 times the text count.
 */
package com.pritatec.mobile.android.gen.awt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class InitLogo extends LinearLayout{

	String[] texts;
	int width, height;
	
	public InitLogo(Context _C, String[] t){
		super(_C);

		// The context must be set before arrangeComponents runs, because every make-method builds
		// its views with it.
		context = _C;
		texts = t;
		
		width = 300;
		// The outer height grows with the text count, so four texts give 120.
		height = 30*texts.length;
		
		LayoutParams lp = new LayoutParams(width, height);
		
		TableLayout main = arrangeComponents();
		
		addView(main, lp);
	}
	
	private TableLayout arrangeComponents(){
		
		TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.FILL_PARENT);
		lp.height = height/texts.length;
		
		// Every table row gets a fixed height of 40 pixels, whatever the text count.
		lp.height = 40;
		
		TableLayout table = new TableLayout(context);
		
		TableRow row = new TableRow(context);
		row.addView(mkLogo1());
		table.addView(row, lp);
		
		TableRow row1 = new TableRow(context);
		row1.addView(mkLogo2());
		table.addView(row1, lp);
		
		TableRow row2 = new TableRow(context);
		row2.addView(mkLogo3());
		table.addView(row2, lp);

		TableRow row3 = new TableRow(context);
		row3.addView(mkLogo4());
		table.addView(row3, lp);
		
		return table;
	}
	
	Context context;

	public LinearLayout mkLogo1(){
		
		// An image view with no image, placed before the first text line, which shares its layout
		// params.
		ImageView iv = new ImageView(context);
		iv.setPadding(0, 0, 0, 0);
		
		TextView logo1 = new TextView(context);
		logo1.setTypeface(XFont.sans);
		logo1.setGravity(Gravity.CENTER);
		logo1.setPadding(0, 0, 0, 0);
		logo1.setText(texts[0]);
		logo1.setTextColor(Color.GREEN);
		logo1.setTextSize(18);	
		logo1.setSingleLine(true);
		
		Typeface tf = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
		// The serif typeface replaces the XFont.sans typeface set above, so serif is what appears.
		logo1.setTypeface(tf);
		
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.height = height/texts.length;
		
		// Scales the row height by 1.25 and truncates it, so 30 becomes 37.
		lp.height = (int)(((double)lp.height)*1.25);
		
		LinearLayout p = new LinearLayout(context);
		p.setOrientation(LinearLayout.HORIZONTAL);
		p.setGravity(Gravity.CENTER);
		p.setPadding(0, 0, 0, 0);

		p.addView(iv, lp);
		p.addView(logo1, lp);
		
		return p;
	}

	public LinearLayout mkLogo2(){
		
		TextView logo2 = new TextView(context);
		logo2.setTypeface(XFont.sans);
		logo2.setGravity(Gravity.CENTER);
		logo2.setPadding(0, 0, 0, 0);
		logo2.setText(texts[1]);
		logo2.setTextColor(Color.CYAN);
		logo2.setTextSize(15);	
		logo2.setSingleLine(true);
		
		Typeface tf = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
		logo2.setTypeface(tf);

		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The fixed 300 width matches the logo's outer width, so the centered text spans the whole
		// table.
		lp.width = 300;
		lp.height = height/texts.length;
		
		LinearLayout p = new LinearLayout(context);
		p.setGravity(Gravity.CENTER);
		p.setPadding(0, 0, 0, 0);
		p.addView(logo2, lp);
		
		return p;
	}

	public LinearLayout mkLogo3(){
		
		TextView logo3 = new TextView(context);
		logo3.setTypeface(XFont.sans);
		logo3.setGravity(Gravity.CENTER);
		logo3.setPadding(0, 0, 0, 0);
		logo3.setText(texts[2]);
		logo3.setTextColor(Color.YELLOW);
		logo3.setTextSize(14);	
		logo3.setSingleLine(true);
		
		Typeface tf = Typeface.create(Typeface.SERIF, Typeface.ITALIC);
		logo3.setTypeface(tf);

		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.width = 300;
		lp.height = height/texts.length;
		
		LinearLayout p = new LinearLayout(context);
		p.setGravity(Gravity.CENTER);
		p.setPadding(0, 0, 0, 0);
		p.addView(logo3, lp);
		
		return p;
	}

	public LinearLayout mkLogo4(){
		
		// Unlike the other lines, this one never uses XFont and uses the platform sans-serif
		// directly.
		TextView logo3 = new TextView(context);
		logo3.setGravity(Gravity.CENTER);
		logo3.setPadding(0, 0, 0, 0);
		logo3.setText(texts[3]);
		logo3.setTextColor(Color.WHITE);
		logo3.setTextSize(14);	
		logo3.setSingleLine(true);
		
		Typeface tf = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
		logo3.setTypeface(tf);

		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.width = 300;
		lp.height = height/texts.length;
		
		LinearLayout p = new LinearLayout(context);
		p.setGravity(Gravity.CENTER);
		p.setPadding(0, 0, 0, 0);
		p.addView(logo3, lp);
		
		return p;
	}

}
