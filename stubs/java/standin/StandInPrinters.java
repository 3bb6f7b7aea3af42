/*
 * Stand-in, not part of the service: the receipt printers of a till, for machines that have none.
 * A stand-in printer is a paper file "<printer name>.paper" in the folder named by the environment
 * variable PRINTER_STANDIN_DIR; the printer is attached while that file exists, and every job it
 * prints is appended to it.
 */
package standin;

import java.io.File;

public class StandInPrinters {

	public static File folder() {
		String dir = System.getenv("PRINTER_STANDIN_DIR");
		return new File(dir == null ? "printers" : dir);
	}

	public static File paper(String printerName) {
		return new File(folder(), printerName + ".paper");
	}

	public static boolean isAttached(String printerName) {
		return paper(printerName).isFile();
	}
}
