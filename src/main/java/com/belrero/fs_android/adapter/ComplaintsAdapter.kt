/*
 * Binds complaint records into item_my_complaints rows and tells the host when a row's detail text
 * is tapped. The host registers an OnItemSelectedListener through setOnItemSelectedListener; until
 * one is set, taps do nothing.
 */
package com.belrero.fs_android.adapter

import android.app.Activity
import android.widget.TextView

import com.belrero.fs_android.R
import com.belrero.fs_android.adapter.rv.BaseArrayRecyclerAdapter
import com.belrero.fs_android.adapter.rv.BaseRecyclerAdapter
import com.belrero.fs_android.model.ComplaintsMDL

class ComplaintsAdapter(private val context: Activity, mDatas: List<ComplaintsMDL>) : BaseArrayRecyclerAdapter<ComplaintsMDL>
(context, mDatas) {
    private var onItemSelectedListener: OnItemSelectedListener? = null

    override fun bindView(viewtype: Int): Int {
        return R.layout.item_my_complaints
    }

    override fun onBindHoder(holder: BaseRecyclerAdapter.RecyclerHolder, t: ComplaintsMDL, position: Int) {
        holder.setText(R.id.tvStatus, t.typeName)

        // Only a type exactly equal to "2067001" gets the ic_complaint badge; any other value,
        // null included, gets ic_proposal.
        if (t.type == "2067001") {
            holder.setBackgroundResource(R.id.tvStatus, R.mipmap.ic_complaint)
        } else {
            holder.setBackgroundResource(R.id.tvStatus, R.mipmap.ic_proposal)
        }
        holder.setText(R.id.tvTime, t.complainTime)
        holder.setText(R.id.tvContent, t.content)


        val tvDetail = holder.obtainView(R.id.tvDetail) as TextView
        // The listener receives the position and record captured when the row was bound.
        tvDetail.setOnClickListener { if (onItemSelectedListener != null) onItemSelectedListener!!.onItemClick(position, t) }
    }

    /**
     * The id comes from the record's hashCode, so equal records share an id.
     */
    override fun getItemId(position: Int): Long {
        return getMDatas()[position].hashCode().toLong()
    }

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    interface OnItemSelectedListener {
        fun onItemClick(position: Int, mdl: ComplaintsMDL)
    }
}
