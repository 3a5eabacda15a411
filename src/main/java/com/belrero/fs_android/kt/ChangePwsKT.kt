/*
 * Runs a password-reset screen in two request stages that share the same phone field. Tapping the
 * get-code text first fetches an image captcha, and its response opens promptDialogV2 with the
 * captcha image. Confirming the dialog sends the typed captcha text with the phone number to
 * request an SMS code, and a successful send starts a 60-second countdown on that text. The submit
 * button checks the inputs in a fixed order and then sends the SHA-1 of the new password with the
 * phone and SMS code. OnHttpTaskComplete tells these replies apart by requestName.
 */
package com.belrero.fs_android.kt

import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.R
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.dialog.PromptDialogV2
import com.belrero.fs_android.enumforapp.SMSEnum
import com.belrero.fs_android.httpApi.MessageApi
import com.belrero.fs_android.httpApi.UserApi
import com.belrero.fs_android.model.CaptchaMdl
import com.belrero.fs_android.util.CountDownUtil
import com.belrero.fs_android.util.isPwd
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.util.check.CheckUtil
import com.belrero.lib.util.encrypt.SecurityUtil
import com.belrero.lib.widget.dialog.DialogHelper
import com.belrero.locmap.util.ToastUtil

class ChangePwsKT : BaseKT() {


    /**
     * Created in initData, which onCreate runs before any request can be made, so the non-null
     * assertions on this field hold in later callbacks.
     */
    private var promptDialogV2: PromptDialogV2? = null

