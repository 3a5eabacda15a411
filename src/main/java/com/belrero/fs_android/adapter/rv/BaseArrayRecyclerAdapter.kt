/*
 * Holds the rows of a RecyclerView adapter in a mutable list and pairs each list change with the
 * matching notify call, so only the affected rows redraw. Whole-list methods refresh everything.
 * Single-item methods find items by position or by equality, and return false for nulls,
 * out-of-range positions or items already present. Binding passes the item at each position to the
 * subclass's onBindHoder.
 */
package com.belrero.fs_android.adapter.rv

import android.content.Context

abstract class BaseArrayRecyclerAdapter<T>(context: Context, mDatas: List<T>) :
        BaseRecyclerAdapter(context) {
    /**
     * The constructor's list is used as is, not copied, so edits made here also show in the
     * caller's list.
     */
    @JvmField var mDatas: MutableList<T> = mDatas as MutableList<T>
    fun getMDatas(): MutableList<T> = mDatas

    override fun getItem(position: Int): T {
        return mDatas[position]
    }

    /**
     * 绑定数据
     */
    fun bindData(isRefresh: Boolean, datas: List<T>?): Boolean {
        if (datas == null) {
            return false
        }
        // With isRefresh the old rows are dropped first; otherwise the new rows are appended. The
        // result is false when datas is empty, since addAll then leaves the list unchanged.
        if (isRefresh) {
            mDatas.clear()
        }
        val addAll = mDatas.addAll(datas)
        notifyDataSetChanged()
        return addAll
    }

    fun clearData(){
        mDatas.clear()
        notifyDataSetChanged()
    }

    /**
     * 在某个位置插入数据
     */
    fun addItem(position: Int, t: T?): Boolean {
        if (t == null) {
            return false
        }
        // The range includes size, so a position equal to the item count appends at the end.
        if (position in 0..mDatas.size) {
            if (mDatas.contains(t)) {
                return false
            }
            mDatas.add(position, t)
            notifyItemInserted(position)
            return true
        }
        return false
    }

    /**
     * 在某个位置插入一组数据
     */
    fun addItems(pos: Int, datas: List<T>?): Boolean {
        if (datas == null) {
            return false
        }
        // This rejects the batch only when every item is already present; a batch with some
        // duplicates is still inserted in full.
        if (mDatas.containsAll(datas)) {
            return false
        }
        mDatas.addAll(pos, datas)
        notifyItemRangeInserted(pos, datas.size)
        return true
    }

    /**
     * 添加数据
     */
    fun addItems(datas: List<T>?): Boolean {
        if (datas == null) {
            return false
        }
        if (mDatas.containsAll(datas)) {
            return false
        }
        mDatas.addAll(datas)
        // itemCount already counts the new rows here, so the start is the old size: 5 rows plus 3
        // new gives 8 - 3 = 5.
        notifyItemRangeInserted(if ((itemCount - datas.size) >= 0) itemCount - datas.size else 0, datas.size)
        return true
    }

    /**
     * 插在结尾
     */
    fun addItem(t: T?): Boolean {
        if (t == null) {
            return false
        }
        if (mDatas.contains(t)) {
            return false
        }
        val add = mDatas.add(t)
        notifyItemInserted(mDatas.size - 1)
        return add
    }

    /**
     * 更新某个位置的数据
     */
    fun updateItem(position: Int): Boolean {
        // On an empty list the range is 0..-1, so every position is rejected.
        if (position in 0..(mDatas.size - 1)) {
            notifyItemChanged(position)
            return true
        }
        return false
    }

    /**
     * 更新某对象的的数据
     */
    fun updateItem(t: T?): Boolean {
        if (t == null) {
            return false
        }
        // indexOf matches by equals, so the first equal element is replaced by t and redrawn.
        val indexOf = mDatas.indexOf(t)
        if (indexOf >= 0) {
            mDatas.set(indexOf, t)
            notifyItemChanged(indexOf)
            return true
        }
        return false
    }

    /**
     * 更新某个位置的数据
     */
    fun updateItem(position: Int, t: T?): Boolean {
        if (position in 0..(mDatas.size - 1)) {
            if (t == null) {
                return false
            }
            mDatas.set(position, t)
            notifyItemChanged(position)
            return true
        }
        return false
    }

    /**
     * 移除某个位置的数据
     */
    fun removeItem(position: Int): Boolean {
        if (position in 0..(mDatas.size - 1)) {
            mDatas.removeAt(position)
            notifyItemRemoved(position)
            return true
        }
        return false
    }

    /**
     * 移除某个对象的的数据
     */
    fun removeItem(t: T?): Boolean {
        if (t == null) {
            return false
        }
        val indexOf = mDatas.indexOf(t)
        if (indexOf >= 0) {
            mDatas.removeAt(indexOf)
            notifyItemRemoved(indexOf)
            return true
        }
        return false
    }

    abstract fun onBindHoder(holder: RecyclerHolder, t: T, position: Int)

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        onBindHoder(holder, mDatas[position], position)
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }
}
