/*
 * Wraps a ListView in a vertical layout and forwards each row tap to a CommandListener as the
 * tapped position. The adapter field mirrors the one handed to the ListView, so getAdapter returns
 * what the list shows.
 */
package com.pritatec.mobile.android.wt.unit.widget.spinner;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.pritatec.mobile.android.gen.awt.CommandListener;

/**
 * A list for a dialog. A tapped row reports its position in the adapter's current entity list.
 */
public class XListView extends LinearLayout {
	ListView listView;
	XListAdapter adapter;
	CommandListener listener;

	public XListView(Context c, int width, int height) {
		super(c);
		setOrientation(VERTICAL);
		listView = new ListView(c);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Taps made before setCommandListener are dropped, not queued.
				if (listener != null)
					listener.commandPerformed(position);
			}
		});
		addView(listView, new LayoutParams(width, height));
	}

	public XListView(Context c, XListAdapter a, int width, int height) {
		this(c, width, height);
		setAdapter(a);
	}

	public ListView getListView() {
		return listView;
	}

	/**
	 * Sets both references together; setting an adapter directly on the ListView from getListView
	 * would leave getAdapter returning the old one.
	 */
	public void setAdapter(XListAdapter a) {
		adapter = a;
		listView.setAdapter(a);
	}

	public XListAdapter getAdapter() {
		return adapter;
	}

	public void setCommandListener(CommandListener l) {
		listener = l;
	}
}
