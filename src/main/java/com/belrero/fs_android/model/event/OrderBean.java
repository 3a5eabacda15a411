/*
 * Wraps the selected order; it is set only in the constructor.
 */
package com.belrero.fs_android.model.event;

import com.belrero.fs_android.model.OrderMdl;

/**
 * 打开救援评价页：带上所选的救援工单
 */
public class OrderBean {

    private OrderMdl.DataBean dataBean;

    public OrderBean(OrderMdl.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public OrderMdl.DataBean getDataBean() {
        return dataBean;
    }
}
