/*
 * Stand-in for the app's own server (the code's addresses are placeholders): a small HTTP server
 * on loopback (the JDK's com.sun.net.httpserver) that does that server's work on this machine.
 * Paths are the app's path attributes (wt/unit/db/UnitInfoTexts) with ',' read as '/':
 *   /ad/cv/cr/<mm|mc|ca|ec>.<txt|xml>  rates file of a currency source, from the rates table
 *                                      below, as of the time of the request (CurrencyParser's format)
 *   /ad/cv/vs/2.9/cvp2902.txt          the update file (ConvertpadParser's format); it carries no
 *                                      checksum or trial values, so those checks stay as shipped
 *   /ad/cv/lu/<language index>.txt     local units of a language (DBCtrl.LU_text2table's format)
 *   /ad/cv/ac/                         the registered-account list: empty, every account is unpaid
 * Anything else answers 404. new PadServer() listens on a free loopback port and points the app at
 * it (system property convertpad.domain, read by DataBase.getDomain).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class PadServer {
	/** Units of each currency per U.S. dollar. */
	public final Map<String, Double> rates = new TreeMap<String, Double>();
	/** The update file's attributes (key, value). */
	public final Map<String, String> update = new TreeMap<String, String>();
	/** Local-unit files by language index. */
	public final Map<String, String> localUnits = new HashMap<String, String>();
	private final HttpServer http;
	private final String before = System.getProperty("convertpad.domain");

	public PadServer() throws IOException {
		rates.put("USD", 1.0);
		rates.put("EUR", 0.92);
		rates.put("GBP", 0.79);
		rates.put("JPY", 151.2);
		rates.put("CAD", 1.36);
		rates.put("CHF", 0.88);
		update.put("fds_ojklgls_dunvwq", "mm,mc,ca,ec");
		// one block per category, tagged with its description (here the length category, 101)
		localUnits.put("1", "<wmsmdgl_zwf_fiq_cd>\nshaku,\u5c3a : 3.3\nken,\u9593 : 0.55\n</wmsmdgl_zwf_fiq_cd>\n");
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/ad/cv/", this::answer);
		http.start();
		System.setProperty("convertpad.domain", domain());
	}

	public String domain() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	/** Stops the server and points the app back where it pointed before. */
	public void stop() {
		http.stop(0);
		if (before != null) System.setProperty("convertpad.domain", before);
	}

	private void answer(HttpExchange x) throws IOException {
		String p = x.getRequestURI().getPath().substring("/ad/cv/".length());
		String body = null;
		if (p.matches("cr/(mm|mc|ca|ec)\\.(txt|xml)")) {
			StringBuilder sb = new StringBuilder("<DATE>\n" + new Date() + "\n</DATE>\n<RATES>\n");
			for (Map.Entry<String, Double> e : rates.entrySet()) sb.append(e.getKey() + "|" + e.getValue() + "\n");
			body = sb.append("</RATES>\n").toString();
		}
		else if (p.equals("vs/2.9/cvp2902.txt")) {
			StringBuilder sb = new StringBuilder("<ATTRIBUTES>\n");
			for (Map.Entry<String, String> e : update.entrySet()) sb.append(e.getKey() + "|z|" + e.getValue() + "\n");
			body = sb.append("</ATTRIBUTES>\n").toString();
		}
		else if (p.startsWith("lu/") && p.endsWith(".txt")) body = localUnits.get(p.substring(3, p.length() - 4));
		else if (p.equals("ac/")) body = "";
		byte[] b = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
		x.sendResponseHeaders(body == null ? 404 : 200, b.length > 0 ? b.length : -1);
		OutputStream os = x.getResponseBody();
		os.write(b);
		os.close();
	}
}
