/*
 * Holds one sale line item as a mutable, serializable record. It keeps codes and names; list,
 * sale, member and wholesale prices; and quantity, stock and piece counts as text. It also keeps a
 * set of separate discount amounts with a stored total, the amount due, stamp and code counts, and
 * per-item lists of category properties and promotion details. Each field is public and also has a
 * plain getter and setter, so both routes share one state, and setters only assign without
 * recomputing related values. clone gives a shallow field copy.
 */
package com.dorritor.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Cloneable is what lets Object.clone inside clone() copy the fields. Serializable
 * requires every non-transient field value to be serializable too, and PopDetail entries in
 * popDetails meet that because PopDetail implements Serializable.
 */
public class SaleGoodsDef implements Cloneable,Serializable {/// 商品资料
    /**
     * Fixed at 1, so stored items still read back after fields are added or removed, with new
     * fields at their defaults. Changing a field's type, such as qty from String to a number,
     * makes older streams fail to read.
     */
    private static final long serialVersionUID = 1L;


	public String flowNo;//鋪貨條碼
	public String guid; //GUID
	/**
	 * Unlike flowNo, this is an int, and it starts at 0 on a new item until it is set.
	 */
	public int flowId;
	public String goodsCode; //商品編號
	public String barNo; //品號條碼
	public String assistantId; //銷售員
	public String goodsNo;//POS商品編號
	public String goodsName;//名称
	public String goodsDisplayName;//,原始品名
	public String goodsType;//商品類型
	public String flag; // 標記
	public String orgCode;// 商品機構代碼
	public String saleSpec;//規格
	public String saleUnit;//零售單位
	public String venderCode;//供應商編號
	public double listPrice; //吊牌價
	public double salePrice;// 零售價
	/**
	 * Quantity, stock and piece count are kept as text, so any arithmetic on them needs a parse
	 * first. Nothing here checks that they hold numbers.
	 */
	public String qty;// 數量
	public String stock;//庫存
	public String partsNum;//件數
	public double saleValue;// 銷售金额
	public double couponValue;//券金額
	public double popDiscountValue;// PRO折扣金额
	public double adjustDiscountValue;//調整折扣金额
	public double customDiscountValue;//自定義折扣
	public double payDiscountValue;// 支付折扣
	public double mealDiscountValue;//套餐折扣
	/**
	 * This total is only stored, never summed here. Setting popDiscountValue, couponValue or any
	 * other discount field leaves it unchanged until a caller sets it again.
	 */
	public double totalDiscountValue;//所有折扣合计
	/**
	 * This is likewise not derived from saleValue and the discounts inside this class, so it must
	 * be set along with them when either side changes.
	 */
	public double saleAmount;// 應收
	public double discountAmount;//折扣金额
	public double tempZkDiscount;//DD折扣
	public double tempZrDiscount;//DB折扣
	public double tempZzkDiscount;
	public double tempZzrDiscount;
	public double barcodeDiscount;
	public double tempZkl;//临时折扣率
	/**
	 * The explicit 0 matches Java's default for int. Every other number field also starts at 0 and
	 * every String at null.
	 */
	public int weight = 0;// (0:不加权 1:加权)
	public double memberPrice;// 會員價
	public double wholeSalePrice;//批發價
	public double pcs;//個数
	public String engName;//英文名
	public String enSname;//英文短码
	public String brand;//品牌
	public String brandName;//品牌名
	public String category;//公司/主題
	public String artCode;//编码
	public double overageValue;//超額金额
	public String escaleFlag;//是否打磅
	public String klm;//中國大陸報關使用
	public String pDTime;//KLM 生產時間
	public double eWCCodeNum;// 二維碼数量
	public double eWCCodeAmount;//二維碼金额
	public String sGoodsSno;//電子券Sno
	public String sGoodsCode;//電子券goods_code
	/**
	 * This starts at 0 on a new item, and the setter enforces no lower or upper bound.
	 */
	public int allowReturnCopies; //允許退幾次
	public int eatWay;//用餐方式
	public String stallCode;//攤機代碼
	public String backPrintNo;//反印號
	public double electronicStamp;//电子票
	public double physicalStamp;// 实体票
	public int processFlag;// 处理方式
	/**
	 * The setter accepts any int, not only the two values listed beside the field.
	 */
	public int license;// 授权(0未授权 1 已授權)
	/**
	 * One list per item, written with the item when it is serialized.
	 */
	public List<CategoryProperty> categoryPropertys = new ArrayList<CategoryProperty>();
	/**
	 * This item's promotion details, one list per item like categoryPropertys.
	 */
	public List<PopDetail> popDetails = new ArrayList<PopDetail>();
    /**
     * Java serialization matches fields by name, not by declaration order, so moving these three
     * below the lists does not affect stored data.
     */
    public String goodsDesc;//影片分類
    public String imageUrl;//影片圖片URL
    public String memo;//備用
	/**
	 * Shallow copy. Primitive fields are duplicated, but Strings and any other references are
	 * shared with the original, the two lists among them.
	 */
	@Override
    public Object clone() {
        // Because the class implements Cloneable, Object.clone does not throw here, and the catch
        // only satisfies the checked exception. Its fallback hands back the same object, not a
        // copy.
        try{
            // Returns an object of the runtime class with every field copied as is, and callers
            // cast the Object result back. An entry added to the copy's popDetails also appears in
            // the original's list.
            return super.clone();
        }catch(CloneNotSupportedException e) {
            e.printStackTrace();
            return this;
        }
    }
	/**
	 * The getters and setters below only read or assign the matching public field, with no null
	 * checks, copying or recalculation. A value written straight to a field is therefore seen
	 * through its getter, and the reverse.
	 */
	public String getFlowNo() {
		return flowNo;
	}
	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}
	public String getGuid() {
		return guid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public int getFlowId() {
		return flowId;
	}
	public void setFlowId(int flowId) {
		this.flowId = flowId;
	}
	public String getGoodsCode() {
		return goodsCode;
	}
	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}
	public String getBarNo() {
		return barNo;
	}
	public void setBarNo(String barNo) {
		this.barNo = barNo;
	}
	public String getAssistantId() {
		return assistantId;
	}
	public void setAssistantId(String assistantId) {
		this.assistantId = assistantId;
	}
	public String getGoodsNo() {
		return goodsNo;
	}
	public void setGoodsNo(String goodsNo) {
		this.goodsNo = goodsNo;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	public String getGoodsDisplayName() {
		return goodsDisplayName;
	}
	public void setGoodsDisplayName(String goodsDisplayName) {
		this.goodsDisplayName = goodsDisplayName;
	}
	public String getGoodsType() {
		return goodsType;
	}
	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public String getOrgCode() {
		return orgCode;
	}
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}
	public String getSaleSpec() {
		return saleSpec;
	}
	public void setSaleSpec(String saleSpec) {
		this.saleSpec = saleSpec;
	}
	public String getSaleUnit() {
		return saleUnit;
	}
	public void setSaleUnit(String saleUnit) {
		this.saleUnit = saleUnit;
	}
	public String getVenderCode() {
		return venderCode;
	}
	public void setVenderCode(String venderCode) {
		this.venderCode = venderCode;
	}
	public double getListPrice() {
		return listPrice;
	}
	public void setListPrice(double listPrice) {
		this.listPrice = listPrice;
	}
	public double getSalePrice() {
		return salePrice;
	}
	public void setSalePrice(double salePrice) {
		this.salePrice = salePrice;
	}
	/**
	 * Returns the raw text, so a null qty comes back as null.
	 */
	public String getQty() {
		return qty;
	}
	public void setQty(String qty) {
		this.qty = qty;
	}
	public String getStock() {
		return stock;
	}
	public void setStock(String stock) {
		this.stock = stock;
	}
	public String getPartsNum() {
		return partsNum;
	}
	public void setPartsNum(String partsNum) {
		this.partsNum = partsNum;
	}
	public double getSaleValue() {
		return saleValue;
	}
	public void setSaleValue(double saleValue) {
		this.saleValue = saleValue;
	}
	public double getCouponValue() {
		return couponValue;
	}
	public void setCouponValue(double couponValue) {
		this.couponValue = couponValue;
	}
	public double getPopDiscountValue() {
		return popDiscountValue;
	}
	public void setPopDiscountValue(double popDiscountValue) {
		this.popDiscountValue = popDiscountValue;
	}
	public double getAdjustDiscountValue() {
		return adjustDiscountValue;
	}
	public void setAdjustDiscountValue(double adjustDiscountValue) {
		this.adjustDiscountValue = adjustDiscountValue;
	}
	public double getCustomDiscountValue() {
		return customDiscountValue;
	}
	public void setCustomDiscountValue(double customDiscountValue) {
		this.customDiscountValue = customDiscountValue;
	}
	public double getPayDiscountValue() {
		return payDiscountValue;
	}
	public void setPayDiscountValue(double payDiscountValue) {
		this.payDiscountValue = payDiscountValue;
	}
	public double getMealDiscountValue() {
		return mealDiscountValue;
	}
	public void setMealDiscountValue(double mealDiscountValue) {
		this.mealDiscountValue = mealDiscountValue;
	}
	public double getTotalDiscountValue() {
		return totalDiscountValue;
	}
	public void setTotalDiscountValue(double totalDiscountValue) {
		this.totalDiscountValue = totalDiscountValue;
	}
	public double getSaleAmount() {
		return saleAmount;
	}
	public void setSaleAmount(double saleAmount) {
		this.saleAmount = saleAmount;
	}
	public double getDiscountAmount() {
		return discountAmount;
	}
	public void setDiscountAmount(double discountAmount) {
		this.discountAmount = discountAmount;
	}
	public double getTempZkDiscount() {
		return tempZkDiscount;
	}
	public void setTempZkDiscount(double tempZkDiscount) {
		this.tempZkDiscount = tempZkDiscount;
	}
	public double getTempZrDiscount() {
		return tempZrDiscount;
	}
	public void setTempZrDiscount(double tempZrDiscount) {
		this.tempZrDiscount = tempZrDiscount;
	}
	public double getTempZzkDiscount() {
		return tempZzkDiscount;
	}
	public void setTempZzkDiscount(double tempZzkDiscount) {
		this.tempZzkDiscount = tempZzkDiscount;
	}
	public double getTempZzrDiscount() {
		return tempZzrDiscount;
	}
	public void setTempZzrDiscount(double tempZzrDiscount) {
		this.tempZzrDiscount = tempZzrDiscount;
	}
	public double getBarcodeDiscount() {
		return barcodeDiscount;
	}
	public void setBarcodeDiscount(double barcodeDiscount) {
		this.barcodeDiscount = barcodeDiscount;
	}
	public double getTempZkl() {
		return tempZkl;
	}
	public void setTempZkl(double tempZkl) {
		this.tempZkl = tempZkl;
	}
	public int getWeight() {
		return weight;
	}
	public void setWeight(int weight) {
		this.weight = weight;
	}
	public double getMemberPrice() {
		return memberPrice;
	}
	public void setMemberPrice(double memberPrice) {
		this.memberPrice = memberPrice;
	}
	public double getWholeSalePrice() {
		return wholeSalePrice;
	}
	public void setWholeSalePrice(double wholeSalePrice) {
		this.wholeSalePrice = wholeSalePrice;
	}
	public double getPcs() {
		return pcs;
	}
	public void setPcs(double pcs) {
		this.pcs = pcs;
	}
	public String getEngName() {
		return engName;
	}
	public void setEngName(String engName) {
		this.engName = engName;
	}
	public String getEnSname() {
		return enSname;
	}
	public void setEnSname(String enSname) {
		this.enSname = enSname;
	}
	public String getBrand() {
		return brand;
	}
	public void setBrand(String brand) {
		this.brand = brand;
	}
	public String getBrandName() {
		return brandName;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public String getArtCode() {
		return artCode;
	}
	public void setArtCode(String artCode) {
		this.artCode = artCode;
	}
	public double getOverageValue() {
		return overageValue;
	}
	public void setOverageValue(double overageValue) {
		this.overageValue = overageValue;
	}
	public String getEscaleFlag() {
		return escaleFlag;
	}
	public void setEscaleFlag(String escaleFlag) {
		this.escaleFlag = escaleFlag;
	}
	public String getKlm() {
		return klm;
	}
	public void setKlm(String klm) {
		this.klm = klm;
	}
	/**
	 * The lower-case letter after get keeps the JavaBeans property name as pDTime, equal to the
	 * field. The same holds for the eWCCode and sGoods accessors below, so introspection reports
	 * the field names.
	 */
	public String getpDTime() {
		return pDTime;
	}
	public void setpDTime(String pDTime) {
		this.pDTime = pDTime;
	}
	public double geteWCCodeNum() {
		return eWCCodeNum;
	}
	public void seteWCCodeNum(double eWCCodeNum) {
		this.eWCCodeNum = eWCCodeNum;
	}
	public double geteWCCodeAmount() {
		return eWCCodeAmount;
	}
	public void seteWCCodeAmount(double eWCCodeAmount) {
		this.eWCCodeAmount = eWCCodeAmount;
	}
	public String getsGoodsSno() {
		return sGoodsSno;
	}
	public void setsGoodsSno(String sGoodsSno) {
		this.sGoodsSno = sGoodsSno;
	}
	public String getsGoodsCode() {
		return sGoodsCode;
	}
	public void setsGoodsCode(String sGoodsCode) {
		this.sGoodsCode = sGoodsCode;
	}
	public int getAllowReturnCopies() {
		return allowReturnCopies;
	}
	public void setAllowReturnCopies(int allowReturnCopies) {
		this.allowReturnCopies = allowReturnCopies;
	}
	public int getEatWay() {
		return eatWay;
	}
	public void setEatWay(int eatWay) {
		this.eatWay = eatWay;
	}
	public String getStallCode() {
		return stallCode;
	}
	public void setStallCode(String stallCode) {
		this.stallCode = stallCode;
	}
	public String getBackPrintNo() {
		return backPrintNo;
	}
	public void setBackPrintNo(String backPrintNo) {
		this.backPrintNo = backPrintNo;
	}
	/**
	 * Electronic and physical stamps are separate doubles, and no combined count is kept here.
	 */
	public double getElectronicStamp() {
		return electronicStamp;
	}
	public void setElectronicStamp(double electronicStamp) {
		this.electronicStamp = electronicStamp;
	}
	public double getPhysicalStamp() {
		return physicalStamp;
	}
	public void setPhysicalStamp(double physicalStamp) {
		this.physicalStamp = physicalStamp;
	}
	public int getProcessFlag() {
		return processFlag;
	}
	public void setProcessFlag(int processFlag) {
		this.processFlag = processFlag;
	}
	public int getLicense() {
		return license;
	}
	public void setLicense(int license) {
		this.license = license;
	}
	public String getGoodsDesc() {
		return goodsDesc;
	}
	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	/**
	 * This is a static accessor for the constant. Java serialization reads the serialVersionUID
	 * field itself, not this method.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
