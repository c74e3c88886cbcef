/*
 * Checked exception whose two-argument form puts a debug level in front of the message, so (3,
 * "x") gives "3:x". report prints the class, method and level on three lines.
 */
package com.pritatec.mobile.android.gen.lang;

public class XException
 extends Exception
{
 public XException(){
  super();
 }

 public XException(String msg){
  super(msg);
 }

 public XException(int debugLevel,String msg){
  super(new String(debugLevel+":"+msg));

 }

 public static void report(String className,String methodName,int debugLevel){
  System.out.println("Class : "+className);
  System.out.println("Method : "+methodName);
  System.out.println("Id : "+debugLevel);
 }

}
