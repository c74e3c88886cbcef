/*
 * Front end that takes a four-character sign and two known values, puts them into a shared StmP,
 * lets StmC compute the rest, and reads the ten results back in the unit letter given by the
 * sign's last character. The constructor wires StmC to that same StmP, so set, calc and the reads
 * in run all act on one object. run1 calls run and picks out a single value.
 */
package com.pritatec.mobile.android.math.steamer;

/**
 * java用のsteamerクラス。
 */ 

public class JSteamer extends StmF2 {

    private StmC calculator; // 計算処理に
    private StmP params; // パラメータを保持・管理するクラス

    public JSteamer() {
        calculator = new StmC();

        params = new StmP();
        calculator.StmP_( params );
    }
    
    public void init() {
        params.init();
    }
    public double[] run( String sign, double x, double y) {
        //変化した値一覧は出力しないから,持たない
        return run( sign, x, y, null );
        
    }
    public double[] run( String sign, double x, double y,boolean[] stat ) {
        double[] retval = null;
        
        // A sign that is not exactly four characters returns null before params is touched;
        // otherwise the fourth character is the unit letter for every output.
        if ( sign.length() != 4 )
            return retval;

        char displayUnit = sign.charAt( 3 );
        retval = new double[ 10 ];
        params.set( sign, x, y );
        calculator.calc();

        // Flags are copied only into an array with room for all ten; a null or shorter array is
        // left as it is.
        boolean b = ( stat != null && stat.length >= 10 ) ;
        for ( int i = 0; i < 10; i++ ) {
            char id = ndx2syb( i );
            // Each value goes from the '_' unit to the requested unit, using the symbol letter
            // that ndx2syb gives for position i.
            retval[ i ] = StmU.changeUnit( id, '_', displayUnit, params.value[ i ] );
            if ( b ) stat[ i ] = params.status[ i ];
        }
        return retval;
    }

        public double run1(String sign, double x, double y) {
            return run1( sign, x, y, null);
        
        }
        
        public double run1(String sign, double x, double y, boolean[] stat ) {
        boolean[] tmp = new boolean[ 10 ];
        // The first two characters are stripped, so run1 needs six: the first selects the result
        // and the last four go to run.
        run( sign.substring( 2 ), x, y ,tmp );

        double retval = 0.0;
        char id = sign.charAt(0);
        
        if ( id == 'r' ) {              // 'r'は領域番号
            retval = params._R();
        } else {
            int i;
            // Linear search for the position whose symbol equals the first character; only that
            // position's status goes into stat[0].
            for ( i = 0; i < 10; i++ ) {
                if( ndx2syb( i ) ==  id ) break;
            }
            double value = params.value[ i ];
            retval =  value ;
            if ( stat != null ) stat[ 0 ] = params.status[ i ];
        }
        
        return retval;
    }

    public StmP _StmP() {
        return params;
    }
    
}
