/*
 * Checks template rules through SaleBillMode. header writes a template with Width 20 and the given
 * Header items, reads it, and returns the Header lines laid out for data row 1. Each of the other
 * tests checks one rule.
 */
package com.dorritor.Device.Interface.Print.PrintTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.dorritor.bean.SaleHeadDef;
import com.dorritor.common.ManipulatePrecision;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The template rules the receipts rest on, through SaleBillMode as /print uses it.
 */
class PrintTemplateRulesTest {

	static List<String> header(Path dir, String orderType, String... items) throws Exception {
		Path file = dir.resolve("t.ini");
		Files.writeString(file, "[Setting]\nWidth=20\n[Header]\n" + String.join("\n", items) + "\n");
		// Only orderType and terminalSno are set; other order fields stay unset.
		SaleBillMode mode = new SaleBillMode();
		SaleHeadDef head = new SaleHeadDef();
		head.orderType = orderType;
		head.terminalSno = "100023";
		mode.setTemplateObject(head, new ArrayList<>(), new ArrayList<>());
		assertEquals(true, mode.ReadTemplateFile(file.toString()));
		return mode.getCollectDataString(mode.Header, 1, mode.Width);
	}

	@Test
	void orderTypePrefixAndHiddenText(@TempDir Path dir) throws Exception {
		String[] items = {"0,1,1,20,0,&1|3&SALE", "0,2,1,20,0,&2&RETURN", "0,3,1,20,0,&!", "0,4,1,20,0,&&ALL"};
		// As these expectations show, text prefixed &1|3& appears for type 1, &2& for type 2, &&
		// for both, and &! never.
		assertEquals(List.of("SALE", "ALL"), header(dir, "1", items));
		assertEquals(List.of("RETURN", "ALL"), header(dir, "2", items));
	}

	@Test
	void labelsPadValuesAndEmptyRowsAreLeftOut(@TempDir Path dir) throws Exception {
		// The Shop row is absent although it has a label, and the ticket number is pushed to the
		// right edge of its 20 columns. On row 3 the 8-column item is cut to No:10002, while
		// calc|n+1 with index 1 prints 2 right-aligned in columns 12 to 20.
		List<String> lines = header(dir, "1", "5,1,1,20,1,小票号:", "36,2,1,20,0,Shop:", "5,3,1,8,0,No:", "0,3,12,9,1,calc|n+1");
		assertEquals(List.of("小票号:       100023", "No:10002           2"), lines);
	}

	@Test
	void templateThatCannotBeReadSaysSo() {
		// A missing file gives false instead of an exception.
		assertFalse(new SaleBillMode().ReadTemplateFile("no/such/file.ini"));
	}

	@Test
	void amountsAndPercentages() {
		assertEquals("4.50", ManipulatePrecision.doubleToString(4.5));
		// 0.125 shows that rounding is half up, and 100 - 85 shows that trailing zeros are dropped
		// when minScale is 0.
		assertEquals("0.13", ManipulatePrecision.doubleToString(0.125));
		assertEquals("15", ManipulatePrecision.doubleConvert(100 - 85, 2, 0));
		assertEquals("12.35", ManipulatePrecision.doubleConvert(12.345, 2, 0));
	}
}
