/*
 * JNA binding to native functions that open a cash drawer, read a status value through a long
 * reference, and open or close printer monitoring.
 */
package com.dorritor.Device.Interface.Print;

import com.sun.jna.Library;
import com.sun.jna.ptr.LongByReference;

public interface CashDrawerInteface extends Library {

	public int BiOpenDrawer(int lPortType, int lDrawerNumber, int lOnTime);

	public int BiGetStatus(int lPortType, LongByReference lStatus);
	
	public int BiOpenMonPrinter(int lPortType, String Parameter);
	public int BiCloseMonPrinter(int lPrinter);

}
