/*
 * Evaluates the reduced free-energy functions A(density, temperature), B(pressure, temperature), C
 * and D(temperature, second variable) and their first partial derivatives. It also provides the
 * saturation-pressure curve pkt, a quadratic boundary curve plt, and their inverses. All methods
 * are static and keep no state; coefficients come from tables reached through Const (SK, SA, A, B,
 * SB, C, D and the index tables _N, _Z, _L, _X). Each free-energy method sums separate terms into
 * a local fe array and combines them with fixed signs, and each derivative method mirrors that
 * layout term by term. Private helpers supply shared sub-expressions: zTerm and yTerm for A,
 * expTemperatureTerm and plt for B, and scaledTemperature for D.
 */
package com.pritatec.mobile.android.math.steamtable.base;

import com.pritatec.mobile.android.gen.math.Bisect;
import com.pritatec.mobile.android.gen.math.Functionable;
import com.pritatec.mobile.android.gen.math.MathException;

/**
 * Extends Const, whose coefficient tables are read unqualified throughout; the class holds no
 * instance state.
 */
public class Fb extends Const {

    /**
     * Prefix for the message printed when tkp's search throws; it is public, static and not final,
     * so other code can reassign it.
     */
    public static String Class = "Fb:";

    /**
     * Returns the reduced saturation pressure for the given reduced saturation temperature.
     *
     * @param temperatureSaturationPrime
     * @return returnValue
     */
    public static double pkt(double temperatureSaturationPrime) {
	double returnValue;
	double t, z, z2, series, exponent;
	int i;

	t = temperatureSaturationPrime;
	// z measures the distance below t = 1. At t = 1, z is 0, the series is 0 and the exponent is 0
	// / SK[9], so the result is exp(0) = 1 when SK[9] is nonzero.
	z = 1.0d - t;
	z2 = z * z;
	series = 0.0d;
	// Polynomial SK[1]z + ... + SK[5]z^5 with no constant term; SK[0] is never read here.
	for (i = 1; i <= 5; i++) {
	    series = series + SK[i] * Math.pow(z, i);
	}
	// Series over (1 + SK[6]z + SK[7]z²)·t, minus z / (SK[8]z² + SK[9]); t = 0 divides by zero.
	exponent = series / ((1.0d + SK[6] * z + SK[7] * z2) * t) - z / (SK[8] * z2 + SK[9]);
	returnValue = Math.exp(exponent);

	return returnValue;
    }


    /**
     * Computes the reduced boundary pressure at the given reduced saturation temperature.
     *
     * @param temperatureSaturationPrime
     * @return Reduced pressure.
     */
    public static double plt(double temperatureSaturationPrime) {
	// Quadratic in t; tlp and pltd repeat the same coefficients, so all three methods must change
	// together.
	return (15.74373327 - 34.17061978 * temperatureSaturationPrime + 19.31380707 * temperatureSaturationPrime *
			temperatureSaturationPrime);
    }

    //This function computes the derivative of the boundary pressure equation.

    public static double pltd(double temperatureSaturationPrime) {
	// Exact derivative of plt: 38.62761414 is twice 19.31380707, and the constant is plt's linear
	// coefficient. dBdT uses it in 10·pltd/plt.
	return (-34.17061978d + 38.62761414d * temperatureSaturationPrime);
    }

    /**
     * Returns the reduced saturation temperature on the boundary for the given reduced pressure; the inverse of
     * plt.
     *
     * @param pressureBoundary
     * @return Reduced temperature.
     */
    public static double tlp(double pressureBoundary) {

	double term1, term2, tsPrime;
	// a, b and c must match the coefficients in plt for this to invert it.
	double a = 19.31380707d;
	double b = -34.17061978d;
	double c = 15.74373327d;

	// Solves a·t² + b·t + (c − p) = 0. A negative discriminant makes Math.sqrt return NaN, and so
	// the method returns NaN.
	term1 = ((b * b) - 4 * a * (c - pressureBoundary));
	// Takes the + root. With p = c the discriminant is b², giving (34.17 + 34.17) / (2·19.31) ≈
	// 1.769, while the other root is 0.
	term2 = (-b + Math.sqrt(term1)) / (2 * a);
	tsPrime = term2;

	return tsPrime;
    }

    /**
     * Computes the reduced saturation temperature for the given reduced pressure by inverting pkt with a
     * bisection search.
     *
     * @param pressure
     * @return Reduced temperature, or 0 if the search fails.
     */

    public static double tkp(double pressure) {
	double tOut = 0.0;

	// Wraps pkt so Bisect can evaluate it as a plain function of t.
	Functionable saturationPressureFunctionable = new Functionable() {
	    @Override
	    public double function(double t) {
		return pkt(t);
	    }
	};

	// Tolerance for the search; it is set before Bisect is built.
	saturationPressureFunctionable.setDeviation(1e-12);

	try {
	    // Searches t between 0.4219990721 and 1.0 for the target pressure; pkt(1.0) evaluates to 1
	    // when SK[9] is nonzero.
	    tOut = new Bisect(saturationPressureFunctionable).search(pressure, 0.4219990721, 1.0);
	} catch (MathException e) {
	    // On failure only a message is printed and tOut keeps 0.0, so callers must read 0 as a
	    // failed search.
	    System.out.println(Class + "tkp");
	}

	return tOut;
    }

