/*
 * Collects a traffic incident report and submits it to the server. The report holds a type, a
 * description of up to 300 characters, a location, up to six photos and one video. Input is kept
 * in fields and in the shared list BitmapUtil.tempSelectBitmap, and btn_report starts
 * addTrafficReport. The uploads then run as a chain through OnHttpTaskComplete, which picks its
 * next step from the request key: images first, then the video, then the video's first frame, then
 * the report itself, and the screen finishes on success. Photos and video arrive from
 * SmartMediaPicker in onActivityResult. Picked photos are decoded by startPhotoZoom, and the
 * GlobalData location fields are cleared in onDestroy.
 */
package com.belrero.fs_android.kt

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.RadioButton

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.guoqi.actionsheet.ActionSheet
import com.belrero.fs_android.R
import com.belrero.fs_android.activity.SelectMapPoiActivity
import com.belrero.fs_android.adapter.GridAdapter
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.base.GlobalData
import com.belrero.fs_android.base.ToDoCallBack
import com.belrero.fs_android.enumforapp.ImageType
import com.belrero.fs_android.httpApi.BaseApi
import com.belrero.fs_android.httpApi.TrafficApi
import com.belrero.fs_android.httpApi.UploadToOSSApi
import com.belrero.fs_android.httpApi.UserApi
import com.belrero.fs_android.model.EventTypeMDL
import com.belrero.fs_android.model.ImageItemMDL
import com.belrero.fs_android.model.upLoadImageMdl
import com.belrero.fs_android.model.upLoadVideoMdl
import com.belrero.fs_android.util.BitmapUtil
import com.belrero.fs_android.util.ExtractVideoInfoUtil
import com.belrero.fs_android.util.Glide4Engine
import com.belrero.fs_android.util.SpUtils
import com.belrero.lib.adapter.rv.CommonAdapter
import com.belrero.lib.adapter.rv.MultiItemTypeAdapter
import com.belrero.lib.adapter.rv.ViewHolder
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.widget.dialog.DialogHelper
import com.belrero.locmap.model.LocOptionMDL
import com.belrero.locmap.model.LocationMDL

import java.io.File

import kotlinx.android.synthetic.main.activity_report_submit.*

import me.bzcoder.mediapicker.SmartMediaPicker
import me.bzcoder.mediapicker.cameralibrary.util.FileUtil
import me.bzcoder.mediapicker.config.MediaPickerEnum

/**
 * Implements ActionSheet.OnActionSheetSelected so that onClick receives the chosen sheet button,
 * and CompoundButton.OnCheckedChangeListener so it can be registered on the eight type toggles in
 * initAction.
 */
