/*
 * Base for the route tests: each test runs against the whole service on a random port. Before each
 * test, every printer in PRINTERS gets an empty paper file and loses its drawer-open file, and
 * System.ini selects the model of the default receipt printer. Tests read what a printer received
 * from its paper file and switch printers with usePrinter.
 */
package com.dorritor.controller;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

/**
 * The service as started, in the working directory stubs/layout.sh lays out, with the three
 * stand-in printers attached and their paper fresh before each test.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
abstract class JobTestSupport {
	/**
	 * The settings file the service reads its printer name from; tests overwrite it whole.
	 */
	static final Path SYSTEM_INI = Path.of("C:\\Users\\Administrator\\AppData\\Local\\example-app\\System.ini");
	static final String EPSON = "EPSON TM-T88V Receipt";
	/**
	 * Printer names as the paper and marker files are named; the second is the default receipt
	 * printer.
	 */
	static final String[] PRINTERS = {"TextPrinter", EPSON, "HPRT PPTII-A"};

	@Autowired
	TestRestTemplate rest;

	@BeforeEach
	void attachPrinters() throws IOException {
		for (String printer : PRINTERS) {
			Files.writeString(paper(printer), "");
			Files.deleteIfExists(printerFile(printer, ".drawer-open"));
		}
		usePrinter("T88V");
	}

	static void usePrinter(String model) throws IOException {
		// Writes only PrinterName, replacing anything else in the file.
		Files.writeString(SYSTEM_INI, "PrinterName=" + model + "\n");
	}

	static Path printerFile(String printer, String suffix) {
		// The files live in the directory named by an environment variable; if it is unset,
		// Path.of throws on the null.
		return Path.of(System.getenv("PRINTER_STANDIN_DIR"), printer + suffix);
	}

	static Path paper(String printer) {
		return printerFile(printer, ".paper");
	}

	static String readPaper(String printer) throws IOException {
		return Files.readString(paper(printer));
	}

	Map<?, ?> post(String route, String body) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// The reply JSON is bound to a Map, whose toString gives the {code=..., msg=...} form the
		// tests compare against.
		return rest.postForObject(route, new HttpEntity<>(body, headers), Map.class);
	}
}
