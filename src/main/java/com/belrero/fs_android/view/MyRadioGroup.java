/*
 * Adds no behaviour to RadioGroup. The XML constructor lets layouts use it by class name.
 */
package com.belrero.fs_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * 底部导航的单选组
 */
public class MyRadioGroup extends RadioGroup {

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
