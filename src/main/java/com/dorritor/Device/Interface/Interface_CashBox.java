/*
 * Contract for a cash drawer device: connect and disconnect, enable, open the drawer, and query
 * its open status.
 */
package com.dorritor.Device.Interface;

import java.util.Vector;

public interface Interface_CashBox {
	public boolean open();

	public void close();

	public void setEnable(boolean enable);

	public void openCashBox();

	public boolean getOpenStatus();

	public boolean canCheckStatus();

	public Vector getPara();


	public String getDiscription();
}
