/*
 * Sets up the Umeng analytics, push and share SDKs. preInit passes only the app key and channel.
 * init does the full setup once per process. It initializes UMConfigure, sets the resource package
 * name and installs message and notification-click handlers through pushSetting. It then registers
 * the device, logging the token or the error, enables SDK logging and encryption, and gives the
 * WeChat and QQ share platforms their credentials and a file-provider authority. Device-channel
 * registration is reached only in the main process.
 */
package com.belrero.fs_android.helper;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

public class PushHelper {
    private static final String TAG = "PushHelper";
    /**
     * Set to true before any SDK call, so if init throws part way, a later call in the same
     * process still returns at once and nothing is retried.
     */
    private static boolean initialized;

    /**
     * 友盟预初始化
     */
    public static void preInit(Context context) {
        // Passes the same app key and channel that init later uses, but without the device type or
        // message secret.
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "Umeng");
    }

    /**
     * Full initialisation, once per process (a later launch would replace the message handler that
     * a running YMService installed): the push handlers are installed before register, so messages
     * arriving right after registration already reach them.
     */
    public static void init(Context context) {
        if (initialized) return;
        initialized = true;
        //友盟sdk初始化
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY",
                "Umeng", UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_MESSAGE_SECRET");
        // pushSetting fetches the agent through the same getInstance call, so its handlers and
        // display setting are in place before register below runs.
        PushAgent mPushAgent = PushAgent.getInstance(context);
        //设置友盟资源包包名
        mPushAgent.setResourcePackageName("com.belrero.fs_android");
        //推送设置
        pushSetting(context);
        //推送注册
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // The token arrives asynchronously and is only logged; nothing here stores it.
                Log.i(TAG, "deviceToken --> " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                // The first argument is logged as the error code, the second as its description.
                Log.e(TAG, "register failure：--> " + "code:" + s + ",desc:" + s1);
            }
        });

        //Umeng日志设置
        UMConfigure.setLogEnabled(true);
        // 设置加密
        UMConfigure.setEncryptEnabled(true);

        //设置微信、手机QQ等的平台信息
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        // WeChat and QQ get the same authority string; a provider declared with exactly this
        // authority is needed for shared files to be handed out as content URIs.
        PlatformConfig.setWXFileProvider("com.belrero.fs_android.fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.belrero.fs_android.fileprovider");
        Tencent.setIsPermissionGranted(true);

        // isMainProgress is false in the app's other processes, so only the main process reaches
        // registerDeviceChannel.
        if (UMUtils.isMainProgress(context)) {
            registerDeviceChannel(context);
        }
    }

    private static void registerDeviceChannel(Context context) {
    }

    /**
     * Configures the agent that init registers. Every override below calls super first, so the
     * SDK's default handling still runs, and then logs the message's raw payload.
     */
    private static void pushSetting(Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        //是否显示通知栏上的通知数量
        mPushAgent.setDisplayNotificationNumber(0);//不显示
        //设置消息回调
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                super.dealWithNotificationMessage(context, uMessage);
                // The log runs after super returns, so the default notification handling has
                // already happened even if building this log line fails.
                Log.i(TAG, "notification receiver:" + uMessage.getRaw().toString());
            }

            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                // Returning super's result keeps the SDK's default notification; returning another
                // Notification here would change what is shown.
                return super.getNotification(context, uMessage);
            }

            @Override
            public void dealWithCustomMessage(Context context, UMessage uMessage) {
                // Custom messages get only the default handling plus this log line; no
                // app-specific action is taken.
                super.dealWithCustomMessage(context, uMessage);
                Log.i(TAG, "custom receiver:" + uMessage.getRaw().toString());
            }
        });
        //设置通知栏点击回调
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void openActivity(Context context, UMessage uMessage) {
                // Each click callback runs the default action in super and then logs; which
                // callback fires depends on the action the message carries.
                super.openActivity(context, uMessage);
                Log.i(TAG, "click openActivity: " + uMessage.getRaw().toString());
            }

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
                Log.i(TAG, "click launchApp: " + uMessage.getRaw().toString());
            }

            @Override
            public void dismissNotification(Context context, UMessage uMessage) {
                super.dismissNotification(context, uMessage);
                Log.i(TAG, "click dismissNotification: " + uMessage.getRaw().toString());
            }
        });
    }

}
