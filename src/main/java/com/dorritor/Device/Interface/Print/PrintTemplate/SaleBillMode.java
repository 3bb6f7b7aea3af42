/*
 * Turns a sale bill, made of a head record, a list of goods rows and a list of payment rows, into
 * printed receipt lines by filling in a template read from SalePrintMode.ini. A caller stores the
 * three data objects with setTemplateObject, and printBill then prints the template areas in a
 * fixed order (header, goods detail with each row's promotions, bill promotions, totals, payments,
 * bottom, goods descriptions, closing block) and cuts the paper. Every printed field goes through
 * getItemDataString, which turns the item's numeric code into a value taken from the head, from a
 * goods row, from a pay row or from a promotion, chosen by the record index the area passes in.
 * Several items share state across calls: the price-change and discount flags, the current row's
 * popDetails and the split gift text in str, so the order of items in the template changes what is
 * printed. One shared instance is handed out by getDefault.
 */
package com.dorritor.Device.Interface.Print.PrintTemplate;

import com.dorritor.Device.Interface.Print.Printer;
import com.dorritor.bean.PopDetail;
import com.dorritor.bean.Pop_Info;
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

/**
 * Area selection, collection of item values, vector printing and the template fields (Title,
 * Detail, Pay, Width and the rest) come from PrintTemplate; this class supplies the sale data and
 * the value lookup for each item code that those inherited calls use.
 */
public class SaleBillMode extends PrintTemplate
{
	/**
	 * 小票数据
	 */
	//销售头数据对象
	public SaleHeadDef salehead;
	//销售商品数据对象
	protected List salegoods;
	//销售付款数据对象
	protected List salepay;
	
	
	public String[] spAddress=null;
	//改价标志，商品成交价与原价不同时为true
	public boolean isgj=false;
	/**
	 * Set to true by SBM_sqkh or str74 when any bill promotion description contains dpZkDiscount.
	 * Only the three-argument setTemplateObject clears it, so a bill loaded through either Asyn
	 * setter keeps the value left by the previous bill.
	 */
	public boolean isdpAndgj=false;
	/**
	 * Set to true by SBM_sqkh or str74 when any bill promotion description contains zpZkDiscount,
	 * and cleared only by the three-argument setTemplateObject, like isdpAndgj.
	 */
	public boolean iszd=false;
	
	/**
	 * Lines for str79 to str90 and str3001 to str3003, one array index per code, from 0 up to 14.
	 * A null or empty array makes all of those codes print nothing, and str3004 and str3005 also
	 * check it.
	 */
	public String chSpl[]=null;
	/**
	 * The part of outSideGiftsInfo before the first '#', set by str64 and then split on '|' into
	 * str when it contains one.
	 */
	public String chStr=null;
	public String[] GoodSplit=null;
	
	/**
	 * 单实例
	 */
	protected static SaleBillMode saleBillMode=null;
	/**
	 * Gift text segments split by str64. str65 to str70 print segments 1 to 6, and str3007 to
	 * str3015 print segments 7 to 15, so str64 must come earlier in the template than those codes.
	 * The three-argument setTemplateObject resets it to null for each new bill.
	 */
	public String[] str=null;
	StringBuilder sb=null;
	String[] split=null;
	/**
	 * The promotions of the goods row being printed, filled by printDetail from that row's own
	 * list and read by printActivity, SBM_spzkbfb and str18.
	 */
	public List<PopDetail> popDetails=new ArrayList<PopDetail>();
	/**
	 * Creates the instance the first time it is called and returns that same object afterwards, so
	 * every caller shares the bill data and the flags stored on it.
	 */
	public static SaleBillMode getDefault()
	{
		
		if (saleBillMode == null)
		{
			saleBillMode = new SaleBillMode();
		}
		return saleBillMode;
	}
	
	/**
	 * 从默认文件中读出销售小票模板
	 */
	public boolean ReadTemplateFile()
	{
		// Joins the configured directory and the fixed template file name, then hands the path to
		// the overload that does the loading.
		String line = GlobalVar.ConfigPath + "//SalePrintMode.ini";
		return ReadTemplateFile(line);
	}
	
	/**
	 * 从文件中读出销售小票模板
	 */
	public boolean ReadTemplateFile(String file)
	{
		// InitTemplate runs first so that reading starts from the superclass's initial template
		// state instead of adding to a template that was loaded before.
		super.InitTemplate();
		// The area title list and the path go to the superclass reader, and its boolean result is
		// returned unchanged.
		return super.ReadTemplateFile(Title, file);
	}
	
	/**
	 * 设置数据对象
	 */
	public void setTemplateObject(SaleHeadDef hd,List gl,List pl,boolean flag)
	{
		
	}
	public void setTemplateObject(SaleHeadDef hd,List gl,List pl,List  po)
	{
		
	}
	/**
	 * Stores the caller's list references directly. The real-time print methods later insert into
	 * and remove from the goods list held here.
	 */
	public void setTemplateObject(SaleHeadDef hd,List gl,List pl)
	{
		salehead = hd;
		salegoods = gl;
		salepay = pl;
		// A new bill: the flags and the gift split of the last one no longer apply.
		isgj = false;
		isdpAndgj = false;
		iszd = false;
		str = null;
	}
	/**
	 * 设置数据对象
	 */
	public void setTemplateObjectInitAsyn(SaleHeadDef hd,List gl,List pl)
	{
		
		// Same as the three-argument setTemplateObject, except that isgj, isdpAndgj, iszd and str
		// are kept from the previous bill instead of being reset.
		salehead = hd;
		salegoods = gl;
		salepay = pl;
	}
	
	/**
	 * 设置数据对象
	 */
	public void setTemplateObjectAsyn(SaleHeadDef hd,List gl,List pl)
	{
		
		// Stores the same three references as setTemplateObjectInitAsyn and likewise leaves the
		// flags and the gift split untouched.
		salehead = hd;
		salegoods = gl;
		salepay = pl;
	}
	
	public SaleHeadDef getSalehead()
	{
		return salehead;
	}
	public List getSalegoods()
	{
		return salegoods;
	}
	public List getSalepay()
	{
		return salepay;
	}
	
	/**
	 * 模板数据
	 */
	//打印文本
	protected static final int SBM_text = 0;
	//商场名称
	protected static final int SBM_mktname = 1;
	//收银机号
	protected static final int SBM_syjh = 2;
	//收银员号
	protected static final int SBM_syyh = 3;
	//收银员名字
	protected static final int SBM_name = 4;
	//发票号码
	protected static final int SBM_fphm = 5;
	//日期
	protected static final int SBM_rq = 6;
	//时间
	protected static final int SBM_sj = 7;
	//序号
	protected static final int SBM_index = 8;
	//商品代码
	protected static final int SBM_code = 9;
	//名字
	protected static final int SBM_goodname = 10;
	//数量
	protected static final int SBM_sl = 11;
	//价格
	protected static final int SBM_jg = 12;
	//实际金额
	protected static final int SBM_sjje = 13;
	//单品合计折扣
	protected static final int SBM_dphjzk = 14;
	//合计总数量
	protected static final int SBM_hjzsl = 15;
	//合计总金额
	protected static final int SBM_hjzke = 16;
	//应收金额
	protected static final int SBM_ysje = 17;
	//实际付款
	protected static final int SBM_sjfk = 18;
	//找零
	protected static final int SBM_zl = 19;
	//会员卡号
	protected static final int SBM_hykh = 20;
	//授权卡号
	protected static final int SBM_sqkh = 21;
	//支付方式
	protected static final int SBM_payname=22;
	//金额
	protected static final int SBM_ybje=23;
	//支付号码
	protected static final int SBM_payno=24;
	//单据类型
	protected static final int SBM_orderType=25;
	//市场营业
	protected static final int SBM_sysy = 26;
	//打印次数
	protected static final int SBM_printnum = 27;
	//条形码
	protected static final int SBM_inputbarcode = 28;
	//单位
	protected static final int SBM_unit=29;
	//成交单价
	protected static final int SBM_cjdj=30;
	//成交金额
	protected static final int SBM_cjje=31;
	//积分卡号
	protected static final int SBM_jfkh=32;
	//此笔积分
	protected static final int SBM_bcjf=33;
	//营业员号
	protected static final int SBM_yyyh=34;
	//实收金额大写
	protected static final int SBM_ysjedx=35;
	//商户编号
	protected static final int SBM_mktcode=36;
	//会员折扣
	protected static final int SBM_hyzke=37;
	/**
	 * 商品pos定义的授权折扣合计字段，对应打印SBM_sqzkhj
	 * 
	 */
	protected static final int SBM_sqzkhj=38;
	//打印时间
	protected static final  int SBM_printrq=39;
	//累计积分
	protected static final int SBM_ljjf=40;
	//归属
	protected static final int  SBM_gz=41;
	//余额
	protected static final int SBM_ye=42;
	//通用小票原样打印
	protected static final int  SBM_printinfo1=43;
	/**
	 * Each template item carries one of these numbers as its code. getItemDataString parses
	 * item.code and switches on it, so a value must stay unique across all the constants here and
	 * must match the codes written in the template file.
	 */
	protected static final int  SBM_printinfo2=44;
	//商品折扣百分比 SBM_spzkbfb
	protected static final int  SBM_spzkbfb=45;
	//A券金额
	protected static final int  SBM_Aqje=46;
	//B券金额
	protected static final int  SBM_Bqje=47;
	//Memo栏位打印
	protected static final int  SBM_Jfmemo=48;
	/**合计金额*/
	protected static final int SBM_hjzje=49;
	//打印时间
	protected static final int SBM_printsj=50;
	/**商品名称换行打印*/
	protected static final int SBM_goodnamebreak=51;
	/** 发票金额*/
	protected static final int SBM_fpje=52;
	/**
	 * 显示支付时的付款金额
	 */
	protected static final int SBM_payfkje = 53;
	/**
	 * 用于自定义通用小票时显示代码
	 */
	protected static final int SBM_paycode = 54;
	/**
	 * 交易类型名称
	 * SBM_changebillname
	 */
	protected static final int SBM_changebillname=55;
	/**
	 * 实际付款发票金额
	 */
	protected static final int SBM_sjfkfpje = 56;
	/**
	 * 实际付款发票金额中文小写
	 */
	protected static final int SBM_sjfkfpjedx = 57;
	/**
	 * 销售发票号码（凭证编号）
	 */
	protected static final int SBM_salefphm = 58;
	/**
	 * 应付金额
	 */
	protected static final int SBM_yfje = 59;
	/**多行Memo*/
	protected static final int SBM_Memo = 60;
	/**条形码打印*/
	protected static final int SBM_barcode = 61;
	/**
	 * Its case ignores the bill and returns a fixed text that starts with the '#Qrcode:' marker.
	 */
	protected static final int SBM_dzfp_ewm = 62;
	
