/*
 * Debug helpers that print a marker line such as "----- Mark -----> [3]" to standard output; mk is
 * a short alias.
 */
package com.pritatec.mobile.android.gen.lang;

public class Mark{
 public Mark(){}

 public static void mark(int para){
  System.out.println("----- Mark -----> ["+para+"]");
 }

 public static void mk(int para){
  mark(para);
 }

 public static void mk(String para){
  mark(para);
 }

 public static void mark(String para){
  System.out.println("----- Mark -----> ["+para+"]");
 }
}
