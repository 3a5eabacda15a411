/*
 * Base for RecyclerView adapters: subclasses supply items through getItem and a layout per view
 * type through bindView. onCreateViewHolder inflates that layout and wires one click listener that
 * reports the adapter, holder, view and position. RecyclerHolder caches child views by id so that
 * later binds skip findViewById.
 */
package com.belrero.fs_android.adapter.rv

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 基础适配器：子类用 bindView 给出条目布局，点击条目回调 OnItemClickListener
 */
abstract class BaseRecyclerAdapter(private val context: Context) :
        RecyclerView.Adapter<BaseRecyclerAdapter.RecyclerHolder>() {
    /**
     * Read at click time, so a listener set after holders exist still receives clicks.
     */
    private var onItemClickListener: OnItemClickListener? = null

    abstract fun getItem(position: Int): Any?

    /**
     * 条目布局 id
     */
    abstract fun bindView(viewtype: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        val holder = RecyclerHolder(LayoutInflater.from(context).inflate(bindView(viewType), parent, false))
        holder.itemView.setOnClickListener {
            // The position is looked up at click time rather than captured, so a recycled holder
            // reports its current row.
            val position = holder.bindingAdapterPosition
            // NO_POSITION means the row is being removed or isn't laid out yet, and such clicks
            // are dropped.
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener?.onItemClick(this, holder, it, position)
            }
        }
        return holder
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(adapter: BaseRecyclerAdapter, holder: RecyclerHolder, itemView: View, position: Int)
    }

    class RecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val views = SparseArray<View>()

        fun obtainView(viewId: Int): View {
            var view = views.get(viewId)
            if (view == null) {
                view = itemView.findViewById(viewId)
                views.put(viewId, view)
            }
            return view
        }

        /**
         * viewId must name a TextView or a subclass of it, or the cast throws.
         */
        fun setText(viewId: Int, text: CharSequence?) {
            (obtainView(viewId) as TextView).text = text
        }

        fun setBackgroundResource(viewId: Int, resId: Int) {
            obtainView(viewId).setBackgroundResource(resId)
        }

        fun setVisibility(viewId: Int, visible: Boolean) {
            // false uses GONE, which also frees the view's space.
            obtainView(viewId).visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
