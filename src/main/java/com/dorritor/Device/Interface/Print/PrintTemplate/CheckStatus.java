/*
 * Prints a check-status slip laid out by a template read from checkstatus.ini. Callers first set
 * the sale head, goods list and payment list, then printBill runs the page setup, header, one
 * Detail block per goods row, total, one Pay block per payment row, bottom and paper cut, in that
 * order. For each template item, getItemDataString builds the text. It can hide an item unless the
 * head's orderType matches a "&type|type&" prefix. The real-time methods print single goods rows
 * as they arrive by briefly inserting the row into salegoods. One shared instance from getDefault
 * holds the sale objects between calls.
 */
package com.dorritor.Device.Interface.Print.PrintTemplate;

import com.dorritor.Device.Interface.Print.Printer;
import com.dorritor.bean.SaleGoodsDef;
import com.dorritor.bean.SaleHeadDef;
import com.dorritor.common.Convert;
import com.dorritor.global.GlobalVar;

import java.util.List;

public class CheckStatus extends PrintTemplate {
	/**
	 * Shared instance, set up on the first getDefault call. Because it is protected static, a
	 * subclass can also assign it.
	 */
	protected static CheckStatus checkStatus = null;

	/**
	 * Template item codes are strings parsed with Integer.parseInt and matched against these
	 * constants. In this class's own switch, only SBM_text is handled directly.
	 */
	protected static final int SBM_text = 0;// 文本
	protected static final int SBM_mktname = 1;
	protected static final int SBM_syjh = 2;
	protected static final int SBM_gh = 3; // 工号
	protected static final int SBM_name = 4;
	protected static final int SBM_fphm = 5; // 销售小票号
	protected static final int SBM_rq = 6;
	protected static final int SBM_sj = 7;
	protected static final int SBM_index = 8;
	protected static final int SBM_code = 9;
	protected static final int SBM_goodname = 10;
	protected static final int SBM_sl = 11;
	protected static final int SBM_jg = 12;
	protected static final int SBM_sjje = 13;
	protected static final int SBM_dphjzk = 14;
	protected static final int SBM_hjzsl = 15;
	protected static final int SBM_hjzke = 16;
	protected static final int SBM_ysje = 17;
	protected static final int SBM_sjfk = 18; // 实际支付
	protected static final int SBM_zl = 19;
	protected static final int SBM_hykh = 20;
	protected static final int SBM_sqkh = 21; // 授权卡号
	protected static final int SBM_payname = 22;
	protected static final int SBM_ybje = 23;
	protected static final int SBM_payno = 24;
	protected static final int SBM_djlb = 25; // 销售单据类型
	protected static final int SBM_sysy = 26;
	protected static final int SBM_printnum = 27;
	protected static final int SBM_inputbarcode = 28;
	protected static final int SBM_unit = 29;
	protected static final int SBM_cjje = 30;
	protected static final int SBM_cjdj = 31;
	protected static final int SBM_jfkh = 32;
	protected static final int SBM_bcjf = 33;
	protected static final int SBM_yyyh = 34;
	protected static final int SBM_ysjedx = 35;
	protected static final int SBM_mktcode = 36;
	protected static final int SBM_hyzke = 37;
	protected static final int SBM_sqzkhj = 38;
	protected static final int SBM_printrq = 39;
	protected static final int SBM_ljjf = 40;
	protected static final int SBM_gz = 41;
	protected static final int SBM_ye = 42;
	protected static final int SBM_printinfo1 = 43;
	protected static final int SBM_printinfo2 = 44;
	/**
	 * 授权卡号折扣百分比
	 */
	protected static final int SBM_spzkbfb = 45;
	// 当前积分账户余额
	protected static final int SBM_Aqje = 46;
	// 上期积分账户余额
	protected static final int SBM_Bqje = 47;
	// 会员积分计算方法描述
	protected static final int SBM_Jfmemo = 48;
	// 合计消费金额
	protected static final int SBM_hjzje = 49;
	// 打印时间
	protected static final int SBM_printsj = 50;
	// 商品名称(换行打印）
	protected static final int SBM_goodnamebreak = 51;
	// 实际分配金额
	protected static final int SBM_fpje = 52;
	// 尾款金额
	protected static final int SBM_payfkje = 53;
	// 支付方式code
	protected static final int SBM_paycode = 54;
	// 交易类型
	protected static final int SBM_changebillname = 55;
	// 客户付款金额
	protected static final int SBM_sjfkfpje = 56;
	// 客户付款金额大写
	protected static final int SBM_sjfkfpjedx = 57;
	// 销售小票号码
	protected static final int SBM_salefphm = 58;
	// 应付金额
	protected static final int SBM_yfje = 59;
	// 备注
	protected static final int SBM_Memo = 60;
	// 条型码
	protected static final int SBM_barcode = 61;

