/*
 * Holds one promotion entry for an item: its mode, event ID and level, policy group and symbol,
 * selection and coupon-exclusion markers, memos, a discount amount and a start and end date. All
 * fields are public, with plain getters and setters and no checks. Entries sit in SaleGoodsDef's
 * popDetails list, and because this class is Serializable they can be written out with that item.
 */
package com.dorritor.bean;

import java.io.Serializable;

/**
 * PRO 基本操作訊息 Class 
 *
 */
public class PopDetail  implements Serializable {

    /**
     * Kept at 1, so PopDetail entries stored inside serialized SaleGoodsDef objects still read
     * back after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
	public String popMode;//執行模式
	public String popEventId; //活動ID
	public String popEventLevel;//活動層次
	public String popPolicyGroup; // 政策族群
	public String popPolicySymbol; //政策符號
	public String popDescribe; //描述
	public String popSelect; //選擇性
	/**
	 * This is stored as text like the other markers here, and this class does not decide which
	 * values mean yes or no.
	 */
	public String popCouponExclude;//是否排除券
	public double discountAmount; //折扣金额
	public String popPolicyMemo;// 政策註記
	public String popMemo;//  PRO註記
	/**
	 * The start and end dates are plain strings; nothing here parses them or checks that staDate
	 * comes before endDate.
	 */
	public String staDate; //開始日期
	public String endDate; //結束日期
	
	public String getPopPolicyGroup() {
		return popPolicyGroup;
	}
	public void setPopPolicyGroup(String popPolicyGroup) {
		this.popPolicyGroup = popPolicyGroup;
	}
	
	public String getPopDescribe() {
		return popDescribe;
	}
	public void setPopDescribe(String popDescribe) {
		this.popDescribe = popDescribe;
	}
	public double getDiscountAmount() {
		return discountAmount;
	}
	public void setDiscountAmount(double discountAmount) {
		this.discountAmount = discountAmount;
	}
	public String getPopMode() {
		return popMode;
	}
	public void setPopMode(String popMode) {
		this.popMode = popMode;
	}
	public String getPopEventId() {
		return popEventId;
	}
	public void setPopEventId(String popEventId) {
		this.popEventId = popEventId;
	}
	public String getPopEventLevel() {
		return popEventLevel;
	}
	public void setPopEventLevel(String popEventLevel) {
		this.popEventLevel = popEventLevel;
	}
	public String getPopPolicySymbol() {
		return popPolicySymbol;
	}
	public void setPopPolicySymbol(String popPolicySymbol) {
		this.popPolicySymbol = popPolicySymbol;
	}
	public String getPopSelect() {
		return popSelect;
	}
	public void setPopSelect(String popSelect) {
		this.popSelect = popSelect;
	}
	public String getPopCouponExclude() {
		return popCouponExclude;
	}
	public void setPopCouponExclude(String popCouponExclude) {
		this.popCouponExclude = popCouponExclude;
	}
	public String getPopPolicyMemo() {
		return popPolicyMemo;
	}
	public void setPopPolicyMemo(String popPolicyMemo) {
		this.popPolicyMemo = popPolicyMemo;
	}
	public String getPopMemo() {
		return popMemo;
	}
	public void setPopMemo(String popMemo) {
		this.popMemo = popMemo;
	}
	public String getStaDate() {
		return staDate;
	}
	public void setStaDate(String staDate) {
		this.staDate = staDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
}
