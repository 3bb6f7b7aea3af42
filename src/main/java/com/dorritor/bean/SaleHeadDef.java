/*
 * Holds the header record of one sale as a mutable bean: shop, terminal and flow identifiers,
 * payment and discount totals, member and staff card data, delivery details and, for returns, the
 * matching fields of the earlier sale. Every field is public and also has a plain getter and
 * setter. Reads and writes go either way to the same storage with no checks. The constructor gives
 * the promotion and coupon lists empty ArrayLists, and clone makes a shallow copy in which those
 * two lists stay shared with the source object.
 */
package com.dorritor.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 销售头档
 */
public class SaleHeadDef implements Cloneable, Serializable {

	/**
	 * Returns a field-by-field copy made by Object.clone. Primitive values and String references
	 * are copied, but popInfo and couponInfo in the copy point at the very same list objects as
	 * the source. Adding or removing an entry through one header is therefore seen through the
	 * other, so a caller that needs independent lists must assign new ones after cloning. The
	 * result is typed Object and has to be cast back to SaleHeadDef.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			// In this branch the trace goes to standard error and the method falls through to hand
			// back the receiver itself, not a new instance.
			e.printStackTrace();
			o = this;
		}
		return o;
	}

	/**
	 * Promotion entries of the sale. The null here is overwritten by an empty ArrayList in the
	 * constructor, so a new object never holds null unless a setter or direct assignment later
	 * stores it.
	 */
	public List<Pop_Info> popInfo = null;
	/**
	 * Coupon entries of the sale; like popInfo, it starts as an empty ArrayList once the
	 * constructor has run, and it is shared rather than copied by clone.
	 */
	public List<CouponDef> couponInfo = null;

	/**
	 * Fixed serialization stream version; Java does not recompute it when fields change, so
	 * compatibility of stored objects with an edited class follows the standard serialization
	 * rules. Serializing a header with non-empty lists also requires Pop_Info and CouponDef
	 * objects to be Serializable, or writing fails with NotSerializableException.
	 */
	private static final long serialVersionUID = 1L;

	public String flowNo; // 流水号
	public String ypopBillNo;
	public String seqNo; // 上次交易流水号
	public String terminalNo; // 中断号
	public String erpCode;
	public String shopCode; // 店铺编号
	public String shopName; // 店铺名称
	public String shopId; // 店铺id
	public String saleDate; // 营业日期，格式为YYYYMMDD
	public String terminalOperator; // 收银员
	public String terminalSno; // POS机编号
	public String orderType; // 对应 ORDER_TYPE 字段，见表订单类型
	/**
	 * Plain int with no range check; it reads 0 until set.
	 */
	public int orderState; // 订单状态
	public String idSheetNo; // 新零售订单编号
	public String entId;
	public String language; // 语言
	public String channel; // 渠道
	public String payDate; // 支付时间
	public String payState;
	public String stallCode;
	/**
	 * Money amounts are doubles with no rounding or sign checks and default to 0.0. Binary
	 * fractions can drift when callers add them, e.g. 0.1 + 0.2 yields 0.30000000000000004, so
	 * totals built from these fields may need rounding before being compared or printed.
	 */
	public double oughtPay;
	public double existPay; // 支付金额
	public double changeValue; // 找零金额
	public double roundUpOverageValue; // 抹零金额
	public double overageValue;
	public double payOverageValue;
	public double saleValue;
	public double remainValue;
	/**
	 * Defaults to 0 and is independent of the promotion and coupon list sizes; nothing here keeps
	 * it in step with any line items.
	 */
	public int qty; // 销售商品数量
	public String refundAuthzCardNo; // 退款人刷卡的卡号
	public String terminalOperatorAuthzCardNo; // 营业员刷卡的卡号
	public String memberAuthzCardNo; // 会员刷卡的卡号
	public String totalDiscAuthzCardNo; // 整单/促销折刷卡卡号
	public String totalDiscAuthzCartType; // 整单/促销折刷卡卡类型
	/**
	 * Stored as given; nothing here ties it to totalDiscountValue or to the individual discount
	 * amounts below.
	 */
	public double totalDiscAuthzCardShare; // 整单/促销刷卡的分摊金额
	/**
	 * Total discount of the sale, written separately from the member, preferential, temporary,
	 * meal and coupon amounts that follow; this class never sums them, so any relation between
	 * them is kept by the callers.
	 */
	public double totalDiscountValue;
	public double memberDiscAmount;
	public double preferentialDiscAmount;// 优惠折
	public double temporaryDiscAmount;// 临时折
	public double mealDiscAmout;// 套餐折
	public double couponDiscAmount;// 优惠券
	public double tempZzk;
	public double tempZzr;
	public String pointCardNo; // 积分卡号
	public double thisTimePoint;
	public double totalPoint;

