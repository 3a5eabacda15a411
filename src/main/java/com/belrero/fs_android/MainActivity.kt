/*
 * Turns a push-notification launch into a back stack: the main tabs at the bottom and, when the
 * extras name one, a detail screen on top. A non-empty url extra wins over menuid; a missing or
 * unknown menuid opens only the tabs.
 */
package com.belrero.fs_android

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.belrero.fs_android.activity.FeedBackDetailActivity
import com.belrero.fs_android.activity.MainTabActivity
import com.belrero.fs_android.activity.SaveFeedBackActivity
import com.belrero.fs_android.kt.ReportDetailKT
import com.belrero.fs_android.kt.WebViewKT

/**
 * 推送通知的入口：打开主页，再打开推送指向的页面（url 或 menuid 与消息中心的 seq 相同：1救援 2吐槽 3报料）
 */
class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val main = Intent(this, MainTabActivity::class.java)
        val url = intent.getStringExtra("url")
        val id = intent.getStringExtra("bussinessid")
        val target = when {
            !url.isNullOrEmpty() -> Intent(this, WebViewKT::class.java).putExtra("html", url).putExtra("title", intent.getStringExtra("title"))
            intent.getStringExtra("menuid") == "1" -> Intent(this, SaveFeedBackActivity::class.java)
            intent.getStringExtra("menuid") == "2" -> Intent(this, FeedBackDetailActivity::class.java).putExtra("complainId", id)
            intent.getStringExtra("menuid") == "3" -> Intent(this, ReportDetailKT::class.java).putExtra("reportid", id)
            else -> null
        }
        // listOfNotNull drops a null target, and starting both together puts MainTabActivity
        // beneath it, so Back from the detail screen returns to the tabs.
        startActivities(listOfNotNull(main, target).toTypedArray())
        finish()
    }
}
