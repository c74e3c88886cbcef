/*
 * A Properties subclass whose load and save helpers return success as a boolean, also kept in the
 * public status field, instead of throwing.
 */
package com.pritatec.mobile.android.gen.io;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Properties;

/**
 * Extending Property Class
 */
public class XProperties extends Properties {
	private static final long serialVersionUID = 42L;
	public boolean status;
	
	public XProperties(){}
	
	public XProperties(String f) {
		status = loadFrom(f);
	}

	public boolean loadFrom(String file) {
		status = true;
		BufferedReader br = null;
		try {
			// A FileReader decodes with the platform default charset, not the ISO 8859-1 of
			// Properties.load(InputStream).
			br = new BufferedReader(new FileReader(file));
			load(br);
			br.close();
		} catch (Exception e) { status = false; }
		finally { if (br != null) try { br.close(); } catch (Exception e) {} }
		return status;
	}
	
	public boolean loadFrom(FileInputStream fis) {
		status = true;
		try {
			// Closing br also closes the caller's fis.
			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
			load(br);
			br.close();
		} catch (Exception e) {  status = false; }
		return status;
	}
	
	public boolean saveTo(String file) {
		status = true;
		BufferedWriter bw = null;
		try {
			bw = new BufferedWriter(new FileWriter(file));
			// With null comments, store writes only its timestamp comment line before the entries.
			store(bw, null);
			bw.close();
		} catch (Exception e) { status = false; }
		finally { if (bw != null) try { bw.close(); } catch (Exception e) {} }
		return status;
	}
	
	public boolean saveTo(FileOutputStream fos) {
		status = true;
		try {
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fos));
			store(bw, null);
			bw.close();
		}catch(Exception e) {  status = false; }
		return status;
	}
	
	/**
	 * Adds n to the integer value of property (0 if absent) and returns the new value
	 * @param property
	 * @param n
	 */
	public int increase(String property, int n) {
		// A missing key counts as "0", and a non-numeric value throws NumberFormatException. For
		// example, "5" with n = 3 stores "8" and returns 8.
		String value = (String)getProperty(property, "0");
		int current = Integer.parseInt(value);
		
		setProperty(property, String.valueOf(current+n));
		return current+n;
	}
	
	

}
