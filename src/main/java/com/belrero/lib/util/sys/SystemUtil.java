/*
 * Starts a phone call or opens the dialer, reads the screen size in pixels, and shows or hides the
 * soft keyboard for an EditText.
 */
package com.belrero.lib.util.sys;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 电话、屏幕尺寸、软键盘
 */
public final class SystemUtil {

    private SystemUtil() {
    }

    /** 直接拨打(需CALL_PHONE权限) */
    public static void CallPhone(Context context, String phone) {
        // Places the call without user confirmation; without the CALL_PHONE permission granted,
        // this throws SecurityException.
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    /** 打开拨号界面 */
    public static void CallPhone2(Context context, String phone) {
        // Only fills in the dialer, so the user places the call and no permission is needed.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static int getScreenWidth(Context context) {
        // The width comes from the context's resources, in pixels.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void openSoftKeyboard(Context context, EditText et) {
        // Focus comes first, because showSoftInput only acts on a view that has focus.
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeSoftKeyboard(Context context, EditText et) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token; a view that is not attached has no token, and then nothing
        // is hidden.
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }
}
