/*
 * Builds one unit row without a flag: a red marker strip, two labels and a value text.
 * DIC.textSize picks the layout at construction. Below 5, the labels sit left of the value on one
 * line; otherwise, the labels sit above the value at 1.42 times the size. setEntityUniI attaches
 * the data, and each setValue(String) reapplies its labels. Taps report the index to DestUniP. A
 * long press copies the value, or notifies the listener and marks this row as target.
 */
package com.pritatec.mobile.android.wt.unit;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.XFont;

public class EntityUni extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {
	private CommandListener listener;
	private DestUniP destUniP;
	private Context context;
	private int index;
	private TextView valueTF;
	private EntityUniI entityUnitInfo;
	private TextView[] labels;
	private TextView dumV;
	View markV;
	private LinearLayout main;

	public EntityUni( Context context, int index, DestUniP dp) {
		super(context);
		this.context = context;
		this.index = index;
		destUniP = dp;
		// The views must exist before createUnitItem arranges them.
		mkComponents();
		setOnClickListener(this);
		LayoutParams lay = new LayoutParams(-1, -2);
		addView(createUnitItem(), lay);
	}


	private LinearLayout createUnitItem() {
		LayoutParams lay;
		int markW = DIC.markW;
		LinearLayout p = new LinearLayout(context);
		p.setBackgroundColor(Color.BLACK);
		
		// Compact layout: the value sits at the right, and the labels fill the width left of it
		// through the 10101 id rule.
		if( DIC.textSize < 5) {
			RelativeLayout RL = new RelativeLayout( context);
			RL.setPadding( DIC.edge, 0, DIC.edge, 0);
			RelativeLayout.LayoutParams relay = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			relay.addRule( RelativeLayout.ALIGN_PARENT_RIGHT);
			relay.setMargins( 0, 0, 1, 0);
		
			RL.addView( valueTF, relay);
			valueTF.setId( 10101);
			
			relay = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
	   		relay.addRule( RelativeLayout.LEFT_OF, 10101);
			RL.addView( createLabels(), relay);
			
			lay = new LayoutParams( -1, -2);
			LinearLayout pa = new LinearLayout( context);
			pa.addView( RL, lay);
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
			// Large layout: one vertical container holds the labels, then the value line. The
			// later setGravity(RIGHT) replaces the LEFT set before it.
			LinearLayout pa = new LinearLayout( context);
			pa.setPadding( DIC.edge, 0, DIC.edge, 0);
			pa.setOrientation(LinearLayout.VERTICAL);
			lay = new LayoutParams( -1, -2);
			pa.setGravity(Gravity.LEFT);
			pa.addView( createLabels(),lay);
			
			RelativeLayout RL = new RelativeLayout( context);
			RelativeLayout.LayoutParams relay = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			relay.addRule( RelativeLayout.ALIGN_PARENT_RIGHT);
		
			RL.addView( valueTF, relay);
			valueTF.setId( 10102);
			
			// dumV fills both dimensions left of the value, so touches in that blank area reach
			// the listeners.
			relay = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
	   		relay.addRule( RelativeLayout.LEFT_OF, 10102);
			RL.addView( dumV, relay);
			lay = new LayoutParams( -1, -2);
			pa.setGravity(Gravity.RIGHT);
			pa.addView( RL, lay);
			main = pa;

			p.setPadding( 0, 0, 0, 0);
			p.setOrientation(LinearLayout.HORIZONTAL);
			lay = new LayoutParams( markW, -1);
			lay.setMargins( 0, 0, 0, 0);
			p.addView( markV, lay);
			lay = new LayoutParams( -1, -2);
			p.addView( pa, lay);
		}
		return p;
	}


	/**
	 * The second label's top margin adds DIC.shadeH to the usual symbol margin.
	 */
	private LinearLayout createLabels() {
		LinearLayout p = new LinearLayout( context);
		p.setOrientation( LinearLayout.HORIZONTAL);
		p.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		LayoutParams lay;
		lay = new LayoutParams( -2, -2);
		lay.setMargins( 0, 0, DIC.symbolMarginLR, 0);
		labels[0].setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		
		p.addView( labels[0], lay);
		labels[1].setPadding( DIC.symbolMarginLR, 0, DIC.symbolMarginLR, 0);
		labels[1].setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		lay = new LayoutParams( -2, -2);
		lay.setMargins( 0, DIC.shadeH + DIC.symbolMarginTB, 0, DIC.symbolMarginTB);
		LinearLayout p1 = new LinearLayout( context);
		p1.setGravity(Gravity.CENTER_VERTICAL);
		p1.addView( labels[1], lay);
		lay = new LayoutParams( -2, -2);
		p.addView( p1, lay);
		p.setOnClickListener(this);
		p.setOnLongClickListener(this);
		return p;
	}


