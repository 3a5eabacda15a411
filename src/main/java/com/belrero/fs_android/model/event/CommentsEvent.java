/*
 * Event object holding the selected report and its list index. Both are set only in the
 * constructor and have no setters.
 */
package com.belrero.fs_android.model.event;

import com.belrero.fs_android.model.AllReportMdl;

/**
 * 打开报料评论页：带上该条报料及其在列表中的位置
 */
public class CommentsEvent {

    private AllReportMdl.DataBean dataBean;
    /**
     * Index in the report list, used to update the matching row.
     */
    private int position;

    public CommentsEvent(AllReportMdl.DataBean dataBean, int position) {
        this.dataBean = dataBean;
        this.position = position;
    }

    public AllReportMdl.DataBean getDataBean() {
        return dataBean;
    }

    public int getPosition() {
        return position;
    }
}
