/*
 * Exercises the drawer routes end to end: before each test the base class resets the printers with
 * the default receipt printer chosen, and these tests read back the code each route answers.
 */
package com.dorritor.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/**
 * Jobs 5, 6 and 7: the cash drawer through the EPSON StatusAPI.
 */
class CashDrawerJobsTest extends JobTestSupport {

	@Test
	void openDrawerOpensIt() {
		// The expected status code is 22 before opening and 23 after, with the open route
		// answering 0 in between.
		assertEquals("{code=22, msg=}", post("/GetDrawerStatusOne", "{}").toString());
		assertEquals("{code=0, msg=开启钱箱成功}", post("/OpenDrawer", "{}").toString());
		assertEquals("{code=23, msg=}", post("/GetDrawerStatusOne", "{}").toString());
	}

	@Test
	void polledDrawerStatusAnswers0() {
		assertEquals("{code=0, msg=钱箱状态正常..}", post("/GetDrawerStatus", "{}").toString());
	}

	@Test
	void printerNotAttachedGivesUnknownAndOpensNoDrawer() throws Exception {
		Files.delete(paper(EPSON));
		// With the default printer's paper file removed, status answers 21, the open route answers
		// 1, and no drawer-open file appears.
		assertEquals("{code=21, msg=}", post("/GetDrawerStatusOne", "{}").toString());
		assertEquals("{code=1, msg=开启钱箱中途出现异常}", post("/OpenDrawer", "{}").toString());
		assertFalse(Files.exists(printerFile(EPSON, ".drawer-open")));
	}
}
