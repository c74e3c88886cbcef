/*
 * Maps a pair of known properties to a region number from 1 to 6, or to -1 where no band matches.
 * find adds up the two selected property flags and dispatches on that sum to one of the
 * pair-specific methods. Each method compares its inputs against fixed thresholds and against
 * boundary values from _Bd, saturation functions or spt_ functions, and takes the first band that
 * matches. Out-of-range inputs either throw StmException or return -1, depending on the method.
 */
package com.pritatec.mobile.android.math.steamer;

/**
 *
 * Determines the region for specified combinations of the basic properties.
 *
 */
class StmRe extends StmF2 {

	/**
	 * Returns the region for the two selected properties; id is the sum of
	 * their property flags.
	 */
	static int find( final StmP xp ) throws StmException {
		// The id is the sum of two flags; for example, 2 for p plus 16 for t gives 18. Any number
		// of selections other than two is rejected before the id is matched.
		final int id = xp._Id();
		int r;
		if ( xp.nSelections( id ) != 2 )
			throw new StmException( "StmRe::find[2 params required]" );
		// Only seven sums are handled, and all others throw. These include 20 for (q, t) and 9 for
		// (h, s), so qt and hs are not reached from here.
		if ( id == 18 )
			r = StmRe.pt( xp._V( 2 ),
					xp._V( 16 ) );
		else if ( id == 3 )
			r = StmRe.hp( xp._V( 1 ),
					xp._V( 2 ) );
		else if ( id == 34 )
			r = StmRe.pv( xp._V( 2 ),
					xp._V( 32 ) );
		else if ( id == 48 )
			r = StmRe.tv( xp._V( 16 ),
					xp._V( 32 ) );
		else if ( id == 10 )
			r = StmRe.ps( xp._V( 2 ),
					xp._V( 8 ) );
		else if ( id == 24 )
			r = StmRe.st( xp._V( 8 ),
					xp._V( 16 ) );
		else if ( id == 33 )
			r = StmRe.hv( xp._V( 1 ),
					xp._V( 32 ) );
		else
			throw new StmException( "StmRe::find[unknown input combination]" );
		return r;
	}

	/**
	 * Returns the region for specified (p, t).
	 */
	static int pt( final double p, final double t ) throws StmException {
		double pk;
		double pl;
		int r;
		// pk is only evaluated up to t = 1.0. Above that it is set to 0.0, and the branches that
		// use it are not entered.
		if ( t <= 1.0 ) {
			pk = StmRe.pkt( t );
		} else
			pk = 0.0;
		pl = StmRe.plt( t );
		r = -1;
		// Bands are tested in order, so t = 1.0 falls in the second band rather than the third.
		// Math.abs(p - pk) <= 0.0 holds only when p equals pk exactly. A p outside every
		// sub-range, such as above 4.52079566 or below 0, leaves r at -1. A t outside 0.4219990731
		// to 1.657886606 throws.
		if ( ( t >= 0.4219990731 ) && ( t <= 0.9626911787 ) ) {
			// Example: at t = 0.5, a p just below pk gives 2, p equal to pk gives 6, and p above
			// pk up to 4.52079566 gives 1.
			if ( p >= 0.0 && p < pk )
				r = 2;
			else if ( Math.abs( p - pk ) <= 0.0 )
				r = 6;
			else if ( p > pk && p <= 4.52079566 )
				r = 1;
		} else if ( t > 0.9626911787 && t <= 1.0 ) {
			if ( p >= 0.0 && p <= pl )
				r = 2;
			else if ( p > pl && p < pk )
				r = 3;
			else if ( Math.abs( p - pk ) <= 0.0 )
				r = 5;
			else if ( p > pk && p <= 4.52079566 )
				r = 4;
		} else if ( t >= 1.0 && t < 1.333462073 ) {
			if ( p >= 0.0 && p <= pl )
				r = 2;
			else if ( p > pl && p <= 4.52079566 )
				r = 3;
		} else if ( t >= 1.333462073 && t <= 1.657886606 ) {
			if ( p >= 0.0 && p <= 4.52079566 )
				r = 2;
		} else
			throw new StmException( "StmRe::pt[0]" );
		return r;
	}

