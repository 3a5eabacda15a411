/*
 * Shows the logged-in user's complaints as a paged list with pull-to-refresh and load-more. Both
 * gestures reach getMyComplainList through initData, which sends a request tagged with
 * ComplainApi.getMyComplainList. The reply arrives in OnHttpTaskComplete, which stops the refresh
 * animations and passes the parsed items to updateData. mDatas is shared with the adapter, and
 * index is the next page to request, shared by the refresh, load-more and update steps.
 */
package com.belrero.fs_android.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.belrero.fs_android.R
import com.belrero.fs_android.adapter.ComplaintsAdapter
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.dialog.PromptDialog
import com.belrero.fs_android.httpApi.ComplainApi
import com.belrero.fs_android.kt.LoginKT
import com.belrero.fs_android.model.ComplaintsMDL
import com.belrero.lib.json.FastJsonUtils

/**
 * Description:我的吐槽
 */
class MyComplaintsActivity :BaseKT(){
    /**
     * Shown when a user who is not logged in taps write_report; made in initViewData.
     */
    private var promptDialog: PromptDialog?=null
    /**
     * The same list instance is handed to the adapter, so it must be changed in place, never
     * reassigned, or the adapter would keep showing the old list.
     */
    private val mDatas= ArrayList<ComplaintsMDL>()
    /**
     * 1-based page number sent with the next request; it is reset to 1 by pullToRefresh and
     * advanced by updateData.
     */
    private var index=1
    private lateinit var adapter:ComplaintsAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseContentLayout(R.layout.activity_my_complaints)
        val linearLayoutManager= LinearLayoutManager(this)
        linearLayoutManager.orientation=RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager=linearLayoutManager
        // Also sends the first request through initData, so the list loads without a pull gesture.
        initViewData()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pullToRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pullToLoadMore()
            }
        })
    }

    fun initViewData() {
        setTitle("我的吐槽")
        adapter=ComplaintsAdapter(this,mDatas)
        findViewById<RecyclerView>(R.id.recyclerView).adapter=adapter
        adapter.setOnItemSelectedListener(object :ComplaintsAdapter.OnItemSelectedListener{
            override fun onItemClick(position: Int, mdl: ComplaintsMDL) {
                // Taps do nothing when nobody is logged in.
                if (App.loginMdl!=null){
                    val bundle= Bundle()
                    bundle.putString("complainId",mdl.id)
                    openActivity(FeedBackDetailActivity::class.java,bundle)
                }
            }

        })
        promptDialog = PromptDialog(this)
        promptDialog!!.setOnButtonClickListener(object : PromptDialog.OnButtonClickListener {
            override fun onPositiveClick() {
                promptDialog!!.dismiss()
            }

            override fun onNegativeClick() {
                openActivity(LoginKT::class.java)
                promptDialog!!.dismiss()
            }
        })
        findViewById<FrameLayout>(R.id.write_report).setOnClickListener {
            // Logged-in users go straight to the submit screen; others get the prompt, whose
            // negative button opens the login screen.
            if (App.loginMdl!=null) openActivity(ComplaintsSubmitActivity::class.java) else{
                promptDialog!!.show()
                promptDialog!!.setContent("很抱歉，该功能需要您登录后才能使用哦")
            }
        }
        initData()
    }
    private fun pullToRefresh() {
        // Page 1 makes updateData clear the old items instead of appending.
        index=1
        initData()
    }

    private fun pullToLoadMore() {
        // Reuses index as already advanced by the previous updateData, so the next page is
        // fetched.
        initData()
    }

    private fun initData(){
        getMyComplainList()
    }
    private fun getMyComplainList(){
        // Without a login no request is sent, so finishLoad is called here to stop the spinners
        // that would otherwise never end.
        if (App.loginMdl!=null){
            doRequest(ComplainApi.getMyComplainList, ComplainApi.getMyComplainListParams(App.loginMdl!!.userid,index.toString()),ComplainApi.getMyComplainList)
        } else finishLoad()
    }
    private fun updateData(mdls:List<ComplaintsMDL>){
        // Page 1 replaces the list; later pages are appended.
        if (index==1)mDatas.clear()
        mDatas.addAll(mdls)
        adapter.notifyDataSetChanged()
        // A short page means the server has nothing more: 7 items disables load-more, while 10
        // keeps it enabled.
        if (mdls.size<10) findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(true) else findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
        // The empty placeholder is shown only when the first page returns nothing; an empty later
        // page leaves the existing list visible.
        if (index==1 && mDatas.size==0){
            setPageNoData()
        }else{
            // For example, after page 1 returns 10 items index becomes 2, so the next load-more
            // requests page 2.
            index++
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility=View.VISIBLE
            findViewById<LinearLayout>(R.id.default_img).visibility= View.GONE
        }
    }

    private fun setPageNoData(){
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility=View.GONE
        findViewById<LinearLayout>(R.id.default_img).visibility= View.VISIBLE
    }

    private fun finishLoad(){
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
    }
    override fun OnHttpTaskComplete(result: String?, s: String?) {
        super.OnHttpTaskComplete(result, s)
        val `object`= JSONObject.parseObject(result)
        // The spinners are stopped before the status check, so they also stop when the server
        // reports a failure.
        if (ComplainApi.getMyComplainList.equals(s,true)) finishLoad()
        if (FastJsonUtils.getJsonStatu(`object`)){
            // Only the complaint-list response updates the screen. finishLoad runs whatever the
            // status.
            if (ComplainApi.getMyComplainList.equals(s,true)){
                val list=FastJsonUtils.parseDataArrayJSON(`object`, ComplaintsMDL::class.java)
                updateData(list)
            }
        }
    }
}
