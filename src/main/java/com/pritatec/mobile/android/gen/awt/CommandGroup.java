/*
 * Builds a horizontal bar of buttons from the parallel TITLES and FLAGS tables in
 * CommandGroupListener, creating one button for each flag bit set in the mask. Clicks are routed
 * by button text to the single registered listener. addCommandGroupListener must be called before
 * the first click, because onClick calls the listener without a null check.
 */
package com.pritatec.mobile.android.gen.awt;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CommandGroup extends LinearLayout implements View.OnClickListener {
	private Context context;
	private Button[] buttons;
	
	private CommandGroupListener commandGroupListener;
	
	public CommandGroup(Context context, int flagExistance) {
		super(context);
		
		this.context = context;
		// Orientation 0 is LinearLayout.HORIZONTAL.
		setOrientation(0);
		
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		addView(createButtonPanel(flagExistance), layoutParams);
	}

	public void addCommandGroupListener(CommandGroupListener listener) {
		commandGroupListener = listener;
	}
	
	/**
	 * Finds the index of flag in FLAGS and returns that slot. For example, getButton(8) returns
	 * buttons[2], the Calculate button. The result is null when the flag is unknown or the button
	 * was not created.
	 */
	public Button getButton(int flag) {
		Button b = null;
		for (int i = 0; i < buttons.length; i++) {
			if (CommandGroupListener.FLAGS[i] == flag) {
				b = buttons[i];
				break;
			}
		}
		
		return b;
	}
	
	private LinearLayout createButtonPanel(int flagExistance) {
		LinearLayout panel = new LinearLayout(context);
		panel.setOrientation(0);
		
		buttons = new Button[CommandGroupListener.TITLES.length];
		for (int i = 0; i < buttons.length; i++) {
			// For flagExistance 10 (2|8), Clear (2&10=2) and Calculate (8&10=8) are created, while
			// Stop (4&10=0) and Example are left as null slots.
			if ((CommandGroupListener.FLAGS[i] & flagExistance) > 0) {
				buttons[i] = new Button(context);
				buttons[i].setText(CommandGroupListener.TITLES[i]);
				
				buttons[i].setOnClickListener(this);
				
				panel.addView(buttons[i]);
			}
		}
		
		return panel;
	}

	@Override
	public void onClick(View v) {
		// Dispatch compares the visible label, so these strings must stay equal to TITLES. Any
		// other text is ignored.
		String uICommand = ((TextView)v).getText().toString();
		
		if (uICommand.equals("Calculate")) {
			commandGroupListener.execPerformed();
		}
		else if (uICommand.equals("Clear")) {
			commandGroupListener.clearPerformed();
		}
		else if (uICommand.equals("Stop")) {
			commandGroupListener.stopPerformed();
		}
		else if (uICommand.equals("Example")) {
			commandGroupListener.samplePerformed();
		}
	}
}
