/*
 * Computes steam property formulas as static functions: a saturation curve, a quadratic boundary
 * curve with its inverse and derivative, four residual functions (jA and jB in p,t; jC and jD in
 * t,v), and their first and second partial derivatives. From these it builds volume, enthalpy,
 * entropy, pressure and heat-capacity-type values, grouped by numeric suffix. The _1_ and _2_
 * functions build on jA and jB and take (p, t). The _3_ functions build on jC and take (t, v), and
 * each _4_ function adds the jD contribution on top of its _3_ result. Two transport correlations
 * take SI temperature and density instead. Nothing holds state; the code reads the coefficient
 * tables SK, SA, A_, B_, SB, C_, D_, _N, _Z, _L and _X, and several routines throw StmException on
 * an exactly zero denominator or on non-positive p or v.
 */
package com.pritatec.mobile.android.math.steamer;

/**
 * 蒸気の状態量および輸送特性の計算式
 */
class StmBa extends StmCo {
    /****************************************************************************/
    /*        蒸気の基本関数群                                                  */
    /****************************************************************************/

    /**********************************************************/
    /*  飽和関係                                              */
    /**********************************************************/
protected static double pkt_(double t) {            // 飽和圧力
    // With z = 1 - t, sums SK[1..5] times powers of z, divides by t·(1 + SK[6]z + SK[7]z²),
    // subtracts z/(SK[8]z² + SK[9]) and exponentiates. At t = 1, z = 0 and x = 0, so s = 0 and the
    // value is exp(0) = 1 when SK[9] is nonzero; t = 0 divides by zero.
    double x = 0.0, z, z2, s;
    z = 1.00000e+00 - t;
    z2 = z * z;
    for (int i = 1; i <= 5; i++) x += SK[i] * pow(z, i);
    s = x / (t * (1.00000e+00 + SK[6] * z + SK[7] * z2)) - z / (SK[8] * z2 + SK[9]);s = exp(s);return s;}

    protected static double plt_(double t) {        // ＮＷ境界圧力
        double p;
        // Quadratic 15.74373327 - 34.17061978t + 19.31380707t²; at t = 1 it gives 0.88692056. tlp_
        // inverts it and pltd is its derivative, so the three coefficients must change together.
        p = 15.74373327 - 34.17061978 * t + 19.31380707 * t * t;
        return p;
    }

    protected static double tlp_(double p) {        // ＮＷ境界温度
        double x, y;
        y = 0.00000e+0;
        // Solves plt_(y) = p with the quadratic formula. 1167.6312561493273 is 34.17061978²,
        // 77.25522828 is 4·19.31380707 and 38.62761414 is 2·19.31380707; only the larger (+sqrt)
        // root is taken.
        x = 1167.6312561493273 - 77.25522828 * (15.74373327 - p);
        // A zero or negative discriminant leaves the root at 0 instead of producing NaN. Every p
        // below the parabola's minimum then maps to the vertex y = 34.17061978/38.62761414 ≈
        // 0.8846.
        if (x > 0.00000e+0) y = Math.sqrt(x);
        y = (y + 34.17061978) / 38.62761414;
        return y;
    }

    /**********************************************************/
    /*  比容積                                                */
    /**********************************************************/
protected static double vpt_1_(double p,double t) {
    // Volume is taken as the pressure derivative of jA. vpt_2_ does the same with jB, whose
    // derivative dBdP throws for p ≤ 0.
    return dAdP(p, t);
}

protected static double vpt_2_(double p,double t) throws StmException {
    return dBdP(p, t);
}

    /**********************************************************/
    /*  エントルピー他                                        */
    /**********************************************************/
    protected static double hpt_1_(double p, double t) {
        // Adds a0 + a1·t to jA, plus t times the entropy. Because spt_1_ subtracts a1, the a1
        // terms cancel and the value equals jA - t·dAdT + a0; hpt_2_ follows the same pattern with
        // jB and dBdT.
        return jA(p, t) + a0(t) + a1(t) * t
                + spt_1_(p, t) * t;
    }

    protected static double hpt_2_(double p, double t) throws StmException {
        return jB(p, t) + a0(t) + a1(t) * t
                + spt_2_(p, t) * t;
    }

protected static double spt_1_(double p,double t) {
    // dAdT returns ∂jA/∂t, so this is minus that derivative less the constant a1(t).
    return -dAdT(p, t) - a1(t);
}

protected static double spt_2_(double p,double t) throws StmException {
    return -dBdT(p, t) - a1(t);
}

    /**********************************************************/
    /*  圧力                                                  */
    /**********************************************************/
protected static double ptv_3_(double t,double v) throws StmException {
    // Minus the volume derivative of jC; dCdV throws for v ≤ 0, and ptv_4_ subtracts dDdV on top
    // of this value.
    return -dCdV(t, v);
}

protected static double ptv_4_(double t,double v) throws StmException {
    return ptv_3_(t, v) - dDdV(t, v);
}

    /**********************************************************/
    /*  エントルピー他                                        */
    /**********************************************************/
protected static double htv_3_(double t,double v) throws StmException {
    // The a1 terms cancel against those inside stv_3_, leaving jC - t·dCdT - v·dCdV + a0.
    return jC(t, v) + a0(t) + a1(t) * t
            + stv_3_(t, v) * t + ptv_3_(t, v) * v;
}

protected static double htv_4_(double t,double v) throws StmException {
    // Adds jD and only the D parts of entropy and pressure: stv_4_ - stv_3_ equals -dDdT and
    // ptv_4_ - ptv_3_ equals -dDdV. As a result stv_3_ and ptv_3_ are each evaluated more than
    // once per call.
    return htv_3_(t, v) + jD(t, v) + (stv_4_(t, v) - stv_3_(t, v)) * t
            + (ptv_4_(t, v) - ptv_3_(t, v)) * v;
}

protected static double stv_3_(double t,double v){
    // An input of exactly 1 is moved to 1 - 1e-14 before dCdT is evaluated; any other t passes
    // through unchanged.
    if(t == 1.00000e+00) t -= 1e-14;
    return -dCdT(t, v) - a1(t);
}

protected static double stv_4_(double t,double v){
    // Applies the same shift first, so that both stv_3_ and dDdT see the shifted t; stv_3_ then
    // leaves it alone because it is no longer exactly 1.
    if(t == 1.000000e+00) t -= 1e-14;
    return stv_3_(t, v) - dDdT(t, v);
}