	/**
	 * Returns the region for specified (h, p); -1 above the highest pressure.
	 */
	static int hp( final double h, final double p ) throws StmException {
		double hk;
		double hl;
		int r;
		r = -1;
		// At or below 0.7475191707 only boundaries 16 and 26 are used. An h below hk gives 1, an h
		// between hk and hl inclusive gives 6, and an h above hl gives 2. The throw is reached
		// only when every comparison fails, as with NaN.
		if ( p <= 0.7475191707 ) {
			hk = StmRe._Bd( 16, 'h', 'p', p );
			hl = StmRe._Bd( 26, 'h', 'p', p );
			if ( h < hk )
				r = 1;
			else if ( h >= hk && h <= hl )
				r = 6;
			else if ( h > hl )
				r = 2;
			else
				throw new StmException( "StmRe::[]" );
		} else {
			hk = StmRe._Bd( 14, 'h', 'p', p );
			hl = StmRe._Bd( 23, 'h', 'p', p );
			// Up to p = 1.0, h is checked against 14, 45, 35 and 23 in that order, giving 1, 4, 5,
			// 3 or 2. Above 1.0, boundary 34 takes the place of 45 and 35, and region 5 is not
			// produced.
			if ( p <= 1.0 ) {
				double hm = StmRe._Bd( 35, 'h', 'p', p );
				double hn = StmRe._Bd( 45, 'h', 'p', p );
				if ( h <= hk )
					r = 1;
				else if ( h > hk && h < hn )
					r = 4;
				else if ( h >= hn && h <= hm )
					r = 5;
				else if ( h > hm && h < hl )
					r = 3;
				else if ( h >= hl )
					r = 2;
				else
					throw new StmException( "StmRe::[]" );
			} else if ( p <= 4.52079566 ) {
				// Above 4.52079566 neither inner branch runs, so r stays -1 even though hk and hl
				// were computed.
				double hn = StmRe._Bd( 34, 'h', 'p', p );
				if ( h <= hk )
					r = 1;
				else if ( h > hk && h <= hn )
					r = 4;
				else if ( h > hn && h < hl )
					r = 3;
				else if ( h >= hl )
					r = 2;
				else
					throw new StmException( "StmRe::[]" );
			}
		}
		return r;
	}

	/**
	 * Returns the region for specified (p, v); -1 above the highest pressure.
	 */
	static int pv( final double p, final double v ) throws StmException {
		double vk;
		double vl;
		int r;
		r = -1;
		// Same band structure as hp, with v compared against the same boundary numbers evaluated
		// for volume.
		if ( p <= 0.7475191707 ) {
			vk = StmRe._Bd( 16, 'v', 'p', p );
			vl = StmRe._Bd( 26, 'v', 'p', p );
			if ( v < vk )
				r = 1;
			else if ( v >= vk && v <= vl )
				r = 6;
			else if ( v > vl )
				r = 2;
			else
				throw new StmException( "StmRe::[]" );
		} else {
			vk = StmRe._Bd( 14, 'v', 'p', p );
			vl = StmRe._Bd( 23, 'v', 'p', p );
			if ( p <= 1.0 ) {
				double vm = StmRe._Bd( 35, 'v', 'p', p );
				double vn = StmRe._Bd( 45, 'v', 'p', p );
				if ( v <= vk )
					r = 1;
				else if ( v > vk && v < vn )
					r = 4;
				else if ( v >= vn && v <= vm )
					r = 5;
				else if ( v > vm && v < vl )
					r = 3;
				else if ( v >= vl )
					r = 2;
				else
					throw new StmException( "StmRe::[]" );
			} else if ( p <= 4.52079566 ) {
				// Above 4.52079566 none of these branches runs and r stays -1.
				double vn = StmRe._Bd( 34, 'v', 'p', p );
				if ( v <= vk )
					r = 1;
				else if ( v > vk && v <= vn )
					r = 4;
				else if ( v > vn && v < vl )
					r = 3;
				else if ( v >= vl )
					r = 2;
				else
					throw new StmException( "StmRe::[]" );
			}
		}
		return r;
	}

