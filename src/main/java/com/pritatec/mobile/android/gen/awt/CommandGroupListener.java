/*
 * TITLES[i], FLAGS[i] and COLORS[i] describe the same command. Each flag is a distinct bit, so
 * flags can be OR-ed into the mask that CommandGroup uses to choose which buttons to show.
 */
package com.pritatec.mobile.android.gen.awt;

public interface CommandGroupListener {
	public static final String[] TITLES = { "Clear", "Stop", "Calculate", "Example" }; 
	public static final int[] FLAGS = { 2, 4, 8, 16 };
	public static final int[] COLORS = { 0xff00ffff, 0xff00ff00, 0xffff0000, 0xffcccccc };
	
	public static final int CLEAR_FLAG = FLAGS[0];
	public static final int STOP_FLAG = FLAGS[1];
	public static final int EXEC_FLAG = FLAGS[2];
	public static final int SAMPLE_FLAG = FLAGS[3];
	
	public void execPerformed();
	public void stopPerformed();
	public void clearPerformed();
	public void samplePerformed();
}
