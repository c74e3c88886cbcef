/*
 * Holds one function request: name, two inputs, unit-system character, output and success flag.
 * initialize must come first, because getFn sets swap while normalising the name and setIn then
 * uses swap to store the inputs in matching order. JSteam reads getIns and writes through setOut.
 */
package com.pritatec.mobile.android.math.steamtable;

public class SteamSign {
	String fn;
	boolean swap;	// inputs were swapped into alphabetical order
	double in1;		
	double in2;
	double out;
	char ems;
	boolean flag;	// calculation succeeded or not
	
	public SteamSign() {
		
	}
	
	/**
	 * 
	 * @param info: function definition   ex.q:p,s@m 
	 * @param i1: first input value
	 * @param i2: second input value
	 */
	public SteamSign(String info, double i1, double i2) {
		initialize(info, i1, i2);
	}
	
	public void initialize(String info, double i1, double i2) {
		// info must contain '@' followed by at least one character. The text before it is the
		// function name, and the character after it is the unit system.
		int k = info.indexOf('@');
		this.fn = getFn(info.substring(0, k));
		this.ems = info.charAt(k+1);
		setIn(i1, i2);
	}

	void setIn(double i1, double i2) {
		if(swap) {
			this.in1 = i2;
			this.in2 = i1;
		} else {
			this.in1 = i1;
			this.in2 = i2;			
		}
		this.out = 0;
		this.flag = false;
	}

	@Override
	public String toString() {
		return new String(this.fn + "@" + this.ems + "(" +
				this.in1 + "," + this.in2 + ")=" + this.out);
	}
		
	/**
	 * Each input is converted from ems to '_' using the letter after ':' or ',' as its symbol.
	 * With no comma, as in "t:pk", ins[1] stays 0.
	 */
	double[] getIns() {
		double[] ins = new double[2];
		int j = this.fn.indexOf(':');
		ins[0] = SteamUnit.change(this.fn.charAt(j + 1),
				this.ems, '_', this.in1);
		int k = this.fn.indexOf(',');
		if(k > j) {
			ins[1] = SteamUnit.change(this.fn.charAt(k + 1),
					this.ems, '_', this.in2);
		}
		
		return ins;
	}
	
	void setOut(double v) {
		char ch = this.fn.charAt(0);
		if(ch != 'r') {
			this.out = SteamUnit.change(ch, '_',
				this.ems, v);
		} else {
			this.out = v;
		}
	}
	
	public double getOut() {
		return this.out;
	}
	
	/**
	 * Example: "t:p,h" has 'p' above 'h', so it becomes "t:h,p" with swap true, while "q:p,s" is
	 * left as it is.
	 */
	private String getFn(String f) {
		this.swap = false;
		int i = f.indexOf(',');
		if(i >= 0) {
			int j = f.indexOf(':');
			if(f.charAt(j+1) > f.charAt(i+1)) {
				this.swap = true;
				StringBuffer sb = new StringBuffer(f.substring(0,j+1));
				sb.append(f.substring(i+1) + ',');
				sb.append(f.substring(j+1, i));
				f = sb.toString();
			}
		}
		return f;
	}
	
	public boolean success() {
		return this.flag;
	}
}
