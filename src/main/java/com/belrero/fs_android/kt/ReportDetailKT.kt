/*
 * Shows one report's details: it reads a report id from the launching intent, requests the record
 * over HTTP, and fills the screen when the reply arrives. The server reply comes back through
 * OnHttpTaskComplete, which parses it into a ReportDetailMDL and hands it to handlerDetail.
 * handlerDetail sets the avatar, counters, text, photo grid, video preview and status badge. Photo
 * URLs are held in photoList, which the grid adapter and the full-screen image browser both read.
 * onCreate must run initView before initAction, because initAction uses the lateinit adapter that
 * initView creates.
 */
package com.belrero.fs_android.kt

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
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
import kotlinx.android.synthetic.main.activity_report_detail.*

class ReportDetailKT : BaseKT() {

    // Photo URLs for the current report. The adapter keeps this same list instance, so
    // handlerDetail refills it in place rather than replacing it.
    var photoList = ArrayList<String>()

    // Created in initView. Touching it before then throws UninitializedPropertyAccessException.
    lateinit var photoAdapter: CommonAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_detail)
        // initData only starts the request. The adapter and click listeners are set up right
        // after, while the reply is still pending.
        initData()
        initView()
        initAction()
    }

    private fun initData() {
        tvbaseTitle.text = "报料详情"
        val bundle = intent.extras
        // If the "reportid" extra is missing, toString on the null result gives the text "null",
        // and that text is what gets requested.
        val reportid = bundle?.getString("reportid").toString()
        getReportDetail(reportid)
    }

    // Binds each photo URL in photoList to an ImageView in the item_photo_list layout and attaches
    // the adapter to rvPhoto.
    private fun initView() {
        photoAdapter =
            object : CommonAdapter<String>(this, R.layout.item_photo_list, photoList) {
                override fun convert(holder: ViewHolder, t: String, position: Int) {
                    val ivPic: ImageView = holder.getView(R.id.ivPic)
                    // Glide is bound to the activity, so the load follows the activity's
                    // lifecycle.
                    Glide.with(this@ReportDetailKT).load(t).into(ivPic)
                }
            }

        rvPhoto.adapter = photoAdapter
    }

    // Wires the back button, and a tap on a grid photo that opens a paged full-screen browser over
    // the whole photoList.
    private fun initAction() {
        baseback.setOnClickListener {
            finish()
        }
        photoAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                //自定义角标View 包含你的滚动提示内容
                val inflate = LayoutInflater.from(this@ReportDetailKT)
                    .inflate(R.layout.layout_custom_view, null)
                val textView = inflate.findViewById<View>(R.id.tv_number_indicator) as TextView
                // The counter is one-based, so tapping position 0 of three photos shows "1/3".
                textView.text = "${position + 1}/${photoList.size}"
                // The browser starts at the tapped position and pages over the same photoList the
                // grid shows. Its click and long-click callbacks do nothing.
                val imageBrowser = MNImageBrowser.with(this@ReportDetailKT)
                    .setTransformType(ImageBrowserConfig.TransformType.Transform_Default)//切换效果
                    .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Number)//指示器样式
                    .setIndicatorHide(false)  //不隐藏指示器
                    .setCustomShadeView(null)   //自定义蒙版
                    .setCurrentPosition(position)   //起始位置
                    .setImageEngine(GlideImageEngine())    //图片加载引擎
                    .setImageList(photoList)    //数据源
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default)   //屏幕方向
                    .setOnClickListener { activity, imageView, index, url -> //点击事件监听
                    }
                    .setOnLongClickListener { activity, imageView, index, url -> //长按事件监听

                    }
                // Keeps the custom counter in step while swiping. Moving to page 2 of 3 sets
                // "3/3".
                imageBrowser.setOnPageChangeListener {
                    textView.text = "${it + 1}/${photoList.size}"
                }
                    .setFullScreenMode(false)   //全面屏模式
                    .setActivityOpenAnime(R.anim.mn_browser_enter_anim) //打开动画
                    .setActivityExitAnime(R.anim.mn_browser_exit_anim)   //关闭动画
                    .show(view)
            }

            override fun onItemLongClick(
                view: View?,
                holder: RecyclerView.ViewHolder?,
                position: Int
            ): Boolean {
                // Returning false leaves the long press unconsumed.
                return false
            }

        })
    }

    // Sends the detail request, tagged with TrafficApi.getReportDetail so the reply can be
    // recognised in OnHttpTaskComplete. The logged-in user's id goes along when there is one.
    private fun getReportDetail(reportid: String) {
        if (App.loginMdl != null) {
            doRequest(
                TrafficApi.getReportDetail,
                TrafficApi.getReportDetailParams(App.loginMdl.userid, reportid),
                TrafficApi.getReportDetail
            )
        } else {
            // With no logged-in user, an empty user id is sent.
            doRequest(
                TrafficApi.getReportDetail,
                TrafficApi.getReportDetailParams("", reportid),
                TrafficApi.getReportDetail
            )
        }
    }

    // Fills every view from one parsed report. The when block picks one of four media layouts,
    // based on whether files and video are blank after trimming.
    private fun handlerDetail(mdl: ReportDetailMDL) {
        if (!TextUtils.isEmpty(mdl.iconfile)) {
            ImageLoaderHelper.getInstance().loadCircleImage(this, mdl.iconfile, head_icon)
        } else {
            Glide.with(this).load(R.mipmap.ic_user_center_icon_n).into(head_icon)
        }

        // An empty count leaves the layout's default text in place.
        if (!(mdl.commentnum == "")) {
            comment.text = mdl.commentnum
        }
        if (!(mdl.likenum == "")) {
            thumbs.text = mdl.likenum
        }

        comment.setOnClickListener {
            startActivity(Intent(this, ReportCommentsActivity::class.java))
        }

        // Only the exact string "1" counts as already liked.
        if (mdl.islike == "1") {
            thumbs.isChecked = true
        } else {
            thumbs.isChecked = false
        }
        var like: Int
        like = mdl.likenum.toIntOrNull() ?: 0
        // Changes the displayed count locally on each toggle. Checking turns "5" into "6" and
        // unchecking turns it back. Without a login the box is forced back to unchecked.
        thumbs.setOnCheckedChangeListener { buttonView, isChecked ->
            if (App.loginMdl == null) {
                // Setting isChecked here fires this listener again with isChecked false, but
                // because loginMdl is still null it only repeats this branch.
                thumbs.isChecked = false
            } else {
                if (isChecked) {
                    if (thumbs.text != null) {
                        thumbs.text = (thumbs.text.toString().toInt() + 1).toString()
                    } else {
                        thumbs.text = "1" + ""
                    }
                } else {
                    if (thumbs.text != null) {
                        thumbs.text = (thumbs.text.toString().toInt() - 1).toString()
                    } else {
                        thumbs.text = "0"
                    }
                }
            }
        }

        name.text = mdl.username
        content.text = mdl.remark
        address.text = mdl.occplace
        time.text = mdl.occtime

        // A null or whitespace-only value counts as absent, so " " gives false.
        var havePic = mdl.files?.trim()?.isNotEmpty() ?: false
        var haveVideo = mdl.video?.trim()?.isNotEmpty() ?: false
        // 有图没视频
        val photoOnly = havePic && !haveVideo
        // 有视频没图
        val videoOnly = haveVideo && !havePic
        // 既有图又有视频
        val photoAndVideo = haveVideo && havePic

        // The four cases are exclusive. With video only, a single large preview is shown. With
        // photos only, just the grid is shown. With both, the grid and a small video thumbnail are
        // shown. With neither, the content area is hidden.
        when {
            videoOnly -> {
                ry_content.visibility = View.GONE
                clVideo.visibility = View.GONE
                clSingleVideo.visibility = View.VISIBLE
                ImageLoaderHelper.getInstance()
                    .loadRoundImage(this, mdl.videoImage, ivSingleVideoImg, 4)
            }
            photoOnly -> {
                //有图没视频
                ry_content.visibility = View.VISIBLE
                clVideo.visibility = View.GONE
                clSingleVideo.visibility = View.GONE
                photo_grid.visibility = View.GONE
                rvPhoto.visibility = View.VISIBLE

                val list = ArrayList<String>()
                // Spaces are stripped before splitting, so "a.jpg, b.jpg" becomes ["a.jpg",
                // "b.jpg"].
                val linearpath: List<String> =
                    mdl.files.replace(" ", "")
                        .split(",")
                val plen = linearpath.size
                for (j in 0 until plen) {
                    list.add(linearpath[j])
                }
                // Refilling the shared list and then notifying redraws the grid, and the browser
                // pages over the same URLs.
                photoList.clear()
                photoList.addAll(list)
                photoAdapter.notifyDataSetChanged()
            }
            // Same photo parsing as the photo-only case, plus a thumbnail for the video in
            // img_video.
            photoAndVideo -> {
                ry_content.visibility = View.VISIBLE
                clVideo.visibility = View.VISIBLE
                clSingleVideo.visibility = View.GONE
                photo_grid.visibility = View.GONE
                rvPhoto.visibility = View.VISIBLE

                ImageLoaderHelper.getInstance()
                    .loadRoundImage(this, mdl.videoImage, img_video, 4)
                val list = ArrayList<String>()
                val linearpath: List<String> =
                    mdl.files.replace(" ", "")
                        .split(",")
                val plen = linearpath.size
                for (j in 0 until plen) {
                    list.add(linearpath[j])
                }
                photoList.clear()
                photoList.addAll(list)
                photoAdapter.notifyDataSetChanged()
            }
            else -> {
                // clSingleVideo is not changed here, so it keeps whatever visibility the layout
                // gives it.
                ry_content.visibility = View.GONE
                clVideo.visibility = View.GONE
            }
        }

        // Both video entry points pass mdl.video to VideoActivity under the key "url". They are
        // wired whatever media case applied.
        flSingleVideo.setOnClickListener {
            val intent = Intent(this, VideoActivity::class.java)
            intent.putExtra(
                "url", mdl.video
            )
            startActivity(intent)
        }
        img_video.setOnClickListener {
            val intent = Intent(this, VideoActivity::class.java)
            intent.putExtra(
                "url", mdl.video
            )
            startActivity(intent)
        }

        // Puts the alpha byte 1a in front of the RGB digits. For #FF0000 this gives #1aFF0000, a
        // faint tint of the text colour. This form parses only when the colour has six hex digits.
        status.setBackgroundColor(Color.parseColor("#1a" + mdl.color.replace("#", "")))
        status.setTextColor(Color.parseColor(mdl.color))
        status.text = mdl.typename

    }

    // The base class handles the raw reply first. Then only a successful status whose tag matches
    // the detail request, compared ignoring case, gets parsed and shown.
    override fun OnHttpTaskComplete(result: String, tag: String) {
        super.OnHttpTaskComplete(result, tag)
        val jsonObject = JSONObject.parseObject(result)
        if (FastJsonUtils.getJsonStatu(jsonObject)) {
            if (TrafficApi.getReportDetail.equals(tag, true)) {
                val mdl: ReportDetailMDL = FastJsonUtils.parseDataObjectJSON(jsonObject, ReportDetailMDL::class.java)
                handlerDetail(mdl)
            }
        }
    }
}
