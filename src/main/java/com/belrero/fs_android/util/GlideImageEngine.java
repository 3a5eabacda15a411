/*
 * Gives the image browser library a loader that hands each URL straight to Glide, with no
 * placeholder, error image or size options.
 */
package com.belrero.fs_android.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.maning.imagebrowserlibrary.ImageEngine;

/**
 * 大图浏览（MNImageBrowser）用 Glide 加载图片
 */
public class GlideImageEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // When the context is an Activity, Glide.with ties the request to that Activity's
        // lifecycle.
        Glide.with(context).load(url).into(imageView);
    }
}