    /**********************************************************/
    /*  比定圧熱量                                            */
    /**********************************************************/
    protected static double cpt_1_(double p, double t) {
        // Returns -t times the second temperature derivative of jA at fixed p. S1 through S7 are
        // the second derivatives of jA's term groups, each carrying the sign that group has in
        // jA's sum.
        double S1, S2, S3, S4, S5, S6, S7, v1, v2, v3, v4, res;
        int nu;

        // A_[0]·t(1 - ln t) has second derivative -A_[0]/t, which is why S1 enters the final sum
        // negated.
        S1 = A_[0] / t;                                     //第1項
        S2 = 0.00000e+0;                                    //第2項
        // Second derivative of A_[i]·t^(i-1) for i = 3..10, with nu = i - 3, is
        // (nu+1)(nu+2)·A_[nu+3]·t^nu. The i = 1 and i = 2 terms are at most linear in t and
        // vanish.
        for (nu = 0; nu <= 7; nu++) S2 += (nu + 1) * (nu + 2) * A_[nu + 3] * pow(t, nu);
        double Y1 = FY(t);
        double Y2 = FYD(t);
        double Y3 = FYDD(t);
        double Z1 = FZ(p, t);
        double Z2 = FZD(p, t);
        double Z3 = FZDD(p, t);
        // Chain-rule expansion of A_[11]·(17Z/29 - 17Y/12)·Z^(12/17). The decimals are fractions:
        // 0.41379… = 12/29, 0.29411… = 5/17, 1.29411… = 22/17, 0.82758… = 24/29, 0.58620… = 17/29,
        // 1.41666… = 17/12 and 0.70588… = 12/17.
        v1 = .41379310344827586 * Z1 - Y1;
        v2 = pow(Z1, -0.29411764705882354) * Z3 - 0.29411764705882354
                * pow(Z1, -1.2941176470588236) * pow(Z2, 2.00000e+0);
        v3 = (0.8275862068965517 * Z2 - 2.00000 * Y2) * pow(Z1, -0.29411764705882354)
                * Z2;
        v4 = (0.5862068965517241 * Z3 - 1.4166666666666667 * Y3) * pow(Z1, 0.7058823529411765);
        S3 = A_[11] * (v1 * v2 + v3 + v4);                  //第3項
        v1 = pow(SA[6] - t, 8.0);
        v2 = SA[7] + pow(t, 19.0);
        // The three contributions come from A_[14]t² (factor 2), A_[15](SA[6]-t)^10 (10·9 = 90)
        // and A_[16]/(SA[7]+t^19). The last gives 722 = 2·19² and 342 = 19·18; the A_[12] and
        // A_[13] terms drop out.
        S4 = 2.00000 * A_[14] + 90.00000 * A_[15] * v1 + 722.00000 * A_[16] * pow(t, 36.0) * pow(v2, -3.0) - 342.00000 * A_[16] * pow(t, 17.0) * pow(v2, -2.0);
        S4 *= p;                                            //第4項
        v1 = SA[8] + pow(t, 11.00000);
        // Second derivative of 1/(SA[8] + t^11), with 242 = 2·11² and 110 = 11·10; S5 is
        // subtracted because jA subtracts this term.
        v2 = 242.00000 * pow(t, 20.00000) * pow(v1, -3.00000) - 110.00000 * pow(t, 9.00000) * pow(v1, -2.00000);
        v3 = A_[17] * p + A_[18] * (p * p) + A_[19] * (p * p * p);
        S5 = v2 * v3;                                       //第5項
        // A_[20]t^18(SA[9] + t²) differentiated twice gives t^16(306·SA[9] + 380t²), where 306 =
        // 18·17 and 380 = 20·19.
        v1 = A_[20] * pow(t, 16.0) * (306.00000 * SA[9] + 380.0000 * (t * t));
        v2 = pow(SA[10] + p, -3.0) + SA[11] * p;
        S6 = v1 * v2;                                       //第6項
        // Only the A_[22]t^-20 part of jA's last group survives (20·21 = 420); the A_[21](SA[12] -
        // t)p³ part is linear in t.
        S7 = 420.00000 * A_[22] * pow(t, -22.00000) * pow(p, 4.00000);
        res = -t * (-S1 + S2 + S3 + S4 - S5 - S6 + S7);
        return (res);
    }

    protected static double cpt_2_(double p, double t) {
        int nu;
        // Same construction as cpt_1_, applied to jB. With b = SB[0][0] and X = exp(b(1 - t)),
        // dX/dt = -bX, so each X^n differentiates twice to n²b²X^n; this produces the squared
        // factors 169, 9, 324, 100, 625 and so on.
        double b = SB[0][0];
        double res;

        //--<X形>---------
        double fx = FX(t);
        // Powers of X are fixed here, whereas jB reads its exponents from _Z and _X at run time.
        double X1 = pow(fx, 1.00000);
        double X2 = pow(fx, 2.00000);
        double X3 = pow(fx, 3.00000);
        double X10 = pow(fx, 10.00000);
        double X11 = pow(fx, 11.00000);
        double X12 = pow(fx, 12.00000);
        double X13 = pow(fx, 13.00000);
        double X14 = pow(fx, 14.00000);
        double X18 = pow(fx, 18.00000);
        double X19 = pow(fx, 19.00000);
        double X24 = pow(fx, 24.00000);
        double X25 = pow(fx, 25.00000);
        double X27 = pow(fx, 27.00000);
        double X28 = pow(fx, 28.00000);
        double X32 = pow(fx, 32.00000);
        double X54 = pow(fx, 54.00000);
        //--<PPXX形>--------
        double p4 = pow(p, 4.00000);
        double p5 = pow(p, 5.00000);
        double p6 = pow(p, 6.00000);
        //--<F形>--------
        double F60 = (B_[6][1] * X12 + B_[6][2] * X11) * p4;
        double F70 = (B_[7][1] * X24 + B_[7][2] * X18) * p5;
        double F80 = (B_[8][1] * X24 + B_[8][2] * X14) * p6;
        double F61 = -SB[0][0] * (12.00000 * B_[6][1] * X12 + 11.00000 * B_[6][2] * X11) * p4;
        double F71 = -SB[0][0] * (24.00000 * B_[7][1] * X24 + 18.00000 * B_[7][2] * X18) * p5;
        double F81 = -SB[0][0] * (24.00000 * B_[8][1] * X24 + 14.00000 * B_[8][2] * X14) * p6;
        double F62 = SB[0][0] * SB[0][0] * (144.00000 * B_[6][1] * X12 + 121.00000 * B_[6][2] * X11) * p4;
        double F72 = SB[0][0] * SB[0][0] * (576.00000 * B_[7][1] * X24 + 324.00000 * B_[7][2] * X18) * p5;
        double F82 = SB[0][0] * SB[0][0] * (576.00000 * B_[8][1] * X24 + 196.00000 * B_[8][2] * X14) * p6;
        //--<G形>--------
        double G60 = 1.00000 + SB[6][1] * X14 * p4;
        double G70 = 1.00000 + SB[7][1] * X19 * p5;
        double G80 = 1.00000 + (SB[8][1] * X54 + SB[8][2] * X27) * p6;
        double G61 = -14.00000 * SB[0][0] * SB[6][1] * X14 * p4;
        double G71 = -19.00000 * SB[0][0] * SB[7][1] * X19 * p5;
        double G81 = -SB[0][0] * (54.00000 * SB[8][1] * X54 + 27.00000 * SB[8][2] * X27) * p6;
        double G62 = 196.00000 * SB[0][0] * SB[0][0] * SB[6][1] * X14 * p4;
        double G72 = 361.00000 * SB[0][0] * SB[0][0] * SB[7][1] * X19 * p5;
        double G82 = SB[0][0] * SB[0][0] * (2916.00000 * SB[8][1] * X54 + 729.00000 * SB[8][2] * X27) * p6;
        //-------------------
        double S1 = -B_[0][0] / t + 2.00000 * B_[0][3] + 6.00000 * B_[0][4] * t
                + 12.00000 * B_[0][5] * (t * t);
        double S2 = (169.00000 * B_[1][1] * X13 + 9.00000 * B_[1][2] * X3) * b * b
                * p;
        double S3 = (324.00000 * B_[2][1] * X18 + 4.00000 * B_[2][2] * X2 + B_[2][3] * X1)
                * b * b * (p * p);
        double S4 = (324.00000 * B_[3][1] * X18 + 100.00000 * B_[3][2] * X10) * b
                * b * (p * p * p);
        double S5 = (625.00000 * B_[4][1] * X25 + 196.00000 * B_[4][2] * X14) * b
                * b * p4;
        double S6 = (1024.00000 * B_[5][1] * X32 + 784.00000 * B_[5][2] * X28 + 576.00000
                * B_[5][3] * X24)
                * b
                * b * p5;
        // Second derivative of a quotient, (F/G)'' = F''/G - (2F'G' + FG'')/G² + 2F·G'²/G³,
        // evaluated for each of the three rational terms.
        double S71 = F62 / G60 - (2.00000 * F61 * G61 + F60 * G62) / (G60 * G60)
                + 2.00000 * F60 * (G61 * G61) / (G60 * G60 * G60);
        double S72 = F72 / G70 - (2.00000 * F71 * G71 + F70 * G72) / (G70 * G70)
                + 2.00000 * F70 * (G71 * G71) / (G70 * G70 * G70);
        double S73 = F82 / G80 - (2.00000 * F81 * G81 + F80 * G82) / (G80 * G80)
                + 2.00000 * F80 * (G81 * G81) / (G80 * G80 * G80);

        // Second t-derivative of (p/plt)^10·p·ΣB_[9][nu]X^nu with the common factor (p/plt)^11
        // pulled out. tmp1 is 110·plt'²/plt - 10·plt'', where 386.2761414 is ten times pltd's
        // slope 38.62761414; tmp3 and tmp4 are the once- and twice-weighted X sums.
        double tmp1 = 110.00000 / plt_(t)
                * pow(-34.17061978 + 38.62761414 * t, 2.00000) - 386.2761414;
        double tmp2 = 0.00000;
        for (nu = 0; nu <= 6; nu++)
            tmp2 += B_[9][nu] * pow(FX(t), nu);
        double tmp3 = 0.00000;
        for (nu = 0; nu <= 6; nu++)
            tmp3 += nu * B_[9][nu]
                    * pow(FX(t), nu);
        double tmp4 = 0.00000;
        for (nu = 0; nu <= 6; nu++)
            tmp4 += nu * nu * B_[9][nu]
                    * pow(FX(t), nu);
        double S8 = pow(p / plt_(t), 11.00000)
                * (tmp1 * tmp2 + 20.00000 * b * (-34.17061978 + 38.62761414 * t) * tmp3 + b * b
                * plt_(t) * tmp4);
        // S2 to S6 and the quotient terms are subtracted because jB subtracts its ss[2] and ss[3]
        // groups.
        res = -t
                * (S1 - S2 - S3 - S4 - S5 - S6 - (S71 + S72 + S73) + S8);

        return (res);
    }

