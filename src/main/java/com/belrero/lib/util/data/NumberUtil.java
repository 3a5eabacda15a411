/*
 * Rounds doubles half up through BigDecimal.
 */
package com.belrero.lib.util.data;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值处理
 */
public final class NumberUtil {

    private NumberUtil() {
    }

    /** 四舍五入保留scale位小数，如12.345 -> 12.35 */
    public static double round(double value, int scale) {
        // Double.toString keeps the short decimal form, so 2.675 rounds to 2.68 instead of the
        // 2.67 its exact binary value would give.
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
