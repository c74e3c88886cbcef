/*
 * Builds one currency row: a red marker strip, a flag image, symbol and description labels, and a
 * value text. DIC.textSize picks the layout once at construction. Below 5, the labels sit left of
 * the value on one line. Otherwise, the labels sit above a flag-and-value line, at 1.42 times the
 * size. Text and flag come from an attached EntityCurI, and setValue(double) formats the number.
 * Taps report the row index to DestCurP. A long press on the value copies its text; a long press
 * elsewhere notifies the CommandListener and marks this row as target.
 */
package com.pritatec.mobile.android.wt.unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.math.XFormat;

public class EntityCur extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {
	private CommandListener listener;
	private DestCurP destCurP;
	private Context context;
	private int index;
	private TextView valueTF;
	private EntityCurI destItemCurrencyInfo;
	private TextView[] labels;
	private ImageView flagIV;
	private TextView dumV;
	View markV;
	private LinearLayout main;

	public EntityCur( Context context, int index, DestCurP dp) {
		super(context);
		this.context = context;
		this.index = index;
		destCurP = dp;
		// The views must exist before createUnitItem places them. The -1/-2 sizes are MATCH_PARENT
		// and WRAP_CONTENT.
		mkComponents();
		setOnClickListener( this);
		LayoutParams lay = new LayoutParams( -1, -2);
		addView(createUnitItem(), lay);
	}


	private LinearLayout createUnitItem() {
		LayoutParams lay;
		int markW = DIC.markW;
		LinearLayout p = new LinearLayout(context);
		p.setBackgroundColor(Color.BLACK);
		// Compact layout: the value is pinned right, and the labels panel takes the width left of
		// it through the 10103 id rule.
		if( DIC.textSize < 5) {
			RelativeLayout RL = new RelativeLayout( context);
			RL.setPadding( DIC.edge, 0, DIC.edge, 0);
			RelativeLayout.LayoutParams relay = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			relay.addRule( RelativeLayout.ALIGN_PARENT_RIGHT);
			relay.setMargins( 0, 0, 1,0);
			RL.addView( valueTF, relay);
			valueTF.setId( 10103);
			
			relay = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
	   		relay.addRule( RelativeLayout.LEFT_OF, 10103);
			RL.addView( createLabels(), relay);
			
			LinearLayout pa = new LinearLayout( context);
			pa.setOrientation(LinearLayout.HORIZONTAL);
			lay = new LayoutParams( DIC.flagW, -1);
			int shade = DrawableFactory.getShadeEdge();
			lay.setMargins( shade, shade, 0, 1);
			pa.addView( flagIV, lay);
			lay = new LayoutParams( -1, -2);
			pa.addView( RL, lay);
			// main is the part whose background setBackground swaps, which keeps the marker strip
			// outside it.
			main = pa;

			p.setPadding( 0, 0, 0, 0);
			p.setOrientation(LinearLayout.HORIZONTAL);
			lay = new LayoutParams( markW, -1);
			lay.setMargins( 0, 0, 0, 0);
			p.addView( markV, lay);
			lay = new LayoutParams( -1, -2);
			p.addView( pa, lay);
			
		}else
		{
			RelativeLayout RL = new RelativeLayout( context);
			RelativeLayout.LayoutParams relay = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			relay.setMargins( 0, 0, 0,0);
			relay.addRule( RelativeLayout.ALIGN_PARENT_RIGHT);
		
			RL.addView( valueTF, relay);
			valueTF.setId( 10107);
			
			relay = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
	   		relay.addRule( RelativeLayout.LEFT_OF, 10107);
			RL.addView( dumV, relay);
			
			LinearLayout pa = new LinearLayout( context);
			pa.setOrientation(LinearLayout.HORIZONTAL);
			lay = new LayoutParams( (int)(DIC.flagW * 1.42), -1);
			pa.addView( flagIV, lay);
			lay = new LayoutParams( -1, -2);
			pa.addView( RL, lay);
			
			LinearLayout pb = new LinearLayout( context);
			pb.setOrientation(LinearLayout.VERTICAL);
			pb.setGravity(Gravity.LEFT);
			pb.setPadding( DIC.edge, 0, DIC.edge, 0);
			lay = new LayoutParams( -1, -2);
			pb.addView( createLabels(),lay);
			lay = new LayoutParams( -1, -2);
			pb.addView( pa,lay);
			main = pb;

			p.setPadding( 0, 0, 0, 0);
			p.setOrientation(LinearLayout.HORIZONTAL);
			lay = new LayoutParams( markW, -1);
			lay.setMargins( 0, 0, 1, 0);
			p.addView( markV, lay);
			lay = new LayoutParams( -1, -2);
			p.addView( main, lay);
		}
		return p;
	}


