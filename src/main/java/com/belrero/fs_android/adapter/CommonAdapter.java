/*
 * Backs a ListView with a list and one row layout. getView gets a recycled or new holder from
 * CommonViewHolder.get, lets the subclass fill it with the row's item through initListData, and
 * returns the holder's view.
 */
package com.belrero.fs_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * listview 通用适配器：每行用 resId 布局，由子类在 initListData 里填数据
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> list;
    private final int resId;

    public CommonAdapter(Context context, List<T> list, int resId) {
        this.context = context;
        this.list = list;
        this.resId = resId;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder = CommonViewHolder.get(context, convertView, parent, resId, position);
        // Also called for recycled rows, so initListData must set every view it touches or the old
        // row's content shows through.
        initListData(holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void initListData(CommonViewHolder holder, T t);
}
