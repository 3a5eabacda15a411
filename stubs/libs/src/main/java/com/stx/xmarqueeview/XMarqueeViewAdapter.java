// Stand-in for XMarqueeView's adapter (com.stx.xmarqueeview), a JCenter-era library no registry serves.
package com.stx.xmarqueeview;

import android.view.View;

import java.util.List;

/** Makes and fills one view per item for an XMarqueeView. */
public abstract class XMarqueeViewAdapter<T> {
    protected List<T> mDatas;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas;
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);
}
