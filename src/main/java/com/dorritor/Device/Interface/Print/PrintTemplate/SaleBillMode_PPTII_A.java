/*
 * Renders a sales receipt from a bill head, its goods rows and its payment rows, using a line
 * template loaded from a fixed ini file under GlobalVar.ConfigPath. setTemplateObject stores the
 * three data sources and resets the per-bill flags. printSellBill then prints the template areas
 * in a fixed order, passing each area a row index, and getItemDataString maps each template item's
 * numeric code and that index to one line of text. Depending on the code, the index means a goods
 * row, a payment row, a salehead.popInfo row or a popDetails row, so a code only works inside the
 * area whose loop supplies that kind of index. Several codes share state within one bill: the
 * price line sets an override flag that the authorisation lines read, str64 splits a gift string
 * that later codes index into, and printDetail refills popDetails for each goods row. All of this
 * lives on the one instance returned by getDefault, and output goes to the default Printer.
 */
package com.dorritor.Device.Interface.Print.PrintTemplate;

import com.dorritor.Device.Interface.Print.Printer;
import com.dorritor.bean.PopDetail;
import com.dorritor.bean.SaleGoodsDef;
import com.dorritor.bean.SaleHeadDef;
import com.dorritor.bean.SalePayDef;
import com.dorritor.common.Convert;
import com.dorritor.common.ManipulatePrecision;
import com.dorritor.global.GlobalVar;
import com.dorritor.global.SellType;
import com.dorritor.tools.PosLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;

public class SaleBillMode_PPTII_A extends PrintTemplate{

	/**
	 * Must be set through a setTemplateObject variant before any print call, since the header,
	 * total, promotion and payment codes dereference it without a null check.
	 */
	public SaleHeadDef				salehead;		// 销售主表信息
	/**
	 * Holds SaleGoodsDef rows, cast on each read; the goods codes index it with the row number
	 * from the Detail or Goodesc loop, and the real-time print methods add and remove a row in
	 * place, so the list passed in must allow both.
	 */
	protected List							salegoods;		// 销售从表信息
	/**
	 * Holds SalePayDef rows, cast on each read and indexed by the row number of the Pay loop.
	 */
	protected List							salepay;		// 支付明细信息
	
	public String[] spAddress = null;
	public boolean isgj = false;//判断是否有折扣
	/**
	 * Set when any salehead.popInfo entry's popDescribe contains dpZkDiscount, by the scans in
	 * SBM_sqkh and str74; only the three-argument setTemplateObject clears it.
	 */
	public boolean isdpAndgj = false;
	/**
	 * Set by the same scans for zpZkDiscount; together with isgj and isdpAndgj it decides whether
	 * the sale authorisation line and its separator print.
	 */
	public boolean iszd = false;//判断是否有暂折扣
	
	/**
	 * Pieces read by codes str79 to str3005; while it is null or empty those codes give null,
	 * including the separator and marker codes.
	 */
	public String[] chSpl = null;
	
	/**
	 * Created on first use by getDefault and then shared, so every field of this class is state
	 * carried from one render to the next.
	 */
	protected static SaleBillMode_PPTII_A		saleBillMode = null;
	
	/**
	 * Gift pieces split by str64 from outSideGiftsInfo; str65 to str70 and str3007 to str3015 read
	 * elements 1 to 15, so str64 must be rendered earlier in the same bill or those codes find
	 * null after setTemplateObject has reset it.
	 */
	public String[] str = null;
	StringBuilder sb = null; 
	String[] split = null;
	/**
	 * Part of outSideGiftsInfo before the first #, kept on the instance by str64 between renders.
	 */
	public String chStr = null;
	public String[] GoodSplit = null;
	// The promotions of the goods row being printed, filled by printDetail from that row's own
	// list and read by printActivity, SBM_spzkbfb and str18.
	public List<PopDetail> popDetails = new ArrayList<PopDetail>();
	
	/**
	 * Each constant is a value of a template item's code, parsed with Integer.parseInt in
	 * getItemDataString; a code with no case, or an empty case, gives null unless extendCase
	 * answers it first.
	 */
	protected final static int	SBM_text = 0;					// 文本
	protected final static int SBM_mktname			= 1;			// SC NAME
	protected final static int SBM_syjh				= 2;			// 收银机号
	protected final static int SBM_syyh				= 3;			// 收银员号
	protected final static int	SBM_name				= 4;	// 小票抬头
	protected final static int  SBM_fphm				= 5;	// 发票号码
	protected final static int  SBM_rq				= 6;	// 日期
	protected final static int  SBM_sj				= 7;	// 时间
	protected final static int	SBM_index				= 8;					// 序号
	protected final static int	SBM_code			    = 9;					// 商品代码
	protected final static int  SBM_goodname			= 10;					// 商品名称
	protected final static int  SBM_sl			        = 11;	// 数量
	protected final static int	SBM_jg		            = 12;					// 价格
	protected final static int  SBM_sjje				= 13;		// 实际金额
	protected final static int  SBM_dphjzk				= 14;		// 多品合计折扣
	protected final static int SBM_hjzsl				= 15;			// 合计总数量
	protected final static int SBM_hjzke				= 16;			// 合计折扣额
	protected final static int SBM_ysje				= 17;			// 应收金额
	protected final static int SBM_sjfk					= 18;			// 实际付款
	protected final static int SBM_zl				= 19;				//找零
	protected final static int SBM_hykh				= 20;				//会员卡号
	protected final static int SBM_sqkh				= 21;					//授权卡号
	protected final static int	SBM_payname			    = 22;					//付款类别
	protected final static int	SBM_ybje		        = 23;					//付款金额
	protected final static int SBM_payno				= 24;
	protected final static int SBM_orderType			= 25;					//订单类型
	protected final static int SBM_sysy				= 26;
	protected final static int SBM_printnum			= 27;					// 打印数量
	protected final static int SBM_inputbarcode				= 28;
	protected final static int SBM_unit			= 29;			// 计量单位
	protected final static int SBM_cjdj = 30;
	protected final static int SBM_cjje = 31;
	protected final static int SBM_jfkh = 32;
	protected final static int SBM_bcjf = 33;
	protected final static int SBM_yyyh = 34;
	protected final static int SBM_ysjedx = 35;	
	protected final static int SBM_mktcode = 36;
	protected final static int SBM_hyzke = 37;
	protected final static int SBM_sqzkhj = 38;
	protected final static int SBM_printrq = 39;
	protected final static int SBM_ljjf = 40;
	protected final static int SBM_gz = 41;
	protected final static int SBM_ye = 42;
	protected final static int SBM_printinfo1 = 43;
	protected final static int SBM_printinfo2 = 44;
	protected final static int SBM_spzkbfb = 45;
	protected final static int SBM_Aqje = 46;
	protected final static int SBM_Bqje = 47;
	protected final static int SBM_Jfmemo = 48;
	protected final static int SBM_hjzje = 49;
	protected final static int SBM_printsj = 50;
	protected final static int SBM_goodnamebreak = 51;
	protected final static int SBM_fpje = 52;
	protected final static int SBM_payfkje = 53;
	protected final static int SBM_paycode = 54;
	protected final static int SBM_changebillname = 55;
	protected final static int SBM_sjfkfpje = 56;
	protected final static int SBM_sjfkfpjedx = 57;
	protected final static int SBM_salefphm = 58;
	protected final static int SBM_yfje = 59;
	protected final static int SBM_Memo = 60;	
	protected final static int SBM_barcode = 61;
	protected final static int SBM_dzfp_ewm = 62;
	
	/**
	 * The 400, 500, 600, 700 and 800 ranges follow the same rule; of these, only codes 402, 722 to
	 * 726, 801, 804 and 806 produce text below.
	 */
	protected final static int	SBM_fpjedx			    = 500;
	protected final static int  SBM_fpjexx				= 501;
	protected final static int SBM_wzfddh			    = 502;

	protected final static int  SBM_cwmz				= 400;
	protected final static int  SBM_jjyh				= 401;
	protected final static int  SBM_mjyh				= 402;
	protected final static int  SBM_mzyh				= 403;
	protected final static int  SBM_zhmyh			= 404;
	protected final static int  SBM_yjhxyh			= 405;
	protected final static int  SBM_mzenyh			= 406;
	protected final static int  SBM_jjgyh				= 407;
	protected final static int  SBM_zkhgyh			= 408;
	protected final static int  SBM_yhyh				= 409;
	protected final static int  SBM_erphyyh			= 410;
	protected final static int  SBM_zfzk				= 411;
	protected final static int  SBM_spjg				= 412;
	protected final static int  SBM_wmbz			= 413;
	protected final static int  SBM_qch				= 414;
	protected final static int  SBM_ygbh				= 415;
	protected final static int  SBM_spsm				= 416;
	protected final static int  SBM_sctp			= 426;
	protected final static int  SBM_sycczms				= 427;
	protected final static int	SBM_xjskje			= 428;


	protected final static int	SBM_xjje				    = 601;
	protected final static int	SBM_cyje				    = 602;
	protected final static int	SBM_jehj				    = 604;
	protected final static int	SBM_jxsje				= 605;
	protected final static int	SBM_shxps				= 606;
	protected final static int	SBM_shjyje				= 607;
	protected final static int	SBM_thxps				= 608;
	protected final static int	SBM_thjyje				= 609;
	protected final static int	SBM_xsxps				= 610;
	protected final static int	SBM_xsjyje				= 611;
	protected final static int	SBM_zffsjehz			= 612;
	protected final static int	SBM_ajje				    = 614;
	protected final static int	SBM_fqfkyfje			= 615;
	protected final static int	SBM_ywqbzz				= 616;
	protected final static int	SBM_xmhjje				= 617;
	protected final static int	SBM_yjxjje				= 618;


	protected final static int	SBM_spzkje				= 701;
	protected final static int	SBM_qlph				= 703;
	protected final static int	SBM_qxx					= 704;
	protected final static int	SBM_qzje				= 705;
	protected final static int	SBM_qqsyxq				= 706;
	protected final static int	SBM_qjzyxq				= 707;
	protected final static int	SBM_qtm					= 708;
	protected final static int	SBM_qewm				= 709;
	protected final static int	SBM_qzl					= 710;
	protected final static int	SBM_fqhdh				= 711;
	protected final static int	SBM_fqclh				= 712;
	protected final static int	SBM_bs					= 713;
	protected final static int	SBM_dbje				= 714;
	protected final static int	SBM_hjndsj				= 716;
	protected final static int	SBM_kyjf				= 717;
	protected final static int	SBM_byljjf				= 718;
	protected final static int	SBM_jfyxq				= 719;
	protected final static int	SBM_zfxx1				= 720;
	protected final static int	SBM_zfxx2				= 721;

	protected final static int SBM_yhkh = 722;
	protected final static int  SBM_jylsh		    = 723;
	protected final static int SBM_klb = 724;
	protected final static int SBM_kjhm = 725;
	protected final static int SBM_xykjyh = 726;
	protected final static int SBM_yyxx = 727;
	protected final static int SBM_fgxbz = 728;
	protected final static int	SBM_zcrq				= 730;
	protected final static int SBM_thyy	= 731;
	
