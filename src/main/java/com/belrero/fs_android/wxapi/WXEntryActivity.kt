/*
 * Receives callbacks from the WeChat SDK. onCreate builds the API from the app id in resources,
 * and each incoming intent goes to handleIntent, which calls onReq or onResp on this activity.
 * Every callback path finishes the activity.
 */
package com.belrero.fs_android.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.belrero.fs_android.R
import com.belrero.fs_android.databinding.ActivityWxentryBinding
import com.belrero.lib.widget.dialog.DialogHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信授权、分享的回调页
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityWxentryBinding.inflate(layoutInflater).root)
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_appid), true)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the latest delivery when the running activity is
        // reused.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        // Requests from WeChat are not handled; the page just closes.
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // A null response or any non-OK error code, including a user cancel, shows the
        // not-completed message.
        DialogHelper.showShortTost(this, if (resp?.errCode == BaseResp.ErrCode.ERR_OK) "微信授权成功" else "微信授权未完成")
        finish()
    }
}
