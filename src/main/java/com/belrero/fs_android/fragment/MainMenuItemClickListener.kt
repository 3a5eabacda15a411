/*
 * Routes taps on the main menu to features by the tapped entry's content string, the same labels
 * MainMenuAdapter uses for icons. Most entries first check App.loginMdl; with no login they show
 * the fragment's prompt dialog instead of opening anything. Two entries open their screens
 * directly. The rescue entry also needs App.mlocation, and labels that are not listed do nothing.
 */
package com.belrero.fs_android.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belrero.fs_android.activity.CommunicationActivity
import com.belrero.fs_android.activity.ComplaintsSubmitActivity
import com.belrero.fs_android.activity.HighspeedSave
import com.belrero.fs_android.base.App
import com.belrero.fs_android.kt.HighWayScanKT
import com.belrero.fs_android.kt.NavigationKT
import com.belrero.fs_android.kt.ReportSubmitKT
import com.belrero.fs_android.model.MainMenuMDL
import com.belrero.lib.adapter.rv.MultiItemTypeAdapter

/**
 * 主菜单
 * */
class MainMenuItemClickListener(listMenu: ArrayList<MainMenuMDL>,fragment: MainFragment): MultiItemTypeAdapter.OnItemClickListener{

    private val listMenu: ArrayList<MainMenuMDL>
    private val fragment: MainFragment

    init {
        this.listMenu=listMenu
        this.fragment=fragment
    }

    override fun onItemClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int) {
        // Matching is on the exact label text, so changing an entry's content without changing
        // these branches leaves that entry with no action.
        when(listMenu[position].content){
            "高速报料"-> {
                if (App.loginMdl!=null){
                    fragment.openActivity(ReportSubmitKT::class.java)
                }else{
                    // promptDialog is force-unwrapped, so the fragment must have created it before
                    // any tap on a login-gated entry. show() runs before setContent, so the text
                    // is set on a dialog that is already visible.
                    fragment.promptDialog!!.show()
                    fragment.promptDialog!!.setContent("很抱歉，该功能需要您登录后才能使用哦")
                }
            }
            "通讯索引"-> fragment.openActivity(CommunicationActivity::class.java)
            "高速导航"-> fragment.openActivity(NavigationKT::class.java)
            "高速快览"-> fragment.openActivity(HighWayScanKT::class.java)
            "路况播报"-> {
                if (App.loginMdl!=null){
                    // Traffic broadcast opens no screen here. It calls the fragment's
                    // getTrafficVide, gated on login like the other entries.
                    fragment.getTrafficVide()
                }else{
                    fragment.promptDialog!!.show()
                    fragment.promptDialog!!.setContent("很抱歉，该功能需要您登录后才能使用哦")
                }
            }
            "高速救援"-> {
                if (App.loginMdl!=null){
                    // Rescue needs both a login and a known location. With no location, the user
                    // gets a retry toast instead of the screen.
                    if (App.mlocation!=null){
                        val lat= App.mlocation.latitude
                        val lon= App.mlocation.longitude
                        fragment.openActivity(HighspeedSave::class.java)
                    }else{
                        fragment.showShortToast("未获取地理位置 请点击重试")
                    }
                }else{
                    fragment.promptDialog!!.show()
                    fragment.promptDialog!!.setContent("很抱歉，该功能需要您登录后才能使用哦")
                }
            }
            "我要吐槽"-> {
                if (App.loginMdl!=null){
                    fragment.openActivity(ComplaintsSubmitActivity::class.java)
                }else{
                    fragment.promptDialog!!.show()
                    fragment.promptDialog!!.setContent("很抱歉，该功能需要您登录后才能使用哦")
                }
            }
        }
    }

    override fun onItemLongClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

}
