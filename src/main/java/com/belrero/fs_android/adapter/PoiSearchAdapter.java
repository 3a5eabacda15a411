/*
 * Fills a search-result row with a place's name, address and distance. Each list element is cast
 * to PoiInfoMDL, so the list must hold only that type.
 */
package com.belrero.fs_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.belrero.fs_android.R;
import com.belrero.locmap.model.PoiInfoMDL;

import java.util.List;

public class PoiSearchAdapter<T> extends CommonAdapter<T> {


    public PoiSearchAdapter(Context context, List<T> list, int resId) {
        super(context, list, resId);
    }

    @Override
    public void initListData(CommonViewHolder holder, T t) {
        PoiInfoMDL poiInfoMDL = (PoiInfoMDL) t;
        TextView nameTv = (TextView) holder.getView(R.id.tv_name);
        TextView distance = (TextView) holder.getView(R.id.tv_distance);
        TextView addressTv = (TextView) holder.getView(R.id.tv_address);
        nameTv.setText(poiInfoMDL.getName());
        // The distance string is parsed, divided by 100 and shown with two decimals, e.g. "250"
        // gives 2.50km. An empty value clears the field, so a reused row shows nothing.
        if(!TextUtils.isEmpty(poiInfoMDL.getDistance())){
            double dis = Double.valueOf(poiInfoMDL.getDistance());
            distance.setText(String.format("%.2f", Double.valueOf(dis) / 100) + "km");
        }else{
            distance.setText("");
        }
        addressTv.setText(poiInfoMDL.getAddress());
    }

}
