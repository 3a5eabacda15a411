/*
 * Checks a mobile number string against one regular expression; matches needs the whole string to
 * fit, so any surrounding space fails.
 */
package com.belrero.lib.util.check;

/**
 * 格式校验
 */
public final class CheckUtil {

    private CheckUtil() {
    }

    /** 手机号：1开头，第二位3-9，共11位 */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
