/*
 * Adapts the pull-to-refresh handler so subclasses implement only onRefresh; whether a pull may
 * start is left to the inherited PtrDefaultHandler check.
 */
package com.belrero.lib.widget.pulltorefresh;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 下拉刷新回调：内容到顶时可下拉，开始刷新时调用onRefresh。
 */
public abstract class DefultPtrHandler extends PtrDefaultHandler {

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        onRefresh();
    }

    public abstract void onRefresh();
}
