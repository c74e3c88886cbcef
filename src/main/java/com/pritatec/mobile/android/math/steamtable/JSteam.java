/*
 * Evaluates steam-property functions described by a SteamSign and stores each result back in that
 * sign. run gets the inputs from the sign's getIns, already in internal units. calc then sends the
 * function name to an inherited calculation, and setOut converts the raw result back to the
 * caller's unit system. run records success or failure in the sign's flag instead of throwing. The
 * array overload repeats this for each sign on its own.
 */
package com.pritatec.mobile.android.math.steamtable;

public class JSteam extends Fn {

    /**
     * @return succeed or not
     */
    public boolean run(SteamSign sign) {
        // Any exception here becomes flag false, whether from an unknown name, a missing array
        // element or a failing calculation, so the caller cannot tell these cases apart.
        try {
            double out = calc(sign.fn, sign.getIns());
            sign.setOut(out);
            sign.flag = true;
        } catch (Exception e) {
            sign.flag = false;
        }
        return sign.flag;
    }

    /**
     * @return succeed or not for each function
     */
    public boolean[] run(SteamSign[] signs) {
        // There is one result per sign, in the same order, and a failure at one index does not
        // stop the later ones.
        boolean[] bools = new boolean[signs.length];

        for (int i = 0; i < signs.length; i++) {
            bools[i] = run(signs[i]);
        }

        return bools;
    }

    private void Run(SteamSign[] signs) throws SteamException {
        for (int i = 0; i < signs.length; i++) {
            run(signs[i]);
        }
    }

    /**
     * This follows the same steps as run, but a failure is rethrown as a SteamException after flag
     * is cleared, so the caller learns of it by exception and not by return value.
     */
    private void Run(SteamSign sign) throws SteamException {
        try {
            double out = calc(sign.fn, sign.getIns());
            sign.setOut(out);
            sign.flag = true;
        } catch (Exception e) {
            sign.flag = false;
            throw new SteamException();
        }
    }

