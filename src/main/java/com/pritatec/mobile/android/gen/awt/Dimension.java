/*
 * Holds a width and height pair that Sortable can order by either field. setSortKey('h' or 'H')
 * selects height, and any other char selects width. compareTo casts its argument to Dimension and
 * returns the difference, negative when this is smaller.
 */
package com.pritatec.mobile.android.gen.awt;

import com.pritatec.mobile.android.gen.util.Sortable;

public class Dimension implements Sortable {
   public int width;
   public int height;

   public Dimension(int x, int y) {
      width = x;
      height = y;
   }

   public Dimension(Dimension d) {this(d.width, d.height);}

   public String toString() {return new String("width=" + width + " height=" + height);}

   private boolean yKey;

   public void setSortKey(char k) {yKey = ((k=='h') || (k=='H')) ? true : false;}

   public double compareTo(Sortable s) {return (yKey)? (height - ((Dimension)s).height) : (width - ((Dimension)s).width);}
}