	// 发票金额大写
	protected static final int SBM_fpjedx = 500;
	// 发票金额小写
	protected static final int SBM_fpjexx = 501;
	// 外资分店代号
	protected static final int SBM_wzfddh = 502;

	// 专用代码区间400～499
	protected static final int SBM_cwmz = 400;
	// 减价优惠
	protected static final int SBM_jjyh = 401;
	// 满减优惠
	protected static final int SBM_mjyh = 402;
	// 满赠优惠
	protected static final int SBM_mzyh = 403;
	// 组合满优惠
	protected static final int SBM_zhmyh = 404;
	// 一级耗材优惠
	protected static final int SBM_yjhxyh = 405;
	// 满赠恩优惠
	protected static final int SBM_mzenyh = 406;
	// 减价供优惠
	protected static final int SBM_jjgyh = 407;
	// 折扣购优惠
	protected static final int SBM_zkhgyh = 408;
	// 赠品优惠
	protected static final int SBM_yhyh = 409;
	// 二级配货要优惠
	protected static final int SBM_erphyyh = 410;
	// 手工赠品优惠
	protected static final int SBM_zfzk = 411;
	// 商品价格
	protected static final int SBM_spjg = 412;
	// 外码
	protected static final int SBM_wmbz = 413;
	// 小票前缀
	protected static final int SBM_qch = 414;
	// 员工编号
	protected static final int SBM_ygbh = 415;
	// 商品说明
	protected static final int SBM_spsm = 416;
	// 含税金额
	protected static final int SBM_rjje = 417;
	// 折后金额
	protected static final int SBM_ztjsje = 418;

	/**
	 * These three codes have no description and follow the 400-range block.
	 */
	protected static final int SBM_bdtzzje = 419;
	protected static final int SBM_bdtkh = 420;
	protected static final int SBM_sycczrq = 421;
	/**
	 * 申领以释成本条形码
	 */
	protected static final int SBM_bdtjh = 422;
	/**
	 * 申领以释成本条形码流水号
	 */
	protected static final int SBM_zlbdt = 423;
	/**
	 * 新机券金额
	 */
	protected static final int SBM_jxjje = 424;
	/**
	 * 分期付款
	 */
	protected static final int SBM_fqfk = 425;
	/**
	 * 实测成本
	 */
	protected static final int SBM_sctp = 426;
	/**
	 * 实测成本明细
	 */
	protected static final int SBM_sycczms = 427;
	/**
	 * 现金收款金额
	 */
	protected static final int SBM_xjskje = 428;
	/**
	 * 直流直下信息
	 */
	protected static final int SBM_zlzzxx = 429;
	/**
	 * 是否是赠送成本套餐,即含赠品
	 */
	protected static final int SBM_isbdt = 430;
	/**
	 * 现金金额
	 */
	protected static final int SBM_xjje = 601;
	/**
	 * 存言金额
	 */
	protected static final int SBM_cyje = 602;
	/**
	 * 分期付款
	 */
	protected static final int SBM_fqfuk = 603;

	/**
	 * 金额合计
	 */
	protected static final int SBM_jehj = 604;

	/**
	 * 交银售价
	 */
	protected static final int SBM_jxsje = 605;

