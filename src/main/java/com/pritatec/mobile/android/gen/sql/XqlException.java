/*
 * Exception type thrown by the table lookup code; its third constructor adds a numeric error code
 * to the front of the message.
 */
package com.pritatec.mobile.android.gen.sql;

import com.pritatec.mobile.android.gen.lang.XException;

public class XqlException extends XException
{
	private static final long serialVersionUID = 42L;
	
	public XqlException( )                         { super(); }
	public XqlException( String message )           { super(message); }
	/**
	 * Joins code and message with a colon, so -2 with "No record assigned" becomes "-2:No record
	 * assigned".
	 */
	public XqlException( int error, String message ){ super( new String( error + ":" + message ) ); }
	
}//XqlException
