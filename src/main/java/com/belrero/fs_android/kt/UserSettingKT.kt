/*
 * Settings screen that shows the Glide cache size, turns the push service on or off with a stored
 * flag, and opens the profile, about and account-cancel pages. Logout goes from a confirm dialog
 * to stopping YMService, a loading dialog and the logout request. OnHttpTaskComplete then clears
 * App.loginMdl, the stored "loginMsg" copy and PrefsUser data, and closes the screen. On an error
 * status the login state is kept and the server message is shown.
 */
package com.belrero.fs_android.kt

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.YMService
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseActivityKT
import com.belrero.fs_android.databinding.ActivitySettingBinding
import com.belrero.fs_android.httpApi.BaseApi
import com.belrero.fs_android.httpApi.UserApi
import com.belrero.fs_android.util.PrefsUser
import com.belrero.fs_android.util.SpUtils
import com.belrero.lib.imageloader.GlideCacheUtil
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.widget.dialog.DialogHelper

/**
 * 设置：个人资料、清除缓存、消息推送开关、关于我们、注销账号、退出登录
 */
class UserSettingKT : BaseActivityKT<ActivitySettingBinding>() {

    override fun getInflater(): (LayoutInflater) -> ActivitySettingBinding = ActivitySettingBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.topTitle.tvbaseTitle.text = "设置"
        binding.topTitle.baseback.setOnClickListener { finish() }
        binding.cache.text = GlideCacheUtil.getInstance().getCacheSize(this)
        // With no stored value, push counts as on; the checked state is set before the listener is
        // attached, so this start-up value neither starts nor stops the service.
        binding.cbSwitch.isChecked = SpUtils.getBoolean(this, "pushSwitch", true)
        binding.cbSwitch.setOnCheckedChangeListener { _, isChecked ->
            SpUtils.putBoolean(this, "pushSwitch", isChecked)
            val service = Intent(this, YMService::class.java)
            if (isChecked) startService(service) else stopService(service)
        }
        binding.llName.setOnClickListener { openActivity(UserInfoKT::class.java) }
        binding.llClear.setOnClickListener {
            GlideCacheUtil.getInstance().clearAllCache(this)
            // The label is set directly to zero rather than measured again after clearing.
            binding.cache.text = "0.0B"
            showShortToast("缓存已清除")
        }
        binding.llAbout.setOnClickListener { openActivity(AboutKT::class.java) }
        binding.llCancel.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "注销账号")
            // WebViewKT receives the page title and the MAIN_SERVICE address under the "html" key.
            bundle.putString("html", BaseApi.MAIN_SERVICE)
            openActivity(WebViewKT::class.java, bundle)
        }
        binding.tvExit.setOnClickListener { exit() }
    }

    private fun exit() {
        DialogHelper.showComfirmDialog(this, "温馨提示：", "您确定要退出吗？", "取消", "确定",
            { it.dismiss() }) {
            it.dismiss()
            // Push stops as soon as logout is confirmed, before the server answers; an error reply
            // does not restart it.
            stopService(Intent(this, YMService::class.java))
            DialogHelper.showLoading(this, "退出中...")
            doRequest(UserApi.logout, UserApi.logoutParams(App.loginMdl.userid, "0"), UserApi.logout)
        }
    }

    override fun OnHttpTaskComplete(result: String?, id: String?) {
        DialogHelper.endLoading()
        val obj = JSONObject.parseObject(result)
        if (!FastJsonUtils.getJsonStatu(obj)) {
            showShortToast(FastJsonUtils.getErrMsg(obj))
            return
        }
        // Clears the in-memory model, the stored login copy and the user prefs, and only then
        // closes the screen.
        App.loginMdl = null
        SpUtils.clear(this, "loginMsg")
        PrefsUser.from(this).clearData()
        finish()
    }
}
