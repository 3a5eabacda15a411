/*
 * Shows the signed-in user's profile from App.loginMdl, sends each row tap to an edit screen or to
 * WeChat authorization, and uploads a new avatar. onResume rereads App.loginMdl every time the
 * screen comes back to the front, so changes made on the edit screens appear on return, and it
 * closes the screen when no login model exists. The avatar flow runs like this: onActivityResult
 * decodes the picked image at reduced size, shows a loading dialog and posts it through doRequest.
 * Then OnHttpTaskComplete or OnHttpFailure ends the dialog. On success the new icon is written
 * into App.loginMdl and stored under "loginMsg".
 */
package com.belrero.fs_android.kt

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.activity.SetPasswordActivity
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseActivityKT
import com.belrero.fs_android.databinding.ActivityUserinfoBinding
import com.belrero.fs_android.httpApi.UserApi
import com.belrero.fs_android.model.LoginMdl
import com.belrero.fs_android.util.BitmapUtil
import com.belrero.fs_android.util.SpUtils
import com.belrero.fs_android.util.WechatAuthorize
import com.belrero.lib.imageloader.ImageLoaderHelper
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.widget.dialog.DialogHelper

/**
 * 个人信息：头像、昵称、手机绑定、微信绑定、设置/修改密码
 */
class UserInfoKT : BaseActivityKT<ActivityUserinfoBinding>() {

    /**
     * Request code for the image picker, checked in onActivityResult to tell its result apart from
     * other results.
     */
    private val pickImage = 1

    override fun getInflater(): (LayoutInflater) -> ActivityUserinfoBinding = ActivityUserinfoBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.topTitle.tvbaseTitle.text = "个人信息"
        binding.topTitle.baseback.setOnClickListener { finish() }
        binding.llImg.setOnClickListener {
            // ACTION_GET_CONTENT with an image type lets the user choose from any image source,
            // and the picked URI comes back to onActivityResult.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), pickImage)
        }
        binding.llName.setOnClickListener { openActivity(ChangeName::class.java) }
        binding.llBindPhone.setOnClickListener { openActivity(BindPhoneActivity::class.java) }
        binding.llBindWx.setOnClickListener { WechatAuthorize.auth(this) }
        binding.llSetPwd.setOnClickListener { openActivity(SetPasswordActivity::class.java) }
        binding.llPws.setOnClickListener { openActivity(ModifyPwsKt::class.java) }
    }

    override fun onResume() {
        super.onResume()
        // Without a login model there is nothing to display, so the screen closes; returning
        // finish() simply returns Unit.
        val mdl = App.loginMdl ?: return finish()
        ImageLoaderHelper.getInstance().loadCircleImage(this, mdl.iconfile, binding.userImg)
        binding.userName.text = mdl.username
        binding.userPhone.text = mdl.phone
        // Only the exact string "1" counts as bound; null or any other value shows unbound.
        binding.tvBindState.text = if (mdl.has_bind_phone == "1") "已绑定" else "未绑定"
        binding.tvBindWxState.text = if (mdl.openid.isNullOrEmpty()) "未绑定" else "已绑定"
        // Only the exact string "0" means no password, and null or anything else counts as set, so
        // exactly one of the set-password and modify-password rows is visible.
        val hasPwd = mdl.has_set_password != "0"
        binding.llSetPwd.visibility = if (hasPwd) View.GONE else View.VISIBLE
        binding.llPws.visibility = if (hasPwd) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Other request codes, cancelled picks and results without a URI are ignored.
        if (requestCode != pickImage || resultCode != RESULT_OK || uri == null) {
            return
        }
        // First pass reads only the image size, without allocating pixels.
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, opts) }
        val maxSide = resources.displayMetrics.widthPixels
        opts.inSampleSize = 1
        // Doubles the sample size until the longer side fits the screen width, e.g. 4000x3000 on a
        // 1080-wide screen: 4000, 2000, then 1000 fits, giving sample size 4 and about 1000x750;
        // if the bounds pass failed the sizes are -1 and the size stays 1.
        while (maxOf(opts.outWidth, opts.outHeight) / opts.inSampleSize > maxSide) opts.inSampleSize *= 2
        opts.inJustDecodeBounds = false
        // The stream is opened again because the first decode consumed it.
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, opts) }
        // Null when the URI cannot be opened or its bytes are not a decodable image.
        if (bitmap == null) {
            showShortToast("图片读取失败")
            return
        }
        DialogHelper.showLoading(this, "上传中...")
        // The URL constant doubles as the request id, which the callbacks below receive but do not
        // check.
        doRequest(UserApi.modifyMyHeadImg, UserApi.modifyMyHeadImgParams(App.loginMdl.userid, BitmapUtil.encodeBitmap(bitmap)), UserApi.modifyMyHeadImg)
    }

    override fun OnHttpTaskComplete(result: String?, id: String?) {
        DialogHelper.endLoading()
        val obj = JSONObject.parseObject(result)
        if (!FastJsonUtils.getJsonStatu(obj)) {
            showShortToast(FastJsonUtils.getErrMsg(obj))
            return
        }
        // Only iconfile is copied from the reply; every other field of the shared login model is
        // kept.
        val mdl = FastJsonUtils.parseDataObjectJSON(obj, LoginMdl::class.java)
        App.loginMdl.iconfile = mdl.iconfile
        // Stores the updated model so the saved login copy carries the new avatar as well.
        SpUtils.writeObject(this, "loginMsg", App.loginMdl)
        ImageLoaderHelper.getInstance().loadCircleImage(this, mdl.iconfile, binding.userImg)
        showShortToast("头像修改成功")
    }

    override fun OnHttpFailure(id: String?) {
        DialogHelper.endLoading()
        showShortToast("头像上传失败")
    }
}
