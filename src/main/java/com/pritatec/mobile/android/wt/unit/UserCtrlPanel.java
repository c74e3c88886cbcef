/*
 * Builds the Android panel that lists unit categories for its activity: an optional built-in
 * category row at the top, a grid of user-defined categories read from the database, and a bottom
 * bar with a back button and a button that opens a dialog for creating a new category. The
 * constructor's order matters, because sizes must be read and the built-in row's visibility
 * decided from unitId before any view is made, and views must exist before they are arranged. Each
 * category view reports back through commandPerformed: id 0 rebuilds the user-defined list, and
 * any other id opens the editor for that category. Both the creation dialog and the editor path go
 * through callUserEditActivity, which marks a new category by a negative id.
 */
package com.pritatec.mobile.android.wt.unit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.TitleList;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.lang.XSystem;
import com.pritatec.mobile.android.wt.unit.db.DBCtrl;
import com.pritatec.mobile.android.wt.unit.db.UnitTexts;
import com.pritatec.mobile.android.wt.unit.specific.CheckSum1;

class UserCtrlPanel extends LinearLayout implements
CommandListener{

    /**
     * Taken from the static UserCtrlActivity.SC; supplies the sizes (_I, _F) and display texts
     * (_L) used throughout the panel.
     */
    private ShareCtrl shareCtrl;
    UserCtrlActivity C;
    LinearLayout main;
    
    ListView LV;
    RelativeLayout RL;
    TitleList tList0;
    TitleList tList1;
    ImageButton backImgBT;
    ImageButton newImgBT;
    /**
     * Edge width from DIC.tagListEdge, passed to both TitleLists.
     */
    int edgeR;
    /**
     * Column count of the user-defined grid; the built-in list is always built with one column.
     */
    private int userDefCol;
    private int scrollMg;
    int topMg;
    float SrcTitTxSz0;
    float UDCatTxSz0;
    int UDItemH;
    int shadeH;
    int mg01;
    int mg02;
    int UDImgBtW;

    // for UC creation Dialog
    private int buttonH;
    /**
     * Recreated from catDialogBuilder on every tap of newImgBT.
     */
    AlertDialog catDialog;
    AlertDialog.Builder catDialogBuilder;
    /**
     * Replaced each time the dialog contents are built; index 0 checked means the new category is
     * a multiplier type.
     */
    RadioButton radioBT[];
    RadioGroup radioGr;

    UserCtrlCategory builtinCat = null;
    UserCtrlCategory userCtrlCats[]  = null;

    /**
     * Category ids from the latest mkUserDefinedItems call; also handed to DBCtrl.getNewCategoryId
     * when picking an id for a new category.
     */
    int [] unitIds;
    boolean status[];

    /**
     * Decided once in the constructor; when false, tList0 and L0 are never created and stay null.
     */
    private boolean builtinCategoryVisible;
    
    /**
     * unitId must be assigned before getBuiltinCategoryVisible and mkComponents, which both read
     * it; main is set before arrangeComponents because that method adds RL to main.
     */
    public UserCtrlPanel(UserCtrlActivity activity,int unitId) {
        super(activity);
        this.shareCtrl = UserCtrlActivity.SC;
        this.C = activity;
        this.unitId = unitId;
        setupLayoutInfo();
        builtinCategoryVisible = getBuiltinCategoryVisible();
        mkComponents();
        mkLayouts();
        main = this;
        arrangeComponents();
        init();
    }

    /**
     * Empty hook reached only through init, open for subclasses to override.
     */
    protected void checkPaidx() {
    }

    private void init() {
        checkPaidx();
    }
    
    private void setupLayoutInfo() {
        edgeR = DIC.tagListEdge;
        userDefCol = shareCtrl._I("nColUD");
        scrollMg = shareCtrl._I("scrollMgW");
        topMg = shareCtrl._I("topMgH");
        UDItemH = shareCtrl._I("baseH");
        // Button height is 1.25 times the base item height, truncated; a baseH of 40 gives 50.
        buttonH = (int)((float)UDItemH*1.25);
        SrcTitTxSz0 = shareCtrl._F("hdTxSz");
        UDCatTxSz0 = shareCtrl._F("CatTxSz");
        shadeH = shareCtrl._I("shadeMgH");
        UDImgBtW = shareCtrl._I("udfImgBtW");
        mg01 = shareCtrl._I("UDLeftMgW");
        mg02 = shareCtrl._I("UDRightMgW");

    }

    private void mkComponents() {
        final int sm = scrollMg;
        final int edge = edgeR;

        if(builtinCategoryVisible) {
            TextView titleV = new TextView(C);
            titleV.setTypeface(XFont.sans);
            titleV.setText(shareCtrl._L("iu__pxkiasc_peqcqr"));
            titleV.setTextColor(Inf.LnF_WHITE1);
            titleV.setTextSize(SrcTitTxSz0);
            titleV.setGravity(Gravity.LEFT);
            // The built-in list holds a single item, the category for this panel's own unitId.
            View[] views = { mkBuiltinItem() };
            tList0 = new TitleList(C,titleV,views,1,
                                   shareCtrl.width-sm,DIC.tagListMg,edge,true);
        }

        TextView titleV = new TextView(C);
        titleV.setTypeface(XFont.sans);
        titleV.setText(shareCtrl._L("ndu_pg_toktlyhfkmo"));
        titleV.setTextColor(Inf.LnF_WHITE1);
        titleV.setTextSize(SrcTitTxSz0);
        titleV.setGravity(Gravity.LEFT);
        View[] views = mkUserDefinedItems();
        // The grid is as wide as the screen minus the scroll margin, with userDefCol columns.
        tList1 = new TitleList(C,titleV,views,
                               userDefCol,shareCtrl.width-sm,DIC.tagListMg,edge,true);

        catDialogBuilder = new AlertDialog.Builder(C);
        catDialogBuilder.setCancelable(false);
        catDialogBuilder.setPositiveButton(shareCtrl._L("toyy_nry_tnwiczdvm"),
                                   new DialogInterface.OnClickListener() {
                                           public void onClick(DialogInterface dialog, int id) {
                                               if(shareCtrl.SO.vibOn) Inf.vibrator.vibrate(20L);
                                               Toast.makeText(C, shareCtrl._L("seprdqjucwwjipvweq"), Toast.LENGTH_SHORT).show();
                                               // The choice is read from radioBT at click time; the
                                               // radio group's listener does nothing, so this is
                                               // the only place the selection matters.
                                               boolean isMultiplier = false;
                                               if(radioBT[0].isChecked()) isMultiplier = true;
                                               // The new id is negated so callUserEditActivity
                                               // treats it as new; if getNewCategoryId returns
                                               // 1005, -1005 is passed and the editor receives
                                               // unitId 1005 with isNewId 1.
                                               callUserEditActivity(-DBCtrl.getNewCategoryId(unitIds),isMultiplier);
                                               dialog.cancel();
                                           }
                                   });
        catDialogBuilder.setNegativeButton(shareCtrl._L("otobdkcfreamqnrjtm"), new DialogInterface.OnClickListener() {
                                           public void onClick(DialogInterface dialog, int id) {
                                               if(shareCtrl.SO.vibOn) Inf.vibrator.vibrate(20L);
                                               dialog.cancel();
                                           }
                                   });

        newImgBT = new ImageButton(C);
        newImgBT.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        newImgBT.setImageResource(R.drawable.cat_plus);
        newImgBT.setOnClickListener(new View.OnClickListener() {
                              public void onClick(View v) {
                                  if(shareCtrl.SO.vibOn) Inf.vibrator.vibrate(40L);
                                  buildDialog();
                              }
                          });

        backImgBT = new ImageButton(C);
        backImgBT.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        backImgBT.setOnClickListener(new View.OnClickListener() {
                              public void onClick(View v) {
                                  if(shareCtrl.SO.vibOn) Inf.vibrator.vibrate(20L);
                                  C.onBackPressed();
                              }
                          });
        // INVISIBLE keeps the back button's space in the bottom bar, unlike GONE; no image is set
        // on it here.
        backImgBT.setVisibility(View.INVISIBLE); 
    }

    /**
     * setView on the shared builder replaces any earlier contents, so each dialog gets fresh radio
     * buttons and radioBT always refers to the ones on screen.
     */
    private void buildDialog() {
        final LinearLayout dialogContents = mkDialogContents();
        catDialogBuilder.setView(dialogContents);
        catDialog = catDialogBuilder.create();
        catDialog.setTitle(shareCtrl._L("cl_dlfje_ixlnj_fel"));
        catDialog.setCancelable(true);
        catDialog.show();
    }

    private LinearLayout mkDialogContents(){
        radioGr = new RadioGroup(C);
        radioBT = new RadioButton[2];
        String[] titles = {shareCtrl._L("vxndjofb_pajqkujar"),
                           shareCtrl._L("vsegd_sgef_gef_sdv")
                          };
        LinearLayout.LayoutParams layoutParams =   new RadioGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                                       LinearLayout.LayoutParams.WRAP_CONTENT);
        for(int i = 0;i<radioBT.length;i++){
            radioBT[i] = new RadioButton(C);
            radioBT[i].setText(titles[i]);
            radioGr.addView(radioBT[i],i,layoutParams);
        }
        // Checking the first button up front ensures one type is selected even if the user presses
        // the positive button straight away.
        radioBT[0].performClick();
        radioGr.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
                                       public void onCheckedChanged(RadioGroup group,int checkedId){
                                   }
            });
        LinearLayout L = new LinearLayout(C);
        L.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams l =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
        L.addView(radioGr, l);
        return L;
    }
    
    /**
     * Opens UserEditActivity for category |arg|, marking it new when arg is negative; arg 0 never
     * arrives from commandPerformed, which handles id 0 itself.
     */
    private void callUserEditActivity(int arg, boolean isMultiplier){
        try{
            // When DIC.nJubSok exceeds 33 and the stored value's eighth character is not '@', the
            // value is compared with CheckSum1.getCRC2 of the installed package file; on a
            // mismatch XSystem.trip is scheduled after 12954 ms and UnlicensedActivity2 is started
            // with request code 6's sibling code 9. Any exception here, such as a value shorter
            // than eight characters, is ignored and the editor still opens.
            String crc2_1 = UserCtrlActivity.DBC._S(XString.getReverse("2crc_ip_smdamld_os"));
            if(DIC.nJubSok>33L){
                if(crc2_1.charAt(7)!='@'){
                    String crc2_2 = CheckSum1.getCRC2(C.getApplicationInfo().sourceDir);
                    if(! crc2_1.equals(crc2_2)){
                        Handler mHandler = new Handler();
                        mHandler.postDelayed(new Runnable(){                            public void run(){XSystem.trip();}
                            }, 12954L);
                        C.startActivityForResult(new Intent(C, UnlicensedActivity2.class), 9);
                    }
                }
            }
        }catch(Exception e){}
        // Negative arg means new; the absolute value becomes the id sent to the editor.
        int isNew = 0;
        if(arg < 0) isNew = 1;
        try{
            int cId = Math.abs(arg);
            Bundle bd = new Bundle();
            bd.putInt("unitId",cId);
            bd.putInt("isNewId",isNew);
            bd.putBoolean("isMultiplier", isMultiplier);
            bd.putSerializable("SO", shareCtrl.SO);
            Intent intent = new Intent(C,UserEditActivity.class);
            intent.putExtras(bd);
            // Request code 6; any failure building the bundle or starting the activity is
            // swallowed, so the tap then has no effect.
            C.startActivityForResult(intent, 6);
        }catch(Exception e){}
    }
    
    private void mkLayouts(){
        RL = new RelativeLayout(C);
        RL.setBackgroundColor(0xFF000000);
    }
    
    private void arrangeComponents() {
        LinearLayout L0 = null;
        
        // botMg is 0, so L0 and L1 get no bottom padding.
        int botMg = 0;
        if(builtinCategoryVisible) {
            L0 = new LinearLayout(C);
            L0.setPadding(0,0,0,botMg);
            L0.setBackgroundColor(0);
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,-2);
            L0.addView(tList0,l);
        }
        
        LinearLayout L1 = new LinearLayout(C);
        L1.setPadding(0,0,0,botMg);
        L1.setBackgroundColor(0);
        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.FILL_PARENT,-2);
        L1.addView(tList1,l);
        
        RelativeLayout RLx = new RelativeLayout(C);
        RLx.setBackgroundColor(0);
        // The new-category button is the smaller screen side divided by 3.5, truncated; a
        // 720-pixel side gives 205.
        int w = (int)(Inf.getMinScreenSize()/3.5);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(w,buttonH);
        rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rl.setMargins(0,0,0,0);
        RLx.addView(newImgBT,rl);
        // Id 1007 lets the back button's container below be placed LEFT_OF the new-category
        // button.
        newImgBT.setId( 1007);

        RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                                                     -2);
        rl1.addRule(RelativeLayout.LEFT_OF,  1007);
        LinearLayout Lx = new LinearLayout(C);
        LinearLayout.LayoutParams lx = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,buttonH);
        Lx.addView(backImgBT, lx);
        RLx.addView(Lx, rl1);

        final int [] userRowMargin = {0,0,0,0};
        LinearLayout L2 = XTools.wrap(C,RLx, LayoutParams.FILL_PARENT,-2,
                                                  userRowMargin);
        L2.setGravity(Gravity.RIGHT);
        
        // Ids 1010 to 1012 are referenced by the BELOW and ABOVE rules further down; L0 only
        // exists when the built-in row is visible.
        if(builtinCategoryVisible) L0.setId( 1010);
        L1.setId( 1011);
        L2.setId( 1012);
        
        RelativeLayout.LayoutParams rl2 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                                                -2);
        // The bottom bar is pinned to the bottom and stretched across the full width.
        rl2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rl2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rl2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        rl2.setMargins(0,topMg,0,0);
        RL.addView(L2,rl2);

        if(builtinCategoryVisible) {
            RelativeLayout.LayoutParams rl3 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                                                    -2);
            rl3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            rl3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rl3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            rl3.setMargins(0,topMg,0,0);
            RL.addView(L0,rl3);
        }
        
        // The user-defined list fills the space between the built-in row, or the top when that row
        // is hidden, and the bottom bar.
        RelativeLayout.LayoutParams rl3 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                                                -2);
        rl3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rl3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        if(builtinCategoryVisible) {
            rl3.addRule(RelativeLayout.BELOW,  1010);
        }
        else {
            rl3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
        rl3.addRule(RelativeLayout.ABOVE,  1012);
        rl3.setMargins(0,topMg,0,0);
        RL.addView(L1, rl3);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                                                -2);
        main.addView(RL, lp);
    }

    /**
     * Registers this panel as listener so the category's commands reach commandPerformed.
     */
    private View mkBuiltinItem(){
        builtinCat = new UserCtrlCategory(this,unitId);
        builtinCat.setCommandListener(this);
        return builtinCat;
    }

    /**
     * Reads the sequence rule from the database, fetches the category ids under group "z" in that
     * order, and builds one UserCtrlCategory per id; unitIds and userCtrlCats are replaced on each
     * call, and an empty id list gives an empty grid.
     */
    View[] mkUserDefinedItems(){
        String seqRule = UserCtrlActivity.DBC._S("alxj_wjdeh_ehlsek2");
        unitIds = UserCtrlActivity.DBC.db.gId2cIds("z",true,seqRule);
        userCtrlCats = new UserCtrlCategory[unitIds.length];

        View[] views = new View[unitIds.length];
        for(int i = 0; i<unitIds.length; i++){
            views[i] = userCtrlCats[i] = new UserCtrlCategory(this, unitIds[i]);
            userCtrlCats[i].setCommandListener(this);
            }
        return views;
    }

    /**
     * Rebuilds the grid from the database and swaps it into tList1, used after a category reports
     * id 0.
     */
    void setUserDefinedItems(){
        View[] views = mkUserDefinedItems();
        tList1.setMemberViews(views);
    }

    public boolean isChanged(){return false;}

    /**
     * For a non-zero id, the category is opened as a multiplier type unless its "site" target
     * equals "a"; true is returned in every case.
     */
    public boolean commandPerformed(int id){
        if(id==0){
            setUserDefinedItems();
        }else{
            callUserEditActivity(id,
                                !UserCtrlActivity.DBC.db
                                                .cId2target(id,"site").equals("a"));
        }
        return true;    
    }
        
    int unitId;

    /**
     * Hides the built-in row for any unitId of 1000 or more and for the frequency/wavelength,
     * temperature difference, steam and comparison ids; for example 1005 gives false, while an id
     * below 1000 that matches none of these gives true.
     */
    private boolean getBuiltinCategoryVisible() {
        boolean b = true;
        if(unitId>=1000)b = false;
        else
        if(unitId==UnitTexts.Freq_WavelengthId)b = false;
        else
        if(unitId==UnitTexts.TemperatureDifference)b = false;
        else
        if(unitId==UnitTexts.SteamId)b = false;
        else
        if(XString.isContained(unitId,UnitTexts.CompareIds)) b = false;

        return b;
    }

}
