/*
 * Holds one template field: its code text, row and column position, width, alignment, and literal
 * text or data.
 */
package com.dorritor.Device.Interface.Print.PrintTemplate;

//打印项目
public class PrintTemplateItem
{
	public String code; // 代码。
	public int rowno; // 行号。
	public int colno; // 列号。
	public int length; // 长度。
	public int alignment; // 0左对齐，1右对齐。
	public String text; // 文本or数据。

	public String tostring()
	{
		return code + "  " + rowno + "    " + colno + "     " + length + "     " + text;
	}
}
