/*
 * Binds each NearByInfo to an item_nearby_list row, filling in the name, the distance text, the
 * address and an icon chosen from the typecode prefix.
 */
package com.belrero.fs_android.fragment

import android.app.Activity
import com.belrero.fs_android.R
import com.belrero.fs_android.model.MyNearbyMDL
import com.belrero.lib.adapter.rv.CommonAdapter
import com.belrero.lib.adapter.rv.ViewHolder

class MainFragmentNearbyAdapter(
    activity: Activity,
    list: ArrayList<MyNearbyMDL.NearByInfo>
) : CommonAdapter<MyNearbyMDL.NearByInfo>(activity, R.layout.item_nearby_list, list) {

    override fun convert(holder: ViewHolder, t: MyNearbyMDL.NearByInfo, position: Int) {
        holder.setText(R.id.tvTitle, t.getName())
        // getDistance() is in km and shown with one decimal, so 12.34 reads "12.3km".
        val dis = t.getDistance().toDouble()
        holder.setText(R.id.tvDistance, "%.1f".format(dis) + "km")
        holder.setText(R.id.tvAddress, "| " + t.getAddress())
        val typecode =t.typecode
        // The "1803" prefix is checked before "1802". A null typecode, or one that matches neither
        // prefix, falls through to the gas icon.
        if (typecode != null && typecode.startsWith("1803")){
            holder.setImageResource(R.id.ivIcon, R.mipmap.ic_nearby_service)
        }else if (typecode != null && typecode.startsWith("1802")){
            holder.setImageResource(R.id.ivIcon, R.mipmap.ic_nearby_station)
        }else{
            holder.setImageResource(R.id.ivIcon, R.mipmap.ic_nearby_gas)
        }
    }
}