	/**
	 * 用于自定义通用小票时显示统一付款金额
	 */
	protected static final int SBM_fpjedx=500;
	/**
	 * The codes do not form one range: groups start at 400, 500, 600, 700, 800, 2000 and 3000, so
	 * a new code needs a value that no other constant in this class uses, or the switch will not
	 * compile.
	 */
	protected static final int SBM_fpjexx=501;
	protected static final int SBM_wzfddh=502;
	/**
	 * 现金折扣优惠
	 */
	protected static final int SBM_cwmz=400;
	/**
	 * 金卡9折优惠
	 */
	protected static final int SBM_jjyh=401;
	/**
	 * 满减优惠
	 */
	protected static final int SBM_mjyh=402;
	/**
	 * 商品折扣
	 */
	protected static final int SBM_mzyh=403;
	/**
	 * 买满金额赠满金额 优惠
	 */
	protected static final int SBM_zhmyh=404;
	/**
	 * 一件换半优惠
	 */
	protected static final int SBM_yjhxyh=405;
	/**
	 * 买一赠一优惠
	 */
	protected static final int SBM_mzenyh=406;
	/**
	 * 金牌顾客优惠
	 */
	protected static final int SBM_jjgyh=407;
	/**
	 * 整单折扣
	 */
	protected static final int SBM_zkhgyh=408;
	/**
	 * 无用，读取模板用
	 */
	protected static final int SBM_yhyh=409;
	protected static final  int SBM_erphyyh=410;
	protected static final  int SBM_zfzk=411;
	protected static final  int SBM_spjg=412;
	protected static final  int SBM_wmbz=413;
	protected static final int SBM_qch=414;
	protected static final int SBM_ygbh=415;
	protected static final int SBM_spsm=416;
	protected static final int SBM_sctp=426;
	protected static final int SBM_sycczms=427;
	protected static final int SBM_xjskje=428;
    protected static final int  SBM_xjje=601;
    protected static final int  SBM_cyje=602;
    protected static final int  SBM_jehj=604;
    protected static final int  SBM_jxsje=605;
    protected static final int  SBM_shxps=606;
    protected static final int  SBM_shjyje=607;
    protected static final int  SBM_thxps=608;
    protected static final int  SBM_thjyje=609;
    protected static final int  SBM_xsxps=610;
    protected static final int  SBM_xsjyje=611;
    protected static final int  SBM_zffsjehz=612;
    protected static final int  SBM_ajje=614;
    protected static final int  SBM_fqfkyfje=615;
    protected static final int  SBM_ywqbzz=616;
    protected static final int  SBM_xmhjje=617;
    protected static final int  SBM_yjxjje=618;
    
	protected static final int SBM_spzkje=701;
	protected static final int SBM_qlph=703;
	/**
	 * 清晰小票详细
	 */
	protected static final int SBM_qxx=704;
	protected static final int SBM_qzje=705;
	protected static final int SBM_qqsyxq=706;
	protected static final int SBM_qjzyxq=707;
	protected static final int SBM_qtm=708;
	protected static final int SBM_qewm=709;
	protected static final int SBM_qzl=710;
	/**
	 * 返券回单号
	 */
	protected static final int SBM_fqhdh=711;
	/**
	 * 返券领取码
	 */
	protected static final int SBM_fqclh=712;
	/**
	 * 单品购买半数
	 */
	protected static final int SBM_bs=713;
	/**
	 * 单笔购买金额
	 */
	protected static final int SBM_dbje=714;
	/**
	 * 参与非参与积分的合计
	 */
	protected static final int SBM_hjndsj=716;
	/**
	 * 可用积分
	 */
	protected static final int SBM_kyjf=717;
	/**
	 * 本笔累计积分
	 */
	protected static final int SBM_byljjf=718;
	/**
	 * 积分有效期
	 */
	protected static final int SBM_jfyxq=719;
	/**
	 * 使用自己的付款信息
	 */
	protected static final int SBM_zfxx1=720;
	protected static final int SBM_zfxx2=721;
	/**
	 * 银行卡号
	 */
	protected static final int SBM_yhkh=722;
	/**
	 * 交易流水号
	 */
	protected static final int SBM_jylsh=723;
	/**
	 * 商户号
	 */
	protected static final int SBM_klb=724;
	/**
	 * 终端号
	 */
	protected static final int SBM_kjhm=725;
	/**
	 * 交易追踪号
	 */
	protected static final int SBM_xykjyh=726;
	/**
	 * 有用信息
	 */
	protected static final int SBM_yyxx=727;
	protected static final int SBM_fgxbz=728;
	/**
	 * 装车日期
	 */
	protected static final int SBM_zcrq=730;
	/**
	 * 退货原因
	 */
	protected static final int SBM_thyy=731;
	/**
	 * 配送收货人信息
	 */
	protected static final int SBM_shname=801;
	/**
	 * 发货日期
	 */
	protected static final int SBM_shrq=802;
	/**
	 * 仓库位置
	 */
	protected static final int SBM_ckwz=803;
	/**
	 * 其他电话，如果配送类型为5，则显示。
	 */
	protected static final int SBM_qtdh=804;
	/**
	 * 服务地点
	 */
	protected static final int SBM_fwdd=805;
	/**
	 * 手机
	 */
	protected static final int SBM_phone=806;
	/**
	 * 打印自定义信息
	 */
	
