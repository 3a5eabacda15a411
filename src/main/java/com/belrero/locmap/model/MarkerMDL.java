/*
 * Links an AMap marker with the caller's data for it. MyMapView.addOverlay fills the marker and
 * coordinates and stores this object on the marker, so a click can be mapped back to it. The
 * remaining fields are set by the caller.
 */
package com.belrero.locmap.model;

import com.amap.api.maps.model.Marker;

/**
 * 地图覆盖物，MyMapView.addOverlay返回，点击时原样回传
 */
public class MarkerMDL {
    /**
     * The wrapped map marker; setVisible and remove act on it, and its visibility decides the
     * click index.
     */
    private Marker marker;
    private String id;
    /**
     * The grouping key for marker clicks. Markers whose eventtype is equal under TextUtils.equals
     * share one index sequence, so two nulls match.
     */
    private String eventtype;
    /**
     * miles, address and name are not read by MyMapView; they travel back to the click listener
     * unchanged.
     */
    private String miles;
    private String address;
    private String name;
    /**
     * Boxed, so they are null until set; addOverlay always sets both.
     */
    private Double latitude;
    private Double longitude;

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEventtype() {
        return eventtype;
    }

    public void setEventtype(String eventtype) {
        this.eventtype = eventtype;
    }

    public String getMiles() {
        return miles;
    }

    public void setMiles(String miles) {
        this.miles = miles;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
