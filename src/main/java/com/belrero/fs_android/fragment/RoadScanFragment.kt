/*
 * Shows one road's sections for the chosen direction in a list, and lets one row at a time open a
 * detail panel for events, construction, a service area, station lanes or bridges. A tap in a row
 * reaches one of the RoadlineAdapter callbacks, which stores the row view in views and the type
 * code in type, resets every row's five flags to "0", sets one to "1" and sends a request tagged
 * with its endpoint. OnHttpTaskComplete routes the response by that tag and refills one list. One
 * of the builder methods then turns that list into pages of a new MarginPagerAdapter, set on a
 * pager inside the stored row. views, type, mViewList and mMarginPagerAdapter are overwritten on
 * each round, so a response is drawn into whichever row the latest callback stored. initData must
 * run before initAdapter and initAction, because it creates list and reads the road that they use.
 */
package com.belrero.fs_android.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewConfigurationCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.R
import com.belrero.fs_android.adapter.MarginPagerAdapter
import com.belrero.fs_android.adapter.RoadlineAdapter
import com.belrero.fs_android.httpApi.BaseApi
import com.belrero.fs_android.httpApi.TrafficApi
import com.belrero.fs_android.kt.WebViewKT
import com.belrero.fs_android.model.BridgeMdl
import com.belrero.fs_android.model.EventMsgMdl
import com.belrero.fs_android.model.Lane
import com.belrero.fs_android.model.RoadLinesMdl
import com.belrero.fs_android.model.RoadMdl
import com.belrero.fs_android.model.event.ServiceAreaMdl
import com.belrero.fs_android.view.MyViewPager
import com.belrero.lib.fragment.BaseFragment
import com.belrero.lib.imageloader.ImageLoaderHelper
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.util.log.LogUtil
import com.belrero.lib.widget.dialog.DialogHelper
import com.belrero.lib.widget.loadmore.LoadMoreListView

class RoadScanFragment : BaseFragment(), RoadlineAdapter.getDatainterface {
    private var selectPostion = -1
    private var isSuccessReflsh: Boolean? = false
    /**
     * Built in initAdapter over the same list instance, which is why list is only cleared and
     * refilled and never reassigned; every flag change is followed by notifyDataSetChanged so the
     * rows redraw.
     */
    private var adapter: RoadlineAdapter? = null
    /**
     * Rows of the current direction; each carries the string flags iscon, isevent, isservice,
     * isroad and isBridges, and the callbacks keep at most one of them at "1" across the whole
     * list.
     */
    private var list: MutableList<RoadLinesMdl>? = null
    /**
     * Pages for the bridge pager; it is only refilled when a response has entries, so an empty
     * response rebuilds the pager from the previous contents.
     */
    private var bridgeList: MutableList<BridgeMdl>? = null
    /**
     * Holds at most one Lane, because the station lane response is parsed as a single object.
     */
    private var roadnumList: MutableList<Lane>? = null
    private var mutableList: MutableList<RoadLinesMdl.EventMsgBean>? = null
    /**
     * Events shown in the event pager, in page order; the touch listeners index it with the
     * pager's current item.
     */
    private var pagelist: MutableList<EventMsgMdl>? = null
    /**
     * Holds at most one service area, which is why the tap handler always opens entry 0.
     */
    private var servicepagelist: MutableList<ServiceAreaMdl>? = null
    private var mViewList: MutableList<View>? = null//每个页面的view数据
    private var servicemViewList: MutableList<View>? = null//每个页面的view数据
    private var mMarginPagerAdapter: MarginPagerAdapter? = null
    private var roadmdl: RoadMdl? = null
    /**
     * Stays empty until initData reads the road argument; getRoadLines sends nothing while it is
     * empty.
     */
    private var roadoldid = ""
    /**
     * "0" selects direction1 and "1" selects direction2; the road lines and station lane requests
     * both send it.
     */
    private var directionno = "0"
    /**
     * Type code from the latest adapter callback: 1 events, 2 construction, 3 service area, 4
     * station lanes, 5 bridges, 0 close all; initItemView uses it to choose between two pagers.
     */
    private var type = -1
    /**
     * Row view passed in by the latest callback; every response branch that builds a pager looks
     * that pager up inside this view.
     */
    private var views: View? = null

