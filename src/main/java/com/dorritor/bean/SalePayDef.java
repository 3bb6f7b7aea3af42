/*
 * Holds one payment line of a sale: which payment method was used, its status flags, the amount in
 * the payment currency and in RMB, the card or terminal transaction references, and the balances,
 * fees and discounts tied to it. All state is in public fields, so callers can set a field
 * directly or through its setter with the same effect. Every field is a String or a double, so
 * clone copies all of them field by field.
 */
package com.dorritor.bean;

import java.io.Serializable;

/**
 * 销售支付对象
 */
public class SalePayDef implements Cloneable, Serializable {
	/**
	 * Fixed at 1; changing it makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	public String payName; // 支付名称
	public String payCode; // 支付代码
	public String flag; // 支付标志(N.正常；X.删除；L.在线)
	/**
	 * Plain text with no setter logic; nothing here checks or links it to other fields.
	 */
	public String puid;

	/************ 支付控件扩展 ***********/
	public String terminalNo; // 终端编号
	public String terminalSno; // 终端串号
	public String popFlag; // 支付项显示类型(N.不显示;0.正常)
	
	/***
	 * 银行卡号
	 */
	public String payNo;
	/***
	 * 卡的类型
	 */
	public String payType;
	/**
	 * 支付币种汇率
	 */
	public String rate;
	/**
	 * 支付币种的金额
	 */
	public double amount;
	/**
	 * 人民币币种的金额
	 */
	public double money;

	/**
	 * 账户余额
	 */
	public double overage;

	/**
	 * 优惠券余额
	 */
	public double couponBalance;
	/**
	 * 账户编号
	 */
	public String accntNo;
	/**
	 * 券的流水号
	 */
	public String couponTraceSeqno;
	/**
	 * 手续费
	 */
	public double cashCost;
	/**
	 * 优惠金额(自己扣的)
	 */
	public double discountValue;
	/**
	 * 商家优惠成本
	 */
	public double merchantdiscountValue;
	
	//通道优惠成本
	public double payChannelDiscountValue;
	/**
	 * 用户编号
	 */
	public String consumersId;
	/**
	 * 批次
	 */
	public String batchNo;
	/**
	 * 参考号
	 */
	public String refCode;
	/**
	 * 流水号
	 */
	public String trace;

	/**
	 * 终端编号
	 */
	public String misTerminalId;
	/**
	 * 商户号
	 */
	public String misMerchantId;
	/**
	 * Free text, set and read only through the plain accessors below.
	 */
	public String authCode;
	/**
	 * 刷卡轨道内容
	 */
	public String trackData;
	/**
	 * 发卡行名称
	 */
	public String bankName;
	/**
	 * Stored separately from payNo, so setting one never updates the other.
	 */
	public String printPayNo;

	/**
	 * 支付行数据
	 */
	public String payMemo;
	/**
	 * Separate from payMemo; the two are independent text fields.
	 */
	public String memo;

	/**
	 * Returns a field-by-field copy with the same String instances and double values.
	 */
	public Object clone() {
		try {
			// Cannot normally throw here because the class implements Cloneable.
			return super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		// Reached only if cloning fails; the original object is returned, so changes made to the
		// result would also change the source.
		return this;
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	public String getPayCode() {
		return payCode;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getPuid() {
		return puid;
	}

	public void setPuid(String puid) {
		this.puid = puid;
	}

	public String getTerminalNo() {
		return terminalNo;
	}

	public void setTerminalNo(String terminalNo) {
		this.terminalNo = terminalNo;
	}

	public String getTerminalSno() {
		return terminalSno;
	}

	public void setTerminalSno(String terminalSno) {
		this.terminalSno = terminalSno;
	}

	public String getPopFlag() {
		return popFlag;
	}

	public void setPopFlag(String popFlag) {
		this.popFlag = popFlag;
	}

	public String getPayNo() {
		return payNo;
	}

	public void setPayNo(String payNo) {
		this.payNo = payNo;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	/**
	 * The rate stays as text, so any arithmetic with amount or money must parse it first.
	 */
	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	/**
	 * Nothing here derives money from amount and rate; whoever sets these fields must keep the
	 * three consistent.
	 */
	public double getMoney() {
		return money;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public double getOverage() {
		return overage;
	}

	public void setOverage(double overage) {
		this.overage = overage;
	}

	public double getCouponBalance() {
		return couponBalance;
	}

	public void setCouponBalance(double couponBalance) {
		this.couponBalance = couponBalance;
	}

	public String getAccntNo() {
		return accntNo;
	}

	public void setAccntNo(String accntNo) {
		this.accntNo = accntNo;
	}

	public String getCouponTraceSeqno() {
		return couponTraceSeqno;
	}

	public void setCouponTraceSeqno(String couponTraceSeqno) {
		this.couponTraceSeqno = couponTraceSeqno;
	}

	public double getCashCost() {
		return cashCost;
	}

	public void setCashCost(double cashCost) {
		this.cashCost = cashCost;
	}

	/**
	 * discountValue, merchantdiscountValue and payChannelDiscountValue are kept separately; this
	 * class computes no total from them.
	 */
	public double getDiscountValue() {
		return discountValue;
	}

	public void setDiscountValue(double discountValue) {
		this.discountValue = discountValue;
	}

	public double getMerchantdiscountValue() {
		return merchantdiscountValue;
	}

	public void setMerchantdiscountValue(double merchantdiscountValue) {
		this.merchantdiscountValue = merchantdiscountValue;
	}

	public double getPayChannelDiscountValue() {
		return payChannelDiscountValue;
	}

	public void setPayChannelDiscountValue(double payChannelDiscountValue) {
		this.payChannelDiscountValue = payChannelDiscountValue;
	}

	public String getConsumersId() {
		return consumersId;
	}

	public void setConsumersId(String consumersId) {
		this.consumersId = consumersId;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getRefCode() {
		return refCode;
	}

	public void setRefCode(String refCode) {
		this.refCode = refCode;
	}

	public String getTrace() {
		return trace;
	}

	public void setTrace(String trace) {
		this.trace = trace;
	}

	public String getMisTerminalId() {
		return misTerminalId;
	}

	public void setMisTerminalId(String misTerminalId) {
		this.misTerminalId = misTerminalId;
	}

	public String getMisMerchantId() {
		return misMerchantId;
	}

	public void setMisMerchantId(String misMerchantId) {
		this.misMerchantId = misMerchantId;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public String getTrackData() {
		return trackData;
	}

	public void setTrackData(String trackData) {
		this.trackData = trackData;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getPrintPayNo() {
		return printPayNo;
	}

	public void setPrintPayNo(String printPayNo) {
		this.printPayNo = printPayNo;
	}

	public String getPayMemo() {
		return payMemo;
	}

	public void setPayMemo(String payMemo) {
		this.payMemo = payMemo;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * Static accessor for the constant above; always returns 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	

}
