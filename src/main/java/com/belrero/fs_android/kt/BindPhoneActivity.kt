/*
 * Binds or unbinds a phone number for the logged-in user. Tapping send code validates the number
 * and requests a captcha image, which is shown in PromptDialogV2. Confirming that dialog requests
 * a verification code. The confirm button then sends the phone, user id and code to bindPhone or
 * unbindPhone, depending on isBind. Every reply arrives in OnHttpTaskComplete, which dispatches on
 * the request id.
 */
package com.belrero.fs_android.kt

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.R
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseActivityKT
import com.belrero.fs_android.databinding.ActivityBindPhoneBinding
import com.belrero.fs_android.dialog.PromptDialogV2
import com.belrero.fs_android.httpApi.MessageApi
import com.belrero.fs_android.httpApi.UserApi
import com.belrero.fs_android.model.CaptchaMdl
import com.belrero.fs_android.model.LoginMdl
import com.belrero.fs_android.util.CountDownUtil
import com.belrero.fs_android.util.isPhone
import com.belrero.fs_android.util.PrefsUser
import com.belrero.fs_android.util.SpUtils
import com.belrero.fs_android.util.setSafeClickListener
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.widget.dialog.DialogHelper

class BindPhoneActivity : BaseActivityKT<ActivityBindPhoneBinding>() {

    /**
     * Set once in initView from App.loginMdl. It selects the title and decides whether confirm
     * calls unbindPhone or bindPhone, and it stays false when loginMdl is null.
     */
    private var isBind = false //默认没有绑定

    override fun getInflater(): (LayoutInflater) -> ActivityBindPhoneBinding =
        ActivityBindPhoneBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        // When the account is already bound, the stored phone is prefilled so that number is the
        // one unbound.
        App.loginMdl?.let {
            isBind = it.has_bind_phone == "1"
            binding.tvTitle.text = if (isBind) "解绑手机号" else "绑定手机号"
            if (isBind && !TextUtils.isEmpty(it.phone)) {
                binding.llPhone.setBackgroundResource(R.drawable.shape_login_normal)
                binding.etPhone.setText(it.phone)
            }

        }

        binding.clBack.setSafeClickListener { finish() }

        // The dialog must be created here, before any reply can arrive, because OnHttpTaskComplete
        // and the click handlers use this lateinit field.
        promptDialogV2 = PromptDialogV2(this)
        promptDialogV2.setOnButtonClickListener(object : PromptDialogV2.OnButtonClickListener {

            override fun onPositiveClick(content: String?) {
                val phone = binding.etPhone.text.toString()
                // content is the text entered in the dialog. When it is null no code request is
                // sent, but the dialog still closes. The phone is read from the field again and is
                // not rechecked.
                content?.let { doRequest(UserApi.sendCode, UserApi.sendCodeParams(phone, "7", it), UserApi.sendCode) }

                promptDialogV2.dismiss()
            }

            override fun onNegativeClick() {
                promptDialogV2.dismiss()
            }

            // Tapping the image requests a fresh captcha for the current field text without
            // running judgePhone.
            override fun onImgOnClick() {
                getCaptcha(binding.etPhone.text.toString())
            }
        })
        binding.tvSendCode.setSafeClickListener {
            if (judgePhone()) {
                getCaptcha(binding.etPhone.text.toString())
            }
        }

