// Stand-in for MNImageBrowser's ImageEngine (com.maning.imagebrowserlibrary), which only JitPack serves.
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.widget.ImageView;

/** Loads one image into the browser's page. */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
