/*
 * Changes the logged-in user's password. It checks the old, new and confirm fields on the device,
 * then sends SHA-1 hashes with App.loginMdl.userid. A successful change triggers a logout request.
 * The logout reply clears the stored session and reopens the main tabs with the login screen on
 * top. OnHttpTaskComplete tells the two replies apart by request id.
 */
package com.belrero.fs_android.kt

import android.os.Bundle
import android.text.TextUtils

import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.R
import com.belrero.fs_android.activity.MainTabActivity
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.httpApi.UserApi
import com.belrero.fs_android.util.PrefsUser
import com.belrero.fs_android.util.SpUtils
import com.belrero.fs_android.util.isPwd
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.util.encrypt.SecurityUtil
import com.belrero.lib.widget.dialog.DialogHelper
import kotlinx.android.synthetic.main.activity_modify_pws_kt.*

import java.util.HashMap

class ModifyPwsKt : BaseKT() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_pws_kt)
        init()
        initView()
    }

    private fun init() {
        tvbaseTitle.text = "修改密码"

        btn_changepws.setOnClickListener { getmodify(old_pwd.text.toString(), new_password.text.toString(), confirm_pws.text.toString()) }

        baseback.setOnClickListener { finish() }
    }

    /**
     * 修改密码
     */
    private fun getmodify(old_pwd: String, password: String, confirm_pws: String) {
        // Each check toasts and returns, in this order. Example: "abc" stops at the length check
        // before isPwd runs. A password with a space that passes isPwd and matches its
        // confirmation is rejected only by the last check.
        if (TextUtils.isEmpty(old_pwd)) {
            showShortToast("请输入旧密码")
            return
        }
        if (TextUtils.isEmpty(password)) {
            showShortToast("请输入新密码")
            return
        }
        if (password.length < 6) {
            showShortToast("密码至少为六位")
            return
        }
        if (!isPwd(password)) {
            showShortToast("密码必须包含大小写字母、数字及特殊符号")
            return
        }
        if (TextUtils.isEmpty(confirm_pws)) {
            showShortToast("请再次输入新密码")
            return
        }
        if (password != confirm_pws) {
            showShortToast("两次密码不一致，请重新输入")
            return
        }
        if (password.contains(" ")) {
            showShortToast("密码不能包含空格")
            return
        }
        // OnHttpTaskComplete or OnHttpFailure closes this dialog.
        DialogHelper.showLoading(this, "修改中，请稍等...")

        // Both passwords are hashed the same way LoginKT hashes the login password.
        val oldPWD = SecurityUtil.EncoderBySHA1(old_pwd)
        val pws = SecurityUtil.EncoderBySHA1(password)
        // Reads userid from App.loginMdl, which LoginKT sets after a successful login.
        doRequest(UserApi.getmodifyPassword, UserApi.getmodifyPasswordParams(App.loginMdl.userid, oldPWD, pws) as HashMap<*,*>, UserApi.getmodifyPassword)

    }


    override fun OnHttpTaskComplete(result: String?, id: String) {
        super.OnHttpTaskComplete(result, id)
        // The dialog is ended for every reply, including the logout reply, which is sent without
        // reopening it.
        DialogHelper.endLoading()
        val jsonObject = JSONObject.parseObject(result)
        if (id == UserApi.getmodifyPassword) {
            if (FastJsonUtils.getJsonStatu(jsonObject)) {
                // After the toast, a logout request with the userid and "0" follows; its reply is
                // handled in the branch below.
                showShortToast("修改成功")
                //重新登录
                doRequest(UserApi.logout, UserApi.logoutParams(App.loginMdl.userid,"0") as HashMap<*, *>, UserApi.logout)

            } else {
                showShortToast(FastJsonUtils.getErrMsg(jsonObject))
            }
        }else if(id==UserApi.logout){
            //清空登录信息
            if (App.loginMdl != null) {
                // Clears the in-memory session before the stored copy under "loginMsg", the key
                // LoginKT writes.
                App.loginMdl = null
            }
            SpUtils.clear(this, "loginMsg")
            PrefsUser.from(this).clearData()
            // LoginKT is started after MainTabActivity, so the login screen is shown above the
            // main tabs.
            finish()
            openActivity(MainTabActivity::class.java)
            openActivity(LoginKT::class.java)
        }
    }

    override fun OnHttpFailure(msg: String?) {
        super.OnHttpFailure(msg)
        // A failure only closes the loading dialog here, so the user can tap the button again.
        DialogHelper.endLoading()
    }

    private fun initView() {

    }
}
