/*
 * Adapts a two-argument Fd or Fn method into the one-variable function that Bisect and Incre
 * search over. One argument is held in args[fix_n], and function(x) writes x into the other slot.
 * f_sub then picks the method by comparing f_id against fixed names on every call. The args are
 * overwritten on each evaluation, so Fd builds a fresh IterF for every search.
 */
package com.pritatec.mobile.android.math.steamtable.base;

import com.pritatec.mobile.android.gen.math.Functionable;
import com.pritatec.mobile.android.gen.math.MathException;
import com.pritatec.mobile.android.math.steamtable.Fn;

public class IterF extends Functionable
{
	String f_id;
	/**
	 * Must be 0 or 1; any other value fails the array index in the constructor or in function.
	 */
	int fix_n;
	/**
	 * The argument pair, in the order the target method takes it.
	 */
	double args[] = new double[2];

	/**
	 * fix_n is 1 and args[1] stays 0.0, so x lands in args[0]. This suits one-argument ids such as
	 * sf_t, which read only args[0].
	 */
	public IterF(String id, double ee)
	{
		f_id = id;
		fix_n = 1;
		setDeviation(ee);
	}

	public IterF(String id, int Fix_n, double Fix_v, double ee)
	{
		f_id = id;
		fix_n = Fix_n;
		args[fix_n] = Fix_v;
		setDeviation(ee);
	}
	
    @Override
    public double function(double x) throws MathException
    {
	  	// (fix_n+1)%2 picks the other slot: with fix_n 0, x goes into args[1]; with fix_n 1, x
	  	// goes into args[0].
	  	args[(fix_n+1)%2]=x;
	  	try {
	    	return f_sub();
	  	}
	  	catch(Exception e) {
	  		throw new MathException();
		}
	}

	public double f_sub() throws Exception
	{
		double y;

		// An id must match one of these names exactly, case-sensitive, or the call falls through
		// to the error branch.
		if(f_id.equals("ptv_3")) {
			y=Fd.ptv_3(args[0],args[1]);
		}
		else if(f_id.equals("ptv_4")) {
			y=Fd.ptv_4(args[0],args[1]);
		}
		else if(f_id.equals("hpt_1")) {
			y=Fd.hpt_1(args[0],args[1]);
		}
		else if(f_id.equals("hpt_2")) {
			y=Fd.hpt_2(args[0],args[1]);
		}
		else if(f_id.equals("hpt_3")) {
			y=Fd.hpt_3(args[0],args[1]);
		}
		else if(f_id.equals("hpt_4")) {
			y=Fd.hpt_4(args[0],args[1]);
		}
		else if(f_id.equals("vpt_1")) {
			y=Fd.vpt_1(args[0],args[1]);
		}
		else if(f_id.equals("vpt_2")) {
			y=Fd.vpt_2(args[0],args[1]);
		}
		else if(f_id.equals("vpt_3")) {
			y=Fd.vpt_3(args[0],args[1]);
		}
		else if(f_id.equals("vpt_4")) {
			y=Fd.vpt_4(args[0],args[1]);
		}
		else if(f_id.equals("spt_1")) {
			y=Fd.spt_1(args[0],args[1]);
		}
		else if(f_id.equals("spt_2")) {
			y=Fd.spt_2(args[0],args[1]);
		}
		else if(f_id.equals("spt_3")) {
			y=Fd.spt_3(args[0],args[1]);
		}
		else if(f_id.equals("spt_4")) {
			y=Fd.spt_4(args[0],args[1]);
		}
		else if(f_id.equals("stv_3")) {
			y=Fd.stv_3(args[0],args[1]);
		}
		else if(f_id.equals("stv_4")) {
			y=Fd.stv_4(args[0],args[1]);
		}
		else if(f_id.equals("hst_2")) {
			y=Fd.hst_2(args[0],args[1]);
		}
		else if(f_id.equals("h_ps")) {
			y=Fn.h_ps(args[0],args[1]);
		}
		else if(f_id.equals("h_qt")) {
			y=Fn.h_qt(args[0],args[1]);
		}
		else if(f_id.equals("s_qt")) {
			y=Fn.s_qt(args[0],args[1]);
		}
		else if(f_id.equals("v_qt")) {
			y=Fn.v_qt(args[0],args[1]);
		}
		else if(f_id.equals("sf_t")) {
			y=Fn.sf_t(args[0]);
		}
		else if(f_id.equals("sg_t")) {
			y=Fn.sg_t(args[0]);
		}
		else if(f_id.equals("vf_t")) {
			y=Fn.vf_t(args[0]);
		}
		else if(f_id.equals("vg_t")) {
			y=Fn.vg_t(args[0]);
		}
		else if(f_id.equals("hf_t")) {
			y=Fn.hf_t(args[0]);
		}
		else if(f_id.equals("hg_t")) {
			y=Fn.hg_t(args[0]);
		}
		else {
			// For an unknown id it prints and throws, and function turns that into a
			// MathException.
			System.out.println("Fatal error");
			throw new Exception();
		}

		return y;
	}
}
