/*
 * Shows a pull-to-refresh, load-more list of traffic reports in one of two modes chosen by the
 * boolean extra "bool": all users' reports through ListViewAdapter and TrafficApi.getUserReport,
 * or the signed-in user's own reports through MyreportAdapter and UserApi.getMyReport. Page
 * requests go out through doRequest, and their replies come back in OnHttpTaskComplete, which
 * fills the shared list and updates the load state. The shared index field decides whether a reply
 * replaces the list (page 1) or appends to it. Like toggles, the write button and comment clicks
 * need a login and otherwise show a prompt dialog, and EventBus sticky events from other screens
 * trigger reloads or checkbox updates.
 */
package com.belrero.fs_android.kt

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.CheckBox
import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.R
import com.belrero.fs_android.adapter.ListViewAdapter
import com.belrero.fs_android.adapter.MyreportAdapter
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.dialog.PromptDialog
import com.belrero.fs_android.httpApi.TrafficApi
import com.belrero.fs_android.httpApi.UserApi
import com.belrero.fs_android.model.AllReportMdl
import com.belrero.fs_android.model.UserReportMdl
import com.belrero.fs_android.model.event.OnLikeReflshEvent
import com.belrero.fs_android.model.event.OnReflshDeatil
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.util.log.LogUtil
import com.belrero.lib.widget.pulltorefresh.DefultPtrHandler
import kotlinx.android.synthetic.main.activity_report.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReportKT : BaseKT() {
    /**
     * Backing list for MyreportAdapter in "my reports" mode; created in initData and passed by
     * reference, so clearing or filling it and then notifying the adapter updates the view.
     */
    private var list: MutableList<UserReportMdl>? = null
    /**
     * Backing list for ListViewAdapter in all-reports mode, shared with the adapter the same way
     * as list.
     */
    private var allList: MutableList<AllReportMdl.DataBean>? = null
    private var adapter: ListViewAdapter? = null
    private var reportAdapter: MyreportAdapter? = null
    /**
     * Current page number; 1 means a reply replaces the list, and higher values mean it appends,
     * and endLoad uses the same test.
     */
    private var index = 1
    /**
     * Page size sent to the API; OnHttpTaskComplete compares reply sizes against the literal 10,
     * so changing this alone leaves load-more detection out of step.
     */
    private var size: String = "10"

    private var promptDialog: PromptDialog? = null
    private var isRefresh: Boolean = false
    /**
     * Mode flag read from the intent in initData: true selects the all-reports list, false the
     * user's own reports.
     */
    private var bool: Boolean = true
    /**
     * Lets the first onRefresh callback pass without a request, because initData has already asked
     * for page 1.
     */
    private var isfirstLoad: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report)
        // initData must run before initView because it reads the mode and creates the lists that
        // initView hands to the adapters; initView in turn creates promptDialog before
        // initAction's click handler can use it.
        initData()
        initView()
        initAction()
        initBus()
    }

    private fun initBus(){
        EventBus.getDefault().register(this)
    }
    private val interpolators: BounceInterpolator by lazy {
        BounceInterpolator()
    }

    /**
     * Wires adapter callbacks and the login prompt; adapter is null in "my reports" mode, so its
     * safe calls do nothing there.
     */
    private fun initListener() {
        adapter?.setIsLikeListener(object : ListViewAdapter.IsLikeListener {
            // isLike true sends a favourite request and false cancels it; a successful reply to
            // either reloads page 1 from OnHttpTaskComplete.
            override fun onClickLike(reportid: String, isLike: Boolean) {
                if (App.loginMdl == null) {
                    promptDialog!!.show()
                    promptDialog!!.setContent("很抱歉，该功能需要您登录后才能使用哦")
                }else {
                    if (isLike) {
                        getfavReport(reportid)
                    } else {
                        getcancelFavReport(reportid)
                    }
                }
            }
        })

        // The item callback receives a report id, which is passed to ReportDetailKT under the key
        // "reportid".
        adapter?.setOnItemClickListener {
            val bundle = Bundle()
            bundle.putString("reportid", it)
            openActivity(ReportDetailKT::class.java, bundle)
        }

        // promptDialog is created here; initListener runs in both modes, so the write_report
        // click without a login always has a dialog to show.
        promptDialog = PromptDialog(this@ReportKT)
        promptDialog!!.setOnButtonClickListener(object : PromptDialog.OnButtonClickListener {
            override fun onPositiveClick() {
                promptDialog!!.dismiss()
            }

            override fun onNegativeClick() {
                openActivity(LoginKT::class.java)
                promptDialog!!.dismiss()
            }
        })

        // Only the all-reports mode has a ListViewAdapter; the comment listener always shows the
        // login prompt.
        if(this.bool){
            adapter!!.setOnCommenListener {
                promptDialog!!.show()
                promptDialog!!.setContent("很抱歉，该功能需要您登录后才能使用哦")
            }
        }


    }

    private fun initAction() {
        write_report.setOnClickListener {
            if(App.loginMdl!=null){
                openActivity(ReportSubmitKT::class.java)
            }else{
                promptDialog!!.show()
                promptDialog!!.setContent("很抱歉，该功能需要您登录后才能使用哦")
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initData() {
        // The extras must exist; opening this screen without them throws here.
        bool = this.intent.extras!!.getBoolean("bool")
        baseback.setOnClickListener { finish() }
        tvbaseTitle.text = if (bool) "高速报料" else "我的报料"
        list = ArrayList()
        allList = ArrayList()
        // Starts the first page load before initView has built any adapter, which is why
        // pullToLoadData notifies adapters through safe calls.
        pullToLoadData()
    }

    private fun getMyReportList(page: Int, size: String) {
        // Without a login no request is sent, so the refresh or load-more state is ended here.
        if (App.loginMdl != null) {
            isRefresh = true
            doRequest(UserApi.getMyReport, UserApi.getMyReportParams(App.loginMdl.userid, page.toString() + "", size), UserApi.getMyReport)
        } else {
            endLoad()
        }
    }

    private fun getfavReport(reportid: String) {
        if (App.loginMdl != null) {
            doRequest(UserApi.favReport, UserApi.favReportParams(App.loginMdl.userid, reportid), UserApi.favReport)
        }
    }

    private fun getcancelFavReport(reportid: String) {
        if (App.loginMdl != null) {
            doRequest(UserApi.cancelFavReport, UserApi.cancelFavReportParams(App.loginMdl.userid, reportid), UserApi.cancelFavReport)
        }
    }

    /**
     * The request is sent with or without a login; only the user id argument differs, and the
     * signed-in id is logged.
     */
    private fun getUserReport(page: Int, size: String) {
        isRefresh = true
        if (App.loginMdl == null) {
            doRequest(TrafficApi.getUserReport, TrafficApi.getUserReportParams(page.toString() + "", size,""), TrafficApi.getUserReport)
        }else {
            doRequest(TrafficApi.getUserReport, TrafficApi.getUserReportParams(page.toString() + "", size,App.loginMdl.userid), TrafficApi.getUserReport)
            LogUtil.i("ss","App.loginMdl.userid= "+App.loginMdl.userid)
        }

    }

    /**
     * Sticky, so an event posted before this screen registers is still delivered; removing it
     * afterwards keeps it from firing again on a later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun OnReflshDeatils(event:OnReflshDeatil){
        pullToLoadData()
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * event.position is an adapter position; it is offset by the first visible position to find
     * the row's view, and rows that are not visible are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onReflsh(event: OnLikeReflshEvent) {
        if(adapter!=null){
            // Example: with event.position 12 and first visible position 9, child 3 is updated; if
            // the row is off screen, getChildAt gives null and the safe calls skip it.
            if (event.like) {
                (lv_load_more.getChildAt(event.position - lv_load_more.firstVisiblePosition)
                    ?.findViewById<View>(R.id.thumbs) as CheckBox?)?.isChecked = true
                LogUtil.i("subscribe","OnLikeReflshEvent true")


            } else {
                (lv_load_more.getChildAt(event.position - lv_load_more.firstVisiblePosition)
                    ?.findViewById<View>(R.id.thumbs) as CheckBox?)?.isChecked = false
                LogUtil.i("subscribe","OnLikeReflshEvent false")

            }
        }
        LogUtil.i("subscribe","OnLikeReflshEvent")
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun OnHttpTaskComplete(result: String?, mothedName: String?) {
        super.OnHttpTaskComplete(result, mothedName)
        // Cleared on every reply, whichever request it answers.
        if (isRefresh) isRefresh = false
        val jsonData = JSONObject.parseObject(result)
        if (FastJsonUtils.getJsonStatu(jsonData)) {
            if (UserApi.getMyReport.equals(mothedName, ignoreCase = true)) {
                val dataList = FastJsonUtils.parseDataArrayJSON(jsonData, UserReportMdl::class.java)
                // An empty first page clears the list; an empty later page turns off load-more.
                // The default image then replaces the list only when nothing is left, so an empty
                // page 3 keeps earlier rows on screen.
                if (dataList == null || dataList.size <= 0) {
                    if (index == 1) {
                        list!!.clear()
                        refreshLayout.refreshComplete()
                    } else {
                        lv_load_more.setCanLoadMore(false)
                        lv_load_more.setLoadComplete()
                    }

                    if (list == null) {
                        refreshLayout.visibility = View.GONE
                        default_img.visibility = View.VISIBLE
                    } else if (list!!.size == 0) {
                        refreshLayout.visibility = View.GONE
                        default_img.visibility = View.VISIBLE
                    }
                } else {
                    refreshLayout.visibility = View.VISIBLE
                    if (index == 1) {
                        list!!.clear()
                        refreshLayout.refreshComplete()
                    }
                    list!!.addAll(dataList)
                    // Fewer than 10 items means this was the last page. For example, 7 rows on
                    // page 2 disable load-more, while exactly 10 keep it on for page 3.
                    if (dataList.size < 10) {
                        lv_load_more.setCanLoadMore(false)
                    } else {
                        lv_load_more.setCanLoadMore(true)
                    }
                    lv_load_more.hideLoadMoreText()
                    lv_load_more.setLoadComplete()
                    default_img.visibility = View.GONE
                }
                reportAdapter!!.notifyDataSetChanged()
            }
            // Handled the same way as the "my reports" branch, but the rows sit under the data
            // field of AllReportMdl and fill allList.
            if (TrafficApi.getUserReport.equals(mothedName, ignoreCase = true)) {
                val data = FastJsonUtils.parseObjectJSON(result, AllReportMdl::class.java)
                if (data == null || data.data.size <= 0) {
                    if (index == 1) {
                        allList!!.clear()
                        refreshLayout.refreshComplete()
                    } else {
                        lv_load_more.setCanLoadMore(false)
                        lv_load_more.setLoadComplete()
                    }

                    if (allList == null) {
                        refreshLayout.visibility = View.GONE
                        default_img.visibility = View.VISIBLE
                    } else if (allList!!.size == 0) {
                        refreshLayout.visibility = View.GONE
                        default_img.visibility = View.VISIBLE
                    }
                } else {
                    refreshLayout.visibility = View.VISIBLE
                    if (index == 1) {
                        allList!!.clear()
                        refreshLayout.refreshComplete()
                    }
                    allList!!.addAll(data.data)
                    if (data.data.size < 10) {
                        lv_load_more.setCanLoadMore(false)
                    } else {
                        lv_load_more.setCanLoadMore(true)
                    }
                    lv_load_more.hideLoadMoreText()
                    lv_load_more.setLoadComplete()
                    default_img.visibility = View.GONE
                }
                adapter!!.notifyDataSetChanged()
            }
            // A successful favourite or unfavourite reloads from page 1 so like states and counts
            // come from the server.
            if (UserApi.favReport.equals(mothedName, ignoreCase = true) || UserApi.cancelFavReport.equals(
                    mothedName,
                    ignoreCase = true
                )
            ) {
                pullToLoadData()
            }
        } else {
            // Only failed list requests show the server message and end the loading state; failed
            // favourite calls go unreported.
            if (UserApi.getMyReport.equals(mothedName, ignoreCase = true) || TrafficApi.getUserReport.equals(
                    mothedName,
                    ignoreCase = true
                )
            ) {
                showShortToast(FastJsonUtils.getErrMsg(jsonData))
                endLoad()
            }
        }

    }

    /**
     * Network failures end whichever load is pending, using the current index to choose
     * pull-to-refresh or load-more.
     */
    override fun OnHttpFailure(id: String?) {
        super.OnHttpFailure(id)
        endLoad()
    }

    override fun OnHttpNetWork(id: String?) {
        super.OnHttpNetWork(id)
        endLoad()
    }

    private fun initView() {
        // Pops the write button in by animating scaleX from 0 to 1 over 1000 ms with a bounce.
        val objectAnimator = ObjectAnimator.ofFloat(write_report, "scaleX", 0f, 1f)
        objectAnimator.duration = 1000
        objectAnimator.interpolator = interpolators
        objectAnimator.start()

        when (bool) {
            true -> {
                adapter = ListViewAdapter(allList!!, this@ReportKT)
                lv_load_more.adapter = adapter
                initListener()
            }
            false -> {
                reportAdapter = MyreportAdapter(list!!, this@ReportKT)
                lv_load_more!!.adapter = reportAdapter
                initListener()
            }
        }

        refreshLayout.setPtrHandler(object : DefultPtrHandler() {
            override fun onRefresh() {
                if (!isfirstLoad) {
                    pullToLoadData()
                    LogUtil.i("ss", "刷新")
                }
                isfirstLoad = false
            }
        })
        // Each load-more request raises index before the request is sent; endLoad and the reply
        // handler then treat it as a later page.
        lv_load_more.setLoadMoreListener {
            loadMoreData()
        }
    }

    /**
     * 下拉加载首页数据
     */
    private fun pullToLoadData() {
        // Resetting index here makes the reply clear and replace the list rather than append to
        // it.
        index = 1
        when (bool) {
            true -> {
                // Clearing first and notifying right away empties the visible list while the new
                // page is loading.
                allList!!.clear()
                adapter?.notifyDataSetChanged()
                getUserReport(index,size)
            }
            false -> {
                list!!.clear()
                reportAdapter?.notifyDataSetChanged()
                getMyReportList(index, size)
            }
        }

    }

    /**
     * 上拉加载更多
     */
    private fun loadMoreData() {
        // The index is not rolled back on failure; endLoad turns off load-more instead, so a retry
        // comes from a pull-to-refresh that resets index to 1.
        index += 1
        when (bool) {
            true -> {
                getUserReport(index, size)
            }
            false -> {
                getMyReportList(index, size)
            }
        }
    }

    /**
     * Ends whichever loading state matches the current page: the pull-to-refresh header for page
     * 1, otherwise the load-more footer, which is also disabled.
     */
    private fun endLoad() {
        if (index == 1){
            refreshLayout.refreshComplete()
        }else {
            lv_load_more.setCanLoadMore(false)
            lv_load_more.setLoadComplete()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with initBus in onCreate so the bus stops calling the subscriber methods after the
        // activity is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