	/**
	 * Int with no defined range in this class; it reads 0 until a caller sets it.
	 */
	public int logisticsMode;

	/**
	 * 1,递交EIS数据，dc_data字段不为空 2,递交EIS数据，dc_data字段为空 3,不递交EIS数据，dc_data字段不为空
	 * 4,不递交EIS数据，dc_data字段为空
	 **/
	public String dcData;

	public String receiverName; // 收件人姓名
	public String deliveryTime;// 送货时间
	public String outLocation;// 出货仓
	public String receiverMobile;// 手机号码
	public String receiverPhone; // 固定电话'receiver_phone'

	public String receiverStandbyPhone; //备用联系号码
	public String reserveLocation;// 预留字段，默认值“*”'reserve_location'
	public String expressNumber;// 快递单号

	public String receiverDistrict;//区县
	public String receiverStreet;//街道
	public String receiverAddress;//收货地址

	public String invoiceTitle;//发票抬头
	public String deliveryStartTime;//预计送货开始时间
	public String deliveryEndTime;//预计送货结束时间

	/**
	 * Boolean flag that defaults to false; its accessor follows the bean convention and is named
	 * isStaffSale.
	 */
	public boolean staffSale;//内购订单

	public String staffNo;//内购编号

	public String staffCardNo;//员工购买
	public String staffType;//员工类型
	public String staffCreditCardNo;//员工交易流水号


	/**
	 * Defaults to false until set.
	 */
	public boolean coldStorage;//待确认字段

	/**
	 * Reads 0 on a new object, which is neither of the two listed values, until a caller sets it.
	 */
	public int eatWay;//1，堂吃；2，外带

	/* 以下域用于记录实际派发积分 */
	public double pointNum;

	/**
	 * Int with no checked range; 0 until set.
	 */
	public int printMode; // 打印模式
	public String saveStatus; // 流水挂单标识

	public String reason; // 退单原因
	public String reasonId;

	/**
	 * 原始流水信息（记录于退货、挂退数据）
	 */
	public String originShopCode; // 店铺编号
	/**
	 * The origin fields are stored apart from the current sale's fields of the same meaning;
	 * nothing in this class copies one set into the other, so a caller building a return must fill
	 * them itself.
	 */
	public String originTerminalSno; // POS机编号
	public String originTerminalNo; // 中断号
	public String originTerminalOperator; // 收银员
	public String originFlowNo; // 流水号
	public String originChannel; // 渠道
	/**
	 * Defaults to 0 on a new object, like orderState.
	 */
	public int originOrderState; // 订单状态
	/**
	 * Int state of the original sale, 0 until set; no constant list for it appears in this class.
	 */
	public int originLogisticsState;
	public String originSeqNo; // 原始单号
	public String originInvoiceTitle;
	public String originReserveLocation;// 预留字段，默认值“*”'reserve_location'

	public String originDeliveryStartTime; // 预计送货开始时间
	/* 以下域用于记录退单时订单信息 */
	public String originIdSheetNo; // 商城订单号

	/** 以下字段用于退货门店 **/
	public String returnShopName; // 退货门店
	/**
	 * Return-shop fields are set independently of shopId and shopCode; a caller may leave them
	 * null when the sale is not a return.
	 */
	public String returnShopId;
	public String returnShopCode;
	/** 赠送外卖扩展项目 **/
	public String outSideGiftsInfo;

