/*
 * Single shared wrapper around the javax.print device. getDefault creates it lazily, and open
 * passes the trailing blank line count to the device and records the result in status. The print,
 * cut and enable calls forward to the device unchanged. isValid looks only at whether DeviceName
 * found a printer name, not at whether open succeeded.
 */
package com.dorritor.Device.Interface.Print;

import com.dorritor.Device.DeviceName;
import com.dorritor.Device.Interface.Interface_Printer;

/**
 * 收银机的小票打印机：持有设置里指定的打印机设备
 */
public class Printer {
	protected static Printer currentPrinter = null;

	/**
	 * Public and replaceable; every forwarding method uses whatever device is held here.
	 */
	public Interface_Printer printer = new JavaxPrintService_Printer();
	// 打印机是否已打开
	private boolean status = false;

	public static Printer getDefault() {
		if (currentPrinter == null) {
			currentPrinter = new Printer();
		}
		return currentPrinter;
	}

	public boolean isValid() {
		return DeviceName.devicePrinter != null;
	}

	public boolean open(int trailingBlankLines) {
		status = printer.open(trailingBlankLines);
		return status;
	}

	public boolean getStatus() {
		return status;
	}

	public void setEnable(boolean enable) {
		printer.setEnable(enable);
	}

	/**
	 * With the javax.print device, closing also drops lines not yet sent.
	 */
	public void close() {
		printer.close();
		status = false;
	}

	public void printLine_Normal(String line) {
		printer.printLine_Normal(line);
	}

	public void cutPaper_Normal() {
		printer.cutPaper_Normal();
	}

	/**
	 * 为 true 时每行即时送出（实时打印）；模板传 false，各行攒到切纸时作为一个打印作业送出
	 */
	public void setPagePrint_Normal(boolean pagePrint, int count) {
		// count is not used; only the flag reaches the device.
		printer.enableRealPrintMode(pagePrint);
	}
}