    /**
     * Set from the code field of each successful captcha response.
     */
    private var codes:String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_pws)
        initData()
        initAction()
    }

    private fun initData() {
        findViewById<LinearLayout>(R.id.baseback).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvbaseTitle).text = "忘记密码"
        promptDialogV2 = PromptDialogV2(this)
        promptDialogV2!!.setOnButtonClickListener(object :PromptDialogV2.OnButtonClickListener{

            override fun onPositiveClick(content: String?) {
                // The phone is read from the field when the button is clicked, so edits made while
                // the dialog is open are used.
                val phone: String = findViewById<EditText>(R.id.phone).text.toString()
                // A null entry skips the SMS request, but the dialog is still dismissed below.
                if (content != null) {
                    getSMSCode(phone,content)
                }
                promptDialogV2!!.dismiss()
            }

            override fun onNegativeClick() {
                promptDialogV2!!.dismiss()
            }

            // Tapping the image fetches a new captcha, and its response clears the dialog and
            // shows it again.
            override fun onImgOnClick() {
                val phone: String = findViewById<EditText>(R.id.phone).text.toString()
                getCaptcha(phone)
            }
        })
    }

    private fun initAction() {
        findViewById<TextView>(R.id.text_get_code).setOnClickListener { view ->
            when {
                // Only an exactly empty field is rejected here; the phone format is checked later
                // in getSMSCode, after the captcha step.
                findViewById<EditText>(R.id.phone).text.toString() == "" -> ToastUtil.showShortToast(
                    this,
                    "请输入手机号码"
                )
                else -> {
                    val phone: String = findViewById<EditText>(R.id.phone).text.toString()
                    getCaptcha(phone)
                }
            }
            //获取验证码接口
        }
        findViewById<Button>(R.id.btn_changepws).setOnClickListener { view ->
            changePassword(findViewById<EditText>(R.id.phone).text.toString(),findViewById<EditText>(R.id.new_password).text.toString(),findViewById<EditText>(R.id.confirm_pws).text.toString(),findViewById<EditText>(R.id.code).text.toString()) }
    }

    private fun getCaptcha(phone: String){
        doRequest(
            MessageApi.getCaptcha,
            MessageApi.getCaptchaParams(phone.trim { it <= ' ' }),
            MessageApi.getCaptcha
        )
    }
    private fun getSMSCode(phone: String,content:String) {
        if (CheckUtil.isMobileNO(phone.trim { it <= ' ' })) {
            // The loading dialog is shown only after the phone check passes, so a bad number only
            // shows a toast.
            DialogHelper.showLoading(this, "请稍后...")
            doRequest(
                MessageApi.sendSMSCode,
                MessageApi.sendSMSCodeParams(phone.trim { it <= ' ' }, SMSEnum.忘记密码.code , content),
                MessageApi.sendSMSCode
            )
        } else {
            showShortToast("请输入正确的手机号")
        }

    }


    private fun changePassword(phone: String, password: String, confirm_pws: String, code: String) {
        // Rules are checked in order and only the first failure is shown. For example, "abc" is
        // not empty, and its length 3 is below 6, so the six-character message appears and isPwd
        // is never called. Spaces are checked last, after the match check.
        when {
            !CheckUtil.isMobileNO(phone.trim { it <= ' ' }) -> showShortToast("请输入正确的手机号")
            TextUtils.isEmpty(code) -> showShortToast("请输入验证码")
            TextUtils.isEmpty(password) -> showShortToast("请输入密码")
            password.length < 6 -> showShortToast("密码至少为六位")
            !isPwd(password) -> showShortToast("密码必须包含大小写字母、数字及特殊符号")
            TextUtils.isEmpty(confirm_pws) -> showShortToast("请再次输入密码")
            password != confirm_pws -> showShortToast("两次密码不一致，请重新输入")
            password.contains(" ") -> showShortToast("密码不能包含空格")
            else -> {
                DialogHelper.showLoading(this, "提交中，请稍等...")
                // Only the SHA-1 digest leaves the device. The phone is trimmed, but the password
                // is sent as typed.
                val pwdSHA1 = SecurityUtil.EncoderBySHA1(password);
                doRequest(
                    UserApi.forgetPassword,
                    UserApi.forgetPasswordParams(phone.trim { it <= ' ' }, pwdSHA1, code),
                    UserApi.forgetPassword
                )
            }
        }
    }

    override fun OnHttpTaskComplete(result: String?, requestName: String?) {
        super.OnHttpTaskComplete(result, requestName)
        // Ends loading for every response, including captcha replies, which never started it.
        DialogHelper.endLoading()
        val json = JSONObject.parseObject(result)
        if (FastJsonUtils.getJsonStatu(json)) {
            // This check stands apart from the chain below, so an SMS success only starts the
            // countdown.
            if (MessageApi.sendSMSCode.equals(requestName, true)) {
                val countDownUtil = CountDownUtil(findViewById<TextView>(R.id.text_get_code))
                // 60000 ms gives a 60-second countdown on the get-code text.
                countDownUtil.setCountDownMillis(60000L)
                    .setCountDownColor(android.R.color.holo_blue_light, android.R.color.darker_gray)
                    .setOnClickListener { view -> showShortToast("发送成功") }
                    .start()
            }
            if (UserApi.forgetPassword.equals(requestName, true)) {
                showShortToast("修改成功")
                // Closes the screen after a successful reset.
                finish()
            } else if (MessageApi.getCaptcha.equals(requestName, true)) {
                val captchaMdl = FastJsonUtils.parseObjectJSON(result, CaptchaMdl::class.java)
                if (captchaMdl != null) {
                    codes = captchaMdl.data.code
                    promptDialogV2!!.clearContent()
                    // The dialog is shown before the captcha image URL is set.
                    promptDialogV2!!.show()
                    promptDialogV2!!.setUrlImg(captchaMdl.data.url)
                }
            }
        } else {
            // Only SMS and reset failures show the server message; a failed captcha request gives
            // no feedback.
            if (MessageApi.sendSMSCode.equals(requestName, true)) {
                showShortToast(FastJsonUtils.getErrMsg(json))
            }
            if (UserApi.forgetPassword.equals(requestName, true)) {
                showShortToast(FastJsonUtils.getErrMsg(json))
            }
        }
    }




}
