/*
 * Computes steam properties for numbered regions from many different pairs of inputs. Direct forms
 * hand their arguments to inherited base formulas such as vpt_1_, hpt_2_, Vpt_3 and htv_3_.
 * Inverse forms wrap one base formula in an anonymous Functionable, store the fixed argument with
 * Fix_(0, ...) and read it back through _Fix(0). They then run Bisect between bounds taken from
 * constants or from tkp, pkt_, tlp_, plt_ or _Bd. Derived forms chain an inverse with a direct
 * formula, often nesting one bisection inside another. Quality helpers interpolate between liquid
 * and vapor values, and the transport helpers convert inputs with StmU before calling SI routines.
 */
package com.pritatec.mobile.android.math.steamer;

import com.pritatec.mobile.android.gen.math.Bisect;
import com.pritatec.mobile.android.gen.math.Functionable;
import com.pritatec.mobile.android.gen.math.MathException;

/**
 * Steam property functions by region. Most of the inverse functions are
 * solved by bisection over the base formulas.
 */
class StmF2 extends StmBd {

  protected static double tkp2(double pressure, double dPp)
      throws StmException {
    return tkp(pressure);
  }

  protected static double pkt2(double temperature, double dTt) {
    return pkt_(temperature);
  }

  protected static double vpt_1(double pressure, double temperature) {
    return vpt_1_(pressure, temperature);
  }

  protected static double vpt_2(double pressure, double temperature)
      throws StmException {
    return vpt_2_(pressure, temperature);
  }

  /**
   * Regions 3 and 4 go through Vpt_3 and Vpt_4 rather than an underscore-suffixed formula. hpt_3,
   * spt_3, vhp_3, hpt_4 and the other region 3 and 4 forms get their volume through these two
   * methods, so any StmException they raise reaches those callers as well.
   */
  protected static double vpt_3(double pressure, double temperature)
      throws StmException {
    return Vpt_3(pressure, temperature);
  }

  protected static double vpt_4(double pressure, double temperature)
      throws StmException {
    return Vpt_4(pressure, temperature);
  }

  protected static double hpt_1(double pressure, double temperature) {
    return hpt_1_(pressure, temperature);
  }

  protected static double hpt_2(double pressure, double temperature)
      throws StmException {
    return hpt_2_(pressure, temperature);
  }

  protected static double hpt_3(double pressure, double temperature)
      throws StmException {
    double v = 0.0;
    boolean err = false;
    // A failure of the first volume lookup is only recorded here, so that the pressure band check
    // below can decide whether to try again.
    try {
      v = vpt_3(pressure, temperature);
    }
    catch (StmException e) {
      err = true;
    }

    // retry with a slightly shifted temperature in this narrow pressure band
    if (err && pressure > 0.999947 && pressure < 0.999971) {
      // Any exception from the retry propagates to the caller. The shifted temperature is used
      // only for this volume lookup; htv_3_ below still gets the caller's unshifted temperature.
      v = vpt_3(pressure, ee[8] + temperature);
    }

    return htv_3_(temperature, v);
  }

  protected static double hpt_4(double pressure, double temperature)
      throws StmException {
    // Enthalpy is evaluated at the volume vpt_4 returns, so a failure in vpt_4 propagates
    // unchanged. spt_3 and spt_4 follow the same pattern with stv_3_ and stv_4_.
    return htv_4_(temperature, vpt_4(pressure, temperature));
  }

  protected static double spt_1(double pressure, double temperature) {
    return spt_1_(pressure, temperature);
  }

  protected static double spt_2(double pressure, double temperature)
      throws StmException {
    return spt_2_(pressure, temperature);
  }

  protected static double spt_3(double pressure, double temperature)
      throws StmException {
    return stv_3_(temperature, vpt_3(pressure, temperature));
  }

  protected static double spt_4(double pressure, double temperature)
      throws StmException {
    return stv_4_(temperature, vpt_4(pressure, temperature));
  }

  /**
   * Inverts vpt_1_ in pressure at a fixed temperature. The lower bound is pkt_(temperature) and
   * the upper bound is the constant 4.52079566, offset by ee[5] and ee[2] respectively. Bisect
   * searches that bracket for the pressure whose vpt_1_ value matches volume.
   */
  protected static double ptv_1(final double temperature,
      final double volume) throws StmException {
    double Pmin = pkt_(temperature);
    double Pmax = 4.52079566;

    // Each call builds its own Functionable, so the fixed value stored below belongs to this
    // search alone. function reads that value back from slot 0 on every evaluation.
    Functionable f = new Functionable() {
      @Override
      public double function(double val) {
        return vpt_1_(val, _Fix(0));
      }
    };

    // The deviation and the fixed slot must both be set before search runs, because every
    // evaluation depends on slot 0. Every search in this class uses the same 1e-12 deviation.
    f.setDeviation(1e-12);
    f.Fix_(0, temperature);

    try {
      // A MathException from Bisect becomes an StmException that carries only the method tag, so
      // the original message is not passed on.
      return (new Bisect(f)).search(volume, Pmin - ee[5], Pmax + ee[2]);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::ptv_1");
    }
  }

