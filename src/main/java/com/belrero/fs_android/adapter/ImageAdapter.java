/*
 * Shows a list of PhotosMDL photos, loading each item's URL into its row with Glide, and opens a
 * full-screen MNImageBrowser when a photo is tapped. Each tap collects the URLs of every item
 * currently in the adapter and starts the browser at the tapped position. The public fields set
 * the transform, indicator and orientation, and the private fields set the animations and image
 * engine. A custom shade view with a page counter is inflated on each tap, but it is only handed
 * to the browser when showCustomShadeView is true, and that flag starts false.
 */
package com.belrero.fs_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.listeners.OnClickListener;
import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;
import com.maning.imagebrowserlibrary.listeners.OnPageChangeListener;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.taobao.accs.AccsClientConfig;
import com.belrero.fs_android.R;
import com.belrero.fs_android.model.PhotosMDL;
import com.belrero.fs_android.util.GlideImageEngine;

import java.util.ArrayList;

public class ImageAdapter extends BaseQuickAdapter<PhotosMDL, BaseViewHolder> {
    private Context context;
    /**
     * Every row uses the item_image layout. The stored context is used to inflate the shade view
     * and to open the browser.
     */
    public ImageAdapter(Context context) {
        super(R.layout.item_image);
        this.context = context;
    }

    /**
     * These public fields are read on each tap, so a change made by a caller applies the next time
     * the browser opens.
     */
    public ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    public ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
    public ImageBrowserConfig.ScreenOrientationType screenOrientationType = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;
    private int openAnim = R.anim.mn_browser_enter_anim;
    private int exitAnim = R.anim.mn_browser_exit_anim;
    /**
     * The browser loads its full-size images through this engine, separately from the Glide call
     * that fills the rows.
     */
    private ImageEngine imageEngine = new GlideImageEngine();
    private boolean showCustomShadeView = false;//是否显示自定义蒙层(指示器)

    @Override
    protected void convert(BaseViewHolder helper, PhotosMDL item) {
        ImageView v = helper.getView(R.id.iv_pic);
        // The row image is loaded with the context returned by AccsClientConfig.getContext(), not
        // with the adapter's stored context.
        Glide.with(AccsClientConfig.getContext())
                .load(item.getUrl())
                .into(v);
        // The listener is set again on every bind and replaces the one on a reused view, so a tap
        // always uses the position from the latest bind.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //-----------自定义蒙层(指示器)布局------------
                final TextView tv_number_indicator;
                final View customShadeView = LayoutInflater.from(context).inflate(R.layout.layout_custom_view, null);
                tv_number_indicator = customShadeView.findViewById(R.id.tv_number_indicator);
                // getPosition is zero-based, so tapping the third of 8 photos shows "3/8".
                tv_number_indicator.setText(helper.getPosition()+1 + "/" + getData().size());

                //-----------网络图片
                ArrayList<String> photosList = new ArrayList<>();
                // The URL list is rebuilt on each tap from the current data. Its indices match
                // adapter positions, which setCurrentPosition relies on.
                for (int i = 0; i < getData().size(); i++) {
                    photosList.add(getData().get(i).getUrl());
                }
                // setCustomShadeView gets null unless the flag is on. In that case the counter
                // text view is filled but never shown.
                MNImageBrowser.with(context)
                        .setTransformType(transformType)
                        .setIndicatorType(indicatorType)
                        .setIndicatorHide(false)
                        .setCustomShadeView(showCustomShadeView ? customShadeView : null)
                        .setCurrentPosition(helper.getPosition())
                        .setImageEngine(imageEngine)//替换ImageEngine，可以实现自己喜欢的图片加载引擎
                        .setImageList(photosList)
                        .setScreenOrientationType(screenOrientationType)
                        .setOnClickListener(new OnClickListener() {
                            // The single-click and long-click handlers are left empty, so those
                            // gestures do nothing extra in the browser.
                            @Override
                            public void onClick(FragmentActivity activity, ImageView view, int position, String url) {
                                //单击事件
                            }
                        })
                        .setOnLongClickListener(new OnLongClickListener() {
                            @Override
                            public void onLongClick(FragmentActivity activity, ImageView view, int position, String url) {
                                //长按事件
                            }
                        })
                        .setOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageSelected(int position) {
                                //指示器联动
                                if (tv_number_indicator != null) {
                                    // Keeps the counter in step while swiping: selecting page
                                    // index 4 of 10 shows "5/10". The size is read again at that
                                    // moment.
                                    tv_number_indicator.setText(position + 1 + "/" + getData().size());
                                }
                            }
                        })
                        .setFullScreenMode(false)
                        .setActivityOpenAnime(openAnim)
                        .setActivityExitAnime(exitAnim)
                        .show(v);
            }
        });
    }
}
