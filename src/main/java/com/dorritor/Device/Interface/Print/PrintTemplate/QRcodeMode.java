/*
 * Prints a sale slip for the QR-code receipt layout from the template file QRcodelPrintMode.ini in
 * the configuration path, using one instance shared through getDefault. Callers hand over the sale
 * head, the goods list and the payment list through setTemplateObject, and then printBill runs the
 * slip in order: page setup, header, detail, total, pay, bottom and paper cut. Each template item
 * is turned into text by getItemDataString, which tries extendCase first, then drops or keeps the
 * line by order type, then maps a few item codes to sale head fields. The detail and pay loops
 * read the stored lists, so those lists must be set before printing. The real-time methods print
 * one goods row at a time by briefly placing it in the goods list.
 */
package com.dorritor.Device.Interface.Print.PrintTemplate;

import com.dorritor.Device.Interface.Print.Printer;
import com.dorritor.bean.SaleGoodsDef;
import com.dorritor.bean.SaleHeadDef;
import com.dorritor.common.Convert;
import com.dorritor.global.GlobalVar;

import java.util.List;

import org.apache.commons.lang.StringUtils;

//二维码小票
public class QRcodeMode extends PrintTemplate {

	//单例
	protected static QRcodeMode qRcodeMode = null;
	
	//SaleTicket标识
	protected static final int SBM_text = 0;						// 0通用模式样式，扩展必带字段
	/**
	 * Item codes are compared with printitem.code parsed as an int in getItemDataString. The
	 * switch in this class has cases only for 0, 1, 2, 3 and 5, so any other code leaves value
	 * null there.
	 */
	protected static final int SBM_mktname = 1;	 					// 1门店名称
	protected static final int SBM_syjh = 2;						// 2收银机号
	protected static final int SBM_gh = 3;							// 3收银员
	protected static final int SBM_name = 4;						// 4购货单位
	protected static final int SBM_fphm = 5; 						// 5小票号
	protected static final int SBM_rq = 6; 							// 6日期
	protected static final int SBM_sj = 7; 							// 7时间
	protected static final int SBM_index = 8;  						// 8序号
	protected static final int SBM_code = 9; 						// 9条码
	protected static final int SBM_goodname = 10; 					// 10商品名称
	protected static final int SBM_sl = 11; 						// 11数量
	protected static final int SBM_jg = 12; 						// 12商品单价
	protected static final int SBM_sjje = 13; 						// 13商品数量*单价
	protected static final int SBM_dphjzk = 14; 					// 14单品折扣
	protected static final int SBM_hjzsl = 15; 						// 15合计数量
	protected static final int SBM_hjzke = 16; 						// 16订单实际金额
	protected static final int SBM_ysje = 17; 						// 17订单原始金额
	protected static final int SBM_sjfk = 18; 						// 18实际付款
	protected static final int SBM_zl = 19; 						// 19找零
	protected static final int SBM_hykh = 20; 						// 20会员卡号
	protected static final int SBM_sqkh = 21; 						// 21积分单号/交易号/授权卡号/稍后支付交易号
	protected static final int SBM_payname=22;						// 22支付方式
	protected static final int SBM_ybje = 23; 						// 23应收金额-优惠金额
	protected static final int SBM_payno = 24;		 				// 24预约/团购/草稿单号
	protected static final int SBM_djlb = 25;						// 25订单类别
	protected static final int SBM_sysy = 26;						// 26员工号
	protected static final int SBM_printnum = 27;					// 27打印张数
	protected static final int SBM_inputbarcode = 28;				// 28刷条码或称重（手动抹零金额）
	protected static final int SBM_unit = 29;						// 29单位
	protected static final int SBM_cjje = 30;
	protected static final int SBM_cjdj = 31;
	protected static final int SBM_jfkh = 32;						// 32积分卡号
	protected static final int SBM_bcjf = 33;						// 33本次得到积分
	protected static final int SBM_yyyh = 34;						// 34营业员工号
	protected static final int SBM_ysjedx = 35;						// 35应收金额大写
	protected static final int SBM_mktcode = 36;					// 36商店号
	protected static final int SBM_hyzke = 37;						// 37应收金额
	protected static final int SBM_sqzkhj = 38;						// 38授权折扣
	protected static final int SBM_printrq = 39;					// 39打印日期
	protected static final int SBM_ljjf = 40;						// 40会员卡累计积分
	protected static final int SBM_gz = 41;							// 41挂账金额
	protected static final int SBM_ye = 42;							// 42会员预存金额
	protected static final int SBM_printinfo1 = 43;					// 43打印信息1（需带|）
	protected static final int SBM_printinfo2 = 44;					// 44打印信息2（需带|）	
	protected static final int SBM_spzkbfb = 45;					// 45商品折扣百分比
	protected static final int SBM_Aqje = 46;						// 46A券金额
	protected static final int SBM_Bqje = 47;						// 47B券金额
	protected static final int SBM_Jfmemo = 48;						// 48交费信息备注
	protected static final int SBM_hjzje = 49;						// 49合计总金额
	protected static final int SBM_printsj= 50;						// 50打印时间
	protected static final int SBM_goodnamebreak = 51;				// 51商品名称断行
	protected static final int SBM_fpje = 52;						// 52小票金额
	protected static final int SBM_payfkje = 53;					// 53支付方式，付款金额
	protected static final int SBM_paycode = 54;					// 54支付方式，简码
	protected static final int SBM_changebillname = 55;				// 55转销单类型名称
	protected static final int SBM_sjfkfpje = 56;					// 56实际付款与小票金额之差
	protected static final int SBM_sjfkfpjedx = 57;					// 57大写的sjfkfpje
	protected static final int SBM_salefphm = 58;
	protected static final int SBM_yfje = 59;						// 59总应收减去员工优惠、VIP优惠、各种券抵扣的金额
	protected static final int SBM_Memo = 60;						// 60备注
	protected static final int SBM_barcode = 61;					// 61条码
	