	/**
	 * Returns the region for specified (t, v).
	 */
	static int tv( final double t, final double v ) throws StmException {
		double vk;
		double vl;
		int r; /* region number */
		// No branch here throws and there is no lower limit on t, so every input gets a region. At
		// or above 1.333462073, every v gives 2.
		if ( t <= 1.0 ) {
			if ( t <= 0.9626911787 ) {
				vl = StmRe._Bd( 16, 'v', 't', t );
				vk = StmRe._Bd( 26, 'v', 't', t );
				if ( v < vl )
					r = 1;
				else if ( v > vk )
					r = 2;
				else
					r = 6;
			} else {
				// In this band the checks run against 45, 35 and 23 in turn, giving 4, 5, 3 or 2.
				vl = StmRe._Bd( 23, 'v', 't', t );
				vk = StmRe._Bd( 35, 'v', 't', t );
				double vm = StmRe._Bd( 45, 'v', 't', t );
				if ( v < vm )
					r = 4;
				else if ( v <= vk )
					r = 5;
				else if ( v < vl )
					r = 3;
				else
					r = 2;
			}
		} else if ( t < 1.333462073 ) {
			vl = StmRe._Bd( 23, 'v', 't', t );
			if ( v >= vl )
				r = 2;
			else
				r = 3;
		} else
			r = 2;
		return r;
	}

	/**
	 * Returns the region for specified (p, s).
	 */
	static int ps( final double p, final double s ) throws StmException {
		double tk;
		int r; /* region number */
		// Up to p = 1.0, tk from tkp(p) is the temperature at which the spt_ edges are taken.
		// Above p = 1.0 the fixed temperatures 0.9626911787 and 1.0 and tlp(p) are used instead.
		if ( p <= 1.0 ) {
			tk = StmRe.tkp( p );
			if ( p <= 0.7475191707 ) {
				if ( s < StmRe.spt_1_( p, tk ) )
					r = 1;
				else if ( s > StmRe.spt_2_( p, tk ) )
					r = 2;
				else
					r = 6;
			} else {
				// Region 2 is tested before region 3, so an s at or above the spt_2_ edge gives 2
				// without reaching the spt_3 test.
				if ( s < StmRe.spt_1_( p, 0.9626911787 ) )
					r = 1;
				else if ( s <= StmRe.spt_4( p, tk ) )
					r = 4;
				else if ( s >= StmRe.spt_2_( p,
						StmRe.tlp( p ) ) )
					r = 2;
				else if ( s > StmRe.spt_3( p, tk ) )
					r = 3;
				else
					r = 5;
			}
		} else {
			if ( s <= StmRe.spt_1_( p, 0.9626911787 ) )
				r = 1;
			else if ( s <= StmRe.spt_4( p, 1.0 ) )
				r = 4;
			else if ( s < StmRe.spt_2_( p, StmRe.tlp( p ) ) )
				r = 3;
			else
				r = 2;
		}
		return r;
	}

	/**
	 * Returns the region for specified (s, t).
	 */
	static int st( final double s, final double t ) throws StmException {
		int r; /* region number */
		// Same band split as tv, using sf_t and sg_t as edges. Above 0.9626911787, spt_2_ at
		// (plt(t), t) is the edge between regions 3 and 2.
		if ( t <= 1.0 ) {
			if ( t <= 0.9626911787 ) {
				if ( s < StmRe.sf_t( t ) )
					r = 1;
				else if ( s > StmRe.sg_t( t ) )
					r = 2;
				else
					r = 6;
			} else {
				if ( s < StmRe.sf_t( t ) )
					r = 4;
				else if ( s <= StmRe.sg_t( t ) )
					r = 5;
				else if ( s < StmRe.spt_2_(
						StmRe.plt( t ), t ) )
					r = 3;
				else
					r = 2;
			}
		} else if ( t < 1.333462073 ) {
			if ( s < StmRe.spt_2_(
					StmRe.plt( t ), t ) )
				r = 3;
			else
				r = 2;
		} else
			r = 2;
		return r;
	}

	static int qt( final double q, final double t ) {
		int r;
		// Only t decides and q is not read. Any quality gives 5 above 0.9626911787 and 6 at or
		// below it.
		if ( t > 0.9626911787 )
			r = 5;
		else
			r = 6;
		return r;
	}

	static int pq( final double p, final double q ) {
		int r;
		// Only p decides and q is not read.
		if ( p > 0.7475191707 )
			r = 5;
		else
			r = 6;
		return r;
	}

