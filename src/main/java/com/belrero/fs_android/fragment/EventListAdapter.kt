/*
 * Binds each event record to an item_event_list row, showing its name, station and summary text,
 * with an icon chosen from its road traffic color label.
 */
package com.belrero.fs_android.fragment

import android.app.Activity
import com.belrero.fs_android.R
import com.belrero.fs_android.model.EventListMDL
import com.belrero.lib.adapter.rv.CommonAdapter
import com.belrero.lib.adapter.rv.ViewHolder

class EventListAdapter(activity: Activity, list: ArrayList<EventListMDL.EventInfo>): CommonAdapter<EventListMDL.EventInfo>(activity, R.layout.item_event_list,list){
    override fun convert(holder: ViewHolder, t: EventListMDL.EventInfo, position: Int) {
        holder.setText(R.id.tvName, t.shortname)
        holder.setText(R.id.tvStation, "站点：" + t.station)
        holder.setText(R.id.tvDesc, "简述：" + t.reportout)
        // Only these three labels set an icon. Any other value leaves the icon from the layout or
        // from an earlier binding of the recycled holder.
        when (t.roadtrafficcolor) {
            "拥堵" -> holder.setImageResource(R.id.ivIcon, R.mipmap.ic_event_icon2)
            "畅通" -> holder.setImageResource(R.id.ivIcon, R.mipmap.ic_event_test)
            "缓慢" -> holder.setImageResource(R.id.ivIcon, R.mipmap.ic_event_icon3)
        }
    }
}
