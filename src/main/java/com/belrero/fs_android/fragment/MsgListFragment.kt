/*
 * Builds a tabbed news screen with a keyword search. On initData it requests the category options,
 * makes one ConsultMsgFragment per returned category and shows them in a ViewPager with tabs. The
 * search field sends a trimmed keyword to the info endpoint and shows the paged results in a
 * load-more list with pull-to-refresh. Both requests go through doRequest with the endpoint name
 * as tag, and OnHttpTaskComplete routes each response by that tag. The shared page counter index
 * is reset to 1 for a new search or refresh, raised before each load-more request, and lowered
 * again on failure while above 1.
 */
package com.belrero.fs_android.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment

import com.alibaba.fastjson.JSONObject
import com.google.android.material.tabs.TabLayout
import com.belrero.fs_android.R
import com.belrero.fs_android.adapter.ConsultAdapter
import com.belrero.fs_android.adapter.MsgListPagerAdapter
import com.belrero.fs_android.httpApi.UserApi
import com.belrero.fs_android.kt.WebViewKT
import com.belrero.fs_android.model.InfoMdl
import com.belrero.fs_android.model.ServerInfoOptionMDL
import com.belrero.fs_android.model.ServerInfoOptionMDL.Info
import com.belrero.lib.fragment.BaseFragment
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.util.sys.SystemUtil
import com.belrero.lib.widget.dialog.DialogHelper
import com.belrero.lib.widget.pulltorefresh.DefultPtrHandler
import kotlinx.android.synthetic.main.fragment_msg_list.*

/**
 * 资讯列表
 */
class MsgListFragment : BaseFragment() {

    private var newsfragment: ConsultMsgFragment? = null
    private var traveltipfragment: ConsultMsgFragment? = null

    // Categories from the option response; their order sets both the tab order and the fragment
    // order.
    private var mDatas = mutableListOf<Info>()
    private var fragments = mutableListOf<Fragment>()

    // Page number of the last info request; 1 means the first page, which replaces the list
    // instead of appending to it.
    private var index = 1
    private var keyword = ""
    private var isSearch = false//是否展开搜索框

    // Backs the result adapter. It is cleared for page 1 and appended to for later pages.
    private var list = mutableListOf<InfoMdl>()
    private var adapter: ConsultAdapter? = null

    // The first onRefresh callback only flips this flag and loads nothing; every later pull
    // reloads page 1.
    private var isFirst: Boolean? = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_msg_list, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter receives this same list instance, so changing list and then calling
        // notifyDataSetChanged updates the rows.
        adapter = ConsultAdapter(activity, R.layout.item_consult, list)
        lv_load_more.setAdapter(adapter)

        refreshLayout.setPtrHandler(object : DefultPtrHandler() {
            override fun onRefresh() {
                if (isFirst == false) {
                    pullToLoadData()
                }
                isFirst = false
            }
        })

        lv_load_more.setLoadMoreListener {
            loadMoreData()
        }

