/*
 * apply returns its argument unchanged, so wrapping text in it has no effect on what is printed.
 */
package com.dorritor.global;

/**
 * 多语言文本：项目只有一种语言，原文即译文
 */
public class Language {
	public static String apply(String text) {
		return text;
	}
}