        binding.btnConfirm.setSafeClickListener {
            val phone = binding.etPhone.text.toString().trim()
            val verifyCode = binding.verifycode.text.toString()
            // The code is checked before the phone, so an empty code shows its toast first even if
            // the phone is also invalid.
            if (TextUtils.isEmpty(verifyCode)){
                showShortToast("请输入验证码")
                return@setSafeClickListener
            }
            if (judgePhone()) {
                val api = if (isBind) UserApi.unbindPhone else UserApi.bindPhone
                val requestId = if (isBind) UserApi.unbindPhone else UserApi.bindPhone
                val userid = App.loginMdl.userid
                doRequest(api, UserApi.bindPhoneParams(phone, userid, verifyCode), requestId)
            }
        }
    }

    //检测手机号码是否正确
    private fun judgePhone(): Boolean {
        val phone = binding.etPhone.text.toString().trim()
        // An empty field and a number rejected by isPhone each show their own toast and return
        // false.
        return if (TextUtils.isEmpty(phone)) {
            showShortToast("请输入手机号")
            false
        } else if (!phone.isPhone()) {
            showShortToast("请输入正确的手机号")
            false
        } else {
            true
        }
    }

    private fun getCaptcha(phone: String) {
        doRequest(MessageApi.getCaptcha, MessageApi.getCaptchaParams(phone), MessageApi.getCaptcha)
    }

    private lateinit var promptDialogV2: PromptDialogV2
    override fun OnHttpTaskComplete(result: String?, id: String?) {
        super.OnHttpTaskComplete(result, id)
        // The loading indicator is ended for every reply, before parsing and whether or not the
        // request succeeded.
        DialogHelper.endLoading()
        val jsonObject = JSONObject.parseObject(result)
        if (FastJsonUtils.getJsonStatu(jsonObject)) {
            if (UserApi.sendCode.equals(id, true)) {
                // After the code is sent, tvSendCode runs a 60000 ms countdown, which is 60 s.
                CountDownUtil(binding.tvSendCode)
                    .setCountDownMillis(60000)
                    .setCountDownColor(android.R.color.holo_green_dark, android.R.color.darker_gray)
                    .setOnClickListener {
                        showShortToast("发送成功")
                    }
                    .start()
            } else if (MessageApi.getCaptcha.equals(id, true)) {
                val mdl = FastJsonUtils.parseObjectJSON(result, CaptchaMdl::class.java)
                if (mdl != null) {
                    // The dialog is cleared before it is shown so earlier input does not carry
                    // over, and then it is loaded with the new image URL.
                    promptDialogV2.clearContent()
                    promptDialogV2.show()
                    promptDialogV2.setUrlImg(mdl.data.url)
                }

            } else if (UserApi.bindPhone.equals(id, true)) {//绑定
                showShortToast("绑定成功")
                //更新信息
                val map = HashMap<String, String>()
                // The returned LoginMdl's phone, password flag and bind flag go to PrefsUser, with
                // "" or "0" used when a value is null. The model also replaces App.loginMdl and
                // the saved loginMsg object. If parsing gives null, nothing is saved and the
                // screen stays open.
                val mdl = FastJsonUtils.parseDataObjectJSON(jsonObject, LoginMdl::class.java)
                if (mdl != null) {
                    map["userNames"] = mdl.phone ?: ""
                    map["hasSetPwd"] = mdl.has_set_password ?: "0"
                    map["hasBindPhone"] = mdl.has_bind_phone ?: "0"
                    PrefsUser.from(this).saveSharePreference(map)
                    App.loginMdl = mdl
                    SpUtils.writeObject(this, "loginMsg", mdl)
                    finish()
                }


            } else if (UserApi.unbindPhone.equals(id, true)) {//解绑成功
                showShortToast("解绑成功")
                //更新信息
                val map = HashMap<String, String>()
                // Handled exactly like a bind reply, so both branches must be changed together.
                val mdl = FastJsonUtils.parseDataObjectJSON(jsonObject, LoginMdl::class.java)
                if (mdl != null) {
                    map["userNames"] = mdl.phone ?: ""
                    map["hasSetPwd"] = mdl.has_set_password ?: "0"
                    map["hasBindPhone"] = mdl.has_bind_phone ?: "0"
                    PrefsUser.from(this).saveSharePreference(map)
                    App.loginMdl = mdl
                    SpUtils.writeObject(this, "loginMsg", mdl)
                    finish()
                }
            }
        } else {
            // A reply whose status check fails shows the server's error message instead.
            showShortToast(FastJsonUtils.getErrMsg(jsonObject))
        }
    }

}
