/*
 * Holds one selected image as a Bitmap; getBitmap returns whatever setBitmap last stored, or null
 * before that.
 */
package com.belrero.fs_android.model;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 一张已选的图片
 */
public class ImageItemMDL {

    private Bitmap bitmap;

    public Bitmap getBitmap(Context context) {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