    /**
     * Computes the free energy function A.
     *
     * @param density
     * @param temperature
     * @return
     */
    public static double A(double density, double temperature) {
	double freeEnergyAReturn = 0.0d;
	double[] fe = new double[7];
	double d, t, d2, t2, term1, term2, y, z;
	int i;

	// Zeroes the term slots before the loops accumulate into them.
	init(fe);
	d = density;
	t = temperature;
	d2 = d * d;
	t2 = t * t;
	// term1 and term2 are the density-independent parts of the term fe[3], which is linear in d.
	term1 = A[12] + A[13] * t + A[14] * t2;
	term2 = A[15] * Math.pow((SA[6] - t), 10.0d);
	// z depends on both arguments through yTerm; a negative radicand inside zTerm makes fe[2] NaN.
	z = zTerm(density, temperature);
	y = yTerm(temperature);


	// Requires t > 0 for Math.log.
	fe[0] = A[0] * t * (1.0d - Math.log(t));


	// Polynomial A[1] + A[2]t + ... + A[10]t^9, independent of density.
	for (i = 1; i <= 10; i++) {
	    fe[1] = fe[1] + A[i] * Math.pow(t, i - 1);
	}

	// Only term using z. Its density derivative in dAdP collapses to A[11]·SA[5]·z^(-5/17).
	fe[2] = A[11] * ((17.0d * z) / 29.0d - (17.0d * y) / 12.0d) * Math.pow(z, (12.0d / 17.0d));


	term1 = term1 + term2 + A[16] / (SA[7] + Math.pow(t, 19.0d));
	fe[3] = term1 * d;

	// Cubic in d divided by SA[8] + t^11; it is subtracted in the total.
	fe[4] = pow((SA[8] + Math.pow(t, 11.0d)), -1) * (A[17] * d + A[18] * d2 +
			A[19] * Math.pow(d, 3.0d));

	fe[5] = A[20] * Math.pow(t, 18.0d) * (SA[9] + t2) * (Math.pow((SA[10] +
			d), -3.0d) + SA[11] * d);

	fe[6] = A[21] * (SA[12] - t) * Math.pow(d, 3.0d) + A[22] * (1.0d / Math.pow(t, 20.0d)) *
			Math.pow(d, 4.0d);

	// fe[4] and fe[5] enter with minus signs; dAdP and dAdT depend on this sign pattern.
	freeEnergyAReturn = fe[0] + fe[1] + fe[2] + fe[3] - fe[4] - fe[5] + fe[6];

	return freeEnergyAReturn;
    }


    /** This free energy function is based on the reduced pressure and temperature
     *  @param pi
     * @param tau
     *@return */
    public static double B(double pi, double tau) {
	double freeEnergyBReturn = 0.0d;
	double[] fe = new double[5];
	double p, t, temp1, temp2;
	double xz;

	int i, j;

	init(fe);
	p = pi;
	t = tau;

	// Every series below is a power of xz = exp(SB[0][0](1 − t)), which equals 1 at t = 1.
	xz = expTemperatureTerm(t);


	// Needs p > 0 and t > 0 for the logarithms.
	fe[0] = 4.260321148d * t * Math.log(p) + B[0][0] * t * (1.0d - Math.log(t));

	for (i = 1; i <= 5; i++) {
	    fe[1] = fe[1] + B[0][i] * Math.pow(t, i - 1);
	}

	// Rows 1 to 5 give p^i times a sum over _N[i] terms B[i][j]·xz^_Z[i][j]; index 0 of these rows
	// is not read.
	for (i = 1; i <= 5; i++) {
	    temp1 = 0.0d;
	    for (j = 1; j <= _N[i]; j++) {
		temp1 = temp1 + B[i][j] * Math.pow(xz, _Z[i][j]);
	    }
	    fe[2] = fe[2] + Math.pow(p, i) * temp1;
	}


	for (i = 6; i <= 8; i++) {
	    temp1 = 0.0d;
	    for (j = 1; j <= _N[i]; j++) {
		temp1 = temp1 + B[i][j] * Math.pow(xz, _Z[i][j]);
	    }
	    temp2 = 0.0d;
	    for (j = 1; j <= _L[i]; j++) {
		temp2 = temp2 + SB[i][j] * Math.pow(xz, _X[i][j]);
	    }
	    // Rows 6 to 8 are rational. For i = 6 the denominator is p^-4 plus the SB series, so with
	    // a finite series the term tends to 0 as p falls toward 0.
	    fe[3] = fe[3] + temp1 / (Math.pow(p, (2 - i)) + temp2);
	}

	temp1 = 0.0d;
	for (j = 0; j <= 6; j++) {
	    temp1 = temp1 + B[9][j] * Math.pow(xz, j);
	}
	// Scaled by (p / plt(t))^10, so this term stays small while p is well below the boundary
	// curve.
	fe[4] = Math.pow(p / plt(t), 10.0d) * p * temp1;

	// fe[2] and fe[3] are subtracted; dBdP and dBdT keep the same pattern.
	freeEnergyBReturn = fe[0] + fe[1] - fe[2] - fe[3] + fe[4];


	return freeEnergyBReturn;
    }

