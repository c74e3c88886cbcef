/*
 * Computes per-region properties from the base functions A, B, C, D, a0 and a1 in Fb, then inverts
 * them numerically. Regions 1 and 2 take pressure and temperature: volume comes from the pressure
 * derivative and entropy from the temperature derivative. Regions 3 and 4 take temperature and
 * volume, and region 4 adds D's terms on top of region 3. The other methods invert these by
 * wrapping a forward method in an IterF and running Bisect or Incre between region bounds, so many
 * calls nest one search inside another. Failed searches surface as a SteamException tagged with
 * Class and the method name.
 */
package com.pritatec.mobile.android.math.steamtable.base;

import com.pritatec.mobile.android.gen.math.Bisect;
import com.pritatec.mobile.android.gen.math.Incre;
import com.pritatec.mobile.android.gen.math.MathException;
import com.pritatec.mobile.android.math.steamtable.Fn;
import com.pritatec.mobile.android.math.steamtable.SteamException;

public class Fd extends Fb
{
  /**
   * Prefix for SteamException messages, so a failure reads, for example, "Fd:vpt_3".
   */
  public static String Class = "Fd:";
	// 領域１	
  public static double vpt_1(double p, double t)
  {
    // Region 1 volume is the pressure derivative of A at fixed t, computed directly with no
    // search.
    return dAdP(p, t);
    }
  
  
  public static double spt_1(double p, double t)
  {
    return (-dAdT(p, t) - 
      a1(t));
  }
  
  public static double hpt_1(double p, double t)
  {
    // Enthalpy adds t times the entropy to A plus the a0 and a1·t terms. It calls spt_1, so any
    // change to the entropy formula carries into enthalpy.
    return (A(p, t) + a0(t) + 
      a1(t) * t + spt_1(p, t) * t);
  }





  // 領域２
  public static double vpt_2(double p, double t)
  {
   
    return dBdP(p, t);
  }
  
  
  public static double spt_2(double p, double t)
  {
    return (-dBdT(p, t) - 
      a1(t));
  }
  
  public static double hpt_2(double p, double t)
  {
    // Same structure as region 1, with B in place of A.
    return (B(p, t) + a0(t) + 
      a1(t) * t + spt_2(p, t) * t);
  }





  // 領域３
  public static double ptv_3(double t, double v)
  {
    // Pressure in region 3 is minus the volume derivative of C at fixed t, computed directly from
    // t and v.
    return -dCdV(t, v);
  }

  public static double stv_3(double t, double v)
  {
    return (-dCdT(t, v) - 
      a1(t));
  }

  public static double htv_3(double t, double v)
  {
    // Enthalpy is C plus a0, a1·t, t·s and p·v; the last two reuse stv_3 and ptv_3.
    return (C(t, v) + a0(t) + 
      a1(t) * t + stv_3(t, v) * t + ptv_3(t, v) * 
      v);
  }





  // 領域４
  public static double ptv_4(double t, double v)
  {
    // Region 4 values are the region 3 values plus a D correction; here the volume derivative of D
    // is subtracted.
    return ptv_3(t, v) - dDdV(t, v);
  }

  public static double stv_4(double t, double v)
  {
    return stv_3(t, v) - dDdT(t, v);
  }

  public static double htv_4(double t, double v)
  {
    // The differences stv_4−stv_3 and ptv_4−ptv_3 isolate the D parts, giving h4 = h3 + D +
    // t·(s4−s3) + v·(p4−p3). Each difference recomputes both regions' terms.
    return (htv_3(t, v) + D(t, v) + (stv_4(t, v) - stv_3(t, 
      v)) * t + (ptv_4(t, v) - ptv_3(t, v)) * 
      v);
  }





  // 領域３，領域４：圧力、温度を与えて比容積を求める
  public static double vpt_3(double p, double t)
    throws SteamException
	{
	  // Fixes t as the first argument of ptv_3 and searches for the v at which ptv_3(t, v) matches
	  // p.
	  IterF f=new IterF("ptv_3",0,t,1e-09);
	  // The upper bound is the region 2 volume at 99% of plt(t), and the lower bound is the region
	  // 1 volume at (4.52079566, 0.9626911787). Neither call throws, so both sit outside the try.
	  double Vmax=vpt_2(plt(t)*0.99,t);
	  double Vmin=vpt_1(4.52079566,0.9626911787);
	  try {
	  	Incre incre=new Incre(f);
	  	incre.setSegment(8);
	  	// vpt_4 uses the same segment count but leaves this backward setting off.
	  	incre.setBackword(true);
	  	return incre.search(p,Vmin,Vmax);
	  }
	  catch(MathException e) {
	  	// The cause is not passed on; only the message Fd:vpt_3 remains.
	  	throw new SteamException(Class+"vpt_3");
	  }
	}
	
