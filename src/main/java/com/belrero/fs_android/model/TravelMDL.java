/*
 * Travel note with a title, image address, view count and distance, all as strings. Parse the
 * numeric fields before sorting or comparing, since string order puts "10" before "9".
 */
package com.belrero.fs_android.model;

/**
 * 周边游记；浏览数和距离都是字符串
 */
public class TravelMDL {

    private String title;
    /**
     * Number of views as text.
     */
    private String viewcount;
    private String distance;
    private String jpgurl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getViewcount() {
        return viewcount;
    }

    public void setViewcount(String viewcount) {
        this.viewcount = viewcount;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getJpgurl() {
        return jpgurl;
    }

    public void setJpgurl(String jpgurl) {
        this.jpgurl = jpgurl;
    }
}
