/*
 * Builds a panel that shows one clickable icon at its right edge on a gray-to-black gradient. The
 * constructor first sets Inf.AD_HEIGHT, then sizes the icon layout from it, so setAdHeight has to
 * run before arrangeComponents. When Network reports the device online, tapping the icon vibrates
 * and starts an ACTION_VIEW intent. The intent's URI is read from UnitActivity.DBC.
 */
package com.pritatec.mobile.android.wt.unit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pritatec.mobile.android.gen.awt.ScreenInfo;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.gen.util.Network;

public class AdPanel extends LinearLayout { 
				
	Activity activity; // member
	ImageView iconView;
	private ShareCtrl shareCtrl = UnitActivity.SC;
	
	private void setAdHeight() {
		// The panel height is the larger of the stored adHeight plus one and
		// ScreenInfo.getLength(activity, 50). For example, adHeight 20 with a length of 75 gives
		// AD_HEIGHT = max(21, 75) = 75.
		int h1 = shareCtrl._I("adHeight") + 1;
		int h2 = ScreenInfo.getLength(activity, 50);
		Inf.AD_HEIGHT = Math.max(h1, h2);
	}
	
	public AdPanel(Activity _activity) {
		super(_activity);
		activity = _activity;

		this.setAdHeight();
		 
		this.mkComponents(); // 컴포넌트 생성
		LinearLayout vg = 
			this.arrangeComponents(); // 컴포넌트 배치

		// LinearLayout의 LayoutParams 셋팅
		LinearLayout.LayoutParams
			l = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT);

		this.addView(vg,l);


		final int b = -8224126; // gray (0xFF828282)
		final int e = Color.BLACK;
	
		// The gradient runs down from gray at the top to black at AD_HEIGHT/2.1, and CLAMP keeps
		// black below that. For example, AD_HEIGHT 75 ends the gradient at y = 35.
		LinearGradient g = new LinearGradient(0, 0, 0, (int)(Inf.AD_HEIGHT/2.1),
				new int[]{b,e}, null, Shader.TileMode.CLAMP);
		ShapeDrawable d = XTools.getShapeDrawable(2, g);
		this.setBackgroundDrawable(d);

	} // AdPanel()

	/** 컴포넌트 생성 */
	private void mkComponents() {
		this.iconView = new ImageView(activity);
		iconView.setImageResource(R.drawable.iconp);
		iconView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if( Network.isOnline(activity) ) {
					// 마켓 실행
					Intent marketIntent;
					try {
						Inf.vibrator.vibrate(20);
						marketIntent = new Intent(
								Intent.ACTION_VIEW,
								Uri.parse(UnitActivity.DBC._S("whrma_antj_dnjttd3")));
						activity.startActivityForResult(marketIntent,21);
					} catch( Exception e ) {
					} // end try
				} // end if
			} // end onClick()
		});

	} // end mkComponents()
  
	/** iconView를 패널에 붙여서 UI 구성 */
	private LinearLayout arrangeComponents() {

		int edge = Inf.AD_HEIGHT;
		// sp is a truncated tenth of the height. For example, AD_HEIGHT 75 gives sp 7, iconPW 75 +
		// 28 = 103 and iconHW 68.
		int sp = (int)(edge/10.0);
		int iconPW = edge+sp*4;
		int iconHW = Inf.AD_HEIGHT-sp;

		LinearLayout.LayoutParams
		l = new LinearLayout.LayoutParams(edge,iconHW);
		LinearLayout pY; 
		pY = new LinearLayout(activity);
		pY.setPadding(sp,sp,sp,0);
		pY.addView(iconView,l); // set iconview component
		pY.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);		
		// 전체 메인 패널
		LinearLayout p; 
		p = new LinearLayout(activity);
		p.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		LinearLayout.LayoutParams
		l1 = new LinearLayout.LayoutParams(iconPW, edge );
		p.addView(pY, l1);
		
		return p;

	} // end arrangeComponent()	
	
	public void showNextAds() {}
	
} // end AdPanel
