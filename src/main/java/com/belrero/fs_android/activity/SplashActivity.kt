/*
 * Chooses between the consent dialog and an immediate start: any stored firstopen other than "0"
 * shows SplashDialog, and its choices arrive here as EventBus events. Agreeing stores "0" and
 * calls start(), which finishes push setup, restores the saved login and asks for the welcome
 * image. The reply either goes straight to the main tabs or shows the image with a skip button and
 * a timer. Network failures also go to the main tabs.
 */
package com.belrero.fs_android.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.R
import com.belrero.fs_android.YMService
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseActivityKT
import com.belrero.fs_android.databinding.ActivitySplashBinding
import com.belrero.fs_android.dialog.SplashDialog
import com.belrero.fs_android.helper.PushHelper
import com.belrero.fs_android.httpApi.BaseApi
import com.belrero.fs_android.httpApi.SysApi
import com.belrero.fs_android.kt.WebViewKT
import com.belrero.fs_android.model.EventBusFive
import com.belrero.fs_android.model.EventBusFour
import com.belrero.fs_android.model.EventBusOne
import com.belrero.fs_android.model.EventBusThree
import com.belrero.fs_android.model.LoginMdl
import com.belrero.fs_android.model.WelcomeJPGMdl
import com.belrero.fs_android.util.SpUtils
import com.belrero.lib.application.BaseApplication
import com.belrero.lib.json.FastJsonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 启动页：首次打开先同意隐私政策，再恢复登录、显示欢迎图，然后进入主页
 */
class SplashActivity : BaseActivityKT<ActivitySplashBinding>() {

    private var splashDialog: SplashDialog? = null

    override fun getInflater(): (LayoutInflater) -> ActivitySplashBinding = ActivitySplashBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the dialog can post anything and unregistered in onDestroy, so the
        // agree, refuse and link events reach the subscribers below.
        EventBus.getDefault().register(this)
        // Only preInit runs before consent; the full PushHelper.init waits for start().
        PushHelper.preInit(applicationContext)
        // The skip handler is set now, but the button only becomes visible once a welcome image is
        // shown.
        binding.ivGoTo.setOnClickListener { goMain() }
        if (SpUtils.get(this, "firstopen") == "0") {
            start()
        } else {
            splashDialog = SplashDialog(this)
            // Not cancelable, so Back can't dismiss it and the user must choose through its
            // buttons.
            splashDialog!!.setCancelable(false)
            splashDialog!!.show()
            splashDialog!!.setContent(getString(R.string.splash_consent))
        }
    }

    //同意
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAgree(event: EventBusOne) {
        // Stored before start() so that the next launch skips the dialog.
        SpUtils.put(this, "firstopen", "0")
        start()
    }

    //不同意
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefuse(event: EventBusFive) {
        BaseApplication.getInstance().exit()
    }

    //用户协议
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClause(event: EventBusThree) {
        openWeb("用户协议", BaseApi.USE_CLAUSE)
    }

    //隐私政策
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivacy(event: EventBusFour) {
        openWeb("隐私政策", BaseApi.PRIVACY_STATEMENT)
    }

    private fun openWeb(title: String, html: String) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("html", html)
        openActivity(WebViewKT::class.java, bundle)
    }

    private fun start() {
        PushHelper.init(applicationContext)
        // The nullable cast leaves App.loginMdl null when nothing was saved.
        App.loginMdl = SpUtils.readObject(this, "loginMsg") as LoginMdl?
        if (App.loginMdl != null && SpUtils.getBoolean(this, "pushSwitch", true)) {
            // Started only for a restored login, and pushSwitch counts as on when it was never
            // stored.
            startService(Intent(this, YMService::class.java))
        }
        doRequest(SysApi.getWelcomeJPG, SysApi.getWelcomeJPGParams(), SysApi.getWelcomeJPG)
    }

    override fun OnHttpTaskComplete(result: String?, id: String?) {
        val obj = JSONObject.parseObject(result)
        val mdl = FastJsonUtils.parseDataObjectJSON(obj, WelcomeJPGMdl::class.java)
        // A failed status, missing data or an empty image url skips the welcome image.
        if (!FastJsonUtils.getJsonStatu(obj) || mdl == null || mdl.url.isNullOrEmpty()) {
            goMain()
            return
        }
        App.imgHelper.loadImage(this, mdl.url, binding.splashIv)
        binding.ivGoTo.visibility = View.VISIBLE
        if (!mdl.adurl.isNullOrEmpty()) {
            // goMain runs first so that the ad page opens above the main tabs.
            binding.splashIv.setOnClickListener {
                goMain()
                openWeb("", mdl.adurl)
            }
        }
        // adtime is in seconds: 3 gives a 3000 ms delay before the automatic goMain.
        binding.splashIv.postDelayed({ goMain() }, mdl.adtime * 1000)
    }

    override fun OnHttpFailure(id: String?) {
        goMain()
    }

    override fun OnHttpNetWork(id: String?) {
        super.OnHttpNetWork(id)
        goMain()
    }

    private fun goMain() {
        // The skip button, the image tap and the timer can all reach goMain. Once the activity is
        // finishing, later calls do nothing, so the main tabs open only once.
        if (!isFinishing) {
            openActivity(MainTabActivity::class.java)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
