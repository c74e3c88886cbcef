/*
 * Checks one row each of several lookup tables. at() finds value's row in the `from` column of a
 * category and returns the trimmed entry of the same row in the `to` column; for example, U.S.
 * shoe 9 gives Europe "42 ½".
 */
package com.pritatec.mobile.android.wt.unit.db.table;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ConversionTableTest {
   private static String at(int catId, String from, String value, String to) {
      String[] a = ConversionTable.getValues(catId, from), b = ConversionTable.getValues(catId, to);
      // Both columns must be the same length so that their rows line up.
      assertEquals(a.length, b.length);
      return b[Arrays.asList(a).indexOf(value)].trim();
   }

   @Test
   public void oneRowOfEachTable() {
      assertEquals("42 ½", at(ConversionTable.ShoeM, "U.S.", "9", "Europe"));
      assertEquals("N ½", at(ConversionTable.Ring, "U.S.", "7", "U.K."));
      assertEquals("52", at(ConversionTable.ClothingM, "U.S.", "42", "Italy"));
      // 30 dBm is 1 W.
      assertEquals("1", at(ConversionTable.Power, "dBm", "30", "W"));
   }
}
