/*
 * Treats an expression string as a function of x: each call puts the value, wrapped in
 * parentheses, in place of the argument mark and evaluates the text with one CalcEngine that all
 * instances share.
 */
package com.pritatec.mobile.android.gen.math;

import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.math.calc.CalcEngine;

public class ArithmeticF extends Functionable {
	private static CalcEngine engine;

	static {
		engine = new CalcEngine();
        engine.setLevel(7);
	}
	String expr;
	String argMark;

	public ArithmeticF(String expr,String mark,double deviation) {
		this.expr = expr;
		this.argMark = mark;
		setDeviation(deviation);
	}
	public double function(double x) throws MathException {
		return function(expr,x);
	}
	public double function(String _expr,double x) throws MathException {
		// Parentheses keep a negative x a single operand, so with mark x the text x^2 and x = -2.5
		// becomes (-2.5)^2.
		String X = "("+x+")";
		String Expr = XString.replace(_expr,argMark,X);
		// Any failure in evaluating or in parsing the engine's output falls through to the
		// MathException below.
		try {
			String s =engine.move(Expr);
			return Double.parseDouble(s);
		} catch (Exception e) {
		}
		throw new MathException("function error : "+expr); 
	}
}
