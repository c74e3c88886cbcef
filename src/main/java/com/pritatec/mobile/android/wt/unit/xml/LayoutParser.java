package com.pritatec.mobile.android.wt.unit.xml;

import android.app.Activity;
import android.content.res.XmlResourceParser;

import com.pritatec.mobile.android.gen.awt.ScreenInfo;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

/**
 * Reads the screen table of res/xml that ScreenInfo picks: <table><item name="baseH">60</item>...</table>.
 */
public class LayoutParser {
	/**
	 * orientation 1 is portrait, 2 landscape. A read error returns the items read so far.
	 */
	public static HashMap<String, String> getTable(Activity a, int orientation) {
		HashMap<String, String> T = new HashMap<String, String>();
		try {
			XmlResourceParser p = a.getResources().getXml(ScreenInfo.getScreenXml(a, orientation));
			for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next())
				if (e == XmlPullParser.START_TAG && "item".equals(p.getName()))
					T.put(p.getAttributeValue(null, "name"), p.nextText().trim());
			p.close();
		} catch (Exception e) {
		}
		return T;
	}
}
