/*
 * Sets an account password, confirmed by an SMS code that is released only after an image captcha.
 * Each time the screen resumes with a valid phone on the shared login model, a captcha is
 * requested. Its reply opens the prompt dialog, and the dialog's positive button sends the
 * SMS-code request with the typed captcha text. Confirm validates the form and posts the
 * set-password request. Every reply arrives in OnHttpTaskComplete, which dispatches on the request
 * id; set-password success updates preferences, App.loginMdl and the stored login object, then
 * finishes.
 */
package com.belrero.fs_android.activity

import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseActivityKT
import com.belrero.fs_android.databinding.ActivitySettingPasswordBinding
import com.belrero.fs_android.dialog.PromptDialogV2
import com.belrero.fs_android.httpApi.MessageApi
import com.belrero.fs_android.httpApi.UserApi
import com.belrero.fs_android.model.CaptchaMdl
import com.belrero.fs_android.model.LoginMdl
import com.belrero.fs_android.util.CountDownUtil
import com.belrero.fs_android.util.PrefsUser
import com.belrero.fs_android.util.SpUtils
import com.belrero.fs_android.util.isPhone
import com.belrero.fs_android.util.setSafeClickListener
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.widget.dialog.DialogHelper

class SetPasswordActivity : BaseActivityKT<ActivitySettingPasswordBinding>() {

    /**
     * Assigned in initView from onCreate, which Android runs before onResume and before any click
     * or HTTP callback can reach it.
     */
    private lateinit var promptDialogV2: PromptDialogV2

    override fun getInflater(): (LayoutInflater) -> ActivitySettingPasswordBinding =
        ActivitySettingPasswordBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so each resume fetches a fresh captcha and
        // reopens the dialog.
        if (App.loginMdl != null) {
            binding.tvPhone.text = App.loginMdl.phone
            if (!TextUtils.isEmpty(App.loginMdl.phone) && App.loginMdl.phone.isPhone()) {
                getCaptcha(App.loginMdl.phone)
            }
        }

    }


    private fun initView() {
        binding.clBack.setSafeClickListener { finish() }

        promptDialogV2 = PromptDialogV2(this).apply {
            setOnButtonClickListener(object : PromptDialogV2.OnButtonClickListener {
                override fun onPositiveClick(content: String?) {
                    val phone = binding.tvPhone.text.toString()

                    // A null captcha text sends nothing, but the dialog is still dismissed below.
                    // The "7" argument is passed through unchanged.
                    content?.let {
                        doRequest(
                            UserApi.sendCode,
                            UserApi.sendCodeParams(phone, "7", it),
                            UserApi.sendCode
                        )
                    }
                    promptDialogV2.dismiss()
                }

                override fun onNegativeClick() {
                    promptDialogV2.dismiss()
                }

                // Tapping the image only requests a new captcha; the dialog's image is replaced
                // when that reply reaches OnHttpTaskComplete.
                override fun onImgOnClick() {
                    val phone = binding.tvPhone.text.toString()
                    getCaptcha(phone)
                }

            })
        }

        // Checked shows the password as plain text; unchecked masks it again.
        binding.cbPwdState.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.password.transformationMethod =
                if (isChecked) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformationMethod.getInstance()
        }
        binding.cbCheckPwdState.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.checkPassword.transformationMethod =
                if (isChecked) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformationMethod.getInstance()
        }

        // This button does not send the SMS itself; it starts the captcha step, and the code is
        // sent from the dialog.
        binding.tvSendCode.setSafeClickListener {
            val phone = binding.tvPhone.text.toString()
            getCaptcha(phone)
        }

        binding.btnConfirm.setSafeClickListener {
            val phone = binding.tvPhone.text.toString()
            val password = binding.password.text.toString()
            val checkPassword = binding.checkPassword.text.toString()
            val code = binding.verifycode.text.toString()

            // Checks run in order and the first failure shows its toast and stops: empty password,
            // empty confirmation, mismatch, then empty code.
            if (TextUtils.isEmpty(password)) {
                showShortToast("请输入密码")
                return@setSafeClickListener
            }

            if (TextUtils.isEmpty(checkPassword)) {
                showShortToast("请输入二次确认密码")
                return@setSafeClickListener
            }

            if (password != checkPassword) {
                showShortToast("密码不一致")
                return@setSafeClickListener
            }

            if (TextUtils.isEmpty(code)) {
                showShortToast("请输入验证码")
                return@setSafeClickListener
            }


            // Both the password and its confirmation are sent along with the user id from the
            // shared login model.
            doRequest(
                UserApi.setPassword,
                UserApi.setPasswordParams(
                    phone,
                    code,
                    App.loginMdl.userid,
                    password,
                    checkPassword
                ),
                UserApi.setPassword
            )
        }
    }

    /**
     * The same constant serves as the request target and as its id, so OnHttpTaskComplete can
     * route the reply.
     */
    private fun getCaptcha(phone: String) {
        doRequest(
            MessageApi.getCaptcha,
            MessageApi.getCaptchaParams(phone),
            MessageApi.getCaptcha
        )
    }


    override fun OnHttpTaskComplete(result: String, id: String) {
        super.OnHttpTaskComplete(result, id)
        DialogHelper.endLoading()

        val jsonObject = JSONObject.parseObject(result)

        // Ids are matched against the constants ignoring case; any failed status shows the
        // server's error message whatever the request was.
        if (FastJsonUtils.getJsonStatu(jsonObject)) {
            if (UserApi.sendCode.equals(id, true)) {


                // Locks tvSendCode into a 60 * 1000 = 60000 ms countdown once the SMS request
                // succeeds.
                CountDownUtil(binding.tvSendCode).apply {
                    setCountDownMillis(60 * 1000L)
                    setCountDownColor(android.R.color.holo_green_dark, android.R.color.darker_gray)
                    setOnClickListener { showShortToast("发送成功") }
                    start()
                }
            } else if (MessageApi.getCaptcha.equals(id, true)) {
                // The dialog opens only when parsing gives a model; clearContent drops text typed
                // for an earlier captcha.
                val captchaMdl = FastJsonUtils.parseObjectJSON(result, CaptchaMdl::class.java)
                captchaMdl?.let {
                    promptDialogV2.apply {
                        clearContent()
                        show()
                        setUrlImg(it.data.url)
                    }
                }
            } else if (UserApi.setPassword.equals(id, true)) {
                showShortToast("设置成功")

                val map = hashMapOf<String, String>()
                val loginMdl = FastJsonUtils.parseDataObjectJSON(jsonObject, LoginMdl::class.java)

                loginMdl?.let {
                    // Missing fields fall back to "" for the phone and "0" for both flags before
                    // being saved.
                    map["userNames"] = it.phone ?: ""
                    map["hasSetPwd"] = it.has_set_password ?: "0"
                    map["hasBindPhone"] = it.has_bind_phone ?: "0"

                    PrefsUser.from(this).saveSharePreference(map)

                    // The shared model and the "loginMsg" object are replaced together. finish is
                    // inside let, so the screen stays open if the data fails to parse.
                    App.loginMdl = it
                    SpUtils.writeObject(this, "loginMsg", it)

                    finish()
                }
            }

        } else {
            showShortToast(FastJsonUtils.getErrMsg(jsonObject))
        }
    }
}
