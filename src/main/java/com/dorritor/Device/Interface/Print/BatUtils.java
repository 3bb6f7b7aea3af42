/*
 * Starts the printer check batch file as a child process without waiting for it. Its only result
 * is JavaxPrintService_Printer.flags, which StartBat clears first and the exit callback sets true
 * when the process ends with code 0. getDefault lazily creates the one shared instance.
 */
package com.dorritor.Device.Interface.Print;

import com.dorritor.global.GlobalVar;

import java.io.File;
import java.io.IOException;

/**
 * 执行现场的打印机检测批处理
 */
public class BatUtils {
	protected static BatUtils batUtils = null;

	public static BatUtils getDefault() {
		if (batUtils == null) {
			batUtils = new BatUtils();
		}
		return batUtils;
	}

	/**
	 * 启动批处理，不等待：批处理结束时 JavaxPrintService_Printer.flags 记下它是否正常结束(退出码 0)
	 */
	public void StartBat() throws IOException {
		JavaxPrintService_Printer.flags = false;
		String bat = new File(GlobalVar.PrinterCheckBat).getAbsolutePath();
		ProcessBuilder pb = System.getProperty("os.name").startsWith("Windows")
				? new ProcessBuilder("cmd", "/c", bat) : new ProcessBuilder(bat);
		// Output and errors are merged and thrown away, so the child never stalls on an unread
		// pipe.
		pb.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD);
		pb.start().onExit().thenAccept(p -> JavaxPrintService_Printer.flags = p.exitValue() == 0);
	}
}
