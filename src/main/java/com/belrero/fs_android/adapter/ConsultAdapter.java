/*
 * Binds one InfoMdl news item into a list row: title, publish time and type name. Blank fields are
 * first replaced with empty strings on the item itself. When the item has an image URL, the image
 * is shown and loaded, and tapping it opens a single-image browser that uses a Glide engine and
 * custom open and exit animations. Rows without an image hide the image view.
 */
package com.belrero.fs_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.belrero.fs_android.model.InfoMdl;
import com.belrero.fs_android.util.GlideImageEngine;
import com.belrero.lib.R;
import com.belrero.lib.adapter.lv.ViewHolder;
import com.belrero.lib.imageloader.ImageLoaderHelper;
import com.belrero.lib.util.log.LogUtil;

import java.util.List;

public class ConsultAdapter extends com.belrero.lib.adapter.lv.CommonAdapter<InfoMdl> {
    private Context context;

    public ConsultAdapter(Context context, int layoutId, List<InfoMdl> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, final InfoMdl item, int position) {
        // Changes the list's own items, so after binding they hold "" instead of null, and setText
        // never gets null.
        if (TextUtils.isEmpty(item.pubtime)) {
            item.pubtime = "";
        }
        if (TextUtils.isEmpty(item.title)) {
            item.title = "";
        }
        if (TextUtils.isEmpty(item.jpgurl)) {
            item.jpgurl = "";
        }
        if (TextUtils.isEmpty(item.typeName)) {
            item.typeName = "";
        }

        // content and time use ids from the library's resources, while tv_newtype and img use the
        // app's, so the row layout must define all four.
        holder.setText(R.id.content, item.title);
        holder.setText(R.id.time, item.pubtime);
        holder.setText(com.belrero.fs_android.R.id.tv_newtype, item.typeName);
        // Final so the click listener can capture it as the view the browser opens from.
        final ImageView img = holder.getView(com.belrero.fs_android.R.id.img);
        if (!TextUtils.isEmpty(item.jpgurl)) {
            img.setVisibility(View.VISIBLE);
            ImageLoaderHelper.getInstance().loadImage(context, item.jpgurl, img);
            LogUtil.i("jpg", "jpgurl = " + item.jpgurl);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens only this item's image, with the page indicator hidden and the screen
                    // not in full-screen mode.
                    MNImageBrowser.with(context)
                            // 设置切换过渡类型
                            .setTransformType(ImageBrowserConfig.TransformType.Transform_Default)
                            // 设置指示器样式类型
                            .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Number)
                            // 是否隐藏指示器
                            .setIndicatorHide(true)
                            // 设置图片加载引擎
                            .setImageEngine(new GlideImageEngine())
                            // 设置显示的图片地址
                            .setImageUrl(item.jpgurl)
                            // 设置显示的屏幕方向
                            .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default)
                            // 设置是否全屏显示
                            .setFullScreenMode(false)
                            // 设置进入Activity时的动画
                            .setActivityOpenAnime(com.belrero.fs_android.R.anim.mn_browser_enter_anim)
                            // 设置退出Activity时的动画
                            .setActivityExitAnime(com.belrero.fs_android.R.anim.mn_browser_exit_anim)
                            // 设置显示图片的View
                            .show(img);
                }
            });
        } else {
            // A recycled row that once showed an image keeps its old click listener; the row is
            // set visible again when bound to an item with an image.
            img.setVisibility(View.GONE);
        }

    }
}
