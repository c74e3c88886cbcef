/*
 * Static functions of T built on StmBa helpers, and their inverses. Each *_t method checks T
 * against two ranges: in [T0m, T1] it uses the pkt-based helpers, and above T1 up to 1.0 + ee[5]
 * it uses StmCx tables or volume-based helpers. Outside both ranges it throws StmException. The
 * *_p methods first turn a pressure into T through tkp and then reuse the *_t methods. The inverse
 * methods (t_vf, t_hf, t_sf and the rest) wrap a *_t function in a Functionable and ask Bisect for
 * the argument that gives the requested value. Vpt_3, Vpt_4 and Pht_4 solve for volume or pressure
 * in the same way, passing T to the callback as fixed parameter 0.
 */
package com.pritatec.mobile.android.math.steamer;

import com.pritatec.mobile.android.gen.math.Bisect;
import com.pritatec.mobile.android.gen.math.Functionable;
import com.pritatec.mobile.android.gen.math.MathException;

/* package */class StmF1 extends StmBa {

	public static double pkt(double Tf) {
		return pkt_(Tf);
	}

	public static double plt(double Pf) {
		return plt_(Pf);
	}

	public static double vf_t(double T) // vf_t[0]
			throws StmException {
		// T equal to T1 takes the first branch, so the table branch only serves T in (T1, 1.0 +
		// ee[5]].
		if (!(T >= T0m && T <= T1)) {
			if (!(T >= T1 && T <= 1.0 + ee[5]))
				throw new StmException("StmF1::vf_t[0]");
			return StmCx.Y(T, StmCx.R45_VT, 262);
		}
		return vpt_1_(pkt(T), T);
	}

	public static double vg_t(double T) // vg_t[0]
			throws StmException {
		if (!(T >= T0m && T <= T1)) {
			if (!(T > T1 && T <= 1.0 + ee[5]))
				throw new StmException("StmF1::vg_t[0]");
			return StmCx.Y(T, StmCx.R35_VT, 262);
		}
		return vpt_2_(pkt(T), T);
	}

	public static double hf_t(double T) // hf_t[0]
			throws StmException {
		if (T >= T0m && T <= T1)
			return hpt_1_(pkt(T), T);
		// Above T1, htv_4_ is evaluated at the volume from vf_t, so this branch also depends on
		// vf_t's range check.
		if (T > T1 && T <= 1.0 + ee[5])
			return htv_4_(T, vf_t(T));
		throw new StmException("StmF1::hf_t[0]");
	}

	public static double hg_t(double T) // hg_t[0]
			throws StmException {
		final double h = 7.3 * ee[4];
		final double t1 = 0.98498640692437, t2 = 0.99467234017582;
		if (T >= T0m && T <= T1)
			return hpt_2_(pkt(T), T);
		// h is added only when T lies strictly between t1 and t2. For example, T = 0.99 in this
		// branch gets h, while T = t2 itself gets none.
		if (T > T1 && T <= 1.0 + ee[5])
			return htv_3_(T, vg_t(T)) + ((T > t1 && T < t2) ? h : 0.0);
		throw new StmException("StmF1::hg_t[0]");
	}

	public static double sf_t(double T) // sf_t[0]
			throws StmException {
		if (T >= T0m && T <= T1)
			return spt_1_(pkt(T), T);
		if (T > T1 && T <= 1.0 + ee[5])
			return stv_4_(T, vf_t(T));
		throw new StmException("StmF1::sf_t[0]");
	}

	public static double sg_t(double T) // sg_t[0]
			throws StmException {
		if (T >= T0m && T <= T1)
			return spt_2_(pkt(T), T);
		if (T > T1 && T <= 1.0 + ee[5])
			return stv_3_(T, vg_t(T));
		throw new StmException("StmF1::sg_t[0]");
	}

	/**
	 * There is no range check here, and plt is used in place of pkt.
	 */
	public static double vl_t(double T)
			throws StmException {
		return vpt_2_(plt(T), T);
	}

	public static double cf_t(double T)
			throws StmException {
		if (T >= T0m && T <= T1)
			return cpt_1_(pkt(T), T);
		// Above T1 the volume comes from Vpt_4, so each call runs a bisection.
		if (T > T1 && T <= 1.0 + ee[5])
			return ctv_4_(T, Vpt_4(pkt(T), T));
		throw new StmException("StmF1::cf_t[0]");
	}

	public static double cg_t(double T)
			throws StmException {
		if (T >= T0m && T <= T1)
			return cpt_2_(pkt(T), T);
		if (T > T1 && T <= 1.0 + ee[5])
			return ctv_3_(T, Vpt_3(pkt(T), T));
		throw new StmException("StmF1::cg_t[0]");
	}

	// Additional functions
	public static double tkp(double P0) throws StmException
	{
		Functionable f = new Functionable() {
			@Override
			public double function(double x) {
				// pkt_ is called directly, without the T range checks of the *_t methods.
				return StmF1.pkt_(x);
			}
		};
		f.setDeviation(1e-12);

		try {
			Bisect bisect = new Bisect(f);
			// The bracket [T0m, 1.0 + ee[5]] spans the outer bounds accepted by the *_t methods.
			return bisect.search(P0, T0m, ee[5] + 1.0);
		} catch (MathException m) {
			// Only the method name is reported; the MathException message is dropped.
			throw new StmException("StmF1::tkp");
		}
	}

	public static double tlp(double P)
	{
		return tlp_(P);
	}

	/**
	 * The *_p methods throw if tkp's search fails or if the T it finds falls outside the ranges of
	 * the *_t method.
	 */
	public static double hf_p(double P) throws StmException {
		return hf_t(tkp(P));
	}

	public static double sf_p(double P) throws StmException {
		return sf_t(tkp(P));
	}

	public static double vf_p(double P) throws StmException {
		return vf_t(tkp(P));
	}

	public static double hg_p(double P) throws StmException {
		return hg_t(tkp(P));
	}

	public static double sg_p(double P) throws StmException {
		return sg_t(tkp(P));
	}

	public static double vg_p(double P) throws StmException {
		return vg_t(tkp(P));
	}

	public static double t_vf(double V) throws StmException
	{
		Functionable f = new Functionable() {
			@Override
			public double function(double x) throws MathException {
				try {
					return StmF1.vf_t(x);
				} catch (StmException e) {
					// function may only throw MathException, so StmException is wrapped here, and
					// the failed search is then reported below as StmException.
					throw new MathException(e.toString());
				}
			}
		};
		f.setDeviation(1e-12);

		try {
			Bisect bisect = new Bisect(f);
			// The bracket runs from T0 to 1.0, rather than the T0m and 1.0 + ee[5] bounds checked
			// by vf_t.
			return bisect.search(V, T0, 1.0);
		} catch (MathException m) {
			throw new StmException("StmF1::t_vf");
		}
	}

	public static double t_vg(double V) throws StmException
	{
		Functionable f = new Functionable() {
			@Override
			public double function(double x) throws MathException {
				try {
					return StmF1.vg_t(x);
				} catch (StmException e) {
					throw new MathException(e.toString());
				}
			}
		};
		f.setDeviation(1e-12);

		try {
			Bisect bisect = new Bisect(f);
			return bisect.search(V, T0, 1.0);
		} catch (MathException m) {
			throw new StmException("StmF1::t_vg");
		}
	}

	public static double t_vl(double V) throws StmException
	{
		Functionable f = new Functionable() {
			@Override
			public double function(double x) throws MathException {
				try {
					return StmF1.vl_t(x);
				} catch (StmException e) {
					throw new MathException(e.toString());
				}
			}
		};
		f.setDeviation(1e-12);

		try {
			Bisect bisect = new Bisect(f);
			// The bracket is T1 to T2, widened by ee[8] on each side.
			return bisect.search(V, T1 - ee[8], ee[8] + T2);
		} catch (MathException m) {
			throw new StmException("StmF1::t_vl");
		}
	}

	public static double hf_vf(double V) throws StmException {
		return hf_t(t_vf(V));
	}

	public static double t_hf(double H) throws StmException
	{
		Functionable f = new Functionable() {
			@Override
			public double function(double x) throws MathException {
				try {
					return StmF1.hf_t(x);
				} catch (StmException e) {
					throw new MathException(e.toString());
				}
			}
		};
		f.setDeviation(1e-12);

		try {
			Bisect bisect = new Bisect(f);
			return bisect.search(H, T0, 1.0);
		} catch (MathException m) {
			throw new StmException("StmF1::t_hf");
		}
	}

	public static double t_hg(double H) throws StmException {
		// It always throws, so no caller gets a value from it.
		throw new StmException("StmF1::t_hg[]");
	}

	public static double t_sf(double S) throws StmException
	{
		Functionable f = new Functionable() {
			@Override
			public double function(double x) throws MathException {
				try {
					return StmF1.sf_t(x);
				} catch (StmException e) {
					throw new MathException(e.toString());
				}
			}
		};
		f.setDeviation(1e-12);

		try {
			Bisect bisect = new Bisect(f);
			return bisect.search(S, T0, 1.0);
		} catch (MathException m) {
			throw new StmException("StmF1::t_sf");
		}
	}

	public static double t_sg(double S) throws StmException
	{
		Functionable f = new Functionable() {
			@Override
			public double function(double x) throws MathException {
				try {
					return StmF1.sg_t(x);
				} catch (StmException e) {
					throw new MathException(e.toString());
				}
			}
		};
		f.setDeviation(1e-12);

		try {
			Bisect bisect = new Bisect(f);
			return bisect.search(S, T0, 1.0);
		} catch (MathException m) {
			throw new StmException("StmF1::t_sg");
		}
	}

	public static double hf_sf(double S) throws StmException {
		// The T found from S is passed to hf_t, so a failure in either step throws StmException.
		return hf_t(t_sf(S));
	}

	public static double hg_sg(double S) throws StmException {
		return hg_t(t_sg(S));
	}

	protected static double Vpt_3(double P, double T) throws StmException
	{
		double Vmin;
		// The source of Vmin depends on P. For P > 1.0 the R34_VP table is read at P; for P = 1.0
		// or less, tkp(P) runs one more bisection first.
		if (P > 1.0)
			Vmin = StmCx.Y(P, StmCx.R34_VP, 202);
		else
			Vmin = StmCx.Y(tkp(P), StmCx.R35_VT, 262);
		double Vmax = vpt_2_(P, tlp(P));
		// the temperature is passed to the function as fixed parameter 0
		Functionable f = new Functionable() {
			@Override
			public double function(double x) throws MathException {
				try {
					return StmF1.ptv_3_(_Fix(0), x);
				} catch (StmException e) {
					throw new MathException(e.toString());
				}
			}
		};
		// This must precede the search, because the callback reads T back through _Fix(0).
		f.Fix_(0, T);
		f.setDeviation(1e-12);

		try {
			Bisect bisect = new Bisect(f);
			// The bracket is widened unevenly: by 2 * ee[2] below Vmin and by ee[2] above Vmax.
			return bisect.search(P, Vmin - ee[2] * 2.0, Vmax + ee[2]);
		} catch (MathException m) {
			throw new StmException("StmF1::Vpt_3");
		}
	}

	protected static double Vpt_4(double P, double T) throws StmException
	{
		// The lower bound is taken at T1 whatever T is passed in; the upper bound is chosen by P,
		// as in Vpt_3.
		double Vmin = vpt_1_(P, T1);
		double Vmax;
		if (P > 1.0)
			Vmax = StmCx.Y(P, StmCx.R34_VP, 202);
		else
			Vmax = StmCx.Y(tkp(P), StmCx.R45_VT, 262);
		Functionable f = new Functionable() {
			@Override
			public double function(double x) throws MathException {
				try {
					return StmF1.ptv_4_(_Fix(0), x);
				} catch (StmException e) {
					throw new MathException(e.toString());
				}
			}
		};
		f.Fix_(0, T);

		try {
			Bisect bisect = new Bisect(f);
			// Both ends of the bracket are widened by ee[3].
			return bisect.search(P, Vmin - ee[3], Vmax + ee[3]);
		} catch (MathException m) {
			throw new StmException("StmF1::Vpt_4");
		}
	}

	protected static double Pht_4(double H, double T) throws StmException
	{
		// The bracket runs from pkt_(T) to P2. Each probe calls Vpt_4, which runs its own
		// bisection, so a failure in the inner search at any probe ends the outer search.
		double Pmin = pkt_(T);
		double Pmax = P2;
		Functionable f = new Functionable() {
			@Override
			public double function(double x) throws MathException {
				try {
					// T is read once, so Vpt_4 and htv_4_ use the same temperature.
					double fixedT = _Fix(0);
					return StmF1.htv_4_(fixedT, StmF1.Vpt_4(x, fixedT));
				} catch (StmException e) {
					throw new MathException(e.toString());
				}
			}
		};
		f.Fix_(0, T);

		try {
			Bisect bisect = new Bisect(f);
			return bisect.search(H, Pmin, Pmax);
		} catch (MathException m) {
			throw new StmException("StmF1::Pht_4");
		}
	}
}
