/*
 * Posts orders to /print and checks what lands in each printer's paper file. sale builds the order
 * JSON, assertSaleReceipt checks the fields every sale receipt must show, and the tests vary the
 * printer, order type, template and request fields. Several tests check that nothing from one
 * request carries into the next.
 */
package com.dorritor.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorritor.Device.Interface.Print.JavaxPrintService_Printer;
import com.dorritor.global.GlobalVar;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Jobs 1 and 2: /print through the receipt templates to each kind of printer.
 */
class PrintJobsTest extends JobTestSupport {

	/**
	 * orderType is inserted as given and firstGoodsExtra is appended inside the first goods item,
	 * so extra goods fields such as promotions apply to 矿泉水 only. Payments of 20 and 10 against
	 * 25.5 due leave the 4.5 change.
	 */
	static String sale(String orderType, String firstGoodsExtra) {
		return "{\"data\":{\"order\":{\"orderType\":\"" + orderType + "\",\"shopCode\":\"S001\",\"shopName\":\"中山路店\","
				+ "\"terminalNo\":\"T01\",\"terminalOperator\":\"0007\",\"terminalSno\":\"100023\","
				+ "\"saleDate\":\"2026-12-16 14:00:00\",\"qty\":3,\"oughtPay\":25.5,\"existPay\":30,\"changeValue\":4.5,"
				+ "\"goodsList\":[{\"flowId\":1,\"goodsCode\":\"690001\",\"goodsName\":\"矿泉水\",\"qty\":\"2\","
				+ "\"listPrice\":6,\"saleAmount\":6" + firstGoodsExtra + "},"
				+ "{\"flowId\":2,\"goodsCode\":\"690002\",\"goodsName\":\"面包\",\"qty\":\"1\",\"listPrice\":19.5,\"saleAmount\":19.5}],"
				+ "\"salePayments\":[{\"payCode\":\"0100\",\"payName\":\"现金\",\"amount\":20},"
				+ "{\"payCode\":\"0200\",\"payName\":\"银行卡\",\"amount\":10}]}}}";
	}

	static final String OK = "{code=0, msg=打印完成}";
	/**
	 * A 1.00 discount on the first goods item; the receipt is expected to show its text without
	 * the brackets and the amount as -1.00.
	 */
	static final String PROMOTION = ",\"popDetails\":[{\"popDescribe\":\"[满10减1]\",\"discountAmount\":1}]";

	void assertSaleReceipt(String paper) {
		assertTrue(paper.contains("中山路店"), paper);
		assertTrue(paper.contains("商户编号:S001"), paper);
		assertTrue(paper.contains("小票号:100023"), paper);
		assertTrue(paper.contains("矿泉水"), paper);
		assertTrue(paper.contains("690002"), paper);
		assertTrue(paper.contains("19.50"), paper);
		// The regexes allow any spacing between a label and its amount, since the amount's column
		// depends on the template.
		assertTrue(paper.matches("(?s).*现金:\\s+20\\.00.*"), paper);
		assertTrue(paper.matches("(?s).*银行卡:\\s+10\\.00.*"), paper);
		assertTrue(paper.matches("(?s).*应收金额:\\s+25\\.50.*"), paper);
		assertTrue(paper.matches("(?s).*找零:\\s+4\\.50.*"), paper);
		assertTrue(paper.contains("cut"), paper);
		// A sale must not carry the return title.
		assertFalse(paper.contains("退 货 单"), paper);
	}

	@Test
	void printsOnTextPrinter() throws IOException {
		usePrinter("TextPrinter");
		assertEquals(OK, post("/print", sale("1", "")).toString());
		assertSaleReceipt(readPaper("TextPrinter"));
	}

