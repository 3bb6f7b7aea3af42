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

		ActiveXComponent dotnetCom1 = null;
		String statusStr = "";
		try {
			dotnetCom1 = new ActiveXComponent("PrinterStateTest.PrinterTest");
			Variant variant = Dispatch.call(dotnetCom1, "GetPrinterStatusByName", printName);
			statusStr = variant.toString();
			System.out.println(statusStr);

		} catch (Exception e) {
			e.printStackTrace();
			PosLog.getLog(getClass()).print_log("" + e);
		} finally {
			if (dotnetCom1 != null) {
				dotnetCom1.safeRelease();
			}
		}

		return Integer.valueOf(statusStr);
	}

}
