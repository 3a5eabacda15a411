/*
 * Shows the profile center and sends each tap to login, profile, report, settings or message
 * screens, depending on whether App.loginMdl is set. onResume redraws the header from App.loginMdl
 * each time the screen comes back, so changes made on other screens appear here. Logout first asks
 * for confirmation, then stops YMService and sends UserApi.logout through doRequest. On a success
 * status, OnHttpTaskComplete clears the shared login model and the stored login data.
 */
package com.belrero.fs_android.kt

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.belrero.fs_android.R
import com.belrero.fs_android.YMService
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.httpApi.UserApi
import com.belrero.fs_android.util.PrefsUser
import com.belrero.fs_android.util.SpUtils
import com.belrero.lib.imageloader.GlideCircleTransform
import com.belrero.lib.imageloader.ImageLoaderHelper
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.widget.dialog.DialogHelper
import kotlinx.android.synthetic.main.activity_person_center.*

class PersonCenterKT : BaseKT() {
    // The layout must be set before initData and initAction, because both use the synthetic view
    // references from activity_person_center.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_person_center)
        initData()
        initAction()
    }

    private fun initData() {
        baseback.setOnClickListener {
            finish()
        }

        tvbaseTitle.visibility = View.VISIBLE
        tvbaseTitle.text = "个人中心"
    }

    override fun onResume() {
        super.onResume()
        // App.loginMdl being null is the only guest test on this screen; guests get the exit and
        // settings rows hidden, the placeholder texts and the default round icon.
        if (App.loginMdl != null) {
            ImageLoaderHelper.getInstance().loadFrameRoundImage(this, App.loginMdl.iconfile, user_icon)
            name.text = App.loginMdl.username
            phone.text = App.loginMdl.mobile
            ll_exit.visibility = View.VISIBLE
            ll_setting.visibility = View.VISIBLE
        }else{
            ll_exit.visibility = View.GONE
            ll_setting.visibility = View.GONE
            name.text = "登录/注册"
            phone.text = "登录后可体验更多服务~"
            Glide.with(this).load(R.mipmap.ic_user_center_icon_n).transform(GlideCircleTransform(this, 0, resources.getColor(R.color.bg_darkgray))).into(user_icon)
        }
    }

    private fun initAction() {

        // Guests go to LoginKT; signed-in users open ReportKT with "bool" set to false in the
        // bundle.
        ll_report.setOnClickListener {
            if (App.loginMdl == null) {
                openActivity(LoginKT::class.java)
            } else {
                val bundle = Bundle()
                bundle.putBoolean("bool", false)
                openActivity(ReportKT::class.java, bundle)
            }
        }
        // The avatar and user_msg share the same routing: UserInfoKT when signed in, otherwise
        // LoginKT.
        user_icon.setOnClickListener {
            if (App.loginMdl != null) {
                openActivity(UserInfoKT::class.java)
            } else {
                openActivity(LoginKT::class.java)
            }
        }

        user_msg.setOnClickListener {
            if (App.loginMdl != null) {
                openActivity(UserInfoKT::class.java)
            } else {
                openActivity(LoginKT::class.java)
            }
        }

        // This row is only visible while signed in, so eixt can read App.loginMdl.userid.
        ll_exit.setOnClickListener {
            eixt()
        }

        ll_setting.setOnClickListener {
            openActivity(UserSettingKT::class.java)
        }

        ll_mymsg.setOnClickListener {
            openActivity(EtcListKt::class.java)
        }
    }

    // Asks for confirmation; only the positive button stops the service and starts the logout
    // request, and the cancel button just closes the dialog.
    private fun eixt() {

        DialogHelper.showComfirmDialog(
                this,
                "温馨提示：",
                "您确定要退出吗？",
                "取消",
                "确定",
                { dialog ->
                    dialog.dismiss()
                },
                { dialog ->
                    dialog.dismiss()

                    // YMService is stopped as soon as logout is confirmed, before the server has
                    // answered.
                    stopService(Intent(this@PersonCenterKT, YMService::class.java))

                    DialogHelper.showLoading(this@PersonCenterKT, "注销中...")
                    doRequest(UserApi.logout, UserApi.logoutParams(App.loginMdl.userid, "0"), UserApi.logout)
                })
    }

    // Only the logout request is sent from here, so the action is not checked; endLoading runs
    // before parsing on every response.
    override fun OnHttpTaskComplete(result: String?, action: String?) {
        super.OnHttpTaskComplete(result, action)
        DialogHelper.endLoading()
        val JsonData = JSONObject.parseObject(result)
        if (FastJsonUtils.getJsonStatu(JsonData)) {
            // The null check makes a repeated success a no-op; it resets the same views as the
            // guest branch of onResume, because onResume does not run again while this screen
            // stays visible.
            if (App.loginMdl != null) {
                App.loginMdl = null
                ll_exit.visibility = View.GONE
                ll_setting.visibility = View.GONE
                // Both the "loginMsg" SpUtils store and the PrefsUser data are cleared, so the
                // login is not restored from storage later.
                SpUtils.clear(this, "loginMsg")
                PrefsUser.from(this).clearData()
                name.text = "登录/注册"
                phone.text = "登录后可体验更多服务~"
                Glide.with(this).load(R.mipmap.ic_user_center_icon_n).transform(GlideCircleTransform(this, 0, resources.getColor(R.color.bg_darkgray))).into(user_icon)
            }
        }
    }
}
