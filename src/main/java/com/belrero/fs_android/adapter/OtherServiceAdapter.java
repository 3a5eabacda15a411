/*
 * Binds one service entry per list row: its name, address, an optional picture and its distance
 * from the device location held in App.mlocation. Missing text falls back to the placeholder 暂无数据.
 * The distance also falls back to it when the device location or either of the item's coordinates
 * is absent.
 */
package com.belrero.fs_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.belrero.fs_android.R;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.model.ServiceMdl;
import com.belrero.lib.adapter.lv.ViewHolder;
import com.belrero.lib.imageloader.ImageLoaderHelper;
import com.belrero.locmap.LocationHelper;

import java.util.List;

public class OtherServiceAdapter extends com.belrero.lib.adapter.lv.CommonAdapter<ServiceMdl.OtherServiceInfoBean>{

    /**
     * Kept because the image loader needs a context on each bind.
     */
    private Context context;

    public OtherServiceAdapter(Context context, int layoutId, List<ServiceMdl.OtherServiceInfoBean> data) {
        super(context, layoutId, data);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, ServiceMdl.OtherServiceInfoBean item, int position) {
        // The placeholder is written into the item itself, so the bean keeps it after this row is
        // bound.
        if (TextUtils.isEmpty(item.name)) {
            item.name = "暂无数据";
        }
        if (TextUtils.isEmpty(item.address)) {
            item.address = "暂无数据";
        }
        holder.setText(R.id.name_Service, item.name);
        holder.setText(R.id.address_service, item.address);
        ImageView imageView = (ImageView) holder.getView(R.id.img);
        if (!TextUtils.isEmpty(item.pic)) {
            imageView.setVisibility(View.VISIBLE);
            ImageLoaderHelper.getInstance().loadImage(context, item.pic, imageView);
        } else {
            // The image is hidden here and shown again above when a recycled row gets a picture.
            imageView.setVisibility(View.GONE);
        }
        if (App.mlocation != null) {
            if (item.latitude != null && item.longitude != null) {
                // Coordinates arrive as strings and are parsed here, longitude before latitude for
                // both points; text that is not a number makes Double.valueOf throw.
                double distance = LocationHelper.getDistance(Double.valueOf(item.longitude), Double.valueOf(item.latitude),
                        Double.valueOf(App.mlocation.getLongitude()), Double.valueOf(App.mlocation.getLatitude()));
                // The distance is divided by 1000 and shown with one decimal, e.g. 2345 becomes
                // 2.345 and then 2.3km.
                holder.setText(R.id.distance_service, String.format("%.1f", (float) (distance / 1000)) + "km");
            } else {
                holder.setText(R.id.distance_service, "暂无数据");
            }
        } else {
            holder.setText(R.id.distance_service, "暂无数据");
        }

    }

}