	/** 会员积分卡信息 **/
	public String consumersCard;
	/**
	 * Member card fields are all plain Strings, so an expiry or level arrives as text and is not
	 * parsed or validated here.
	 */
	public String consumersType;//会员类型
	public String consumersCardName;//会员名称
	public String consumersCardExp;//会员有效期
	public String consumersLevel;//会员等级
	public String consumersId;
	public String consumersTrags;
	public String consumersCName;
	public String consumersEName;
	/**
	 * Name kept as spelled; its getter and setter carry the same spelling, so renaming the field
	 * means renaming both accessors.
	 */
	public String consumsersStatus;


	/**
	 * Returns the live list held by this header, not a copy, so callers that add or remove entries
	 * change this sale directly.
	 */
	public List<Pop_Info> getPopInfo() {
		return popInfo;
	}

	/**
	 * Stores the reference passed in without copying; passing null makes later getPopInfo calls
	 * return null instead of an empty list.
	 */
	public void setPopInfo(List<Pop_Info> popInfo) {
		this.popInfo = popInfo;
	}

	/**
	 * Returns the shared list itself; after clone this is the same list the original header holds.
	 */
	public List<CouponDef> getCouponInfo() {
		return couponInfo;
	}

	/**
	 * Replaces the list reference as given; null is accepted and not swapped for an empty list.
	 */
	public void setCouponInfo(List<CouponDef> couponInfo) {
		this.couponInfo = couponInfo;
	}


	public String getConsumersType() {
		return consumersType;
	}

	public void setConsumersType(String consumersType) {
		this.consumersType = consumersType;
	}

	public String getDcData() {
		return dcData;
	}

	/**
	 * Stores any text, including null; it is not checked against the four codes documented on the
	 * field.
	 */
	public void setDcData(String mDcData) {
		this.dcData = mDcData;
	}

	public String getFlowNo() {
		return flowNo;
	}

	public void setFlowNo(String mFlowNo) {
		this.flowNo = mFlowNo;
	}

	public double getMemberDiscAmount() {
		return memberDiscAmount;
	}

	public void setMemberDiscAmount(double mMemberDiscAmount) {
		this.memberDiscAmount = mMemberDiscAmount;
	}

	public String getConsumersCardName() {
		return consumersCardName;
	}

	public void setConsumersCardName(String consumersCardName) {
		this.consumersCardName = consumersCardName;
	}
	public String getConsumersLevel() {
		return consumersLevel;
	}

	public void setConsumersLevel(String consumersLevel) {
		this.consumersLevel = consumersLevel;
	}

	public String getConsumersTrags() {
		return consumersTrags;
	}

	public void setConsumersTrags(String consumersTrags) {
		this.consumersTrags = consumersTrags;
	}

	public String getConsumsersStatus() {
		return consumsersStatus;
	}

	public void setConsumsersStatus(String consumsersStatus) {
		this.consumsersStatus = consumsersStatus;
	}

	public String getConsumersCardExp() {
		return consumersCardExp;
	}

	public void setConsumersCardExp(String consumersCardExp) {
		this.consumersCardExp = consumersCardExp;
	}

	public String getConsumersId() {
		return consumersId;
	}

	public void setConsumersId(String consumersId) {
		this.consumersId = consumersId;
	}

	public String getConsumersEName() {
		return consumersEName;
	}

	public void setConsumersEName(String consumersEName) {
		this.consumersEName = consumersEName;
	}

	public String getConsumersCName() {
		return consumersCName;
	}

	public void setConsumersCName(String consumersCName) {
		this.consumersCName = consumersCName;
	}

	public int getLogisticsMode() {
		return logisticsMode;
	}

	public void setLogisticsMode(int logisticsMode) {
		this.logisticsMode = logisticsMode;
	}

	public String getExpressNumber() {
		return expressNumber;
	}

	public void setExpressNumber(String expressNumber) {
		this.expressNumber = expressNumber;
	}

	public String getRefundAuthzCardNo() {
		return refundAuthzCardNo;
	}

