/*
 * Shows the details of one report, fetched by the id passed in the launching intent. onCreate
 * calls initData, which sets the title and sends the request, then initView, which binds
 * photoAdapter to photoList, then initAction, which wires the back button and the photo taps. The
 * response reaches OnHttpTaskComplete, which parses it into ReportDetailMDL and hands it to
 * handlerDetail. handlerDetail fills the text fields and status badge, picks a photo or video
 * layout, and refills photoList, which the adapter and the image browser both read.
 */
package com.belrero.fs_android.kt

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import com.belrero.fs_android.R
import com.belrero.fs_android.activity.VideoActivity
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.httpApi.TrafficApi
import com.belrero.fs_android.model.ReportDetailMDL
import com.belrero.fs_android.util.GlideImageEngine
import com.belrero.lib.adapter.rv.CommonAdapter
import com.belrero.lib.adapter.rv.MultiItemTypeAdapter
import com.belrero.lib.adapter.rv.ViewHolder
import com.belrero.lib.imageloader.ImageLoaderHelper
import com.belrero.lib.json.FastJsonUtils

import kotlinx.android.synthetic.main.activity_my_report_detail.*

class MyReportDetailKT : BaseKT() {
    // Assigned in initView. initAction and handlerDetail use it, so it must be set before either
    // runs.
    lateinit var photoAdapter: CommonAdapter<String>
    // The adapter and the image browser hold this same list, so handlerDetail changes it in place
    // and never replaces it.
    var photoList = arrayListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_report_detail)
        // initAction attaches a listener to photoAdapter, so it has to run after initView.
        this.initData()
        this.initView()
        this.initAction()
    }

    private fun initData() {
        tvbaseTitle.text = "报料详情"
        val extras = intent.extras
        // A missing extra gives null here, and toString() on null produces the text "null", which
        // is then sent as the id.
        val reportid = extras?.getString("reportid")
        getReportDetail(reportid.toString())
    }

    private fun initView() {
        // Each row loads its URL string from photoList into ivPic.
        photoAdapter = object : CommonAdapter<String>(this,R.layout.item_photo_list,photoList){
            override fun convert(holder: ViewHolder, t: String, position: Int) {
                val imageview:ImageView = holder.getView(R.id.ivPic);
                Glide.with(this@MyReportDetailKT).load(t).into(imageview)
            }
        }
        rvPhoto.adapter = photoAdapter
    }

    private fun initAction() {
        baseback.setOnClickListener { finish() }

        // Tapping a photo opens a full-screen browser over the whole photoList, starting at the
        // tapped item.
        photoAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener{
            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                val customView: View =
                    LayoutInflater.from(this@MyReportDetailKT).inflate(R.layout.layout_custom_view, null)
                val tv_number_indicator =
                    customView.findViewById<TextView>(R.id.tv_number_indicator) //自定义的indicator
                //设置初始显示的数字下标
                tv_number_indicator.text = "" + (position + 1) + "/" + photoList.size
                MNImageBrowser.with(this@MyReportDetailKT)
                    .setTransformType(ImageBrowserConfig.TransformType.Transform_Default) //指示器
                    .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Number)
                    .setIndicatorHide(false) //可以自定义添加View，然后传递进来
                    .setCustomShadeView(null) //当前位置
                    .setCurrentPosition(position)
                    //设置图片加载引擎
                    .setImageEngine(GlideImageEngine()) //大图片集合
                    .setImageList(photoList)
                    //设置方向
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default) //点击事件
                    //长按事件
                    .setOnClickListener { browser, holder, itemView, position -> }
                    .setOnLongClickListener { browser, holder, itemView, position -> }
                    .setOnPageChangeListener { position ->
                        //更新页码
                        tv_number_indicator.text = "" + (position + 1) + "/" + photoList.size
                    } //全屏模式
                    .setFullScreenMode(false) //打开的动画
                    .setActivityOpenAnime(R.anim.mn_browser_enter_anim) //退出的动画
                    .setActivityExitAnime(R.anim.mn_browser_exit_anim) //展示
                    .show(view)
            }

        })
    }

    private fun getReportDetail(reportid: String) {
        // The request is sent only when a login model exists; otherwise nothing is requested and
        // the screen stays unfilled.
        if (null != App.loginMdl) {
            // The API name is also passed as the tag, and OnHttpTaskComplete matches on that tag
            // to route the response here.
            doRequest(
                TrafficApi.getReportDetail, TrafficApi.getReportDetailParams(
                    App.loginMdl.userid,
                    reportid
                ), TrafficApi.getReportDetail
            )
        }
    }

    private fun handlerDetail(mdl: ReportDetailMDL) {
        content.text = mdl.remark
        address.text = mdl.occplace
        time.text = mdl.occtime
        // Maps the status code to a label and colour. The handling note (casename) can only appear
        // for status "3".
        when (mdl.status) {
            "1" -> {
                casename.visibility = View.GONE
                is_pass.text = "已发布"
                is_pass.setTextColor(Color.parseColor("#02A334"))
            }
            "2" -> {
                casename.visibility = View.GONE
                is_pass.text = "处理中"
                is_pass.setTextColor(Color.parseColor("#FFD700"))
            }
            "3" -> {
                // A null or empty casename keeps the note hidden, even when the report is handled.
                if (android.text.TextUtils.isEmpty(mdl.casename)) {
                    casename.visibility = View.GONE
                } else {
                    casename.visibility = View.VISIBLE
                    casename.text = "处理意见：" + mdl.casename
                }
                is_pass.text = "已处理"
                is_pass.setTextColor(Color.parseColor("#02A334"))
            }
            else -> {
                // Any other status, including null, hides both the note and the label.
                casename.visibility = View.GONE
                is_pass.visibility = View.GONE
            }
        }

        // The trim predicate drops leading and trailing characters up to and including space, so a
        // null, empty or blank value counts as absent.
        val hasPhotos = !mdl.files?.trim { it <= ' ' }.isNullOrEmpty()
        val hasVideo = !mdl.video?.trim { it <= ' ' }.isNullOrEmpty()
        val videoOnly = hasVideo && !hasPhotos
        val photoOnly = hasPhotos && !hasVideo
        val photoAndVideo = hasPhotos && hasVideo

        // Exactly one of the four branches runs: video only, photos only, both, or neither.
        if (videoOnly) {
            ry_content.visibility = View.GONE
            clVideo.visibility = View.GONE
            clSingleVideo.visibility = View.VISIBLE
            // With no photos, only the single video thumbnail block is shown, with corner radius
            // 4.
            ImageLoaderHelper.getInstance().loadRoundImage(this, mdl.videoImage, ivSingleVideoImg, 4)
        } else if (photoOnly) {
            ry_content.visibility = View.VISIBLE
            clVideo.visibility = View.GONE
            clSingleVideo.visibility = View.GONE
            photo_grid.visibility = View.GONE
            rvPhoto.visibility = View.VISIBLE
            // files is a comma-separated list. "a.jpg, b.jpg" loses its spaces and becomes
            // ["a.jpg", "b.jpg"].
            val photoNewlist =
                mdl.files.replace(" ", "").split(",")
            val photoNewlists = arrayListOf<String>()
            photoNewlists.addAll(photoNewlist)
            // The list is cleared and refilled in place, then the adapter is told to rebind every
            // row.
            photoList.clear()
            photoList.addAll(photoNewlists)
            photoAdapter.notifyDataSetChanged()
        } else if (photoAndVideo) {
            ry_content.visibility = View.VISIBLE
            clVideo.visibility = View.VISIBLE
            clSingleVideo.visibility = View.GONE
            photo_grid.visibility = View.GONE
            rvPhoto.visibility = View.VISIBLE
            // In the mixed layout, the video thumbnail sits beside the photo list instead of in
            // the single-video block.
            ImageLoaderHelper.getInstance().loadRoundImage(this, mdl.videoImage, img_video, 4)
            val photoNewlist =
                mdl.files.replace(" ", "").split(",")
            val photoNewlists = arrayListOf<String>()
            photoNewlists.addAll(photoNewlist)
            photoList.clear()
            photoList.addAll(photoNewlists)
            photoAdapter.notifyDataSetChanged()
        } else {
            // clSingleVideo keeps whatever visibility the layout gives it in this case.
            ry_content.visibility = View.GONE
            clVideo.visibility = View.GONE
        }

        // Both video listeners are set whatever layout was chosen, and each passes mdl.video to
        // VideoActivity as "url".
        flSingleVideo.setOnClickListener {
            val intent = Intent(this@MyReportDetailKT, VideoActivity::class.java)
            intent.putExtra("url", mdl.video)
            startActivity(intent)
        }
        img_video.setOnClickListener {
            val intent = Intent(this@MyReportDetailKT, VideoActivity::class.java)
            intent.putExtra("url", mdl.video)
            startActivity(intent)
        }

        // The 1a alpha is put in front of the type colour to make a faint background. "#FF0000"
        // becomes "#1aFF0000", while the text keeps the full colour.
        status.setBackgroundColor(Color.parseColor("#1a" + mdl.color.replace("#", "")))
        status.setTextColor(Color.parseColor(mdl.color))
        status.text = mdl.typename
    }

    override fun OnHttpTaskComplete(datas: String?, tag: String?) {
        super.OnHttpTaskComplete(datas, tag)
        // Parses the raw response body into a JSON object for checking.
        val rjson = JSONObject.parseObject(datas)
        // Responses whose status check fails are ignored, so the screen stays unfilled.
        if (FastJsonUtils.getJsonStatu(rjson)) {
            when {
                // Tags are compared ignoring case. Any other tag does nothing.
                TrafficApi.getReportDetail.equals(tag, ignoreCase = true) -> {
                    val data = FastJsonUtils.parseDataObjectJSON(
                        rjson,
                        ReportDetailMDL::class.java
                    )
                    handlerDetail(data)
                }
                else -> {
                }
            }
        }
    }

}
