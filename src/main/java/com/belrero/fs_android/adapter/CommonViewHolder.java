/*
 * Inflates a list row once and stores itself in the row's tag, so get can hand back the same
 * holder when the list passes in a recycled view. getView caches each child lookup by id in a
 * SparseArray, so findViewById runs once per id per row.
 */
package com.belrero.fs_android.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * listview ViewHolder封装
 */
public class CommonViewHolder {
    private SparseArray<View> viewSparseArray;

    /**
     * 创建的View
     */
    private View convertView;

    /**
     * 构造方法
     */
    public CommonViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        viewSparseArray = new SparseArray<>();

        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get relies on this tag, so any convertView passed to it must come from this class, or
        // the cast throws.
        convertView.setTag(this);
    }

    public static CommonViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            //如果convertView为空，则创建一个新的viewHolder
            return new CommonViewHolder(context, parent, layoutId, position);
        } else {
            //如果不为空，则找到这个convertView并返回
            return (CommonViewHolder) convertView.getTag();
        }
    }

    /**
     * 通过viewId拿到View
     */
    public <T extends View> T getView(int viewId) {
        //如果SparseArray中没有则拿到并存起来
        View view = viewSparseArray.get(viewId);
        // A missing id caches null, so the lookup is repeated on every call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            viewSparseArray.put(viewId, view);
        }
        // The cast is unchecked; asking for the wrong view type fails with ClassCastException
        // where the result is assigned.
        return (T) view;
    }

    /**
     * 返回View
     */
    public View getConvertView() {
        return convertView;
    }
}
