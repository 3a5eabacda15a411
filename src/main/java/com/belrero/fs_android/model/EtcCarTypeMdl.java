/*
 * Public-field list of DataBean entries, each pairing a type name with its code.
 */
package com.belrero.fs_android.model;

import java.util.List;

/**
 * 车辆类型列表
 */
public class EtcCarTypeMdl {
    public List<DataBean> data;

    public static class DataBean {
        public String codename;
        public String code;
    }
}
