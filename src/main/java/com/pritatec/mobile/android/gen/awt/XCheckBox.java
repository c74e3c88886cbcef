/*
 * Builds a two-state check box from an image and a text label side by side, and tracks whether it
 * is checked. The state picks index 0 (unchecked) or 1 (checked) in three parallel arrays of image
 * resources, texts and text colours, so each state has its own look. Taps on the image, the text
 * or their container toggle the state, then pass the new index to the command listener and this
 * widget to the view listener. The constructor must create the child views before laying them out,
 * and lay them out before init applies the first state and the listeners.
 */
package com.pritatec.mobile.android.gen.awt;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class XCheckBox extends LinearLayout implements View.OnClickListener {
	private ImageView imgV;
	private TextView txtV;
	private RelativeLayout RL;
	private Context context;
	private CommandListener cListener;
	private ViewListener vListener;
	private int gapImgTxt;
	private int imgWidth;
	private int height;
	private int[] imgIds;
	private String[] txts;
	private int[] txtColors;
	private boolean checked;
	/**
	 * Only onClick reads this flag; programmatic state changes never call the listeners.
	 */
	private boolean listenerWorking;



	public XCheckBox(Context con, int height, int sImg, int sGap) {
		super(con);
		context = con;
		imgWidth = sImg;
		this.height = height;
		gapImgTxt = sGap;
		mkComponents();
		build();
		init();
	}

	public boolean toggle() {
		setChecked(!checked);
		return checked;
	}

	public boolean toggleOnly() {
		setCheckedOnly(!checked);
		return checked;
	}

	public boolean isChecked() {
		return checked;
	}

	/**
	 * Applies the look for state index is; the modulo keeps any non-negative value inside the
	 * two-slot arrays, so 3 maps to 1.
	 */
	private void setChecked(int is) {
		is = is%2;
		imgV.setImageResource(imgIds[is]);
		txtV.setText(txts[is]);
		txtV.setTextColor(txtColors[is]);
	}

	public void setChecked(boolean check) {
		checked = check;
		setChecked(toIndex(check));
	}

	/**
	 * Sets state and look with the listeners off, then turns them back on, so listenerWorking ends
	 * true even if it was false before.
	 */
	public void setCheckedOnly(boolean check) {
		setListenerWorking(false);
		checked = check;
		setChecked(toIndex(check));
		setListenerWorking(true);
	}

	public void rebuild() {
		LinearLayout lytImg, lytTxt;
		LinearLayout.LayoutParams lp;
		RelativeLayout.LayoutParams Rlp;
		// Half the gap, rounded: a gap of 9 gives 4.5 + 0.5 = 5, so image and text each get a
		// 5-pixel margin toward each other.
		int imgMargin = (int) (gapImgTxt/2.0 + 0.5);
		lytImg = new LinearLayout(context);
		lp = new LinearLayout.LayoutParams(-1, -2);
		lp.setMargins(0, 0, 0, 0);
		lytImg.setGravity(Gravity.CENTER);
		// A view may have only one parent, so imgV is detached before it is added again; this lets
		// rebuild run more than once without failing.
		if (imgV.getParent() != null) ((ViewGroup) imgV.getParent()).removeView(imgV);
		lytImg.addView(imgV, lp);
		RL.removeAllViews();
		Rlp = new RelativeLayout.LayoutParams(imgWidth, -1);
		Rlp.setMargins(0, 0, imgMargin, 0);
		Rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		RL.addView(lytImg, Rlp);
		// This id is what the text container below refers to with RIGHT_OF, placing the text to
		// the right of the image.
		lytImg.setId(257521);
		
		lytTxt = new LinearLayout(context);
		lp = new LinearLayout.LayoutParams(-1, -2);
		lp.setMargins(0, 0, 0, 0);
		lytTxt.setGravity(Gravity.CENTER_VERTICAL);
		if (txtV.getParent() != null) ((ViewGroup) txtV.getParent()).removeView(txtV);
		lytTxt.addView(txtV, lp);
		Rlp = new RelativeLayout.LayoutParams(-1, -1);
		Rlp.setMargins(imgMargin, 0, 0, 0);
		Rlp.addRule(RelativeLayout.RIGHT_OF, 257521);
		RL.addView(lytTxt, Rlp);
		
		removeAllViews();
		lp = new LinearLayout.LayoutParams(-2, height);
		lp.setMargins(0, 0, gapImgTxt, 0);
		this.addView(RL, lp);
	}

	public TextView getTextView() {
		return txtV;
	}

	public ImageView getImageView() {
		return imgV;
	}

	/**
	 * These setters only store values; the shown look changes only on the next setChecked, toggle
	 * or click.
	 */
	public void setImages(int img0, int img1) {
		imgIds[0] = img0;
		imgIds[1] = img1;
	}

	public void setTexts(String t0, String t1) {
		txts[0] = t0;
		txts[1] = t1;
	}

	public void setColors(int col0, int col1) {
		txtColors[0] = col0;
		txtColors[1] = col1;
	}

	public void setImages(int img) {	
		setImages(img, img);
	}

	public void setText(String t) {
		setTexts(t, t);
	}

	public void setColor(int col) {
		setColors(col, col);
	}

	/**
	 * Copies at most two colours; a shorter or null array ends the loop at the first failing index
	 * and leaves the rest unchanged.
	 */
	public void setColors(int[] cols) {
		for (int i = 0; i < 2; i++) {
			try {
				txtColors[i] = cols[i];
			} catch (Exception e) {
				break;
			}
		}
	}

	public void setCommandListener(CommandListener listener) {
		cListener = listener;
	}

	public void setViewListener(ViewListener listener) {
		vListener = listener;
	}

	public void setListenerWorking(boolean work) {
		listenerWorking = work;
	}

	private int toIndex(boolean check) {
		int cInt;
		if (check) cInt = 1;
		else cInt = 0;
		return cInt;
	}

	/**
	 * Toggling first means the listeners receive the new state: 1 after checking, 0 after
	 * unchecking.
	 */
	public void onClick(View v) {
		if (listenerWorking) {
			toggle();
			cListener.commandPerformed(toIndex(checked));
			vListener.viewPerformed(this);
		}
	}

	private void init() {
		setChecked(false);
		cListener = new CommandListener() {			
			public boolean commandPerformed(int option) {
				return false;
			}
		};
		vListener = new ViewListener() {
			public boolean viewPerformed(View v) {			
				return false;
			}
		};
		listenerWorking = true;
		setListener();
	}

	private void setListener() {
		imgV.setOnClickListener(this);
		txtV.setOnClickListener(this);
		RL.setOnClickListener(this);
	}

	private void build() {
		rebuild();
	}

	private void mkComponents() {
		txts = new String[] {"", ""};
		imgIds = new int[2];
		txtColors = new int[2];

		imgV = new ImageView(context);
		imgV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		txtV = new TextView(context);
		txtV.setTypeface(XFont.sans);
		txtV.setGravity(Gravity.LEFT);

		RL = new RelativeLayout(context);
		RL.setBackgroundColor(Color.TRANSPARENT);
	}
}
