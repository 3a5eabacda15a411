/*
 * Inherits MyGridView's full-height measurement unchanged and declares only the constructor.
 */
package com.belrero.fs_android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 同 MyGridView：高度撑开显示全部行
 */
public class NestGridView extends MyGridView {

    public NestGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