    /**
     * @param fn function definition
     * @param v: array of Input values
     * @return calculated Output value
     * @throws Exception
     */
    private double calc(String fn, double[] v) throws Exception {
        double res = 0;
        // The exception is built once up front, so every branch, including default, throws the
        // same "Function not found" instance.
        SteamException se = new SteamException("Function not found");

        // Names take the form output:inputs. The first character picks the output quantity, and an
        // exact string match then picks the variant. Inputs arrive in alphabetical order because
        // SteamSign reorders them, so for "h:q,s" v[0] is q and v[1] is s.
        switch (fn.charAt(0)) {
            case 'h':
                // Names with p in place of t, such as "hf:p", pass the pressure through tkp and
                // reuse the temperature function. Pairs with no direct function, such as "h:q,s",
                // first solve for t with t_qs and then call h_st with s taken from v[1].
                if (fn.equals("h:q,t")) res = h_qt(v[0], v[1]);
                else if (fn.equals("h:sx")) res = h_sx(v[0]);
                else if (fn.equals("hf:t")) res = hf_t(v[0]);
                else if (fn.equals("hg:t")) res = hg_t(v[0]);
                else if (fn.equals("hf:p")) res = hf_t(tkp(v[0]));
                else if (fn.equals("hg:p")) res = hg_t(tkp(v[0]));
                else if (fn.equals("h:p,t")) res = h_pt(v[0], v[1]);
                else if (fn.equals("h:p,s")) res = h_ps(v[0], v[1]);
                else if (fn.equals("h:s,t")) res = h_st(v[0], v[1]);
                else if (fn.equals("h:p,q")) res = h_pq(v[0], v[1]);
                else if (fn.equals("h:p,v")) res = h_pv(v[0], v[1]);
                else if (fn.equals("h:t,v")) res = h_tv(v[0], v[1]);
                else if (fn.equals("h:q,s")) res = h_st(v[1], t_qs(v[0], v[1]));
                else if (fn.equals("h:q,v")) res = h_tv(t_qv(v[0], v[1]), v[1]);
                else throw se;
                break;
            case 'p':
                // "p:q,t" uses only the temperature in v[1] and ignores v[0]. The single-property
                // names below first turn their input into a temperature and then pass it to pkt.
                if (fn.equals("p:tk")) res = pkt(v[0]);
                else if (fn.equals("p:q,t")) res = pkt(v[1]);
                else if (fn.equals("p:tl")) res = plt(v[0]);
                else if (fn.equals("p:sx")) res = pkt(t_sx(v[0]));
                else if (fn.equals("p:sf")) res = pkt(t_sf(v[0]));
                else if (fn.equals("p:sg")) res = pkt(t_sg(v[0]));
                else if (fn.equals("p:hf")) res = pkt(t_hf(v[0]));
                else if (fn.equals("p:vf")) res = pkt(t_vf(v[0]));
                else if (fn.equals("p:vg")) res = pkt(t_vg(v[0]));
                else if (fn.equals("p:s,t")) res = p_st(v[0], v[1]);
                else if (fn.equals("p:h,s")) res = p_hs(v[0], v[1]);
                else if (fn.equals("p:t,v")) res = p_tv(v[0], v[1]);
                else if (fn.equals("p:h,q")) res = p_hq(v[0], v[1]);
                else if (fn.equals("p:q,s")) res = pkt(t_qs(v[0], v[1]));
                else if (fn.equals("p:q,v")) res = p_tv(t_qv(v[0], v[1]), v[1]);
                else throw se;
                break;
            case 's':
                // "s:h,q" first derives a pressure from h and q with p_hq, then evaluates s_hp
                // with the original h.
                if (fn.equals("sf:t")) res = sf_t(v[0]);
                else if (fn.equals("sg:t")) res = sg_t(v[0]);
                else if (fn.equals("sf:p")) res = sf_t(tkp(v[0]));
                else if (fn.equals("sg:p")) res = sg_t(tkp(v[0]));
                else if (fn.equals("s:q,t")) res = s_qt(v[0], v[1]);
                else if (fn.equals("s:p,t")) res = s_pt(v[0], v[1]);
                else if (fn.equals("s:h,p")) res = s_hp(v[0], v[1]);
                else if (fn.equals("s:p,q")) res = s_pq(v[0], v[1]);
                else if (fn.equals("s:p,v")) res = s_pv(v[0], v[1]);
                else if (fn.equals("s:t,v")) res = s_tv(v[0], v[1]);
                else if (fn.equals("s:h,q")) res = s_hp(v[0], p_hq(v[0], v[1]));
                else if (fn.equals("s:q,v")) res = s_tv(t_qv(v[0], v[1]), v[1]);
                else throw se;
                break;
            case 'v':
                if (fn.equals("vf:t")) res = vf_t(v[0]);
                else if (fn.equals("vg:t")) res = vg_t(v[0]);
                else if (fn.equals("vf:p")) res = vf_t(tkp(v[0]));
                else if (fn.equals("vg:p")) res = vg_t(tkp(v[0]));
                else if (fn.equals("v:sx")) res = v_sx(v[0]);
                else if (fn.equals("v:p,t")) res = v_pt(v[0], v[1]);
                else if (fn.equals("v:q,t")) res = v_qt(v[0], v[1]);
                else if (fn.equals("v:s,t")) res = v_st(v[0], v[1]);
                else if (fn.equals("v:h,p")) res = v_hp(v[0], v[1]);
                else if (fn.equals("v:p,q")) res = v_pq(v[0], v[1]);
                else if (fn.equals("v:p,s")) res = v_ps(v[0], v[1]);
                else if (fn.equals("v:h,s")) res = v_hs(v[0], v[1]);
                else if (fn.equals("v:h,q")) res = v_hp(v[0], p_hq(v[0], v[1]));
                else if (fn.equals("v:q,s")) res = v_st(v[1], t_qs(v[0], v[1]));
                else throw se;
                break;
            case 't':
                // "t:p,q" shares the single-input path with "t:pk", so the quality in v[1] does
                // not affect the result.
                if (fn.equals("t:pk") || fn.equals("t:p,q")) res = tkp(v[0]);
                else if (fn.equals("t:pl")) res = tlp(v[0]);
                else if (fn.equals("t:sx")) res = t_sx(v[0]);
                else if (fn.equals("t:sf")) res = t_sf(v[0]);
                else if (fn.equals("t:sg")) res = t_sg(v[0]);
                else if (fn.equals("t:hf")) res = t_hf(v[0]);
                else if (fn.equals("t:vf")) res = t_vf(v[0]);
                else if (fn.equals("t:vg")) res = t_vg(v[0]);
                else if (fn.equals("t:p,s")) res = t_ps(v[0], v[1]);
                else if (fn.equals("t:p,v")) res = t_pv(v[0], v[1]);
                else if (fn.equals("t:h,p")) res = t_hp(v[0], v[1]);
                else if (fn.equals("t:h,s")) res = t_hs(v[0], v[1]);
                else if (fn.equals("t:h,q")) res = t_hq(v[0], v[1]);
                else if (fn.equals("t:q,s")) res = t_qs(v[0], v[1]);
                else if (fn.equals("t:q,v")) res = t_qv(v[0], v[1]);
                else throw se;
                break;
            case 'q':
                if (fn.equals("q:s,t")) res = q_st(v[0], v[1]);
                else if (fn.equals("q:p,s")) res = q_ps(v[0], v[1]);
                else if (fn.equals("q:h,p")) res = q_hp(v[0], v[1]);
                else if (fn.equals("q:p,t")) res = q_pt(v[0], v[1]);
                else if (fn.equals("q:p,v")) res = q_pv(v[0], v[1]);
                else if (fn.equals("q:t,v")) res = q_tv(v[0], v[1]);
                else if (fn.equals("q:h,s")) res = q_hs(v[0], v[1]);
                else throw se;
                break;
            case 'r':
                // Region numbers come back as int and widen to double. setOut leaves results of
                // 'r' functions unconverted, so the caller sees the plain region number.
                if (fn.equals("r:p,t")) res = Region.pt(v[0], v[1]);
                else if (fn.equals("r:s,t")) res = Region.st(v[0], v[1]);
                else if (fn.equals("r:p,s")) res = Region.ps(v[0], v[1]);
                else if (fn.equals("r:h,p")) res = Region.hp(v[0], v[1]);
                else if (fn.equals("r:h,s")) res = Region.hs(v[0], v[1]);
                else if (fn.equals("r:p,v")) res = Region.pv(v[0], v[1]);
                // An unmatched "r:" name throws like the other branches.
                else throw se;
                break;
            default:
                throw se;
        }

        // A first character outside h, p, s, v, t, q, r throws through the default branch.
        return res;
    }
}
