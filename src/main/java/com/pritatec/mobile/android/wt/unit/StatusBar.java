/*
 * Shows a one-line status strip: a single TextView sits in a RelativeLayout with a shaded
 * background, and that layout fills this LinearLayout's width. Sizes and margins come from
 * shareCtrl in init, which must run before mkComponents builds the views. Callers pick a mode
 * through a setter. Notify messages are red or a caller-chosen colour, normal messages are blue,
 * value-with-unit text is dark navy, and setLinkedText makes links clickable. A text watcher
 * shrinks the font whenever the shown text looks like a web link.
 */
package com.pritatec.mobile.android.wt.unit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.wt.unit.db.DBCtrl;

public class StatusBar extends LinearLayout {
	private TextView statusTV;
	private RelativeLayout main;
	private int statusHeight, statusTextLeftMg, edge;
	private String value, unitS;
	private float statusTextSize;
	private static int notifyColor = Color.RED;
	private static int messageColor = Color.BLUE;
	private static int valueColor = Color.rgb(0, 0, 80);
	private Context context;
	private ShareCtrl shareCtrl;

	public StatusBar(Context context, ShareCtrl shareCtrl, DBCtrl dbCtrl) {
		super(context);
		this.context = context;
		this.shareCtrl = shareCtrl;
		// init has to come first because mkComponents reads statusTextSize, statusHeight,
		// statusTextLeftMg and edge.
		init();
		mkComponents();
		LayoutParams l = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		addView(main, l);
		// Starts blank: clearAll passes an empty value, so getValueUnit returns "".
		clearAll();
	}

	private void init() {
		statusTextSize = shareCtrl._F("statTxSz");
		statusHeight = shareCtrl._I("statusH");
		statusTextLeftMg = shareCtrl._I("statusMgW");
		edge = DIC.shadeH;
	}

	private void mkComponents() {
		statusTV = new TextView(context);
		statusTV.setTextSize(statusTextSize);
		statusTV.setTypeface(XFont.sans);
		statusTV.setSingleLine();
		statusTV.setTextColor(Color.BLACK);
		statusTV.setGravity(Gravity.CENTER_VERTICAL);
		statusTV.setBackgroundColor(Color.TRANSPARENT);
		statusTV
				.addTextChangedListener(new TextWatcher() {
					public void afterTextChanged(Editable s) {
					}

					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}

					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						String text = s.toString().trim();
						float txSz;
						// links are shown in a smaller font
						if (text.startsWith("http://")
								|| text.startsWith("www.")) {
							// For example, a statusTextSize of 20 gives about 14 for link text.
							txSz = (float) (statusTextSize * 0.7);
						} else
							txSz = statusTextSize;
						// This runs on every text change, so text that is not a link returns to
						// the full statusTextSize.
						statusTV.setTextSize(txSz);
					}
				});
		main = new RelativeLayout(context);
		ShapeDrawable d = XTools.getShapeDrawable(edge,
				DrawableFactory._shader11());
		main.setBackgroundDrawable(d);
		RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT		, statusHeight);
		l.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		l.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		l.setMargins(statusTextLeftMg, 0, 0, 0);
		main.addView(statusTV, l);
	}

	public void clearAll() {
		setValueText("", "");
	}

	public void setNotifyMessage(String s) {
		statusTV.setTextColor(notifyColor);
		statusTV.setText(s);
		value = "";
	}

	public void setNotifyMessage(int color, String s) {
		statusTV.setTextColor(color);
		statusTV.setText(s);
		value = "";
	}

	public void setNormalMessage(String s) {
		statusTV.setTextColor(messageColor);
		statusTV.setText(s);
		value = "";
	}

	/**
	 * The text colour is set before the text, so the value always shows in valueColor whatever
	 * mode came before.
	 */
	public void setValueText(String val, String dsc) {
		value = val;
		unitS = dsc;
		String S = getValueUnit();
		statusTV.setTextColor(valueColor);
		statusTV.setText(S);
	}

	public void setLinkedText(String s) {
		statusTV.setText(s);
		// Linkify.ALL turns web addresses, emails, phone numbers and map addresses into clickable
		// spans. The text colour is left as the previous setter set it.
		Linkify.addLinks(statusTV, Linkify.ALL);
	}

	/**
	 * For example, ("3.5", "kg") gives "3.5  kg" with two spaces. A null or empty value gives ""
	 * and hides the unit too.
	 */
	private String getValueUnit() {
		return (value != null && value.length() >= 1) ? value + "  " + unitS
				: "";
	}
}
