/*
 * Width-aware string layout for receipts: countLength counts a character above 0x7F as two columns
 * and any other as one, and appendStringSize uses the same rule to place, cut and pad a value in a
 * line.
 */
package com.dorritor.common;

/**
 * 小票排版用的字符串转换
 */
public class Convert {
	/**
	 * 打印宽度：中文等非 ASCII 字符占两列
	 */
	public static int countLength(String str) {
		int len = 0;
		for (int i = 0; i < str.length(); i++) {
			len += str.charAt(i) > 0x7F ? 2 : 1;
		}
		return len;
	}

	/**
	 * 把 value 放到 str 的第 start 列（不足补空格），截到 maxWidth 列，
	 * 再按 alignment（0 左对齐，1 右对齐）补空格到 width 列。
	 */
	public static String appendStringSize(String str, String value, int start, int width, int maxWidth, int alignment) {
		StringBuilder sb = new StringBuilder(str);
		// If str is already at or past start, nothing is added and value follows directly.
		for (int len = countLength(str); len < start; len++) {
			sb.append(' ');
		}
		StringBuilder cut = new StringBuilder();
		int len = 0;
		for (int i = 0; i < value.length(); i++) {
			int w = value.charAt(i) > 0x7F ? 2 : 1;
			// A wide character that would cross maxWidth is dropped whole: "ab中" with maxWidth 3
			// keeps "ab".
			if (len + w > maxWidth) {
				break;
			}
			cut.append(value.charAt(i));
			len += w;
		}
		StringBuilder pad = new StringBuilder();
		for (; len < width; len++) {
			pad.append(' ');
		}
		// Example: ("ab", "xyz", 4, 6, 6, 1) pads "ab" to 4 columns, keeps "xyz" and puts three
		// spaces before it, giving "ab     xyz"; any alignment other than 1 puts the spaces after
		// the value.
		if (alignment == 1) {
			return sb.append(pad).append(cut).toString();
		}
		return sb.append(cut).append(pad).toString();
	}
}
