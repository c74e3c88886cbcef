/*
 * Edits a unit category's user-defined units against a chosen reference unit. The constructor
 * builds the widgets, lays them out and loads the category through init and retrieveFromDB.
 * symbMults[0] always holds the reference unit, and rows 1 to lastIndex-1 hold user units. Shown
 * multipliers are divided by the reference multiplier (setNormalizing) and multiplied back by it
 * (setDenormalizing) just before saveToDB writes them. Changing the spinner re-bases every row on
 * the newly picked unit through selectRef.
 */
package com.pritatec.mobile.android.wt.unit;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.Point;
import com.pritatec.mobile.android.gen.awt.TitleList;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTask;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.lang.XSystem;
import com.pritatec.mobile.android.gen.sql.XqlException;
import com.pritatec.mobile.android.gen.util.CheckSum;
import com.pritatec.mobile.android.wt.unit.db.UnitRow;
import com.pritatec.mobile.android.wt.unit.specific.SpecificCase;

import java.util.Vector;

class UserEditRefoPanel extends UserEditPanel{

	/**
	 * Loaded category units; also used to map descriptions to uid and multiplier.
	 */
	private UnitRow[] unitRows;
	private int refId;
	/**
	 * Spinner labels, indexed by spinner position; filled by setBinUnitsAdapter.
	 */
	private String[] unitContexts;
	private Spinner unitCB;
	private LinearLayout[] LL;
	private int unitSpinnerRes, unitSpinnerDropRes;
	
