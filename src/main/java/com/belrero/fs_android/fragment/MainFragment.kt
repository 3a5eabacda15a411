/*
 * Builds the home screen in initData, then asks for the config and runs refresh. Replies land in
 * OnHttpTaskComplete and are told apart by API key. The config reply starts the road-map download.
 * The event list fills three category lists and copies the selected one into eventList. Main info
 * fills services, traffic counts, marquee and banner, and weather shows the tip. A location fix
 * drives main info, weather and a round of nearby searches, made one keyword at a time through the
 * shared PoiSearchHelper; the host passes fixes to onLocation, and refresh reuses the last one.
 */
package com.belrero.fs_android.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.R
import com.belrero.fs_android.activity.MapGuideActivity
import com.belrero.fs_android.activity.NearbyTabActivity
import com.belrero.fs_android.activity.SearchKeywordActivity
import com.belrero.fs_android.activity.WeatherActivity
import com.belrero.fs_android.adapter.ImageTitleAdapter
import com.belrero.fs_android.adapter.MainServiceAreaAdapter
import com.belrero.fs_android.adapter.MarqueeViewAdapter
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseFragment
import com.belrero.fs_android.base.GlobalData
import com.belrero.fs_android.databinding.FragmentMainBinding
import com.belrero.fs_android.dialog.PromptDialog
import com.belrero.fs_android.dialog.ShareDialog
import com.belrero.fs_android.httpApi.BaseApi
import com.belrero.fs_android.httpApi.MainApi
import com.belrero.fs_android.httpApi.SysApi
import com.belrero.fs_android.httpApi.TrafficApi
import com.belrero.fs_android.kt.LoginKT
import com.belrero.fs_android.kt.WebViewKT
import com.belrero.fs_android.model.EventListMDL
import com.belrero.fs_android.model.Kefu
import com.belrero.fs_android.model.MainInfoMdl
import com.belrero.fs_android.model.MainMenuMDL
import com.belrero.fs_android.model.MenuMDL
import com.belrero.fs_android.model.MyNearbyMDL
import com.belrero.fs_android.model.TrafficVideMdl
import com.belrero.fs_android.model.WeatherMDL
import com.belrero.fs_android.util.JSONUtils
import com.belrero.fs_android.util.ShareUtils
import com.belrero.lib.adapter.rv.MultiItemTypeAdapter
import com.belrero.lib.http.OkHttpUtils
import com.belrero.lib.json.FastJsonUtils
import com.belrero.locmap.PoiSearchHelper
import com.belrero.locmap.model.LocationMDL
import com.google.gson.Gson
import com.umeng.socialize.bean.SHARE_MEDIA
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * 首页：菜单、路况、事件、附近服务
 */
class MainFragment : BaseFragment<FragmentMainBinding>() {

    /**
     * Built in initData and shown by getKefu when nobody is logged in; its negative button leads
     * to the login screen.
     */
    var promptDialog: PromptDialog? = null

    //事件
    var eventListPos = 0
    /**
     * Backs eventAdapter and the row click handler. When an event reply arrives, it gets a copy of
     * the category chosen by eventListPos (0 road, 1 toll station, anything else service area),
     * while the three lists below keep the whole reply.
     */
    val eventList = ArrayList<EventListMDL.EventInfo>()
    val roadEventList = ArrayList<EventListMDL.EventInfo>()
    val stationEventList = ArrayList<EventListMDL.EventInfo>()
    val serviceEventList = ArrayList<EventListMDL.EventInfo>()
    /**
     * Assigned in initData before any request is sent, so replies find it set.
     */
    lateinit var eventAdapter: EventItemAdapter

    //附近：0收费站 1服务区 2加油站
    var nearbyPos = 0
    /**
     * Sent as the type extra when a nearby row opens MapGuideActivity.
     */
    var pager = 0
    /**
     * Backs nearbyAdapter and the row click handler, so rows and clicks see the same items.
     */
    val nearbyList = ArrayList<MyNearbyMDL.NearByInfo>()
    val stationList = ArrayList<MyNearbyMDL.NearByInfo>()
    val serviceList = ArrayList<MyNearbyMDL.NearByInfo>()
    val gasList = ArrayList<MyNearbyMDL.NearByInfo>()
    lateinit var nearbyAdapter: MainFragmentNearbyAdapter
    /**
     * The host activity, kept from initData for PoiSearchHelper and for the adapters built later
     * from replies.
     */
    var context_2: Context? = null

