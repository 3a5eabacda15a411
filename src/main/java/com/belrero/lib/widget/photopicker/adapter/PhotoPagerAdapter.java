/*
 * Feeds a ViewPager one full-size image per path, loading each with the supplied Glide request
 * manager and forwarding taps to an optional listener. Pages are created in instantiateItem and
 * removed in destroyItem. The ImageView itself serves as the page key.
 */
package com.belrero.lib.widget.photopicker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestManager;

import java.util.List;

/**
 * 图片浏览：每页一张图片，点击图片回调OnImageViewClick。
 */
public class PhotoPagerAdapter extends PagerAdapter {

    private final RequestManager glide;
    /**
     * Kept as passed, not copied; after changing the list, call notifyDataSetChanged so getCount
     * and the pages agree.
     */
    private final List<String> paths;
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnImageViewClick onImageViewClick;

    public interface OnImageViewClick {
        void onClick(View v);
    }

    public PhotoPagerAdapter(RequestManager glide, List<String> paths) {
        this.glide = glide;
        this.paths = paths;
    }

    public void setOnImageViewClick(OnImageViewClick onImageViewClick) {
        this.onImageViewClick = onImageViewClick;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new ImageView is built for every instantiated page; views are not reused after
        // destroyItem.
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        glide.load(paths.get(position)).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so a listener set after the pages exist still
                // receives clicks.
                if (onImageViewClick != null) {
                    onImageViewClick.onClick(v);
                }
            }
        });
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the ImageView returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity match works because instantiateItem returns the page view itself as its key.
        return view == object;
    }
}
