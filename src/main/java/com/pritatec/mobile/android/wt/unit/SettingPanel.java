/*
 * Builds the settings screen as a vertical stack of six titled TagList groups. The first group
 * holds two language spinners and a selector that downloads country-specific units; the other five
 * hold FingerSelector rows and one checkbox, covering display, sorting, update and backup options.
 * The constructor order matters: setupLayoutInfo reads sizes, mkComponents creates the widgets and
 * appends selectors to fingerSelectors in a fixed order, arrangeComponents slices that vector into
 * groups by position and snapshots each selector's choice, and init selects the current languages.
 * isChanged compares the live state against those snapshots, while backup, restore and unit
 * downloads run through XTask behind progress dialogs and report results through callStatusDialog.
 */
package com.pritatec.mobile.android.wt.unit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.pritatec.mobile.android.gen.awt.CommandListener;
import com.pritatec.mobile.android.gen.awt.DrawableFactory;
import com.pritatec.mobile.android.gen.awt.FingerSelector;
import com.pritatec.mobile.android.gen.awt.Point;
import com.pritatec.mobile.android.gen.awt.TagList;
import com.pritatec.mobile.android.gen.awt.XCheckBox;
import com.pritatec.mobile.android.gen.awt.XFont;
import com.pritatec.mobile.android.gen.awt.XTask;
import com.pritatec.mobile.android.gen.awt.XTools;
import com.pritatec.mobile.android.gen.io.XExternalStorage;
import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.lang.XSystem;
import com.pritatec.mobile.android.gen.util.CheckSum;
import com.pritatec.mobile.android.gen.util.XTimer;
import com.pritatec.mobile.android.wt.unit.db.DBCtrl;
import com.pritatec.mobile.android.wt.unit.db.DscrSymbMult;
import com.pritatec.mobile.android.wt.unit.misc.AboutDialog;
import com.pritatec.mobile.android.wt.unit.misc.ErrReportView;
import com.pritatec.mobile.android.wt.unit.misc.FontSizeView;
import com.pritatec.mobile.android.wt.unit.misc.LocalUnitView;
import com.pritatec.mobile.android.wt.unit.misc.ThemeColorView;
import com.pritatec.mobile.android.wt.unit.specific.SpecificCase;
import com.pritatec.mobile.android.wt.unit.xml.LanguageParser;

import java.util.HashMap;
import java.util.Vector;

/**
 * The panel is its own root layout: the constructor sets main to this, and the groups are added to
 * it as vertical children.
 */
class SettingPanel extends LinearLayout {

			/**
			 * Set to this in the constructor before arrangeComponents runs, because that method
			 * adds every group through it.
			 */
			LinearLayout		main;
			Activity			activity;
/**
 * Tick image passed for every entry of the single-entry selectors (local units, text size, theme).
 */
static		final		int		triangle_right			= R.drawable.finger_0;
static		final		int		textOn					=	Color.rgb(16, 16, 16);
/**
 * Text colour for an unchecked checkbox; mkChecker passes it as the off colour.
 */
static 		final		int		textOff				=	0xffaaaaaa;
/**
 * Separator between a progress message and its percentage, as in msg + Dots + "30%".
 */
static		final		String	Dots					=	" ... ";

/**
 * Layout metrics. All of them are filled from shareCtrl in setupLayoutInfo before any widget is
 * built.
 */
private		int				edgeRadius;
private		int				shadeH;
private		int				iconWidth;
private		int				imageWidth;
private		int				nCols;
private		int				scrollMg;
private		int				mainTopMg;
private		int				memLangH;

			/**
			 * Checkbox metrics consumed by mkChecker when it builds the title checkbox.
			 */
			int				ckHeight;
			int				ckImgW;
			int				ckGap;

private		float				titleSize,
								settingTextSize;
/**
 * Six groups created in arrangeComponents; setTheme restyles all of them together.
 */
private		TagList[]			titleGroups;
			Spinner			primaryLangSpinner;
			Spinner			secondaryLangSpinner;
			FingerSelector		localUnitSelector;
			ArrayAdapter<CheckedTextView>	langAdapter;

private		FingerSelector		textSizeSelector;


			/**
			 * Order matters: arrangeComponents takes the selectors by index, four, four, three,
			 * three and three, into groups 2 to 6. status uses the same indices, so inserting a
			 * selector shifts every later group.
			 */
			Vector<FingerSelector>		fingerSelectors;

			String				primaryLangPrompt;
			String				secondaryLangPrompt;

			String			download,
								countrySpecific,
								errReportS;

private		String[]			langs;

			/**
			 * Kept as fields so each opener can refuse to build a second copy while one is still
			 * showing.
			 */
			Dialog				aboutDialog,
								themeDialog,
								fsDialog,
								luDialog;
			AlertDialog.Builder	backupBuilder,
								restoreBuilder;

			AlertDialog			backupDialog,
								restoreDialog;

			/**
			 * Checked index of each selector captured after layout, parallel to fingerSelectors;
			 * isChanged compares against it.
			 */
			int[]				status;
			/**
			 * Slot 0 holds the stored size and slot 1 the edited size. isChanged reports a change
			 * when they differ; themeImg works the same way.
			 */
			int[]				fontSize;
			int[]				themeImg				=	new int[2];

/**
 * Taken from SettingActivity.SC at construction, so that static must be set before the panel is
 * created; the initializers below already call it.
 */
private		ShareCtrl			shareCtrl				=	SettingActivity.SC;

			/**
			 * Set by the spinner listeners and by the local-unit download; each one read by
			 * isChanged.
			 */
			boolean			lang1Changed			=	false;
			boolean			lang2Changed			=	false;
			boolean			localUnitChanged		=	false;
			/**
			 * Written by the background backup and restore work, then read by callStatusDialog on
			 * the UI thread; restoreOk also counts as a change in isChanged.
			 */
			boolean			backupOk				=	false;
			boolean			restoreOk				=	false;

/**
 * The static key arrays are initialized when the class loads, so they are ready here although
 * declared further down. Each array resolves to six labels, paired by position with six drawables.
 */
private		final String[]	textColor				=	shareCtrl._L( textColorKeys );
private		final String[]	updateTime				=	shareCtrl._L( updateTimeKeys );


			/**
			 * Shared by the selectors whose choice only needs click feedback; their selection is
			 * read later through getChecked.
			 */
			VibrateListener	vibListener			=	new VibrateListener();

			Dialog				errDialog;

