package com.pritatec.mobile.android.math.steamtable;

import com.pritatec.mobile.android.gen.math.Bisect;
import com.pritatec.mobile.android.gen.math.MathException;
import com.pritatec.mobile.android.gen.math.Searching;
import com.pritatec.mobile.android.math.steamtable.base.Fd;
import com.pritatec.mobile.android.math.steamtable.base.IterF;

/**
 * Base steam functions
 */
public class Fn extends Fd {
    
    /**
     * Prefix for SteamException messages so a failure names its method, e.g. "Fn:sf_t".
     */
    public static final String Class = "Fn:";

    /**
     * Near-critical switch points in reduced units. Index 1 is the critical point (stv_3 and
     * htv_3 at t = v = 1); index 0 is where the liquid line (spt/vpt/hpt_4 at pkt(t)) and index 2
     * where the vapour line (spt/vpt/hpt_3 at pkt(t)) give way to a straight line up to it. Fd's
     * root search keeps liquid and vapour apart only up to t = 0.9985, hence t = 0.998.
     */
    static final double[] Tmp = {0.998, 1.0, 0.998};
    static final double[] Smp = {38.98595665, 41.01326185, 43.08815314};
    static final double[] Vmp = {0.7797959607, 1.0, 1.306815861};
    static final double[] Hmp = {28.01470519, 30.05363793, 32.10886598};
    

