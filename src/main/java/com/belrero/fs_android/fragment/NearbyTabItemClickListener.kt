/*
 * Handles taps on the nearby tabs. It marks the tapped tab as the only selected one, stores the
 * position in the fragment's nearbyPos and pager, refills the shared nearbyList from one of three
 * cached lists, and refreshes both adapters. The fragment owns every list and position.
 */
package com.belrero.fs_android.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belrero.fs_android.model.MenuMDL
import com.belrero.lib.adapter.rv.MultiItemTypeAdapter

/**
 * 点击周边服务tab
 * */
class NearbyTabItemClickListener(listContentMenu: ArrayList<MenuMDL>,fragment: MainFragment,nearbyTabAdapter: NearbyTabAdapter): MultiItemTypeAdapter.OnItemClickListener{

    private val fragment: MainFragment
    private val listContentMenu: ArrayList<MenuMDL>
    private val nearbyTabAdapter:NearbyTabAdapter

    init {
        this.listContentMenu=listContentMenu
        this.fragment=fragment
        this.nearbyTabAdapter=nearbyTabAdapter
    }
    override fun onItemClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int) {
        // Resetting every flag before setting the tapped one keeps a single highlighted tab.
        for (menu in listContentMenu){
            menu.isSel=false
        }
        listContentMenu.get(position).isSel=true
        fragment.nearbyList.clear()
        fragment.nearbyPos=position
        // pager receives the same tab index as nearbyPos.
        fragment.pager=position
        // Index 0 shows stationList and 1 shows serviceList; 2 or higher shows gasList.
        when(position){
            1-> fragment.nearbyList.addAll(fragment.serviceList)
            0-> fragment.nearbyList.addAll(fragment.stationList)
            else-> fragment.nearbyList.addAll(fragment.gasList)
        }
        // Both adapters are refreshed: the tabs to move the highlight, and the list to show the
        // swapped contents.
        nearbyTabAdapter.notifyDataSetChanged()
        fragment.nearbyAdapter.notifyDataSetChanged()
    }

    override fun onItemLongClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

}