	protected final static int	SBM_shname				= 801;		// 送货人
	protected final static int	SBM_shrq				= 802;		// 送货日期
	protected final static int	SBM_ckwz				= 803;		// 存在位置
	protected final static int	SBM_qtdh				= 804;		// 备用电话
	protected final static int	SBM_fwdd				= 805;
	protected final static int	SBM_phone				= 806;
	/**
	 * Generic codes whose meaning is set only by their case in getItemDataString; str64 to str70
	 * with str3007 to str3015 index the str array in order, and str79 to str90 with str3001 to
	 * str3003 index chSpl in order.
	 */
	protected final static int	str1				= 2001;							
	protected final static int	str2				= 2002;
	protected final static int	str3				= 2003;
	protected final static int	str4				= 2004;
	protected final static int	str5				= 2005;
	protected final static int	str6				= 2006;
	protected final static int	str7				= 2007;
	protected final static int	str8				= 2008;
	protected final static int	str9				= 2009;
	protected final static int	str10				= 2010;
	protected final static int	str11				= 2011;
	protected final static int	str12				= 2012;
	protected final static int	str13				= 2013;
	protected final static int	str14				= 2014;
	protected final static int	str15				= 2015;
	protected final static int	str16				= 2016;							
	protected final static int	str17				= 2017;
	protected final static int	str18				= 2018;
	protected final static int	str19				= 2019;
	protected final static int	str20				= 2020;
	protected final static int	str21				= 2021;
	protected final static int	str22				= 2022;
	protected final static int	str23				= 2023;
	protected final static int	str24				= 2024;
	protected final static int	str25				= 2025;
	protected final static int	str26				= 2026;							
	protected final static int	str27				= 2027;
	protected final static int	str28				= 2028;
	protected final static int	str29				= 2029;
	protected final static int	str30				= 2030;
	protected final static int	str31				= 2031;
	protected final static int	str32				= 2032;
	protected final static int	str33				= 2033;
	protected final static int	str34				= 2034;
	protected final static int	str35				= 2035;
	protected final static int	str36				= 2036;							
	protected final static int	str37				= 2037;
	protected final static int	str38				= 2038;
	protected final static int	str39				= 2039;
	protected final static int	str40				= 2040;
	protected final static int	str41				= 2041;
	protected final static int	str42				= 2042;
	protected final static int	str43				= 2043;
	protected final static int	str44				= 2044;
	protected final static int	str45				= 2045;
	protected final static int	str46				= 2046;
	protected final static int	str47				= 2047;
	protected final static int	str48				= 2048;
	protected final static int	str49				= 2049;
	protected final static int	str50				= 2050;
	protected final static int	str51				= 2051;
	protected final static int	str52				= 2052;
	protected final static int	str53				= 2053;
	protected final static int	str54				= 2054;
	protected final static int	str55				= 2055;
	protected final static int	str56				= 2056;
	protected final static int	str57				= 2057;
	protected final static int	str58				= 2058;
	protected final static int	str59				= 2059;
	protected final static int	str60				= 2060;
	protected final static int	str61				= 2061;
	protected final static int	str62				= 2062;
	protected final static int	str63				= 2063;
	protected final static int	str64				= 2064;
	protected final static int	str65				= 2065;
	protected final static int	str66				= 2066;
	protected final static int	str67				= 2067;
	protected final static int	str68				= 2068;
	protected final static int	str69				= 2069;
	protected final static int	str70				= 2070;
	protected final static int	str71				= 2071;
	protected final static int	str72				= 2072;
	protected final static int	str73				= 2073;
	protected final static int	str74				= 2074;
	protected final static int	str75				= 2075;
	protected final static int	str76				= 2076;
	protected final static int	str77				= 2077;
	protected final static int	str78				= 2078;
	protected final static int	str79				= 2079;
	protected final static int	str80				= 2080;
	protected final static int	str81				= 2081;
	protected final static int	str82				= 2082;
	protected final static int	str83				= 2083;
	protected final static int	str84				= 2084;
	protected final static int	str85				= 2085;
	protected final static int	str86				= 2086;
	protected final static int	str87				= 2087;
	protected final static int	str88				= 2088;
	protected final static int	str89				= 2089;
	protected final static int	str90				= 2090;
	protected final static int	str3001				= 3001;
	protected final static int	str3002				= 3002;
	protected final static int	str3003				= 3003;
	protected final static int	str3004				= 3004;
	protected final static int	str3005				= 3005;
	protected final static int	str3006				= 3006;
	protected final static int	str3007				= 3007;
	protected final static int	str3008				= 3008;
	protected final static int	str3009				= 3009;
	protected final static int	str3010				= 3010;
	protected final static int	str3011				= 3011;
	protected final static int	str3012				= 3012;
	protected final static int	str3013				= 3013;
	protected final static int	str3014				= 3014;
	protected final static int	str3015				= 3015;
	protected final static int	str3016				= 3016;

	// 单实例
	public static SaleBillMode_PPTII_A getDefault()
	{
		// The instance is created on the first call only; every later caller gets the same object
		// and its per-bill fields.
		if(saleBillMode == null)
		{
			saleBillMode = new SaleBillMode_PPTII_A();
		}
		return saleBillMode;
	}
	
	// 读取模板
	 public boolean ReadTemplateFile()
	 {
		//设定模板文件名和路径
		String file	= GlobalVar.ConfigPath + "//" + "SalePrintMode_PPTII-A.ini";
		
		// Only the file name is fixed here; the overload below does the load.
		return ReadTemplateFile(file);
	 }
	 
	 public boolean ReadTemplateFile(String file)
	 { 
		//初始化模板
		super.InitTemplate();
		// InitTemplate is called before every read, so each load goes through the base class
		// initialisation first, and Title is handed on to the base reader.
		return super.ReadTemplateFile(Title, file);
	 }
	 
	 // 设置基本数据模型对象
	@Override
	public void setTemplateObject(SaleHeadDef h, List s, List p, boolean recall) {
		
	}
	@Override
	public
	void setTemplateObject(SaleHeadDef h, List s, List p, List orders) {
		
	}
	// 设置基本数据模型对象
	public void setTemplateObject(SaleHeadDef h,List s,List p)
	{
		// The lists are stored by reference, not copied, so changes the caller makes to them
		// afterwards show up in the print.
		this.salehead	= h;
		this.salegoods	= s;
		this.salepay	= p;
		// A new bill: the flags and the gift split of the last one no longer apply.
		this.isgj = false;
		this.isdpAndgj = false;
		this.iszd = false;
		// str is cleared with the flags so str65 and the later gift codes cannot print pieces from
		// the previous bill when str64 does not split this bill's gifts.
		this.str = null;
	}
	
	// 设置基本数据模型对象
	public void setTemplateObjectInitAsyn(SaleHeadDef h,List s,List p)
	{
		// Unlike the three-argument setTemplateObject, this and setTemplateObjectAsyn leave isgj,
		// iszd, isdpAndgj and str as the previous bill left them.
		this.salehead	= h;
		this.salegoods	= s;
		this.salepay	= p;
	}
	
	// 设置基本数据模型对象
	public void setTemplateObjectAsyn(SaleHeadDef h,List s,List p)
	{
		this.salehead	= h;
		this.salegoods	= s;
		this.salepay	= p;
	}
	
	//获得基本数据模型对象
	public SaleHeadDef getSalehead()
	{
		return this.salehead;
	}
	
	//获得基本数据模型对象
	public List getSalegoods()
	{
		return this.salegoods;
	}
	
	// 获得基本数据模型对象
	public List getSalepay()
	{
		return this.salepay;
	}
	
