/*
 * Starts a WeChat login by registering an API client under the resource app id and sending a
 * user-info authorization request, or shows a short toast when WeChat is missing.
 */
package com.belrero.fs_android.util

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.belrero.fs_android.R
import com.belrero.lib.widget.dialog.DialogHelper

object WechatAuthorize {
    fun auth(context: Context) {
        val api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wechat_app_appid), true)
        api.registerApp(context.getString(R.string.wechat_app_appid))
        // Returning here means no request is sent without the WeChat client.
        if (!api.isWXAppInstalled) {
            DialogHelper.showShortTost(context, "未安装微信客户端")
            return
        }

        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The state value is echoed back in the authorization response.
        req.state="foshanyixing_login"
        api.sendReq(req)
    }
}
