/*
 * A report list screen built on BaseRefreshRvActivity. It holds a ReportDetailMDL list for
 * ReportListAdapter, a 1-based page counter and a page size of 10.
 */
package com.belrero.fs_android.activity

import com.belrero.fs_android.adapter.ReportListAdapter
import com.belrero.fs_android.base.BaseRefreshRvActivity
import com.belrero.fs_android.model.ReportDetailMDL

class ReportingListActivity :BaseRefreshRvActivity(){
    private var adapter: ReportListAdapter? = null
    private val mDatas = ArrayList<ReportDetailMDL>()
    private var index = 1
    private val size = 10
    override fun initViewData() {

    }

    override fun pullToRefresh() {
    }

    override fun pullToLoadMore() {
    }
}
