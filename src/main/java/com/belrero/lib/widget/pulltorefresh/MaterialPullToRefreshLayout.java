package com.belrero.lib.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

/**
 * Material风格头部的下拉刷新布局。创建后自动刷新一次：设置过PtrHandler时，它会先收到
 * 一次onRefreshBegin；数据返回后调用refreshComplete()收起头部。
 */
public class MaterialPullToRefreshLayout extends PtrFrameLayout {

    private PtrHandler mPtrHandler;

    public MaterialPullToRefreshLayout(Context context) {
        super(context);
        init();
    }

    public MaterialPullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialPullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        MaterialHeader header = new MaterialHeader(getContext());
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        header.setPadding(0, padding, 0, padding);
        setHeaderView(header);
        addPtrUIHandler(header);
        post(new Runnable() {
            @Override
            public void run() {
                if (mPtrHandler != null) {
                    autoRefresh();
                }
            }
        });
    }

    @Override
    public void setPtrHandler(PtrHandler ptrHandler) {
        super.setPtrHandler(ptrHandler);
        mPtrHandler = ptrHandler;
    }

    public PtrHandler getPtrHandler() {
        return mPtrHandler;
    }
}