	/**
	 * Returns the region for specified (h, v).
	 * 
	 * @param h
	 * @param v
	 * @return
	 * @throws StmException 
	 */
	static int hv( final double h, final double v ) throws StmException {
		double hk;
		double hl;
		double hu;
		double hw;
		double hn;
		double hm;
		// vc is the fixed volume limit of 1.0 used in the region 4 and region 3 tests.
		double vc = 1.0;
		int r; /* region number */
		hk = StmRe._Bd( 14, 'h', 'v', v );
		hl = StmRe._Bd( 16, 'h', 'v', v );
		hu = StmRe._Bd( 23, 'h', 'v', v );
		double h26 = StmRe._Bd( 26, 'h', 'v', v );
		hw = StmRe._Bd( 34, 'h', 'v', v );
		hm = StmRe._Bd( 35, 'h', 'v', v );
		hn = StmRe._Bd( 45, 'h', 'v', v );
		double h56 = StmRe._Bd( 56, 'h', 'v', v );
		// These volume limits come from boundaries 14, 34 and 26 evaluated at the two pressure
		// limits 4.52079566 and 0.7475191707.
		double vl1 = StmRe._Bd( 14, 'v', 'p',
				4.52079566 );
		double vl2 = StmRe._Bd( 14, 'v', 'p',
				0.7475191707 );
		double vh3 = StmRe._Bd( 34, 'v', 'p',
				4.52079566 );
		double vh2 = StmRe._Bd( 26, 'v', 'p',
				0.7475191707 );
		// Tests run in order and the first match wins: 1, then 4, 3 and 2, then 6 if h is at most
		// h56. Everything else gives 5, so no input throws or gives -1.
		if ( ( h <= hk && h >= hl ) )
			r = 1;
		else if ( ( v >= vl1 && v < vl2 && h > hk && h <= hw )
				|| ( v >= vl2 && v <= vc && h >= hn && h <= hw ) )
			r = 4;
		else if ( ( v >= vh3 && v <= vc && h > hw && h <= hu )
				|| ( v > vc && v < vh2 && h >= hm && h <= hu ) )
			r = 3;
		else if ( ( h >= hu && v < vh2 ) || ( h > h26 && v >= vh2 ) )
			r = 2;
		else if ( h <= h56 )
			r = 6;
		else
			r = 5;
		return r;
	}

	/**
	 * Returns the region for specified (h, s).
	 */
	static int hs( final double h, final double s ) throws StmException {
		int r; /* region number */
		// At or above 41.01326185, entropy is split by hg_sg and the literal limits s1 to s4.
		// Below that value, the bands are bounded by spt_1_ and spt_4 evaluated at fixed (p, t)
		// corners.
		if ( s >= 41.01326185 ) {
			double s1 = 48.131783290676;
			double s2 = 48.58554395077208;
			double s3 = 46.595996998138;
			double s4 = 47.077949736924;
			if ( h <= StmRe.hg_sg( s ) )
				r = 6;
			else if ( s >= s2 )
				r = 2;
			else if ( ( s > s3 ) && ( s < s2 ) ) {
				if ( ( s >= s1 )
						&& ( h > StmRe.hg_sg( s ) )
						&& ( h <= StmRe._Bd( 231,
								'h', 's', s ) ) )
					r = 2;
				else if ( ( s <= s4 )
						&& ( h > StmRe._Bd( 233, 'h',
								's', s ) )
						&& ( h <= StmRe._Bd( 70, 'h',
								's', s ) ) )
					r = 3;
				else if ( ( h >= StmRe._Bd( 232, 'h',
						's', s ) )
						&& ( h <= StmRe._Bd( 70, 'h',
								's', s ) ) )
					r = 2;
				else
					r = 3;
			} else
				r = 3;
		} else if ( s > StmRe.spt_1_( 0.7475191707, 0.9626911787 ) ) {
			if ( h > StmRe._Bd( 34, 'h', 's',
					s ) )
				r = 3;
			else if ( h > StmRe.hf_sf( s ) )
				r = 4;
			else
				r = 6;
		} else if ( s > StmRe.spt_4( 4.52079566, 1.0 ) ) {
			if ( h > StmRe._Bd( 34, 'h', 's',
					s ) )
				r = 3;
			else if ( h > StmRe._Bd( 14, 'h',
					's', s ) )
				r = 4;
			else if ( h > StmRe.hf_sf( s ) )
				r = 1;
			else
				r = 6;
		} else if ( s > StmRe.spt_1_( 4.52079566, 0.9626911787 ) ) {
			if ( h > StmRe._Bd( 14, 'h', 's',
					s ) )
				r = 4;
			else if ( h > StmRe.hf_sf( s ) )
				r = 1;
			else
				r = 6;
		} else {
			// In the lowest entropy band only regions 1 and 6 occur, split at hf_sf(s).
			if ( h > StmRe.hf_sf( s ) )
				r = 1;
			else
				r = 6;
		}
		return r;
	}

}
