/*
 * Draws the event tab strip from MenuMDL items. Each item's isSel flag, set by
 * EventTabItemClickListener, decides the highlight color and underline, so this adapter only
 * reflects selection state kept in the list.
 */
package com.belrero.fs_android.fragment

import android.app.Activity
import androidx.core.content.ContextCompat
import com.belrero.fs_android.R
import com.belrero.fs_android.model.MenuMDL
import com.belrero.lib.adapter.rv.CommonAdapter
import com.belrero.lib.adapter.rv.ViewHolder

/**
 * 事件切换
 * */
class EventTabAdapter(list: ArrayList<MenuMDL>, activity:Activity):CommonAdapter<MenuMDL>(activity,R.layout.item_event_tab,list){
    override fun convert(holder: ViewHolder, t: MenuMDL, position: Int) {
        // Only the first tab hides its leading spacer, so the strip starts flush.
        if(position==0){
            holder.setVisible(R.id.vSpace,false)
        }else{
            holder.setVisible(R.id.vSpace,true)
        }
        // Both branches set the color and the underline explicitly, because recycled holders keep
        // the previous tab's state.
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
