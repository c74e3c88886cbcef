/*
 * Reads and writes text files and serialized objects in a named directory on Android external
 * storage, and serialized objects in the app's private file area. Every public-storage path comes
 * from getFullPath, which also creates the directory. The text readers and writers and
 * writeOnPublicStorage first refresh two static flags from Environment.getExternalStorageState().
 * Failures are logged or swallowed and come back as null or false rather than as exceptions.
 */
package com.pritatec.mobile.android.gen.io;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

public class XExternalStorage {
	/**
	 * Both flags are rewritten on every isReadable or isWritable call, so they describe the state
	 * at the most recent such call.
	 */
	private static boolean mExternalStorageAvailable = false;
	private static boolean mExternalStorageWriteable = false;

	private static void updateExternalStorageState() {
	    String state = Environment.getExternalStorageState();
	    if (Environment.MEDIA_MOUNTED.equals(state)) {
	        // We can read and write the media
	        mExternalStorageAvailable = mExternalStorageWriteable = true;
	    } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
	        // We can only read the media
	        mExternalStorageAvailable = true;
	        mExternalStorageWriteable = false;
	    } else {
	        // Something else is wrong. It may be one of many other states, but all we need to know is we can neither read nor write
	        mExternalStorageAvailable = mExternalStorageWriteable = false;
	    }
	}
	
	public static boolean isReadable() {
		updateExternalStorageState();
		return mExternalStorageAvailable;
	}
	
	public static boolean isWritable() {
		updateExternalStorageState();
		return mExternalStorageWriteable;
	}
	
    public static boolean isAvailable() {
		String state = Environment.getExternalStorageState();
		// Looser than isReadable: any state except MEDIA_REMOVED counts, so MEDIA_UNMOUNTED
		// returns true.
		return !state.equals(Environment.MEDIA_REMOVED);
    }	
	
    public static String[] readPublicSD(String dir, String filename) {
    	// Returns null when storage is not readable or reading fails; the file is decoded with the
    	// platform default charset.
    	String[] lines = null;
    	try {
    		if(isReadable()) {
    			String f = getFullPath(dir, filename); 
    			lines = NFile.readLines(f);
    		}
    	} catch (IOException e) { Log.w("readPublicSD", e.getMessage()); }
    	return lines;
    }

    public static String[] readPublicSD(String dir, String filename, String startMark, String endMark) {
    	// Catches every Exception, so a SecurityException from building the path also ends in
    	// null.
    	String[] lines = null;
    	try {
    		if(isReadable()) { 
    			String f = getFullPath(dir, filename); 
    			lines = NFile.readLines(f, startMark, endMark); 
    		}
    	} catch (Exception  e) { Log.w("readPublicSD", e.getMessage()); }
    	return lines;
    }
    
    
    public static boolean writePublicSD(String dir, String filename, String[] text)  {
    	// Returns true only when storage was writable and the write finished. An IOException's
    	// message is logged, and other exceptions are printed.
    	boolean written = false;
    	try {
    		if(isWritable()) {
    			String f = getFullPath(dir, filename);
    			NFile.write(f, text); 
    			written=true;
    		}
    	} catch (IOException e) { Log.w("writeOnPublicSD", e.getMessage());
    	} catch (Exception e) { e.printStackTrace();  }
    	return written;
    }
    
    public static boolean writePublicSD(String dir, String filename, String contents) {
    	boolean written = false;
    	try {
    		if(isWritable()) {
    			String f = getFullPath(dir, filename);
    			NFile.write(f, contents);
    			written = true;
    		}
    	} catch (IOException e) { Log.w("writeOnPublicSD", e.getMessage());
    	} catch (Exception e) { e.printStackTrace();  }
    	return written;
    }
    
    public static Object readFromPublicStorage(String dir, String filename) {
    	Object target = null;
    	FileInputStream fis = null;
    	try {
    			// Readability is not checked here; a missing file throws inside the try and yields
    			// null.
    			String f = getFullPath(dir, filename);
		    	fis = new FileInputStream(f);
		    	ObjectInputStream ois = new ObjectInputStream(fis) {
		    		// Any app may replace this shared file: only java.lang, java.util and this app's
		    		// own classes, or arrays of them, are read.
		    		@Override
		    		protected Class<?> resolveClass(ObjectStreamClass d) throws IOException, ClassNotFoundException {
		    			// A leading '[' and an element 'L' are stripped, so "[Ljava.lang.String;"
		    			// is checked as "java.lang.String;" and passes. A primitive array such as
		    			// "[I" leaves one character, which the length test lets through.
		    			String n = d.getName().replaceFirst("^\\[+L?", "");
		    			if (n.length() > 1 && !n.startsWith("java.lang.") && !n.startsWith("java.util.")
		    					&& !n.startsWith("com.pritatec.mobile.android."))
		    				throw new InvalidClassException(n, "not allowed");
		    			return super.resolveClass(d);
		    		}
		    	};
		    	target = ois.readObject();
		    	// On success the streams are closed here; the finally block closes fis again on
		    	// every path, which covers failures.
		    	ois.close(); fis.close();
    	} catch(Exception e2) { Log.w("readFromPublicStorage", e2);
    	} finally { closeQuietly(fis); }
        return target;
    }

    private static void closeQuietly(Closeable c) {
    	if (c == null) return;
    	try { c.close(); } catch (IOException e) { }
    }
    
    public static boolean writeOnPublicStorage(String dir, String filename, Object target) {
    	// Starts true and becomes false when storage is not writable or anything throws, including
    	// writing a target that is not serializable.
    	boolean b = true;
    	FileOutputStream fos = null;
    	try {
        	if(!isWritable()) {
        		b = false;
        	} else {
        		String f = getFullPath(dir, filename);
        		fos = new FileOutputStream(f);
        		ObjectOutputStream oos = new ObjectOutputStream(fos);
        		oos.writeObject(target); oos.close(); fos.close();
        	} 
    	} catch (Exception e) { b = false;
    	} finally { closeQuietly(fos); }
    	return b;
    }
    
	/**
	 * delete previous target if it is existing
	 * @param context
	 * @param filename
	 * @param target
	 */
	public static boolean writeOnStorage(Context context, String filename, Object target) {
		boolean b = true;
		FileOutputStream fos = null;
		// The object is written to filename + ".tmp" and renamed over filename only after a
		// complete write, so a failure part-way leaves the earlier file untouched. The temp file
		// is removed before writing and again whenever the write or the rename fails.
		String tmp = filename + ".tmp";
		try {
			context.deleteFile(tmp);
			fos = context.openFileOutput(tmp, Context.MODE_PRIVATE);
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			oos.writeObject(target);
			oos.close(); fos.close();
			b = context.getFileStreamPath(tmp).renameTo(context.getFileStreamPath(filename));
		} catch(IOException e1) { b = false;
		} finally {
			closeQuietly(fos);
			if (!b) context.deleteFile(tmp);
		}
		
		return b;
	}
	
	public static Object readFromStorage(Context context, String filename) {
		Object target = null;
		FileInputStream fis = null;
		try {
			fis = context.openFileInput(filename);
			// No resolveClass filter is applied here. Any failure, a missing file included,
			// returns null.
			ObjectInputStream ois = new ObjectInputStream(fis);
			target= ois.readObject();
			ois.close(); fis.close();
		} catch(Exception e2) { Log.w("readFromStorage", e2);
		} finally { closeQuietly(fis); }
		
		return target;
	}
	
	/***********************************************************************************
	 * warning security정책을 체크    
	 * <uses-permission android:name="android.permission.WRITE_EXTERNAL_STORAGE"/>
	 * @param dir
	 * @param filename
	 */
    public static String getPublicPath(String dir, String filename) {
    	// Returns null when the path cannot be built.
    	String file = null;
    	try {
    		file = getFullPath(dir, filename);
    	} catch(Exception e) {}
    	
    	return file;
    }
    
    private static String getFullPath(String dir, String filename) throws IOException, SecurityException {
    		// Creates any missing directories of dir as a side effect, without checking the mkdirs
    		// result. For example, dir "app/logs" and filename "a.txt" give "<storage
    		// root>/app/logs/a.txt".
    		File path = Environment.getExternalStorageDirectory();
    		String s = path.getAbsolutePath() + "/" + dir;
    		File path1 = new File(s);
    		path1.mkdirs();
    		return path1.getAbsolutePath() + "/" + filename;
    }
	
    public static boolean deleteFile(String dir, String file) {
    	boolean b = false;
    	try {
    		// When getPublicPath returns null, new File(null) throws NullPointerException, which
    		// is caught and reported as false.
    		String s = XExternalStorage.getPublicPath(dir, file);
    		b = deleteFile(s);
    	} catch (Exception e1) {}
    	return b;
    }
    
    
    public static boolean deleteFile(String fileStr) {
    	boolean b = false;
    	try {
	      File f = new File(fileStr);
	      b = f.delete();
    	} catch (Exception e1) {}
    	return b;
	}
}
