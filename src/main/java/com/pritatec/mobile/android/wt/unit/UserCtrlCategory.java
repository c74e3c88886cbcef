/*
 * A list row that shows one unit category's localized name. Touching the row reports the category
 * id to a CommandListener. For categories with id 1000 and above, a delete image at the right
 * opens a confirmation dialog; accepting it removes the category from the database and then
 * reports id 0. The constructor has to run mkComponents before mkLayouts and arrangeComponents,
 * because arrangeComponents places the views the other two create. The static fields are
 * overwritten by every row that is built.
 */
package com.pritatec.mobile.android.wt.unit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTools;

public class UserCtrlCategory extends LinearLayout implements View.OnTouchListener{
	static final int dscC = Color.rgb(32, 32, 32);
	static final int dscTouchC = 0xffaaaaaa;
	static final int clearImg = R.drawable.cat_x;
	static final LinearGradient shader = new LinearGradient(0,0,0,0,new int[]{Color.rgb(92,129,175), Color.rgb(92,129,175)}, null, Shader.TileMode.CLAMP);

	public TextView dscTV;
	public ImageView clearV;
	LinearLayout main;
	RelativeLayout rootLayout;
	RelativeLayout buttonLayout;
	LinearLayout[] rowLayouts = new LinearLayout[2];
	static int imgButtonWidth;

	private static int userDefItemButtonWidth;
	CommandListener listener = null;
	private Activity context;
	private ShareCtrl shareCtrl = UserCtrlActivity.SC;
	private UserCtrlPanel parent;

	int unitId;
	private boolean isBinCategory;


