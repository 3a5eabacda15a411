/*
 * Keeps one tab fragment at a time in R.id.mFragment and swaps it whenever the radio group's
 * checked id changes. On creation it shows the home fragment, starts location and asks for the
 * latest version; on every resume it asks for the unread-message count. Replies come back through
 * OnHttpTaskComplete and are told apart by the request key, which is also the last argument of
 * doRequest. Location fixes go straight to mainFragment.
 */
package com.belrero.fs_android.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.R
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseActivityKT
import com.belrero.fs_android.databinding.ActivityMainTabBinding
import com.belrero.fs_android.dialog.UpdateDialog
import com.belrero.fs_android.fragment.MainFragment
import com.belrero.fs_android.fragment.MsgListFragment
import com.belrero.fs_android.fragment.UserFragment
import com.belrero.fs_android.fragment.WebViewFragment
import com.belrero.fs_android.httpApi.BaseApi
import com.belrero.fs_android.httpApi.SysApi
import com.belrero.fs_android.httpApi.UserApi
import com.belrero.fs_android.model.SysMdl
import com.belrero.lib.json.FastJsonUtils
import com.belrero.locmap.model.LocationMDL

/**
 * 主页：首页、资讯、客服、我的四个tab
 */
class MainTabActivity : BaseActivityKT<ActivityMainTabBinding>() {

    /**
     * Kept outside the lazy array so that successLocation reaches the same instance that sits at
     * index 0 and is shown first.
     */
    private val mainFragment = MainFragment()
    private val fragments: Array<Fragment> by lazy {
        val customer = WebViewFragment()
        val bundle = Bundle()
        bundle.putString("type", "Customer")
        bundle.putString("html", BaseApi.MAIN_SERVICE)
        customer.arguments = bundle
        arrayOf(mainFragment, MsgListFragment(), customer, UserFragment())
    }
    /**
     * Same order as fragments: the index of the checked radio id is the index of the fragment to
     * show.
     */
    private val tabs = intArrayOf(R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4)

    override fun getInflater(): (LayoutInflater) -> ActivityMainTabBinding = ActivityMainTabBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rgMain.setOnCheckedChangeListener { _, checkedId ->
            val index = tabs.indexOf(checkedId)
            // indexOf gives -1 for an id not in tabs, such as when the group is cleared, and then
            // nothing is replaced.
            if (index >= 0) {
                supportFragmentManager.beginTransaction().replace(R.id.mFragment, fragments[index]).commit()
            }
        }
        supportFragmentManager.beginTransaction().replace(R.id.mFragment, mainFragment).commit()
        openLocation(null)
        doRequest(SysApi.updateVersion, SysApi.updateVersionParams("", "0", Build.MODEL), SysApi.updateVersion)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the badge follows messages read on other screens; without a
        // login the badge is hidden and no request is sent.
        if (App.loginMdl != null) {
            doRequest(UserApi.hasUnreadMsg, UserApi.hasUnreadMsgParams(App.loginMdl.userid), UserApi.hasUnreadMsg)
        } else {
            binding.redpoint.visibility = View.GONE
        }
    }

    override fun successLocation(location: LocationMDL) {
        mainFragment.onLocation(location)
    }

    override fun OnHttpTaskComplete(result: String?, id: String?) {
        val obj = JSONObject.parseObject(result)
        if (!FastJsonUtils.getJsonStatu(obj)) {
            return
        }
        if (id == UserApi.hasUnreadMsg) {
            val count = FastJsonUtils.getData(obj)
            binding.redpoint.text = count
            // A count that isn't a number counts as 0: "3" shows the badge with 3, while "0" or ""
            // hides it.
            binding.redpoint.visibility = if ((count.toIntOrNull() ?: 0) > 0) View.VISIBLE else View.GONE
        } else if (id == SysApi.updateVersion) {
            val mdl = FastJsonUtils.parseDataObjectJSON(obj, SysMdl::class.java) ?: return
            val current = packageManager.getPackageInfo(packageName, 0).versionName
            if (isNewer(mdl.verno, current)) {
                val dialog = UpdateDialog(this)
                dialog.setOnButtonClickListener(object : UpdateDialog.OnButtonClickListener {
                    override fun onPositiveClick() {
                        dialog.dismiss()
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mdl.filename)))
                    }

                    override fun onNegativeClick() {
                        dialog.dismiss()
                    }
                })
                dialog.show()
                dialog.setVersion(mdl.verno)
            }
        }
    }

    /**
     * 按数字逐段比较版本号，"1.10.0" 比 "1.9.0" 新
     */
    private fun isNewer(server: String?, current: String?): Boolean {
        // Segments that aren't numbers count as 0, and a null version becomes "" and so [0].
        val a = server.orEmpty().split(".").map { it.toIntOrNull() ?: 0 }
        val b = current.orEmpty().split(".").map { it.toIntOrNull() ?: 0 }
        // The shorter list is padded with zeros. "1.10" against "1.9.3" gives [1,10] and [1,9,3],
        // and the difference of 1 at index 1 returns true. "1.2" against "1.2.0" never differs and
        // ends false, so no dialog is shown.
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }
}
