/*
 * Static helpers that take a value entered in one row of a unit list and write the converted value
 * into every row, as value times that row's multiplier divided by the entered row's multiplier.
 * The frequency, velocity and fuel routines switch to reciprocals for some seq ranges. Each loop
 * checks Inf.doExecution after every row and stops when it is cleared, so the result is true only
 * when all col rows were set. doArithCalc instead solves one formula by bisection and then
 * evaluates every formula at the root it finds.
 */
package com.pritatec.mobile.android.wt.unit;

import com.pritatec.mobile.android.gen.math.ArithmeticF;
import com.pritatec.mobile.android.gen.math.Bisect;
import com.pritatec.mobile.android.gen.math.MathException;

import java.util.Vector;

public class UnitDestCalc {

	/**
	 * vCol is 1-based, and its own row keeps value unchanged. For example, ref multiplier 1000,
	 * value 5 and row multiplier 1 give 5*1/1000 = 0.005.
	 */
	static boolean doMultiCalc(int col, int vCol, Vector<EntityUniI> items, double value){
		int i;
		final double ref = items.elementAt(vCol-1).multiplier;
		double d;
		for(i = 0; i < col; i++) {
			if (i == vCol - 1) {
				items.elementAt(i).setValue(value);
			}
			else {
				d = items.elementAt(i).multiplier;
				d = (value * d) / ref;
				items.elementAt(i).setValue(d);
			}
			if(!Inf.doExecution) {
				break;
			}
		}
		return i >= col;
	}

	static boolean doCurrencyCalc(int col, int vCol, Vector<EntityCurI> items, double value){
		int i;
		final double ref = items.elementAt(vCol-1).multiplier;
		double d;
		for(i = 0; i < col; i++) {
			if (i == vCol - 1) {
				items.elementAt(i).setValue(value);
			}
			else {
				d = items.elementAt(i).multiplier;
				d = (value * d) / ref;
				items.elementAt(i).setValue(d);
			}
			if(!Inf.doExecution) {
				break;
			}
		}
		return i >= col;
	}

	static boolean doFreq_Wavelength(int col, int iCol, int vCol, Vector<EntityUniI> items, double value){
		int i;
		int i_;
		final double ref = items.elementAt(vCol-1).multiplier;
		double v1, v2;
		for(i = 0; i < col; i++) {
			i_ = items.elementAt(i).seq;
			// Seq 19 and above forms one group and lower seq the other; across groups the scaled
			// value is inverted through the constant. For example, iCol below 19, ref 1 and value
			// 2 give 2.99792458E10/2, and a row with seq 19 or above and multiplier 1 divides that
			// by 2.99792458E10, giving 0.5.
			if (iCol > 18 || i_ > 18) {
				if(iCol >= 19 && i_ >= 19){
					items.elementAt(i).setValue(value * items.elementAt(i).multiplier / ref);
				}
				else{
					// convert between frequency and wavelength via the speed of light
					if(iCol < 19) v1 = 1d;
					else v1 = 2.99792458E10;
					v1 = v1 / ref * value;
					v1 =  2.99792458E10 / v1;
					if(i_ < 19) v2 = 1d;
					else v2 = 2.99792458E10;
					v2 = items.elementAt(i).multiplier / v2 * v1;
					items.elementAt(i).setValue(v2);
				}
			}
			else {
				v1 = items.elementAt(i).multiplier;
				v1 = value * v1 / ref;
				items.elementAt(i).setValue(v1);
			}
			if(!Inf.doExecution) {
				break;
			}
		}
		return i >= col;
	}

	static boolean doVelocity(int col, int iCol, int vCol, Vector<EntityUniI> items, double value){
		int i;
		int I;
		final double ref = items.elementAt(vCol-1).multiplier;
		double v1;
		// Rows with seq 24 to 27 get the reciprocal of the scaled value, and magnitudes below
		// 1e-20 become 0 rather than being divided.
		if(iCol <= 23) {
			for (i = 0; i < col; i++) {
				v1 = items.elementAt(i).multiplier;
				v1 = v1 / ref * value;
				I = items.elementAt(i).seq;
				if(I >= 24 && I <= 27){
					if(Math.abs(v1) < 1e-20) v1 = 0;
					else  v1 = 1/v1;
				}
				items.elementAt(i).setValue(v1);
				if(!Inf.doExecution) {
					break;
				}
			}
		}
		else{
			// For an input row above 23 the input is inverted first, so the same per-row scaling
			// can follow.
			value = 1/value;
			for (i = 0; i < col; i++) {
				v1 = items.elementAt(i).multiplier / ref * value;
				I = items.elementAt(i).seq;
				if(I >= 24 && I <= 27) {
					if(Math.abs(v1) < 1e-20) v1 = 0;
					else v1 = 1 / v1;
				}
				items.elementAt(i).setValue(v1);
				if(!Inf.doExecution) {
					break;
				}
			}
		}
		return i >= col;
	}