    /**
     * Flags change only when type is 3, but the service request and redraw run for any type, with
     * serviceids left at its initial value unless type is 3.
     */
    override fun getService(view: View, postion: Int, type: Int) {
        views = view
        this.type = type
        var serviceids = ""
        if (3 == type) {
            serviceids = list!![postion].serviceids
            // Clearing all five flags on every row before setting one closes any panel opened
            // earlier, e.g. tapping row 2 after row 0 leaves row 0 all "0" and row 2 with only
            // isservice "1".
            for (i in list!!.indices) {
                list?.get(i)?.iscon = "0"
                list?.get(i)?.isevent = "0"
                list?.get(i)?.isservice = "0"
                list?.get(i)?.isroad = "0"
                list?.get(i)?.isBridges = "0"
            }
            list?.get(postion)?.isservice = "1"
        }
        DialogHelper.showLoading(context, "正在加载...")
        // The tag is the endpoint itself, which is the value OnHttpTaskComplete compares against
        // to find the branch.
        doRequest(TrafficApi.getServiceById, TrafficApi.getServiceByIdParams(serviceids), TrafficApi.getServiceById)
        // Redraws right away so the row shows its new open state before the response arrives.
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Acts only for type 5; the private overload getBridge(String) then skips the request and
     * loading dialog if the row has no bridgeids.
     */
    override fun getBridge(view: View, postion: Int, type: Int) {
        views = view
        this.type = type
        if (5 == type) {
            val bridgeid = list!![postion].bridgeids
            for (i in list!!.indices) {
                list?.get(i)?.iscon = "0"
                list?.get(i)?.isevent = "0"
                list?.get(i)?.isroad = "0"
                list?.get(i)?.isservice = "0"
                list?.get(i)?.isBridges = "0"
            }
            list?.get(postion)?.isBridges = "1"
            getBridge(bridgeid)
            adapter!!.notifyDataSetChanged()
        }

    }

    /**
     * Acts only for type 4 and looks up lanes for the row's poiid in the direction currently
     * chosen, so switching direction changes later lane lookups.
     */
    override fun getRoadNumber(view: View, postion: Int, type: Int) {
        views = view
        this.type = type
        if (4 == type) {
            for (i in list!!.indices) {
                list?.get(i)?.iscon = "0"
                list?.get(i)?.isevent = "0"
                list?.get(i)?.isroad = "0"
                list?.get(i)?.isservice = "0"
                list?.get(i)?.isBridges = "0"
            }
            list?.get(postion)?.isroad = "1"
            val poiid = list!![postion].poiid
            getStationLane(poiid, directionno)
            adapter!!.notifyDataSetChanged()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_road_scan, container, false)
    }

    /**
     * initData comes first because it creates list and sets roadoldid; getRoadLines needs
     * roadoldid, and initAdapter hands list to the adapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        getRoadLines(roadoldid, directionno)
        initAdapter()
        initAction()
        LogUtil.i("RoadScanFragment", "onActivityCreated")
        initReflish()
    }

    /**
     * 刷新数据
     */
    private fun initReflish() {
        // A pull re-requests the road lines with the current id and direction; OnHttpTaskComplete
        // sets isRefreshing back to false.
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setColorSchemeColors(Color.rgb(47, 223, 189))
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener { getRoadLines(roadoldid, directionno) }
    }

    override fun initData() {
        // The fragment needs a "road" argument holding a RoadMdl; its roadoldid is the key for
        // every road lines request.
        roadmdl = arguments!!.getSerializable("road") as RoadMdl
        if (roadmdl != null)
            roadoldid = roadmdl!!.roadoldid
        list = ArrayList()
        bridgeList = ArrayList()
        roadnumList = ArrayList()
        pagelist = ArrayList<EventMsgMdl>()
        mViewList = ArrayList<View>()//每个页面的view数据
        servicepagelist = ArrayList()
        servicemViewList = ArrayList<View>()
        // initTopView reads the fragment's view, so initData must be called after onCreateView, as
        // onActivityCreated does.
        initTopView()
    }

    private fun initAction() {
        // Each click flips directionno before requesting, so the request, the label and later
        // station lane lookups all use the new direction; the response resets every row's flags,
        // closing any open panel.
        view!!.findViewById<LinearLayout>(R.id.change_direction).setOnClickListener({
            if ("0" == directionno) {
                directionno = "1"
                view!!.findViewById<TextView>(R.id.direction).setText(roadmdl!!.direction2)
                getRoadLines(roadoldid, directionno)
            } else {
                directionno = "0"
                view!!.findViewById<TextView>(R.id.direction).setText(roadmdl!!.direction1)
                getRoadLines(roadoldid, directionno)
            }
        })
    }

    private fun initTopView() {
        if (roadmdl != null) {
            // Fills the header from the road with its picture, the direction1 label that matches
            // the starting directionno "0", and the remark.
            ImageLoaderHelper.getInstance().loadImage(context!!, roadmdl?.picurl, view!!.findViewById(R.id.picurl) as ImageView)
            view!!.findViewById<TextView>(R.id.direction).setText(roadmdl!!.direction1)
            view!!.findViewById<TextView>(R.id.remarks).setText(roadmdl!!.remark)
        }
    }

    /**
     * An empty id sends no request and shows no loading dialog.
     */
    private fun getBridge(bridgeId: String) {
        if (!TextUtils.isEmpty(bridgeId)) {
            DialogHelper.showLoading(context, "加载中...")
            doRequest(TrafficApi.getBridgeById, TrafficApi.getBridgeByIdParams(bridgeId), TrafficApi.getBridgeById)
        }
    }

    /**
     * Both the first load and every refresh or direction change pass through here, with the dialog
     * shown before the request.
     */
    private fun getRoadLines(roadoldid: String, directionno: String) {
        if (!TextUtils.isEmpty(roadoldid)) {
            DialogHelper.showLoading(context, "加载中...")
            doRequest(TrafficApi.getRoadLines, TrafficApi.getRoadLinesParams(roadoldid, directionno), TrafficApi.getRoadLines)
        }
    }


    /**
     * Responses are routed by the request tag s, which each doRequest call sets to the same value
     * as its endpoint. Several branches use views, the row view saved by the adapter callback that
     * started the request, so the pagers they fill live inside that row. On a failed status the
     * loading dialog is dismissed again and the refresh spinner is stopped.
     */
    override fun OnHttpTaskComplete(result: String, s: String) {
        super.OnHttpTaskComplete(result, s)
        // The dialog is closed for every response first; the builders call endLoading again, which
        // they also do when called on their own.
        DialogHelper.endLoading()
        val json = JSONObject.parseObject(result)
        if (FastJsonUtils.getJsonStatu(json)) {
            if (TrafficApi.getBridgeById.equals(s, ignoreCase = true)) {
                // Pages are replaced only when the list is non-empty, and only then is the row
                // made visible; initBridgeView runs in both cases.
                val tempDataList = FastJsonUtils.parseDataArrayJSON(json, BridgeMdl::class.java)
                if (tempDataList != null && tempDataList.size > 0) {
                    views!!.setVisibility(View.VISIBLE)
                    bridgeList!!.clear()
                    bridgeList!!.addAll(tempDataList)
                }
                adapter!!.notifyDataSetChanged()
                initBridgeView()
            }

            if (TrafficApi.getRoadLines.equals(s, ignoreCase = true)) {
                // Cleared before parsing, so an empty or missing result leaves no rows and
                // switches to the default image below.
                list!!.clear()
                var tempDataList = FastJsonUtils.parseDataArrayJSON(json, RoadLinesMdl::class.java)
                if (tempDataList != null && tempDataList.size > 0) {
                    // Every new row starts with all five flags at "0", so a reload or direction
                    // change closes any open panel.
                    for (i in tempDataList!!.indices) {
                        tempDataList[i].iscon = "0"
                        tempDataList[i].isevent = "0"
                        tempDataList[i].isservice = "0"
                        tempDataList[i].isroad = "0"
                        tempDataList[i].isBridges = "0"
                    }
                    list!!.addAll(tempDataList)
                    view!!.findViewById<LinearLayout>(R.id.llContent).visibility = View.VISIBLE
                    view!!.findViewById<LinearLayout>(R.id.default_img).visibility = View.GONE
                    view!!.findViewById<LinearLayout>(R.id.llTop).visibility = View.VISIBLE
                } else {
                    view!!.findViewById<LinearLayout>(R.id.llTop).visibility = View.GONE
                    view!!.findViewById<LinearLayout>(R.id.llContent).visibility = View.GONE
                    view!!.findViewById<LinearLayout>(R.id.default_img).visibility = View.VISIBLE
                }
                adapter!!.notifyDataSetChanged()
                // Stops the pull-to-refresh spinner. A failed status stops it in the else branch
                // below.
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
            }
            if (TrafficApi.geteventbyid.equals(s, ignoreCase = true)) {
                // Same pattern as bridges; initItemView then puts the pages on the construction
                // pager when type is 2, and on the event pager otherwise.
                val tempDataList = FastJsonUtils.parseDataArrayJSON(json, EventMsgMdl::class.java)
                if (tempDataList != null && tempDataList.size > 0) {
                    pagelist!!.clear()
                    pagelist!!.addAll(tempDataList)
                }
                adapter!!.notifyDataSetChanged()
                initItemView()
            }
            if (TrafficApi.getStationLane.equals(s, ignoreCase = true)) {
                // The lane response is one object, not an array, so roadnumList ends with one
                // entry or keeps its old one.
                val mdl = FastJsonUtils.parseDataObjectJSON(json, Lane::class.java)
                if (mdl != null) {
                    views!!.setVisibility(View.VISIBLE)
                    roadnumList!!.clear()
                    roadnumList!!.add(mdl)
                }
                initRoadNum()
                adapter!!.notifyDataSetChanged()
            }
            if (TrafficApi.getServiceById.equals(s, ignoreCase = true)) {
                // Parsed from the raw result string into a ServiceAreaMdl, whose fields
                // initItemserviceView reads through its data property; this branch does not notify
                // the list adapter.
                val mm = FastJsonUtils.parseObjectJSON(result, ServiceAreaMdl::class.java)
                if (mm != null) {
                    views!!.setVisibility(View.VISIBLE)
                    servicepagelist!!.clear()
                    servicepagelist!!.add(mm)
                }
                initItemserviceView()
            }
        } else {
            // On a failed status no list is touched, so the pagers and rows keep their previous
            // contents.
            DialogHelper.endLoading()
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        }
    }

    /**
     * Sends the request whatever poiid holds, with the dialog shown first.
     */
    private fun getStationLane(poiid: String, directId: String) {
        DialogHelper.showLoading(context, "正在加载...")
        doRequest(TrafficApi.getStationLane, TrafficApi.getStationLaneParams(poiid, directId), TrafficApi.getStationLane)
    }

    private fun initRoadNum() {
        // mViewList holds the pages of the pager built last. Every builder starts a new list
        // and wraps it in a new MarginPagerAdapter.
        mViewList = ArrayList<View>()
        var i = 0
        while (i < roadnumList!!.size) {
            // One page per Lane; the single-object response means one page in practice.
            val view = LayoutInflater.from(activity).inflate(R.layout.road_number, null, false)
            val etcRu = view.findViewById(R.id.etc_ru) as TextView
            val etcChu = view.findViewById(R.id.etc_chu) as TextView
            val ru = view.findViewById(R.id.ru) as TextView
            val chu = view.findViewById(R.id.chu) as TextView
            val roadNum = view.findViewById(R.id.roadNum) as TextView
            val opendetail = roadnumList!![i].opendetail
            // Each lane detail whose lanetype equals one of four labels writes "label：lanenum"
            // into its text view; a label that never appears leaves that view with its layout
            // text, and a repeated label keeps the last value.
            for (openDetail in opendetail) {
                if (openDetail.lanetype == "ETC出口" && openDetail != null) {
                    etcChu.text = openDetail.lanetype + "：" + openDetail.lanenum
                }
                if (openDetail.lanetype == "ETC入口" && openDetail != null) {
                    etcRu.text = openDetail.lanetype + "：" + openDetail.lanenum
                }
                if (openDetail.lanetype == "ETC混合入口" && openDetail != null) {
                    ru.text = openDetail.lanetype + "：" + openDetail.lanenum
                }
                if (openDetail.lanetype == "ETC混合出口" && openDetail != null) {
                    chu.text = openDetail.lanetype + "：" + openDetail.lanenum
                }
            }
            val opentotal = roadnumList!![i].opentotal
            // Example: opentotal 6 and unopentotal 2 give "已开通：6  未开通：2".
            roadNum.text = "已开通：$opentotal  未开通：" + roadnumList!![i].unopentotal
            mViewList!!.add(view)
            i++
        }
        mMarginPagerAdapter = MarginPagerAdapter(mViewList!!)
        // The width fraction depends on the page count: one page gets 1f, and two or more pages
        // get 0.9f each; the same rule appears in every builder.
        if (mViewList!!.size == 1) {
            mMarginPagerAdapter!!.setPageWidth(1f)
        } else {
            mMarginPagerAdapter!!.setPageWidth(0.9f)
        }
        // mViewPager_roadnum is looked up inside the stored row view, not the fragment's view, so
        // it fills only the row whose callback ran last.
        views!!.findViewById<MyViewPager>(R.id.mViewPager_roadnum).setAdapter(mMarginPagerAdapter)
        DialogHelper.endLoading()
    }

    private fun initItemserviceView() {
        mViewList = ArrayList<View>()
        var i = 0
        while (i < servicepagelist!!.size) {
            val view = LayoutInflater.from(activity).inflate(R.layout.item_page_service, null, false)
            val content = view.findViewById(com.belrero.lib.R.id.content) as TextView
            val title = view.findViewById(R.id.title) as TextView
            val miles = view.findViewById(R.id.position) as TextView
            val pic = view.findViewById(R.id.pic) as ImageView
            val tv = view.findViewById<View>(R.id.title)
            // Each field is written only when present, so a missing one shows the layout's own
            // text or image.
            if (servicepagelist!![i].data.content != null) {
                content.text = servicepagelist!![i].data.content
            }
            if (servicepagelist!![i].data.name != null) {
                title.text = servicepagelist!![i].data.name
            }
            if (servicepagelist!![i].data.miles != null) {
                miles.text = servicepagelist!![i].data.miles
            }
            if (servicepagelist!![i].data.pic != null) {
                ImageLoaderHelper.getInstance().loadImage(context!!, servicepagelist!![i].data.pic, pic)
            }
            mViewList!!.add(view)
            i++
        }
        DialogHelper.endLoading()
        mMarginPagerAdapter = MarginPagerAdapter(mViewList!!)
        if (mViewList!!.size == 1) {
            mMarginPagerAdapter!!.setPageWidth(1f)
        } else {
            mMarginPagerAdapter!!.setPageWidth(0.9f)
        }
        views!!.findViewById<MyViewPager>(R.id.mViewPager_service).setAdapter(mMarginPagerAdapter)
        mMarginPagerAdapter!!.notifyDataSetChanged()
        // Tells a tap apart from a swipe: a tap opens the service area detail page.
        views!!.findViewById<MyViewPager>(R.id.mViewPager_service).setOnTouchListener(object : View.OnTouchListener {
            var touchFlag = 0
            var x: Int = 0
            var y: Int = 0
            // The paging touch slop is scaled for the device, so the tap threshold is in device
            // pixels.
            var mTouchSlop: Int
            val configuration = ViewConfiguration.get(context)

            init {
                mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration)
            }

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Each gesture starts as a tap candidate and stores the down point that
                        // every later move is measured from.
                        touchFlag = 0
                        x = event!!.x.toInt()
                        y = event!!.y.toInt()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val xDiff = Math.abs(event!!.x - x)
                        val yDiff = Math.abs(event!!.y - y)
                        // Measured from the down point, not the previous move, so a finger that
                        // wanders and comes back can return to a tap. Example with slop 16: dx 5
                        // and dy 3 keep the flag at 0; dx 5 and dy 8, or dx 20, set it to -1.
                        if (xDiff < mTouchSlop && xDiff >= yDiff) {
                            touchFlag = 0
                        } else {
                            touchFlag = -1
                        }
                    }

                    // Opens WebViewKT with the service area detail page, a title and the poiid of
                    // entry 0, the only entry servicepagelist holds.
                    MotionEvent.ACTION_UP -> if (touchFlag == 0) {
                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putString("html", BaseApi.SERVICE_AREA_DETAIL)
                        bundle.putString("title", "服务区")
                        bundle.putString("poiid", servicepagelist!![0].data.poiid)
                        intent.putExtras(bundle)
                        intent.setClass(context!!, WebViewKT::class.java)
                        context!!.startActivity(intent)
                    }
                }
                // Returning false leaves the event to the pager as well, so swiping between pages
                // still works after the check.
                return false
            }
        })
        mMarginPagerAdapter!!.notifyDataSetChanged()
    }

    private fun initBridgeView() {
        mViewList = ArrayList<View>()
        var i = 0
        while (i < bridgeList!!.size) {
            val view = LayoutInflater.from(activity).inflate(R.layout.bridge_item, null, false)
            // Fields that are null leave the layout text; the two mileage labels get their prefix
            // only when a value exists.
            val remark = view.findViewById<TextView>(R.id.bridge_remark)
            val name = view.findViewById<TextView>(R.id.bridge_name)
            val from = view.findViewById<TextView>(R.id.bridge_from)
            val to = view.findViewById<TextView>(R.id.bridge_to)
            if (bridgeList!![i].remark != null) {
                remark.text = bridgeList!![i].remark
            }
            if (bridgeList!![i].name != null) {
                name.text = bridgeList!![i].name
            }
            if (bridgeList!![i].startmiles != null) {
                from.text = "开始桩号：" + bridgeList!![i].startmiles
            }
            if (bridgeList!![i].endmiles != null) {
                to.text = "结束桩号：" + bridgeList!![i].endmiles
            }
            mViewList!!.add(view)
            i++
        }
        DialogHelper.endLoading()

        mMarginPagerAdapter = MarginPagerAdapter(mViewList!!)
        if (mViewList!!.size == 1) {
            mMarginPagerAdapter!!.setPageWidth(1f)
        } else {
            mMarginPagerAdapter!!.setPageWidth(0.9f)
        }
        // bViewPager is looked up inside the stored row view, as with the other pagers.
        views!!.findViewById<MyViewPager>(R.id.bViewPager).setAdapter(mMarginPagerAdapter)
        mMarginPagerAdapter!!.notifyDataSetChanged()
        // Same slop and direction test as the service pager's listener, measured from the down
        // point; it returns false so the pager keeps its swipe.
        views!!.findViewById<MyViewPager>(R.id.bViewPager).setOnTouchListener(object : View.OnTouchListener {
            var touchFlag = 0
            var x: Int = 0
            var y: Int = 0
            var mTouchSlop: Int
            val configuration = ViewConfiguration.get(context)

            init {
                mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration)
            }

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchFlag = 0
                        x = event!!.x.toInt()
                        y = event!!.y.toInt()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val xDiff = Math.abs(event!!.x - x)
                        val yDiff = Math.abs(event!!.y - y)
                        if (xDiff < mTouchSlop && xDiff >= yDiff) {
                            touchFlag = 0
                        } else {
                            touchFlag = -1
                        }
                    }

                }
                return false
            }
        })
        mMarginPagerAdapter!!.notifyDataSetChanged()
    }

    private fun initItemView() {
        mViewList = ArrayList<View>()
        var i = 0
        while (i < pagelist!!.size) {
            val view = LayoutInflater.from(activity).inflate(R.layout.item_page, null, false)
            // TextUtils.isEmpty is true for null as well as "", so null titles and reports are
            // replaced in the list entry itself before being shown.
            if (TextUtils.isEmpty(pagelist!![i].title)) {
                pagelist!![i].title = ""
            }
            if (TextUtils.isEmpty(pagelist!![i].reportout)) {
                pagelist!![i].reportout = ""
            }
            val content = view.findViewById<TextView>(com.belrero.lib.R.id.content)
            val title = view.findViewById<TextView>(R.id.title)
            val ll_event_construction = view.findViewById<LinearLayout>(R.id.ll_event_construction)
            content.text = pagelist!![i].reportout
            title.text = pagelist!![i].title
            mViewList!!.add(view)

            // Two eventtype codes each give the construction block its own background color; any
            // other code keeps the layout's background.
            when {
                pagelist!![i].eventtype == "10501" -> if (ll_event_construction != null) {
                    ll_event_construction!!.setBackgroundColor(Color.parseColor("#1AF74A4A"))
                }
                pagelist!![i].eventtype == "10502" -> if (ll_event_construction != null) {
                    ll_event_construction!!.setBackgroundColor(Color.parseColor("#EEB422"))
                }
            }
            i++
        }
        DialogHelper.endLoading()
        isSuccessReflsh = true
        mMarginPagerAdapter = MarginPagerAdapter(mViewList!!)
        if (mViewList!!.size == 1) {
            mMarginPagerAdapter!!.setPageWidth(1f)
        } else {
            mMarginPagerAdapter!!.setPageWidth(0.9f)
        }
        // type 2 comes from the construction callback and uses mViewPager; events (type 1) use
        // mViewPager_event.
        if (2 == type) {
            views!!.findViewById<MyViewPager>(R.id.mViewPager).setAdapter(mMarginPagerAdapter)
            mMarginPagerAdapter!!.notifyDataSetChanged()
            views!!.findViewById<MyViewPager>(R.id.mViewPager).setOnTouchListener(object : View.OnTouchListener {
                var touchFlag = 0
                var x: Int = 0
                var y: Int = 0
                var mTouchSlop: Int
                val configuration = ViewConfiguration.get(context)

                init {
                    mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration)
                }

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            touchFlag = 0
                            x = event!!.x.toInt()
                            y = event!!.y.toInt()
                        }

                        MotionEvent.ACTION_MOVE -> {
                            val xDiff = Math.abs(event!!.x - x)
                            val yDiff = Math.abs(event!!.y - y)
                            if (xDiff < mTouchSlop && xDiff >= yDiff) {
                                touchFlag = 0
                            } else {
                                touchFlag = -1
                            }
                        }

                        // Fires only when the gesture stayed a tap from down to up.
                        MotionEvent.ACTION_UP -> if (touchFlag == 0) {
                            val bundle = Bundle()
                            // Pages are added in pagelist order, so the pager's current item
                            // indexes the matching event. Example: eventid "E1" gives EVENT_DETAIL
                            // + "state=E1&isAndroid=1".
                            val positon = views!!.findViewById<MyViewPager>(R.id.mViewPager).getCurrentItem()
                            bundle.putString("html", BaseApi.EVENT_DETAIL + "state=" + pagelist!![positon].eventid + "&isAndroid=1")
                            bundle.putString("title", "高速事件")
                            openActivity(WebViewKT::class.java, bundle)
                        }
                    }
                    return false
                }
            })
        } else {
            views!!.findViewById<MyViewPager>(R.id.mViewPager_event).setAdapter(mMarginPagerAdapter)
            mMarginPagerAdapter!!.notifyDataSetChanged()
            views!!.findViewById<MyViewPager>(R.id.mViewPager_event).setOnTouchListener(object : View.OnTouchListener {
                var touchFlag = 0
                var x: Int = 0
                var y: Int = 0
                var mTouchSlop: Int
                val configuration = ViewConfiguration.get(context)

                init {
                    mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration)
                }

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            touchFlag = 0
                            x = event!!.x.toInt()
                            y = event!!.y.toInt()
                        }

                        MotionEvent.ACTION_MOVE -> {
                            val xDiff = Math.abs(event!!.x - x)
                            val yDiff = Math.abs(event!!.y - y)
                            if (xDiff < mTouchSlop && xDiff >= yDiff) {
                                touchFlag = 0
                            } else {
                                touchFlag = -1
                            }
                        }

                        // Same tap rule as the construction pager, but the position comes from
                        // mViewPager_event.
                        MotionEvent.ACTION_UP -> if (touchFlag == 0) {
                            val bundle = Bundle()
                            val positon = views!!.findViewById<MyViewPager>(R.id.mViewPager_event).getCurrentItem()
                            bundle.putString("html", BaseApi.EVENT_DETAIL + "state=" + pagelist!![positon].eventid + "&isAndroid=1")
                            bundle.putString("title", "高速事件")
                            openActivity(WebViewKT::class.java, bundle)
                        }
                    }
                    return false
                }
            })
        }
        mMarginPagerAdapter!!.notifyDataSetChanged()
    }

    /**
     * type 1 loads the row's eventids and type 2 its constrids, each opening that panel; type 0
     * closes every panel and sends no request, but the list still redraws.
     */
    override fun geteventbyid(view: View, postion: Int, type: Int) {
        views = view
        this.type = type
        var eventids = ""
        if (1 == type) {
            eventids = list!![postion].eventids
            for (i in list!!.indices) {
                list?.get(i)?.iscon = "0"
                list?.get(i)?.isevent = "0"
                list?.get(i)?.isservice = "0"
                list?.get(i)?.isroad = "0"
                list?.get(i)?.isBridges = "0"
            }
            list?.get(postion)?.isevent = "1"
        } else if (2 == type) {
            eventids = list!![postion].constrids
            for (i in list!!.indices) {
                list?.get(i)?.iscon = "0"
                list?.get(i)?.isevent = "0"
                list?.get(i)?.isservice = "0"
                list?.get(i)?.isroad = "0"
                list?.get(i)?.isBridges = "0"
            }
            list?.get(postion)?.iscon = "1"
        } else if (type == 0) {
            for (i in list!!.indices) {
                list?.get(i)?.iscon = "0"
                list?.get(i)?.isevent = "0"
                list?.get(i)?.isroad = "0"
                list?.get(i)?.isservice = "0"
                list?.get(i)?.isBridges = "0"
            }
        }

        // this.type was just set from type, so only type 0 skips the request and the loading
        // dialog.
        if (this.type != 0) {
            DialogHelper.showLoading(context, "正在加载...")
            doRequest(TrafficApi.geteventbyid, TrafficApi.geteventbyidParams(eventids), TrafficApi.geteventbyid)
        }
        adapter!!.notifyDataSetChanged()
    }

    private fun initAdapter() {
        // Load-more is off because one road lines request returns every row.
        view!!.findViewById<LoadMoreListView>(R.id.myListView).setCanLoadMore(false)
        // The fragment passes itself as the callback interface, so taps in a row call getService,
        // getBridge, getRoadNumber or geteventbyid here.
        adapter = RoadlineAdapter(context!!, R.layout.item_road_scan, list!!, this)
        view!!.findViewById<LoadMoreListView>(R.id.myListView).setAdapter(adapter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the list the adapter shares; initData creates a new list the next time
        // onActivityCreated runs.
        if (list!!.size != 0) {
            list!!.clear()
        }
    }
}
