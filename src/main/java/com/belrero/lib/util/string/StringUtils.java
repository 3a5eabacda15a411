/*
 * Parses text to a double, falling back to zero.
 */
package com.belrero.lib.util.string;

/**
 * 字符串处理
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** 转成double，null或格式不对时为0 */
    public static double Convert2Double(String s) {
        if (s == null) {
            return 0;
        }
        try {
            // Trimming lets " 3.5 " parse, while "abc" or "" gives 0.
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