	@Test
	void printsOnEpsonAndEndsStatusPollAtOnce() throws IOException {
		long start = System.currentTimeMillis();
		assertEquals(OK, post("/print", sale("1", "")).toString());
		// The request has to return within three seconds on the default printer.
		assertTrue(System.currentTimeMillis() - start < 3000);
		assertSaleReceipt(readPaper(EPSON));
		// Nothing may go to the other printer.
		assertEquals("", readPaper("TextPrinter"));
	}

	@Test
	void printerThatCannotBeOpenedIsNotReportedAsPrinted() throws IOException {
		Files.delete(paper(EPSON));
		// A printer whose paper file is gone must make /print answer code 1 instead of the success
		// reply.
		assertEquals("{code=1, msg=初始化设备失败!}", post("/print", sale("1", "")).toString());
	}

	@Test
	void printModeOfOneRequestDoesNotCarryToTheNext() throws IOException {
		// The first request carries printMode 3; the second omits it.
		assertEquals(OK, post("/print", sale("1", "").replace("{\"orderType\"", "{\"printMode\":3,\"orderType\"")).toString());
		Files.writeString(paper(EPSON), "");
		assertEquals(OK, post("/print", sale("1", "")).toString());
		// The second receipt has to end as one without printMode does: the closing line, the blank
		// feed lines, then the cut marking.
		assertTrue(readPaper(EPSON).matches("(?s).*光临\n\n\n- - [^\n]*\n"), readPaper(EPSON));
	}

	@Test
	void nextReceiptShowsNoAuthoriserOrGiftsOfTheLastOne(@TempDir Path config) throws IOException {
		// The same template goes under both file names, so each printer uses it; item 21 sits on
		// row 1 of Bottom, and the two GIFT: items sit on rows 2 and 3.
		String template = "[Detail]\n12,1,1,10,1,\n[Bottom]\n21,1,1,40,0,\n2064,2,1,40,0,GIFT:\n2065,3,1,40,0,GIFT:\n";
		Files.writeString(config.resolve("SalePrintMode.ini"), template);
		Files.writeString(config.resolve("SalePrintMode_PPTII-A.ini"), template);
		String head = "{\"terminalOperatorAuthzCardNo\":\"A77\",\"outSideGiftsInfo\":\"%s\",\"orderType\"";
		// This order differs by a first-item sale amount of 5 instead of 6 and by two gifts
		// separated by |; the plain order has one gift.
		String overridden = sale("1", "").replace("\"saleAmount\":6", "\"saleAmount\":5").replace("{\"orderType\"", String.format(head, "伞|杯"));
		String plain = sale("1", "").replace("{\"orderType\"", String.format(head, "毛巾"));
		String configPath = GlobalVar.ConfigPath;
		// Redirects template lookup to the temporary folder; the finally block restores it so that
		// other tests see the usual templates.
		GlobalVar.ConfigPath = config.toString();
		try {
			for (String[] printer : new String[][] {{"T88V", EPSON}, {"PPTII-A", "HPRT PPTII-A"}}) {
				usePrinter(printer[0]);
				assertEquals(OK, post("/print", overridden).toString());
				// The authoriser line is followed by one GIFT: line per gift.
				assertTrue(readPaper(printer[1]).contains("DIS/OVR AUTH. STAFF A77\nGIFT:伞\nGIFT:杯\n"), readPaper(printer[1]));
				Files.writeString(paper(printer[1]), "");
				assertEquals(OK, post("/print", plain).toString());
				String paper = readPaper(printer[1]);
				assertTrue(paper.contains("GIFT:毛巾\n"), paper);
				// Nothing of the first order's authoriser or second gift may reappear on the next
				// receipt.
				assertFalse(paper.contains("AUTH") || paper.contains("杯"), paper);
			}
		} finally {
			GlobalVar.ConfigPath = configPath;
		}
	}