    /** This free energy function is based on the reduced temperature and volume
     *  @param tauLowercase
     * @param deltaLowercase
     *@return */
    public static double C(double tauLowercase, double deltaLowercase) {
	double freeEnergyCReturn = 0.0d;
	double[] fe = new double[8];
	double d, t, t0;
	int i;

	init(fe);
	d = deltaLowercase;
	t = tauLowercase;

	// At t = 1, t0 is 0, so fe[2], fe[3], fe[4], fe[5] and fe[7] vanish and C reduces to fe[0] +
	// fe[1] + fe[6].
	t0 = t - 1.0d;


	// Needs d > 0 for Math.log.
	fe[0] = C[0][0] + C[0][1] * d + C[0][12] * Math.log(d);


	// Inverse powers d^-1 to d^-10 with coefficients C[0][2..11].
	for (i = 2; i <= 11; i++) {
	    fe[1] = fe[1] + C[0][i] * Math.pow(d, (1 - i));
	}

	// fe[2], fe[3] and fe[4] share one shape: inverse powers of d plus a linear and a logarithmic
	// term, multiplied by t0, t0² and t0³ respectively.
	for (i = 2; i <= 6; i++) {
	    fe[2] = fe[2] + C[1][i] * Math.pow(d, (1 - i));
	}
	fe[2] = fe[2] + C[1][1] * d + C[1][7] * Math.log(d);
	fe[2] = fe[2] * t0;

	for (i = 2; i <= 7; i++) {
	    fe[3] = fe[3] + C[2][i] * Math.pow(d, (1 - i));
	}
	fe[3] = fe[3] + C[2][1] * d + C[2][8] * Math.log(d);
	fe[3] = fe[3] * t0 * t0;


	for (i = 2; i <= 9; i++) {
	    fe[4] = fe[4] + C[3][i] * Math.pow(d, (1 - i));
	}
	fe[4] = fe[4] + C[3][1] * d + C[3][10] * Math.log(d);
	fe[4] = fe[4] * t0 * t0 * t0;


	// The factors d^-5 and t^-23 make this term grow without bound as d or t approaches 0.
	fe[5] = (C[4][0] + C[4][1] * Math.pow(d, (-5))) * Math.pow(t, (-23)) * t0 + C[5][0] * t * Math.log(t);


	for (i = 0; i <= 4; i++) {
	    fe[6] = fe[6] + C[6][i] * Math.pow(t, (-2 - i));
	}
	fe[6] = fe[6] * Math.pow(d, 6);


	// Polynomial in t0 from the first to the ninth power with no constant, so it is zero at t = 1.
	for (i = 0; i <= 8; i++) {
	    fe[7] = fe[7] + C[7][i] * Math.pow(t0, (i + 1));
	}

	freeEnergyCReturn = fe[0] + fe[1] + fe[2] + fe[3] + fe[4] + fe[5] + fe[6] + fe[7];
	return freeEnergyCReturn;
    }

    /** This free energy function is based on the reduced temperature and volume
     *  @param tauLowercase
     * @param deltaLowercase
     *@return */
    public static double D(double tauLowercase, double deltaLowercase) {
	double freeEnergyDReturn = 0.0d;
	double[] fe = new double[2];
	double d, t, ts;
	int i, j;

	init(fe);
	d = deltaLowercase;
	t = tauLowercase;

	// ts is 0 at t = 1 and grows as t falls below 1.
	ts = scaledTemperature(t);

	// Rows 3 and 4 contribute ts^i times inverse powers d^0 to d^-4.
	for (i = 3; i <= 4; i++) {
	    for (j = 0; j <= 4; j++) {
		fe[0] = fe[0] + D[i][j] * Math.pow(ts, i) * Math.pow(d, (-j));
	    }
	}

	for (j = 0; j <= 2; j++) {
	    fe[1] = fe[1] + D[5][j] * Math.pow(d, j);
	}
	// Quadratic in d scaled by ts^32, so it is negligible unless ts is well above 1.
	fe[1] = fe[1] * Math.pow(ts, 32);


	freeEnergyDReturn = fe[0] + fe[1];

	return freeEnergyDReturn;
    }