	private void mkComponents() {
		valueTF = new TextView( context);
		valueTF.setTypeface( XFont.sans);
		valueTF.setGravity( Gravity.RIGHT);
		valueTF.setPadding( (int)( DIC.edge * 2.6), 0, 0, 0);
		valueTF.setSingleLine();
		valueTF.setOnClickListener( this);
		valueTF.setOnLongClickListener(this);
		valueTF.setBackgroundColor(Color.TRANSPARENT);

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

		markV = new View(context);
		markV.setBackgroundColor( Color.RED);
		markV.setVisibility(View.INVISIBLE);

		// dumV is created only for the large layout, which is the only one that adds it.
		if( DIC.textSize >= 5)
		{
			dumV = new TextView(context);
			dumV.setOnClickListener( this);
			dumV.setOnLongClickListener(this);
		}
	}


	public void setCommandListener( CommandListener cl) {
		listener = cl;
	}


	/**
	 * The colour roles are the reverse of the currency row: labels[1] gets the symbol colour here.
	 */
	void setupTextColor() {
		int i = index % 2;
		valueTF.setTextColor( DIC.fgExtColors[ i]);
		labels[0].setTextColor( DIC.fgExtColors[ i]);
		labels[1].setTextColor( DIC.fgSymColors[ i]);
	}


	void setupTextColorPlus() {
		int i = index % 2;
		valueTF.setTextColor( DIC.fgColors[ i]);
		labels[0].setTextColor( DIC.fgColors[ i]);
		labels[1].setTextColor( DIC.fgSymColors[ i]);
	}


	/**
	 * labels[0] takes size textH2 and labels[1] takes textH1, the reverse of the currency row.
	 */
	void setupTextScale() {
		double scale;
		if( DIC.textSize < 5)
			scale = 1.0;
		else
			scale = 1.42;
		valueTF.setTextSize( (float) (DIC.textH0 * scale));
		labels[0].setTextSize( (float) (DIC.textH2 * scale));
		labels[1].setTextSize( (float) (DIC.textH1 * scale));
	}


	/**
	 * Clears every text first, and toggles only the first label and the value view.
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


	public EntityUniI getEntityUniI() {
		return entityUnitInfo;
	}


	/**
	 * Must precede setValue, setValueEmpty and any long press on a label, since all three read
	 * this info.
	 */
	public void setEntityUniI( EntityUniI ui) {
		entityUnitInfo = ui;
		setLabels( entityUnitInfo.labels);
	}


	public boolean isValueEmpty() {
		String sx = valueTF.getText().toString();
		return sx.length() < 1;
	}


	/**
	 * Clears the stored value as well as the displayed text.
	 */
	public void setValueEmpty() {
		entityUnitInfo.setValueEmpty();
		setValue("");
	}


	private void setLabels( String[] s) {
		int vis;
		for( int i = 0; i < s.length; i++) {
			labels[i].setText( s[i]);
			vis = (s[i].length() > 0 ? View.VISIBLE : View.GONE);
			labels[i].setVisibility(vis);
		}
	}


	/**
	 * Reapplies the labels on every update, so label changes in the attached info show on the next
	 * value.
	 */
	public void setValue( String s) {
		String[] sa = entityUnitInfo.labels;
		setLabels( sa);
		valueTF.setText( s);
	}


	/**
	 * Status 21 means selected; any other value gives the normal background.
	 */
	void setBackground( int selectStatus) {
		if( selectStatus == 21) {
			main.setBackgroundDrawable( DIC.selectedBack);
		} else {
			main.setBackgroundDrawable( DIC.normalBack);
		}
	}


	@Override
	public void onClick( View v) {
		destUniP.setTouchOn( index);
	}


	/**
	 * Returning true consumes the long press. Only a non-empty value is copied; elsewhere, the
	 * listener is skipped for the host entry.
	 */
	@Override
	public boolean onLongClick( View v) {
		if( v == valueTF) {
			String sx = valueTF.getText().toString();
			if( sx.length() > 0) {
				destUniP.setTouchOn( index);
				UnitActivity.clipboard.setText(sx);
				sx += "   [ " + DIC.copyS + " ] ";
				Toast.makeText(context, sx, Toast.LENGTH_SHORT).show();
			}
		} else {
			if (UnitActivity.SC.SO.vibOn) Inf.vibrator.vibrate(20);
			if (!entityUnitInfo.host) listener.commandPerformed(index);
			destUniP.setTargetMark(index);
			destUniP.setTouchOn(index);
		}
		return true;
	}
}