  /**
   * Finds pressure at a fixed temperature by inverting vpt_2_. The lower bound is ee[9]. The upper
   * bound switches at temperature 0.9626911787: at or below it pkt_ is used, above it plt_. For
   * example, temperature 0.9 bounds at pkt_(0.9) and temperature 1.2 bounds at plt_(1.2); the
   * upper end is then offset by ee[4].
   */
  protected static double ptv_2(final double temperature,
      final double volume) throws StmException {
    double Pmin = ee[9];
    double Pmax;

    if (temperature <= 0.9626911787) {
      Pmax = pkt_(temperature);
    }
    else {
      Pmax = plt_(temperature);
    }

    Functionable f = new Functionable() {
      @Override
      public double function(double pressure) throws MathException {
        try {
          return vpt_2_(pressure, _Fix(0));
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, temperature);

    try {
      return (new Bisect(f)).search(volume, Pmin, Pmax + ee[4]);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::ptv_2");
    }
  }

  protected static double ptv_3(double temperature, double volume)
      throws StmException {
    return ptv_3_(temperature, volume);
  }

  protected static double ptv_4(double temperature, double volume)
      throws StmException {
    return ptv_4_(temperature, volume);
  }

  /**
   * Solves pressure with the ptv_1 bisection, then evaluates the region 1 enthalpy once at that
   * pressure and the given temperature. stv_1 and stv_2 use the same two steps.
   */
  protected static double htv_1(double temperature, double volume)
      throws StmException {
    return hpt_1_(ptv_1(temperature, volume), temperature);
  }

  protected static double htv_2(double temperature, double volume)
      throws StmException {
    return hpt_2_(ptv_2(temperature, volume), temperature);
  }

  protected static double htv_3(double temperature, double volume)
      throws StmException {
    return htv_3_(temperature, volume);
  }

  protected static double htv_4(double temperature, double volume)
      throws StmException {
    return htv_4_(temperature, volume);
  }

  protected static double stv_1(double temperature, double volume)
      throws StmException {
    return spt_1_(ptv_1(temperature, volume), temperature);
  }

  protected static double stv_2(double temperature, double volume)
      throws StmException {
    return spt_2_(ptv_2(temperature, volume), temperature);
  }

  /**
   * stv_3 and stv_4 declare no exception, so stv_3_ and stv_4_ throw no checked exception. vst_3
   * and vst_4 rely on this, since their function bodies call those formulas without a try.
   */
  protected static double stv_3(double temperature, double volume) {
    return stv_3_(temperature, volume);
  }

  protected static double stv_4(double temperature, double volume) {
    return stv_4_(temperature, volume);
  }

  /**
   * Inverts hpt_1_ in temperature at a fixed pressure. Tmin is 0.4219990731 lowered by ee[2] *
   * 4.5. Tmax is 0.9626911787 when pressure is at least 0.7475191707, otherwise tkp(pressure). For
   * example, pressure 1.0 gives Tmax 0.9626911787, while pressure 0.5 gives tkp(0.5). Only the
   * upper end gets the extra ee[7].
   */
  protected static double thp_1(final double enthalpy,
      final double pressure) throws StmException {
    double Tmin = 0.4219990731 - ee[2] * 4.5;
    double Tmax;

    if (pressure >= 0.7475191707) {
      Tmax = 0.9626911787;
    }
    else {
      Tmax = tkp(pressure);
    }

    Functionable f = new Functionable() {
      @Override
      public double function(double temperature) {
        return hpt_1_(_Fix(0), temperature);
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, pressure);

    try {
      return (new Bisect(f)).search(enthalpy, Tmin, Tmax + ee[7]);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::thp_1");
    }
  }

  /**
   * Lower bound is tkp(pressure) when pressure is at most 0.7475191707, otherwise tlp_(pressure)
   * minus ee[2]. Upper bound is fixed at 1.657886606. Both ends are then offset by ee[7] in the
   * search call.
   */
  protected static double thp_2(final double enthalpy,
      final double pressure) throws StmException {
    double Tmin;

    if (pressure <= 0.7475191707) {
      Tmin = tkp(pressure);
    }
    else {
      Tmin = tlp_(pressure) - ee[2];
    }

    double Tmax = 1.657886606;

    Functionable f = new Functionable() {
      @Override
      public double function(double temperature) throws MathException {
        try {
          return hpt_2_(_Fix(0), temperature);
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, pressure);

    try {
      return (new Bisect(f)).search(enthalpy, Tmin - ee[7], Tmax + ee[7]);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::thp_2");
    }
  }

  /**
   * Bisects hpt_3, so each evaluation can take hpt_3's retry path in the narrow pressure band.
   * Tmin is 1.0 when pressure is at least 1.0, otherwise tkp(pressure); Tmax is tlp_(pressure).
   * Both ends are offset by ee[7].
   */
  protected static double thp_3(final double enthalpy,
      final double pressure) throws StmException {
    double Tmin;

    if (pressure >= 1.0) {
      Tmin = 1.0;
    }
    else {
      Tmin = tkp(pressure);
    }

    double Tmax = tlp_(pressure);

    Functionable f = new Functionable() {
      @Override
      public double function(double temperature) throws MathException {
        try {
          return hpt_3(_Fix(0), temperature);
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, pressure);

    try {
      return (new Bisect(f)).search(enthalpy, Tmin - ee[7], Tmax + ee[7]);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::thp_3");
    }
  }

  /**
   * Searches from 0.9626911787 up to 1.0 when pressure is at least 1.0, otherwise up to
   * tkp(pressure). Both ends are offset by ee[8]. Each evaluation runs hpt_4, which computes a
   * volume through vpt_4 first.
   */
  protected static double thp_4(final double enthalpy,
      final double pressure) throws StmException {
    double Tmin = 0.9626911787;
    double Tmax;

    if (pressure >= 1.0) {
      Tmax = 1.0;
    }
    else {
      Tmax = tkp(pressure);
    }

    Functionable f = new Functionable() {
      @Override
      public double function(double temperature) throws MathException {
        try {
          return hpt_4(_Fix(0), temperature);
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, pressure);

    try {
      return (new Bisect(f)).search(enthalpy, Tmin - ee[8], Tmax + ee[8]);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::thp_4");
    }
  }

  /**
   * Each vhp_ and shp_ form first solves temperature with the matching thp_ bisection and then
   * evaluates the region formula once. A failed search surfaces as that thp_ method's tagged
   * StmException.
   */
  protected static double vhp_1(double enthalpy, double pressure)
      throws StmException {
    return vpt_1_(pressure, thp_1(enthalpy, pressure));
  }

  protected static double vhp_2(double enthalpy, double pressure)
      throws StmException {
    return vpt_2_(pressure, thp_2(enthalpy, pressure));
  }

  protected static double vhp_3(double enthalpy, double pressure)
      throws StmException {
    return vpt_3(pressure, thp_3(enthalpy, pressure));
  }

  protected static double vhp_4(double enthalpy, double pressure)
      throws StmException {
    return vpt_4(pressure, thp_4(enthalpy, pressure));
  }

  protected static double shp_1(double enthalpy, double pressure)
      throws StmException {
    return spt_1_(pressure, thp_1(enthalpy, pressure));
  }

  protected static double shp_2(double enthalpy, double pressure)
      throws StmException {
    return spt_2_(pressure, thp_2(enthalpy, pressure));
  }

  protected static double shp_3(double enthalpy, double pressure)
      throws StmException {
    return spt_3(pressure, thp_3(enthalpy, pressure));
  }

  protected static double shp_4(double enthalpy, double pressure)
      throws StmException {
    return spt_4(pressure, thp_4(enthalpy, pressure));
  }

  /**
   * Uses the same Tmax rule as thp_1 but inverts vpt_1_ against volume. Here Tmin is the constant
   * 0.4219990731 with no offset.
   */
  protected static double tpv_1(final double pressure,
      final double volume) throws StmException {

    double Tmin = 0.4219990731;
    double Tmax;

    if (pressure >= 0.7475191707) {
      Tmax = 0.9626911787;
    }
    else {
      Tmax = tkp(pressure);
    }

    Functionable f = new Functionable() {
      @Override
      public double function(double temperature) {
        return vpt_1_(_Fix(0), temperature);
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, pressure);

    try {
      return (new Bisect(f)).search(volume, Tmin, Tmax + ee[7]);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::tpv_1");
    }
  }

  /**
   * Lower bound is tlp_(pressure) when pressure is at least 0.7475191707, otherwise tkp(pressure),
   * and only that end is offset by ee[7]. The upper end stays at exactly 1.657886606.
   */
  protected static double tpv_2(final double pressure,
      final double volume) throws StmException {

    double Tmin;

    if (pressure >= 0.7475191707) {
      Tmin = tlp_(pressure);
    }
    else {
      Tmin = tkp(pressure);
    }

    double Tmax = 1.657886606;

    Functionable f = new Functionable() {
      @Override
      public double function(double temperature) throws MathException {
        try {
          return vpt_2_(_Fix(0), temperature);
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, pressure);

    try {
      return (new Bisect(f)).search(volume, Tmin - ee[7], Tmax);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::tpv_2");
    }
  }

  /**
   * Unlike tpv_1 and tpv_2, the fixed slot holds volume and the search target is pressure. Bisect
   * looks for the temperature at which ptv_3_(temperature, volume) equals the given pressure.
   */
  protected static double tpv_3(final double pressure,
      final double volume) throws StmException {

    double Tmin;

    if (pressure < 1.0) {
      Tmin = tkp(pressure);
    }
    else {
      Tmin = 1.0;
    }

    double Tmax = tlp_(pressure);

    Functionable f = new Functionable() {
      @Override
      public double function(double temperature) throws MathException {
        try {
          return ptv_3_(temperature, _Fix(0));
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, volume);

    try {
      // The lower end is pushed out by five times ee[6], the upper end by ee[9].
      return (new Bisect(f)).search(pressure,
          Tmin - ee[6] * 5.0, Tmax + ee[9]);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::tpv_3");
    }
  }

  /**
   * Uses the same inversion as tpv_3, through ptv_4_, over a fixed bracket from 0.9626911787 to
   * 1.0 that is offset by ee[9] at both ends.
   */
  protected static double tpv_4(final double pressure,
      final double volume) throws StmException {

    double Tmin = 0.9626911787;
    double Tmax = 1.0;

    Functionable f = new Functionable() {
      @Override
      public double function(double temperature) throws MathException {
        try {
          return ptv_4_(temperature, _Fix(0));
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, volume);

    try {
      return (new Bisect(f)).search(pressure, Tmin - ee[9], Tmax + ee[9]);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::tpv_4");
    }
  }

  /**
   * The hpv_ and spv_ forms solve temperature with tpv_ and then apply the direct formula. The
   * region 3 and 4 forms call hpt_3, spt_3, hpt_4 and spt_4, so they compute a volume again from
   * the solved temperature through Vpt_3 or Vpt_4.
   */
  protected static double hpv_1(double pressure, double volume)
      throws StmException {
    return hpt_1_(pressure, tpv_1(pressure, volume));
  }

  protected static double hpv_2(double pressure, double volume)
      throws StmException {
    return hpt_2_(pressure, tpv_2(pressure, volume));
  }

  protected static double spv_3(double pressure, double volume)
      throws StmException {
    return spt_3(pressure, tpv_3(pressure, volume));
  }

  protected static double hpv_4(double pressure, double volume)
      throws StmException {
    return hpt_4(pressure, tpv_4(pressure, volume));
  }

  protected static double spv_1(double pressure, double volume)
      throws StmException {
    return spt_1_(pressure, tpv_1(pressure, volume));
  }

  protected static double spv_2(double pressure, double volume)
      throws StmException {
    return spt_2_(pressure, tpv_2(pressure, volume));
  }

  protected static double hpv_3(double pressure, double volume)
      throws StmException {
    return hpt_3(pressure, tpv_3(pressure, volume));
  }

  protected static double spv_4(double pressure, double volume)
      throws StmException {
    return spt_4(pressure, tpv_4(pressure, volume));
  }

  /**
   * Inverts spt_1_ against entropy. Tmax is 0.9626911787 only when pressure is strictly above
   * 0.7475191707, otherwise tkp(pressure). Only the upper end is offset, by ee[9].
   */
  protected static double tps_1(final double pressure,
      final double entropy) throws StmException {
    double Tmin = 0.4219990731;
    double Tmax;

    if (pressure > 0.7475191707) {
      Tmax = 0.9626911787;
    }
    else {
      Tmax = tkp(pressure);
    }

    Functionable f = new Functionable() {
      @Override
      public double function(double temperature) {
        return spt_1_(_Fix(0), temperature);
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, pressure);

    try {
      return (new Bisect(f)).search(entropy, Tmin, Tmax + ee[9]);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::tps_1");
    }
  }

  protected static double tps_2(final double pressure,
      final double entropy) throws StmException {
    double Tmin;

    // The switch pressure is pkt_(0.9626911787), which is computed on every call rather than
    // stored as a literal. Above it the lower bound is tlp_(pressure); below it the lower bound is
    // tkp(pressure).
    if (pressure >= pkt_(0.9626911787)) {
      Tmin = tlp_(pressure);
    }
    else {
      Tmin = tkp(pressure);
    }

    double Tmax = 1.657886606;

    Functionable f = new Functionable() {
      @Override
      public double function(double temperature) throws MathException {
        try {
          return spt_2_(_Fix(0), temperature);
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, pressure);

    try {
      return (new Bisect(f)).search(entropy, Tmin - ee[9], Tmax);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::tps_2");
    }
  }

  /**
   * Has the same bracket rule as thp_3 but inverts spt_3 against entropy. Each evaluation runs
   * Vpt_3 through spt_3.
   */
  protected static double tps_3(final double pressure,
      final double entropy) throws StmException {
    double Tmin;

    if (pressure >= 1.0) {
      Tmin = 1.0;
    }
    else {
      Tmin = tkp(pressure);
    }

    double Tmax = tlp_(pressure);

    Functionable f = new Functionable() {
      @Override
      public double function(double temperature) throws MathException {
        try {
          return spt_3(_Fix(0), temperature);
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, pressure);

    try {
      return (new Bisect(f)).search(entropy, Tmin - ee[9], Tmax + ee[9]);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::tps_3");
    }
  }

  /**
   * Bracket runs from 0.9626911787 to 1.0 or tkp(pressure). Only the lower end is offset, by
   * ee[9].
   */
  protected static double tps_4(final double pressure,
      final double entropy) throws StmException {
    double Tmin = 0.9626911787;
    double Tmax;

    if (pressure >= 1.0) {
      Tmax = 1.0;
    }
    else {
      Tmax = tkp(pressure);
    }

    Functionable f = new Functionable() {
      @Override
      public double function(double temperature) throws MathException {
        try {
          return spt_4(_Fix(0), temperature);
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, pressure);

    try {
      return (new Bisect(f)).search(entropy, Tmin - ee[9], Tmax);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::tps_4");
    }
  }

  protected static double vps_1(double pressure, double entropy)
      throws StmException {
    return vpt_1_(pressure, tps_1(pressure, entropy));
  }

  protected static double vps_2(double pressure, double entropy)
      throws StmException {
    return vpt_2_(pressure, tps_2(pressure, entropy));
  }

  protected static double vps_3(double pressure, double entropy)
      throws StmException {
    return vpt_3(pressure, tps_3(pressure, entropy));
  }

  protected static double vps_4(double pressure, double entropy)
      throws StmException {
    return vpt_4(pressure, tps_4(pressure, entropy));
  }

  protected static double hps_1(double pressure, double entropy)
      throws StmException {
    return hpt_1_(pressure, tps_1(pressure, entropy));
  }

  protected static double hps_2(double pressure, double entropy)
      throws StmException {
    return hpt_2_(pressure, tps_2(pressure, entropy));
  }

  protected static double hps_3(double pressure, double entropy)
      throws StmException {
    return hpt_3(pressure, tps_3(pressure, entropy));
  }

  protected static double hps_4(double pressure, double entropy)
      throws StmException {
    return hpt_4(pressure, tps_4(pressure, entropy));
  }

  /**
   * The temperature comes from tkp(pressure) and the quality from q_st, which replaces values
   * below 0 with Qf and above 1 with Qg. h_qt then interpolates between hf_t and hg_t at that
   * temperature.
   */
  protected static double hps_56(double pressure, double entropy)
      throws StmException {
    double t = tkp(pressure);
    double q = q_st(entropy, t);
    return h_qt(q, t);
  }

  /**
   * Searches the pressure at which hps_56 matches enthalpy for the fixed entropy. Pmin is
   * pkt_(0.4219990731) plus ee[13]. Pmax is pkt_ of t_sg(entropy) when entropy exceeds 1.0,
   * otherwise pkt_ of t_sf(entropy), then lowered by ee[8]. Both ends are offset again by ee[9] in
   * the search.
   */
  protected static double phs_56(final double enthalpy,
      final double entropy) throws StmException {
    double Pmin = pkt_(0.4219990731) + ee[13];
    double Pmax;

    if (entropy > 1.0) {
      Pmax = pkt_(t_sg(entropy));
    }
    else {
      Pmax = pkt_(t_sf(entropy));
    }
    Pmax = Pmax - ee[8];

    Functionable f = new Functionable() {
      @Override
      public double function(double pressure) throws MathException {
        try {
          return hps_56(pressure, _Fix(0));
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, entropy);

    try {
      return (new Bisect(f)).search(enthalpy, Pmin - ee[9], Pmax + ee[9]);
    }
    catch (MathException e1) {
      // Unlike the other searches, this one also prints the failure's stack trace to standard
      // error before throwing the tagged StmException.
      e1.printStackTrace();
      throw new StmException("StmF2::phs_56");
    }
  }

  /**
   * Inverts spt_1_ in pressure between pkt_(temperature) and 4.52079566, with the bounds offset by
   * ee[3] and ee[9].
   */
  protected static double pst_1(final double entropy,
      final double temperature) throws StmException {

    double Pmin = pkt_(temperature);
    double Pmax = 4.52079566;

    Functionable f = new Functionable() {
      @Override
      public double function(double pressure) {
        return spt_1_(pressure, _Fix(0));
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, temperature);

    try {
      return (new Bisect(f)).search(entropy, Pmin - ee[3], Pmax + ee[9]);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::pst_1");
    }
  }

  /**
   * Pmin is fixed at 2.763311032e-5. Pmax depends on temperature: pkt_ at or below 0.9626911787,
   * plt_ below 1.333462073, otherwise 4.52079566. For example, temperature 1.0 takes plt_(1.0) and
   * temperature 1.5 takes 4.52079566. Neither end is offset.
   */
  protected static double pst_2(final double entropy,
      final double temperature) throws StmException {

    double Pmin = 2.763311032e-5;
    double Pmax;

    if (temperature <= 0.9626911787) {
      Pmax = pkt_(temperature);
    }
    else if (temperature < 1.333462073) {
      Pmax = plt_(temperature);
    }
    else {
      Pmax = 4.52079566;
    }

    Functionable f = new Functionable() {
      @Override
      public double function(double pressure) throws MathException {
        try {
          return spt_2_(pressure, _Fix(0));
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, temperature);

    try {
      return (new Bisect(f)).search(entropy, Pmin, Pmax);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::pst_2");
    }
  }

  /**
   * For regions 3 and 4, pressure from entropy and temperature goes through volume. vst_3 or vst_4
   * bisects for the volume, and ptv_3_ or ptv_4_ then converts it to pressure.
   */
  protected static double pst_3(double entropy, double temperature)
      throws StmException {
    return ptv_3_(temperature, vst_3(entropy, temperature));
  }

  protected static double pst_4(double entropy, double temperature)
      throws StmException {
    return ptv_4_(temperature, vst_4(entropy, temperature));
  }

  protected static double vst_1(double entropy, double temperature)
      throws StmException {
    return vpt_1_(pst_1(entropy, temperature),
        temperature);
  }

  protected static double vst_2(double entropy, double temperature)
      throws StmException {
    return vpt_2_(pst_2(entropy, temperature),
        temperature);
  }

  /**
   * Inverts stv_3_ in volume at a fixed temperature. The lower volume bound comes from _Bd with 35
   * when temperature is below 1.0, otherwise with 70. The upper bound comes from _Bd with 23. Both
   * ends are offset by ee[9].
   */
  protected static double vst_3(final double entropy,
      final double temperature) throws StmException {
    double Vmin;

    if (temperature < 1.0) {
      Vmin = _Bd(35, 'v', 't', temperature);
    }
    else {
      Vmin = _Bd(70, 'v', 't', temperature);
    }

    double Vmax = _Bd(23, 'v', 't', temperature);

    Functionable f = new Functionable() {
      @Override
      public double function(double volume) {
        return stv_3_(_Fix(0), volume);
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, temperature);

    try {
      return (new Bisect(f)).search(entropy, Vmin - ee[9], Vmax + ee[9]);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::vst_3");
    }
  }

  /**
   * Uses the same volume inversion as vst_3 with fixed _Bd indices: 70 for the lower bound and 45
   * for the upper.
   */
  protected static double vst_4(final double entropy,
      final double temperature) throws StmException {
    double Vmin = _Bd(70, 'v', 't', temperature);
    double Vmax = _Bd(45, 'v', 't', temperature);

    Functionable f = new Functionable() {
      @Override
      public double function(double volume) {
        return stv_4_(_Fix(0), volume);
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, temperature);

    try {
      return (new Bisect(f)).search(entropy, Vmin - ee[9], Vmax + ee[9]);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::vst_4");
    }
  }

  protected static double hst_1(double entropy, double temperature)
      throws StmException {
    return hpt_1_(pst_1(entropy, temperature),
        temperature);
  }

  protected static double hst_2(double entropy, double temperature)
      throws StmException {
    return hpt_2_(pst_2(entropy, temperature),
        temperature);
  }

  /**
   * Each hst_3 call runs the vst_3 bisection, so ths_3, which bisects over hst_3, performs a
   * search inside a search.
   */
  protected static double hst_3(double entropy, double temperature)
      throws StmException {
    return htv_3_(temperature, vst_3(entropy, temperature));
  }

  protected static double hst_4(double entropy, double temperature)
      throws StmException {
    return htv_4_(temperature, vst_4(entropy, temperature));
  }

  /**
   * Pmin is pkt_(t_hf(enthalpy)). Pmax is 4.52079566 unless enthalpy exceeds h5 = _Bd(14, 'h',
   * 'p', 4.52079566), in which case _Bd(14, 'p', 'h', enthalpy) is used. Every evaluation of vhp_1
   * runs a full thp_1 bisection, so this search is nested.
   */
  protected static double phv_1(final double enthalpy,
      final double volume) throws StmException {
    double Pmin = pkt_(t_hf(enthalpy));
    double Pmax;

    double h5 = _Bd(14, 'h', 'p', 4.52079566);

    if (enthalpy > h5) {
      double v5 = _Bd(14, 'p', 'h', enthalpy);
      Pmax = v5;
    }
    else {
      Pmax = 4.52079566;
    }

    Functionable f = new Functionable() {
      @Override
      public double function(double pressure) throws MathException {
        try {
          return vhp_1(_Fix(0), pressure);
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, enthalpy);

    try {
      return (new Bisect(f)).search(volume, Pmin, Pmax + ee[1]);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::phv_1");
    }
  }

  /**
   * Searches pressure over the fixed bracket 2.763311032e-5 to 4.52079566 with no offsets. Each
   * evaluation runs the thp_2 bisection through vhp_2.
   */
  protected static double phv_2(final double enthalpy,
      final double volume) throws StmException {
    double Pmin = 2.763311032e-5;
    double Pmax = 4.52079566;

    Functionable f = new Functionable() {
      @Override
      public double function(double pressure) throws MathException {
        try {
          return vhp_2(_Fix(0), pressure);
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, enthalpy);

    try {
      return (new Bisect(f)).search(volume, Pmin, Pmax);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::phv_2");
    }
  }

  /**
   * Tmin is 1.0 for volume below 1.0, otherwise t_vg(volume). Tmax comes from _Bd(70, 't', 'h',
   * enthalpy) when enthalpy is below the _Bd(23) value at 4.52079566. Otherwise it is tlp (not
   * tlp_) at the pressure that _Bd(23, 'p', 'v', volume) gives.
   */
  protected static double thv_3(final double enthalpy,
      final double volume) throws StmException {
    double Tmin;

    if (volume < 1.0) {
      Tmin = 1.0;
    }
    else {
      Tmin = t_vg(volume);
    }

    double Tmax;
    double h = _Bd(23, 'h', 'p', 4.52079566);

    if (enthalpy < h) {
      Tmax = _Bd(70, 't', 'h', enthalpy);
    }
    else {
      double p = _Bd(23, 'p', 'v', volume);
      Tmax = tlp(p);
    }

    Functionable f = new Functionable() {
      @Override
      public double function(double temperature) throws MathException {
        try {
          return htv_3_(temperature, _Fix(0));
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, volume);

    try {
      // Neither end is offset here, so the bounds are used exactly as computed above.
      return (new Bisect(f)).search(enthalpy, Tmin, Tmax);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::thv_3");
    }
  }

  /**
   * Inverts htv_4_ in temperature at a fixed volume over the fixed bracket 0.9626911787 to 1.0,
   * without offsets.
   */
  protected static double thv_4(final double enthalpy,
      final double volume) throws StmException {
    double Tmin = 0.9626911787;
    double Tmax = 1.0;

    Functionable f = new Functionable() {
      @Override
      public double function(double temperature) throws MathException {
        try {
          return htv_4_(temperature, _Fix(0));
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, volume);

    try {
      return (new Bisect(f)).search(enthalpy, Tmin, Tmax);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::thv_4");
    }
  }

  /**
   * Runs phv_1, which is already a bisection over thp_1 bisections, then runs thp_1 once more at
   * the pressure found. thv_2 and the shv_1 and shv_2 forms repeat the same chain.
   */
  protected static double thv_1(double enthalpy, double volume)
      throws StmException {
    return thp_1(enthalpy, phv_1(
        enthalpy, volume));
  }

  protected static double thv_2(double enthalpy, double volume)
      throws StmException {
    return thp_2(enthalpy, phv_2(
        enthalpy, volume));
  }

  /**
   * Regions 3 and 4 solve temperature first through thv_ and then get pressure directly from
   * ptv_3_ or ptv_4_. Regions 1 and 2 do it the other way round, solving pressure first.
   */
  protected static double phv_3(double enthalpy, double volume)
      throws StmException {
    double T = thv_3(enthalpy, volume);
    return ptv_3_(T, volume);
  }

  protected static double phv_4(double enthalpy, double volume)
      throws StmException {
    double T = thv_4(enthalpy, volume);
    return ptv_4_(T, volume);
  }

  protected static double shv_1(double enthalpy, double volume)
      throws StmException {
    double p = phv_1(enthalpy, volume);
    return shp_1(enthalpy, p);
  }

  protected static double shv_2(double enthalpy, double volume)
      throws StmException {
    double p = phv_2(enthalpy, volume);
    return shp_2(enthalpy, p);
  }

  protected static double shv_3(double enthalpy, double volume)
      throws StmException {
    double T = thv_3(enthalpy, volume);
    return stv_3_(T, volume);
  }

  protected static double shv_4(double enthalpy, double volume)
      throws StmException {
    double T = thv_4(enthalpy, volume);
    return stv_4_(T, volume);
  }

  /**
   * Pmin is pkt_(t_sg(entropy)). Pmax is 4.52079566 when entropy is below spt_2_ at (4.52079566,
   * 1.657886606), otherwise pst_2(entropy, 1.657886606), which is itself a bisection. The upper
   * end is lowered by ee[8]. Each evaluation of hps_2 runs a tps_2 search.
   */
  protected static double phs_2(final double enthalpy,
      final double entropy) throws StmException {
    double Pmin = pkt_(t_sg(entropy));
    double Pmax;

    if (entropy < spt_2_(4.52079566, 1.657886606)) {
      Pmax = 4.52079566;
    }
    else {
      Pmax = pst_2(entropy, 1.657886606);
    }

    Functionable f = new Functionable() {
      @Override
      public double function(double pressure) throws MathException {
        try {
          return hps_2(pressure, _Fix(0));
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, entropy);

    try {
      return (new Bisect(f)).search(enthalpy, Pmin, Pmax - ee[8]);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::phs_2");
    }
  }

  /**
   * Runs phs_2 and then a further tps_2 search at the pressure found. ths_2 and vhs_2 each repeat
   * phs_2 independently.
   */
  protected static double ths_2(double enthalpy, double entropy)
      throws StmException {
    double p = phs_2(enthalpy, entropy);
    return tps_2(p, entropy);
  }

  protected static double vhs_2(double enthalpy, double entropy)
      throws StmException {
    double p = phs_2(enthalpy, entropy);
    return vps_2(p, entropy);
  }

  /**
   * Tmin is t_sg(entropy) when entropy exceeds 41.01326185, otherwise 1.0. Tmax is tps_3 at
   * 4.52079566 minus ee[2], capped at 1.333462073. For example, a tps_3 result above the cap
   * becomes 1.333462073.
   */
  protected static double ths_3(final double enthalpy,
      final double entropy) throws StmException {
    double Tmin;

    if (entropy > 41.01326185) {
      Tmin = t_sg(entropy);
    }
    else {
      Tmin = 1.0;
    }
    double Tmax = tps_3(4.52079566, entropy) - ee[2];
    if (Tmax > 1.333462073) {
      Tmax = 1.333462073;
    }
    // If the capped Tmax falls below Tmin it is raised to Tmin, so the bracket is never inverted.
    // For example, Tmin 1.0 with Tmax 0.98 collapses the bracket to the single point 1.0.
    if (Tmax < Tmin) {
      Tmax = Tmin;
    }

    Functionable f = new Functionable() {
      @Override
      public double function(double temperature) throws MathException {
        try {
          return hst_3(_Fix(0), temperature);
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, entropy);

    try {
      return (new Bisect(f)).search(enthalpy, Tmin, Tmax);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::ths_3");
    }
  }

  protected static double phs_3(double enthalpy, double entropy)
      throws StmException {
    double T = ths_3(enthalpy, entropy);
    return pst_3(entropy, T);
  }

  protected static double vhs_3(double enthalpy, double entropy)
      throws StmException {
    double T = ths_3(enthalpy, entropy);
    return vst_3(entropy, T);
  }

  /**
   * s4 is spt_1_ at (0.7475191707, 0.9626911787), recomputed on each call. Entropy below s4 fixes
   * Tmin at 0.9626911787; otherwise Tmin is t_sf(entropy). Tmax is always 1.0. Each evaluation
   * runs vst_4 through hst_4.
   */
  protected static double ths_4(final double enthalpy,
      final double entropy) throws StmException {
    double s4 = spt_1_(0.7475191707, 0.9626911787);
    double Tmin;

    if (entropy < s4) {
      Tmin = 0.9626911787;
    }
    else {
      Tmin = t_sf(entropy);
    }

    double Tmax = 1.0;

    Functionable f = new Functionable() {
      @Override
      public double function(double temperature) throws MathException {
        try {
          return hst_4(_Fix(0), temperature);
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, entropy);

    try {
      return (new Bisect(f)).search(enthalpy, Tmin, Tmax);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::ths_4");
    }
  }

  /**
   * phs_4 and vhs_4 each run the ths_4 search, then a second bisection inside vst_4 at the
   * temperature found.
   */
  protected static double phs_4(double enthalpy, double entropy)
      throws StmException {
    double T = ths_4(enthalpy, entropy);
    return pst_4(entropy, T);
  }

  protected static double vhs_4(double enthalpy, double entropy)
      throws StmException {
    double T = ths_4(enthalpy, entropy);
    return vst_4(entropy, T);
  }

  /**
   * Has the same structure as phs_2 but for region 1. Pmin is pkt_(t_sf(entropy)), and the
   * 4.52079566 cap is replaced by pst_1 at 0.9626911787 when entropy reaches spt_1_ there. There
   * are no offsets, and hps_1 runs tps_1 per evaluation.
   */
  protected static double phs_1(final double enthalpy,
      final double entropy) throws StmException {
    double Pmin = pkt_(t_sf(entropy));
    double Pmax;

    if (entropy < spt_1_(4.52079566,
        0.9626911787)) {
      Pmax = 4.52079566;
    }
    else {
      Pmax = pst_1(entropy, 0.9626911787);
    }

    Functionable f = new Functionable() {
      @Override
      public double function(double pressure) throws MathException {
        try {
          return hps_1(pressure, _Fix(0));
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, entropy);

    try {
      return (new Bisect(f)).search(enthalpy, Pmin, Pmax);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::phs_1");
    }
  }

  protected static double ths_1(double enthalpy, double entropy)
      throws StmException {
    double p = phs_1(enthalpy, entropy);
    return tps_1(p, entropy);
  }

  protected static double vhs_1(double enthalpy, double entropy)
      throws StmException {
    double p = phs_1(enthalpy, entropy);
    return vps_1(p, entropy);
  }

  /**
   * Searches the pressure at which hpt_4 matches enthalpy at a fixed temperature, between
   * pkt_(temperature) and 4.52079566 with no offsets.
   */
  protected static double pht_4(final double enthalpy,
      final double temperature) throws StmException {
    double Pmin = pkt_(temperature);
    double Pmax = 4.52079566;

    Functionable f = new Functionable() {
      @Override
      public double function(double pressure) throws MathException {
        try {
          return hpt_4(pressure, _Fix(0));
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, temperature);

    try {
      return (new Bisect(f)).search(enthalpy, Pmin, Pmax);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::pht_4");
    }
  }

  /**
   * Interpolates between the liquid and the vapor value, the quality being
   * clamped to [0, 1].
   */
  protected static double _fg(double quality, double valueL,
      double valueV) throws StmException {
    // Quality is clamped before interpolating, so a quality outside [0, 1] returns exactly the
    // liquid or vapor value. For example, with quality 0.25, liquid 1 and vapor 5 the result is 1
    // + 4 * 0.25 = 2; quality 1.3 gives 5.
    double value;

    if (quality > 1.0) {
      quality = 1.0;
    }
    else if (quality < 0.0) {
      quality = 0.0;
    }

    value = valueV - valueL;
    value = valueL + (value * quality);
    return value;
  }

  /**
   * Each *_qt form takes the liquid value from the *f_t formula and the vapor value from the *g_t
   * formula at one temperature, then passes both to _fg.
   */
  protected static double v_qt(double quality, double temperature)
      throws StmException {
    double vL = vf_t(temperature);
    double vV = vg_t(temperature);
    return _fg(quality, vL, vV);
  }

  protected static double h_qt(double quality, double temperature)
      throws StmException {
    double hL = hf_t(temperature);
    double hV = hg_t(temperature);
    return _fg(quality, hL, hV);
  }

  protected static double s_qt(double quality, double temperature)
      throws StmException {
    double sL = sf_t(temperature);
    double sV = sg_t(temperature);
    return _fg(quality, sL, sV);
  }

  protected static double c_qt(double quality, double temperature)
      throws StmException {
    double cL = cf_t(temperature);
    double cV = cg_t(temperature);
    return _fg(quality, cL, cV);
  }

  /**
   * The *_pq forms turn pressure into a temperature with tkp and then reuse the matching *_qt
   * form.
   */
  protected static double v_pq(double pressure, double quality)
      throws StmException {
    double temperature = tkp(pressure);
    return v_qt(quality, temperature);
  }

  protected static double h_pq(double pressure, double quality)
      throws StmException {
    double temperature = tkp(pressure);
    return h_qt(quality, temperature);
  }

  protected static double s_pq(double pressure, double quality)
      throws StmException {
    double temperature = tkp(pressure);
    return s_qt(quality, temperature);
  }

  /**
   * Searches temperature between 0.4219990731 and 1.0, both offset by ee[9], for which v_qt at the
   * fixed quality matches volume. Because _fg clamps quality, any quality above 1 behaves exactly
   * like 1 here.
   */
  protected static double t_qv(final double quality,
      final double volume) throws StmException {
    double Tmin = 0.4219990731;
    double Tmax = 1.0;

    Functionable f = new Functionable() {
      @Override
      public double function(double temperature) throws MathException {
        try {
          return v_qt(_Fix(0), temperature);
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, quality);

    try {
      return (new Bisect(f)).search(volume, Tmin
          - ee[9], Tmax
          + ee[9]);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::t_qv");
    }
  }

  /**
   * p_qv and h_qv each run the t_qv bisection once and then evaluate pkt_ or h_qt at the
   * temperature found.
   */
  protected static double p_qv(double quality, double volume)
      throws StmException {
    double temperature = t_qv(quality, volume);
    return pkt_(temperature);
  }

  protected static double h_qv(double quality, double volume)
      throws StmException {
    double temperature = t_qv(quality, volume);
    return h_qt(quality, temperature);
  }

  /**
   * Quality is (entropy - sL) / (sV - sL). Values below 0 become Qf and values above 1 become Qg.
   * For example, with sL 1 and sV 3, entropy 2 gives 0.5, while entropy 0.5 gives -0.25 and so
   * returns Qf. If sV equals sL, the division yields an infinity or NaN, and a NaN fails both
   * checks and is returned as is.
   */
  protected static double q_st(double entropy, double temperature)
      throws StmException {
    double sL = sf_t(temperature);
    double sV = sg_t(temperature);
    double quality;
    double temp;

    temp = sV - sL;
    quality = (entropy - sL) / temp;

    if (quality < 0.0) {
      quality = Qf;
    }
    else if (quality > 1.0) {
      quality = Qg;
    }
    return quality;
  }

  protected static double q_ps(double pressure, double entropy)
      throws StmException {
    double temperature = tkp(pressure);
    return q_st(entropy, temperature);
  }

  /**
   * Uses the same formula and replacement as q_st, but with enthalpy between hf_t and hg_t. For
   * example, hL 100, hV 300 and enthalpy 250 give 0.75.
   */
  protected static double q_ht(double enthalpy, double temperature)
      throws StmException {
    double quality;
    double hL = hf_t(temperature);
    double hV = hg_t(temperature);

    quality = (enthalpy - hL) / (hV - hL);

    if (quality < 0.0) {
      quality = Qf;
    }
    else if (quality > 1.0) {
      quality = Qg;
    }
    return quality;
  }

  protected static double q_hp(double enthalpy, double pressure)
      throws StmException {
    double temperature = tkp(pressure);
    return q_ht(enthalpy, temperature);
  }

  /**
   * Uses the same formula and replacement with volume between vf_t and vg_t.
   */
  protected static double q_tv(double temperature, double volume)
      throws StmException {
    double quality;
    double vL = vf_t(temperature);
    double vV = vg_t(temperature);

    quality = (volume - vL) / (vV - vL);

    if (quality < 0.0) {
      quality = Qf;
    }
    else if (quality > 1.0) {
      quality = Qg;
    }
    return quality;
  }

  /**
   * Takes volume first and pressure second, then converts pressure with tkp and swaps into q_tv's
   * (temperature, volume) order.
   */
  protected static double q_pv(double volume, double pressure)
      throws StmException {
    double temperature = tkp(pressure);
    return q_tv(temperature, volume);
  }

  /**
   * Pressure comes from the phs_56 bisection; q_st is then evaluated at tkp of that pressure.
   */
  protected static double q_hs(double enthalpy, double entropy)
      throws StmException {
    double p = phs_56(enthalpy, entropy);
    double temp = tkp(p);
    return q_st(entropy, temp);
  }

  /**
   * Searches quality between ee[4] and 1.0, offset by ee[9], for which h_qv(quality, volume)
   * matches enthalpy. Each evaluation runs the t_qv bisection, so the search is nested.
   */
  protected static double q_hv(final double enthalpy,
      final double volume) throws StmException {
    double Qmin = ee[4];
    double Qmax = 1.0;

    boolean bb = true;

    Functionable f = new Functionable() {
      @Override
      public double function(double quality) throws MathException {
        try {
          return h_qv(quality, _Fix(0));
        }
        catch (StmException e) {
          throw new MathException(e.toString());
        }
      }
    };

    f.setDeviation(1e-12);
    f.Fix_(0, volume);

    double q = 0.0;

    try {
      q = (new Bisect(f)).search(enthalpy, Qmin - ee[9],
          Qmax + ee[9]);
    }
    catch (MathException e1) {
      throw new StmException("StmF2::q_hv");
    }

    if (!bb) {
      q = 0.0;
    }

    return q;
  }

  /**
   * Both overloads end in u_tv_ind, which takes only temperature and volume. The two-argument form
   * fills pressure with -1.0.
   */
  protected static double u_tv(double temperature, double volume,
      double pressure) throws StmException {
    return u_tv_ind(temperature, volume);
  }

  protected static double u_tv(double temperature, double volume)
      throws StmException {
    return u_tv(temperature, volume, -1.0);
  }

  /**
   * Converts temperature and volume with StmU.changeUnit and passes the reciprocal of the
   * converted volume. For example, vSI 0.5 becomes 2.0, and a volume of zero gives an infinite
   * value.
   */
  protected static double u_tv_ind(double temperature,
      double volume) throws StmException {
    double tSI, ramdaSI, vSI;
    tSI = StmU.changeUnit('t', '_', 's', temperature);
    vSI = StmU.changeUnit('v', '_', 's', volume);
    ramdaSI = u_td_ind_(tSI, 1.0 / vSI);
    return ramdaSI;
  }

  /**
   * Works like u_tv_ind but also converts pressure and passes it to u_td_sci_.
   */
  protected static double u_tv_sci(double temperature,
      double volume, double pressure) throws StmException {
    double tSI, ramdaSI, vSI, pSI;
    pSI = StmU.changeUnit('p', '_', 's', pressure);
    tSI = StmU.changeUnit('t', '_', 's', temperature);
    vSI = StmU.changeUnit('v', '_', 's', volume);
    ramdaSI = u_td_sci_(tSI, 1.0 / vSI, pSI);
    return ramdaSI;
  }

  /**
   * Calculates dynamic viscosity of steam.<br>
   * 
   * @param temperature
   *          temperature
   * @param volume
   *          specific volume
   * @param pressure
   *          pressure
   * @return dynamic viscosity
   */
  protected static double y_tv(double temperature, double volume,
      double pressure) throws StmException {
    // The three-argument form passes only temperature and volume to y_tv_ind, and the two-argument
    // form supplies -1.0 for pressure.
    return y_tv_ind(temperature, volume);
  }

  protected static double y_tv(double temperature, double volume)
      throws StmException {
    return y_tv(temperature, volume, -1.0);
  }

  /**
   * Converts with StmU the same way as u_tv_ind and hands the reciprocal of the converted volume
   * to y_td_ind_.
   */
  protected static double y_tv_ind(double temperature, double volume)
      throws StmException {
    double tSI = StmU.changeUnit('t', '_', 's', temperature);
    double vSI = StmU.changeUnit('v', '_', 's', volume);
    double myuSI = y_td_ind_(tSI, 1.0 / vSI);
    return myuSI;
  }

  /**
   * Works like y_tv_ind but also converts pressure and passes it to y_td_sci_.
   */
  protected static double y_tv_sci(double temperature, double volume,
      double pressure) throws StmException {
    double pSI = StmU.changeUnit('p', '_', 's', pressure);
    double tSI = StmU.changeUnit('t', '_', 's', temperature);
    double vSI = StmU.changeUnit('v', '_', 's', volume);
    double myuSI = y_td_sci_(tSI, 1.0 / vSI, pSI);
    return myuSI;
  }

  /**
   * Calculates the Prandtl number from dynamic viscosity, specific heat and
   * thermal conductivity.<br>
   * 
   * @param viscosity
   *          dynamic viscosity
   * @param specificHeat
   *          specific heat
   * @param conductivity
   *          thermal conductivity
   * @return Prandtl number
   */
  protected static double pr_yCpk(double viscosity, double specificHeat,
      double conductivity) {
    // Each input is converted by StmU.changeUnit, using the symbol that ids2syb returns for its
    // id.
    double myuSI, ramdaSI, cpSI;
    // dynamic viscosity
    myuSI = StmU.changeUnit(ids2syb(256), '_', 's', viscosity);
    // specific heat
    cpSI = StmU.changeUnit(ids2syb(64), '_', 's', specificHeat);
    // conductivity
    ramdaSI = StmU.changeUnit(ids2syb(128), '_', 's', conductivity);

    // Specific heat is scaled by 1000 before the product. For example, viscosity 1e-3, specific
    // heat 4.18 and conductivity 0.6 give 1e-3 * 4180 / 0.6 = 6.967. A conductivity of zero gives
    // an infinite result.
    return myuSI * (cpSI * 1000.0) / ramdaSI;
  }
}
