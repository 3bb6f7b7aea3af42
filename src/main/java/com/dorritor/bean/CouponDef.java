/*
 * Holds one coupon's data as a mutable, serializable record: its scene and event texts, face value
 * and change amount, group, type and class labels, card and source accounts, validity dates, and
 * an outstanding amount and quantity. Every field is public and also has a plain getter and
 * setter, so callers can reach the same state either way. Nothing here checks, converts or links
 * the values.
 */
package com.dorritor.bean;

import java.io.Serializable;

public class CouponDef implements Serializable {
    /**
     * Fixed at 1, so stored coupons still read back after a field is added or removed, with new
     * fields at their defaults. Changing a field's type, for example qty from double to String,
     * stops older streams from reading back.
     */
    private static final long serialVersionUID = 1L;
	public String couponName;//券場景名字
	public String couponExp;//券場景說明
	public String eventName; //券活動訊息
	public String eventExp; //券活動說明
	public double faceValue; //券面值
	public double cash; //券找零金额
	public String couponDesc; //券說明
	public String couponRule;//券規則說明
	public String couponGroup; // 券群組ID
	public String couponType; //券類型 (現金券、抵用券、折扣券)
	public String payCode; 
	public String account; //卡号
	/**
	 * Both dates are plain text, and nothing here parses them or checks that effDate comes before
	 * expDate.
	 */
	public String effDate; //有效日期
	public String expDate; //到期日期
	public String describe; //描述
	public String srcAcctno; //消費取券帳號
	public double cashCost; //消費取券現金
	public String consumersId; // 參加券活動的會員ID
	public double amount; //券欠收金额
	public String couponclass; // 券類別( 店俬、商城、集团)
	/**
	 * This is a double here, unlike the text qty in SaleGoodsDef, so fractional counts can be
	 * stored.
	 */
	public double qty; //券欠收数量
	
	public String getCouponName() {
		return couponName;
	}
	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}
	public String getCouponExp() {
		return couponExp;
	}
	public void setCouponExp(String couponExp) {
		this.couponExp = couponExp;
	}
	public String getEventName() {
		return eventName;
	}
	public void setEventName(String eventName) {
		this.eventName = eventName;
	}
	public String getEventExp() {
		return eventExp;
	}
	public void setEventExp(String eventExp) {
		this.eventExp = eventExp;
	}
	public double getFaceValue() {
		return faceValue;
	}
	public void setFaceValue(double faceValue) {
		this.faceValue = faceValue;
	}
	public double getCash() {
		return cash;
	}
	public void setCash(double cash) {
		this.cash = cash;
	}
	public String getCouponDesc() {
		return couponDesc;
	}
	public void setCouponDesc(String couponDesc) {
		this.couponDesc = couponDesc;
	}
	public String getCouponRule() {
		return couponRule;
	}
	public void setCouponRule(String couponRule) {
		this.couponRule = couponRule;
	}
	public String getCouponGroup() {
		return couponGroup;
	}
	public void setCouponGroup(String couponGroup) {
		this.couponGroup = couponGroup;
	}
	public String getCouponType() {
		return couponType;
	}
	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}
	public String getPayCode() {
		return payCode;
	}
	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public String getEffDate() {
		return effDate;
	}
	public void setEffDate(String effDate) {
		this.effDate = effDate;
	}
	public String getExpDate() {
		return expDate;
	}
	public void setExpDate(String expDate) {
		this.expDate = expDate;
	}
	public String getDescribe() {
		return describe;
	}
	public void setDescribe(String describe) {
		this.describe = describe;
	}
	public String getSrcAcctno() {
		return srcAcctno;
	}
	public void setSrcAcctno(String srcAcctno) {
		this.srcAcctno = srcAcctno;
	}
	public double getCashCost() {
		return cashCost;
	}
	public void setCashCost(double cashCost) {
		this.cashCost = cashCost;
	}
	public String getConsumersId() {
		return consumersId;
	}
	public void setConsumersId(String consumersId) {
		this.consumersId = consumersId;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	/**
	 * The lower-case c after Coupon keeps the JavaBeans property name equal to the field name
	 * couponclass. Renaming only the accessors would change the property name that introspection
	 * reports.
	 */
	public String getCouponclass() {
		return couponclass;
	}
	public void setCouponclass(String couponclass) {
		this.couponclass = couponclass;
	}
	public double getQty() {
		return qty;
	}
	public void setQty(double qty) {
		this.qty = qty;
	}
}
