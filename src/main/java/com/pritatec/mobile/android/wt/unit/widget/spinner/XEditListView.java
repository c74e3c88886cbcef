/*
 * Adds a search row above the inherited list: a single-line text field and, optionally, a voice
 * button. After each edit, the field's text goes to the text listener, and a tap on the voice
 * button hands the field's current text to the voice listener. Each event reads the listener field
 * when it fires, so listeners can be set or replaced at any time.
 */
package com.pritatec.mobile.android.wt.unit.widget.spinner;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pritatec.mobile.android.gen.awt.TextListener;
import com.pritatec.mobile.android.gen.awt.VoiceListener;

/**
 * An XListView under a search field. Each edit of the field, setSearchingKey included, goes to the
 * TextListener; the caller filters the list through the adapter.
 */
public class XEditListView extends XListView {
	EditText searchTF;
	TextListener textListener;
	VoiceListener voiceListener;

	public XEditListView(Context c, int width, int height, int editHeight, boolean voiceButton) {
		super(c, width, height);
		LinearLayout row = new LinearLayout(c);
		searchTF = new EditText(c);
		searchTF.setSingleLine();
		searchTF.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			// While no listener is set, edits pass unnoticed, and they are not replayed once
			// setTextListener is called.
			public void afterTextChanged(Editable s) {
				if (textListener != null)
					textListener.textChanged(s.toString());
			}
		});
		// Zero width with weight 1 lets the field take whatever width the square voice button
		// leaves.
		row.addView(searchTF, new LayoutParams(0, editHeight, 1));
		if (voiceButton) {
			ImageView voiceV = new ImageView(c);
			voiceV.setImageResource(android.R.drawable.ic_btn_speak_now);
			voiceV.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (voiceListener != null)
						voiceListener.voiceListened(searchTF.getText().toString());
				}
			});
			row.addView(voiceV, new LayoutParams(editHeight, editHeight));
		}
		// Index 0 places this row above the list view that the superclass constructor already
		// added.
		addView(row, 0, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
	}

	public void setSearchingKey(String key) {
		searchTF.setText(key);
		// Moves the cursor past the new text so that typing continues at its end.
		searchTF.setSelection(searchTF.length());
	}

	public void setTextListener(TextListener l) {
		textListener = l;
	}

	public void setVoiceListener(VoiceListener l) {
		voiceListener = l;
	}
}
