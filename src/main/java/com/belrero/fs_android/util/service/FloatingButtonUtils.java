/*
 * Keeps one process-wide overlay button, created the first time setHide(false) finds the overlay
 * permission granted. The button is added to the WindowManager with the application context, so it
 * is not tied to any single activity. After that, setHide only toggles its visibility. floatView
 * stays null until that first successful show.
 */
package com.belrero.fs_android.util.service;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.belrero.fs_android.databinding.ItemWindowButtonBinding;
import com.blankj.utilcode.util.Utils;

/**
 * 悬浮的客服按钮（item_window_button），浮在应用之上；需要悬浮窗权限，没有时不显示
 */
public class FloatingButtonUtils {
    private static FloatingButtonUtils instance;
    private View floatView;

    /**
     * Synchronized so that two concurrent first calls cannot create two instances.
     */
    public static synchronized FloatingButtonUtils getInstance() {
        if (instance == null) {
            instance = new FloatingButtonUtils();
        }
        return instance;
    }

    /**
     * true 隐藏悬浮按钮，false 显示（首次显示时加到窗口上）
     */
    public void setHide(boolean hide) {
        if (floatView == null) {
            // Hiding a view that does not exist yet needs no work. Without the permission the show
            // is skipped silently, and the next setHide(false) checks the permission again.
            if (hide || !Settings.canDrawOverlays(Utils.getApp())) {
                return;
            }
            addFloatView(Utils.getApp());
        }
        floatView.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    private void addFloatView(Context context) {
        floatView = ItemWindowButtonBinding.inflate(LayoutInflater.from(context)).getRoot();
        // TYPE_APPLICATION_OVERLAY is used from Android O onward and TYPE_PHONE before that.
        // FLAG_NOT_FOCUSABLE leaves key input with the window underneath. PixelFormat here is
        // android.graphics.PixelFormat, not the app's dp helper.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Places the button against the end (right) edge, centred vertically.
        lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(floatView, lp);
    }
}
