/*
 * One POI as reported to PoiSearchHelper's listener, with name, address, coordinates and city
 * taken from the search result.
 */
package com.belrero.locmap.model;

/**
 * POI信息，distance为离搜索中心的距离(公里)，未知时为空
 */
public class PoiInfoMDL {
    private String name;
    private String address;
    private double latitude;
    private double longitude;
    private String city;
    /**
     * Kilometres as text, such as "1.23"; stays null when the search gave no distance.
     */
    private String distance;
    /**
     * Not set by PoiSearchHelper, so it stays 0 unless the caller assigns it.
     */
    private int type;           //GlobalData.Type_home、Type_company

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