			/***********************
			 *     constructor     *
			 ***********************/
public SettingPanel( Activity act ){

	super( act );

	activity	=	act;

	// Sizes must be loaded first, because mkComponents uses the radius, widths and text sizes.
	setupLayoutInfo();
	mkComponents();

	// Must come before arrangeComponents, which adds the groups to main.
	main	=	this;

	// Runs after mkComponents because it reads fingerSelectors and snapshots their initial
	// choices.
	arrangeComponents();

	// Last step: it sets cLang1 and cLang2 and then selects them, so the spinner listeners have
	// values to compare against.
	init();

}

private void setupLayoutInfo(){

	edgeRadius			=	DIC.tagListEdge;

	shadeH				=	shareCtrl._I( "shadeMgH" );
	iconWidth			=	shareCtrl._I( "setIcnW" );
	imageWidth			=	shareCtrl._I( "setImgW" );
	nCols				=	shareCtrl._I( "nColSet" );
	scrollMg			=	shareCtrl._I( "scrollMgW" );
	mainTopMg			=	shareCtrl._I( "topMgH" );
	// Scaled by 1.1 and truncated; for example 40 becomes 44.
	memLangH			=	(int)( shareCtrl._I( "usrEdH" ) * 1.1 );
	titleSize			=	shareCtrl._F( "hdTxSz" );
	settingTextSize	=	shareCtrl._F( "setTxSz" );
	download			=	shareCtrl._L( "gflc_slglkjfd_lkcd" );
	countrySpecific	=	shareCtrl._L( "cdkj_sldkjfgl_fnvc" );
	errReportS			=	shareCtrl._L( "ilxvlm_fjdklu_lkov" );
	// Scaled by 0.9 and rounded to the nearest integer by adding 0.5; for example 45 gives 40.5 +
	// 0.5 = 41.
	ckHeight			=	(int)( shareCtrl._I( "ckH" ) * 0.9 + 0.5 );
	ckImgW				=	shareCtrl._I( "ckImgW" );
	ckGap				=	shareCtrl._I( "ckGap" );

}

/**
 * Creates the two language spinners, the local-unit selector and seventeen FingerSelectors. Each
 * selector's initial choice is mapped from a value stored in SettingActivity.DBC, and the order of
 * the fingerSelectors.add calls fixes which group each selector lands in.
 */
private void mkComponents(){

			String				unit[];
			String				tt;
			int				tSize[];
			int				imgSize[];
			int				margins[];


	// Localized language names. Positions match LanguageParser.langString, so one index is used
	// both for a language and for a local-unit download.
	langs	=	shareCtrl._L( LanguageParser.langString );

	primaryLangPrompt		=	shareCtrl._L( "shooizuzqpta__eojr" );
	secondaryLangPrompt	=	shareCtrl._L( "jyr_pijfjlmie___lr" );

	// Set before any shaded drawable below is created.
	DrawableFactory.setShadeEdge( shadeH );

	// Half the edge radius on the left and right, and 1 at the top and bottom; an edgeRadius of 9
	// gives 4 (4.5 truncated).
	margins				=	new int[]{ (int)(edgeRadius/2.0), 1, (int)(edgeRadius/2.0), 1 };

	// Final copies so the anonymous listeners below can capture them.
	final Activity act0	=	activity;
	final ShareCtrl c0	=	shareCtrl;

		/***************************************************
		 *  prepare reusable shaders for shapeDrawables     *
		 ***************************************************/
	LinearGradient	shader02		=	DrawableFactory._shader02();

		/*********************************
		 *  primaryLangSpinner            *
		 *********************************/
	primaryLangSpinner					= new Spinner( activity );
	// Each spinner gets its own ShapeDrawable, but both share the one gradient shader.
	ShapeDrawable	d					=	XTools.getShapeDrawable( edgeRadius, shader02 );
	primaryLangSpinner.setBackgroundDrawable( d );

	primaryLangSpinner.setPrompt( primaryLangPrompt );

	primaryLangSpinner.setAdapter( getLangAdapter( true ) );
	primaryLangSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(	AdapterView<?>	Parent,
											View			view,
											int			position,
											long			id){

				// The primary adapter is langs itself, so the position indexes langs directly.
				lang1Changed	=	(!langs[position].equals( cLang1 ));

			}
			@Override
			public void onNothingSelected(	AdapterView<?>	Parent ){


			}

		});

		/*********************************
		 *  secondaryLangSpinner            *
		 *********************************/
	secondaryLangSpinner					= new Spinner( activity );
	d									=	XTools.getShapeDrawable( edgeRadius, shader02 );
	secondaryLangSpinner.setBackgroundDrawable( d );

	secondaryLangSpinner.setPrompt( secondaryLangPrompt );

	secondaryLangSpinner.setAdapter( getLangAdapter( false ) );
	secondaryLangSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(	AdapterView<?>	Parent,
											View			view,
											int			position,
											long			id){

				// The secondary list starts with a "-" entry, so positions are one higher than in
				// langs. Choosing "-" counts as a change only when a secondary language is
				// currently set.
				if ( position < 1 ) {	/*  '-' is selected  */

					lang2Changed	=	(cLang2 != null);

				}
				else {

					lang2Changed	=	(!langs[ position - 1 ].equals( cLang2 ));

				}

			}

			@Override
			public void onNothingSelected(	AdapterView<?>	Parent ){


			}

		});

	// Keeps each spinner's horizontal padding and removes its vertical padding.
	int		mg		=	primaryLangSpinner.getPaddingLeft();
	primaryLangSpinner.setPadding( mg, 0, mg, 0 );

	mg					=	secondaryLangSpinner.getPaddingLeft();
	secondaryLangSpinner.setPadding( mg, 0, mg, 0 );

	// Shows the pressed drawable on ACTION_DOWN and restores the normal one on any other action.
	// It returns false so the spinner still handles the touch and opens its list; on release, the
	// secondary spinner also toasts its prompt.
	View.OnTouchListener	touchL	=	new View.OnTouchListener(){

			@Override
			public boolean	onTouch( View v, MotionEvent event ){

				ShapeDrawable	sd0	=	XTools.getShapeDrawable( edgeRadius, DrawableFactory._normal_pressed()		);
				ShapeDrawable	sd1	=	XTools.getShapeDrawable( edgeRadius, shader02 );

				if ( event.getAction() == MotionEvent.ACTION_DOWN ){

					if ( shareCtrl.SO.vibOn )		Inf.vibrator.vibrate( 20 );

					v.setBackgroundDrawable( sd0 );

				}
				else {

					v.setBackgroundDrawable( sd1 );

					if ( v == secondaryLangSpinner )
						if ( event.getAction() == MotionEvent.ACTION_UP )
							Toast.makeText( activity, secondaryLangPrompt, Toast.LENGTH_SHORT ).show();

				}

				v.invalidate();

				return false;

			}

		};

	primaryLangSpinner.setOnTouchListener( touchL );
	secondaryLangSpinner.setOnTouchListener( touchL );

		/*********************************
		 *  localUnitSelector             *
		 *********************************/
	unit				=	new String[ 1 ];
	tSize				=	new	int[unit.length];
	imgSize			=	new	int[unit.length];

	// Set before the loop: 1 % 10 == 1, so the downloadp image is chosen.
	localUnitEnabled	=	1;

	for ( int i = 0; i < tSize.length; i++ ) {

		unit[i]		=		"" + (i+1);
		tSize[i]		=		triangle_right;
		imgSize[i]		=	localUnitEnabled % 10 == 1 ? R.drawable.downloadp : R.drawable.download;

	}

	tt					=	download + " (" + countrySpecific + ")";

	localUnitSelector					=	new FingerSelector( activity,
														iconWidth,
														imageWidth,
														margins,
														tt,
														unit,
														imgSize,
														tSize	);

	localUnitSelector.setRollOverEnabled( false );
	// Fills the selector text from the stored local-unit index right after the selector is built.
	LocalUnits_();

	localUnitSelector.setEdgeRadius( edgeRadius );

	localUnitSelector.addCommandListener( new CommandListener(){

			@Override
			public boolean commandPerformed( int k ){


				boolean	done	=	true;

				// Returning false while the dialog is up prevents a second dialog from stacking.
				if ( luDialog != null  &&  luDialog.isShowing() ) {

					return	false;

				}

				if ( c0.SO.vibOn )		Inf.vibrator.vibrate( 20 );

				LocalUnitView	luView	=	new LocalUnitView( act0, c0, countrySpecific, localUnitEnabled );

				// The same reversed key is read here and in LocalUnits_, and written by
				// doWorkLocalUnits, to hold the downloaded unit index.
				String	key			=	XString.getReverse( "lkjfjs_dijfkd_jdvl" );
				int		idx		=	SettingActivity.DBC._I( key );

				luView.setCheckedOn( idx );

				luView.setCommandListener( new CommandListener(){

					@Override
					public boolean commandPerformed( int k ){

						// A k of 0 or more is the unit index to download. A k of -2 opens the
						// stored market URL with request code 21, and any other negative value
						// just closes the dialog.
						if		( k >= 0 )		processDownloadLocalUnits( k );
						else if	( k == -2 ) {

								Intent	marketIntent	=
									new	Intent( Intent.ACTION_VIEW, Uri.parse( SettingActivity.DBC._S( "whrma_antj_dnjttd3" ) ) );

								activity.startActivityForResult( marketIntent, 21 );

						}

						// Closes the dialog in every case. luDialog is assigned below before show,
						// so it is already set when this inner listener runs.
						luDialog.dismiss();

						return	true;

					}

				});


				// A new Dialog is built on every open, so the view always reflects the current
				// stored state.
				luDialog		=	new Dialog( act0 );

				LinearLayout.LayoutParams	lp	=	new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,
																			ViewGroup.LayoutParams.WRAP_CONTENT );

				luDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
				luDialog.addContentView( luView, lp );
				luDialog.show();


				return	done;

			}

		});	// end_of localUnitSelector.addCommandListener

	localUnitSelector.setTextSize( titleSize, settingTextSize );

		/*******************************
		 *  textSizeSelector            *
		 *******************************/
	fingerSelectors			=	new Vector<FingerSelector>();

	unit					=	new String[ 1 ];
	tSize					=	new	int[unit.length];
	imgSize				=	new	int[unit.length];

	for ( int i = 0; i < tSize.length; i++ ) {

		unit[i]		=		"" + (i+1);
		tSize[i]		=		triangle_right;
		imgSize[i]		=	R.drawable.font_size;

	}

	FingerSelector	selector	=	new FingerSelector( activity,
														iconWidth,
														imageWidth,
														margins,
														shareCtrl._L( "stpb_nmzcltkdrvuym" ),
														unit,
														imgSize,
														tSize	);

	selector.setRollOverEnabled( false );
	textSizeSelector		=	selector;

	fontSize				=	new	int[2];

	final int[] fontSize0	=	fontSize;

	// Both slots start from the stored value. The label shows value + 1, so a stored 2 displays
	// "3".
	fontSize[0]			=	fontSize[1]	=	SettingActivity.DBC._I( "ahvkdgiols_fjklgid" );
	refreshTextSizeLabel( fontSize[1] );

	selector.setEdgeRadius( edgeRadius );

	selector.addCommandListener( new CommandListener(){

			@Override
			public boolean commandPerformed( int k ){

				boolean	done		=	true;

				if ( fsDialog != null  &&  fsDialog.isShowing() ) {

					return	false;

				}

				if ( c0.SO.vibOn )		Inf.vibrator.vibrate( 20 );

				FontSizeView	fsLayout	=	new FontSizeView( act0, c0, fontSize0[1] );

				fsLayout.setCommandListener( new CommandListener(){

					@Override
					public boolean	commandPerformed( int k ){

						// Only the edited slot changes; slot 0 keeps the stored size for
						// isChanged.
						fontSize0[1]					=	k;
						refreshTextSizeLabel( k );

						fsDialog.dismiss();

						return	true;

					}

				});

				fsDialog		=	new Dialog( act0 );

				LinearLayout.LayoutParams	lp	=	new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,
																			ViewGroup.LayoutParams.WRAP_CONTENT );

				fsDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
				fsDialog.addContentView( fsLayout, lp );
				fsDialog.show();

				return	done;

			}
		});	// end_of textSizeSelector.addCommandListener

	textSizeSelector.setTextSize( titleSize, settingTextSize );

	fingerSelectors.add( selector );

		/*******************************
		 *  theme image selector        *
		 *******************************/
	unit					=	new String[ 1 ];

	unit[0]				=	shareCtrl._L( "cd_kvfl_bjc_sovlsm" );

	tSize					=	new	int[unit.length];
	int[] themeI			=	new	int[unit.length];

	for ( int i = 0; i < unit.length; i++ ) {

		tSize[i]	=	triangle_right;
		themeI[i]	=	R.drawable.theme_img;

	}

	selector	=	new FingerSelector( activity,
											iconWidth,
											imageWidth,
											margins,
											shareCtrl._L( "bnmc_sjkvc_lfgkclk" ),
											unit,
											themeI,
											tSize	);

	selector.setRollOverEnabled( false );

	// Stored theme index copied into both slots; slot 1 is the edited one.
	themeImg[0]				=	themeImg[1]	=	SettingActivity.DBC._I( "cudlv_slelcdk_jhvs" );

	selector.setEdgeRadius( edgeRadius );

	selector.addCommandListener( new CommandListener(){

			@Override
			public boolean commandPerformed( int k ){

				boolean	done	=	true;

				if ( themeDialog != null  &&  themeDialog.isShowing() ) {

					return	false;

				}

				if ( c0.SO.vibOn )		Inf.vibrator.vibrate( 20 );

				ThemeColorView	tcv	=	new ThemeColorView( act0, c0 );

				tcv.setCommandListener( new CommandListener(){

					@Override
					public boolean	commandPerformed( int k ){

						themeImg[1]		=	k;
						// Applies the chosen theme at once as a preview and records it in
						// themeImg[1].
						setTheme( k );

						themeDialog.dismiss();

						return	true;

					}

				});


				themeDialog		=	new Dialog( act0 );

				LinearLayout.LayoutParams	lp	=	new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,
																			ViewGroup.LayoutParams.WRAP_CONTENT );

				themeDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
				themeDialog.addContentView( tcv, lp );
				themeDialog.show();


				return	done;

			}
		});	// end_of selector.addCommandListener

	selector.setTextSize( titleSize, settingTextSize );

	fingerSelectors.add( selector );

		/*******************************
		 *  line_color                  *
		 *******************************/
	selector	=	new FingerSelector( activity,
										iconWidth,
										imageWidth,
										margins,
										shareCtrl._L( "uhjs__sxkgzjnzi_hn" ),

										textColor,

										new int[]{	R.drawable.line_color_ww,
													R.drawable.line_color_wy,
													R.drawable.line_color_wg,
													R.drawable.line_color_yy,
													R.drawable.line_color_yg,
													R.drawable.line_color_gg	},

										new int[]{	R.drawable.finger_1,
													R.drawable.finger_2,
													R.drawable.finger_3,
													R.drawable.finger_4,
													R.drawable.finger_5,
													R.drawable.finger_6	}

										);

	// Stored line-colour code mapped to an index from 0 to 5, in the order of the drawables and
	// textColor labels; an unknown code keeps 0.
	String	tKey		=	"qordkrrl_gnrldp_tj";
	String	key		=	SettingActivity.DBC._S( tKey );
	int     curSel     =     0;

	if ( key.equals( "ww" ) )			curSel	=	0;
	else if ( key.equals( "wy" ) )		curSel	=	1;
	else if ( key.equals( "wg" ) )		curSel	=	2;
	else if ( key.equals( "yy" ) )		curSel	=	3;
	else if ( key.equals( "yg" ) )		curSel	=	4;
	else if ( key.equals( "gg" ) )		curSel	=	5;

	selector.setChecked( curSel );
	selector.setEdgeRadius( edgeRadius );
	selector.setTextSize( titleSize, settingTextSize );
	selector.addCommandListener( vibListener );
	fingerSelectors.add( selector );

		/*******************************
		 *  left_or_right_setting       *
		 *******************************/
	selector	=	new FingerSelector( activity,
										iconWidth,
										imageWidth,
										margins,
										shareCtrl._L( "atc_lmxkxuuj_ydvxn" ),

										new String[]{ shareCtrl._L( "xt_zgycixgmilykx_o" ),
														shareCtrl._L( "d_nrd_qbcnnds__i_o" )	},

										new	int[]{	R.drawable.setting_bt_left,
													R.drawable.setting_bt_right	},

										new int[]{	R.drawable.finger_1,
													R.drawable.finger_2	}

									);

	key			=	SettingActivity.DBC._S( "xmffla_djqtdl_dlfj" );
	// "left" selects entry 0; any other stored value selects the right-hand entry 1.
	curSel		=	key.equals( "left" ) ? 0 : 1;

	selector.setChecked( curSel );
	selector.setEdgeRadius( edgeRadius );
	selector.setTextSize( titleSize, settingTextSize );
	selector.addCommandListener( vibListener );
	fingerSelectors.add( selector );

		/*******************************
		 *  category_sorting            *
		 *******************************/
	selector	=	new FingerSelector( activity,
										iconWidth,
										imageWidth,
										margins,
										shareCtrl._L( "ov_b_ferovowjkflvm" ),

										new String[]{	shareCtrl._L( "sspfxmaujyopqu_vio" ),
														shareCtrl._L( "yhcsezgtkt_wjyfbio" )	},
										new int[]{	R.drawable.cate_alphabetical,
														R.drawable.cate_group
													},

										new int[]{	R.drawable.finger_1,
														R.drawable.finger_2	}

									);

	key			=	SettingActivity.DBC._S( "alxj_wjdeh_ehlsek2" );
	// "seq_n" selects the first entry and any other value the second; the next two selectors use
	// the same rule.
	curSel		=	key.equals(	"seq_n" ) ? 0 : 1;

	selector.setChecked( curSel );
	selector.setEdgeRadius( edgeRadius );
	selector.setTextSize( titleSize, settingTextSize );
	selector.addCommandListener( vibListener );
	fingerSelectors.add( selector );

		/************************************
		 *  unit_sorting                     *
		 ************************************/
	selector	=	new FingerSelector( activity,
										iconWidth,
										imageWidth,
										margins,
										shareCtrl._L( "hjmwvswozcetyuxwjo" ),

										new String[]{ shareCtrl._L( "sspfxmaujyopqu_vio" ),
														shareCtrl._L( "yhcsezgtkt_wjyfbio" )	},
										new int[]{	R.drawable.unit_alphabetical,
														R.drawable.unit_ems
													},

										new int[]{	R.drawable.finger_1,
														R.drawable.finger_2	}

									);

	key			=	SettingActivity.DBC._S( "akssus_wjswldml_ak" );
	curSel		=	key.equals(	"seq_n" ) ? 0 : 1;

	selector.setChecked( curSel );
	selector.setEdgeRadius( edgeRadius );
	selector.setTextSize( titleSize, settingTextSize );
	selector.addCommandListener( vibListener );
	fingerSelectors.add( selector );

		/************************************
		 *  udc_top_or_bottom                *
		 ************************************/
	selector	=	new FingerSelector( activity,
										iconWidth,
										imageWidth,
										margins,
										shareCtrl._L( "ndu_pg_toktlyhfkmo" ),

										new String[]{ shareCtrl._L( "fzv_qhmt_i_bwuvhno" ),
														shareCtrl._L( "_dpsdkgipmvbypeano" )	},
										new int[]{	R.drawable.udc_top,
														R.drawable.udc_bottom
													},

										new int[]{	R.drawable.finger_1,
														R.drawable.finger_2	}

									);

	key			=	SettingActivity.DBC._S( "dkfdptj_rodjsksms3" );
	curSel		=	key.equals(	"seq_n" ) ? 0 : 1;

	selector.setChecked( curSel );
	selector.setEdgeRadius( edgeRadius );
	selector.setTextSize( titleSize, settingTextSize );
	selector.addCommandListener( vibListener );
	fingerSelectors.add( selector );

		/************************************
		 *  udu_top_or_bottom                *
		 ************************************/
	selector	=	new FingerSelector( activity,
										iconWidth,
										imageWidth,
										margins,
										shareCtrl._L( "wv_suxc_leufycuzdm" ),

										new String[]{ shareCtrl._L( "fzv_qhmt_i_bwuvhno" ),
														shareCtrl._L( "_dpsdkgipmvbypeano" )	},
										new int[]{	R.drawable.udu_top,
														R.drawable.udu_bottom
													},

										new int[]{	R.drawable.finger_1,
														R.drawable.finger_2	}

									);

	key			=	SettingActivity.DBC._S( "uegk_dvdlx_eldf_2d" );
	// "first" selects entry 0, otherwise entry 1.
	curSel		=	key.equals(	"first" ) ? 0 : 1;

	selector.setChecked( curSel );
	selector.setEdgeRadius( edgeRadius );
	selector.setTextSize( titleSize, settingTextSize );
	selector.addCommandListener( vibListener );
	fingerSelectors.add( selector );

		/***************************************
		 *  update_time                         *
		 ***************************************/
	selector	=	new FingerSelector( activity,
										iconWidth,
										imageWidth,
										margins,
										shareCtrl._L( "rcczdbuau_obebsdzo" ),
										updateTime,

										new int[]{	R.drawable.currency_time,
														R.drawable.currency_time,
														R.drawable.currency_time,
														R.drawable.currency_time,
														R.drawable.currency_time,
														R.drawable.currency_time	},

										new int[]{	R.drawable.finger_1,
														R.drawable.finger_2,
														R.drawable.finger_3,
														R.drawable.finger_4,
														R.drawable.finger_5,
														R.drawable.finger_6	}

									);

	key			=	SettingActivity.DBC._S( "xmflzpfkxhqtm_fkrh" );
	curSel		=	0;

	// "3h" to "168h" map to 0 through 5, in the order of the updateTime labels; an unmatched value
	// stays at 0.
	if ( key.equals( "3h" ) )			curSel	=	0;
	else if ( key.equals( "6h" ) )		curSel	=	1;
	else if ( key.equals( "12h" ) )	curSel	=	2;
	else if ( key.equals( "24h" ) )	curSel	=	3;
	else if ( key.equals( "72h" ) )	curSel	=	4;
	else if ( key.equals( "168h" ) )	curSel	=	5;

	selector.setChecked( curSel );
	selector.setEdgeRadius( edgeRadius );
	selector.setTextSize( titleSize, settingTextSize );
	selector.addCommandListener( vibListener );
	fingerSelectors.add( selector );

		/***************************************
		 *  which_currency_to_list              *
		 ***************************************/
	String	cryIdsS	=	SettingActivity.DBC._S( "fds_ojklgls_dunvwq" );
	// Comma-separated currency ids. Each id becomes one entry, and its label and image are chosen
	// by id below.
	String[] cryId	=	XString._Tokens( cryIdsS, "," );

	int[] img			=	new	int[cryId.length];
	int[] tt0		=	new	int[cryId.length];
	String[] ttS	=	new	String[cryId.length];

	// Tick images are indexed by entry position, so the stored list must hold at most four ids.
	final int[]	fingerImgs	=	{
										R.drawable.finger_1,
										R.drawable.finger_2,
										R.drawable.finger_3,
										R.drawable.finger_4
									};

	for ( int i = 0; i < cryId.length; i++ ) {

		if ( "ca".equals( cryId[i] ) ) {

			img[i]		=	R.drawable.currency_50;
			ttS[i]		=	SettingActivity.DBC._S( "lc_kxd_djdk_ky1_ca" );

		}
		else if ( "ec".equals( cryId[i] ) ) {

			img[i]		=	R.drawable.currency_30;
			ttS[i]		=	SettingActivity.DBC._S( "kw_cch_jfdsdvz1_ec" );

		}
		else if ( "mm".equals( cryId[i] ) ) {

			img[i]		=	R.drawable.currency_160;
			ttS[i]		=	SettingActivity.DBC._S( "j_vdjc_wjdl_ld1_mm" );

		}
		else if ( "mc".equals( cryId[i] ) ) {

			img[i]		=	R.drawable.currency_90;
			ttS[i]		=	SettingActivity.DBC._S( "dsvkld_xxkl_dw1_mc" );

		}

		tt0[i]		=	fingerImgs[i];

	}

	selector	=	new FingerSelector( activity,
										iconWidth,
										imageWidth,
										margins,
										shareCtrl._L( "ika_vapoypotjpygrv" ),
										ttS,
										img,
										tt0

									);

	// The selector gets the ids as keys. The stored id is looked up among them, and an id that is
	// not found selects entry 0.
	selector.setKeys( cryId );

	key			=	SettingActivity.DBC._S( "dhstnsgks_rhdfurdl" );
	curSel		=	XString.getContainedIndex( key, cryId );
	if ( curSel<0)	curSel	=	0;

	selector.setChecked( curSel );
	selector.setEdgeRadius( edgeRadius );
	selector.setTextSize( titleSize, settingTextSize );
	selector.addCommandListener( vibListener );
	fingerSelectors.add( selector );

		/************************************
		 *  display_country_flag             *
		 ************************************/
	selector	=	new FingerSelector( activity,
											iconWidth,
											imageWidth,
											margins,
											shareCtrl._L( "vsx_dcwxdugtikveyv" ),
											new String[]{ shareCtrl._L( "fpc_whznkmp_efhq_w" ),
															shareCtrl._L( "_yhhnvgb_lhdzwbvbw" )	},

											new int[]{	R.drawable.flag_disp_on,
														R.drawable.flag_disp_off
													 },

											new int[]{	R.drawable.finger_1,
														R.drawable.finger_2	}

										 );

	key			=	SettingActivity.DBC._S( "dkvkxh_tktm_xpzhfk" );
	// "false" selects the off entry 1; any other value selects on (0).
	curSel		=	key.equals(	"false" ) ? 1 : 0;

	selector.setChecked( curSel );
	selector.setEdgeRadius( edgeRadius );
	selector.setTextSize( titleSize, settingTextSize );
	selector.addCommandListener( vibListener );
	fingerSelectors.add( selector );

		/************************************
		 *  backup_user_defined_things       *
		 ************************************/
	String	tS		=	shareCtrl._L( "wovfpmg_ifbjieuatu" );
			// Built once and reused: each tap on the backup selector creates a fresh dialog from
			// it. The message names the file path the backup writes to.
			backupBuilder	=	new AlertDialog.Builder( activity );

			backupBuilder.setMessage( tS + "\n\n" + shareCtrl._L( "_ufoyok_cg__pxokiu" ) +
						"\n" + "sdcard/" + "convertpad" + '/' + "userdef.txt" );

			backupBuilder.setCancelable( false );

			backupBuilder.setPositiveButton( shareCtrl._L( "toyy_nry_tnwiczdvm" ), new DialogInterface.OnClickListener(){

				@Override
				public void	onClick( DialogInterface	dialog,
										 			int		id ){

					if ( shareCtrl.SO.vibOn )		Inf.vibrator.vibrate( 20 );

					String[] xx	=	{ "" };
					XTask	xTask		=	new XTask();
					ProgressDialog	pDialog	=	new ProgressDialog( activity );
							pDialog.setCancelable( false );
							pDialog.setMessage( shareCtrl._L( "qgtzdco_i_tpku_dbs" ) );

					xTask.setProgressDialog( pDialog );

					xTask.setCommandListener( new CommandListener(){

						@Override
						public boolean commandPerformed( int k ){

							// Exports the user-defined database entries as text lines and writes
							// them to public storage. The boolean result is kept for the status
							// dialog.
							String[] text	=	DBCtrl.UD_db2text( SettingActivity.DBC.db );
							backupOk	=	XExternalStorage.writePublicSD( "convertpad", "userdef.txt", text );

							// Posted through runOnUiThread so the result dialog is shown on the UI
							// thread, whatever thread the task uses to call this listener.
							activity.runOnUiThread( new Runnable(){

								public void run(){

									callStatusDialog( true );

								}

							});

							return	true;

						}

					});

					xTask.execute( xx );

					// Closes the confirmation right away; the export keeps running under its own
					// progress dialog.
					dialog.dismiss();

				}

			});

			backupBuilder.setNegativeButton( shareCtrl._L( "otobdkcfreamqnrjtm" ), new DialogInterface.OnClickListener(){

				@Override
				public void onClick(DialogInterface dialog, int id) { dialog.cancel(); }

			});


	selector	=	new FingerSelector( activity,
										iconWidth,
										imageWidth,
										margins,
										shareCtrl._L( "q_rhmexvxhu_byyzsu" ),
										new String[]{ shareCtrl._L( "mpjghseddqn_wlzsyu" ) },
										new int[]{	R.drawable.to_sdcard },
										new int[]{ R.drawable.finger_0 }
									);

	selector.setEdgeRadius( edgeRadius );

	selector.addCommandListener( new CommandListener(){

			@Override
			public boolean commandPerformed( int k ){

				boolean	done	=	true;

				if ( backupDialog != null  &&  backupDialog.isShowing() ) {

					return	false;

				}

				if ( c0.SO.vibOn )		Inf.vibrator.vibrate( 20 );

				// Creates a new dialog from the shared builder and tracks it, so the guard above
				// can see it.
				backupDialog		=	backupBuilder.create();
				backupDialog.setTitle( shareCtrl._L( "q_rhmexvxhu_byyzsu" ) );
				backupDialog.show();


				return	done;

			}
		});	// end_of backupDialog.addCommandListener

	selector.setTextSize( titleSize, settingTextSize );

	fingerSelectors.add( selector );

		/************************************
		 *  restore_user_defined_things       *
		 ************************************/
	tS		=	shareCtrl._L( "_vooz_hussnqovbpgv" );
			restoreBuilder	=	new AlertDialog.Builder( activity );

			restoreBuilder.setMessage( tS + "\n\n" + shareCtrl._L( "_ufoyok_cg__pxokiu" ) +
						"\n" + "sdcard/" + "convertpad" + '/' + "userdef.txt" );

			restoreBuilder.setCancelable( false );

			restoreBuilder.setPositiveButton( shareCtrl._L( "toyy_nry_tnwiczdvm" ), new DialogInterface.OnClickListener(){

				@Override
				public void	onClick( DialogInterface	dialog,
										 			int		id ){

					if ( shareCtrl.SO.vibOn )		Inf.vibrator.vibrate( 20 );

					String[] xx	=	{ "" };
					XTask	xTask		=	new XTask();
					ProgressDialog	pDialog	=	new ProgressDialog( activity );
							pDialog.setCancelable( false );
							pDialog.setMessage( shareCtrl._L( "qgtzdco_i_tpku_dbs" ) );

					xTask.setProgressDialog( pDialog );

					xTask.setCommandListener( new CommandListener(){

						@Override
						public boolean commandPerformed( int k ){

							// Reads the same file the backup writes and imports its lines into the
							// database. restoreOk also marks the settings as changed.
							String[] text	=	XExternalStorage.readPublicSD( "convertpad", "userdef.txt" );

							restoreOk	=	DBCtrl.UD_text2db( SettingActivity.DBC.db, text );

							activity.runOnUiThread( new Runnable(){

								public void run(){

									callStatusDialog( false );

								}

							});

							return	true;

						}

					});

					xTask.execute( xx );

					dialog.dismiss();

				}

			});

			restoreBuilder.setNegativeButton( shareCtrl._L( "otobdkcfreamqnrjtm" ), new DialogInterface.OnClickListener(){

				@Override
				public void onClick(DialogInterface dialog, int id) { dialog.cancel(); }

			});


	selector	=	new FingerSelector( activity,
										iconWidth,
										imageWidth,
										margins,
										shareCtrl._L( "ly_hgoetulawdoqibv" ),
										new String[]{ shareCtrl._L( "lrpwjik_yaqfifgrgv" ) },
										new int[]{	R.drawable.from_sdcard },
										new int[]{ R.drawable.finger_0 }
									);

	selector.setEdgeRadius( edgeRadius );

	selector.addCommandListener( new CommandListener(){

			@Override
			public boolean commandPerformed( int k ){

				boolean	done	=	true;

				if ( restoreDialog != null  &&  restoreDialog.isShowing() ) {

					return	false;

				}

				if ( c0.SO.vibOn )		Inf.vibrator.vibrate( 20 );

				restoreDialog		=	restoreBuilder.create();
				restoreDialog.setTitle( shareCtrl._L( "ly_hgoetulawdoqibv" ) );
				restoreDialog.show();


				return	done;

			}
		});	// end_of restoreDialog.addCommandListener

	selector.setTextSize( titleSize, settingTextSize );

	fingerSelectors.add( selector );

		/************************************
		 *  Click_on_vibration               *
		 ************************************/
	final int[]	vibrateImgs	=	{ R.drawable.ic_vibrate_on_1,	R.drawable.ic_vibrate_off_1 };

	selector	=	new FingerSelector( activity,
											iconWidth,
											imageWidth,
											margins,
											shareCtrl._L( "lllsip_hautvoruxro" ),

											new String[]{ shareCtrl._L( "zvrltveqzyc_borrxo" ),
															shareCtrl._L( "msyrmbzeughkpk_cyo" )	},
											vibrateImgs,
											new int[]{	R.drawable.finger_1,
														R.drawable.finger_2	}

									);

	key			=	SettingActivity.DBC._S( "dhflqnfl_rhdfyd_dm" );
	// "off" selects entry 1; any other stored value selects on (0).
	curSel		=	key.equals(	"off" ) ? 1 : 0;

	selector.setChecked( curSel );
	selector.setEdgeRadius( edgeRadius );
	selector.setTextSize( titleSize, settingTextSize );
	selector.addCommandListener( vibListener );
	fingerSelectors.add( selector );

		/************************************
		 *  error_report                     *
		 ************************************/
	tS		=	shareCtrl._L( "dfljcdlj_fkj_sdomv" );

	// Both entries share one label and differ only by image.
	selector	=	new FingerSelector( activity,
										iconWidth,
										imageWidth,
										margins,
										errReportS,
										new String[]{ tS, tS },
										new int[]{	R.drawable.mail_unread,
													R.drawable.mail_read
											},
										new int[]{ R.drawable.finger_0, R.drawable.finger_0 }
									);

	selector.setEdgeRadius( edgeRadius );

	selector.addCommandListener( new CommandListener(){

			@Override
			public boolean commandPerformed( int k ){

				boolean	done	=	true;

				if ( errDialog != null  &&  errDialog.isShowing() ) {

					return	false;

				}

				if ( c0.SO.vibOn )		Inf.vibrator.vibrate( 20 );

				final ErrReportView	errView	=	new ErrReportView( act0, shareCtrl, errReportS );

				errView.setCommandListener( new CommandListener(){

					@Override
					public boolean commandPerformed( int k ){

						// Any non-zero command only closes the dialog. Zero builds a plain-text
						// send intent carrying the report text from ErrReportView.getErrReport.
						if ( k !=0 ) {

							errDialog.dismiss();

							return	true;

						}

						String	mailTitle = shareCtrl._L( "ilxvlm_fjdklu_lkov" );

						mailTitle	+=	" - ConvertPad";

						Intent	emailIntent	=	new Intent( android.content.Intent.ACTION_SEND );
								emailIntent.addCategory( Intent.CATEGORY_DEFAULT );
								emailIntent.setType( "text/plain" );
								emailIntent.putExtra( android.content.Intent.EXTRA_EMAIL,
											new String[]{ "reports@mail.example" } );

								emailIntent.putExtra( android.content.Intent.EXTRA_SUBJECT,
											mailTitle );

								emailIntent.putExtra( android.content.Intent.EXTRA_TEXT,
																  	ErrReportView.getErrReport() );

								emailIntent.putExtra( android.content.Intent.EXTRA_CC,
											new String[]{ "support@mail.example" } );

						// Started with request code 22, so the activity can tell this result apart
						// from the market link (21).
						activity.startActivityForResult( emailIntent, 22 );

						errDialog.dismiss();


						return	true;

					}	// end_of commandPerformed()

				});	// end_of errView.setCommandListener()


				errDialog		=	new Dialog( act0 );

				LinearLayout.LayoutParams	lp	=	new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT,
																			ViewGroup.LayoutParams.WRAP_CONTENT );

				errDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
				errDialog.addContentView( errView, lp );
				errDialog.show();


				return	done;

			}	// end_of commandPerformed()

		});	// end_of selector.addCommandListener

	selector.setTextSize( titleSize, settingTextSize );

	fingerSelectors.add( selector );

		/************************************
		 *  about_this_program               *
		 ************************************/
	selector	=	new FingerSelector( activity,
										iconWidth,
										imageWidth,
										margins,
										shareCtrl._L( "w_yqfwsycqnqceevaq" ),
										new String[]{ shareCtrl._L( "yppexxiqwisfolmycq" ) },
										new int[]{	R.drawable.icon },
										new int[]{ R.drawable.finger_0 }
									);

	selector.setEdgeRadius( edgeRadius );

	selector.addCommandListener( new CommandListener(){

			@Override
			public boolean commandPerformed( int k ){

				boolean	done	=	true;

				if ( aboutDialog != null  &&  aboutDialog.isShowing() ) {

					return	false;

				}

				if ( c0.SO.vibOn )		Inf.vibrator.vibrate( 20 );

				AboutDialog	aboutP		=	new AboutDialog( act0 );
							aboutP.setMinimumHeight( 1200 );

						aboutDialog		=	new Dialog( act0 );
						aboutDialog.setTitle( shareCtrl._L( "w_yqfwsycqnqceevaq" ) );

				LinearLayout.LayoutParams lp	=	new LinearLayout.LayoutParams
												( ViewGroup.LayoutParams.FILL_PARENT,
												ViewGroup.LayoutParams.FILL_PARENT );

				aboutDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
				aboutDialog.addContentView( aboutP, lp );
				aboutDialog.show();


				return	done;

			}	// end_of commandPerformed()

		});	// end_of selector.addCommandListener

	selector.setTextSize( titleSize, settingTextSize );

	fingerSelectors.add( selector );

		/************************************
		 *  market_link                      *
		 ************************************/
	selector	=	new FingerSelector( activity,
										iconWidth,
										imageWidth,
										margins,
										shareCtrl._L( "__rcm_jlx__z_hujqv" ),
										new String[]{ shareCtrl._L( "dynim_rcmwujulkdgw" ) },
										new int[]{	R.drawable.iconp },
										new int[]{ R.drawable.finger_0 }
									);

	selector.setEdgeRadius( edgeRadius );

	selector.addCommandListener( new CommandListener(){

			@Override
			public boolean commandPerformed( int k ){

				// Any exception from starting the market activity is ignored, and the command
				// always reports true.
				try {

					Intent	marketIntent	=	new Intent( Intent.ACTION_VIEW, Uri.parse( SettingActivity.DBC._S( "whrma_antj_dnjttd3" ) ) );
					activity.startActivityForResult( marketIntent, 21 );

				} catch ( Exception e ) {}

				return	true;

			}	// end_of commandPerformed()

		});	// end_of selector.addCommandListener

	selector.setTextSize( titleSize, settingTextSize );

	fingerSelectors.add( selector );

	}

