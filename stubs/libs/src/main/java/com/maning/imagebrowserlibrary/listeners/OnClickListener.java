// Stand-in for MNImageBrowser's OnClickListener (com.maning.imagebrowserlibrary), JitPack-only.
package com.maning.imagebrowserlibrary.listeners;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

public interface OnClickListener {
    void onClick(FragmentActivity activity, ImageView view, int position, String url);
}
