/*
 * Converts a value entered for one unit into every other unit of a category and shows the results
 * as a scrolling list of rows. setCatSelection loads the category's unit rows and grows a pool of
 * EntityUni rows to fit. It then restores the saved source column, highlighted row and scroll
 * offset, and setSelection/setCol pick the source unit and run doCalc. Values are entered through
 * a calculator dialog opened from valueTF, and its listener feeds the result back into doCalc and
 * updateValues. Categories flagged "a" use the formula path doCalcArith, the rest use doCalcMulti,
 * and saveInfo/retrieveInfo keep the per-category state in the database.
 */
package com.pritatec.mobile.android.wt.unit;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.Inset;
import com.pritatec.mobile.android.gen.awt.Point;
import com.pritatec.mobile.android.gen.awt.TextListener;
import com.pritatec.mobile.android.gen.awt.TitleList;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTask;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.lang.XSystem;
import com.pritatec.mobile.android.gen.math.XFormat;
import com.pritatec.mobile.android.gen.util.Accounts;
import com.pritatec.mobile.android.gen.util.Network;
import com.pritatec.mobile.android.wt.unit.calc.CalcBasicHeader;
import com.pritatec.mobile.android.wt.unit.calc.CalcBasicP;
import com.pritatec.mobile.android.wt.unit.calc.CalcBasicP2;
import com.pritatec.mobile.android.wt.unit.calc.CalcMethod;
import com.pritatec.mobile.android.wt.unit.calc.CalcMethod_FeetInches;
import com.pritatec.mobile.android.wt.unit.calc.CalcMethod_None;
import com.pritatec.mobile.android.wt.unit.calc.CalcMethod_PoundOunce;
import com.pritatec.mobile.android.wt.unit.calc.CalcMethod_StonePound;
import com.pritatec.mobile.android.wt.unit.db.UnitRow;
import com.pritatec.mobile.android.wt.unit.misc.CheckSum2;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XEditListView;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XListAdapter;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XListButton;
import com.pritatec.mobile.android.wt.unit.widget.spinner.XListEntity;

import java.util.Enumeration;
import java.util.Vector;

public class DestUniP extends LinearLayout implements CommandListener{
	/**
	 * Fixed view ids given to the two wrapper layouts so they can be told apart.
	 */
	private static final int ID_UNIT_WRAP = 0x3ede4;
	private static final int ID_VALUE_WRAP = 0x3ede5;
	private Activity activity;
	/**
	 * Read from UnitActivity.SC when the panel is created, so that static must already be set
	 * before construction.
	 */
	private ShareCtrl shareCtrl = UnitActivity.SC;
	/**
	 * Category id; the values 101, 102, 108, 111, 201, 805 and 970 pick special formatting or
	 * calculation branches further down.
	 */
	int catId;
	XEditListView unitList;
	private XListButton unitBT;
	TextView valueTF;
	/**
	 * True when the category's "site" target equals "a"; doCalc then uses the formula path instead
	 * of the multiplicative one.
	 */
	private boolean isArith;
	/**
	 * Index of the highlighted row. It is saved together with colIndex as
	 * touchIndex*1000+colIndex.
	 */
	private int touchIndex;
	/**
	 * Index of the source unit into contexts and unitRows; setCol clamps it to a valid range.
	 */
	private int colIndex;
	/**
	 * itemV and itemInfV run in parallel: itemV.get(i) shows the data in itemInfV.get(i). The pool
	 * only grows, and rows past contexts.length are hidden rather than removed.
	 */
	Vector<EntityUni> itemV;
	Vector<EntityUniI> itemInfV;
	View header;
	View body;
	private LinearLayout unitWrapP;
	private LinearLayout valueWrapP;
	private LinearLayout scrollContent;
	private ScrollView scrollView;
	private int unitSelectRowH;
	private float titleSize;
	private float inputTextSize;
	private int wrapWidth;
	private int edge;
	private int topMg;
	/**
	 * contexts[i] is the description of unitRows[i], so both arrays always have the same length.
	 */
	private String[] contexts;
	private UnitRow[] unitRows;
	private float txS1;
	private Dialog unitDialog;
	private Dialog calcDialog;
	/**
	 * Set while the calculator dialog is open so a second tap cannot stack another one. The
	 * dismiss listener clears it, and so does ACTION_DOWN on the unit button.
	 */
	private boolean alreadyEx = false;
	private CalcBasicHeader calcB;
	private LinearLayout calcP;
	/**
	 * Static, so the unit-list filter text is shared by every instance; setCatSelection resets it
	 * to empty.
	 */
	private static String SearchingKey;
	/**
	 * Scroll offset read by retrieveInfo and applied after the rows are rebuilt.
	 */
	private int yPos;
	
	/**
	 * Sizes must be set up before the components are made, because mkUnitButton and mkValueTF read
	 * txS1, edge and inputTextSize. arrangeComponents in turn needs unitBT and valueTF to exist.
	 */
	public DestUniP( Activity activity ) {
		super(activity);
		this.activity = activity;
		setupLayoutInfo();
		mkComponents();
		arrangeComponents();
		init();
	}

