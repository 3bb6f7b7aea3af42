package com.dorritor.global;

/**
 * 全局路径
 */
public class GlobalVar {
	// 小票模板文件夹（模板随主程序发布）
	public static String ConfigPath = "config";
	// 打印缓存文件夹
	public static String PathPrintCache = "C:\\Users\\Administrator\\AppData\\Local\\example-app\\PrintCache";
	// 现场的打印机检测批处理文件
	public static String PrinterCheckBat = "C:\\Users\\Administrator\\AppData\\Local\\example-app\\PrinterCheck.bat";
}
