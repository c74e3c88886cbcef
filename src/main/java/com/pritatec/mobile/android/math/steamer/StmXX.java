/*
 * Base class for the steamer solvers, whose subclasses implement play. Each __ helper runs one
 * StmF function and stores the result in a StmP slot, turning a StmException into false. Q_ sets
 * slot 4 from the region code, and playCommon adds slots 128, 256 and 512.
 */
package com.pritatec.mobile.android.math.steamer;

public abstract class StmXX extends StmF2
{
	abstract boolean play(StmP steamProperties)
			throws StmException;

	/**
	 * On StmException the slot is left unchanged and false is returned. Other exceptions
	 * propagate.
	 */
	protected static boolean __(StmP result, int index, StmF f, double argument1,
										 double argument2)
	{
		boolean result_OK = true;
		try
		{
			double valueToStore = f.fn(argument1, argument2);
			result.V_(valueToStore, index);
		}
		catch (StmException e)
		{
			result_OK = false;
		}
		return result_OK;
	}

	protected static boolean __(StmP result, int index, StmF f, double argument1,
										 double argument2, double argument3)
	{
		boolean result_OK = true;
		try
		{
			double valueToStore = f.fn(argument1, argument2, argument3);
			result.V_(valueToStore, index);
		}
		catch (StmException e)
		{
			result_OK = false;
		}
		return result_OK;
	}

	protected static boolean Q_(StmP result)
	{
		boolean PlayResult = true;
		switch (result._R())
		{
			case 1:
				result.V_(Qf, 4);
				break;
			case 2:
				result.V_(Qg, 4);
				break;
			case 3:
				// Needs the status of slot 8. Without it, slot 4 is not stored and false is
				// returned. Regions outside 1 to 4 leave slot 4 alone and return true.
				if (result._Status(8))
				{
					result.V_((result._V(8) >= 41.01326185) ?
							Qg : Qf, 4);
				}
				else PlayResult = PlayResult & false;
				break;
			case 4:
				result.V_(Qf, 4);
				break;
		}
		return PlayResult;
	}

	protected boolean playCommon(StmP st)
	{
		boolean PlayResult = true;

		boolean _XtmEnabled = st._XtmEnabled();
		if (_XtmEnabled)
		{
			// Slot 512 reads slots 256, 64 and 128, so it must come after the two calls before it
			// and after play has stored slot 64.
			PlayResult = PlayResult & __(st, 128, new StmF()
			{
				public double fn(double value1, double value2)
						throws StmException
				{
					return StmXX.u_tv(value1, value2);
				}
			}, st._V(16), st._V(32))
					& __(st, 256, new StmF()
			{
				public double fn(double value1, double value2)
						throws StmException
				{
					return StmXX.y_tv(value1, value2);
				}
			}, st._V(16), st._V(32))
					& __(st, 512, new StmF()
			{
				public double fn(double value1, double value2, double value3)
						throws StmException
				{
					return StmXX.pr_yCpk(value1, value2, value3);
				}
			}, st._V(256), st._V(64), st._V(128));
		}
		return PlayResult;
	}

}
