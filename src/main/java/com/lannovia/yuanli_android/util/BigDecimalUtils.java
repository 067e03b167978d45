/*
 * Exact decimal multiplication of numbers given as text, returned as plain rounded text.
 */
package com.lannovia.yuanli_android.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确计算工具
 */
public class BigDecimalUtils {

    /**
     * a × b，保留scale位小数（四舍五入）
     */
    public static String multiplyToString(String a, String b, int scale) {
        // String constructors keep the exact decimals. For example, ("0.125", "1", 2) gives 0.13
        // under HALF_UP. Text that is not a number throws NumberFormatException.
        return new BigDecimal(a).multiply(new BigDecimal(b))
                .setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
