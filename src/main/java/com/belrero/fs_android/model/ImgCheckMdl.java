package com.belrero.fs_android.model;

/**
 * 车辆绑定的图片验证码：image 为 Base64 图片，sessionid 随短信验证码请求回传
 */
public class ImgCheckMdl {
    public DataBean data;

    public static class DataBean {
        public String image;
        public String sessionid;
    }
}