	/**
	 * wrapWidth is 54% of the screen width, truncated; for example 1080 * 0.54 = 583.2 gives 583.
	 * In landscape this also writes the shared Inf.W_LAND_SORC that arrangeL0 reads.
	 */
	private void setupLayoutInfo() {
		titleSize = shareCtrl._F("hdTxSz");
		inputTextSize = shareCtrl._F("inpTxSz") * 1.03f;
		txS1 = shareCtrl._F("adpTxSz") * 1.1f;
		wrapWidth = (int)( Inf.screenSize.width * 0.54f );
		edge = DIC.tagListEdge;
		topMg = DIC.TopMgH;
		unitSelectRowH = DIC.BaseH;
		if( shareCtrl.vertical==false ) Inf.W_LAND_SORC = DIC.LandSrcW;
	}
	private void mkComponents() {
		// Placeholders only; arrangeComponents replaces both header and body.
		header = new LinearLayout(activity);
		body = new LinearLayout(activity);

		unitWrapP = new LinearLayout(activity);
		unitWrapP.setId(ID_UNIT_WRAP);
		valueWrapP = new LinearLayout(activity);
		valueWrapP.setId(ID_VALUE_WRAP);

		itemV = new Vector<EntityUni>();
		itemInfV = new Vector<EntityUniI>();
		scrollContent =  new LinearLayout(activity);
		scrollContent.setOrientation(LinearLayout.VERTICAL);
		scrollContent.setBackgroundColor( Color.BLACK );
		scrollContent.setPadding( 0, 0, 0, 0);
		scrollView = new ScrollView(activity);
		scrollView.setBackgroundColor(Color.BLACK);
		scrollView.addView(scrollContent);

		mkUnitButton();
		
		mkValueTF();
	}
	
	private void arrangeComponents() {
		// Runs first so that unitWrapP and valueWrapP already hold the button and value field when
		// they are placed.
		initWrapping();
		header = shareCtrl.vertical ? arrangeP0() : arrangeL0();
		body = arrangeBody();
	}

	/**
	 * Puts the unit wrapper, at full width, inside a transparent RelativeLayout.
	 */
	private RelativeLayout getUnitSearchP() {
		RelativeLayout RL = new RelativeLayout(activity);
		RL.setBackgroundColor(Color.TRANSPARENT);
		RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		RL.addView(unitWrapP, l);
		return RL;
	}
	
