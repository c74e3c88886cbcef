/*
 * Looks up unit metadata and converts values between units of one physical quantity, using two
 * tables that the static initializer parses once from the text UnitTexts builds. A quantity is
 * identified by its numeric id, and each unit system (1 British, 2 kcal-based SI, 3 Joule-based
 * SI) maps to a 1-based column into that quantity's unit lists. getColumn is the bridge that most
 * callers pass through. Formats, labels and multipliers are then read at that column. getValue
 * converts by multiplier ratio, or by formula for temperature.
 */
package com.pritatec.mobile.android.math.unit;

import com.pritatec.mobile.android.gen.io.XFile;
import com.pritatec.mobile.android.gen.lang.XException;
import com.pritatec.mobile.android.gen.sql.SqlTable;
import com.pritatec.mobile.android.gen.sql.XqlException;
import com.pritatec.mobile.android.gen.util.XSort;

public class UnitInfo{

   public static final int MAX_COL=9;
   public static final int ENG_N=1, MET_N=2, SI_N=3;
   public static final String ENG_S="BRITISH", MET_S="SI (kcal)", SI_S="SI (Joule)";
   public static final String[] unitS={ENG_S, MET_S, SI_S};
   public static final double ERROR=-1.02030504e8;

   /**
    * dscrT holds description rows (id, flag, symbol, ems, context) and valueT holds value rows
    * (id, flag, format, multiplier); the lookups below address these fields 1-based in that order.
    */
   private static SqlTable   dscrT, valueT;

   static{
      String   db=(new UnitTexts()).getText();

      try{
         // The two reads split the same text at its DESCRIPTIONS and VALUES markers, giving one
         // table per section.
         String[] table=XFile.readLines(db, "DESCRIPTIONS", "VALUES");
         dscrT=new SqlTable(table);
         table=XFile.readLines(db, "VALUES");
         valueT=new SqlTable(table);
      }catch(XException e){
         System.out.println(e.toString());
      }catch(Exception e){
         System.out.println(e);
         e.printStackTrace();
      }
   }


   /**
    * Maps a system number to its letter: 1 gives 'e', 2 gives 'm', and any other value falls back
    * to 's'.
    */
   public static char getEMS(int ems){
   char  ems_c='s';
   if(ems==1) ems_c='e';
   else
   if(ems==2) ems_c='m';
   return ems_c;
   }

   /**
    * Inverse of the letter mapping: 'e' gives 1, 'm' gives 2, and any other char gives 3.
    */
   public static int getEMS(char ems){
   int  ems_n=3;
   if(ems=='e') ems_n=1;
   else
   if(ems=='m') ems_n=2;
   return ems_n;
   }


   /**
    * Reverse of getColumn: scans the quantity's ems list and returns the first system whose column
    * equals col, or -1 if none does; for density ("1,4,4") col 4 yields 2, not 3, because the scan
    * stops at the first match.
    */
   public static int getEMS(int id, int col){
   String   id_s=String.valueOf(id);
   String[] ems_set=null;
   try{
      ems_set=dscrT.getSubTarget(id_s, 1, 4);
   }catch(XqlException e){
      XqlException.report("UnitInfo", "getEMS", 1);
   }
   int ems_n=-1;
   for(int i=0; i<ems_set.length; i++){
      int j=Integer.valueOf(ems_set[i]);
      if(j==col){
         ems_n=i+1; break;
      }
   }
   return ems_n;
   }

   public static String getSymbol(int id){
   String id_s=String.valueOf(id);
   String symbol=null;
   try{
      symbol=dscrT.getTarget(id_s, 1, 3);
   }catch(XqlException e){
      XqlException.report("UnitInfo", "getSymbol", 1);
   }
   return symbol;
   }

   public static int getID(String symbol){
   String id_s=null;
   try{
      id_s=dscrT.getTarget(symbol, 3, 1);
   }catch(XqlException e){
      XqlException.report("UnitInfo", "getID", 1);
   }
   return Integer.valueOf(id_s);
   }

   public static String[] getSymbols(boolean sorted){
   String[] symbols=null;
   try{
      symbols=dscrT.getFields(3);
   }catch(XqlException e){
      XqlException.report("UnitInfo", "getSymbols", 1);
   }
   // Both sort bounds are inclusive, so the whole symbol array is sorted in place.
   if(sorted)XSort.sort(symbols, 0, symbols.length-1);
   return symbols;
   }


   public static int getColumn(char ems, int id){
   return getColumn(getEMS(ems), id);
   }

   /**
    * Only system numbers 1 to 3 are accepted; the result is a 1-based column, e.g. density with
    * ems 2 reads "1,4,4" and gives 4 (kg/m³).
    */
   public static int getColumn(int ems, int id){
   String   id_s=String.valueOf(id);
   String[] ems_set=null;
   try{
      if(ems==UnitInfo.ENG_N||
         ems==UnitInfo.MET_N||
         ems==UnitInfo.SI_N ){}else
         throw new XqlException();

      ems_set=dscrT.getSubTarget(id_s, 1, 4);
   }catch(XqlException e){
      XqlException.report("UnitInfo", "getColumn", 1);
   }
   return Integer.valueOf(ems_set[ems-1]);
   }

