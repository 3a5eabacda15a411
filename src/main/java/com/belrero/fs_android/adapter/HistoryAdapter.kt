/*
 * Shows history places in item_list_history rows with name, distance and address.
 */
package com.belrero.fs_android.adapter

import android.app.Activity

import com.belrero.fs_android.R
import com.belrero.fs_android.adapter.rv.BaseArrayRecyclerAdapter
import com.belrero.fs_android.adapter.rv.BaseRecyclerAdapter
import com.belrero.fs_android.model.HistoryPoiMDL

class HistoryAdapter(private val context: Activity, mDatas: List<HistoryPoiMDL>) : BaseArrayRecyclerAdapter<HistoryPoiMDL>
(context, mDatas) {

    override fun bindView(viewtype: Int): Int {
        return   R.layout.item_list_history
    }

    override fun onBindHoder(holder: BaseRecyclerAdapter.RecyclerHolder, t: HistoryPoiMDL, position: Int) {
        holder.setText(R.id.tvTitle, t.name)
        // Distance is shown as it is with a "km" suffix: 1.5 gives "1.5km".
        holder.setText(R.id.tvDistance, "${t.distance}km")
        holder.setText(R.id.tvAddress, t.address)

    }

    /**
     * The item id is the record's hashCode, so equal records share an id.
     */
    override fun getItemId(position: Int): Long {
        return getMDatas()[position].hashCode().toLong()
    }
}