	/**
	 * Codes beyond 61 sit in separate numeric bands (400s, 500s, 600s, 700s, 800s, 900s, 1000s).
	 * The values stay distinct, so any of them could become a switch case without clashing with
	 * the 0 to 61 range.
	 */
	protected static final int SBM_fpjedx = 500;					// 500发票金额大写
	protected static final int SBM_fpjexx = 501;					// 501发票金额小写
	protected static final int SBM_wzfddh = 502;					// 502订单号
	
	protected static final int SBM_cwmz = 400;
	protected static final int SBM_jjyh = 401;						// 401促销信息优惠小计
	protected static final int SBM_mjyh = 402;						// 402满减优惠
	protected static final int SBM_mzyh = 403;						// 403满折优惠
	protected static final int SBM_zhmyh = 404;						// 404组合买优惠
	protected static final int SBM_yjhxyh = 405;					// 405一口价优惠折扣
	protected static final int SBM_mzenyh = 406;					// 406满赠优惠
	protected static final int SBM_jjgyh = 407;						// 407降价购优惠
	protected static final int SBM_zkhgyh = 408;					// 408专卡惠购优惠
	protected static final int SBM_yhyh = 409;						// 409营销规则系统优惠
	protected static final int SBM_erphyyh = 410;					// 410ERP会员优惠折扣
	protected static final int SBM_zfzk = 411;						// 411支付折扣
	protected static final int SBM_spjg = 412;						// 412商品价格
	protected static final int SBM_wmbz = 413;
	protected static final int SBM_qch = 414;
	protected static final int SBM_ygbh = 415;						// 415员工编号
	protected static final int SBM_spsm = 416;						// 416商品说明
	protected static final int SBM_rjje = 417;						// 417认缴金额
	protected static final int SBM_ztjsje = 418;						// 418结算金额
	protected static final int SBM_bdtzzje = 419;
	protected static final int SBM_bdtkh = 420;
	protected static final int SBM_sycczrq = 421;
	protected static final int SBM_bdtjh = 422;
	protected static final int SBM_zlbdt = 423;
	protected static final int SBM_jxjje = 424;
	protected static final int SBM_fqfk = 425;						// 花呗分期付款
	protected static final int SBM_sctp = 426;						// 上传图片
	protected static final int SBM_sycczms = 427;
	protected static final int SBM_xjskje = 428;
	protected static final int SBM_zlzzxx = 429;
	protected static final int SBM_isbdt = 430;
	
