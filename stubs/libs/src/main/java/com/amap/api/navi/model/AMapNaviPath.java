// Stand-in for AMap's com.amap.api.navi.model.AMapNaviPath (the served AMap SDK plans routes on AMap's
// servers; see README): a straight-line plan through its points, its time estimated at 60 km/h.
// It passes no known toll stations, so its toll is 0.
package com.amap.api.navi.model;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.List;

public class AMapNaviPath {
    private final List<NaviLatLng> coords;
    private int allLength;

    public AMapNaviPath(List<NaviLatLng> coords) {
        this.coords = coords;
        for (int i = 1; i < coords.size(); i++) {
            NaviLatLng a = coords.get(i - 1), b = coords.get(i);
            allLength += Math.round(AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                    new LatLng(b.getLatitude(), b.getLongitude())));
        }
    }

    public List<NaviLatLng> getCoordList() {
        return coords;
    }

    /** Metres. */
    public int getAllLength() {
        return allLength;
    }

    /** Seconds. */
    public int getAllTime() {
        return Math.round(allLength / (60 / 3.6f));
    }

    public int getTollCost() {
        return 0;
    }
}
