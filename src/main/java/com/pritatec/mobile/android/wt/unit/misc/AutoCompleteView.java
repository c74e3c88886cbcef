/*
 * Wraps an AutoCompleteTextView, fed by an adapter the caller supplies, in a centered layout whose
 * width depends on the orientation reported by SC. The constructor first creates the text field in
 * mkComponents, then places it in arrangeComponents, and only after that configures the drop-down
 * in init and attaches the item listener. Moving init or setListener ahead of mkComponents would
 * dereference a null autoTV.
 */
package com.pritatec.mobile.android.wt.unit.misc;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.wt.unit.DIC;
import com.pritatec.mobile.android.wt.unit.ShareCtrl;

public class AutoCompleteView extends LinearLayout implements View.OnClickListener {

    Context C;
    AutoCompleteTextView autoTV;
    ArrayAdapter<String> adapter;
    private ShareCtrl SC;

    /**
     * The adapter is used as given, so the suggestions offered are whatever it holds when the user
     * types.
     */
    public AutoCompleteView(Context context, ShareCtrl sc, ArrayAdapter<String> adapter) {
        super(context);
        C = context;
        SC = sc;
        this.adapter = adapter;

        setupLayoutInfo();
        mkComponents();
        View P = arrangeComponents();
        addView(P);
        init();
        setListener();
    }

    private void init() {
        // Both values are in pixels: the suggestion drop-down is 500 pixels tall and shifted 50
        // pixels right of the field.
        autoTV.setDropDownHeight(500);
        autoTV.setDropDownHorizontalOffset(50);
    }

    private void setupLayoutInfo() {
    }

    private void mkComponents() {
        autoTV = new AutoCompleteTextView(C);
        autoTV.setAdapter(adapter);
    }

    private View arrangeComponents() {

        int tagListEdge = DIC.tagListEdge;
        int W, H;
        // In portrait the width is the IPad4x5W value enlarged by 3% and truncated (300 → 309); in
        // landscape it is CalcBasicW unchanged. Height fills the parent in both cases.
        if (SC.vertical) {
            W = (int) (SC._I("IPad4x5W") * 1.03);
            H = LayoutParams.FILL_PARENT;
        } else {
            W = SC._I("CalcBasicW");
            H = LayoutParams.FILL_PARENT;
        }

        RelativeLayout RL = new RelativeLayout(C);
        // The text field spans the full width of the relative layout, pinned to its top with
        // 1-pixel margins on every side.
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rl.setMargins(1, 1, 1, 1);
        RL.addView(autoTV, rl);

        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(W, H);

        LinearLayout P = new LinearLayout(C);
        P.addView(RL, l);
        P.setGravity(Gravity.CENTER);
        return P;
    }

    private void setListener() {
        autoTV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                Toast.makeText(C, "Dismiss will be completed: ", Toast.LENGTH_LONG).show();
            }

        });
    }

    public void setCommandListener(CommandListener l) {
    }

    public void onClick(View v) {
    }
}
