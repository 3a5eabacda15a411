/*
 * Binds nearby places to item_nearby_list rows, showing the name, the distance with a km suffix,
 * the address after a bar separator, and an icon chosen from the typecode prefix.
 */
package com.belrero.fs_android.fragment

import android.annotation.SuppressLint
import android.app.Activity
import com.belrero.fs_android.R
import com.belrero.fs_android.model.MyNearbyMDL
import com.belrero.lib.adapter.rv.CommonAdapter
import com.belrero.lib.adapter.rv.ViewHolder

class NearbyListAdapter(activity: Activity, list: ArrayList<MyNearbyMDL.NearByInfo>): CommonAdapter<MyNearbyMDL.NearByInfo>(activity, R.layout.item_nearby_list,list){
    @SuppressLint("SetTextI18n")
    override fun convert(holder: ViewHolder, t: MyNearbyMDL.NearByInfo, position: Int) {
        holder.setText(R.id.tvName,t.name)
        holder.setText(R.id.tvDistance,"${t.distance}km")
        holder.setText(R.id.tvAddress,"| "+t.address)
        // A typecode starting with 1803 gets the service icon and one starting with 1802 gets the
        // station icon. Anything else, including a null typecode, gets the gas icon; for example,
        // 180301 shows the service icon.
        if (t.typecode?.startsWith("1803") == true){
            holder.setImageResource(R.id.ivIcon,R.mipmap.ic_nearby_service)
        }else if (t.typecode?.startsWith("1802") == true){
            holder. setImageResource(R.id.ivIcon,R.mipmap.ic_nearby_station)
        }else{
            holder. setImageResource(R.id.ivIcon,R.mipmap.ic_nearby_gas)
        }
    }

}
