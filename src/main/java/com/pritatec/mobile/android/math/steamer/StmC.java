/*
 * Picks the solver for the pair of known quantities held in the injected StmP and runs it. StmP_
 * must be called before calc, because findProcessor reads params._Id(); JSteamer does this in its
 * constructor. The result is a flag, and the computed values stay in StmP.
 */
package com.pritatec.mobile.android.math.steamer;

/**
 * 各引数→水蒸気テーブル等をつかってモリエル線図上の４パラメータのうち、任意のもみから、他のものを計算する
 */

public class StmC extends StmI {

    private StmP params; // パラメータを保持・参照する

    private StmXX[] processors;
    // processors と同じ並びの、既知2変数の組み合わせID
    static private final int[] processorIds = {
              3 //hp
            , 9 //hs
            ,33 //hv
            ,10 //ps
            , 6 //pq
            , 18 //pt
              ,34 //pv
            , 20 //qt
            , 24 //st
            , 48        //tv
     };


    /**
     * 関連クラスの初期化
     */
    public StmC() {
        init();

    }
    /**
     * Slot order must match processorIds, because findProcessor returns processors[i] for the
     * index where the id matched.
     */
    private void init() {
        processors = new StmXX[ 10 ];
        processors[ 0 ] = new StmHP();
        processors[ 1 ] = new StmHS();
        processors[ 2 ] = new StmHV();
        processors[ 3 ] = new StmPS();
        processors[ 4 ] = new StmPQ();
        processors[ 5 ] = new StmPT();
        processors[ 6 ] = new StmPV();
        processors[ 7 ] = new StmQT();
        processors[ 8 ] = new StmST();
        processors[ 9 ] = new StmTV();

    }
    /**
     * 既知の2変数に合致する処理クラスを探し出すメソッド
     *
     * @return 見つからなければnull
     */
    private StmXX findProcessor() {
        int id = params._Id();

        int i = -1;
        // The scan stops at the first matching id. When nothing matches, i ends at 10 and null is
        // returned; for example, an id of 12 gives null.
        while ( ++i < 10 &&  id != processorIds[ i ] ) {}
        StmXX p = ( i < 10 ) ? processors[ i ] : null;
        return p;
    }

    /**
     * パラメータを保持するStmPを注入する
     *
     * @param p パラメータ
     */
    public void StmP_( StmP p) {
        params = p;
    }

    /**
     * @return 計算OKか、否か
     */
    public boolean calc() {
        boolean success = false;

        StmXX xx = findProcessor();
        if ( xx != null ) {
//指定の２変数に対応クラスを見つけて計算させる
            try {
                // A StmException from the solver is reported as false, as is an id with no solver,
                // so the caller sees only the flag.
                success = xx.play( params );
            } catch ( StmException ex ) {
                success = false;
            }
        }
        return success;
    }
}