	/**
	 * 碎货销平数
	 */
	protected static final int SBM_shxps = 606;
	/**
	 * 碎货金额
	 */
	protected static final int SBM_shjyje = 607;

	/**
	 * 退货销平数
	 */
	protected static final int SBM_thxps = 608;

	/**
	 * 退货金额
	 */
	protected static final int SBM_thjyje = 609;
	/**
	 * 销售销平数
	 */
	protected static final int SBM_xsxps = 610;
	/**
	 * 销售金额
	 */
	protected static final int SBM_xsjyje = 611;
	/**
	 * 支付方式金额汇总
	 */
	protected static final int SBM_zffsjehz = 612;
	/**
	 * 实缴款
	 */
	protected static final int SBM_swkje = 613;
	/**
	 * 安居金额
	 */
	protected static final int SBM_ajje = 614;
	/**
	 * 分期付款金额
	 */
	protected static final int SBM_fqfkyfje = 615;
	/**
	 * 以旧抵新返券金额
	 */
	protected static final int SBM_ywqbzz = 616;
	/**
	 * 新码回收金额
	 */
	protected static final int SBM_xmhjje = 617;
	/**
	 * 以旧换新金额
	 */
	protected static final int SBM_yjxjje = 618;
	/**
	 * 商品折扣金额
	 */
	protected static final int SBM_spzkje = 701;
	/**
	 * 营销券激活描述
	 */
	protected static final int SBM_yxqjms = 702;
	/**
	 * 券联盟号
	 */
	protected static final int SBM_qlph = 703;
	/**
	 * 券序号
	 */
	protected static final int SBM_qxx = 704;
	/**
	 * 券总金额
	 */
	protected static final int SBM_qzje = 705;
	/**
	 * 券起生效期
	 */
	protected static final int SBM_qqsyxq = 706;
	/**
	 * 券截至有效期效期
	 */
	protected static final int SBM_qjzyxq = 707;
	/**
	 * 券条码
	 */
	protected static final int SBM_qtm = 708;

	/**
	 * 券二维码
	 */
	protected static final int SBM_qewm = 709;
	/**
	 * 券总量
	 */
	protected static final int SBM_qzl = 710;

	/**
	 * 单号
	 */
	protected static final int SBM_fqhdh = 711;
	/**
	 * 处理号
	 */
	protected static final int SBM_fqclh = 712;
	/**
	 * 标识
	 */
	protected static final int SBM_bs = 713;

