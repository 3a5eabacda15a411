/*
 * Shows image URLs as a grid of thumbnails and opens a full-screen MNImageBrowser on tap. It keeps
 * two lists: sourceImageList is what the grid shows, and allList is what the browser pages
 * through. With the two-argument constructor both are the same list and no count badge is drawn.
 * With the three-argument constructor the third cell gets a "+N" badge for the images not shown.
 * Thumbnails load through Glide, and the browser uses GlideImageEngine.
 */
package com.belrero.fs_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.listeners.OnClickListener;
import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;
import com.maning.imagebrowserlibrary.listeners.OnPageChangeListener;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.belrero.fs_android.R;
import com.belrero.fs_android.util.GlideImageEngine;

import java.util.ArrayList;

public class NineGridAdapter extends BaseAdapter {

    /**
     * Public, so callers can change the browser's transition, indicator and orientation before a
     * tap. Each value is read when the browser opens.
     */
    public ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;//图片形变动画
    public ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;//指示器动画
    public ImageBrowserConfig.ScreenOrientationType screenOrientationType = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;//屏幕方向
    private boolean showCustomShadeView = false;//自定义蒙层view
    /**
     * Drives getCount, getItem and the thumbnail loads.
     */
    private ArrayList<String> sourceImageList;//当前的图片url集合
    private boolean isFulScreenMode = false;//全屏模式
    private ImageEngine imageEngine = new GlideImageEngine();//图片加载引擎
    /**
     * Passed to the browser, and used for the badge count and the "n/total" text.
     */
    private ArrayList<String> allList;  //图片集合
    private Context context;
    private int openAnim = R.anim.mn_browser_enter_anim;//打开动画
    private int exitAnim = R.anim.mn_browser_exit_anim;//退出动画

    /**
     * True only after the two-argument constructor, where it turns off the badge.
     */
    private boolean isAll = false;

    public NineGridAdapter(Context context, ArrayList<String> list) {
        this.sourceImageList = list;
        this.allList = list;
        this.context = context;
        isAll = true;
    }

    /**
     * The shown list should be the leading part of all, in the same order. A tapped grid position
     * is used as the start index into all.
     */
    public NineGridAdapter(Context context, ArrayList<String> list, ArrayList<String> all) {
        this.sourceImageList = list;
        this.context = context;
        this.allList = all;
        isAll = false;
    }

    public int getCount() {
        return sourceImageList.size();
    }

    public Object getItem(int item) {
        return sourceImageList.get(item);
    }

    public long getItemId(int id) {
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.image_item, null);
            holder.imageView = (ImageView) view.findViewById(R.id.imageView);
            holder.ivTips = (ImageView) view.findViewById(R.id.ivTips);
            holder.tvTips = (TextView) view.findViewById(R.id.tvTips);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // The badge appears only on position 2, and only when all has more than three images; with
        // 5 images and 3 shown, the third cell reads "+2". Each branch sets both views so a
        // recycled cell drops an old badge.
        if (isAll || allList.size() <= 3) {
            holder.ivTips.setVisibility(View.GONE);
            holder.tvTips.setVisibility(View.GONE);
        } else {
            if (position == 2) {
                holder.ivTips.setVisibility(View.VISIBLE);
                holder.tvTips.setVisibility(View.VISIBLE);
                holder.tvTips.setText("+" + (allList.size() - sourceImageList.size()));
            } else {
                holder.ivTips.setVisibility(View.GONE);
                holder.tvTips.setVisibility(View.GONE);
            }
        }

        Glide.with(context).load(sourceImageList.get(position)).into(holder.imageView);
        final ViewHolder viewHolder = holder;
        // The listener captures position and opens the browser at the same index in allList.
        // Tapping the first of five thumbnails starts at image 1 and sets the text "1/5".
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //加载自定义的蒙层view
                View customView = LayoutInflater.from(context).inflate(R.layout.layout_custom_view, null);
                TextView tv_number_indicator = customView.findViewById(R.id.tv_number_indicator);
                tv_number_indicator.setText((position + 1) + "/" + allList.size());
                // The custom view is inflated on each tap but handed to the browser only when
                // showCustomShadeView is true. Otherwise null is passed.
                MNImageBrowser.with(context)
                        .setTransformType(transformType)//图片形变动画
                        .setIndicatorType(indicatorType)//指示器动画
                        .setIndicatorHide(false)//指示器是否隐藏
                        .setCustomShadeView(showCustomShadeView ? customView : null)//自定义蒙层view
                        .setCurrentPosition(position)//图片开始滑动的position
                        .setImageEngine(imageEngine)//图片加载引擎
                        .setImageList(allList)//图片url集合
                        .setScreenOrientationType(screenOrientationType)//屏幕方向：重力感应、竖屏、横屏
                        .setOnClickListener(new OnClickListener() {//图片点击事件
                            @Override
                            public void onClick(FragmentActivity activity, ImageView view, int position, String url) {

                            }
                        })
                        .setOnLongClickListener(new OnLongClickListener() {//图片长按事件
                            @Override
                            public void onLongClick(FragmentActivity activity, ImageView view, int position, String url) {
                            }
                        })
                        .setOnPageChangeListener(new OnPageChangeListener() {//页面变化
                            @Override
                            public void onPageSelected(int position) {
                                // Keeps the number text in step with paging, so page index 3 of 5
                                // shows "4/5".
                                if (tv_number_indicator != null)
                                    tv_number_indicator.setText((position + 1) + "/" + allList.size());
                            }
                        })
                        .setFullScreenMode(isFulScreenMode)//全屏模式
                        .setActivityOpenAnime(openAnim)//Activity打开动画
                        .setActivityExitAnime(exitAnim)//Activity退出动画
                        .show(viewHolder.imageView);//被点击的图片的控件
            }
        });
        return view;
    }

    /**
     * Caches one cell's views in its tag so recycled cells skip the lookups.
     */
    public final class ViewHolder {
        ImageView imageView;
        ImageView ivTips;
        TextView tvTips;
    }

}