	public void setRefundAuthzCardNo(String refundAuthzCardNo) {
		this.refundAuthzCardNo = refundAuthzCardNo;
	}

	public String getTerminalOperatorAuthzCardNo() {
		return terminalOperatorAuthzCardNo;
	}

	public void setTerminalOperatorAuthzCardNo(String terminalOperatorAuthzCardNo) {
		this.terminalOperatorAuthzCardNo = terminalOperatorAuthzCardNo;
	}

	public String getTotalDiscAuthzCardNo() {
		return totalDiscAuthzCardNo;
	}

	public void setTotalDiscAuthzCardNo(String totalDiscAuthzCardNo) {
		this.totalDiscAuthzCardNo = totalDiscAuthzCardNo;
	}

	public String getOutSideGiftsInfo() {
		return outSideGiftsInfo;
	}

	public void setOutSideGiftsInfo(String outSideGiftsInfo) {
		this.outSideGiftsInfo = outSideGiftsInfo;
	}

	public String getPointCardNo() {
		return pointCardNo;
	}

	public void setPointCardNo(String pointCardNo) {
		this.pointCardNo = pointCardNo;
	}

	public double getTotalPoint() {
		return totalPoint;
	}

	public void setTotalPoint(double totalPoint) {
		this.totalPoint = totalPoint;
	}

	public double getThisTimePoint() {
		return thisTimePoint;
	}

	public void setThisTimePoint(double thisTimePoint) {
		this.thisTimePoint = thisTimePoint;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public double getExistPay() {
		return existPay;
	}

	/**
	 * Accepts any double, including negative or NaN values; no relation to oughtPay or changeValue
	 * is enforced.
	 */
	public void setExistPay(double mExistPay) {
		this.existPay = mExistPay;
	}

	public String getTerminalNo() {
		return terminalNo;
	}

	public void setTerminalNo(String mTerminalNo) {
		this.terminalNo = mTerminalNo;
	}

	public String getTerminalOperator() {
		return terminalOperator;
	}

	public void setTerminalOperator(String mTerminalOperator) {
		this.terminalOperator = mTerminalOperator;
	}

	public String getTerminalSno() {
		return terminalSno;
	}

	public void setTerminalSno(String mTerminalSno) {
		this.terminalSno = mTerminalSno;
	}

	public double getOughtPay() {
		return oughtPay;
	}

	public void setOughtPay(double mOughtPay) {
		this.oughtPay = mOughtPay;
	}

	public String getConsumersCard() {
		return consumersCard;
	}

	public void setConsumersCard(String mConsumersCard) {
		this.consumersCard = mConsumersCard;
	}

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String mShopCode) {
		this.shopCode = mShopCode;
	}

	public double getChangeValue() {
		return changeValue;
	}

	public void setChangeValue(double mChangeValue) {
		this.changeValue = mChangeValue;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String mOrderType) {
		this.orderType = mOrderType;
	}

	public String getSaleDate() {
		return saleDate;
	}

	/**
	 * Stores the text as given; the YYYYMMDD format noted on the field is not checked here.
	 */
	public void setSaleDate(String mSaleDate) {
		this.saleDate = mSaleDate;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String mShopName) {
		this.shopName = mShopName;
	}

	public String getYpopBillNo() {
		return ypopBillNo;
	}

	public void setYpopBillNo(String ypopBillNo) {
		this.ypopBillNo = ypopBillNo;
	}