	/**
	 * 到账金额
	 */
	protected static final int SBM_dbje = 714;
	/**
	 * 含税金额
	 */
	protected static final int SBM_rjzje = 715;
	/**
	 * 营销多倍积分
	 */
	protected static final int SBM_hjndsj = 716;
	/**
	 * 可用积分
	 */
	protected static final int SBM_kyjf = 717;
	/**
	 * 本月累计积分
	 */
	protected static final int SBM_byljjf = 718;
	/**
	 * 积分有效期
	 */
	protected static final int SBM_jfyxq = 719;
	/**
	 * 致富信息1
	 */
	protected static final int SBM_zfxx1 = 720;
	/**
	 * 致富信息2
	 */
	protected static final int SBM_zfxx2 = 721;
	/**
	 * 银行卡号
	 */
	protected static final int SBM_yhkh = 722;
	/**
	 * 交易流水号
	 */
	protected static final int SBM_jylsh = 723;
	/**
	 * 卡类别
	 */
	protected static final int SBM_klb = 724;
	/**
	 * 卡集合号码
	 */
	protected static final int SBM_kjhm = 725;
	/**
	 * 享受卡优惠
	 */
	protected static final int SBM_xykjyh = 726;
	/**
	 * 营业信息
	 */
	protected static final int SBM_yyxx = 727;
	/**
	 * 分公司标志
	 */
	protected static final int SBM_fgxbz = 728;
	/**
	 * 自查表号
	 */
	protected static final int SBM_zcbh = 729;
	/**
	 * 自查日期
	 */
	protected static final int SBM_zcrq = 730;
	/**
	 * 退货原因
	 */
	protected static final int SBM_thyy = 731;
	/**
	 * 送货联系人
	 */
	protected static final int SBM_shname = 801;
	/**
	 * 送货日期
	 */
	protected static final int SBM_shrq = 802;
	/**
	 * 存货位置
	 */
	protected static final int SBM_ckwz = 803;
	/**
	 * 其他电话
	 */
	protected static final int SBM_qtdh = 804;
	/**
	 * 服务地点
	 */
	protected static final int SBM_fwdd = 805;
	/**
	 * 电话
	 */
	protected static final int SBM_phone = 806;
	/**
	 * 券集团名称
	 */
	protected static final int SBM_qjtmc = 901;
	/**
	 * 券集团金额
	 */
	protected static final int SBM_qjtje = 902;
	/**
	 * 券集团数量
	 */
	protected static final int SBM_qjtsl = 903;
	/**
	 * 券集租名称
	 */
	protected static final int SBM_qjzmc = 904;
	/**
	 * 券集租金额
	 */
	protected static final int SBM_qjzje = 905;
	/**
	 * 券集租数量
	 */
	protected static final int SBM_qjzsl = 906;
	/**
	 * 券集万名称
	 */
	protected static final int SBM_qjwmc = 907;
	/**
	 * 券集万金额
	 */
	protected static final int SBM_qjwje = 908;
	/**
	 * 券集万数量
	 */
	protected static final int SBM_qjwsl = 909;
	/**
	 * 券集租副名称
	 */
	protected static final int SBM_qjzfmc = 910;
	/**
	 * 券集租副金额
	 */
	protected static final int SBM_qjzfje = 911;
	/**
	 * 券集租副数量
	 */
	protected static final int SBM_qjzfsl = 912;
	/**
	 * 合作方客服热线
	 */
	protected static final int SBM_fqckrname = 950;
	/**
	 * 券卡号码
	 */
	protected static final int SBM_fqkano = 951;
	/**
	 * 信用卡可动用余额
	 */
	protected static final int SBM_fqxykdqr = 952;
	/**
	 * 信用卡授信
	 */
	protected static final int SBM_fqsh = 953;
	/**
	 * 产品名称
	 */
	protected static final int SBM_fqcpname = 954;
	/**
	 * 账户编码
	 */
	protected static final int SBM_fqphbm = 955;
	/**
	 * 消费不玩活码
	 */
	protected static final int SBM_fqxsbwhm = 956;
	/**
	 * 交易日期
	 */
	protected static final int SBM_fqjyrq = 957;
	/**
	 * 消费金额
	 */
	protected static final int SBM_fqxsje = 958;
	/**
	 * 购卡期数
	 */
	protected static final int SBM_fqgkqs = 959;
	/**
	 * 每月购卡额
	 */
	protected static final int SBM_fqmygke = 960;
	/**
	 * 到期欠购卡日期
	 */
	protected static final int SBM_fqdyqgkrq = 961;
	/** 到期欠购卡额 */
	protected static final int SBM_fqdyqgke = 962;
	/** 礼品卷卡信息 **/
	protected static final int SBM_cjsjbh = 980;
	/**
	 * These codes continue the 980 group, which starts at SBM_cjsjbh.
	 */
	protected static final int SBM_cjshdbh = 981;
	protected static final int SBM_cjgmrq = 982;
	protected static final int SBM_cjsl = 983;
	protected static final int SBM_cjfwxx = 984;
	protected static final int SBM_cjfwrq = 985;
	protected static final int SBM_cjfwsj = 986;
	protected static final int SBM_cjllrxm = 987;
	protected static final int SBM_cjllrdh = 988;
	protected static final int SBM_cjdhdz = 989;