	public UserCtrlCategory(UserCtrlPanel ucp, int uId){
		super(ucp.C);
		context = ucp.C;
		parent = ucp;
		unitId = uId;
		// Ids below 1000 get no delete image, so clearV stays null for them.
		isBinCategory = unitId < 1000;
		// Sets a static edge value in DrawableFactory before any drawables for this row are made.
		DrawableFactory.setShadeEdge(parent.shadeH);
		userDefItemButtonWidth = parent.UDImgBtW;
		mkComponents();
		mkLayouts();
		arrangeComponents();
		LinearLayout.LayoutParams l = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.FILL_PARENT, parent.UDItemH );
		addView(rootLayout, l);
	}

	private void mkComponents(){
		dscTV = new TextView(context);
		dscTV.setTypeface(XFont.sans);
		String dsc = UserCtrlActivity.DBC.db.cId2cDsc(unitId);
		String S = shareCtrl._L(dsc);
		// A leading space is prepended only when Inf.hasUserPrefix is false for the localized
		// name.
		String s = Inf.hasUserPrefix(S) ?  "" : " ";
		dscTV.setText(s + S);
		dscTV.setTextColor(dscC);
		dscTV.setSingleLine();
		dscTV.setTextSize(parent.UDCatTxSz0);
		dscTV.setGravity(Gravity.LEFT);

		// The whole row listens for touches, and so does clearV when it exists; onTouch tells them
		// apart by its view argument.
		setOnTouchListener(this);
		if(!isBinCategory) {
			clearV = new ImageView(context);
			clearV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			clearV.setImageResource(clearImg);
			clearV.setOnTouchListener(this);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event){
		boolean result = true;
		if(v == clearV) {
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				ShapeDrawable d = XTools.getShapeDrawable(parent.edgeR, DrawableFactory._normal_pressed());
				v.setBackgroundDrawable(d);
				v.invalidate();
			}
			else {
				ShapeDrawable d = XTools.getShapeDrawable(parent.edgeR, DrawableFactory._shader02());
				v.setBackgroundDrawable(d);
				v.invalidate();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					callDeleteDialog();
				}
				else result = false;
			}
		}
		else{
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				ShapeDrawable d = XTools.getShapeDrawable(parent.edgeR, DrawableFactory._normal_pressed());
				v.setBackgroundDrawable(d);
				v.invalidate();
			}
			else {
				ShapeDrawable d = XTools.getShapeDrawable(parent.edgeR, DrawableFactory._shader02());
				v.setBackgroundDrawable(d);
				v.invalidate();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					callEditActivity(v);
				}
				else result = false;
			}
		}
		return result;
	}

	private void callEditActivity(View v){
		if(shareCtrl.SO.vibOn) Inf.vibrator.vibrate(20);
		// Clears the background to transparent right after onTouch has set the normal drawable.
		v.setBackgroundColor(0);
		if(listener != null) {
			// Reports this row's unitId; with no listener set, a tap only vibrates and clears the
			// background.
			listener.commandPerformed(unitId);
		}
	}

	private void callDeleteDialog() {
		if(shareCtrl.SO.vibOn) Inf.vibrator.vibrate(40);
		AlertDialog dialog;
		dialog = new AlertDialog.Builder(context).create();
		dialog.setTitle(shareCtrl._L("___ljw_di_pexdppcu"));
		dialog.setMessage(dscTV.getText() + "\n   " + shareCtrl._L("aibyewdokxssyyfzdu") + " !");
		dialog.setIcon(R.drawable.ic_menu_warning);
		dialog.setButton(shareCtrl._L("toyy_nry_tnwiczdvm"), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Deletes from the database before notifying the listener with 0, and then
						// updates two database attributes under fixed keys.
						UserCtrlActivity.DBC.db.deleteUDCategory(unitId);
						listener.commandPerformed(0);
						UserCtrlActivity.DBC._AttrIncreased("apfhd_dir_dhfmwl_e");
						UserCtrlActivity.DBC.S_("emeldj_ahvldhk_qn4", "t");
						return;
					}
				}
		);
		dialog.setButton2(shareCtrl._L("otobdkcfreamqnrjtm"), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The negative button runs no code of its own, so it only closes the
						// dialog.
						return;
					}
				}
		);
		dialog.show();

	}

	public void setCommandListener(CommandListener l){
		listener = l;
	}

	private void mkLayouts(){
		rowLayouts[0] = new LinearLayout(context);
		rowLayouts[0].setOrientation(LinearLayout.VERTICAL);
		rowLayouts[0].setGravity(Gravity.CENTER_VERTICAL);
		rowLayouts[0].setPadding(1,1,1,1);
		rowLayouts[0].setBackgroundColor(0);

		rowLayouts[1] = new LinearLayout(context);
		rowLayouts[1].setPadding(1,1,1,1);
		rowLayouts[1].setBackgroundColor(0);
		rowLayouts[1].setOrientation(LinearLayout.HORIZONTAL);

		rootLayout = new RelativeLayout(context);
		rootLayout.setPadding(1,1,1,1);
		rootLayout.setBackgroundColor(0);
	}

	private void arrangeComponents(){
		LinearLayout.LayoutParams  ll =new LinearLayout.LayoutParams ( ViewGroup.LayoutParams.FILL_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT );
		ll.setMargins(parent.mg01, 1, parent.mg01, 0);
		rowLayouts[0].addView(dscTV, ll);
		// Id 101 lets the button row align its top and bottom with this label row.
		rowLayouts[0].setId(101);
		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams ( ViewGroup.LayoutParams.FILL_PARENT,  ViewGroup.LayoutParams.FILL_PARENT);
		rl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rootLayout.addView(rowLayouts[0], rl);

		// This is the same condition as !isBinCategory, so clearV is non-null here.
		if(unitId >= 1000){
			LinearLayout.LayoutParams  ll1 =new LinearLayout.LayoutParams ( userDefItemButtonWidth,  ViewGroup.LayoutParams.FILL_PARENT);
			ll1.setMargins(0, parent.topMg, parent.mg02, parent.topMg);
			rowLayouts[1].addView(clearV, ll1);
			RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams ( ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.FILL_PARENT);
			// The button row sits at the right edge on top of the label row, which fills the whole
			// root.
			rl1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			rl1.addRule(RelativeLayout.ALIGN_TOP, 101);
			rl1.addRule(RelativeLayout.ALIGN_BOTTOM, 101);
			rootLayout.addView(rowLayouts[1], rl1);
		}
	}

}
