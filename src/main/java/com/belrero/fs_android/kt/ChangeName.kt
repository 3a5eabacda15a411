/*
 * Lets the logged-in user change their nickname. A button click validates the input, shows a
 * loading dialog and sends the modify-user request. OnHttpTaskComplete or OnHttpFailure then
 * handles the result. On success, the new name is written into App.loginMdl and saved back to the
 * "loginMsg" preferences before the screen closes.
 */
package com.belrero.fs_android.kt

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.R
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.httpApi.UserApi
import com.belrero.fs_android.util.SpUtils
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.widget.dialog.DialogHelper

class ChangeName: BaseKT() {
    /**
     * Kept in a field so the response handler can store the submitted name, since that handler
     * runs after the click handler has returned.
     */
    private var nicknames = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_name)
        initData()
        initAction()
    }

    private fun initAction() {
        val btnName = findViewById<Button>(R.id.btn_name)
        btnName.setOnClickListener {
            val nickname = findViewById<EditText>(R.id.nickname)
            nicknames = nickname.getText().toString()
            // Whitespace-only input is rejected. Valid input, for example "  Tom ", is still sent
            // untrimmed.
            if (nicknames.trim().length == 0) {
                showShortToast("昵称不能为空")
                return@setOnClickListener
            }
            DialogHelper.showLoading(this, "正在修改...")
            val setAvatar = UserApi.modifyUserInfo
            val userId = App.loginMdl.userid
            // The path is also passed as the tag, so the response handler can recognise this
            // request by comparing it with UserApi.modifyUserInfo.
            doRequest(setAvatar, UserApi.modifyUserInfoParams(userId, nicknames), UserApi.modifyUserInfo)
        }
    }

    private fun initData(){
        findViewById<LinearLayout>(R.id.baseback).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvbaseTitle).setText("修改昵称")


    }


    override fun OnHttpTaskComplete(result: String?, tag: String?) {
        super.OnHttpTaskComplete(result, tag)
        DialogHelper.endLoading()
        val resultObj = JSONObject.parseObject(result)
        if (FastJsonUtils.getJsonStatu(resultObj)) {
            // The tag comparison ignores case.
            if (UserApi.modifyUserInfo.equals(tag,true)) {
                showShortToast(FastJsonUtils.getData(resultObj))
                App.loginMdl.username = nicknames
                // The stored login entry is cleared before the updated model is written back, so
                // later reads of "loginMsg" see the new username.
                SpUtils.clear(this, "loginMsg")
                SpUtils.writeObject(this, "loginMsg", App.loginMdl)
                finish()
            }
        }
        else {
            // When the status check fails, the server's message is shown and the screen stays open
            // for another try.
            showMsgToast(resultObj)
        }

    }

    /**
     * Transport failures show the message passed in as a short toast.
     */
    override fun OnHttpFailure(msg: String?) {
        super.OnHttpFailure(msg)

        showShortToast(msg)
    }
}
