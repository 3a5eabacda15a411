/*
 * Draws the nearby-service tab strip from MenuMDL items, reusing the event tab layout and styling.
 * The isSel flags set by NearbyTabItemClickListener decide which tab is green and underlined.
 */
package com.belrero.fs_android.fragment

import android.app.Activity
import androidx.core.content.ContextCompat
import com.belrero.fs_android.R
import com.belrero.fs_android.model.MenuMDL
import com.belrero.lib.adapter.rv.CommonAdapter
import com.belrero.lib.adapter.rv.ViewHolder

/**
 * 周边服务tab
 * */
class NearbyTabAdapter(list: ArrayList<MenuMDL>, activity:Activity):CommonAdapter<MenuMDL>(activity,R.layout.item_event_tab,list){
    override fun convert(holder: ViewHolder, t: MenuMDL, position: Int) {
        // Only the first tab omits its leading spacer.
        if(position==0){
            holder.setVisible(R.id.vSpace,false)
        }else{
            holder.setVisible(R.id.vSpace,true)
        }
        // Both states are set explicitly because view holders are recycled between tabs.
        if (t.isSel){
            holder.setTextColor(R.id.tvName,ContextCompat.getColor(mContext, R.color.color_07944E))
            holder.setVisible(R.id.vLine,true)
        }else{
            holder.setTextColor(R.id.tvName,ContextCompat.getColor(mContext, R.color.color_66))
            holder.setVisible(R.id.vLine,false)
        }
        holder.setText(R.id.tvName,t.content)
    }

}
