package com.pritatec.mobile.android.math.steamer;

/**
 *
 * Computes the remaining properties of a state given by quality and
 * temperature.
 *
 */
class StmQT extends StmXX {

	/**
	 * Finds the region for (q, t) and calculates and stores the other
	 * properties for that region.
	 */
	@Override
	boolean play( final StmP sp ) throws StmException {
		boolean b = true;
		final double q = sp._V( 4 );
		final double t = sp._V( 16 );
		/*
		 * boundary 5/6 location in quality-temperature plane as region
		 * identification
		 */
		sp.R_( StmRe.qt( q, t ) );
		// StmRe.qt assigns only 5 or 6, so the two cases below cover every region it can return.
		final boolean xtmEnabled = sp._XtmEnabled();
		switch ( sp._R() ) {
		case 5:
		case 6:
			StmF firstRegion5And6 = new StmF() {
				
				@Override
				public double fn(double x, double y) throws StmException {
					return StmQT.pkt2(x, y);
				}
			};
			// Pressure depends on temperature alone here, and 0.0 is passed as the second
			// argument.
			b &= __( sp, 2, firstRegion5And6, t, 0.0 );
			StmF secondRegion5And6 = new StmF() {
				
				@Override
				public double fn(double x, double y) throws StmException {
					return StmQT.v_qt( x, y );
				}
			};
			// v, h and s take the input (q, t) directly, so none of them needs an earlier result.
			b &= __( sp, 32, secondRegion5And6, q, t );
			StmF thirdRegion5And6 = new StmF() {
				
				@Override
				public double fn(double x, double y) throws StmException {
					return StmQT.h_qt(x, y);
				}
			};
			b &= __( sp, 1, thirdRegion5And6, q, t );
			StmF fourthRegion5And6 = new StmF() {
				
				@Override
				public double fn(double x, double y) throws StmException {
					return StmQT.s_qt(x, y);
				}
			};
			b &= __( sp, 8, fourthRegion5And6, q, t );
			if ( xtmEnabled ) {
				StmF fifthRegion5And6 = new StmF() {
					
					@Override
					public double fn(double x, double y) throws StmException {
						return StmQT.c_qt(x, y);
					}
				};
				b &= __( sp, 64, fifthRegion5And6,
						sp._V( 4 ), sp._V( 16 ) );
			}
			// Unlike StmPV, playCommon is called inside the case, before the break.
			b &= playCommon( sp );
			break;
		default:
			throw new StmException( "StmQT::play(StmP)[0]" );
		}
		return b;
	}

}