	protected static final int str1=2001;
	protected static final int str2=2002;
	protected static final int str3=2003;
	protected static final int str4=2004;
	protected static final int str5= 2005;
	protected static final int str6= 2006;
	protected static final int str7= 2007;
	protected static final int str8=2008;
	protected static final int str9=2009;
	protected static final int str10=2010;
	protected static final int str11= 2011;
	protected static final int str12= 2012;
	protected static final int str13= 2013;
	protected static final int str14=2014;
	protected static final int str15=2015;
	protected static final int str16=2016;
	protected static final int str17=2017;
	protected static final int str18=2018;
	protected static final int str19=2019;
	protected static final int str20= 2020;
	protected static final int str21= 2021;
	protected static final int str22= 2022;
	protected static final int str23= 2023;
	protected static final int str24=2024;
	protected static final int str25=2025;
	protected static final int str26=2026;
	protected static final int str27=2027;
	protected static final int str28=2028;
	protected static final int str29=2029;
	protected static final int str30=2030;
	protected static final int str31= 2031;
	protected static final int str32= 2032;
	protected static final int str33= 2033;
	protected static final int str34=2034;
	protected static final int str35=2035;
	protected static final int str36=2036;
	protected static final int str37=2037;
	protected static final int str38=2038;
	protected static final int str39=2039;
	protected static final int str40= 2040;
	protected static final int str41= 2041;
	protected static final int str42= 2042;
	protected static final int str43= 2043;
	protected static final int str44=2044;
	protected static final int str45=2045;
	protected static final int str46=2046;
	protected static final int str47=2047;
	protected static final int str48=2048;
	protected static final int str49=2049;
	protected static final int str50= 2050;
	protected static final int str51= 2051;
	protected static final int str52= 2052;
	protected static final int str53= 2053;
	protected static final int str54=2054;
	protected static final int str55=2055;
	protected static final int str56=2056;
	protected static final int str57=2057;
	protected static final int str58=2058;
	protected static final int str59=2059;
	protected static final int str60= 2060;
	protected static final int str61= 2061;
	protected static final int str62= 2062;
	protected static final int str63= 2063;
	protected static final int str64=2064;
	protected static final int str65=2065;
	protected static final int str66=2066;
	protected static final int str67=2067;
	protected static final int str68=2068;
	protected static final int str69=2069;
	protected static final int str70= 2070;
	protected static final int str71= 2071;
	protected static final int str72= 2072;
	protected static final int str73= 2073;
	protected static final int str74=2074;
	protected static final int str75=2075;
	protected static final int str76=2076;
	protected static final int str77=2077;
	protected static final int str78=2078;
	protected static final int str79=2079;
	protected static final int str80= 2080;
	protected static final int str81= 2081;
	protected static final int str82= 2082;
	protected static final int str83= 2083;
	protected static final int str84=2084;
	protected static final int str85=2085;
	protected static final int str86=2086;
	protected static final int str87=2087;
	protected static final int str88=2088;
	protected static final int str89=2089;
	protected static final int str90= 2090;
	/**
	 * str3001 to str3005 continue the chSpl series after str90 (indexes 12 to 14, then a separator
	 * and a heading check). str3007 to str3015 continue the gift segment series after str70
	 * (indexes 7 to 15).
	 */
	protected static final int str3001= 3001;
	protected static final int str3002= 3002;
	protected static final int str3003= 3003;
	protected static final int str3004= 3004;
	protected static final int str3005=3005;
	protected static final int str3006=3006;
	protected static final int str3007=3007;
	protected static final int str3008=3008;
	protected static final int str3009=3009;
	protected static final int str3010= 3010;
	protected static final int str3011= 3011;
	protected static final int str3012= 3012;
	protected static final int str3013= 3013;
	protected static final int str3014=3014;
	protected static final int str3015=3015;
	protected static final int str3016=3016;
	/**
	 * 获取模板内容数据
	 */
	protected String getItemDataString(PrintTemplateItem item,int AreaRecNo)
	{
		//子类扩展打印项
		String line = extendCase(item,AreaRecNo);  //返回值为null，继续
		// The label stored on the item. It may lose an order-type prefix below, and for items
		// other than SBM_text it is later put in front of the value.
		String text = item.text;//打印文本 菜单后面的文本
		//额外条件
	
		if(text != null && text != "" && text.indexOf("&") == 0 && text.indexOf("&",1) > 0)
		{
			//得到额外条件
			String orderTypes = text.substring(text.indexOf("&") + 1 ,text.indexOf("&",1));
			// A label written as &types&rest limits the item to the listed order types. For
			// '&Y10|Y11&Total' with orderType Y11 the label becomes 'Total'. With any other order
			// type the method returns an empty string at once, even when extendCase has already
			// produced a line.
			if(orderTypes != null && orderTypes.length() > 0)
			{
				String[] arrayOrderTypes = orderTypes.split("\\|");
				if(arrayOrderTypes.length > 0){
					int i = 0;
					for(i = 0; i < arrayOrderTypes.length; i++){
						String orderType = arrayOrderTypes[i];
						if(salehead.orderType.equals(orderType)){
							text = text.substring(text.indexOf("&",1) + 1);
							break;
						}
					}
					
					// i only reaches the array length when the loop ended without a break, which
					// means no listed type matched.
					if(i >= arrayOrderTypes.length){
						return "";
					}
				}
			}
			else
			{
				// An empty type list, as in '&&Total', keeps the item for every order type and
				// only strips the prefix, leaving 'Total'.
				text = text.substring(text.indexOf("&",1) + 1);
			}
		}
 

		//基本信息
		if(line == null)
		{
			// extendCase lets a subclass answer first, and only a null from it reaches this
			// switch. A code with no case here, or a case whose conditions fail, leaves line null.
			// A code that is not a number makes Integer.parseInt throw NumberFormatException.
			switch(Integer.parseInt(item.code))
			{
			// A null label gives an empty string. A label that starts with 'calc|' after trimming
			// goes to calString together with the record index. Any other label prints as written.
			// This case never returns null.
			case SBM_text:
				if(text == null)
					line = "";
				else if(text.trim().indexOf("calc|") == 0)
					line = super.calString(text,AreaRecNo);
				else
					line = text;
					break;
			case SBM_mktname: //商场名字
				
				if( StringUtils.isNotEmpty(salehead.shopName) )
					line = salehead.shopName;
				break;
				
			case SBM_syjh:	//收银机号
				
				// A terminal number of '0' counts as absent, the same rule most of the text fields
				// below apply to the string '0'.
				if( StringUtils.isNotEmpty(salehead.terminalNo) &&  !"0".equals(salehead.terminalNo)  )
					line = salehead.terminalNo;
				break;
				
			case SBM_syyh:	//收银员号
				
				if(  StringUtils.isNotEmpty(salehead.terminalOperator) )
					line = salehead.terminalOperator;
				break;
				
			case SBM_fphm:	//发票号码
				
				// The bill's serial number is printed only when it is present and not '0'.
				if( StringUtils.isNotEmpty(salehead.terminalSno) && !"0".equals(salehead.terminalSno)  )
					line = salehead.terminalSno;			
				break;
				
			case SBM_rq:	//销售日期
				
				break;
				
			case SBM_sj:	//销售时间
				
				if( StringUtils.isNotEmpty(salehead.saleDate)  )
					line = salehead.saleDate;
				break;
				
			case SBM_index:	//序号
				// With 100 or more goods rows, the item's colno is set to 1 on the template item
				// itself, so the change also applies to every later row and later bill that uses
				// this item. A flowId of 0 prints nothing in either branch.
				if(salegoods.size() >=100){
					item.colno = 1;
					if(((SaleGoodsDef)salegoods.get(AreaRecNo)).flowId!=0){
						line = String.valueOf(((SaleGoodsDef)salegoods.get(AreaRecNo)).flowId);
					}
					
				}else if(((SaleGoodsDef)salegoods.get(AreaRecNo)).flowId != 0 ){
					line = String.valueOf(((SaleGoodsDef)salegoods.get(AreaRecNo)).flowId );
				}
				break;
				
			case SBM_code:	//商品代码
				
				if( StringUtils.isNotEmpty( ((SaleGoodsDef)salegoods.get(AreaRecNo)).goodsCode  ) && !"0".equals(   ((SaleGoodsDef)salegoods.get(AreaRecNo)).goodsCode )   )
					line = ((SaleGoodsDef)salegoods.get(AreaRecNo)).goodsCode ; //得到商品代码
				break;
				
			case SBM_goodname:	//商品名称
				
				// ' OVR' is added when saleAmount and listPrice differ by exact double comparison,
				// so any difference at all marks the name. The break after this if stands outside
				// it, so an empty name or a name of '0' just leaves line null.
				if( StringUtils.isNotEmpty( ((SaleGoodsDef)salegoods.get(AreaRecNo)).goodsName  ) && !"0".equals(   ((SaleGoodsDef)salegoods.get(AreaRecNo)).goodsName )   )
				
					if( ((SaleGoodsDef)salegoods.get(AreaRecNo)).saleAmount != ((SaleGoodsDef)salegoods.get(AreaRecNo)).listPrice )
						line = ((SaleGoodsDef)salegoods.get(AreaRecNo)).goodsName + " OVR";
					else
						line = ((SaleGoodsDef)salegoods.get(AreaRecNo)).goodsName; 
					break;
					
			case SBM_sl:	//商品数量
				// Return-type orders put a minus sign in front of the stored quantity. An empty
				// quantity leaves line null.
				if( StringUtils.isNotEmpty( ((SaleGoodsDef)salegoods.get(AreaRecNo)).qty  ) )	
					if(SellType.ISBACK(salehead.orderType) )// 是否退货类型				
						line = "-"+ String.valueOf( ((SaleGoodsDef)salegoods.get(AreaRecNo)).qty ); //得到商品数量	
					else				
						line = String.valueOf( ((SaleGoodsDef)salegoods.get(AreaRecNo)).qty ); //得到商品数量	
					break;
					
			case SBM_jg:	//商品价格
					 // Prints saleAmount and sets isgj when it differs from listPrice. SBM_sqkh
					 // and str74 read isgj, so they only see price changes on goods rows whose
					 // price item was printed before them; printSellBill prints the detail before
					 // the later areas.
					 line = ManipulatePrecision.doubleToString(((SaleGoodsDef)salegoods.get(AreaRecNo)).saleAmount);
					 if(((SaleGoodsDef)salegoods.get(AreaRecNo)).saleAmount != ((SaleGoodsDef)salegoods.get(AreaRecNo)).listPrice){
						 //说明客户有调价行为
						 isgj = true;
					 }
					break;
					
			case SBM_sjje:	//实际金额	
					
				break;
				
			case SBM_dphjzk:	//单品合计折扣
			
				break;
				
			case SBM_hjzsl:	//合计总数量
				
				// String.valueOf never returns an empty string, so this test always passes and the
				// sign choice below always runs.
				if( StringUtils.isNotEmpty( String.valueOf( salehead.qty ) ) )
					if(SellType.ISBACK(salehead.orderType )){			
						
						line = "-"+String.valueOf( salehead.qty ); //得到商品数量	
					} else {			
	
						line = String.valueOf( salehead.qty ); //得到商品数量	
					}
					break;
					
			case SBM_hjzke:	//合计总金额
				break;
				
			case SBM_ysje: //应收金额
				// An amount owed of zero prints '0.00' without a minus sign, even on a return.
				// Otherwise return orders get a leading minus.
				if( salehead.oughtPay!=0 ){
					if(SellType.ISBACK(salehead.orderType ))				
						line = "-"+ManipulatePrecision.doubleToString( salehead.oughtPay );		
					else				
						line = ManipulatePrecision.doubleToString( salehead.oughtPay );						
					}
					else 
						line = "0.00";
					
					break;
					
			case SBM_sjfk:	//实际付款
				// The zero test is made on oughtPay while the value printed is existPay, so when
				// nothing is owed the paid amount prints as '0.00'.
				if( salehead.oughtPay!=0 ){
					if(SellType.ISBACK(salehead.orderType ))				
						line = "-"+ManipulatePrecision.doubleToString( salehead.existPay );		
					else				
						line = ManipulatePrecision.doubleToString( salehead.existPay );										
					}
					else 
						line = "0.00";
					break;
					
			case SBM_zl:	//找零	
			  // Change is always printed. On a return it is shown negative, and zero becomes
			  // '-0.00' rather than '0.00'.
			  if(SellType.ISBACK(salehead.orderType ))
			  {			
			 	if( salehead.changeValue==0 )
					line = "-0.00";
				else 
					line = "-"+ManipulatePrecision.doubleToString( salehead.changeValue );		
			}
			else
			{			
				
				if( salehead.changeValue==0 )
					line = "0.00";
				else 
					line = ManipulatePrecision.doubleToString( salehead.changeValue );		
			}
			break;
				
			case SBM_hykh:	//会员卡号
				// The literal string 'null' counts as no card. Card type '02' selects the other
				// card label, and any other or empty type uses 'MEMBER NO.:'. With no card at all,
				// order type Y10 prints consumersId after the member label.
				if( StringUtils.isNotEmpty(salehead.consumersCard) )
				{
					if(!"null".equals(salehead.consumersCard)){
						if(StringUtils.isNotEmpty(salehead.consumersType))
						{
							if ("02".equals(salehead.consumersType))
							{
								line = "AEON CARD:"+ salehead.consumersCard;
							}
							else
							{
								line = "MEMBER NO.:" + salehead.consumersCard;
							}
						}
						else
						{
							line = "MEMBER NO.:" + salehead.consumersCard;
						}
					}
				}
				else
				{
					if("Y10".equals(salehead.orderType))
					{
						line= "MEMBER NO.:" + salehead.consumersId;
					}
						
				}

				break;
				
			case SBM_sqkh:
					//授权卡号	
			
					for(int i =0; i< salehead.popInfo.size(); i++)
					{
						// Every bill promotion is scanned. A description containing zpZkDiscount
						// sets iszd and one containing dpZkDiscount sets isdpAndgj. The flags are
						// only ever turned on here, never off.
						Pop_Info info = salehead.popInfo.get(i);
						if(info.popDescribe.trim().contains("zpZkDiscount"))
						{
							iszd = true;
						}
						if(info.popDescribe.trim().contains("dpZkDiscount"))
						{
							isdpAndgj=true;
						}
					}
					
					// On a return only the refund authorisation card is printed, and only when it
					// is present and not '0'. On a sale the discount/override line appears only
					// when isgj or one of the two discount flags is set.
					if(SellType.ISBACK(salehead.orderType ))
					{
					   	if( StringUtils.isNotEmpty(salehead.refundAuthzCardNo) && !"0".equals(salehead.refundAuthzCardNo)) 
					   		line = "REFUND AUTH. BY STAFF "+salehead.refundAuthzCardNo;
					}
					else  
					{
					   	if( isgj||iszd||isdpAndgj)
					   	{
						   	// When both cards are present they print once if they are equal,
						   	// otherwise as operator card then total card; when only one is
						   	// present, that one prints. For example, cards 111 and 222 give
						   	// 'DIS/OVR AUTH. STAFF 111,222'.
						   	if(StringUtils.isNotEmpty(salehead.terminalOperatorAuthzCardNo)&&StringUtils.isNotEmpty(salehead.totalDiscAuthzCardNo)){
						   		if(salehead.terminalOperatorAuthzCardNo.equals(salehead.totalDiscAuthzCardNo)){
						   			line = "DIS/OVR AUTH. STAFF "+salehead.totalDiscAuthzCardNo;
						   		}else{
						   			line = "DIS/OVR AUTH. STAFF "+salehead.terminalOperatorAuthzCardNo+","+salehead.totalDiscAuthzCardNo;
						   		}
						   	}
						   	else{
							   	if(StringUtils.isNotEmpty(salehead.terminalOperatorAuthzCardNo)){
							   		line = "DIS/OVR AUTH. STAFF "+salehead.terminalOperatorAuthzCardNo;
							   	}
							   	else if(StringUtils.isNotEmpty(salehead.totalDiscAuthzCardNo)){
							   		line = "DIS/OVR AUTH. STAFF "+salehead.totalDiscAuthzCardNo;
							   	}
							}
					   	}
					}
					
					break;	
			case SBM_payname:	//支付方式
				// Pay items use AreaRecNo as an index into salepay, so they belong in the Pay
				// area. A name of '0' counts as absent. For the eight pay codes tested below the
				// name is suppressed; any other name is printed with a colon after it.
				if( StringUtils.isNotEmpty( ((SalePayDef)salepay.get(AreaRecNo)).payName ) && !"0".equals( ((SalePayDef)salepay.get(AreaRecNo)).payName ) )					
				{
					
				  if("0308".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
				  {
					  line = null;
				  }
				  else if("0707".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
				  {
					  line = null;
				  }
				  else if("0800".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
				  {
					  line = null;
				  }
				  else if("0301".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
				  {
					  line = null;
				  }
				  else if("0303".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
				  {
					  line = null;
				  }
				  else if("0306".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
				  {
					  line = null;
				  }
				  else if("0309".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
				  {
					  line = null;
				  }
				  else if("0310".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
				  {
					  line = null;
				  }
				  else
				  {
					line = ((SalePayDef)salepay.get(AreaRecNo)).payName+":";
				  }
			}
				break;
				
			case SBM_ybje:	//金额
				// A zero amount prints '0.00' for every pay code, including the suppressed ones. A
				// non-zero amount is suppressed for the same eight pay codes as SBM_payname, and
				// otherwise gets a leading minus on returns.
				if( ((SalePayDef)salepay.get(AreaRecNo)).amount !=0)
				{
					if("0308".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
					  {
						  line = null;
					  }
					  
					  else if("0707".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
					  {
						  line = null;
					  }
					  else if("0800".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
					  {
						  line = null;
					  }
					  else if("0301".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
					  {
						  line = null;
					  }
					  else if("0303".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
					  {
						  line = null;
					  }
					  else if("0306".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
					  {
						  line = null;
					  }
					  else if("0309".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
					  {
						  line = null;
					  }
					  else if("0310".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
					  {
						  line = null;
					  }
					   else if( SellType.ISBACK(salehead.orderType ))				
						  line = "-"+ManipulatePrecision.doubleToString( ((SalePayDef)salepay.get(AreaRecNo)).amount );					
					else				
						line = ManipulatePrecision.doubleToString(((SalePayDef)salepay.get(AreaRecNo)).amount );	
				}
				else
				{
					line = "0.00";
				}
				
				break;
			case SBM_payno:	//支付号码
				break;
				
            case SBM_orderType:	//单据类型
			// Sale types print the sale word and return types the return word. A type that is
			// neither leaves line null.
			if(SellType.ISSALE(salehead.orderType))
			{
				line="销售";
			}
			else 
			if(SellType.ISBACK(salehead.orderType))
			{
					line="退货";
				
			}
            	break;
            	
            case SBM_sysy://市场营业
            	break;
            	
            case SBM_printnum://打印次数
            	break;
           
            case SBM_inputbarcode://商品编号（手工录入）
                break;
            case SBM_unit://单位
                break;
            case SBM_cjdj://成交单价
                break;
            case SBM_cjje:
            	// Prints the same saleAmount as SBM_jg, with a minus on returns, but does not
            	// touch isgj.
            	if(SellType.ISBACK(salehead.orderType ))				
            		line = "-"+ManipulatePrecision.doubleToString(((SaleGoodsDef)salegoods.get(AreaRecNo)).saleAmount);		
            	else
            		line = ManipulatePrecision.doubleToString(((SaleGoodsDef)salegoods.get(AreaRecNo)).saleAmount);
                break;
            case SBM_jfkh://积分卡号
                 break;
            case SBM_bcjf://本次积分
            	break;
            case SBM_yyyh://营业员号
               break;
            case SBM_ysjedx://应收金额大写
                break;
            case SBM_mktcode://商户编号
                
                // The shop code is printed unless it is empty or '0'.
                if( StringUtils.isNotEmpty( salehead.shopCode   ) && !"0".equals( salehead.shopCode  )   )
                    line = salehead.shopCode; //得到商户编号
                break;
            case SBM_hyzke://会员折扣
                break;
            case SBM_sqzkhj://授权折扣合计
                break;
            case SBM_printrq:    
                 break;
            case SBM_ljjf://累积积分
                break;
            case SBM_gz://归属
                break;
            case SBM_ye://余额
                break;
            case SBM_printinfo1:  
                break;
            case SBM_printinfo2:
                break;
            // Reads popDetails at AreaRecNo, so it only works in the Activity area, where the
            // index runs over the current row's promotions. The sign is the reverse of the other
            // amounts: sales show the discount as negative and returns as positive. A zero
            // discount prints nothing.
            case SBM_spzkbfb:
            	//商品活动折扣金额
            	 if(popDetails.get(AreaRecNo).discountAmount!=0)
	            	if(SellType.ISBACK(salehead.orderType ))			
	            		line = ManipulatePrecision.doubleToString(popDetails.get(AreaRecNo).discountAmount);		
	            	else
	            		line = "-"+ManipulatePrecision.doubleToString(popDetails.get(AreaRecNo).discountAmount);
            	break;
            case SBM_Aqje:
                break;
            case SBM_Bqje:
                break;
            case SBM_Jfmemo:
                break;
            case SBM_hjzje:
                break;
            case SBM_printsj:
                break;
			case SBM_goodnamebreak:
				break;
			case SBM_payfkje:
				break;
			case SBM_paycode:
				break;
				
			case SBM_fpje:
				break;
			case SBM_fpjexx:
				break;
			case SBM_fpjedx:
				break;
				
			case SBM_wzfddh:
				break;
			case SBM_changebillname:				
				break;
			case SBM_sjfkfpje:
				 break;
				 
			case SBM_sjfkfpjedx:
				break;	
				
			case SBM_salefphm:
                break;
            case SBM_zfzk:
			break;
            case SBM_spzkje:
                break;
            case SBM_spjg:
                	break;
                	
            case SBM_wmbz:
                break;
            case SBM_yfje:
				break;
			case SBM_Memo:
				break;
			case SBM_barcode:
            	break;
            case SBM_dzfp_ewm:
            	//电子发票二维码
            	line = "#Qrcode:https://www.baidu.com/";
            	break;
            case SBM_xjje:
            	break;
            case SBM_cyje:
                break;
            case SBM_jehj:
                break;
            case SBM_jxsje:
            	break;
            case SBM_shxps:
            	break;
            case SBM_shjyje:
            	break;
            case SBM_thxps:
                break;
            case SBM_thjyje:
                break;
            case SBM_xsxps:
            	break;
            case SBM_xsjyje:
            	break;
            case SBM_zffsjehz:
                break;
            case SBM_ajje:
                break;
            case SBM_fqfkyfje:
                break;
            case SBM_ywqbzz:
                break;
            case SBM_xmhjje:
                break;
            case SBM_yjxjje:
            	break;
            case SBM_qch:
            	break;
            case SBM_sctp:
			
				break;
            case SBM_erphyyh:
               break;  
            case SBM_jjyh:
                //金卡九折表头
				break;
            case SBM_mzyh:
                //商品折扣表头
				break;
            // Bill-level promotion line that indexes salehead.popInfo by AreaRecNo, so it belongs
            // in the PopInfo area. A description is tested in this order: zpZkDiscount,
            // dpZkDiscount, the VIP policy group, the coupon policy group, then any other
            // non-empty text. An empty description or one of '0' prints nothing.
            case SBM_mjyh:
            	//整单活动描述
            	if(StringUtils.isNotEmpty(salehead.popInfo.get(AreaRecNo).popDescribe)&&!"0".equals(salehead.popInfo.get(AreaRecNo).popDescribe))
            	{
            		if(salehead.popInfo.get(AreaRecNo).popDescribe.trim().contains("zpZkDiscount"))
            		{
            			// Whole-bill discounts are labelled only for this one policy group. Any
            			// other group with zpZkDiscount leaves line null.
            			if("AEONGRANTZK".equals(salehead.popInfo.get(AreaRecNo).popPolicyGroup.trim()))
            			{
            				//DISC.$
            				if(salehead.popInfo.get(AreaRecNo).popDescribe.trim().indexOf("$")!=-1)
            				{
            					// A '$' in the description selects the fixed-amount label. A '%'
            					// instead selects a percentage label computed from the third
            					// comma-separated field.
            					line="T.DISC $";
            				}
            				//DISC.15%
            				else if(salehead.popInfo.get(AreaRecNo).popDescribe.trim().indexOf("%")!=-1)
            				{
            					String[] dicbfb=salehead.popInfo.get(AreaRecNo).popDescribe.split(",");
            					if(dicbfb!=null&& (dicbfb!=null&&dicbfb.length>0))
            					{
            						// The printed rate is 100 minus the third field. For 'a,b,85',
            						// bfb is 15 and the line is 'T.DISC ' followed by 15 as
            						// formatted by doubleConvert with 2 and 0, then '%'.
            						double bfb=100-Double.valueOf(dicbfb[2]);
            						line ="T.DISC " + ManipulatePrecision.doubleConvert(bfb,2,0)+"%";
            					}
            					else{
            						line=null;
            					}
            				}
            			}
            		}
            		else if(salehead.popInfo.get(AreaRecNo).popDescribe.trim().contains("dpZkDiscount"))
            		{
            			// Item-level discounts use the same '$' and '%' rules as whole-bill ones,
            			// but with a 'DISC.' prefix, and they accept either of two policy groups.
            			if("AEONGRANTZK".equals(salehead.popInfo.get(AreaRecNo).popPolicyGroup.trim())
            					||"GRANT".equals(salehead.popInfo.get(AreaRecNo).popPolicyGroup.trim()))
            			{
            				//DISC.$
            				if(salehead.popInfo.get(AreaRecNo).popDescribe.trim().indexOf("$")!=-1)
            				{
            					line="DISC.$";
            				}
            				//DISC.15%
            				else if(salehead.popInfo.get(AreaRecNo).popDescribe.trim().indexOf("%")!=-1)
            				{
            					String[] dicbfb=salehead.popInfo.get(AreaRecNo).popDescribe.split(",");
            					if(dicbfb!=null&& (dicbfb!=null&&dicbfb.length>0))
            					{
            						double bfb=100-Double.valueOf(dicbfb[2]);
            						line ="DISC."+ ManipulatePrecision.doubleConvert(bfb,2,0)+"%";
            					}
            					else{
            						line=null;
            					}
            				}
            			}
            		}
            		else if("VIP".equals(salehead.popInfo.get(AreaRecNo).popPolicyGroup.trim()))
            		{
            			// Only the first ']'-separated segment is printed, with a leading '['
            			// removed by getDescribeItem.
            			String[] describe=salehead.popInfo.get(AreaRecNo).popDescribe.split("]");
            			line=getDescribeItem(AreaRecNo,describe);
            		}
            		else if("AEONCOUPONZK".equals(salehead.popInfo.get(AreaRecNo).popPolicyGroup))
            		{
            			String[] describe=salehead.popInfo.get(AreaRecNo).popDescribe.split("]");
            			// For this group anything after the first '|' in that segment is dropped,
            			// so a description '[Coupon|x]rest' prints 'Coupon'.
            			if(getDescribeItem(AreaRecNo,describe).indexOf("|")!=-1){
            				String []sp=getDescribeItem(AreaRecNo,describe).split("\\|");
            				line=sp[0];
            			}else{
            				line=getDescribeItem(AreaRecNo,describe);
            			}
            		}
            		else if(StringUtils.isNotEmpty(salehead.popInfo.get(AreaRecNo).popDescribe))
            		{
            			String[] describe=salehead.popInfo.get(AreaRecNo).popDescribe.split("]");
            			line=getDescribeItem(AreaRecNo,describe);
            		}
            	}
				break;
            case SBM_jjgyh:
				break;
            case SBM_cwmz:
			//现金折扣表头
				break;
            //以下两个在商品字段翻译
            case SBM_zhmyh:
            	
				break;
            case SBM_yjhxyh:
            	
				break;
            case SBM_zkhgyh:
                 break;
            case SBM_mzenyh:
				break;
            case SBM_yhkh:
            	//银行卡号
            	if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(AreaRecNo)).trace))
            	{
            		// When a trace is present and not '0', payNo is printed; the payName test
            		// picks between two branches that both do this. With a trace of '0', five
            		// listed pay codes print nothing and others print payNo if it is non-empty.
            		// With no trace, a non-empty refCode also leads to payNo.
            		if(!"0".equals(((SalePayDef)salepay.get(AreaRecNo)).trace))
            		{
            			if("EPS".equals(((SalePayDef)salepay.get(AreaRecNo)).payName))
            				line=((SalePayDef)salepay.get(AreaRecNo)).payNo;
            			else
            				line=((SalePayDef)salepay.get(AreaRecNo)).payNo;
            		}
            		else if("0403".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
            		{
            			line=null;
            		}
            		else if("0903".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
            		{
            			line=null;
            		}
            		else if("0506".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
            		{
            			line=null;
            		}
            		else if("0504".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
            		{
            			line=null;
            		}
            		else if("0503".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
            		{
            			line=null;
            		}
            		else if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(AreaRecNo)).payNo))
            		{
            			line=((SalePayDef)salepay.get(AreaRecNo)).payNo;
            		}
            		else
            		{
            			line=null;
            		}
            	}
            	else if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(AreaRecNo)).refCode))
            	{
            		if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(AreaRecNo)).payNo))
            			line=((SalePayDef)salepay.get(AreaRecNo)).payNo;
            		else
            			line=null;
            	}
            	break;
            case SBM_jylsh:
            	//交易流水号
            	if(!"0403".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
            	{
            		if("MANHATTAN".equals(((SalePayDef)salepay.get(AreaRecNo)).payName)
            				||"SCB".equals(((SalePayDef)salepay.get(AreaRecNo)).payName))
            		{
            			if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(AreaRecNo)).authCode))
            			{
            				if(!"0".equals(((SalePayDef)salepay.get(AreaRecNo)).authCode))
            					line=((SalePayDef)salepay.get(AreaRecNo)).authCode;
            			}
            			else
            				line=null;
            		}
            		else if("EPS".equals(((SalePayDef)salepay.get(AreaRecNo)).payName))
            		{
            			if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(AreaRecNo)).trace))
            			{
            				if(!"0".equals(((SalePayDef)salepay.get(AreaRecNo)).trace))
            					line=((SalePayDef)salepay.get(AreaRecNo)).payName;
            			}
            			else
            				line=null;
            		}
            		else if("0903".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
            		{
            			line=null;
            		}
            		else if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(AreaRecNo)).refCode))
            		{
            			if(!"0".equals(((SalePayDef)salepay.get(AreaRecNo)).refCode))
            				line=((SalePayDef)salepay.get(AreaRecNo)).refCode;
            		}
            		else
            		{
            			line=null;
            		}
            	}
            	break;
            case SBM_klb:
            	//商户号
            	if(!"0403".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
            	{
            		if("EPS".equals(((SalePayDef)salepay.get(AreaRecNo)).payName))
            		{
            			line=null;
            		}
            		else if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(AreaRecNo)).misMerchantId)
            				&&!"0".equals(((SalePayDef)salepay.get(AreaRecNo)).misMerchantId))
            		{
            			line=((SalePayDef)salepay.get(AreaRecNo)).misMerchantId;
            		}
            	}
            	break;
            case SBM_kjhm:
            	//终端号
            	if(!"0403".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
            	{
            		if("MANHATTAN".equals(((SalePayDef)salepay.get(AreaRecNo)).payName)
            				||"SCB".equals(((SalePayDef)salepay.get(AreaRecNo)).payName))
            		{
            			line=null;
            		}
            		else if("EPS".equals(((SalePayDef)salepay.get(AreaRecNo)).payName))
            		{
            			if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(AreaRecNo)).trace)
            					&&!"0".equals(((SalePayDef)salepay.get(AreaRecNo)).trace)
            					&&StringUtils.isNotEmpty(((SalePayDef)salepay.get(AreaRecNo)).misTerminalId))
            			{
            				line="TID "+((SalePayDef)salepay.get(AreaRecNo)).misTerminalId;
            			}
            		}
            		else if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(AreaRecNo)).trace)
            				&&!"0".equals(((SalePayDef)salepay.get(AreaRecNo)).trace)
            				&&StringUtils.isNotEmpty(((SalePayDef)salepay.get(AreaRecNo)).misTerminalId))
            		{
            			line="TID "+((SalePayDef)salepay.get(AreaRecNo)).misTerminalId;
            		}
            	}
            	break;
            case SBM_xykjyh:
            	//交易追踪号
            	if(!"0403".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
            	{
            		if("MANHATTAN".equals(((SalePayDef)salepay.get(AreaRecNo)).payName)
            				||"SCB".equals(((SalePayDef)salepay.get(AreaRecNo)).payName))
            		{
            			line=null;
            		}
            		else if("EPS".equals(((SalePayDef)salepay.get(AreaRecNo)).payName))
            		{
            			if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(AreaRecNo)).trace))
            			{
            				if(!"0".equals(((SalePayDef)salepay.get(AreaRecNo)).trace))
            					line="EPS ISN #"+((SalePayDef)salepay.get(AreaRecNo)).trace;
            			}
            			else
            				line=null;
            		}
            		else if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(AreaRecNo)).trace)
            				&&!"0".equals(((SalePayDef)salepay.get(AreaRecNo)).trace))
            		{
            			line="TRACE #"+((SalePayDef)salepay.get(AreaRecNo)).trace;
            		}
            	}
				break;
            case SBM_shname:
            	//配送收货人、日期及预留位置
            	if(salehead.logisticsMode!=0)
            	{
            		// The delivery lines only apply when logisticsMode is not 0. deliveryTime is
            		// split on '/' or '-' and rebuilt as first-second-last, with the first two
            		// characters of the last part removed, so 'a/b/cdef' becomes 'a-b-ef'. Any
            		// other format leaves dates null.
            		String dates=null;
            		if(StringUtils.isNotEmpty(salehead.deliveryTime))
            		{
            			if(salehead.deliveryTime.indexOf("/")!=-1)
            			{
            				String[] sp=salehead.deliveryTime.split("\\/");
            				String year=sp[2].substring(2);
            				dates=sp[0]+"-"+sp[1]+"-"+year;
            			}
            			else if(salehead.deliveryTime.indexOf("-")!=-1)
            			{
            				String[] sp=salehead.deliveryTime.split("\\-");
            				String year=sp[2].substring(2);
            				dates=sp[0]+"-"+sp[1]+"-"+year;
            			}
            		}
            		// Only mode 5 prints this line. The branches choose a layout based on which of
            		// receiver name, delivery time and reserve location are present, and fall back
            		// to 'C NAME: ()' when none of them fit.
            		if(salehead.logisticsMode==5)
            		{
            			if(StringUtils.isNotEmpty(salehead.deliveryTime)&&StringUtils.isNotEmpty(salehead.receiverName)
            					&&StringUtils.isNotEmpty(salehead.reserveLocation))
            			{
            				line="C NAME:"+salehead.receiverName+"("+dates+"/"+salehead.reserveLocation+")";
            			}
            			else if(StringUtils.isNotEmpty(salehead.deliveryTime)&&StringUtils.isNotEmpty(salehead.reserveLocation))
            			{
            				line="C NAME:("+dates+"/"+salehead.reserveLocation+")";
            			}
            			else if(StringUtils.isNotEmpty(salehead.receiverName)&&StringUtils.isNotEmpty(salehead.reserveLocation))
            			{
            				line="C NAME:"+salehead.receiverName+"()/"+salehead.reserveLocation;
            			}
            			else if(StringUtils.isNotEmpty(salehead.deliveryTime)&&StringUtils.isEmpty(salehead.reserveLocation))
            			{
            				line="C NAME:("+dates+")";
            			}
            			else if(StringUtils.isNotEmpty(salehead.receiverName)&&StringUtils.isEmpty(salehead.reserveLocation))
            			{
            				line="C NAME:"+salehead.receiverName+"()";
            			}
            			else
            			{
            				line="C NAME: ()";
            			}
            		}
            	}
            	break;
            case SBM_qtdh:
            	//出库位置及其他电话
            	if(salehead.logisticsMode!=0&&salehead.logisticsMode==5)
            	{
            		if(StringUtils.isNotEmpty(salehead.outLocation)&&StringUtils.isNotEmpty(salehead.receiverMobile))
            		{
            			line="L OUT:"+salehead.outLocation+"   O PHONE:"+salehead.receiverMobile;
            		}
            		else if(StringUtils.isNotEmpty(salehead.receiverMobile)&&salehead.receiverMobile!="null")
            		{
            			line="L OUT:   O PHONE:"+salehead.receiverMobile;
            		}
            		else if(StringUtils.isNotEmpty(salehead.outLocation)&&!"null".equals(salehead.outLocation))
            		{
            			line="L OUT:"+salehead.outLocation+"   O PHONE:";
            		}
            	}
            	break;
            case SBM_phone:
            	//电话及备注
            	if(salehead.logisticsMode!=0&&salehead.logisticsMode==5)
            	{
            		// Mode 5 only. When phone and express number are both absent, a line showing
            		// both labels with no values is still printed.
            		if(StringUtils.isNotEmpty(salehead.receiverPhone)&&StringUtils.isNotEmpty(salehead.expressNumber))
            		{
            			line="h PHONE:"+salehead.receiverPhone+" S MEMO:"+salehead.expressNumber;
            		}
            		else if(!StringUtils.isNotEmpty(salehead.receiverPhone)&&!StringUtils.isNotEmpty(salehead.expressNumber))
            		{
            			line="h PHONE:    S MEMO: ";
            		}
            		else if(StringUtils.isNotEmpty(salehead.receiverPhone))
            		{
            			line="h PHONE:"+salehead.receiverPhone+" S MEMO:";
            		}
            		else if(StringUtils.isNotEmpty(salehead.expressNumber))
            		{
            			line="h PHONE: S MEMO:"+salehead.expressNumber;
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
				// A separator is printed only when the bill has at least one promotion.
				if(salehead.popInfo.size()>0){
					line = "------------------------------------";
				}
				else line=null;
                break;
            case str11:
        	//如果遇到的商品有备注，则打印出来
        	if(StringUtils.isNotEmpty(((SaleGoodsDef)salegoods.get(AreaRecNo)).goodsDesc )  && !"0".equals(((SaleGoodsDef)salegoods.get(AreaRecNo)).goodsDesc ))
        	{
        		// The goods row's description is printed in parentheses, with '0' counting as
        		// none. The index is the goods row, which printGoodesc passes in.
        		line ="("+ ((SaleGoodsDef)salegoods.get(AreaRecNo)).goodsDesc +")";
        	}  
        	break;
            
            case str12:
                break;
            case str13:
                break;
            case str14:
				break;
            case str15:
        	//有会员卡号时显示积分提示
			if(StringUtils.isNotEmpty(salehead.consumersCard))
			{
				// Shown only when a member card is present and not '0' and the card type is
				// neither 02 nor 04. The text is a fixed notice.
				if(!"02".equals(salehead.consumersType) && !"04".equals(salehead.consumersType)
					&& !"0".equals(salehead.consumersCard))
					line = "有關積分詳情," + "歡迎向顧客"+"服務臺人員"+"查詢";
			}
			else
			{
				line = null;
			}
			  break;
            case str16:
            	break;
            case str17:
	            //如果存在配送单，则显示
	            if(salehead.logisticsMode!=0)
	            {
	            	// A banner line is printed for any bill that has a delivery mode.
	            	line ="*** D E L I V E R Y ***";
	            }   
            	break;
            case str18:
            	// This mirrors SBM_mjyh, but reads this row's popDetails entry, so
            	// str18 belongs in the Activity area.
            	if(popDetails.get(AreaRecNo).popDescribe.trim().contains("dpZkDiscount"))
        		{
        			if("AEONGRANTZK".equals(popDetails.get(AreaRecNo).popPolicyGroup.trim())
        					||"GRANT".equals(popDetails.get(AreaRecNo).popPolicyGroup.trim()))
        			{
						//DISC.$
						if(popDetails.get(AreaRecNo).popDescribe.trim().indexOf("$")!=-1)
						{
							line="DISC.$";
						}						
						//DISC.15%
						else if(popDetails.get(AreaRecNo).popDescribe.trim().indexOf("%")!=-1)
						{
							String[] dicbfb=popDetails.get(AreaRecNo).popDescribe.split(",");
							if(dicbfb!=null&& (dicbfb!=null&&dicbfb.length>0))
							{
								double bfb=100-Double.valueOf(dicbfb[2]);
								line ="DISC."+ ManipulatePrecision.doubleConvert(bfb,2,0)+"%";
							}
							else{
								line=null;
							}
							
						}
					}
        		}
        		else if(popDetails.get(AreaRecNo).popDescribe.trim().contains("zpZkDiscount"))
        		{
        			if("AEONGRANTZK".equals(popDetails.get(AreaRecNo).popPolicyGroup.trim()))
        			{
        				//DISC.$
						if(popDetails.get(AreaRecNo).popDescribe.trim().indexOf("$")!=-1)
						{
							line="T.DISC $";
						}
						//DISC.15%
						else if(popDetails.get(AreaRecNo).popDescribe.trim().indexOf("%")!=-1)
						{
							String[] dicbfb=popDetails.get(AreaRecNo).popDescribe.split(",");
							if(dicbfb!=null&& (dicbfb!=null&&dicbfb.length>0))
							{
								double bfb=100-Double.valueOf(dicbfb[2]);
								line ="T.DISC " + ManipulatePrecision.doubleConvert(bfb,2,0)+"%";
							}
							else{
								line=null;
							}
							
						}
					}
        			
        		}
                else if("VIP".equals(popDetails.get(AreaRecNo).popPolicyGroup))
                {
                	String[] describe=popDetails.get(AreaRecNo).popDescribe.split("]");
                	line=getDescribeItem(AreaRecNo,describe);
                }
                else if("AEONCOUPONZK".equals(popDetails.get(AreaRecNo).popPolicyGroup))
        		{
        			String[] describe=popDetails.get(AreaRecNo).popDescribe.split("]");
        			if(getDescribeItem(AreaRecNo,describe).indexOf("|")!=-1){
        				String []sp=getDescribeItem(AreaRecNo,describe).split("\\|");
                    	line=sp[0];
                    	}else{
                    		line=getDescribeItem(AreaRecNo,describe);
                    	}        			
        		}
                else if(StringUtils.isNotEmpty(popDetails.get(AreaRecNo).popDescribe))
                {
                	String[] describe=popDetails.get(AreaRecNo).popDescribe.split("]");
                	line=getDescribeItem(AreaRecNo,describe);
                }
            	break;
            case str19:
	            //折扣金额
				if(salehead.popInfo.get(AreaRecNo).discountAmount!=0)
				{				
					if(SellType.ISBACK(salehead.orderType ))				
						line = ManipulatePrecision.doubleToString(salehead.popInfo.get(AreaRecNo).discountAmount);		
					else				
						line = "-"+ManipulatePrecision.doubleToString(salehead.popInfo.get(AreaRecNo).discountAmount);
				}
				break;
            case str20:
		
				break;
            case str21:
        	//打印非EPS付款方式的名称
			if(!"0403".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
			{
				if("EPS".equals(((SalePayDef)salepay.get(AreaRecNo)).payName))
				{
					line =null;
				}
				else if("0903".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
				{
					line =null;
				}
				else
				{					
					if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(AreaRecNo)).refCode))
					{
						if(!"0".equals(((SalePayDef)salepay.get(AreaRecNo)).refCode))
							line=((SalePayDef)salepay.get(AreaRecNo)).payName;
					}
					else
						line = null;
				}
			}
            	break;
            case str22:
		//打印非EPS付款方式的卡号掩码
				if(!"0403".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
				{
					if("EPS".equals(((SalePayDef)salepay.get(AreaRecNo)).payName))
					{
						line =null;
					}
					else if("0903".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
					{
						line =null;
					}
					else
					{					
						if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(AreaRecNo)).refCode))
						{
							if(!"0".equals(((SalePayDef)salepay.get(AreaRecNo)).refCode))
								line="****";
						}
						else
							line = null;
					}
				}
                break;
            case str23:
		//打印付款金额
				if(!"0403".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
				{
					if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(AreaRecNo)).trace))
					{
					

						if(!"0".equals(((SalePayDef)salepay.get(AreaRecNo)).trace))		
							if(SellType.ISBACK(salehead.orderType))
								line = "-"+ManipulatePrecision.doubleToString(((SalePayDef)salepay.get(AreaRecNo)).amount );	
							else
								line = ManipulatePrecision.doubleToString(((SalePayDef)salepay.get(AreaRecNo)).amount );	
						else
						{
   							if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(AreaRecNo)).misMerchantId))
   							{
   								if(SellType.ISBACK(salehead.orderType))
								line = "-"+ManipulatePrecision.doubleToString(((SalePayDef)salepay.get(AreaRecNo)).amount );	
   								else
   								line = ManipulatePrecision.doubleToString(((SalePayDef)salepay.get(AreaRecNo)).amount );	
   							}
							else
								line = null;
						}
					}
					else
					{
						if(StringUtils.isEmpty(((SalePayDef)salepay.get(AreaRecNo)).trace))
						{
							if(StringUtils.isNotEmpty(((SalePayDef)salepay.get(AreaRecNo)).refCode))
							{
									if(SellType.ISBACK(salehead.orderType))
										line = "-"+ManipulatePrecision.doubleToString(((SalePayDef)salepay.get(AreaRecNo)).amount );	
        					           else
										line = ManipulatePrecision.doubleToString(((SalePayDef)salepay.get(AreaRecNo)).amount );	
							}
						}
					}
				}
            	break;
            case str24:
			//找零
				line = "CHANGE";
            	break;
            case str25:
				// A staff-sale line is printed when the staff number is present and not '0'.
				if(StringUtils.isNotEmpty(salehead.staffNo) && !"0".equals(salehead.staffNo))
				{
					line = "STAFF SALE TO "+ salehead.staffNo;
				}
					
				break;
            case str26:
        	
				
				break;
            case str27:
        	// Heading printed only when the bill has promotions, to match the PopInfo lines below
        	// it.
        	if(salehead.popInfo.size()>0)
			{
				line = "Promotion Summary:";
			}
				break;
            case str28:
				break;
            case str29:
        	//打印0506/0504/0503付款的支付号码
			if("0506".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode)
					||"0504".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode)
					||"0503".equals(((SalePayDef)salepay.get(AreaRecNo)).payCode))
			{
				// These three pay codes print payNo exactly as stored, without the card-masking
				// helpers defined below.
				line =((SalePayDef)salepay.get(AreaRecNo)).payNo;
			}
            	break;
            case str30:
				break;
            case str31:
				break;
            case str32:
				break;
            case str33:
				break;
            case str34:
				break;
            case str35:
				break;
            case str36:
				break;
            case str37:
            	
            	// Return orders get a refund heading here; sales print nothing.
            	if(SellType.ISBACK(salehead.orderType))
            	{
					line="TOTAL MONEY REFUNDED";
            	}
            	else
            	{
            		line=null;
            	}
            	break;
            case str38:
            	//打印分割线   car card  member card
            	if(StringUtils.isNotEmpty(salehead.consumersCard)&&StringUtils.isNotEmpty(salehead.consumersCardExp))
            	{
            		// A separator is printed only when both a member card and its expiry are
            		// present.
            		line = "------------------------------------";
            	}
            	break;
            case str39:
            	break;
            case str40:
            	break;
            case str41:
            	//退货时打印应收金额
            	if(SellType.ISBACK(salehead.orderType))
            	{
            		// Return only. Unlike SBM_ysje, this prints oughtPay without a minus sign.
            		line = ManipulatePrecision.doubleToString(salehead.oughtPay);
            	}
            	break;
            case str42:
				break;
            case str43:
				break;
            case str44:
        	// For order type Y11, str44 prints a separator, str45 prints a renewal line that ends
        	// with consumersCardExp, and str46 prints a fixed line. Other types print nothing for
        	// all three.
        	if("Y11".equals(salehead.orderType))
        	{
        		line = "--------------------------------------";
        	}
        	else
        	{
        		line = null;
        	}
        	break;
            case str45:
        	if("Y11".equals(salehead.orderType))
        	{
        		line = "您已續會," + "新會"+"籍有效期至"+salehead.consumersCardExp;
        	}
        	else
        	{
        		line = null;
        	}
        	break;
            case str46:
        	if("Y11".equals(salehead.orderType))
        	{
        		line = "現行會"+"籍過期後," + "新會"+"籍將即時生效。";
        	}
        	else
        	{
        		line = null;
        	}
        	break;
            case str47:
            	break;
            case str48:
            	break;
            case str49:
				break;
            case str50:
            	// str50 to str53 together print a fixed four-line notice only for order type Y10,
            	// one line per code.
            	if("Y10".equals(salehead.orderType))
            	{
            		line="會"+"籍有效期為一年," + "累積之"+"積分於會"+"籍期";
            	}
            	else
            	{
            		line=null;
            	}
				break;
            case str51:
            	if("Y10".equals(salehead.orderType))
            	{
            		line="完結後一個"+"月屆滿," + "逾期作"+"廢。"+"會員須於";
            	}
            	else
            	{
            		line=null;
            	}
            	break;
            case str52:
            	if("Y10".equals(salehead.orderType))
            	{
            		line="積"+"分到期或之前換領AEON"+"禮券," + "每5000";
            	}
            	else
            	{
            		line=null;
            	}
            	break;
            case str53:
            	if("Y10".equals(salehead.orderType))
            	{
            		line="分可換領50"+"元AEON"+"禮券1張。";
            	}
            	else
            	{
            		line=null;
            	}
				break;
            case str54:
            	//配送类型为5时打印分隔线
				if(salehead.logisticsMode!=0 && salehead.logisticsMode==5)
				{
					line ="------------------------------------";
				}
            	break;
            case str55:
				break;
            case str56:
            	
            	//打印分隔线 外部礼品
            	if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo)){
	         			
	         			// Separator printed only when there is external gift text; str64 and the
	         			// codes after it print the text itself.
	         			line = "------------------------------------";
         		}
         		
				break;
			case str57:
				break;
            case str58:
            	
            	if("Y10".equals(salehead.orderType))
            	{
            		line="------------------------------------";
            	}
            	else
            	{
            		line=null;
            	}
            	break;
            case str59:
				break;
            case str60:
				break;
            case str61:
				break;
            case str62:
        	// For a description that does not contain zpZkDiscount, contains '|' and has at least
        	// three '|' fields, prints the passport label then fields 1 and 2 joined by '|', so
        	// 'x|A|B' ends in 'A|B'. Fewer fields print nothing.
        	if(StringUtils.isNotEmpty(salehead.popInfo.get(AreaRecNo).popDescribe)&&!"0".equals(salehead.popInfo.get(AreaRecNo).popDescribe))
			{
			 
				if(salehead.popInfo.get(AreaRecNo).popDescribe.trim().contains("zpZkDiscount"))
					 line =null;
				else
				{
					if( salehead.popInfo.get(AreaRecNo).popDescribe.trim().contains("|"))
					{
						String[] describe=salehead.popInfo.get(AreaRecNo).popDescribe.trim().split("\\|");
						if(describe.length>=3)
						{
							line="PASSPORT NO.:"+describe[1]+"|"+describe[2];
						}
					}
				}
			}
        	break;
            case str63: 
            	// 显示断行  car card  member card
            	if(StringUtils.isNotEmpty(salehead.consumersCard)&&!"02".equals(salehead.consumersType)&&!"04".equals(salehead.consumersType)&&!"0".equals(salehead.consumersCard))
            	{
            		// Uses the same member-card test as str15, so this separator appears exactly
            		// when that notice does.
            		line = "------------------------------------";
            	}
            	break;
            case str64:
            	//外部礼品信息第一段，同时拆分后续各段
        		if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo)&&!"0".equals(salehead.outSideGiftsInfo)){
        			
        			// With no '|', the whole gift text prints and str is left as it was.
        			if(salehead.outSideGiftsInfo.indexOf("|")==-1){
        				line = salehead.outSideGiftsInfo;
        			}
        			else{
        			// With no '#', the text is split on '|' into str and the first segment
        			// printed, and the break leaves the switch at once. For 'A|B|C', str becomes
        			// [A,B,C], this item prints A, str65 prints B and str66 prints C.
        			if(salehead.outSideGiftsInfo.indexOf("#")==-1){
        				if(salehead.outSideGiftsInfo.indexOf("|")!=-1){
                			str=salehead.outSideGiftsInfo.split("\\|");
                		}
            			if(str!=null&& (str!=null&&str.length>0))
            			{
            				if((str.length-1)>=0){
                    			line = str[0];
                    			break;
                    		}
            			}
            			else{
            				line=null;
            			}
        			}
        			// With a '#', only the part before the first '#' is used: 'A|B#C' gives chStr
        			// 'A|B', str [A,B] and line A, so str65 prints B.
        			if(salehead.outSideGiftsInfo.indexOf("#")!=-1){
        				String[]strOutInfo= salehead.outSideGiftsInfo.split("\\#");
        				if(strOutInfo.length>=1){
        					chStr=strOutInfo[0];
        				}
        			}
        			
        			if(chStr.indexOf("|")==-1){
        				line = chStr;
        			}
        			else{
            			if(chStr.indexOf("|")!=-1){
            				str=chStr.split("\\|");
            			}
            			if(str!=null&& (str!=null&&str.length>0))
            			{
            				if((str.length-1)>=0){
                    			line = str[0];
                    		}
            			}
            			else{
            				line=null;
            			}
            			}
        		}}
        		
				break;
            case str65:
            	// Prints segment 1 of str. str66 to str70 and str3007 to str3015 do the same for
            	// indexes 2 to 15. A null str prints nothing, and an index past the end of the
            	// array leaves line null.
            	if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo)&&!"0".equals(salehead.outSideGiftsInfo))
        		{
            		if(str!=null&& (str!=null&&str.length>0))
        			{
        				if((str.length-1)>=1){
                			line = str[1];
                		}
        			}
        			else{
        				line=null;
        			}
        		}
				break;
            case str66:
            	if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo)&&!"0".equals(salehead.outSideGiftsInfo))
        		{
            		if(str!=null&& (str!=null&&str.length>0))
        			{
        				if((str.length-1)>=2){
                			line = str[2];
                		}
        			}
        			else{
        				line=null;
        			}
        		}
				break;
            case str67:
        		if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo)&&!"0".equals(salehead.outSideGiftsInfo))
        		{
        			if(str!=null&& (str!=null&&str.length>0))
        			{
        				if((str.length-1)>=3){
                			line = str[3];
                		}
        			}
        			else{
        				line=null;
        			}
        		}
				break;
            case str68:
        		if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo)&&!"0".equals(salehead.outSideGiftsInfo))
        		{
        			if(str!=null&& (str!=null&&str.length>0))
        			{
        				if((str.length-1)>=4){
                			line = str[4];
                		}
        			}
        			else{
        				line=null;
        			}
        			
        		}
				break;
            case str69:
        		if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo)&&!"0".equals(salehead.outSideGiftsInfo))
        		{
        			if(str!=null&& (str!=null&&str.length>0))
        			{
        				if((str.length-1)>=5){
                			line = str[5];
                		}
        			}
        			else{
        				line=null;
        			}
        		}
				break;
            case str70:
        		if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo)&&!"0".equals(salehead.outSideGiftsInfo))
        		{
        			if(str!=null&& (str!=null&&str.length>0))
        			{
        				if((str.length-1)>=6){
                			line = str[6];
                		}
        			}
        			else{
        				line=null;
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
            	//有优惠的商品或者小票有授权就显示分隔符
            	for(int i =0; i< salehead.popInfo.size(); i++)
				{
					// Recomputes the discount flags the same way SBM_sqkh does, so this separator
					// does not need SBM_sqkh to come first; isgj still depends on the price items
					// already printed.
					Pop_Info info = salehead.popInfo.get(i);
					if(info.popDescribe.trim().contains("zpZkDiscount"))
					{
						iszd = true;
					}
					if(info.popDescribe.trim().contains("dpZkDiscount"))
					{
						isdpAndgj=true;
					}
				}
            	
				// The separator appears when there is a price change, a discount or a
				// total-discount card, and at least one authorisation card, unless both cards are
				// exactly '0'.
				if( (isgj||iszd||isdpAndgj||StringUtils.isNotEmpty(salehead.totalDiscAuthzCardNo)) && (StringUtils.isNotEmpty(salehead.terminalOperatorAuthzCardNo)||StringUtils.isNotEmpty(salehead.totalDiscAuthzCardNo))
						&& !("0".equals( salehead.terminalOperatorAuthzCardNo)  && "0".equals( salehead.totalDiscAuthzCardNo) ) )
				{
					line="------------------------------------";
				}
            	break;
            case str75:
        	//有员工类型且有员工号时打印分隔符
        	if(StringUtils.isNotEmpty(salehead.staffType)&&!"0".equals(salehead.staffType)&&StringUtils.isNotEmpty(salehead.staffNo)&&!"0".equals(salehead.staffNo))
        		{
        			// A separator is printed when both staff type and staff number are present and
        			// neither is '0'.
        			line="------------------------------------";
        		}
				break;
            case str76:
        	//授权人员显示前的分隔符
        	if(StringUtils.isNotEmpty(salehead.consumersType)&&"04".equals(salehead.consumersType)&&StringUtils.isNotEmpty(salehead.terminalOperatorAuthzCardNo))
        	{
        		// Card type 04 together with an operator authorisation card adds this separator,
        		// and str77 then prints that card after a fixed label.
        		line="------------------------------------";
        	}
        	
            	break;
                case str77:
                //授权字段显示"JCPRICE"字样
            	if(StringUtils.isNotEmpty(salehead.consumersType)&&"04".equals(salehead.consumersType)&&StringUtils.isNotEmpty(salehead.terminalOperatorAuthzCardNo))
            	{
            		line="JCPRICE AUTH. STAFF "+ salehead.terminalOperatorAuthzCardNo;
            	}
                break;
            case str78:
				break;
            case str79:
				// Prints chSpl[0]. str80 to str90 and str3001 to str3003 continue with indexes 1
				// to 14, and each prints nothing when its index is past the end of the array.
				if(chSpl!=null&& (chSpl!=null&&chSpl.length>0))
				{
					if((chSpl.length-1)>=0){
						line=chSpl[0];
					}
				}
				else{
					line=null;
				}
				break;
            case str80:
				if(chSpl!=null&& (chSpl!=null&&chSpl.length>0))
				{
					if((chSpl.length-1)>=1){
						line=chSpl[1];
					}
				}
				else{
					line=null;
				}
				break;
            case str81:
				if(chSpl!=null&& (chSpl!=null&&chSpl.length>0))
				{
					if((chSpl.length-1)>=2){
						line=chSpl[2];
					}
				}
				else{
					line=null;
				}
				break;
            case str82:
				if(chSpl!=null&& (chSpl!=null&&chSpl.length>0))
				{
					if((chSpl.length-1)>=3){
						line=chSpl[3];
					}
				}
				else{
					line=null;
				}
				break;
            case str83:
				if(chSpl!=null&& (chSpl!=null&&chSpl.length>0))
				{
					if((chSpl.length-1)>=4){
						line=chSpl[4];
					}
				}
				else{
					line=null;
				}
				break;
            case str84:
				if(chSpl!=null&& (chSpl!=null&&chSpl.length>0))
				{
					if((chSpl.length-1)>=5){
						line=chSpl[5];
					}
				}
				else{
					line=null;
				}
				break;
            case str85:
				if(chSpl!=null&& (chSpl!=null&&chSpl.length>0))
				{
					if((chSpl.length-1)>=6){
						line=chSpl[6];
					}
				}
				else{
					line=null;
				}
				break;
            case str86:
				if(chSpl!=null&& (chSpl!=null&&chSpl.length>0))
				{
					if((chSpl.length-1)>=7){
						line=chSpl[7];
					}
				}
				else{
					line=null;
				}
				break;
            case str87:

				if(chSpl!=null&& (chSpl!=null&&chSpl.length>0))
				{
					if((chSpl.length-1)>=8){
						line=chSpl[8];
					}
				}
				else{
					line=null;
				}
				break;
            case str88:
				if(chSpl!=null&& (chSpl!=null&&chSpl.length>0))
				{
					if((chSpl.length-1)>=9){
						line=chSpl[9];
					}
				}
				else{
					line=null;
				}
				break;
            case str89:
				if(chSpl!=null&& (chSpl!=null&&chSpl.length>0))
				{
					if((chSpl.length-1)>=10){
						line=chSpl[10];
					}
				}
				else{
					line=null;
				}
				break;
            case str90:
				if(chSpl!=null&& (chSpl!=null&&chSpl.length>0))
				{
					if((chSpl.length-1)>=11){
						line=chSpl[11];
					}
				}
				else{
					line=null;
				}
				break;
                case str3001:
				if(chSpl!=null&& (chSpl!=null&&chSpl.length>0))
				{
					if((chSpl.length-1)>=12){
						line=chSpl[12];
					}
				}
				else{
					line=null;
				}
				break;
            case str3002:
				if(chSpl!=null&& (chSpl!=null&&chSpl.length>0))
				{
					if((chSpl.length-1)>=13){
						line=chSpl[13];
					}
				}
				else{
					line=null;
				}
				break;
            case str3003:
				if(chSpl!=null&& (chSpl!=null&&chSpl.length>0))
				{
					if((chSpl.length-1)>=14){
						line=chSpl[14];
					}
				}
				else{
					line=null;
				}
				break;
            case str3004:
            	// Separator printed whenever chSpl has any entries.
            	if(chSpl!=null&& (chSpl!=null&&chSpl.length>0))
				{
					line = "------------------------------------";
				}
				else{
					line=null;
				}
            	break;
            case str3005:
            	if(chSpl!=null&& (chSpl!=null&&chSpl.length>0))
				{
            		// Returns an empty string rather than null when any chSpl entry, after
            		// trimming, equals one of two fixed heading texts. Otherwise line stays null.
            		for(int i=0;i<chSpl.length;i++){
            			if("Blod:生 日 快 樂".equals(chSpl[i].trim())||"Blod:溫 馨 提 示：".equals(chSpl[i].trim()) )
            		    {
            			line = "";
            		    }
            		}
				}
				else{
					line=null;
				}
            	break;
                case str3006:
				break;
                 case str3007:
        		if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo)&&!"0".equals(salehead.outSideGiftsInfo))
        		{
        			if(str!=null&& (str!=null&&str.length>0))
        			{
        				if((str.length-1)>=7){
                			line = str[7];
                		}
        			}
        			else{
        				line=null;
        			}
        		}
				break;
            case str3008:
        		if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo)&&!"0".equals(salehead.outSideGiftsInfo))
        		{
        			if(str!=null&& (str!=null&&str.length>0))
        			{
        				if((str.length-1)>=8){
                			line = str[8];
                		}
        			}
        			else{
        				line=null;
        			}
        		}
				break;
            case str3009:
        		if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo)&&!"0".equals(salehead.outSideGiftsInfo))
        		{
        			if(str!=null&& (str!=null&&str.length>0))
        			{
        				if((str.length-1)>=9){
                			line = str[9];
                		}
        			}
        			else{
        				line=null;
        			}
        		}
				break;
            case str3010:
        		if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo)&&!"0".equals(salehead.outSideGiftsInfo))
        		{
        			if(str!=null&& (str!=null&&str.length>0))
        			{
        				if((str.length-1)>=10){
                			line = str[10];
                		}
        			}
        			else{
        				line=null;
        			}
        		}
                break;
            case str3011:
        		if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo)&&!"0".equals(salehead.outSideGiftsInfo))
        		{
        			if(str!=null&& (str!=null&&str.length>0))
        			{
        				if((str.length-1)>=11){
                			line = str[11];
                		}
        			}
        			else{
        				line=null;
        			}
        		}
				break;
            case str3012:
        		if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo)&&!"0".equals(salehead.outSideGiftsInfo))
        		{
        			if(str!=null&& (str!=null&&str.length>0))
        			{
        				if((str.length-1)>=12){
        					
                			line = str[12];
                		}
        			}
        			else{
        				line=null;
        			}
        		}
				break;
            case str3013:
        		if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo)&&!"0".equals(salehead.outSideGiftsInfo))
        		{
        			if(str!=null&& (str!=null&&str.length>0))
        			{
        				if((str.length-1)>=13){
        					
                			line = str[13];
                		}
        			}
        			else{
        				line=null;
        			}
        		}
                break;
            case str3014:
        		if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo)&&!"0".equals(salehead.outSideGiftsInfo))
        		{
        			if(str!=null&& (str!=null&&str.length>0))
        			{
        				if((str.length-1)>=14){
        					
                			line = str[14];
                		}
        			}
        			else{
        				line=null;
        			}
        		}
                 break;
            case str3015:
        		if(StringUtils.isNotEmpty(salehead.outSideGiftsInfo)&&!"0".equals(salehead.outSideGiftsInfo))
        		{
        			if(str!=null&& (str!=null&&str.length>0))
        			{
        				if((str.length-1)>=15){
        					
                			line = str[15];
                		}
        			}
        			else{
        				line=null;
        			}
        		}
                break;
            case str3016:
                break;
                default:break;
			}
			
			// '&!' from any case or from extendCase is a marker that turns the value into null.
			if(line!= null && (line.equals("&!")))
				line = null;
			
			// Items other than SBM_text that have a non-blank label print as label plus value,
			// with the value fitted into the width left after the label. For example, item.length
			// 20 and a label 'TOTAL' that countLength measures as 5 leave 15 columns for the
			// value, laid out according to item.alignment.
			if(line!=null && Integer.parseInt(item.code)!= SBM_text && text!=null && !text.trim().equals(""))
			{
				 int maxline=item.length - Convert.countLength(text);
			  
			     line=text +Convert.appendStringSize("",line,0,maxline,maxline,item.alignment);//对齐算法
				 					
			}
			
		}
		
		// null means the item has no value for this record. SBM_text always gives a string, and an
		// unmatched order-type prefix gives ''.
		return line;
		
	}
	
	
	/**
	 * 输入字符串
	 */
	protected void printLine(String line)
	{
		// Sends the line straight to the shared Printer's normal print call.
		Printer.getDefault().printLine_Normal(line);
	}
	
	/**
	 * 输入区间
	 */
	protected void printArea(int x,int y)
	{
		super.printArea(x,y);
	}
	
	/**
	 * 切纸
	 */
	public void printCutPaper()
	{
   	    Printer.getDefault().cutPaper_Normal();
	}
	
	public void printSetPage()
	{
		// Page mode is set on the printer before anything else in the bill is printed.
		Printer.getDefault().setPagePrint_Normal(false, 1);
	}
	
	public void printBill() {
		// The public entry point for printing the full receipt.
		printSellBill();
	}
	
	/**
	 * 判断该模板打印次数
	 * @param template
	 * @return
	 */
	public boolean checkPrintNum(String template) {
		return false;
	}
	
	/**
	 * 判断该模板是否需要打印
	 * @param template
	 * @return
	 */
	public boolean checkIsPrint(String template){
		return true;
	}
	
	public boolean needMSInfoPrintGrant(){
	    return false;
	}
	/**
	 * 打印销售小票
	 */
	protected  void printSellBill()
	{
		
		// A progress message is logged before printing starts.
		PosLog.getLog(this.getClass()).print_log("printSellBill-打印中...");
		
		// The calls print in paper order. printDetail has to run before any area whose items read
		// isgj, because only SBM_jg sets it.
		printSetPage();
		//打印单头
		printHeader();
		//打印详细
		printDetail();
		//打印新POP
		printPopFG();
		//打印pop
		printPopInfo();
		//打印合计金额
		printTotal();
		//print付款信息
		printPay();
		//打印bottom
		printBottom();
		//打印商品描述
		printGoodesc();
		//打印分割线
		printBot();
		// The paper is cut only after every area has been printed.
		printCutPaper();
	}
	/** 打印商品描述*/
    public void printGoodesc()
	  {
			setPrintArea("Goodesc");
			// Only goods rows with a non-empty goodsDesc print the Goodesc area, and the goods
			// index is passed along so str11 reads the matching row.
			for(int i = 0;i < salegoods.size() ;i++)
			{
				SaleGoodsDef	sgd = (SaleGoodsDef) salegoods.get(i);		
				if(StringUtils.isNotEmpty(sgd.goodsDesc))
					 printVector(getCollectDataString(Goodesc,i,Width));
			}
	  }
    
    public void printBot()
  	  {
  			setPrintArea("Btn");
  				// Btn is printed once with record index -1, so its items must not read a goods,
  				// pay or promotion row.
  				printVector(getCollectDataString(Btn,-1,Width));
  				
  	  }
	/**
	 * 打印单头(Memo)
	 */
	public void printPageHead()
	{
		//是否需要打印
		if (PageHeadPrint != 1) return;
		//如果是一页打印或是区间打印，则不打印单头
		if (PagePrint == 1 && AreaPrint == 1) return;
		//打印单头
		setPrintArea("Memo");
		// Printed only when PageHeadPrint is 1, and skipped when PagePrint and AreaPrint are both
		// 1. Index -1 means Memo items can use only head data.
		printVector(getCollectDataString(Memo,-1,Width));
	}
	
	/**
	 * 打印详细
	 */
	public void printDetail()
	{
		// Prints one Detail block for each goods row, followed by an Activity block when that row
		// carries promotions.
		setPrintArea("Detail");
		for(int i = 0;i < salegoods.size() ;i++)
		{
			SaleGoodsDef	sgd = (SaleGoodsDef) salegoods.get(i);		
			// popDetails is refilled from this row's own list, so an earlier row's promotions are
			// not printed again under this one.
			popDetails.clear();
			// sgd.popDetails is parsed as a JSON array, and each element is read as an object.
			JSONArray goodsPopDetails=JSONArray.fromObject(sgd.popDetails);
			for(int j=0;j<goodsPopDetails.size();j++)
			{
				// Only the keys "popDescribe", "discountAmount" and "popPolicyGroup" are copied;
				// a missing key leaves that field at its default.
				JSONObject popDetailJson = goodsPopDetails.getJSONObject(j);			
				PopDetail popDetail=new PopDetail();
				if(popDetailJson.has("popDescribe"))
				{
					popDetail.setPopDescribe(popDetailJson.get("popDescribe").toString());
				}
				if(popDetailJson.has("discountAmount"))
				{
					// The amount is converted through its string form, so a value that is not
					// numeric throws NumberFormatException and stops the bill.
					popDetail.setDiscountAmount(Double.valueOf(popDetailJson.get("discountAmount").toString()));
				}
				if(popDetailJson.has("popPolicyGroup"))
				{
					popDetail.setPopPolicyGroup(popDetailJson.get("popPolicyGroup").toString());
				}	
				popDetails.add(popDetail);
			}
			   // The row is printed before its Activity block so that its promotions appear
			   // directly beneath it.
			   printVector(getCollectDataString(Detail,i,Width));
			if(popDetails.size()>0)
			{
				printActivity();
			}
		}
	}
	/**
	 * 打印商品活动信息，详细中的中间的活动信息分隔
	 */
	public void printActivity()
	{
		// Prints the Activity area once for each promotion of the current row.
		setPrintArea("Activity");
		for(int i = 0;i < popDetails.size();i++)
		{
			// i indexes popDetails, which is the list str18 and SBM_spzkbfb read.
			printVector(getCollectDataString(Activity,i,Width));	
		}
	}
	
	
	/**
	 * 打印折扣详细
	 */
	public void printPopInfo()
	{
		setPrintArea("PopInfo");
		// Prints one PopInfo block for each bill promotion. The index selects the salehead.popInfo
		// entry read by SBM_mjyh, str19 and str62.
		for(int i = 0;i < salehead.popInfo.size() ;i++)
		{
			printVector(getCollectDataString(PopInfo,i,Width));	
		}
	}
	
	/**
	 * 打印付款信息
	 */
	public void printPay()
	{
		setPrintArea("Pay");
		// Prints one Pay block for each payment row. The index selects the salepay entry that
		// every pay item reads.
		for(int i = 0;i < salepay.size() ;i++)
		{
			printVector(getCollectDataString(Pay,i,Width));
		}
	}	
	
	/**
	 * 实时打印详细
	 */
	public void printRealTimeDetail(int index)
	{
		setPrintArea("Detail");
		// Prints one goods row outside printSellBill, without refilling popDetails or printing the
		// Activity block.
		printVector(getCollectDataString(Detail,index,Width));	
	}
	
	/**
	 * 实时打印合计、付款及单尾
	 */
	public void printRealTimeBottom()
	{
		// Finishes a bill whose goods rows were already printed one by one: totals, payments,
		// bottom and the cut, with no header or promotion areas.
		printTotal();
		
		printPay();
		
		printBottom();

		printCutPaper();
	}
	
	/**
	 * 实时打印详细
	 */
	public void printRealTimeDetail(SaleGoodsDef temp)
	{
		
		// The row is inserted at index 0 so that printRealTimeDetail(0) reads it, and it is
		// removed again afterwards. salegoods must therefore accept add and remove, and the row's
		// own flowId still drives SBM_index.
		salegoods.add(0, temp);
		printRealTimeDetail(0);
		salegoods.remove(0);
		
	}
	
	/**
	 * 实时交易更新打印商品明细信息，放到商品对象的原始位置上
	 */
	public void printRealTimeDetailInPosition(SaleGoodsDef temp)
	{
		// flowId counts from 1: flowId 3 puts the row at index 2, prints it and removes it. A
		// flowId of 0, or one greater than size plus 1, makes List.add throw
		// IndexOutOfBoundsException.
		salegoods.add(temp.flowId-1, temp);
		printRealTimeDetail(temp.flowId-1);
		salegoods.remove(temp.flowId-1);
	}
	/**
	 * 银行卡号只保留后四位，其余星号隐藏
	 * @return
	 */
	public static String hideCardNo(String cardNo) {
		// Null, empty or all-whitespace input is returned unchanged.
		if (StringUtils.isBlank(cardNo)) {
			return cardNo;
		}
		// 卡号长度
		int length = cardNo.length();
		// 前面保留的位数
		int beforeLength = 0;
		// 后面保留的位数
		int afterLength = 4;
		// 中间展示的特殊字符
		String replaceSymbol = "*";
		StringBuffer sb = new StringBuffer();

		// Every character before the last four becomes '*': '1234567890' gives '******7890'. Input
		// of four characters or fewer comes back unmasked.
		for (int i = 0; i < length; i++) {
			if (i >= beforeLength && i < length - afterLength) {
				sb.append(replaceSymbol);
			} else {
				sb.append(cardNo.charAt(i));
			}
		}
		return sb.toString();

	}
	/**银行卡保留前六位后三位，中间星号代替
	 * 
	 */
	public static String hideCardNoAndFor(String cardNo) {
		// Null, empty or all-whitespace input is returned unchanged.
		if (StringUtils.isBlank(cardNo)) {
			return cardNo;
		}
		// 卡号长度
		int length = cardNo.length();
		// 前面保留的位数
		int beforeLength = 6;
		// 后面保留的位数
		int afterLength = 3;
		// 中间展示的特殊字符
		String replaceSymbol = "*";
		StringBuffer sb = new StringBuffer();

		// Keeps the first six and the last three characters: '1234567890123456' gives
		// '123456*******456'. Input of nine characters or fewer comes back unchanged.
		for (int i = 0; i < length; i++) {
			if (i >= beforeLength && i < length - afterLength) {
				sb.append(replaceSymbol);
			} else {
				sb.append(cardNo.charAt(i));
			}
		}
		return sb.toString();

	}
	/**
	 * 统计字符串中的中文字符个数
	 * @param str
	 * @return
	 */
	public static int isContainsChinese(String str) {
		int i=0;
		// The pattern matches one character from U+4E00 to U+9FA5, so each find() adds one. A
		// string with two such characters among Latin letters returns 2, and other scripts and
		// punctuation are not counted.
		Pattern pat=Pattern.compile("[\u4e00-\u9fa5]");
		Matcher matcher=pat.matcher(str);
		while(matcher.find()){
			i++;
		}
		return i;
	}
	

	/**
	 * 获取指定日期的前一天
	 * @param specifiedDay
	 * @return
	 */
	public static String getSpecifiedDayBefore(String specifiedDay) {
		    Calendar c = Calendar.getInstance();
		    Date date = null;
		    try {
		        // The input is parsed with a two-digit-year pattern.
		        date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
		    } catch (ParseException e) {
		        e.printStackTrace();
		    }
		    c.setTime(date);
		    int day = c.get(Calendar.DATE);
		    // Setting DATE to the day minus 1 on a lenient Calendar rolls back into the previous
		    // month or year when the day is the first.
		    c.set(Calendar.DATE, day - 1);

		    // The result uses a four-digit year, with dashes between the fields.
		    String dayBefore = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
		    return dayBefore;
		 }

	/**
	 * 获取指定日期前一天的月日
	 * @param date
	 * @return
	 */
	public static String getDT(Date date) {
		String str = null;
		try {
			// The date is formatted as year-month-day and the previous day is found. The month and
			// day are then taken from the second and third dash fields, keeping leading zeros, and
			// joined with the month and day characters. Any exception is logged and null is
			// returned.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String specifiedDay = sdf.format(date);
			String specifiedDayBefore = getSpecifiedDayBefore(specifiedDay);
			String[] replace = specifiedDayBefore.split("-");
			str = replace[1] + "月" + replace[2] + "日";
		} catch (Exception e) {
			PosLog.getLog("日期").print_log("日期转换失败");
			
		}
		return str;
	}

	/**
	 * 取活动描述第一段，去掉开头的"["
	 */
	private String getDescribeItem(int AreaRecNo,String[] describe)
	{
		String line=null;
		// Only the first character of describe[0] is tested, and it is dropped if it is '[': '[Buy
		// 2 get 1' becomes 'Buy 2 get 1'. Any other text is returned whole.
		int bracket=describe[0].substring(0,1).trim().indexOf("[");
        if(bracket==0)
        {
    		line=describe[0].substring(1,describe[0].length());
        }
        else
        {
    		line=describe[0].substring(0,describe[0].length());
        }
		return line; 
	}
	
}
