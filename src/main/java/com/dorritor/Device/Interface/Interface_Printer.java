/*
 * Contract for a printer with normal, journal and slip outputs, each with its own print-line, cut
 * and page-pass calls, plus a switch for real print mode.
 */
package com.dorritor.Device.Interface;

import java.util.Vector;

public interface Interface_Printer {
	public boolean open(int RealPrintMode_TrailingBlankLinesCount);

	public void close();

	public void setEnable(boolean enable);

	public void cutPaper_Normal();

	public void printLine_Normal(String sValue);

	public boolean passPage_Normal();

	public void cutPaper_Journal();

	public void printLine_Journal(String sValue);

	public boolean passPage_Journal();

	public void cutPaper_Slip();

	public void printLine_Slip(String sValue);

	public void setEmptyMsg_Slip(String msg);

	public boolean passPage_Slip();

	public void enableRealPrintMode(boolean enable);

	public Vector getPara();


	public String getDiscription();
}
