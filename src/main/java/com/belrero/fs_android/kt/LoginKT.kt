/*
 * Runs the login screen, which takes a phone number, a password and an SMS verification code. It
 * sends either a code request or a login request through doRequest, and tells the replies apart in
 * OnHttpTaskComplete by the id passed as the third argument. On every resume the phone field is
 * refilled from saved user preferences. A successful login stores the hashed password and the
 * phone, keeps the parsed LoginMdl in App and in SpUtils, then opens either ModifyPwsKt or
 * MainTabActivity. A successful code request starts a countdown driven by MHandler messages that
 * disables and relabels the send button.
 */
package com.belrero.fs_android.kt

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.R
import com.belrero.fs_android.activity.MainTabActivity
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.httpApi.UserApi
import com.belrero.fs_android.model.LoginMdl
import com.belrero.fs_android.util.ImeiUtil
import com.belrero.fs_android.util.PrefsUser
import com.belrero.fs_android.util.SpUtils
import com.belrero.fs_android.util.WechatAuthorize
import com.belrero.fs_android.util.encrypt.AESHelper
import com.belrero.lib.data.Constant
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.util.encrypt.SecurityUtil
import com.belrero.lib.util.log.LogUtil
import com.belrero.lib.widget.dialog.DialogHelper
import kotlinx.android.synthetic.main.activity_login.*

import java.lang.ref.WeakReference
import java.util.HashMap

