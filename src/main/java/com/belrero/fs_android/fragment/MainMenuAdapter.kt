/*
 * Renders main menu entries as a text label plus an icon, found by matching the entry's content
 * string against a fixed set of labels.
 */
package com.belrero.fs_android.fragment

import android.app.Activity
import com.belrero.fs_android.R
import com.belrero.fs_android.model.MainMenuMDL
import com.belrero.lib.adapter.rv.CommonAdapter
import com.belrero.lib.adapter.rv.ViewHolder

/**
 * 主菜单
 * */
class MainMenuAdapter(list: ArrayList<MainMenuMDL>, activity: Activity): CommonAdapter<MainMenuMDL>(activity, R.layout.item_main_menu,list){
    override fun convert(holder: ViewHolder?, t: MainMenuMDL?, position: Int) {
        // Null items are skipped entirely, so the recycled row keeps what it showed before.
        if (t!=null){
            holder?.setText(R.id.tvName,t.content)
            // The label text is also the key for the icon. An entry matching none of the seven
            // labels keeps the layout's icon or the one from a prior binding. The same strings
            // must appear in MainMenuItemClickListener for a tap to do anything.
            when(t.content){
                "高速报料"-> holder?.setImageResource(R.id.ivIcon,R.mipmap.ic_main_menu_gsbl)
                "通讯索引"-> holder?.setImageResource(R.id.ivIcon,R.mipmap.ic_main_menu_txzy)
                "高速导航"-> holder?.setImageResource(R.id.ivIcon,R.mipmap.ic_main_menu_gsdh)
                "高速快览"-> holder?.setImageResource(R.id.ivIcon,R.mipmap.ic_main_menu_gskl)
                "高速救援"-> holder?.setImageResource(R.id.ivIcon,R.mipmap.ic_main_menu_default)
                "我要吐槽"-> holder?.setImageResource(R.id.ivIcon,R.mipmap.ic_main_menu_wytc)
                "路况播报"-> holder?.setImageResource(R.id.ivIcon,R.mipmap.zhibo)
            }
        }
    }

}