/**
 * One-line checkbox with the sans typeface at 1.1 times the setting text size. Its clicks go to
 * vibListener, and its state is read through isChecked.
 */
private XCheckBox mkChecker( String dsc ){

	XCheckBox	cb		=	new XCheckBox( activity, ckHeight, ckImgW, ckGap );

				cb.setImages( R.drawable.ck1_offx, R.drawable.ck1_on );
				cb.setText( dsc );
				cb.setColors( textOff, Inf.ckTextColorOn );
				cb.setCommandListener( vibListener );

	TextView	tv		=	cb.getTextView();
				tv.setTypeface( XFont.sans );
				tv.setTextSize( settingTextSize * 1.1f );
				tv.setLines( 1 );
				tv.setPadding( 0, 0, 0, 0 );

	return		cb;

}

/**
 * Label keys for the six update intervals, in the same order as the "3h" to "168h" mapping in
 * mkComponents.
 */
private static final String[]	updateTimeKeys	=	{

		"yowcjfjsebtfhqg_ap",
		"_wsnmtx_o_aq_yyhhp",
		"_k_jvti_qytcxwejip",
		"ahqvy_sgxnmzxmlsmp",
		"cbely_nhnandcazump",
		"wplbc_mg_m_mwalorp"

				};

/**
 * Label keys for the six line colours, in the order ww, wy, wg, yy, yg, gg used by the stored-code
 * mapping.
 */