    /**
     * Return quality from temperature and specific entropy
     *
     * @param s
     * @param t
     * @return <em>x</em> quality
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double q_st(double s, double t) throws SteamException {
        double x;
        //get a region reference
        int reg = Region.st(s, t);

        // Codes 1 to 4 return a value just outside [0, 1], -1e-9 for codes 1 and 4 and 1.000000001
        // for codes 2 and 3, so a single-phase state is never confused with a saturated end point
        // at exactly 0 or 1.
        switch (reg) {
            case 1:
                //subcooled
                x = -1.e-9;
                break;
            case 2:
                //superheat
                x = 1.000000001;
                break;
            case 3:
                //superheat
                x = 1.000000001;
                break;
            case 4:
                //subcooled
                x = -1.e-9;
                break;
            default:
                // Any other region code is treated as two-phase and interpolated by entropy
                // between the two saturation curves at t; e.g. sf 1.0, sg 3.0 and s 2.5 give x =
                // 1.5 / 2.0 = 0.75.
                x = (s - sf_t(t)) / (sg_t(t) - sf_t(t));
                break;
        }
        return x;
    }

    /**
     * Return quality from pressure and specific entropy
     *
     * @param p Pressure <em>MPa</em>
     * @param s Specific Entropy <em>kJ/kg K</em>
     * @return <em>x</em> quality
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double q_ps(double p, double s) throws SteamException {
        double x;
        //get a region reference
        int reg = Region.ps(p, s);

        switch (reg) {
            case 1:
                x = -1.e-9;
                break;
            case 2:
                x = 1.000000001;
                break;
            case 3:
                x = 1.000000001;
                break;
            case 4:
                x = -1.e-9;
                break;
            default:
                // In the two-phase case the temperature follows from pressure alone through tkp,
                // and the entropy interpolation is done at that temperature.
                double t = tkp(p);
                x = (s - sf_t(t)) / (sg_t(t) - sf_t(t));
                break;
        }
        return x;
    }

    /**
     * Return quality from pressure and temperature
     *
     * @param p Pressure <em>MPa</em>
     * @param t Temperature <em>Kelvin</em>
     * @return <em>x</em> quality
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double q_pt(double p, double t) throws SteamException {
        double x;
        //get a region reference
        int reg = Region.pt(p, t);

        // Pressure and temperature alone cannot fix a quality in the two-phase region, so only
        // single-phase codes give a result and every other code throws.
        switch (reg) {
            case 1:
                x = -1.e-9;
                break;
            case 2:
                x = 1.000000001;
                break;
            case 3:
                x = 1.000000001;
                break;
            case 4:
                x = -1.e-9;
                break;
            default:
                throw new SteamException();
        }
        return x;
    }

    /**
     * Return quality from pressure and enthalpy
     *
     * @param h Enthalpy. <em>kJ/kg</em>
     * @param p Pressure. <em>MPa</em>
     * @return <em>x</em> quality
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double q_hp(double h, double p) throws SteamException {
        double x;
        //get a region reference
        int reg = Region.hp(h, p);

        switch (reg) {
            case 1:
                x = -1.e-9;
                break;
            case 2:
                x = 1.000000001;
                break;
            case 3:
                x = 1.000000001;
                break;
            case 4:
                x = -1.e-9;
                break;
            default:
                // As in q_ps, the temperature comes from tkp(p); the interpolation here is by
                // enthalpy.
                double t = tkp(p);
                x = (h - hf_t(t)) / (hg_t(t) - hf_t(t));
                break;
        }
        return x;
    }

    /**
     * Return quality from enthalpy and specific entropy
     *
     * @param h Enthalpy. <em>kJ/kg</em>
     * @param s Specific Entropy <em>kJ/kg K</em>
     * @return <em>x</em> quality
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double q_hs(double h, double s) throws SteamException {
        double x;
        //get a region reference
        int reg = Region.hs(h, s);

        // Only codes 1, 2, 5 and 6 are handled here; 3, 4 and any other code throw, unlike the
        // other q_ functions.
        if (reg == 2)
            x = 1.000000001;
        else if (reg == 1)
            x = -1.e-9;
        else if (reg == 5 || reg == 6) {
            // Order matters: the pressure is solved from h and s first, tkp turns it into a
            // temperature, and q_st then repeats the region lookup from s and that temperature.
            x = q_st(s, tkp(p_hs(h, s)));
        } else
            throw new SteamException();
        return x;
    }

    /**
     * Return quality from temperature and specific volume
     *
     * @param v Specific volume. <em>m^3 / kg</em>
     * @param t Temperature. <em>Kelvin</em>
     * @return <em>x</em> quality
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double q_tv(double t, double v) throws SteamException {
        double x;
        //get a region reference
        int reg = Region.tv(t, v);

        switch (reg) {
            case 1:
                x = -1.e-9;
                break;
            case 2:
                x = 1.000000001;
                break;
            case 3:
                x = 1.000000001;
                break;
            case 4:
                x = -1.e-9;
                break;
            default:
                // Volume interpolation; e.g. vf 0.001, vg 0.101 and v 0.051 give x = 0.05 / 0.1 =
                // 0.5.
                x = (v - vf_t(t)) / (vg_t(t) - vf_t(t));
                break;
        }
        return x;
    }

    /**
     * Return quality from pressure and specific volume
     *
     * @param p Pressure. <em>MPa</em>
     * @param v Specific volume. <em>m^3 / kg</em>
     * @return <em>x</em> quality
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double q_pv(double p, double v) throws SteamException {
        // The temperature must be found first because q_tv takes t and v, and its region lookup is
        // by (t, v), not (p, v).
        double t = t_pv(p, v);
        return q_tv(t, v);
    }

    /**
     * Return specific entropy from quality and temperature
     *
     * @param x Quality
     * @param t Temperature <em>Kelvin</em>
     * @return <em>s</em> Specific Entropy <em>kJ/kg K</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double s_qt(double x, double t) throws SteamException {
        double s;
        // Clamping maps the out-of-range markers from the q_ functions onto the curve end points,
        // so -1e-9 yields exactly sf_t(t) and 1.000000001 exactly sg_t(t).
        if (x > 1.0)
            x = 1.0;
        else if (x < 0.0)
            x = 0.0;

        // Any failure in sf_t or sg_t, including a temperature outside their ranges, is rethrown
        // as a SteamException tagged "Fn:s_qt".
        try {
            s = sf_t(t) + (sg_t(t) - sf_t(t)) * x;
        } catch (Exception e) {
            throw new SteamException(Class + "s_qt");
        }
        return s;
    }

    /**
     * Return specific volume from quality and temperature
     *
     * @param x Quality
     * @param t Temperature <em>Kelvin</em>
     * @return <em>v</em> Volume. <em>m^3 / kg</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double v_qt(double x, double t) throws SteamException {
        double v;
        // Same clamp as s_qt, so a marker quality returns vf_t(t) or vg_t(t) exactly.
        if (x > 1.0)
            x = 1.0;
        else if (x < 0.0)
            x = 0.0;

        try {
            v = vf_t(t) + (vg_t(t) - vf_t(t)) * x;
        } catch (Exception e) {
            throw new SteamException(Class + "v_qt");
        }
        return v;
    }

    /**
     * Return enthalpy from quality and temperature
     *
     * @param x Quality
     * @param t Temperature <em>Kelvin</em>
     * @return <em>h</em> Enthalpy. <em>kJ/kg</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double h_qt(double x, double t) throws SteamException {
        double h;

        // Same clamp as s_qt, so a marker quality returns hf_t(t) or hg_t(t) exactly.
        if (x > 1.0)
            x = 1.0;
        else if (x < 0.0)
            x = 0.0;

        try {
            h = hf_t(t) + (hg_t(t) - hf_t(t)) * x;
        } catch (Exception e) {
            throw new SteamException(Class + "h_qt");
        }
        return h;
    }

    /**
     * Return temperature from specific entropy on the saturation line
     *
     * @param s Specific Entropy. <em>kJ/kg K</em>
     * @return <em>t</em> Temperature. <em>Kelvin</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double t_sx(double s) throws SteamException {
        double t;
        try {
            // Entropy at or below Smp[1] is solved on the sf_t curve and anything above on the
            // sg_t curve; Smp[1] is where the straight-line segments of both sf_t and sg_t end.
            if (s <= Smp[1])
                t = t_sf(s);
            else
                t = t_sg(s);
        } catch (Exception e) {
            throw new SteamException(Class + "t_sx");
        }
        return t;
    }

    /**
     * enthalpy from specific entropy on the saturation line
     *
     * @param s Specific Entropy. <em>kJ/kg K</em>
     * @return <em>h</em> Enthalpy. <em>kJ/kg</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double h_sx(double s) throws SteamException {
        double h, t;
        try {
            // t_sx solves the temperature on the chosen curve; hf_t or hg_t then evaluates that
            // same curve at it.
            t = t_sx(s);
            if (s < Smp[1])
                h = hf_t(t);
            else
                h = hg_t(t);
        } catch (Exception e) {
            throw new SteamException(Class + "h_sx");
        }
        return h;
    }
    
    /**
     * Return specific volume from entropy
     * @param s Specific Entropy. <em>kJ/kg K</em>
     * @return Specific Volume. <em>m^3 / kg</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double v_sx(double s) throws SteamException {
        double v, t;
        try {
            t = t_sx(s);
            if (s < Smp[1])
                v = vf_t(t);
            else
                v = vg_t(t);
        } catch (Exception e) {
            throw new SteamException(Class + "v_sx");
        }
        return v;
    }
    
    /**
     * Return temperature from specific entropy in liquid region
     * @param s Specific Entropy. <em>kJ/kg K</em>
     * @return Temperature. <em>Kelvin</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double t_sf(double s) throws SteamException {
    double Tmin,Tmax;
    IterF f;
    Searching method;
     
    // The search bracket is one of two temperature ranges split at 0.9626911787; an entropy above
    // the spt_1 value at the split temperature selects the upper range up to 1.0.
    if (s > spt_1(pkt(0.9626911787),0.9626911787)) {
      Tmin = 0.9626911787;
      Tmax = 1.0;
    }
    else {
      Tmin = 0.4219990731;
      Tmax = 0.9626911787;
    }
    
    // define iteration variable
    f = new IterF("sf_t",0.000000001);
    
    // define search object
    try {
        method = new Bisect(f);
        // A MathException from the search becomes a SteamException tagged "Fn:t_sf".
        double t = method.search(s, Tmin, Tmax);
        return t;
    } catch (MathException e) {
        throw new SteamException(Class + "t_sf");
    } 
  }
    
    /**
     * Return temperature from specific entropy for wet or superheated steam
     * @param s Specific Entropy. <em>kJ/kg K</em>
     * @return Temperature. <em>Kelvin</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double t_sg(double s) throws SteamException {
    double Tmin,Tmax;
    IterF f;
    Searching method;
    
    // The reverse of t_sf: an entropy below the spt_2 value at the split temperature selects the
    // upper range from 0.9626911787 to 1.0.
    if(s < spt_2(pkt(0.9626911787),0.9626911787)) {
      Tmin = 0.9626911787;
      Tmax = 1.0;
    }
    else {
      Tmin = 0.4219990731;
      Tmax = 0.9626911787;
    }
    
    f = new IterF("sg_t",0.000000001);
    try {
        method = new Bisect(f);
        double t = method.search(s, Tmin, Tmax);
        return t;
    } catch (MathException e) {
        throw new SteamException(Class + "t_sg");
    }
  }
    
    /**
     * Return temperature from specific volume for wet or superheated steam
     * @param v Specific Volume. <em>m^3 / kg</em>
     * @return Temperature. <em>Kelvin</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double t_vg(double v) throws SteamException {
    double Tmin,Tmax;
    IterF f;
    Searching method;
    
    // Same reversed test as t_sg, using volume: a volume below the vpt_2 value at the split
    // temperature selects the upper range.
    if(v < vpt_2(pkt(0.9626911787),0.9626911787)) {
      Tmin = 0.9626911787;   
      Tmax = 1.0;
    }
    else {
      Tmin = 0.4219990731;
      Tmax = 0.9626911787;
    }

    f = new IterF("vg_t",0.000000001);
    
    try {
        method = new Bisect(f);
        double t = method.search(v, Tmin, Tmax);
        return t;
    } catch (MathException e) {
        throw new SteamException(Class + "t_vg");
    }
    
  }
    
    /**
     * Return specific entropy from temperature in liquid and superheated region
     * @param t Temperature. <em>Kelvin</em>
     * @return s Specific Entropy. <em>kJ/kg K</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double sf_t(double t) throws SteamException {
    double s;
     try {
        // Three ranges: spt_1 up to 0.9626911787, spt_4 up to Tmp[0], then a straight line up to
        // 1.0; a temperature below 0.4219990731 or above 1.0 throws. The line passes through
        // (Tmp[1], Smp[1]), so t = Tmp[1] returns Smp[1] and t = Tmp[0] returns Smp[0].
        if ((t >= 0.4219990731) && (t <= 0.9626911787))
          s = spt_1(pkt(t),t);
        else if ((t > 0.9626911787) && (t <= Tmp[0]))
          s = spt_4(pkt(t),t);
        else if ((t > Tmp[0]) && (t <= 1.0))
        // linear interpolation
          s = (Smp[1] - Smp[0])/(Tmp[1] - Tmp[0]) * (t - Tmp[1]) + Smp[1];
        else
            throw new SteamException();
    } catch (Exception e) {
        // The inner SteamException for an out-of-range t is caught here as well, so every failure
        // carries the tag "Fn:sf_t".
        throw new SteamException(Class + "sf_t");
    }
    return s;
  }
    
    /**
     * Return specific volume from temperature in liquid and superheated region
     * @param t Temperature. <em>Kelvin</em>
     * @return v Specific Volume. <em>m^3 / kg</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double vf_t(double t) throws SteamException {
    double v;
    try {
        if((t >= 0.4219990731) && (t <= 0.9626911787))
          v = vpt_1(pkt(t),t);
        else if ((t > 0.9626911787) && (t <= Tmp[0]))
          v = vpt_4(pkt(t),t);
        else if ((t > Tmp[0]) && (t <= 1.0))
          v = (Vmp[1] - Vmp[0])/(Tmp[1] - Tmp[0]) * (t - Tmp[1]) + Vmp[1];
        else
            throw new SteamException();
    } catch (Exception e) {
       throw new SteamException(Class + "vf_t");
    }
    return v;
   }
    
    /**
     * Return enthalpy from temperature in liquid and superheated region
     * @param t Temperature. <em>Kelvin</em>
     * @return h Enthalpy. <em>kJ/kg</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double hf_t(double t)  throws SteamException {
    double h;
    try {
      if ((t >= 0.4219990731) && (t <= 0.9626911787))
        // Region 1
        h = hpt_1(pkt(t),t);
      else if ((t > 0.9626911787) && (t <= Tmp[0]))
        // Region 4
        h = hpt_4(pkt(t),t);
      else if ((t > Tmp[0]) && (t <= 1.0))
        // linear interpolation
        h = (Hmp[1] - Hmp[0])/(Tmp[1] - Tmp[0]) * (t - Tmp[1]) + Hmp[1];
      else
          throw new SteamException();
    } catch (Exception e) {
        throw new SteamException(Class + "hf_t");
    }
    return h;
  }
    
    /**
     * Return specific entropy from temperature in saturated steam region
     * @param t Temperature. <em>Kelvin</em>
     * @return s Specific Entropy. <em>kJ /kg K</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double sg_t(double t)  throws SteamException {
    double s;
    try {
         // Same layout as sf_t, but the middle branch runs up to Tmp[2] and the line uses points 2
         // and 1, so both curves end at index 1 of the tables.
         if ((t >= 0.4219990731) && (t <= 0.9626911787))
        // Region 2
         s = spt_2(pkt(t),t);
       else if ((t > 0.9626911787) && (t <= Tmp[2])) 
         // Region 3
         s = spt_3(pkt(t),t);
       else if((t > Tmp[2]) && (t <= 1.0))
         // linear interpolation
         s = (Smp[1] - Smp[2])/(Tmp[1] - Tmp[2]) * (t - Tmp[1]) + Smp[1];
       else
         throw new SteamException();
    } catch (Exception e) {
        throw new SteamException(Class + "sg_t");
    }
    return s;
  }
    
    /**
     * Return specific volume from temperature in saturated steam region
     * @param t Temperature. <em>Kelvin</em>
     * @return v Specific Volume. <em>m^3 /kg</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double vg_t(double t) throws SteamException {
    double v;
    try {
        if ((t >= 0.4219990731) && (t <= 0.9626911787))
      // Region 2
      v = vpt_2(pkt(t),t);
    else if ((t > 0.9626911787) && (t <= Tmp[2])) 
      // Region 3
      v = vpt_3(pkt(t),t);
    else if ((t > Tmp[2]) && (t <= 1.0))
      // linear interpolation
      v = (Vmp[1] - Vmp[2])/(Tmp[1] - Tmp[2]) * (t - Tmp[1]) + Vmp[1];
    else
        throw new SteamException();
    } catch (Exception e) {
        throw new SteamException(Class + "vg_t");
    }
    return v;
  }
    
    /**
     * Return enthalpy from temperature in saturated steam region
     * @param t Temperature. <em>Kelvin</em>
     * @return h Enthalpy. <em>kJ/kg</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     *
     */
    public static double hg_t(double t) throws SteamException {
    double h;
    try {
      if ((t >= 0.4219990731) && (t <= 0.9626911787))
        // Region 2
        h = hpt_2(pkt(t),t);
      else if ((t > 0.9626911787) && (t <= Tmp[2])) 
          // Region 3
        h = hpt_3(pkt(t),t);
      else if ((t > Tmp[2]) && (t <= 1.0))
        // linear interpolation
        h = (Hmp[1] - Hmp[2])/(Tmp[1] - Tmp[2]) * (t - Tmp[1]) + Hmp[1];
      else
          throw new SteamException();
    } catch (Exception e) {
        throw new SteamException(Class + "hg_t");
    }
    return h;
  }
    
