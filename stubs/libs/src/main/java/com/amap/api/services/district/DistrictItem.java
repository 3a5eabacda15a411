// Stand-in for AMap's com.amap.api.services.district.DistrictItem (the served AMap SDK can't run here;
// see README).
package com.amap.api.services.district;

public final class DistrictItem {
    private final String[] boundary;

    DistrictItem(String[] boundary) {
        this.boundary = boundary;
    }

    /** Each string is one outline, "lng,lat;lng,lat;…". */
    public String[] districtBoundary() {
        return boundary;
    }
}