   public static int getFormat(char ems, int id){
   int col=getColumn(ems, id);
   return getFormat(id, col);
   }

   public static int getFormat(int id, int col){
   String   id_s=String.valueOf(id);
   String[] format_set=null;
   try{
      format_set=valueT.getSubTarget(id_s, 1, 3);
   }catch(XqlException e){
      XqlException.report("UnitInfo", "getFormat", 1);
   }
   // col is 1-based, hence col-1; UnitValue uses this number as the decimal places in its "%.nf"
   // pattern.
   return Integer.valueOf(format_set[col-1]);
   }

   public static int[] getFormats(int id){
   String   id_s=String.valueOf(id);
   String[] formats_c=null;
   try{
      formats_c=valueT.getSubTarget(id_s, 1, 3);
   }catch(XqlException e){
      XqlException.report("UnitInfo", "getFormats", 1);
   }
   int[] formats=new int[formats_c.length];
   for(int i=0; i<formats.length; i++) formats[i]=Integer.valueOf(formats_c[i]);
   return formats;
   }

   public static String getContext(int id, char ems){
   return getContext(id, getColumn(ems, id));
   }

   //return the context of the given column
   public static String getContext(int id, int col){
   String   id_s=String.valueOf(id);
   String[] context_set=null;
   try{
      context_set=dscrT.getSubTarget(id_s, 1, 5);
   }catch(XqlException e){
      XqlException.report("UnitInfo", "getContext", 1);
   }
   // For example, density at column 4 gives "kg/m³".
   return context_set[col-1];
   }

   //return string array of the context
   public static String[] getContexts(int id){
   String   id_s=String.valueOf(id);
   String[] context_set=null;
   try{
      context_set=dscrT.getSubTarget(id_s, 1, 5);
   }catch(XqlException e){
      XqlException.report("UnitInfo", "getContexts", 1);
   }
   return context_set;
   }


   public static double getValue(int id, char sorc_ems, char dest_ems, double value){
   int   sorc_c=UnitInfo.getColumn(sorc_ems, id);
   int   dest_c=UnitInfo.getColumn(dest_ems, id);
   return getValue(id, sorc_c, dest_c, value);
   }

   /**
    * sorc_c and dest_c are 1-based columns, not system numbers.
    */
   public static double getValue(int id, int sorc_c, int dest_c, double value){
   double target_value;
   //36 is temperature, which is not a plain multiplication
   if(id==36){
      target_value=getTemp(sorc_c, dest_c, value);
   }else{
   double m1=getMultiplier(id, sorc_c);
   double m2=getMultiplier(id, dest_c);
   // Each multiplier is relative to the first column (multiplier 1.), so the ratio converts
   // directly: pressure from psia (1.) to kPa (6.894757) turns 10 into 68.94757.
   target_value=(m2/m1)*value;
   }

   return target_value;
   }

   public static double[] getMultipliers(int id){
   String   id_s=String.valueOf(id);
   String[] multi_c=null;
   try{
      multi_c=valueT.getSubTarget(id_s, 1, 4);
   }catch(XqlException e){
      XqlException.report("UnitInfo", "getMultipliers", 1);
   }
   double[] multi=new double[multi_c.length];
   for(int i=0; i<multi_c.length; i++) multi[i]=Double.valueOf(multi_c[i]);
   return multi;
   }

   private static double getMultiplier(int id, int col){
   String   id_s=String.valueOf(id);
   String[] multiplier_c=null;
   try{
      multiplier_c=valueT.getSubTarget(id_s, 1, 4);
   }catch(XqlException e){
      XqlException.report("UnitInfo", "getMultiplier", 1);
   }
   return Double.valueOf(multiplier_c[col-1]);
   }

   private static double getTemp(int sorc_c, int dest_c, double value){
   double target=0;
   //to kelvin/647.3
   switch(sorc_c){
      // For example, 212 °F gives (273.15+100)/647.30, and destination column 3 turns that back
      // into 100 °C.
      case 1: target=(273.15+(0.5555555555555556)*(value-32))/647.30; break;
      // °R first drops 459.67 to reach °F, then follows the °F formula.
      case 2: target=(273.15+(0.5555555555555556)*(value-459.67-32))/647.30; break;
      case 3: target=(273.15+value)/647.30; break;
      case 4: target=value/647.30; break;
      default:
         break;
   }
   //from kelvin/647.3
   switch(dest_c){
      case 1: target=(32.00+1.80*(target*647.30-273.15)); break;
      case 2: target=(32.00+1.80*(target*647.30-273.15)+459.67); break;
      case 3: target=(target*647.30-273.15); break;
      case 4: target=(target*647.30); break;
      default:
         break;
   }
   return target;
   }

}