	@Test
	void printsOnPPTIIA() throws IOException {
		usePrinter("PPTII-A");
		assertEquals(OK, post("/print", sale("1", PROMOTION)).toString());
		String paper = readPaper("HPRT PPTII-A");
		assertSaleReceipt(paper);
		// On the third printer in PRINTERS, the second goods item prints its flow number and name,
		// then an indented line with code, quantity and price at fixed spacing.
		assertTrue(paper.matches("(?s).*\n2   面包\n {4}690002 {12}1 {4}19\\.50\n.*"), paper);
		// The promotion line follows the first goods item and comes before the second.
		assertTrue(paper.matches("(?s).*690001 .*\n {4}满10减1 +-1\\.00\n2   面包\n.*"), paper);
	}

	@Test
	void goodsWithPromotionsAndPropertiesPrintAllGoodsAndLaterRequests() throws IOException {
		String extra = PROMOTION + ",\"categoryPropertys\":[{\"propertyCode\":\"P1\",\"propertyName\":\"冰\",\"isDel\":false,\"isGoods\":true}]";
		assertEquals(OK, post("/print", sale("1", extra)).toString());
		// The order is sent twice to show that the second request still prints every goods item.
		assertEquals(OK, post("/print", sale("1", extra)).toString());
		String paper = readPaper(EPSON);
		assertEquals(2, paper.split("面包", -1).length - 1, paper);
		// the promotion prints under its own goods only, once a receipt
		assertEquals(2, paper.split("满10减1", -1).length - 1, paper);
		// On the default printer the promotion line is indented five spaces and sits between the
		// first and second goods on each receipt.
		assertEquals(2, paper.split("矿泉水[^\n]*\n {5}满10减1 +-1\\.00\n2 {4}690002", -1).length - 1, paper);
	}

	@Test
	void returnPrintsMinusSignsAndItsTitle() throws IOException {
		assertEquals(OK, post("/print", sale("2", "")).toString());
		String paper = readPaper(EPSON);
		// A return prints the return title and a negative quantity, amount, total due and payment.
		assertTrue(paper.contains("退 货 单"), paper);
		assertTrue(paper.matches("(?s).*690001\\s+矿泉水\\s+-2\\s+-6\\.00.*"), paper);
		assertTrue(paper.matches("(?s).*应收金额:\\s+-25\\.50.*"), paper);
		assertTrue(paper.matches("(?s).*现金:\\s+-20\\.00.*"), paper);
	}

	@Test
	void deviceWrapsAtItsWidthAndFeedsBlankLinesBeforeTheCut() throws IOException {
		JavaxPrintService_Printer.PrinterName = "TextPrinter";
		// Drives the device directly, outside the service, with two blank lines to feed before the
		// cut.
		JavaxPrintService_Printer device = new JavaxPrintService_Printer();
		assertTrue(device.open(2));
		device.setEnable(true);
		// width is static and shared with the service, so it is set to 5 wide characters (10
		// columns) only inside try and restored to 20 in finally.
		JavaxPrintService_Printer.width = 5;
		try {
			device.printLine_Normal("abcdefghij中文字");
			device.cutPaper_Normal();
		} finally {
			JavaxPrintService_Printer.width = 20;
		}
		// abcdefghij fills the 10 columns exactly and 中文字 takes 6 columns on the next line; the
		// blank lines come before the cut marking.
		assertTrue(readPaper("TextPrinter").startsWith("abcdefghij\n中文字\n\n\n\n- - "), readPaper("TextPrinter"));
	}

	@Test
	void badRequestsAnswerCode1() throws IOException {
		// A request without orderType gets a reply naming the missing field.
		assertEquals("{code=1, msg=未找到orderType}", post("/print", "{\"data\":{\"order\":{\"shopName\":\"x\"}}}").toString());
		assertEquals("{code=1, msg=解析数据发生异常}", post("/print", "not json").toString());
		// goods data that cannot be read prints no partial receipt
		assertEquals("{code=1, msg=解析数据发生异常}", post("/print", sale("1", ",\"salePrice\":\"abc\"")).toString());
		assertEquals("", readPaper(EPSON));
	}
}