class ReportSubmitKT : BaseKT(), ActionSheet.OnActionSheetSelected,
    CompoundButton.OnCheckedChangeListener {


    /**
     * File name used by takeCamera for the capture target under external storage; its name also
     * becomes the MediaStore TITLE.
     */
    private var PHOTO_FILE_NAME = "fsimgfile"
    /**
     * Set only by takeCamera, together with uri, which is the MediaStore row handed to the camera
     * as EXTRA_OUTPUT.
     */
    private var tempFile: File? = null
    private var uri: Uri? = null

    /**
     * The dictcode of the selected event type. It stays empty until the type list loads and its
     * first item is preselected; addTrafficReport rejects an empty value.
     */
    private var eventtype = ""
    /**
     * Copied from remarks when btn_report is tapped. It is kept in a field because the later
     * upload steps (upReportMsg, upReportVideoMsg) send it after the asynchronous uploads return.
     */
    private var content = ""
    /**
     * The address text with the location prefix removed, captured at submit time for the same
     * reason as content.
     */
    private var occplace = ""
    /**
     * Backing list for typeAdapter. It is filled from the selectEventType response, and each
     * entry's sel flag drives the radio state in convert.
     */
    private var listType = arrayListOf<EventTypeMDL>()
    private lateinit var typeAdapter: CommonAdapter<EventTypeMDL>
    private var picgridAdapter: GridAdapter? = null

    /**
     * Character limit for remarks, enforced in afterTextChanged. The counter text hard-codes the
     * same 300.
     */
    private val MAX_NUM = 300

    //上传视频图片接口返回的链接地址
    private var fileUrl = ""
    /**
     * URL of the uploaded video, taken from the aliuploadFile "video" response and sent as the
     * video field of the report.
     */
    private var videoUrl = ""
    /**
     * URL of the uploaded first-frame image of the video, taken from the "img" response.
     */
    private var videoImgUrl = ""
    /**
     * Records which control opened the media picker: "1" for the photo grid's add cell, "2" for
     * the video button, "0" before either. onActivityResult uses it to reject a video picked for
     * photos, and photos picked for video.
     */
    private var selType = "0"
    /**
     * Local path of the chosen video, needed by uploadVideo("1") to extract the first frame.
     * Cleared by video_delete.
     */
    private var videoPath = ""
    /**
     * The chosen video as a File. Submission uploads a video only when this is non-null and exists
     * on disk.
     */
    private var videoFile:File?=null


    /**
     * The init order matters only in part. getEventType just starts a request, but its response
     * calls typeAdapter.notifyDataSetChanged, so initEventType must have set the lateinit
     * typeAdapter before that response is handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_submit)
        initData()
        initAction()
        initPicGridView()
        initEventType()
    }

    private fun initData() {
        // tempSelectBitmap is a shared static list that also backs the photo grid. Clearing it
        // here stops photos from an earlier visit from showing up or being uploaded again.
        BitmapUtil.tempSelectBitmap.clear()
        baseback.setOnClickListener { finish() }
        tvbaseTitle.text = "高速报料"
        getEventType()
    }

    /**
     * Runs again when the user comes back from SelectMapPoiActivity. A chosen POI in
     * GlobalData.endPoi wins over the app's last fix in App.mlocation. With neither, a retry hint
     * is shown, and that hint becomes the place text if the user submits.
     */
    override fun onResume() {
        super.onResume()
        if (GlobalData.endPoi != null) {
            address.text = "定位：${GlobalData.endPoi.name}"
        } else if (App.mlocation != null) {
            address.text = "定位：${App.mlocation.addrStr}"
        } else {
            address.text = "请重试"
        }
    }

    private fun initAction() {
        // Snapshots the form into fields before validation. Only the place name is stripped of the
        // prefix set in onResume and successLocation; the coordinates sent later always come from
        // App.mlocation.
        btn_report.setOnClickListener {
            content = remarks.text.toString();
            occplace = address.text.toString().replace("定位：", "")
            addTrafficReport(eventtype, content, occplace, BitmapUtil.tempSelectBitmap)
        }
        remarks.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Editing the Editable inside afterTextChanged fires this watcher again. On that
                // second pass the length is already 300, so no delete happens. Example: pasting to
                // a 305-character text deletes characters 300 to 304 and shows "300/300".
                if (s!!.length > MAX_NUM) {
                    s.delete(MAX_NUM, s.length);
                }
                tvWords.text = "${s.length}/300"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        ll_address.setOnClickListener {
            // Sets the shared flag before opening the POI picker; onResume later reads the picked
            // place from GlobalData.endPoi.
            GlobalData.isEnd = true
            openActivity(SelectMapPoiActivity::class.java)
        }

        iv_video.setOnClickListener {  //添加视频
            // Sets the mode before opening the picker so that onActivityResult accepts only a
            // video for this request.
            selType = "2"
            open(MediaPickerEnum.BOTH)
        }

        // Clearing videoFile is enough to drop the video from submission, because addTrafficReport
        // and the image-upload response both test videoFile before uploading a video.
        video_delete.setOnClickListener { //删除视频
            video_delete.visibility = View.GONE;
            videoPath = ""
            videoFile = null
            iv_video.setImageResource(R.mipmap.ic_upload)
        }

        congestion_type.setOnCheckedChangeListener(this)
        accident_type.setOnCheckedChangeListener(this)
        construction_type.setOnCheckedChangeListener(this)
        scatter_type.setOnCheckedChangeListener(this)
        seeper_type.setOnCheckedChangeListener(this)
        control_type.setOnCheckedChangeListener(this)
        loss_type.setOnCheckedChangeListener(this)
        other_type.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {


    }

    /**
     * The response arrives in OnHttpTaskComplete under the key TrafficApi.selectEventType, where
     * it fills listType.
     */
    private fun getEventType() {
        doRequest(
            TrafficApi.selectEventType,
            TrafficApi.selectEventTypeParams(),
            TrafficApi.selectEventType
        )
    }

    /**
     * Validates the form, then starts one of three paths. With photos, it uploads the encoded
     * images first, and the rest of the chain continues from their response. With no photos but an
     * existing video file, it uploads the video. With neither, it posts the report right away,
     * sending empty strings for the image, video and frame fields.
     */
    private fun addTrafficReport(
        eventtype: String,
        content: String,
        occplace: String,
        photos: ArrayList<ImageItemMDL>
    ) {
        if (TextUtils.isEmpty(eventtype)) {
            showShortToast("请选择报料类型！")
            return
        }
        if (TextUtils.isEmpty(content)) {
            showShortToast("请输入内容描述！")
            return
        }
        // The location check also needs App.mlocation, because every report call reads its
        // longitude and latitude even when the place name came from a picked POI.
        if (TextUtils.isEmpty(occplace) || App.mlocation == null) {
            showShortToast("请选择您的位置！")
            return
        }
        // Encodes every selected bitmap now, on the calling thread, into one comma-joined string
        // sent in a single upload request.
        val imgStr = buildImgStr(photos);
        // The loading dialog is closed at the top of OnHttpTaskComplete on every response. Each
        // later upload step therefore shows it again itself.
        DialogHelper.showLoading(this, "正在上传，请稍后...")
        if (!TextUtils.isEmpty(imgStr)) {
            doAllUrlRequest(
                BaseApi.LOAD_TO_OSS + UploadToOSSApi.uploadImage,
                UploadToOSSApi.uploadImageParams(imgStr, ImageType.报料图片.code),
                UploadToOSSApi.uploadImage
            )
        } else {
            if (videoFile != null) {
                if(videoFile!!.exists()) {
                    uploadVideo("2")
                    return
                }
            }
            doRequest(
                    UserApi.addMyTrafficReport,
                    UserApi.addMyTrafficReportParams(
                            eventtype,
                            content,
                            App.mlocation.longitude.toString(),
                            App.mlocation.latitude.toString(),
                            occplace,
                            App.loginMdl.userid,
                            "",
                            "",
                            ""
                    ),
                    UserApi.addMyTrafficReport
            )

        }

    }

    /**
     * type "2" uploads videoFile and "1" uploads the first frame of videoPath. The same string is
     * passed to AliuploadFileParams. The fourth doPostFile argument is the key whose "video" or
     * "img" suffix selects the matching branch in OnHttpTaskComplete, which chains "2" into "1".
     */
    private fun uploadVideo(type: String) {
        if (type == "1"){
            //上传视频首帧图片
            val path = FileUtil.saveBitmap(
                "small_video",
                ExtractVideoInfoUtil(videoPath).extractFrame()
            )
            // FileUtil.saveBitmap returns the path of the saved frame, which is wrapped in a File
            // for the multipart upload.
            val imgFile = File(path)
            DialogHelper.showLoading(this, "正在上传，请稍后...")
            doPostFile(
                    UploadToOSSApi.aliuploadFile,
                    imgFile,
                    UploadToOSSApi.AliuploadFileParams(type),
                    UploadToOSSApi.aliuploadFile + "img"
            )
        }else{
            //上传视频
            DialogHelper.showLoading(this, "正在上传，请稍后...")
            doPostFile(
                    UploadToOSSApi.aliuploadFile,
                    videoFile,
                    UploadToOSSApi.AliuploadFileParams(type),
                    UploadToOSSApi.aliuploadFile + "video"
            )
        }
    }


    /**
     * Location callback from BaseKT: shows district plus street with the same prefix that the
     * submit handler strips off.
     */
    override fun successLocation(location: LocationMDL) {
        address.text = "定位：${location.district}${location.street}"
    }

    override fun failLocation(msg: String) {
        TODO()
    }

    override fun onClick(whichButton: Int) {

        when (whichButton) {
            100 -> CheckPermission(
                GlobalData.SP_STORAGE,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                object : ToDoCallBack {
                    override fun todo() {
                        takePic()
                    }

                    override fun refuse() {
                        showShortToast("暂无相册权限，请开启权限允许...")
                    }

                })

            200 -> CheckPermission(
                GlobalData.SP_CAMERA,
                arrayOf(Manifest.permission.CAMERA),
                object : ToDoCallBack {
                    override fun todo() {
                        takeCamera()
                    }

                    override fun refuse() {
                        showShortToast("暂无相机权限，请开启权限允许...")
                    }

                })
        }
    }


    /**
     * Permission-grant callback. A grant for either storage permission opens the gallery, the same
     * action as the storage branch of onClick.
     */
    override fun permissionAllow(permissions: String) {
        if (permissions == Manifest.permission.READ_EXTERNAL_STORAGE ||
            permissions == Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) {
            takePic()
        }
    }

    /**
     * Records a denial under the same preference keys that onClick passes to CheckPermission, so
     * later checks can see it was refused.
     */
    override fun permissionRefuse(permissions: String) {
        when (permissions) {
            Manifest.permission.CAMERA ->
                SpUtils.putBoolean(this, GlobalData.SP_CAMERA, false)

            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE ->
                SpUtils.putBoolean(this, GlobalData.SP_STORAGE, false)
        }
    }

    /**
     * Final step of the video chain, called only after the frame upload returns. fileUrl is empty
     * when no photos were picked, and otherwise holds the joined image URLs stored by the
     * uploadImage response.
     */
    private fun upReportVideoMsg() {
        doRequest(
                        UserApi.addMyTrafficReport,
                        UserApi.addMyTrafficReportParams(
                                        eventtype,
                                        content,
                                        App.mlocation.longitude.toString(),
                                        App.mlocation.latitude.toString(),
                                        occplace,
                                        App.loginMdl.userid,
                                        fileUrl,
                                        videoUrl,
                                        videoImgUrl
                        ),
                        UserApi.addMyTrafficReport
        )
    }

    /**
     * Final step when photos were uploaded and there is no video. It rebuilds the same
     * comma-joined URL string that was stored in fileUrl, and leaves the video fields empty.
     */
    private fun upReportMsg(mdl:List<upLoadImageMdl>) {
        var imgStr = buildImgStrfile(mdl);
        doRequest(
                        UserApi.addMyTrafficReport,
                        UserApi.addMyTrafficReportParams(
                                        eventtype,
                                        content,
                                        App.mlocation.longitude.toString(),
                                        App.mlocation.latitude.toString(),
                                        occplace,
                                        App.loginMdl.userid,
                                        imgStr,
                                        "",
                                        ""
                        ),
                        UserApi.addMyTrafficReport
        )
    }


    /**
     * Joins the encoded form of each photo with commas and no trailing comma. Three photos give
     * "e0,e1,e2", one gives "e0", and a null or empty list gives "", which addTrafficReport treats
     * as having no photos.
     */
    private fun buildImgStr(photos: ArrayList<ImageItemMDL>?): String {
        var builder = StringBuilder()
        return if (photos != null && photos!!.size > 0) {

            for (i in 0..photos!!.size - 1) {
                builder.append(BitmapUtil.encodeBitmap(photos!![i].getBitmap(this)))
                if (i != photos!!.size - 1) {
                    builder.append(",");
                }

            }

            builder.toString()
        } else {
            ""
        }
    }

    /**
     * Same joining rule as buildImgStr, but it uses each upload result's imgUrl text. Two results
     * give "u0,u1".
     */
    private fun buildImgStrfile(photos: List<upLoadImageMdl>?): String {
        var builder = StringBuilder()
        return if (photos != null && photos!!.size > 0) {

            for (i in 0..photos!!.size - 1) {
                builder.append("${photos!![i].imgUrl}")
                if (i != photos!!.size - 1) {
                    builder.append(",");
                }

            }

            builder.toString()
        } else {
            ""
        }
    }


    /**
     * Single dispatcher for every request on this screen. It closes the loading dialog first and
     * parses the JSON. On a failed status it shows the server's error message, and no later step
     * runs. On success it chooses a branch by comparing url with each request key.
     */
    override fun OnHttpTaskComplete(result: String?, url: String?) {
        super.OnHttpTaskComplete(result, url)
        DialogHelper.endLoading()
        val jsonMdl = JSONObject.parseObject(result)
        if (FastJsonUtils.getJsonStatu(jsonMdl)) {
            //查询报料类型
            when {
                // Replaces the type list and preselects the first entry, so eventtype is never
                // empty once types have loaded. An empty or null result leaves the old list in
                // place and still refreshes the grid.
                TrafficApi.selectEventType.equals(url, true) -> {
                    val mdl = FastJsonUtils.parseDataArrayJSON(jsonMdl, EventTypeMDL::class.java)
                    if (mdl != null && mdl.size > 0) {
                        listType.clear()
                        listType.addAll(mdl)
                        listType[0].sel = true
                        eventtype = listType[0].dictcode
                    }
                    typeAdapter.notifyDataSetChanged()
                }

                // Stores the joined image URLs for the video path. It returns early into the video
                // upload when a video file exists, and otherwise posts the report with the images.
                // A null or empty result ends the chain here with the dialog already closed.
                UploadToOSSApi.uploadImage.equals(url, true) -> {
                    val mdl = FastJsonUtils.parseDataArrayJSON(jsonMdl, upLoadImageMdl::class.java)
                    if (mdl != null && mdl.size > 0) {

                        fileUrl = buildImgStrfile(mdl)
                        if (videoFile != null) {
                            if(videoFile!!.exists()) {
                                uploadVideo("2")
                                return
                            }

                        }
                        upReportMsg(mdl)
                    }
                }
                // These two branches compare exactly, unlike the case-insensitive equals of the
                // others, because the keys are aliuploadFile with a suffix added in uploadVideo.
                url == UploadToOSSApi.aliuploadFile + "video" -> {
                    val mdl = FastJsonUtils.parseDataObjectJSON(jsonMdl, upLoadVideoMdl::class.java)


                    if(mdl != null){
                        videoUrl = mdl.url
                        // The first-frame upload is started only after the video URL is known, so
                        // upReportVideoMsg always has both URLs.
                        uploadVideo("1")
                    }

                }
                url == UploadToOSSApi.aliuploadFile + "img" -> {
                    val mdl = FastJsonUtils.parseDataObjectJSON(jsonMdl, upLoadVideoMdl::class.java)

                    if(mdl != null){
                        videoImgUrl = mdl.url
                        upReportVideoMsg()
                    }
                }


                // The report was accepted, so the screen closes. tempSelectBitmap is left as is
                // here and is cleared by initData the next time this screen is created.
                UserApi.addMyTrafficReport.equals(url, true) -> {
                    DialogHelper.endLoading()

                    finish()
                }
            }

        } else {
            DialogHelper.endLoading()
            showShortToast(FastJsonUtils.getErrMsg(jsonMdl))

        }

    }

    private fun DialogTaost() {
        DialogHelper.showComfirmDialog(
            this, "温馨提示：", "定位失败，请重试！", "",
            "确定",
            { dialog ->
                dialog.dismiss()
                val mdl = LocOptionMDL()
                mdl.setScanSpan(-1)
                openLocation(mdl)
            },
            { dialog ->
                val mdl = LocOptionMDL()
                mdl.setScanSpan(-1)
                openLocation(mdl)
            })


    }


    /**
     * Builds the event-type grid over listType. A tap clears every sel flag and marks the tapped
     * entry, so exactly one type shows as checked and eventtype tracks it. Long-press returns
     * false, so the event is not consumed.
     */
    private fun initEventType() {


        typeAdapter = object : CommonAdapter<EventTypeMDL>(
            this,
            R.layout.item_event_type, listType
        ) {

            override fun convert(holder: ViewHolder, t: EventTypeMDL, position: Int) {
                val rbType = holder.getView<RadioButton>(R.id.rbType)
                rbType.isChecked = t.sel;
                rbType.text = t.name
            }
        }
        typeAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                for (mdl in listType) {
                    mdl.sel = false
                }
                listType[position].sel = true
                eventtype = listType[position].dictcode
                typeAdapter.notifyDataSetChanged()
            }

            override fun onItemLongClick(
                view: View?,
                holder: RecyclerView.ViewHolder?,
                position: Int
            ): Boolean {
                return false
            }
        })
        // Three columns, so the eight types wrap into rows of three.
        rvEventType.layoutManager = GridLayoutManager(this, 3)
        rvEventType.adapter = typeAdapter
    }

    /**
     * The grid adapter shares tempSelectBitmap rather than a copy. Adding in startPhotoZoom or
     * removing on long-press only needs refreshView to update the display.
     */
    private fun initPicGridView() {
        photo_grid.setSelector(ColorDrawable(0))
        picgridAdapter = GridAdapter(
            this,
            BitmapUtil.tempSelectBitmap, true, 25, 3
        )
        photo_grid.adapter = picgridAdapter
        photo_grid.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (position == BitmapUtil.tempSelectBitmap.size) {
                    selType = "1"
                    open(MediaPickerEnum.BOTH)
                }
            }
        photo_grid.onItemLongClickListener =
            AdapterView.OnItemLongClickListener { parent, view, position, id ->

                if (BitmapUtil.tempSelectBitmap.size != 0 && position < BitmapUtil.tempSelectBitmap.size) {
                    BitmapUtil.tempSelectBitmap.remove(BitmapUtil.tempSelectBitmap[position]);
                    picgridAdapter!!.refreshView()
                }
                true
            }
        picgridAdapter!!.refreshView()
    }

    /**
     * 打开图片/视频选择
     *
     * @param type
     */
    private fun open(type: MediaPickerEnum) {

        //拍照和选择图片功能
        SmartMediaPicker.builder(this)
            .withMaxImageSelectable(6 - BitmapUtil.tempSelectBitmap.size)     // 最大图片选择数
            .withMaxVideoSelectable(1)     // 最大视频选择数
            .withCountable(true)
            .withMaxVideoLength(15900)    // 视频最大时长（毫秒值）
            .withMaxVideoSize(1024)   // 视频最大大小（兆值）
            .withMaxHeight(Integer.MAX_VALUE)     // 视频或图片最大高度
            .withMaxWidth(Integer.MAX_VALUE)// 视频或图片最大宽度
            .withMaxImageSize(20)
            .withIsMirror(true)
            .withIsMirror(false)
            .withImageEngine(Glide4Engine())       // 图片加载引擎
            .withMediaPickerType(type)
            .build()
            .show()
    }

    /**
     * 拍照获取图片
     */
    private fun takeCamera() {
        // Only starts the capture when external storage is mounted. The new MediaStore row's Uri
        // is given as EXTRA_OUTPUT so the camera writes the photo into it, and the result comes
        // back with request code 200.
        if (hasSdcard()) {
            var intent = Intent("android.media.action.IMAGE_CAPTURE")
            tempFile = File(
                Environment.getExternalStorageDirectory(),
                PHOTO_FILE_NAME
            )
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Images.Media.TITLE, tempFile!!.name)
            uri = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )

            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            startActivityForResult(intent, 200)
        }
    }

    /**
     * 选择图片获取图库
     */
    private fun takePic() {
        // Opens the system image picker, and the result comes back with request code 100.
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, 100)
    }

    /**
     * 检查设备是否存在SDCard的工具方法
     */
    private fun hasSdcard(): Boolean {
        val state = Environment.getExternalStorageState()
        return state == Environment.MEDIA_MOUNTED
    }

    /**
     * Handles picker results only when resultCode is RESULT_OK. Paths are collected in the list
     * named stringBuilder. A path containing "mp4" counts as a video, selType decides whether that
     * kind is allowed, and accepted photo paths go through startPhotoZoom one by one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        val stringBuilder = ArrayList<String>()
        when (requestCode) {
            // For this code, only the first path is checked for "mp4". The two video branches act
            // the same whether or not photos are already chosen: a video is refused in photo mode,
            // and is otherwise stored with its first frame shown on iv_video. The 15900 ms length
            // check is not applied here.
            101 -> {

                stringBuilder.addAll(
                    SmartMediaPicker.getResultData(
                        this,
                        requestCode,
                        resultCode,
                        data
                    )
                )
                //处理数据后再返显
                if (stringBuilder!![0].contains("mp4") && BitmapUtil.tempSelectBitmap.size > 0) {
                    if (selType == "1") {
                        showShortToast("不能选择视频")
                    } else {
                        iv_video.visibility = View.VISIBLE
                        video_delete.visibility = View.VISIBLE;
                        videoPath = stringBuilder!![0]
                        videoFile = File(stringBuilder!![0])
                        //获取首帧
                        val bitmap = ExtractVideoInfoUtil(stringBuilder!![0]).extractFrame()
                        iv_video.setImageBitmap(bitmap)
                    }
                } else if (stringBuilder!![0].contains("mp4")){
                    if (selType == "1") {
                        showShortToast("不能选择视频")
                    }else {
                        iv_video.visibility = View.VISIBLE
                        video_delete.visibility = View.VISIBLE;
                        videoPath = stringBuilder!![0]
                        videoFile = File(stringBuilder!![0])
                        //获取首帧
                        val bitmap = ExtractVideoInfoUtil(stringBuilder!![0]).extractFrame()
                        iv_video.setImageBitmap(bitmap)
                    }
                }else {
                    if (selType == "2") {
                        showShortToast("只支持视频")
                    } else {
                        stringBuilder!!.forEach {
                            val fileUri = com.belrero.fs_android.util.FileUtil.getImageContentUri(this@ReportSubmitKT, it)
                            this@ReportSubmitKT.startPhotoZoom(fileUri)
                        }
                    }
                }
            }
            // The sub-branches differ only in the photo case. With no photos yet chosen, picked
            // images are added only when selType is "1". With photos already chosen, they are
            // added unless selType is "2", so mode "0" accepts them.
            23 -> if(BitmapUtil.tempSelectBitmap.size == 0) {
                //从媒体选择器返回的数据
                stringBuilder.addAll(
                    SmartMediaPicker.getResultData(
                        this,
                        requestCode,
                        resultCode,
                        data
                    )
                )
                // A single video is accepted only in video mode and only when its length is at
                // most 15900 ms. A video longer than that, for example 16000 ms, is refused with a
                // toast, and videoPath and videoFile keep their previous values.
                if(stringBuilder.size==1 && stringBuilder!![0].contains("mp4")) {
                        if (selType == "1") {
                            showShortToast("不能选择视频")
                        } else if (selType == "2") {
                            if(stringBuilder!![0].contains("mp4") ) {
                                //获取首帧
                                val extractInfo = ExtractVideoInfoUtil(stringBuilder!![0]);
                                val videoLength = extractInfo.videoLength
                                if(videoLength.toLong()>15900){
                                    showShortToast("视频长度不能超过15s")
                                }else{
                                    videoPath = stringBuilder!![0]
                                    videoFile = File(stringBuilder!![0])
                                    iv_video.visibility = View.VISIBLE
                                    video_delete.visibility = View.VISIBLE;

                                    val bitmap = extractInfo.extractFrame()
                                    iv_video.setImageBitmap(bitmap)
                                }
                            }

                        }
                }else{
                    if (selType == "1") {
                        stringBuilder!!.forEach {
                            val fileUri = com.belrero.fs_android.util.FileUtil.getImageContentUri(this@ReportSubmitKT, it)
                            this@ReportSubmitKT.startPhotoZoom(fileUri)
                        }
                }else if (selType == "2") {
                        showShortToast("只支持视频")
                    }
                }
            }else {
                //从媒体选择器返回的数据
                stringBuilder.addAll(
                    SmartMediaPicker.getResultData(
                        this,
                        requestCode,
                        resultCode,
                        data
                    )
                )
                // Same video rule as the code-23 branch above: a single "mp4" path, video mode,
                // and a length of at most 15900 ms.
                if(stringBuilder.size==1 && stringBuilder!![0].contains("mp4")) {
                    if (selType == "1") {
                        showShortToast("不能选择视频")
                    } else if (selType == "2") {
                        if(stringBuilder!![0].contains("mp4") ) {
                            //获取首帧
                            val extractInfo = ExtractVideoInfoUtil(stringBuilder!![0]);
                            val videoLength = extractInfo.videoLength
                            if(videoLength.toLong()>15900){
                                showShortToast("视频长度不能超过15s")
                            }else{
                                videoPath = stringBuilder!![0]
                                videoFile = File(stringBuilder!![0])
                                iv_video.visibility = View.VISIBLE
                                video_delete.visibility = View.VISIBLE;

                                val bitmap = extractInfo.extractFrame()
                                iv_video.setImageBitmap(bitmap)
                            }
                        }

                    }
                }else if (selType == "2") {
                    showShortToast("只支持视频")
                }else{
                    stringBuilder!!.forEach {
                        val fileUri = com.belrero.fs_android.util.FileUtil.getImageContentUri(this@ReportSubmitKT, it)
                        this@ReportSubmitKT.startPhotoZoom(fileUri)
                    }
                }

            }
        }
    }

    /**
     * Resolves the content Uri to a file path through the DATA column and returns quietly if the
     * query gives no cursor. It then decodes the image downsampled, wraps it in an ImageItemMDL,
     * and appends it to the shared list shown by the grid.
     */
    private fun startPhotoZoom(imageUri: Uri) {
        val filePathColumn = arrayOf<String>(MediaStore.Images.Media.DATA)
        val c = contentResolver.query(imageUri, filePathColumn, null, null, null) ?: return
        val imagePath = c.use {
            c.moveToFirst()
            val columnIndex = c.getColumnIndex(filePathColumn[0])
            c.getString(columnIndex)
        }
        val opts = BitmapFactory.Options()
        // The bounds-only pass fills outWidth and outHeight without decoding pixels, so the scale
        // can be chosen before the real decode.
        opts.inJustDecodeBounds = true // 先获取原大小
        BitmapFactory.decodeFile(imagePath, opts)
        var scale = 1
        // Scale is the shorter side divided by 400 and truncated. A 3000x4000 photo gives 7, which
        // BitmapFactory rounds down to a power of two, so 4. A shorter side of 300 gives 0, and
        // values below 1 are treated as 1.
        val mini = Math.min(opts.outHeight, opts.outWidth)
        if (mini > 100) {
            scale = (mini / 400.0F).toInt()
        }
        opts.inJustDecodeBounds = false // 按缩放比例解码
        opts.inSampleSize = scale
        val bm = BitmapFactory.decodeFile(imagePath, opts)
        var imageItemMDL: ImageItemMDL? = ImageItemMDL()
        imageItemMDL!!.setBitmap(bm)
        BitmapUtil.tempSelectBitmap.add(imageItemMDL)
        picgridAdapter!!.refreshView()
    }



    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared selection state that this screen and the POI picker use, so a POI
        // picked here is not shown the next time a screen reads GlobalData.
        GlobalData.endPoi = null
        GlobalData.isEnd = false
        GlobalData.isStart = false
        GlobalData.startPoi = null
        GlobalData.endPoi = null
        GlobalData.isHome = false
        GlobalData.isCompany = false
    }
}