    protected static double ctv_3_(double t, double v) {
        double res;

        // Computes -t·C_tt + t·C_tv²/C_vv from the three second derivatives of jC; a zero d2Pc_dV2
        // yields an infinite or NaN result.
        res = -t * d2Pc_dT2(t, v)
                + pow(d2Pc_dTV(t, v), 2.00000) * t
                / d2Pc_dV2(t, v);
        return (res);
    }

    protected static double ctv_4_(double t, double v) {

        double res, x[];
        x = new double[2];
        // Same formula as ctv_3_, with every second derivative replaced by the sum of its jC and
        // jD parts. The mixed sum is squared and divided as a whole, not term by term.
        x[0] = -t * d2Pc_dT2(t, v) - d2Pd_dT2(t, v)
                * t;
        double a1 = d2Pc_dTV(t, v) + d2Pd_dTV(t, v);
        double a2 = d2Pc_dV2(t, v) + d2Pd_dV2(t, v);
        x[1] = t * a1 * a1 / a2;
        res = x[0] + x[1];
        return res;
    }

    /**********************************************************/
    /*  内部関数                                              */
    /**********************************************************/
protected static double pltd(double t) {           // ＮＷ境界圧力の導関数
    // Derivative of plt_, since d/dt of 19.31380707t² is 38.62761414t; dBdT and the S8 term of
    // cpt_2_ rely on this matching plt_.
    return (-34.17061978 + 38.62761414 * t);
}


    /**********************************************************/
    /*  Ｒｅｓｉｄ＿Ａ                                        */
    /**********************************************************/
    protected static double jA(double p, double t) {
        // Sums seven term groups, subtracting ss[4] and ss[5] and adding the rest. dAdP, dAdT and
        // cpt_1_ differentiate exactly this grouping, so any change here must be mirrored in all
        // three.
        double[] ss;
        ss = new double[7];
        init(ss, 7);
        double p2 = p * p, t2 = t * t;
        double Z = FZ(p, t);
        double Y = FY(t);
        int i;

        ss[0] = A_[0] * t * (1.00000 - log(t));
        for (i = 1; i < 11; i++)
            ss[1] += A_[i] * pow(t, (i - 1.00000));
        // This is the Z^(12/17) term, since 0.7058823529411765 = 12/17. FZ yields NaN when its
        // radicand is negative, and that NaN carries into the total.
        ss[2] = A_[11] * (17.00000 * Z / 29.00000 - 17.00000 * Y / 12.00000)
                * pow(Z, 0.7058823529411765);
        double tmp = SA[7] + pow(t, 19.00000);
        ss[3] = A_[12] + A_[13] * t + A_[14] * t2
                + A_[15] * pow(SA[6] - t, 10.00000) + A_[16] * pow(tmp, -1.00000);
        ss[3] *= p;
        tmp = SA[8] + pow(t, 11.00000);
        ss[4] = (A_[17] * p + A_[18] * p2 + A_[19] * pow(p, 3.00000))
                * pow(tmp, -1.00000);
        ss[5] = A_[20] * pow(t, 18.00000) * (SA[9] + t2)
                * (pow(SA[10] + p, -3.00000) + SA[11] * p);
        ss[6] = A_[21] * (SA[12] - t) * pow(p, 3.00000) + A_[22]
                * pow(t, -20.00000) * pow(p, 4.00000);
        return ss[0] + ss[1] + ss[2] + ss[3] - ss[4] - ss[5] + ss[6];

    }

    /**********************************************************/
    /*  Ｒｅｓｉｄ＿Ｂ                                        */
    /**********************************************************/
protected static double jB(double p,double t) throws StmException {
    // Builds the residual from X = exp(SB[0][0](1 - t)) and returns ss0 + ss1 - ss2 - ss3 + ss4.
    // The ln p term requires p > 0.
    double[] ss;
    ss = new double[5];
    init(ss, 5);
    double tmp;
    int i, j, k;
    double X = FX(t);

    ss[0] = 4.260321148 * t * log(p) + B_[0][0] * t * (1 - log(t));
    for (i = 1; i <= 5; i++)
        ss[1] += B_[0][i] * pow(t, (i - 1));
    for (i = 1; i < 6; i++) {
        tmp = 0.00000e+00;
        // _N[i] holds the number of terms in row i as a floating value that is cast to int;
        // coefficients and exponents are indexed from 1.
        for (j = 1; j < (int) _N[i] + 1; j++)
            tmp += B_[i][j] * pow(X, _Z[i][j]);
        ss[2] += pow(p, i) * tmp;
    }
    for (i = 6; i < 9; i++) {
        tmp = 0.00000e+0;
        for (j = 1; j < (int) _N[i] + 1; j++)
            tmp += B_[i][j] * pow(X, _Z[i][j]);
        double tmp1 = 0.00000e+0;
        for (k = 1; k < (int) _L[i] + 1; k++)
            tmp1 += SB[i][k] * pow(X, _X[i][k]);
        // The denominator is p^(2-i) + Σ SB·X^_X, so for i = 6 it is p^-4 + Σ. An exactly zero
        // value throws StmException instead of dividing.
        double tmp2 = pow(p, 2 - i) + tmp1;
        if (tmp2 == 0.00000e+0)
            throw new StmException("StmBa::jB");
        ss[3] += tmp / tmp2;
    }
    tmp = 0.00000e+0;
    for (i = 0; i < 7; i++)
        tmp += B_[9][i] * pow(X, i);
    // (p/plt_(t))^10·p equals p^11/plt^10, multiplied by a degree-6 polynomial in X.
    ss[4] = pow(p / plt_(t), 10.00000) * p * tmp;
    return ss[0] + ss[1] - ss[2] - ss[3] + ss[4];


}

    /**********************************************************/
    /*  Ｒｅｓｉｄ＿Ｃ                                        */
    /**********************************************************/
    protected static double jC(double t, double v){
        int nu;
        double[] s;
        s = new double[8];
        init(s, 8);
        // jC groups polynomials in 1/v plus v and ln v, weighted by z^0 to z^3. ln v needs v > 0,
        // and no check is made here. At t = 1, z = 0 and t·ln t = 0, so s[2] through s[5] and s[7]
        // all vanish.
        double z = t - 1.00000;

        s[0] = C_[0][0] + C_[0][1] * v + C_[0][12] * log(v);
        for (nu = 2; nu < 12; nu++)
            s[1] += C_[0][nu] * pow(v, (1 - nu));
        for (nu = 2; nu < 7; nu++)
            s[2] += C_[1][nu] * pow(v, (1 - nu));
        s[2] += C_[1][1] * v + C_[1][7] * log(v);
        s[2] *= z;
        for (nu = 2; nu < 8; nu++)
            s[3] += C_[2][nu] * pow(v, (1 - nu));
        s[3] = s[3] + C_[2][1] * v + C_[2][8] * log(v);
        s[3] = s[3] * z * z;
        for (nu = 2; nu < 10; nu++)
            s[4] += C_[3][nu] * pow(v, (1 - nu));
        s[4] = s[4] + C_[3][1] * v + C_[3][10] * log(v);
        s[4] = s[4] * z * z * z;
        s[5] = (C_[4][0] + C_[4][1] * pow(v, -5.00000)) * pow(t, -23.00000) * z
                + C_[5][0] * t * log(t);
        for (nu = 0; nu < 5; nu++)
            s[6] += C_[6][nu] * pow(t, (-2 - nu));
        s[6] *= pow(v, 6.00000);
        for (nu = 0; nu < 9; nu++)
            s[7] += C_[7][nu] * pow(z, (nu + 1));
        return s[0] + s[1] + s[2] + s[3] + s[4] + s[5] + s[6] + s[7];
    }

