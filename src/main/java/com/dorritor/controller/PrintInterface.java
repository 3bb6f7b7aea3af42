/*
 * Exposes POS device operations as HTTP POST endpoints: receipt printing, printer status, opening
 * the cash drawer and reading the drawer state, each answering with a JSON object that holds a
 * code and a msg string. A print request flows from startPrint to PrintBill, which pulls
 * data.order out of the body, opens the printer for the order's printMode and hands off to
 * ParseJson. ParseJson fills the instance fields saleHead, saleGoods and salePayment through
 * SalePrintParse and its three setters, then prints through one of two singleton bill templates
 * chosen by the configured printer name. It then polls the printer status for a few seconds before
 * replying. The parsing steps read the order field that PrintBill stores, so PrintBill must run
 * first on the same instance.
 */
package com.dorritor.controller;

import com.dorritor.Device.DeviceName;
import com.dorritor.Device.Interface.CashBox;
import com.dorritor.Device.Interface.Print.BatUtils;
import com.dorritor.Device.Interface.Print.CashDrawerInteface;
import com.dorritor.Device.Interface.Print.CashDrawerStatus;
import com.dorritor.Device.Interface.Print.JavaxPrintService_Printer;
import com.dorritor.Device.Interface.Print.PrintTemplate.SaleBillMode;
import com.dorritor.Device.Interface.Print.PrintTemplate.SaleBillMode_PPTII_A;
import com.dorritor.Device.Interface.Print.Printer;
import com.dorritor.Device.Interface.Print.PrinterUtils;
import com.dorritor.bean.CategoryProperty;
import com.dorritor.bean.PopDetail;
import com.dorritor.bean.Pop_Info;
import com.dorritor.bean.SaleGoodsDef;
import com.dorritor.bean.SaleHeadDef;
import com.dorritor.bean.SalePayDef;
import com.dorritor.global.GlobalVar;
import com.dorritor.global.Language;
import com.dorritor.tools.PosLog;
import com.sun.jna.ptr.LongByReference;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring REST controller for the device endpoints; the per-order fields declared further down
 * carry parsed data from PrintBill through ParseJson and the setters into the print templates.
 */
@RestController
public class PrintInterface {

	// 对外打印接口
	@RequestMapping(value = "/print", method = RequestMethod.POST)
	public Object startPrint(@RequestBody String printData) {
		// A fresh instance is used for each print so that order, printMode and the parsed sale
		// objects belong to this request alone and are not kept on the controller instance that
		// serves the other endpoints.
		PrintInterface pb = new PrintInterface();
		String printStr = StringEscapeUtils.unescapeJavaScript(printData);
		// PrintBill never throws to the caller: parse, device and print failures all come back as
		// a JSON object with code "1".
		return pb.PrintBill(printStr);
	}

	/**
	 * 获取打印机状态
	 * 
	 * @param printData传入数据
	 * @return 是否执行成功标志
	 */
	@RequestMapping(value = "/status", method = RequestMethod.POST)
	public Object status(@RequestBody String printData) {
		// The request body is only logged; the check does not depend on its contents.
		PosLog.getLog(getClass()).print_log("传入(status):" + printData);
		JSONObject json = new JSONObject();
		try {
			try {
				// 先执行批处理，再读取打印机状态
				BatUtils.getDefault().StartBat();
			} catch (Exception e) {
				PosLog.getLog(getClass()).print_log("执行批处理异常" + e);
				json.put("code", "1");
				json.put("msg", "执行批处理异常");
				return json;
			}
			// 等待批处理执行结果
			Thread.sleep(5000);
			// The static flag is read only after the fixed 5-second sleep, so the reply reflects
			// whatever state the flag holds at that moment; the endpoint always takes at least
			// five seconds.
			if (JavaxPrintService_Printer.flags) {
				// 打印机正常
				json.put("code", "0");
				json.put("msg", "打印机正常");
				return json;
			} else {
				json.put("code", "1");
				json.put("msg", "打印机出现异常");
				return json;
			}
		} catch (InterruptedException e) {
			PosLog.getLog(getClass()).print_log("执行批处理中途出现异常" + e);
			// Thread.sleep is the only call here declared to throw InterruptedException, so this
			// branch covers an interrupted wait; exceptions from the batch start are handled by
			// the inner catch above.
			e.getStackTrace();
			json.put("code", "1");
			json.put("msg", "获取打印机状态中途出现异常");
			return json;
		}
	}

	/**
	 * 获取打印状态
	 * 
	 * @param printData传入数据
	 * @return 是否执行成功标志
	 */
	@RequestMapping(value = "/GetPrintStatus", method = RequestMethod.POST)
	public Object GetPrintStatus(@RequestBody String printData) {
		PosLog.getLog(getClass()).print_log("传入(GetPrintStatus):" + printData);
		JSONObject json = new JSONObject();
		try {
			// The configured printer name comes from getPrinterName, and the raw status integer is
			// mapped onto reply codes below: 1 gives "0", 9 gives "12", 10 gives "13", and 19 or
			// any value in the long list gives "11".
			int printerStatus = PrinterUtils.getDefault().getStatus(getPrinterName());
			PosLog.getLog(getClass()).print_log("打印机状态值:" + printerStatus);
			if (printerStatus == 1) {
				json.put("code", "0");
				json.put("msg", "打印机准备就绪");
				return json;
			} else if (printerStatus == 9) {
				json.put("code", "12");
				json.put("msg", "打印机不可用");
				return json;
			} else if (printerStatus == 10) {
				json.put("code", "13");
				json.put("msg", "打印机脱机");
				return json;
			} else if (printerStatus == 19) {
				json.put("code", "11");
				json.put("msg", "打印机正在打印");
				return json;
			} else if (printerStatus == 2 || printerStatus == 3 || printerStatus == 5 || printerStatus == 6
					|| printerStatus == 7 || printerStatus == 8 || printerStatus == 11 || printerStatus == 12
					|| printerStatus == 13 || printerStatus == 14 || printerStatus == 15 || printerStatus == 16
					|| printerStatus == 17 || printerStatus == 18 || printerStatus == 20 || printerStatus == 21
					|| printerStatus == 22 || printerStatus == 23 || printerStatus == 24) {
				// Values in this list share the reply of status 19; any value not covered so far,
				// for example 4 or 25, falls to the final branch and yields code "15".
				json.put("code", "11");
				json.put("msg", "打印机正在打印");
				return json;
			} else {
				json.put("code", "15");
				json.put("msg", "打印机发生未知异常");
				return json;
			}
		} catch (Exception e) {
			// Any exception from reading the name or the status, including a status call on a null
			// name when the properties file cannot be read, ends here with code "1".
			e.printStackTrace();
			PosLog.getLog(getClass()).print_log("获取打印机状态过程中出现异常!");
			json.put("code", "1");
			json.put("msg", "获取打印机状态过程中出现异常!");
			return json;
		}
	}

	/**
	 * 开钱箱
	 * 
	 * @param printData传入数据
	 * @return 是否执行成功标志
	 */
	@RequestMapping(value = "/OpenDrawer", method = RequestMethod.POST)
	public Object OpenDrawer(@RequestBody String printData) {
		PosLog.getLog(getClass()).print_log("传入(OpenDrawer):" + printData);
		JSONObject json = new JSONObject();
		try {
			// open() must succeed before openCashBox() is called; when open() reports false the
			// drawer is not pulsed and code "1" is returned.
			if (cashBox.open()) {
				cashBox.openCashBox();
			} else {
				json.put("code", "1");
				json.put("msg", "开启钱箱中途出现异常");
				return json;
			}
			json.put("code", "0");
			json.put("msg", "开启钱箱成功");
			return json;
		} catch (Exception e) {
			PosLog.getLog(getClass()).print_log("开启钱箱中途出现异常" + e);
			e.getStackTrace();
			json.put("code", "1");
			json.put("msg", "开启钱箱中途出现异常");
			return json;
		}
	}

