/*
 * Keeps a double value alongside an EditText's text, with valueExist marking whether the text
 * currently holds a number. setValue and setValueText store the number and write text, formatted
 * by XFormat when formAll is positive. While the field has focus, each edit parses the text again
 * into value.
 */
package com.pritatec.mobile.android.gen.awt;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.pritatec.mobile.android.gen.lang.XString;
import com.pritatec.mobile.android.gen.math.XFormat;

// ===================< <ValueField> >=================
public class ValueField extends EditText implements TextWatcher{
	
	public boolean valueExist;
	private double value;
	public int formAll;
	public int formSub;
	
	public ValueField(Context C){
		super(C);
		valueExist = false;
		formAll = -1;
		formSub = -1;
		value = 0;
		setValueEmpty();
		super.addTextChangedListener(this);
	}
	
	/**
	 * Null empties this field; otherwise the value, the flag and the shown text are all copied
	 * from xet.
	 */
	public void clone(ValueField xet){
		if(xet == null){
			setValueEmpty();
		}else{
			value = xet.getValue();
			valueExist = xet.existValue();
			super.setText(xet.getText().toString());
		}
	}
	
	public void setFormat(int fAll,int fSub){
		formAll = fAll;
		formSub = fSub;
	}
	
	public void setValueEmpty(){
		value = 0;
		valueExist = false;
		setText("");
	}
	
	public boolean existValue(){
		return valueExist;
	}
	
	public double getValue(){
		return value;
	}

	/**
	 * roundOff true returns the shown, possibly formatted text after XString.comma2period; false
	 * returns the full stored double; both give "" when no value exists.
	 */
	public String getValueText(boolean roundOff){
		String s = "";
		if(valueExist){
			if(roundOff){
				s = XString.comma2period(super.getText().toString().trim());
			}else{
				s = "" + value;
			}
		}
		return s;
	}
	
	/**
	 * Changes only the stored number; the shown text stays as it was.
	 */
	public void setValueOnly(double v){
		value = v;
		valueExist = true;
	}
	
	public void setValue(double v){
		value = v;
		String S;
		try{
			if(formAll > 0){
				S = XFormat.form(formAll,formSub,this.value);
			}else{
				S = String.valueOf(this.value);
			}
		}catch(Exception e){
			S = String.valueOf(this.value);			
		}
		setText(S);
		valueExist = true;
	}
	
	public void setValueText(String s){
		try{
			value = Double.parseDouble(XString.comma2period(s.trim()));
			valueExist = true;
			String S;
			if(formAll > 0){
				S = XFormat.form(formAll,formSub,this.value);
			}else{
				S = String.valueOf(value);
			}
			super.setText(S);
		}catch(Throwable e){
			setValueEmpty();
		}
	}
	
	@Override
	public void afterTextChanged(Editable s){}

	@Override
	public void beforeTextChanged(CharSequence s,int start,int count,int after){}

	@Override
	public void onTextChanged(CharSequence s,int start,int before,int count){
		// Only edits made while focused update value, so text set from code while unfocused leaves
		// the stored number as it was; unparsable input sets value to 0 and valueExist to false.
		if(super.isFocused()){
			try{
				value = Double.parseDouble(
						XString.replaceOne(super.getText().toString().trim(), ',', '.'));
				valueExist = true;
			}catch(Exception e){
				value = 0;
				valueExist = false;
			}
		}
	}
	
} // end of class ValueField

//===================< /ValueField >=================
