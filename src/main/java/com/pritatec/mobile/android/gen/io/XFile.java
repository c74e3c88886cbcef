package com.pritatec.mobile.android.gen.io;

import com.pritatec.mobile.android.gen.lang.XString;

import java.util.Vector;

public class XFile {
	  //toString과의 차이는 각 line이 "\n" 로 종료된다는 점이다.
	  public static String write(String[] strs) {
	    if (strs != null) {
	      StringBuffer sb = new StringBuffer();
	      for (int i=0; i<strs.length; i++) {
	        sb.append(strs[i]);
	        sb.append("\n");
	      }
	      return sb.toString();
	    } else {
	      return null;
	    }
	  }

	   public static String[] readLines(String text) {
	//*
	//*   01) Takes a text as a single string,
	//*   02) breaks it into lines with "\n" as separator
	//*   03) return the Strings array.
	//*
	     return XString.getTokenizedStrings(text, "\n");
	   }

	   public static String[] readLines(String text, String startingMark) {
	   //*
	   //* 01) reads the lines after the first line starting with startingMark
	   //*
	   String[] ls = null;
	   String[] lines = readLines(text);
	   if (lines == null) {
	     return ls; //null
	   } else {
	     int i = -1;
	     do {
	       i++;
	     } while ((i < lines.length) && (!lines[i].startsWith(startingMark)));
	     if (i < lines.length) {
	       //found
	       Vector<String> v = new Vector<String> ();
	       while ((++i) < lines.length) {
	         v.addElement(lines[i]);
	       }
	       if (v.size() != 0) { ls = new String[v.size()]; v.copyInto(ls); }
	       return ls;
	     } else {
	       //not found
	       return ls; //null
	     }
	   }
	   }

	   public static String[] readLines(String text, int params, String endingMark) {
	   //*
	   //* 01) reads the lines before the first line starting with endingMark
	   //*
	   String[] ls = null;
	   String[] lines = readLines(text);

	   if (lines == null) {
	     return ls;
	   } else {
	     Vector<String> v = new Vector<String> ();

	     int i = -1;
	     while ((++i) < lines.length) {
	       if (lines[i].startsWith(endingMark)) {
	         break;
	       } else {
	         v.addElement(lines[i]);
	       }
	     }
	     if (v.size() != 0) { ls = new String[v.size()]; v.copyInto(ls); }
	     return ls;
	   }
	   }

	   public static String[] readLines(String[] lines, String startingMark, String endingMark) {
	   //*
	   //* 01) reads lines from startingMark to endingMark
	   //*
	   String[] ls = null;

	   int i = -1;
	   do {
	     i++;
	   } while ((i < lines.length) && (!lines[i].startsWith(startingMark)));
	   if (i < lines.length) {
	     Vector<String> v = new Vector<String> ();
	     while ((++i) < lines.length) {
	       if (lines[i].startsWith(endingMark)) {
	       break;
	       } else {
	       v.addElement(lines[i]);
	       }
	     }
	     if (v.size() != 0) { ls = new String[v.size()]; v.copyInto(ls); }
	     return ls;
	   } else {
	     return ls;
	   }
	   }

	   public static String[] readLines(String text, String startingMark, String endingMark) {

	   //*
	   //* 01) reads text including lines between two marker
	   //*
	   String[] ls = null;

	   String[] lines = readLines(text);
	   if (lines == null) {
	     return ls;
	   } else {
	     return readLines(lines, startingMark, endingMark);
	   }
	   } //public static String[] readLines


	   public static String getProperty(String[] lines, String key) {
	   if ((lines == null)||(key == null)||(key.length() < 1)) return null;

	   String line;

	   for (int i = 0; i<lines.length; i++) {
	     line = lines[i].trim();

	     if (line.startsWith(key)) {
	       //01) first, extract the remaing of string.
	       String remaining = line.substring(key.length()).trim();

	       //02) second, remove the first character and be done.
	       if (remaining.length() > 0 && remaining.charAt(0) == '=') {
	       return remaining.substring(1).trim();
	       }
	     }
	   }

	   return null;
	   }

	   public static String getProperty(String texts, String key) {
	   //* Returns the property value
	   //* Tokens be like -- key = value
	   //* Returns null in case of failure

	   if ((texts == null)||(key == null)||(key.length() < 1)) {
	     return null;
	   }

	   String[] lines = readLines(texts);
	   return (lines == null) ? null: getProperty(lines, key);
	   }
}
