/*
 * Lists report detail models on top of BaseArrayRecyclerAdapter, giving it the item_list_reporting
 * row layout and an item id per model. A caller can register one OnItemSelectedListener to receive
 * a position and its model.
 */
package com.belrero.fs_android.adapter

import android.app.Activity
import com.belrero.fs_android.R
import com.belrero.fs_android.adapter.rv.BaseArrayRecyclerAdapter
import com.belrero.fs_android.adapter.rv.BaseRecyclerAdapter
import com.belrero.fs_android.model.ReportDetailMDL

class ReportListAdapter (private val context: Activity,
                         mDatas: List<ReportDetailMDL>
                         ): BaseArrayRecyclerAdapter<ReportDetailMDL>(context, mDatas) {
    /**
     * Stays null until setOnItemSelectedListener is called, and a later call replaces the earlier
     * listener.
     */
    private var onItemSelectedListener: OnItemSelectedListener? =null

    /**
     * The id comes from the model's hashCode, so two models with equal hashes share an id.
     */
    override fun getItemId(position: Int) = mDatas[position].hashCode().toLong()

    interface OnItemSelectedListener {
        fun onItemClick (position: Int, mdl: ReportDetailMDL)
    }

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener){
        this.onItemSelectedListener = onItemSelectedListener
    }

    override fun bindView(viewType: Int) = R.layout.item_list_reporting

    override fun onBindHoder(holder: BaseRecyclerAdapter.RecyclerHolder, t: ReportDetailMDL, position: Int) {

    }
}
