/*
 * Shows a CheckBox whose label, and icon when iconId is given, switch between two entries: index 0
 * when checked, 1 when unchecked, and the index is passed to any CommandListener on each change.
 */
package com.pritatec.mobile.android.gen.awt;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class ToggleBox extends CheckBox implements CompoundButton.OnCheckedChangeListener{
	Context C;
	String [] toggles;
	int [] iconId;
	CommandListener listener = null;

	public ToggleBox(Context _C,String[] _toggles,int[] _iconId){
		super(_C);
		C = _C;
		toggles = _toggles;
		iconId = _iconId;
		setOnCheckedChangeListener(this);
		setChecked(0);
	}
	/**
	 * Even n checks and odd n unchecks; the constructor's setChecked(0) turns the box from
	 * unchecked to checked, so onCheckedChanged fires and applies toggles[0].
	 */
	public void setChecked(int n){
		int z = n%2;
		setChecked(z==0?true:false);
	}
	public void onCheckedChanged(CompoundButton bt,boolean isChecked){
		int i = isChecked ? 0 : 1;
		bt.setText(toggles[i]);
		if(iconId != null) bt.setButtonDrawable(iconId[i]);
		if(listener != null) listener.commandPerformed(i);
	}
	public void addCommandListener(CommandListener l){
		listener = l;
	}
}
