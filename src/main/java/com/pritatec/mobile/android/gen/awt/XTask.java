/*
 * Runs one caller-supplied step per task message on a background thread and shows an optional
 * progress dialog from start to finish. For each message index the command listener runs; when it
 * returns true that message is published and set as the dialog text on the UI thread. The result
 * is the message count, or 0 without a listener.
 */
package com.pritatec.mobile.android.gen.awt;

import android.app.ProgressDialog;
import android.os.AsyncTask;

public class XTask extends AsyncTask<String, String, Integer> {
	ProgressDialog pDialog = null;
	CommandListener listener = null;

	@Override
	protected void onPreExecute() {
		if (pDialog!=null) {
			pDialog.show();
		}

		super.onPreExecute();
	}
	
	@Override
	protected Integer doInBackground(String... taskMsg) {
		boolean published;
		if (listener!=null) {
			for (int i = 0; i < taskMsg.length; i++) {
				published = listener.commandPerformed(i);
				if (published) {
					publishProgress(taskMsg[i]);
				}
			}
			return taskMsg.length;
		} else {
			return 0;
		}
	}
	
	@Override
	protected void onProgressUpdate(String... values) {
		if (pDialog!=null) {
			pDialog.setMessage(values[0]);
		}
	}
	
	@Override
	protected void onPostExecute(Integer value) {
		if (pDialog!=null) {
			pDialog.dismiss();
		}
	}
	
	public void setCommandListener(CommandListener l) {
		listener = l;
	}
	
	public void setProgressDialog(ProgressDialog d) {
		pDialog = d;
	}
	
	public ProgressDialog getProgressDialog() {
		return pDialog;
	}
	
	/**
	 * Runs a single step whose message is empty.
	 */
	public void execute() {
		execute("");
	}
}
