/*
 * Dispatches taps on the main menu grid by matching the tapped item's content text, then opening a
 * screen through the fragment. The traffic broadcast, complaint, report and rescue entries require
 * App.loginMdl; without it, the fragment's shared promptDialog is shown with a login message
 * instead. Rescue also requires App.mlocation and otherwise shows a retry toast.
 */
package com.belrero.fs_android.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belrero.fs_android.activity.CommunicationActivity
import com.belrero.fs_android.activity.ComplaintsSubmitActivity
import com.belrero.fs_android.activity.HighSpeedSaveActivity
import com.belrero.fs_android.base.App
import com.belrero.fs_android.kt.HighWayScanKT
import com.belrero.fs_android.kt.NavigationKT
import com.belrero.fs_android.kt.ReportSubmitKT
import com.belrero.fs_android.model.MainMenuMDL
import com.belrero.lib.adapter.rv.MultiItemTypeAdapter
import java.util.ArrayList

class MainMenuClickListener(private val listMenu: ArrayList<MainMenuMDL>, private val fragment: MainFragment) :
    MultiItemTypeAdapter.OnItemClickListener {
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // Matching is on the display text, so an item whose content matches none of these strings
        // does nothing. The same strings also pick the icons in MainMenuAdapter.
        when (listMenu[position].content) {
            "通讯索引" -> {
                fragment.openActivity(CommunicationActivity::class.java)
            }
            "路况播报" -> {
                if (App.loginMdl != null) {
                    // This entry opens no screen here; it hands off to the fragment's
                    // getTrafficVide.
                    fragment.getTrafficVide()
                } else {
                    fragment.promptDialog!!.show()
                    fragment.promptDialog!!.setContent("很抱歉，该功能需要您登录后才能使用哦")

                }

            }
            "高速导航" -> {
                fragment.openActivity(NavigationKT::class.java)

            }
            "我要吐槽" -> {
                if (App.loginMdl != null) {
                    fragment.openActivity(ComplaintsSubmitActivity::class.java)
                } else {
                    fragment.promptDialog!!.show()
                    fragment.promptDialog!!.setContent("很抱歉，该功能需要您登录后才能使用哦")

                }
            }
            "高速快览" -> {
                fragment.openActivity(HighWayScanKT::class.java)
            }
        "高速报料" -> {
            if (App.loginMdl != null) {
                fragment.openActivity(ReportSubmitKT::class.java)
            } else {
                fragment.promptDialog!!.show()
                fragment.promptDialog!!.setContent("很抱歉，该功能需要您登录后才能使用哦")
            }
        }
        "高速救援" -> {
            if (App.loginMdl != null) {
                // Login is checked before location, so a logged-out user sees the login prompt
                // even when no location is available.
                if (App.mlocation != null) {
                    val latitude = App.mlocation!!.latitude
                    val longitude = App.mlocation!!.longitude
                    fragment.openActivity(HighSpeedSaveActivity::class.java)
                } else {
                    fragment.showShortToast("未获取地理位置 请点击重试")
                }
            } else {
                fragment.promptDialog!!.show()
                fragment.promptDialog!!.setContent("很抱歉，该功能需要您登录后才能使用哦")
            }
        }
    }
}

    /**
     * Long presses are not consumed.
     */
    override fun onItemLongClick(
        view: View?,
        holder: RecyclerView.ViewHolder?,
        position: Int): Boolean {
        return false
    }
}
