/*
 * A FrameLayout that inflates its layout into itself and passes tab creation and selection
 * listeners through to the inner TabLayout. Tabs come only from addTab; no titles are read from a
 * ViewPager adapter.
 */
package com.belrero.fs_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.belrero.fs_android.databinding.EnhanceTabLayoutBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * 包一层 TabLayout（enhance_tab_layout），标签由 addTab 逐个加入
 */
public class EnhanceTabLayout extends FrameLayout {
    private final TabLayout mTabLayout;

    public EnhanceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot set to true, the inflated views become children of this FrameLayout,
        // so the widget can be declared directly in XML.
        mTabLayout = EnhanceTabLayoutBinding.inflate(LayoutInflater.from(context), this, true).enhanceTabView;
    }

    public void addTab(String title) {
        // Tabs are appended in call order, so a tab's index matches a page index only if the
        // caller adds tabs in page order.
        mTabLayout.addTab(mTabLayout.newTab().setText(title));
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        mTabLayout.addOnTabSelectedListener(listener);
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     * 点标签时切换 ViewPager 页面；已加的标签保留（页面滑动时标签跟随由调用方加 TabLayoutOnPageChangeListener）
     */
    public void setupWithViewPager(ViewPager viewPager) {
        // Each call adds another listener. The selected tab's index is passed to the pager as the
        // page to show.
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
}
