/*
 * Drives a cash drawer through a printer status library. open takes the library and the configured
 * printer name from PrintInterface and opens a monitor handle. openCashBox pulses the drawer and
 * then releases that handle, and getOpenStatus reads the drawer from the printer status. Because
 * openCashBox closes the handle on every call, open has to run again before the next pulse; with
 * the handle at -1, openCashBox does nothing.
 */
package com.dorritor.Device.Interface;

import com.dorritor.Device.Interface.Print.CashDrawerInteface;
import com.dorritor.controller.PrintInterface;
import com.sun.jna.ptr.LongByReference;

import java.util.Vector;

/**
 * 接在小票打印机上的钱箱，通过 EPSON StatusAPI 驱动
 */
public class CashBox implements Interface_CashBox {
	private CashDrawerInteface install = null;
	private String printerName = null;
	/**
	 * Monitor handle from BiOpenMonPrinter; -1 means not open, and close resets it to that.
	 */
	private int handle = -1;
	private boolean enable = true;

	/**
	 * 加载 StatusAPI 并打开配置的打印机
	 */
	public boolean open() {
		PrintInterface pi = new PrintInterface();
		install = pi.getDefaultInstall();
		printerName = pi.getPrinterName();
		handle = install.BiOpenMonPrinter(2, printerName);
		return handle >= 0;
	}

	public void close() {
		if (handle >= 0) {
			install.BiCloseMonPrinter(handle);
			handle = -1;
		}
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	/**
	 * 弹开 1 号钱箱(脉冲 100ms)，随后释放打印机句柄
	 */
	public void openCashBox() {
		if (enable && handle >= 0) {
			install.BiOpenDrawer(handle, 1, 100);
		}
		// Runs even when disabled or not opened, so every call leaves the handle released.
		close();
	}

	/**
	 * 状态码末位十六进制数：0 未知，4 关闭，其余为打开
	 */
	public boolean getOpenStatus() {
		LongByReference status = new LongByReference();
		install.BiGetStatus(handle, status);
		// Only the low hex digit counts: a status of 0x14 gives 4 and reads as closed, 0x15 gives
		// 5 and reads as open, and 0x10 gives 0 and reads as not open.
		long last = status.getValue() & 0xF;
		return last != 0 && last != 4;
	}

	public boolean canCheckStatus() {
		return true;
	}

	public Vector getPara() {
		Vector para = new Vector();
		para.add(printerName);
		return para;
	}

	public String getDiscription() {
		return "EPSON StatusAPI 钱箱";
	}
}