    /**
     * Search order: each round starts with the first keyword, and getNearby falls through to the
     * next unsearched one in this order.
     */
    private val nearbyKeywords = arrayOf("收费站", "服务区", "加油站")
    /**
     * Keywords already searched in the current round. It is cleared only when onLocation starts a
     * new round, which onLocation does only while searching is false; getNearby sets searching.
     */
    private val searched = HashSet<String>()
    //附近的搜索在进行中（PoiSearchHelper只有一个监听，两条搜索会互相收到结果）
    var searching = false
    /**
     * Backs the rvService adapter and is refilled in place from each main-info reply.
     */
    private val services = ArrayList<MainInfoMdl.ServicesBean>()

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainBinding = FragmentMainBindingInflater

    override fun initData() {
        val act = requireActivity()
        context_2 = act
        promptDialog = PromptDialog(act)
        promptDialog!!.setOnButtonClickListener(object : PromptDialog.OnButtonClickListener {
            override fun onPositiveClick() {
                promptDialog!!.dismiss()
            }

            override fun onNegativeClick() {
                // Dismissed before login opens, so the prompt isn't still showing when the user
                // returns.
                promptDialog!!.dismiss()
                openActivity(LoginKT::class.java)
            }
        })

        //菜单
        val listMenu = arrayListOf("高速报料", "通讯索引", "高速导航", "高速快览", "高速救援", "我要吐槽", "路况播报")
            .mapTo(ArrayList()) { MainMenuMDL(it) }
        val menuAdapter = MainMenuAdapter(listMenu, act)
        menuAdapter.setOnItemClickListener(MainMenuClickListener(listMenu, this))
        // Four columns: the seven menu items fill one row of 4 and one row of 3.
        binding.rvMainMenu.layoutManager = GridLayoutManager(act, 4)
        binding.rvMainMenu.adapter = menuAdapter

        //事件
        val eventTabs = arrayListOf(MenuMDL("道路", true), MenuMDL("收费站"), MenuMDL("服务区"))
        // The first event tab starts selected, matching eventListPos 0.
        val eventTabAdapter = EventTabAdapter(eventTabs, act)
        eventTabAdapter.setOnItemClickListener(EventTabItemClickListener(eventTabs, this, eventTabAdapter))
        binding.rvEventTab.layoutManager = LinearLayoutManager(act, RecyclerView.HORIZONTAL, false)
        binding.rvEventTab.adapter = eventTabAdapter
        eventAdapter = EventItemAdapter(act, eventList)
        eventAdapter.setOnItemClickListener(object : OnItemClick() {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // The detail address is EVENT_DETAIL followed by state=<eventid>&isAndroid=1;
                // eventid 42 gives EVENT_DETAIL + "state=42&isAndroid=1".
                openWeb("事件详情", BaseApi.EVENT_DETAIL + "state=" + eventList[position].eventid + "&isAndroid=1")
            }
        })
        binding.rvEventList.layoutManager = LinearLayoutManager(act)
        binding.rvEventList.adapter = eventAdapter
        binding.tvEventMore.setOnClickListener { openWeb("路况事件", BaseApi.EVENT) }