	protected static final int SBM_xjje = 601;						// 601现金，支票面值的现金
	protected static final int SBM_cyje = 602;						// 602储蓄卡金额
	protected static final int SBM_fqfuk = 603;						// 603分期付款
	protected static final int SBM_jehj = 604;						// 604金额合计
	protected static final int SBM_jxsje = 605;						// 605进项税金额  
	protected static final int SBM_shxps = 606;						// 606售货小票数
	protected static final int SBM_shjyje = 607;					// 607售货交易金额
	protected static final int SBM_thxps = 608;						// 608退货小票数
	protected static final int SBM_thjyje = 609;					// 609退货交易金额
	protected static final int SBM_xsxps = 610;						// 610销售小票数
	protected static final int SBM_xsjyje = 611;					// 611销售交易金额
	protected static final int SBM_zffsjehz = 612;					// 612支付方式金额汇总
	protected static final int SBM_swkje = 613;						// 613税务款金额
	protected static final int SBM_ajje = 614;						// 614A券金额
	protected static final int SBM_fqfkyfje = 615;					// 615分期付款预付金额
	protected static final int SBM_ywqbzz = 616;
	protected static final int SBM_xmhjje = 617;					// 617项目合计金额
	protected static final int SBM_yjxjje = 618;					// 618原交易金额
	
	protected static final int SBM_spzkje = 701;					// 701商品折扣金额(即单品优惠小计)
	protected static final int SBM_yxqjms = 702;					// 702有效期金额说明
	protected static final int SBM_qlph = 703;						// 703商品品号
	protected static final int SBM_qxx = 704;						// 704Q卡小票写券信息
	protected static final int SBM_qzje = 705;					// 705Q卡小票写券总金额
	protected static final int SBM_qqsyxq = 706;					// 706Q卡小票写券起始有效期
	protected static final int SBM_qjzyxq = 707;					// 707Q卡小票写券截止有效期
	protected static final int SBM_qtm = 708;						// 708Q券条码
	protected static final int SBM_qewm = 709;						// 709Q券二维码
	protected static final int SBM_qzl = 710;						// 710Q券资料
	protected static final int SBM_fqhdh = 711;						// 711付券后单号
	protected static final int SBM_fqclh = 712;						// 712付券存量号
	protected static final int SBM_bs = 713;						// 713笔数
	protected static final int SBM_dbje = 714;						// 714担保金额
	protected static final int SBM_rjzje = 715;						// 715认缴总金额
	protected static final int SBM_hjndsj = 716;					// 716合计年度升级
	protected static final int SBM_kyjf = 717;						// 717可用积分
	protected static final int SBM_byljjf = 718;					// 718本月累计积分
	protected static final int SBM_jfyxq = 719;						// 719积分有效期
	protected static final int SBM_zfxx1 = 720;						// 720支付信息1
	protected static final int SBM_zfxx2 = 721;						// 721支付信息2
	protected static final int SBM_yhkh = 722;						// 722银行卡号码
	protected static final int SBM_jylsh = 723;						// 723交易流水号
	protected static final int SBM_klb = 724;						// 724卡类别（借记卡，贷记卡）
	protected static final int SBM_kjhm = 725;						// 725卡介质
	protected static final int SBM_xykjyh  = 726;					// 726信用卡卡介质
	protected static final int SBM_yyxx = 727;						// 727营业信息
	protected static final int SBM_fgxbz = 728;						// 728F款销售标志
	protected static final int SBM_zcbh = 729;						// 729转册编号
	protected static final int SBM_zcrq = 730;						// 730转册日期
	protected static final int SBM_thyy = 731;						// 731退换货原因
	