	/** 母公司地址以及电话 */
	protected static final int SBM_mktaddress = 1001;
	/** 母公司地址以及电话 */
	protected static final int SBM_mktphone = 1002;
	/** 动态区 */
	protected static final int str1 = 2001;
	/** 动态区 */
	protected static final int str2 = 2002;
	/** 动态区 */
	protected static final int str3 = 2003;
	/** 动态区 */
	protected static final int str4 = 2004;
	/** 动态区 */
	protected static final int str5 = 2005;
	/** 动态区 */
	protected static final int str6 = 2006;
	/** 动态区 */
	protected static final int str7 = 2007;
	/** 动态区 */
	protected static final int str8 = 2008;
	/** 动态区 */
	protected static final int str9 = 2009;
	/** 动态区 */
	protected static final int str10 = 2010;
	/** 动态区 */
	protected static final int str11 = 2011;
	/** 动态区 */
	protected static final int str12 = 2012;
	/** 动态区 */
	protected static final int str13 = 2013;
	/** 动态区 */
	protected static final int str14 = 2014;
	/** 动态区 */
	protected static final int str15 = 2015;
	/** 动态区 */
	protected static final int str16 = 2016;
	/** 动态区 */
	protected static final int str17 = 2017;
	/** 动态区 */
	protected static final int str18 = 2018;
	/** 动态区 */
	protected static final int str19 = 2019;
	/** 动态区 */
	protected static final int str20 = 2020;
	/** 动态区 */
	protected static final int str21 = 2021;
	/** 动态区 */
	protected static final int str22 = 2022;
	/** 动态区 */
	protected static final int str23 = 2023;
	/** 动态区 */
	protected static final int str24 = 2024;
	/** 动态区 */
	protected static final int str25 = 2025;
	/** 动态区 */
	protected static final int str26 = 2026;
	/** 动态区 */
	protected static final int str27 = 2027;
	/** 动态区 */
	protected static final int str28 = 2028;
	/** 动态区 */
	protected static final int str29 = 2029;
	/** 动态区 */
	protected static final int str30 = 2030;
	/** 动态区 */
	protected static final int str31 = 2031;
	/** 动态区 */
	protected static final int str32 = 2032;
	/** 动态区 */
	protected static final int str33 = 2033;
	/** 动态区 */
	protected static final int str34 = 2034;
	/** 动态区 */
	protected static final int str35 = 2035;
	/** 动态区 */
	protected static final int str36 = 2036;
	/** 动态区 */
	protected static final int str37 = 2037;
	/** 动态区 */
	protected static final int str38 = 2038;
	/** 动态区 */
	protected static final int str39 = 2039;
	/** 动态区 */
	protected static final int str40 = 2040;

	// 销售头数据

	public SaleHeadDef salehead; // 销售头内容
	// --销售行内容----------------------------------------
	protected List salegoods;
	// --销售支付内容----------------------------------------
	protected List salepay;

	/**
	 * Each later call returns the same object, so the template and any sale objects already set
	 * stay in place until they are replaced.
	 */
	public static CheckStatus getDefault() {
		if (checkStatus == null) {
			checkStatus = new CheckStatus();
		}
		return checkStatus;
	}

	public boolean ReadTemplateFile() {
		// Builds the default template path under GlobalVar.ConfigPath, then hands it to the
		// overload that initialises and reads.
		String path = GlobalVar.ConfigPath + "//checkstatus.ini";
		return this.ReadTemplateFile(path);
	}

	/**
	 * 根据传入的打印模板路径读取文件创建打印template对象。
	 * 
	 * @return boolean 是否创建成功
	 */
	public boolean ReadTemplateFile(String path) {
		// InitTemplate runs before the file is read. The result is the parent's success flag for
		// reading the file with the inherited Title.
		super.InitTemplate();
		return super.ReadTemplateFile(Title, path);
	}

	public void setTemplateObject(SaleHeadDef h, List s, List p, boolean isrealtime) {

	}

	public void setTemplateObject(SaleHeadDef h, List s, List p, List temp) {

	}

	/**
	 * Keeps the given references without copying them. printDetail and printPay call size() on
	 * these lists, so both must be non-null before printing. The real-time methods add to and
	 * remove from salegoods in place, so that list must be modifiable.
	 */
	public void setTemplateObject(SaleHeadDef h, List s, List p) {
		this.salehead = h;
		this.salegoods = s;
		this.salepay = p;
	}

