/*
 * Shows a dialog that holds an InitLogo built from the given texts, with one "O K" button that
 * closes it. The constructor already shows the dialog once.
 */
package com.pritatec.mobile.android.gen.awt;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pritatec.mobile.android.gen.util.TimerAdapter;
import com.pritatec.mobile.android.gen.util.XTimer;

public class InitDemo extends LinearLayout {

	XDialog dialog;

	public InitDemo(Context C, String[] t) {
		super(C);

		dialog = new XDialog(C);
		dialog.setView(new InitLogo(C, t));
		dialog.setButtons(new String[] {"O K"});
		dialog.addXDialogButtonListener(new XDialogButtonListener(){
			public void onClick(String s){
				if(s.equals("O K"))
					dialog.dismiss();
			}
		});

		dialog.show();
		Button bt = dialog.getButton("O K");
		if(bt!=null){
			bt.setTextSize(18);
			bt.setTextColor(Color.rgb(0, 128, 128));
		}
	}
	
	public void show(int sec){

		// When sec is positive, an XTimer built from sec closes the dialog from its callback; zero
		// or less leaves closing to the button.
		if(sec>0){

			XTimer timer = new XTimer(sec, 1);
			timer.addTimerListener(new TimerAdapter(){
				@Override
				public void timerPerformed(){
					dialog.dismiss();
				}
			});
			timer.start();
			
		}
		
		dialog.show();
	}

	
}
