// Stand-in for Umeng push's notification click handler (com.umeng.message): see PushAgent.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/** What a tap on a push notification does: open the app, open the activity the message names, or nothing. */
public class UmengNotificationClickHandler {

    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** Opens the activity named by body.activity. */
    public void openActivity(Context context, UMessage msg) {
        JSONObject body = msg.getRaw().optJSONObject("body");
        String activity = body == null ? "" : body.optString("activity");
        if (!activity.isEmpty()) {
            context.startActivity(new Intent().setClassName(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The notification is gone; there is nothing to open. */
    public void dismissNotification(Context context, UMessage msg) {
    }
}
