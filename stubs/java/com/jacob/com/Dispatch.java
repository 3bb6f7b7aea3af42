/*
 * Stand-in for jacob's Dispatch (the real jacob 1.14.3 is used on Windows): calls a method of a
 * COM object by name, with only what PrinterUtils calls.
 */
package com.jacob.com;

public class Dispatch {

	public static Variant call(Dispatch target, String name, Object... attributes) {
		return target.invoke(name, attributes);
	}

	protected Variant invoke(String name, Object[] attributes) {
		throw new RuntimeException("COM object has no method " + name);
	}

	public void safeRelease() {
	}
}
