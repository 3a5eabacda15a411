/*
 * Service area record. Every field is a string, so longitude and latitude must be parsed before
 * use. shortname is a second name kept beside name, and pic holds an image address.
 */
package com.belrero.fs_android.model;

/**
 * 服务区；经纬度是字符串
 */
public class ServiceareaMDL {

    private String name;
    private String shortname;
    /**
     * Parse to a number before placing on a map.
     */
    private String longitude;
    private String latitude;
    private String pic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
