/*
 * Immutable share event: all five values are set in the constructor and can only be read
 * afterward.
 */
package com.belrero.fs_android.model.event;

/**
 * 网页发来的分享内容；isSetTitle 为 true 时只用 title 设置页面标题
 */
public class ShareEvent {

    private String webUrl;
    private String title;
    private String description;
    private String imgUrl;
    private boolean isSetTitle;

    /**
     * Arguments come in field order, and the three strings after webUrl are easy to swap by
     * mistake.
     */
    public ShareEvent(String webUrl, String title, String description, String imgUrl, boolean isSetTitle) {
        this.webUrl = webUrl;
        this.title = title;
        this.description = description;
        this.imgUrl = imgUrl;
        this.isSetTitle = isSetTitle;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * When true, only the title matters and the other fields may be ignored.
     */
    public boolean isSetTitle() {
        return isSetTitle;
    }
}