private static final String[]	textColorKeys	=	{

		"kckdccldihvckfivkn",
		"kobxvswtnloa_aj_sn",
		"_vmzynmu__rg_aiitn",
		"eslc_ntcoeyqvz_vvn",
		"f_epfnsfhouujhuhxn",
		"sx_d_wyy_k_xihkixn"
				
				};

	XCheckBox	titleCheckBox;
	/**
	 * Stored state at construction; isChanged compares the live checkbox against it.
	 */
	boolean	titleCheckInitState;

	LinearLayout	titleStatusL;

/**
 * Wraps the title checkbox in its own row indented by twice the edge radius. The box is checked
 * only when the stored value is exactly "true".
 */
private LinearLayout mkTitleStatusChecker(){

	final String	title		=	shareCtrl._L( "iisaihcxwvznoxa_xt" );

	titleCheckBox				=	mkChecker( title );

	String	key				=	"qmfk_zldh_tkel_xnt";
	titleCheckInitState		=	SettingActivity.DBC._S( key ).equals( "true" );

	titleCheckBox.setChecked( titleCheckInitState );

	/*  create a new linear for the line  */

	LinearLayout	l0			=	new LinearLayout( activity );
	LinearLayout.LayoutParams	l	=	new LinearLayout.LayoutParams
								( LinearLayout.LayoutParams.FILL_PARENT,
									LinearLayout.LayoutParams.WRAP_CONTENT );

						l.setMargins( edgeRadius * 2, 0, 0, 0 );

	l0.addView( titleCheckBox, l );
	l0.setBackgroundColor( Color.TRANSPARENT );

	return		l0;

}

