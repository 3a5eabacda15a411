// Stand-in for AMap's com.amap.api.services.geocoder.RegeocodeQuery (the served AMap SDK can't run
// here; see README).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;
    private final float radius;

    /** The stand-in takes every point as AMap's own coordinates, whatever latLonType says. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getRadius() {
        return radius;
    }
}
