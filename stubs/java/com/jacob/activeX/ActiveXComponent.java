/*
 * Stand-in for jacob's ActiveXComponent (the real jacob 1.14.3 is used on Windows), created by
 * its ProgID. It knows one COM component, the Windows printer status component
 * "PrinterStateTest.PrinterTest", and answers its GetPrinterStatusByName from the stand-in
 * printers: 1 (ready) while the named printer is attached, 10 (offline) while it is not.
 * Any other ProgID fails as COM does for a component that is not registered.
 */
package com.jacob.activeX;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import standin.StandInPrinters;

public class ActiveXComponent extends Dispatch {
	static final String PRINTER_STATUS = "PrinterStateTest.PrinterTest";

	public ActiveXComponent(String progId) {
		if (!PRINTER_STATUS.equals(progId)) {
			throw new RuntimeException("COM component not registered: " + progId);
		}
	}

	@Override
	protected Variant invoke(String name, Object[] attributes) {
		if (!"GetPrinterStatusByName".equals(name)) {
			return super.invoke(name, attributes);
		}
		return new Variant(StandInPrinters.isAttached(String.valueOf(attributes[0])) ? 1 : 10);
	}
}
