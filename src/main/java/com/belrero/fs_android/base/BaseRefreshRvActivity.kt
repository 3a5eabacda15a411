/*
 * Builds the screen in a fixed order: the base layout, then a vertical LinearLayoutManager on
 * recyclerView, then the subclass's initViewData, then the pull gestures.
 */
package com.belrero.fs_android.base

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrero.fs_android.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 下拉刷新、上拉加载的列表页（activity_base_refreshrv）。子类在 initViewData 里设标题、适配器并加载首页，
 * 下拉调 pullToRefresh，上拉调 pullToLoadMore，数据回来后调 finishLoad
 */
abstract class BaseRefreshRvActivity : BaseKT() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: the findViewById calls below and in finishLoad look inside this layout.
        setBaseContentLayout(R.layout.activity_base_refreshrv)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        // Runs after the layout manager is set, so the subclass only has to attach an adapter.
        initViewData()
        // Each gesture goes only to its matching abstract method; the refresh layout keeps its
        // indicator until finishLoad is called.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pullToRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pullToLoadMore()
            }
        })
    }

    abstract fun initViewData()

    abstract fun pullToRefresh()

    abstract fun pullToLoadMore()

    /**
     * 同一个回复既可能是刷新也可能是加载更多，两个都结束
     */
    fun finishLoad() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
    }
}
