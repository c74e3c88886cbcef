/*
 * Keeps a context, title, message and indeterminate flag for a progress dialog. It also keeps a
 * command listener, an initial sleep time (50) and a command argument (-1), each replaced through
 * a setter. clear dismisses the dialog held in pDialog.
 */
package com.pritatec.mobile.android.gen.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.pritatec.mobile.android.gen.awt.CommandListener;

/**
 * Holds the settings for a progress dialog and dismisses it when cleared.
 */
public class XProgress extends Thread {
	ProgressDialog pDialog;
    CommandListener listener = null;
    int sleepTime = 50, commandArg = -1;
	
    Context context;
    
	String title;
    String message;
   
    boolean indeterminate;

    public XProgress(Context context, String title, String message, boolean indeterminate) {
    	this.context = context;
        this.title = title;
        this.message = message;
        this.indeterminate = indeterminate;
    }
    public XProgress(Context context) {
        this(context, "", "Please wait...", false);
    }
    public void setCommandListener(CommandListener l) {
        listener = l;
    }
    public void setInitSleepTime(int t) {
        sleepTime = t;
    }
    public void setCommandArg(int c) {
        commandArg = c;
    }
    
    public void clear() {
    	// instanceof is false for null, so clear does nothing while pDialog is unset, and it
    	// leaves an already hidden dialog alone.
    	if (pDialog instanceof ProgressDialog) {
    		if (pDialog.isShowing()) {
    			pDialog.dismiss();
    		}
    	}
    }

}
