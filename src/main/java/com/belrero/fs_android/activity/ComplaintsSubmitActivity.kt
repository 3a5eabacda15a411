/*
 * Collects a complaint (a type, a description, an optional phone number, picked images and at most
 * one video) and submits it as a chain of network requests. Picked media come back in
 * onActivityResult. Images are downsampled in startPhotoZoom and appended to the shared
 * BitmapUtil.tempSelectBitmap list, which the photo grid displays. On submit, addComplainPic
 * validates the input and starts the first request. Each later step is started from
 * OnHttpTaskComplete, which routes on the request tag: image upload, then video, then video cover
 * frame, then addComplain. The fields fileUrl, videoUrl and videoImgUrl carry results from one
 * step to the next, so the steps must run in that order.
 */
package com.belrero.fs_android.activity

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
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
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.guoqi.actionsheet.ActionSheet
import com.belrero.fs_android.R
import com.belrero.fs_android.adapter.GridAdapter
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.base.GlobalData
import com.belrero.fs_android.base.ToDoCallBack
import com.belrero.fs_android.enumforapp.ImageType
import com.belrero.fs_android.httpApi.BaseApi
import com.belrero.fs_android.httpApi.ComplainApi
import com.belrero.fs_android.httpApi.UploadToOSSApi
import com.belrero.fs_android.model.ComplainTypeMDL
import com.belrero.fs_android.model.ImageItemMDL
import com.belrero.fs_android.model.upLoadImageMdl
import com.belrero.fs_android.model.upLoadVideoMdl
import com.belrero.fs_android.util.BitmapUtil
import com.belrero.fs_android.util.ExtractVideoInfoUtil
import com.belrero.fs_android.util.Glide4Engine
import com.belrero.fs_android.util.SpUtils
import com.belrero.fs_android.view.NestGridView
import com.belrero.lib.adapter.rv.CommonAdapter
import com.belrero.lib.adapter.rv.MultiItemTypeAdapter
import com.belrero.lib.adapter.rv.ViewHolder
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.util.check.CheckUtil
import com.belrero.lib.widget.dialog.DialogHelper

import java.io.File

import kotlinx.android.synthetic.main.activity_complaints_submit.*

import me.bzcoder.mediapicker.SmartMediaPicker
import me.bzcoder.mediapicker.cameralibrary.util.FileUtil
import me.bzcoder.mediapicker.config.MediaPickerEnum

/**
 * Also acts as the ActionSheet listener, so onClick receives the sheet choice (200 for camera, 100
 * for album) and runs the permission check before starting the matching intent.
 */
class ComplaintsSubmitActivity : BaseKT(), ActionSheet.OnActionSheetSelected {

    /**
     * Set only in takeCamera, where just its name is used as the title of the MediaStore entry.
     */
    private var tempFile: File? = null

    /**
     * Content Uri of the empty MediaStore row created in takeCamera; the camera app writes the
     * photo into it.
     */
    private var uri: Uri? = null//相机拍照照片Uri

    /**
     * Non-null only after a video is accepted in onActivityResult; the submit flow checks it
     * together with exists() to decide whether a video upload step runs.
     */
    private var videoFile = null as File?

    private var PHOTO_FILE_NAME = "fsimgfile"//上传照片缓存的文件名称

    /**
     * Holds the dictcode of the single selected type; it is set to the first type when the list
     * loads and replaced on each item click.
     */
    private var typeCode = ""//投诉类型编码

    private lateinit var  typeAdapter:CommonAdapter<ComplainTypeMDL>//投诉类型适配器

    /**
     * Backing list shared with typeAdapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private var listType = arrayListOf<ComplainTypeMDL>()//投诉类型数据

    private  var picgridAdapter: GridAdapter?=null
    /**
     * Upper bound enforced in afterTextChanged; the counter text hardcodes the same 500.
     */
    private val MAX_NUM = 500//内容描述可输入最大字数

    private var cContent = ""//投诉的内容描述

    private var cContact = ""//联系方式

