/*
 * Shows the user center: the avatar, name and phone from App.loginMdl when it is set, or
 * placeholder texts when it is null, plus menu rows that open feature screens for a logged-in user
 * and LoginKT otherwise. onActivityCreated fills the view and attaches the listeners once, and
 * onResume refills it and, when logged in, asks the server for unread messages. Requests go
 * through doRequest, and their replies come back in OnHttpTaskComplete, keyed by request id. That
 * callback always ends the loading dialog and shows or hides the red unread badge. eixt confirms,
 * stops YMService, shows loading and sends the logout request.
 */
package com.belrero.fs_android.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.belrero.fs_android.R
import com.belrero.fs_android.YMService
import com.belrero.fs_android.activity.MsgCenterActivity
import com.belrero.fs_android.activity.MyComplaintsActivity
import com.belrero.fs_android.activity.SaveFeedBackActivity
import com.belrero.fs_android.base.App
import com.belrero.fs_android.httpApi.UserApi
import com.belrero.fs_android.kt.EtcListKt
import com.belrero.fs_android.kt.LoginKT
import com.belrero.fs_android.kt.ReportKT
import com.belrero.fs_android.kt.UserInfoKT
import com.belrero.fs_android.kt.UserSettingKT
import com.belrero.lib.fragment.BaseFragment
import com.belrero.lib.imageloader.GlideCircleTransform
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.widget.dialog.DialogHelper

class UserFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates here, because initData and setListener use view!!, which is set once this
        // method returns.
        return inflater.inflate(R.layout.fragment_user, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the view exists, and the listeners are attached only here, so they are set
        // once per created view.
        initData()
        setListener()
    }

    override fun onResume() {
        super.onResume()
        // The view is refilled on every resume so that a login or logout done in another screen
        // shows when the user comes back.
        initData();
        hasUnreadMsg()
    }

    /**
     * 未读消息
     */
    private fun hasUnreadMsg() {
        // Logged-out users send no request, and initData hides the badge for them instead.
        if (App.loginMdl != null) {
            // The request id is the same constant as the endpoint, which is what
            // OnHttpTaskComplete compares against.
            doRequest(
                UserApi.hasUnreadMsg,
                UserApi.hasUnreadMsgParams(App.loginMdl.userid), UserApi.hasUnreadMsg
            )
        }
    }

    override fun initData() {
        if (App.loginMdl != null) {
            // If iconfile fails to load, Glide shows the default user icon, and both branches crop
            // the avatar to a circle over a dark gray color.
            Glide.with(context!!).load(App.loginMdl.iconfile)
                .error(R.mipmap.ic_user_center_icon_n)
                .transform(GlideCircleTransform(context, 0, resources.getColor(R.color.bg_darkgray)))
                .into(view!!.findViewById(R.id.ivHead) as ImageView)
            view!!.findViewById<TextView>(R.id.tvUserName).setText(App.loginMdl.username)
            view!!.findViewById<TextView>(R.id.tvPhone).setText(App.loginMdl.phone)
            // tvExit is set to GONE in both branches.
            view!!.findViewById<TextView>(R.id.tvExit).setVisibility(View.GONE)
            view!!.findViewById<LinearLayout>(R.id.llSetting).setVisibility(View.VISIBLE)
        } else {
            view!!.findViewById<TextView>(R.id.tvExit).setVisibility(View.GONE)
            view!!.findViewById<LinearLayout>(R.id.llSetting).setVisibility(View.GONE)
            view!!.findViewById<TextView>(R.id.tvUserName).setText("登录/注册")
            view!!.findViewById<TextView>(R.id.tvPhone).setText("登录后可体验更多服务~")
            // Hides any badge left over from an earlier logged-in state.
            view!!.findViewById<TextView>(R.id.redpoint).setVisibility(View.GONE)
            Glide.with(context!!).load(R.mipmap.ic_user_center_icon_n)
                .transform(GlideCircleTransform(context, 0, resources.getColor(R.color.bg_darkgray)))
                .into(view!!.findViewById(R.id.ivHead) as ImageView)
        }
    }

    private fun setListener() {
        // Each row checks App.loginMdl when it is clicked rather than when the listener is
        // attached, so it follows logins that happen later.
        view!!.findViewById<LinearLayout>(R.id.llMsg).setOnClickListener {
            if (App.loginMdl != null) {
                openActivity(MsgCenterActivity::class.java)
            } else {
                openActivity(LoginKT::class.java)
            }
        }
        view!!.findViewById<LinearLayout>(R.id.llReport).setOnClickListener {
            if (App.loginMdl != null) {
                var bundle :Bundle= Bundle()
                // ReportKT is opened with "bool" set to false.
                bundle.putBoolean("bool",false)
                openActivity(ReportKT::class.java, bundle)
            } else {
                openActivity(LoginKT::class.java)
            }
        }
        view!!.findViewById<LinearLayout>(R.id.llFeedBack).setOnClickListener {
            if (App.loginMdl != null) {
                openActivity(MyComplaintsActivity::class.java)
            } else {
                openActivity(LoginKT::class.java)
            }
        }
        view!!.findViewById<LinearLayout>(R.id.llSetting).setOnClickListener {
            if (App.loginMdl != null) {
                openActivity(UserSettingKT::class.java)
            } else {
                openActivity(LoginKT::class.java)
            }
        }
        view!!.findViewById<LinearLayout>(R.id.llMyEtc).setOnClickListener {
            if (App.loginMdl != null) {
                openActivity(EtcListKt::class.java)
            } else {
                openActivity(LoginKT::class.java)
            }
        }
        view!!.findViewById<LinearLayout>(R.id.llRescue).setOnClickListener {
            if (App.loginMdl != null) {
                openActivity(SaveFeedBackActivity::class.java)
            } else {
                openActivity(LoginKT::class.java)
            }
        }
        view!!.findViewById<TextView>(R.id.tvExit).setOnClickListener {
            eixt()
        }
        // The avatar, the name and the phone all lead to the same profile screen.
        view!!.findViewById<ImageView>(R.id.ivHead).setOnClickListener {
            if (App.loginMdl != null) {
                openActivity(UserInfoKT::class.java)
            } else {
                openActivity(LoginKT::class.java)
            }
        }
        view!!.findViewById<TextView>(R.id.tvUserName).setOnClickListener {
            if (App.loginMdl != null) {
                openActivity(UserInfoKT::class.java)
            } else {
                openActivity(LoginKT::class.java)
            }
        }
        view!!.findViewById<TextView>(R.id.tvPhone).setOnClickListener {
            if (App.loginMdl != null) {
                openActivity(UserInfoKT::class.java)
            } else {
                openActivity(LoginKT::class.java)
            }
        }
    }

    /**
     * 退出登录
     */
    private fun eixt() {
        // The first lambda only dismisses the dialog, and the trailing lambda dismisses it and
        // then logs out.
        DialogHelper.showComfirmDialog(
            context,
            "温馨提示：",
            "您确定要退出吗？",
            "取消",
            "确定",
            { it.dismiss() }) {
            it.dismiss()
            // The service is stopped before the logout request is sent.
            context?.stopService(Intent(context, YMService::class.java))
            // This loading dialog is closed by endLoading in OnHttpTaskComplete.
            DialogHelper.showLoading(context, "退出中...")
            doRequest(
                UserApi.logout,
                UserApi.logoutParams(App.loginMdl.userid, "0") as HashMap<String, String>,
                UserApi.logout
            )
        }
    }

    /**
     * Handles replies to every request, so endLoading runs for the unread check as well as for
     * logout, and only the unread reply has its own branch.
     */
    override fun OnHttpTaskComplete(result: String, requestId: String?) {
        super.OnHttpTaskComplete(result, requestId)
        DialogHelper.endLoading()
        // Replies whose status check fails change nothing beyond the closed loading dialog.
        val obj = com.alibaba.fastjson.JSONObject.parseObject(result);
        if (FastJsonUtils.getJsonStatu(obj)) {
            // Request ids are matched ignoring case.
            if (UserApi.hasUnreadMsg.equals(requestId, true)) {
                val data = FastJsonUtils.getData(obj);
                // Data "3" shows the badge with "3", and "0" hides it. Data that is not a number
                // throws NumberFormatException.
                if (data.toInt() > 0) {
                    view!!.findViewById<TextView>(R.id.redpoint).setVisibility(View.VISIBLE)
                    view!!.findViewById<TextView>(R.id.redpoint).setText(data)
                }else{
                    view!!.findViewById<TextView>(R.id.redpoint).setVisibility(View.GONE)
                }
            }
        }
    }

}
