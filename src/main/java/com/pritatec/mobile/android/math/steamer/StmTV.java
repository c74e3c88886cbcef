/*
 * Fills the property slots of a StmP when slots 16 and 32 are the known inputs, in the same way as
 * StmST. play gets a region code from StmRe.tv, stores it with R_ and switches on it. Each branch
 * chains inherited __ calls that write one slot each, and later calls read earlier results back
 * through _V. Q_ supplies slot 4 for regions 1 to 4, slot 64 is added when _XtmEnabled, and
 * playCommon fills the shared extra slots last.
 */
package com.pritatec.mobile.android.math.steamer;


class StmTV extends StmXX
{
	/**
	 * Returns false if any step reports failure, but every step still runs because & does not
	 * short-circuit. Region codes other than 1 to 6 raise StmException.
	 */
	boolean play(StmP st)
			throws StmException
	{
		boolean PlayResult = true;
		final double temp;
		final double volu;
		temp = st._V(16);
		volu = st._V(32);
		// Stored first so that _R below, and the one inside Q_, see the region for these inputs.
		st.R_(StmRe.tv(temp, volu));
		boolean _XtmEnabled = st._XtmEnabled();
		switch (st._R())
		{
			case 1:
				// Regions 1 and 2 compute slot 2 from the inputs, then slots 1 and 8 from that new
				// slot 2 with slot 16. Those two calls must stay after the slot 2 call.
				PlayResult = __(st, 2, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmTV.ptv_1(value1, value2);
					}
				}, temp, volu)
						& __(st, 1, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmTV.hpt_1_(value1, value2);
					}
				}, st._V(2), temp)
						& __(st, 8, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmTV.spt_1_(value1, value2);
					}
				}, st._V(2), temp)
						& StmXX.Q_(st);
				// Slot 64 reads slot 2 and slot 16 as stored above.
				if (_XtmEnabled)
				{
					PlayResult = PlayResult & __(st, 64, new StmF()
					{
						public double fn(double value1, double value2)
								throws StmException
						{
							return StmTV.cpt_1_(value1, value2);
						}
					}, st._V(2), st._V(16));
				}
				break;

			case 2:
				PlayResult = __(st, 2, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmTV.ptv_2(value1, value2);
					}
				}, temp, volu)
						& __(st, 1, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmTV.hpt_2_(value1, value2);
					}
				}, st._V(2), temp)
						& __(st, 8, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmTV.spt_2_(value1, value2);
					}
				}, st._V(2), temp)
						& StmXX.Q_(st);
				if (_XtmEnabled)
				{
					PlayResult = PlayResult & __(st, 64, new StmF()
					{
						public double fn(double value1, double value2)
								throws StmException
						{
							return StmTV.cpt_2_(value1, value2);
						}
					}, st._V(2), st._V(16));
				}
				break;

			case 3:
				// Regions 3 and 4 compute slots 2, 1 and 8 straight from the two inputs, so these
				// calls do not depend on one another. Q_ must stay after the slot 8 call. For
				// region 3 it checks the status of slot 8 and compares its value to choose Qg or
				// Qf, and it returns false if that status is not set.
				PlayResult = __(st, 2, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmTV.ptv_3_(value1, value2);
					}
				}, temp, volu)
						& __(st, 1, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmTV.htv_3_(value1, value2);
					}
				}, temp, volu)
						& __(st, 8, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmTV.stv_3_(value1, value2);
					}
				}, temp, volu)
						& StmXX.Q_(st);
				// Here slot 64 reads slots 16 and 32 instead of slot 2.
				if (_XtmEnabled)
				{
					PlayResult = PlayResult & __(st, 64, new StmF()
					{
						public double fn(double value1, double value2)
								throws StmException
						{
							return StmTV.ctv_3_(value1, value2);
						}
					}, st._V(16), st._V(32));
				}
				break;

			case 4:
				PlayResult = __(st, 2, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmTV.ptv_4(value1, value2);
					}
				}, temp, volu)
						& __(st, 1, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmTV.htv_4_(value1, value2);
					}
				}, temp, volu)
						& __(st, 8, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmTV.stv_4_(value1, value2);
					}
				}, temp, volu)
						& StmXX.Q_(st);
				if (_XtmEnabled)
				{
					PlayResult = PlayResult & __(st, 64, new StmF()
					{
						public double fn(double value1, double value2)
								throws StmException
						{
							return StmTV.ctv_4_(value1, value2);
						}
					}, st._V(16), st._V(32));
				}
				break;

			case 5:
			case 6:
				// Regions 5 and 6 compute slot 2 from slot 16 and a constant 0.0, and slot 4
				// directly from the inputs. Slots 1 and 8 come from that new slot 4 with slot 16.
				// Q_ is not called, so slot 4 keeps the q_tv result.
				PlayResult = __(st, 2, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmTV.pkt2(value1, value2);
					}
				}, temp, 0.0)
						& __(st, 4, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmTV.q_tv(value1, value2);
					}
				}, temp, volu)
						& __(st, 1, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmTV.h_qt(value1, value2);
					}
				}, st._V(4), temp)
						& __(st, 8, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmTV.s_qt(value1, value2);
					}
				}, st._V(4), temp);
				// Optional slot 64 reads slot 4 and slot 16.
				if (_XtmEnabled)
				{
					PlayResult = PlayResult & __(st, 64, new StmF()
					{
						public double fn(double value1, double value2)
								throws StmException
						{
							return StmTV.c_qt(value1, value2);
						}
					}, st._V(4), st._V(16));
				}
				break;

			default:
				// Reached only for region codes outside 1 to 6, in which case playCommon does not
				// run.
				throw new StmException("StmTV::play(StmP)[0]");

		}

		// The shared extra slots are filled even after a failed branch.
		return PlayResult & playCommon(st);
	}
}
