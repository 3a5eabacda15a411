/*
 * Hands a fixed list of ready-made views to a ViewPager and uses each view itself as the page key;
 * setPageWidth sets one width fraction that all pages share.
 */
package com.belrero.fs_android.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 以 View 为页的 ViewPager 适配器；页宽小于 1 时露出下一页的边
 */
public class MarginPagerAdapter extends PagerAdapter {
    private final List<View> mViewList;
    /**
     * 1f fills the pager; 0.8f makes each page 80% wide and leaves 20% for the next page's edge.
     */
    private float pageWidth = 1f;

    public MarginPagerAdapter(List<View> viewList) {
        this.mViewList = viewList;
    }

    /**
     * 页宽占 ViewPager 宽度的比例
     */
    public void setPageWidth(float pageWidth) {
        this.pageWidth = pageWidth;
    }

    @Override
    public float getPageWidth(int position) {
        return pageWidth;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViewList.get(position);
        // A view can have only one parent, so destroyItem must remove it before the same view is
        // added again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page, so changes to the list show
        // up.
        return POSITION_NONE;
    }
}
