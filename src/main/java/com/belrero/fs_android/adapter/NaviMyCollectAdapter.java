/*
 * Lists saved places as one item_navi_mycollect row per PoiInfoMDL showing only its name;
 * recycling and item lookup come from CommonAdapter.
 */
package com.belrero.fs_android.adapter;

import android.content.Context;
import android.widget.TextView;

import com.belrero.fs_android.R;
import com.belrero.locmap.model.PoiInfoMDL;

import java.util.List;

/**
 * 收藏地点列表（item_navi_mycollect）
 */
public class NaviMyCollectAdapter extends CommonAdapter<PoiInfoMDL> {

    public NaviMyCollectAdapter(Context context, List<PoiInfoMDL> list) {
        super(context, list, R.layout.item_navi_mycollect);
    }

    @Override
    public void initListData(CommonViewHolder holder, PoiInfoMDL poiInfoMDL) {
        TextView tvName = holder.getView(R.id.tv_name);
        // A null name leaves the row blank.
        tvName.setText(poiInfoMDL.getName());
    }
}