    /**
     * This function computes the derivative of the free energy function A with respect to the first variable.
     *
     * @param density
     * @param temperature
     * @return
     */
    public static double dAdP(double density, double temperature) {
	double freeEnergyAPressureDerivativeReturn = 0.0d;
	double[] fe = new double[6];
	double d, t, d2, t2, dum1, dum2, dum3;
	double z;

	init(fe);
	d = density;
	t = temperature;
	d2 = d * d;
	t2 = t * t;

	z = zTerm(density, temperature);

	// Chain rule on A's fe[2]: the z-derivative of (17z/29 − 17y/12)z^(12/17) is (z − y)z^(-5/17),
	// and dz/dd is SA[5]/(z − y). Their product leaves SA[5]·z^(-5/17).
	fe[0] = A[11] * SA[5] * Math.pow(z, (-5.0d / 17.0d));

	dum1 = A[12] + A[13] * t + A[14] * t2;
	dum2 = A[15] * Math.pow((SA[6] - t), 10.0d);
	dum3 = A[16] / (SA[7] + Math.pow(t, 19));
	// Slope of A's linear term term1·d.
	fe[1] = dum1 + dum2 + dum3;

	// Raising to power 1 leaves the value unchanged, so dum1 is 1/(SA[8] + t^11); dum2 is the
	// derivative of A's cubic.
	dum1 = (1.0d) / (pow((SA[8] + Math.pow(t, 11.0d)), 1.0d));
	dum2 = A[17] + 2 * A[18] * d + 3 * A[19] * d2;
	fe[2] = dum1 * dum2;

	dum1 = A[20] * Math.pow(t, 18.0d);
	dum2 = SA[9] + t2;
	// Derivative of (SA[10] + d)^-3 + SA[11]·d.
	dum3 = (-3.0d) * Math.pow((SA[10] + d), (-4.0d)) + SA[11];
	fe[3] = dum1 * dum2 * dum3;

	dum1 = 3 * A[21];
	dum2 = (SA[12] - t) * d2;
	fe[4] = dum1 * dum2;

	dum1 = 4.0d * A[22] * (1.0d / Math.pow(t, 20.0d));
	dum2 = Math.pow(d, 3.0d);
	fe[5] = dum1 * dum2;

	// Signs follow A's total: fe[2] and fe[3] come from A's subtracted terms.
	freeEnergyAPressureDerivativeReturn = fe[0] + fe[1] - fe[2] - fe[3] + fe[4] + fe[5];

	return freeEnergyAPressureDerivativeReturn;
    }

    /** This function computes the temperature derivative of the free energy function A.
     * @param density
     * @param temperature
     */
    public static double dAdT(double density, double temperature) {
	double freeEnergyATemperatureDerivativeReturn = 0.0d;
	double[] fe = new double[7];
	double d, t, dum1, dum2, dum3;
	double z;

	init(fe);
	d = density;
	t = temperature;

	z = zTerm(density, temperature);

	// −A[0]·ln t is the t-derivative of A[0]·t(1 − ln t). It is stored without its sign because
	// the result is negated at the end.
	fe[0] = A[0] * Math.log(t);

	// Starts at i = 2 because A[1] is the constant of A's polynomial.
	for (int i = 2; i <= 10; i++) {
	    fe[1] = fe[1] + A[i] * (double) (i - 1) * (Math.pow(t, (double) (i - 2)));
	}

	dum1 = (yTermDerivative(temperature) * (((5.0d / 12.0d) * z) -
			(SA[3] - (1.0d)) * yTerm(temperature)) + SA[4]);
	fe[2] = A[11] * dum1 * pow(z, (-5.0d / 17.0d));

	// Negated t-derivative of A's term1; dum3 comes from A[16]/(SA[7] + t^19).
	dum1 = (-A[13]) - 2 * A[14] * t;
	dum2 = 10 * A[15] * Math.pow((SA[6] - t), (9.0d));
	dum3 = 19 * A[16] * Math.pow((SA[7] + Math.pow(t, 19.0d)), (-2.0d)) * Math.pow(t, (18.0d));

	fe[3] = (dum1 + dum2 + dum3) * d;

	dum1 = (11.0d * pow((SA[8] + Math.pow(t, 11.0d)), (-2.0d))) * Math.pow(t, (10.0d));
	dum2 = (A[17] * d) + (A[18] * d * d) + (A[19] * Math.pow(d, (3.0d)));
	fe[4] = dum1 * dum2;

	dum1 = A[20] * Math.pow(t, (17.0d));
	// t^17·(18SA[9] + 20t²) is the derivative of t^18·(SA[9] + t²).
	dum2 = (18 * SA[9]) + (20 * t * t);
	dum3 = Math.pow((SA[10] + d), (-3.0d)) + (SA[11] * d);
	fe[5] = dum1 * dum2 * dum3;

	dum1 = A[21] * Math.pow(d, (3.0d));
	dum2 = 20 * A[22] * Math.pow(t, (-21.0d)) * Math.pow(d, (4));
	fe[6] = dum1 + dum2;

	// The outer minus restores the sign of each stored term.
	freeEnergyATemperatureDerivativeReturn = -(fe[0] - fe[1] + fe[2] + fe[3] - fe[4] + fe[5] + fe[6]);

	return freeEnergyATemperatureDerivativeReturn;
    }

