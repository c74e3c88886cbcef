/*
 * Checks ArithmeticF on f(x)=1e5/x, and that Bisect finds the x for which f gives 8, namely 12500.
 */
package com.pritatec.mobile.android.gen.math;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArithmeticFTest {
   @Test
   public void bisectSolvesExpressionUnit() throws MathException {
      // liter/100 km from meter/liter: 8 L/100 km is 12500 m/L
      ArithmeticF f = new ArithmeticF("1e5/x", "x", 1e-9);
      assertEquals(8.0, f.function(12500), 1e-12);
      assertEquals(12500, new Bisect(f).search(8.0, 1, 1e6), 1e-3);
   }
}
