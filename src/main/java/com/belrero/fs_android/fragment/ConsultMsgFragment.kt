/*
 * Shows a paged list of InfoMdl items fetched from the server for the category given in the
 * fragment's "type" argument, and opens a WebViewKT page for any item that has a URL. Requests go
 * out through doRequest, and answers come back in OnHttpTaskComplete, which matches them by task
 * code, fills the shared list and refreshes the ConsultAdapter that wraps that same list. The
 * index field drives paging: pull to refresh resets it to 1 and replaces the list, while load-more
 * increments it and appends.
 */
package com.belrero.fs_android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.R
import com.belrero.fs_android.adapter.ConsultAdapter
import com.belrero.fs_android.httpApi.TrafficApi
import com.belrero.fs_android.httpApi.UserApi
import com.belrero.fs_android.kt.WebViewKT
import com.belrero.fs_android.model.InfoMdl
import com.belrero.lib.fragment.BaseFragment
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.widget.dialog.DialogHelper
import com.belrero.lib.widget.pulltorefresh.DefultPtrHandler
import kotlinx.android.synthetic.main.fragment_consult.*

class ConsultMsgFragment : BaseFragment() {

    // This list is shared by reference with the adapter and is only changed in place, so
    // notifyDataSetChanged is enough for the adapter to see new items.
    private var list: MutableList<InfoMdl>? = null
    private var adapter: ConsultAdapter? = null
    // One-based page number, sent as a string. While it is 1, a response replaces the list instead
    // of appending to it.
    private var index = 1
    private var size = "10"
    private var newstype = ""
    private var isFirst: Boolean? = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_consult, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters: initData creates the list before initView hands it to the adapter, and
        // the first page is requested only once the adapter is attached.
        initData()
        initAction()
        initView()
        getServerInfo("${index}",newstype,"")
    }

    override  fun initData() {
        // When the argument is missing, toString on the null result gives the text "null", which
        // is then sent as the type.
        newstype = arguments?.getString("type").toString()
        list = ArrayList<InfoMdl>()
    }

    private fun initAction() {
        // Only items with a non-empty url open the web page; the bundle carries the item's url,
        // image, title and a share flag.
        lv_load_more.setOnItemClickListener { parent, view, position, id ->
            if (!list!![position].url.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString("html",list!![position].url)
                bundle.putString("img",list!![position].jpgurl)
                bundle.putBoolean("isShare",true)
                bundle.putString("title",list!![position].title)
                openActivity(WebViewKT::class.java,bundle)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
    private fun getInfo(newstype:String,index:String, size:String) {
        DialogHelper.showLoading(context,"加载中...")
        doRequest(TrafficApi.getInfo,
            TrafficApi.getInfoParams(newstype,index,size), TrafficApi.getInfo)
    }
    private fun getServerInfo(page:String,type:String,keyword:String) {
        doRequest(UserApi.getServerInfo,UserApi.getServerInfoParams(page,type,keyword),UserApi.getServerInfo)
    }

    override fun OnHttpTaskComplete(result: String?, taskcode: String?) {
        super.OnHttpTaskComplete(result, taskcode)
        DialogHelper.endLoading()
        val valObject = JSONObject.parseObject(result)
        // The status flag decides between filling the list and only closing the loading indicators
        // through endLoad.
        if (FastJsonUtils.getJsonStatu(valObject)) {
            if (TrafficApi.getInfo.equals(taskcode, true)) {
                val tmplst =
                    FastJsonUtils.parseDataArrayJSON(valObject, InfoMdl::class.java)
                if (tmplst != null && tmplst.size > 0) {
                    this.refreshLayout.visibility = View.VISIBLE
                    // On page 1 the old items are dropped before the new ones are appended, so a
                    // refresh does not duplicate entries.
                    if (index == 1) {
                        list!!.clear()
                        refreshLayout.refreshComplete()
                        lv_load_more.startAnimation(activity)
                    }
                    list!!.addAll(tmplst)
                    // Fewer than 10 items marks the last page. For example, 10 items keep
                    // load-more on, while 7 turn it off. The limit is fixed here and does not read
                    // the size field.
                    if (tmplst.size < 10) {
                        lv_load_more.setCanLoadMore(false)
                    } else {
                        lv_load_more.setCanLoadMore(true)
                    }
                    lv_load_more.setLoadComplete()
                    default_img.visibility = View.GONE
                } else {
                    // An empty page 1 clears the list, while an empty later page only stops
                    // load-more and keeps the items already shown.
                    if (index == 1) {
                        list!!.clear()
                        refreshLayout.refreshComplete()
                    } else {
                        lv_load_more.setCanLoadMore(false)
                        lv_load_more.setLoadComplete()
                    }
                    // The placeholder image replaces the list only when nothing at all is left to
                    // show.
                    if (list == null || list!!.size == 0) {
                        this.refreshLayout.visibility = View.GONE
                        this.default_img.visibility = View.VISIBLE
                    }
                }
                adapter!!.notifyDataSetChanged()
            } else if (UserApi.getServerInfo.equals(taskcode, true)) {
                val tmplst =
                    FastJsonUtils.parseDataArrayJSON(valObject, InfoMdl::class.java)
                if (tmplst != null && tmplst.size > 0) {
                    this.refreshLayout.visibility = View.VISIBLE
                    if (index == 1) {
                        list!!.clear()
                        refreshLayout.refreshComplete()
                        lv_load_more.startAnimation(activity)
                    }
                    list!!.addAll(tmplst)
                    if (tmplst.size < 10) {
                        lv_load_more.setCanLoadMore(false)
                    } else {
                        lv_load_more.setCanLoadMore(true)
                    }
                    lv_load_more.setLoadComplete()
                    default_img.visibility = View.GONE
                } else {
                    if (index == 1) {
                        list!!.clear()
                        refreshLayout.refreshComplete()
                    } else {
                        lv_load_more.setCanLoadMore(false)
                        lv_load_more.setLoadComplete()
                    }
                    if (list == null || list!!.size == 0) {
                        this.refreshLayout.visibility = View.GONE
                        this.default_img.visibility = View.VISIBLE
                    }
                }
                adapter!!.notifyDataSetChanged()
            }
        } else {
            endLoad()
        }
    }

    override fun OnHttpFailure(tag: String?) {
        super.OnHttpFailure(tag)
        // endLoad touches views, so it runs only while the fragment still has a view.
        if (view != null) {
            endLoad()
        }
    }

    override fun OnHttpNetWork(tag: String?) {
        super.OnHttpNetWork(tag)
        endLoad()
    }

    private fun initView() {
        // The adapter is given the same list instance that the response handler later fills.
        adapter = ConsultAdapter(activity,R.layout.item_consult,list!!)
        lv_load_more.adapter = adapter
        refreshLayout.ptrHandler = object : DefultPtrHandler() {
            override fun onRefresh() {
                // The first refresh callback is skipped; the initial load happens in onActivityCreated
                if (isFirst == false) {
                    pullToLoadData()
                }
                isFirst = false
            }
        }
        lv_load_more.setLoadMoreListener {
            loadMoreData()
        }
    }
    private fun pullToLoadData() {
        index = 1
        // Clearing and notifying here empties the screen at once; the response for page 1 then
        // refills it.
        list!!.clear()
        adapter!!.notifyDataSetChanged()
        getServerInfo("${index}",newstype,"")
    }
    private fun loadMoreData() {
        // The page number rises before the request, so the first load-more asks for page 2.
        index++
        getServerInfo("${index}",newstype,"")
    }
    private fun endLoad() {
        // Closes whichever indicator is active: the refresh header on page 1, otherwise the
        // load-more footer, which is also disabled so no further pages are requested.
        if (index == 1) {
            refreshLayout.refreshComplete()
        } else {
            lv_load_more.setCanLoadMore(false)
            lv_load_more.setLoadComplete()
        }
    }

}
