/*
 * Panel for editing a unit category. It has a category name field, an add-row button and a
 * scrolling list of symbol/value rows, all saved through UserEditActivity.DBC.db. One constructor
 * edits a built-in category, where the first oldUnitSize rows are locked and only rows appended
 * after them are saved. The other creates or edits a user category whose rows hold either
 * arithmetic expressions or numeric multipliers. Construction runs mkComponents, arrangeComponents
 * and init in that order, and init loads rows through retrieveFromDB before it attaches text
 * listeners. menuSave validates the name and the rows, writes through one of three save methods,
 * then compares a stored checksum with one computed from the installed package.
 */
package com.pritatec.mobile.android.wt.unit;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.TitleList;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTask;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.lang.XSystem;
import com.pritatec.mobile.android.gen.util.CheckSum;
import com.pritatec.mobile.android.wt.unit.specific.CheckSum1;

class UserEditRefxPanel extends UserEditPanel {
	/**
	 * Number of units stored for a built-in category. Rows below this index are locked and are
	 * skipped by removal, validation and save. The second constructor sets it to 0, so there every
	 * row is handled.
	 */
	int oldUnitSize;
	private LinearLayout[] sections = new LinearLayout[2];
	/**
	 * isBinCat is true only through the two-argument constructor; isArithmetic picks expression
	 * rows over numeric multiplier rows.
	 */
	boolean isNew, isBinCat, isArithmetic;
	/**
	 * oldCategories holds the existing names in prefixed form and is used for duplicate checks.
	 * oldCategory is the unprefixed name as loaded, so an edited category can keep its own name.
	 */
	String [] oldCategories; String oldCategory;
	
	
	public UserEditRefxPanel(UserEditActivity context, int id /* cId */) {
		super(context);
		C = context;
		unitId = id; isNew = false;
		isBinCat = true; isArithmetic = true;
		oldUnitSize = UserEditActivity.DBC.db.noUnits4cId(unitId);
		// Leaves room for 30 added rows beyond the stored ones; for example, 12 stored units give
		// 42 rows, and addUnit stops at that count.
		UNITS_SIZE = oldUnitSize+30;
		mkComponents(); main = this; arrangeComponents(); init();
	}
	
	public UserEditRefxPanel(UserEditActivity context, int id, boolean fNew, boolean fMult) {
		super(context);
		C = context; unitId = id; isNew = fNew;
		// A multiplier category (fMult) is non-arithmetic, while built-in edits are always treated
		// as arithmetic.
		isBinCat = false; isArithmetic = !fMult;
		oldUnitSize = 0; // reuse 'oldUnitSize' variable for 'saveDB' mode
		UNITS_SIZE = 30;
		mkComponents(); main = this; arrangeComponents(); init();
	}
	
	private void setTextListener() { // text changed
		categoryTF.addTextChangedListener(textMonitor);
		// Starts at oldUnitSize, so the locked stored rows of a built-in category get no listener.
		for (int i=oldUnitSize; i<symbMults.length; ++i) {
			symbMults[i].symbTF.addTextChangedListener(textMonitor);
			symbMults[i].multTF.addTextChangedListener(textMonitor);
		}
	}
	