	/**
	 * The panel itself also listens, so touches in the gaps between the labels count as well.
	 */
	private LinearLayout createLabels() {
		LinearLayout p = new LinearLayout( context);
		p.setOrientation( LinearLayout.HORIZONTAL);
		p.setGravity(Gravity.CENTER_VERTICAL);
		LayoutParams lay;
		labels[0].setPadding( DIC.symbolMarginLR, 0, DIC.symbolMarginLR, 0);
		labels[0].setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		lay = new LayoutParams( -2, -2);
		lay.setMargins( 0, 0, DIC.symbolMarginLR, 0);
		labels[0].setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		p.addView( labels[0], lay);

		lay = new LayoutParams( -2, -2);
		lay.setMargins( 0, DIC.symbolMarginTB, 0, DIC.symbolMarginTB);
		LinearLayout p1 = new LinearLayout( context);
		p1.setGravity(Gravity.CENTER_VERTICAL);
		p1.addView( labels[1], lay);
		lay = new LayoutParams( -2, -2);
		p.addView( p1, lay);
		p.setOnClickListener(this);
		p.setOnLongClickListener(this);
		return p;
	}


	/**
	 * setupTextScale needs valueTF and both labels to exist, so it runs after they are created.
	 * markV starts invisible and takes up space.
	 */
	private void mkComponents() {
		valueTF = new TextView( context);
		valueTF.setTypeface( XFont.sans);
		valueTF.setGravity( Gravity.RIGHT);
		valueTF.setPadding( (int)( DIC.edge * 2.5), 0, 0, 0);
		valueTF.setSingleLine();
		valueTF.setOnClickListener( this);
		valueTF.setOnLongClickListener(this);

		labels = new TextView[2];
		labels[0] = new TextView( context);
		labels[0].setSingleLine();
		labels[0].setPadding( 0, 0, 0, 0);
		labels[0].setTypeface( XFont.sans);
		labels[0].setOnClickListener( this);
		labels[0].setOnLongClickListener(this);

		labels[1] = new TextView( context);
		labels[1].setSingleLine();
		labels[1].setPadding( 0, 0, 0, 0);
		labels[1].setTypeface( XFont.sans);
		labels[1].setOnClickListener( this);
		labels[1].setOnLongClickListener(this);
		setupTextScale();

		flagIV = new ImageView( context);

		markV = new View(context);
		markV.setBackgroundColor(Color.RED);
		markV.setVisibility(View.INVISIBLE);

		dumV = new TextView(context);
		dumV.setOnClickListener( this);
		dumV.setOnLongClickListener(this);
	}


	public void setCommandListener( CommandListener cl) {
		listener = cl;
	}


	/**
	 * index % 2 alternates the colours between even and odd rows. The Plus variant uses fgColors
	 * in place of fgExtColors.
	 */
	void setupTextColor() {
		int i = index % 2;
		valueTF.setTextColor( DIC.fgExtColors[ i]);
		labels[0].setTextColor( DIC.fgSymColors[ i]);
		labels[1].setTextColor( DIC.fgExtColors[ i]);
	}


	void setupTextColorPlus() {
		int i = index % 2;
		valueTF.setTextColor( DIC.fgColors[ i]);
		labels[0].setTextColor( DIC.fgSymColors[ i]);
		labels[1].setTextColor( DIC.fgColors[ i]);
	}


	void setupTextScale() {
		double scale;
		if( DIC.textSize < 5)
			scale = 1.0;
		else
			scale = 1.42;
		valueTF.setTextSize( (float) (DIC.textH0 * scale));
		labels[0].setTextSize( (float) (DIC.textH1 * scale));
		labels[1].setTextSize( (float) (DIC.textH2 * scale));
	}


