/*
 * Binds messages into item_msg_list rows, with an unread dot and a tap on the detail text passed
 * to the host. The host registers an OnItemSelectedListener through setOnItemSelectedListener;
 * without one, taps are ignored.
 */
package com.belrero.fs_android.adapter

import android.app.Activity
import android.widget.TextView

import com.belrero.fs_android.R
import com.belrero.fs_android.adapter.rv.BaseArrayRecyclerAdapter
import com.belrero.fs_android.adapter.rv.BaseRecyclerAdapter
import com.belrero.fs_android.model.MessageListMDL

class MsgListAdapter(private val context: Activity, mData: List<MessageListMDL>) : BaseArrayRecyclerAdapter<MessageListMDL>
(context, mData) {
    private var onItemSelectedListener: OnItemSelectedListener? = null

    override fun bindView(viewtype: Int): Int {
        return   R.layout.item_msg_list
    }

    override fun onBindHoder(holder: BaseRecyclerAdapter.RecyclerHolder, t: MessageListMDL, position: Int) {
        holder.setText(R.id.tvStatus, t.typeName)
        holder.setText(R.id.tvContent, t.content)
        holder.setText(R.id.tvTime, t.intime)
        val tvDetail = holder.obtainView(R.id.tvDetail) as TextView
        // Only status 1 shows the viewPoint dot; every other value hides it. Both branches are
        // needed so a recycled row does not keep the dot.
        if (t.status == 1)
        {
            holder.setVisibility(R.id.viewPoint, true)
        } else {
            holder.setVisibility(R.id.viewPoint, false)
        }
        // The listener gets the position and message captured at bind time.
        tvDetail.setOnClickListener { if (onItemSelectedListener != null) onItemSelectedListener!!.onItemClick(position, t) }
    }

    /**
     * The item id is the message's hashCode, so equal messages share an id.
     */
    override fun getItemId(position: Int): Long {
        return getMDatas()[position].hashCode().toLong()
    }

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    interface OnItemSelectedListener {
        fun onItemClick(position: Int, listMdl: MessageListMDL)
    }
}
