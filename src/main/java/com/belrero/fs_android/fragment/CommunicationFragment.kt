/*
 * Shows one list of contacts in a RecyclerView built in code and dials a row's number on tap. The
 * adapter and the tap handler both read the same list, so onRefresh changes it in place and then
 * notifies the adapter. A page made through the no-argument constructor starts empty with type 0
 * until onRefresh fills it.
 */
package com.belrero.fs_android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrero.fs_android.R
import com.belrero.fs_android.model.ConcatInfoMDL
import com.belrero.lib.adapter.rv.CommonAdapter
import com.belrero.lib.adapter.rv.MultiItemTypeAdapter
import com.belrero.lib.adapter.rv.ViewHolder
import com.belrero.lib.util.sys.SystemUtil

/**
 * 通讯索引的一类电话列表（type 0救援 1客服 2ETC 3保险），点击拨号
 */
class CommunicationFragment(private val list: ArrayList<ConcatInfoMDL>, val type: Int) : Fragment() {
    /**
     * Null until onCreateView. Calling onRefresh before then still stores the data in list, and
     * the adapter shows it once it is built.
     */
    private var adapter: CommonAdapter<ConcatInfoMDL>? = null

    /** The system re-creates a saved page through this one. */
    constructor() : this(ArrayList(), 0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = object : CommonAdapter<ConcatInfoMDL>(context, R.layout.item_concat_list, list) {
            override fun convert(holder: ViewHolder, item: ConcatInfoMDL, position: Int) {
                holder.setText(R.id.tvName, item.connect)
                holder.setText(R.id.tvPhone, item.phone)
            }
        }
        adapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                SystemUtil.CallPhone2(context, list[position].phone)
            }

            // Returns false so that a long press isn't consumed.
            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) = false
        })
        recyclerView.adapter = adapter
        return recyclerView
    }

    fun onRefresh(data: List<ConcatInfoMDL>) {
        // Passing list itself would empty it here before addAll runs, leaving no rows.
        list.clear()
        list.addAll(data)
        adapter?.notifyDataSetChanged()
    }
}
