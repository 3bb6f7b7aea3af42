/*
 * Stand-in for jacob's Variant (the real jacob 1.14.3 is used on Windows): a value returned by a
 * COM call, with only what PrinterUtils calls.
 */
package com.jacob.com;

public class Variant {
	private final Object value;

	public Variant(Object value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
