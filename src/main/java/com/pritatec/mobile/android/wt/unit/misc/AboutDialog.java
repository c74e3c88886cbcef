/*
 * Builds an about panel: a header row with a title text beside the app icon, above a scrolling
 * text body whose links are made clickable. Sizes come from SC. setupLayoutInfo reads named values
 * from it, and init derives the logo height and side margins from the screen size and orientation.
 * Both must run before mkComponents and mkLogo, which use those fields. The constructor then wraps
 * the body in a ScrollView and stacks the header and the ScrollView vertically with shared layout
 * parameters.
 */
package com.pritatec.mobile.android.wt.unit.misc;

import android.content.Context;
import android.graphics.Color;
import android.text.util.Linkify;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.wt.unit.R;
import com.pritatec.mobile.android.wt.unit.ShareCtrl;
import com.pritatec.mobile.android.wt.unit.SettingActivity;

public class AboutDialog extends LinearLayout {

    Context C;
    /**
     * Read from the static SettingActivity.SC when the dialog is created, so that field must
     * already be set before any AboutDialog is constructed; setupLayoutInfo dereferences it at
     * once.
     */
    private ShareCtrl SC = SettingActivity.SC;
    TextView infoV;

    private int mgL;
    private int mgR;
    private int height;
    private int x_bot;

    private float aboutDiaTxSz0;
    private float aboutDiaTxSz1;

    public AboutDialog(Context context) {
        super(context);
        C = context;

        setupLayoutInfo();
        init();
        mkComponents();
        registerListener();

        LinearLayout P = arrangeComponents();

        // ScrollView accepts a single direct child, which is why the body is first gathered into
        // one LinearLayout by arrangeComponents.
        ScrollView SV = new ScrollView(C);
        SV.addView(P);
        // One params object is shared by the header and the ScrollView: full width, content
        // height, mgL on the left, mgR on the right and 1 pixel above and below.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        setOrientation(LinearLayout.VERTICAL);
        lp.setMargins(mgL, 1, mgR, 1);
        setGravity(Gravity.CENTER);
        addView(mkLogo(), lp);
        addView(SV, lp);
    }

    private void setupLayoutInfo() {
        // Values are looked up by string key, so the keys must match whatever SC stores; x_bot
        // later becomes the top and bottom margin of both header children.
        x_bot = SC._I("x_botH");
        aboutDiaTxSz0 = SC._F("diaTxSz0");
        aboutDiaTxSz1 = SC._F("diaTxSz1");
    }

    /**
     * Integer casts truncate toward zero. Portrait with SC.height 800 and SC.width 480 gives
     * height 800*60/480 = 100, mgL 480*5/320 = 7.5 → 7 and mgR 3. Landscape with SC.height 480 and
     * SC.width 800 gives height 480*60/320 = 90, mgL 800*7/480 ≈ 11.67 → 11 and mgR 5.
     */
    private void init() {
        if (SC.vertical) {
            height = (int) (SC.height * 60. / 480.0);
            mgL = (int) (SC.width * 5. / 320.0);
            mgR = (int) (mgL / 2.0);

        } else {
            height = (int) (SC.height * 60. / 320.0);
            mgL = (int) (SC.width * 7. / 480.0);
            mgR = (int) (mgL / 2.0);
        }
    }

    private void mkComponents() {
        infoV = new TextView(C);
        infoV.setTypeface(XFont.sans);
        infoV.setTextSize(aboutDiaTxSz1);
        infoV.setTextColor(Color.WHITE);
        infoV.setText(getText());
        // Linkify scans the text already in the view, so it must follow setText. Linkify.ALL turns
        // web addresses, email addresses, phone numbers and map addresses into tappable links.
        Linkify.addLinks(infoV, Linkify.ALL);
    }

    /**
     * Called from the constructor after init, because it relies on height and x_bot already being
     * computed.
     */
    public LinearLayout mkLogo() {
        ImageView iv = new ImageView(C);
        iv.setPadding(0, 0, 0, 0);
        iv.setImageResource(R.drawable.icon);

        TextView logo1 = new TextView(C);
        logo1.setTypeface(XFont.sans);
        {
            logo1.setGravity(Gravity.CENTER);
            logo1.setPadding(0, 0, 0, 0);
            logo1.setText("  ConvertPad\u00a9");
            logo1.setTextColor(Color.GREEN);
            logo1.setTextSize(aboutDiaTxSz0);
            logo1.setSingleLine(true);
        }
        // Shared by the title text and the icon, so both get the same fixed height from init and
        // the same x_bot vertical margins.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.height = height;
        lp.setMargins(0, x_bot, 0, x_bot);

        LinearLayout p = new LinearLayout(C);
        p.setOrientation(LinearLayout.HORIZONTAL);
        p.setGravity(Gravity.CENTER);
        p.addView(logo1, lp);
        p.addView(iv, lp);
        return p;
    }

    private String getText() {
        // The body starts with a blank line and is built as plain text; clickable links in it come
        // only from the Linkify pass in mkComponents.
        StringBuffer sb = new StringBuffer("\n");
        sb.append(" Version :  2.9.0\n");
        sb.append("  Author :  Jordan Lee \n");
        sb.append("  E-mail :  author@mail.example \n\n");
        sb.append("  ConvertPad is a fully featured unit converter & calculator offering various unit conversions on android phone.\n\n");
        sb.append("Features : \n\n");

        sb.append("1. Universal Unit Conversion\n");
        sb.append("  * 1300+ units in 100+ categories\n");
        sb.append("  * Currency exchange rate\n\n");

        sb.append("2. Customizing for unit Preferences\n");
        sb.append("  * User's favorite Categories\n");
        sb.append("  * User's favorite Units in a Category\n\n");

        sb.append("3. User-defined Units\n");
        sb.append("  * User-defined(UD) Categories & Units\n");
        sb.append("  * Backup & Restore on SD Card\n");
        sb.append("  * Sharing (UD) Units with friends\n\n");

        sb.append("4. Calculator\n");
        sb.append("  * Customized on-screen keypad\n");
        sb.append("  * Direct algebraic calculation\n\n");

        sb.append("5. Multilingual support\n");
        sb.append("  * Support 26 languages \n");
        sb.append("  * Support 2 languages simultaneously\n");
        sb.append("   <Contributors for translation>\n");
        sb.append("     Avery Carter, Blake Foster\n");
        sb.append("     Casey Grant, Dana Hughes\n");
        sb.append("     Eli Jensen, Frankie Lowe\n");
        sb.append("     Gale Morgan, Harper Nash\n");
        sb.append("     Indy Owens, Jesse Parker\n");
        sb.append("     Kai Quinn, Lane Reeves\n");
        sb.append("     Milo Shaw, Nico Turner\n");
        sb.append("     Oakley Vance, Piper Wells\n");
        sb.append("     Quincy Young, Reese Zimmer\n");
        sb.append("     Sage Abbott, Taylor Brooks\n");
        sb.append("     Uri Collins, Val Dawson\n");
        sb.append("     Wren Ellis, Xan Fletcher\n");
        sb.append("     Yael Gibson, Zane Harlow\n");
        sb.append("     \n\n");
        sb.append("  Bug reports and requests for additional features are welcome.\n\n");
        return sb.toString();
    }

    private void registerListener() {
    }

    /**
     * Wraps infoV alone in a vertical layout that fills its parent, giving the ScrollView the
     * single child it needs.
     */
    private LinearLayout arrangeComponents() {
        LinearLayout main = new LinearLayout(C);
        main.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        main.addView(infoV, lp);

        return main;
    }
}
