// Stand-in for AMap's com.amap.api.navi.view.RouteOverLay (the served AMap SDK can't run here; see
// README): a route's line on the map, kept as a polyline through the path's points.
package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteOverLay {
    private final AMap aMap;
    private final AMapNaviPath path;
    private Polyline polyline;

    public RouteOverLay(AMap aMap, AMapNaviPath path, Context context) {
        this.aMap = aMap;
        this.path = path;
    }

    public AMapNaviPath getAMapNaviPath() {
        return path;
    }

    /**
     * Draws only the line, with no start or end markers, unlike AMap's overlay, which also marks
     * both ends of the route.
     */
    public void addToMap() {
        List<LatLng> points = new ArrayList<>();
        for (NaviLatLng p : path.getCoordList()) {
            points.add(new LatLng(p.getLatitude(), p.getLongitude()));
        }
        removeFromMap();
        polyline = aMap.addPolyline(new PolylineOptions().addAll(points));
    }

    public void removeFromMap() {
        if (polyline != null) polyline.remove();
        polyline = null;
    }

    public void setTransparency(float transparency) {
        if (polyline != null) polyline.setTransparency(transparency);
    }

    public void setZindex(int zIndex) {
        if (polyline != null) polyline.setZIndex(zIndex);
    }
}