	private void mkComponents() {
		int color = Color.rgb(242, 242, 242);
		
		titleTV = new TextView[4];
		// The two input titles use LnF_WHITE1 and the two column titles a light gray. In
		// arithmetic mode the last title is then recoloured yellow and retitled below. titles must
		// have at least four entries.
		int [] colors = {Inf.LnF_WHITE1, Inf.LnF_WHITE1, color, color};
		for (int i=0; i<titleTV.length; ++i) {
			titleTV[i] = new TextView(C);
			titleTV[i].setTypeface(XFont.sans);
			titleTV[i].setTextSize(SrcTitleTxSize0);
			titleTV[i].setText(titles[i]);
			titleTV[i].setSingleLine(true);
			titleTV[i].setTextColor(colors[i]);
			titleTV[i].setGravity(Gravity.LEFT);
		}
		if (isArithmetic) {
			titleTV[3].setTextColor(Color.YELLOW);
			titleTV[3].setText(shareCtrl._L("vsegd_sgef_gef_sdv"));
		}
		categoryTF = new EditText(C); // edit field for the category name
		categoryTF.setTypeface(XFont.sans);
		categoryTF.setTextSize(TypedValue.COMPLEX_UNIT_SP, symMultTxSize);
		categoryTF.setSingleLine(true);
		
		addBT = new Button(C); // button for adding new unit row
		addBT.setTypeface(XFont.sans);
		addBT.setTextSize(symMultTxSize); 
		addBT.setText(shareCtrl._L("yikdjstwwlzuxnmd_r"));
		addBT.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if (shareCtrl.SO.vibOn) Inf.vibrator.vibrate(20);
				changed = true;
				addUnit(); unitsList.notifyVisibility();
			}
		});
	}
	
	/**
	 * For a built-in category the stored description goes through shareCtrl._L. Otherwise removePrefix
	 * strips the prefix that addPrefix adds on save. The value arrays are read in step with
	 * contexts2, so they must be at least as long. Rows past UNITS_SIZE are dropped by addUnit.
	 */
	private void retrieveFromDB() { // on construction, set up
		if (isBinCat) { // built-in case
			String S = UserEditActivity.DBC.db.cId2cDsc( unitId);
			categoryTF.setText(shareCtrl._L( S));
		}
		else { // category mdfcn case
			String S = removePrefix(UserEditActivity.DBC.db.cId2cDsc( unitId));
			categoryTF.setText( S);
		}
		String [] contexts2 = UserEditActivity.DBC.db.cId2uDscs(unitId, true);
		int col = contexts2.length;
		
		if (isArithmetic) {
			String [] arith = UserEditActivity.DBC.db.cId2gArith(unitId, true);
			for (int i=0; i<col; ++i) addUnit( contexts2[i], arith[i]);
		}
		else {
			double [] multipliers = UserEditActivity.DBC.db.cId2gMults(unitId, true);
			for (int i=0; i<col; ++i) addUnit( contexts2[i], multipliers[i]);
		}
		unitsList.notifyVisibility();
	}
	
	/**
	 * Writes only the rows appended after the stored ones. For example, oldUnitSize 12 and
	 * lastIndex 15 give three prefixed symbols and three expressions with commas turned into
	 * periods. The values were already checked by menuSave.
	 */
	private boolean save2DB_builtin() { // on pushing EDIT MENU 'SAVE' item (built-in mods)
		String [] symbs = new String[ lastIndex-oldUnitSize];
		String [] ariths = new String[ symbs.length];
		for (int i=oldUnitSize, n=0; i<lastIndex; ++i, ++n) {
			String S = (symbMults[i].symbTF.getText().toString()).trim();
			symbs[n] = addPrefix( S);
			S = (symbMults[i].multTF.getText().toString()).trim(); // checked S
			ariths[n] = XString.comma2period(S);
		}
		UserEditActivity.DBC.db.setArithUDUnits( unitId, symbs, ariths);
		return true;
	}

	private boolean save2DB_arith() { // on pushing MENU 'SAVE' item (user-defined C)
		boolean fSaved2DB = false;
		String category = addPrefix( categoryTF.getText().toString() );
		// Every row from 0 to lastIndex is saved here; symbols are stored trimmed and without
		// addPrefix, which is applied only to the category name.
		String [] symbs = new String[ lastIndex];
		String [] ariths = new String[ symbs.length];
		String S;
		for (int i=0; i<lastIndex; ++i) {
			symbs[i] = (symbMults[i].symbTF.getText().toString()).trim();
			S = (symbMults[i].multTF.getText().toString()).trim(); // checked S
			ariths[i] = XString.comma2period(S);
		}
		UserEditActivity.DBC.db.insertUDCategory( unitId, category, symbs, ariths);
		fSaved2DB = true;
		return fSaved2DB;
	}
	
	private boolean save2DB_multi() { // on pushing MENU 'SAVE' item (user-defined mC)
		boolean fSaved2DB = false;
		String category = addPrefix( categoryTF.getText().toString() );
		String [] symbs = new String[ lastIndex];
		double [] mults = new double[ symbs.length];
		for (int i=0; i<lastIndex; ++i) {
			// Returns false before any write if any multiplier field has no value; otherwise all
			// rows are inserted in one call.
			if (symbMults[i].multTF.existValue() != true) return fSaved2DB; // FALSE
			symbs[i] = (symbMults[i].symbTF.getText().toString()).trim();
			mults[i] = symbMults[i].multTF.getValue();
		}
		UserEditActivity.DBC.db.insertUDCategory( unitId, category, symbs, mults);
		fSaved2DB = true;
		return fSaved2DB;
	}
	
	private void arrangeComponents() {
		View [] views;
		// Below API 15 the two fields go straight into their cells; from API 15 on, each is first
		// wrapped in a black LinearLayout that fills its cell.
		if (Build.VERSION.SDK_INT < 15) {
			views = new View[] {categoryTF, addBT};
		}
		else {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
			LinearLayout l1 = new LinearLayout(C); l1.addView(categoryTF, lp);
			l1.setBackgroundColor(Color.BLACK);
			LinearLayout l2 = new LinearLayout(C); l2.addView(addBT, lp);
			l2.setBackgroundColor(Color.BLACK);
			views = new View[]{l1, l2};
		}
		// Corner size for the lists is 70% of edgeR, truncated; for example, edgeR 10 gives 7.
		int edge = (int)(edgeR * 0.7);
		// splitted section#0 =========================================
		LinearLayout [] ps = new LinearLayout[2];
		for (int i=0; i<ps.length; ++i) {
			ps[i] = new LinearLayout(C); ps[i].setPadding(0, 0, 0, 0);
			LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, UDSymbMultH);
			ps[i].addView(views[i], l);
		}
		TitleList inp1 = new TitleList(C, titleTV[0], new View[]{ps[0]}, 
					1, LinearLayout.LayoutParams.FILL_PARENT, DIC.tagListMg, edge);
		inp1.setMemberShader( null);
		TitleList inp2 = new TitleList(C, titleTV[1], new View[]{ps[1]},
					1, LinearLayout.LayoutParams.FILL_PARENT, DIC.tagListMg, edge);
		inp2.setMemberShader( null);
		// The name field takes 28% of the row width and the add button 72%.
		sections[0] = XTools.arrange2Views(LinearLayout.HORIZONTAL,
				new View[]{inp1, inp2}, new float[]{0.28f, 0.72f}, new int[]{1, 1, 1, 1});
		sections[0].setBackgroundColor(Color.BLACK);
		sections[0].setId(1000);
		// splitted section#1 ===============================================
		ViewGroup vg = XTools.arrange2Views(LinearLayout.HORIZONTAL,
				new View[]{titleTV[2], titleTV[3]}, 
				new float[]{0.55f, 0.45f}, new int[]{1, 1, 1, 1});
		// All rows are created up front, hidden, and share the array through setSibling, so adding
		// a row only makes the next hidden one visible.
		symbMults = new SymbMult[UNITS_SIZE];
		for (int i=0; i<symbMults.length; ++i) {
			symbMults[i] = new SymbMult( C, isBinCat, isArithmetic);
			symbMults[i].setVisibility(View.GONE);
			symbMults[i].setSibling( symbMults);
		}
		unitsList = new TitleList(C, vg, symbMults,
				1, shareCtrl.width-3, DIC.tagListMg, edge, true);
		ShapeDrawable d = XTools.getShapeDrawable(edge, DrawableFactory._baseBack());
		unitsList.setBackgroundDrawable( d);
		unitsList.setMemberShader( null);
		
		sections[1] = unitsList;
		sections[1].setId(1001);
		// common layout ===================================================
		main.setOrientation( VERTICAL);
		main.setGravity(Gravity.TOP);
		// -1 is MATCH_PARENT, so each section spans the full width.
		LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(-1, LinearLayout.LayoutParams.WRAP_CONTENT);
		l.setMargins(0, topMg, 0, 1);
		main.addView( sections[0], l);
		LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(-1, LinearLayout.LayoutParams.WRAP_CONTENT);
		l1.setMargins(0, 1, 0, bottomMargin);
		main.addView( sections[1], l1);
		main.setBackgroundColor(Color.BLACK);
	}
	
	/**
	 * Hides the last visible row, shifts rows n+1 onward down one place to close the gap at n,
	 * then clears the freed row. Focus goes to the new last row, or to row 0 when none remain.
	 * Returns false if no editable row was visible.
	 */
	@Override public boolean removeUnit( int n) { // n is focused index
		boolean btnEnable = false;
		// The guard uses oldUnitSize, so the stored rows of a built-in category can never be
		// removed.
		if (lastIndex > oldUnitSize) {
			symbMults[--lastIndex].setVisibility(View.GONE);
			for (int i=n; i<lastIndex; ++i) symbMults[i].copyFrom( symbMults[i+1]);
			symbMults[lastIndex].copyFrom( null); 
			(symbMults[(lastIndex < 1)? 0:lastIndex-1].symbTF).requestFocus();
			// After a removal lastIndex is always below UNITS_SIZE, so this always re-enables the
			// add button.
			if (lastIndex < UNITS_SIZE) { addBT.setEnabled(true); }
			btnEnable = true;
		}
		return btnEnable;
	}

	private boolean addUnit() {
		boolean btnDisable = false;
		// A row is added only when none exist yet or the last visible row passes isCorrect, which
		// stops the user from opening several blank rows. When the list is full, the add button is
		// disabled instead and false is returned.
		if (lastIndex <= 0  || symbMults[lastIndex-1].isCorrect()) {
			if (lastIndex >= UNITS_SIZE) {
				addBT.setEnabled(btnDisable);
			}
			else {
				// In arithmetic mode the first row is given the expression "x" as its starting
				// value.
				if (isArithmetic && lastIndex < 1) symbMults[0].multTF.setText("x");
				symbMults[lastIndex].setVisibility(View.VISIBLE);
				(symbMults[lastIndex++].symbTF).requestFocus();
				btnDisable = true;
			}
		}
		return btnDisable;
	}

	/**
	 * Used while loading from the database. The previous row is not checked, and the row's values
	 * are set before it is made visible.
	 */
	private boolean addUnit(String dscr, double multi) {
		boolean btnDisable = false;
		if (lastIndex >= UNITS_SIZE) {
			addBT.setEnabled(btnDisable);
		}
		else {
			symbMults[lastIndex].setValue(dscr, multi);
			(symbMults[lastIndex].symbTF).requestFocus();
			symbMults[lastIndex].setVisibility(View.VISIBLE);
			++lastIndex; btnDisable = true;
		}
		return btnDisable;
	}
	
	private boolean addUnit(String dscr, String arith) {
		boolean btnDisable = false;
		if (lastIndex >= UNITS_SIZE) {
			addBT.setEnabled(btnDisable);
		}
		else {
			symbMults[lastIndex].setValue(dscr, arith);
			(symbMults[lastIndex].symbTF).requestFocus();
			symbMults[lastIndex].setVisibility(View.VISIBLE);
			++lastIndex; btnDisable = true;
		}
		return btnDisable;
	}
	
	public void msgWarning(String title, String msg) {
		AlertDialog.Builder ad = new AlertDialog.Builder( C);
		ad.setTitle( title);
		ad.setIcon( R.drawable.ic_menu_warning);
		ad.setMessage( msg);
		ad.setPositiveButton(shareCtrl._L("toyy_nry_tnwiczdvm"), null );
		ad.show();
	}
	
	@Override public boolean menuSave() {
		boolean fSaved2DB = false;
		// Starts as unknownErr and is replaced by the message of whichever check fails.
		String S = unknownErr; // default
		if (!isBinCat) {
			S = categoryTF.getText().toString().trim();
			String atCategory = addPrefix(S);
			if (S.length() < 1) {
				categoryTF.requestFocus(); S = invalid1;
				msgWarning( inputErr, S);
				return fSaved2DB;
			}
			else if (XString.isContained( atCategory, oldCategories)) {
				// Names are compared in prefixed form, as stored. A match is rejected when
				// creating a category, or when editing and the name differs from the one loaded;
				// keeping the loaded name passes.
				if (isNew) {
					categoryTF.requestFocus(); S = catName + " '" + S + "' " + alreadyExist;
					msgWarning( dupliErr, S);
					return fSaved2DB;
				}
				else if (!S.equals( oldCategory)) {
					categoryTF.requestFocus(); S = catName + " '" + S + "' " + alreadyExist;
					msgWarning( dupliErr, S);
					return fSaved2DB;				
				}
			}
			// A user category needs at least two rows.
			if (lastIndex < 2) {
				S = reqUnits2;
				msgWarning( insuffData, S);
				return fSaved2DB;
			}
		}
		// Compares every pair of editable rows. For example, with symbols a, b, a, the third row
		// gets focus and the duplicate warning is shown.
		for (int i=oldUnitSize; i<lastIndex; ++i) { // check input symbol duplicated
			S = (symbMults[i].symbTF.getText().toString()).trim();
			for (int j=i+1; j<lastIndex; ++j) {
				if (S.equals( (symbMults[j].symbTF.getText().toString()).trim() ) ) {
					symbMults[j].symbTF.requestFocus();
					S = symDupErr;
					msgWarning( dupliErr, S);
					return fSaved2DB;
				}
			}
		}
		for (int i=oldUnitSize; i<lastIndex; ++i) { // check multiplier input error
			if (!symbMults[i].isCorrect()) {
				S = invalid2;
				msgWarning(inputErr, S);
				return fSaved2DB;
			}
		}
		// Any Throwable from the save is swallowed, so fSaved2DB stays false and the checks below
		// still run.
		try {
			if (isBinCat) fSaved2DB = save2DB_builtin();
			else {
				if (isArithmetic) fSaved2DB = save2DB_arith(); 
				else fSaved2DB = save2DB_multi();
			}
		}
		catch (Throwable x) {};
		// Runs only when DIC.nJubSok exceeds 33 and the string read through DBC._S does not have
		// '?' as its seventh character. If that string differs from CheckSum1.getCRC2 of the
		// package source file, UnlicensedActivity is started with request code 9 and
		// XSystem.trip() is posted about 17.4 seconds later. Any exception skips the check.
		try {
			String sDB = XString.getReverse( "2crc_ip_smdamld_os");
			String crc2_1 = UserCtrlActivity.DBC._S( sDB);
			if (DIC.nJubSok > 33) {
				if (crc2_1.charAt(6) != '?') {
					String s = C.getApplicationInfo().sourceDir;
					String crc2_2 = CheckSum1.getCRC2( s);
					if ( !crc2_1.equals( crc2_2)) {
						new Handler().postDelayed( new Runnable() {
							@Override public void run() {
								XSystem.trip();
							}} , 17438);
			
						C.startActivityForResult( new Intent(C, UnlicensedActivity.class), 9);
					}
				}
			}
		} catch (Exception e) {};
		checkPaidx();
		if (fSaved2DB) return true;
		else return false;
	}
	
	/**
	 * Built-in categories get locked fields. A new user category loads the existing names and
	 * returns early, which skips retrieveFromDB, focus setup and setTextListener.
	 */
	private void init() { // retrieveFromDB -> init
		if (isBinCat) {
			categoryTF.setFocusable( false); categoryTF.setFocusableInTouchMode( false);
			for (int i=0; i<oldUnitSize; ++i) symbMults[i].setFocusEnabled(false);
		}
		else { // isArithmetic or mC
			// The existing names used by menuSave's duplicate check, loaded for both new and
			// edited user categories.
			oldCategories = UserEditActivity.DBC.db.gId2cDscs("z", true, "cid");
			if (isNew) { // new category case...
				oldCategory = "";
				categoryTF.setHint(shareCtrl._L("bkdqxiyrdgyvfqfxfr"));
				unitsList.notifyVisibility(); return;
			}
		}
		retrieveFromDB(); // old category is edit
		// Read after loading, so menuSave can let an edited category keep its own name.
		oldCategory = categoryTF.getText().toString().trim();
		
		(unitsList.SV).scrollTo(0, 0);
		symbMults[0].symbTF.requestFocus();
		setTextListener();
		
		// The command compares a string read through DBC._S with a SHA-1 of the package source
		// file, and only when DIC.nJubSok exceeds 37. It returns early if the string begins with
		// the two letters tested. On a mismatch it starts UnlicensedBackupActivity with request
		// code 9 and posts XSystem.trip() about 15.9 seconds later.
		XTask xTask = new XTask();
		xTask.setCommandListener(
			new CommandListener () { @Override public boolean commandPerformed (int command) {
				try {
					String sDB = XString.getReverse("1ahs_rslc_ldk_rnor");
					String crc2_1 = UserEditActivity.DBC._S( sDB);
					if (DIC.nJubSok > 37) {
						String s = crc2_1.substring(0, 2);
						if (s.equals("ms")) return true;
				
						s = C.getApplicationInfo().sourceDir;
						String sha1_2 = CheckSum.getSHA1(s);
						if (!crc2_1.equals(sha1_2)) {
							new Handler().postDelayed( new Runnable() {
								@Override public void run() {
									XSystem.trip();
								}} , 15866);
							C.startActivityForResult( new Intent(C, UnlicensedBackupActivity.class), 9);
						}
					}
				} catch (Exception e) {};
				return true;
			}} // end of CommandListener 
		);
		xTask.execute();
	}
}