    /**********************************************************/
    /*  Ｒｅｓｉｄ＿Ｄ                                        */
    /**********************************************************/
protected static double jD(double t, double v) {
    double[] ss;
    ss = new double[2];
    init(ss, 2);
    int i, j;
    // With y = SY(t), sums D_[i][j]·y^i·v^-j over i = 3,4 and j = 0..4, plus y^32 times a
    // quadratic in v. At t = 1, y = 0 and the result is 0.
    double sy = SY(t);

    for (i = 3; i < 5; i++)
        for (j = 0; j < 5; j++)
            ss[0] += D_[i][j] * pow(sy, i) * pow(v, -j);
    for (j = 0; j < 3; j++)
        ss[1] += D_[5][j] * pow(v, j);
    ss[1] *= pow(sy, 32.00000);
    return ss[0] + ss[1];
}

    /**********************************************************/
    /*  Ｒｅｓｉｄ＿Ａ の圧力による偏微分                      */
    /**********************************************************/
protected static double dAdP(double p,double t) {
    double[] ss;
    ss = new double[6];
    init(ss, 6);
    // Term-by-term p-derivative of jA. The derivative of (17Z/29 - 17Y/12)Z^(12/17) with respect
    // to Z is (Z - Y)Z^(-5/17), and Z - Y = sqrt(D) cancels against dZ/dp = SA[5]/sqrt(D). That
    // leaves A_[11]·SA[5]·Z^(-5/17).
    double Z = FZ(p, t);
    double dum1, dum2, dum3;
    double p2 = p * p, t2 = t * t;

    ss[0] = A_[11] * SA[5] * pow(Z, -0.29411764705882354);
    dum1 = A_[12] + A_[13] * t + A_[14] * t2;
    dum2 = A_[15] * pow(SA[6] - t, 10.00000);
    dum3 = A_[16] / (SA[7] + pow(t, 19.00000));
    ss[1] = dum1 + dum2 + dum3;
    dum1 = pow((SA[8] + pow(t, 11.00000)), -1);
    dum2 = A_[17] + 2.00000 * A_[18] * p + 3.00000 * A_[19] * p2;
    ss[2] = dum1 * dum2;
    dum1 = A_[20] * pow(t, 18.00000);
    dum2 = SA[9] + t2;
    // d/dp of (SA[10]+p)^-3 + SA[11]·p.
    dum3 = -3.00000 * pow((SA[10] + p), -4.00000) + SA[11];
    ss[3] = dum1 * dum2 * dum3;
    // The factors 3p² and 4p³ come from the p³ and p⁴ powers in jA's last group.
    dum1 = 3.00000 * A_[21];
    dum2 = (SA[12] - t) * p2;
    ss[4] = dum1 * dum2;
    dum1 = 4.00000 * A_[22] * pow(t, -20.00000);
    dum2 = pow(p, 3.00000);
    ss[5] = dum1 * dum2;
    return ss[0] + ss[1] - ss[2] - ss[3] + ss[4] + ss[5];
}

    /**********************************************************/
    /*  Ｒｅｓｉｄ＿Ａ の温度による偏微分                      */
    /**********************************************************/
protected static double dAdT(double p, double t) {
    double[] ss;
    ss = new double[7];
    init(ss, 7);
    // Returns ∂jA/∂t by building negated terms in ss and negating the combined sum. For example,
    // A_[0]t(1 - ln t) differentiates to -A_[0]ln t, stored here as +A_[0]ln t.
    double Z = FZ(p, t);
    double dum1, dum2, dum3;

    ss[0] = A_[0] * log(t);
    // Derivative of A_[i]t^(i-1); the loop starts at 2 because the A_[1] term is constant in t.
    for (int i = 2; i <= 10; i++)
        ss[1] += (i - 1) * A_[i] * pow(t, i - 2);
    dum1 = FYD(t) * (0.4166666666666667 * Z - (SA[3] - 1.0) * FY(t))
            + SA[4];
    ss[2] = A_[11] * dum1 * pow(Z, -0.29411764705882354);
    dum1 = -A_[13] - 2.0 * A_[14] * t;
    // The chain rule on (SA[6] - t)^10 flips the sign, so +10·A_[15](SA[6]-t)^9 sits beside the
    // negated A_[13] and A_[14] terms.
    dum2 = 10.00000 * A_[15] * pow(SA[6] - t, 9.00000);
    dum3 = 19.00000 * A_[16] * pow(SA[7] + pow(t, 19.0), -2.00000)
            * pow(t, 18.00000);
    ss[3] = (dum1 + dum2 + dum3) * p;
    dum1 = 11.00000 * pow(SA[8] + pow(t, 11.0), -2.00000) * pow(t, 10.00000);
    dum2 = A_[17] * p + A_[18] * p * p + A_[19] * pow(p, 3.00000);
    ss[4] = dum1 * dum2;
    dum1 = A_[20] * pow(t, 17.00000);
    dum2 = 18.00000 * SA[9] + 20.00000 * t * t;
    dum3 = pow(SA[10] + p, -3.0) + SA[11] * p;
    ss[5] = dum1 * dum2 * dum3;
    dum1 = A_[21] * pow(p, 3.00000);
    dum2 = 20.00000 * A_[22] * pow(t, -21.0) * pow(p, 4.00000);
    ss[6] = dum1 + dum2;
    return -(ss[0] - ss[1] + ss[2] + ss[3] - ss[4] + ss[5] + ss[6]);

}

    /**********************************************************/
    /*  Ｒｅｓｉｄ＿Ｂ の圧力による偏微分 （ｐ＞０）           */
    /**********************************************************/
protected static double dBdP(double p,double t) throws StmException {
    double[] ss;
    ss = new double[4];
    init(ss, 4);
    int j, k;
    double tmp1, tmp2;
    // p-derivative of jB. p ≤ 0 is rejected up front because the 4.260321148·t·ln p term
    // differentiates to 4.260321148·t/p.
    double X = FX(t);

    if (p <= 0.0) {
        throw new StmException("StmBa::dBdP");
    }
    ss[0] = 4.260321148 * t / p;

    for (int i = 1; i < 6; i++) {
        tmp1 = 0.00000e+00;
        for (j = 1; j < (int) _N[i] + 1; j++)
            tmp1 += B_[i][j] * pow(X, _Z[i][j]);
        ss[1] += i * pow(p, (i - 1)) * tmp1;
    }
    for (int i = 6; i < 9; i++) {
        tmp1 = 0.00000e+00;
        for (j = 1; j < (int) _N[i] + 1; j++)
            tmp1 += B_[i][j] * pow(X, _Z[i][j]);
        // d/dp of tmp/(p^(2-i) + Σ) is (i-2)·tmp·p^(1-i)/den². It accumulates in ss[2] and is
        // subtracted, matching jB's ss[3].
        tmp1 = (i - 2) * tmp1 * pow(p, 1 - i);
        tmp2 = 0.00000e+00;
        for (k = 1; k < (int) _L[i] + 1; k++)
            tmp2 += SB[i][k] * pow(X, _X[i][k]);
        tmp2 += pow(p, 2 - i);
        if (tmp2 == 0.00000e+00)
            throw new StmException("StmBa::dBdP");
        ss[2] += tmp1 / (tmp2 * tmp2);
    }
    tmp1 = pow(p / plt_(t), 10.00000);
    tmp2 = 0.00000e+0;
    for (int i = 0; i < 7; i++)
        tmp2 += B_[9][i] * pow(X, i);
    // Differentiating p^11/plt^10 in p gives 11·(p/plt)^10.
    ss[3] = 11.00000 * tmp1 * tmp2;

    return ss[0] - ss[1] - ss[2] + ss[3];
}

