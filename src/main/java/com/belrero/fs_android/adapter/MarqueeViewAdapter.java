/*
 * Supplies the rows of a scrolling XMarqueeView from traffic info items, each showing a title and
 * an occurrence time with a red or yellow marker chosen by event type. Row views are inflated from
 * marqueeview_item and filled by position from mDatas, the list given to the constructor.
 */
package com.belrero.fs_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;
import com.belrero.fs_android.R;
import com.belrero.fs_android.model.MainInfoMdl;

import java.util.List;

public class MarqueeViewAdapter extends XMarqueeViewAdapter<MainInfoMdl.TrafficBean.InfoBean> {

    private Context mContext;

    public MarqueeViewAdapter(List<MainInfoMdl.TrafficBean.InfoBean> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // Inflated with no parent, so layout parameters from the XML root are not applied. The
        // marquee view attaches the row itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeview_item, null);
    }

    @Override
    public void onBindView(View convertView, View view, final int position) {
        // No holder is kept, so the views are looked up by id on every bind.
        TextView tvTitle = view.findViewById(R.id.event_title);
        TextView tvTime = view.findViewById(R.id.event_time);
        TextView red = view.findViewById(R.id.event_tips_red);
        TextView yel = view.findViewById(R.id.event_tips_yel);

        tvTitle.setText(mDatas.get(position).title);
        tvTime.setText(mDatas.get(position).occtime);
        // Type "10502" shows the yellow marker, any other shows red. The other marker is hidden,
        // so a reused view shows only one.
        if ("10502".equals(mDatas.get(position).eventtype)) {
            yel.setVisibility(View.VISIBLE);
            red.setVisibility(View.GONE);
        } else {
            red.setVisibility(View.VISIBLE);
            yel.setVisibility(View.GONE);
        }
    }
}
