/*
 * Registers a new account from a phone number, a password typed twice and an SMS code. Getting the
 * SMS code takes two round trips. text_get_code first asks for an image captcha, and the captcha
 * response opens PromptDialogV2 showing the image. The dialog's positive click then sends the
 * typed text as the key of the SMS request. The captcha, SMS and register requests all end in
 * OnHttpTaskComplete, which tells them apart by the action string given to doRequest.
 */
package com.belrero.fs_android.kt

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.R
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.dialog.PromptDialogV2
import com.belrero.fs_android.enumforapp.SMSEnum
import com.belrero.fs_android.httpApi.MessageApi
import com.belrero.fs_android.httpApi.UserApi
import com.belrero.fs_android.model.CaptchaMdl
import com.belrero.fs_android.model.RegisterMdl
import com.belrero.fs_android.util.CountDownUtil
import com.belrero.fs_android.util.ImeiUtil
import com.belrero.fs_android.util.SpUtils
import com.belrero.lib.data.Constant
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.util.check.CheckUtil
import com.belrero.lib.util.encrypt.SecurityUtil
import com.belrero.lib.widget.dialog.DialogHelper
import com.belrero.locmap.util.ToastUtil
import kotlinx.android.synthetic.main.activity_register.*

class RegisterKT : BaseKT() {