	protected static final int SBM_shname = 801;					// 801送货信息
	protected static final int SBM_shrq = 802;						// 802送货日期
	protected static final int SBM_ckwz = 803;						// 803仓库位置
	protected static final int SBM_qtdh = 804;						// 804其它电话
	protected static final int SBM_fwdd = 805;						// 805服务地点
	protected static final int SBM_phone = 806;						// 806顾客电话
 
	protected static final int SBM_qjtmc = 901;   					// 901券卷通名称
	protected static final int SBM_qjtje = 902;   					// 902券卷通金额
	protected static final int SBM_qjtsl = 903;   					// 903券卷通数量
	protected static final int SBM_qjzmc = 904;   					// 904券卷赠名称
	protected static final int SBM_qjzje = 905;						// 905券卷赠金额
	protected static final int SBM_qjzsl = 906;   					// 906券卷赠数量
	protected static final int SBM_qjwmc = 907;   					// 907券卷外名称
	protected static final int SBM_qjwje = 908;   					// 908券卷外金额
	protected static final int SBM_qjwsl = 909;						// 909券卷外数量
	protected static final int SBM_qjzfmc = 910;   					// 910券卷支名称
	protected static final int SBM_qjzfje = 911;   					// 911券卷支金额
	protected static final int SBM_qjzfsl = 912;   					// 912券卷支数量
	
	protected static final int SBM_fqckrname = 950;
	protected static final int SBM_fqkano = 951;
	protected static final int SBM_fqxykdqr = 952;
	protected static final int SBM_fqsh = 953;
	protected static final int SBM_fqcpname = 954;
	protected static final int SBM_fqphbm = 955;
	protected static final int SBM_fqxsbwhm = 956;
	protected static final int SBM_fqjyrq = 957;
	protected static final int SBM_fqxsje = 958;
	protected static final int SBM_fqgkqs = 959;
	protected static final int SBM_fqmygke = 960;
	protected static final int SBM_fqdyqgkrq = 961;
	protected static final int SBM_fqdyqgke = 962;
	protected static final int SBM_cjsjbh = 980;					// 980手机编号
	protected static final int SBM_cjshdbh = 981;					// 981售货单编号
	protected static final int SBM_cjgmrq = 982;					// 982购买日期
	protected static final int SBM_cjsl = 983;						// 983数量
	protected static final int SBM_cjfwxx = 984;					// 984服务信息
	protected static final int SBM_cjfwrq = 985;					// 985服务日期
	protected static final int SBM_cjfwsj = 986;					// 986服务时间
	protected static final int SBM_cjllrxm = 987;					// 987联络人姓名
	protected static final int SBM_cjllrdh = 988;					// 988联络人电话
	protected static final int SBM_cjdhdz = 989;
	
	protected static final int SBM_mktaddress = 1001;				// 商店地址
	protected static final int SBM_mktphone = 1002;					// 商店电话
	
