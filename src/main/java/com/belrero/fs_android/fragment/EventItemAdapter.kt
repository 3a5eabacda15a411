/*
 * Binds one event row: title, station and summary text, plus an icon chosen from the event's
 * roadtrafficcolor value.
 */
package com.belrero.fs_android.fragment

import android.app.Activity
import com.belrero.fs_android.R
import com.belrero.fs_android.model.EventListMDL
import com.belrero.lib.adapter.rv.CommonAdapter
import com.belrero.lib.adapter.rv.ViewHolder
import java.util.ArrayList

class EventItemAdapter(activity: Activity, list: ArrayList<EventListMDL.EventInfo>) :
    CommonAdapter<EventListMDL.EventInfo>(activity, R.layout.item_event_list, list) {
    override fun convert(holder: ViewHolder, t: EventListMDL.EventInfo, position: Int) {
        holder.setText(R.id.tvTitle, t.shortname)
        holder.setText(R.id.tvStation, "站点：" + t.station)
        holder.setText(R.id.tvDesc, "简述：" + t.reportout)
        // Only the three listed roadtrafficcolor values set an icon. Any other value clears the
        // image, so a recycled row does not keep the icon it showed before.
        when (t.roadtrafficcolor) {
            "畅通" -> {
                holder.setImageResource(R.id.ivIcon, R.mipmap.ic_event_test)
            }
            "拥堵" -> {
                holder.setImageResource(R.id.ivIcon, R.mipmap.ic_event_icon2)

            }
            "缓慢" -> {
                holder.setImageResource(R.id.ivIcon, R.mipmap.ic_event_icon3)

            }
            else -> {
                holder.setImageResource(R.id.ivIcon, 0)
            }
        }
    }

}
