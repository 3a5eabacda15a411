// Stand-in for Umeng share's image (com.umeng.socialize); see ShareAction.
package com.umeng.socialize.media;

import android.content.Context;

/** A share's thumbnail: an image address or a drawable resource. */
public class UMImage {
    private String url;
    private int resId;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
