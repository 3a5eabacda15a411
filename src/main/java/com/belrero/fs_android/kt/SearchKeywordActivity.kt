/*
 * Lets the user type a keyword, sends it with the current location to the keyword search endpoint,
 * and shows the results as groups in an expandable list. Tapping a result opens a detail screen.
 * The request's type tag carries the keyword after a semicolon, so the completion callback can get
 * it back. handleResult turns the response's "data" object into titled groups stored in
 * searchResultMDLs. showSearchData passes these to the adapter, and the child-click handler reads
 * them by position, so results must be loaded before any child click can be handled.
 */
package com.belrero.fs_android.kt

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.belrero.fs_android.activity.MapGuideActivity
import com.belrero.fs_android.adapter.SearchResultAdapter
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseActivityKT
import com.belrero.fs_android.databinding.ActivitySearchKeywordBinding
import com.belrero.fs_android.httpApi.BaseApi
import com.belrero.fs_android.httpApi.MainApi
import com.belrero.fs_android.model.MyNearbyMDL
import com.belrero.fs_android.model.SearchMDL
import com.belrero.fs_android.model.SearchResultMDL
import com.belrero.fs_android.util.setSafeClickListener
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.util.sys.SystemUtil
import com.belrero.lib.widget.dialog.DialogHelper

class SearchKeywordActivity : BaseActivityKT<ActivitySearchKeywordBinding>() {
    override val inflater: (LayoutInflater) -> ActivitySearchKeywordBinding
        get() = ActivitySearchKeywordBinding::inflate

