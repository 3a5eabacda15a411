// Stand-in for MNImageBrowser's OnLongClickListener (com.maning.imagebrowserlibrary), JitPack-only.
package com.maning.imagebrowserlibrary.listeners;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

public interface OnLongClickListener {
    void onLongClick(FragmentActivity activity, ImageView view, int position, String url);
}