	//自定义字段
	protected static final int str1 = 2001;
	/**
	 * Each custom code is 2000 plus its suffix, so str12 is 2012 and str40 is 2040.
	 */
	protected static final int str2 = 2002;
	protected static final int str3 = 2003;
	protected static final int str4 = 2004;
	protected static final int str5 = 2005;
	protected static final int str6 = 2006;
	protected static final int str7 = 2007;
	protected static final int str8 = 2008;
	protected static final int str9 = 2009;
	protected static final int str10 = 2010;
	protected static final int str11 = 2011;
	protected static final int str12 = 2012;
	protected static final int str13 = 2013;
	protected static final int str14 = 2014;
	protected static final int str15 = 2015;
	protected static final int str16 = 2016;
	protected static final int str17 = 2017;
	protected static final int str18 = 2018;
	protected static final int str19 = 2019;
	protected static final int str20 = 2020;
	protected static final int str21 = 2021;
	protected static final int str22 = 2022;
	protected static final int str23 = 2023;
	protected static final int str24 = 2024;
	protected static final int str25 = 2025;
	protected static final int str26 = 2026;
	protected static final int str27 = 2027;
	protected static final int str28 = 2028;
	protected static final int str29 = 2029;
	protected static final int str30 = 2030;
	protected static final int str31 = 2031;
	protected static final int str32 = 2032;
	protected static final int str33 = 2033;
	protected static final int str34 = 2034;
	protected static final int str35 = 2035;
	protected static final int str36 = 2036;
	protected static final int str37 = 2037;
	protected static final int str38 = 2038;
	protected static final int str39 = 2039;
	protected static final int str40 = 2040;
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static QRcodeMode getDefault() {
		if(qRcodeMode == null) {
			qRcodeMode = new QRcodeMode();
		}
		
		return qRcodeMode;
	}
	
	/**
	 * Set together by setTemplateObject or setTemplateObjectInitAsyn and read while printing.
	 * salegoods must also accept add and remove by position, because the real-time detail methods
	 * insert into it and remove from it.
	 */
	public SaleHeadDef salehead;				// 销售单头
	protected List salegoods;					// 销售商品
	protected List salepay;					// 销售付款
	
	// 打印模板共用函数
	public boolean ReadTemplateFile() {		
		// Joins the configuration folder and the file name with a "//" separator, then uses the
		// path overload.
		String inif = GlobalVar.ConfigPath + "//QRcodelPrintMode.ini";
		return ReadTemplateFile(inif);
	}
	
	public boolean ReadTemplateFile(String inif)
	{		
		// InitTemplate runs on every read, before the parent parses the file under the Title
		// section.
		super.InitTemplate();
		
		return super.ReadTemplateFile(Title, inif);
	}
		
	/**
	 * Does nothing with its arguments, so salehead, salegoods and salepay keep whatever they held
	 * before.
	 */
	public void setTemplateObject(SaleHeadDef saleheaddefprint, List salegoodsprint, List salepayprint, boolean isprint) {
		
	}
	
	/**
	 * Does nothing with its arguments either; only the three-argument overload stores the sale
	 * data.
	 */
	public void setTemplateObject(SaleHeadDef saleheaddefprint, List salegoodsprint, List salepayprint, List temp) {
		
	}
	
	public void setTemplateObject(SaleHeadDef saleheaddefprint, List salegoodsprint, List salepayprint) {
		salehead = saleheaddefprint;
		salegoods = salegoodsprint;
		salepay = salepayprint;
	}