    /**********************************************************/
    /*  Ｒｅｓｉｄ＿Ｂ の温度による偏微分                      */
    /**********************************************************/
protected static double dBdT(double p,double t) throws StmException {
    double[] ss;
    ss = new double[5];
    init(ss, 5);
    int j, k;
    double tmp1, tmp2, tmp3, tmp4, pl;
    // t-derivative of jB, using dX/dt = -SB[0][0]·X. ss[2] and ss[3] carry the _Z and _X exponent
    // weights and are scaled by SB[0][0] after their loops. The sum is built negated and flipped
    // on return, so ss[0] is the negative of the first term's derivative.
    double X = FX(t);

    ss[0] = -4.260321148 * log(p) + B_[0][0] * log(t);
    for (int i = 1; i < 6; i++)
        ss[1] += (i - 1) * B_[0][i] * pow(t, i - 2);

    for (int i = 1; i < 6; i++) {
        tmp1 = 0.00000e+00;
        for (j = 1; j < (int) _N[i] + 1; j++)
            tmp1 += _Z[i][j] * B_[i][j] * pow(X, _Z[i][j]);
        ss[2] += pow(p, i) * tmp1;
    }
    ss[2] *= SB[0][0];

    for (int i = 6; i < 9; i++) {
        tmp1 = 0.00000e+0;
        tmp2 = 0.00000e+0;
        tmp3 = 0.00000e+0;
        for (k = 1; k < (int) _L[i] + 1; k++) {
            tmp1 += SB[i][k] * pow(X, _X[i][k]);
            tmp2 += _X[i][k] * SB[i][k] * pow(X, _X[i][k]);
        }
        for (j = 1; j < (int) _N[i] + 1; j++) {
            tmp4 = pow(p, 2 - i) + tmp1;
            if (tmp4 == 0.00000e+00)
                throw new StmException("StmBa::dBdT");
            tmp3 += B_[i][j] * pow(X, _Z[i][j])
                    * (_Z[i][j] - tmp2 / tmp4);
        }
        tmp4 = pow(p, 2 - i) + tmp1;
        if (tmp4 == 0.00000e+00)
            throw new StmException("StmBa::dBdT");
        ss[3] += tmp3 / tmp4;
    }
    ss[3] *= SB[0][0];

    pl = plt_(t);
    // tmp1 = 10·plt'/plt. Each X^i term is weighted by SB[0][0]·i + tmp1, which is the negated
    // log-derivative of X^i/plt^10.
    tmp1 = 10.00000 * pltd(t) / pl;
    for (int i = 0; i < 7; i++)
        ss[4] += (SB[0][0] * i + tmp1) * B_[9][i]
                * pow(X, i);
    ss[4] *= pow(p / pl, 10.00000) * p;

    return -(ss[0] - ss[1] - ss[2] - ss[3] + ss[4]);

}

    /**********************************************************/
    /*  Ｒｅｓｉｄ＿Ｃ の比容積による偏微分 （ｖ＞０）         */
    /**********************************************************/
    protected static double dCdV(double t, double v) throws StmException {
        double[] s;
        s = new double[6];
        // v ≤ 0 throws because the ln v terms differentiate to 1/v. Each z-power group is
        // differentiated in v and keeps its z, z² or z³ factor.
        if (v <= 0.00000e+0)
            throw new StmException("StmBa::dCdV");
        init(s, 6);
        int nu;
        double z = t - 1.00000;

        for (nu = 2; nu < 12; nu++)
            s[0] += (1 - nu) * C_[0][nu] * pow(v, (-nu));
        s[0] += C_[0][1] + C_[0][12] / v;
        for (nu = 2; nu < 7; nu++)
            s[1] += (1 - nu) * C_[1][nu] * pow(v, (-nu));
        s[1] += C_[1][1] + C_[1][7] / v;
        s[1] *= z;
        for (nu = 2; nu < 8; nu++)
            s[2] += (1 - nu) * C_[2][nu] * pow(v, (-nu));
        s[2] += C_[2][1] + C_[2][8] / v;
        s[2] *= z * z;
        for (nu = 2; nu < 10; nu++)
            s[3] += (1 - nu) * C_[3][nu] * pow(v, (-nu));
        s[3] += C_[3][1] + C_[3][10] / v;
        s[3] *= z * z * z;
        s[4] = 5.00000 * C_[4][1] * pow(v, -6.00000) * pow(t, -23.00000) * z;
        for (nu = 0; nu < 5; nu++)
            s[5] += C_[6][nu] * pow(t, (-2 - nu));
        s[5] *= 6.00000 * pow(v, 5.00000);
        // The negated bracket restores the signs; s[4] is subtracted because d/dv of v^-5 is
        // -5v^-6.
        return -(-s[0] - s[1] - s[2] - s[3] + s[4] - s[5]);
    }

    /**********************************************************/
    /*  Ｒｅｓｉｄ＿Ｃ の温度による偏微分                      */
    /**********************************************************/
    protected static double dCdT(double t, double v){
        double z;
        double lnv;
        double[] s;
        s = new double[6];
        init(s, 6);
        int nu;

        // The z^k groups become k·z^(k-1), and C_[5][0]·t·ln t becomes C_[5][0](ln t + 1). That
        // term is split, with the +1 going into s[0] and the ln t into s[3].
        z = t - 1.0000;
        lnv = log(v);
        for (nu = 2; nu < 7; nu++)
            s[0] += C_[1][nu] * pow(v, (1 - nu));
        s[0] += C_[1][1] * v + C_[1][7] * lnv + C_[5][0];
        for (nu = 2; nu < 8; nu++)
            s[1] += C_[2][nu] * pow(v, (1 - nu));
        s[1] += C_[2][1] * v + C_[2][8] * lnv;
        s[1] *= 2.00000 * z;
        for (nu = 2; nu < 10; nu++)
            s[2] += C_[3][nu] * pow(v, (1 - nu));
        s[2] += C_[3][1] * v + C_[3][10] * lnv;
        s[2] *= z * z * 3.00000;
        s[3] = (C_[4][0] + C_[4][1] * pow(v, -5.00000))
                * (22.00000 * pow(t, -23.00000) - 23.00000 * pow(t, -24.00000))
                - C_[5][0] * log(t);
        for (nu = 0; nu < 5; nu++)
            s[4] += (nu + 2) * C_[6][nu] * pow(t, (-3 - nu));
        s[4] *= pow(v, 6.00000);
        for (nu = 0; nu < 9; nu++)
            s[5] += (nu + 1) * C_[7][nu] * pow(z, nu);
        return -(-s[0] - s[1] - s[2] + s[3] + s[4] - s[5]);
    }

    /**********************************************************/
    /*  Ｒｅｓｉｄ＿Ｄ の比容積による偏微分                    */
    /**********************************************************/
    protected static double dDdV(double t, double v) {
        double[] s;
        s = new double[5];
        init(s, 5);
        int i, j;
        // Differentiating in v gives -j·v^(-j-1) for the y^i terms and i·v^(i-1) for the y^32
        // quadratic; the j = 0 and i = 0 terms contribute zero.
        double sy = SY(t);

        for (i = 3; i < 5; i++)
            for (j = 0; j < 5; j++)
                s[0] += j * D_[i][j] * pow(sy, i)
                        * pow(v, (-j - 1));
        for (i = 0; i < 3; i++)
            s[1] += i * D_[5][i] * pow(v, (i - 1));
        s[1] *= pow(sy, 32.00000);
        return -(s[0] - s[1]);
    }

