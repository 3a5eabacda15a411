/*
 * onCreate sets the shared layout, looks up both views, connects the refresh and load-more
 * listeners to the abstract hooks, and calls initViewData last. Subclasses supply the data loading
 * and the JSON handling.
 */
package com.belrero.lib.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.belrero.lib.R;
import com.belrero.lib.widget.loadmore.LoadMoreListView;
import com.belrero.lib.widget.pulltorefresh.DefultPtrHandler;
import com.belrero.lib.widget.pulltorefresh.MaterialPullToRefreshLayout;

/**
 * 下拉刷新、上拉加载更多的列表页。内容为刷新布局里的LoadMoreListView；下拉(以及进入页面时
 * 的自动刷新)调用pullToLoadData，滑到底调用loadMoreData。
 */
public abstract class BaseRefreshActivity extends BaseBelreroActivity {

    protected MaterialPullToRefreshLayout mprl_ptr_framelayout;
    protected LoadMoreListView lv_load_more;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; otherwise both lookups
        // return null.
        setBaseContentLayout(R.layout.activity_base_refresh);
        mprl_ptr_framelayout = (MaterialPullToRefreshLayout) findViewById(R.id.mprlBaseRefresh);
        lv_load_more = (LoadMoreListView) findViewById(R.id.lvBaseRefresh);
        // Listeners are attached before initViewData, so a subclass that starts a refresh from
        // there still receives the callbacks.
        mprl_ptr_framelayout.setPtrHandler(new DefultPtrHandler() {
            @Override
            public void onRefresh() {
                pullToLoadData();
            }
        });
        lv_load_more.setLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        // Runs last, so both view fields are already set when subclasses use them.
        initViewData();
    }

    /** 初始化页面和适配器 */
    protected abstract void initViewData();

    /** 加载下一页 */
    protected abstract void loadMoreData();

    /** 加载第一页 */
    protected abstract void pullToLoadData();

    /** 处理返回的数据 */
    protected abstract void handleJsonData(JSONObject jsonObject, String totalName);
}
