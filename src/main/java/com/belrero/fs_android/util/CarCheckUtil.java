/*
 * Checks licence plate strings against two fixed patterns: seven-character ordinary plates and
 * eight-character new-energy plates. A plate passes if either pattern matches.
 */
package com.belrero.fs_android.util;

import java.util.regex.Pattern;

/**
 * 车牌号校验
 */
public class CarCheckUtil {
    private static final String PROVINCE = "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领]";
    // 普通车牌：省份 + 发牌机关字母 + 5位字母数字（不含I、O），末位可为挂学警港澳
    private static final Pattern NORMAL = Pattern.compile("^" + PROVINCE + "[A-Z][A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳]$");
    // 新能源车牌：省份 + 字母 + D/F 开头的6位，或5位数字加D/F结尾
    private static final Pattern NEW_ENERGY = Pattern.compile("^" + PROVINCE + "[A-Z]([DF][A-HJ-NP-Z0-9][0-9]{4}|[0-9]{5}[DF])$");

    /**
     * A null plate returns false before any matching. For example, 京AD12345 fails NORMAL because
     * it is eight characters, but it matches NEW_ENERGY's first branch: D, then 1, then four
     * digits.
     */
    public static boolean checkPlateNumberFormat(String plate) {
        return plate != null && (NORMAL.matcher(plate).matches() || NEW_ENERGY.matcher(plate).matches());
    }
}
