/*
 * Fills in a state's other properties from pressure (slot 2) and specific volume (slot 32). It
 * gets a region from StmRe.pv and stores it with R_. It then runs a fixed sequence of __ calls for
 * that region, each pairing a slot number with an StmF wrapper around one static function. Later
 * steps read back slots written by earlier ones, so the order within each case matters. Step
 * results are anded into one flag, and playCommon runs last for every handled region.
 */
package com.pritatec.mobile.android.math.steamer;

/**
 *
 * Computes the remaining properties of a state given by pressure and
 * specific volume.
 *
 */
class StmPV extends StmXX {

	/**
	 * Finds the region for (p, v) and calculates and stores the other
	 * properties for that region.
	 */
	@Override
	boolean play( final StmP sp ) throws StmException {
		// Starts true, and each step is anded in with &=. That operator does not short-circuit, so
		// a false step does not stop the later steps but does make play return false.
		boolean b = true;
		final double p = sp._V( 2 );
		final double v = sp._V( 32 );
		// The region must be stored before the switch, which reads it back through _R. StmRe.pv
		// leaves -1 above its top pressure, and that value falls to the default case and throws.
		sp.R_( StmRe.pv( p, v ) );
		// Read once so that every case decides the same way whether to add the slot 64 step.
		final boolean xtmEnabled = sp._XtmEnabled();
		switch ( sp._R() ) {
		case 1:
			StmF firstFunction = new StmF() {
				
				@Override
				public double fn(double x, double y) throws StmException {
					return StmPV.tpv_1(x, y);
				}
			};
			// Temperature goes into slot 16 first because the enthalpy, entropy and slot 64 steps
			// of this case take sp._V(16) as an input.
			b &= __( sp, 16, firstFunction, p, v );
			StmF secondFunction = new StmF() {
				
				@Override
				public double fn(double x, double y) throws StmException {
					return StmPV.hpt_1_(x, y);
				}
			};
			b &= __( sp, 1, secondFunction, p, sp._V( 16 ) );
			StmF thirdFunction = new StmF() {
				
				@Override
				public double fn(double x, double y) throws StmException {
					return StmPV.spt_1_(x, y);
				}
			};
			b &= __( sp, 8, thirdFunction, p, sp._V( 16 ) );
			// Q_ runs only in regions 1 to 4; regions 5 and 6 fill slot 4 through q_tv instead.
			b &= Q_( sp );
			if ( xtmEnabled ) {
				StmF fourthFunction = new StmF() {
					
					@Override
					public double fn(double x, double y) throws StmException {
						return StmPV.cpt_1_(x, y);
					}
				};
				b &= __( sp, 64, fourthFunction,
						sp._V( 2 ), sp._V( 16 ) );
			}
			break;
		case 2:
			StmF first2 = new StmF() {
				
				@Override
				public double fn(double x, double y) throws StmException {
					return StmPV.tpv_2(x, y);
				}
			};
			b &= __( sp, 16, first2, p, v );
			StmF second2 = new StmF() {
				
				@Override
				public double fn(double x, double y) throws StmException {
					return StmPV.hpt_2_(x, y);
				}
			};
			b &= __( sp, 1, second2, p, sp._V( 16 ) );
			StmF third2 = new StmF() {
				
				@Override
				public double fn(double x, double y) throws StmException {
					return StmPV.spt_2_(x, y);
				}
			};
			b &= __( sp, 8, third2, p, sp._V( 16 ) );
			b &= Q_( sp );
			if ( xtmEnabled ) {
				StmF fourth2 = new StmF() {
					
					@Override
					public double fn(double x, double y) throws StmException {
						return StmPV.cpt_2_(x, y);
					}
				};
				b &= __( sp, 64, fourth2,
						sp._V( 2 ), sp._V( 16 ) );
			}
			break;
		case 3:
			StmF firstRegion3 = new StmF() {
				
				@Override
				public double fn(double x, double y) throws StmException {
					return StmPV.tpv_3(x, y);
				}
			};
			// Regions 3 and 4 compute enthalpy and entropy from (t, v), not (p, t) as regions 1
			// and 2 do. So v is passed again after the temperature step.
			b &= __( sp, 16, firstRegion3, p, v );
			StmF secondRegion3 = new StmF() {
				
				@Override
				public double fn(double x, double y) throws StmException {
					return StmPV.htv_3_(x, y);
				}
			};
			b &= __( sp, 1, secondRegion3, sp._V( 16 ), v );
			StmF thirdRegion3 = new StmF() {
				
				@Override
				public double fn(double x, double y) throws StmException {
					return StmPV.stv_3_(x, y);
				}
			};
			b &= __( sp, 8, thirdRegion3, sp._V( 16 ), v );
			b &= Q_( sp );
			if ( xtmEnabled ) {
				StmF fourth3 = new StmF() {
					
					@Override
					public double fn(double x, double y) throws StmException {
						return StmPV.ctv_3_(x, y);
					}
				};
				b &= __( sp, 64, fourth3,
						sp._V( 16 ), sp._V( 32 ) );
			}
			break;
		case 4:
			StmF firstRegion4 = new StmF() {
				
				@Override
				public double fn(double x, double y) throws StmException {
					return StmPV.tpv_4(x, y);
				}
			};
			b &= __( sp, 16, firstRegion4, p, v );
			StmF secondRegion4 = new StmF() {
				
				@Override
				public double fn(double x, double y) throws StmException {
					return StmPV.htv_4_(x, y);
				}
			};
			b &= __( sp, 1, secondRegion4, sp._V( 16 ), v );
			StmF thirdRegion4 = new StmF() {
				
				@Override
				public double fn(double x, double y) throws StmException {
					return StmPV.stv_4_(x, y);
				}
			};
			b &= __( sp, 8, thirdRegion4, sp._V( 16 ), v );
			b &= Q_( sp );
			if ( xtmEnabled ) {
				StmF fourthRegion4 = new StmF() {
					
					@Override
					public double fn(double x, double y) throws StmException {
						return StmPV.ctv_4_(x, y);
					}
				};
				b &= __( sp, 64, fourthRegion4,
						sp._V( 16 ), sp._V( 32 ) );
			}
			break;
		case 5:
		case 6:
			StmF firstRegion5And6 = new StmF() {
				
				@Override
				public double fn(double x, double y) throws StmException {
					return StmPV.tkp2(x, y);
				}
			};
			// tkp2 is given p, with 0.0 as its second argument. Slot 16 must be set before slot 4,
			// and slot 4 before the enthalpy, entropy and slot 64 steps, since each step reads
			// those slots back.
			b &= __( sp, 16, firstRegion5And6, p, 0.0 );
			StmF secondRegion5And6 = new StmF() {
				
				@Override
				public double fn(double x, double y) throws StmException {
					return StmPV.q_tv(x, y);
				}
			};
			b &= __( sp, 4, secondRegion5And6, sp._V( 16 ), v );
			StmF thirdRegion5And6 = new StmF() {
				
				@Override
				public double fn(double x, double y) throws StmException {
					return StmPV.h_qt(x, y);
				}
			};
			b &= __( sp, 1, thirdRegion5And6, sp._V( 4 ), sp._V( 16 ) );
			StmF fourthRegion5And6 = new StmF() {
				
				@Override
				public double fn(double x, double y) throws StmException {
					return StmPV.s_qt(x, y);
				}
			};
			b &= __( sp, 8, fourthRegion5And6, sp._V( 4 ), sp._V( 16 ) );
			if ( xtmEnabled ) {
				StmF fifthRegion5And6 = new StmF() {
					
					@Override
					public double fn(double x, double y) throws StmException {
						return StmPV.c_qt(x, y);
					}
				};
				b &= __( sp, 64, fifthRegion5And6,
						sp._V( 4 ), sp._V( 16 ) );
			}
			break;
		default:
			// Reached for any region outside 1 to 6, such as the -1 that StmRe.pv returns above
			// its highest pressure.
			throw new StmException( "StmPV::play(StmP)[0]" );
		}
		// Runs after the region-specific steps so that it sees every slot they filled.
		b &= playCommon( sp );
		return b;
	}

}