	static boolean doFuelConsumption(int col, int iCol, int vCol, Vector<EntityUniI> items, double value){
		int i;
		int I;
		if(iCol <= 24) {
			final double ref = items.elementAt(vCol-1).multiplier;
			double v1;
			for (i = 0; i < col; i++) {
				I = items.elementAt(i).seq;
				// Seq 25 to 30 get the reciprocal of the scaled value; seq 26 is then multiplied
				// by 100000, and seq 28 and 30 by 100.
				if(I >24 && I < 31){
					v1 = 1/(items.elementAt(i).multiplier / ref * value);
					I = items.elementAt(i).seq;
					if(I == 26) v1 = v1*100000;
					else if(I == 28 || I == 30) v1= v1*100;
					items.elementAt(i).setValue(v1);
				}
				else {
					v1 = items.elementAt(i).multiplier / ref * value;
					items.elementAt(i).setValue(v1);
				}
				if(!Inf.doExecution) {
					break;
				}
			}
		}
		else{
			final double ref;
			final double nValue;
			double v1;
			// Input rows 25 to 30 use a fixed reference and the inverted input, with 26, 28 and 30
			// scaled by 0.01 first. For example, iCol 25 and value 4 give nValue 0.25, and a
			// seq-25 row with multiplier 1 gets 1/(1*0.25) = 4.
			if		(iCol == 25) { ref = 1.;			nValue = 1/value; }
			else if	(iCol == 26) { ref = 1.e-3d;		nValue = 1/(0.01*value); }
			else if	(iCol == 27) { ref = 2.3521458329476e-3d;	nValue = 1/value; }
			else if	(iCol == 28) { ref = 2.3521458329476e-3d;	nValue = 1/(0.01*value); }
			else if	(iCol == 29) { ref = 2.8248093627967e-3d;	nValue = 1/value; }
			else if	(iCol == 30) { ref = 2.8248093627967e-3d;	nValue = 1/(0.01*value); }
			else {
				ref = items.elementAt(vCol - 1).multiplier;
				nValue = value;
			}
			for (i = 0; i < col; i++) {
				I = items.elementAt(i).seq;
				if(I >24 && I < 31){
					v1 = 1/(items.elementAt(i).multiplier / ref * nValue);
					I = items.elementAt(i).seq;
					if(I == 26) v1 = v1*100000;
					else if(I == 28 || I == 30) v1= v1*100;
					items.elementAt(i).setValue(v1);
				}
				else {
					v1 = items.elementAt(i).multiplier / ref * nValue;
					items.elementAt(i).setValue(v1);
				}
				if(!Inf.doExecution) {
					break;
				}
			}
		}
		return i >= col;
	}

	/**
	 * Returns -1 when the range check fails or the search throws, otherwise arithF's evaluation
	 * count. Ys needs at least Fn.length slots and is filled only when that count lies within 0 to
	 * maxIter.
	 */
	public static int doArithCalc(double[] Ys, String[] Fn, int iRef, double Y, boolean checkMinMax, double xMin, double xMax, double ee, int maxIter){
		double X = 0;
		int status = -1;
		ArithmeticF arithF = new ArithmeticF(Fn[iRef], "x", ee);
		arithF.setIteration(maxIter);
		Bisect bisect = new Bisect(arithF);
		boolean b;
		if(checkMinMax){
			b = bisect.verify(xMin, xMax);
			if(!b){
				return -1;
			}
		}
		try {
			X = bisect.search(Y, xMin, xMax);
			status = arithF.count;
		}catch (MathException me){}
		if(status < 0 || status > maxIter) {}
		else {
			for (int i = 0; i < Fn.length; i++) {
				try {
					Ys[i] = arithF.function(Fn[i], X);
				} catch (MathException me) {
					// A formula that throws at X stores a fixed constant in its slot, and the loop
					// goes on to the next formula.
					Ys[i] = -1.43893227523423E08;
				}
			}
		}
		return status;
	}
}
