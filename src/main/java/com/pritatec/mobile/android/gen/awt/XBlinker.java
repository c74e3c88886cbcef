/*
 * Runs as a thread that swaps a TextView between its saved text and a row of tildes. The swaps
 * happen every elapse seconds, and each update is posted to the view rather than set from this
 * thread. setTextView must be called before start.
 */
package com.pritatec.mobile.android.gen.awt;

import android.widget.TextView;

public class XBlinker extends Thread {
	
	private TextView view;
	private long elapseT;
	private boolean bool;
	private CharSequence text;
	private Thread thread;
	public XBlinker(double elapse){
		// elapse is in seconds: 0.5 gives 500 ms.
		elapseT = (long)(1000*elapse);
		thread = this;
	}
	
	public void setTextView(TextView v){
		view = v;
		text = view.getText();
	}
	
	public TextView getTextView(){
		return view;
	}
	
	/**
	 * Clearing thread ends the run loop once its current sleep is over.
	 */
	public void Stop(){
		Thread thread = this.thread;
		this.thread = null;
	}
	  
	
	public void run(){
		  Thread T = Thread.currentThread();
		  while(T == thread){
			  try {
				Thread.sleep(elapseT);
			  } catch (InterruptedException e) {}
			  final CharSequence s = bool ? text : "~~~~~~~";
			  view.post(new Runnable() {
				  public void run() { view.setText(s); view.refreshDrawableState(); }
			  });
			  bool = !bool;
		  }
	  }
	
}