    /**
     * Holds only non-empty groups, kept in the fixed order road, Info, event, service, station. A
     * group position in the list is used directly as an index into this list.
     */
    private var searchResultMDLs: List<SearchResultMDL>? = null
    private var resultAdapter: SearchResultAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        binding.elvSearchResult.setGroupIndicator(null)
        binding.tvSearch.setSafeClickListener { startSearch() }
        binding.ivBack.setSafeClickListener { finish() }
        // Returning false does not consume the editor action. A search is started only for the IME
        // search action.
        binding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch()
            }
            false
        }
        binding.elvSearchResult.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            val search = searchResultMDLs!![groupPosition]
            val mdl = search.datas[childPosition]
            // The cases match the titles assigned in handleResult. Any other title falls through
            // and does nothing.
            when(search.title.lowercase()) {
                "资讯" -> { // 其它页面处理
                    val bundle = Bundle()
                    bundle.putString("html", mdl.url)
                    bundle.putString("title", mdl.title)
                    openActivity(WebViewKT::class.java, bundle)
                }
                "高速" -> { // 其它页面处理
                    val bundle = Bundle()
                    bundle.putString("roadoldid", mdl.roadoldid)
                    openActivity(HighWayScanKT::class.java, bundle)
                }
                "路况信息" -> {
                    // 其它页面处理
                    val bundle = Bundle()
                    // Builds the event detail page address from BaseApi.EVENT_DETAIL, with the
                    // item's event id passed as the state parameter.
                    bundle.putString("html", "${BaseApi.EVENT_DETAIL}state=${mdl.eventid}&isAndroid=1")
                    bundle.putString("title", "高速事件")
                    openActivity(WebViewKT::class.java, bundle)
                }
                "服务区", "收费站" -> { // 服务区、收费站跳至地图处理
                    // The location string is split at its first comma as longitude then latitude.
                    // For example, "113.1,23.0" gives lon 113.1 and lat 23.0. A value without a
                    // comma, or with non-numeric parts, throws here.
                    val (lon, lat) = mdl.location.split(",").let { Pair(it[0].toDouble(), it[1].toDouble()) }
                    val nearByInfo = MyNearbyMDL().NearByInfo().apply {
                        name = mdl.name
                        location = mdl.location
                        pname = mdl.pname
                        cityname = mdl.cityname
                        adname = mdl.adname
                        address = mdl.address
                        distance = mdl.distance
                        photos = mdl.photos
                        business = mdl.business
                    }
                    val bundle = Bundle()
                    bundle.putDouble("lon", lon)
                    bundle.putDouble("lat", lat)
                    // Sends 1 for service areas and 0 for toll stations.
                    bundle.putInt("type", if (search.title == "服务区") 1 else 0);
                    // The copied fields travel to MapGuideActivity as a JSON string under
                    // "NearByInfo".
                    bundle.putString("NearByInfo", Gson().toJson(nearByInfo))
                    openActivity(MapGuideActivity::class.java, bundle)
                }
                else -> {}
            }
            // Returning false reports the child click as not consumed.
            false
        }
    }

    private fun startSearch() {
        // The trim predicate drops every leading and trailing character at or below the space
        // character, which includes control characters.
        val keyword = binding.etKeyword.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(keyword)) {
            showShortToast("请输入关键字！")
            return
        }
        // The loading dialog opened here is closed in OnHttpTaskComplete.
        DialogHelper.showLoading(this, "")
        // Sends "longitude,latitude" when App.mlocation is set. Otherwise it sends an empty
        // string.
        val location = if (App.mlocation != null) {
            "${App.mlocation.longitude},${App.mlocation.latitude}"
        } else {
            ""
        }
        // The type tag is the endpoint followed by ";" and the keyword. OnHttpTaskComplete matches
        // on the endpoint part and reads the keyword back from it.
        doRequest(MainApi.keywordSearch, MainApi.keywordSearchParams(keyword, location), "${MainApi.keywordSearch};$keyword")
    }

    override fun OnHttpTaskComplete(result: String?, type: String) {
        super.OnHttpTaskComplete(result, type)
        // The dialog is closed before the status check, so it also closes when the response
        // reports failure.
        DialogHelper.endLoading()
        val jsonObject = JSON.parseObject(result)
        if (!FastJsonUtils.getJsonStatu(jsonObject)) {
            return
        }
        when {
            type.contains(MainApi.keywordSearch) -> {
                // Splitting the tag at ";" leaves the endpoint at index 0 and the keyword that
                // startSearch appended at index 1.
                val arr = type.split(";".toRegex(), 2).dropLastWhile { it.isEmpty() }.toTypedArray()
                handleResult(jsonObject, arr[1])
            }
        }
    }

    private fun handleResult(jsonObject: JSONObject, keyword: String) {
        // Pairs each response key inside "data" with the group title that the list and the click
        // handler use.
        data class ResultItem(val key: String, val title: String)

        val mdlList = mutableListOf<ResultItem>()
        mdlList.add(ResultItem("road", "高速"))
        mdlList.add(ResultItem("Info", "资讯"))
        mdlList.add(ResultItem("event", "路况信息"))
        mdlList.add(ResultItem("service", "服务区"))
        mdlList.add(ResultItem("station", "收费站"))
        val obj = FastJsonUtils.getObject(jsonObject, "data")
        val searchResultMDLs = mutableListOf<SearchResultMDL>()
        for (mdl in mdlList) {
            /**
             * A null or empty list becomes null, so that key adds no group.
             */
            val datas = FastJsonUtils.parseToList(obj, SearchMDL::class.java, mdl.key).let {
                if (it.isNullOrEmpty()) null else it
            }
            val result = datas?.let {
                SearchResultMDL().apply {
                    title = mdl.title
                    this.datas = ArrayList(it)
                }
            }
            result?.let { searchResultMDLs.add(it) }
        }
        // Replaces any earlier results as a whole, so the adapter and the click handler both see
        // the latest search.
        this.searchResultMDLs = searchResultMDLs
        showSearchData(keyword)
    }

    private fun showSearchData(keyword: String) {
        SystemUtil.closeSoftKeyboard(this, binding.etKeyword)
        // The no-result text appears when there are zero groups, but the list itself is still made
        // visible.
        if (searchResultMDLs != null) {
            if (!searchResultMDLs!!.isEmpty()) {
                binding.tvNotResult.visibility = View.GONE
            } else {
                binding.tvNotResult.visibility = View.VISIBLE
            }
        } else {
            binding.tvNotResult.visibility = View.VISIBLE
        }
        binding.elvSearchResult.visibility = View.VISIBLE
        resultAdapter = SearchResultAdapter(this, searchResultMDLs, keyword)
        binding.elvSearchResult.setAdapter(resultAdapter)
        // Expands every group so that all matching items show without a tap.
        var i = 0
        val len = searchResultMDLs!!.size
        while (i < len) {
            binding.elvSearchResult.expandGroup(i)
            i++
        }
    }
}