  public static double spt_3(double p, double t) throws SteamException
  {
    return stv_3(t, vpt_3(p, t));
  }
  
  public static double hpt_3(double p, double t) throws SteamException
 {
    return htv_3(t, vpt_3(p, t));
  }
  
	public static double vpt_4(double p, double t)
		throws SteamException
	{
	  IterF f=new IterF("ptv_4",0,t,1e-09);
	  // The lower volume bound uses 1.001·p, so it depends on the requested pressure, unlike the
	  // fixed lower bound in vpt_3.
	  double Vmin=vpt_1(1.001*p,0.9626911787);
	  double Vmax=vpt_2(pkt(0.9626911787),0.9626911787);
	  try {
	  	Incre incre=new Incre(f);
	  	incre.setSegment(8);
	  	return incre.search(p,Vmin,Vmax);
	  }
	  catch(MathException e) {
	  	throw new SteamException(Class+"vpt_4");
	  }
	}
	
	public static double spt_4(double p, double t) throws SteamException
	{
	  return stv_4(t, vpt_4(p, t));
	}
  
	public static double hpt_4(double p, double t) throws SteamException
	{
	  return htv_4(t, vpt_4(p, t));
	}
	
	public static double thp_1(double h, double p) throws SteamException
	{
  	IterF f=new IterF("hpt_1",0,p,1e-09);
  	// The upper temperature is 0.9626911787 when p is at or above pkt(0.9626911787), and tkp(p)
  	// below it. The 1e-09 pad keeps a root lying exactly on Tmax inside the bracket.
  	double Tmax=p>=pkt(0.9626911787) ? 0.9626911787 : tkp(p);
  	try {
	    return (new Bisect(f)).search(h,0.4219990731,Tmax+1e-09);
	  }
	  catch(MathException e) {
	  	throw new SteamException(Class+"thp_1");
	  }  
	}

	public static double thp_2(double h, double p) throws SteamException
	{
  	IterF f=new IterF("hpt_2",0,p,1e-09);
  	// The lower bound is chosen by the same pressure test as in thp_1, and the search runs up to
  	// 1.657886606.
  	double Tmin=p>=pkt(0.9626911787) ? tlp(p) : tkp(p);
  	try {
	    return (new Bisect(f)).search(h,Tmin-1e-09,1.657886606);
	  }
	  catch(MathException e) {
	  	throw new SteamException(Class+"thp_2");
	  }  
	}

	public static double thp_3(double h, double p) throws SteamException
	{
  	IterF f=new IterF("hpt_3",0,p,1e-09);
  	// Region 3 starts at 1.0 once p reaches 1.0, otherwise at tkp(p); thp_4 ends at this same
  	// value, so the two ranges meet there.
  	double Tmin=p>=1.0 ? 1.0 : tkp(p);
  	double Tmax=tlp(p);
  	try {
	    // Each Bisect step calls hpt_3, which runs a full vpt_3 Incre search, so this is a search
	    // nested inside a search.
	    return (new Bisect(f)).search(h,Tmin-1e-09,Tmax+1e-09);
	  }
	  catch(MathException e) {
	  	throw new SteamException(Class+"thp_3");
	  }
	}

	public static double thp_4(double h, double p) throws SteamException
	{
  	IterF f=new IterF("hpt_4",0,p,1e-09);
  	// Region 4 always starts at 0.9626911787, whatever the pressure.
  	double Tmin=0.9626911787;
  	double Tmax=p>=1.0 ? 1.0 : tkp(p);
  	try {
	    return (new Bisect(f)).search(h,Tmin-1e-09,Tmax+1e-09);
	  }
	  catch(MathException e) {
	  	throw new SteamException(Class+"thp_4");
	  }
	}

  public static double tpv_1(double p, double v) throws SteamException
  {
  	// Shares thp_1's bounds but searches on volume instead of enthalpy.
  	IterF f=new IterF("vpt_1",0,p,1e-09);
  	double Tmax=p>=pkt(0.9626911787) ? 0.9626911787 : tkp(p);
  	try {
	    return (new Bisect(f)).search(v,0.4219990731,Tmax+1e-09);
	  }
	  catch(MathException e) {
	  	throw new SteamException(Class+"tpv_1");
	  }
  }

	public static double tpv_2(double p, double v) throws SteamException
  {
  	IterF f=new IterF("vpt_2",0,p,1e-09);
  	double Tmin=p>=pkt(0.9626911787) ? tlp(p) : tkp(p);
  	try {
	    return (new Bisect(f)).search(v,Tmin-1e-09,1.657886606);
	  }
	  catch(MathException e) {
	  	throw new SteamException(Class+"tpv_2");
	  }
  }

