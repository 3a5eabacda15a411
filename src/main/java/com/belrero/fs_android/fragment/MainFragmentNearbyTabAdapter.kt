/*
 * Draws each MenuMDL as a tab whose look follows its isSel flag. MainFragmentNearbyClickListener
 * sets that flag and then calls notifyDataSetChanged.
 */
package com.belrero.fs_android.fragment

import android.app.Activity
import androidx.core.content.ContextCompat
import com.belrero.fs_android.R
import com.belrero.fs_android.model.MenuMDL
import com.belrero.lib.adapter.rv.CommonAdapter
import com.belrero.lib.adapter.rv.ViewHolder

class MainFragmentNearbyTabAdapter(
    list:ArrayList<MenuMDL>,
    activity: Activity
) : CommonAdapter<MenuMDL>(activity, R.layout.item_event_tab, list){
    override fun convert(holder: ViewHolder, t: MenuMDL, position: Int) {
        // The vSpace view is hidden only for position 0 and is shown for every later tab.
        if (position == 0) {
            holder.setVisible(R.id.vSpace, false)
        } else {
            holder.setVisible(R.id.vSpace, true)
        }
        // Both branches set the text colour and the vLine visibility, so a recycled row never
        // keeps the previous tab's state.
        if (t.isSel){
            holder.setTextColor(R.id.tvName, ContextCompat.getColor(mContext,R.color.color_07944E))
            holder.setVisible(R.id.vLine, true)
        }else{
            holder.setTextColor(R.id.tvName, ContextCompat.getColor(mContext,R.color.color_66))
            holder.setVisible(R.id.vLine, false)
        }
        holder.setText(R.id.tvName, t.content)
    }
}
