/*
 * Evaluates one property along a region boundary of a steam table. The caller passes a region
 * code, the letter of the wanted property, the letter of the known one and the known value. _Bd
 * walks a three-level switch and, depending on the case, evaluates a fitted polynomial in the
 * known value, looks it up through StmCx.Y on a coefficient table, or calls saturation and
 * per-region functions inherited through StmF1. Several branches call _Bd recursively to get their
 * own end points. A region, find or given letter with no branch makes the method throw
 * StmException instead of returning a value.
 */
package com.pritatec.mobile.android.math.steamer;

/**
 * 内部処理で使う、各水蒸気テーブルfind,given毎の関数類をまとめたもの
 */

class StmBd extends StmF1 {

    

    /**
     * The region picks the outer case, find picks the wanted letter and given picks the known
     * letter; mpara is the known value and may be overwritten by a conversion before it is used.
     */
    protected static double _Bd( int region, char find , char given, double mpara) throws StmException {
        double mft = 0.0;
        // count[0] counts unmatched combinations: each default branch adds one, and the check
        // after the switch turns any nonzero count into an exception.
        int[] count = { 0 ,0 };
        
        switch ( region ) {
        case 14:{       //h, v, p, s
            switch ( find ) {
            case 'h':{
                switch ( given ) {
                case 'p':{
                    mft = hpt_1_( mpara,0.9626911787000000000000000000000000 );}break;
                case 's':{
                    // StmCx.Y evaluates mpara against the named coefficient table, and its third
                    // argument differs per table (61 here, 101 for R14_PH), so each number must
                    // stay paired with its table.
                    mft = StmCx.Y( mpara,StmCx.R14_HS,61 );}break;
                // Uppercase 'P' is a separate given letter from 'p' and uses a degree-7 polynomial
                // instead of hpt_1_; at mpara = 0 it returns the constant term
                // 28.5495001748204230.
                case 'P':{
                    mft = 28.5495001748204230000000000000000000
                        - 12.7316548228263850000000000000000000 * pow( mpara,1.0)
                        + 13.1723002195358280000000000000000000 * pow( mpara,2.0)
                        - 8.0195789039134980000000000000000000 * pow( mpara,3.0)
                        + 2.9363003373146057000000000000000000 * pow( mpara,4.0)
                        - 0.6354366764426231100000000000000000 * pow( mpara,5.0)
                        + 0.0748530034907162220000000000000000 * pow( mpara,6.0)
                        - 0.0036976365663576870000000000000000 * pow( mpara,7.0);}break;
                case 'v':{
                    // Both limits come from fixed inputs: the lower one by recursion into the
                    // region 14 'v' given 'p' branch at 4.52079566, the upper one from vf_t at
                    // this region's fixed parameter.
                    double lowerBoundary = _Bd( 14,'v','p',4.52079566 );
                    double upperBoundary = vf_t( 0.9626911787000000000000000000000000 );
                    // Below the lower limit the result is the region 14 'h' given 'p' value less
                    // ee[6]; above the upper limit it is hf_t plus ee[6]; in between, htv_4_ is
                    // evaluated at the fixed parameter and mpara.
                    if ( mpara < lowerBoundary ) mft = _Bd( 14,'h','p',4.52079566 ) - ee[ 6 ];
                    else if ( mpara > upperBoundary ) mft = hf_t( 0.9626911787000000000000000000000000 ) + ee[ 6 ];
                    else mft = htv_4_( 0.9626911787000000000000000000000000 ,mpara );
                }break;
                default: count[ 0 ]++;
                }
            }break;

            case 'p':{
                switch(given){
                case 'h':{mft = StmCx.Y( mpara,StmCx.R14_PH,101 );}break;
                default: count[ 0 ]++;
                }
            }break;

            case 's':{
                switch(given){
                case 'p':{mft = spt_1_(mpara ,0.9626911787000000000000000000000000 );}break;
                case 'P':{
                    mft = 42.0490106344223000000000000000000000
                        - 21.4325184822082520000000000000000000 * pow( mpara,1.0)
                        + 26.7406692504882800000000000000000000 * pow( mpara,2.0)
                        - 20.4191560745239260000000000000000000 * pow( mpara,3.0)
                        + 9.7294468879699700000000000000000000 * pow( mpara,4.0)
                        - 2.9187753200531006000000000000000000 * pow( mpara,5.0)
                        + 0.5358797013759613000000000000000000 * pow( mpara,6.0)
                        - 0.0549865923821926100000000000000000 * pow( mpara,7.0)
                        + 0.0024148775264620780000000000000000 * pow( mpara,8.0);}break;
                default: count[ 0 ]++;
                }
            }break;

            case 'v':{
                switch(given){
                case 'p':{mft = vpt_1_(mpara ,0.9626911787000000000000000000000000 );}break;
                default: count[ 0 ]++;
                }
            }break;

            default: count[ 0 ]++;
            }
        }break;

        case 16:{
            switch ( find ) {
            case 'h':{
                
                switch ( given ) {
                // Given 'p' converts mpara with tkp and then falls through into the 't' case, so
                // both letters end in the same hf_t call; a break here would leave mft at 0.0.
                case 'p': mpara = tkp( mpara );//pingpong!
                case 't': mft = hf_t( mpara );break;
                case 'v':{
                    // The limits are vf_t at the two fixed parameters 0.4219990731 and
                    // 0.9626911787; inside them, t_vf maps the value back before hf_t is applied.
                    double lowerBoundary = vf_t( 0.4219990731000000000000000000000000 );
                    double upperBoundary = vf_t( 0.9626911787000000000000000000000000 );
                    if ( mpara < lowerBoundary ) mft = hf_t( 0.4219990731000000000000000000000000 ) - ee[ 6 ];
                    else if ( mpara > upperBoundary ) mft = hf_t( 0.9626911787000000000000000000000000 ) + ee[ 6 ];
                    else mft = hf_t( t_vf( mpara ) );
                }break;
                default: count[ 0 ]++;
                }
            }break;

            case 's':{
                switch(given){
                // Same fall-through as in the 'h' case: tkp converts the value, then sf_t runs on
                // the result.
                case 'p': mpara = tkp(mpara);//pingpong!
                case 't': mft = sf_t(mpara);break;
                default: count[ 0 ]++;
                }
            }break;

            case 'v':{
                switch(given){
                case 'p': mpara = tkp(mpara);//pingpong!
                case 't': mft = vf_t(mpara);break;
                default: count[ 0 ]++;
                }
            }break;

            default: count[ 0 ]++;
            }
        }break;

        case 17:{       //t, v
            switch ( find ) {
            case 't':{
                switch ( given ) {
                case 'p':{
                    // Cubic in mpara; at mpara = 0 only the constant 0.42779162312131547 remains.
                    mft = 0.42779162312131547
                        + 0.00000023756948053232918 * pow( mpara,1.0)
                        + 0.00007965010138377693 * pow( mpara,2.0)
                        + 0.000001956052983587142 * pow( mpara,3.0);}break;
                default: count[ 0 ]++;
                }
            }break;

            case 'v':{
                switch ( given ) {
                case 'p':{
                    mft = 0.31544281288923637
                        - 0.00354396355353348 * pow( mpara,1.0)
                        + 0.00010145780858494824 * pow( mpara,2.0);}break;
                default: count[ 0 ]++;
                }
            }break;

            default: count[ 0 ]++;
            }
        }break;

        case 18:{
            switch ( find ) {
            case 'h':{
                switch ( given ) {
                // The known value is not used here: the result is always hf_t at the fixed
                // parameter 0.4219990731.
                case 'p': mft = hf_t(0.4219990731000000000000000000000000);break;
                default: count[ 0 ]++;
                }
            }break;

            case 'v':{
                switch(given){
                case 't':
                    // Given 't' replaces the known value with 4.52079566 - ee[2] and falls through
                    // into the 'p' case.
                    mpara = 4.52079566 - ee[ 2 ];
                case 'p':{
                    // 近似式の値は使わず、定数を返す
                    double fitted = 0.3154221730485460300000000000000000
                        - 0.0032493765356775840000000000000000 * pow( mpara,1.0)
                        - 0.0005371712904889137000000000000000 * pow( mpara,2.0)
                        + 0.0008079778344836086000000000000000 * pow( mpara,3.0)
                        - 0.0005793531163362786000000000000000 * pow( mpara,4.0)
                        + 0.0002160255789931398000000000000000 * pow( mpara,5.0)
                        - 0.00004005251594207948 * pow( mpara,6.0)
                        + 0.0000030031486062398470000000000000 * pow( mpara,7.0);
                    // Because mft is the constant 0.3155 for both given letters, region 70 gets
                    // 0.3155 as its lower limit vnl.
                    mft = 0.3155;}break;
                default: count[ 0 ]++;
                }
            }break;

            default: count[ 0 ]++;
            }
        }break;

        case 23:{       //h, p, v, s
            switch ( find ) {
            case 'h':{
                switch ( given ) {
                // Given 'p' puts the known value in the first slot and derives the second with
                // tlp; given 't' puts it in the second slot and derives the first with plt.
                case 'p': mft = hpt_2_( mpara , tlp( mpara ) );break;
                case 't': mft = hpt_2_( plt( mpara ) , mpara );break;
                case 'v':{
                    // The lower limit is a literal. Below it, the result is the region 23 'h'
                    // given 'p' value at 4.52079566 plus ee[6].
                    double lowerBoundary = 0.8422638147700000000000000000000000;
                    double upperBoundary = vg_t( 0.9626911787000000000000000000000000 );
                    if ( mpara < lowerBoundary ) mft = _Bd( 23,'h','p',4.52079566 ) + ee[ 6 ];
                    else if ( mpara > upperBoundary ) mft = hg_t( 0.9626911787000000000000000000000000 ) - ee[ 6 ];
                    else mft = htv_3_( t_vl( mpara ) ,mpara );//mpara:=V
                }break;
                default: count[ 0 ]++;
                }
            }break;

            case 's':{
                switch(given){
                case 'p':{mft = spt_2_(mpara ,tlp(mpara));}break;
                case 't':{mft = spt_2_(plt(mpara) ,mpara);}break;
                default: count[ 0 ]++;
                }
            }break;

            case 'v':{
                switch(given){
                case 'p':{mft = vpt_2_(mpara ,tlp(mpara));}break;
                case 't':{mft = vpt_2_(plt(mpara) ,mpara);}break;
                default: count[ 0 ]++;
                }
            }break;

            case 'p':{
                switch(given){
                case 'v':{
                    // Only given 'v' is supported for find 'p' here; it is a table lookup on
                    // R23_PV.
                    mft = StmCx.Y( mpara,StmCx.R23_PV,84 );
                }break;
                default: count[ 0 ]++;
                }
            }break;

            default: count[ 0 ]++;
            }
        }break;

        case 26: {
            switch ( find ) {
            case 'h':{
                switch ( given ) {
                case 'p': mpara = tkp( mpara );//pingpong!
                case 't': mft = hg_t(mpara);break;
                case 'v':{
                    // The lower limit is vg_t at 0.9626911787 plus 2.2, and mpara is tested
                    // against it before the upper limit vg_t at 0.4219990731.
                    double lowerBoundary = vg_t( 0.9626911787000000000000000000000000 ) + 2.2000000000000000000000000000000000;
                    double upperBoundary = vg_t( 0.4219990731000000000000000000000000 );
                    if ( mpara < lowerBoundary ) mft = hg_t( 0.9626911787000000000000000000000000 ) - ee[ 6 ];
                    else if ( mpara > upperBoundary ) mft = hg_t( 0.4219990731000000000000000000000000 ) - ee[ 6 ];
                    else mft = hg_t( t_vg( mpara ) );
                }break;
                default: count[ 0 ]++;
                }
            }break;

            case 's':{
                switch(given){
                case 'p': mpara = tkp(mpara);//pingpong!
                case 't': mft = sg_t(mpara);break;
                default: count[ 0 ]++;
                }
            }break;

            case 'v':{
                switch(given){
                case 'p': mpara = tkp(mpara);//pingpong!
                case 't': mft = vg_t(mpara);break;
                default: count[ 0 ]++;
                }
            }break;

            default: count[ 0 ]++;
            }
        }break;

        case 27:{       //v
            switch ( find ) {
            case 'v':{
                switch ( given ) {
                case 't':{
                    // Cubic in the known value; at mpara = 1 it gives 1.2946389019 - 4.4304960594
                    // + 4.5035306662 - 1.0880543403 ≈ 0.27962.
                    mft = 1.2946389019489288
                        - 4.43049605935812 * pow( mpara,1.0)
                        + 4.503530666232109 * pow( mpara,2.0)
                        - 1.0880543403327465 * pow( mpara,3.0);}break;
                default: count[ 0 ]++;
                }
            }break;

            default: count[ 0 ]++;
            }
        }break;

        case 28: {
            switch ( find ) {                
            case 'h':{
                switch ( given ) {
                case 's':{mft = StmCx.Y( mpara,StmCx.R28_HS,63 );}break;
                case 'p':{
                    mft = 59.3008549800501900000000000000000000
                        - 1.4372409805973803000000000000000000 * pow( mpara,1.0)
                        - 0.0374703775260059050000000000000000 * pow( mpara,2.0)
                        + 0.010094962197172208 * pow( mpara,3.0);}break;
                default: count[ 0 ]++;
                }
            }break; 

            case 's':{
                switch ( given ) {
                case 'p':{
                    mft = 81.7065779035911000000000000000000000
                        - 75.6644303053617500000000000000000000 * pow( mpara,1.0)
                        + 183.2176663875579800000000000000000000 * pow( mpara,2.0)
                        - 261.6627898216247600000000000000000000 * pow( mpara,3.0)
                        + 221.9506595134735000000000000000000000 * pow( mpara,4.0)
                        - 115.7441860437393200000000000000000000 * pow( mpara,5.0)
                        + 37.4459130167961100000000000000000000 * pow( mpara,6.0)
                        - 7.3184079825878140000000000000000000 * pow( mpara,7.0)
                        + 0.7907825214788318000000000000000000 * pow( mpara,8.0)
                        - 0.0362522586365230400000000000000000 * pow( mpara,9.0);}break;
                default: count[ 0 ]++;
                }
            }break;

            case 'v':{
                switch(given){
                // vpt_2_ receives mpara and the fixed second argument 1.6578866060000001; region
                // 70 calls this branch at 4.52079566 to get its upper limit vnu.
                case 'p':{mft = vpt_2_(mpara ,1.6578866060000001000000000000000000);}break;
                default: count[ 0 ]++;
                }
            }break;

            default: count[ 0 ]++;
            }
        }break;

        case 34:{       //h, p, v, s
            switch ( find ) {
            case 'h':{
                switch ( given ) {
                // The known value first goes through Vpt_4 at the fixed parameter 1.0, and that
                // result is passed to htv_4_ with the same parameter.
                case 'p':{ mft = htv_4_( 1.0000000000000000000000000000000000 , Vpt_4( mpara , 1.0000000000000000000000000000000000 ) );}break;
                case 's':{ mft = StmCx.Y( mpara,StmCx.R34_HS,66 );}break;
                case 'v':{
                    // The lower limit comes by recursion into the region 34 'v' given 'p' branch,
                    // which is a lookup on R34_VP at 4.52079566; the upper limit is the literal
                    // 1.0.
                    double lowerBoundary = _Bd( 34,'v','p',4.52079566 );
                    double upperBoundary = 1.0000000000000000000000000000000000;
                    if ( mpara < lowerBoundary ) mft = _Bd( 34,'h','p',4.52079566 ) - ee[ 6 ];
                    else if ( mpara > upperBoundary ) mft = hf_t(1.0000000000000000000000000000000000) + ee[ 6 ];
                    else mft = htv_4_( 1.0000000000000000000000000000000000 , mpara );
                }break;
                default: count[ 0 ]++;
                }
            }break;

            case 'p':{
                switch ( given ) {
                case 'h':{
                    // Both limits are computed through the region 34 'h' given 'p' branch, at
                    // 4.52079566 and at 1.0, so each call here runs that branch twice before
                    // Pht_4.
                    double lowerBoundary = _Bd( 34,'h','p',4.52079566 );
                    double upperBoundary = _Bd( 34,'h','p',1.0000000000000000000000000000000000 );
                    // An out-of-range value returns an end point less ee[6] instead of being
                    // solved: 4.52079566 below the lower limit, 1.0 above the upper one.
                    if ( mpara < lowerBoundary ) mft = 4.5207956600000000 - ee[ 6 ];
                    else if ( mpara > upperBoundary ) mft = 1.0000000000000000 - ee[ 6 ];
                    else mft = Pht_4( mpara , 1.0000000000000000000000000000000000 );
                }break;
                default: count[ 0 ]++;
                }
            }break;

            case 's':{
                switch ( given ) {
                case 'p':{ mft = StmCx.Y( mpara, StmCx.R34_SP,203 );}break;
                default: count[ 0 ]++;
                }
            }break;

            case 'v':{
                switch ( given ) {
                case 'p':{ mft = StmCx.Y( mpara, StmCx.R34_VP,202 );}break;
                default: count[ 0 ]++;
                }
           }break;

            default: count[ 0 ]++;
            }
        }break;

        case 35:{
            switch ( find ) {
            case 'h':{
                switch ( given ) {
                // tkp is applied inline here with no fall-through, and the following 't' case
                // makes the same hg_t call on mpara directly.
                case 'p': mft = hg_t(tkp(mpara ));break;// not!!! pingpong!
                case 't': mft = hg_t(mpara);break;
                case 'v':{
                    double lowerBoundary = vg_t( 1.0000000000000000000000000000000000 );
                    double upperBoundary = vg_t( 0.9626911787000000000000000000000000 );
                    if ( mpara < lowerBoundary ) mft = hg_t( 1.0000000000000000000000000000000000 ) - ee[ 6 ];
                    else if ( mpara > upperBoundary ) mft = hg_t(0.9626911787000000000000000000000000) + ee[ 6 ];
                    else mft = hg_t( t_vg( mpara ) );
                }break;
                default: count[ 0 ]++;
                }
            }break;

            case 's':{
                switch(given){
                case 'p': mpara = tkp(mpara);//pingpong!
                case 't': mft = sg_t(mpara);break;
                default: count[ 0 ]++;
                }
            }break;

            case 'v':{
                switch(given){
                case 'p': mpara = tkp(mpara);//pingpong!
                // Given 'p' converts with tkp and falls into the lookup on R35_VT; region 45 uses
                // the same count 262 with its own table R45_VT.
                case 't': mft = StmCx.Y( mpara,StmCx.R35_VT,262 );break;
                default: count[ 0 ]++;
                }
            }break;

            default: count[ 0 ]++;
            }
        }break;

        case 45: {
            switch ( find ) {
            case 'h':{
                switch ( given ) {
                case 'p': mpara = tkp(mpara);//pingpong!
                case 't': mft = hf_t(mpara);break;
                case 'v':{
                    double lowerBoundary = vf_t(0.9626911787000000000000000000000000);
                    double upperBoundary = vf_t(1.0000000000000000000000000000000000);
                    if ( mpara < lowerBoundary ) mft = hf_t( 0.9626911787000000000000000000000000 ) - ee[ 6 ];
                    else if ( mpara > upperBoundary ) mft = hf_t( 1.0000000000000000000000000000000000 )+ ee[ 6 ];
                    else mft = hf_t( t_vf( mpara ) );
                }break;
                default: count[ 0 ]++;
                }
            }break;

            case 's':{
                switch(given){
                case 'p': mpara = tkp(mpara);//pingpong!
                case 't': mft = sf_t(mpara);break;
                default: count[ 0 ]++;
                }
            }break;

            case 'v':{
                switch(given){
                case 'p': mpara = tkp(mpara);//pingpong!
                case 't': mft = StmCx.Y( mpara,StmCx.R45_VT,262 );break;
                default: count[ 0 ]++;
                }
            }break;

            default: count[ 0 ]++;
            }
        }break;

        case 56:{
            switch ( find ) {
            case 'h':{
                switch ( given ) {
                case 'v':{
                    double vl = vf_t(0.9626911787000000000000000000000000);
                    // dryness is the linear position of mpara between vf_t and vg_t at the fixed
                    // parameter. It is clamped to 0..1, so values outside that span give exactly
                    // hl or hv.
                    double dryness = ( mpara - vl ) / ( vg_t(0.9626911787000000000000000000000000) - vl );
                    if ( dryness > 1.0 ) dryness = 1.0; //飽和蒸気付近
                    else if ( dryness < 0.0 ) dryness = 0.0;   //飽和液付近
                    double hl = hf_t(0.9626911787000000000000000000000000);
                    double hv = hg_t(0.9626911787000000000000000000000000);
                    // Example: with vl = 1, vg = 3 and mpara = 2, dryness is 0.5 and mft lies
                    // halfway between hl and hv.
                    mft = hl + ( hv - hl ) * dryness;
                }break;
                default: count[ 0 ]++;
                }
            }break;

            default: count[ 0 ]++;
            }
        }break;

        case 70: {      //h, t, s, v
            switch ( find ) {
            case 'h':{
                switch ( given ) {
                case 'v':{
                    // Both limits come from other regions at 4.52079566: vnl from region 18, whose
                    // 'v' branch returns 0.3155, and vnu from region 28 through vpt_2_.
                    double vnl = _Bd( 18,'v','p',4.52079566 );
                    double vnu = _Bd( 28,'v','p',4.52079566 );
                    // Outside the limits the result is the region 18 or 28 'h' given 'p' value,
                    // moved by ee[6] away from the range. Region 18 ignores its input, so the
                    // lower result is hf_t(0.4219990731) - ee[6]. Inside the limits, a degree-9
                    // polynomial in mpara is used.
                    if ( mpara < vnl ) mft = _Bd( 18,'h','p',4.52079566 ) - ee[ 6 ];
                    else if ( mpara > vnu ) mft = _Bd( 28,'h','p',4.52079566 ) + ee[ 6 ];
                    else mft = - 1045.73147583007812500000000000000000
                             + 12198.76855468750000000000000000000000 * pow( mpara,1.0)
                             - 62513.27929687500000000000000000000000 * pow( mpara,2.0)
                             + 186084.67578125000000000000000000000000 * pow( mpara,3.0)
                             - 350851.04687500000000000000000000000000 * pow( mpara,4.0)
                             + 432852.54687500000000000000000000000000 * pow( mpara,5.0)
                             - 348932.07031250000000000000000000000000 * pow( mpara,6.0)
                             + 177193.91015625000000000000000000000000 * pow( mpara,7.0)
                             - 51460.00878906250000000000000000000000 * pow( mpara,8.0)
                             + 6517.12683105468750000000000000000000 * pow( mpara,9.0);
                }break;
                // Given 't' and given 's' are table lookups on R70_HT and R70_HS, each with its
                // own count argument.
                case 't':{mft = StmCx.Y( mpara,StmCx.R70_HT,61 );}break;
                case 's':{mft = StmCx.Y( mpara,StmCx.R70_HS,55 );}break;
                default: count[ 0 ]++;
                }
            }break;

            case 't':{
                switch ( given ) {
                case 'h':{ mft = StmCx.Y( mpara,StmCx.R70_TH,66 );}break;
                default: count[ 0 ]++;
                }
            }break;

            case 's':{
                switch ( given ) {
                case 't':{
                    // Degree-8 polynomial in the known value; it is the only entry under find 's'
                    // in this region.
                    mft = - 109.93188858032227000000000000000000
                        + 707.09652709960938000000000000000000 * pow( mpara,1.0)
                        - 2251.74035644531250000000000000000000 * pow( mpara,2.0)
                        + 4707.63012695312500000000000000000000 * pow( mpara,3.0)
                        - 6223.45410156250000000000000000000000 * pow( mpara,4.0)
                        + 5147.64306640625000000000000000000000 * pow( mpara,5.0)
                        - 2562.40039062500000000000000000000000 * pow( mpara,6.0)
                        + 697.68865966796875000000000000000000 * pow( mpara,7.0)
                        - 79.49575042724610000000000000000000 * pow( mpara,8.0);}break;
                default: count[ 0 ]++;
                }
            }break;

            case 'v':{
                switch ( given ) {
                case 't':{ mft = StmCx.Y( mpara,StmCx.R70_VT,107 );}break;
                default: count[ 0 ]++;
                }
            }break;

            default: count[ 0 ]++;
            }
        }break;

        case 231: {
            switch ( find ) {
            case 'h':{
                switch ( given ) {
                // Regions 231, 232 and 233 each support only find 'h' given 's', through their own
                // StmCx.Y table.
                case 's':{ mft = StmCx.Y( mpara,StmCx.R231_HS,30 );}break;
                default: count[ 0 ]++;
                }
            }break;

            default: count[ 0 ]++;
            }
         }break;

        case 232: {     //h, s
            switch ( find ) {
            case 'h':{
                switch ( given ) {
                case 's':{ mft = StmCx.Y( mpara,StmCx.R232_HS,57 );}break;
                default: count[ 0 ]++;
                }
            }break;
            default: count[ 0 ]++;
            }
        }break;
          
        case 233: {     //h, s
            switch ( find ) {
            case 'h':{
                switch ( given ) {
                case 's':{ mft = StmCx.Y( mpara,StmCx.R233_HS,32 );}break;
                default: count[ 0 ]++;
                }
            }break;
            default: count[ 0 ]++;
            }
        }break;
 
        default: count[ 0 ]++;
        }
        
        // A nonzero count[0] means no branch matched, so a wrong letter, wrong case or unknown
        // region throws instead of returning the 0.0 that mft starts with.
        if ( count[ 0 ] > 0 ) throw new StmException("StmBd::_[invalid func.]");
        if ( count[ 1 ] > 0 ) throw new StmException("StmBd::_[Out of range]");
        
        // Reached only when some branch assigned mft.
        return mft;
    }
}
