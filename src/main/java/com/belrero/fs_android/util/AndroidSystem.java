/*
 * Static helpers that convert dp to pixels and report the screen size, both from the context's
 * DisplayMetrics.
 */
package com.belrero.fs_android.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与单位换算
 */
public class AndroidSystem {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 10dp gives
        // 27.5 + 0.5 = 28.0, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕宽高，[0] 为宽，[1] 为高（像素）
     */
    public static int[] getHW(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Sizes come from the current display metrics, so the two values swap when the screen
        // rotates.
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