/**
 * Builds the six groups from the prepared widgets, adds them to main with a top margin and a right
 * scroll margin, snapshots every selector choice, and applies the stored theme.
 */
private void arrangeComponents(){


	int			col	=	nCols;
	int			sm		=	scrollMg;
	int[]		mgs	=	new int[]{	DIC.tagListMg, DIC.tagListMg,
										DIC.tagListMg, DIC.tagListMg };

	// Tag width as a fraction of the screen width; a ratio of 0.3 on 480 pixels gives 144.
	int			tagW	=	(int)( DIC.tagWidthR * shareCtrl.width );
	int			tagH	=	DIC.tagHeight;

	int			i;
	View			memberV[];
	LinearLayout.LayoutParams	l;

	titleGroups	=	new TagList[6];

		/******************************************
		 *  group 1:   Language                   *
		 ******************************************/
	int j			=	0;
	memberV		=	new View[ 3 ];
		memberV[j++]	=	primaryLangSpinner;
		memberV[j++]	=	secondaryLangSpinner;
		memberV[j++]	=	localUnitSelector;

	titleGroups[0]	=	new TagList( activity, _TitleV( "_wrufkaotphhejqkjr" ),
										memberV, col, shareCtrl.width - sm, mgs, edgeRadius, false,
										memLangH, tagW, tagH );

		/******************************************
		 *  group 2                               *
		 ******************************************/
	j				=	0;
	memberV		=	new View[ 5 ];

	// The checkbox row comes first. j then runs across all later groups, so groups 2 to 6 take
	// selectors 0–3, 4–7, 8–10, 11–13 and 14–16, which is all seventeen.
	memberV[0]	=	mkTitleStatusChecker();

	for ( i = 1; i < memberV.length; i++ )	memberV[i]	=	fingerSelectors.elementAt( j++ );

	titleGroups[1]	=	new TagList( activity, _TitleV( "hla_hzxnx_zfahg_ym" ), memberV,
										col, shareCtrl.width - sm, mgs, edgeRadius, false, memLangH, tagW, tagH );

		/******************************************
		 *  group 3                               *
		 ******************************************/
	memberV		=	new View[ 4 ];

	for ( i = 0; i < memberV.length; i++ )	memberV[i]	=	fingerSelectors.elementAt( j++ );

	titleGroups[2]	=	new TagList( activity, _TitleV( "anlmmnvkg_iwxplyco" ), memberV,
										col, shareCtrl.width - sm, mgs, edgeRadius, false, memLangH, tagW, tagH );

		/******************************************
		 *  group 4                               *
		 ******************************************/
	memberV		=	new View[ 3 ];

	for ( i = 0; i < memberV.length; i++ )	memberV[i]	=	fingerSelectors.elementAt( j++ );

	titleGroups[3]	=	new TagList( activity, _TitleV( "lvyr_o_crcvs_pbaud" ), memberV,
										col, shareCtrl.width - sm, mgs, edgeRadius, false, memLangH, tagW, tagH );

		/******************************************
		 *  group 5                               *
		 ******************************************/
	memberV		=	new View[ 3 ];

	for ( i = 0; i < memberV.length; i++ )	memberV[i]	=	fingerSelectors.elementAt( j++ );

	titleGroups[4]	=	new TagList( activity, _TitleV( "zao_owoixmmjjzwtno" ), memberV,
										col, shareCtrl.width - sm, mgs, edgeRadius, false, memLangH, tagW, tagH );


		/******************************************
		 *  group 6                               *
		 ******************************************/
	memberV		=	new View[ 3 ];

	for ( i = 0; i < memberV.length; i++ )	memberV[i]	=	fingerSelectors.elementAt( j++ );

	titleGroups[5]	=	new TagList( activity, _TitleV( "lilfkdkpxhszcucx_q" ), memberV,
										col, shareCtrl.width - sm, mgs, edgeRadius, false, memLangH, tagW, tagH );



	main.setOrientation( LinearLayout.VERTICAL );

	l							=	new LinearLayout.LayoutParams
										( ViewGroup.LayoutParams.FILL_PARENT,
										ViewGroup.LayoutParams.WRAP_CONTENT );

	int mainTopMargin		=	mainTopMg;

	l.setMargins( 0, mainTopMargin, sm, 0 );

	for ( i=0; i<titleGroups.length; i++ )	main.addView( titleGroups[i], l );

	// Taken after every selector's setChecked call, so it records the stored choices.
	status	=	new int[fingerSelectors.size()];

	for ( i=0; i<fingerSelectors.size(); i++ ) {

		FingerSelector	fs	=	fingerSelectors.elementAt( i );
		status[i]			=	fs.getChecked();

	}

	// Must follow group creation, because setTheme restyles titleGroups and every selector title.
	setTheme( themeImg[0] );

}

