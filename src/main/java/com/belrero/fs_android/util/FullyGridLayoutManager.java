/*
 * A GridLayoutManager whose only change is refusing vertical scrolling, so vertical scrolling is
 * left to the enclosing scrolling parent.
 */
package com.belrero.fs_android.util;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 嵌在滚动布局里的网格：不自己滚动，由外层滚动显示全部行
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