	/**
	 * Does the same assignments as setTemplateObject(h, s, p).
	 */
	public void setTemplateObjectInitAsyn(SaleHeadDef h, List s, List p) {
		this.salehead = h;
		this.salegoods = s;
		this.salepay = p;
	}

	public SaleHeadDef getSalehead() {
		return salehead;
	}

	public List getSalegoods() {
		return salegoods;
	}

	public List getSalepay() {
		return salepay;
	}

	/**
	 * 获取打印项目内容
	 * 
	 * @param item
	 * @param i
	 * @return
	 */
	@Override
	protected String getItemDataString(PrintTemplateItem item, int i) {
		// A non-null value from extendCase skips the code switch below. The orderType filter still
		// applies to it, so a filtered item can return "" even when extendCase supplied text.
		String result = extendCase(item, i);
		String templine = item.text;
		// A filter is recognised only when the text starts with "&" and a second "&" follows. For
		// example, "&A|B&Total:" has the filter "A|B" and the label "Total:".
		if (templine != null && templine != "" && templine.indexOf("&") == 0 && templine.indexOf("&", 1) > 0) {
			String orderTypes = templine.substring(templine.indexOf("&") + 1, templine.indexOf("&", 1));
			if (orderTypes != null && orderTypes.length() > 0) {
				// The pipe is escaped because split takes a regex, and a bare "|" would split
				// between every character.
				String[] arrayOrderTypes = orderTypes.split("\\|");
				if (arrayOrderTypes.length > 0) {
					int k;
					for (k = 0; k < arrayOrderTypes.length; k++) {
						String orderType = arrayOrderTypes[k];
						// When a filter is present, salehead and its orderType must be non-null. A
						// match keeps only the text after the second "&". For example, orderType
						// "B" with "&A|B&Total:" leaves "Total:".
						if (this.salehead.orderType.equals(orderType)) {
							templine = templine.substring(templine.indexOf("&", 1) + 1);
							break;
						}
					}
					// If the loop ends without a break, k equals the array length and no type
					// matched. With orderType "C" in the example, the item prints as "".
					if (k >= arrayOrderTypes.length) {
						return "";
					}
				}
			} else {
				// An empty filter such as "&&Total:" removes the prefix without checking the type,
				// leaving "Total:".
				templine = templine.substring(templine.indexOf("&", 1) + 1);
			}
		}
		// Only computed when extendCase gave null. If extendCase returned null, a non-numeric
		// item.code makes parseInt throw NumberFormatException.
		if (result == null) {
			// 先取代入项目数据
			switch (Integer.parseInt(item.code)) {
			case SBM_text:// 文本
				if (templine == null) {
					result = "";
					break;
				}
				// Text that starts with "calc|" after trimming is evaluated by calString with the
				// row index i. Any other text is printed as it is.
				if (templine.trim().indexOf("calc|") == 0)
					result = this.calString(templine, i);
				else
					result = templine;
				break;
			default:
				break;
			}
			// A result of exactly "&!" becomes null, the same value that codes without a case here
			// leave.
			if (result != null && result.equals("&!"))
				result = null;

			if (result != null && Integer.parseInt(item.code) != SBM_text) {
				if (templine != null && !templine.trim().equals("")) {
					int maxline = item.length - Convert.countLength(templine);
					result = templine + Convert.appendStringSize("", result, 0, maxline, maxline, item.alignment);
				}
			}
		}
		return result;
	}

	/**
	 * 打印一行内容。
	 * 
	 * @param strLine String 打印内容。
	 */
	@Override
	protected void printLine(String strLine) {
		// Each template line goes to the shared Printer's normal-mode line output.
		Printer.getDefault().printLine_Normal(strLine);
	}

	/**
	 * 打印指定区域。
	 * 
	 * @param firstIndex int 打印起始行。
	 * @param lastIndex  int 打印结束行。
	 */
	@Override
	protected void printArea(int firstIndex, int lastIndex) {
		super.printArea(firstIndex, lastIndex);
	}

