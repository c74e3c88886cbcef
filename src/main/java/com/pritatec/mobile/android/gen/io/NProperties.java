package com.pritatec.mobile.android.gen.io;

import com.pritatec.mobile.android.gen.lang.XString;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

/**
 * Properties loaded from a file with two sections
 * ----------------------------------------------------
 * <HEAD>
 * -- property...
 * </HEAD>
 * <BODY>
 * --- $property_name...
 * </BODY>
 * ----------------------------------------------------
 * Each $name in BODY is replaced by the HEAD value of name.
 */
public class NProperties extends Properties {
	private static final long serialVersionUID = 42L;
	public static final String PREFIX = "$";
	
	public NProperties() {}
	
	public NProperties(String f) throws IOException {
		load(f);
	}
	
	
	public void load(String file) throws IOException {
		String sep = System.getProperty("file.separator");
		try {
			String dummy = "&---$%" ;
			String[] head = NFile.readLines(file, "<HEAD>", "</HEAD>");
			String[] body = NFile.readLines(file, "<BODY>", "</BODY>");
			if(head == null || body == null) throw new IOException("<HEAD> or <BODY> is required in file " + file);
			if(!sep.equals("/")) {
				//escape backslashes so that Properties.load keeps them
				head = XString.replace(XString.replace(head, "\\", dummy), dummy, "\\\\");
			}
			//config파일 HEAD를 properties로 로딩
			File headF = new File(NFile.tmpFile());
			NFile.write(headF, head);
			Properties headP = new Properties(); 
			FileInputStream headIn = new FileInputStream(headF);
			try {
				headP.load(headIn);
			} finally {
				headIn.close();
			}
			headF.delete();
			
			
			//body를 properties에서 변수를 바꾸어 치환하기
			Enumeration<?> e = headP.propertyNames();
			List<String> keys = new ArrayList<String>();
			while(e.hasMoreElements()) keys.add((String) e.nextElement());
			//longer names first so that a shorter name never matches inside a longer one
			Collections.sort(keys, new Comparator<String>() {
				public int compare(String a, String b) { return b.length() - a.length(); }
			});
			for(String key : keys) {
				String value = (String)headP.getProperty(key);
				body = XString.replace(body, PREFIX + key  , value);
			}
			if(!sep.equals("/")) {
				//turn '/' into the local separator and escape it for Properties.load
				body = XString.replace(
						         XString.replace(
						        	XString.replace(body, "/", sep), sep, dummy), dummy, "\\\\");
			}
			//다시 properties로 로딩
			File bodyF = new File(NFile.tmpFile());
			NFile.write(bodyF, body); 
			FileInputStream bodyIn = new FileInputStream(bodyF);
			try {
				load(bodyIn);
			} finally {
				bodyIn.close();
			}
			bodyF.delete();
			
		}
		catch(IOException e) {
				throw new IOException("Invalid format exception in file : " + file);
		}
	}
	
	
	public void reload(String file) {
		try {
			load(file);
		} catch (IOException e) {}
	}
	
	public static void main(String args[]) {
		NProperties np = new NProperties();
		try {
			np.load(args[0]);
			np.load(args[1]);
		} catch(IOException e) {System.out.println(e); }
		np.list(System.out);
	}
}
