package com.belrero.locmap.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String info) {
        toast(context, info, Toast.LENGTH_LONG);
    }

    public static void showShortToast(Context context, String info) {
        toast(context, info, Toast.LENGTH_SHORT);
    }

    // Kotlin callers may pass a null context or message; then nothing is shown.
    private static void toast(Context context, String info, int duration) {
        if (context == null || TextUtils.isEmpty(info)) {
            return;
        }
        Toast.makeText(context, info, duration).show();
    }
}