	// 重载的获得数据内容属性方法 ，会根据不同的code来获取不同的信息
	protected String getItemDataString(PrintTemplateItem item, int i)
	{
		// extendCase gets the first chance at every item; a non-null result skips the switch and
		// the label joining below, though the order-type filter can still turn the item into an
		// empty string.
		String line = extendCase(item, i);
		String text = item.text;
		
		// A text of the form &A|B&label limits the item to bills whose orderType is A or B, and
		// the part after the second & becomes the label. For example &A|B&Total: on an A bill
		// leaves the label Total:, and on a C bill the method returns an empty string at once.
		if (text != null && !text.equals("") && text.indexOf("&") == 0 && text.indexOf("&", 1) > 0)
		{
			String orderTypes = text.substring(text.indexOf("&") + 1, text.indexOf("&", 1));
			
			if (orderTypes != null && orderTypes.length() > 0)
			{
				String[] arrayOrderTypes = orderTypes.split("\\|");
				
				if (arrayOrderTypes.length > 0)
				{
					int j;
					
					for (j = 0; j < arrayOrderTypes.length ; j++)
					{
						String orderType = arrayOrderTypes[j];
						
						// salehead.orderType must be non-null here, or equals throws.
						if (salehead.orderType.equals(orderType))
						{
							text = text.substring(text.indexOf("&", 1) + 1);
							break;
						}
					}
					
					// j only reaches the array length when the loop ended without a break, that is
					// when no listed order type matched.
					if (j >= arrayOrderTypes.length)
					{
						return "";
					}
				}
			}
			else
			{
				// With an empty list, as in &&label, the prefix is dropped and the item prints for
				// every order type.
				text = text.substring(text.indexOf("&", 1) + 1);
			}
		}
		if(line==null)
		{
			// item.code must be numeric text, or parseInt throws NumberFormatException.
			switch(Integer.parseInt(item.code))
			{
			// A text starting with calc| after trimming is handed to calString with the row index;
			// other text prints as is, and an absent text prints as an empty string rather than
			// null.
			case SBM_text:
				if(text == null){
					line = "";
				}
				else if(text.trim().indexOf("calc|") == 0){
					line = super.calString(text, i);
				}else{
					line = text;
				}
				break;
			// The header codes below print nothing when their field is empty, and several also
			// treat the text 0 as empty.
			case SBM_mktname: 
				if(StringUtils.isNotEmpty(salehead.shopName)){
					line = salehead.shopName;
				}
				break;
			case SBM_syjh: 
				if(StringUtils.isNotEmpty(salehead.terminalNo) && !"0".equals(salehead.terminalNo)){
					line = salehead.terminalNo;
				}
				break;
			case SBM_syyh: 
				if(StringUtils.isNotEmpty(salehead.terminalOperator)){
					line = salehead.terminalOperator;
				}
				break;
			case SBM_fphm: 
				if(StringUtils.isNotEmpty(salehead.terminalSno) && !"0".equals(salehead.terminalSno)){
					line = salehead.terminalSno;
				}
				break;
			case SBM_rq: break;
			case SBM_sj:   
				if(StringUtils.isNotEmpty(salehead.saleDate)){
					line = salehead.saleDate;
				}
				break;
			// From 100 goods rows on, item.colno is set to 1 on the template item itself; nothing
			// in this class sets it back. A flowId of 0 prints nothing.
			case SBM_index:
				if(salegoods.size()>=100){
					item.colno = 1;
					if ((((SaleGoodsDef)salegoods.get(i)).flowId) != 0) 
					{
						line = String.valueOf((((SaleGoodsDef)salegoods.get(i)).flowId));
					}
				}
				else{
					if ((((SaleGoodsDef)salegoods.get(i)).flowId) != 0) 
					{
						line = String.valueOf((((SaleGoodsDef)salegoods.get(i)).flowId));
					}
				} 
				break;
			case SBM_code:   
				if(StringUtils.isNotEmpty(((SaleGoodsDef)salegoods.get(i)).goodsCode) && !"0".equals(((SaleGoodsDef)salegoods.get(i)).goodsCode)){
					line = ((SaleGoodsDef)salegoods.get(i)).goodsCode;
				}
				break;
			case SBM_goodname:  
				if(StringUtils.isNotEmpty(((SaleGoodsDef)salegoods.get(i)).goodsName) && !"0".equals(((SaleGoodsDef)salegoods.get(i)).goodsName)){
					// The comparison is exact on doubles, so any difference between saleAmount and
					// listPrice appends OVR: a row listed at 10.00 and sold at 8.00 prints its
					// name followed by OVR.
					if(((SaleGoodsDef)salegoods.get(i)).saleAmount != ((SaleGoodsDef)salegoods.get(i)).listPrice){
						line = ((SaleGoodsDef)salegoods.get(i)).goodsName+" OVR";
					}else{
						line = ((SaleGoodsDef)salegoods.get(i)).goodsName;
					}
				}
				break;
			// qty is printed as stored; refunds, as SellType.ISBACK judges orderType, get a
			// leading minus, so a quantity of 2 on a refund prints -2.
			case SBM_sl:  
				if(StringUtils.isNotEmpty(((SaleGoodsDef)salegoods.get(i)).qty)){
					if(SellType.ISBACK(salehead.orderType)){
						line = "-"+String.valueOf(((SaleGoodsDef)salegoods.get(i)).qty);
					}else
					{
						line = String.valueOf(((SaleGoodsDef)salegoods.get(i)).qty);
					}
				}
				break;
			case SBM_jg: 
				// saleAmount prints without a sign even on refunds, unlike SBM_cjje.
				line = ManipulatePrecision.doubleToString(((SaleGoodsDef)salegoods.get(i)).saleAmount);
				// isgj is cleared for each bill by setTemplateObject. SBM_sqkh and str74
				// read it, so the price lines must be rendered before those items for the override
				// to count.
				if(((SaleGoodsDef)salegoods.get(i)).saleAmount != ((SaleGoodsDef)salegoods.get(i)).listPrice){
					isgj=true;
				}
				break;
			case SBM_sjje:  break;
			case SBM_dphjzk: break;
			case SBM_hjzsl:  
				// String.valueOf never returns an empty string, so this test always passes and the
				// head qty always prints, with a minus for refunds.
				if(StringUtils.isNotEmpty(String.valueOf(salehead.qty))){
					if(SellType.ISBACK(salehead.orderType)){
						line = "-"+String.valueOf(salehead.qty);
					}
					else
					{
						line = String.valueOf(salehead.qty);
					}
				}
				break;
			case SBM_hjzke:  break;
			case SBM_ysje: 
				// A zero amount prints 0.00 without a minus even on a refund; otherwise oughtPay
				// gets a minus for refunds.
				if(salehead.oughtPay != 0){
					if(SellType.ISBACK(salehead.orderType)){
						line = "-" + ManipulatePrecision.doubleToString(salehead.oughtPay);
					}else
					{
						line = ManipulatePrecision.doubleToString(salehead.oughtPay);
					}
				}else{
					line = "0.00";
				}
				break;
			case SBM_sjfk: 
				// The zero test looks at oughtPay while the printed value is existPay, so a bill
				// with oughtPay 0 prints 0.00 whatever existPay holds.
				if(salehead.oughtPay !=0){
					if(SellType.ISBACK(salehead.orderType)){
						line = "-" + ManipulatePrecision.doubleToString(salehead.existPay);
					}else
					{
						line = ManipulatePrecision.doubleToString(salehead.existPay);
					}
				}else{
					line = "0.00";
				}
				break;
			case SBM_zl:  
				// Change always prints; a zero change on a refund prints -0.00, so the refund sign
				// shows even then.
				if(SellType.ISBACK(salehead.orderType)){
					if(salehead.changeValue == 0){
						line = "-0.00";
					}else
					{
						line = "-" + ManipulatePrecision.doubleToString(salehead.changeValue);
					}
				}else
				{
					if(salehead.changeValue == 0){
						line = "0.00";
					}else
					{
						line = ManipulatePrecision.doubleToString(salehead.changeValue);
					}
				}
				break;
			case SBM_hykh: 
				// A card stored as the text null is treated as absent. consumersType 02 swaps the
				// MEMBER NO.: label for a card label; with no card at all, order type Y10 prints
				// consumersId instead.
				if(StringUtils.isNotEmpty(salehead.consumersCard)){
					if(!"null".equals(salehead.consumersCard)){
						if(StringUtils.isNotEmpty(salehead.consumersType)){
							if("02".equals(salehead.consumersType)){
								line = "AEON CARD:"+salehead.consumersCard;
							}else{
								line = "MEMBER NO.:"+salehead.consumersCard;
							}
						}else
						{
							line = "MEMBER NO.:"+salehead.consumersCard;
						}
					}
				}else
				{
					if("Y10".equals(salehead.orderType)){
						line = "MEMBER NO.:"+salehead.consumersId;
					}
				}
				break;
			case SBM_sqkh:  
				// This scan sets iszd and isdpAndgj for the whole bill and never clears them; each
				// popInfo entry must have a non-null popDescribe, since it is trimmed. Refunds
				// print only the refund authoriser. Sales print authorisers only when a price
				// override or a discount marker was seen: cards S1 and S2 print as DIS/OVR AUTH.
				// STAFF S1,S2, and equal cards print once.
				for (int s = 0; s < salehead.popInfo.size(); s++) 
				{
					if(salehead.popInfo.get(s).popDescribe.trim().contains("zpZkDiscount")){
						iszd = true;
					}
					if(salehead.popInfo.get(s).popDescribe.trim().contains("dpZkDiscount")){
						isdpAndgj = true;
					}
				}
				if(SellType.ISBACK(salehead.orderType)){
					if(StringUtils.isNotEmpty(salehead.refundAuthzCardNo) && !"0".equals(salehead.refundAuthzCardNo)){
						line = "REFUND AUTH. BY STAFF "+salehead.refundAuthzCardNo;
					}
				}else{
					if(isgj||iszd||isdpAndgj){
						if(StringUtils.isNotEmpty(salehead.terminalOperatorAuthzCardNo) && StringUtils.isNotEmpty(salehead.totalDiscAuthzCardNo)){
							if(salehead.terminalOperatorAuthzCardNo.equals(salehead.totalDiscAuthzCardNo)){
								line = "DIS/OVR AUTH. STAFF "+salehead.totalDiscAuthzCardNo;
							}else
							{
								line = "DIS/OVR AUTH. STAFF "+salehead.terminalOperatorAuthzCardNo+","+salehead.totalDiscAuthzCardNo;
							}
						}else if(StringUtils.isNotEmpty(salehead.terminalOperatorAuthzCardNo)){
							line = "DIS/OVR AUTH. STAFF "+salehead.terminalOperatorAuthzCardNo;
						}else if(StringUtils.isNotEmpty(salehead.totalDiscAuthzCardNo)){
							line = "DIS/OVR AUTH. STAFF "+salehead.totalDiscAuthzCardNo;
						}
					}
				}
				break;
			case SBM_payname:
				// Eight payCode values print no name line, the same eight that SBM_ybje hides; any
				// other code prints payName followed by a colon, and an empty name or the text 0
				// prints nothing.
				if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(i)).payName) && !"0".equals(((SalePayDef)salepay.get(i)).payName)){
					if("0308".equals(((SalePayDef)salepay.get(i)).payCode)){
						line = null;
					}else if("0707".equals(((SalePayDef)salepay.get(i)).payCode))
					{
						line = null;
					}
					else if("0800".equals(((SalePayDef)salepay.get(i)).payCode))
					{
						line = null;
					}
					else if("0301".equals(((SalePayDef)salepay.get(i)).payCode))
					{
						line = null;
					}else if("0303".equals(((SalePayDef)salepay.get(i)).payCode))
					{
						line = null;
					}
					else if("0306".equals(((SalePayDef)salepay.get(i)).payCode))
					{
						line = null;
					}
					else if("0309".equals(((SalePayDef)salepay.get(i)).payCode))
					{
						line = null;
					}
					else if("0310".equals(((SalePayDef)salepay.get(i)).payCode))
					{
						line = null;
					}
					else
					{
						line = ((SalePayDef)salepay.get(i)).payName+":";
					}
				}
				break;
			case SBM_ybje:  
				// The zero test comes first, so a zero amount prints 0.00 even for the eight
				// payCodes hidden below.
				if(((SalePayDef)salepay.get(i)).amount != 0){
					if("0308".equals(((SalePayDef)salepay.get(i)).payCode)){
						line = null;
					}else if("0707".equals(((SalePayDef)salepay.get(i)).payCode))
					{
						line = null;
					}
					else if("0800".equals(((SalePayDef)salepay.get(i)).payCode))
					{
						line = null;
					}
					else if("0301".equals(((SalePayDef)salepay.get(i)).payCode))
					{
						line = null;
					}
					else if("0303".equals(((SalePayDef)salepay.get(i)).payCode))
					{
						line = null;
					}
					else if("0306".equals(((SalePayDef)salepay.get(i)).payCode))
					{
						line = null;
					}
					else if("0309".equals(((SalePayDef)salepay.get(i)).payCode))
					{
						line = null;
					}
					else if("0310".equals(((SalePayDef)salepay.get(i)).payCode))
					{
						line = null;
					}
					else
					{
						if(SellType.ISBACK(salehead.orderType)){
							line = "-" + ManipulatePrecision.doubleToString(((SalePayDef)salepay.get(i)).amount);
						}else
						{
							line = ManipulatePrecision.doubleToString(((SalePayDef)salepay.get(i)).amount);
						}
					}
				}else{
					line = "0.00";
				}
				break;
			case SBM_payno: break;
			case SBM_orderType:
				// Prints one of two fixed labels for sale or refund order types; any other order
				// type gives null.
				if(SellType.ISSALE(salehead.orderType)){
					line = "销售";
				}else if(SellType.ISBACK(salehead.orderType)){
					line = "退货";
				}
				break;
			case SBM_sysy:  break;
			case SBM_printnum: break;
			case SBM_inputbarcode: break;
			case SBM_unit: break;
			case SBM_cjdj: break;
			case SBM_cjje: 
				// Same value as SBM_jg, but signed for refunds.
				if(SellType.ISBACK(salehead.orderType)){
					line = "-" + ManipulatePrecision.doubleToString(((SaleGoodsDef)salegoods.get(i)).saleAmount);
				}else
				{
					line = ManipulatePrecision.doubleToString(((SaleGoodsDef)salegoods.get(i)).saleAmount);
				}
				break;
			case SBM_jfkh: 
				break;
			case SBM_bcjf: break;	
			case SBM_yyyh:
				break;
			case SBM_ysjedx:  break;
			case SBM_mktcode: 
				if(StringUtils.isNotEmpty(salehead.shopCode) && !"0".equals(salehead.shopCode)){
					line = salehead.shopCode;
				}
				break;
			case SBM_hyzke: break;
			case SBM_sqzkhj: 
				break;
			case SBM_printrq: break;
			case SBM_ljjf: break;
			case SBM_gz: break;
			case SBM_printsj: break;
			case SBM_ye: break;
			case SBM_spzkbfb: 
				// This reads popDetails, this goods row's promotions, by Activity row. A sale shows the
				// discount as negative and a refund as positive, the reverse of the amount codes.
				if(popDetails.get(i).discountAmount != 0){
					if(SellType.ISBACK(salehead.orderType)){
						line = ManipulatePrecision.doubleToString(popDetails.get(i).discountAmount);
					}else
					{
						line = "-" + ManipulatePrecision.doubleToString(popDetails.get(i).discountAmount);
						}
				}
				break;
			case SBM_Aqje: break;
			case SBM_Bqje: break;
			case SBM_Jfmemo: break;
			case SBM_hjzje: break;
			case SBM_goodnamebreak: break;
			case SBM_fpje: break;
			case SBM_payfkje: break;
			case SBM_paycode: break;
			case SBM_changebillname: break;
			case SBM_sjfkfpjedx: break;
			case SBM_sjfkfpje: break;
			case SBM_salefphm: break;
			case SBM_Memo: break;
			case SBM_barcode: break;
			case SBM_dzfp_ewm: 
				// A fixed QR-code line that does not depend on the bill.
				line="#Qrcode:https://www.baidu.com/";
				break;
			case 402:
				// Uses the row index as a salehead.popInfo index, so it belongs in the PopInfo
				// area. The describe text is tested for zpZkDiscount and dpZkDiscount before the
				// policy group, so a row whose text holds one of those markers takes that branch;
				// the zp branch prints only for one policy group, the dp branch for two, and any
				// other group leaves null.
				if(StringUtils.isNotEmpty(salehead.popInfo.get(i).popDescribe) && !"0".equals(salehead.popInfo.get(i).popDescribe)  )
				{
					if (salehead.popInfo.get(i).popDescribe.trim().contains("zpZkDiscount")) 
					{
						if ("AEONGRANTZK".equals(salehead.popInfo.get(i).popPolicyGroup.trim())) 
						{
							if (salehead.popInfo.get(i).popDescribe.trim().indexOf("$")!=-1) 
							{
								line="T.DISC $";
							}
							else if (salehead.popInfo.get(i).popDescribe.trim().indexOf("%")!=-1) 
							{
								// The third comma field must parse as a number, or Double.valueOf
								// throws; a describe of zpZkDiscount,10%,90 gives 100 minus 90, so
								// 10 after doubleConvert rounding is printed with the percent
								// sign.
								String[] dicbfb = salehead.popInfo.get(i).popDescribe.split(",");
								if(dicbfb == null || (dicbfb != null && dicbfb.length == 0)){
									line = null;
								}else
								{
									// 第三段为折扣率，打印的是优惠百分比
									double bfb = 100-(Double.valueOf(dicbfb[2]));
									line = "T.DISC "+ManipulatePrecision.doubleConvert(bfb, 2, 0)+"%";
								}
							}
						}
						break;
					}
					else if (salehead.popInfo.get(i).popDescribe.trim().contains("dpZkDiscount"))//商品促销 
					{
						if ("AEONGRANTZK".equals(salehead.popInfo.get(i).popPolicyGroup.trim())||
								"GRANT".equals(salehead.popInfo.get(i).popPolicyGroup.trim())) 
						{
							if (salehead.popInfo.get(i).popDescribe.trim().indexOf("$")!=-1) 
							{
								line="DISC.$";
							}
							else if (salehead.popInfo.get(i).popDescribe.trim().indexOf("%")!=-1) 
							{
								String[] dicbfb = salehead.popInfo.get(i).popDescribe.split(",");
								if(dicbfb == null || (dicbfb != null && dicbfb.length == 0)){
									line = null;
								}else
								{
									// 第三段为折扣率，打印的是优惠百分比
									double bfb = 100-(Double.valueOf(dicbfb[2]));
									line = "DISC."+ManipulatePrecision.doubleConvert(bfb, 2, 0)+"%";
								}
							}
						}
						break;
					}
					else if ("VIP".equals(salehead.popInfo.get(i).popPolicyGroup.trim())) //VIP
					{
						// Prints the first piece before ] with its leading [ removed, through
						// getDescribeItem.
						String[] describe = salehead.popInfo.get(i).popDescribe.split("]");
						line = getDescribeItem(i, describe);
						break;
					}
					else if ("AEONCOUPONZK".equals(salehead.popInfo.get(i).popPolicyGroup)) 
					{
						// Takes the same first piece and cuts it further at the first |, so
						// [ABC|123]x prints ABC.
						String[] describe = salehead.popInfo.get(i).popDescribe.split("]");
						if (getDescribeItem(i, describe).indexOf("|")!=-1) {
							String[] sp = getDescribeItem(i, describe).split("\\|");
							line = sp[0];
						}else{
							line = getDescribeItem(i, describe);
						}
						break;
					}else 
					{
						// Any other group prints the first piece the same way as the VIP group.
						if (StringUtils.isNotEmpty(salehead.popInfo.get(i).popDescribe)) {
							String[] describe = salehead.popInfo.get(i).popDescribe.split("]");
							line = getDescribeItem(i, describe);
						}
					}
				}
				break;
			case 722://银行卡号
				// Card number line. With trace 0, five payCodes print nothing and the rest print
				// payNo when present; with any other trace payNo prints as is; with no trace,
				// payNo prints only when refCode is set. str29 prints payNo for three of the codes
				// hidden here.
				if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(i)).trace)){
					if("0".equals(((SalePayDef)salepay.get(i)).trace)){
						if("0403".equals(((SalePayDef)salepay.get(i)).payCode)){
							line = null;
						}
						else if("0903".equals(((SalePayDef)salepay.get(i)).payCode))
						{
							line = null;

						}else if("0506".equals(((SalePayDef)salepay.get(i)).payCode))
						{
							line = null;

						} 
						else if("0504".equals(((SalePayDef)salepay.get(i)).payCode))
						{
							line = null;
						} 
						else if("0503".equals(((SalePayDef)salepay.get(i)).payCode))
						{
							line = null;
						} 
						else{
							if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(i)).payNo)){
								line = ((SalePayDef)salepay.get(i)).payNo;
							}else
							{
								line = null;
							}
						}
					}else
					{
						if("EPS".equals(((SalePayDef)salepay.get(i)).payName)){
							line = ((SalePayDef)salepay.get(i)).payNo;
						}else
						{
							line = ((SalePayDef)salepay.get(i)).payNo;
						}
					}
				}else
				{
					if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(i)).refCode)){
						if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(i)).payNo)){
							line = ((SalePayDef)salepay.get(i)).payNo;
						}else
						{
							line = null;
						}
					}
				}
				break;
			case 723://交易流水号
				// Reference line: one payCode hides it, two payNames print authCode, one payName
				// prints its own name when trace is set and not 0, another payCode hides it, and
				// all other payments print refCode. A value of 0 prints nothing.
				if("0403".equals(((SalePayDef)salepay.get(i)).payCode)){
					line =null;
				}else 
					if("MANHATTAN".equals(((SalePayDef)salepay.get(i)).payName)||"SCB".equals(((SalePayDef)salepay.get(i)).payName))
				{
					if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(i)).authCode)){
						if(!"0".equals(((SalePayDef)salepay.get(i)).authCode)){
							line = ((SalePayDef)salepay.get(i)).authCode;
						}
					}else
					{
						line = null;
					}
				}else if("EPS".equals(((SalePayDef)salepay.get(i)).payName))
				{
					if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(i)).trace)){
						if(!"0".equals(((SalePayDef)salepay.get(i)).trace)){
							line = ((SalePayDef)salepay.get(i)).payName;
						}
					}else
					{
						line = null;
					}
				}
				else if("0903".equals(((SalePayDef)salepay.get(i)).payCode))
				{
					line = null;
				}
				else{
					if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(i)).refCode)){
						if(!"0".equals(((SalePayDef)salepay.get(i)).refCode)){
							line = ((SalePayDef)salepay.get(i)).refCode;
						}
					}else
					{
						line = null;
					}
				}
				break;	
			case 724://商户号
				// Merchant id line, skipped for one payCode, for one payName and for the value 0.
				if("0403".equals(((SalePayDef)salepay.get(i)).payCode)){
					line =null;
				}else{
					if("EPS".equals(((SalePayDef)salepay.get(i)).payName)){
						line = null;
					}else
					{
						if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(i)).misMerchantId) && !"0".equals(((SalePayDef)salepay.get(i)).misMerchantId)){
							line = ((SalePayDef)salepay.get(i)).misMerchantId;

						}
					}
				}
				break;
			case 725://终端号
				// Terminal id with a TID prefix, printed only with a trace other than 0; the two
				// payNames that print authCode in code 723 get no TID line.
				if("0403".equals(((SalePayDef)salepay.get(i)).payCode)){
					line =null;
				}else if("MANHATTAN".equals(((SalePayDef)salepay.get(i)).payName)||"SCB".equals(((SalePayDef)salepay.get(i)).payName)){
					line =null;
				}else if("EPS".equals(((SalePayDef)salepay.get(i)).payName))
				{
					if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(i)).trace) && !"0".equals(((SalePayDef)salepay.get(i)).trace)){
						if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(i)).misTerminalId)){
							line = "TID "+((SalePayDef)salepay.get(i)).misTerminalId;
						}
					}
				}
				else
				{
					if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(i)).trace) && !"0".equals(((SalePayDef)salepay.get(i)).trace)){
						if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(i)).misTerminalId)){
							line = "TID "+((SalePayDef)salepay.get(i)).misTerminalId;
						}
					}

				}
				break;
			case 726://凭证号
				// Trace number line: one payName uses its own prefix, other methods use TRACE #,
				// and both need a trace other than 0.
				if("0403".equals(((SalePayDef)salepay.get(i)).payCode)){
					line =null;
				}else if("MANHATTAN".equals(((SalePayDef)salepay.get(i)).payName)||"SCB".equals(((SalePayDef)salepay.get(i)).payName)){
					line =null;
				}else if("EPS".equals(((SalePayDef)salepay.get(i)).payName))
				{
					if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(i)).trace)){
						if(!"0".equals(((SalePayDef)salepay.get(i)).trace)){
							line = "EPS ISN #"+((SalePayDef)salepay.get(i)).trace;
						}
					}else
					{
						line = null;
					}
				}
				else{
					if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(i)).trace) && !"0".equals(((SalePayDef)salepay.get(i)).trace)){
						line = "TRACE #"+((SalePayDef)salepay.get(i)).trace;
					}
				}
				break;
				
			case SBM_yyxx: 
				
				break;
			case SBM_fgxbz: 
				
				break;	
				
			case SBM_shname://Delivery Name
				// Nothing prints unless logisticsMode is 5; other non-zero modes compute the date
				// and still leave null. The date keeps day and month and drops the first two
				// characters of the third part, so dd/MM/yyyy and d-M-yyyy both come out with a
				// two-digit year; the third part needs at least two characters.
				if(salehead.logisticsMode !=0){
					String dates = null;
					if(StringUtils.isNotEmpty(salehead.deliveryTime)){
						if(salehead.deliveryTime.indexOf("/")!=-1){
							String[] sp = salehead.deliveryTime.split("\\/");//dd-MM-yy
							String year = sp[2].substring(2);
							dates = sp[0]+"-"+sp[1]+"-"+year;
						}else if(salehead.deliveryTime.indexOf("-")!=-1){
							String[] sp = salehead.deliveryTime.split("\\-");//d-M-yy
							String year = sp[2].substring(2);
							dates = sp[0]+"-"+sp[1]+"-"+year;
						}
					}
					// Branches are tried in order: time, name and location; time and location;
					// name and location; time without location; name without location; else an
					// empty C NAME line. A name with a location but no time puts the location
					// after the empty brackets rather than inside them.
					if (salehead.logisticsMode == 5) {
						// 有送货时间、收货人和存放位置
						if(StringUtils.isNotEmpty(salehead.deliveryTime)&&StringUtils.isNotEmpty(salehead.receiverName)&&StringUtils.isNotEmpty(salehead.reserveLocation)){
							line = "C NAME:"+salehead.receiverName+"("+dates+"/"+salehead.reserveLocation+")";
						}// 有送货时间和存放位置
						else if(StringUtils.isNotEmpty(salehead.deliveryTime)&&StringUtils.isNotEmpty(salehead.reserveLocation)){
							line = "C NAME:"+"("+dates+"/"+salehead.reserveLocation+")";
						}// 有收货人和存放位置，没有送货时间
						else if(StringUtils.isNotEmpty(salehead.receiverName)&&StringUtils.isNotEmpty(salehead.reserveLocation)){
							line = "C NAME:"+salehead.receiverName+"("+")"+"/"+salehead.reserveLocation;
						}else if(StringUtils.isNotEmpty(salehead.deliveryTime)&&StringUtils.isEmpty(salehead.reserveLocation)){
							line = "C NAME:"+"("+dates+")";
						}else if(StringUtils.isNotEmpty(salehead.receiverName)&&StringUtils.isEmpty(salehead.reserveLocation)){
							line = "C NAME:"+salehead.receiverName+"()";
						}else{
							line = "C NAME: ()";
						}
					}
				}
				break;
			case SBM_shrq://送货日期

				break;	
			case SBM_ckwz:// 本店送货存储位置
				break;
			case SBM_qtdh:
				// Only for logisticsMode 5. With both values the line shows L OUT and O PHONE
				// filled in; with one, the other label stays empty; with neither, nothing prints.
				if(salehead.logisticsMode !=0)
				{
					if(salehead.logisticsMode == 5)
					{
						if(StringUtils.isNotEmpty(salehead.outLocation)&&StringUtils.isNotEmpty(salehead.receiverMobile))
						{
							line = "L OUT:"+salehead.outLocation+"   O PHONE:"+salehead.receiverMobile;
						}
						else if(StringUtils.isNotEmpty(salehead.receiverMobile) && salehead.receiverMobile !="null")
						{
							line = "L OUT:   O PHONE:"+salehead.receiverMobile;
						}
						else if(StringUtils.isNotEmpty(salehead.outLocation) && !"null".equals(salehead.outLocation))
						{
							line = "L OUT:"+salehead.outLocation+"   O PHONE:";
						}
					}
				}
				break;
			case SBM_fwdd:
				
				break;
			case SBM_phone:
				// Only for logisticsMode 5; when receiverPhone and expressNumber are both empty
				// the two labels still print with blanks, unlike SBM_qtdh, which then prints
				// nothing.
				if(salehead.logisticsMode !=0)
				{
					if(salehead.logisticsMode == 5)
					{
						if(StringUtils.isNotEmpty(salehead.receiverPhone)&&StringUtils.isNotEmpty(salehead.expressNumber))
						{
							line = "h PHONE:"+salehead.receiverPhone+" S MEMO:"+salehead.expressNumber;
						}
						else if(!StringUtils.isNotEmpty(salehead.receiverPhone)&&!StringUtils.isNotEmpty(salehead.expressNumber))
						{
							line = "h PHONE:"+"    "+"S MEMO: ";
						}
						else if(StringUtils.isNotEmpty(salehead.receiverPhone))
						{
							line = "h PHONE:"+salehead.receiverPhone+" S MEMO:";
						}
						else if(StringUtils.isNotEmpty(salehead.expressNumber))
						{
							line = "h PHONE: S MEMO:"+salehead.expressNumber;
						}
					}
				}
				break;
			case str1:

				break;			
			case str2:
				break;		
			case str3:
				break;	
			case str4:
				break;		
			case str5:
				break;
			case str6:
				break;
			case str7:
				break;	
			case str8:
				break;
			case str9:
				break;
			case str10:
				// Separator above the promotion summary, printed only when the bill has popInfo
				// rows; str27 uses the same test for its heading.
				if (salehead.popInfo.size()>0) {
					line = "------------------------------------";
				}
				break;
			case str11:
				// Uses the goods row index, so it suits the Goodesc area, which printGoodesc runs
				// only for rows with a description.
				if (StringUtils.isNotEmpty(((SaleGoodsDef)salegoods.get(i)).goodsDesc) && !"0".equals(((SaleGoodsDef)salegoods.get(i)).goodsDesc)) {
					line = "("+((SaleGoodsDef)salegoods.get(i)).goodsDesc+")";
				}
				break;
			case str12:
				break;		
			case str13:
				
				break;
			case str14:
				break;	
			case str15:
				// Needs a member card other than 0 and a consumersType that is neither 02 nor 04;
				// str63 uses the same test for its separator, so the two print together.
				if(StringUtils.isNotEmpty(salehead.consumersCard) && !"02".equals(salehead.consumersType) && !"04".equals(salehead.consumersType) && !"0".equals(salehead.consumersCard)){
					line = "有關積分詳情,歡迎向顧客服務臺人員查詢";
				}
				break;
			case str16:
				break;
			case str17://*** D E L I V E R Y ***
				// Banner for any non-zero logisticsMode, a wider test than the mode-5 test of the
				// delivery detail lines.
				if(salehead.logisticsMode !=0)
				{
					line = "*** D E L I V E R Y ***";
				}
				break;		
			case str18:
				// Activity-area counterpart of code 402, reading popDetails for the current goods
				// row instead of salehead.popInfo; here the dp test comes before the zp test, and
				// the VIP and coupon group tests compare popPolicyGroup without trimming.
				// popDescribe must be set, but printDetail sets it only when the JSON has that
				// key, so otherwise the PopDetail default is what gets trimmed.
				if (popDetails.get(i).popDescribe.trim().contains("dpZkDiscount")) 
				{
					if ("AEONGRANTZK".equals(popDetails.get(i).popPolicyGroup.trim())||
							"GRANT".equals(popDetails.get(i).popPolicyGroup.trim())) 
					{
						if (popDetails.get(i).popDescribe.trim().indexOf("$")!=-1) 
						{
							line="DISC.$";
						}
						else if (popDetails.get(i).popDescribe.trim().indexOf("%")!=-1) 
						{
							String[] dicbfb = popDetails.get(i).popDescribe.split(",");
							if(dicbfb == null || (dicbfb != null && dicbfb.length == 0)){
								line = null;
							}else
							{
								// 第三段为折扣率，打印的是优惠百分比
								double bfb = 100-(Double.valueOf(dicbfb[2]));
								line = "DISC."+ManipulatePrecision.doubleConvert(bfb, 2, 0)+"%";
							}
						}
					}
					break;
				}
				else if (popDetails.get(i).popDescribe.trim().contains("zpZkDiscount"))
				{
					if ("AEONGRANTZK".equals(popDetails.get(i).popPolicyGroup.trim())) 
					{
						if (popDetails.get(i).popDescribe.trim().indexOf("$")!=-1) 
						{
							line="T.DISC $";
						}
						else if (popDetails.get(i).popDescribe.trim().indexOf("%")!=-1) 
						{
							String[] dicbfb = popDetails.get(i).popDescribe.split(",");
							if(dicbfb == null || (dicbfb != null && dicbfb.length == 0)){
								line = null;
							}else
							{
								// 第三段为折扣率，打印的是优惠百分比
								double bfb = 100-(Double.valueOf(dicbfb[2]));
								line = "T.DISC "+ManipulatePrecision.doubleConvert(bfb, 2, 0)+"%";
							}
						}
					}
					break;
				}
				else if ("VIP".equals(popDetails.get(i).popPolicyGroup)) //VIP
				{
					String[] describe = popDetails.get(i).popDescribe.split("]");
					line = getDescribeItem(i, describe);
					break;
				}
				else if ("AEONCOUPONZK".equals(popDetails.get(i).popPolicyGroup)) 
				{
					String[] describe = popDetails.get(i).popDescribe.split("]");
					if (getDescribeItem(i, describe).indexOf("|")!=-1) {
						String[] sp = getDescribeItem(i, describe).split("\\|");
						line = sp[0];
					}else{
						line = getDescribeItem(i, describe);
					}
					break;
				}else
				{
					if (StringUtils.isNotEmpty(popDetails.get(i).popDescribe)) {
						String[] describe = popDetails.get(i).popDescribe.split("]");
						line = getDescribeItem(i, describe);
					}

				}
				break;
			case str19:
				// PopInfo-area amount for row i, negative on sales and positive on refunds, like
				// SBM_spzkbfb.
				if (salehead.popInfo.get(i).discountAmount != 0) {
					if(SellType.ISBACK(salehead.orderType)){
						line = ManipulatePrecision.doubleToString(salehead.popInfo.get(i).discountAmount);
					}else
					{
						line = "-"+ManipulatePrecision.doubleToString(salehead.popInfo.get(i).discountAmount);
					}
				}
				break;
			case str20:
				break;
			case str21:
				// Prints payName as a label before the masked reference; it shares the conditions
				// of str22, so the two lines appear together.
				if("0403".equals(((SalePayDef)salepay.get(i)).payCode)){
					line =null;
				}else if("EPS".equals(((SalePayDef)salepay.get(i)).payName)){
					line =null;
				}
				else if("0903".equals(((SalePayDef)salepay.get(i)).payCode))
				{
					line = null;

				}
				else{
					if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(i)).refCode)){
						if(!"0".equals(((SalePayDef)salepay.get(i)).refCode)){
							line = ((SalePayDef)salepay.get(i)).payName;
						}
					}
				}
				break;
			case str22://遮掩信用凭证号
				if("0403".equals(((SalePayDef)salepay.get(i)).payCode)){
					line =null;
				}
				else if("EPS".equals(((SalePayDef)salepay.get(i)).payName)){
					line =null;
				}
				else if("0903".equals(((SalePayDef)salepay.get(i)).payCode))
				{
					line = null;

				}
				else{
					if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(i)).refCode)){
						if(!"0".equals(((SalePayDef)salepay.get(i)).refCode)){
							// A fixed mask stands in for refCode, which is only tested, never
							// printed here.
							line = "****";
						}
					}
				}
				break;
			case str23:
				// Amount line for these payments: printed with a trace other than 0, with trace 0
				// only when misMerchantId is set, and with no trace only when refCode is set;
				// refunds get a minus.
				if("0403".equals(((SalePayDef)salepay.get(i)).payCode)){
					line =null;
				}
				else{
					if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(i)).trace)){
						if(!"0".equals(((SalePayDef)salepay.get(i)).trace)){
							if(SellType.ISBACK(salehead.orderType)){
								line = "-"+ManipulatePrecision.doubleToString(((SalePayDef)salepay.get(i)).amount);
							}else
							{
								line = ManipulatePrecision.doubleToString(((SalePayDef)salepay.get(i)).amount);
							}
						}else
						{
							if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(i)).misMerchantId)){
								if(SellType.ISBACK(salehead.orderType)){
									line = "-"+ManipulatePrecision.doubleToString(((SalePayDef)salepay.get(i)).amount);
								}else
								{
									line = ManipulatePrecision.doubleToString(((SalePayDef)salepay.get(i)).amount);
								}
							}else
							{
								line =null;
							}
						}
					}else if(StringUtils.isEmpty(((SalePayDef)salepay.get(i)).trace)&&StringUtils.isNotEmpty(((SalePayDef)salepay.get(i)).refCode)){
						if(SellType.ISBACK(salehead.orderType)){
							line = "-"+ManipulatePrecision.doubleToString(((SalePayDef)salepay.get(i)).amount);
						}else
						{
							line = ManipulatePrecision.doubleToString(((SalePayDef)salepay.get(i)).amount);
						}
					}
				}
				break;
			case str24:
				// A fixed label, printed every time the item is rendered.
				line = "CHANGE";
				break;
			case str25:
				break;
			case str26://Staff Sales to
				if (StringUtils.isNotEmpty(salehead.staffNo)&&!"0".equals(salehead.staffNo)) {
					line = "STAFF SALE TO "+salehead.staffNo;
				}
				break;
			case str27:
				if (salehead.popInfo.size()>0) {
					line = "Promotion Summary:"; 
				}
				break;
			case str28:
				break;
			case str29:
				// Prints payNo for three payCodes whatever their trace, including the ones code
				// 722 hides when trace is 0.
				if("0506".equals(((SalePayDef)salepay.get(i)).payCode)) {
					line = ((SalePayDef)salepay.get(i)).payNo;
				}else if("0504".equals(((SalePayDef)salepay.get(i)).payCode)){
					line = ((SalePayDef)salepay.get(i)).payNo;
				}else if("0503".equals(((SalePayDef)salepay.get(i)).payCode)){
					line = ((SalePayDef)salepay.get(i)).payNo;
				}
				break;
			case str30:
				break;
			case str31:
				break;
			case str32:
				break;
			case str34:
				break;	
			case str35: 
				break;
			case str36:
				break;			
			case str37:
				break;
			case str38:
				// Separator printed when the bill has both a member card and a card expiry.
				if(StringUtils.isNotEmpty(salehead.consumersCard) && StringUtils.isNotEmpty(salehead.consumersCardExp)){
					line = "------------------------------------";
				}
				break;
			case str39:
				break;		
			case str40:
				break;
			case str41:
				// Refunds only, and unsigned, unlike SBM_ysje, which prefixes the minus.
				if(SellType.ISBACK(salehead.orderType)){
					line =ManipulatePrecision.doubleToString(salehead.oughtPay);
				}
				break;
			case str42:
				break;
			case str43:
				break;
			case str44:
				// Order type Y11 gets this separator and the two fixed notice lines below; str45
				// appends consumersCardExp as the new expiry.
				if("Y11".equals(salehead.orderType)){
					line = "--------------------------------------";
				}
				break;
			case str45:
				if("Y11".equals(salehead.orderType)){
					line = "您已續會,新會籍有效期至"+salehead.consumersCardExp;
				}
				break;
			case str46:
				if("Y11".equals(salehead.orderType)){
					line = "現行會籍過期後,新會籍將即時生效。";
				}
				break;
			case str47:
				break;
			case str48:
				break;
			case str49:
				break;
			case str50:
				// Order type Y10 gets four fixed notice lines through str50 to str53, with str58
				// as its separator.
				if("Y10".equals(salehead.orderType)){
					line = "會籍有效期為一年,累積之積分於會籍期";
				}
				break;
			case str51:
				if("Y10".equals(salehead.orderType)){
					line = "完結後一個月屆滿,逾期作廢。會員須於";
				}
				break;
			case str52:	
				if("Y10".equals(salehead.orderType)){
					line = "積分到期或之前換領AEON禮券,每5000";
				}
				break;
			case str53:
				if("Y10".equals(salehead.orderType)){
					line = "分可換領50元AEON禮券1張。";
				}
				break;			
			case str54:
				// Separator for delivery bills with logisticsMode 5 only.
				if(salehead.logisticsMode !=0)
				{
					if(salehead.logisticsMode == 5)
					{
						line = "------------------------------------";
					}
				}
				break;
			case str55:
				
				break;
			case str56:// 新CRM赠品
				// Separator shown whenever outSideGiftsInfo has text.
				if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo)){
					line = "------------------------------------";
				}
				break;
			case str58:
				if("Y10".equals(salehead.orderType)){
					line = "------------------------------------";
				}
				break;
			case str59:
				break;
			case str60:
				break;		
			case str61:
				break;
			case str62:
				// PopInfo row: rows with zpZkDiscount print nothing, and a describe split on |
				// into at least three pieces prints the second and third, so A|B|C prints PASSPORT
				// NO.:B|C; fewer pieces leave null.
				if(StringUtils.isNotEmpty(salehead.popInfo.get(i).popDescribe) && !"0".equals(salehead.popInfo.get(i).popDescribe))
				{
					if(salehead.popInfo.get(i).popDescribe.trim().contains("zpZkDiscount")){
						line = null;
					}else if(salehead.popInfo.get(i).popDescribe.trim().contains("|")){
						String[] describe = salehead.popInfo.get(i).popDescribe.trim().split("\\|");
						if (describe.length>=3) {
							line = "PASSPORT NO.:"+describe[1]+"|"+describe[2];
						}
						
					}				
					
				}
				break;	
			case str63:
				// Same test as str15, so the separator and the points notice print together.
				if(StringUtils.isNotEmpty(salehead.consumersCard) && !"02".equals(salehead.consumersType) && !"04".equals(salehead.consumersType) && !"0".equals(salehead.consumersCard)){
					line = "------------------------------------";
				}
				break;
				
			case str64://新CRM赠品和兑换的赠品
				// First gift line, which also fills str for the gift codes after it. Without | the
				// whole value prints and str is left alone. With | but no #, the value is split on
				// | and its first piece prints, so G1|G2|G3 prints G1 and lets str65 and str66
				// print G2 and G3. With #, only the part before the first # is used, split the
				// same way, so G1|G2#X yields G1 and G2.
				if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo) && !"0".equals(salehead.outSideGiftsInfo)){
					if(salehead.outSideGiftsInfo.indexOf("|")==-1){//没有|的表示一项赠品
						line = salehead.outSideGiftsInfo;
					}else{//分割赠品
						//兑换赠品没有#的情况
						if(salehead.outSideGiftsInfo.indexOf("#")==-1){
							if(salehead.outSideGiftsInfo.indexOf("|")!=-1){//显示兑换赠品
								str = salehead.outSideGiftsInfo.split("\\|");
							}
							if(str == null || (str != null && str.length == 0))
							{
								line = null;
							}else
							{
								if(str.length-1>=0){
									line = str[0];
									break;
								}
								
							}
						}
						
						//兑换赠品和新crm赠品有#的分割Split[0]
						if(salehead.outSideGiftsInfo.indexOf("#")!=-1){//增加新CRM赠品
							
							String[] strOutInfo = salehead.outSideGiftsInfo.split("\\#");
							if(strOutInfo.length>=1){
								// chStr persists on the instance, so it keeps this value between
								// renders.
								chStr = strOutInfo[0];
							}
						}
						
						if(chStr.indexOf("|")==-1){//只有商品赠品
							line = chStr;
						}else if(chStr.indexOf("|")!=-1){
							str = chStr.split("\\|");
							if (str == null || (str != null && str.length == 0))
							{
								line = null;
							}else
							{
								if(str.length-1>=0){
									line = str[0];
								}
							
							}
							
						}	
					}					
				}				 
				break;
			case str65:
				// str65 to str70 print str[1] to str[6] when the split has that many pieces, and
				// str3007 to str3015 continue with str[7] to str[15]; past the end of the split
				// they print nothing.
				if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo) && !"0".equals(salehead.outSideGiftsInfo)){
									 
					if (str == null || (str != null && str.length == 0))
					{
						line = null;
					}else
					{
						if(str.length-1>=1){
							line = str[1];
						}					
					}		

				}
				break;
			case str66:
				if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo) && !"0".equals(salehead.outSideGiftsInfo)){			 
					if (str == null || (str != null && str.length == 0))
					{
						line = null;
					}else
					{
						if(str.length-1>=2){
							line = str[2];
						}					
					}		

				}
				break;		
			case str67://小票打印新的赠品
				if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo) && !"0".equals(salehead.outSideGiftsInfo)){			 
					if (str == null || (str != null && str.length == 0))
					{
						line = null;
					}else
					{
						if(str.length-1>=3){
							line = str[3];
						}					
					}		

				}
				break;	
			case str68://小票打印新的赠品
				if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo) && !"0".equals(salehead.outSideGiftsInfo)){			 
					if (str == null || (str != null && str.length == 0))
					{
						line = null;
					}else
					{
						if(str.length-1>=4){
							line = str[4];
						}					
					}		

				}
				break;
			case str69://小票打印新的赠品
				if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo) && !"0".equals(salehead.outSideGiftsInfo)){			 
					if (str == null || (str != null && str.length == 0))
					{
						line = null;
					}else
					{
						if(str.length-1>=5){
							line = str[5];
						}					
					}		

				}
				break;
			case str70://小票打印新的赠品
				if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo) && !"0".equals(salehead.outSideGiftsInfo)){			 
					if (str == null || (str != null && str.length == 0))
					{
						line = null;
					}else
					{
						if(str.length-1>=6){
							line = str[6];
						}					
					}		

				}
				break;
			case str71:
				break;
			case str72:
				break;		
			case str73:
				break;
			case str74:
				// Separator above the authorisation line: it prints when a price override, a
				// discount marker or a total-discount authoriser exists and at least one
				// authoriser card is set, unless both cards are the text 0. The scan repeats that
				// of SBM_sqkh, so this works whichever of the two is rendered first.
				for (int s = 0; s < salehead.popInfo.size(); s++) 
				{
					if(salehead.popInfo.get(s).popDescribe.trim().contains("zpZkDiscount")){
						iszd = true;
					}
					if(salehead.popInfo.get(s).popDescribe.trim().contains("dpZkDiscount")){
						isdpAndgj = true;
					}
				}
				if (!isgj && !iszd && !isdpAndgj && !StringUtils.isNotEmpty(salehead.totalDiscAuthzCardNo)) 
				{
					
				}else if( StringUtils.isNotEmpty(salehead.terminalOperatorAuthzCardNo)|| StringUtils.isNotEmpty(salehead.totalDiscAuthzCardNo))
				{
					if( "0".equals(salehead.terminalOperatorAuthzCardNo) && "0".equals(salehead.totalDiscAuthzCardNo))
					{
						
					}else
					{
						line ="------------------------------------";
					}
				}			
				break;
			case str75:
				// Separator shown when staffType and staffNo are both set and not 0; str26 needs
				// only staffNo.
				if( StringUtils.isNotEmpty(salehead.staffType)&& !"0".equals(salehead.staffType) && StringUtils.isNotEmpty(salehead.staffNo) && !"0".equals(salehead.staffNo)){
				line = "------------------------------------";
				}
		
				break;
			case str76:
				// consumersType 04 with an operator authoriser card gives this separator and,
				// through str77, the JCPRICE line naming the operator card.
				if( StringUtils.isNotEmpty(salehead.consumersType)&& "04".equals(salehead.consumersType) && StringUtils.isNotEmpty(salehead.terminalOperatorAuthzCardNo)){
				line = "------------------------------------";
				}
				
				break;
			case str77:
				if( StringUtils.isNotEmpty(salehead.consumersType)&& "04".equals(salehead.consumersType) && StringUtils.isNotEmpty(salehead.terminalOperatorAuthzCardNo)){
					line = "JCPRICE AUTH. STAFF "+salehead.terminalOperatorAuthzCardNo;
					}

				break;
			case str78:
				break;
			case str79:
				// str79 to str90 and str3001 to str3003 print chSpl[0] to chSpl[14], one element
				// each, and nothing when chSpl is shorter.
				if (chSpl == null || (chSpl != null && chSpl.length == 0)) 
				{
					line = null;
				}
				else
				{
					if (chSpl.length-1>=0) {
						line = chSpl[0];
					}
					
				}
				break;
			case str80:
				if (chSpl == null || (chSpl != null && chSpl.length == 0)) 
				{
					line = null;
				}
				else
				{
					if (chSpl.length-1>=1) {
						line = chSpl[1];
					}
					
				}
				break;
			case str81:
				if (chSpl == null || (chSpl != null && chSpl.length == 0)) 
				{
					line = null;
				}
				else
				{
					if (chSpl.length-1>=2) {
						line = chSpl[2];
					}
					
				}
				break;
			case str82:
				if (chSpl == null || (chSpl != null && chSpl.length == 0)) 
				{
					line = null;
				}
				else
				{
					if (chSpl.length-1>=3) {
						line = chSpl[3];
					}
					
				}
				break;
			case str83:
				if (chSpl == null || (chSpl != null && chSpl.length == 0)) 
				{
					line = null;
				}
				else
				{
					if (chSpl.length-1>=4) {
						line = chSpl[4];
					}
					
				}
				break;
			case str84:
				if (chSpl == null || (chSpl != null && chSpl.length == 0)) 
				{
					line = null;
				}
				else
				{
					if (chSpl.length-1>=5) {
						line = chSpl[5];
					}
					
				}
				break;
			case str85:
				if (chSpl == null || (chSpl != null && chSpl.length == 0)) 
				{
					line = null;
				}
				else
				{
					if (chSpl.length-1>=6) {
						line = chSpl[6];
					}
					
				}
				break;
			case str86:
				if (chSpl == null || (chSpl != null && chSpl.length == 0)) 
				{
					line = null;
				}
				else
				{
					if (chSpl.length-1>=7) {
						line = chSpl[7];
					}
					
				}
				break;
			case str87:
				if (chSpl == null || (chSpl != null && chSpl.length == 0)) 
				{
					line = null;
				}
				else
				{
					if (chSpl.length-1>=8) {
						line = chSpl[8];
					}
					
				}
				break;
			case str88:
				if (chSpl == null || (chSpl != null && chSpl.length == 0)) 
				{
					line = null;
				}
				else
				{
					if (chSpl.length-1>=9) {
						line = chSpl[9];
					}
					
				}
				break;
			case str89:
				if (chSpl == null || (chSpl != null && chSpl.length == 0)) 
				{
					line = null;
				}
				else
				{
					if (chSpl.length-1>=10) {
						line = chSpl[10];
					}
					
				}
				break;
			case str90:
				if (chSpl == null || (chSpl != null && chSpl.length == 0)) 
				{
					line = null;
				}
				else
				{
					if (chSpl.length-1>=11) {
						line = chSpl[11];
					}
					
				}
				break;
			case str3001:
				if (chSpl == null || (chSpl != null && chSpl.length == 0)) 
				{
					line = null;
				}
				else
				{
					if (chSpl.length-1>=12) {
						line = chSpl[12];
					}
					
				}
				break;
			case str3002:
				if (chSpl == null || (chSpl != null && chSpl.length == 0)) 
				{
					line = null;
				}
				else
				{
					if (chSpl.length-1>=13) {
						line = chSpl[13];
					}
					
				}
				break;
			case str3003:
				if (chSpl == null || (chSpl != null && chSpl.length == 0)) 
				{
					line = null;
				}
				else
				{
					if (chSpl.length-1>=14) {
						line = chSpl[14];
					}
					
				}
				break;
			case str3004:
				if (chSpl == null || (chSpl != null && chSpl.length == 0)) 
				{
					line = null;
				}
				else
				{
					// A separator whenever chSpl holds at least one piece.
					line = "------------------------------------";
				}
				break;
			case str3005:
				if (chSpl == null || (chSpl != null && chSpl.length == 0)) 
				{
					line = null;
				}
				else
				{
					// Gives an empty string, not null, when any piece equals one of two fixed
					// heading strings after trimming; otherwise null. Every element must be
					// non-null for trim.
					for (int j = 0; j < chSpl.length; j++) {
						if ("Blod:生 日 快 樂".equals(chSpl[j].trim()) || "Blod:溫 馨 提 示：".equals(chSpl[j].trim())) {
							line = "";
						}
					}						
				}
				break;
			case str3007:
				if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo) && !"0".equals(salehead.outSideGiftsInfo)){			 
					if (str == null || (str != null && str.length == 0))
					{
						line = null;
					}else
					{
						if(str.length-1>=7){
							line = str[7];
						}					
					}		

				}
				break;
			case str3008:
				if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo) && !"0".equals(salehead.outSideGiftsInfo)){			 
					if (str == null || (str != null && str.length == 0))
					{
						line = null;
					}else
					{
						if(str.length-1>=8){
							line = str[8];
						}					
					}		

				}
				break;
			case str3009:
				if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo) && !"0".equals(salehead.outSideGiftsInfo)){			 
					if (str == null || (str != null && str.length == 0))
					{
						line = null;
					}else
					{
						if(str.length-1>=9){
							line = str[9];
						}					
					}		

				}
				break;
			case str3010:
				if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo) && !"0".equals(salehead.outSideGiftsInfo)){			 
					if (str == null || (str != null && str.length == 0))
					{
						line = null;
					}else
					{
						if(str.length-1>=10){
							line = str[10];
						}					
					}		

				}
				break;
			case str3011:
				if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo) && !"0".equals(salehead.outSideGiftsInfo)){			 
					if (str == null || (str != null && str.length == 0))
					{
						line = null;
					}else
					{
						if(str.length-1>=11){
							line = str[11];
						}					
					}		

				}
				break;
			case str3012:
				if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo) && !"0".equals(salehead.outSideGiftsInfo)){			 
					if (str == null || (str != null && str.length == 0))
					{
						line = null;
					}else
					{
						if(str.length-1>=12){
							line = str[12];
						}					
					}		

				}
				break;
			case str3013:
				if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo) && !"0".equals(salehead.outSideGiftsInfo)){			 
					if (str == null || (str != null && str.length == 0))
					{
						line = null;
					}else
					{
						if(str.length-1>=13){
							line = str[13];
						}					
					}		

				}
				break;
			case str3014:
				if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo) && !"0".equals(salehead.outSideGiftsInfo)){			 
					if (str == null || (str != null && str.length == 0))
					{
						line = null;
					}else
					{
						if(str.length-1>=14){
							line = str[14];
						}					
					}		

				}
				break;
			case str3015:
				if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo) && !"0".equals(salehead.outSideGiftsInfo)){			 
					if (str == null || (str != null && str.length == 0))
					{
						line = null;
					}else
					{
						if(str.length-1>=15){
							line = str[15];
						}					
					}		

				}
				break;
			default:
				break;
			}
			// A value of exactly &! from any case becomes null, the same result as a case that
			// prints nothing.
			if(line!=null&&line.equals("&!")){
				line = null;
			}
			// 模板项带有文本时，把文本和数据拼成一行
			
			if(line != null && Integer.parseInt(item.code) != SBM_text && text!= null && !text.trim().equals(""))
			{
				// maxline is the item width left after the label as Convert.countLength measures
				// it; for an item of length 20 and a label counted as 6, the value is fitted into
				// 14 columns with the item's alignment and appended to the label. SBM_text is
				// excluded because its line already is the text.
				int maxline = item.length-Convert.countLength(text);
				line = text + Convert.appendStringSize("", line, 0, maxline, maxline,item.alignment);				
			}
		}
		return line;
		
	}
	// 添加字符串到打印队列
	protected void printLine(String strLines)
	{
		// Every line goes straight to the shared Printer's normal line routine.
		Printer.getDefault().printLine_Normal(strLines);
		
	}
	
	protected void printArea(int orgY, int thirdPartX)
	{
		super.printArea(orgY, thirdPartX);
		
	}
	// 打印切纸命令
	public void printCutPaper()
	{
		// Issued last by both printSellBill and printRealTimeBottom.
		Printer.getDefault().cutPaper_Normal();
	}
	// 移动打印页命令
	public void printSetPage()
	{
		// setPagePrint_Normal gets false and 1 here; printSellBill calls this before any area
		// prints.
		Printer.getDefault().setPagePrint_Normal(false, 1);
	}
	// 打印
	public void printBill()
	{
		printSellBill();
	}
	public boolean checkPrintNum(String orderType)
	{
		// These three return fixed answers whatever the order type: false, true and false.
		return  false;
	}
	public boolean checkIsPrint(String orderType)
	{
		return  true;
	}
	public boolean needMSInfoPrintGrant()
	{
		return false;
	}
	// 打印销售单据
	protected void printSellBill()
	{
		// The order below is the order on paper, and it also matters for shared state: areas
		// printed after Detail see isgj as set by its price lines, and popDetails is only filled
		// inside printDetail.
		PosLog.getLog(this.getClass()).print_log("printSellBill-打印中...");
		
		// 设置移动打印页
		printSetPage();
		
		// 打印票头
		printHeader();
		
		// 打印商品明细
		printDetail();
		printPopFG();
		// 打印促销明细
		printPopInfo();
		
		// 打印合计行
		printTotal();

		// 打印支付详单
		printPay();

		// 打印末尾数据
		printBottom();
		
		printGoodesc();
		//打印按钮数据
		printBot();
		// 打印切纸命令
		printCutPaper();
	}
	// 打印货品说明
	public void printGoodesc()
	{
		// Only goods rows with a description print this area, with i as the goods index, so str11
		// and the other goods codes here read the right row.
		setPrintArea("Goodesc");

		for(int i=0;i<this.salegoods.size();i++)
		{
			SaleGoodsDef sgd = (SaleGoodsDef)this.salegoods.get(i);
			if(StringUtils.isNotEmpty(sgd.goodsDesc))
			{
				printVector(getCollectDataString(Goodesc, i, Width));
			}
		}
	}
	//打印按钮信息
	public void printBot()
	{
		setPrintArea("Btn");
		// Row index -1 is passed, so this area must not use codes that index salegoods, salepay or
		// popInfo, since get(-1) throws.
		printVector(getCollectDataString(Btn, -1, Width));
	}
	// 打印页头
	public void printPageHead()
	{
		// Prints the Memo area only when PageHeadPrint is 1 and PagePrint and AreaPrint are not
		// both 1; printSellBill does not call it.
		if(this.PageHeadPrint != 1)
		{
			return;
		}
		if(this.PagePrint == 1 && this.AreaPrint == 1)
		{
			return;
		}
		setPrintArea("Memo");
		printVector(getCollectDataString(Memo, -1, Width));
	}		
	// 打印商品明细 
	public void printDetail()
	{
		setPrintArea("Detail");

		// popDetails is cleared for each goods line and filled by the loop below from that goods'
		// own list before Detail prints. Activity prints only when it
		// ends up non-empty.
		for(int i=0;i<this.salegoods.size();i++)
		{
			SaleGoodsDef sgd = (SaleGoodsDef)this.salegoods.get(i);
			// Cleared for each row, so Activity codes never see the promotions of an earlier goods
			// row.
			popDetails.clear();
			// sgd.popDetails must be something JSONArray.fromObject can read as an array of
			// objects, such as JSON array text.
			JSONArray goodsPopDetails = JSONArray.fromObject(sgd.popDetails);
			for (int s = 0; s < goodsPopDetails.size(); s++) 
			{
				// Each JSON object becomes one PopDetail, in array order, which is also the order
				// the Activity lines print.
				JSONObject popDetailJson = goodsPopDetails.getJSONObject(s);
				PopDetail popDetail = new PopDetail();
				if (popDetailJson.has("popDescribe")) 
				{
					popDetail.setPopDescribe(popDetailJson.get("popDescribe").toString());
				}
				if (popDetailJson.has("discountAmount")) 
				{
					// discountAmount must be numeric text, or Double.valueOf throws. Absent keys
					// leave the PopDetail defaults.
					popDetail.setDiscountAmount(Double.valueOf(popDetailJson.get("discountAmount").toString()));
				}
				if (popDetailJson.has("popPolicyGroup")) 
				{
					popDetail.setPopPolicyGroup(popDetailJson.get("popPolicyGroup").toString());
				}
				popDetails.add(popDetail);
			}

			// Detail prints before Activity, so each goods line is followed by its own promotion
			// lines.
			printVector(getCollectDataString(Detail, i, Width));
			if(popDetails.size()>0){
				printActivity();
			}
		}
	}
	//分割活动
	public void printActivity(){
		setPrintArea("Activity");
		// Here i indexes popDetails, which is what SBM_spzkbfb and str18 expect.
		for(int i=0;i<popDetails.size();i++){
			printVector(getCollectDataString(Activity, i, Width));
		}
		
	}
	
	// 打印促销明细	
	public void printPopInfo()
	{
		setPrintArea("PopInfo");

		// i indexes salehead.popInfo, which is what code 402, str19 and str62 expect.
		for(int i=0;i<this.salehead.popInfo.size();i++)
		{
			
			printVector(getCollectDataString(PopInfo, i, Width));
		}
	}
	
	// 打印支付详单
	public void printPay()
	{
		setPrintArea("Pay");

		// i indexes salepay for the payment codes.
		for(int i=0;i<this.salepay.size();i++)
		{
			
			printVector(getCollectDataString(Pay, i, Width));
		}
	}
	
	// 实时打印商品明细
	public void printRealTimeDetail(int i)
	{
		// Prints one Detail block for goods row i without refilling popDetails or printing
		// Activity lines.
		setPrintArea("Detail");
		printVector(getCollectDataString(Detail, i, Width));
	}
	
	// 实时打印底部【合计，折扣，应收，实收】
	public void printRealTimeBottom()
	{
		// Finishes a receipt whose goods lines went out one by one: only the total, pay and bottom
		// areas print before the cut.
		printTotal();
		printPay();
		printBottom();
		printCutPaper();
	}
	
	// 实时打印商品明细
	public void printRealTimeDetail(SaleGoodsDef temp)
	{
		// temp goes in at the front so Detail codes using index 0 read it, then it is removed
		// again; salegoods must accept add and remove.
		this.salegoods.add(0, temp);
		printRealTimeDetail(0);
		this.salegoods.remove(0);
	}
	
	// 实时打印商品明细
	public void printRealTimeDetailInPosition(SaleGoodsDef temp)
	{
		// flowId is 1-based: a row with flowId 3 is put at index 2, printed there and removed, so
		// flowId must lie between 1 and the list size plus one or add throws.
		this.salegoods.add(temp.flowId - 1, temp);
		printRealTimeDetail(temp.flowId - 1);
		this.salegoods.remove(temp.flowId - 1);
	}
	//只保留后4位，其余变成“*”
	public static String hideCardNo(String cardNo) {  
	    // Keeps only the last four characters: ABCDEFGHIJ becomes ******GHIJ. Four or fewer
	    // characters come back unchanged, and null or blank input is returned as it came.
	    if (StringUtils.isBlank(cardNo)) {  
	        return cardNo;  
	    }  
	    int length = cardNo.length();  
	    int beforeLength = 0;//前面保留0位 
	    int afterLength = 4;//后面保留4位  
	    String replaceSymbol = "*";//隐藏符号  
	    StringBuffer sb = new StringBuffer();  
	    for (int i = 0; i < length; i++) {  
	        if (i >= beforeLength && i < (length - afterLength)) {  
	            sb.append(replaceSymbol);  
	        } else {  
	            sb.append(cardNo.charAt(i));  
	        }  
	    }  
	    return sb.toString();  
	} 
	//保留前6后3的卡号
	public static String hideCardNoAndFor(String cardNo) {  
	    // Keeps the first six and the last three: ABCDEFGHIJKLMNOP becomes ABCDEF*******NOP, and
	    // nine or fewer characters come back unchanged.
	    if (StringUtils.isBlank(cardNo)) {  
	        return cardNo;  
	    }  
	    int length = cardNo.length();  
	    int beforeLength = 6;//前面保留6位  
	    int afterLength = 3;//后面保留3位  
	    String replaceSymbol = "*";//隐藏符号  
	    StringBuffer sb = new StringBuffer();  
	    for (int i = 0; i < length; i++) {  
	        if (i >= beforeLength && i < (length - afterLength)) {  
	            sb.append(replaceSymbol);  
	        } else {  
	            sb.append(cardNo.charAt(i));  
	        }  
	    }  
	    return sb.toString();  
	} 
	
	//统计中文字符个数
	public static int isContainsChinese(String str) {  
        int i = 0;
        // Counts only characters in the range U+4E00 to U+9FA5; str must not be null, since
        // matcher would throw.
        Pattern pat = Pattern.compile("[\\u4e00-\\u9fa5]");
        Matcher matcher = pat.matcher(str);
        while(matcher.find()){
            i++;
        } 
        return i;
	 }  
	
	public static String getSpecifiedDayBefore(String specifiedDay){
        Calendar c = Calendar.getInstance();  
        Date date=null;  
        try {  
            // Parsing with yy still reads a four-digit year literally, which is what getDT passes;
            // a two-digit year is placed in the century window SimpleDateFormat chooses.
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);  
        } catch (ParseException e) {  
            e.printStackTrace();  
        }  
        c.setTime(date);  
        int day=c.get(Calendar.DATE);   
        // Setting DATE to day-1 relies on the lenient Calendar: on the 1st this sets day 0, which
        // rolls to the last day of the previous month, and to the previous year from the first of
        // January.
        c.set(Calendar.DATE,day-1);  

        // The result always has a four-digit year, whatever form the input had.
        String dayBefore=new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());    
        return dayBefore;  
    }
  //日期
  	public static String getDT(Date date){
  		String str = null;
  		try {
  			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
  			String specifiedDay = sdf.format(date);
  			String specifiedDayBefore = getSpecifiedDayBefore(specifiedDay);
  			String[] replace = specifiedDayBefore.split("-");

  			// Builds month and day from the previous day's yyyy-MM-dd text, keeping their leading
  			// zeros, each followed by its unit character.
  			str = replace[1]+"月"+replace[2]+"日";
  		} catch (Exception e) {
  			// Any failure is logged and null is returned.
  			PosLog.getLog("日期").print_log("日期转换失败");
  	    }
  	    return str;
  	}
  	
  /**
   * Returns the text before the first "]" with one leading "[" removed, so "[SPRING 10% OFF]X"
   * gives "SPRING 10% OFF". describe[0] must not be empty, because substring(0,1) needs at least one
   * character.
   */
  private String getDescribeItem(int i, String[] describe) {
		String line = null;
		// bracket is 0 only when the first character is [; a whitespace first character trims to
		// empty and counts as no bracket.
		int bracket = describe[0].substring(0,1).trim().indexOf("[");
		if(bracket == 0){
			line = describe[0].substring(1,describe[0].length());
		}else{
			// Without a bracket the first piece is returned whole, so SALE]X gives SALE.
			line = describe[0].substring(0,describe[0].length());
		}
		return line;
	}

}
