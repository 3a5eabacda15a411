/*
 * Shows one complaint record fetched by id: its type, date, text and contact, any reply date, text
 * and file, plus pictures and a video thumbnail. onCreate reads complainId, builds the two picture
 * adapters, then sends the detail request. The answer arrives in OnHttpTaskComplete, which parses
 * it and passes it to handlerDetail to fill the views. The adapters and the full-screen image
 * browser share the two picture lists by reference, so handlerDetail refills those lists in place.
 */
package com.belrero.fs_android.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import com.bumptech.glide.Glide
import com.belrero.fs_android.R
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.httpApi.ComplainApi
import com.belrero.fs_android.model.ComplainDetailMDL
import com.belrero.fs_android.util.GlideImageEngine
import com.belrero.lib.adapter.rv.CommonAdapter
import com.belrero.lib.adapter.rv.MultiItemTypeAdapter
import com.belrero.lib.adapter.rv.ViewHolder
import com.belrero.lib.imageloader.ImageLoaderHelper
import com.belrero.lib.json.FastJsonUtils
import kotlinx.android.synthetic.main.activity_feedback_detail.*

class FeedBackDetailActivity : BaseKT() {
    private var complainId = ""
    // Backing list for complainPicAdapter and for the browser opened from it, so it must stay the
    // same instance.
    var complainPicList = ArrayList<String>()
    var replyPicList = ArrayList<String>()
    lateinit var complainPicAdapter: CommonAdapter<String>
    lateinit var replyPicAdapter: CommonAdapter<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback_detail)
        // When the extra is missing, toString() on the null result gives the text "null", which
        // becomes the id sent to the server.
        complainId = intent.extras?.getString("complainId").toString()
        findViewById<TextView>(R.id.tvbaseTitle).text = "详情"
        // initView must run before initData, because the lateinit adapters have to exist before a
        // response reaches handlerDetail, which notifies them.
        initView()
        initData()
        initAction()
    }

    private fun initView() {
        complainPicAdapter =
            object : CommonAdapter<String>(this, R.layout.item_feedback_pic, complainPicList) {
                override fun convert(holder: ViewHolder, s: String, position: Int) {
                    val imageView: ImageView = holder.getView(R.id.ivPic)
                    Glide.with(this@FeedBackDetailActivity).load(s).into(imageView)
                }
            }
        complainPicAdapter.setOnItemClickListener(object :
            MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // A fresh overlay is inflated each time, so its counter starts from the tapped
                // item. Position is zero-based, so tapping the third of five pictures shows 3/5.
                val customView =
                    LayoutInflater.from(this@FeedBackDetailActivity).inflate(
                        R.layout.layout_custom_view,
                        null
                    )
                val tv_number_indicator =
                    customView.findViewById(R.id.tv_number_indicator) as TextView
                tv_number_indicator.text = "${position + 1}/${complainPicList.size}"
                // Opens the browser on the whole complaint list at the tapped picture, using the
                // tapped view for the transition. On a page change the counter is rebuilt from the
                // browser's list size, so moving to index 1 of 5 shows 2/5. Taps and long presses
                // inside the browser do nothing.
                MNImageBrowser.with(this@FeedBackDetailActivity) //必须设置项
                    .setTransformType(ImageBrowserConfig.TransformType.Transform_Default) //转场动画效果，可没设置
                    .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Number) //指示器样式，可不设置
                    .setIndicatorHide(false) //是否隐藏指示器，可不设置
                    .setCustomShadeView(customView) //设置自定义覆盖View，可不设置
                    .setCurrentPosition(position) //初始位置
                    .setImageEngine(GlideImageEngine()) //imageView加载引擎
                    .setImageList(complainPicList)
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default) //屏幕方向样式，可不设置
                    .setOnClickListener { activity, imageView, currentPosition, url -> }
                    .setOnLongClickListener { activity, imageView, currentPosition, url -> }
                    .setOnPageChangeListener { currentPosition: Int ->
                        tv_number_indicator.text =
                            "${currentPosition + 1}/${MNImageBrowser.getImageList().size}"
                    } //监听事件
                    .setFullScreenMode(false) //是否全屏，可不设置
                    .setActivityOpenAnime(R.anim.mn_browser_enter_anim) //打开动画，可不设置
                    .setActivityExitAnime(R.anim.mn_browser_exit_anim) //退出动画，可不设置
                    .show(view) //view是用于执行过渡动画的View，在这里传过来。不设置则没有过渡动画
            }

            // Returning false leaves long presses unconsumed.
            override fun onItemLongClick(
                view: View?,
                holder: RecyclerView.ViewHolder?,
                position: Int
            ): Boolean {
                return false
            }

        })
        // Complaint pictures fill a three-column grid, so seven pictures take three rows.
        rvPicture.layoutManager = GridLayoutManager(this@FeedBackDetailActivity, 3)
        rvPicture.adapter = complainPicAdapter
        // Same item layout and loading as the complaint pictures, but bound to replyPicList, which
        // handlerDetail fills with at most one entry.
        replyPicAdapter =
            object : CommonAdapter<String>(this, R.layout.item_feedback_pic, replyPicList) {
                override fun convert(holder: ViewHolder, s: String, position: Int) {
                    val imageView: ImageView = holder.getView(R.id.ivPic)
                    Glide.with(this@FeedBackDetailActivity).load(s).into(imageView)
                }
            }
        replyPicAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                val customView =
                    LayoutInflater.from(this@FeedBackDetailActivity).inflate(
                        R.layout.layout_custom_view,
                        null
                    )
                val tv_number_indicator =
                    customView.findViewById(R.id.tv_number_indicator) as TextView
                tv_number_indicator.text = "${position + 1}/${replyPicList.size}"
                // Same browser setup as for complaint pictures, but on replyPicList, so a single
                // reply file shows 1/1.
                MNImageBrowser.with(this@FeedBackDetailActivity) //必须设置项
                    .setTransformType(ImageBrowserConfig.TransformType.Transform_Default) //转场动画效果，可没设置
                    .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Number) //指示器样式，可不设置
                    .setIndicatorHide(false) //是否隐藏指示器，可不设置
                    .setCustomShadeView(customView) //设置自定义覆盖View，可不设置
                    .setCurrentPosition(position) //初始位置
                    .setImageEngine(GlideImageEngine()) //imageView加载引擎
                    .setImageList(replyPicList)
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default) //屏幕方向样式，可不设置
                    .setOnClickListener { activity, imageView, currentPosition, url -> }
                    .setOnLongClickListener { activity, imageView, currentPosition, url -> }
                    .setOnPageChangeListener { currentPosition: Int ->
                        tv_number_indicator.text =
                            "${currentPosition + 1}/${MNImageBrowser.getImageList().size}"
                    } //监听事件
                    .setFullScreenMode(false) //是否全屏，可不设置
                    .setActivityOpenAnime(R.anim.mn_browser_enter_anim) //打开动画，可不设置
                    .setActivityExitAnime(R.anim.mn_browser_exit_anim) //退出动画，可不设置
                    .show(view) //view是用于执行过渡动画的View，在这里传过来。不设置则没有过渡动画
            }

            override fun onItemLongClick(
                view: View?,
                holder: RecyclerView.ViewHolder?,
                position: Int
            ): Boolean {
                return false
            }
        })
        // Reply pictures scroll horizontally in a single row instead of a grid.
        rvBackPicture.layoutManager =
            LinearLayoutManager(this@FeedBackDetailActivity, RecyclerView.HORIZONTAL, false)
        rvBackPicture.adapter = replyPicAdapter
    }

    private fun initData() {
        getComplainDetail()
    }

    // The API constant doubles as the request tag, which is how OnHttpTaskComplete recognises this
    // response. The result arrives later and is not returned here.
    private fun getComplainDetail() {
        doRequest(
            ComplainApi.getComplainDetail,
            ComplainApi.getComplainDetailParams(complainId),
            ComplainApi.getComplainDetail
        )
    }

    private fun initAction() {
        baseback.setOnClickListener { finish() }
    }

    // Each optional section is hidden when its data is null or empty and shown otherwise, so a
    // complaint without a reply shows only the complaint part.
    private fun handlerDetail(mdl: ComplainDetailMDL) {
        tvType.text = mdl.typeName
        tvDate.text = mdl.complainTime
        tvContent.text = mdl.content
        tvContact.text = mdl.contactType
        if (TextUtils.isEmpty(mdl.replyTime)) {
            llBackDate.visibility = View.GONE
        } else {
            llBackDate.visibility = View.VISIBLE
            tvBackDate.text = mdl.replyTime
        }
        if (TextUtils.isEmpty(mdl.replyContent)) {
            llBackContent.visibility = View.GONE
        } else {
            llBackContent.visibility = View.VISIBLE
            tvBackContent.text = mdl.replyContent
        }
        // Clearing and refilling the existing list, then notifying, keeps the adapter and browser
        // on the same data. Assigning a new list would leave the adapter showing the old one.
        if (mdl.pic == null || mdl.pic!!.size == 0) {
            llPic.visibility = View.GONE
        } else {
            llPic.visibility = View.VISIBLE
            complainPicList.clear()
            complainPicList.addAll(mdl.pic!!)
            complainPicAdapter.notifyDataSetChanged()
        }
        // Only the first video is used. Its thumbnail is the first entry of videoPic, which is
        // null when that list is empty or absent, drawn with corner radius 4.
        if (mdl.video == null || mdl.video!!.size <= 0) {
            llVideo.visibility = View.GONE
        } else {
            llVideo.visibility = View.VISIBLE
            ImageLoaderHelper.getInstance()
                .loadRoundImage(this, mdl.videoPic?.getOrNull(0), img_video, 4)
            // The listener is replaced on each call, so a tap always opens VideoActivity with the
            // first video URL of the latest detail.
            flVideo.setOnClickListener {
                val mIntent = Intent(this, VideoActivity::class.java)
                mIntent.putExtra("url", mdl.video!![0])
                startActivity(mIntent)
            }
        }
        // replyFile is a single string, so when it is present the reply list ends up holding
        // exactly one picture. When it is hidden, the list is left as it was.
        if (!TextUtils.isEmpty(mdl.replyFile)) {
            llBackPic.visibility = View.VISIBLE
            replyPicList.clear()
            replyPicList.add(mdl.replyFile!!)
            replyPicAdapter.notifyDataSetChanged()
        } else {
            llBackPic.visibility = View.GONE
        }
    }

    // The base class handles the response first. This override then acts only if the status check
    // passes and the tag matches the detail request, ignoring case. Any other tag, a failed status
    // or data that parses to null leaves the screen unchanged.
    override fun OnHttpTaskComplete(jsonData: String?, tag: String?) {
        super.OnHttpTaskComplete(jsonData, tag)
        val json = JSONObject.parseObject(jsonData)
        if (FastJsonUtils.getJsonStatu(
                json
            )
        ) {
            if (ComplainApi.getComplainDetail.equals(
                    tag,
                    true
                )
            ) {
                val mdl = FastJsonUtils.parseDataObjectJSON(
                    json,
                    ComplainDetailMDL::class.java
                )
                if (mdl != null) {
                    handlerDetail(mdl)
                }
            }
        }
    }
}
