/*
 * Shows a fixed block of white text that can scroll. The constructor builds a single TextView from
 * getText, puts it in a vertical LinearLayout, wraps that in a ScrollView, and adds the result to
 * this panel with small padding.
 */
package com.pritatec.mobile.android.wt.steam;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

//********************************
//	Info Panel   
//********************************

class StInfoPanel extends LinearLayout {
	
	Context context; 
	TextView infoV;
	
	public StInfoPanel(Context context) {
		super(context);
		this.context = context;
		mkComponents();
		registerListener();
		LinearLayout content = arrangeComponents();
		ScrollView scrollV = new ScrollView(context);
		scrollV.addView(content);
		LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT);
		setOrientation(LinearLayout.VERTICAL);
		// Padding in pixels: 5 left, 1 top, 3 right and 1 bottom.
		setPadding(5,1,3,1);
		addView(scrollV, lp);
	}	
// ----
//  main panel
// ----		

	private void mkComponents() {

		infoV = new TextView(context);
		// The text size is fixed at 13 and does not follow the textSz setting used by the steam
		// views.
		infoV.setTextSize(13);
		infoV.setTextColor(Color.WHITE);
		infoV.setText(getText());
	}
	
	private String getText() {
		// The text is built once, at construction, from constant lines: a header with version and
		// contact details, a short description, and an update log listed newest first.
		StringBuffer sb = new StringBuffer();
		
   sb.append(" Version :  1.3.3 \n");
   sb.append(" Author  :  Alex Sample \n");
   sb.append(" Sample Software \n");
   sb.append("\n");
   sb.append("\n");
   sb.append("  ConvertPad\ufffd\ufffd is a fully featured unit converter offering various unit conversions in an android phone.\n");
   sb.append("  Bug reports, feature suggestions and contributions,");
   sb.append(" and requests for additional units are welcome. \n");
   sb.append("  Email me at author@software.example \n");
   sb.append("\n");
   sb.append("\n");
   sb.append(" Update log :\n");
   sb.append("\n");
   sb.append("  1.3.3  Menu for Layout setting added.\n");
   sb.append("  1.3.2  Units added.(6 items in velocity, weight)\n");
   sb.append("  1.3.1  Supporting Multiple screen sizes.\n");
   sb.append("  1.3.0  Units Sorting Option & Advertising.\n");
   sb.append("  1.2.7  Menu function added.\n");
   sb.append("  1.2.6  Recompile for android Ver. 2.0.1 \n");
   sb.append("  1.2.5  UI bug (for QVGA) fixed.\n");
   sb.append("  1.2.4  Upgrade User Interface.\n");
   sb.append("  1.2.3  Insert history function on UI.\n");
   sb.append("  1.2.2  ConvertPad Icon changed.\n");
   sb.append("  1.2.1  Algebra Calculator added to TextInput.\n");
   sb.append("  1.2.0  Recompile for android Ver. 1.5 & 1.6 \n");
   sb.append("  1.1.3  Orientation Changing bug fixed.\n");
   sb.append("  1.1.2  Landscape View added.\n");
   sb.append("  1.1.1  Unit (Resistivity) removed.(Duplicated)\n");
   sb.append("  1.1.0  Frequency, Wave length error fixed.\n");
   		
		return sb.toString();
	}

	private void registerListener() {
	}

	private LinearLayout arrangeComponents() {
		LinearLayout main = new LinearLayout(context);
		main.setOrientation(VERTICAL);
		LayoutParams lp = new   LayoutParams(LayoutParams.FILL_PARENT,
				                                 LayoutParams.FILL_PARENT);
		// The TextView fills the inner layout, and the enclosing ScrollView lets it run past the
		// panel's height.
		main.addView(infoV, lp);
		return main;
	}
}
