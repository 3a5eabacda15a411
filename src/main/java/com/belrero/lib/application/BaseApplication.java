/*
 * Keeps one application object reachable process-wide through getInstance and creates an image
 * loader helper at start. Activities that register themselves go into a list, so exit can finish
 * each one and then kill the process.
 */
package com.belrero.lib.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.belrero.lib.imageloader.ImageLoaderHelper;

import java.util.LinkedList;
import java.util.List;

public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here rather than in onCreate, so getInstance already returns this object earlier in
        // startup.
        sInstance = this;
    }

    public static ImageLoaderHelper imgHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        imgHelper = ImageLoaderHelper.getInstance();
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    /**
     * Entries stay until unRegisterActivity is called; an activity added twice is listed twice,
     * and remove drops only the first match.
     */
    private List<Activity> activitys = new LinkedList<Activity>();

    public void registerActivity(Activity act) {
        activitys.add(act);
    }

    public void unRegisterActivity(Activity act) {
        activitys.remove(act);
    }

    public void finishActivities() {
        // Activities already finishing are skipped, and the list is not cleared here.
        for (Activity activity : activitys) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void exit() {
        finishActivities();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
