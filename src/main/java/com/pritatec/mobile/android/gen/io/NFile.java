/*
 * Static helpers that move text between files and String arrays or single Strings, plus a few file
 * utilities. Writers end every array element with "\n"; readers collect BufferedReader lines into
 * a Vector and copy it into an array. The marker readers compare each line, after trim(), to the
 * mark, so a mark must stand alone on its line, and they return the lines between the marks as
 * read. The File and path overloads only turn their argument into an absolute path and delegate.
 */
package com.pritatec.mobile.android.gen.io;

import com.pritatec.mobile.android.gen.lang.XString;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Properties;
import java.util.Vector;

/**
 * String files routines
 * static. File becomes Strings or String[]
 */
public class NFile {

	public static String getTagStart(String tag) {
		return "<" + tag + ">";
	}
	
	public static String getTagEnd(String tag) {
		return "</" + tag + ">";
	}
	
	//메모 : 하나의 라인에 <xx> 와 </xx>를 같이 넣는 위험을 감수하기로 하자.
	//inner structure나 attribute가 필요해지기전까지는....
	public static String[] getTags(String[] strs) {
		// Only closing-tag lines are collected. A trimmed line must have at least 3 characters, so
		// that charAt(1) and charAt(len-1) exist, start with '<', end with '>' and have '/'
		// second, and the text between "</" and ">" is kept: "  </BODY> " yields "BODY", while
		// "<BODY>" yields nothing.
		if (strs != null) {
			Vector<String> v = new Vector<String>();
			for (int i=0; i<strs.length; i++) {
				String s = strs[i].trim();
				int len = s.length();
				if (len >= 3) {
					if (s.charAt(0) == '<') {
						if (s.charAt(len-1) == '>'){
							//length check first
							if (s.charAt(1) == '/') {
								v.add(s.substring(2, len-1));
							}
						}
					}
				}
			}
			String[] strs2 = new String[v.size()];
			v.copyInto(strs2);
			return strs2;
		} else {
			return new String[0];
		}
	}
		
