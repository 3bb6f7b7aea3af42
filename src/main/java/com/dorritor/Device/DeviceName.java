/*
 * Constructing it reads the configured printer name into devicePrinter, which Printer.isValid
 * tests for null, and into the name the javax.print printer matches when it opens.
 */
package com.dorritor.Device;

import com.dorritor.Device.Interface.Print.JavaxPrintService_Printer;
import com.dorritor.controller.PrintInterface;

/**
 * 设备配置：打印机名称取自 System.ini 的 PrinterName
 */
public class DeviceName {
	// 小票打印机名称，未配置时为 null
	public static String devicePrinter = null;

	public DeviceName() {
		devicePrinter = new PrintInterface().getPrinterName();
		JavaxPrintService_Printer.PrinterName = devicePrinter;
	}
}
