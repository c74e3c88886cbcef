/*
 * Compares XFormat output with C printf under a German default locale, and restores the locale
 * after each check.
 */
package com.pritatec.mobile.android.gen.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.Test;

public class XFormatTest {
   @Test
   public void followsCPrintf() {
      Locale saved = Locale.getDefault();
      // Java's own formatting would write a comma under this locale.
      Locale.setDefault(Locale.GERMANY);   // the decimal point stays '.'
      try {
         assertEquals("1.5", new XFormat("%g").form(1.5));
         assertEquals("1.50000", new XFormat("%#g").form(1.5));
         // With precision 6, 123456 has exponent 5 and stays fixed; 1234567 has exponent 6, so it
         // switches to the exponent form.
         assertEquals("123456", new XFormat("%.6g").form(123456.0));
         assertEquals("1.23457e+06", new XFormat("%.6g").form(1234567.0));
         // The exponent here is -5, below -4, so %g uses e-form, while 0.0001 (exponent -4) stays
         // fixed.
         assertEquals("1.234e-05", new XFormat("%g").form(0.00001234));
         assertEquals("0.0001", new XFormat("%g").form(0.0001));
         assertEquals("100", new XFormat("%g").form(100.0));
         assertEquals("  -3.14|", new XFormat("%7.3g|").form(-3.14159));
         assertEquals("-1.235e-04", new XFormat("%.3e").form(-0.000123456));
         assertEquals("        3.1415926536", new XFormat("%20.10f").form(Math.PI));
         // The double nearest 2.675 lies just below it, so it rounds down.
         assertEquals("2.67", new XFormat("%.2f").form(2.675));
         assertEquals("x=42%", new XFormat("x=%d%%").form(42L));
         // %d applied to a non-integral value gives null.
         assertNull(new XFormat("%d").form(1.5));
      } finally {
         Locale.setDefault(saved);
      }
   }

   @Test
   public void cutsMantissaBeforeExponent() {
      // The exponent is kept whole and mantissa digits are dropped: 1.234e+06, not the 1.23457e+06
      // above.
      assertEquals("1.234e+06", XFormat.form(9, 6, 1234567.0));
      assertEquals("0.333", XFormat.form1(5, 10, 1.0 / 3));
   }
}
