/*
 * Forwards info and debug messages to android.util.Log unchanged.
 */
package com.belrero.lib.util.log;

import android.util.Log;

/**
 * 日志
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
