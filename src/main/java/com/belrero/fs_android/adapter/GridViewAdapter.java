/*
 * Shows a grid of icons from a list of drawable resource ids, one item_grid cell per id, with row
 * recycling left to CommonAdapter.
 */
package com.belrero.fs_android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.belrero.fs_android.R;

import java.util.List;

/**
 * 服务区设施图标网格（item_grid），数据为图片资源 id
 */
public class GridViewAdapter extends CommonAdapter<Integer> {

    public GridViewAdapter(Context context, List<Integer> list) {
        super(context, list, R.layout.item_grid);
    }

    @Override
    public void initListData(CommonViewHolder holder, Integer resId) {
        ImageView itemImg = holder.getView(R.id.item_img);
        // The Integer is unboxed here, so list elements must not be null.
        itemImg.setImageResource(resId);
    }
}