	public static double tpv_3(double p, double v) throws SteamException
  {
  	// A failure inside the nested vpt_3 reaches this catch through IterF as a MathException, so it
  	// is reported as Fd:tpv_3 rather than Fd:vpt_3.
  	IterF f=new IterF("vpt_3",0,p,1e-09);
  	double Tmin=p>=1.0 ? 1.0 : tkp(p);
  	double Tmax=tlp(p);
  	try {
	    return (new Bisect(f)).search(v,Tmin-1e-09,Tmax+1e-09);
	  }
	  catch(MathException e) {
	  	throw new SteamException(Class+"tpv_3");
	  }
  }

	public static double tpv_4(double p, double v) throws SteamException
  {
  	IterF f=new IterF("vpt_4",0,p,1e-09);
  	double Tmin=0.9626911787;
  	double Tmax=p>=1.0 ? 1.0 : tkp(p);
  	try {
	    return (new Bisect(f)).search(v,Tmin-1e-09,Tmax+1e-09);
	  }
	  catch(MathException e) {
	  	throw new SteamException(Class+"tpv_4");
	  }
  }

  public static double ptv_1(double t, double v) throws SteamException
  {
  	// fix_n 1 holds t as the second argument, so the search varies p in vpt_1(p, t).
  	IterF f=new IterF("vpt_1",1,t,1e-09);
  	double Pmin=pkt(t);
  	double Pmax=4.52079566;
  	try {
	    return (new Bisect(f)).search(v,Pmin-1e-09,Pmax+1e-09);
	  }
	  catch(MathException e) {
	  	throw new SteamException(Class+"ptv_1");
	  }
  }
  
  public static double ptv_2(double t, double v) throws SteamException
  {
  	IterF f=new IterF("vpt_2",1,t,1e-09);
  	// The upper pressure is pkt(t) below t = 0.9626911787 and plt(t) from there on. The lower
  	// pressure is pkt(0.4219990731) for every t.
  	double Pmax=t < 0.9626911787 ? pkt(t) : plt(t);
  	double Pmin=pkt(0.4219990731);
  	try {
	    return (new Bisect(f)).search(v,Pmin-1e-09,Pmax+1e-09);
	  }
	  catch(MathException e) {
	  	throw new SteamException(Class+"ptv_2");
	  }
  }
  
  public static double tps_1(double p, double s) throws SteamException
  {
  	IterF f=new IterF("spt_1",0,p,1e-09);
  	// Unlike the other region 1 searches, the lower bound 0.4278 has no 1e-09 pad; pst_1 rejects
  	// any t below this same value.
  	double Tmin=0.4278;
  	double Tmax=p>=pkt(0.9626911787) ? 0.9626911787 : tkp(p);
  	try {
	    return (new Bisect(f)).search(s,Tmin,Tmax+1e-09);
	  }
	  catch(MathException e) {
	  	throw new SteamException(Class+"tps_1");
	  }  	
  }
  
  public static double tps_2(double p, double s) throws SteamException
  {
  	IterF f=new IterF("spt_2",0,p,1e-09);
  	double Tmin=p>=pkt(0.9626911787) ? tlp(p) : tkp(p);
  	try {
	    return (new Bisect(f)).search(s,Tmin-1e-09,1.657886606);
	  }
	  catch(MathException e) {
	  	throw new SteamException(Class+"tps_2");
	  }    	
  }

	public static double tps_3(double p, double s) throws SteamException
  {
  	IterF f=new IterF("spt_3",0,p,1e-09);
  	double Tmin=p>=1.0 ? 1.0 : tkp(p);
  	double Tmax=tlp(p);
  	try {
	    return (new Bisect(f)).search(s,Tmin-1e-09,Tmax+1e-09);
	  }
	  catch(MathException e) {
	  	throw new SteamException(Class+"tps_3");
	  }
  }

	public static double tps_4(double p, double s) throws SteamException
  {
  	IterF f=new IterF("spt_4",0,p,1e-09);
  	double Tmin=0.9626911787;
  	double Tmax=p>=1.0 ? 1.0 : tkp(p);
  	try {
	    return (new Bisect(f)).search(s,Tmin-1e-09,Tmax+1e-09);
	  }
	  catch(MathException e) {
	  	throw new SteamException(Class+"tps_4");
	  }
  }

  public static double pst_1(double s, double t) throws SteamException
  {
  	IterF f=new IterF("spt_1",1,t,1e-09);
  	double Pmin=pkt(t);
  	double Pmax=4.52079566;
  	try {
  		// Throwing here sends an out-of-range t through the same catch, so it reports Fd:pst_1
  		// just like a failed search.
  		if(t < 0.4278) throw new MathException();
	    return (new Bisect(f)).search(s,Pmin-1e-09,Pmax+1e-09);
	  }
	  catch(MathException e) {
	  	throw new SteamException(Class+"pst_1");
	  }  	
  }
  