    /**
     * Return purpose function: temperature from enthalpy in liquid steam
     * @param h Enthalpy. <em>kJ/kg</em>
     * @return t Temperature. <em>Kelvin</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double t_hf(double h) throws SteamException {
    double Tmin,Tmax,t;
    IterF f;
    Searching method;
    
    // Bracket choice as in t_sf, but compared against the hpt_1 enthalpy at the split temperature.
    if(h > hpt_1(pkt(0.9626911787),0.9626911787)) {
      Tmin = 0.9626911787;
      Tmax = 1.0;
    }
    else {
      Tmin = 0.4219990731;
      Tmax = 0.9626911787;
    }
    
    f = new IterF("hf_t",0.000000001);
    try {
        method = new Bisect(f);
        t = method.search(h, Tmin, Tmax);
        return t;
    } catch (MathException e) {
        throw new SteamException(Class + "t_hf");
    }
  }
    
    /**
     * Return purpose function: temperature from enthalpy in wet and super heat steam region
     * @param h Enthalpy. <em>kJ/kg</em>
     * @param side 'r' searches the range below Tmean, any other value the range above it
     * @return t Temperature. <em>Kelvin</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double t_hg(double h, char side) throws SteamException { 
       double Tmin, Tmax,t, Tmean;
        IterF f;
        Searching method;
        Tmean = 0.7869810420000284;
     
        /*calculate range*/
        if (side == 'r'){
            Tmin = 0.4219990731;
            Tmax = Tmean;
        }else {
            // For any side other than 'r', the range above Tmean is split again at 0.9626911787;
            // an enthalpy below the hpt_2 value there selects 0.9626911787 to 1.0.
            if (h < hpt_2(pkt(0.9626911787), 0.9626911787)) {
                Tmin = 0.9626911787;
                Tmax = 1.0;
            } else {
                Tmin = Tmean;
                Tmax = 0.9626911787;
            }
        }
    f = new IterF("hg_t",0.000000001);
    try {
        method = new Bisect(f);
        t = method.search(h, Tmin, Tmax);
        return t;
    } catch (MathException e) {
        throw new SteamException(Class + "t_hg");
    }
  }
    
    /**
     * Return purpose function: temperature from specific volume in liquid and super heat steam region
     * @param v Specific Volume. <em>m^3 / kg</em>
     * @return t Temperature. <em>Kelvin</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double t_vf(double v) throws SteamException {
    double Tmin,Tmax,t;
    IterF f;
    Searching method;
    
    // An volume above the vpt_1 value at 0.9626911787 selects the upper temperature range.
    if(v > vpt_1(pkt(0.9626911787),0.9626911787))  {  
      Tmin = 0.9626911777;
      Tmax = 1.0;
    }
    else {
      Tmin = 0.427802200860301;
      Tmax = 0.9626911787;
    }
    
    f = new IterF("vf_t",0.000000001);
    try {
        method = new Bisect(f);
        t = method.search(v, Tmin, Tmax);
        return t;
    } catch (MathException e) {
        throw new SteamException(Class + "t_vf");
    }
  }
    
    /**
     * Return temperature from pressure and specific entropy
     * @param p Pressure. <em>MPa</em>
     * @param s Specific Entropy. <em>kJ/kg K</em>
     * @return t Temperature. <em>Kelvin</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double t_ps(double p, double s) throws SteamException{
    double t;
    
    // get a region reference
    int r = Region.ps(p,s);
    
    // Codes 1 to 4 use their own formulas; every other code, including 5 and 6, returns tkp(p)
    // without using s.
    if (r == 1)
      t = tps_1(p,s);
    else if (r == 2)
      t = tps_2(p,s);
    else if (r == 3)
      t = tps_3(p,s);
    else if (r == 4)
      t = tps_4(p,s);
    else
      t = tkp(p);
    
    return t;
  }

    /**
     * return temperature from pressure and enthalpy
     * @param h Enthalpy. <em>kJ/kg</em>
     * @param p Pressure. <em>MPa</em>
     * @return t Temperature. <em>Kelvin</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double t_hp(double h, double p) throws SteamException {
    double t;
    
    // get a region reference
    int r = Region.hp(h, p);
    
    // Every code outside 1 to 4 returns tkp(p) and ignores h.
    if (r == 1)
      t = thp_1(h, p);
    else if (r == 2)
      t = thp_2(h, p);
    else if (r == 3)
      t = thp_3(h,p);
    else if (r == 4)
      t = thp_4(h,p);
    else
      t = tkp(p);
    
    return t;
  }
    
    /**
     * return pressure from specific entropy and temperature
     * @param s Specific Entropy. <em>kJ/kg K</em>
     * @param t Temperature. <em>Kelvin</em>
     * @return p Pressure. <em>MPa</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double p_st(double s, double t) throws SteamException {
    double p;
    
    // get a region reference
    int r = Region.st(s, t);
    
    // Every code outside 1 to 4 returns pkt(t) and ignores s.
    if(r == 1)
      p = pst_1(s, t);
    else if (r == 2)
      p = pst_2(s, t);
    else if (r == 3)
      p = pst_3(s,t);
    else if (r == 4)
      p = pst_4(s,t);
    else
      p = pkt(t);
    
    return p;
  }
    
    /**
     * return enthalpy
     * @param p Pressure. <em>MPa</em>
     * @param t Temperature. <em>Kelvin</em>
     * @return h Enthalpy. <em>kJ/kg</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double h_pt(double p, double t)  throws SteamException{
    // Starting value that marks that no region branch ran; the check below throws when it is still
    // in place.
    double h = -1.0;
    
    // get a region reference
    int r = Region.pt(p, t); 

    // get the specified region if it isn't the default
    if(r == 1)
      h = hpt_1(p, t);
    else if(r == 2)
      h = hpt_2(p, t);
    else if(r == 3)
      h = hpt_3(p, t);
    else if(r == 4)
      h = hpt_4(p, t);
    if(h == -1.0)
        throw new SteamException();
    return h;
  }

    /**
     * return specific volume
     * @param p Pressure. <em>MPa</em>
     * @param t Temperature. <em>Kelvin</em>
     * @return v Specific Volume. <em>m^3 / kg</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double v_pt(double p, double t) throws SteamException {
    // Unlike h_pt there is no failure path here: every code other than 1 to 3, including 5 and 6,
    // goes to vpt_4.
    double v;
    
    // get a region reference
    int r = Region.pt(p, t); 

    // get the specified region if it isn't the default
    if(r == 1)
      v = vpt_1(p, t);
    else if(r == 2)
      v = vpt_2(p, t);
    else if(r == 3)
      v = vpt_3(p, t);
    else
      v = vpt_4(p, t);

    return v;
  }

    /**
     * return specific entropy
     * @param p Pressure. <em>MPa</em>
     * @param t Temperature. <em>Kelvin</em>
     * @return s Specific Entropy. <em>kJ/kg K</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double s_pt(double p, double t) throws SteamException {
    // As in v_pt, every code other than 1 to 3 goes to spt_4.
    double s;
    
    // get a region reference
    int r = Region.pt(p, t); 

    // get the specified region if it isn't the default
    if(r == 1)
      s = spt_1(p, t);
    else if(r == 2)
      s = spt_2(p, t);
    else if(r == 3)
      s = spt_3(p, t);
    else
      s = spt_4(p, t);

    return s;
  }

    /**
     * return specific volume
     * @param s Specific Entropy. <em>kJ/kg K</em>
     * @param t Temperature. <em>Kelvin</em>
     * @return v Specific Volume. <em>m^3 / kg</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double v_st(double s, double t) throws SteamException {
    // Stays 0 and is returned when Region.st gives a code outside 1 to 6.
    double v = 0;
    
    // get a region reference
    int r = Region.st(s, t); 

    // get the specified region if it isn't the default
    switch(r) {
      case 1:
        v = vst_1(s, t);
        break;
      case 2:
        v = vst_2(s, t);
        break;
      case 3:
        v = vst_3(s, t);
        break;
      case 4:
        v = vst_4(s, t);
        break;
      case 5:
      case 6:
        // Two-phase codes go through quality: q_st interpolates by entropy and v_qt clamps it to
        // [0, 1] before interpolating volume.
        v = v_qt(q_st(s,t),t);
        break;
    }
        
    return v;
  }
    
    /**
     * return enthalpy
     * @param s Specific Entropy. <em>kJ/kg K</em>
     * @param t Temperature. <em>Kelvin</em>
     * @return h Enthalpy. <em>kJ/kg</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double h_st(double s, double t) throws SteamException {
    // Stays 0 and is returned when Region.st gives a code outside 1 to 6.
    double h = 0;
    
    // get a region reference
    int r = Region.st(s, t); 

    // get the specified region if it isn't the default
    
    switch(r) {
      case 1:
        h = hst_1(s, t);
        break;
      case 2:
        h = hst_2(s, t);
        break;
      case 3:
        h = hst_3(s, t);
        break;
      case 4:
        h = hst_4(s, t);
        break;
      case 5:
      case 6:
        h = h_qt(q_st(s,t),t);
        break;
    }
    
    return h;
  }
    
    /**
     * return enthalpy
     * @param p Pressure. <em>MPa</em>
     * @param s Specific Entropy. <em>kJ/kg K</em>
     * @return h Enthalpy. <em>kJ/kg</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double h_ps(double p, double s) throws SteamException {
    double h = 0;
    
    // get a region reference
    int r = Region.ps(p, s); 

    		// get the specified region if it isn't the default
    switch(r) {
      case 1:
        h = hps_1(p, s);
        break;
      case 2:
        h = hps_2(p, s);
        break;
      case 3:
        h = hps_3(p, s);
        break;
      case 4:
        h = hps_4(p, s);
        break;
      case 5:
      case 6:
      	// tkp(p) gives the one temperature used both for the quality and for the enthalpy
      	// interpolation.
      	double t = tkp(p);
        h = h_qt(q_st(s,t),t);
        break;
    } 
  	
    return h;
  }
    
    /**
     * return specific volume
     * @param p Pressure. <em>MPa</em>
     * @param s Specific Entropy. <em>kJ/kg K</em>
     * @return v Volume. <em>m^3 / kg</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double v_ps(double p, double s) throws SteamException {
    double v = 0;
    
    // get a region reference
    int r = Region.ps(p, s); 

    // get the specified region if it isn't the default
    switch(r) {
      case 1:
        // Single-phase codes first get the temperature from the matching tps_ formula, then volume
        // from pressure and that temperature.
        v = vpt_1(p, tps_1(p, s));
        break;
      case 2:
        v = vpt_2(p, tps_2(p, s));
        break;
      case 3:
        v = vpt_3(p, tps_3(p,s));
        break;
      case 4:
        v = vpt_4(p, tps_4(p,s));
        break;
      case 5:
      case 6:
      	double t = tkp(p);
        v = v_qt(q_st(s,t),t);
        break;
    } 
    
    return v;
  }
    
    /**
     * return specific entropy
     * @param p Pressure. <em>MPa</em>
     * @param h Enthalpy. <em>kJ/kg</em>
     * @return s Specific Entropy. <em>kJ/kg K</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double s_hp(double h, double p) throws SteamException {
    double s = 0;
    
    // get a region reference
    int r = Region.hp(h, p); 
    
    // get the specified region if it isn't the default
    switch(r) {
      case 1:
        // Single-phase codes first get the temperature from the matching thp_ formula, then
        // entropy from pressure and that temperature.
        s = spt_1(p, thp_1(h, p));
        break;
      case 2:
        s = spt_2(p, thp_2(h, p));
        break;
      case 3:
        s = spt_3(p, thp_3(h,p));
        break;
      case 4:
        s = spt_4(p, thp_4(h,p));
        break;
      case 5:
      case 6:
        // q_hp repeats the region lookup for (h, p) and lands in its interpolation branch for the
        // same codes.
        s = s_qt(q_hp(h, p), tkp(p));
        break;
    } 
    
    return s;
  }
    
    /**
     * return specific volume
     * @param p Pressure. <em>MPa</em>
     * @param h Enthalpy. <em>kJ/kg</em>
     * @return v Specific Volume. <em>m^3 / kg</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double v_hp(double h, double p) throws SteamException {
    double v = 0;
    
    // get a region reference
    int r = Region.hp(h, p); 

    // get the specified region if it isn't the default
    switch(r) {
      case 1:
        v = vpt_1(p, thp_1(h, p));
        break;
      case 2:
        v = vpt_2(p, thp_2(h, p));
        break;
      case 3:
        v = vpt_3(p, thp_3(h,p));
        break;
      case 4:
        v = vpt_4(p, thp_4(h,p));
        break;
      case 5:
      case 6:
        v = v_qt(q_hp(h,p),tkp(p));
        break;
    } 
    
    return v;
  }
    
    /**
     * return pressure
     * @param t Temperature. <em>Kelvin</em>
     * @param v Specific Volume. <em>m^3 / kg</em>
     * @return p Pressure. <em>MPa</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double p_tv(double t, double v) throws SteamException {
    double p = 0;
    
    // get a region reference
    int r = Region.tv(t, v); 

    // get the specified region if it isn't the default
    switch(r) {
      case 1:
        p = ptv_1(t, v);
        break;
      case 2:
        p = ptv_2(t, v);
        break;
      case 3:
        p = ptv_3(t,v);
        break;
      case 4:
        p = ptv_4(t,v);
        break;
      case 5:
      case 6:
        // In the two-phase codes the pressure depends on t alone; v is not used.
        p = pkt(t);
        break;
    } 
    
    return p;
  }
    
    /**
     * return temperature
     * @param p Pressure. <em>MPa</em>
     * @param v Specific Volume. <em>m^3 / kg</em>
     * @return t Temperature. <em>Kelvin</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double t_pv(double p, double v) throws SteamException {
    double t = 0;
    
    // get a region reference
    int r = Region.pv(p, v); 

    // get the specified region if it isn't the default
    switch(r) {
      case 1:
        t = tpv_1(p, v);
        break;
      case 2:
        t = tpv_2(p, v);
        break;
      case 3:
        t = tpv_3(p,v);
        break;
      case 4:
        t = tpv_4(p,v);
        break;
      case 5:
      case 6:
        // In the two-phase codes the temperature depends on p alone; v is not used.
        t = tkp(p);
        break;
    } 
    
    return t;
  }
    
    /**
     * return temperature from enthalpy and specific entropy
     * @param h Enthalpy. <em>kJ/kg</em>
     * @param s Specific Entropy. <em>kJ/kg K</em>
     * @return t Temperature. <em>Kelvin</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double t_hs(double h, double s) throws SteamException {
    double t, p;
    
    // only regions 2 and 6 are supported
    int r = Region.hs(h, s);
    // The pressure is solved first because t_ps needs it; t_ps then repeats the region lookup from
    // (p, s).
    if((r == 2) || (r == 6)) {
      p = p_hs(h, s);
      t = t_ps(p,s);  }
    
    else 
        throw new SteamException();
    
    return t;
  }
    
    /**
     * return specific volume
     * @param h Enthalpy. <em>kJ/kg</em>
     * @param s Specific Entropy. <em>kJ/kg K</em>
     * @return v Specific Volume. <em>m^3 / kg</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double v_hs(double h, double s) throws SteamException {
    double v, p;
    
    // only regions 2 and 6 are supported
    int r = Region.hs(h, s);
    if((r == 2) || (r == 6)) {
      p = p_hs(h, s);
      // The pressure is solved first; v_ps then repeats the region lookup from (p, s).
      v = v_ps(p, s);
    } else 
      throw new SteamException();
   
    return v;
  }
    
    /**
     * return pressure
     * @param h enthalpy. <em>kJ/kg</em>
     * @param s Specific Entropy. <em>kJ/kg K</em>
     * @return p Pressure. <em>MPa</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double p_hs(double h, double s) throws SteamException {
    double p, Pmin, Pmax, sx;
    IterF f;
    Searching method;
    
    // define iteration variable
    f = new IterF("h_ps", 1, s, 0.000000001); 
    
    // upper pressure bound depends on the region
    int r = Region.hs(h, s);
    // Codes 5 and above take the upper pressure bound from pkt(t_sg(s)); code 2 uses an
    // entropy-dependent bound; any other code throws before searching.
    if(r >= 5)
      Pmax = pkt(t_sg(s));
    else if (r != 2)
      throw new SteamException();
    else {
      // For code 2 the bound is 4.52079566 when s is below the spt_2 entropy at that pressure and
      // 1.657886606, otherwise it is the pst_2 pressure for s at 1.657886606.
      sx = spt_2(4.52079566,1.657886606);
      if(s < sx)
        Pmax = 4.52079566;
      else
        Pmax = pst_2(s, 1.657886606); // modified max P
    }
    
    // The lower bound is pkt at 0.4219990731, the lowest temperature accepted by the curve
    // functions.
    Pmin = pkt(0.4219990731);
    
    // define search object
    try {
        method = new Bisect(f);
        // Both ends are moved 1e-9 inward, so the search never evaluates exactly at Pmin or Pmax.
        p = method.search(h,(Pmin + 0.000000001), (Pmax - 0.000000001));
    } catch (MathException e) {
        throw new SteamException(Class + "p_hs");
    }
   return p;
  }
    
    /**
     * return enthalpy
     * @param p Pressure. <em>MPa</em>
     * @param q Quality
     * @return h Enthalpy. <em>kJ/kg</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double h_pq(double p, double q) throws SteamException {	
    // h_qt clamps q, so a quality outside [0, 1] returns the end-point enthalpy at that pressure.
    return h_qt(q, tkp(p));
  }
    
    /**
     * return specific entropy
     * @param p Pressure. <em>MPa</em>
     * @param q Quality
     * @return s Specific Entropy. <em>kJ/kg K</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double s_pq(double p, double q) throws SteamException {
    return s_qt(q, tkp(p));
  }
    
    /**
     * return specific volume
     * @param p Pressure. <em>MPa</em>
     * @param q Quality
     * @return v Specific Volume. <em>m^3 / kg</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double v_pq(double p, double q) throws SteamException {
    return v_qt(q, tkp(p));
  }
    
    /**
     * return specific entropy
     * @param p Pressure. <em>MPa</em>
     * @param v Specific Volume. <em>m^3 / kg</em>
     * @return s Specific Entropy. <em>kJ/kg K</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double s_pv(double p, double v) throws SteamException {
    double s, t;
    
    // The temperature is solved before the region lookup; codes above 4 interpolate through the
    // quality from (t, v), the rest evaluate s_pt at the found temperature.
    t = t_pv(p,v);
    int r = Region.pv(p, v);
    if(r > 4)
      s = s_qt(q_tv(t, v), t);
    else
      s = s_pt(p, t);
    return s;
  }
    
    /**
     * return specific entropy
     * @param t Temperature. <em>Kelvin</em>
     * @param v Specific Volume. <em>m^3 / kg</em>
     * @return s Specific Entropy. <em>kJ/kg K</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double s_tv(double t, double v) throws SteamException {
    double s;
    
    int r = Region.tv(t, v);
    // Codes above 4 interpolate through the quality; the rest first solve the pressure from (t, v)
    // and then evaluate s_pt.
    if(r > 4)
      s = s_qt(q_tv(t, v), t);
    else
      s = s_pt(p_tv(t, v), t);
    return s;
  }
    
    /**
     * return enthalpy
     * @param p Pressure. <em>MPa</em>
     * @param v Specific Volume. <em>m^3 / kg</em>
     * @return h Enthalpy. <em>kJ/kg</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double h_pv(double p, double v) throws SteamException{	
    // Two chained conversions, each with its own region lookup: p and v give s, then p and s give
    // h.
    return h_ps(p, s_pv(p,v));
  }
    
    /**
     * return enthalpy
     * @param t Temperature. <em>Kelvin</em>
     * @param v Specific Volume. <em>m^3 / kg</em>
     * @return h Enthalpy. <em>kJ/kg</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double h_tv(double t, double v) throws SteamException {
    // Two chained conversions: t and v give s, then s and t give h.
    return h_st(s_tv(t,v), t);
  }
    
     /**
     * return temperature
     * @param h Enthalpy. <em>kJ/kg</em>
     * @param q Quality
     * @return t Temperature. <em>Kelvin</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double t_hq(double h, double q) throws SteamException {
    double Tmin, Tmax, t;
    IterF f;
    Searching method;
    
    // Qualities above 0.445914 are rejected before any search; at or below it the whole
    // temperature range is searched.
    if (q > 0.445914)
      throw new SteamException();
    
    Tmin = 0.4219990731;
    Tmax = 1.0;
    f = new IterF("h_qt",0, q, 0.000000001);
    
    try {
        method = new Bisect(f);
        // Both ends are moved 1e-9 inward, so the search never evaluates exactly at 0.4219990731
        // or 1.0.
        t = method.search(h, (Tmin + 0.000000001), (Tmax - 0.000000001));
        return t;
    } catch (MathException e) {
        throw new SteamException(Class + "t_hq");
    }
  }
    
    /**
     * return pressure
     * @param h Enthalpy. <em>kJ/kg</em>
     * @param q Quality
     * @return p Pressure. <em>MPa</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double p_hq(double h, double q) throws SteamException {
    // The quality limit of t_hq applies here too.
    return pkt(t_hq(h,q));  
  }

     /**
     * return temperature
     * @param q Quality
     * @param s Specific Entropy. <em>kJ/kg K</em>
     * @return t Temperature. <em>Kelvin</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double t_qs(double q, double s) throws SteamException {
    double t, Tmin;
    double Tmax;
    IterF f;
    Searching method;
    
    // Qualities strictly between 0.36 and 0.64 are rejected; 0.36 and 0.64 themselves are
    // searched.
    if ((q > 0.36) && (q < 0.64))
      throw new SteamException();
    Tmin = 0.4219990731;
    Tmax = 1.0;
    f = new IterF("s_qt",0, q, 0.000000001);
    try {
        method = new Bisect(f);
        t = method.search(s, (Tmin+0.000000001), (Tmax-0.000000001));
        return t;
    } catch (MathException e) {
        throw new SteamException(Class + "t_qs");
    }
  }
    
    /**
     * return temperature
     * @param q Quality
     * @param v Specific Volume. <em>m^3 / kg</em>
     * @return t Temperature. <em>Kelvin</em>
     * @throws com.pritatec.mobile.android.math.steamtable.SteamException
     */
    public static double t_qv(double q, double v) throws SteamException {
    double t, Tmin;
    double Tmax;
    IterF f;
    Searching method;
    
    // Qualities strictly between 0.0000001 and 0.38 are rejected; q at or below 0.0000001,
    // including 0, and q from 0.38 up are searched.
    if((q > 0.0000001) && (q < 0.38))
      throw new SteamException();
    
    Tmin = 0.4219990731;
    Tmax = 1.0;   
    
    f = new IterF("v_qt", 0, q, 0.000000001);
    
    try {
        method = new Bisect(f);
        t = method.search(v, (Tmin + 0.000000001), (Tmax - 0.000000001));
        return t;
    } catch (MathException e) {
        throw new SteamException(Class + "t_qv");
    }
  }
    
}