/**
 * Title text for a group; the argument is a key localized through shareCtrl, shown white at
 * titleSize.
 */
public	TextView	_TitleV( String title ){

	TextView		tv	=	new	TextView( activity );

				tv.setTypeface( XFont.sans );

				tv.setText( shareCtrl._L( title ) );
				tv.setTextColor( Color.WHITE );
				tv.setTextSize( titleSize );

				tv.setGravity( Gravity.LEFT );

	return		tv;

}

/**
 * Shows the stored local-unit index as a language name. An index out of range is treated as 0, and
 * 0 shows "-"; an index of 3 shows langs[3].
 */
private void LocalUnits_(){

	String		key	=	XString.getReverse( "lkjfjs_dijfkd_jdvl" );
	int			idx	=	SettingActivity.DBC._I( key );
		      if	( idx < 0 || idx >= langs.length ) 	idx =	0;

	String		s		=	idx > 0 ? langs[ idx ] : "\u00a0-";

	localUnitSelector.getFingerBox().setText( s );

}

/**
 * The label is one-based: size 0 shows "1".
 */
private void refreshTextSizeLabel( int size ){

	textSizeSelector.getFingerBox().setText( String.valueOf( size + 1 ) );

}

/**
 * Cheap flag checks run first and return early. Otherwise the loop compares each selector with its
 * snapshot, skipping index 0, the text size selector, whose change is tracked through fontSize
 * instead.
 */
