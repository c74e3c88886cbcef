/*
 * Shows a blank white full-screen activity that at once opens a purchase dialog with two actions:
 * open a market details page, or compose a plain-text email whose body includes the "id" and "am"
 * values from the launching intent's extras. A back button in the bottom-right corner starts
 * invisible and is revealed only when the dialog is dismissed; tapping it finishes the activity.
 * On destroy, MngrMemory.recursiveRecycle walks the window's decor view before the superclass
 * teardown.
 */
package com.pritatec.mobile.android.wt.unit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.util.MngrMemory;

public class PurchaseActivity extends Activity {
	/**
	 * Both stay null when the intent carries no extras, and StringBuffer.append then writes the
	 * text "null" into the email body.
	 */
	private String id, amount;
	/**
	 * Kept as a field because it serves as the dialog title and is read again later by the email
	 * click handler to build the subject.
	 */
	private String purchase;
	private ImageButton backImgBT;
	
	// ---------
	// Override
	// ---------
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Bundle bd = getIntent().getExtras();
		if (bd != null){
			id     = bd.getString("id");
			amount = bd.getString("am");
		}
        LinearLayout L = new LinearLayout(this);

        backImgBT = new ImageButton(this);
        backImgBT.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        backImgBT.setImageResource(R.drawable.ic_menu_erase);
        backImgBT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
        // INVISIBLE keeps the button's layout space, so the layout does not shift when onDismiss
        // makes it visible.
        backImgBT.setVisibility(View.INVISIBLE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(	
        		LinearLayout.LayoutParams.WRAP_CONTENT, 
        		LinearLayout.LayoutParams.WRAP_CONTENT);
        
        // The layout holds only the button, so bottom-right gravity pins it to that corner.
        L.setGravity(Gravity.BOTTOM|Gravity.RIGHT );
        L.addView(backImgBT, lp);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.FILL_PARENT, 
        		LinearLayout.LayoutParams.FILL_PARENT);

        L.setBackgroundColor(Color.WHITE);
        setContentView(L, lp2);
        // Called after setContentView so the white layout is already in place behind the dialog.
        mkAlertDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
		super.onPause();
    }

    @Override
    public void onDestroy() {
		// Recycle bitmaps
		MngrMemory.recursiveRecycle(getWindow().getDecorView());
		super.onDestroy();
    }

	// --------------------
	// Alert dialog
	// --------------------
	private void mkAlertDialog(){
		purchase = XString.getReverse("esahcruP");		
		final AlertDialog dx = new AlertDialog.Builder(this)
			.setTitle(purchase)
			.setIcon(R.drawable.ic_menu_warning)
			.setMessage(XString.getReverse(".+daPtrevnoC eht esahcrup ot repoleved eht liam-e  ro  tekram yalP elgooG tisiv esaelP"))
			.setPositiveButton(XString.getReverse("yalP elgooG"), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The package name is assembled from "com.", whatever Inf.getConvert()
					// returns, and a fixed suffix.
					Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com." + 
							Inf.getConvert() + "pad.mobile.android.wt.unit"));
					// If no app handles the market scheme, the exception is swallowed and nothing
					// opens, but clicking the button still dismisses the dialog.
					try {
						startActivityForResult(marketIntent, 7);
					} catch (Exception e) { }
				}
			})
			.setNegativeButton(XString.getReverse("repoleveD ot liam-E"), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					String mailTitle = "ConvertPad Plus" + " - " + purchase;
					// EXTRA_EMAIL and EXTRA_CC must be String arrays for mail apps to read them as
					// recipient lists.
					Intent i = new Intent(Intent.ACTION_SEND);
					i.addCategory(Intent.CATEGORY_DEFAULT);
					i.setType("text/plain");
					i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
					i.putExtra(Intent.EXTRA_SUBJECT, mailTitle);
					i.putExtra(Intent.EXTRA_TEXT, getMessage());
					i.putExtra(Intent.EXTRA_CC, new String[]{"sales@mail.example"});
					
					try {
						startActivityForResult(i, 22);
					} catch (Exception e) {	}
				}
			})
			.create();
			// Any dismissal, whether from a button, the back key or an outside touch, reveals the
			// back button so the user can leave the screen.
			dx.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					backImgBT.setVisibility(View.VISIBLE);
			}});
            dx.show(); 
	}
	
	private String getMessage(){
		// Joins several fixed strings with blank lines, then appends id and amount after their
		// labels; two labels end the body with an empty line so the user can fill them in.
		StringBuffer sb = new StringBuffer(XString.getReverse(".lapyaP htiw gniyap hguorht +daPtrevnoC eht esahcrup nac uoY"));
		sb.append("\n\n");
		sb.append(XString.getReverse("  .lapyaP htiw gniyap retfa repoleved eht ot liam siht dnopser esaelP"));
		sb.append(XString.getReverse(" .noitamrifnoc tnemyap retfa resahcrup deifilauq a sa deretsiger eb lliw uoY"));
		sb.append("\n\n");
		sb.append(XString.getReverse(" :DI lapyaP"));
		sb.append(id);
		sb.append("\n");
		sb.append(XString.getReverse(" :$ tnuomA"));
		sb.append(amount);
		sb.append("\n\n");
		sb.append(XString.getReverse(" :liamG yM"));
		sb.append("\n");
		sb.append(XString.getReverse(" :)repoleved eht oT( stnemmoC"));
		sb.append("\n");
		return sb.toString();
	}
}
