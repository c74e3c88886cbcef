/*
 * Runs demonstrations of the steam property code: main calls only printCalc3, and the other static
 * methods print sweeps, tables or full property states to standard output. Two calling styles
 * appear. JSteamer.run fills a value array and a status array. In the StmP and StmC pair, StmP_
 * links the parameters to the calculator before calc, and set or get move values in and out in a
 * chosen unit system.
 */
package com.pritatec.mobile.android.math.steamer;

public class StmMain extends StmF2 {
	public static void main(String[] args) {
		printCalc3();
	}
	private static void printHpsSweep() {
		
		// The try wraps the whole loop, so the first StmException prints its trace and ends the
		// sweep.
		try {
			double s = 1.1;
			double Pmin = pkt_(0.4219990731);
			double Pmax = 1.0;
			// One hundred equal steps up to Pmax give about 100 rows, or one more if rounding
			// leaves p just below Pmax.
			double dp = (Pmax-Pmin)/100.0;
			for(double p = Pmin; p < Pmax; p += dp) {
				double h = hps_56(p, s);
				System.out.println("h,p,s " + h+":"+p+":"+s);
			}
		} catch (StmException e) {
			e.printStackTrace();
		}
	}
	private static void printPhsSweep() {
		double s = 1.5;
		double Hmin = 10.7;
		double Hmax = 30;
		double dh = (Hmax-Hmin)/100.0;
		for(double h = Hmin; h < Hmax; h += dh) {
			try {
				double p = phs_56(h, s);
				System.out.println("p,h,s " + p+":"+h+":"+s);
			} catch (StmException e) {
				e.printStackTrace();
				// Stops at the first failing h, so no later point is tried.
				break;
			}
		}
		
	}
	private static void printHsState() {
		JSteamer jSt = new JSteamer();
		double h = 800.0;			/* Enthalpy */
		double s = 1.1;			/* Entropy */
		
		// One slot per symbol; the print loop indexes status with out's indices, so out must not
		// be longer than StmI.nSymbols().
		boolean[] status = new boolean[StmI.nSymbols()];
		double[] out = jSt.run("hs@e", h, s, status);
		for(int i = 0; i < out.length; i++) {
			System.out.println(" ["+JSteamer.ndx2syb(i)+"]["+status[i]+"] "+out[i]);
		}
	}
	
	private static void printPsState() {
		JSteamer jSt = new JSteamer();
		double p = 1000.0;			/* Pressure */
		double s = 1.1;			/* Entropy */
		
		boolean[] status = new boolean[StmI.nSymbols()];
		double[] out = jSt.run("ps@e", p, s, status);
		for(int i = 0; i < out.length; i++) {
			System.out.println(" ["+JSteamer.ndx2syb(i)+"]["+status[i]+"] "+out[i]);
		}
		
	}
	private static void printJSteamerHp() {
		JSteamer jSt = new JSteamer();
		double p = 1000.0;			/* Pressure */
		double h = 1200.0;			/* Enthalpy */
		
		boolean[] status = new boolean[StmI.nSymbols()];
		double[] out = jSt.run("hp@e", h, p, status);
		for(int i = 0; i < out.length; i++) {
			System.out.println(" ["+JSteamer.ndx2syb(i)+"]["+status[i]+"] "+out[i]);
		}
		
	}
	private static void printRegionFind() {
		StmP xp = new StmP();
		try {
			// IV_ sets the id bit and stores the value, so the id word becomes 2|16 = 18 with both
			// entries marked given.
			xp.IV_(2, 1.1);
			xp.IV_(16, 1.0);
			int region = StmRe.find(xp);
			System.out.println("Region : " + region);
		} catch (Throwable e) {
			// Catches Throwable, so any failure ends in this one message.
			System.err.println("StmException : StmR_find");
		}

		
	}
	private static void printPktTable() {

		// The bound 1.11 lets the step near 1.10 still run although repeated 0.01 steps drift from
		// exact decimals; a failing point is logged and the loop goes on.
		for(double x = 0.2; x<= 1.11; x += 0.01) {
			try {
				double y = pkt_(x);
				System.out.println(""+x + " , " + y);
			} catch (Throwable e) {
				System.err.println("StmException : StmBa_tkp");
			}
		}

		
	}
	private static void printTkpTable() {
		for(double x = 0; x< 1.0001; x += 0.01) {
			try {
				double y = tkp(x);
				System.out.println(""+x + " , " + y);
			} catch (StmException e) {
				System.err.println("StmException : StmBa_tkp");
			}
		}
	}