	public String getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
	}

	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String mShopId) {
		this.shopId = mShopId;
	}

	public int getOrderState() {
		return orderState;
	}

	public void setOrderState(int mOrderState) {
		this.orderState = mOrderState;
	}

	public String getIdSheetNo() {
		return idSheetNo;
	}

	public void setIdSheetNo(String mIdSheetNo) {
		this.idSheetNo = mIdSheetNo;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String mChannel) {
		this.channel = mChannel;
	}

	public String getPayDate() {
		return payDate;
	}

	public void setPayDate(String mPayDate) {
		this.payDate = mPayDate;
	}

	public String getPayState() {
		return payState;
	}

	public void setPayState(String mPayState) {
		this.payState = mPayState;
	}

	public String getStallCode() {
		return stallCode;
	}

	public void setStallCode(String mStallCode) {
		this.stallCode = mStallCode;
	}

	public double getRoundUpOverageValue() {
		return roundUpOverageValue;
	}

	/**
	 * Writes roundUpOverageValue as given; no rounding is applied to the value passed in.
	 */
	public void setRoundUpOverageValue(double mRoundUpOverageValue) {
		this.roundUpOverageValue = mRoundUpOverageValue;
	}

	public double getOverageValue() {
		return overageValue;
	}

	public void setOverageValue(double mOverageValue) {
		this.overageValue = mOverageValue;
	}

	public double getPayOverageValue() {
		return payOverageValue;
	}

	public void setPayOverageValue(double mPayOverageValue) {
		this.payOverageValue = mPayOverageValue;
	}

	public double getSaleValue() {
		return saleValue;
	}

	public void setSaleValue(double mSaleValue) {
		this.saleValue = mSaleValue;
	}

	public double getRemainValue() {
		return remainValue;
	}

	public void setRemainValue(double remainValue) {
		this.remainValue = remainValue;
	}

	public String getMemberAuthzCardNo() {
		return memberAuthzCardNo;
	}

	/**
	 * Writes memberAuthzCardNo even though the parameter has a shorter generic name.
	 */
	public void setMemberAuthzCardNo(String mAuthzCardNo) {
		this.memberAuthzCardNo = mAuthzCardNo;
	}

	public String getTotalDiscAuthzCartType() {
		return totalDiscAuthzCartType;
	}

	/**
	 * Writes totalDiscAuthzCartType, the card type paired with totalDiscAuthzCardNo.
	 */
	public void setTotalDiscAuthzCartType(String mAuthzCartType) {
		this.totalDiscAuthzCartType = mAuthzCartType;
	}

	public double getTotalDiscAuthzCardShare() {
		return totalDiscAuthzCardShare;
	}

	/**
	 * Writes totalDiscAuthzCardShare; the value is not compared with any discount total.
	 */
	public void setTotalDiscAuthzCardShare(double mAuthzCardShare) {
		this.totalDiscAuthzCardShare = mAuthzCardShare;
	}

	public double getTotalDiscountValue() {
		return totalDiscountValue;
	}

	public void setTotalDiscountValue(double mTotalDiscountValue) {
		this.totalDiscountValue = mTotalDiscountValue;
	}

	public double getPreferentialDiscAmount() {
		return preferentialDiscAmount;
	}

	/**
	 * Writes preferentialDiscAmount although the parameter is named presentDiscAmount.
	 */
	public void setPreferentialDiscAmount(double presentDiscAmount) {
		this.preferentialDiscAmount = presentDiscAmount;
	}

	public double getTemporaryDiscAmount() {
		return temporaryDiscAmount;
	}

	public void setTemporaryDiscAmount(double mTemporaryDiscAmount) {
		this.temporaryDiscAmount = mTemporaryDiscAmount;
	}

	public double getMealDiscAmout() {
		return mealDiscAmout;
	}

	public void setMealDiscAmout(double mealDiscAmout) {
		this.mealDiscAmout = mealDiscAmout;
	}

	public double getCouponDiscAmount() {
		return couponDiscAmount;
	}

	public void setCouponDiscAmount(double couponDiscAmount) {
		this.couponDiscAmount = couponDiscAmount;
	}

	public double getTempZzk() {
		return tempZzk;
	}

	/**
	 * Parameter name temp_zzk maps to the field tempZzk.
	 */
	public void setTempZzk(double temp_zzk) {
		this.tempZzk = temp_zzk;
	}

	public double getTempZzr() {
		return tempZzr;
	}

	/**
	 * Parameter name temp_zzr maps to the field tempZzr.
	 */
	public void setTempZzr(double temp_zzr) {
		this.tempZzr = temp_zzr;
	}

	public String getReceiverStandbyPhone() {
		return receiverStandbyPhone;
	}
	public void setReceiverStandbyPhone(String receiverStandbyPhone) {
		this.receiverStandbyPhone = receiverStandbyPhone;
	}

	public String getReceiverDistrict() {
		return receiverDistrict;
	}

	public void setReceiverDistrict(String receiverDistrict) {
		this.receiverDistrict = receiverDistrict;
	}

	public String getReceiverStreet() {
		return receiverStreet;
	}

	public void setReceiverStreet(String receiverStreet) {
		this.receiverStreet = receiverStreet;
	}

	public String getReceiverAddress() {
		return receiverAddress;
	}

	public void setReceiverAddress(String receiverAddress) {
		this.receiverAddress = receiverAddress;
	}

	public String getInvoiceTitle() {
		return invoiceTitle;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}

	public String getDeliveryStartTime() {
		return deliveryStartTime;
	}

	public void setDeliveryStartTime(String deliveryStartTime) {
		this.deliveryStartTime = deliveryStartTime;
	}

	public String getDeliveryEndTime() {
		return deliveryEndTime;
	}

	public void setDeliveryEndTime(String deliveryEndTime) {
		this.deliveryEndTime = deliveryEndTime;
	}

	/**
	 * Boolean getter follows the is-prefix convention, so bean tools see a property named
	 * staffSale.
	 */
	public boolean isStaffSale() {
		return staffSale;
	}

	public void setStaffSale(boolean staffSale) {
		this.staffSale = staffSale;
	}

	public String getStaffCreditCardNo() {
		return staffCreditCardNo;
	}

	public void setStaffCreditCardNo(String staffCreditCardNo) {
		this.staffCreditCardNo = staffCreditCardNo;
	}

	/**
	 * Returns false on a new object until setColdStorage is called.
	 */
	public boolean isColdStorage() {
		return coldStorage;
	}

	public void setColdStorage(boolean mColdStorage) {
		this.coldStorage = mColdStorage;
	}

	public int getEatWay() {
		return eatWay;
	}

	/**
	 * Accepts any int; no check limits it to the two listed values.
	 */
	public void setEatWay(int mEatWay) {
		this.eatWay = mEatWay;
	}

	public double getPointNum() {
		return pointNum;
	}

	public void setPointNum(double mPointNum) {
		this.pointNum = mPointNum;
	}

	public int getPrintMode() {
		return printMode;
	}

	public void setPrintMode(int mPrintMode) {
		this.printMode = mPrintMode;
	}

	public int getQty() {
		return qty;
	}

	/**
	 * Stores the count as given; negative values are not rejected.
	 */
	public void setQty(int mQty) {
		this.qty = mQty;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String mReceiverName) {
		this.receiverName = mReceiverName;
	}

	public String getDeliveryTime() {
		return deliveryTime;
	}

	/**
	 * Writes deliveryTime; the parameter is named mDelivery, and deliveryStartTime and
	 * deliveryEndTime are kept apart from it.
	 */
	public void setDeliveryTime(String mDelivery) {
		this.deliveryTime = mDelivery;
	}

	public String getOutLocation() {
		return outLocation;
	}

	public void setOutLocation(String mOutLocation) {
		this.outLocation = mOutLocation;
	}

	public String getReceiverMobile() {
		return receiverMobile;
	}

	public void setReceiverMobile(String mReceiverMobile) {
		this.receiverMobile = mReceiverMobile;
	}

	public String getReserveLocation() {
		return reserveLocation;
	}

	public void setReserveLocation(String mReserveLocation) {
		this.reserveLocation = mReserveLocation;
	}

	public String getReceiverPhone() {
		return receiverPhone;
	}

	public void setReceiverPhone(String mReceiverPhone) {
		this.receiverPhone = mReceiverPhone;
	}

	public String getStaffNo() {
		return staffNo;
	}

	public void setStaffNo(String mStaffNo) {
		this.staffNo = mStaffNo;
	}

	public String getStaffCardNo() {
		return staffCardNo;
	}

	public void setStaffCardNo(String mStaffCardNo) {
		this.staffCardNo = mStaffCardNo;
	}

	public String getStaffType() {
		return staffType;
	}

	public void setStaffType(String mStaffType) {
		this.staffType = mStaffType;
	}

	public String getEntId() {
		return entId;
	}

	public void setEntId(String mEntId) {
		this.entId = mEntId;
	}

	public String getReasonId() {
		return reasonId;
	}

	public void setReasonId(String mReasonId) {
		this.reasonId = mReasonId;
	}

	public String getSaveStatus() {
		return saveStatus;
	}

	public void setSaveStatus(String mSaveStatus) {
		this.saveStatus = mSaveStatus;
	}

	public String getOriginShopCode() {
		return originShopCode;
	}

	public void setOriginShopCode(String originShopCode) {
		this.originShopCode = originShopCode;
	}

	public String getOriginTerminalSno() {
		return originTerminalSno;
	}

	public void setOriginTerminalSno(String originTerminalSno) {
		this.originTerminalSno = originTerminalSno;
	}

	public String getOriginTerminalNo() {
		return originTerminalNo;
	}

	public void setOriginTerminalNo(String originTerminalNo) {
		this.originTerminalNo = originTerminalNo;
	}

	public String getOriginTerminalOperator() {
		return originTerminalOperator;
	}

	public void setOriginTerminalOperator(String originTerminalOperator) {
		this.originTerminalOperator = originTerminalOperator;
	}

	public String getOriginFlowNo() {
		return originFlowNo;
	}

	public void setOriginFlowNo(String originFlowNo) {
		this.originFlowNo = originFlowNo;
	}

	public String getOriginChannel() {
		return originChannel;
	}

	public void setOriginChannel(String originChannel) {
		this.originChannel = originChannel;
	}

	public int getOriginOrderState() {
		return originOrderState;
	}

	public void setOriginOrderState(int originOrderState) {
		this.originOrderState = originOrderState;
	}

	public int getOriginLogisticsState() {
		return originLogisticsState;
	}

	public void setOriginLogisticsState(int originLogisticsState) {
		this.originLogisticsState = originLogisticsState;
	}

	public String getOriginSeqNo() {
		return originSeqNo;
	}

	/**
	 * Writes originSeqNo, kept separate from seqNo of the current sale.
	 */
	public void setOriginSeqNo(String mOriginSeqNo) {
		this.originSeqNo = mOriginSeqNo;
	}

	public String getOriginInvoiceTitle() {
		return originInvoiceTitle;
	}

	public void setOriginInvoiceTitle(String mOriginInvoiceTitle) {
		this.originInvoiceTitle = mOriginInvoiceTitle;
	}

	public String getOriginReserveLocation() {
		return originReserveLocation;
	}

	public void setOriginReserveLocation(String mOriginReserveLocation) {
		this.originReserveLocation = mOriginReserveLocation;
	}

	public String getOriginDeliveryStartTime() {
		return originDeliveryStartTime;
	}

	public void setOriginDeliveryStartTime(String mOriginDeliveryStartTime) {
		this.originDeliveryStartTime = mOriginDeliveryStartTime;
	}

	public String getOriginIdSheetNo() {
		return originIdSheetNo;
	}

	public void setOriginIdSheetNo(String originIdSheetNo) {
		this.originIdSheetNo = originIdSheetNo;
	}

	public String getReturnShopName() {
		return returnShopName;
	}

	public void setReturnShopName(String returnShopName) {
		this.returnShopName = returnShopName;
	}

	public String getReturnShopId() {
		return returnShopId;
	}

	public void setReturnShopId(String returnShopId) {
		this.returnShopId = returnShopId;
	}

	public String getReturnShopCode() {
		return returnShopCode;
	}

	public void setReturnShopCode(String returnShopCode) {
		this.returnShopCode = returnShopCode;
	}

	/**
	 * Gives both collections empty ArrayLists so code that iterates or adds to them right after
	 * construction does not hit a NullPointerException; all other fields keep Java defaults of
	 * null, 0, 0.0 or false.
	 */
	public SaleHeadDef() {
		this.popInfo = new ArrayList<Pop_Info>();
		this.couponInfo = new ArrayList<CouponDef>();
	}

}