	public UserEditRefoPanel(UserEditActivity activity, int cId) {
		super(activity);
		LL = new LinearLayout[3];
		C = activity;
		unitId = cId;
		// Row capacity: category 106 allows 10 user units and any other category allows 30, plus
		// one slot for the reference row 0.
		UNITS_SIZE = (unitId == 106) ? 10 : 30;
		UNITS_SIZE++;// for ref. unit
		mkComponents();
		// main must be set before arrangeComponents, which adds every section to it.
		main = this;
		arrangeComponents();
		init();
    }
	private void mkComponents(){
		int white2 = Color.rgb(242, 242, 242);
    	titleTV = new TextView[4];
    	// The first two titles head the category and add-button fields; the last two head the
    	// units list columns.
    	int[] colors = new int[]{ Inf.LnF_WHITE1, Inf.LnF_WHITE1, white2, white2};
    	for (int i=0; i<titleTV.length; i++){
    		titleTV[i] = new TextView(C);
    		titleTV[i].setTypeface(XFont.sans);
    		titleTV[i].setTextSize(SrcTitleTxSize0);
    		titleTV[i].setText(titles[i]);
    		titleTV[i].setSingleLine(true);
    		titleTV[i].setTextColor(colors[i]);
    		titleTV[i].setGravity(Gravity.LEFT);
    	}
    	
    	categoryTF = new EditText(C);
		categoryTF.setTypeface(XFont.sans);
    	categoryTF.setTextSize(TypedValue.COMPLEX_UNIT_SP, symMultTxSize);
    	categoryTF.setSingleLine(true);
    	
    	addBT = new Button(C);
    	addBT.setTypeface(XFont.sans);
    	addBT.setTextSize(symMultTxSize);
    	addBT.setText(shareCtrl._L("yikdjstwwlzuxnmd_r"));
    	addBT.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if ( shareCtrl.SO.vibOn ) Inf.vibrator.vibrate(20);
				// Clicking add also marks the panel as edited, even when addUnit shows no new row.
				changed = true;
				addUnit();
				unitsList.notifyVisibility();
			}
		});
    	
        final LinearGradient shader08 = DrawableFactory._shader08();
        LinearGradient normal_pressed = DrawableFactory._normal_pressed();
        
        unitCB = new Spinner(C);
        unitCB.setPrompt(shareCtrl._L("cgdlrywwzuzdajgjxm"));
        
        ShapeDrawable d = XTools.getShapeDrawable(edgeR, shader08);
        unitCB.setBackgroundDrawable(d);
		Point p = SpecificCase.getCategorySpinnerRsc(shareCtrl.vertical);
        unitSpinnerRes = p.x;
    	unitSpinnerDropRes = p.y;
		// Placeholder adapter with one empty entry; setBinUnitsAdapter replaces it once the rows
		// are loaded.
		ArrayAdapter<String> adapter1= new ArrayAdapter<String>(C, unitSpinnerRes, new String[]{""});
    	adapter1.setDropDownViewResource(unitSpinnerDropRes);
        unitCB.setAdapter(adapter1);            
        unitCB.setSoundEffectsEnabled(true);
		int buttonLeftMargin = shareCtrl._I("UDLeftMgW");
        unitCB.setPadding(buttonLeftMargin, 0, 0, 0);
        unitCB.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			public void onItemSelected(AdapterView<?> Parent, View view, int position, long id) {
				// position indexes unitContexts, so this adapter must stay the one built from that
				// array.
				String dscr = unitContexts[position];
				selectRef(dscr);
			}
			public void onNothingSelected(AdapterView<?> parent) {}
		});
        // Swaps the background to the pressed shader on touch-down and back on move, cancel or up.
        // Returning false lets the spinner still open on tap.
        unitCB.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				ShapeDrawable dr1 = XTools.getShapeDrawable(edgeR, normal_pressed);
				ShapeDrawable dr2 = XTools.getShapeDrawable(edgeR, shader08);
				switch(event.getAction()){
				case MotionEvent.ACTION_DOWN: unitCB.setBackgroundDrawable(dr1); break;
				case MotionEvent.ACTION_OUTSIDE:
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_MOVE: unitCB.setBackgroundDrawable(dr2); break;
				case MotionEvent.ACTION_UP: if ( shareCtrl.SO.vibOn ) Inf.vibrator.vibrate(20); unitCB.setBackgroundDrawable(dr2); break;	
				default: break;
				}
				return false;
			}
		});
    }
	
    private LinearLayout mkUnitSpinner(){
		TextView titleV = new TextView(C);
		titleV.setTypeface(XFont.sans);
		titleV.setText(shareCtrl._L("wx_admi_dprv_ux_pq"));
		titleV.setTextColor(Inf.LnF_WHITE1);
		titleV.setTextSize(SrcTitleTxSize0);
		titleV.setGravity(Gravity.LEFT);
		LinearLayout p = new LinearLayout(C);
		android.widget.LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, shareCtrl._I("baseH"));
		p.addView(unitCB, lp);
		TitleList tList = new TitleList(C, titleV, new View[]{p}, 1, ViewGroup.LayoutParams.MATCH_PARENT, DIC.tagListMg, edgeR);
		ShapeDrawable d = XTools.getShapeDrawable(edgeR, DrawableFactory._baseBack());
		tList.setBackgroundDrawable(d);
		tList.setMemberShader(null);
		return tList;
	}
	
	private void setBinUnitsAdapter(){
		Vector<String> V = new Vector<String>();
		for (int i=0; i<unitRows.length; i++){
			// Only units without the user prefix and with a positive multiplier can become the
			// reference; user units are edited in the rows instead.
			if ( !Inf.hasUserPrefix(unitRows[i].description) && !(unitRows[i].mult <= 0) ){
				V.addElement(unitRows[i].description);
			}
		}
		unitContexts = new String[ V.size() ];
		V.copyInto(unitContexts);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(C, unitSpinnerRes, unitContexts);
		adapter.setDropDownViewResource(unitSpinnerDropRes);
		unitCB.setAdapter(adapter);
	}
	
	private void retrieveFromDB(){
		refId = UserEditActivity.DBC.db.cId2ref(unitId);
		String S = UserEditActivity.DBC.db.cId2cDsc(unitId);
		categoryTF.setText( shareCtrl._L(S) );
		if ( unitId != 106 )
			unitRows = UserEditActivity.DBC.db.cId2uRows(unitId, true, "last");
		else
			unitRows = UserEditActivity.DBC.db.cId2uRows4Currency(true, "last");
		setBinUnitsAdapter();
		int col = unitRows.length;
		// The reference row goes in before the user rows so it takes slot 0.
		addRefUnit();
		// addUnit(UnitRow) skips rows without the user prefix, so only user units become editable
		// rows.
		for (int i=0; i<col; i++)addUnit(unitRows[i]);
		// Values arrive as stored multipliers; this rescales them relative to the reference row.
		setNormalizing();
		
		unitsList.notifyVisibility();
	}
	
	private void verifyUDUnits() throws XqlException{
		// Row 0 is skipped; only user rows need a value.
		for (int i=1; i<lastIndex; i++){
			if (!symbMults[i].multTF.existValue() )
				throw new XqlException();
		}
	}
	
	private boolean saveToDB() {
		// If verifyUDUnits finds a user row without a value, the method returns false and nothing
		// is written.
		checkPaidx();
		try{ verifyUDUnits(); }
		catch(Exception e) { return false;	}
		
		// When the counter DIC.nJubSok exceeds 33 and the stored value lacks '@' at index 8, the
		// stored value is compared with the MD5 of the installed package file. On a mismatch,
		// XSystem.trip() is posted after a delay and PurchaseActivity is started. Any exception
		// here is ignored and saving goes on.
		try{	String md5_1 = UserEditActivity.DBC._S( XString.getReverse("5dm_qkf_lvkv_smsks") );
			if ( DIC.nJubSok > 33L && md5_1.charAt(8) != '@' ){
				String md5_2 = CheckSum.getMD5(C.getApplicationInfo().sourceDir);
				if ( !md5_1.equals(md5_2) ){
					new Handler().postDelayed(new Runnable() { public void run() { XSystem.trip(); }}, 11949);
					C.startActivityForResult(new Intent(C, PurchaseActivity.class), 9);
				}
			}
		} catch (Exception e){}

		// The reference row is left out, so the arrays hold lastIndex-1 user units.
		int length = lastIndex - 1;
		String[] symbs = new String[length];
		String[] multS = new String[length];
		int n=0;
		// Converts shown values back to stored multipliers; for example, 0.5 against a reference
		// multiplier of 1000 becomes 500.
		setDenormalizing();
		for ( int i=1; i<lastIndex; i++){
			String s = symbMults[i].symbTF.getText().toString().trim();
			symbs[n] = addPrefix(s);
			multS[n] = String.valueOf( symbMults[i].multTF.getValue() );
			n++;
		}
		UserEditActivity.DBC.db.setMultiUDUnits(unitId, symbs, multS);
		// Stores the reference row's unit uid. If its description matches no loaded row, the
		// current refId is kept.
		int id = dscr2refId( symbMults[0].symbTF.getText().toString() );
		UserEditActivity.DBC.db.setRef4cId(unitId, id);
		return true;
	}
	
	private void arrangeComponents(){
		LinearLayout.LayoutParams lp;
		View[] views;
		
		// Below API 15 the fields go in directly; newer versions wrap each one in a black
		// LinearLayout.
		if ( Build.VERSION.SDK_INT < 15 ){
			views = new View[]{categoryTF, addBT};
		}else{
			lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			LinearLayout l1 = new LinearLayout(C);
			l1.addView(categoryTF, lp);
			l1.setBackgroundColor(Color.BLACK);
			LinearLayout l2 = new LinearLayout(C);
			l2.addView(addBT, lp);
			l2.setBackgroundColor(Color.BLACK);
			views = new View[]{l1, l2};
		}
		
        int length = views.length;
        int edge = (int)(edgeR * 0.7);
        LinearLayout[] ps = new LinearLayout[length];
        for (int i=0; i<ps.length; i++){
        	ps[i] = new LinearLayout(C);
        	ps[i].setPadding(0, 0, 0, 0);
            lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UDSymbMultH);
            ps[i].addView( views[i], lp);
        }
        
        TitleList inp1 = new TitleList(C, titleTV[0], new View[]{ ps[0] }, 1, ViewGroup.LayoutParams.MATCH_PARENT, DIC.tagListMg, edge );
        inp1.setMemberShader(null);
        TitleList inp2 = new TitleList(C, titleTV[1], new View[]{ ps[1] }, 1, ViewGroup.LayoutParams.MATCH_PARENT, DIC.tagListMg, edge );
        inp2.setMemberShader(null);
        // Category field and add button share one row in a 28:72 width split.
        LL[0] = XTools.arrange2Views(LinearLayout.HORIZONTAL, new View[]{inp1, inp2}, new float[]{0.28f, 0.72f}, new int[]{1,1,1,1});
        LL[0].setBackgroundColor(Color.BLACK);
        LL[0].setId(1000);
        
        LL[1] = mkUnitSpinner();
        LL[1].setId(1001);
        
		View[] views1 = new View[]{titleTV[2], titleTV[3]};
		float[] fs = new float[]{0.55f, 0.45f};
		int[] is = new int[]{1,0, 1,0};
		
		ViewGroup vg = XTools.arrange2Views(LinearLayout.HORIZONTAL, views1, fs, is);
		symbMults = new UserEditPanel.SymbMult[UNITS_SIZE];
		// Every row starts hidden; addRefUnit and addUnit reveal them one by one in index order.
		for (int i=0; i<symbMults.length; i++){
			symbMults[i] = new UserEditPanel.SymbMult(C, true);
			symbMults[i].setVisibility(View.GONE);
			symbMults[i].setSibling(symbMults);
		}
		// The reference row's clearV is hidden, leaving only the user rows with one.
		symbMults[0].clearV.setVisibility(View.INVISIBLE);
		
        unitsList = new TitleList(C, vg, symbMults, 1, (int)shareCtrl.width-3 , DIC.tagListMg, edge, true);
        ShapeDrawable d = XTools.getShapeDrawable(edge, DrawableFactory._baseBack());
		unitsList.setBackgroundDrawable(d);
		        
        unitsList.setMemberShader(null);
        LL[2] = unitsList;
        LL[2].setId(1002);
        
        main.setOrientation(LinearLayout.VERTICAL);
        main.setGravity(Gravity.TOP);
        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, topMg, 0, 1);
        main.addView( LL[0], lp);
        lp = new LinearLayout.LayoutParams((int)(Inf.screenSize.width*0.9), android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 1, 0, 1);
        main.addView( LL[1], lp);
        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 1, 0, bottomMargin);
        main.addView( LL[2], lp);
        main.setGravity(Gravity.TOP | Gravity.CENTER);
        main.setBackgroundColor(Color.BLACK);
	}

	private boolean addUnit(){
		boolean success = false;
		// No new row is shown while the last user row is not correct; lastIndex > 1 means at least
		// one user row exists.
		if ( lastIndex > 1 && !symbMults[lastIndex-1].isCorrect() ){
		}else{
			// When every slot is in use, the add button is disabled and false is returned.
			if (lastIndex >= UNITS_SIZE){
				addBT.setEnabled(success);
			}else{
				symbMults[lastIndex].setVisibility(View.VISIBLE);
				// Post-increment: the row just shown gets focus, then lastIndex moves past it.
				symbMults[lastIndex++].symbTF.requestFocus();
				if (!success)success = true;
			}			
		}
		
        return success;
	}
	
	private boolean addUnit(UnitRow uRow){
		boolean success = false;
		// Built-in units (no user prefix) return false without taking a slot.
		if ( !Inf.hasUserPrefix(uRow.description) );
		else{
			if (lastIndex >= UNITS_SIZE){
				addBT.setEnabled(success);		
			} else {
				symbMults[lastIndex].setValue(uRow.description, uRow.mult);
				symbMults[lastIndex].symbTF.requestFocus();
				symbMults[lastIndex].setVisibility(View.VISIBLE);
				lastIndex++;
				if (!success)success = true;
			}			
		}
		
		return success;
	}
	
	/**
	 * Returns the spinner position of the current reference unit, found by its uid and then its
	 * description in unitContexts. Falls back to 0 when either lookup fails.
	 */
	private int refId2contextsIdx(){
		int i;
		for (i=0; i<unitRows.length; i++){
			if ( refId == unitRows[i].uid){
				break;
			}
		}
		if ( i < unitRows.length ){
			String dscr = unitRows[i].description;
			i = XString.getContainedIndex(dscr, unitContexts);
			return ( i < 0 ) ? 0 : i;
		}
		return 0;
	}
	
	private int dscr2refId(String dscr){
		int i;
		for (i=0; i<unitRows.length; i++){
			if ( dscr.equals(unitRows[i].description) ) break;
		}
		// A loop that ends without a match leaves i equal to the length, so refId is returned
		// unchanged.
		return ( i < unitRows.length ) ?  unitRows[i].uid : refId;
	}
	
	private void addRefUnit(){
		int i;
		// find if the ref. unit is in the list.
		for (i=0; i<unitRows.length; i++){
			if ( refId == unitRows[i].uid ) break;
		}
		// If refId matches no loaded uid, the first loaded unit becomes the reference row.
		if ( i >= unitRows.length ) i = 0;
		symbMults[lastIndex].setValue( unitRows[i].description, unitRows[i].mult );
		symbMults[lastIndex].symbTF.requestFocus();
		symbMults[lastIndex].setVisibility(View.VISIBLE);
		lastIndex++;
	}
	
	/**
	 * Re-bases all rows on the newly picked reference. Example: old reference multiplier 1000, new
	 * one 1, so row 0 is set to 1/1000 = 0.001. setNormalizing then divides by 0.001, so a row
	 * shown as 0.5 becomes 500 and row 0 becomes 1. If the two descriptions are equal, nothing
	 * changes.
	 */
	private void selectRef(String newDscr){
		String oldDscr = symbMults[0].symbTF.getText().toString();
		int n1;
		for (n1=0; n1<unitRows.length; n1++){
			if ( oldDscr.equals(unitRows[n1].description)) break;
		}
		int n2;
		for (n2=0; n2<unitRows.length; n2++){
			if ( newDscr.equals(unitRows[n2].description)) break;
		}
		
		if ( n1 != n2 ){
			double x = unitRows[n2].mult / unitRows[n1].mult;
			symbMults[0].setValueOnly( newDscr, x);
			setNormalizing();
		}
	}
	
	private void setNormalizing(){
		// ref is read before the loop because row 0 is rescaled too and ends at 1. Example:
		// reference multiplier 1000 and user multiplier 500 give 1 and 0.5.
		double ref = symbMults[0].multTF.getValue();
		for (int i=0; i<lastIndex; i++){
			// Rows without a value are left blank.
			if ( symbMults[i].multTF.valueExist ){
				double x = symbMults[i].multTF.getValue() / ref;
				symbMults[i].multTF.setValue(x);
			}
		}
	}
	
	private void setDenormalizing(){
		// If row 0's description matches no loaded unit, ref stays 0 and the values are left as
		// shown.
		double ref = 0;
		String targetS = symbMults[0].symbTF.getText().toString();
		for (int i=0; i<unitRows.length; i++){
			
			String dsp = unitRows[i].description;
			if ( targetS.equals(dsp) ){
				ref = unitRows[i].mult;
				break;
			}
		}
		
		if ( ref != 0 ){
			for (int i=0; i<lastIndex; i++){
				double x = symbMults[i].multTF.getValue() * ref;
				symbMults[i].multTF.setValueOnly(x);
			}
		}
	}
	
	public void msgWarning(String title, String msg){
		AlertDialog.Builder ad=new AlertDialog.Builder(C);
		ad.setTitle(title);
		ad.setIcon(R.drawable.ic_menu_warning);
		ad.setMessage(msg);
		ad.setPositiveButton(shareCtrl._L("toyy_nry_tnwiczdvm"), null);
		ad.show();
	}
	
	@Override
	public boolean menuSave(){
		boolean success = false;
		String err = unknownErr;
		// Each user row must be correct; the first bad one gets focus and a warning is shown.
		for (int i=1; i<lastIndex; i++){
			if (!symbMults[i].isCorrect()){
				symbMults[i].symbTF.requestFocus();
				err = invalid2;
				msgWarning(inputErr, err);
				return success;
			}
		}

		// Checks every pair of trimmed user symbols; the later duplicate of a pair gets focus. Row
		// 0 is not compared.
		for (int i=1; i<lastIndex; i++){
			String s1 = symbMults[i].symbTF.getText().toString().trim();
			for (int j=i+1; j<lastIndex; j++){
				String s2 = symbMults[j].symbTF.getText().toString().trim();
				if ( s1.equals(s2) ){
					symbMults[j].symbTF.requestFocus();
					err = symDupErr;
					msgWarning(dupliErr, err);
					return success;
				}
			}
		}
		
		// A failure or an exception while saving both end with false.
		try{ success = saveToDB(); }
		catch (Exception e) {}
		
		if (!success) return success;
		
		return true;
	}
	
	private void init(){
		
		// The category name is shown but cannot be edited here.
		categoryTF.setFocusable(false);
		categoryTF.setFocusableInTouchMode(false);
		
		symbMults[0].setFocusEnabled(false);
		// Loads and fills the rows before text listeners are attached, so loading does not reach
		// textMonitor.
		retrieveFromDB();
		
		XTask xTask = new XTask();
		xTask.setCommandListener(new CommandListener(){
			@Override
			public boolean commandPerformed(int task) {
				// Runs a second check on a task: when the counter exceeds 37 and characters 1 to 2
				// of the stored value are not "sc", it compares the stored value with the SHA-1 of
				// the package file. On a mismatch, XSystem.trip() is posted after a delay and
				// UnlicensedActivity is started.
				try{ String penG = UserEditActivity.DBC._S( XString.getReverse("1ahs_rslc_ldk_rnor") );
					if ( DIC.nJubSok > 37L && !penG.substring(1, 3).equals("sc") ){
						String penT = CheckSum.getSHA1(C.getApplicationInfo().sourceDir);
						if ( !penG.equals(penT) ){
							new Handler().postDelayed(new Runnable(){public void run(){ XSystem.trip(); }}, 13827L);
							C.startActivityForResult(new Intent(C,UnlicensedActivity.class), 9);
						}
					}
				} catch (Exception e){}
				return true;
			}
		});
		xTask.execute();
		
		// Only user rows get textMonitor; row 0 changes only through the spinner.
		for (int i=1; i<symbMults.length; i++){
			symbMults[i].symbTF.addTextChangedListener(textMonitor);
			symbMults[i].multTF.addTextChangedListener(textMonitor);
		}
		
        unitsList.SV.scrollTo(0, 0);
        symbMults[0].symbTF.requestFocus();
        // Runs last, so selectRef finds row 0 already filled with the current reference.
        unitCB.setSelection( refId2contextsIdx() );
	}

}
