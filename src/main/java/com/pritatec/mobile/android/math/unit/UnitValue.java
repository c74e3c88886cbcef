package com.pritatec.mobile.android.math.unit;

import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.math.XFormat;

/**
 * A number tied to a unit kind (row, the UnitInfo id) and to the column whose unit it is stored
 * in. exist is false until a value is set, and after a failed parse.
 */
public class UnitValue{

   public int row, col;//col is internal column;
   public double  value;//value in the unit of column col

//type difference between SET and GET means: when you set a value, you have to specify EMS, but when you get that value, it is obvious what EMS you should return;

   public UnitValue(){
      // -1 marks that no kind or column is chosen yet.
      init(-1, -1);
   }

   public UnitValue(int r, int c){
      init(r, c);
   }

   public UnitValue(int r, int c, double v){
      init(r, c, v);
   }


   public void init(int r, int c){
      row=r; col=c; value=(double)0.; exist=false;
   }

   public void init(int r, int c, double v){
      row=r; col=c; value=v; exist=true;
   }

   public void init(int r, char ems, double v){
      int c=UnitInfo.getColumn(ems, r); init(r, c, v);
   }

   public boolean exist;


   public void setEMS(char ems){
   int col_tmp=UnitInfo.getColumn(ems, row);//column number
   setCol(col_tmp);
   }

   /**
    * Changing the column converts the stored value so the quantity stays the same. With no value,
    * only the column changes.
    */
   public void setCol(int col_tmp){
   if(col!=col_tmp){
      if(exist){
         value=UnitInfo.getValue(row, col, col_tmp, value);
      }
      col=col_tmp;
   }
   }

   @Override
   public String toString() {
      return getValueText();
   }

   public String getValueText(){
   String valueT;
   if(exist==false){
      valueT="";
   }else{
      int n=UnitInfo.getFormat(row, col);
      String f="%."+n+"f";
      XFormat form=new XFormat(f);
      valueT=form.form(value);
   }
   return valueT;
   }

   public String getValueText1(int len){
   String valueT;
   if(exist==false){
      valueT="";
   }else{
      int n=UnitInfo.getFormat(row, col);
      valueT=XFormat.form(len,n,value);
   }
   return valueT;
   }


   public double getValue(int col_tmp){//only transform to specific column;
   return UnitInfo.getValue(row, col, col_tmp, value);
   }

   /**
    * Uses the target column's decimal count, not the stored column's.
    */
   public String getValueText(int col_tmp){
   String valueT;
   if(exist==false){
      valueT="";
   }else{
      int n=UnitInfo.getFormat(row, col_tmp);
      String f="%."+n+"f";
      double value_tmp=UnitInfo.getValue(row, col, col_tmp, value);
      XFormat form=new XFormat(f);
      valueT=form.form(value_tmp);
   }
   return valueT;
   }


   public double getValue(char ems){//only transform to specific column;
   int col_tmp=UnitInfo.getColumn(ems, row);//column number
   return UnitInfo.getValue(row, col, col_tmp, value);
   }

   public String getValueText(char ems){
   int col_tmp=UnitInfo.getColumn(ems, row);//EMS -> column number
   return getValueText(col_tmp);
   }


   /**
    * diff is added to the column's decimal count.
    */
   public String getValueText_(int diff){
   String valueT;
   if(exist==false){
      valueT="";
   }else{
      int n=UnitInfo.getFormat(row, col)+diff;
      String f="%."+n+"f";
      XFormat form=new XFormat(f);
      valueT=form.form(value);

   }
   return valueT;
   }


   public boolean setValueText(String string){//exist will be true or false; depending on the string;
   return  setValueText(string, col);
   }

   /**
    * The text passes through XString.comma2periodOne before parsing. On failure exist is cleared
    * but value is kept.
    */
   public boolean setValueText(String string, int col_tmp){//exist will be true or false; depending on the string;
   boolean   valueT=false;
   try{
      double value_tmp=Double.valueOf(XString.comma2periodOne(string));
      setValue(value_tmp, col_tmp);
      valueT=true;
   }catch(Exception e){
      exist=false;
   }
   return valueT;
   }


   public boolean setValueText(String string, char ems){//exist will be true or false; depending on the string;
   int col_tmp=UnitInfo.getColumn(ems, row);
   return  setValueText(string, col_tmp);
   }


   public void setValueEmpty(){
      this.value=0.;
      this.exist=false;
   }

   /**
    * v is in column col_tmp and is stored converted to col, so the stored column never changes
    * here. If the value is stored in kPa, Pressure setValue(10, 1) stores 68.94757.
    */
   public void setValue(double v, int col_tmp){
      value=UnitInfo.getValue(row, col_tmp, col, v);
      exist=true;
   }



   public String getInfoAll(){
   // Row, column, t or f for exist, then the value.
   return row+","+col+","+(exist?"t,":"f,")+String.valueOf(value);
   }

}
