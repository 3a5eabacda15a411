/*
 * Fills a ListView with the user's submitted reports. Each row shows text fields, an image grid or
 * a video thumbnail, a colored type label, and a status badge. getView inflates item_my_report
 * only for a new row and caches its child views in a ViewHelper stored as the row tag, then sets
 * every view from list.get(position). Images go to NineGridAdapter as a three-item preview plus
 * the full list. A video thumbnail opens VideoActivity, and tapping the row opens
 * MyReportDetailKT, which requires the context to be an Activity.
 */
package com.belrero.fs_android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.VideoActivity;
import com.belrero.fs_android.kt.MyReportDetailKT;
import com.belrero.fs_android.model.UserReportMdl;
import com.belrero.fs_android.view.NestGridView;
import com.belrero.lib.util.activity.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyreportAdapter extends BaseAdapter {
    /**
     * Public, and read on every getView call. A null list counts as zero rows.
     */
    public List<UserReportMdl> list;// 上报的相关内容
    private Context context;

    public MyreportAdapter(List<UserReportMdl> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHelper helper;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_my_report, null);
            helper = new ViewHelper();
            helper.ninePlaceGridView = (NestGridView) convertView.findViewById(R.id.ninePlaceGridView);
            helper.status = (TextView) convertView.findViewById(R.id.status);
            helper.content = (TextView) convertView.findViewById(R.id.content);
            helper.address = (TextView) convertView.findViewById(R.id.address);
            helper.time = (TextView) convertView.findViewById(R.id.time);
            helper.is_pass = (TextView) convertView.findViewById(R.id.is_pass);
            helper.casename = (TextView) convertView.findViewById(R.id.casename);
            helper.ry = (RelativeLayout) convertView.findViewById(R.id.ry);
            helper.ivVideo = convertView.findViewById(R.id.ivVideo);
            helper.flVideo = convertView.findViewById(R.id.flVideo);

            // The tag lets a recycled row skip the findViewById lookups.
            convertView.setTag(helper);
        } else {
            helper = (ViewHelper) convertView.getTag();
        }
        helper.content.setText(list.get(position).remark);
        helper.address.setText(list.get(position).occplace);
        helper.time.setText(list.get(position).occtime);

        // files is a comma-separated URL string, with spaces removed before splitting. Images win
        // over video: when files is non-empty the video frame is hidden even if videoImage is set.
        if (list.get(position).files != null && !list.get(position).files.equals("")) {
            helper.flVideo.setVisibility(View.GONE);
            helper.ry.setVisibility(View.VISIBLE);
            helper.ninePlaceGridView.setVisibility(View.VISIBLE);
            ArrayList<String> lists = new ArrayList<>();
            ArrayList<String> b = new ArrayList<>();
            List<String> a = Arrays.asList(list.get(position).files.replace(" ", "").split(","));
            // Only the first three entries go into the preview list b, while every entry goes into
            // lists. For "a.jpg, b.jpg, c.jpg, d.jpg, e.jpg" the grid shows three cells and
            // NineGridAdapter marks the third with "+2".
            for (int i = 0; i < a.size(); i++) {
                if (i < 3)
                    b.add(a.get(i));// 小图  碎
                lists.add(a.get(i));// 大图  全
            }
            // A new grid adapter is built on each bind, so a recycled row never keeps the previous
            // report's images.
            NineGridAdapter nineGridAdapter = new NineGridAdapter(context, b, lists);

            helper.ninePlaceGridView.setAdapter(nineGridAdapter);
            helper.ninePlaceGridView.setClickable(false);
            helper.ninePlaceGridView.setPressed(false);
            helper.ninePlaceGridView.setEnabled(false);
            nineGridAdapter.notifyDataSetChanged();
        } else {
            // With neither images nor a video thumbnail, the whole media area ry is hidden.
            if (!TextUtils.isEmpty(list.get(position).videoImage)) {
                helper.ry.setVisibility(View.VISIBLE);
                helper.ninePlaceGridView.setVisibility(View.GONE);
                helper.flVideo.setVisibility(View.VISIBLE);

                Glide.with(context)
                        .load(list.get(position).videoImage)
                        .into(helper.ivVideo);
                // The listener calls list.get(position) when tapped, so it uses whatever the list
                // holds at that moment.
                helper.flVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, VideoActivity.class);
                        intent.putExtra("url", list.get(position).video);
                        context.startActivity(intent);
                    }
                });
            }else {
                helper.ry.setVisibility(View.GONE);
            }
        }
        if (list.get(position).color != null) {
            // The background uses the same color with an alpha prefix added. "#FF0000" becomes
            // "#1aFF0000", which is alpha 0x1a (about 10% opaque), while the text uses the full
            // color.
            helper.status.setBackgroundColor(Color.parseColor("#1a" + list.get(position).color.replace("#", "")));
            helper.status.setTextColor(Color.parseColor(list.get(position).color));
        }
        helper.status.setText(list.get(position).typename);


        helper.is_pass.setVisibility(View.VISIBLE);
        // Status "3" shows the handling opinion when casename is non-empty. "1" and "3" are green,
        // "2" is gold, and any other value hides the badge. Every branch sets casename visibility
        // so a recycled row does not carry it over.
        if ("3".equals(list.get(position).status)) {
            if (TextUtils.isEmpty(list.get(position).casename)) {
                helper.casename.setVisibility(View.GONE);
            } else {
                helper.casename.setVisibility(View.VISIBLE);
                helper.casename.setText("处理意见：" + list.get(position).casename);
            }
            helper.is_pass.setText("已处理");
            helper.is_pass.setTextColor(Color.parseColor("#02A334"));
        } else if ("1".equals(list.get(position).status)) {
            helper.casename.setVisibility(View.GONE);
            helper.is_pass.setText("已发布");
            helper.is_pass.setTextColor(Color.parseColor("#02A334"));
        } else if ("2".equals(list.get(position).status)) {
            helper.casename.setVisibility(View.GONE);
            helper.is_pass.setText("处理中");
            helper.is_pass.setTextColor(Color.parseColor("#FFD700"));
        } else {
            helper.casename.setVisibility(View.GONE);
            // This branch hides is_pass; it is made visible again before the status checks.
            helper.is_pass.setVisibility(View.GONE);
        }

        // The detail screen gets only the reportid; the cast needs context to be an Activity or
        // the tap throws ClassCastException.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("reportid", list.get(position).reportid);
                ActivityUtil.openActivity((Activity) context, MyReportDetailKT.class, bundle);

            }
        });
        return convertView;

    }

    /**
     * Uses the same strip-and-split as getView, then copies the result into an ArrayList, because
     * Arrays.asList gives a fixed-size list.
     */
    private ArrayList<String> SplitImg(String str) {
        List<String> a = Arrays.asList(str.replace(" ", "").split(","));
        ArrayList<String> list = new ArrayList<String>(a);
        return list;
    }

    /**
     * Holds one row's child views so getView can reuse them through the row tag.
     */
    private class ViewHelper {
        NestGridView ninePlaceGridView;
        TextView status, content, address, time, is_pass, casename;
        RelativeLayout ry;
        ImageView ivVideo;
        FrameLayout flVideo;
    }
}