    /**
     *
     * This function computes the pressure derivative of the free energy function B.
     *
     * @param pressure
     * @param temperature
     * @return
     */
    public static double dBdP(double pressure, double temperature) {
	double freeEnergyBPressureDerivativeReturn = 0.0d;
	double[] fe = new double[4];
	double p, t, temp1, temp2;
	double xz;
	int i, j;

	init(fe);
	p = pressure;
	t = temperature;

	xz = expTemperatureTerm(t);


	// Derivative of 4.260321148·t·ln p; p = 0 divides by zero.
	fe[0] = 4.260321148d * t / p;


	for (i = 1; i <= 5; i++) {
	    temp1 = 0.0d;
	    for (j = 1; j <= _N[i]; j++) {
		temp1 = temp1 + B[i][j] * Math.pow(xz, _Z[i][j]);
	    }
	    // d/dp of p^i·S is i·p^(i−1)·S.
	    fe[1] = fe[1] + pow(p, (double) (i - 1)) * ((double) (i) * temp1);
	}

	for (i = 6; i <= 8; i++) {
	    temp1 = 0.0d;
	    for (j = 1; j <= _N[i]; j++) {
		temp1 = temp1 + B[i][j] * Math.pow(xz, _Z[i][j]);
	    }
	    // Quotient rule on S/(p^(2−i) + Q), where only the denominator depends on p. This leaves
	    // (i − 2)·S·p^(1−i)/(p^(2−i) + Q)², and the square is taken below.
	    temp1 = (double) (i - 2) * temp1 * Math.pow(p, (1.0d - (double) (i)));
	    temp2 = 0.0d;
	    for (j = 1; j <= _L[i]; j++) {
		temp2 = temp2 + SB[i][j] * Math.pow(xz, _X[i][j]);
	    }
	    temp2 = Math.pow(p, (2.0d - (double) (i))) + temp2;
	    fe[2] = fe[2] + temp1 / (temp2 * temp2);
	}

	temp1 = Math.pow((p / plt(t)), 10.0d);
	temp2 = 0.0d;
	for (j = 0; j <= 6; j++) {
	    temp2 = temp2 + B[9][j] * Math.pow(xz, j);
	}
	// (p/plt)^10·p equals p^11/plt^10, whose p-derivative is 11(p/plt)^10.
	fe[3] = (11.0d) * temp1 * temp2;

	freeEnergyBPressureDerivativeReturn = fe[0] - fe[1] - fe[2] + fe[3];

	return freeEnergyBPressureDerivativeReturn;
    }

    /**
     * This function computes the temperature derivative of the free energy function B.
     * @param pressure
     * @param temperature
     * @return
     */
    public static double dBdT(double pressure, double temperature) {
	double freeEnergyBTemperatureDerivativeReturn = 0.0d;
	double[] fe = new double[5];
	double p, t, temp1, temp2, temp3;
	double xz;
	double pl, myx;
	int i, j, k;

	init(fe);
	p = pressure;
	t = temperature;

	xz = expTemperatureTerm(t);

	// Boundary pressure is computed once and reused for the ratio and the log-derivative.
	pl = plt(t);

	// Negated t-derivatives of B's fe[0]; the final negation flips them back.
	fe[0] = (-4.260321148d) * Math.log(p) + B[0][0] * Math.log(t);

	for (i = 1; i <= 5; i++) {
	    fe[1] = fe[1] + ((double) (i - 1)) * B[0][i] * Math.pow(t, (double) (i - 2));
	}

	for (i = 1; i <= 5; i++) {
	    temp1 = 0.0d;
	    for (j = 1; j <= _N[i]; j++) {
		// Since xz = exp(SB[0][0](1 − t)), d(xz^Z)/dt = −SB[0][0]·Z·xz^Z. Each term is therefore
		// weighted by its exponent here, and the whole sum by SB[0][0] afterwards.
		temp1 = temp1 + (double) (_Z[i][j]) * B[i][j] * Math.pow(xz, (double) (_Z[i][j]));
	    }
	    fe[2] = fe[2] + Math.pow(p, (double) (i)) * temp1;
	}

	fe[2] = fe[2] * SB[0][0];

	for (i = 6; i <= 8; i++) {
	    temp1 = 0.0;
	    temp2 = 0.0;
	    temp3 = 0.0;
	    for (k = 1; k <= _L[i]; k++) {
		temp1 = temp1 + SB[i][k] * Math.pow(xz, _X[i][k]);
		temp2 = temp2 + (double) (_X[i][k]) * SB[i][k] * Math.pow(xz, (double) (_X[i][k]));
	    }
	    for (j = 1; j <= _N[i]; j++) {
		// myx subtracts the denominator's log-derivative from each exponent. temp3 over the
		// denominator is then the quotient-rule derivative divided by −SB[0][0].
		myx = (double) (_Z[i][j]) - temp2 / (Math.pow(p, (double) (2 - i)) + temp1);
		temp3 = temp3 + B[i][j] * Math.pow(xz, (double) (_Z[i][j])) * myx;
	    }
	    fe[3] = fe[3] + temp3 / (Math.pow(p, (double) (2 - i)) + temp1);
	}

	fe[3] = fe[3] * SB[0][0];

	temp2 = 0.0d;
	// 10·plt'/plt is the log-derivative of plt^10, needed for the factor (p/plt)^10.
	temp3 = 10.0d * pltd(t) / pl;
	for (j = 0; j <= 6; j++) {
	    // Each xz^j term gets its own factor SB[0][0]·j from xz, plus the shared plt factor.
	    temp2 = temp2 + B[9][j] * Math.pow(xz, (double) (j)) * (SB[0][0] * (double) (j) + temp3);
	}
	fe[4] = temp2 * Math.pow((p / pl), 10.0d) * p;

	// The outer negation turns the negated term derivatives into ∂B/∂t.
	freeEnergyBTemperatureDerivativeReturn = -(fe[0] - fe[1] - fe[2] - fe[3] + fe[4]);

	return freeEnergyBTemperatureDerivativeReturn;
    }

