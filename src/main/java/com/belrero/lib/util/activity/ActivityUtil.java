/*
 * Starts activities from a given Activity, either by explicit class or by action string, and
 * copies an optional Bundle into the Intent's extras.
 */
package com.belrero.lib.util.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 窗口跳转
 */
public final class ActivityUtil {

    private ActivityUtil() {
    }

    public static void openActivity(Activity act, Class<?> cls) {
        openActivity(act, cls, null);
    }

    public static void openActivity(Activity act, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(act, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        act.startActivity(intent);
    }

    /** 从窗口历史中获取窗口：已打开的窗口移到最前 */
    public static void openActivityFromHistory(Activity act, Class<?> cls) {
        Intent intent = new Intent(act, cls);
        // REORDER_TO_FRONT brings an existing instance of cls to the front instead of creating
        // another; if none exists, a new one starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        act.startActivity(intent);
    }

    /** 按Action打开窗口 */
    public static void openActivity(Activity act, String action, Bundle bundle) {
        // This is an implicit intent: the system picks the target, and startActivity throws
        // ActivityNotFoundException if nothing matches.
        Intent intent = new Intent(action);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        act.startActivity(intent);
    }
}
