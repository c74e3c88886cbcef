package com.pritatec.mobile.android.math.steamer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Steam states through JSteamer.run. Expected values are IAPWS-IF97 ones; the code's IFC-67 lies
 * within 0.2 % of them at these states, far inside the error a wrong boundary table gives.
 * Result indexes: h 0, p 1, q 2 (%), s 3, t 4, v 5.
 */
public class JSteamerTest {
   private final JSteamer steamer = new JSteamer();

   private void check(String sign, double x, double y, int index, double expected, double relTol) {
      boolean[] stat = new boolean[10];
      double[] r = steamer.run(sign, x, y, stat);
      assertTrue(sign + " " + x + "," + y + " status of " + index, stat[index]);
      assertEquals(sign + " " + x + "," + y + " value " + index, expected, r[index], Math.abs(expected) * relTol);
   }

   @Test
   public void statesInEachRegion() {
      check("pt@s", 10000, 373.15, 0, 426.55, 0.001);      // region 1: 10 MPa, 100 °C, kJ/kg
      check("pt@s", 1000, 473.15, 0, 2828.27, 0.001);      // region 2: 1 MPa, 200 °C
      check("pt@s", 1000, 473.15, 5, 0.20600, 0.002);      // m³/kg
      check("pt@e", 4000, 800, 0, 1172.11, 0.0025);        // region 3 (above T_c), Btu/lb
      check("pt@e", 4000, 800, 5, 0.10522, 0.0025);        // ft³/lb
      check("tq@s", 373.15, 100, 1, 101.42, 0.001);        // region 6: saturated vapour at 100 °C, kPa
      check("tq@s", 373.15, 100, 0, 2675.57, 0.001);
   }

   @Test
   public void nearCriticalStates() {
      check("pt@e", 3500, 700, 0, 779.86, 0.0025);         // region 4: 3500 psia, 700 °F
      check("pt@e", 3500, 700, 5, 0.03065, 0.0025);
      check("tq@e", 680, 0, 1, 2707.33, 0.0025);           // region 5: saturated at 680 °F
      check("tq@e", 680, 0, 5, 0.03035, 0.0025);           // liquid, from R45_VT
      check("tq@e", 680, 0, 0, 757.31, 0.0025);
      check("tq@e", 680, 100, 5, 0.11125, 0.0025);         // vapour, from R35_VT
      check("tq@e", 680, 100, 0, 1066.63, 0.0025);
   }

   @Test
   public void enthalpyEntropyInput() {
      check("hs@s", 2826.8, 6.69, 1, 1005.5, 0.002);       // superheated
      check("hs@s", 2826.8, 6.69, 4, 472.68, 0.002);
      check("hs@e", 1000, 1.15, 1, 2602.72, 0.003);        // wet, near critical
      check("hs@e", 1000, 1.15, 2, 76.20, 0.01);
   }
}