    /**This function computes the volume derivative of the free energy function C.
     * @param tauLowercase
     * @param deltaLowercase
     * @return */
    public static double dCdV(double tauLowercase, double deltaLowercase) {
	double freeEnergyCVolumeDerivativeReturn = 0.0d;
	double[] fe = new double[6];
	double d, t, t0;
	int i;

	init(fe);
	d = deltaLowercase;
	t = tauLowercase;

	t0 = t - 1.0d;

	for (i = 2; i <= 11; i++) {
	    // (1 − i)·C[0][i]·d^-i is the d-derivative of C[0][i]·d^(1−i).
	    fe[0] = fe[0] + ((1.0d - (double) (i)) * (C[0][i]) * Math.pow(d, -(double) (i)));
	}
	fe[0] = fe[0] + C[0][1] + C[0][12] / d;

	for (i = 2; i <= 6; i++) {
	    fe[1] = fe[1] + (1 - i) * C[1][i] * Math.pow(d, -(double) (i));
	}

	fe[1] = fe[1] + C[1][1] + C[1][7] / d;
	fe[1] = fe[1] * t0;

	for (i = 2; i <= 7; i++) {
	    fe[2] = fe[2] + (1 - i) * C[2][i] * Math.pow(d, -(double) (i));
	}

	fe[2] = fe[2] + C[2][1] + C[2][8] / d;
	fe[2] = fe[2] * t0 * t0;

	for (i = 2; i <= 9; i++) {
	    fe[3] = fe[3] + (1.0d - (double) (i)) * C[3][i] * Math.pow(d, (-(double) (i)));
	}
	fe[3] = fe[3] + C[3][1] + C[3][10] / d;
	fe[3] = fe[3] * t0 * t0 * t0;

	// −5d^-6 comes from differentiating d^-5; its minus sign is applied in the final combination.
	fe[4] = (5.0d) * C[4][1] * Math.pow(d, (-6.0d)) * Math.pow(t, (-23.0d)) * t0;

	for (i = 0; i <= 4; i++) {
	    fe[5] = fe[5] + C[6][i] * Math.pow(t, (-2 - i));
	}
	fe[5] = (6.0d) * fe[5] * Math.pow(d, (5.0d));

	// Expands to fe[0] + fe[1] + fe[2] + fe[3] − fe[4] + fe[5], the derivative of C with respect
	// to d.
	freeEnergyCVolumeDerivativeReturn = -(-fe[0] - fe[1] - fe[2] - fe[3] + fe[4] - fe[5]);

	return freeEnergyCVolumeDerivativeReturn;
    }

