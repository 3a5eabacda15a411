/*
 * Handles taps on the nearby tabs by making the tapped MenuMDL the only selected one and refilling
 * the fragment's nearbyList from the matching source list. It then refreshes both adapters so the
 * tab highlight and the list contents match.
 */
package com.belrero.fs_android.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belrero.fs_android.model.MenuMDL
import com.belrero.lib.adapter.rv.MultiItemTypeAdapter

class MainFragmentNearbyClickListener(
    private val listContentMenu: ArrayList<MenuMDL>,
    private val fragment: MainFragment,
    private val nearbyTabAdapter: MainFragmentNearbyTabAdapter
) : MultiItemTypeAdapter.OnItemClickListener {

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        listContentMenu.forEach { it.isSel = false }
        listContentMenu[position].isSel = true
        // The list is cleared first so it holds only the new tab's items and does not append to
        // the old ones.
        fragment.nearbyList.clear()
        fragment.nearbyPos = position
        fragment.pager = position
        // Position 0 uses stationList, position 1 uses serviceList, and any other position uses
        // gasList.
        when (position) {
            0 -> fragment.nearbyList.addAll(fragment.stationList)
            1 -> fragment.nearbyList.addAll(fragment.serviceList)
            else -> fragment.nearbyList.addAll(fragment.gasList)
        }
        nearbyTabAdapter.notifyDataSetChanged()
        fragment.nearbyAdapter.notifyDataSetChanged()
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean = false
}