	private static void printHgTSweep() {
		
		// hg at T Sweep
		double dx = 3.730882130000002E-5;
		// Running to 1.0+dx keeps the point near 1.0 despite rounding; failures print a trace and
		// the sweep continues.
		for(double x=.9626911787; x<(1.0+dx); x += dx) {
			try {
				double y = hg_t(x);
				System.out.println("[t]"+x+" [hg]"+y);
			} catch (StmException e) {
				e.printStackTrace();
			}
		}
	}
	private static void printQtvDemo() {
		
		double h = 20.0;
		double v = 100.0;
		
		try {
			// The result is dropped; an exception here skips the rest of the demo.
			StmRe.hv(h,v);
			double q1 = .1;
			double t1 = t_qv(q1, v);
			double h1 = h_qv(q1, v);
			// q2 is computed back from the t1 that q1 produced and is printed beside q1 for
			// comparison.
			double q2 = q_tv(t1, v);
			System.out.println("[t1]"+t1+"[h1]"+h1+"[q1]"+q1+"[q2]"+q2);
		} catch (StmException e) {
			e.printStackTrace();
			return;
		}
	}
	private static void printHpDemo() {
		StmP params = new StmP();
		StmC calculator = new StmC();
		calculator.StmP_(params);
		
		StmU u1 = new StmU('p', 'e', 1000.0);
		StmU u2 = new StmU('h', 'e', 160.0);
		
		// set clears params with init, converts each input from unit system 'e' to '_' and marks
		// both as given.
		params.set(u1, u2);
		
		calculator.calc();
		
		System.out.println(params.toString('e'));
	}
	private static void printCalc1() {
		StmP params = new StmP();		
		StmC calculator = new StmC();
		calculator.StmP_(params);
		StmU u1 = new StmU('p','e', 4000.0);
		StmU u2 = new StmU('h','e', 750.0);
		
		params.set(u1, u2);
		calculator.calc();
		System.out.println(params + "\n");
		
		// Feeds outputs back as inputs: get reloads u1 and u2 with the stored h and v in '_'
		// units, and set recomputes from that pair.
		params.get('h', u1);
		params.get('v', u2);
		params.init();
		params.set(u1, u2);
		calculator.calc();
		System.out.println(params.toString('e') + "\n");
		
		params.get('p', u1);
		params.get('t', u2);
		params.init();
		params.set(u1, u2);
		calculator.calc();
		System.out.println(params.toString('e'));
	}
	private static void printCalc2() {
		StmP params = new StmP();		
		StmC calculator = new StmC();
		calculator.StmP_(params);
		double p =1000; double h=1200;
		// The two symbols sit at positions 0 and 1 and the unit system at position 3; any other
		// length makes set return false.
		params.set("ph@e",p, h);
		calculator.calc();
		System.out.println(params.toString('e'));

		double[] tt = new double[1];
		tt[0]=0.0;
		// Copies the 't' value, converted to 'e', into tt[0] and returns its status flag.
		boolean b = params.get("t@e",tt);
		System.out.println("---"+b + "[p]" + p + "[h]" + h+ "[t]"+tt[0]);
		
		double q=0.0; double t=0.99;
		params.set("qt@_", q,t);
		calculator.calc();
		double[] s = {0.0};
		b = params.get("s@_",s);
		System.out.println("---"+b+ params.toString('_'));
	}
	private static void printCalc3() {
		StmP params = new StmP();		
		StmC calculator = new StmC();
		calculator.StmP_(params);

		StmU u1 = new StmU('p','s', 10000.0);
		StmU u2 = new StmU('t','s', 373.15);
		params.set(u1, u2);
		calculator.calc();
		System.out.println( params.toString('s') + "\n");
	}
}