    /**This function computes the temperature derivative of the free energy function C.
     * @param tauLowercase
     * @param deltaLowercase
     * @return */
    public static double dCdT(double tauLowercase, double deltaLowercase) {
	double freeEnergyCTemperatureDerivativeReturn = 0.0d;
	double[] fe = new double[6];
	double d, t, t0;
	double lnd;
	int i;

	init(fe);
	d = deltaLowercase;
	t = tauLowercase;

	t0 = t - 1.0d;

	lnd = Math.log(d);

	for (i = 2; i <= 6; i++) {
	    fe[0] = fe[0] + C[1][i] * Math.pow(d, (1 - i));
	}

	// C[5][0] is half of the derivative of C[5][0]·t·ln t; the ln t half sits in fe[3].
	fe[0] = fe[0] + (C[1][1]) * d + (C[1][7]) * lnd + (C[5][0]);

	for (i = 2; i <= 7; i++) {
	    fe[1] = fe[1] + (C[2][i]) * Math.pow(d, (1 - i));
	}

	fe[1] = fe[1] + (C[2][1]) * d + (C[2][8]) * lnd;
	// Factor 2t0 comes from d(t0²)/dt; fe[2] below uses 3t0² in the same way.
	fe[1] = 2.0d * fe[1] * t0;

	for (i = 2; i <= 9; i++) {
	    fe[2] = fe[2] + (C[3][i]) * Math.pow(d, (1 - i));
	}

	fe[2] = fe[2] + (C[3][1]) * d + (C[3][10]) * lnd;
	fe[2] = 3.0d * fe[2] * t0 * t0;

	// 22t^-23 − 23t^-24 is minus the derivative of t^-23·t0, which equals t^-22 − t^-23.
	fe[3] = (C[4][0] + (C[4][1]) * Math.pow(d, (-5))) * ((22) * Math.pow(t, (-23.0d)) - (23.0d) * Math.pow(t, (-24.0d))) - (C[5][0]) * Math.log(t);

	for (i = 0; i <= 4; i++) {
	    fe[4] = fe[4] + (2 + i) * C[6][i] * Math.pow(t, (-3.0d - i));
	}
	fe[4] = fe[4] * Math.pow(d, 6);

	for (i = 0; i <= 8; i++) {
	    fe[5] = fe[5] + (1 + i) * C[7][i] * Math.pow(t0, (double) (i));
	}

	// Expands to fe[0] + fe[1] + fe[2] − fe[3] − fe[4] + fe[5], matching ∂C/∂t term by term.
	freeEnergyCTemperatureDerivativeReturn = -(-fe[0] - fe[1] - fe[2] + fe[3] + fe[4] - fe[5]);

	return freeEnergyCTemperatureDerivativeReturn;
    }

    /**This function computes the volume derivative of the free energy function D.
     * @param tauLowercase
     * @param deltaLowercase
     * @return */
    public static double dDdV(double tauLowercase, double deltaLowercase) {
	double freeEnergyDVolumeDerivativeReturn = 0.0d;
	double[] fe = new double[5];
	double d, t, ts;
	int i, j;

	init(fe);
	d = deltaLowercase;
	t = tauLowercase;

	ts = scaledTemperature(t);

	for (i = 3; i <= 4; i++) {
	    for (j = 0; j <= 4; j++) {
		// j·d^(−j−1) is minus the derivative of d^-j; j = 0 contributes nothing.
		fe[0] = fe[0] + ((double) (j) * D[i][j] * Math.pow(ts, (double) (i)) * Math.pow(d, (-j - 1.0d)));
	    }
	}

	for (j = 0; j <= 2; j++) {
	    fe[1] = fe[1] + ((double) (j) * D[5][j] * Math.pow(d, j - 1.0d));
	}
	fe[1] = fe[1] * Math.pow(ts, (32.0d));


	// Equals fe[1] − fe[0], the derivative of D with respect to d.
	freeEnergyDVolumeDerivativeReturn = -(fe[0] - fe[1]);

	return freeEnergyDVolumeDerivativeReturn;
    }

    /**This function computes the temperature derivative of the free energy function D.
     * @param tauLowercase reduced temperature
     * @param deltaLowercase reduced volume
     * @return */
    public static double dDdT(double tauLowercase, double deltaLowercase) {
	double freeEnergyDTemperatureDerivativeReturn = 0.0d;
	double[] fe = new double[4];
	double d, t, ts;
	int i, j;

	init(fe);

	d = deltaLowercase;
	t = tauLowercase;

	ts = scaledTemperature(t);

	for (i = 3; i <= 4; i++) {
	    for (j = 0; j <= 4; j++) {
		// Derivatives here are taken with respect to ts, not t.
		fe[0] = fe[0] + (i) * D[i][j] * Math.pow(ts, ((double) (i) - 1.0d)) * Math.pow(d, ((-j) * 1.0d));
	    }
	}

	for (j = 0; j <= 2; j++) {
	    fe[1] = fe[1] + (D[5][j]) * Math.pow(d, ((1.0d) * j));
	}
	fe[1] = fe[1] * (32) * Math.pow(ts, (31.0d));

	fe[2] = fe[0] + fe[1];

	// Chain rule: dts/dt = −1/0.0373..., so dividing by the same constant as scaledTemperature and
	// negating below gives the t-derivative. The two constants must stay equal.
	fe[2] = fe[2] / 0.03730882130000002;

	freeEnergyDTemperatureDerivativeReturn = -(fe[2]);

	return freeEnergyDTemperatureDerivativeReturn;
    }

    /**
     * Returns a fixed value; rt is not read.
     */
    public static double a1(double rt) {
	return 5.8263083704775306e-08;
    }


