/*
 * Rewrites a text file by applying string substitution pairs read from a table file. setTable must
 * run first: it parses the table lines into an SqlTable, calls aliveRecords("doIt", "o") and sorts
 * by "seq", throwing XqlException if the sort fails. encode then looks up the "source" and
 * "target" values of each record.
 */
package com.pritatec.mobile.android.gen.io;

import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.sql.SqlTable;
import com.pritatec.mobile.android.gen.sql.XqlException;

import java.io.IOException;

public class Security {

	private SqlTable table;
	
	public Security() {}
	
	public Security(String inf) throws IOException, XqlException {
		setTable(inf);
	}
	public void setTable(String inf) throws IOException, XqlException {
		String[] lines = NFile.readLines(inf);
		table = new SqlTable(lines);
		table.aliveRecords("doIt", "o");
		if (!table.sort("seq")) {
			throw new XqlException("Sort Impossible");
		}
	}
	
	public void encode(boolean forward, String file) throws IOException, XqlException {
		encode(forward, file, file);
	}

	
	public void encode(boolean forward, String sourceF, String targetF) throws IOException, XqlException {
		// All lines are read before the target is written, so the source and target paths may be
		// the same.
		String[] lines = NFile.readLines(sourceF);
		String[] fields = table.getFields("seq");
		
		// The pairs are applied one after another in the order getFields returns, so a later pair
		// also sees text produced by earlier ones. Forward replaces source with target; otherwise
		// target is replaced with source, in the same order.
		for (int i=0; i<fields.length; i++) {
			String sorc = table.getTarget(fields[i], "seq", "source");
			String dest = table.getTarget(fields[i], "seq", "target");
			if (forward) {
				lines = XString.replace(lines, sorc, dest);
			} else {
				lines = XString.replace(lines, dest, sorc);
			}
		}
		NFile.write(targetF, lines);
	}
	public static void main(String[] args) {
		Security secu = new Security();
		try {
			secu.setTable(args[0]);
			secu.encode(true, args[1], args[2]);
		}catch(IOException e1) {
		   System.out.println("IOException : " + e1.toString());
		}catch(XqlException e2) {
			System.out.println("XqlException : " + e2.toString());
		}
	}
}
