/*
 * Hosts one web page in an activity: the start address and title come from intent extras, and the
 * address gets a time parameter or a service-area id before loading, sometimes with a Referer
 * header. In-page navigation goes through NewsWebViewClient, which loads http(s) links itself and
 * hands other schemes, including pay schemes carried in a scheme query parameter, to external
 * activities. Page scripts call back through SmartJSInterFace; its share and settitle calls become
 * sticky ShareEvents that shareMessage handles on the main thread. File uploads run in a fixed
 * order: the chrome client stores a ValueCallback, getPermission checks camera and storage,
 * takePhoto opens a chooser, and onActivityResult answers the stored callback once and clears it.
 */
package com.belrero.fs_android.kt

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.DownloadListener
import android.webkit.GeolocationPermissions
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.belrero.fs_android.R
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.dialog.ShareDialog
import com.belrero.fs_android.model.event.ShareEvent
import com.belrero.fs_android.util.PrefsUser
import com.belrero.fs_android.util.ShareUtils
import com.belrero.fs_android.util.SpUtils
import com.belrero.lib.util.data.DateTimeUtil
import com.belrero.lib.util.log.LogUtil
import com.belrero.lib.widget.dialog.DialogHelper

import java.io.File
import java.net.URLDecoder
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import kotlinx.android.synthetic.main.common_webview.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements PermissionCallbacks so EasyPermissions can report the camera and storage result back
 * into the upload flow that the chrome client starts.
 */
class WebViewKT : BaseKT(), EasyPermissions.PermissionCallbacks {
    private val type = -1

