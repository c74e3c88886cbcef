/*
 * Fills the property slots of a StmP when slots 8 and 16 are the known inputs. play gets a region
 * code from StmRe.st, stores it with R_, then runs a fixed chain of two-argument functions for
 * that region through the inherited __ helper. Each function writes one slot, and later functions
 * read that slot back with _V. Q_ sets slot 4 for regions 1 to 4, slot 64 is added only when
 * _XtmEnabled, and playCommon fills the shared slots last.
 */
package com.pritatec.mobile.android.math.steamer;


class StmST extends StmXX
{
	/**
	 * Returns true only if every step succeeded. Steps are joined with the non-short-circuit &, so
	 * a failed step does not stop the later ones, which then read whatever their input slots
	 * already hold.
	 */
	boolean play(StmP st)
			throws StmException
	{
		boolean PlayResult = true;
		final double enn;
		final double temp;
		enn = st._V(8);
		temp = st._V(16);
		// The region must be stored before the switch, because the switch and Q_ both read it back
		// through _R.
		st.R_(StmRe.st(enn, temp));
		boolean _XtmEnabled = st._XtmEnabled();
		switch (st._R())
		{
			case 1:
				// Regions 1 and 2 compute slot 2 from the inputs, then slots 32 and 1 from that
				// new slot 2 and slot 16. The & operands are evaluated left to right, which is why
				// _V(2) sees the fresh value.
				PlayResult = __(st, 2, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmST.pst_1(value1, value2);
					}
				}, enn, temp)
						& __(st, 32, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmST.vpt_1_(value1, value2);
					}
				}, st._V(2), temp)
						& __(st, 1, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmST.hpt_1_(value1, value2);
					}
				}, st._V(2), temp)
						& StmXX.Q_(st);
				// This optional slot 64 reads slot 2 and slot 16 as stored above.
				if (_XtmEnabled)
				{
					PlayResult = PlayResult & __(st, 64, new StmF()
					{
						public double fn(double value1, double value2)
								throws StmException
						{
							return StmST.cpt_1_(value1, value2);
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
						return StmST.pst_2(value1, value2);
					}
				}, enn, temp)
						& __(st, 32, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmST.vpt_2_(value1, value2);
					}
				}, st._V(2), temp)
						& __(st, 1, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmST.hpt_2_(value1, value2);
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
							return StmST.cpt_2_(value1, value2);
						}
					}, st._V(2), st._V(16));
				}
				break;

			case 3:
				// Regions 3 and 4 reverse the order. Slot 32 is derived first from the inputs, and
				// slots 2 and 1 then come from slot 16 and that new slot 32; here slot 64 reads
				// slots 16 and 32.
				PlayResult = __(st, 32, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmST.vst_3(value1, value2);
					}
				}, enn, temp)
						& __(st, 2, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmST.ptv_3_(value1, value2);
					}
				}, temp, st._V(32))
						& __(st, 1, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmST.htv_3_(value1, value2);
					}
				}, temp, st._V(32))
						& StmXX.Q_(st);
				if (_XtmEnabled)
				{
					PlayResult = PlayResult & __(st, 64, new StmF()
					{
						public double fn(double value1, double value2)
								throws StmException
						{
							return StmST.ctv_3_(value1, value2);
						}
					}, st._V(16), st._V(32));
				}
				break;

			case 4:
				PlayResult = __(st, 32, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmST.vst_4(value1, value2);
					}
				}, enn, temp)
						& __(st, 2, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmST.ptv_4_(value1, value2);
					}
				}, temp, st._V(32))
						& __(st, 1, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmST.htv_4_(value1, value2);
					}
				}, temp, st._V(32))
						& StmXX.Q_(st);
				if (_XtmEnabled)
				{
					PlayResult = PlayResult & __(st, 64, new StmF()
					{
						public double fn(double value1, double value2)
								throws StmException
						{
							return StmST.ctv_4_(value1, value2);
						}
					}, st._V(16), st._V(32));
				}
				break;

			case 5:
			case 6:
				// Regions 5 and 6 share one chain. Slot 2 is computed from slot 16 and a constant
				// 0.0, slot 4 comes directly from the inputs, and slots 32 and 1 come from that
				// new slot 4 with slot 16. Q_ is not called here, so slot 4 keeps the q_st result.
				PlayResult = __(st, 2, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmST.pkt2(value1, value2);
					}
				}, temp, 0.0)
						& __(st, 4, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmST.q_st(value1, value2);
					}
				}, enn, temp)
						& __(st, 32, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmST.v_qt(value1, value2);
					}
				}, st._V(4), st._V(16))
						& __(st, 1, new StmF()
				{
					public double fn(double value1, double value2)
							throws StmException
					{
						return StmST.h_qt(value1, value2);
					}
				}, st._V(4), st._V(16));
				if (_XtmEnabled)
				{
					PlayResult = PlayResult & __(st, 64, new StmF()
					{
						public double fn(double value1, double value2)
								throws StmException
						{
							return StmST.c_qt(value1, value2);
						}
					}, st._V(4), st._V(16));
				}
				break;

			default:
				// Any other region code is rejected, and playCommon does not run.
				throw new StmException("StmST::play(StmP)[0]");
		}

		// playCommon runs even after a failed branch, because & evaluates both sides.
		return PlayResult & playCommon(st);
	}
}
