/*
 * One photo address for a place.
 */
package com.belrero.fs_android.model;

/**
 * 地点的一张图片
 */
public class PhotosMDL {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
