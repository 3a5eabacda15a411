/*
 * Does two separate jobs for each activity: it adds the activity to BaseApplication on create and
 * removes it on destroy, and it counts activities between start and stop.
 */
package com.belrero.fs_android.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.belrero.lib.application.BaseApplication;

/**
 * 统计处于前台（已 start 未 stop）的 Activity 个数；并把打开的 Activity 登记到 BaseApplication，退出时一并关闭
 */
public class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Going from A to B runs B's start before A's stop, so the count goes 1, 2, 1 and never
     * touches 0; any value above 0 means some activity is started.
     */
    private int count = 0;

    public int getCount() {
        return count;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        count++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        count--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        BaseApplication.getInstance().registerActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        BaseApplication.getInstance().unRegisterActivity(activity);
    }
}
