/*
 * Declares an empty public class UDCtrl with no fields or methods.
 */
package com.pritatec.mobile.android.wt.unit.misc;

public class UDCtrl
{
}
