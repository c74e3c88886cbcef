/*
 * Collects text in a buffer that subclasses fill from read(), with each line ending in a newline.
 * getText() runs read() on every call without clearing the buffer, so lines appended by read()
 * accumulate.
 */
package com.pritatec.mobile.android.gen.io;

public abstract class XText{
 private StringBuffer buffer;

 public XText(){
  buffer = new StringBuffer();
 }

 public String getText(){
  read();
  return buffer.toString();
 }

 protected void Q(String l){
  buffer.append(l).append("\n");
 }

 protected void appendLine(String l){
  Q(l);
 }

 public abstract void read();
}
