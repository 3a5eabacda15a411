/*
 * Inherits MyListView's full-height measurement unchanged and declares only the constructor.
 */
package com.belrero.fs_android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 同 MyListView：高度撑开显示全部条目
 */
public class NestedListView extends MyListView {

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