  public static double pst_2(double s, double t) throws SteamException
  {
  	IterF f=new IterF("spt_2",1,t,1e-09);
  	double Pmin=pkt(0.4219990731);
  	// For example, t = 1.0 lies between 0.9626911787 and 1.333462073, so Pmax = plt(1.0). Any t
  	// from 1.333462073 up gets 4.52079566.
  	double Pmax = t <= 0.9626911787 ? pkt(t)
  	            : t < 1.333462073 ? plt(t) : 4.52079566;
  	try {
	    return (new Bisect(f)).search(s,Pmin-1e-09,Pmax+1e-09);
	  }
	  catch(MathException e) {
	  	throw new SteamException(Class+"pst_2");
	  }    	
  }
  
  public static double pst_3(double s, double t) throws SteamException
  {
  	// Region 3 has no direct pressure search: it finds v at (s, t) first, then reads the pressure
  	// from ptv_3.
  	double v = vst_3(s,t);
  	return ptv_3(t,v);
  }

  public static double pst_4(double s, double t) throws SteamException
  {
  	double v = vst_4(s,t);
  	return ptv_4(t,v);
  }
  
  public static double hps_1(double p, double s) throws SteamException
  {
    return hpt_1(p,tps_1(p,s));
  }
  
  public static double hps_2(double p, double s) throws SteamException
  {
    return hpt_2(p,tps_2(p,s));
  }

  public static double hps_3(double p, double s) throws SteamException
  {
    // tps_3 already runs vpt_3 inside every bisection step; the volume is solved once more at the
    // final t.
    double t = tps_3(p,s);
    double v = vpt_3(p,t);
    return htv_3(t,v);
  }
  
  public static double hps_4(double p, double s) throws SteamException
  {
    double t = tps_4(p,s);
    double v = vpt_4(p,t);
    return htv_4(t,v);
  }
  
  public static double hst_1(double s, double t) throws SteamException
  {
    return hpt_1(pst_1(s,t),t);
  }
  
  public static double hst_2(double s, double t) throws SteamException
  {
    return hpt_2(pst_2(s,t),t);
  }
  
  public static double hst_3(double s, double t) throws SteamException
  {
    return htv_3(t,vst_3(s,t));
  }

  public static double hst_4(double s, double t) throws SteamException
  {
    return htv_4(t,vst_4(s,t));
  }
  
  public static double vst_1(double s, double t) throws SteamException
  {
    return vpt_1(pst_1(s,t),t);
  }
  
  public static double vst_2(double s, double t) throws SteamException
  {
    return vpt_2(pst_2(s,t),t);
  }
  
  public static double vst_3(double s, double t) throws SteamException
  {
  	IterF f=new IterF("stv_3",0,t,1e-09);
  	// Below t = 1.0 the lower bound is the region 3 volume at pkt(t), otherwise at 4.52079566; the
  	// upper bound is at plt(t). These are separate Incre searches outside the try, so a failure
  	// there reports Fd:vpt_3.
  	double Vmin=t < 1.0 ? vpt_3(pkt(t),t) : vpt_3(4.52079566,t);
  	double Vmax=vpt_3(plt(t),t);
  	try {
	    return (new Bisect(f)).search(s,Vmin-1e-09,Vmax+1e-09);
	  }
	  catch(MathException e) {
	  	throw new SteamException(Class+"vst_3");
	  }
  }
  
  public static double vst_4(double s, double t) throws SteamException
  {
  	IterF f=new IterF("stv_4",0,t,1e-09);
  	// Two vpt_4 searches, at pressure 4.52079566 and at pkt(t), run before the bisection starts.
  	double Vmin=vpt_4(4.52079566,t);
  	double Vmax=vpt_4(pkt(t),t);
  	try {
	    return (new Bisect(f)).search(s,Vmin-1e-09,Vmax+1e-09);
	  }
	  catch(MathException e) {
	  	throw new SteamException(Class+"vst_4");
	  }
  }

	public static double ths_2(double h, double s) throws SteamException
  {
  	IterF f=new IterF("hst_2",0,s,1e-09);
  	double Tmin=Fn.t_sg(s);
  	// If s is below spt_2(4.52079566, 1.657886606), Tmax is the region 2 temperature for s at
  	// pressure 4.520795659; otherwise it is 1.6578866049999998. Tmin comes from Fn.t_sg(s).
  	double Tmax=s < spt_2(4.52079566,1.657886606) ? tps_2(4.520795659,s) : 1.6578866049999998;
  	try {
	    // Each evaluation of hst_2 runs a pst_2 bisection, so this search is two bisections deep.
	    return (new Bisect(f)).search(h,Tmin-1e-09,Tmax+1e-09);
	  }
	  catch(MathException e) {
	  	throw new SteamException(Class+"ths_2");
	  }
  }

}
