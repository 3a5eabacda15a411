/*
 * Map point whose fields are all strings, so latitude and longitude must be parsed into numbers
 * before placing a marker.
 */
package com.belrero.fs_android.model;

/**
 * 地图上的事件或设施点；经纬度是字符串。事件用 eventtype/eventid，
 * 收费站、服务区等设施用 pointtype/poiid，status 为收费站状态
 */
public class MapPoiMdl {
    public String latitude;
    public String longitude;
    public String eventtype;
    public String eventid;
    public String pointtype;
    public String poiid;
    public String status;
    public String name;
    public String address;
    public String miles;
}
