/*
 * Shows a grid of feature entries, each a Map with "text" and "image" keys, and routes a tap by
 * the entry's displayed text. Some texts open an activity, some post an EventBus event, and any
 * other text shows a "功能待开发" toast. Rows are reused through a ViewHolder stored as the view's tag.
 * Entries at position 5 and beyond show a red dot.
 */
package com.belrero.fs_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.HandyActivity;
import com.belrero.fs_android.kt.HighWayScanKT;
import com.belrero.fs_android.kt.NavigationKT;
import com.belrero.fs_android.kt.ReportKT;
import com.belrero.fs_android.kt.TravelConsulKT;
import com.belrero.fs_android.model.EventPark;
import com.belrero.fs_android.model.EventRescue;
import com.belrero.fs_android.model.EventService;
import com.belrero.fs_android.model.EventShop;
import com.belrero.fs_android.model.EventTraffic;
import com.belrero.locmap.util.ToastUtil;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MoreAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Each map needs a non-null "text" value, because toString is called on it, and an "image"
     * value that Glide can load.
     */
    List<Map<String, Object>> data;

    public MoreAdapter(Context mContext, List<Map<String, Object>> mdata) {
        this.mContext = mContext;
        this.data = mdata;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.more_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.itemImg = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.itemText = (TextView) convertView.findViewById(R.id.text);
            viewHolder.redpoint = convertView.findViewById(R.id.redpoint);
            viewHolder.itemFun = convertView.findViewById(R.id.item_fun);
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Positions 0 to 4 hide the dot and 5 and above show it. Both branches set the visibility,
        // so a reused row doesn't keep its old dot state.
        if (position>4) {
        viewHolder.redpoint.setVisibility(View.VISIBLE);
        }else {
            viewHolder.redpoint.setVisibility(View.GONE);
        }
        // The route is chosen from the text on the view at tap time, not from the map. That text
        // is set for this row further down in the same bind, before any tap can arrive.
        viewHolder.itemFun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.itemText.getText().equals("交管服务")) {
                    mContext.startActivity(new Intent(mContext, HandyActivity.class));
                } else if (viewHolder.itemText.getText().equals("高速快览")) {
                    mContext.startActivity(new Intent(mContext, HighWayScanKT.class));
                } else if (viewHolder.itemText.getText().equals("高速报料")) {
                    // The report screen is opened with a Bundle holding "bool" set to true.
                    Intent intent = new Intent(mContext, ReportKT.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("bool", true);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else if (viewHolder.itemText.getText().equals("高速导航")) {
                    mContext.startActivity(new Intent(mContext, NavigationKT.class));
                } else if (viewHolder.itemText.getText().equals("出行资讯")) {
                    mContext.startActivity(new Intent(mContext, TravelConsulKT.class));
                } else if (viewHolder.itemText.getText().equals("路况播报")) {
                    // The event entries post a new, empty event object. Whatever subscriber is
                    // registered on the default bus handles it.
                    EventBus.getDefault().post(new EventTraffic());
                }
                else if (viewHolder.itemText.getText().equals("电子商城")) {
                    EventBus.getDefault().post(new EventShop());
                }
                else if (viewHolder.itemText.getText().equals("智慧停车")) {
                    EventBus.getDefault().post(new EventPark());
                } else if (viewHolder.itemText.getText().equals("交管服务")) {
                    mContext.startActivity(new Intent(mContext, HandyActivity.class));
                } else if (viewHolder.itemText.getText().equals("客服服务")) {
                    EventBus.getDefault().post(new EventService());
                } else if (viewHolder.itemText.getText().equals("车易管")) {
                    EventBus.getDefault().post(new EventRescue());
                }
                else {
                    ToastUtil.show(mContext, "功能待开发");
                }
            }
        });
        // The text and image are bound after the listener is set. Both are read from the map at
        // the current position.
        viewHolder.itemText.setText(data.get(position).get("text").toString());
        Glide.with(mContext).load(data.get(position).get("image")).into(viewHolder.itemImg);
        return convertView;

    }

    /**
     * Caches the image, text, red dot and clickable container, found once when a row is inflated.
     */
    class ViewHolder {
        ImageView itemImg;
        TextView itemText;
        TextView redpoint;
        LinearLayout itemFun;
    }

}
