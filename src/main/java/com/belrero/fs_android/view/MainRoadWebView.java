/*
 * A WebView subclass that adds nothing. Its two-argument constructor lets XML layouts declare it.
 */
package com.belrero.fs_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 首页路况网页
 */
public class MainRoadWebView extends WebView {

    public MainRoadWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
