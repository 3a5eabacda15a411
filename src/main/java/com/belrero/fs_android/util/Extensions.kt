package com.belrero.fs_android.util

/**
 * Accepts only 8 to 20 characters containing a lowercase letter, an uppercase letter, a digit and
 * a non-word symbol.
 */
fun isPwd(pwd: String): Boolean {
    var count = 0
    //判断是否有小写字母
    if (pwd.matches(Regex("^(?=.*[a-z])[\\s\\S]{8,20}$"))) {
        count += 1
    }
    //判断是否有大写字母
    if (pwd.matches(Regex("^(?=.*[A-Z])[\\s\\S]{8,20}$"))) {
        count += 1
    }
    //判断是否有数字
    if (pwd.matches(Regex("^(?=.*\\d)[\\s\\S]{8,20}$"))) {
        count += 1
    }
    //判断是否有特殊符号
    if (pwd.matches(Regex("^(?=.*\\W)[\\s\\S]{8,20}$"))) {
        count += 1
    }
    return count == 4
}
