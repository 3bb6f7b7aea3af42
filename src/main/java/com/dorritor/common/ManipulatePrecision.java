/*
 * Formats double amounts as decimal strings through BigDecimal with half-up rounding.
 */
package com.dorritor.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额精度处理
 */
public class ManipulatePrecision {
	/**
	 * 金额保留两位小数，四舍五入
	 */
	public static String doubleToString(double value) {
		// BigDecimal.valueOf goes through the double's shortest decimal form, so 0.125 rounds up
		// to 0.13 instead of suffering binary error.
		return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	/**
	 * 四舍五入到 scale 位小数，去掉末尾的 0，但至少保留 minScale 位：(15, 2, 0) 为 "15"，(12.345, 2, 0) 为 "12.35"
	 */
	public static String doubleConvert(double value, int scale, int minScale) {
		BigDecimal result = BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros();
		// stripTrailingZeros can leave a negative scale (10 becomes 1E+1); with minScale 0 this
		// sets it back to 0, and (15, 2, 2) gives "15.00".
		if (result.scale() < minScale) {
			result = result.setScale(minScale);
		}
		return result.toPlainString();
	}
}