    // Holds the code from the latest captcha response; each new captcha response replaces it.
    private var codes: String? = null
    // Created once in initData and reused for every captcha, so its content is cleared before each
    // show.
    private var promptDialogV2: PromptDialogV2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        initData()
        initAction()
    }

    private fun initData() {
        baseback.setOnClickListener {
            finish()
        }
        tvbaseTitle.text = "注册"
        promptDialogV2 = PromptDialogV2(this)
        promptDialogV2!!.setOnButtonClickListener(object : PromptDialogV2.OnButtonClickListener {
            override fun onPositiveClick(content: String?) {
                // The phone field is read when the dialog is confirmed, so edits made after the
                // captcha was requested are used for the SMS request.
                val phoneStr = phone.text.toString()
                // A null entry skips the SMS request, but the dialog is still dismissed.
                if (content != null) {
                    getSMSCode(phoneStr, content)
                }
                promptDialogV2!!.dismiss()
            }

            override fun onNegativeClick() {
                promptDialogV2!!.dismiss()
            }

            // Tapping the image asks for a new captcha; the response reloads the dialog through
            // OnHttpTaskComplete.
            override fun onImgOnClick() {
                getCaptcha(phone.text.toString())
            }

        })
    }

    private fun initAction() {
        text_get_code.setOnClickListener {
            // Only a completely empty field is rejected here; a value of only spaces reaches
            // getCaptcha, which trims it.
            if (phone.text.toString() == "") {
                ToastUtil.showShortToast(this@RegisterKT, "请输入手机号码")
            } else {
                getCaptcha(phone.text.toString())
            }
        }

        btn_register.setOnClickListener {
            val phoneStr = phone.text.toString()
            val passwordStr = password.text.toString()
            val confirm_passwordStr = confirm_password.text.toString()
            val codeStr = code.text.toString()
            // The device id is cached in SpUtils under Constant.IMEI; the first time, it is read
            // through ImeiUtil and saved, so later attempts reuse it.
            var deviceid = SpUtils.get(this, Constant.IMEI)
            if (deviceid == null || deviceid == "") {
                deviceid = ImeiUtil.getMyImei(this)
                SpUtils.put(this, Constant.IMEI, deviceid)
            }
            doRegister(phoneStr, passwordStr, confirm_passwordStr, deviceid, codeStr)
        }
    }

    private fun getSMSCode(phone: String, key: String) {

        //把字符串中的空格去掉
        val phone2 = phone.trim { it <= ' ' }

        if (CheckUtil.isMobileNO(phone2)) {
            // SMSEnum.注册.code tells the server the SMS is for registration; key is the captcha
            // text from the dialog.
            doRequest(MessageApi.sendSMSCode, MessageApi.sendSMSCodeParams(phone2, SMSEnum.注册.code, key), MessageApi.sendSMSCode)
        } else {
            showShortToast("请输入正确的手机号")
        }
    }

    private fun getCaptcha(phone: String) {
        doRequest(MessageApi.getCaptcha, MessageApi.getCaptchaParams(phone.trim { it <= ' ' }), MessageApi.getCaptcha)
    }

    private fun doRegister(phone: String, password: String, confirm_password: String, deviceid: String, code: String) {
        //把字符串中的空格去掉
        val phone2 = phone.trim { it <= ' ' }
        // 验证手机号
        if (!CheckUtil.isMobileNO(phone2)) {
            showShortToast("请输入正确的手机号")
            return
        }
        if (TextUtils.isEmpty(password)) {
            showShortToast("请输入密码")
            return
        }
        if (TextUtils.isEmpty(confirm_password)) {
            showShortToast("请再次输入密码")
            return
        }
        // The comparison is exact with no trimming, so "abc " and "abc" are reported as different.
        if (!password.equals(confirm_password)) {
            showShortToast("两次密码不一致，请重新输入")
            return
        }
        if (TextUtils.isEmpty(code)) {
            showShortToast("请输入验证码")
            return
        }
        // The loading dialog appears only after every check passes; OnHttpTaskComplete closes it.
        DialogHelper.showLoading(this, "正在注册，请稍等...")
        // Only the EncoderBySHA1 result is passed to registerParams, not the typed password.
        val md5Psd = SecurityUtil.EncoderBySHA1(password)
        doRequest(UserApi.register, UserApi.registerParams(phone2, md5Psd, deviceid, "0", code), UserApi.register)
    }

    override fun OnHttpTaskComplete(result: String?, action: String?) {
        super.OnHttpTaskComplete(result, action)
        // endLoading runs for every response, including captcha and SMS responses that opened no
        // loading dialog.
        DialogHelper.endLoading()
        val JsonData = JSONObject.parseObject(result)
        if (FastJsonUtils.getJsonStatu(JsonData)) {
            if (MessageApi.sendSMSCode.equals(action, ignoreCase = true)) {
                // 60 * 1000 gives a 60000 ms countdown on text_get_code after a successful SMS
                // send.
                CountDownUtil(text_get_code).setCountDownMillis((60 * 1000).toLong())
                        .setCountDownColor(android.R.color.holo_green_dark, android.R.color.darker_gray)
                        .setOnClickListener { showShortToast("发送成功") }.start()
            }
            if (UserApi.register.equals(action, ignoreCase = true)) {
                // Registration data is read through parseDataObjectJSON on the parsed object,
                // while the captcha below is parsed from the raw result with its own data field.
                val resultMdl = FastJsonUtils.parseDataObjectJSON(JsonData, RegisterMdl::class.java)
                if (resultMdl != null) {
                    App.registerMdl = resultMdl
                    this@RegisterKT.finish()
                }
            }
            if (MessageApi.getCaptcha.equals(action, ignoreCase = true)) {
                val captchaMdl = FastJsonUtils.parseObjectJSON(result, CaptchaMdl::class.java)
                if (captchaMdl != null) {
                    codes = captchaMdl.data.code
                    // The old dialog text is cleared before showing it again, then the new captcha
                    // image URL is loaded.
                    promptDialogV2!!.clearContent()
                    promptDialogV2!!.show()
                    promptDialogV2!!.setUrlImg(captchaMdl.data.url)
                }
            }
        } else {
            // Error toasts are shown only for the three actions this screen sends; other actions
            // are ignored.
            if (MessageApi.sendSMSCode.equals(action, ignoreCase = true)
                    || UserApi.register.equals(action, ignoreCase = true)
                    || MessageApi.getCaptcha.equals(action, ignoreCase = true)) {
                showShortToast(FastJsonUtils.getErrMsg(JsonData))
            }
        }
    }
}