class LoginKT : BaseKT() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        initData()
        initAction()
    }

    override fun onResume() {
        super.onResume()
        // Runs after every return to this screen, so text typed in the phone field is replaced by
        // the saved emplName.
        PreferLogin()
    }

    private fun initData() {
        baseback.setOnClickListener { finish() }
        tvbaseTitle.text = "登录"
    }

    private fun initAction() {

        ll_register.setOnClickListener {
            //跳转到注册页面
            openActivity(RegisterKT::class.java)
        }

        ll_loss_pws.setOnClickListener {
            openActivity(ChangePwsKT::class.java)
        }

        // A blank phone field is ignored without a toast; the request always passes the fixed
        // value "7" with the phone.
        tvSendCode.setOnClickListener {
            val comments = phone.text.toString()
            if (!TextUtils.isEmpty(comments)) {
                doRequest(UserApi.sendCode, UserApi.sendCodeParams(comments, "7") as HashMap<*,*>, UserApi.sendCode)
            }
        }

        btn_login.setOnClickListener {
            doLogin(phone.text.toString(), password.text.toString())
        }

        iv_wechat_login.setOnClickListener { WechatAuthorize.auth(this) }
    }

    private fun PreferLogin() {
        val ps = PrefsUser.from(this)
        val emplName = ps.emplName
        phone.setText(emplName)
    }

    /**
     * 登录后台
     */
    private fun doLogin(phone: String, pws: String) {
        // Checks run in the order phone, password, code, so only the first empty field gets a
        // toast and nothing is sent.
        val verifycode = verifycode.text.toString()
        if (TextUtils.isEmpty(phone)) {
            showShortToast("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(pws)) {
            showShortToast("请输入密码")
            return
        }
        if (TextUtils.isEmpty(verifycode)) {
            showShortToast("请输入验证码")
            return
        }

        // Only the SHA-1 hash of the password is sent; OnHttpTaskComplete hashes the field the
        // same way before saving it.
        val password = SecurityUtil.EncoderBySHA1(pws)

        // The loading dialog stays open until OnHttpTaskComplete ends it.
        DialogHelper.showLoading(this, "正在登录，请稍等...")

        // The device id is cached under Constant.IMEI and read from ImeiUtil only when the cache
        // is null or empty, so later logins reuse the stored value.
        var deviceid: String? = SpUtils.get(this, Constant.IMEI)
        if (deviceid == null || deviceid == "") {
            deviceid = ImeiUtil.getMyImei(this)
            SpUtils.put(this, Constant.IMEI, deviceid)
        }
        // The phone number is AES-CBC encrypted before it goes into the login parameters.
        val phone256 = AESHelper.AES_CBC_Encrypt(phone, "AES_KEY_PLACEHOLDER")
        doRequest(UserApi.login, UserApi.loginParams(phone256, password, deviceid, verifycode) as HashMap<*,*>, UserApi.login)
    }

    override fun OnHttpTaskComplete(result: String?, id: String?) {
        super.OnHttpTaskComplete(result, id)

        LogUtil.i("login", "result = $result")
        DialogHelper.endLoading()
        // The loading dialog is ended for both reply ids, and a failed status for either one shows
        // the server's error message.
        val jsonObject = JSONObject.parseObject(result)

        if (FastJsonUtils.getJsonStatu(jsonObject)) {
            if (id == UserApi.login) {
                val map = HashMap<String, Any>()
                val password = SecurityUtil.EncoderBySHA1(password.text.toString())
                map["passWords"] = password
                map["userNames"] = phone.text.toString()
                PrefsUser.from(this).saveSharePreference(map)
                val loginMdl = FastJsonUtils.parseDataObjectJSON(jsonObject, LoginMdl::class.java)
                // If the data part does not parse into a LoginMdl, the credentials are already
                // saved but the screen stays open with no navigation.
                if (loginMdl != null) {
                    App.loginMdl = loginMdl
                    SpUtils.writeObject(this, "loginMsg", loginMdl)
                    // update_password equal to "1" forces the password change screen; any other
                    // value goes to the main tabs. finish then removes the login screen from the
                    // back stack.
                    if (loginMdl.update_password == "1") {
                        openActivity(ModifyPwsKt::class.java)
                    } else {
                        openActivity(MainTabActivity::class.java)
                    }
                    finish()
                }
            }else if (id == UserApi.sendCode) {
                startTimer()
            }
        } else {
            showShortToast(FastJsonUtils.getErrMsg(jsonObject))
        }

    }

    //倒计时
    private fun startTimer() {
        // Each successful code reply builds a new handler with a fresh count of 60; the first
        // message is handled at once, so the label shows 60s straight away.
        val handler = MHandler(this)
        handler.sendEmptyMessage(MSG_CODE)
        this.handler = handler
    }

    /**
     * Holds the activity through a WeakReference so that queued delayed messages do not keep it
     * alive. Trace: time 60 shows 60s and drops to 59, and this repeats once a second; after 1s is
     * shown, time is 0, and the next message a second later restores the label and enables the
     * button.
     */
    private class MHandler(activity: LoginKT) : Handler() {
        private val activityReference: WeakReference<LoginKT>;
        private var time = 60
        init {
            this.activityReference = WeakReference(activity);
        }

        override fun handleMessage(msg: Message) {
            // Once the activity is gone, no new message is queued and the countdown stops.
            if (this.activityReference.get() == null) return
            val activity = this.activityReference.get()
            if (time <= 0) {
                if (null != activity){
                    activity.tvSendCode?.apply {
                        text = "获取验证码"
                        setTextColor(ContextCompat.getColor(activity, R.color.color_33))
                        isEnabled = true
                    }
                    // Drops any MSG_CODE still waiting in the queue, so the reset state is final.
                    removeMessages(MSG_CODE)
                }
            } else {
                if (null != activity){
                    val content = "${time}s后重新获取"
                    activity.tvSendCode?.apply {
                        text = content
                        setTextColor(ContextCompat.getColor(activity, R.color.color_33))
                        isEnabled = false
                    }
                    time--;
                    sendEmptyMessageDelayed(MSG_CODE, 1000)
                }
            }
        }
    }

    /**
     * Holds the latest countdown handler; startTimer is the only place that assigns it.
     */
    private var handler: MHandler? = null
    companion object {
        /**
         * This is the only message code MHandler sends or handles.
         */
        private val MSG_CODE = 1
    }

}