	/* --------------------------------------------------------
	 * Writing methods
	 * -------------------------------------------------------- */
	public static void write(String fileStr, String txt) throws IOException {
		// Opening the stream creates or truncates the file before anything is written, and the
		// text is encoded with the platform default charset.
		FileOutputStream fos = new FileOutputStream(fileStr);
		BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fos));
		bw.write(txt, 0, txt.length());
		bw.flush(); bw.close();
	}

	public static void write(File file, String txt) throws IOException {
		write(file.getAbsolutePath(), txt);
	}

	public static void write(String fileStr, String[] data) throws IOException {
		FileOutputStream fos = new FileOutputStream(fileStr);
		write(fos, data);
	}
	
	/**
	 * Each element gets "\n" after it, so {"a","b"} becomes "a\nb\n". Closing the writer also
	 * closes fos.
	 */
	public static void write(FileOutputStream fos, String[] data) throws IOException {
	    BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fos));
	    String s;
	    for (int i=0; i<data.length; i++) {
	      s = data[i] + "\n";
	      bw.write(s, 0, s.length());
	    }
	    bw.flush(); bw.close();
	  }

	public static void write(File file, String[] data) throws IOException {
		write(file.getAbsolutePath(), data);
	}
	
	

	/* --------------------------------------------------------
	 * Reading methods
	 * -------------------------------------------------------- */
	 public static String[] readLines(FileInputStream fis) throws IOException {
		    // Decodes with the platform default charset, drops line terminators and closes fis
		    // through the reader; an empty file gives an empty array.
		    Vector<String> v = new Vector<String> ();
	    BufferedReader br = new BufferedReader(new InputStreamReader(fis));

	    String s;

	    while ((s = br.readLine()) != null) {
	      v.addElement(s);
	    }

	    br.close();
	    String[] result = new String[v.size()];
	    v.copyInto(result);
	    return result;
	  }
	  
	  public static String[] readLines(InputStream is) throws IOException {
		     Vector<String> v = new Vector<String> ();
	    // Decodes as UTF-8, unlike the FileInputStream overload. A caller whose variable is typed
	    // FileInputStream gets that default-charset overload instead, because Java picks the
	    // overload by static type.
	    BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"));

	    String s;

	    while ((s = br.readLine()) != null) {
	      v.addElement(s);
	    }

	    br.close();
	    String[] result = new String[v.size()];
	    v.copyInto(result);
	    return result;
	  }

	
	 public static String[] readLines(String fileStr) throws IOException {
	    return readLines(new FileInputStream(fileStr));
	  }

	  public static String[] readLines(File file) throws IOException {
	    return readLines(file.getAbsolutePath());
	  }
	
	  /** reads lines from after start mark, from file
	   * @param fileStr
	   * @param startingMark
	   */
	  public static String[] readLines(String fileStr, String startingMark) throws IOException {
		     // Every line up to and including the first line whose trimmed text equals
		     // startingMark is skipped, and everything after it is returned. If the mark never
		     // appears, the result is an empty array, never null.
		     Vector<String> v = new Vector<String> ();
	    BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(fileStr)));

	    String s;

	    while ((s=br.readLine()) != null) {
	      if (s.trim().equals(startingMark)) {
	        while ((s=br.readLine()) != null) {
	          v.addElement(s);
	        }
	        br.close();
	        String[] result = new String[v.size()];
	        v.copyInto(result);
	        return result;
	      }
	    }
	    br.close();
	    return new String[0];
	  }

	  public static String[] readLines(File file, String startingMark) throws IOException {
	    return readLines(file.getAbsolutePath(), startingMark);
	  }

	  /** reads lines from file up to the ending mark; the int argument is ignored
	   * @param fileStr
	   * @param dummy
	   * @param endingMark
	   */
	  public static String[] readLines(String fileStr, int dummy, String endingMark) throws IOException {
		     // Collects lines until the first one whose trimmed text equals endingMark, which is
		     // left out; if no line matches, the whole file is returned.
		     Vector<String> v = new Vector<String> ();
	    BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(fileStr)));

	    String s;

	    while ((s=br.readLine()) != null) {
	      if (s.trim().equals(endingMark)) {
	        break;
	      }
	      v.addElement(s);
	    }
	    br.close();
	    String[] result = new String[v.size()];
	    v.copyInto(result);
	    return result;
	  }

	  public static String[] readLines(File file, int dummy, String endingMark) throws IOException {
	    return readLines(file.getAbsolutePath(), dummy, endingMark);
	  }
	  
	  public static String[] readLines(String fileStr, String startingMark, String endingMark) throws IOException{
	    return readLines(new FileInputStream(fileStr), startingMark, endingMark);
	  }
	  
	  public static String[] readLines(File file, String startingMark, String endingMark) throws IOException {
	    return readLines(file.getAbsolutePath(), startingMark, endingMark);
	  }
	  
	  public static String[] readLines(FileInputStream fis, String startingMark, String endingMark) throws IOException {
		     Vector<String> v = new Vector<String> ();
	    // Takes only the first block: lines after the first startingMark line, up to the
	    // endingMark line or the end of the stream, with both marks left out. For example,
	    // "x","<HEAD>","a=1","</HEAD>","y" gives just "a=1". Without startingMark the result is
	    // empty.
	    BufferedReader br = new BufferedReader(new InputStreamReader(fis));

	    String s;

	    while ((s=br.readLine()) != null) {
	      if (s.trim().equals(startingMark)) {
	        while ((s=br.readLine()) != null) {
	          if (s.trim().equals(endingMark)) break;
	          v.addElement(s);
	        }        
	        br.close();
	        String[] result = new String[v.size()];
	        v.copyInto(result);
	        return result;
	      }
	    }
	    br.close();
	    return new String[0];
	  }
	  
	  
	public static String[] readLines(InputStream is, String startingMark, String endingMark) throws IOException {
	     Vector<String> v = new Vector<String> ();
	    // Same scan as the FileInputStream version, decoding with the default charset; the stream
	    // is closed on both return paths.
	    BufferedReader br = new BufferedReader(new InputStreamReader(is));

	    String s;

	    while ((s=br.readLine()) != null) {
	      if (s.trim().equals(startingMark)) {
	        while ((s=br.readLine()) != null) {
	          if (s.trim().equals(endingMark)) break;
	          v.addElement(s);
	        }        
	        br.close();
	        String[] result = new String[v.size()];
	        v.copyInto(result);
	        return result;
	      }
	    }
	    br.close();
	    return new String[0];
	  }


	/** Returns lines between startingMark and endingMark 
	 * @param lines
	 * @param startingMark
	 * @param endingMark
	 */
	  public static String[] readLines(String[] lines, String startingMark, String endingMark) {
		  if (lines != null && lines.length >= 1) {
		   	// m stops one past the first startingMark line, or at n if no line matches; n2 then
		   	// walks from m to the first endingMark line or to n.
		   	int n = lines.length, m, n2;
		 	
		 	for (m=0; m<n; m++) {
		      if (lines[m].trim().equals(startingMark)) {
		        m++;
		        break;
		      }
		 	}
		 	
		 	n2 = m;

		 	//compute n2 currently : n2 = equivalent of endingMark
		 	while(true) {
		 		if (n2 >= n || lines[n2].trim().equals(endingMark)) break;
		 		n2++;
		 		if (n2>=n) break;
		 	}
		 	
		 	// The three guards return an empty array. For example, {"<A>","</A>"} gives m=1 and
		 	// n2=1, so nothing is returned, while {"<A>","x"} gives m=1 and n2=2 and returns
		 	// {"x"}.
		 	if (m >= n) return new String[0]; //no reason to go on
		 	
		 	if (n2 <= 1) return new String[0]; //endingMark is the first thing appearing after startingM
		 	
		 	if (m >= n2) return new String[0]; //endingmark already appeared before startingMark
		 	
		 	Vector<String> v = new Vector<String>();
		 	for (int i=m; i<n2; i++) {
		 		v.add(lines[i]);
		 	}
	        String[] result = new String[v.size()];
	        v.copyInto(result);
	        return result;
	        
		  } else {
			  return new String[0];
		  }
	  }
	  

	  /** getting lines after startingMark */
	  public static String[] readLines(String[] lines, String startingMark) {
		  if (lines != null && lines.length >= 1) {
		    // f ends one past the first line equal to startingMark after trim, or at lines.length
		    // if no line matches; both that case and a mark on the last line give an empty array.
		    int f = 0;
		    do {
		    	if (lines[f].trim().equals(startingMark)) {
		    		f++;
		    		break;
		    	}
		    	f++;
		    } while (f < lines.length);
		    
		    if (f >= lines.length) return new String[0];
		    
		    int i = f;
		    Vector<String> v = new Vector<String>();
		    while (i < lines.length) {
		      v.add(lines[i]);
		      i++;
		    }
		    String[] result = new String[v.size()];
		    v.copyInto(result);
		    return result;
		  } else {
			  return new String[0];
		  }
	  }

	  /* --------------------------------------------------------
	   * reading a single file into 'String'
	   * -------------------------------------------------------- */
	   public static String read(String fileStr) throws IOException {
	    // Each line, the last one included, gets "\n", so "\r\n" endings in the file become "\n".
	    // The computed capacity only sizes the buffer at the start.
	    String[] lines = readLines(fileStr);
	    StringBuffer sb = new StringBuffer((int) (lines.length * 1.7));
	    for (int i=0; i<lines.length; i++) {
	      sb.append(lines[i] + "\n");
	    }
	    return sb.toString();
	  }

	  public static String read(File file) throws IOException {
	    return read(file.getAbsolutePath());
	  }

	  /* --------------------------------------------------------
	   * FILE MANAGEMENT ROUTINES
	   * -------------------------------------------------------- */
	  public static String getProperty(String fileStr, String key) throws IOException {
	    // The file stream is closed in finally even when loading fails; the FileInputStream
	    // overload leaves closing to its caller.
	    FileInputStream fis = new FileInputStream(fileStr);
	    try {
	      return getProperty(fis, key);
	    } finally {
	      fis.close();
	    }
	  }

	  public static String getProperty(FileInputStream fis, String key) throws IOException {
	    // Properties.load parses the whole stream as ISO 8859-1; a missing key yields null.
	    Properties p = new Properties();
	    p.load(fis);
	    String value = p.getProperty(key);
	    return value;
	  }

	  public static String[] getProperty(String fileStr, String[] keys) throws IOException {
	    FileInputStream fis = new FileInputStream(fileStr);
	    try {
	      return getProperty(fis, keys);
	    } finally {
	      fis.close();
	    }
	  }

	  public static String[] getProperty(FileInputStream fis, String[] keys) throws IOException {
	    Properties p = new Properties();
	    p.load(fis);
	    String[] values = new String[keys.length];
	    for (int i=0; i<keys.length; i++) {
	      values[i] = p.getProperty(keys[i]);
	    }
	    return values;
	  }

	  /** replaces every occurrence of from by to in inFile's lines and writes the result to outFile */
	  public static void substitute(String inFile, String outFile, String from, String to) throws IOException {
	    // Reads and writes with the platform default charset; outFile may be inFile, since all
	    // lines are read before writing starts.
	    String[] lines = readLines(inFile);
	    String[] targets = XString.replace(lines, from, to);
	    write(outFile, targets);
	  }

	  /**
	   * 해당 file을 특정 string이 들어있는 lines만 출력해 줌. 
	   * @param fileStr
	   * @param str
	   */
	  public static String[] grep(String fileStr, String str) throws IOException {
	    // Reads the whole file with the default charset before filtering.
	    String[] lines = readLines(fileStr);
	    return XString.getGrepLines(lines, str);
	  }

	  public static boolean deleteFile(String fileStr) {
	    // Any exception is swallowed, so the result is false both for a failed delete and for an
	    // error.
	    boolean b = false;
	    try {
	      File f = new File(fileStr);
	      b = f.delete();
	    } catch (Exception e) {}
	    return b;
	  }

	  public static String tmpFile() {
	    //Need to be careful of security constraints here.
	    boolean isUnix = System.getProperty("file.separator").equals("/");
	    String s = "";
	    String s2;
	    String prefix = System.getProperty("user.name");
	    String suffix;
	    long l;

	    if (isUnix) {
	      s = "/tmp/";
	    } else {
	      s = "c:\\";
	    }

	    do {
	      // Math.random() of 0.25 gives the suffix "2500000000", so on Unix with user "app" the
	      // candidate is "/tmp/app2500000000".
	      l = (long) (Math.random() * 10000000000L);
	      suffix = String.valueOf(l);
	      s2 = s + prefix + suffix;
	    } while (new File(s2).exists());

	    return s2;
	  }
}