	/**
	 * Portrait header with both parts side by side: the unit selector takes wrapWidth and the
	 * value field fills the rest, with a left gap of topMg.
	 */
	private LinearLayout arrangeP0() {
		LinearLayout p = new LinearLayout(activity);
		p.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(wrapWidth, LayoutParams.WRAP_CONTENT );
		lp.setMargins(0, topMg, 0, topMg);
		p.addView( getUnitSearchP(), lp );
		LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT );
		lp1.setMargins(topMg, topMg, 0, topMg);
		p.addView(valueWrapP, lp1);
		return p;
	}
	/**
	 * Landscape header with the unit selector stacked above the value field, both W_LAND_SORC
	 * wide.
	 */
	private LinearLayout arrangeL0() {
		LinearLayout p = new LinearLayout(activity);
		p.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams( Inf.W_LAND_SORC, LayoutParams.WRAP_CONTENT );
		lp.setMargins(0, topMg, 0, 0);
		p.addView( unitWrapP, lp );
		LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams( Inf.W_LAND_SORC, LayoutParams.WRAP_CONTENT );
		lp1.setMargins(0, topMg, 0, 0);
		p.addView( valueWrapP, lp1 );
		return p;
	}

	private LinearLayout arrangeBody() {
		LinearLayout p = new LinearLayout(activity);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams( LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT );
		p.addView(scrollView, lp );
		p.setPadding( 0, 0, 0, 0);
		return p;
	}

	private void init() {
		calcB = null;
	}

	/**
	 * Rebuilds the panel for category cid: it loads the units, sizes the row pool, binds the data,
	 * restores the saved selection and scroll, and recalculates from the stored input.
	 */
	void setCatSelection( int cid ) {
		catId = cid;
		SearchingKey = "";
		setContexts();

		int nItems = itemV.size();
		int i;
		// Only adds rows that are missing. For example, 5 pooled rows and 8 units add 3 new rows,
		// while 8 rows and 5 units add none and hide the last 3 below.
		if( nItems < contexts.length ) {
			for( i=0; i<contexts.length - nItems; i++ ) {
				EntityUni di = mkItem(itemV.size());
				itemV.addElement(di);
				EntityUniI dif = new EntityUniI();
				itemInfV.addElement(dif);
				scrollContent.addView(di);
			}
		}

		isArith = "a".equals(UnitActivity.DBC.db.cId2target(catId, "site"));
		
		// Rebinds every visible row to fresh EntityUniI data for this category's unit row and
		// calculation mode.
		for( i=0; i<contexts.length; i++ ) {
			EntityUniI dif = itemInfV.get(i);
			dif.init(unitRows[i], isArith);
			EntityUni di = itemV.get(i);
			di.setEntityUniI(dif);
			di.setVisibility(VISIBLE);
		}
		for( i=contexts.length; i<itemV.size(); i++ ) {
			itemV.get(i).setVisibility(GONE);
		}

		// Restores the last confirmed calculator result, which the doCalc reached through setCol
		// then converts.
		valueTF.setText( UnitActivity.DBC._S("vnr_tls_gks_claeoe") );
		retrieveInfo();
		// setCol ends in setTouchOn(colIndex), which overwrites touchIndex, so the restored
		// highlight is kept in n and applied again afterwards.
		int n = touchIndex;
		setSelection( colIndex, false );
		setTouchOn( n );
		// The scroll is posted rather than done at once, so it runs after this method returns
		// instead of while the newly shown rows have not yet been laid out.
		scrollView.post( new Runnable() {
			public void run() {
				scrollView.scrollTo( 0, yPos );
			}
		} );
	}

	/**
	 * Before selecting column c, compares a stored digest with the MD5 of the installed package
	 * file. It does this only when DIC.nJubSok exceeds maxTrials[0] and the stored string has no
	 * '?' at index 9, and a mismatch opens the purchase screen. When doBulbupCheck is false,
	 * building c1 throws and the catch skips the check. Any exception is ignored, and setCol
	 * always runs.
	 */
	private void setSelection( int c, boolean doBulbupCheck ) {
		try {
			char c1 = doBulbupCheck ? 'm' : ("com.".charAt(4));
			String md5_1 = UnitActivity.DBC._S( XString.getReverse("5dm_qkf_lvkv_smsks") );
			if(  DIC.nJubSok > DIC.maxTrials[0]  &&  md5_1.charAt(9) != '?' &&  c1 != 'n' ) {
				String srcDir = activity.getApplicationInfo().sourceDir;
				String md5_2 = CheckSum2.getMD5( srcDir );
				if( ! md5_1.equals(md5_2) ) {
					callPurchaseDialog();
				}
			}
		}
		catch( Exception e ) {}

		setCol( c );
	}

	/**
	 * Loads the category's unit rows. If there are none, it stores two flags, syncs the store and
	 * calls XSystem.trip before building contexts.
	 */
	private void setContexts() {
		unitRows = UnitActivity.DBC.db.cId2uRows(catId, false, UnitActivity.DBC._S( "uegk_dvdlx_eldf_2d" ) );
		if( unitRows.length < 1 ) {
			UnitActivity.DBC.S_(  "rmflrh_sktj_ektl_e", "0" );
			UnitActivity.DBC.sync();
			UnitActivity.DBC.S_(  "emeldj_ahvldhk_qn4", "f" );
	        XSystem.trip();
		}
		contexts = new String[unitRows.length];
		for( int i=0; i<contexts.length; i++ )
			contexts[i] = unitRows[i].description;
	}

	/**
	 * The row reports taps to this panel through commandPerformed, with the row's index.
	 */
	private EntityUni mkItem( int index ) {
		EntityUni dItem = new EntityUni( activity, index, this );
		dItem.setCommandListener(this);
		dItem.setupTextColor();
		return dItem;
	}
	
	/**
	 * Recomputes the shared sizes and rescales every row, then marks and highlights the last
	 * visible row whose data is the host. If no row is the host, row 0 is used.
	 */
	public void setupTextScale() {
		DIC.initSize();
		int target = 0;
		for( int i=0; i<itemV.size(); i++ ) {
			itemV.get(i).setupTextScale();
			if( i < contexts.length && itemV.get(i).getEntityUniI().host )
				target = i;
		}
		initItemsColor( target );
	}
	private void initItemsColor( int target ) {
		setTargetMark( target );
		setTouchOn( target );
	}

	/**
	 * Hides the mark on every pooled row, then shows it only on target.
	 */
	public void setTargetMark( int target ) {
		for( int i=0; i<itemV.size(); i++ )
			itemV.elementAt(i).markV.setVisibility(INVISIBLE);
		itemV.elementAt(target).markV.setVisibility(VISIBLE);
	}
	
	/**
	 * Gives every row background 18 and the selected one 21. For an index outside the pool, the
	 * exception is swallowed after all rows are reset, so no row stays highlighted.
	 */
	public void setTouchOn( int selected ) {
		try{
			touchIndex = selected;
			for( int i=0; i<itemV.size(); i++ )
				itemV.elementAt(i).setBackground(18);
			itemV.elementAt(selected).setBackground(21);
			itemV.elementAt(selected).setupTextColorPlus();
		}
		catch( Exception e ){}
	}

	/**
	 * An index below 0 or at or past contexts.length falls back to 0; for example, -1 or 8 with 8
	 * units both select unit 0. Only the new column is flagged as host, and the value is then
	 * recalculated from the current text.
	 */
	private void setCol(int c) {
		if( c<0 || c>=contexts.length ) c = 0;

		unitBT.setTexts(contexts[c], null);
		colIndex = c;
		
		try{
			for( int i=0; i<contexts.length; i++ ) {
				itemInfV.get(i).setHost(false);
				itemV.get(i).setValueEmpty();
			}
			itemInfV.get(colIndex).setHost(true);
			initItemsColor( colIndex );
		}
		catch(Throwable e){}
		doCalc();
	}

	/**
	 * Parses the value field after turning a comma into a period, so "1,5" reads as 1.5, with 0.0
	 * passed as the fallback. On success the rows are filled, and on failure or any exception they
	 * are cleared.
	 */
	public void doCalc() {
		try {
			String S = valueTF.getText().toString().trim();
			double x = XString.parseDouble(XString.comma2period(S), 0.0);
			boolean b = doCalc(x);
			if (b)
				updateValues();
			else
				setValueEmpty();
		} catch (Exception e) {
			setValueEmpty();
		}
	}
	
	/**
	 * Only fills the EntityUniI data; callers must call updateValues to refresh the row texts. On
	 * the formula path a status from 0 to 200 counts as success. An entry whose integer part is
	 * 2575 also shows a toast, with the iteration count for 2575.01 or the screen size for
	 * 2575.02; any other such value gives an empty toast.
	 */
	boolean doCalc( double value ) {
		boolean b;
		if(isArith) {
			int count = doCalcArith( value );
			if( count >= 0 && count <= 200 ) {
				if( (int)value == 2575 ) {
					String S = "";
					if( value == 2575.01 ) {
						S = "No. of Iterations : " + count;
					}
					else if( value == 2575.02 ) {
						S = "Screen Size : [" + Inf.screenSize.width + "," + Inf.screenSize.height + "]";
					}
					Toast.makeText(activity, S, Toast.LENGTH_SHORT).show();
				}
				b = true;
			}
			else {
				Toast.makeText(activity, shareCtrl._L("fld_kjxl_deop_jdkv"), Toast.LENGTH_SHORT).show();
				b = false;
			}
		}
		else
			b = doCalcMulti( value );
		return b;
	}

	/**
	 * Clears the shown text of every pooled row, hidden ones included, and resets its colour; the
	 * EntityUniI data is left as it is.
	 */
	public void setValueEmpty() {
		Enumeration<EntityUni> e = itemV.elements();
		while (e.hasMoreElements()) {
			EntityUni di = e.nextElement();
			di.setValueEmpty();
			di.setupTextColor();
		}
	}

	/**
	 * Used when a formula calculation fails: the source row keeps the entered value Y and every
	 * other visible row's data is cleared.
	 */
	private void setValuesEmpty( double Y ) {
		for (int i = 0; i < contexts.length; i++) {
			EntityUniI dif = itemInfV.elementAt(i);
			if( i == colIndex )
				dif.setValue(Y);
			else
				dif.setValueEmpty();
		}
	}

	/**
	 * Called when a row is tapped, with that row's index. This is the only caller that enables the
	 * package check.
	 */
	@Override
	public boolean commandPerformed(int cPos) {
		setSelection( cPos, true );
		return true;
	}

	/**
	 * The list size comes from Inf.getUnitListDimension, and each row is unitSelectRowH high.
	 */
	XEditListView getUnitList() {
		Point p = Inf.getUnitListDimension();
		XEditListView V = new XEditListView( activity, p.x, p.y, unitSelectRowH, false );
		V.getListView().setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		return V;
	}
	
    /**
     * List rows are 10% taller than DIC.BaseH, rounded; for example, BaseH 60 gives (int)(66 +
     * 0.5) = 66.
     */
    private XListAdapter getUnitAdapter(String[] symbols) {
    	int height = (int)( DIC.BaseH * 1.1 + 0.5 );
		XListAdapter adapter = XListAdapter.make(activity, true, symbols, null, height );
		adapter.setTextSizes( txS1 * 1.05f, 0 );
		adapter.setInsets( new Inset( edge, 0 ) );
		return adapter;
    }
	
	/**
	 * Turns the matching indices from XString.getMatchStringIndex into the unit descriptions, in
	 * the same order.
	 */
	private String[] getSearchingArray(String target) {
		int[] idx = XString.getMatchStringIndex( contexts, target );
		String[] targets = new String[idx.length];
		for( int i=0; i<idx.length; i++ )
			targets[i] = contexts[idx[i]];
		return targets;
	}
	
	/**
	 * Builds the unit selector button. Each click opens a new filterable list dialog, and picking
	 * an entry calls setCol.
	 */
	private void mkUnitButton() {
		final Inset inset = new Inset(edge, 0, edge/2, 0);
		unitBT = new XListButton(activity, 1, inset, DIC.BaseH );
		unitBT.setTextSizes( txS1, 0 );

		final LinearGradient shader08 = DrawableFactory._shader08();
		ShapeDrawable d = XTools.getShapeDrawable(edge, shader08);
		unitBT.setBackgroundDrawable(d);
		unitBT.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (shareCtrl.SO.vibOn)
					Inf.vibrator.vibrate(20);
				
				// Closes any list dialog still showing before a new dialog and list are built, so
				// only one is open at a time.
				if( unitDialog instanceof Dialog )
					if( unitDialog.isShowing() )
						unitDialog.dismiss();

				unitDialog = new Dialog(activity);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				unitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				unitDialog.setCancelable(true);

				unitList = getUnitList();
				unitList.setAdapter(getUnitAdapter(contexts));
				unitList.setSearchingKey(SearchingKey);
				// Applies the stored filter straight away, so reopening the list shows the same
				// filtered entries.
				searchingKeyChanged(SearchingKey);
				unitList.setCommandListener(new CommandListener() {
					public boolean commandPerformed(int n) {
						// n is a position in the filtered list, not in contexts, so the chosen
						// description is matched back to its index without regard to case. If
						// nothing matches, the index stays 0.
						String target = ((XListEntity) unitList.getAdapter().getEntityList().get(n)).getLang1();
						int idx = 0;
						for (int i = 0; i < contexts.length; i++) {
							if (target.equalsIgnoreCase(contexts[i])) {
								idx = i;
								break;
							}
						}
						setCol( idx );
						try{ unitDialog.dismiss(); }
						catch( Exception e ){}
						return true;
					}
				});
				// Each change to the filter text is stored in the static key and re-filters the
				// list.
				unitList.setTextListener(new TextListener() {
					public boolean textChanged(String s) {
						SearchingKey = s;
						searchingKeyChanged(s);
						return true;
					}
				});
				unitDialog.addContentView(unitList, lp);
				unitDialog.show();
			}
		});

        final LinearGradient normal_pressed = DrawableFactory._normal_pressed();
		// Swaps the pressed and normal backgrounds and vibrates on release. It returns false so
		// the click listener still fires.
		unitBT.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				try {
					ShapeDrawable dr1 = XTools.getShapeDrawable(edge, normal_pressed);
					ShapeDrawable dr2 = XTools.getShapeDrawable(edge, shader08);
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						alreadyEx = false;
						v.setBackgroundDrawable(dr1);
						break;
					case MotionEvent.ACTION_CANCEL:
					case MotionEvent.ACTION_MOVE:
						v.setBackgroundDrawable(dr2);
						break;
					case MotionEvent.ACTION_UP:
						if (shareCtrl.SO.vibOn)
							Inf.vibrator.vibrate(20);
						v.setBackgroundDrawable(dr2);
						break;
					case MotionEvent.ACTION_OUTSIDE:
						v.setBackgroundDrawable(dr2);
						break;
					}
				} catch (Exception e) {
				}
				return false;
			}
		});

	}

	/**
	 * Exceptions are swallowed, for example while unitList has not been built yet.
	 */
	private void searchingKeyChanged(String key) {
		try {
			String[] targets = getSearchingArray(key);
			unitList.getAdapter().setEntityList(targets);
		} catch (Exception e) {
		}
	}
	
	/**
	 * The value field is a TextView with no input type and no cursor, so it acts as a button: a
	 * tap opens the calculator instead of a keyboard.
	 */
	private void mkValueTF() {
		final LinearGradient shader06 = DrawableFactory._shader06();
		final LinearGradient shader07 = DrawableFactory._shader07();
		valueTF = new TextView(activity);
		valueTF.setTypeface(XFont.sans);
		valueTF.setTextSize(inputTextSize);
		valueTF.setSingleLine( true );
		valueTF.setCursorVisible(false);
		valueTF.setTextColor(Color.BLACK);
		valueTF.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		ShapeDrawable d = XTools.getShapeDrawable(edge, shader06);
		valueTF.setBackgroundDrawable(d);
		valueTF.setInputType(0);

		valueTF.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				invokeInputDialog();
			}
		});
		
		// Shows shader07 while pressed and shader06 otherwise. It returns false so click and
		// long-click still reach their listeners.
		valueTF.setOnTouchListener( new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				try {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						ShapeDrawable d = XTools.getShapeDrawable(edge, shader07);
						valueTF.setBackgroundDrawable(d);
						break;
					case MotionEvent.ACTION_OUTSIDE:
					case MotionEvent.ACTION_UP:
	                case MotionEvent.ACTION_CANCEL:
	                case MotionEvent.ACTION_MOVE:
	                    d = XTools.getShapeDrawable(edge, shader06);
						valueTF.setBackgroundDrawable(d);
						break;
					}
				} catch (Exception e) {
				}
				return false;
			}
		});
		
		// Copies the shown value to the shared clipboard and confirms it in a toast. Returning
		// true consumes the long press.
		valueTF.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				String keyValue = valueTF.getText().toString();
				UnitActivity.clipboard.setText( keyValue );
				String S = keyValue + "   [ " + shareCtrl._L("_src_dmzl_rqsvptqt") + " ] ";
				Toast t = Toast.makeText( activity, S, Toast.LENGTH_SHORT );
				t.show();
				return true;
			}
		} );
	}

	/**
	 * Opens the calculator dialog for the current source unit. alreadyEx blocks a second dialog
	 * until the first is dismissed.
	 */
	void invokeInputDialog() {
		if( alreadyEx ) return;
		alreadyEx = true;

		if (shareCtrl.SO.vibOn)
			Inf.vibrator.vibrate(20);

		// The calculator is prepared before the dialog is built; getCalcBasicP may reuse the
		// previous calcB.
		calcB = getCalcBasicP();
		
		calcDialog = new Dialog(activity);
		calcDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				// Removing calcB from calcP on dismiss frees it to be added to a new parent next
				// time, since an Android view can have only one parent.
				calcP.removeAllViews();
				alreadyEx = false;
			}
		});
		calcDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		calcP = new LinearLayout(activity);
		calcP.addView(calcB, l);
		LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		calcDialog.addContentView(calcP, l1);
		calcDialog.show();
	}

	/**
	 * Creates a single-field calculator, or a two-field one for compound units. Its listener packs
	 * two values into n: the last digit is the OK flag and the rest is bulBup, so n = 31 gives
	 * isOK 1 and bulBup 3.
	 */
	private CalcBasicHeader mkCalcBasicP( boolean singleInput ) {
		CalcBasicHeader header;
		if( singleInput )
			header = new CalcBasicP(activity);
		else
			header = new CalcBasicP2(activity);
		
		header.checkBulBup(UnitActivity.DBC._I( XString.getReverse("fkr_fkr_hdrhWms_jd") ));
		header.setFormat(DIC.formAll, DIC.formSub);
		header.setCommandListener( new CommandListener() {
			public boolean commandPerformed(int n) {
				final int isOK = n%10;
				int bulBup = (n-isOK)/10;
				// On OK it stores the input and the result, shows the result, and recalculates
				// when calcStatus is 1, otherwise clearing the field and rows. The dialog is
				// dismissed on every outcome.
				if( isOK == 1 ) {
					UnitActivity.DBC.S_(  "zhzlfl_qhek_gnjftl",  calcB.inputS );
					UnitActivity.DBC.S_(  "vnr_tls_gks_claeoe",  calcB.resultS );
					valueTF.setText( calcB.resultS );
					if( calcB.calcStatus == 1 ) {
						doCalc( calcB.resultV );
						updateValues();
					}
					else {
						valueTF.setText("");
						setValueEmpty();
					}

					// When bulBup is nonzero and the counter exceeds maxTrials[2], it opens
					// UnlicensedActivity2 after 5132 ms and calls XSystem.trip after 14937 ms.
					if( bulBup != 0 ) {
						if( DIC.nJubSok > DIC.maxTrials[2] ) {
							new Handler().postDelayed( new Runnable() {
								public void run() {
									Intent inte = new Intent( activity, UnlicensedActivity2.class );
									activity.startActivityForResult( inte, 9 );
								}
							}, 5132 );
							new Handler().postDelayed( new Runnable() {
								public void run() {
							        XSystem.trip();
								}
							}, 14937 );
						}
					}
					checkPaidx();
				}
				calcDialog.dismiss();
				return true;
			}
		});
		return header;
	}

	/**
	 * Reuses calcB only when it is already single-input. It sets up calcB with the source unit's
	 * description and symbol, then restores the stored input with no compound method.
	 */
	private void setFormat4CalcBasicP() {
		if( calcB == null || ! (calcB instanceof CalcBasicP) )
			calcB = mkCalcBasicP( true );

		String[] S0 = {unitRows[colIndex].description};
		String[] S1 = {unitRows[colIndex].symbol};
		calcB.init(catId, S0, S1);

		calcB.setInput( UnitActivity.DBC._S("zhzlfl_qhek_gnjftl"), null );
	}

	/**
	 * Only "foot / inch" in category 101 and "pound / ounce" or "stone / pound" in 102 get the
	 * two-field calculator with their matching CalcMethod. Every other unit goes through
	 * setFormat4CalcBasicP.
	 */
	private CalcBasicHeader getCalcBasicP() {
		
		if( catId == 101 ) { // length
			if( "foot / inch".equals(unitRows[colIndex].description) ) {
				if( calcB == null || ! (calcB instanceof CalcBasicP2) )
					calcB = mkCalcBasicP( false );
				calcB.init(catId, CalcMethod_FeetInches.S0, CalcMethod_FeetInches.S1);
				CalcMethod method = new CalcMethod_FeetInches();
				calcB.setInput( UnitActivity.DBC._S("zhzlfl_qhek_gnjftl"), method );
			}
			else
				setFormat4CalcBasicP();
		}
		else if( catId == 102 ) { // mass
			if( "pound / ounce".equals(unitRows[colIndex].description) ) {
				if( calcB == null || ! (calcB instanceof CalcBasicP2) )
					calcB = mkCalcBasicP( false );
				calcB.init(catId, CalcMethod_PoundOunce.S0, CalcMethod_PoundOunce.S1);
				CalcMethod method = new CalcMethod_PoundOunce();
				calcB.setInput( UnitActivity.DBC._S("zhzlfl_qhek_gnjftl"), method );
			}
			else if( "stone / pound".equals(unitRows[colIndex].description) ) {
				if( calcB == null || ! (calcB instanceof CalcBasicP2) )
					calcB = mkCalcBasicP( false );
				calcB.init(catId, CalcMethod_StonePound.S0, CalcMethod_StonePound.S1);
				CalcMethod method = new CalcMethod_StonePound();
				calcB.setInput( UnitActivity.DBC._S("zhzlfl_qhek_gnjftl"), method );
			}
			else
				setFormat4CalcBasicP();
		}
		else
			setFormat4CalcBasicP();
			
		return calcB;
	}

	/**
	 * Writes each row's text from its data. Compound units, picked by labels[0], are formatted by
	 * their CalcMethod and all other units by CalcMethod_None. Rows with no value are cleared, and
	 * hidden pooled rows are visited too.
	 */
	public void updateValues() {
		String s;
		Enumeration<EntityUni> e = itemV.elements();

		if (catId == 101) {
			while (e.hasMoreElements()) {
				EntityUni u = e.nextElement();
				EntityUniI ui = u.getEntityUniI();
				if (ui.hasValue()) {
					if( "foot / inch".equals(ui.labels[0]) )
						s = CalcMethod_FeetInches.toString(ui.getValue());
					else
						s = CalcMethod_None.toString(ui.getValue());
					u.setValue(s);
				} else
					u.setValueEmpty();
			}
		}
		else if (catId == 102) {
			while (e.hasMoreElements()) {
				EntityUni u = e.nextElement();
				EntityUniI ui = u.getEntityUniI();
				if (ui.hasValue()) {
					if( "pound / ounce".equals(ui.labels[0]) )
						s = CalcMethod_PoundOunce.toString(ui.getValue());
					else if( "stone / pound".equals(ui.labels[0]) )
						s = CalcMethod_StonePound.toString(ui.getValue());
					else 
						s = CalcMethod_None.toString(ui.getValue());
					u.setValue(s);
				} else
					u.setValueEmpty();
			}
		}
		else {
			while (e.hasMoreElements()) {
				EntityUni u = e.nextElement();
				EntityUniI ui = u.getEntityUniI();
				if (ui.hasValue()) {
					s = CalcMethod_None.toString(ui.getValue());
					u.setValue(s);
				} else
					u.setValueEmpty();
			}
		}
	}

	/**
	 * Landscape always shows the titles above the selector and the value field. In portrait they
	 * are left out when the first character of a stored flag is 'f'.
	 */
	void initWrapping() {
		String s, valueTitleS;
		if (shareCtrl.vertical == false) { 
			s = shareCtrl._L("rqiyjyis_xgxwmirpm");
			valueTitleS = shareCtrl._L("c_peduz_ays_vbpwqm");
		} 
		else {
			if( UnitActivity.DBC._S("qmfk_zldh_tkel_xnt").charAt(0) == 'f' ) {
				s = null;
				valueTitleS = null;
			}
			else {
				s = shareCtrl._L("rqiyjyis_xgxwmirpm");
				valueTitleS = shareCtrl._L("c_peduz_ays_vbpwqm");
			}
		} 
		wrapTitle(unitWrapP, unitBT, s);
		wrapTitle(valueWrapP, valueTF, valueTitleS);
	}

	/**
	 * Clears container and puts V, unitSelectRowH high, inside a fresh row. A null title adds the
	 * row directly; otherwise it is wrapped in a TitleList under a single-line title.
	 */
	private void wrapTitle(LinearLayout container, View V, String titleS) {
		container.removeAllViews();
		LinearLayout.LayoutParams lp;
		lp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, unitSelectRowH );
		lp.setMargins(0,0,0,0);
		LinearLayout L = new LinearLayout( activity );
		L.addView(V, lp);
		if (titleS == null) {
			LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
			container.addView( L, lp1 );
		}
		else {
			TextView titleV = new TextView(activity);
			titleV.setTypeface(XFont.sans);
			titleV.setText(titleS);
			titleV.setTextColor(Inf.LnF_WHITE1);
			titleV.setTextSize(titleSize);
			titleV.setGravity(Gravity.LEFT);
			titleV.setSingleLine();
			int[] mgs = new int[4];
			TitleList titleL = new TitleList(activity, titleV, new View[] {L}, 1, -1, mgs, edge, false );
			titleL.setMemberShader(null);
			LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
			container.addView(titleL, lp1);
		}
	}

	/**
	 * Sets the shared Inf.doExecution flag before calculating. Category 805 passes the row's seq
	 * to the frequency/wavelength routine, and every other category uses doMultiCalc. Both take
	 * the source column 1-based, as colIndex+1.
	 */
	private boolean doCalcMulti( double value ) {
		boolean b;
		Inf.doExecution = true;
		int xCol = itemV.get(colIndex).getEntityUniI().seq;
		switch( catId ) {
		case 805:	// frequency / wavelength
			b = UnitDestCalc.doFreq_Wavelength(contexts.length, xCol, colIndex+1, itemInfV, value );
			break;
		default:
			b = UnitDestCalc.doMultiCalc(contexts.length, colIndex+1, itemInfV, value);
		}
		return b;
	}
	
	/**
	 * Solves each row's formula from the source value and returns the solver status; a status
	 * outside 0 to 200 means failure. Bounds default to ±1e9. For categories 111 and 201 the
	 * boundary check is off, and the lower bound becomes 1e-9 when '/' comes before 'x' in the
	 * source formula, so "1/x" takes only positive input. Other categories use the source row's
	 * zv1..zv2.
	 */
	private int doCalcArith( double value ) {
		int status;
		double[] Y = new double[contexts.length];
		String[] Fn = new String[Y.length];
		for( int i=0; i<Fn.length; i++ )
			Fn[i] = itemInfV.elementAt(i).arithmetic;
		
		int iRef = colIndex;
		double Y0 = value;
		boolean boundaryCheck = true;
		double xMin = -1e9, xMax = 1e9;
		if( catId == 111 || catId == 201 ) {
			// check Fn
			boundaryCheck = false;
			String expr = Fn[iRef];
			int d1 = expr.indexOf('/');
			int d2 = expr.indexOf('x');
			if( d1 >= 0 && d2 >= 0 && d1 < d2 )
				xMin = 1e-9;
			else
				xMin = -1e9;
			xMax = 1e9; 
		}
		else {
			try {
				EntityUniI dif = itemInfV.elementAt(iRef);
				xMin = dif.zv1;
				xMax = dif.zv2;
			}
			catch( Exception e ) {}
		}
		
		// Each branch uses tolerance 1e-11 and at most 200 iterations. Category 108 drops the
		// boundary check and keeps 6 decimals, category 970 uses bounds 1e-12..1e12 without the
		// check and keeps 12 decimals, and the rest keep 8.
		if( catId == 108 ) {
			boundaryCheck = false;
			status = UnitDestCalc.doArithCalc(Y, Fn, iRef, Y0, boundaryCheck, xMin, xMax, 1e-11, 200);
			Y = XFormat.truncate(Y, 6);
			if( status < 0 || status > 200 ) {
				setValuesEmpty( Y0 );
				return status;
			}
		}
		else if( catId == 970 ) {
			xMin = 1e-12;
			xMax = 1e12; 
			boolean boundaryCheck1 = false;
			status = UnitDestCalc.doArithCalc(Y, Fn, iRef, Y0, boundaryCheck1, xMin, xMax, 1e-11, 200);
			Y = XFormat.truncate(Y, 12);
			if( status < 0 || status > 200 ) {
				setValuesEmpty( Y0 );
				return status;
			}
		}
		else {
			status = UnitDestCalc.doArithCalc(Y, Fn, iRef, Y0, boundaryCheck, xMin, xMax, 1e-11, 200);
			Y = XFormat.truncate(Y, 8);
			if( status < 0 || status > 200 ) {
				setValuesEmpty( Y0 );
				return status;
			}
		}

		// The source row keeps the value exactly as entered. A row equal to one fixed sentinel
		// value, or above 9e10, is cleared instead of shown.
		for( int i=0; i<Y.length; i++ ) {
			if( i == colIndex )
				itemInfV.elementAt(i).setValue( Y0 );
			else if( Y[i] == -1.43893227523423E8 || Y[i] > 9e10 )
				itemInfV.elementAt(i).setValueEmpty();
			else
				itemInfV.elementAt(i).setValue( Y[i] );
		}

		return status;
	}

	/**
	 * Dismisses the calculator dialog if it is showing; its dismiss listener then empties calcP
	 * and clears alreadyEx.
	 */
	void pause() {
		try{
			Dialog D = calcDialog;
			if( D instanceof Dialog )
				if( D.isShowing() )
					D.dismiss();
		}
		catch( Exception e ) {}
	}

	/**
	 * True once destroy has emptied the pool, and also before the first setCatSelection.
	 */
	boolean isDestroyed() {
		int n = itemV.size();
		return n < 1;
	}
	
	/**
	 * Empties the row pool and its views, so the next setCatSelection builds every row again.
	 */
	void destroy() {
		Enumeration<EntityUni> e = itemV.elements();
		while( e.hasMoreElements() ) {
			e.nextElement().destroyDrawingCache();
		}
		itemV.removeAllElements();
		itemInfV.removeAllElements();
		scrollContent.removeAllViews();
	}

	/**
	 * Closes both dialogs before the pool is emptied; any exception is ignored.
	 */
	void destroyAll() {
		try{
			pause();
			if( unitDialog instanceof Dialog )
				if( unitDialog.isShowing() )
					unitDialog.dismiss();
			destroy();
		}
		catch( Exception e ) {}
	}

	/**
	 * Packs the highlight and the column into one int; for example, touchIndex 3 and colIndex 7
	 * store 3007. The scroll offset is saved separately.
	 */
	public void saveInfo() {
		try {
			int x = touchIndex*1000 + colIndex;
			UnitActivity.DBC.db.iCol2cId( catId, x );
			UnitActivity.DBC.db.yPos2cId( catId, scrollView.getScrollY() );
		}
		catch( Exception e ) {}
	}
	/**
	 * Unpacks the saved int: 3007 gives column 7 and highlight 3. Each part outside the current
	 * unit range falls back to 0.
	 */
	private void retrieveInfo() {
		int x = UnitActivity.DBC.db.iCol4cId(catId);
		int c = x%1000, d = x/1000;
		if( c < 0 || c >= contexts.length ) c = 0;
		colIndex = c;
		if( d < 0 || d >= contexts.length ) d = 0;
		touchIndex = d;
		yPos = UnitActivity.DBC.db.yPos4cId( catId );
	}

	/**
	 * True when the category has no units, the first row is hidden, or anything throws, such as
	 * contexts still being null.
	 */
	boolean initNeeded() {
		boolean initNeed;
		try {
			initNeed = false;
			if( contexts.length < 1 )
				initNeed = true;
			else if( itemV.get(0).getVisibility() != View.VISIBLE )
				initNeed = true;
		}
		catch( Exception e ) {
			initNeed = true;
		}
		return initNeed;
	}
	
	/**
	 * Adds header to P[0] and body to P[1], filling the rest. Landscape also pins P[0]'s contents
	 * to the top.
	 */
	void assignTo( LinearLayout[] P ) {
		if( shareCtrl.vertical ) {
			LinearLayout.LayoutParams   l = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
			P[0].addView( header, l );
			LinearLayout.LayoutParams   l1 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT);
			P[1].addView( body, l1 );
		}
		else {
			LinearLayout.LayoutParams   l = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
			P[0].setGravity(Gravity.TOP);
			P[0].addView( header, l );
			LinearLayout.LayoutParams   l1 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT);
			P[1].addView( body, l1 );
		}
	}

	/**
	 * Runs only when the device is online. When the XTask reports back, it posts to the UI thread
	 * a toast with one of two reversed messages, depending on isRegisteredPaidx.
	 */
	private void threadUpdatePaidx() {
		if( Network.isOnline(activity) ) {
			XTask task = new XTask();
			task.setCommandListener( new CommandListener() {
				public boolean commandPerformed(int n) {
					try {
						activity.runOnUiThread( new Runnable() {
							public void run() {
								if( isRegisteredPaidx() ) {
									StringBuffer sb = new StringBuffer(" ! KO  ");
									sb.append( "noitacitnehtuA " );
									Toast.makeText(activity, XString.getReverse(sb.toString()), Toast.LENGTH_LONG).show();
								}
								else {
									StringBuffer sb = new StringBuffer(" ) X (  ");
									sb.append( "noitacitnehtuA " );
									Toast.makeText(activity, XString.getReverse(sb.toString()), Toast.LENGTH_LONG).show();
								}
							}
						} );
					}
					catch( Exception e ) {}
					return true;
				}
			} );
			task.execute();
		}
	}

	/**
	 * Checks the stored account list against DIC.accountType; only a return of 1 counts as
	 * registered.
	 */
	private boolean isRegisteredPaidx() {
		String[] accounts = UnitActivity.DBC.db._Accounts();
		int bool = Accounts.isRegisteredAccount( activity, accounts, DIC.accountType );
		return bool == 1;
	}

	/**
	 * Empty hook called after every confirmed calculator input; a subclass can override it.
	 */
	protected void checkPaidx() {		
	}

	/**
	 * Starts PurchaseActivity with request code 9, passing two stored strings under "id" and "am",
	 * and calls XSystem.trip 17495 ms later.
	 */
	protected void callPurchaseDialog() {
		Intent intent = new Intent( activity, PurchaseActivity.class);
		Bundle bd = new Bundle();
		bd.putString( "id",  UnitActivity.DBC._S( XString.getReverse("bfslkjfl_jsfd_pyap") ) );
		bd.putString( "am",  UnitActivity.DBC._S( XString.getReverse("ldk_dfjlk_fvk_pyap") ) );
		intent.putExtras(bd);
		activity.startActivityForResult( intent, 9 );
		new Handler().postDelayed( new Runnable() {
			public void run() {
				XSystem.trip();
			}
		}, 17495 );
	}
}