        //附近
        val nearbyTabs = arrayListOf(MenuMDL("收费站", true), MenuMDL("服务区"), MenuMDL("加油站"))
        // The first nearby tab starts selected, matching nearbyPos 0 and the first keyword
        // searched in each round.
        val nearbyTabAdapter = MainFragmentNearbyTabAdapter(nearbyTabs, act)
        nearbyTabAdapter.setOnItemClickListener(MainFragmentNearbyClickListener(nearbyTabs, this, nearbyTabAdapter))
        binding.rvNearbyTab.layoutManager = LinearLayoutManager(act, RecyclerView.HORIZONTAL, false)
        binding.rvNearbyTab.adapter = nearbyTabAdapter
        nearbyAdapter = MainFragmentNearbyAdapter(act, nearbyList)
        nearbyAdapter.setOnItemClickListener(object : OnItemClick() {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                val info = nearbyList[position]
                // location must read "lon,lat" with two numbers: "113.1,23.0" gives lon 113.1 and
                // lat 23.0.
                val lonLat = info.location.split(",")
                val intent = Intent(act, MapGuideActivity::class.java)
                intent.putExtra("lon", lonLat[0].toDouble())
                intent.putExtra("lat", lonLat[1].toDouble())
                intent.putExtra("type", pager)
                // The whole item travels as a Gson JSON string.
                intent.putExtra("NearByInfo", Gson().toJson(info))
                startActivity(intent)
            }
        })
        binding.rvNearbyList.layoutManager = LinearLayoutManager(act)
        binding.rvNearbyList.adapter = nearbyAdapter
        binding.tvNearbyMore.setOnClickListener { openActivity(NearbyTabActivity::class.java) }

        //服务区
        binding.rvService.layoutManager = LinearLayoutManager(act, RecyclerView.HORIZONTAL, false)
        binding.rvService.adapter = MainServiceAreaAdapter(R.layout.item_main_service_area, services)

        binding.llTopSearch.setOnClickListener { openActivity(SearchKeywordActivity::class.java) }
        binding.llWeatherTips.setOnClickListener { openActivity(WeatherActivity::class.java) }
        binding.ivWeatherClose.setOnClickListener { binding.llWeatherTips.visibility = View.GONE }
        binding.kefu.setOnClickListener { getKefu() }
        binding.ivShare.setOnClickListener { share() }
        // Pulling down runs the same refresh as startup.
        binding.swipeLayout.setOnRefreshListener { refresh() }

        binding.roadWeb.settings.allowFileAccess = true
        // The reply carries the map download address and starts loadRoadMap.
        doRequest(SysApi.getConfig, SysApi.getConfigParams() as HashMap<String, Any>, SysApi.getConfig)
        refresh()
    }

    /**
     * 刷新首页：事件列表，有定位时再刷新路况、天气和附近
     */
    private fun refresh() {
        // The event list doesn't need a location, so it is always requested.
        doRequest(MainApi.getEventList, MainApi.getEventListParams(""), MainApi.getEventList)
        if (App.mlocation != null) {
            onLocation(App.mlocation)
        } else {
            // With no fix, nothing else is requested, so the spinner stops here; the event reply
            // also stops it.
            binding.swipeLayout.isRefreshing = false
        }
    }

    fun onLocation(location: LocationMDL) {
        // The host forwards fixes whatever tab is showing. When another tab has replaced this
        // fragment, it isn't added, so binding and requests are skipped.
        if (!isAdded) {
            return
        }
        // district wins over city; if both are null, the label is left blank.
        binding.tvLocation.text = location.district ?: location.city
        // Main info takes latitude then longitude as floats, while weather gets one "lon,lat"
        // string such as "113.1,23.0".
        doRequest(MainApi.getMainInfo, MainApi.getMainInfoParams(location.latitude.toFloat(), location.longitude.toFloat()) as HashMap<String, Any>, MainApi.getMainInfo)
        doRequest(MainApi.getWeather, MainApi.getWeatherParams("${location.longitude},${location.latitude}"), MainApi.getWeather)
        // A running search blocks a new round; otherwise the round resets and begins with the
        // first keyword.
        if (!searching) {
            searched.clear()
            getNearby(nearbyKeywords[0])
        }
    }

    /**
     * 搜索附近的收费站、服务区、加油站；每次刷新每个关键字只搜一次，已搜过的换成下一个未搜的
     */
    fun getNearby(keyword: String) {
        // Without a fix, nothing happens and searching stays as it was.
        val location = App.mlocation ?: return
        // A keyword already searched is swapped for the first unsearched one in nearbyKeywords
        // order, and with all three searched the method returns. For example, if searched holds
        // only the first keyword and it is asked for again, the second keyword is searched
        // instead.
        val next = if (searched.contains(keyword)) nearbyKeywords.firstOrNull { !searched.contains(it) } ?: return else keyword
        searched.add(next)
        val helper = PoiSearchHelper.getInstance(context_2)
        // Each search replaces the helper's single listener with one tagged with its own keyword.
        helper.setPoiSearchResultListener(NearbyPoiResultListener(next, this))
        searching = true
        helper.doSearchQueryInBound(location.latitude, location.longitude, next, 50000, 10, 1)
    }

    /**
     * 下载路网图压缩包，解压后在roadWeb显示其中的roadmap.svg
     */
    private fun loadRoadMap() {
        // The zip goes into the app cache and is overwritten on every download.
        val zip = File(requireContext().cacheDir, "roadmap.zip")
        val web = binding.roadWeb
        val listener = DownloadSvgListener()
        // OkHttp runs these callbacks on a background thread, so the WebView work below is posted.
        OkHttpUtils.getInstance().okHttpClient.newCall(Request.Builder().url(GlobalData.svgDownLoadUrl).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onDownloadFailed()
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response on every path, including the early return.
                response.use {
                    if (!it.isSuccessful) {
                        listener.onDownloadFailed()
                        return
                    }
                    // The whole body is read into memory and then written in one go.
                    zip.writeBytes(it.body()!!.bytes())
                }
                listener.onDownloadSuccess(zip.path)
                // Posted because a WebView must be driven from the main thread.
                web.post { web.loadUrl("file://" + Environment.getExternalStorageDirectory() + "/fsandroid/roadmap.svg") }
            }
        })
    }

    /**
     * 路况播报
     */
    fun getTrafficVide() {
        // App.loginMdl must be set before this is called.
        doRequest(TrafficApi.getTraVide, TrafficApi.getTraVideParams(App.loginMdl.userid) as HashMap<String, Any>, TrafficApi.getTraVide)
    }

    private fun getKefu() {
        if (App.loginMdl != null) {
            doRequest(TrafficApi.getKefu, TrafficApi.getKefuParams(App.loginMdl.userid), TrafficApi.getKefu)
        } else {
            promptDialog!!.show()
            promptDialog!!.setContent("很抱歉，该功能需要您登录后才能使用哦")
        }
    }

    private fun share() {
        ShareDialog(requireActivity()).shareListener(object : ShareDialog.OnShareListener {
            override fun share(type: Int, dialog: ShareDialog) {
                // ShareDialog sends 1 to 4; 4 and any other value fall to SHARE_MEDIA.QZONE.
                val media = when (type) {
                    1 -> SHARE_MEDIA.WEIXIN
                    2 -> SHARE_MEDIA.WEIXIN_CIRCLE
                    3 -> SHARE_MEDIA.QQ
                    else -> SHARE_MEDIA.QZONE
                }
                // The same events page, title and text are shared whatever the target.
                ShareUtils.shareWeb(requireActivity(), BaseApi.EVENT, "高速路况", "实时高速路况、事件信息", "", R.mipmap.logo, media)
                // ShareDialog doesn't close itself after a target tap, so it is dismissed here.
                dialog.dismiss()
            }
        }).show()
    }

    private fun openWeb(title: String, html: String) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("html", html)
        openActivity(WebViewKT::class.java, bundle)
    }

    override fun OnHttpTaskComplete(result: String?, id: String?) {
        val obj = JSONObject.parseObject(result)
        // A failed status on any request stops the spinner and shows the server's message, and
        // nothing else changes.
        if (!FastJsonUtils.getJsonStatu(obj)) {
            binding.swipeLayout.isRefreshing = false
            showShortToast(FastJsonUtils.getErrMsg(obj))
            return
        }
        when (id) {
            SysApi.getConfig -> {
                // Stored before loadRoadMap runs, because loadRoadMap reads it from GlobalData.
                GlobalData.svgDownLoadUrl = obj.getJSONObject("data").getString("svgDownLoadUrl")
                loadRoadMap()
            }
            MainApi.getEventList -> {
                val mdl = FastJsonUtils.parseDataObjectJSON(obj, EventListMDL::class.java)
                roadEventList.clear()
                stationEventList.clear()
                serviceEventList.clear()
                // A null category leaves its list empty.
                mdl.roadEvent?.let { roadEventList.addAll(it) }
                mdl.stationEvent?.let { stationEventList.addAll(it) }
                mdl.serviceEvent?.let { serviceEventList.addAll(it) }
                eventList.clear()
                // Copies the selected category rather than aliasing it: eventListPos 1 fills
                // eventList from stationEventList.
                eventList.addAll(
                    when (eventListPos) {
                        0 -> roadEventList
                        1 -> stationEventList
                        else -> serviceEventList
                    }
                )
                eventAdapter.notifyDataSetChanged()
                // The notice shows only when all three lists are empty, so an empty selected tab
                // beside a non-empty one shows an empty list without it.
                binding.tvNoEvent.visibility = if (roadEventList.isEmpty() && stationEventList.isEmpty() && serviceEventList.isEmpty()) View.VISIBLE else View.GONE
                // Among successful replies, only this one stops the spinner.
                binding.swipeLayout.isRefreshing = false
            }
            MainApi.getMainInfo -> {
                val mdl = FastJsonUtils.parseDataObjectJSON(obj, MainInfoMdl::class.java)
                services.clear()
                // A null services array leaves the row empty.
                mdl.services?.let { services.addAll(it) }
                binding.rvService.adapter!!.notifyDataSetChanged()
                mdl.traffic?.let {
                    binding.accidentNumb.text = it.accidentnum
                    binding.onstructionNumb.text = it.constructionnum
                    binding.congestionNumb.text = it.congestionnum
                    binding.congestionDistance.text = it.congestiondistance
                    binding.slowNumb.text = it.slownum
                    binding.slowDistance.text = it.slowdistance
                    // An empty or null info list keeps the marquee as it was; the banner below
                    // works the same way.
                    if (!it.info.isNullOrEmpty()) {
                        binding.xMarqueeView.setAdapter(MarqueeViewAdapter(it.info, context_2))
                    }
                }
                if (!mdl.banner.isNullOrEmpty()) {
                    binding.banner.setAdapter(ImageTitleAdapter(context_2, mdl.banner))
                }
            }
            MainApi.getWeather -> {
                val mdl = FastJsonUtils.parseDataObjectJSON(obj, WeatherMDL::class.java)
                // Only the first live entry is shown; without one, the tip is left as it was.
                val live = mdl.live?.firstOrNull()
                if (live != null) {
                    // address is preferred over the live entry's city and is followed by weather
                    // and temperature with ℃.
                    binding.tvWeather.text = "${mdl.address ?: live.city} ${live.weather} ${live.temperature}℃"
                    binding.llWeatherTips.visibility = View.VISIBLE
                }
            }
            TrafficApi.getTraVide -> {
                // Parsed whole from result with JSONUtils, unlike the other replies.
                val mdl = JSONUtils.parseObject(result, TrafficVideMdl::class.java)
                if (mdl.data?.url != null) {
                    val bundle = Bundle()
                    // The video address goes under VideoUrl, not under html as in openWeb.
                    bundle.putString("VideoUrl", mdl.data.url)
                    bundle.putString("title", "路况播报")
                    openActivity(WebViewKT::class.java, bundle)
                } else {
                    showShortToast("未能获取直播地址")
                }
            }
            TrafficApi.getKefu -> {
                val kefu = JSONUtils.parseObject(result, Kefu::class.java)
                openWeb("客服服务", kefu.data.customerurl)
            }
        }
    }

    /**
     * 只关心点击的列表监听
     */
    private abstract class OnItemClick : MultiItemTypeAdapter.OnItemClickListener {
        /**
         * Lets the click handlers above implement only onItemClick; long presses return false and
         * aren't consumed.
         */
        override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) = false
    }
}