    /**********************************************************/
    /*  Ｒｅｓｉｄ＿Ｄ の温度による偏微分                      */
    /**********************************************************/
    protected static double dDdT(double t, double v) {
        double[] s;
        s = new double[4];
        init(s, 4);
        int i, j;
        // Since SY(t) = (1 - t)/0.03730882130000002, dy/dt is minus its reciprocal, hence the
        // division and the leading minus; 32·y^31 comes from the y^32 term.
        double sy = SY(t);

        for (i = 3; i < 5; i++)
            for (j = 0; j < 5; j++)
                s[0] += i * D_[i][j] * pow(sy, i - 1)
                        * pow(v, (-j));
        for (i = 0; i < 3; i++)
            s[1] += D_[5][i] * pow(v, i);
        s[1] *= 32.00000 * pow(sy, 31.00000);

        return -((s[0] + s[1]) / 0.03730882130000002);
    }

    /**********************************************************/
    /*  ２次偏微分値    Ｐ０ｃ＿ＴＴ                          */
    /**********************************************************/
    protected static double d2Pc_dT2(double t, double v) {
        double[] x;
        int nu;
        x = new double[5];
        double a1, a2, a3;

        // The z² and z³ groups give 2 and 6z, and the z-linear group vanishes. t^-22 - t^-23 gives
        // (506t - 552)t^-25, with 506 = 22·23 and 552 = 23·24, and C_[5][0]·t·ln t gives
        // C_[5][0]/t.
        a1 = C_[2][1] * v;
        a2 = 0.00000e+0;
        for (nu = 2; nu <= 7; nu++) a2 += C_[2][nu] * pow(v, 1 - nu);
        a3 = C_[2][8] * log(v);
        x[0] = 2.00000 * (a1 + a2 + a3);
        a1 = C_[3][1] * v;
        a2 = 0.00000e+0;
        for (nu = 2; nu <= 9; nu++) a2 += C_[3][nu] * pow(v, 1 - nu);
        a3 = C_[3][10] * log(v);
        x[1] = 6.00000 * (a1 + a2 + a3) * (t - 1.00000);
        a1 = C_[4][0] + C_[4][1] * pow(v, -5.00000);
        a2 = (506.00000 * t - 552.00000) * pow(t, -25.00000);
        a3 = C_[5][0] * pow(t, -1.00000);
        x[2] = a1 * a2 + a3;
        a1 = 0.00000e+0;
        for (nu = 0; nu <= 4; nu++)
            a1 += (nu + 2) * (nu + 3) * C_[6][nu] * pow(t, -nu - 4);
        x[3] = pow(v, 6.00000) * a1;
        a1 = 0.00000e+0;
        // z^(nu+1) differentiated twice is (nu+1)nu·z^(nu-1); the nu = 0 term is zero, so the loop
        // starts at 1.
        for (nu = 1; nu <= 8; nu++)
            a1 += (nu + 1) * nu * C_[7][nu] * pow(t - 1.00000, nu - 1);
        x[4] = a1;

        return x[0] + x[1] + x[2] + x[3] + x[4];
    }

    /**********************************************************/
    /*  ２次偏微分値    Ｐ０ｃ＿ＴＶ                          */
    /**********************************************************/
    protected static double d2Pc_dTV(double t, double v) {
        double[] x;
        double a1, a2, a3;
        x = new double[5];
        int nu;

        // Mixed derivative of jC: d/dt turns z^k into k·z^(k-1), while d/dv turns C·v^(1-nu) into
        // (1-nu)C·v^-nu and ln v into 1/v. The z-free C_[0] group drops out.
        a1 = C_[1][1];
        a2 = 0.00000e+0;
        for (nu = 2; nu <= 6; nu++)
            a2 += (1 - nu) * C_[1][nu] * pow(v, -nu);
        a3 = C_[1][7] * pow(v, -1.00000);
        x[0] = a1 + a2 + a3;
        a1 = C_[2][1];
        a2 = 0.00000e+0;
        for (nu = 2; nu <= 7; nu++)
            a2 += (1 - nu) * C_[2][nu] * pow(v, -nu);
        a3 = C_[2][8] * pow(v, -1.00000);
        x[1] = 2.00000 * (a1 + a2 + a3) * (t - 1.00000);
        a1 = C_[3][1];
        a2 = 0.00000e+0;
        for (nu = 2; nu <= 9; nu++)
            a2 += (1 - nu) * C_[3][nu]
                    * pow(v, -nu);
        a3 = C_[3][10] * pow(v, -1.00000);
        x[2] = 3.00000 * (a1 + a2 + a3) * pow(t - 1.00000, 2.00000);
        a1 = -5.00000 * C_[4][1] * pow(v, -6.00000);
        a2 = (23.00000 - 22.00000 * t) * pow(t, -24.00000);
        x[3] = a1 * a2;
        a1 = -6.00000 * pow(v, 5.00000);
        a2 = 0.00000e+0;
        for (nu = 0; nu <= 4; nu++)
            a2 += (nu + 2) * C_[6][nu] * pow(t, -nu - 3);
        x[4] = a1 * a2;

        return x[0] + x[1] + x[2] + x[3] + x[4];
    }

    /**********************************************************/
    /*  ２次偏微分値    Ｐ０ｃ＿ＶＶ                          */
    /**********************************************************/
    protected static double d2Pc_dV2(double t, double v) {
        double[] x;
        double a1, a2;
        x = new double[6];
        int nu;

        // Second v-derivative: v^(1-nu) gives (nu-1)nu·v^(-nu-1), ln v gives -1/v², v^-5 gives
        // 30v^-7 and v^6 gives 30v^4. The linear C_[k][1]·v terms vanish.
        a1 = 0.00000e+0;
        for (nu = 2; nu <= 11; nu++)
            a1 += (nu - 1) * nu * C_[0][nu]
                    * pow(v, (-nu - 1));
        a2 = C_[0][12] * pow(v, -2.00000);
        x[0] = a1 - a2;
        a1 = 0.00000e+0;
        for (nu = 2; nu <= 6; nu++)
            a1 += (nu - 1) * nu * C_[1][nu]
                    * pow(v, (-nu - 1));
        a2 = C_[1][7] * pow(v, -2.00000);
        x[1] = (a1 - a2) * (t - 1.00000);
        a1 = 0.00000e+0;
        for (nu = 2; nu <= 7; nu++)
            a1 += (nu - 1) * nu * C_[2][nu]
                    * pow(v, (-nu - 1));
        a2 = C_[2][8] * pow(v, -2.00000);
        x[2] = (a1 - a2) * pow(t - 1.00000, 2.00000);
        a1 = 0.00000e+0;
        for (nu = 2; nu <= 9; nu++)
            a1 += (nu - 1) * nu * C_[3][nu]
                    * pow(v, (-nu - 1));
        a2 = C_[3][10] * pow(v, -2.00000);
        x[3] = (a1 - a2) * pow(t - 1.00000, 3.00000);
        a1 = 30.00000 * C_[4][1] * pow(v, -7.00000);
        a2 = (t - 1.00000) * pow(t, -23.00000);
        x[4] = a1 * a2;
        a1 = 30.00000 * pow(v, 4.00000);
        a2 = 0.00000e+0;
        for (nu = 0; nu <= 4; nu++)
            a2 += C_[6][nu] * pow(t, -nu - 2);
        x[5] = a1 * a2;

        return x[0] + x[1] + x[2] + x[3] + x[4] + x[5];
    }

    /**********************************************************/
    /*  ２次偏微分値    Ｐ０ｄ＿ＴＴ                          */
    /**********************************************************/
    protected static double d2Pd_dT2(double t, double v) {
        double[] x;
        double a1, a2, a3, y;
        x = new double[3];
        int mu, nu;

        // Each t-derivative of y = SY(t) brings a factor -1/0.0373088213, so two of them give
        // x[0], its inverse square; 992 = 32·31 comes from y^32.
        y = SY(t);
        x[0] = 1.00000 / pow(0.03730882130000002,
                2.00000);
        a1 = 0.00000e+0;
        for (mu = 3; mu <= 4; mu++)
            for (nu = 0; nu <= 4; nu++) {
                a2 = (mu - 1) * mu * D_[mu][nu];
                a3 = pow(y, mu - 2) * pow(v, -nu);
                a1 += a2 * a3;
            }
        x[1] = a1;
        a1 = 992.00000 * pow(y, 30.00000);
        a2 = 0.00000e+0;
        for (nu = 0; nu <= 2; nu++)
            a2 += D_[5][nu] * pow(v, nu);
        x[2] = a1 * a2;

        return x[0] * (x[1] + x[2]);
    }

