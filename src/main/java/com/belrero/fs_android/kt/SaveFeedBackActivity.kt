/*
 * Shows the logged-in user's rescue orders as a paged list with pull-to-refresh, load-more and an
 * empty-state image. A refresh comes from start-up, a swipe or a sticky ReflshEvent and goes
 * through loardMore, which resets index to 1. Load-more goes through lordData, which advances
 * index. Both send the same getRescueOrder request with a page size of 10. OnHttpTaskComplete
 * reads index to decide whether to replace or append orderList, which the adapter displays by
 * reference. The activity stays registered on EventBus from onCreate until onDestroy.
 */
package com.belrero.fs_android.kt

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrero.fs_android.R
import com.belrero.fs_android.adapter.OrderAdapter
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseActivityKT
import com.belrero.fs_android.databinding.ActivitySaveFeedBackBinding
import com.belrero.fs_android.httpApi.OrderApi
import com.belrero.fs_android.model.OrderMdl
import com.belrero.fs_android.model.event.ReflshEvent
import com.belrero.fs_android.util.JSONUtils
import com.belrero.fs_android.util.setSafeClickListener
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.util.log.LogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SaveFeedBackActivity : BaseActivityKT<ActivitySaveFeedBackBinding>() {

    override fun getInflater(): (LayoutInflater) -> ActivitySaveFeedBackBinding {
        return ActivitySaveFeedBackBinding::inflate
    }
    private var adapter: OrderAdapter? = null
    /**
     * One-based number of the page last requested. The response handler assumes it still matches
     * the request in flight.
     */
    private var index = 1
    private val pagerSize = "10"
    /**
     * Shared with OrderAdapter, so changes here appear once notifyDataSetChanged is called.
     */
    private val orderList: MutableList<OrderMdl.DataBean> = ArrayList()
    private val test_url = "https://mock.example/mock/sample_project/Rescue/getRescueOrder"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
        initListener()
        EventBus.getDefault().register(this)
    }

    private fun initData() {
        binding.swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189)) //设置内部圆圈的颜色
        adapter = OrderAdapter(R.layout.item_save_callback, orderList)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        loardMore()
    }

    /**
     * Because the subscription is sticky, a ReflshEvent posted before this screen registered is
     * delivered on registration. Removing it afterwards keeps it from triggering another reload
     * for a later sticky subscriber.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReflsh(event: ReflshEvent?) {
        loardMore()
        EventBus.getDefault().removeStickyEvent(event)
    }


    private fun initView() {
        binding.topTitle.tvbaseTitle.text = "救援反馈"

    }


    private fun initListener() {
        binding.topTitle.baseback.setSafeClickListener { finish() }
        binding.swipeLayout.setOnRefreshListener { loardMore() }
        adapter!!.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // Waits 500 ms before requesting the next page.
                Handler().postDelayed({
                    lordData()
                    LogUtil.i("savefeed", "上拉刷新")
                }, 500)
            }
        })
    }

    private fun loardMore() {
        index = 1
        adapter!!.setEnableLoadMore(true)
        val userid = App.loginMdl.userid
        getRescueOrderQuest(userid, pagerSize, index.toString())
    }

    fun lordData() {
        index++
        val userid = App.loginMdl.userid
        getRescueOrderQuest(userid, pagerSize, index.toString())
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getRescueOrderQuest(useid: String, pagersize: String, index: String) {
        doRequest(OrderApi.getRescueOrder, OrderApi.getRescueOrderParams(useid, pagersize, index) as HashMap<*, *>?, OrderApi.getRescueOrder)
    }

    private fun dotest() {
        doPost(test_url, null, "")
    }

    override fun OnHttpFailure(msg: String?) {
        super.OnHttpFailure(msg)
        if (index != 1) {
            index--
        }
        binding.swipeLayout.isRefreshing = false
        adapter!!.loadMoreComplete()
    }

    /**
     * Example: if page 3 comes back empty, index drops back to 2, so the next load-more asks for
     * page 3 again. If page 1 comes back empty, the list is hidden and defaultImg is shown
     * instead. In either case load-more is switched off. This method stops the refresh spinner and
     * the load-more indicator whether or not the status check passes; a failed status also steps
     * index back.
     */
    override fun OnHttpTaskComplete(result: String?, id: String) {
        super.OnHttpTaskComplete(result, id)
        if (id == OrderApi.getRescueOrder) {
            val obj = JSONObject.parseObject(result)
            if (FastJsonUtils.getJsonStatu(obj)) {
                val mdl = JSONUtils.parseObject(result, OrderMdl::class.java)
                if (mdl.data != null && mdl.data.size > 0) {
                    // A page-1 response replaces the whole list, so a refresh drops previously
                    // loaded pages. Later pages are appended.
                    if (index == 1) {
                        binding.swipeLayout.visibility = View.VISIBLE
                        binding.defaultImg.visibility = View.GONE
                        orderList.clear()
                    }
                    orderList.addAll(mdl.data)
                    adapter!!.notifyDataSetChanged()
                } else {
                    if (index != 1) {
                        index--
                    } else {
                        binding.swipeLayout.visibility = View.GONE
                        binding.defaultImg.visibility = View.VISIBLE
                    }
                    adapter!!.setEnableLoadMore(false)
                }
                LogUtil.i("sss", "index = $index")
            } else if (index != 1) {
                index--
            }
            binding.swipeLayout.isRefreshing = false
            adapter!!.loadMoreComplete()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