	/**
	 * 切纸。
	 */
	@Override
	public void printCutPaper() {
		// 切纸
		Printer.getDefault().cutPaper_Normal();
	}

	/**
	 * 设置打印纸
	 * 
	 */
	@Override
	public void printSetPage() {
		// Called first in printSellBill, so the page is set on the shared Printer before any
		// section prints.
		Printer.getDefault().setPagePrint_Normal(false, 1);
	}

	@Override
	public void printBill() {
		// Every bill printed through this class follows the full printSellBill sequence.
		this.printSellBill();
	}

	/**
	 * 分批打印
	 * 
	 * @return
	 */
	public boolean checkPrintNum(String movetype) {
		// Returns false for every movetype.
		return false;
	}

	/**
	 * 检查是否需要打印
	 * 
	 * @param movetype
	 * @return
	 */
	public boolean checkIsPrint(String movetype) {
		// Returns true for every movetype.
		return true;
	}

	/**
	 * 打印销售小票。
	 */
	protected void printSellBill() {
		// The page is set up first and the paper is cut last. printDetail and printPay iterate
		// salegoods and salepay, so those lists must already be set, or they throw
		// NullPointerException.
		this.printSetPage();
		this.printHeader();
		this.printDetail();
		this.printTotal();
		this.printPay();
		this.printBottom();
		this.printCutPaper();
	}

	public void printPageHead() {
		// Prints nothing unless PageHeadPrint is 1, and also skips when PagePrint and AreaPrint
		// are both 1.
		if (PageHeadPrint != 1)
			return;
		if (PagePrint == 1 && AreaPrint == 1)
			return;
		this.setPrintArea("Memo");
		// Row index -1 is passed because the Memo area is not tied to any goods or payment row.
		this.printVector(this.getCollectDataString(this.Memo, -1, Width));
	}

	@Override
	public void printDetail() {
		this.setPrintArea("Detail");
		// Each goods row gets its own Detail block, and its index i reaches getItemDataString and
		// calString. An empty list prints no Detail blocks.
		for (int i = 0; i < this.salegoods.size(); i++) {
			this.printVector(this.getCollectDataString(this.Detail, i, Width));
		}
	}

	@Override
	public void printPay() {
		this.setPrintArea("Pay");
		// Each payment row gets one Pay block. An empty list prints no Pay blocks.
		for (int i = 0; i < this.salepay.size(); i++) {
			this.printVector(this.getCollectDataString(this.Pay, i, Width));
		}
	}

	/**
	 * 实时打印货品行
	 * 
	 * @param index
	 */
	public void printRealTimeDetail(int index) {
		// Prints only the Detail block for the given index, with no page setup or header. The
		// caller arranges those separately.
		this.setPrintArea("Detail");
		this.printVector(this.getCollectDataString(this.Detail, index, Width));
	}

	/**
	 * 实时打印尾部
	 */
	public void printRealTimeBottom() {
		// Ends a slip started with real-time detail rows: total, pay, bottom and cut, with no page
		// setup, header or full Detail pass.
		this.printTotal();
		this.printPay();
		this.printBottom();
		this.printCutPaper();
	}

	/**
	 * 实时显示goods
	 * 
	 * @param temp
	 */
	public void printRealTimeDetail(SaleGoodsDef temp) {
		// temp is inserted at position 0 so that row-index lookups see it as row 0. Existing rows
		// shift up by one while it prints. Removing index 0 afterwards restores the list's
		// previous contents.
		this.salegoods.add(0, temp);
		this.printRealTimeDetail(0);
		this.salegoods.remove(0);
	}

	public void printRealTimeDetailInPosition(SaleGoodsDef temp) {
		// flowId is treated as a 1-based position. For example, flowId 3 inserts at index 2,
		// prints that row, then removes it. List.add throws IndexOutOfBoundsException when flowId
		// - 1 is negative or larger than the list size.
		this.salegoods.add(temp.flowId - 1, temp);
		this.printRealTimeDetail(temp.flowId - 1);
		this.salegoods.remove(temp.flowId - 1);
	}
}