    /**********************************************************/
    /*  ２次偏微分値    Ｐ０ｄ＿ＴＶ                          */
    /**********************************************************/
    protected static double d2Pd_dTV(double t, double v) {
        double[] x;
        double a1, a2, a3, y;
        x = new double[3];
        int mu, nu;

        y = SY(t);
        // 26.803312598889303 is 1/0.03730882130000002. In x[1] the minus signs from dy/dt and from
        // d(v^-nu)/dv cancel, while x[2] keeps only the one from dy/dt.
        x[0] = 26.803312598889303;
        a1 = 0.00000e+0;
        for (mu = 3; mu <= 4; mu++)
            for (nu = 0; nu <= 4; nu++) {
                a2 = mu * nu * D_[mu][nu];
                a3 = pow(y, mu - 1) * pow(v, (-nu - 1));
                a1 += a2 * a3;
            }
        x[1] = a1;
        a1 = -32.00000 * pow(y, 31.00000);
        a2 = 0.00000e+0;
        for (nu = 0; nu <= 2; nu++)
            a2 += nu * D_[5][nu] * pow(v, nu - 1);
        x[2] = a1 * a2;

        return x[0] * (x[1] + x[2]);
    }

    /**********************************************************/
    /*  ２次偏微分値    Ｐ０ｄ＿ＶＶ                          */
    /**********************************************************/
    protected static double d2Pd_dV2(double t, double v) {
        double[] x;
        double a1, a2, y;
        x = new double[2];
        int mu, nu;

        // Only v is differentiated: v^-nu gives nu(nu+1)v^(-nu-2) and v^nu gives nu(nu-1)v^(nu-2),
        // so no scale factor appears.
        y = SY(t);
        a1 = 0.00000e+0;
        for (mu = 3; mu <= 4; mu++)
            for (nu = 0; nu <= 4; nu++) {
                a2 = (nu + 1) * nu * D_[mu][nu];
                a1 += a2 * pow(y, mu) * pow(v, (-nu - 2));
            }
        x[0] = a1;
        a1 = pow(y, 32.00000);

        a2 = 0.00000e+0;
        for (nu = 0; nu <= 2; nu++)
            a2 += (nu - 1) * nu * D_[5][nu] * pow(v, (nu - 2));
        x[1] = a1 * a2;

        return x[0] + x[1];
    }

    /**********************************************************/
    /*  その他の関数等                                        */
    /**********************************************************/

    /******************************************************/
    /*  線形項係数                                        */
    /******************************************************/
    protected static double a1(double t) {
        // Returns the same constant for every t; the enthalpy functions cancel it, while the
        // entropy functions subtract it.
        return 5.8263083704775306e-08;
    }

    /******************************************************/
    /*  常数項係数                                        */
    /******************************************************/
    protected static double a0(double t) {
        // Constant offset that ends up in every enthalpy value, independent of t.
        return -1.7062725278984403e-06;
    }

    /**********************************************************/
    /*  ｅｘｐ（ＢＭＸ）関数                                  */
    /*  （ＮＷ用）                                            */
    /**********************************************************/
    protected static double FX(double t) {
        // Equals 1 at t = 1; its t-derivative, -SB[0][0]·FX(t), is what dBdT and cpt_2_ use.
        return exp(SB[0][0] * (1.00000 - t));

    }

    /**********************************************************/
    /*  ＳＹ関数 （１－ｔ）の無次元化                         */
    /**********************************************************/
    protected static double SY(double t) {
        // Zero at t = 1 and positive below it; the divisor is why every D derivative carries a
        // 1/0.0373… factor.
        return (1.00000 - t) / 0.03730882130000002;
    }

    /**********************************************************/
    /*  係数Ｙ                                                */
    /**********************************************************/
    protected static double FY(double t) {
        // Y = 1 - SA[1]t² - SA[2]t^-6; FYD and FYDD are its first and second derivatives and must
        // stay consistent with it.
        return 1.00000 - SA[1] * (t * t) - SA[2] * pow(t, -6.00000);
    }

    /**********************************************************/
    /*  係数Ｙの１次導関数                                    */
    /**********************************************************/
    protected static double FYD(double t) {
        return -2.00000 * SA[1] * t + 6.00000 * SA[2] * pow(t, -7.00000);
    }

    /**********************************************************/
    /*  係数Ｙの２次導関数                                    */
    /**********************************************************/
    protected static double FYDD(double t) {
        return -2.00000 * SA[1] - 42.00000 * SA[2] * pow(t, -8.00000);
    }

    /**********************************************************/
    /*  係数Ｚ                                                */
    /**********************************************************/
    protected static double FZ(double p, double t) {
        double Y = FY(t);
        // Z = sqrt(D) + Y with D = SA[3]Y² - 2SA[4]t + 2SA[5]p; Math.pow of a negative D returns
        // NaN.
        return pow(SA[3] * Y * Y - SA[4] * 2.00000 * t + SA[5] * 2.00000
                * p, 0.50000e+0)
                + Y;
    }

    /**********************************************************/
    /*  係数Ｚの温度による１次導関数                          */
    /**********************************************************/
    protected static double FZD(double p, double t) {
        double d1, d2;

        // dZ/dt = Y' + (SA[3]YY' - SA[4])/sqrt(D), with D the same radicand as in FZ.
        d1 = SA[3] * FY(t) * FY(t) - SA[4]
                * 2.00000 * t + SA[5] * 2.00000 * p;
        d2 = SA[3] * FY(t) * FYD(t) - SA[4];
        return FYD(t) + pow(d1, -0.50000e+0) * d2;
    }

    /**********************************************************/
    /*  係数Ｚの温度による２次導関数                          */
    /**********************************************************/
    protected static double FZDD(double p, double t) {
        double d1, d2, s1, s2, s3;

        // Differentiates (SA[3]YY' - SA[4])·D^-1/2 once more. The product rule gives SA[3](Y'² +
        // YY'')·D^-1/2, and since dD/dt = 2(SA[3]YY' - SA[4]) the second part is minus that
        // bracket squared times D^-3/2; d1 and d2 are the same radicand.
        s1 = FYDD(t);
        d1 = SA[3] * FY(t) * FY(t) - 2.00000 * SA[4]
                * t + 2.00000 * SA[5] * p;
        s2 = SA[3] * pow(d1, -0.50000)
                * (FYD(t) * FYD(t) + FY(t) * FYDD(t));
        d2 = SA[3] * FY(t) * FY(t) - 2.00000 * SA[4]
                * t + 2.00000 * SA[5] * p;
        s3 = pow(SA[3] * FY(t) * FYD(t) - SA[4],
                2.00000)
                * pow(d2, -1.50000);
        return s1 + s2 - s3;
    }

    /**********************************************************/
    /**********************************************************/
    /*    輸送特性の計算式                                *****/
    /**********************************************************/
    /**********************************************************/