	/**
	 * Clears all three texts, even when enabling, and toggles only the symbol label and the value
	 * view.
	 */
	@Override
	public void setEnabled( boolean enabled) {
		setEmptyAll();
		labels[0].setEnabled( enabled);
		valueTF.setEnabled( enabled);
	}


	public void setEmptyAll() {
		valueTF.setText("");
		labels[0].setText("");
		labels[1].setText("");
	}


	public EntityCurI getEntityCurI() {
		return destItemCurrencyInfo;
	}


	/**
	 * Must be called before setValueEmpty or a long press on a label, since both read this info.
	 */
	public void setEntityCurI( EntityCurI ui) {
		destItemCurrencyInfo = ui;
		setLabels( destItemCurrencyInfo.labels);
	}


	/**
	 * Tests the displayed text, not the stored value.
	 */
	public boolean isValueEmpty() {
		String sx = valueTF.getText().toString();
		return sx.length() < 1;
	}


	/**
	 * The stored value becomes 0 while the display goes blank.
	 */
	public void setValueEmpty() {
		destItemCurrencyInfo.setValue(0);
		setValue("");
	}


	private void setLabels( String[] s) {
		// flag
		if( DIC.ImageHash != null && destItemCurrencyInfo.format > 99) {
			Integer key = new Integer(destItemCurrencyInfo.format);
			Bitmap bm = DIC.ImageHash.get( key);
			flagIV.setImageBitmap(bm);
		} else {
			flagIV.setImageBitmap(null);
		}
		// label
		int vis;
		// A label with empty text is GONE. s must have no more entries than the two label views.
		for( int i = 0; i < s.length; i++) {
			labels[i].setText( s[i]);
			vis = (s[i].length() > 0 ? View.VISIBLE : View.GONE);
			labels[i].setVisibility(vis);
		}
	}


	private void setValue( String s) {
		valueTF.setText( s);
	}


	/**
	 * The second argument to getCurrencyForm drops by one for each tenfold step. For example,
	 * 12345.6 gets 4, 5,000,000 gets 3, and 999,999,999 gets 1. Values from 1e10 up use
	 * XFormat.form with formSub reduced by 3. Negative values fall under the first test and get 4.
	 */
	public void setValue( double x) {
		String s;
		if( x >= 10000000000.0)
			s = XFormat.form(DIC.formAll, DIC.formSub - 3, x);
		else {
			int i;
			if( x < 1000000.0) {
				i = 4;
			} else if( x < 10000000.0) {
				i = 3;
			} else if( x < 100000000.0) {
				i = 2;
			} else if( x < 1000000000.0) {
				i = 1;
			} else {
				i = 0;
			}
			s = XFormat.getCurrencyForm(x, i);
		}
		setValue(s);
	}


	/**
	 * Status 21 selects selectedBack; any other status restores normalBack.
	 */
	void setBackground( int selectStatus) {
		if( selectStatus == 21) {
			main.setBackgroundDrawable( DIC.selectedBack);
		} else {
			main.setBackgroundDrawable( DIC.normalBack);
		}
	}


	public void setFlagVisible( boolean visible) {
		int vis = (visible ? View.VISIBLE : View.GONE);
		flagIV.setVisibility( vis);
	}


	void releaseBitmap() {
		flagIV.setImageBitmap(null);
	}


	@Override
	public void onClick( View v) {
		destCurP.setTouchOn( index);
	}


	/**
	 * Returning true consumes the press, so no click follows it. An empty value text does nothing.
	 * A press off the value vibrates for 20 ms when enabled. It notifies the listener only if the
	 * entry is not the host, then marks this row and touches it.
	 */
	@Override
	public boolean onLongClick( View v) {
		if( v == valueTF) {
			String sx = valueTF.getText().toString();
			if( sx.length() > 0) {
				destCurP.setTouchOn( index);
				UnitActivity.clipboard.setText(sx);
				sx += "   [ " + DIC.copyS + " ] ";
				Toast.makeText(context, sx, Toast.LENGTH_SHORT).show();
			}
		} else {
			if (UnitActivity.SC.SO.vibOn) Inf.vibrator.vibrate(20);
			if (! destItemCurrencyInfo.host) listener.commandPerformed( index);
			destCurP.setTargetMark( index);
			destCurP.setTouchOn( index);
		}
		return true;
	}
}
