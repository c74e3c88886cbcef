/*
 * Carries a message for math errors; the id form prefixes the id and a colon, so 3 and "bad" give
 * "3:bad".
 */
package com.pritatec.mobile.android.gen.math;

import com.pritatec.mobile.android.gen.lang.XException;

public class MathException extends XException {
	private static final long serialVersionUID = 42L;
	public MathException() {
		super();
	}
	public MathException(String s) {
		super(s);
	}
	public MathException(int id,String s) {
        super(new String(id+":"+s));
    }
}
