/*
 * Order type codes held as strings; ISSALE and ISBACK call equals on the constant, so a null type
 * counts as neither a sale nor a return instead of throwing.
 */
package com.dorritor.global;

/**
 * 单据类型(销售、退货)
 */
public class SellType {
	// 销售
	public static final String SALE = "1";
	// 退货
	public static final String BACK = "2";

	public static boolean ISSALE(String orderType) {
		return SALE.equals(orderType);
	}

	public static boolean ISBACK(String orderType) {
		return BACK.equals(orderType);
	}
}
