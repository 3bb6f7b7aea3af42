/*
 * Gets a named printer's status by calling a COM component through Jacob, and parses the
 * component's reply into an int.
 */
package com.dorritor.Device.Interface.Print;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;
import com.dorritor.tools.PosLog;

public class PrinterUtils {
	protected static PrinterUtils printerUtils = null;

	public static PrinterUtils getDefault() {
		if (printerUtils == null) {
			printerUtils = new PrinterUtils();
		}
		return printerUtils;
	}

	public int getStatus(String printName) {

		ActiveXComponent dotnetCom = null;
		String statusStr = "";
		try {
			// A new COM object is created on each call, and the finally block releases it even
			// when the call throws.
			dotnetCom = new ActiveXComponent("PrinterStateTest.PrinterTest");
			Variant variant = Dispatch.call(dotnetCom, "GetPrinterStatusByName", printName);
			statusStr = variant.toString();
			System.out.println(statusStr);

		} catch (Exception e) {
			e.printStackTrace();
			PosLog.getLog(getClass()).print_log("" + e);
		} finally {
			if (dotnetCom != null) {
				dotnetCom.safeRelease();
			}
		}

		// The status comes from the reply's string form, so a reply that is not a decimal integer
		// makes Integer.valueOf throw NumberFormatException.
		return Integer.valueOf(statusStr);
	}

}
