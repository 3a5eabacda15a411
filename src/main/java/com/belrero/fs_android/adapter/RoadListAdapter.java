/*
 * Lists the road points of a line. Each row shows the point's name with its lane count, a remark,
 * and counts of events, construction works, videos, VMS boards and service areas; each count block
 * is hidden when its id string is empty. Counts come from splitting comma-separated id strings.
 * Tapping the service block opens ServiceInfoKT and tapping the name opens StationKT for one point
 * type, both with the row's poiid. Tapping the event block hands the row's event layout and
 * position to the callback given at construction.
 */
package com.belrero.fs_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrero.fs_android.R;
import com.belrero.fs_android.kt.ServiceInfoKT;
import com.belrero.fs_android.kt.StationKT;
import com.belrero.fs_android.model.RoadLinesMdl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RoadListAdapter extends BaseAdapter {
    private Context context;
    private List<RoadLinesMdl> list;
    /**
     * Callback that receives event taps; the adapter does nothing else with them.
     */
    private getDatainterface getDatainterface;

    public RoadListAdapter(Context context, List<RoadLinesMdl> list, getDatainterface getDatainterface) {
        this.context = context;
        this.list = list;
        this.getDatainterface = getDatainterface;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and a new holder and ignores convertView, so no state from
        // an earlier row carries over, and the empty-field branches below leave the layout
        // defaults in place.
        final ViewHolder viewHolder = new ViewHolder();
        convertView = LayoutInflater.from(context).inflate(R.layout.item_road_scan, null);
        viewHolder.name_lanenums = (TextView) convertView.findViewById(R.id.name_lanenums);
        viewHolder.remark = (TextView) convertView.findViewById(R.id.remark);
        viewHolder.event_numb = (LinearLayout) convertView.findViewById(R.id.event_numb);
        viewHolder.construction_numb = (LinearLayout) convertView.findViewById(R.id.construction_numb);
        viewHolder.video_numb = (LinearLayout) convertView.findViewById(R.id.video_numb);
        viewHolder.service_numb = (LinearLayout) convertView.findViewById(R.id.service_numb);
        viewHolder.vms_numb = (LinearLayout) convertView.findViewById(R.id.vms_numb);
        viewHolder.ll_event_construction = (LinearLayout) convertView.findViewById(R.id.ll_event_construction);
        viewHolder.bord_num = (TextView) convertView.findViewById(R.id.bord_num);
        viewHolder.service_num = (TextView) convertView.findViewById(R.id.service_num);
        viewHolder.monitor_num = (TextView) convertView.findViewById(R.id.monitor_num);
        viewHolder.construction_num = (TextView) convertView.findViewById(R.id.construction_num);
        viewHolder.traffical_num = (TextView) convertView.findViewById(R.id.traffical_num);
        viewHolder.road_num = (TextView) convertView.findViewById(R.id.msg);
        // Name and lane count are set only when the name is non-empty, e.g. name "A" with 4 lanes
        // gives A（4车道）.
        if (!TextUtils.isEmpty(list.get(position).name)) {
            viewHolder.name_lanenums.setText(list.get(position).name + "（" + list.get(position).lanenums + "车道）");
        }
        if (!TextUtils.isEmpty(list.get(position).remark)) {
            viewHolder.remark.setText(list.get(position).remark);
        }
        // Each of the five count blocks follows the same pattern: a non-empty id string shows the
        // block with the number of ids, and an empty one hides it.
        if (!TextUtils.isEmpty(list.get(position).eventids)) {
            viewHolder.event_numb.setVisibility(View.VISIBLE);
            List<String> eventidlist = SplitImg(list.get(position).eventids);
            viewHolder.traffical_num.setText(eventidlist.size() + "");
        } else {
            viewHolder.event_numb.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(list.get(position).constrids)) {
            viewHolder.construction_numb.setVisibility(View.VISIBLE);
            List<String> constrlist = SplitImg(list.get(position).constrids);
            viewHolder.construction_num.setText(constrlist.size() + "");
        } else {
            viewHolder.construction_numb.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(list.get(position).videoids)) {
            viewHolder.video_numb.setVisibility(View.VISIBLE);
            List<String> videolist = SplitImg(list.get(position).videoids);
            viewHolder.monitor_num.setText(videolist.size() + "");
        } else {
            viewHolder.video_numb.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(list.get(position).VMSids)) {
            viewHolder.vms_numb.setVisibility(View.VISIBLE);
            List<String> vmslist = SplitImg(list.get(position).VMSids);
            viewHolder.bord_num.setText(vmslist.size() + "");
        } else {
            viewHolder.vms_numb.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(list.get(position).serviceids)) {
            viewHolder.service_numb.setVisibility(View.VISIBLE);
            List<String> servicelist = SplitImg(list.get(position).serviceids);
            viewHolder.service_num.setText(servicelist.size() + "");
        } else {
            viewHolder.service_numb.setVisibility(View.GONE);
        }
        // Listeners capture the final position and read the list when tapped, so they get whatever
        // item sits at that index at click time.
        viewHolder.service_numb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("poiid", list.get(position).poiid);
                intent.setClass(context, ServiceInfoKT.class);
                context.startActivity(intent);
            }
        });
        viewHolder.name_lanenums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only points whose type equals 1002001 open the station page; taps on other names
                // do nothing.
                if ("1002001".equals(list.get(position).pointtype)) {
                    Intent intent = new Intent();
                    intent.putExtra("poiid", list.get(position).poiid);
                    intent.setClass(context, StationKT.class);
                    context.startActivity(intent);
                }
            }
        });
        viewHolder.event_numb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback gets this row's event/construction container to fill, plus the row
                // position.
                getDatainterface.geteventbyid(viewHolder.ll_event_construction, position);

            }
        });
        return convertView;
    }

    /**
     * Returns the ids in a comma-separated string with spaces removed, e.g. "1, 2,3" gives three
     * entries. A string without commas counts as one entry and an empty one as none. Trailing
     * commas add no entries because split drops trailing empty strings, so "1,2," gives two.
     */
    private List<String> SplitImg(String imgstr) {
        List<String> responseImg = new ArrayList<>();
        if (!TextUtils.isEmpty(imgstr)) {
            if (imgstr.contains(",")) {
                // Arrays.asList returns a fixed-size list; callers here only read its size.
                responseImg = Arrays.asList(imgstr.replace(" ", "").split(","));
            } else {
                responseImg.add(imgstr);
            }
        }
        return responseImg;
    }

    /**
     * Lets the owner of the list handle event taps for a given row.
     */
    public interface getDatainterface {
        void geteventbyid(View eventlayout, int position);
    }

    /**
     * Holds the row's views for the current bind only; it is never attached to the row view.
     */
    public class ViewHolder {
        TextView construction_num, traffical_num, service_num, monitor_num, bord_num, name_lanenums, remark, road_num;
        LinearLayout event_numb, construction_numb, video_numb, service_numb, vms_numb, ll_event_construction;
    }
}
