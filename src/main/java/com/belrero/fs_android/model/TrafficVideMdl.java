/*
 * Response whose data holds a single video url; data stays null until set.
 */
package com.belrero.fs_android.model;

/**
 * 路况视频，url 为视频地址
 */
public class TrafficVideMdl {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload with the video address.
     */
    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
