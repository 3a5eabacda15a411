/*
 * Public-field holder where data nests a DataBean with the image url and its code.
 */
package com.belrero.fs_android.model;

/**
 * 图形验证码：图片地址和验证码
 */
public class CaptchaMdl {
    public DataBean data;

    public static class DataBean {
        public String url;
        public String code;
    }
}