public boolean	isChanged(){

	boolean done	=

		lang1Changed || lang2Changed || localUnitChanged ||

		titleCheckBox.isChecked() != titleCheckInitState ||

		fontSize[0] != fontSize[1] ||

		themeImg[0] != themeImg[1]

		|| restoreOk

	;

	if ( done )	return		done;

	for ( int i=1; i<fingerSelectors.size(); i++ ) {	// ignore first selector

		FingerSelector	fs	=	fingerSelectors.elementAt( i );

		int		k		=	fs.getChecked();

		if ( k != status[i] )	{

			done	=	true;

			break;

		}

	}

	return		done;

}

/**
 * SpecificCase supplies the item layout in x and the dropdown layout in y. The secondary list gets
 * a leading "-", which is why its listener subtracts 1 and init adds 1.
 */
private ArrayAdapter<String> getLangAdapter( final boolean primaryLang ){

	int langSpRes, langSpDropRes;

	Point	p				=	SpecificCase.getLangSpinnerRsc();
	langSpRes				=	p.x;
	langSpDropRes			=	p.y;

	String[] L;

	if ( primaryLang )		L	=	langs;
	else {

		L					=	new	String[	1 + langs.length ];
		L[0]				=	"\u00a0-";

		for ( int i = 0; i < langs.length; i++ )	L[i+1]	=	langs[i];

	}

	ArrayAdapter<String>	adapter	=	new ArrayAdapter<String>
										( activity, langSpRes, L );
	adapter.setDropDownViewResource( langSpDropRes );

	return	adapter;

}

private int	pickColor( boolean on ){

	return		on ? textOn : textOff;

}

/**
 * idx picks a row of DrawableFactory.Themes; its element 1 is also used as the title text colour
 * of every selector.
 */
