/*
 * Checks every screen table in res/xml against the layout keys the main code reads. keysInCode
 * scans the Java sources for those keys. The test reads every R.xml resource with its own pull
 * loop, and also reads the two tables LayoutParser picks for this display. check then demands the
 * same key set, numeric values and column counts of at least one. A key added in code without a
 * matching item in every table, or a stale item left in a table, fails the test.
 */
package com.pritatec.mobile.android.gen.awt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pritatec.mobile.android.wt.unit.R;
import com.pritatec.mobile.android.wt.unit.xml.LayoutParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class ScreenTablesTest {

   /** Every layout key the code reads through ShareCtrl _I/_F (DBC's own _I/_F read attributes). */
   private static TreeSet<String> keysInCode() throws IOException {
      TreeSet<String> keys = new TreeSet<String>();
      // Matches a call such as SC._I("baseH") and captures baseH; the lookbehind drops any call
      // made right after DBC, such as UnitActivity.DBC._I("x").
      Pattern p = Pattern.compile("(?<!DBC)\\._[IF]\\(\\s*\"(\\w+)\"");
      // The path is relative, so the test must run from the project root; try-with-resources
      // closes the directory stream Files.walk opens.
      try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
         for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".java"))::iterator) {
            Matcher m = p.matcher(new String(Files.readAllBytes(f), "UTF-8"));
            while (m.find()) {
               String k = m.group(1);
               // For example, "flagW_" adds flagW_vs, flagW_s, flagW_m, flagW_l and flagW_vl, and
               // never the bare prefix.
               if (k.endsWith("_"))   // DIC: "flagW_" + one of the five text-size steps
                  for (String s : new String[] { "vs", "s", "m", "l", "vl" }) keys.add(k + s);
               else keys.add(k);
            }
         }
      }
      return keys;
   }

   private static void check(String name, Map<String, String> t, TreeSet<String> keys) {
      // The key sets must be equal, so a key missing from a table fails here, and so does an extra
      // item in it.
      assertEquals(name, keys, new TreeSet<String>(t.keySet()));
      // A value that is not a number throws NumberFormatException, which fails the test.
      for (String k : keys) Double.parseDouble(t.get(k).trim());
      for (String k : new String[] { "nColPrfC", "nColPrfU", "nColSet", "nColUD" })
         assertTrue(name + " " + k, Double.parseDouble(t.get(k)) >= 1);
   }

   @Test
   public void everyScreenTableHoldsEveryKeyTheCodeReads() throws Exception {
      TreeSet<String> keys = keysInCode();
      Activity a = Robolectric.buildActivity(Activity.class).create().get();
      // Each resource in R.xml is checked as a screen table, under its field name.
      for (Field f : R.xml.class.getFields()) {
         HashMap<String, String> t = new HashMap<String, String>();
         XmlPullParser p = a.getResources().getXml(f.getInt(null));
         for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next())
            if (e == XmlPullParser.START_TAG && "item".equals(p.getName()))
               t.put(p.getAttributeValue(null, "name"), p.nextText());
         check(f.getName(), t, keys);
      }
      // The table ScreenInfo picks for this display reads back whole, in both orientations.
      check("portrait", LayoutParser.getTable(a, ScreenInfo.PORTRAIT), keys);
      check("landscape", LayoutParser.getTable(a, ScreenInfo.LANDSCAPE), keys);
   }
}
