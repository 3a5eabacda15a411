/*
 * Single-layout RecyclerView adapter. Every view type gets the same layout, listeners are attached
 * once per created holder, and binding passes the item at the position to convert.
 */
package com.belrero.lib.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView通用适配器：一种条目布局，子类在convert里绑定数据
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates mLayoutId.
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, mLayoutId);
        // Listeners are attached at creation rather than at binding, so each holder gets them once
        // and reads its position when clicked.
        setListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
