/*
 * Binds each road event to a quick-adapter row, showing its report text and title, or "暂无数据" when
 * a field is null or empty.
 */
package com.belrero.fs_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrero.fs_android.model.RoadLinesMdl;
import com.belrero.lib.R;
import com.belrero.lib.util.log.LogUtil;

import java.util.List;

public class EventAdapter extends BaseQuickAdapter<RoadLinesMdl.EventMsgBean, BaseViewHolder> {
    public EventAdapter(int layoutResId, List<RoadLinesMdl.EventMsgBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RoadLinesMdl.EventMsgBean item) {
        // The report text is also logged each time a row with text is bound.
        if (item.reportout != null && !item.reportout.equals("")) {
            helper.setText(R.id.content, item.reportout);
            LogUtil.i("reportout", "reportout = " + item.reportout);
        } else {
            helper.setText(R.id.content, "暂无数据");
        }

        // The title view id comes from the app's resources, while the content id comes from the
        // library's, so the row layout needs both.
        if (item.title != null && !item.title.equals("")) {
            helper.setText(com.belrero.fs_android.R.id.title, item.title);
        } else {
            helper.setText(com.belrero.fs_android.R.id.title, "暂无数据");
        }


    }
}
