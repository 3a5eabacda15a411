/*
 * Validates phone numbers and passwords, and wraps click listeners so that clicks within one
 * second of the last accepted click are dropped.
 */
package com.belrero.fs_android.util

import android.os.SystemClock
import android.view.View

/**
 * 手机号：1 开头、第二位 3-9 的 11 位数字
 */
fun String.isPhone(): Boolean = matches(Regex("^1[3-9]\\d{9}$"))

/**
 * 防重复点击：距上次有效点击不足 1 秒的点击被忽略
 */
fun View.setSafeClickListener(onSafeClick: (View) -> Unit) {
    // Each listener installed here keeps its own last-click time.
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // For example, after a click accepted at 5000 ms, a click at 5800 is ignored and one at
        // 6000 is accepted.
        if (lastClick == null || now - lastClick!! >= 1000) {
            lastClick = now
            onSafeClick(it)
        }
    }
}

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
    // True only for 8–20 characters that include a lowercase letter, an uppercase letter, a digit
    // and a non-word character; underscore does not count as a non-word character.
    return count == 4
}