	/**
	 * Stores the same three references as setTemplateObject, with the same effect on later
	 * printing.
	 */
	public void setTemplateObjectInitAsyn(SaleHeadDef saleheaddefprint, List salegoodsprint, List salepayprint) {
		salehead = saleheaddefprint;
		salegoods = salegoodsprint;
		salepay = salepayprint;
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
	 * The value comes from three steps. extendCase runs first, and its result wins if it is not
	 * null. An order-type prefix on the item text can then blank the whole line or be stripped
	 * off. Finally, when extendCase gave null, the code switch fills the value, and for label
	 * items the remaining text is padded in front of it.
	 */
	@Override
	protected String getItemDataString(PrintTemplateItem printitem, int index) {
		String value = extendCase(printitem, index);
		
		//根据orderType（订单类别）判断是否打印该行字段
		String text = printitem.text;
		// The prefix form is "&types&rest", and the second ampersand must follow the first.
		// Example: text "&1|3&Total:" with orderType "3" splits into ["1","3"], matches at i=1 and
		// leaves text as "Total:". With orderType "2" the loop ends at i=2 and the method returns
		// "", even if extendCase already gave a value.
		if(text != null && text != "" && text.indexOf("&") == 0 && text.indexOf("&", 1) > 0) {
			String orderTypes = text.substring(text.indexOf("&") + 1, text.indexOf("&", 1));
			if(orderTypes != null && orderTypes.length() > 0) {
				String[] arrayOrderTypes = orderTypes.split("\\|");
				if(arrayOrderTypes.length > 0) {
					int i = 0;
					for(i = 0; i < arrayOrderTypes.length; i++) {
						String orderType = arrayOrderTypes[i];
						// When an order-type prefix is present, salehead and its orderType must be
						// non-null, since equals is called on orderType.
						if(salehead.orderType.equals(orderType)) {
							text = text.substring(text.indexOf("&", 1) + 1);
							break;
						}
					}
					//订单类型不在定义范围内
					if(i >= arrayOrderTypes.length)
						return "";
				}
			}
			else {
				// An empty type list, as in "&&Total:", keeps the line for every order type and
				// only removes the prefix.
				text = text.substring(text.indexOf("&", 1) + 1);
			}
		}
		
		// parseInt throws NumberFormatException when the item code is not numeric. This happens
		// only on this path, where extendCase returned null.
		if(value == null) {
			switch(Integer.parseInt(printitem.code)) {
				case SBM_text:	// 0
					if(text == null) {
						value = "";
					} else {
						// Text that begins with "calc|" after trimming is evaluated by calString
						// for the current row index. Any other text is printed as written.
						if(text.trim().indexOf("calc|") == 0) {
							value = super.calString(text, index);
						} else {
							value = text;
						}
					}
					break;
				
				case SBM_mktname:	//1门店名称
					// A null or empty shop name leaves value null, and the literal "0" is treated
					// the same way. Codes 2, 3 and 5 below follow this rule for their own head
					// fields.
					if (StringUtils.isNotEmpty(salehead.shopName)) {
						if("0".equals(salehead.shopName))
							value = null;
						else
							value = salehead.shopName;
					}		
					break;
					
				// Same rule as the shop name: a missing or "0" terminal number gives no value.
				case SBM_syjh:		//2收银机号
					if (StringUtils.isNotEmpty(salehead.terminalNo)) {
						if("0".equals(salehead.terminalNo)) 
							value = null;
						else
							value = salehead.terminalNo;
					}
					break;
								
				// Same rule applied to the operator field.
				case SBM_gh:		//3收银员号
					if (StringUtils.isNotEmpty(salehead.terminalOperator)) {
						if("0".equals(salehead.terminalOperator)) 
							value = null;
						else
							value = salehead.terminalOperator;
					}
					break;
									
				// Same rule applied to the slip serial field.
				case SBM_fphm:		//5 小票号
					if (StringUtils.isNotEmpty(salehead.terminalSno)) {
						if("0".equals(salehead.terminalSno)) 
							value = null;
						else
							value = salehead.terminalSno;
					}
					break;
	
				default:
					break;
			}
			
			// A result of exactly "&!", from extendCase or from plain text, means the item has no
			// value.
			if(value != null && value.equals("&!")) {
				value = null;
			}
			
			// For codes other than plain text, a non-blank text acts as a label in front of the
			// value. The value is aligned inside the width that remains. Example: length 20 and a
			// label measuring 5 by Convert.countLength give appendSize 15, so the value is fitted
			// into 15 positions using printitem.alignment.
			if(value != null && Integer.parseInt(printitem.code) != SBM_text &&
				text != null && !text.trim().equals("")) {
				int appendSize = printitem.length - Convert.countLength(text);				
				value = text + Convert.appendStringSize("", value, 0, appendSize, appendSize, printitem.alignment);
			}
		}
		
		return value;
	}
	
	@Override
	protected void printLine(String text) {
		// Every template line goes through the printer's normal line output.
		Printer.getDefault().printLine_Normal(text);
	}
	
	@Override
	protected void printArea(int spaceLen, int centerLen) {	
		// Uses the parent's area printing unchanged.
		super.printArea(spaceLen, centerLen);//调用父类的方法，打印有效数据区域
	}	
	
	@Override
	public void printCutPaper() {
		Printer.getDefault().cutPaper_Normal();
	}
	
	@Override
	public void printSetPage() {
		// Sets up the page through the printer's normal page call before any content is sent.
		Printer.getDefault().setPagePrint_Normal(false, 1);
	}
	
	@Override
	public void printBill() {
		printSellBill();
	}

	/**
	 * Returns the same fixed answer for every file name; the argument is not read.
	 */
	public boolean checkPrintNum(String filename) {
		return false;
	}

	/**
	 * Returns true for every file name.
	 */
	public boolean checkIsPrint(String filename) {
		return true;
	}

	/**
	 * Always false for this template.
	 */
	public boolean needMSInfoPrintGrant() {
		return false;
	}
	
	/**
	 * Page setup comes first so it applies to everything printed after it, and the paper cut comes
	 * last so it follows all sections.
	 */
	protected void printSellBill() {	
		printSetPage();

		printHeader();
		
		printDetail();

		printTotal();
		
		printPay();
		
		printBottom();
		
		printCutPaper();		
	}
	
	// 打印页头
	public void printPageHead() {		
		// Prints only when PageHeadPrint is 1, and also skips when PagePrint and AreaPrint are
		// both 1.
		if (PageHeadPrint != 1) {
			return;
		}

		if(PagePrint == 1 && AreaPrint == 1) {
			return;
		}
		
		// Prints the Memo section with index -1, so its items are not tied to any goods or payment
		// row.
		setPrintArea("Memo");
		
		printVector(getCollectDataString(Memo, -1, Width));
	}
	
	// 打印单身
	@Override
	public void printDetail() {
		setPrintArea("Detail");
		
		// Prints one Detail block per goods row and passes i so its items read row i. An empty
		// list prints no rows.
		for(int i=0; i<salegoods.size(); i++) {
			printVector(getCollectDataString(Detail, i, Width));
		}		
	}
	
	// 打印付款
	@Override
	public void printPay() {
		setPrintArea("Pay");
		
		// Prints one Pay block per payment row. An empty list prints no payment rows.
		for(int i=0; i<salepay.size(); i++) {
			printVector(getCollectDataString(Pay, i, Width));
		}
	}
	
	//实时打印表体
	public void printRealTimeDetail(int index) {
		// Prints the Detail block for a single row. Callers print rows one by one and later finish
		// with printRealTimeBottom.
		setPrintArea("Detail");
		
		printVector(getCollectDataString(Detail, index, Width));
	}
	
	//实时打印表尾
	public void printRealTimeBottom() {		
		// Prints the same tail as printSellBill. Page setup, header and detail are left out, since
		// they were printed earlier row by row.
		printTotal();
		
		printPay();
		
		printBottom();
		
		printCutPaper();
	}
	
	public void printRealTimeDetail(SaleGoodsDef sgdf) {
		// Puts the row at position 0 so it is printed as index 0, then removes it, which leaves
		// the list as it was. If printing throws, the remove call is not reached.
		salegoods.add(0, sgdf);
		printRealTimeDetail(0);
		salegoods.remove(0);
	}
	
	public void printRealTimeDetailInPosition(SaleGoodsDef sgdf) {
		// flowId counts from 1. Example: flowId 3 is inserted at position 2, printed as row 2 and
		// removed again. flowId minus 1 must lie between 0 and the list size, or add throws
		// IndexOutOfBoundsException.
		salegoods.add(sgdf.flowId - 1, sgdf);
		printRealTimeDetail(sgdf.flowId - 1);
		salegoods.remove(sgdf.flowId - 1);
	}
	
}