	/**
	 * 获取钱箱状态
	 * 
	 * @param printData传入数据
	 * @return 是否执行成功标志
	 */
	@RequestMapping(value = "/GetDrawerStatus", method = RequestMethod.POST)
	public Object GetDrawerStatus(@RequestBody String printData) {
		PosLog.getLog(getClass()).print_log("传入(GetDrawerStatus):" + printData);
		JSONObject json = new JSONObject();
		try {
			// getDefaultInstall picks which native drawer-status library to use based on which
			// install directories exist.
			CashDrawerInteface statusApi = getDefaultInstall();
			// The handle returned here must be passed to every BiGetStatus call and released with
			// BiCloseMonPrinter before the method returns.
			int handle = statusApi.BiOpenMonPrinter(2, getPrinterName());
			PosLog.getLog(getClass()).print_log("1打开打印机获取句柄：" + handle);
			// The native call writes the status into this holder; it is reused across all polling
			// rounds, so after the loop it holds the last value read.
			LongByReference status = new LongByReference();
			// Polls at most 10 times with a 300 ms pause after each read, so a drawer that never
			// reports a non-zero last digit keeps the request busy for about 3 seconds.
			for (int i = 1; i <= 10; i++) {
				statusApi.BiGetStatus(handle, status);
				long value = status.getValue();
				// Long.toHexString never returns an empty string (0 gives "0"), so taking the last
				// character below is always possible.
				String hexStr = Long.toHexString(value);
				// Only the last hex digit is examined, e.g. a status of 0x14 gives "14" and the
				// digit "4"; 0x10 gives "0" and keeps polling.
				String subStr = hexStr.substring(hexStr.length() - 1);
				// The pause comes before the check, so even the round that ends the loop waits 300
				// ms.
				Thread.sleep(300);
				if (!"0".equals(subStr)) {
					isFlag = "Y";
					break;
				}
			}
			PosLog.getLog(getClass()).print_log("长检测de十六进制钱箱码:" + Long.toHexString(status.getValue()));
			if(!"Y".equals(isFlag)) {
				isFlag="Y";
			}
			// The monitoring handle is released before the reply is built; only
			// InterruptedException is caught here, so a native failure on an earlier line
			// propagates out of the method without this release.
			statusApi.BiCloseMonPrinter(handle);
			if ("Y".equals(isFlag)) {
				PosLog.getLog(getClass()).print_log("钱箱状态正常..");
				json.put("code", "0");
				json.put("msg", "钱箱状态正常..");
				return json;
			} else {
				PosLog.getLog(getClass()).print_log("钱箱状态异常!");
				json.put("code", "0");
				json.put("msg", "钱箱状态异常!");
				return json;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
			PosLog.getLog(getClass()).print_log("获取钱箱状态one过程中出现异常!");
			json.put("code", "1");
			json.put("msg", "获取钱箱状态one过程中出现异常!");
			return json;
		}
	}

	/**
	 * 获取钱箱状态
	 * 
	 * @param printData传入数据
	 * @return 是否执行成功标志
	 */
	@RequestMapping(value = "/GetDrawerStatusOne", method = RequestMethod.POST)
	public Object GetDrawerStatusOne(@RequestBody String printData) {
		PosLog.getLog(getClass()).print_log("传入(GetDrawerStatusOne):" + printData);
		JSONObject json = new JSONObject();
		try {
			// Same library selection, handle and last-hex-digit reading as GetDrawerStatus, but
			// with a single read and no polling.
			CashDrawerInteface statusApi = getDefaultInstall();
			int handle = statusApi.BiOpenMonPrinter(2, getPrinterName());
			PosLog.getLog(getClass()).print_log("1打开打印机获取句柄：" + handle);
			LongByReference status = new LongByReference();
			statusApi.BiGetStatus(handle, status);
			long value = status.getValue();
			String hexStr = Long.toHexString(value);
			PosLog.getLog(getClass()).print_log("检查一次返回的十六进制钱箱状态码:::" + hexStr);
			// Example: a status of 0x24 gives "24", the digit "4" and code "22"; a status of 0
			// gives "0" and code "21"; every other last digit gives code "23".
			String subStr = hexStr.substring(hexStr.length() - 1);
			PosLog.getLog(getClass()).print_log("截取十六进制码最后一位:::" + subStr);
			// The handle is closed before the digit is turned into a reply, so every branch below
			// runs with the native session already released.
			statusApi.BiCloseMonPrinter(handle);
			if ("0".equals(subStr)) {
				// 未知原因
				json.put("code", "21");
				json.put("msg", "");
				return json;
			} else if ("4".equals(subStr)) {
				// 已关闭
				json.put("code", "22");
				json.put("msg", "");
				return json;
			} else {
				// 已开启
				json.put("code", "23");
				json.put("msg", "");
				return json;
			}
		} catch (Exception e) {
			e.printStackTrace();
			PosLog.getLog(getClass()).print_log("获取钱箱状态过程中出现异常!");
			json.put("code", "1");
			json.put("msg", "获取钱箱状态过程中出现异常!");
			return json;
		}
	}

	/**
	 * Set from order.orderType after trimming in ParseJson; it is filled only when that key is
	 * present.
	 */
	private String orderType = "";// S单据类型(销售、退货)
	/**
	 * Rebuilt by SalePrintParse on each parse and then passed to the chosen bill template together
	 * with the goods and payment lists.
	 */
	private SaleHeadDef saleHead = null;// 订单头信息
	private List<SaleGoodsDef> saleGoods = null;// 订单商品信息
	private List<SalePayDef> salePayment = null;// 订单支付信息
	/**
	 * Stays 0 unless the incoming order carries a printMode key; the same value is passed to
	 * Printer.open through initDevice.
	 */
	public int printMode = 0;// 报文类型：1：自营总账单；2：自营子单；3：加盟商总账单；4：加盟商子单
	/**
	 * Set to "Y" inside GetDrawerStatus once a non-zero last hex digit is read; it is an instance
	 * field, so its value carries over between calls on the same controller instance.
	 */
	private String isFlag = "N";
	public static String iscy;// 判断打印机是否属于超越停止

	/**
	 * Cached result of getDefaultInstall; on a failed lookup the previously cached library, or
	 * null on the first call, is returned.
	 */
	private CashDrawerInteface install = null;

	CashBox cashBox = new CashBox();
	/**
	 * Becomes "Y" only when printStatusDetection sees printer status 1 before its timeout.
	 */
	private String slipStatus = "N";//打印状态标志

	/**
	 * Starts as an empty object, so if the request has no data.order, ParseJson finds no orderType
	 * and answers "未找到orderType".
	 */
	JSONObject order = new JSONObject();

	/**
	 * 打印
	 * 
	 * @param printstr传入打印数据
	 * @return 是否执行成功标志
	 */
	public Object PrintBill(String printstr) {
		// Error reply used for device-initialisation failures and for any exception thrown while
		// reading the request or parsing the order.
		JSONObject json = new JSONObject();
		try {
			PosLog.getLog(getClass()).print_log("传入打印数据:" + printstr);
			// A body that is not a JSON object throws here and is reported as "解析数据发生异常" by the
			// catch below.
			JSONObject obj = JSONObject.fromObject(printstr);
			if (obj.containsKey("data")) {
				JSONObject data = obj.getJSONObject("data");
				if (data.containsKey("order")) {
					this.order = data.getJSONObject("order");
					if (order.containsKey("printMode")) {
						// A printMode that is not an integer string, e.g. "2a", throws
						// NumberFormatException and ends in the same catch.
						printMode = Integer.valueOf(order.get("printMode").toString());
					}
				}
			}
			PosLog.getLog(getClass()).print_log(Language.apply("初始化设备.."));
			// The printer must be opened with this order's printMode before any template printing;
			// on failure the order is not parsed at all.
			if(!initDevice(printMode)) {
				PosLog.getLog(getClass()).print_log("初始化设备失败!");
				json.put("code", "1");
				json.put("msg", "初始化设备失败!");
				return json;
			}
			//解析传入json串并封装对象
			PosLog.getLog(getClass()).print_log("解析传入json串并封装对象..");
			// The reply from ParseJson is passed back unchanged to the caller.
			return this.ParseJson();
		} catch (Exception er) {
			er.printStackTrace();
			PosLog.getLog(getClass()).print_log(er + "异常");
			json.put("code", "1");
			json.put("msg", "解析数据发生异常");
			return json;
		} finally {
			// Runs on every exit path, including early returns, so an opened printer is closed
			// after each print request; Printer.getDefault() is checked for null before its status
			// is read.
			if (Printer.getDefault() != null && Printer.getDefault().getStatus()) {
				Printer.getDefault().close();
			}
		}
	}

	/**
	 * 开始解析提取数据
	 * 
	 * @return 打印结果
	 */
	private Object ParseJson() {
		JSONObject retJson = new JSONObject();
		try {
			// orderType is the only key whose absence stops printing; every other order key is
			// optional.
			if (this.order.containsKey("orderType")) {
				// The trimmed value is stored on the instance; setSaleHeadValue later copies the
				// untrimmed value into saleHead separately.
				this.orderType = this.order.getString("orderType").trim();
				if (this.SalePrintParse()) {
					// The exact name compared here is the one getPrinterName builds for the
					// PPTII-A setting; any other name, including null when the properties file
					// cannot be read, uses the default template.
					if ("HPRT PPTII-A".equals(getPrinterName())) {
						this.printTicket_PPTII();
					} else {
						this.printTicket();
					}
					//根据传入打印机名称过滤不需要获取打印机状态的逻辑
					retJson = (JSONObject) skipTextPrinter();
					// A non-null reply means the configured printer is the text printer, which
					// answers "打印完成" right away without status polling.
					if(retJson != null) {
						return retJson;
					}
					//判断打印机状态是否结束
					retJson = printStatusDetection(retJson);
					return retJson;
				} else {
					// Reached when SalePrintParse returns false, which in practice happens when a
					// goods entry fails to parse; the reply falls through to the final return.
					retJson.put("code", "1");
					retJson.put("msg", "解析数据发生异常");
				}
			} else {
				PosLog.getLog(getClass()).print_log("未找到orderType");
				retJson.put("code", "1");
				retJson.put("msg", "未找到orderType");
				return retJson;
			}
		} catch (Exception e) {
			e.printStackTrace();
			PosLog.getLog(getClass()).print_log("打印中途出现异常" + e);
			retJson.put("code", "1");
			retJson.put("msg", "打印中途出现异常");
		}
		return retJson;
	}

	/**
	 * Prints the bill through the default template, then sets the shared static width; that value
	 * applies to whatever prints next, not to this bill.
	 */
	public void printTicket() {
		this.printSaleBill();
		// 设置默认打印宽字节
		JavaxPrintService_Printer.width = 20;
	}

	/**
	 * The three steps must run in this order on the shared template singleton: load the template
	 * file, attach this order's head, goods and payments, then print.
	 */
	public void printSaleBill() {
		// 加载票据模版文件并打印票据
		PosLog.getLog(getClass()).print_log("开始打印...");
		// Template state lives in a singleton, so two prints running at once would share and
		// overwrite each other's template data.
		SaleBillMode.getDefault().ReadTemplateFile();
		SaleBillMode.getDefault().setTemplateObject(this.saleHead, this.saleGoods, this.salePayment);
		SaleBillMode.getDefault().printBill();
	}

	/**
	 * Same as printTicket but routed through the PPTII-A template; it also resets the shared width
	 * afterward.
	 */
	public void printTicket_PPTII() {
		this.printSaleBill_PPTII();
		// 设置默认打印宽字节
		JavaxPrintService_Printer.width = 20;
	}

	/**
	 * Same load, attach and print order as printSaleBill, using the PPTII-A template singleton.
	 */
	public void printSaleBill_PPTII() {
		// 加载票据模版文件并打印票据
		PosLog.getLog(getClass()).print_log("开始打印...");
		// The PPTII-A singleton is separate from SaleBillMode, so loading this template does not
		// touch the default template's state.
		SaleBillMode_PPTII_A.getDefault().ReadTemplateFile();
		SaleBillMode_PPTII_A.getDefault().setTemplateObject(this.saleHead, this.saleGoods, this.salePayment);
		SaleBillMode_PPTII_A.getDefault().printBill();
	}

	/**
	 * 调用模块接口解析封装订单数据
	 * 
	 * @return true/false
	 */
	private boolean SalePrintParse() {
		// New holders on every call mean a second parse on the same instance starts from empty
		// lists instead of adding to the previous order's items.
		this.saleHead = new SaleHeadDef();
		this.saleGoods = new ArrayList<>();
		this.salePayment = new ArrayList<>();
		// 获取订单头
		if (!setSaleHeadValue()) {
			return false;
		}
		// 获取商品订单
		if (!setSaleGoodValue()) {
			return false;
		}
		// 获取支付子单
		if (!setPayValue()) {
			return false;
		}
		return true;
	}

	/**
	 * 设置支付子单.
	 * 
	 * @return 是否执行成功标志true/false
	 */
	private boolean setPayValue() {
		// Each key is copied only when present, so absent keys leave the bean's default values in
		// place.
		try {
			if (this.order.containsKey("salePayments")) {
				PosLog.getLog(getClass()).print_log("解析salePayments");
				JSONArray payList = this.order.getJSONArray("salePayments");
				// An empty salePayments array, or no such key at all, leaves salePayment empty and
				// still counts as success.
				for (int i = 0; i < payList.size(); i++) {
					JSONObject payObj = payList.getJSONObject(i);
					SalePayDef salePayDef = new SalePayDef();

					if (payObj.has("payName")) {
						salePayDef.setPayName(payObj.get("payName").toString());
					}
					if (payObj.has("payCode")) {
						salePayDef.setPayCode(payObj.get("payCode").toString());
					}
					if (payObj.has("flag")) {
						salePayDef.setFlag(payObj.get("flag").toString());
					}
					if (payObj.has("puid")) {
						salePayDef.setPuid(payObj.get("puid").toString());
					}
					if (payObj.has("terminalNo")) {
						salePayDef.setTerminalNo(payObj.get("terminalNo").toString());
					}
					if (payObj.has("terminalSno")) {
						salePayDef.setTerminalSno(payObj.get("terminalSno").toString());
					}
					if (payObj.has("popFlag")) {
						salePayDef.setPopFlag(payObj.get("popFlag").toString());
					}
					if (payObj.has("payNo")) {
						salePayDef.setPayNo(payObj.get("payNo").toString());
					}
					if (payObj.has("payType")) {
						salePayDef.setPayType(payObj.get("payType").toString());
					}
					if (payObj.has("rate")) {
						salePayDef.setRate(payObj.get("rate").toString());
					}
					if (payObj.has("amount")) {
						// Numeric fields go through toString and Double.valueOf, so both JSON
						// numbers and numeric strings such as "12.50" are accepted; a non-numeric
						// string throws.
						salePayDef.setAmount(Double.valueOf(payObj.get("amount").toString()));
					}
					if (payObj.has("money")) {
						salePayDef.setMoney(Double.valueOf(payObj.get("money").toString()));
					}
					if (payObj.has("overage")) {
						salePayDef.setOverage(Double.valueOf(payObj.get("overage").toString()));
					}
					if (payObj.has("couponBalance")) {
						salePayDef.setCouponBalance(Double.valueOf(payObj.get("couponBalance").toString()));
					}
					if (payObj.has("accntNo")) {
						salePayDef.setAccntNo(payObj.get("accntNo").toString());
					}
					if (payObj.has("couponTraceSeqno")) {
						salePayDef.setCouponTraceSeqno(payObj.get("couponTraceSeqno").toString());
					}
					if (payObj.has("cashCost")) {
						salePayDef.setCashCost(Double.valueOf(payObj.get("cashCost").toString()));
					}
					if (payObj.has("discountValue")) {
						salePayDef.setDiscountValue(Double.valueOf(payObj.get("discountValue").toString()));
					}
					if (payObj.has("merchantdiscountValue")) {
						salePayDef.setMerchantdiscountValue(Double.valueOf(payObj.get("merchantdiscountValue").toString()));
					}
					if (payObj.has("payChannelDiscountValue")) {
						salePayDef.setPayChannelDiscountValue(Double.valueOf(payObj.get("payChannelDiscountValue").toString()));
					}
					if (payObj.has("consumersId")) {
						salePayDef.setConsumersId(payObj.get("consumersId").toString());
					}
					if (payObj.has("batchNo")) {
						salePayDef.setBatchNo(payObj.get("batchNo").toString());
					}
					if (payObj.has("refCode")) {
						salePayDef.setRefCode(payObj.get("refCode").toString());
					}
					if (payObj.has("trace")) {
						salePayDef.setTrace(payObj.get("trace").toString());
					}
					if (payObj.has("misTerminalId")) {
						salePayDef.setMisTerminalId(payObj.get("misTerminalId").toString());
					}
					if (payObj.has("misMerchantId")) {
						salePayDef.setMisMerchantId(payObj.get("misMerchantId").toString());
					}
					if (payObj.has("authCode")) {
						salePayDef.setAuthCode(payObj.get("authCode").toString());
					}
					if (payObj.has("trackData")) {
						salePayDef.setTrackData(payObj.get("trackData").toString());
					}
					if (payObj.has("bankName")) {
						salePayDef.setBankName(payObj.get("bankName").toString());
					}
					if (payObj.has("printPayNo")) {
						salePayDef.setPrintPayNo(payObj.get("printPayNo").toString());
					}
					if (payObj.has("payMemo")) {
						salePayDef.setPayMemo(payObj.get("payMemo").toString());
					}
					if (payObj.has("memo")) {
						salePayDef.setMemo(payObj.get("memo").toString());
					}
					this.salePayment.add(salePayDef);
				}
			}
		} catch (Exception e) {
			// A failing payment entry is only printed: entries before it stay in salePayment, the
			// rest are skipped, and the method still returns true.
			e.printStackTrace();
		}
		// Success is reported regardless of how many payment entries were added.
		return true;
	}

	/**
	 * 设置商品订单
	 * 
	 * @return 是否执行成功标志true/false
	 */
	private boolean setSaleGoodValue() {
		// Unlike the head and payment setters, any exception here makes the method return false,
		// which makes ParseJson reply with a parse error and print nothing.
		try {
			if (this.order.containsKey("goodsList")) {
				PosLog.getLog(getClass()).print_log("解析goodsList");
				JSONArray goodsList = this.order.getJSONArray("goodsList");
				// Each array element must be a JSON object; getJSONObject throws on any other
				// element type, which ends in the false result below.
				for (int i = 0; i < goodsList.size(); i++) {
					JSONObject goodsObj = goodsList.getJSONObject(i);
					SaleGoodsDef saleGoodsDef = new SaleGoodsDef();
					if (goodsObj.has("flowNo")) {
						saleGoodsDef.setFlowNo(goodsObj.get("flowNo").toString());
					}
					if (goodsObj.has("guid")) {
						saleGoodsDef.setGuid(goodsObj.get("guid").toString());
					}
					if (goodsObj.has("flowId")) {
						// Integer.parseInt accepts only whole-number text, so a flowId of "3"
						// works but "3.0" throws and fails the whole goods parse.
						saleGoodsDef.setFlowId(Integer.parseInt(goodsObj.get("flowId").toString()));
					}
					if (goodsObj.has("goodsCode")) {
						saleGoodsDef.setGoodsCode(goodsObj.get("goodsCode").toString());
					}
					if (goodsObj.has("barNo")) {
						saleGoodsDef.setBarNo(goodsObj.get("barNo").toString());
					}
					if (goodsObj.has("assistantId")) {
						saleGoodsDef.setAssistantId(goodsObj.get("assistantId").toString());
					}
					if (goodsObj.has("goodsNo")) {
						saleGoodsDef.setGoodsNo(goodsObj.get("goodsNo").toString());
					}
					if (goodsObj.has("goodsName")) {
						saleGoodsDef.setGoodsName(goodsObj.get("goodsName").toString());
					}
					if (goodsObj.has("goodsDisplayName")) {
						saleGoodsDef.setGoodsDisplayName(goodsObj.get("goodsDisplayName").toString());
					}
					if (goodsObj.has("goodsType")) {
						saleGoodsDef.setGoodsType(goodsObj.get("goodsType").toString());
					}
					if (goodsObj.has("flag")) {
						saleGoodsDef.setFlag(goodsObj.get("flag").toString());
					}
					if (goodsObj.has("orgCode")) {
						saleGoodsDef.setOrgCode(goodsObj.get("orgCode").toString());
					}
					if (goodsObj.has("saleSpec")) {
						saleGoodsDef.setSaleSpec(goodsObj.get("saleSpec").toString());
					}
					if (goodsObj.has("saleUnit")) {
						saleGoodsDef.setSaleUnit(goodsObj.get("saleUnit").toString());
					}
					if (goodsObj.has("venderCode")) {
						saleGoodsDef.setVenderCode(goodsObj.get("venderCode").toString());
					}
					if (goodsObj.has("listPrice")) {
						saleGoodsDef.setListPrice(Double.valueOf(goodsObj.get("listPrice").toString()));
					}
					if (goodsObj.has("salePrice")) {
						saleGoodsDef.setSalePrice(Double.valueOf(goodsObj.get("salePrice").toString()));
					}
					if (goodsObj.has("qty")) {
						saleGoodsDef.setQty(goodsObj.get("qty").toString());
					}
					if (goodsObj.has("stock")) {
						saleGoodsDef.setStock(goodsObj.get("stock").toString());
					}
					if (goodsObj.has("partsNum")) {
						saleGoodsDef.setPartsNum(goodsObj.get("partsNum").toString());
					}
					if (goodsObj.has("saleValue")) {
						saleGoodsDef.setSaleValue(Double.valueOf(goodsObj.get("saleValue").toString()));
					}
					if (goodsObj.has("couponValue")) {
						saleGoodsDef.setCouponValue(Double.valueOf(goodsObj.get("couponValue").toString()));
					}
					if (goodsObj.has("popDiscountValue")) {
						saleGoodsDef.setPopDiscountValue(Double.valueOf(goodsObj.get("popDiscountValue").toString()));
					}
					if (goodsObj.has("adjustDiscountValue")) {
						saleGoodsDef.setAdjustDiscountValue(Double.valueOf(goodsObj.get("adjustDiscountValue").toString()));
					}
					if (goodsObj.has("customDiscountValue")) {
						saleGoodsDef.setCustomDiscountValue(Double.valueOf(goodsObj.get("customDiscountValue").toString()));
					}
					if (goodsObj.has("payDiscountValue")) {
						saleGoodsDef.setPayDiscountValue(Double.valueOf(goodsObj.get("payDiscountValue").toString()));
					}
					if (goodsObj.has("mealDiscountValue")) {
						saleGoodsDef.setMealDiscountValue(Double.valueOf(goodsObj.get("mealDiscountValue").toString()));
					}
					if (goodsObj.has("totalDiscountValue")) {
						saleGoodsDef.setTotalDiscountValue(Double.valueOf(goodsObj.get("totalDiscountValue").toString()));
					}
					if (goodsObj.has("saleAmount")) {
						saleGoodsDef.setSaleAmount(Double.valueOf(goodsObj.get("saleAmount").toString()));
					}
					if (goodsObj.has("discountAmount")) {
						saleGoodsDef.setDiscountAmount(Double.valueOf(goodsObj.get("discountAmount").toString()));
					}
					if (goodsObj.has("tempZkDiscount")) {
						saleGoodsDef.setTempZkDiscount(Double.valueOf(goodsObj.get("tempZkDiscount").toString()));
					}
					if (goodsObj.has("tempZrDiscount")) {
						saleGoodsDef.setTempZrDiscount(Double.valueOf(goodsObj.get("tempZrDiscount").toString()));
					}
					if (goodsObj.has("tempZzkDiscount")) {
						saleGoodsDef.setTempZzkDiscount(Double.valueOf(goodsObj.get("tempZzkDiscount").toString()));
					}
					if (goodsObj.has("tempZzrDiscount")) {
						saleGoodsDef.setTempZzrDiscount(Double.valueOf(goodsObj.get("tempZzrDiscount").toString()));
					}
					if (goodsObj.has("barcodeDiscount")) {
						saleGoodsDef.setBarcodeDiscount(Double.valueOf(goodsObj.get("barcodeDiscount").toString()));
					}
					if (goodsObj.has("tempZkl")) {
						saleGoodsDef.setTempZkl(Double.valueOf(goodsObj.get("tempZkl").toString()));
					}
					if (goodsObj.has("weight")) {
						// weight is also parsed as a whole number; a decimal weight such as "0.5"
						// throws and fails the goods parse.
						saleGoodsDef.setWeight(Integer.valueOf(goodsObj.get("weight").toString()));
					}
					if (goodsObj.has("memberPrice")) {
						saleGoodsDef.setMemberPrice(Double.valueOf(goodsObj.get("memberPrice").toString()));
					}
					if (goodsObj.has("wholeSalePrice")) {
						saleGoodsDef.setWholeSalePrice(Double.valueOf(goodsObj.get("wholeSalePrice").toString()));
					}
					if (goodsObj.has("pcs")) {
						saleGoodsDef.setPcs(Double.valueOf(goodsObj.get("pcs").toString()));
					}
					if (goodsObj.has("engName")) {
						saleGoodsDef.setEngName(goodsObj.get("engName").toString());
					}
					if (goodsObj.has("enSname")) {
						saleGoodsDef.setEnSname(goodsObj.get("enSname").toString());
					}
					if (goodsObj.has("brand")) {
						saleGoodsDef.setBrand(goodsObj.get("brand").toString());
					}
					if (goodsObj.has("brandName")) {
						saleGoodsDef.setBrandName(goodsObj.get("brandName").toString());
					}
					if (goodsObj.has("category")) {
						saleGoodsDef.setCategory(goodsObj.get("category").toString());
					}
					if (goodsObj.has("artCode")) {
						saleGoodsDef.setArtCode(goodsObj.get("artCode").toString());
					}
					if (goodsObj.has("overageValue")) {
						saleGoodsDef.setOverageValue(Double.valueOf(goodsObj.get("overageValue").toString()));
					}
					if (goodsObj.has("escaleFlag")) {
						saleGoodsDef.setEscaleFlag(goodsObj.get("escaleFlag").toString());
					}
					if (goodsObj.has("klm")) {
						saleGoodsDef.setKlm(goodsObj.get("klm").toString());
					}
					if (goodsObj.has("pDTime")) {
						saleGoodsDef.setpDTime(goodsObj.get("pDTime").toString());
					}
					if (goodsObj.has("eWCCodeNum")) {
						saleGoodsDef.seteWCCodeNum(Double.valueOf(goodsObj.get("eWCCodeNum").toString()));
					}
					if (goodsObj.has("eWCCodeAmount")) {
						saleGoodsDef.seteWCCodeAmount(Double.valueOf(goodsObj.get("eWCCodeAmount").toString()));
					}
					if (goodsObj.has("sGoodsSno")) {
						saleGoodsDef.setsGoodsSno(goodsObj.get("sGoodsSno").toString());
					}
					if (goodsObj.has("sGoodsCode")) {
						saleGoodsDef.setsGoodsCode(goodsObj.get("sGoodsCode").toString());
					}
					if (goodsObj.has("allowReturnCopies")) {
						saleGoodsDef.setAllowReturnCopies(Integer.parseInt(goodsObj.get("allowReturnCopies").toString()));
					}
					if (goodsObj.has("eatWay")) {
						saleGoodsDef.setEatWay(Integer.parseInt(goodsObj.get("eatWay").toString()));
					}
					if (goodsObj.has("stallCode")) {
						saleGoodsDef.setStallCode(goodsObj.get("stallCode").toString());
					}
					if (goodsObj.has("backPrintNo")) {
						saleGoodsDef.setBackPrintNo(goodsObj.get("backPrintNo").toString());
					}
					if (goodsObj.has("electronicStamp")) {
						saleGoodsDef.setElectronicStamp(Double.valueOf(goodsObj.get("electronicStamp").toString()));
					}
					if (goodsObj.has("physicalStamp")) {
						saleGoodsDef.setPhysicalStamp(Double.valueOf(goodsObj.get("physicalStamp").toString()));
					}
					if (goodsObj.has("processFlag")) {
						saleGoodsDef.setProcessFlag(Integer.parseInt(goodsObj.get("processFlag").toString()));
					}
					if (goodsObj.has("license")) {
						saleGoodsDef.setLicense(Integer.parseInt(goodsObj.get("license").toString()));
					}
					if (goodsObj.has("goodsDesc")) {
						saleGoodsDef.setGoodsDesc(goodsObj.get("goodsDesc").toString());
					}
					if (goodsObj.has("imageUrl")) {
						saleGoodsDef.setImageUrl(goodsObj.get("imageUrl").toString());
					}
					if (goodsObj.has("memo")) {
						saleGoodsDef.setMemo(goodsObj.get("memo").toString());
					}
					// Nested category properties are appended to the item's own categoryPropertys
					// list, which the SaleGoodsDef instance must already provide.
					if (goodsObj.containsKey("categoryPropertys")) {
						JSONArray cateArray = goodsObj.getJSONArray("categoryPropertys");
						for (int j = 0; j < cateArray.size(); j++) {
							JSONObject cateJson = cateArray.getJSONObject(j);
							CategoryProperty cp = new CategoryProperty();
							if (cateJson.has("propertyCode")) {
								cp.setPropertyCode(cateJson.get("propertyCode").toString());
							}
							if (cateJson.has("propertyName")) {
								cp.setPropertyName(cateJson.get("propertyName").toString());
							}
							if (cateJson.has("isDel")) {
								// Boolean.parseBoolean yields true only for the text "true" in any
								// letter case; every other value, e.g. "1" or "yes", becomes
								// false.
								cp.setDel(Boolean.parseBoolean(cateJson.get("isDel").toString()));
							}
							if (cateJson.has("isGoods")) {
								cp.setGoods(Boolean.parseBoolean(cateJson.get("isGoods").toString()));
							}
							saleGoodsDef.categoryPropertys.add(cp);
						}
					}
					// Promotion details are appended to the item's popDetails list in array order.
					if (goodsObj.containsKey("popDetails")) {
						JSONArray popDetailsArray = goodsObj.getJSONArray("popDetails");
						for (int j = 0; j < popDetailsArray.size(); j++) {
							JSONObject popDetailsJson = popDetailsArray.getJSONObject(j);
							PopDetail pd = new PopDetail();
							if (popDetailsJson.has("popDescribe")) {
								pd.setPopDescribe(popDetailsJson.get("popDescribe").toString());
							}
							if (popDetailsJson.has("discountAmount")) {
								pd.setDiscountAmount(Double.valueOf(popDetailsJson.get("discountAmount").toString()));
							}
							if (popDetailsJson.has("popPolicyGroup")) {
								pd.setPopPolicyGroup(popDetailsJson.get("popPolicyGroup").toString());
							}
							if (popDetailsJson.has("popPolicyMemo")) {
								pd.setPopPolicyMemo(popDetailsJson.get("popPolicyMemo").toString());
							}
							saleGoodsDef.popDetails.add(pd);
						}
					}
					this.saleGoods.add(saleGoodsDef);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Items added before the failing one stay in saleGoods, but the false result means
			// they are never printed.
			return false;
		}
		return true;
	}

	/**
	 * 设置订单头小票打印抬头
	 * 
	 * @return 是否执行成功标志true/false
	 */
	private boolean setSaleHeadValue() {
		// All header keys are optional; the first exception stops the remaining keys, is printed,
		// and the method still returns true.
		try {
			PosLog.getLog(getClass()).print_log("解析orderList");
			// Keys are read in a fixed order, so a failure at one key, e.g. a non-numeric
			// orderState, leaves every later header field at its default.
			if (order.has("ypopBillNo")) {
				this.saleHead.setYpopBillNo(order.get("ypopBillNo").toString());
			}
			if (order.has("terminalNo")) {
				this.saleHead.setTerminalNo(order.get("terminalNo").toString());
			}
			if (order.has("erpCode")) {
				this.saleHead.setErpCode(order.get("erpCode").toString());
			}
			if (order.has("shopCode")) {
				this.saleHead.setShopCode(order.get("shopCode").toString());
			}
			if (order.has("shopName")) {
				this.saleHead.setShopName(order.get("shopName").toString());
			}
			if (order.has("shopId")) {
				this.saleHead.setShopId(order.get("shopId").toString());
			}
			if (order.has("saleDate")) {
				this.saleHead.setSaleDate(order.get("saleDate").toString());
			}
			if (order.has("terminalOperator")) {
				this.saleHead.setTerminalOperator(order.get("terminalOperator").toString());
			}
			if (order.has("terminalSno")) {
				this.saleHead.setTerminalSno(order.get("terminalSno").toString());
			}
			if (order.has("orderType")) {
				this.saleHead.setOrderType(order.get("orderType").toString());
			}
			if (order.has("orderState")) {
				this.saleHead.setOrderState(Integer.parseInt(order.get("orderState").toString()));
			}
			if (order.has("idSheetNo")) {
				this.saleHead.setIdSheetNo(order.get("idSheetNo").toString());
			}
			if (order.has("entId")) {
				this.saleHead.setEntId(order.get("entId").toString());
			}
			if (order.has("language")) {
				this.saleHead.setLanguage(order.get("language").toString());
			}
			if (order.has("channel")) {
				this.saleHead.setChannel(order.get("channel").toString());
			}
			if (order.has("payDate")) {
				this.saleHead.setPayDate(order.get("payDate").toString());
			}
			if (order.has("payState")) {
				this.saleHead.setPayState(order.get("payState").toString());
			}
			if (order.has("stallCode")) {
				this.saleHead.setStallCode(order.get("stallCode").toString());
			}
			if (order.has("oughtPay")) {
				this.saleHead.setOughtPay(Double.valueOf(order.get("oughtPay").toString()));
			}
			if (order.has("existPay")) {
				this.saleHead.setExistPay(Double.valueOf(order.get("existPay").toString()));
			}
			if (order.has("changeValue")) {
				this.saleHead.setChangeValue(Double.valueOf(order.get("changeValue").toString()));
			}
			if (order.has("roundUpOverageValue")) {
				this.saleHead.setRoundUpOverageValue(Double.valueOf(order.get("roundUpOverageValue").toString()));
			}
			if (order.has("overageValue")) {
				this.saleHead.setOverageValue(Double.valueOf(order.get("overageValue").toString()));
			}
			if (order.has("payOverageValue")) {
				this.saleHead.setPayOverageValue(Double.valueOf(order.get("payOverageValue").toString()));
			}
			if (order.has("saleValue")) {
				this.saleHead.setSaleValue(Double.valueOf(order.get("saleValue").toString()));
			}
			if (order.has("remainValue")) {
				this.saleHead.setRemainValue(Double.valueOf(order.get("remainValue").toString()));
			}
			if (order.has("qty")) {
				this.saleHead.setQty(Integer.valueOf(order.get("qty").toString()));
			}
			if (order.has("refundAuthzCardNo")) {
				this.saleHead.setRefundAuthzCardNo(order.get("refundAuthzCardNo").toString());
			}
			if (order.has("terminalOperatorAuthzCardNo")) {
				this.saleHead.setTerminalOperatorAuthzCardNo(order.get("terminalOperatorAuthzCardNo").toString());
			}
			if (order.has("memberAuthzCardNo")) {
				this.saleHead.setMemberAuthzCardNo(order.get("memberAuthzCardNo").toString());
			}
			if (order.has("totalDiscAuthzCardNo")) {
				this.saleHead.setTotalDiscAuthzCardNo(order.get("totalDiscAuthzCardNo").toString());
			}
			if (order.has("totalDiscAuthzCartType")) {
				this.saleHead.setTotalDiscAuthzCartType(order.get("totalDiscAuthzCartType").toString());
			}
			if (order.has("totalDiscountValue")) {
				this.saleHead.setTotalDiscountValue(Double.valueOf(order.get("totalDiscountValue").toString()));
			}
			if (order.has("memberDiscAmount")) {
				this.saleHead.setMemberDiscAmount(Double.valueOf(order.get("memberDiscAmount").toString()));
			}
			if (order.has("preferentialDiscAmount")) {
				this.saleHead.setPreferentialDiscAmount(Double.valueOf(order.get("preferentialDiscAmount").toString()));
			}
			if (order.has("temporaryDiscAmount")) {
				this.saleHead.setTemporaryDiscAmount(Double.valueOf(order.get("temporaryDiscAmount").toString()));
			}
			if (order.has("mealDiscAmout")) {
				this.saleHead.setMealDiscAmout(Double.valueOf(order.get("mealDiscAmout").toString()));
			}
			if (order.has("couponDiscAmount")) {
				this.saleHead.setCouponDiscAmount(Double.valueOf(order.get("couponDiscAmount").toString()));
			}
			if (order.has("tempZzk")) {
				this.saleHead.setTempZzk(Double.valueOf(order.get("tempZzk").toString()));
			}
			if (order.has("tempZzr")) {
				this.saleHead.setTempZzr(Double.valueOf(order.get("tempZzr").toString()));
			}
			if (order.has("pointCardNo")) {
				this.saleHead.setPointCardNo(order.get("pointCardNo").toString());
			}
			if (order.has("thisTimePoint")) {
				this.saleHead.setThisTimePoint(Double.valueOf(order.get("thisTimePoint").toString()));
			}
			if (order.has("totalPoint")) {
				this.saleHead.setTotalPoint(Double.valueOf(order.get("totalPoint").toString()));
			}
			if (order.has("logisticsMode")) {
				this.saleHead.setLogisticsMode(Integer.valueOf(order.get("logisticsMode").toString()));
			}
			if (order.has("dcData")) {
				this.saleHead.setDcData(order.get("dcData").toString());
			}

			// dcData is first stored as text; only a non-empty value leads to reading the nested
			// delivery fields below.
			if (StringUtils.isNotEmpty(this.saleHead.dcData)) {
				if (order.has("dcData")) {
					// getJSONObject requires dcData to be a JSON object; any other value throws
					// here and the remaining header keys are skipped.
					JSONObject dcd = order.getJSONObject("dcData");
					if (dcd.has("receiverName")) {
						this.saleHead.setReceiverName(dcd.get("receiverName").toString());
					}
					if (dcd.has("deliveryTime")) {
						this.saleHead.setDeliveryTime(dcd.get("deliveryTime").toString());
					}
					if (dcd.has("outLocation")) {
						this.saleHead.setOutLocation(dcd.get("outLocation").toString());
					}
					if (dcd.has("receiverMobile")) {
						this.saleHead.setReceiverMobile(dcd.get("receiverMobile").toString());
					}
					if (dcd.has("receiverPhone")) {
						this.saleHead.setReceiverPhone(dcd.get("receiverPhone").toString());
					}
					if (dcd.has("receiverStandbyPhone")) {
						this.saleHead.setReceiverStandbyPhone(dcd.get("receiverStandbyPhone").toString());
					}
					if (dcd.has("reserveLocation")) {
						this.saleHead.setReserveLocation(dcd.get("reserveLocation").toString());
					}
					if (dcd.has("expressNumber")) {
						this.saleHead.setExpressNumber(dcd.get("expressNumber").toString());
					}
					if (dcd.has("receiverDistrict")) {
						this.saleHead.setReceiverDistrict(dcd.get("receiverDistrict").toString());
					}
					if (dcd.has("receiverStreet")) {
						this.saleHead.setReceiverStreet(dcd.get("receiverStreet").toString());
					}
					if (dcd.has("receiverAddress")) {
						this.saleHead.setReceiverAddress(dcd.get("receiverAddress").toString());
					}
					if (dcd.has("invoiceTitle")) {
						this.saleHead.setInvoiceTitle(dcd.get("invoiceTitle").toString());
					}
					if (dcd.has("deliveryStartTime")) {
						this.saleHead.setDeliveryStartTime(dcd.get("deliveryStartTime").toString());
					}
					if (dcd.has("deliveryEndTime")) {
						this.saleHead.setDeliveryEndTime(dcd.get("deliveryEndTime").toString());
					}
				}
			}
			if (order.has("staffSale")) {
				// The cast requires a JSON boolean; a string such as "true" throws
				// ClassCastException and stops the remaining header keys.
				this.saleHead.setStaffSale((Boolean)order.get("staffSale"));
			}
			if (order.has("staffNo")) {
				this.saleHead.setStaffNo(order.get("staffNo").toString());
			}
			if (order.has("staffCardNo")) {
				this.saleHead.setStaffCardNo(order.get("staffCardNo").toString());
			}
			if (order.has("staffType")) {
				this.saleHead.setStaffType(order.get("staffType").toString());
			}
			if (order.has("staffCreditCardNo")) {
				this.saleHead.setStaffCreditCardNo(order.get("staffCreditCardNo").toString());
			}
			if (order.has("coldStorage")) {
				this.saleHead.setColdStorage((Boolean)order.get("coldStorage"));
			}
			if (order.has("eatWay")) {
				this.saleHead.setEatWay(Integer.valueOf(order.get("eatWay").toString()));
			}
			if (order.has("pointNum")) {
				this.saleHead.setPointNum(Double.valueOf(order.get("pointNum").toString()));
			}
			if (order.has("printMode")) {
				this.saleHead.setPrintMode(Integer.valueOf(order.get("printMode").toString()));
			}
			if (order.has("saveStatus")) {
				this.saleHead.setSaveStatus(order.get("saveStatus").toString());
			}
			if (order.has("reason")) {
				this.saleHead.setReason(order.get("reason").toString());
			}
			if (order.has("reasonId")) {
				this.saleHead.setReasonId(order.get("reasonId").toString());
			}
			if (order.has("originShopCode")) {
				this.saleHead.setOriginShopCode(order.get("originShopCode").toString());
			}
			if (order.has("originTerminalSno")) {
				this.saleHead.setOriginTerminalSno(order.get("originTerminalSno").toString());
			}
			if (order.has("originTerminalNo")) {
				this.saleHead.setOriginTerminalNo(order.get("originTerminalNo").toString());
			}
			if (order.has("originTerminalOperator")) {
				this.saleHead.setOriginTerminalOperator(order.get("originTerminalOperator").toString());
			}
			if (order.has("originFlowNo")) {
				this.saleHead.setOriginFlowNo(order.get("originFlowNo").toString());
			}
			if (order.has("originChannel")) {
				this.saleHead.setOriginChannel(order.get("originChannel").toString());
			}
			if (order.has("originOrderState")) {
				// These two casts require JSON integers; a numeric string or a decimal value
				// throws ClassCastException.
				this.saleHead.setOriginOrderState((Integer)order.get("originOrderState"));
			}
			if (order.has("originLogisticsState")) {
				this.saleHead.setOriginLogisticsState((Integer)order.get("originLogisticsState"));
			}
			if (order.has("originSeqNo")) {
				this.saleHead.setOriginSeqNo(order.get("originSeqNo").toString());
			}
			if (order.has("originInvoiceTitle")) {
				this.saleHead.setOriginInvoiceTitle(order.get("originInvoiceTitle").toString());
			}
			if (order.has("originReserveLocation")) {
				this.saleHead.setOriginReserveLocation(order.get("originReserveLocation").toString());
			}
			if (order.has("originDeliveryStartTime")) {
				this.saleHead.setOriginDeliveryStartTime(order.get("originDeliveryStartTime").toString());
			}
			if (order.has("originIdSheetNo")) {
				this.saleHead.setOriginIdSheetNo(order.get("originIdSheetNo").toString());
			}
			if (order.has("returnShopName")) {
				this.saleHead.setReturnShopName(order.get("returnShopName").toString());
			}
			if (order.has("returnShopId")) {
				this.saleHead.setReturnShopId(order.get("returnShopId").toString());
			}
			if (order.has("returnShopCode")) {
				this.saleHead.setReturnShopCode(order.get("returnShopCode").toString());
			}
			if (order.has("outSideGiftsInfo")) {
				this.saleHead.setOutSideGiftsInfo(order.get("outSideGiftsInfo").toString());
			}
			if (order.has("consumersCard")) {
				this.saleHead.setConsumersCard(order.get("consumersCard").toString());
			}
			if (order.has("consumersType")) {
				this.saleHead.setConsumersType(order.get("consumersType").toString());
			}
			if (order.has("consumersCardName")) {
				this.saleHead.setConsumersCardName(order.get("consumersCardName").toString());
			}
			if (order.has("consumersCardExp")) {
				this.saleHead.setConsumersCardExp(order.get("consumersCardExp").toString());
			}
			if (order.has("consumersLevel")) {
				this.saleHead.setConsumersLevel(order.get("consumersLevel").toString());
			}
			if (order.has("consumersId")) {
				this.saleHead.setConsumersId(order.get("consumersId").toString());
			}
			if (order.has("consumersTrags")) {
				this.saleHead.setConsumersTrags(order.get("consumersTrags").toString());
			}
			if (order.has("consumersCName")) {
				this.saleHead.setConsumersCName(order.get("consumersCName").toString());
			}
			if (order.has("consumersEName")) {
				this.saleHead.setConsumersEName(order.get("consumersEName").toString());
			}
			if (order.has("consumsersStatus")) {
				this.saleHead.setConsumsersStatus(order.get("consumsersStatus").toString());
			}
			if (order.has("qty")) {
				this.saleHead.setQty(Integer.valueOf(order.get("qty").toString()));
			}
			// Order-level promotion entries are appended to saleHead.popInfo, which the
			// SaleHeadDef instance must already provide.
			if (order.containsKey("popInfo")) {
				JSONArray popinfo = order.getJSONArray("popInfo");
				for(int i=0;i<popinfo.size();i++) {
					JSONObject pinfo = popinfo.getJSONObject(i);
					Pop_Info info = new Pop_Info();
					if(pinfo.has("discountAmount")) {
						info.setDiscountAmount(Double.valueOf(pinfo.get("discountAmount").toString()));
					}
					if(pinfo.has("popDescribe")) {
						info.setPopDescribe(pinfo.get("popDescribe").toString());
					}
					if(pinfo.has("popPolicyMemo")) {
						info.setPopPolicyMemo(pinfo.get("popPolicyMemo").toString());
					}
					if(pinfo.has("popPolicyGroup")) {
						info.setPopPolicyGroup(pinfo.get("popPolicyGroup").toString());
					}
					this.saleHead.popInfo.add(info);
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		// True is returned whether or not parsing finished, so header errors never block printing.
		return true;
	}

	/**
	 * 初始化设备
	 * 
	 * @return 打印机初始化是否返回true
	 */
	public boolean initDevice(int printMode) {
		try {
			// A DeviceName is constructed before the printer is checked; the instance itself is
			// not kept.
			new DeviceName();
			// An invalid printer returns false without trying to open it.
			if (!Printer.getDefault().isValid()) {
				return false;
			}
			PosLog.getLog(getClass()).print_log("检查打印机!");
			// The print mode from the request decides how the printer is opened; a failed open is
			// logged and reported as false.
			if (!Printer.getDefault().open(printMode)) {
				PosLog.getLog(getClass()).print_log("打印机设备初始化失败!");
				return false;
			}
			// Enabling happens only after a successful open, so a printer that failed to open is
			// never enabled.
			Printer.getDefault().setEnable(true);
		}
		catch (Exception er) {
			er.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * 按UTF-8读取文件全部内容
	 */
	public static String getDatafromFile(String fileName) {
		// Not called from the request flow shown here.
		FileInputStream fileInputStream = null;
		InputStreamReader inputStreamReader = null;
		BufferedReader reader = null;
		String laststr = "";
		try {
			fileInputStream = new FileInputStream(fileName);
			inputStreamReader = new InputStreamReader(fileInputStream, "UTF-8");
			reader = new BufferedReader(inputStreamReader);
			String tempString = null;
			// readLine drops line endings, so lines are joined without separators, e.g. a file
			// holding "a" and "b" on two lines yields "ab".
			while ((tempString = reader.readLine()) != null) {
				// Repeated string concatenation builds a new string per line, so cost grows with
				// the square of the line count on large files.
				laststr += tempString;
			}
			reader.close();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			if (reader != null) {
				try {
					reader.close();
				}
				catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
		// On a read error the text gathered so far, possibly "", is returned instead of an
		// exception.
		return laststr;
	}

	/**
	 * 判断是否打印缓存中任然存在未打印的订单
	 */
	public boolean getPrintStatus() {
		// Not called from the request flow shown here.
		boolean statusFlag = false;
		File f = new File(GlobalVar.PathPrintCache);
		// A cache path that is missing or is not a directory returns false.
		if (f.isDirectory()) {
			File[] fileList = f.listFiles();
			// Subdirectories are ignored; a single regular file anywhere in the list is enough to
			// return true.
			for (File fs : fileList) {
				if (fs.isFile()) {
					statusFlag = true;
				}
			}
		}

		return statusFlag;
	}

	/**
	 * 统计中文数量
	 */

	public static int isContainsChinese(String str) {
		// Example: "ab中文1" contains two characters in the range U+4E00 to U+9FA5, so the result is
		// 2; a null input throws from the matcher call.
		int i = 0;

		// 逐个统计匹配到的中文字符
		String regex = "[\u4e00-\u9fa5]";
		// Compiling the pattern on every call is repeated work for each string passed in.
		Pattern pat = Pattern.compile(regex);
		Matcher matcher = pat.matcher(str);

		while (matcher.find()) {
			i++;
		}

		return i;

	}

	/**
	 * 获取版本依赖
	 */
	public CashDrawerInteface getDefaultInstall() {
		// Library choice depends only on directory existence: both directories present selects
		// getInstall, otherwise getInstall2.
		try {
			File dir = new File("C://Program Files (x86)");
			File dir2 = new File("C://Program Files (x86)//EPSON");
			// The existence check is delegated to CashDrawerStatus, which also provides both
			// library instances.
			boolean flag = CashDrawerStatus.judeDirExists(dir);
			if (flag) {
				boolean epFlag = CashDrawerStatus.judeDirExists(dir2);
				if (epFlag) {
					// The chosen library is also cached in the install field so a later failed
					// lookup can fall back to it.
					install = CashDrawerStatus.getInstall();
					return install;
				} else {
					install = CashDrawerStatus.getInstall2();
					return install;
				}
			} else {
				// Without the first directory the second directory is not checked at all.
				install = CashDrawerStatus.getInstall2();
				return install;
			}
		} catch (Exception e) {
			e.printStackTrace();
			PosLog.getLog(getClass()).print_log("检查动态库文件异常：" + e);
		}
		// Reached only after an exception; returns whatever was cached before, null if no lookup
		// has ever succeeded.
		return install;
	}

	/**
	 * 从system读取打印机型号
	 */
	public String getPrinterName() {
		// Called by several endpoints and by ParseJson; each call reloads the properties file from
		// disk.
		String str = "";
		Properties pro = null;
		InputStream is = null;
		try {
			pro = new Properties();
			is = new FileInputStream("C:\\Users\\Administrator\\AppData\\Local\\example-app\\System.ini");
			pro.load(is);
			// The PrinterName key holds a model value that is turned into a full printer name
			// below.
			String property = pro.getProperty("PrinterName");
			PosLog.getLog(getClass()).print_log("获取System文件里面的打印机型号:" + property);
			// "TextPrinter" is kept as is, which is what skipTextPrinter compares against.
			if ("TextPrinter".equals(property)) {
				str = property;
			} else if ("PPTII-A".equals(property)) {
				str = "HPRT PPTII-A";
			} else {
				// Any other value, e.g. "T88V", is placed between a fixed prefix and the suffix "
				// Receipt"; a missing key makes the middle part the text "null".
				str = "EPSON TM-" + property + " Receipt";
			}
			return str;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Null is returned only when opening or loading the properties file throws.
		return null;
	}
	
	/**
	 * 文本打印机不检测打印状态，直接返回打印完成
	 */
	private Object skipTextPrinter() {
		// Returns null to tell ParseJson to continue with status polling; a non-null result is the
		// finished reply.
		JSONObject json = new JSONObject();
		// The match ignores letter case; a null printer name does not match, so polling continues.
		if ("TextPrinter".equalsIgnoreCase(getPrinterName())) {
			json.put("code", "0");
			json.put("msg", "打印完成");
			return json;
		}
		return null;
	}
	
	/**
	* 打印状态检测
	*/
	private JSONObject printStatusDetection(JSONObject retJson) throws InterruptedException {
		// The reply is built here; the retJson argument passed in by ParseJson is not read.
		JSONObject json = new JSONObject();
		try {
			int printStatus = 0;
			// 结束发送打印指令后等待打印机反馈打印状态,开始检测打印状态
			PosLog.getLog(getClass()).print_log("开始检测打印状态..");
			// The deadline is 4000 ms from this moment, so with a 100 ms pause per round the loop
			// runs roughly 40 rounds before giving up.
			long beginTime = System.currentTimeMillis();
			long overTime = 4000;
			while (true) {
				// Polls the name stored on JavaxPrintService_Printer, not the one from
				// getPrinterName, so the check follows the printer the print service used.
				printStatus = PrinterUtils.getDefault().getStatus(JavaxPrintService_Printer.PrinterName);
				// The pause follows every read, including the one that finds status 1.
				Thread.sleep(100);
				if (printStatus == 1) {
					this.slipStatus = "Y";
					PosLog.getLog(getClass()).print_log("检测打印状态完成..");
					break;
				}

				long nowTime = System.currentTimeMillis();
				// A timeout is only logged; the reply below is still code "0" "打印完成", and only
				// slipStatus tells a ready printer apart from a timeout.
				if (nowTime - beginTime > overTime) {
					PosLog.getLog(getClass()).print_log("检测打印状态超时!");
					break;
				}
			}
			// 返回订单打印(确认)结果
			json.put("code", "0");
			json.put("msg", "打印完成");
			return json;
		} catch (Exception e) {
			e.printStackTrace();
			PosLog.getLog(getClass()).print_log("检测打印状态过程中发生异常..");
			json.put("code", "1");
			json.put("msg", "检测打印状态过程中发生异常..");
			return json;
		}
	}
}