        lv_load_more.setOnItemClickListener { parent, view, position, id ->
            if (!TextUtils.isEmpty(list[position].url)) {
                val bundle = Bundle()
                bundle.putString("html", list[position].url)
                // newstype codes "0" to "5" map to a page title; any other code leaves "title" out
                // of the bundle.
                when (list[position].newstype) {
                    "0" -> bundle.putString("title", "推荐")
                    "1" -> bundle.putString("title", "出行常识")
                    "2" -> bundle.putString("title", "新闻关注")
                    "3" -> bundle.putString("title", "出行提示")
                    "4" -> bundle.putString("title", "政策解读")
                    "5" -> bundle.putString("title", "资讯管理")
                }
                openActivity(WebViewKT::class.java, bundle)
            }
        }
    }

    override fun initData() {
        getServerInfoOption()
        tvbaseTitle.text = "资讯列表"

        // Swaps the label and icon for the edit field, sets its keyboard action to search, and
        // opens the soft keyboard.
        llSearch.setOnClickListener {
            if (!isSearch) {
                tvSearch.visibility = View.GONE
                ivSearch.visibility = View.GONE
                edSearch.visibility = View.VISIBLE
                edSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
                SystemUtil.openSoftKeyboard(activity, edSearch)
            }
        }
        edSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch()
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs.
            false
        }
    }

    /**
     * 开始搜索
     */
    private fun startSearch() {
        // Trims characters whose code is at most that of a space from both ends. For "  bus ", i
        // stops at 2 and len drops from 5 to 4, so keyword becomes "bus".
        val nameSequence: CharSequence = edSearch.text.toString()
        var i = 0
        var len: Int = nameSequence.length - 1
        var isStart = false
        while (i <= len) {
            val checkSpace: Boolean = nameSequence[if (!isStart) i else len].toInt() <= ' '.toInt()
            if (!isStart) {
                if (!checkSpace) {
                    isStart = true
                } else {
                    i++
                }
            } else {
                if (!checkSpace) {
                    break
                }
                len--
            }
        }
        // For empty or all-blank input, i ends at len + 1, so the subsequence is empty.
        keyword = nameSequence.subSequence(i, len + 1).toString()
        // An empty keyword closes the search: the results panel is hidden, the normal content and
        // the collapsed search bar return, and isSearch is reset.
        if (TextUtils.isEmpty(keyword)) {
            llSearchResult.visibility = View.GONE
            llContent.visibility = View.VISIBLE
            tvSearch.visibility = View.VISIBLE
            ivSearch.visibility = View.VISIBLE
            edSearch.visibility = View.GONE
            isSearch = false
        } else {
            // A new keyword always starts again from page 1, with an empty type.
            index = 1
            getServerInfo(index.toString(), "", keyword)
        }
    }

    private fun getServerInfo(page: String, type: String, keyword: String) {
        // The loading dialog is closed by whichever HTTP callback runs first. Each tag equals the
        // endpoint name so the handler can tell the responses apart.
        DialogHelper.showLoading(context, "加载中...")
        doRequest(
            UserApi.getServerInfo,
            UserApi.getServerInfoParams(page, type, keyword),
            UserApi.getServerInfo
        )
    }

    // Rebuilds the fragment list in mDatas order, passing each category's dictcode under "type".
    private fun handlerFragment() {
        fragments.clear()
        mDatas.forEach {
            val bundle = Bundle()
            bundle.putString("type", it.dictcode)
            val fragment = ConsultMsgFragment()
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        setAdapter()
    }

    private fun getServerInfoOption() {
        doRequest(
            UserApi.getServerInfoOption,
            UserApi.getServerInfoOptionParams(),
            UserApi.getServerInfoOption
        )
    }

    // Adds one tab per category name and links the pager to the tab layout in both directions.
    // Page swipes update the tab, and setupWithViewPager makes tab taps move the pager.
    private fun setAdapter() {
        mEnhanceTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                Log.e("log", "onTabSelected")
            }
        })
        for (i in 0 until mDatas.size) {
            mEnhanceTabLayout.addTab(mDatas[i].name)
        }
        val adapter =
            MsgListPagerAdapter(mContext, childFragmentManager, mDatas, fragments)
        vpContent.adapter = adapter
        vpContent.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                mEnhanceTabLayout.tabLayout
            )
        )
        mEnhanceTabLayout.setupWithViewPager(vpContent)
    }

    override fun OnHttpTaskComplete(result: String?, tag: String?) {
        super.OnHttpTaskComplete(result, tag)
        DialogHelper.endLoading()
        // The dialog is closed before parsing. Nothing further happens unless getJsonStatu reports
        // success. Tags are compared ignoring case.
        val jsonObject = JSONObject.parseObject(result)
        if (FastJsonUtils.getJsonStatu(jsonObject)) {
            if (UserApi.getServerInfoOption.equals(tag, true)) {
                val mdl =
                    FastJsonUtils.parseDataObjectJSON(jsonObject, ServerInfoOptionMDL::class.java)
                mDatas.clear()
                // An empty type list still calls handlerFragment, which then clears fragments and
                // adds no tabs.
                if (mdl.type.size>0) {
                    mDatas.addAll(mdl.type)
                }
                handlerFragment()
            } else if (UserApi.getServerInfo.equals(tag, true)) {
                // Any info response switches the screen from the category pager to the search
                // results panel.
                llContent.visibility = View.GONE
                llSearchResult.visibility = View.VISIBLE
                val datas =
                    FastJsonUtils.parseDataArrayJSON(jsonObject, InfoMdl::class.java)

                if (datas != null && datas.size > 0) {
                    refreshLayout.visibility = View.VISIBLE

                    // Page 1 replaces the old results and ends the pull-to-refresh indicator.
                    if (index == 1) {
                        list.clear()
                        refreshLayout.refreshComplete()
                        lv_load_more.startAnimation(activity)
                    }

                    list.addAll(datas)

                    // A short page is taken as the last one. For example, 7 items turn load-more
                    // off, while exactly 10 keep it on.
                    if (datas.size < 10) {
                        lv_load_more.setCanLoadMore(false)
                    } else {
                        lv_load_more.setCanLoadMore(true)
                    }
                    lv_load_more.setLoadComplete()
                    llNodata.visibility = View.GONE
                } else {
                    // An empty first page clears the results. An empty later page only stops
                    // further loading and keeps the rows already shown.
                    if (index == 1) {
                        list.clear()
                        refreshLayout.refreshComplete()
                    } else {
                        lv_load_more.setCanLoadMore(false)
                        lv_load_more.setLoadComplete()
                    }

                    // The no-data view appears only when the whole list is empty, not just the
                    // latest page.
                    if (list.size == 0) {
                        llNodata.visibility = View.VISIBLE
                        refreshLayout.visibility = View.GONE
                    }
                }
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    // The loading indicators are ended only while the fragment still has a view. index is stepped
    // back so the next load-more asks for the same page again.
    override fun OnHttpFailure(msg: String?) {
        super.OnHttpFailure(msg)
        DialogHelper.endLoading()
        if (view != null) {
            endLoad()
        }
        if (index > 1) {
            index--
        }
    }

    // Same rollback as on failure, but endLoad runs without the view check.
    override fun OnHttpNetWork(tag: String?) {
        super.OnHttpNetWork(tag)
        DialogHelper.endLoading()
        endLoad()
        if (index > 1) {
            index--
        }
    }


    // Clears the rows at once, then fetches page 1 again with the current keyword.
    private fun pullToLoadData() {
        index = 1
        list.clear()
        adapter?.notifyDataSetChanged()
        getServerInfo(index.toString(), "", keyword)
    }

    private fun loadMoreData() {
        // index moves ahead before the request and is rolled back on failure.
        index++
        getServerInfo(index.toString(), "", keyword)
    }

    // On page 1 this ends the refresh spinner; on later pages it turns load-more off and marks
    // loading complete.
    private fun endLoad() {
        if (index == 1) {
            refreshLayout.refreshComplete()
        } else {
            lv_load_more.setCanLoadMore(false)
            lv_load_more.setLoadComplete()
        }
    }

}
