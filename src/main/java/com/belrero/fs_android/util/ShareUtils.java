/*
 * Shares a web link through the Umeng share SDK: it builds a UMWeb page with title, description
 * and thumbnail, then opens the share UI with a target platform and four listed platforms, and
 * reports the outcome with a short toast.
 */
package com.belrero.fs_android.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {
    public static void shareWeb(final Activity activity, String url, String title, String description, String thumbUrl, int thumbImage, SHARE_MEDIA share_media) {
        //创建分享web资源
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        // A non-empty thumbUrl wins; otherwise thumbImage is used as an image resource id.
        if (TextUtils.isEmpty(thumbUrl)) {
            web.setThumb(new UMImage(activity, thumbImage));
        } else {
            web.setThumb(new UMImage(activity, thumbUrl));
        }
        new ShareAction(activity)
                .setPlatform(share_media)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE)
                .setCallback(new UMShareListener() {
                    // Nothing is shown when sharing starts.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // Toasts go through runOnUiThread so they appear on the main thread
                        // whichever thread delivers the callback; the three messages read shared,
                        // failed and cancelled.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, " 分享成功", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, " 分享失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, " 分享取消", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                })
                .open();
    }
}
