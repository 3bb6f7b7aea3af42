package com.dorritor.Device.Interface.Print;

import com.dorritor.Device.Interface.Interface_Printer;
import com.dorritor.common.Convert;
import com.dorritor.tools.PosLog;

import java.nio.charset.Charset;
import java.util.Vector;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;

/**
 * 通过 javax.print 打印到名为 PrinterName 的打印服务：文本按打印机的 GBK 编码原样送出，切纸用 ESC/POS 指令
 */
public class JavaxPrintService_Printer implements Interface_Printer {
	// 打印服务（打印机）名称
	public static String PrinterName = null;
	// 每行可打印的宽字符数，一个宽字符占两列
	public static int width = 20;
	// 打印机检测批处理是否正常结束
	public static boolean flags = false;

	// ESC/POS 切纸指令 GS V 1
	static final String CUT = "\u001dV\u0001";
	static final Charset PRINTER_CHARSET = Charset.forName("GBK");

	private PrintService service = null;
	private boolean enable = false;
	private boolean realPrintMode = false;
	private int trailingBlankLines = 0;
	private final StringBuilder job = new StringBuilder();

	public boolean open(int RealPrintMode_TrailingBlankLinesCount) {
		service = null;
		for (PrintService ps : PrintServiceLookup.lookupPrintServices(null, null)) {
			if (ps.getName().equals(PrinterName)) {
				service = ps;
			}
		}
		trailingBlankLines = RealPrintMode_TrailingBlankLinesCount;
		job.setLength(0);
		if (service == null) {
			PosLog.getLog(getClass()).print_log("未找到打印机:" + PrinterName);
		}
		return service != null;
	}

	public void close() {
		service = null;
		job.setLength(0);
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	/**
	 * 超出 width 个宽字符的行折行打印
	 */
	public void printLine_Normal(String sValue) {
		if (!enable || service == null) {
			return;
		}
		String rest = sValue;
		do {
			String part = Convert.appendStringSize("", rest, 0, 0, width * 2, 0);
			job.append(part).append("\n");
			rest = rest.substring(part.length());
		} while (rest.length() > 0);
		if (realPrintMode) {
			send();
		}
	}

	public void cutPaper_Normal() {
		if (!enable || service == null) {
			return;
		}
		for (int i = 0; i < trailingBlankLines; i++) {
			job.append("\n");
		}
		job.append(CUT);
		send();
	}

	/**
	 * 送出已攒下的行，不切纸
	 */
	public boolean passPage_Normal() {
		if (!enable || service == null) {
			return false;
		}
		send();
		return true;
	}

	private void send() {
		try {
			byte[] data = job.toString().getBytes(PRINTER_CHARSET);
			job.setLength(0);
			service.createPrintJob().print(new SimpleDoc(data, DocFlavor.BYTE_ARRAY.AUTOSENSE, null), null);
		} catch (Exception e) {
			PosLog.getLog(getClass()).print_log("打印作业发送失败:" + e);
		}
	}

	// 本设备只有小票(Normal)打印站，没有存根(Journal)和平推(Slip)
	public void cutPaper_Journal() {
	}

	public void printLine_Journal(String sValue) {
	}

	public boolean passPage_Journal() {
		return false;
	}

	public void cutPaper_Slip() {
	}

	public void printLine_Slip(String sValue) {
	}

	public void setEmptyMsg_Slip(String msg) {
	}

	public boolean passPage_Slip() {
		return false;
	}

	public void enableRealPrintMode(boolean enable) {
		realPrintMode = enable;
	}

	public Vector getPara() {
		Vector para = new Vector();
		para.add(PrinterName);
		para.add(width);
		return para;
	}

	public String getDiscription() {
		return "javax.print 打印机";
	}
}
