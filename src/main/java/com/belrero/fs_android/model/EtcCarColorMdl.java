/*
 * Public-field list of DataBean entries, each pairing a color name with its code.
 */
package com.belrero.fs_android.model;

import java.util.List;

/**
 * 车牌颜色列表
 */
public class EtcCarColorMdl {
    public List<DataBean> data;

    public static class DataBean {
        public String colorname;
        public String colorcode;
    }
}
