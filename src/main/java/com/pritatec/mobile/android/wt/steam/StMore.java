/*
 * Builds a scrollable information panel: a white, 13-size TextView filled with fixed header,
 * description and update-log text is placed in a vertical LinearLayout, which is then wrapped in a
 * ScrollView kept in SV. The constructor runs the steps in a fixed order: it creates the text
 * view, then lays it out, then wraps the layout. SV holds the finished root view of the panel.
 */
package com.pritatec.mobile.android.wt.steam;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

class StMore {

	Context context;

	TextView infoV;
	/**
	 * Root of the panel; scrolling lets the long update log be read when it is taller than the
	 * screen.
	 */
	ScrollView SV;
	
	public StMore(Context _context) {
		context = _context;
		// Must run before arrangeComponents, which adds infoV to the layout; in the reverse order
		// infoV would still be null when it is added.
		mkComponents(); // 컴포넌트 생성
		registerListener(); // 리스너 추가
		LinearLayout P = arrangeComponents(); // 컴포넌트 배치

		SV = new ScrollView(context);
		SV.addView(P);
		LinearLayout.LayoutParams
			LP = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT );
	
	} // End StMore()

	private void mkComponents() {
		infoV = new TextView(context);
		infoV.setTextSize( 13f );
		infoV.setTextColor( Color.WHITE );
		infoV.setText(getText());
	}
	/**
	 * Joins the panel text into one string: a header block, a description paragraph, then the
	 * update log with the newest entry first. The \n separators give the TextView its line breaks.
	 */
	private String getText() {
		StringBuffer sb = new StringBuffer();
		sb.append(" Version :  1.3.3 \n");
		sb.append(" Author  :  Alex Kim \n");
		sb.append(" Acme Labs \n\n\n");
		sb.append("  ConvertPad\ufffd\ufffd is a fully featured unit converter offering various unit conversions in an android phone.\n");
		sb.append("  Bug reports, feature suggestions and contributions,");
		sb.append(" and requests for additional units are welcome. \n");
		sb.append("  Email me at contact@acme-labs.example \n");
		sb.append("\n\n");
		sb.append(" Update log :\n\n");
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
	
	/** Arrange UI components on LinearLayout */
	private LinearLayout arrangeComponents() {
		LinearLayout main = new LinearLayout(context);
		main.setOrientation(LinearLayout.VERTICAL);

		LinearLayout.LayoutParams
			LP = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT );

		// FILL_PARENT width makes the text wrap at the layout's edge instead of running past it.
		main.addView( infoV, LP );
	
		return main;
	} // End arrangeComponents

} // End class