    /**
     * Like a1, returns a fixed value and ignores rt.
     */
    public static double a0(double rt) {
	return -1.7062725278984403e-06;
    }


    /**
     * exp(SB[0][0](1 − t)); the float literal 1.0f is exactly 1 once widened to double.
     */
    private static double expTemperatureTerm(double temperature) {
	return exp(SB[0][0] * (1.0f - temperature));
    }

    /**
     * Zero at t = 1; dDdT relies on this divisor to apply the chain rule.
     */
    private static double scaledTemperature(double temperature) {
	return (1.0d - temperature) / 0.03730882130000002;
    }

    /**
     * y = 1 − SA[1]t² − SA[2]t^-6; t = 0 gives an infinite or NaN value.
     */
    private static double yTerm(double temperatureReduced) {
	double returnValue;

	returnValue = 1 - SA[1] * (temperatureReduced * temperatureReduced) -
			SA[2] * (pow(temperatureReduced, -6));

	return returnValue;
    }

    /**
     * First t-derivative of yTerm, used by dAdT and zTermDerivative.
     */
    private static double yTermDerivative(double temperatureReduced) {
	double returnValue;

	returnValue = -2 * SA[1] * temperatureReduced + 6 * SA[2] *
			Math.pow(temperatureReduced, (-7));

	return returnValue;
    }

    /**
     * Second t-derivative: differentiating 6SA[2]t^-7 gives −42SA[2]t^-8.
     */
    private static double yTermSecondDerivative(double temperatureReduced) {
	double returnValue;

	returnValue = -2 * SA[1] - 42 * SA[2] * Math.pow(temperatureReduced, (-8));

	return returnValue;
    }

    /**
     * z = sqrt(SA[3]y² − 2SA[4]t + 2SA[5]d) + y, so z − y is the square root; a negative radicand
     * yields NaN.
     */
    private static double zTerm(double densityNonDim, double temperatureReduced) {
	double zTermReturn;

	double y;

	y = yTerm(temperatureReduced);

	zTermReturn =
			pow((SA[3] * y * y - (2) * SA[4] * temperatureReduced +
					(2) * SA[5] * densityNonDim), 0.5d) + y;

	return zTermReturn;
    }

    /**
     * t-derivative of zTerm: y' plus (SA[3]·y·y' − SA[4]) divided by the square root.
     */
    private static double zTermDerivative(double densityNonDim, double temperatureReduced) {
	double tTerm1, tTerm2;
	double zTermDerivativeReturn;


	tTerm1 = SA[3] * yTerm(temperatureReduced) * yTerm(temperatureReduced) - (2) *
			SA[4] * temperatureReduced + (2) * SA[5] * densityNonDim;

	tTerm2 = SA[3] * yTerm(temperatureReduced) * yTermDerivative(temperatureReduced) -
			SA[4];
	zTermDerivativeReturn = yTermDerivative(temperatureReduced) + pow(tTerm1, (-0.5d)) * tTerm2;

	return zTermDerivativeReturn;
    }

    /**
     * t-derivative of zTermDerivative: tTerm3 differentiates the numerator and tTerm5 the inverse
     * square root. tTerm2 and tTerm4 are the same radicand.
     */
    private static double zTermSecondDerivative(double densityNonDim,
						double temperatureReduced) {
	double tTerm1, tTerm2, tTerm3, tTerm4, tTerm5;
	double zTermSecondDerivativeReturn;

	tTerm1 = yTermSecondDerivative(temperatureReduced);

	tTerm2 = SA[3] * yTerm(temperatureReduced) * yTerm(temperatureReduced) -
			(2) * SA[4] * temperatureReduced + (2) * SA[5] * densityNonDim;
	tTerm3 = SA[3] * pow(tTerm2, (-0.5d)) * (yTermDerivative(temperatureReduced) *
			yTermDerivative(temperatureReduced) +
			yTerm(temperatureReduced) * yTermSecondDerivative(temperatureReduced));

	tTerm4 = SA[3] * yTerm(temperatureReduced) * yTerm(temperatureReduced) -
			(2) * SA[4] * temperatureReduced + (2) * SA[5] * densityNonDim;

	tTerm5 =
			pow((SA[3] * yTerm(temperatureReduced) *
					yTermDerivative(temperatureReduced) -
					SA[4]), (2)) * pow(tTerm4, (-1.5d));

	zTermSecondDerivativeReturn = tTerm1 + tTerm3 - tTerm5;

	return zTermSecondDerivativeReturn;
    }

    /**
     * Sets every slot of a to 0.
     */
    private static void init(double[] a) {
	for (int i = 0; i < a.length; i++) a[i] = 0;
    }

    /**
     * Thin wrappers around Math.pow, Math.log and Math.exp.
     */
    private static double pow(double x, double y) {
	return Math.pow(x, y);
    }

    private static double ln(double x) {
	return Math.log(x);
    }

    private static double exp(double x) {
	return Math.exp(x);
    }

}
