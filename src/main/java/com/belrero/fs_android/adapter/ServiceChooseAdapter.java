/*
 * Fills a row for choosing a service area with its name, road short name, photo and distance from
 * App.mlocation. Each element is cast to ServiceareaMDL, so the list must hold only that type.
 */
package com.belrero.fs_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrero.fs_android.R;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.model.ServiceareaMDL;
import com.belrero.lib.imageloader.ImageLoaderHelper;
import com.belrero.lib.util.data.NumberUtil;
import com.belrero.lib.util.string.StringUtils;
import com.belrero.locmap.LocationHelper;

import java.util.List;

public class ServiceChooseAdapter<T> extends CommonAdapter<T> {

    /**
     * Kept for the image loader calls on each bind.
     */
    private Context context;
    public ServiceChooseAdapter(Context context, List<T> list, int resId) {
        super(context, list, resId);
        this.context = context;
    }

    @Override
    public void initListData(CommonViewHolder holder, T t) {
        ServiceareaMDL item = (ServiceareaMDL) t;
        ImageView service_photo = (ImageView) holder.getView(R.id.iv_service_photo);
        TextView service_name = (TextView) holder.getView(R.id.tv_service_name);
        TextView service_distance = (TextView) holder.getView(R.id.tv_service_distance);
        TextView road_name = (TextView) holder.getView(R.id.tv_road_name);
        service_name.setText(item.getName());
        double servicelng = StringUtils.Convert2Double(item.getLongitude());
        double servicelat = StringUtils.Convert2Double(item.getLatitude());
        // Only coordinates above zero count. Zero or below, or a missing device location, leaves
        // the distance text empty, so a reused row shows none.
        if (servicelng > 0 && servicelat > 0) {
            if (App.mlocation != null) {
                double distance = LocationHelper.getDistance(servicelng, servicelat, App.mlocation.getLongitude(),
                        App.mlocation.getLatitude());
                // The distance is divided by 1000 for the 公里 label and rounded by NumberUtil to
                // two places, e.g. 12345 becomes 12.345 before rounding.
                double tempValue = distance / 1000;
                service_distance.setText(NumberUtil.round(tempValue, 2) + "公里");
            } else {
                service_distance.setText("");
            }
        } else {
            service_distance.setText("");
        }
        // With no picture the photo view is cleared so no image from its earlier row remains.
        if (!TextUtils.isEmpty(item.getPic())) {
            ImageLoaderHelper.getInstance().loadImage(context, item.getPic(), service_photo);
        } else {
            service_photo.setImageDrawable(null);
        }
        road_name.setText(item.getShortname());

    }
}