    /**********************************************************/
    /*  熱伝導率                                              */
    /**********************************************************/
    protected static double u_td_ind_(double tSI, double dSI) throws StmException {
        // Scales SI temperature and density by fixed divisors and sums three dimensionless parts.
        // ram[0] depends on t only and ram[1] on density only, while ram[2] depends on both and
        // branches at t = 1; the final ×1.0 leaves the sum unscaled.
        double t, d1, dc, dT, Q, R;
        double[] ram;
        double[] a, b, d, C, B;
        double tmp, tmp1, tmp2, tmp3, tmp4;
        double ramdaSI;

        // ***** INPUT *****************************************
        t = tSI / 6.47300000e+2;
        d1 = dSI / (3.17700000e+2 * 1.00000000e+0);
        // *****************************************************
        ram = new double[3];
        a = new double[4];
        a[0] = 1.02811000e-2;
        a[1] = 2.99621000e-2;
        a[2] = 1.56146000e-2;
        a[3] = -4.22464000e-3;
        b = new double[3];
        b[0] = -3.97070000e-1;
        b[1] = 4.00302000e-1;
        b[2] = 1.06000000e+0;
        d = new double[5];
        d[0] = 0.00000000e+0;
        d[1] = 7.01309000e-2;
        d[2] = 1.18520000e-2;
        d[3] = 1.69937000e-3;
        d[4] = -1.02000000e+0;
        B = new double[3];
        B[0] = 0.00000000e+0;
        B[1] = -1.71587000e-1;
        B[2] = 2.39219000e+0;
        C = new double[7];
        C[0] = 0.00000000e+0;
        C[1] = 6.42857000e-1;
        C[2] = -4.11717000e+0;
        C[3] = -6.17937000e+0;
        C[4] = 3.08976000e-3;
        C[5] = 8.22994000e-2;
        C[6] = 1.00932000e+1;
        // ************ 基準物性値の計算（無次元） *************
        try {
            tmp = 0.00000000e+0;
            for (int i = 0; i <= 3; i++)
                tmp += a[i] * Math.pow(t, i);
            ram[0] = Math.sqrt(t) * tmp;
            // ************* 通常域の計算（無次元） ****************
            tmp = B[1] * Math.pow(B[2] + d1, 2.0e+0);
            ram[1] = b[0] + b[1] * d1 + b[2] * Math.exp(tmp);
            //*** 臨界付近の挙動 ***
            tmp1 = d[1] / Math.pow(t, 10.00000) + d[2];
            tmp2 = Math.pow(d1, 1.80000)
                    * Math.exp(C[1] * (1.0 - Math.pow(d1, 2.8e+0)));
            // dT is at least C[4] > 0, so the divisions below never hit zero. At t = 1, dT =
            // 0.00308976 and dc = 1/dT ≈ 323.6; below t = 1, dc uses C[6]/dT^0.6 instead.
            dT = Math.abs(t - 1.00000) + C[4];
            if (t >= 1.00000)
                dc = 1.00000 / dT;
            else
                dc = C[6] / Math.pow(dT, 0.6e+0);
            Q = 2.00000 + C[5] / Math.pow(dT, 0.60000);
            R = Q + 1.00000;
            tmp3 = d[3] * dc * Math.pow(d1, Q)
                    * Math.exp(Q / R * (1 - Math.pow(d1, R)));
            // At zero density C[3]/d1^5 is -Infinity and exp gives 0; with d1^1.8 and d1^Q also 0,
            // ram[2] is 0.
            tmp = C[2] * Math.pow(t, 1.5e+0) + C[3] / Math.pow(d1, 5.0e+0);
            tmp4 = d[4] * Math.exp(tmp);
            ram[2] = tmp1 * tmp2 + tmp3 + tmp4;
        } catch (Exception e) {
            // Any exception raised in the block is reported as StmException; Math functions
            // themselves return NaN or Infinity rather than throwing.
            throw new StmException("u_td_ind()");
        }
        ramdaSI = (ram[0] + ram[1] + ram[2]) * 1.0;
        return (ramdaSI);
    }

    // 未定義（常に例外を送出する）
    protected static double u_td_sci_(double tSI, double dSI, double pSI) throws StmException {
        // ***** 基準化（No dimension) ******************
        double p = pSI / 22115e3;
        double t = tSI / 647.27e+0;
        double d = dSI / 317.763e+0;
        // **********************************************
        throw new StmException("u_td_sci : undefined");
    }

    /**********************************************************/
    /*  粘性率                                                */
    /**********************************************************/
    protected static double y_td_ind_(double tSI, double dSI) throws StmException {
        // Multiplies a t-only factor mu[0] = sqrt(t)/ΣH_i·t^-i by mu[1] = exp(d1·Σ HH[i][j](1/t -
        // 1)^i(d1 - 1)^j) and the fixed mu[2] = 1, then scales by 5.5071e-05. At t = 1, d1 = 1
        // only HH[0][0] survives, since Math.pow(0, 0) is 1, so mu[1] ≈ 1.6706, mu[0] = 1/2.355672
        // ≈ 0.4245 and the result ≈ 3.906e-5.
        double t, d1, myu;
        double myuSI;
        double[] mu;
        double[] H;
        double[][] HH;
        double z;
        // ***** 基準化（No dimension) ******************
        t = tSI / 6.4727000000000e+2;
        d1 = dSI / 317.763;
        // *********************************************
        mu = new double[3];
        H = new double[4];
        // Fixed 6×7 table; zero entries are kept so the double loop can run over every i and j.
        HH = new double[6][7];
        // ****** 基準物性値(分子論)の計算（無次元） ****
        H[0] = 1.00000;
        H[1] = 9.781970e-1;
        H[2] = 5.798290e-1;
        H[3] = -2.023540e-1;
        z = 0.00000e+0;
        for (int i = 0; i <= 3; i++)
            z += H[i] / Math.pow(t, i);
        mu[0] = Math.sqrt(t) / z;
        // *** 基準物性値(加算項)の計算（無次元） ******
        HH[0][0] = 0.51320470e+0;
        HH[0][1] = 0.21517780e+0;
        HH[0][2] = -0.28181070e+0;
        HH[0][3] = 0.17780640e+0;
        HH[0][4] = -0.41766100e-1;
        HH[0][5] = 0.00000e+0;
        HH[0][6] = 0.00000e+0;
        HH[1][0] = 0.32056560e+0;
        HH[1][1] = 0.73178830e+0;
        HH[1][2] = -1.07078600e+0;
        HH[1][3] = 0.46050400e+0;
        HH[1][4] = 0.00000e+0;
        HH[1][5] = -0.15783860e-1;
        HH[1][6] = 0.00000e+0;
        HH[2][0] = 0.00000e+0;
        HH[2][1] = 1.24104400e+0;
        HH[2][2] = -1.26318400e+0;
        HH[2][3] = 0.23403790e+0;
        HH[2][4] = 0.00000e+0;
        HH[2][5] = 0.00000e+0;
        HH[2][6] = 0.00000e+0;
        HH[3][0] = 0.00000e+0;
        HH[3][1] = 1.47678300e+0;
        HH[3][2] = 0.00000e+0;
        HH[3][3] = -4.92417900e-1;
        HH[3][4] = 1.60043500e-1;
        HH[3][5] = 0.00000e+0;
        HH[3][6] = -3.62948100e-3;
        HH[4][0] = -0.77825670e+0;
        HH[4][1] = 0.00000e+0;
        HH[4][2] = 0.00000e+0;
        HH[4][3] = 0.00000e+0;
        HH[4][4] = 0.00000e+0;
        HH[4][5] = 0.00000e+0;
        HH[4][6] = 0.00000e+0;
        HH[5][0] = 0.18854470e+0;
        HH[5][1] = 0.00000e+0;
        HH[5][2] = 0.00000e+0;
        HH[5][3] = 0.00000e+0;
        HH[5][4] = 0.00000e+0;
        HH[5][5] = 0.00000e+0;
        HH[5][6] = 0.00000e+0;
        z = 0.00000e+0;
        for (int i = 0; i <= 5; i++)
            for (int j = 0; j <= 6; j++)
                z += HH[i][j] * Math.pow((1.00000 / t - 1.0000), i)
                        * Math.pow((d1 - 1.00000), j);
        mu[1] = Math.exp(d1 * z);
        mu[2] = 1.0000e+0;
        myu = mu[0] * mu[1] * mu[2];

        // ***** 基準化（SI) *****
        myuSI = myu * 5.5071e-05;
        return (myuSI);
    }

    // 未定義（常に例外を送出する）
    protected static double y_td_sci_(double tSI, double dSI, double pSI) throws StmException {
        // ***** 基準化（No dimension) ******************
        double p = pSI / 22115e3;
        double t = tSI / 647.27e+0;
        double d = dSI / 317.763e+0;
        // **********************************************
        throw new StmException("y_td_sci : undefined");
    }

    protected static void init(double[] ss, int n) {
        // Sets the first n entries to zero; the residual and derivative routines call it before
        // accumulating with +=.
        for (int i = 0; i < n; i++) ss[i] = 0.00000;
    }

    protected static double pow(double x, double y) {
        // Thin wrappers over Math, so the formula code can call pow, log and exp unqualified.
        return Math.pow(x, y);
    }

    protected static double log(double x) {
        return Math.log(x);
    }

    protected static double exp(double x) {
        return Math.exp(x);
    }
}
