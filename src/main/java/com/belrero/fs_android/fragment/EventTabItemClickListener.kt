/*
 * Handles taps on the event tabs. It moves the single selected flag to the tapped tab, refills
 * MainFragment's shared eventList from one of three cached lists, and then refreshes both
 * adapters. The fragment owns all the data; this listener only changes which cached list is shown.
 */
package com.belrero.fs_android.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belrero.fs_android.model.MenuMDL
import com.belrero.lib.adapter.rv.MultiItemTypeAdapter

/**
 * 事件切换
 * */
class EventTabItemClickListener(listContentMenu: ArrayList<MenuMDL>,fragment: MainFragment, eventTabAdapter: EventTabAdapter): MultiItemTypeAdapter.OnItemClickListener{

    private val fragment: MainFragment
    private val listContentMenu: ArrayList<MenuMDL>
    private val eventTabAdapter:EventTabAdapter

    init {
        this.listContentMenu=listContentMenu
        this.fragment=fragment
        this.eventTabAdapter=eventTabAdapter
    }
    override fun onItemClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int) {
        // Clearing every flag before setting the tapped one keeps exactly one tab selected.
        for (menu in listContentMenu){
            menu.isSel=false
        }
        listContentMenu.get(position).isSel=true
        fragment.eventListPos=position
        fragment.eventList.clear()
        // Position 0 shows roadEventList and 1 shows stationEventList; any other index shows
        // serviceEventList.
        when(position){
            0-> fragment.eventList.addAll(fragment.roadEventList)
            1-> fragment.eventList.addAll(fragment.stationEventList)
            else-> fragment.eventList.addAll(fragment.serviceEventList)
        }
        // Both adapters must be notified: the event list shows the swapped contents and the tab
        // strip redraws the highlight.
        fragment.eventAdapter.notifyDataSetChanged()
        eventTabAdapter.notifyDataSetChanged()
    }

    override fun onItemLongClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

}