    protected val COVER_SCREEN_PARAMS: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT
    )

    /**
     * Full-screen video state. A non-null customView means a video view sits in
     * fullscreenContainer on the window decor. The back button and onKeyUp both test it before
     * touching history.
     */
    var fullscreenContainer: FrameLayout? = null
    var customView: View? = null
    var customViewCallback: WebChromeClient.CustomViewCallback? = null

    /**
     * Built in initData only when isShare is true. share() passes it to ShareAction, so on pages
     * opened without isShare it stays null.
     */
    var umWeb: UMWeb? = null
    private var webSetting: WebSettings? = null
    private var context: Context? = null
    private var isShare: Boolean = false
    private var titlename: String? = null
    private var url: String? = null
    private var poiid: String? = null
    private var videoUrl: String? = null
    /**
     * Set to true when the page sets its own title through settitle. The title-bar back button,
     * onBackPressed and onKeyDown put titlename back into tvbaseTitle and reset this to false.
     */
    private var isIntoDetail: Boolean? = false

    /**
     * Non-null only from onPause until the next onResume or onDestroy, which is the span in which
     * transient audio focus is held.
     */
    private var audioManager: AudioManager? = null
    private var listener: AudioManager.OnAudioFocusChangeListener? = null

    /**是否是webViewonpen*/
    private var isWebViewOpenFile: Boolean = false

    /**
     * Holds the pending upload callback. openFileChooser fills the single-Uri one and
     * onShowFileChooser fills the array one. onActivityResult tests the single-Uri one first, and
     * each choose method clears its callback after answering.
     */
    private var mUploadCallbackBelow: ValueCallback<Uri>? = null
    var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Request code passed to startActivityForResult in takePhoto and matched in onActivityResult;
     * other request codes are ignored there.
     */
    private val FILECHOOSER_RESULTCODE = 1002
    /**
     * File Uri the camera intent writes to. It is also the upload answer when the returned intent
     * has no data, and the target of updatePhotos.
     */
    private var imageUri: Uri? = null
    val WEBCHAT_PAY_SCHEME = "weixin://wap/pay"
    private var picurl: String? = null
    /**
     * Starts false and becomes true on the first link that shouldOverrideUrlLoading handles
     * outside the fixed-title map case.
     */
    var isFirstLoad = false

    /**
     * Set when a pay-scheme link makes the view go back a page. onResume then reloads once and
     * clears it.
     */
    var isNeedRefresh = false

    /**
     * Set by onKeyDown when it has already gone back in history, so the matching onKeyUp does not
     * go back again. Example: with two pages, KEY_DOWN returns to page 1 and sets this to true;
     * KEY_UP reads true, resets it and does nothing more.
     */
    private var backHandledOnKeyDown = false

    @SuppressLint("NewApi")
    private fun initWebView() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        WebView.setWebContentsDebuggingEnabled(true)
        webSetting = webview.settings
        // The mixed-content setting is applied only on SDK levels above KitKat; older devices skip
        // the call.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            webSetting!!.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        webSetting!!.javaScriptEnabled = true
        webSetting!!.setDomStorageEnabled(true)
        webSetting!!.javaScriptCanOpenWindowsAutomatically = true
        webSetting!!.setDefaultTextEncodingName("utf-8")
        webSetting!!.setPluginState(WebSettings.PluginState.ON) // 支持插件

        webSetting!!.loadsImagesAutomatically = true
        webSetting!!.allowFileAccess = true
        webSetting!!.setSupportZoom(true)
        webSetting!!.builtInZoomControls = true
        webSetting!!.displayZoomControls = false
        webSetting!!.useWideViewPort = true
        webSetting!!.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSetting!!.loadWithOverviewMode = true
        // 关闭webview中缓存
        webSetting!!.cacheMode = WebSettings.LOAD_NO_CACHE
        // 设置字体默认缩放大小
        webSetting!!.textZoom = 100
        // Every in-page navigation now passes through NewsWebViewClient.shouldOverrideUrlLoading.
        webview.setWebViewClient(NewsWebViewClient());

        // The app does not save downloads itself. It hands the URL to any activity that handles
        // ACTION_VIEW, and startActivity throws if no such activity exists.
        webview.setDownloadListener(DownloadListener { url, _, _, _, _ ->
            //用于下载的webview
            val builder = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, builder))
        })

        // Exposes SmartJSInterFace to page scripts under this name. Only its @JavascriptInterface
        // methods can be called, and the WebView runs them on a background thread, not the UI
        // thread.
        webview.addJavascriptInterface(SmartJSInterFace(), "uroadplus_share_android")
    }

    private fun isInstall(intent: Intent): Boolean {
        // True when at least one activity resolves the intent under MATCH_DEFAULT_ONLY. This lets
        // openApp skip startActivity when nothing can handle the link.
        return App.getInstance().packageManager.queryIntentActivities(
                intent, PackageManager.MATCH_DEFAULT_ONLY
            )
            .size > 0
    }

    private fun openApp(url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        try {
            if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("ftp")) {
                val builder: Uri = Uri.parse(url)
                val host = builder.host
                val schme = builder.scheme
                if (TextUtils.isEmpty(host) || TextUtils.isEmpty(schme)) {
                    return false
                }
                val intent = Intent(Intent.ACTION_VIEW, builder)

                if (isInstall(intent)) {
                    startActivity(intent)
                    return true
                } else {
                    return false
                }
            }
        } catch (e: Exception) {

        }
        return false
    }

    inner class JavascriptInterface {
        @android.webkit.JavascriptInterface
        fun login() {
            val bundle = Bundle()
            bundle.putString("type", "jslogin")
        }
    }

    /**
     * Order matters here. The layout comes first so the synthetic views exist, and initWebView
     * runs before setLocation and initData, which read webSetting. EventBus registration comes
     * last; because shareMessage is a sticky subscriber, any ShareEvent the bus still holds is
     * delivered at registration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_webview)
        context = this
        initWebView()
        setLocation()
        initData()
        initAction()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the view's cache, history, form data and SSL choices, then destroys it, so it
        // must not be used after this point.
        if (findViewById<WebView>(R.id.webview) != null) {
            findViewById<WebView>(R.id.webview).removeAllViews()
            findViewById<WebView>(R.id.webview).clearCache(true)
            findViewById<WebView>(R.id.webview).clearHistory()
            findViewById<WebView>(R.id.webview).clearFormData()
            findViewById<WebView>(R.id.webview).clearSslPreferences()
            findViewById<WebView>(R.id.webview).destroy()
        }

        // Releases the focus that onPause took in case the activity ends without passing through
        // onResume.
        if (audioManager != null) {
            audioManager!!.abandonAudioFocus(listener)
            audioManager = null
        }

        EventBus.getDefault().unregister(this)
    }

    private fun initData() {
        // The !! throws if the activity was started without extras. Only "title" and "html" have
        // no defaults here.
        val extras = intent.extras!!
        titlename = extras.getString("title")
        url = extras.getString("html")
        poiid = extras.getString("poiid", "")
        videoUrl = extras.getString("VideoUrl", "")
        isShare = extras.getBoolean("isShare", false)
        // For this fixed title the title bar is hidden. The cache mode was already LOAD_NO_CACHE
        // from initWebView.
        if (titlename == "智慧停车") {
            in_title.visibility = View.GONE
            webSetting!!.cacheMode = WebSettings.LOAD_NO_CACHE
        } else {
            in_title.visibility = View.VISIBLE
        }
        if (isShare) {
            llShare.visibility = View.VISIBLE
            // The share payload uses the page URL, the title, a single-space description and the
            // "img" extra as its thumbnail.
            umWeb = UMWeb(url)
            val img = extras.getString("img", "")

            val thumb = UMImage(this, img)
            umWeb!!.title = titlename
            umWeb!!.description = " "
            umWeb!!.setThumb(thumb)
        } else {
            llShare.visibility = View.GONE
        }
        tvbaseTitle.text = titlename

        LogUtil.i("html", "url = $url")

        // Only one load path runs, in this order of precedence. Example: if both poiid "A1" and a
        // video URL are present, only loadurlByServiceArea runs.
        when {
            poiid.isNullOrEmpty().not() -> {
                loadurlByServiceArea(url)
            }
            videoUrl.isNullOrEmpty().not() -> {
                loadUrlByVideo(videoUrl)
            }
            else -> {
                // Addresses on the mall host get a Referer header. A null url becomes the text
                // "null" here, fails this test, and then reaches the empty check inside loadUrl,
                // which shows the failure toast.
                if (url.toString().contains("mall.tollway.example")) {
                    val additionalHttpHeaders = HashMap<String, String>()
                    additionalHttpHeaders["Referer"] = "https://mall.tollway.example"
                    loadUrl(url, additionalHttpHeaders)
                } else {
                    loadUrl(url)
                }
            }
        }

        // Exits full screen first. Otherwise it goes back in page history, or leaves through
        // onBackPressed when there is no history. The detail title is reset after either path.
        baseback.setOnClickListener {
            // 全屏播放时先退出全屏
            if (customView != null) {
                hideCustomView()
            } else {
                if (webview.canGoBack()) {
                    webview.goBack()
                } else {
                    onBackPressed()
                }
            }
            if (isIntoDetail == true) {
                tvbaseTitle.text = titlename
                isIntoDetail = false
            }
        }
        llShare.setOnClickListener {
            val shareDialog = ShareDialog(this)
            shareDialog.shareListener(object : ShareDialog.OnShareListener {
                override fun share(type: Int, dialog: ShareDialog) {
                    // Dialog types 1 to 4 map to share platforms; any other value only closes the
                    // dialog.
                    when (type) {
                        1 -> {
                            share(SHARE_MEDIA.WEIXIN)
                        }
                        2 -> {
                            share(SHARE_MEDIA.WEIXIN_CIRCLE)
                        }
                        3 -> {
                            share(SHARE_MEDIA.QQ)
                        }
                        4 -> {
                            share(SHARE_MEDIA.QZONE)
                        }
                    }
                    dialog.dismiss()
                }

            }).show()
        }
    }

    fun share(shareMedia: SHARE_MEDIA) {
        // Shares umWeb, so this is only meaningful on pages opened with isShare. The listener
        // ignores every outcome, including errors.
        ShareAction(this).withMedia(umWeb)
            .setPlatform(shareMedia)
            .setCallback(object : UMShareListener {
                override fun onResult(p0: SHARE_MEDIA?) {
                }

                override fun onCancel(p0: SHARE_MEDIA?) {
                }

                override fun onStart(p0: SHARE_MEDIA?) {
                }

                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                }
            }).share()
    }

    override fun onBackPressed() {
        // super runs the default back handling first, and the title reset follows it.
        super.onBackPressed()
        if (isIntoDetail == true) {
            tvbaseTitle.text = titlename
            isIntoDetail = false
        }
    }

    private fun initAction() {

    }

    private fun setLocation() {
        // Gives geolocation a private app directory for its database before the chrome client that
        // answers location prompts is installed.
        val appCacheDir = this.applicationContext
            .getDir("database", Context.MODE_PRIVATE).path
        webSetting!!.setDatabaseEnabled(true)
        webSetting!!.setGeolocationEnabled(true)
        webSetting!!.setGeolocationDatabasePath(appCacheDir)
        webSetting!!.domStorageEnabled = true
        // This chrome client handles the video placeholder, full-screen video, location prompts,
        // the progress bar and file choosing.
        webview.setWebChromeClient(object : WebChromeClient() {
            override fun getVideoLoadingProgressView(): View {
                // Returns an empty full-size frame as the placeholder shown while a video loads.
                val frameLayout = FrameLayout(this@WebViewKT)
                frameLayout.layoutParams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return frameLayout
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)

                // A null view is ignored, so showCustomView always gets a real view.
                view?.apply {
                    showCustomView(this, callback)
                }
            }

            override fun onHideCustomView() {
                super.onHideCustomView()

                hideCustomView()
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                // Shows the app's own location prompt and passes it the callback that grants or
                // denies the origin.
                DialogHelper.showLocationPrompt(this@WebViewKT, origin, callback, true)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Example: progress 40 shows the bar, if hidden, and sets it to 40; progress 100
                // hides it until the next load reports less.
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
                } else {
                    if (View.GONE == progressBar.visibility) {
                        progressBar.visibility = View.VISIBLE
                    }
                    progressBar.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }

            // 旧版文件选择回调
            protected fun openFileChooser(uploadMsg: ValueCallback<*>, acceptType: String) {
                openFileChooser(uploadMsg as ValueCallback<Uri>)
            }

            protected fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                mUploadCallbackBelow = uploadMsg
                isWebViewOpenFile = true
                getPermission()
            }

            // Returning true means the app owns filePathCallback and must answer it once. That
            // answer comes from chooseAbove or onPermissionsDenied.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {

                mUploadCallbackAboveL = filePathCallback
                isWebViewOpenFile = true
                getPermission()
                return true
            }
        })

    }

    private fun showCustomView(view: View, callback: WebChromeClient.CustomViewCallback?) {
        // If a video is already full screen, the new request is ended at once through its own
        // callback.
        if (customView != null) {
            callback!!.onCustomViewHidden()
            return
        }
        view.width

        // Puts the video in a black touch-absorbing holder on the window decor, lets the sensor
        // choose orientation and hides the status bar. The callback is kept for hideCustomView.
        fullscreenContainer =
            FullscreenHolder(
                this
            )
        if (fullscreenContainer != null) {
            fullscreenContainer!!.addView(view)
        }
        val decor = window.decorView as FrameLayout
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        decor.addView(fullscreenContainer)
        customView = view
        setStatusBarVisibility(false)
        customViewCallback = callback
    }

    private fun hideCustomView() {
        // Undoes showCustomView in reverse: restores the status bar, locks portrait, removes the
        // holder, then tells the WebView through the stored callback that the view is gone.
        if (customView == null) {
            return
        }
        setStatusBarVisibility(true)
        val decor = window.decorView as FrameLayout
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        decor.removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null
        customViewCallback!!.onCustomViewHidden()
        customViewCallback = null
    }

    /**
     * Black container for full-screen video. It consumes every touch, so touches do not reach the
     * page beneath it.
     */
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }

        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }
    }

    private fun setStatusBarVisibility(visible: Boolean) {
        // FLAG_FULLSCREEN is the mask, so only that bit changes: visible clears it with 0 and
        // hidden sets it. Other window flags are left alone.
        val flag = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    inner class NewsWebViewClient : WebViewClient() {

        /**
         * For every non-null URL this returns true, so the WebView never navigates on its own. In
         * the app's own loads, http(s) loads in place with headers and other schemes open
         * externally. On the fixed-title page, map-scheme links go only to openApp.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            if (url == null) return false
            if (titlename == "智慧停车" && url.contains("qqmap://")) {
                openApp(url)
            } else {
                // Every branch adds the same Referer for the mall host; the first pass also sets
                // isFirstLoad.
                var additionalHttpHeaders = HashMap<String, String>()
                if (url.contains("wx.tenpay.com")) {
                    additionalHttpHeaders["Referer"] = "https://mall.tollway.example"
                } else {
                    if (!isFirstLoad) {
                        additionalHttpHeaders["Referer"] = "https://mall.tollway.example"
                        isFirstLoad = true
                    } else {
                        additionalHttpHeaders["Referer"] = "https://mall.tollway.example"
                    }
                }
                // For pay schemes the view first steps back one page and flags isNeedRefresh, so
                // onResume reloads after the external app returns.
                if (url.startsWith("weixin://") || url.contains("alipays://platformapi")) {
                    val webView = findViewById<WebView>(R.id.webview)
                    if (webView.canGoBack()) {
                        isNeedRefresh = true
                        webView.goBack()
                    }
                }
                doSchemeJump(url, additionalHttpHeaders)
            }
            return true
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            return super.shouldInterceptRequest(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // After each page finishes, the view is switched to a hardware layer.
            webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        //重写WebViewClient的onReceivedError方法
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // 默认处理：证书错误时取消加载
            super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Bridge methods called by page scripts on a background thread. share and settitle hand work
     * to the main thread through sticky events, and goBack does so through runOnUiThread.
     */
    inner class SmartJSInterFace {
        @android.webkit.JavascriptInterface
        fun share(webUrl: String, title: String, description: String, imgString: String) {
            // A sticky post is held by the bus until shareMessage removes it, so it still arrives
            // if no subscriber is registered at that moment.
            EventBus.getDefault().postSticky(ShareEvent(webUrl, title, description, imgString, false))
            LogUtil.i("jsCon", "WebUrl = $webUrl")
        }

        @android.webkit.JavascriptInterface
        fun settitle(titlename: String) {
            // isSetTitle true tells shareMessage to use only the title and to treat the page as a
            // detail page.
            EventBus.getDefault().postSticky(ShareEvent("", titlename, "", "", true))
            LogUtil.i("jsCon", "title = $titlename")
        }

        @android.webkit.JavascriptInterface
        fun goBack() {
            // WebView methods must run on the UI thread, and this method is called off it. With no
            // history the activity finishes.
            runOnUiThread {
                if (webview.canGoBack()) {
                    webview.goBack()
                } else {
                    finish()
                }
            }

        }

        @android.webkit.JavascriptInterface
        fun OpenNaVi(endPoiName: String, latitude: Double, longitude: Double) {
            LogUtil.i("jsCon", "endPoiName = $endPoiName")
            LogUtil.i("jsCon", "latitude = $latitude")
            LogUtil.i("jsCon", "longitude = $longitude")
            // Both coordinates of App.mlocation must be non-zero. Example: latitude 0.0 shows the
            // no-location toast instead of starting the route. Otherwise a driving route opens
            // from the current position to the given point.
            if (App.mlocation.latitude != 0.0 && App.mlocation.longitude != 0.0) {
                val startPOI =
                    Poi("我的位置", LatLng(App.mlocation.latitude, App.mlocation.longitude), "")
                val endPOI = Poi(endPoiName, LatLng(latitude, longitude), "")
                AmapNaviPage.getInstance().showRouteActivity(
                    applicationContext,
                    AmapNaviParams(startPOI, null, endPOI, AmapNaviType.DRIVER),
                    null
                )
            } else {
                ToastUtils.showShort("无法获取到地理位置")
            }
        }

        @android.webkit.JavascriptInterface
        fun reLogin() {
            // Clears the in-memory login, the "loginMsg" store and the user prefs, then opens
            // LoginKT and closes this page.
            App.loginMdl = null
            SpUtils.clear(context, "loginMsg")
            PrefsUser.from(context).clearData()

            openActivity(LoginKT::class.java)
            finish()
        }
    }

    override fun OnHttpTaskComplete(result: String, type: String) {
        super.OnHttpTaskComplete(result, type)
    }

    /**
     * Adds the current time as a "time" parameter, so the URL changes on each call. Example: "a/b"
     * becomes "a/b?time=…" and "a/b?x=1" becomes "a/b?x=1&time=…". An empty or null url only
     * produces the failure toast.
     */
    private fun loadUrl(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            var mloadurl: String
            mloadurl = if (url!!.contains("?")) {
                url + "&time=" + DateTimeUtil.getCurrTime("yyyy-MM-dd HH:mm:ss")
            } else {
                url + "?time=" + DateTimeUtil.getCurrTime("yyyy-MM-dd HH:mm:ss")
            }
            findViewById<WebView>(R.id.webview).loadUrl(mloadurl)
            LogUtil.i("url", "url = $mloadurl")
        } else {
            showShortToast("获取网络地址失败！")
        }
    }

    /**
     * Same time-parameter rule as the one-argument loadUrl, but also sends the given headers with
     * the request.
     */
    private fun loadUrl(url: String?, additionalHttpHeaders: MutableMap<String, String>) {
        if (!TextUtils.isEmpty(url)) {
            var mloadurl: String
            mloadurl = if (url!!.contains("?")) {
                url + "&time=" + DateTimeUtil.getCurrTime("yyyy-MM-dd HH:mm:ss")
            } else {
                url + "?time=" + DateTimeUtil.getCurrTime("yyyy-MM-dd HH:mm:ss")
            }
            findViewById<WebView>(R.id.webview).loadUrl(mloadurl, additionalHttpHeaders)
            LogUtil.i("url", "url = $mloadurl")
        } else {
            showShortToast("获取网络地址失败！")
        }
    }

    private fun loadUrlByVideo(url: String?) {
        // The video URL is loaded unchanged, without a time parameter or headers.
        if (!TextUtils.isEmpty(url)) {
            if (url != null) {
                webview.loadUrl(url)
            }
        } else {
            showShortToast("获取网络地址失败！")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun shareMessage(event: ShareEvent) {
        if (event.isSetTitle) {
            tvbaseTitle.text = event.title
            isIntoDetail = true
        } else {
            ShareUtils.shareWeb(
                this, event.webUrl, event.title, event.description, event.imgUrl,
                R.mipmap.bg_navi_zoom, SHARE_MEDIA.WEIXIN
            )
        }
        // Removing the sticky event stops the bus from delivering it again at the next
        // registration, for example when this activity opens again.
        EventBus.getDefault().removeStickyEvent(event)
    }

    private fun loadurlByServiceArea(url: String?) {
        // Adds the service-area id and state=1. Example: "a?x=1" with poiid "7" becomes
        // "a?x=1&id=7&state=1"; without "?" it becomes "a?id=7&state=1".
        if (!TextUtils.isEmpty(url)) {
            var mloadurl: String
            mloadurl = if (url!!.contains("?")) {
                url + "&id=" + poiid + "&state=1"
            } else {
                url + "?id=" + poiid + "&state=1"
            }
            webview.loadUrl(mloadurl)
            LogUtil.i("url", "url = $mloadurl")
        } else {
            showShortToast("获取网络地址失败！")
        }
    }

    override fun OnHttpFailure(msg: String) {
        // Closes any loading dialog before reporting the failure.
        DialogHelper.endLoading()
        showShortToast("系统繁忙，请稍后重试！")
        super.OnHttpFailure(msg)
    }

    override fun OnHttpNetWork(msg: String) {
        DialogHelper.endLoading()
        super.OnHttpNetWork(msg)
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back key-up is always consumed. Full screen is exited first. If onKeyDown already went
        // back, nothing more happens; otherwise this goes back in history or finishes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val handledOnKeyDown = backHandledOnKeyDown
            backHandledOnKeyDown = false
            // 全屏播放时先退出全屏
            if (customView != null) {
                hideCustomView()
            } else if (!handledOnKeyDown) {
                if (findViewById<WebView>(R.id.webview).canGoBack()) {
                    findViewById<WebView>(R.id.webview).goBack()
                } else {
                    finish()
                }
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        var tag = false
        // Goes back in history on key-down when it can, and marks the key as handled for onKeyUp.
        // When the view cannot go back, super gets the event and onKeyUp later finishes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (findViewById<WebView>(R.id.webview).canGoBack()) {
                findViewById<WebView>(R.id.webview).goBack()
                tag = true
                backHandledOnKeyDown = true
                if (isIntoDetail == true) {
                    tvbaseTitle.text = titlename
                    isIntoDetail = false
                }
            }
        }

        return if (tag) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Chooses by scheme: http and https load in the view through the three-argument loadUrl, and
     * any other scheme is handed to openBrowser. Exceptions are only printed.
     */
    fun doSchemeJump(linkUrl: String, additionalHttpHeaders: MutableMap<String, String>) {
        try {
            if (!TextUtils.isEmpty(linkUrl)) {
                val uri = Uri.parse(linkUrl)
                val scheme = uri.scheme

                if ("http" == scheme || "https" == scheme) {
                    loadUrl(linkUrl, uri, additionalHttpHeaders)
                } else {
                    openBrowser(linkUrl)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadUrl(
        linkUrl: String,
        uri: Uri,
        additionalHttpHeaders: MutableMap<String, String>
    ) {
        val params = parseExtras(uri)

        if (params != null && params.containsKey("scheme")) {
            var schemeParam: String? = params.getString("scheme")

            // 支付类 scheme 参数已由 getQueryParameter 解码，直接跳转
            if (schemeParam != null && (schemeParam.startsWith("alipays")
                        || schemeParam.startsWith("weixin://"))
            ) {
                val schemeUrl = schemeParam

                try {
                    // If the intent cannot be parsed or started, the original link goes to an
                    // external viewer and this page closes.
                    open(schemeUrl)
                } catch (e: Exception) {
                    e.printStackTrace()
                    openBrowser(linkUrl)
                    finish()
                    return
                }
            } else {
                findViewById<WebView>(R.id.webview).loadUrl(linkUrl, additionalHttpHeaders)
            }

        } else {
            findViewById<WebView>(R.id.webview).loadUrl(linkUrl, additionalHttpHeaders)
        }
    }

    /**
     * Turns the query into a Bundle of decoded values. It returns null when the URI has no query
     * parameters. For a repeated key, getQueryParameter gives the first value, so only that value
     * is kept.
     */
    fun parseExtras(uri: Uri): Bundle? {

        val extras = uri.queryParameterNames

        var bundle: Bundle? = null

        for (key in extras) {
            val `val` = uri.getQueryParameter(key)

            if (bundle == null) {
                bundle = Bundle()
            }

            bundle.putString(key, `val`)
        }


        return bundle

    }

    /**
     * Hands any URL to whatever activity handles ACTION_VIEW. A missing handler or a bad URI is
     * only printed.
     */
    private fun openBrowser(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun open(url: String) {

        // Parses the string as an intent URI, which can throw for malformed input; the caller
        // catches this. Adding BROWSABLE and clearing the component make the system resolve by
        // action, data and category rather than by a component named in the URL.
        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null

        startActivity(intent)
    }

    override fun onPause() {
        // Takes transient music focus while the page is paused, with a listener that ignores
        // changes. onResume or onDestroy releases it.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        listener = AudioManager.OnAudioFocusChangeListener { focusChange -> }
        audioManager?.requestAudioFocus(
            listener,
            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )
        super.onPause()
        if (findViewById<WebView>(R.id.webview) != null) {
            findViewById<WebView>(R.id.webview).onPause()
        }
    }

    override fun onResume() {
        if (audioManager != null) {
            audioManager!!.abandonAudioFocus(listener)
            audioManager = null
        }
        super.onResume()
        // Runs once after a pay-scheme jump. If the current page is under the shop path, the order
        // list loads; otherwise the current page reloads.
        if (isNeedRefresh) {
            val webView = findViewById<WebView>(R.id.webview)
            if (webView.url != null && webView.url.contains("https://mall.tollway.example/EShopPage/")) {//订单中心
                findViewById<WebView>(R.id.webview).loadUrl("https://mall.tollway.example/EShopPage/#/pages/mine/my-order/my-order")
            } else {
                findViewById<WebView>(R.id.webview).reload()
            }
            isNeedRefresh = false
        }
        if (findViewById<WebView>(R.id.webview) != null) {
            findViewById<WebView>(R.id.webview).onResume()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only the chooser's request code is handled. The single-Uri callback is answered before
        // the array callback is checked.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null != mUploadCallbackBelow) {
                chooseBelow(resultCode, intent)
            } else if (null != mUploadCallbackAboveL) {
                chooseAbove(resultCode, intent)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Continues only when an upload is waiting, so grants from other requests do not open the
        // chooser.
        if (isWebViewOpenFile) {
            takePhoto()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show()
        // Answers any pending upload with null and clears it, so the page can ask for a file again
        // later.
        isWebViewOpenFile = false
        mUploadCallbackBelow?.onReceiveValue(null)
        mUploadCallbackBelow = null
        mUploadCallbackAboveL?.onReceiveValue(null)
        mUploadCallbackAboveL = null
    }

    private fun getPermission() {
        // Asks for camera and storage together under request code 1. If both are already granted,
        // the chooser opens right away.
        val perms: Array<String> =
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(this, *perms)) {
            // Already have permission, do the thing
            if (isWebViewOpenFile) {
                takePhoto()
            }
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限", 1, *perms)
        }
    }

    private fun takePhoto() {
        // Cleared first so a later permission callback cannot open another chooser.
        isWebViewOpenFile = false
        // The camera output goes to the public Pictures directory, named IMG_ plus a
        // yyyyMMdd_HHmmss timestamp and .jpg.
        val savePath =
            Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES + File.separator
        val fileName =
            "IMG_" + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg"
        imageUri = Uri.fromFile(File(savePath + fileName))

        //指定照相机拍照，传入文件URI，以便获取原图
        val intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        val intentGallery = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )

        val intentOpenput = Intent(Intent.ACTION_GET_CONTENT)
        intentOpenput.addCategory(Intent.CATEGORY_OPENABLE)
        intentOpenput.setType("*/*")

        // The gallery picker is the main choice; the camera and the any-file picker are added as
        // extra initial choices in the same chooser.
        val intentChooser = Intent.createChooser(intentGallery, "上传文件渠道")

        intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intentCamera, intentOpenput))

        startActivityForResult(
            intentChooser,
            FILECHOOSER_RESULTCODE
        )
    }

    /**
     * 文件选择回调（单个 Uri）
     */
    private fun chooseBelow(resultCode: Int, intent: Intent?) {
        Log.e("FileChooser", "返回调用方法--chooseBelow")

        // On RESULT_OK, data in the returned intent comes from the gallery or file picker and
        // wins. No intent, or no data, means the camera wrote to imageUri. Any other result
        // answers null. The callback is cleared in every case, because the WebView expects a
        // single answer.
        if (Activity.RESULT_OK == resultCode) {
            updatePhotos()

            if (null != intent) {
                val result = intent.data

                if (null == result) {
                    if (null != mUploadCallbackBelow) {
                        mUploadCallbackBelow?.onReceiveValue(imageUri)
                    }
                } else {    //系统文件管理器
                    Log.e("FileChooser", "系统返回URI：" + result)

                    if (null != mUploadCallbackBelow) {
                        mUploadCallbackBelow?.onReceiveValue(result)
                    }
                }
            } else {    //照相机
                Log.e("FileChooser", "自定义结果：" + imageUri)

                if (null != mUploadCallbackBelow) {
                    mUploadCallbackBelow?.onReceiveValue(imageUri)
                }
            }
        } else {
            if (null != mUploadCallbackBelow) {
                mUploadCallbackBelow?.onReceiveValue(null)
            }
        }

        mUploadCallbackBelow = null
    }

    /**
     * 文件选择回调（Uri 数组）
     */
    private fun chooseAbove(resultCode: Int, intent: Intent?) {
        Log.e("FileChooser", "返回调用方法--chooseAbove")

        // Same rules as chooseBelow, with array answers. A missing imageUri gives null instead of
        // an empty array.
        if (Activity.RESULT_OK == resultCode) {
            updatePhotos()

            if (null != intent) {
                val result = intent?.data

                if (null == result) {
                    if (null != mUploadCallbackAboveL) {
                        mUploadCallbackAboveL?.onReceiveValue(if (imageUri != null) arrayOf(imageUri!!) else null)
                    }
                } else {    //系统文件管理器
                    // A picked file is answered as a one-element array.
                    val results = arrayOf(result)

                    for (i in results.indices) {
                        Log.e("FileChooser", "系统返回URI：" + results[i])
                    }

                    if (null != mUploadCallbackAboveL) {
                        mUploadCallbackAboveL?.onReceiveValue(results)
                    }
                }
            } else {    //照相机
                Log.e("FileChooser", "自定义结果：" + imageUri)

                if (null != mUploadCallbackAboveL) {
                    mUploadCallbackAboveL?.onReceiveValue(if (imageUri != null) arrayOf(imageUri!!) else null)
                }
            }
        } else {
            if (null != mUploadCallbackAboveL) {
                mUploadCallbackAboveL?.onReceiveValue(null)
            }
        }

        mUploadCallbackAboveL = null
    }

    /**
     * 刷新相册数据
     */
    private fun updatePhotos() {
        // Asks the media scanner to index imageUri so a captured photo appears in the gallery. It
        // runs on every OK result, including gallery picks.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = imageUri
        sendBroadcast(intent)
    }

}
