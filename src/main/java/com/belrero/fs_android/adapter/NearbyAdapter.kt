/*
 * Shows nearby service entries in a RecyclerView, one row per ServicesBean in data.
 * onCreateViewHolder inflates the nearby_item layout and wraps it in Myholder, which looks up the
 * row's image and text views once. onBindViewHolder then fills those cached views from the entry
 * at the given position and loads its pic into the image view through Glide.
 */
package com.belrero.fs_android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belrero.fs_android.R
import com.belrero.fs_android.model.MainInfoMdl

class NearbyAdapter(val context: Context, var data:List<MainInfoMdl.ServicesBean>):
        RecyclerView.Adapter<NearbyAdapter.Myholder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyAdapter.Myholder {
       // Passing false for attachToRoot leaves attaching the row to the RecyclerView, which adds
       // it to the parent itself.
       var view =LayoutInflater.from(context).inflate(R.layout.nearby_item,parent,false)
        return Myholder(view)
    }

    override fun getItemCount(): Int {
        // Row count follows the current data list, so an empty list shows no rows.
        return data.size
    }

    override fun onBindViewHolder(holder: Myholder, position: Int) {
        Glide.with(context).load(data[position].pic).into(holder.nearbyImg)
        holder.nearby1.text=data[position].name
        holder.nearby2.text=data[position].name
        holder.nearby3.text=data[position].poiid
        holder.nearby4.text=data[position].poiid
        holder.nearbyDistance.text=data[position].distance
    }

    /**
     * Views are found once per holder here, so rebinding a recycled row skips the findViewById
     * lookups.
     */
    inner class Myholder(v:View) : RecyclerView.ViewHolder(v){
        val nearbyImg: ImageView = v.findViewById(R.id.nearby_img)
        val nearby1: TextView = v.findViewById(R.id.nearby_service)
        val nearby2: TextView = v.findViewById(R.id.nearby_addr)
        val nearby3: TextView = v.findViewById(R.id.nearby_way)
        val nearby4: TextView = v.findViewById(R.id.nearby_num)
        val nearbyDistance: TextView = v.findViewById(R.id.nearby_distance)

    }
}
