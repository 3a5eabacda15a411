package com.belrero.fs_android.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.belrero.fs_android.R
import com.belrero.fs_android.adapter.MsgListAdapter
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseRefreshRvActivity
import com.belrero.fs_android.httpApi.UserApi
import com.belrero.fs_android.kt.ReportDetailKT
import com.belrero.fs_android.model.MessageListMDL
import com.belrero.lib.json.FastJsonUtils

/**
 * Paged list of the user's unread messages. Pages are requested by number, starting at 1.
 */
class MsgCenterActivity:BaseRefreshRvActivity() {
    private val mDatas=ArrayList<MessageListMDL>()
    private lateinit var adapter: MsgListAdapter
    /**
     * Number of the next page to request. It goes up only after a response is applied, so a
     * load-more asks for the page after the last one shown.
     */
    private var index=1

    override fun initViewData() {
        setTitle("消息中心")
        adapter=MsgListAdapter(this,mDatas)
        findViewById<RecyclerView>(R.id.recyclerView).adapter=adapter
        adapter.setOnItemSelectedListener(object :MsgListAdapter.OnItemSelectedListener{
            override fun onItemClick(position: Int, listMdl: MessageListMDL) {
                // Marks the message read before leaving the screen. The response to this request
                // is not handled in OnHttpTaskComplete.
                readUserMessage(listMdl.id)
                // seq picks the target screen: "1" opens feedback submission, "2" a feedback
                // detail and "3" a report detail, both keyed by detailId. Any other value only
                // marks the message read.
                if (listMdl.seq == "1"){
                    openActivity(SaveFeedBackActivity::class.java)
                }else if (listMdl.seq == "2"){
                    val bundle= Bundle()
                    bundle.putString("complainId",listMdl.detailId)
                    openActivity(FeedBackDetailActivity::class.java,bundle)
                }else if (listMdl.seq == "3"){
                    val bundle= Bundle()
                    bundle.putString("reportid",listMdl.detailId)
                    openActivity(ReportDetailKT::class.java,bundle)
                }
            }

        })
        initData()
    }

    /**
     * Resetting to page 1 makes updateData replace the list instead of appending to it.
     */
    override fun pullToRefresh() {
        index=1
        initData()
    }

    override fun pullToLoadMore() {
        initData()
    }

    private fun initData(){
        getMyComplainList()
    }
    private fun getMyComplainList(){
        // With no logged-in user no request is sent, so the refresh indicator is not finished
        // here.
        if (App.loginMdl!=null){
            doRequest(UserApi.getMyUnreadMessage, UserApi.getMyUnreadMessageParams(App.loginMdl!!.userid,index.toString()),UserApi.getMyUnreadMessage)
        }
    }
    private fun readUserMessage(messageId:String){
        doRequest(UserApi.readUserMessage, UserApi.readUserMessageParams(messageId),UserApi.readUserMessage)
    }
    override fun OnHttpTaskComplete(result: String?, s: String?) {
        super.OnHttpTaskComplete(result, s)
        val `object`= JSONObject.parseObject(result)
        if (FastJsonUtils.getJsonStatu(`object`)){
            // Only the unread-list response is handled. The spinner is stopped only when the
            // status check passes.
            if (UserApi.getMyUnreadMessage.equals(s,true)){
                finishLoad()
                val list=FastJsonUtils.parseDataArrayJSON(`object`, MessageListMDL::class.java)
                updateData(list)
            }
        }
    }

    private fun updateData(listMdls: List<MessageListMDL>){
        // Page 1 replaces the list, and later pages append to it.
        if (index==1)mDatas.clear()
        mDatas.addAll(listMdls)
        adapter.notifyDataSetChanged()
        // A page with fewer than 10 items is taken as the last one. For example, 7 items disables
        // load-more, while 10 keeps it enabled.
        if (listMdls.size<10) findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(true) else findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
        // The empty view is shown only when the first page has nothing. An empty later page still
        // advances index.
        if (index==1 && mDatas.size==0){
            setPageNoData()
        }else{
            index++
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility=View.VISIBLE
            findViewById<LinearLayout>(R.id.default_img).visibility= View.GONE
        }
    }

    private fun setPageNoData(){
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility=View.GONE
        findViewById<LinearLayout>(R.id.default_img).visibility= View.VISIBLE
        findViewById<TextView>(R.id.tvNoData).text="您暂无新的消息"
    }
}
