/*
 * Upload response with a status string and one DataBean per uploaded image, each holding its
 * address. The list is null until set.
 */
package com.belrero.fs_android.model.event;

import java.util.List;

/**
 * 上传图片的返回，data 中为上传后的图片地址
 */
public class ImgUploadMdl {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