private void	setTheme( int idx ){

	for ( int i = 0; i < titleGroups.length; i++ )
		titleGroups[i].setTheme( DrawableFactory.Themes[idx] );

	localUnitSelector.getTitleView().setTextColor( DrawableFactory.Themes[idx][1] );

	for ( int i = 0; i < fingerSelectors.size(); i++ ) {

		FingerSelector	fs	=	fingerSelectors.elementAt( i );
		fs.getTitleView().setTextColor( DrawableFactory.Themes[idx][1] );

	}

}

	/**
	 * Step threshold for the download. Step 0 downloads, step 1 deletes the old units, and steps 2
	 * to 49 import one key each, so at most 48 keys are imported; steps from 50 on finish.
	 */
	private static final int MaxLUnitCategories = 50;

	/**
	 * Static, so shared by every panel. Both are reset at the start of each download.
	 */
	private static boolean[] done = new boolean[2];	/*  once-only flags for the final download phase  */

	/**
	 * State carried between download steps: the downloaded table, its keys and the next key to
	 * import.
	 */
	private HashMap<String, DscrSymbMult>	 xTable;
	private String[] xKeys;

	private int		xSeq;

	private int		localUnitEnabled;

	/**
	 * Runs one step n of the download. A failed earlier step (oldStatus false) makes every later
	 * step return false without work, and any exception fails the step. For nLUnit 0 only step 0
	 * acts: it deletes the downloaded units and refreshes the label.
	 */
	private boolean doWorkLocalUnits( int n, int nLUnit, boolean oldStatus ){

		boolean ok	=	true;

		try {

			if ( !oldStatus )		return	oldStatus;

			if ( nLUnit == 0 ) {

				if ( n == 0 ) {

					SettingActivity.DBC.db.deleteDLUnits( true );
					localUnitChanged	=	true;


					activity.runOnUiThread( new Runnable() {

						public void run() {

							LocalUnits_();

					  }

					} );


				}


			}
			else if ( n == 0 ) {

				// Step 0 downloads the table for the unit and resets the key cursor.
				xTable	=	SettingActivity.DBC.db.downXmlLocalUnits( nLUnit );
				xKeys	=	SettingActivity.DBC.db.getHashMapKeys( xTable );
				xSeq	=	0;

				XTimer.sleep( 200 );

			}
			else if ( n == 1 ) {

				// An empty or missing table fails at step 1, before deleteDLUnits runs, so the old
				// units stay in place.
				if ( xTable == null || xTable.size() < 1 ) {

					return	false;

				}

				SettingActivity.DBC.db.deleteDLUnits();

				XTimer.sleep( 200 );

			}
			else if ( n < MaxLUnitCategories ) {

				// Each step imports the next key. Once the keys run out, the remaining steps just
				// sleep and succeed.
				if ( xTable == null || xTable.size() < 1 ) {

					ok	=	false;

				}
				else if ( xSeq >= xKeys.length ) {

					XTimer.sleep( 50 );

					ok	=	true;

				}
				else {

					SettingActivity.DBC.db.LU_table2db( xTable, xKeys[ xSeq++ ] );

				}

			}
			else if ( !done[1] ) {

				done[1]	=	true;

				// Stores the unit index as text under the same reversed key that LocalUnits_
				// reads.
				SettingActivity.DBC.S_( XString.getReverse( "lkjfjs_dijfkd_jdvl" ), "" + nLUnit );

				localUnitChanged	=	true;


					activity.runOnUiThread( new Runnable() {

						public void run() {

							LocalUnits_();

					  }

					} );


				XTimer.sleep( 500 );

			}

		}
		catch ( Exception e ) {

			ok	=	false;

		}

		return	ok;

	}

			/**
			 * Sticky success flag for the current download, read by the completion dialog.
			 */
			boolean	downloadOk;

	/**
	 * unit indexes LanguageParser.langString to name the country in the progress and completion
	 * messages.
	 */
	private void processDownloadLocalUnits( final int unit ){

		final ShareCtrl c0	=	shareCtrl;

		if ( shareCtrl.SO.vibOn )		Inf.vibrator.vibrate( 20 );

		XTask	xTask		=	new XTask();

		final ProgressDialog	pDialog	=	new ProgressDialog( activity );
			pDialog.setCancelable( false );

		final String	nation		=	" [ " + c0._L( LanguageParser.langString[ unit ] ) + " ]";

		String	s		=	c0._L( "qgtzdco_i_tpku_dbs" );
		// Unit 0 (removal) shows only the plain progress text, without the download title or
		// country.
		String	msg		=	unit > 0 ? download + nation + "\n" + s : s;

		done[1]		=	false;	done[0]	=	false;

		downloadOk			=	true;

				pDialog.setMessage( msg + Dots + "10%" );

		xTask.setProgressDialog( pDialog );

		xTask.setCommandListener( new CommandListener(){

			@Override
			public boolean commandPerformed( int k ){

				// &= keeps a failure sticky, and passing downloadOk in makes later steps skip
				// their work.
				downloadOk	&=	doWorkLocalUnits( k, unit, downloadOk );

				// For a non-zero unit the result dialog is shown once, at the first step from 50
				// on; removal shows none.
				if ( k >= MaxLUnitCategories ) {

					if ( unit != 0 ) {

						if ( !done[0] ) {

							done[0]	=	true;

							activity.runOnUiThread( new Runnable(){

								public void run(){

							String	title	=	downloadOk ? c0._L( "zqln_hitmufvtw_k_v" )
														: c0._L( "j_attrq_eujxfryfqv" );

							StringBuffer sb	=	new StringBuffer( download + "\n" );
							sb.append( countrySpecific + "\n" );
							sb.append( nation );
							String message = sb.toString();
									callStatusDialog( title, message );

								}

							});

						}

					}

				}

				return	true;

			}

		});

		// 51 progress texts, one per step 0 to 50. Entry 0 shows 30% and entry 1 shows 50%;
		// entries 2 to 49 show i + 49, so 51% to 98%; the last shows 100%. The dialog opens at
		// 10%.
		String[] xx	=	new	String[ 1 + MaxLUnitCategories ];

			xx[ 0		]	=	msg + Dots + "30%";
			xx[ 1		]	=	msg + Dots + "50%";
			for ( int i = 2; i < xx.length - 1; i++ ) {

				String ss	=	"" + (i + MaxLUnitCategories - 1);

				xx[i]	=	msg + Dots + ss + "%";

			}

			xx[ xx.length - 1	]	=	msg + Dots + "100%";

		xTask.execute( xx );

	}



/**
 * Picks the backup or restore message and a success or failure title from backupOk or restoreOk.
 */
private void callStatusDialog( boolean isBackup ){

	String title, message;

	if ( isBackup ) {

		message	=	shareCtrl._L( "wovfpmg_ifbjieuatu" );

		if ( backupOk )		title	=	shareCtrl._L( "zqln_hitmufvtw_k_v" );
		else					title	=	shareCtrl._L( "j_attrq_eujxfryfqv" );

	}
	else {

		message	=	shareCtrl._L( "_vooz_hussnqovbpgv" );

		if ( restoreOk )		title	=	shareCtrl._L( "zqln_hitmufvtw_k_v" );
		else					title	=	shareCtrl._L( "j_attrq_eujxfryfqv" );

	}

	callStatusDialog( title, message );

}

/**
 * Shows a result dialog whose only button closes it. The local builder and dialog shadow the
 * fields of the same name, so the backup dialog tracked for the guard is left untouched.
 */
private void callStatusDialog( String title, String message ){

	AlertDialog.Builder	backupBuilder	=	new AlertDialog.Builder( activity );

			backupBuilder.setMessage( message );
			backupBuilder.setPositiveButton( shareCtrl._L( "toyy_nry_tnwiczdvm" ), new DialogInterface.OnClickListener(){

				@Override
				public void	onClick( DialogInterface	dialog,
										 			int		id ){

				}

			});

	AlertDialog	backupDialog	=	backupBuilder.create();
				backupDialog.setTitle( title );
				backupDialog.show();

}

/**
 * Current languages, set in init and compared by the spinner listeners.
 */
private		String			cLang1,
								cLang2;
private void init(){

	cLang1			=	shareCtrl._L( "ejmeqqkskayzfq_uaa" );
	int	idx		=	XString.getContainedIndex( cLang1, langs );
  	primaryLangSpinner.setSelection( idx, true );

	cLang2			=	shareCtrl._L2( "ejmeqqkskayzfq_uaa" );
	// +1 skips the "-" entry; a secondary language not in langs gives -1 + 1 = 0, which selects
	// "-".
	idx			=	XString.getContainedIndex( cLang2, langs ) + 1;
  	secondaryLangSpinner.setSelection( idx, true );

	final Activity		activity_	=	activity;



	// When DIC.nJubSok exceeds 33 and characters 2–3 of the stored value are not "c_", this task
	// compares that stored value with CheckSum.getSHA1 of the application sourceDir. On a mismatch
	// it schedules XSystem.trip after 10849 ms and starts UnlicensedActivity with request code 9;
	// any exception is ignored.
	XTask	xTask		=	new XTask();
			xTask.setCommandListener( new CommandListener() {

					public boolean commandPerformed( int k ){


		try {

			String	fingerprint0	=	SettingActivity.DBC._S( XString.getReverse("1ahs_rslc_ldk_rnor") );

			long nSok				=	DIC.nJubSok;

			if ( nSok > 33L ) {


				String	cText	=	fingerprint0.substring( 2, 4 );

				if ( !cText.equals( "c_" ) )

				{
					String	fingerprint1	=	CheckSum.getSHA1( activity.getApplicationInfo().sourceDir );

					if ( !fingerprint0.equals( fingerprint1 ) )		{

						new Handler().postDelayed( new Runnable() {

							public void run() {

							XSystem.trip();

							}

						}, 10849L );

						activity.startActivityForResult( new Intent( activity_, UnlicensedActivity.class ), 9 );

					}

				}

			}

		}
		catch ( Exception e ) {

		}


							return	true;

					}

			});

			xTask.execute();

			checkPaidx();

}


 /**
  * Runs at the end of init; being protected, a subclass can supply its own body.
  */
 protected void		checkPaidx() {

	}

/**
 * Gives 20 ms of vibration feedback when vibration is on, for both view clicks and selector
 * commands.
 */
class VibrateListener
	implements View.OnClickListener, CommandListener {

	@Override
	public void onClick( View v ){

		if ( shareCtrl.SO.vibOn )		Inf.vibrator.vibrate( 20 );

	}

	@Override
	public boolean commandPerformed( int k ){

		if ( shareCtrl.SO.vibOn )		Inf.vibrator.vibrate( 20 );

		return	true;

	}



}	// end_of inner_class VibrateListener


}	// end_of SettingPanel
