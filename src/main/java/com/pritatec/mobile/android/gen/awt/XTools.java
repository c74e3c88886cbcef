/*
 * Static helpers for building layouts: a rounded-corner drawable with an optional gradient, rows
 * or columns of views sized by relative widths, a recursive child remover, a single-view wrapper
 * and a fade animation. Margin arrays are read as left, top, right, bottom.
 */
package com.pritatec.mobile.android.gen.awt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

public class XTools {
	public static ShapeDrawable getShapeDrawable(int edge, LinearGradient shader) {
		// Eight radii give each of the four corners the same x and y radius, and the null inner
		// arrays make the shape solid. Without a shader the paint keeps its defaults.
		float[] outerR = new float[] {
				edge, edge, edge, edge, edge, edge, edge, edge
		};
		RoundRectShape rect = new RoundRectShape(outerR, null, null);
		ShapeDrawable drawable = new ShapeDrawable(rect);			
		Paint paint = drawable.getPaint();
		if (shader!=null)
			paint.setShader(shader);
		return drawable;
	}

	public static LinearLayout arrange2Views(int horiVert, View[] views, float[] width, int[] margine) {
		LinearLayout.LayoutParams params;
		Context c = views[0].getContext();
		LinearLayout layout = new LinearLayout(c);
		float sum, W = 0.0f;

		// Weights are normalised by the total against a weight sum of 1: widths {1, 3} give 0.25
		// and 0.75. width needs one entry per view.
		for (int i = 0; i < width.length; i++) 
			W += width[i];
		sum = W;

		layout.setWeightSum(1.0f);
		layout.setOrientation(horiVert);
		layout.setBackgroundColor(Color.TRANSPARENT);
		layout.setGravity(Gravity.CENTER);
		for (int i = 0; i < views.length; i++) {
			params = new LinearLayout.LayoutParams(-1, -1);
			params.setMargins(margine[0], margine[1], margine[2], margine[3]);
			params.weight = width[i]/sum;
			layout.addView(views[i], params);
		}
		return layout;
	}
	
	public static LinearLayout arrange2Views(
			int horiVert, View[] views, float[] width, int[] margine, int L) {
		LinearLayout.LayoutParams params;
		Context c = views[0].getContext();
		LinearLayout layout = new LinearLayout(c);
		float sum, W = 0.0f;

		for (int i = 0; i < width.length; i++) 
			W += width[i];
		sum = W;
		
		layout.setOrientation(horiVert);
		layout.setBackgroundColor(Color.TRANSPARENT);
		layout.setGravity(Gravity.CENTER);
		// Pixel sizing: the side margins of every view are taken from L first, then each view gets
		// its truncated share. With L 300, two views, side margins of 5 and widths {1, 3}, 280
		// remain, giving 70 and 210 pixels.
		L -= views.length*(margine[0]+margine[2]);
		for (int i = 0; i < views.length; i++) {
			int l = (int) (L*width[i]/sum);
			if (horiVert==LinearLayout.HORIZONTAL)
				params = new LinearLayout.LayoutParams(l, -1);
			else 
				params = new LinearLayout.LayoutParams(-1, l);
			params.setMargins(margine[0], margine[1], margine[2], margine[3]);
			layout.addView(views[i], params);
		}
		return layout;
	}

	/**
	 * Walks the children from the end so removals do not shift indices still to be visited. Leaf
	 * views and empty groups are removed; a non-empty group is emptied recursively but kept.
	 */
	public static void removeAllMembersOf(ViewGroup VG) {
		View v;
		for (int i = VG.getChildCount() - 1; i >= 0; i--) {
			v = VG.getChildAt(i);
			if (v instanceof ViewGroup) {
				if (((ViewGroup)v).getChildCount()<=0)
					VG.removeView((ViewGroup)v);
				else removeAllMembersOf((ViewGroup)v);
			} else {
				VG.removeView(v);
			}
		}
	}
	
	public static LinearLayout wrap(Context c, View v, int width, int height) {
		return wrap(c, v, width, height, null);
	}
	
	public static LinearLayout wrap(Context c, View v, int width, int height, int[] margine) {
		LinearLayout L;
		LinearLayout.LayoutParams p;
		p = new LinearLayout.LayoutParams(width, height);
		if (margine!=null)
			p.setMargins(margine[0], margine[1], margine[2], margine[3]);
		L = new LinearLayout(c);
		L.setGravity(Gravity.BOTTOM);
		L.addView(v, p);
		return L;
	}
	
	public static void startAnimation(View target, boolean dark2bright, int duration, int repeat) {
		AlphaAnimation a;
		if (dark2bright)
			a = new AlphaAnimation(0.0f, 1.0f);
		else a = new AlphaAnimation(1.0f, 0.0f);
		a.setDuration(duration);
		// repeat is how many times the fade plays again after the first run.
		a.setRepeatCount(repeat);
		target.setAnimation(a);
		target.startAnimation(a);
	}	
}
