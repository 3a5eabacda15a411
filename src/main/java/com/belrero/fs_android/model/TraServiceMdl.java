/*
 * Travel service entry made of strings: name, description, link url, image picurl, iconurl and a
 * color. A basecolor that is not valid hex makes android.graphics.Color.parseColor throw
 * IllegalArgumentException, so check it before parsing.
 */
package com.belrero.fs_android.model;

/**
 * 出行服务入口；basecolor 形如 "#RRGGBB"
 */
public class TraServiceMdl {

    private String name;
    private String descript;
    /**
     * Link opened for this entry, separate from the two image addresses below.
     */
    private String url;
    private String picurl;
    private String iconurl;
    /**
     * Parse before applying as a color.
     */
    private String basecolor;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public String getBasecolor() {
        return basecolor;
    }

    public void setBasecolor(String basecolor) {
        this.basecolor = basecolor;
    }
}
