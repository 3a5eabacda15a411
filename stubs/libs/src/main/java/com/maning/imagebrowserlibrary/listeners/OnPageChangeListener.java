// Stand-in for MNImageBrowser's OnPageChangeListener (com.maning.imagebrowserlibrary), JitPack-only.
package com.maning.imagebrowserlibrary.listeners;

public interface OnPageChangeListener {
    void onPageSelected(int position);
}
