/*
 * Checks that both printer status endpoints answer normally while the EPSON printer is attached
 * and with an error once detached, and that /status reports a batch error when its check script
 * cannot start.
 */
package com.dorritor.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorritor.global.GlobalVar;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/**
 * Jobs 3 and 4: /status through the site's batch file, /GetPrintStatus through the COM component.
 */
class PrinterStatusJobsTest extends JobTestSupport {

	@Test
	void statusFollowsTheBatchCheck() throws Exception {
		assertEquals("{code=0, msg=打印机正常}", post("/status", "{}").toString());
		// Removing the paper file detaches the printer, so the same request now fails.
		Files.delete(paper(EPSON));
		assertEquals("{code=1, msg=打印机出现异常}", post("/status", "{}").toString());
	}

	@Test
	void statusAnswersBatchErrorWhenTheBatchCannotStart() {
		String bat = GlobalVar.PrinterCheckBat;
		GlobalVar.PrinterCheckBat = "missing.bat";
		try {
			assertEquals("{code=1, msg=执行批处理异常}", post("/status", "{}").toString());
		} finally {
			// Restored in finally because GlobalVar is static and shared with later tests, even
			// when the assertion fails.
			GlobalVar.PrinterCheckBat = bat;
		}
	}

	@Test
	void printStatusIsReadyThenOffline() throws Exception {
		assertEquals("{code=0, msg=打印机准备就绪}", post("/GetPrintStatus", "{}").toString());
		Files.delete(paper(EPSON));
		assertEquals("{code=13, msg=打印机脱机}", post("/GetPrintStatus", "{}").toString());
	}
}
