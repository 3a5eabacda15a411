/*
 * Shows the about screen: it displays the installed app version and opens the terms of use and the
 * privacy policy in WebViewKT. onCreate sets the layout before initData and initListener run,
 * because both look up views in that layout.
 */
package com.belrero.fs_android.kt

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import com.belrero.fs_android.R
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT

class AboutKT : BaseKT() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        initData()
        initListener()
    }

    /**
     * Both rows pass a Bundle with "title" and "html" keys. Here "html" carries a page URL to
     * load, not markup.
     */
    private fun initListener(){
        findViewById<LinearLayout>(R.id.ll_use).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "使用条款")
            bundle.putString("html", "https://www.service.example/WechatServer/pages/useClause")
            openActivity(WebViewKT::class.java, bundle)
        }
        findViewById<LinearLayout>(R.id.ll_privacy).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "隐私政策")
            bundle.putString("html", "https://www.service.example/WechatServer/pages/privacyStatement")
            openActivity(WebViewKT::class.java, bundle)
        }
    }

    private fun initData(){
        // The version is read through the package manager, using the package name taken from the
        // App singleton.
        val packageName = App.getInstance().getPackageName ()
        try {
            var versionName = this.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0).versionName
            findViewById<TextView>(R.id.app_version).setText("版本:" + versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }




        // The shared title bar's back button closes the screen.
        findViewById<LinearLayout>(R.id.baseback).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvbaseTitle).setText("关于我们")

    }
}