    private var uploadType = "1"

    /**
     * "1" is set by the grid's add cell (images only) and "2" by the video button (video only);
     * onActivityResult rejects the other media kind based on this value.
     */
    private var selType = "0"//选择类型  如果是1就只能选择图片


    private var videoPath = ""//视频路径
    /**
     * Comma-joined image URLs from the image upload response; it stays "" when no images were
     * uploaded and is sent as-is with the video fields.
     */
    private var fileUrl = ""
    /**
     * Set from the video upload response and read when the final addComplain request is built.
     */
    private var videoUrl = ""
    /**
     * URL of the uploaded cover frame, the last value needed before addComplain is sent.
     */
    private var videoImgUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complaints_submit)
            // initData must run before initAction: it builds the grid adapter and type adapter
            // that the click handlers later rely on.
            initData()
            initAction()        
    }

    private fun initData() {
        // The selected-image list is static and shared, so it is emptied here; otherwise images
        // from an earlier visit would still show and be submitted.
        BitmapUtil.tempSelectBitmap.clear()
        baseback.setOnClickListener { finish() }
        tvbaseTitle.text = "我要吐槽"
        
        typeAdapter = object : CommonAdapter<ComplainTypeMDL>(this, R.layout.item_complaints_type, listType) {
            override fun convert(holder: ViewHolder, t: ComplainTypeMDL, position: Int) {
                val text = holder.getView<TextView>(R.id.tvType)
                // isSel drives both the look and the chosen code; exactly one item is flagged
                // after a click or after the list loads.
                if(t.isSel)
                {
                    holder.setTextColor(R.id.tvType, ContextCompat.getColor(this@ComplaintsSubmitActivity, R.color.white))
                    holder.setBackgroundRes(R.id.tvType, R.drawable.bg_complaints_type_sel)
                    text.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.ic_c_type_sel),null,null,null)
                    text.setCompoundDrawablePadding(10)
                }else{
                    holder.setTextColor(R.id.tvType, ContextCompat.getColor(this@ComplaintsSubmitActivity, R.color.color_07944E))
                    holder.setBackgroundRes(R.id.tvType, R.drawable.bg_complaints_type_unsel)
                    text.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.ic_c_type_unsel),null,null,null)
                    text.setCompoundDrawablePadding(10)
                }
                holder.setText(R.id.tvType, t.name)
            }
        }

        typeAdapter.setOnItemClickListener( object :MultiItemTypeAdapter.OnItemClickListener{
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // Single-select: clearing every flag first keeps only the clicked item selected
                // before the whole list is redrawn.
                for (mdl in listType) {
                    mdl.isSel = false
                }
                listType[position].isSel = true
                typeCode = listType[position].dictcode
                typeAdapter.notifyDataSetChanged()
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })

        rvComplainType.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        rvComplainType.adapter = typeAdapter

        etRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Deleting inside afterTextChanged fires the watcher again, but on that pass the
                // length equals MAX_NUM and nothing more is removed. For example, pasting up to
                // 520 characters trims to 500 and shows "500/500".
                if (editable.length > MAX_NUM) {
                    editable.delete(MAX_NUM, editable.length)
                }
                tvWords.text = "${editable.length}/500"
            }
        })

        // The grid is set up before the types request, so the add cell is visible while the
        // network call is pending.
        initPicGridView()
        getComplainType()
    }

    private fun initAction() {
        btnSubmit.setOnClickListener {

            cContact = etContact.text.toString().trim()
            cContent = etRemarks.text.toString().trim()
            // Passes the shared image list itself, so images added or removed in the grid up to
            // this moment are what get encoded.
            addComplainPic(cContent,cContact, BitmapUtil.tempSelectBitmap)

        }
        // Opens the picker in video-only mode; the picker still offers both kinds, and
        // onActivityResult rejects images when selType is "2".
        iv_video.setOnClickListener {
            selType = "2"
            open(MediaPickerEnum.BOTH)
        }
        // Clearing videoFile is what makes the submit flow skip the video and cover uploads.
        video_delete.setOnClickListener {
            video_delete.visibility = View.GONE
            videoPath = ""
            videoFile = null
            iv_video.setImageResource(R.mipmap.ic_upload)
        }
    }

    private fun addComplainPic(cContentText: String, cContactContext: String, bit: ArrayList<ImageItemMDL>) {
        // The description is required; the phone number is optional but must pass
        // CheckUtil.isMobileNO when given.
        if(TextUtils.isEmpty(cContentText))
        {
            showShortToast("请输入内容描述！")
            return
        }
        if(!TextUtils.isEmpty(cContactContext))
        {
            if(!CheckUtil.isMobileNO(cContact.trim { it <= ' ' })) {
                showShortToast("请输入正确的手机号")
                return
            }
        }

        // Encodes every image up front; an empty string means no images and selects one of the
        // shorter request chains below.
        val imgs: String = buildImgStr(bit)

        DialogHelper.showLoading(this, "正在上传，请稍后...")
        // There are three chains. With images, the image upload runs first and the video steps may
        // follow. With no images but a video, the flow starts at the video upload. With neither,
        // the complaint is sent at once with empty media fields.
        if (!TextUtils.isEmpty(imgs)) {
            doAllUrlRequest(BaseApi.LOAD_TO_OSS + UploadToOSSApi.uploadImage, UploadToOSSApi.uploadImageParams(imgs, ImageType.报料图片.code), UploadToOSSApi.uploadImage)
        } else {
            if (videoFile != null && videoFile!!.exists()) {
                uploadVideo("2")
            } else {
                doRequest(ComplainApi.addComplain, ComplainApi.addComplainParams(App.loginMdl.userid,typeCode,cContent,cContact,imgs,"",""), ComplainApi.addComplain)
            }
        }
    }

    /**
     * Step "2" uploads the video file. Step "1" extracts a frame from videoPath, saves it through
     * FileUtil.saveBitmap and uploads it as the cover. The tag suffix "video" or "img" lets
     * OnHttpTaskComplete tell the two uploads apart, because both use the same endpoint.
     */
    private fun uploadVideo(videoType: String) {//videoType 1：视频封面图片 2：视频
        if(videoType == "1")
        {
            val videoImgFilePath = FileUtil.saveBitmap("small_video", ExtractVideoInfoUtil(videoPath).extractFrame())
            val videoImgFile = File(videoImgFilePath)
            DialogHelper.showLoading(this, "正在上传，请稍后...")
            doPostFile(UploadToOSSApi.aliuploadFile, videoImgFile, UploadToOSSApi.AliuploadFileParams(videoType), UploadToOSSApi.aliuploadFile + "img")
        }else{
            DialogHelper.showLoading(this, "正在上传，请稍后...")
            doPostFile(UploadToOSSApi.aliuploadFile, videoFile, UploadToOSSApi.AliuploadFileParams(videoType), UploadToOSSApi.aliuploadFile + "video")
        }

    }

    private fun  getComplainType()
    {
        // The types request is sent only when a login model exists, so without one the type list
        // stays empty and typeCode stays "".
        if(App.loginMdl!=null)
        {
            doRequest(ComplainApi.getComplainType, ComplainApi.complainTypeParams, ComplainApi.getComplainType)
        }
    }

    /**
     * 初始化图片视图
     */
    private fun initPicGridView() {
        photo_grid.setSelector(ColorDrawable(Color.TRANSPARENT))
        // The adapter is given the shared list itself, so refreshView after any add or remove
        // shows the current selection.
        picgridAdapter = GridAdapter(this, BitmapUtil.tempSelectBitmap, true, 25, 3)
        photo_grid.adapter = picgridAdapter

        // Only the trailing cell, whose position equals the list size, opens the picker; taps on
        // existing images do nothing.
        photo_grid.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (position == BitmapUtil.tempSelectBitmap.size) {
                    selType = "1"
                    open(MediaPickerEnum.BOTH)
                }
            }
        // A long press on an image removes it; a long press on the add cell is consumed and has no
        // effect.
        photo_grid.onItemLongClickListener =
            AdapterView.OnItemLongClickListener { parent, view, position, id ->
                if(position >= BitmapUtil.tempSelectBitmap.size){

                }else{
                    BitmapUtil.tempSelectBitmap.remove(BitmapUtil.tempSelectBitmap.get(position))
                    picgridAdapter!!.refreshView()
                }
                true
            }
        picgridAdapter!!.refreshView()
    }

    //打开选择
    private fun open(type: MediaPickerEnum) {
        // The image limit shrinks as images are added: with 4 already chosen, at most 2 more can
        // be picked. The video limit matches the 15900 ms check in onActivityResult.
        SmartMediaPicker.builder(this)//builder to show sdk
            .withMaxImageSelectable(6 - BitmapUtil.tempSelectBitmap.size)//  max count of selected  image
            .withMaxVideoSelectable(1) // max count of selected video
            .withCountable(true) // show index number of selected item
            .withMaxVideoLength(15900) // max video length (ms)   视频长度不能超过15秒钟
            .withMaxVideoSize(1024) // max video size (M)
            .withMaxHeight(Integer.MAX_VALUE) // max height (image->px) (video->px)
            .withMaxWidth(Integer.MAX_VALUE) // max width (image->px  )  (video->px)
            .withMaxImageSize(20) // max image size (M)
            .withIsMirror(true)// 是否是镜像
            .withIsMirror(false)// 是否是镜像
            .withImageEngine(Glide4Engine())//  图片加载引擎
            .withMediaPickerType(type)//show  only image/video or image & video
            .build().show()

    }

    /*
     * 拍照
     */
    private fun takeCamera() {
        // 执行拍照前，应该先判断SD卡是否存在
        if (hasSdcard()) {
            // Takes the photo into a new MediaStore row through EXTRA_OUTPUT, so the result is
            // read from uri rather than from the returned intent.
            val openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            tempFile = File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME)
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Images.Media.TITLE, tempFile!!.name)
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

            // Request code 200 has no branch in onActivityResult, so this result is not processed
            // there.
            startActivityForResult(openCameraIntent, 200)
        }
    }



    /**
     * 从相册中获取相片
     */
    private fun takePic() {
       // Request code 100 likewise has no branch in onActivityResult.
       val intent = Intent(Intent.ACTION_PICK)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")// "image/*"指定为图片文件
                startActivityForResult(intent, 100)
    }

    /**
     * 检查设备是否存在SDCard的工具方法
     */
    private fun hasSdcard(): Boolean {
        // Returns true only for MEDIA_MOUNTED; read-only or missing storage counts as absent.
        val state = Environment.getExternalStorageState()
        if (state == Environment.MEDIA_MOUNTED) {
            // 有存储的SDCard
            return true
        } else {
            return false
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored entirely, leaving the current selection
        // unchanged.
        if (Activity.RESULT_OK == resultCode)
        {
            var selectItems = ArrayList<String>()
            when (requestCode) {
                101 -> {
                    selectItems.addAll(SmartMediaPicker.getResultData(this, requestCode, resultCode, data))
                    // A path containing "mp4" is treated as a video, and only the first returned
                    // item is inspected. Both video branches below store the path and file and
                    // show the first frame as a preview.
                    if(selectItems[0].contains("mp4")&&BitmapUtil.tempSelectBitmap.size>0)
                    {
                        if(selType == "1")
                        {
                            showShortToast("不能选择视频")

                        }else{
                            iv_video.visibility = View.VISIBLE
                            video_delete.visibility = View.VISIBLE
                            videoPath = selectItems[0]
                            videoFile = File(selectItems[0])
                            val videoInfo = ExtractVideoInfoUtil(selectItems[0])
                            val mFirstBitmap = videoInfo.extractFrame()
                            iv_video.setImageBitmap(mFirstBitmap) //设置封面
                        }
                    }else if(selectItems[0].contains("mp4"))
                    {
                        if(selType == "1")
                        {
                            showShortToast("不能选择视频")

                        }else{
                            iv_video.visibility = View.VISIBLE
                            video_delete.visibility = View.VISIBLE
                            videoPath = selectItems[0]
                            videoFile = File(selectItems[0])
                            val videoInfo = ExtractVideoInfoUtil(selectItems[0])
                            val mFirstBitmap = videoInfo.extractFrame()
                            iv_video.setImageBitmap(mFirstBitmap) //设置封面
                        }
                    }else{
                        // Non-video results become images through startPhotoZoom, one call per
                        // picked path, unless the picker was opened from the video button.
                        if(selType=="2")
                        {
                            showShortToast("只支持视频")
                        }else{
                            for (photoStr in selectItems)
                            {
                                val picUri = com.belrero.fs_android.util.FileUtil.getImageContentUri(this,photoStr)
                                startPhotoZoom(picUri)
                            }
                        }
                    }
                }
                23->{
                    //选择图片或视频返回
                    if(BitmapUtil.tempSelectBitmap.size==0)
                    {
                        selectItems.addAll(SmartMediaPicker.getResultData(this, requestCode, resultCode, data))
                        // A single mp4 is a video candidate; a multi-item result, or a lone
                        // non-video, goes to the image path.
                        if(selectItems.size==1&&selectItems[0].contains("mp4")) {
                            if (selType == "1") {
                                showShortToast("不能选择视频")
                            } else if (selType == "2") {
                                if(selectItems[0].contains("mp4")) {
                                    videoPath = selectItems[0]
                                    videoFile = File(selectItems[0])
                                    val extractVideoInfoUtil = ExtractVideoInfoUtil(selectItems[0])
                                    val videoLength = extractVideoInfoUtil.videoLength.toLong()
                                    // Length is compared in milliseconds against the picker's
                                    // 15900 limit; a longer video gets a message and no preview.
                                    if(videoLength>15900) {
                                        showShortToast("视频长度不能超过15s")
                                    }else{
                                        iv_video.visibility = View.VISIBLE
                                        video_delete.visibility = View.VISIBLE
                                        var mFirstBitmap = extractVideoInfoUtil.extractFrame()
                                        iv_video.setImageBitmap(mFirstBitmap) //设置封面
                                    }
                                }
                            }
                        }else{
                            if (selType == "1") {
                                for (photoStr in selectItems)
                                {
                                    val picUri = com.belrero.fs_android.util.FileUtil.getImageContentUri(this,photoStr)
                                    startPhotoZoom(picUri)
                                }
                            } else if (selType == "2") {
                                showShortToast("只支持视频")
                            }
                        }

                    }else{
                        selectItems.addAll(SmartMediaPicker.getResultData(this, requestCode, resultCode, data))
                        if(selectItems.size==1&&selectItems[0].contains("mp4")) {
                            if (selType == "1") {
                                showShortToast("不能选择视频")
                            } else if (selType == "2") {
                                if(selectItems[0].contains("mp4")) {
                                    videoPath = selectItems[0]
                                    videoFile = File(selectItems[0])
                                    val extractVideoInfoUtil = ExtractVideoInfoUtil(selectItems[0])
                                    val videoLength = extractVideoInfoUtil.videoLength.toLong()
                                    if(videoLength>15900) {
                                        showShortToast("视频长度不能超过15s")
                                    }else{
                                        iv_video.visibility = View.VISIBLE
                                        video_delete.visibility = View.VISIBLE
                                        var mFirstBitmap = extractVideoInfoUtil.extractFrame()
                                        iv_video.setImageBitmap(mFirstBitmap) //设置封面
                                    }
                                }
                            }
                        }else if (selType == "2") {
                            showShortToast("只支持视频")
                        }else{
                            for (photoStr in selectItems)
                            {
                                val picUri = com.belrero.fs_android.util.FileUtil.getImageContentUri(this,photoStr)
                                startPhotoZoom(picUri)
                            }
                        }

                    }

                }
            }
        }
    }


    /*
  * 将选择的图片转成编码字符串，以逗号拼接
  */
    private fun buildImgStr(bitmaps: ArrayList<ImageItemMDL>?): String {
        // Joins each image's encodeBitmap string with commas, with no trailing comma: three images
        // give "a,b,c". A null or empty list returns "".
        var imgStr = ""
        if (bitmaps != null && bitmaps.size > 0) {
            val sbStr = StringBuilder()
            val length = bitmaps.size
            for (i in 0 until length) {
                val bm = bitmaps.get(i).getBitmap(this)
                val str = BitmapUtil.encodeBitmap(bm)

                sbStr.append(str)
                if (i != bitmaps.size - 1) {
                    sbStr.append(",")
                }
            }
            imgStr = sbStr.toString()
        }
        return imgStr
    }

    /*
    * 将上传后的图片地址以逗号拼接
    */
    private fun buildImgStrfile(bitmaps: List<upLoadImageMdl>?): String {
        // Same joining rule as buildImgStr, applied to the URLs the image upload returned.
        var imgStr = ""
        if (bitmaps != null && bitmaps.size > 0) {
            val sbStr = StringBuilder()
            val length = bitmaps.size
            for (i in 0 until length) {
                val fileurl = bitmaps.get(i).imgUrl
                sbStr.append(fileurl)
                if (i != bitmaps.size - 1) {
                    sbStr.append(",")
                }
            }
            imgStr = sbStr.toString()
        }
        return imgStr
    }

    /**
     * Final step of the image-only chain: sends the complaint with image URLs and empty video and
     * cover fields.
     */
    private fun upReportMsg(mdl: List<upLoadImageMdl>?) {
        val imgs = buildImgStrfile(mdl)
        doRequest(ComplainApi.addComplain, ComplainApi.addComplainParams(App.loginMdl.userid,typeCode,cContent,cContact,imgs,"",""), ComplainApi.addComplain)
    }

    private fun startPhotoZoom(imageUri: Uri) {
        var proj = arrayOf(MediaStore.Images.Media.DATA)

        // Returns without adding anything when the resolver gives no cursor; use closes the cursor
        // after the path is read.
        val cursor = contentResolver.query(imageUri, proj, null, null, null) ?: return
        var img_path = cursor.use {
            cursor.moveToFirst()
            val idx = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            cursor.getString(idx)
        }
        var options = BitmapFactory.Options()
        // The first decode reads only the dimensions, so the sample size can be chosen before any
        // pixels are allocated.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(img_path, options)
            val len = Math.min(options.outHeight, options.outWidth)
            var sampleSize = 1
            if (len > 100) {
                // The sample size scales the shorter side down toward 400 px. For 3000×4000, len
                // is 3000 and the size is 7, which BitmapFactory rounds down to the power of two
                // 4, giving 750×1000. For a short side from 101 to 399 the result is 0, which
                // BitmapFactory treats as 1.
                sampleSize = (len / 400f).toInt()
            }
            options.inJustDecodeBounds = false
            options.inSampleSize = sampleSize

            var bitmap = BitmapFactory.decodeFile(img_path, options)
            val bit = ImageItemMDL()
            bit.setBitmap(bitmap)
            BitmapUtil.tempSelectBitmap.add(bit)

        // Redraws the grid after each append, so every picked image appears as it is decoded.
        picgridAdapter!!.setType("1")
        picgridAdapter!!.refreshView()
    }

    /**
     * 当数据返回的回调
     * @param result
     * @param methodName
     */
    override fun OnHttpTaskComplete(result: String?, methodName: String?) {
        super.OnHttpTaskComplete(result, methodName)
        // All routing below runs only when getJsonStatu reports success; otherwise no further step
        // starts for that response.
        var jsonObject = JSONObject.parseObject(result)
        if (FastJsonUtils.getJsonStatu(jsonObject)) {
            if (ComplainApi.getComplainType.equals(methodName, true)) {
                val listType = FastJsonUtils.parseDataArrayJSON(jsonObject, ComplainTypeMDL::class.java)
                // An empty or missing list leaves the old types and typeCode in place; a non-empty
                // one preselects the first type.
                if (listType != null && listType.size > 0) {
                    this.listType.clear()
                    this.listType.addAll(listType)
                    this.listType[0].isSel = true
                    typeCode = this.listType[0].dictcode
                }
                typeAdapter.notifyDataSetChanged()
            }else if (UploadToOSSApi.uploadImage.equals(methodName, true)) {
                val res = FastJsonUtils.parseDataArrayJSON(jsonObject, upLoadImageMdl::class.java)
                if (res != null && res.size > 0) {
                    // Saved in the field because, when a video follows, these URLs are needed only
                    // after two more requests complete.
                    fileUrl = buildImgStrfile(res)
                    if(videoFile!=null&&videoFile!!.exists())
                    {
                        uploadVideo("2")
                    }else{
                        upReportMsg(res)
                    }
                }
            }else if(methodName == UploadToOSSApi.aliuploadFile + "video") {
                // Tags built with a suffix are compared exactly, while the plain API names are
                // compared ignoring case.
                val res = FastJsonUtils.parseDataObjectJSON(jsonObject, upLoadVideoMdl::class.java)
                videoUrl = res.url
                if (res != null) {
                    // Next step of the chain: upload the cover frame taken from the same video.
                    uploadVideo("1")
                }
            }else if(methodName == UploadToOSSApi.aliuploadFile + "img") {
                val res = FastJsonUtils.parseDataObjectJSON(jsonObject, upLoadVideoMdl::class.java)
                videoImgUrl = res.url
                if (res != null) {
                    // Last upload step: all three media fields are now known, so the complaint is
                    // sent with image, video and cover URLs.
                    doRequest(ComplainApi.addComplain, ComplainApi.addComplainParams(App.loginMdl.userid,typeCode,cContent,cContact,fileUrl,videoUrl,videoImgUrl), ComplainApi.addComplain)
                }
            }else  if (ComplainApi.addComplain.equals(methodName, true)) {
                // The loading dialog, shown again at each upload step, is closed here once the
                // complaint itself is accepted; the server's message is shown and the screen
                // closes.
                DialogHelper.endLoading()
                showShortToast(FastJsonUtils.getData(jsonObject))
                finish()
            }
        }
    }

    /**
     * 权限操作
     */
    override fun onClick(which: Int) {
        when(which){
            200->{
                //用于权限判断相机
                CheckPermission(GlobalData.SP_CAMERA, arrayOf(Manifest.permission.CAMERA),object :ToDoCallBack{
                    override fun todo() {
                        takeCamera()
                    }
                    override fun refuse() {
                        showShortToast("暂无相机权限，请开启权限允许...")
                    }
                })
            }
            100->{
                //用于权限判断相册
                CheckPermission(GlobalData.SP_STORAGE, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),object :ToDoCallBack{
                    override fun todo() {
                        takePic()
                    }
                    override fun refuse() {
                        showShortToast("暂无相册权限，请开启权限允许...")
                    }
                })
            }
        }
    }

    override fun permissionAllow(permissions: String) {
        // Dispatches the granted permission to the action it was requested for; either storage
        // permission opens the album.
        when (permissions) {
            Manifest.permission.CAMERA -> {
                takeCamera()
            }
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                takePic()
            }
        }
    }

    override fun permissionRefuse(permissions: String) {
        when (permissions) {
            Manifest.permission.CAMERA -> {
                // Stores a refusal flag under the same key that onClick passes to CheckPermission.
                SpUtils.putBoolean(this, GlobalData.SP_CAMERA, false)
            }
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                SpUtils.putBoolean(this, GlobalData.SP_STORAGE, false)
            }
        }
    }
}
