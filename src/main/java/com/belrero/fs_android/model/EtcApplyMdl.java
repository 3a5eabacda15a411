/*
 * Public-field holder where data nests a DataBean carrying one url string.
 */
package com.belrero.fs_android.model;

/**
 * ETC 预申请的返回，url 为在线申领页面
 */
public class EtcApplyMdl {
    public DataBean data;

    public static class DataBean {
        public String url;
    }
}
