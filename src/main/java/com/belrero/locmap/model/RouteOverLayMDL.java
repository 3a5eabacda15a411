/*
 * Wraps one drawn driving-route overlay and reads its time and length from the overlay's AMap
 * navigation path on each call.
 */
package com.belrero.locmap.model;

import com.amap.api.navi.view.RouteOverLay;

/**
 * 规划出的一条驾车路线及其在地图上的图层
 */
public class RouteOverLayMDL {
    private RouteOverLay routeOverlay;

    public RouteOverLayMDL(RouteOverLay routeOverlay) {
        this.routeOverlay = routeOverlay;
    }

    public RouteOverLay getRouteOverlay() {
        return routeOverlay;
    }

    /**
     * 预计用时(秒)
     */
    public int getAllTime() {
        // Not cached: each call reads the path behind the overlay again.
        return routeOverlay.getAMapNaviPath().getAllTime();
    }

    /**
     * 路线长度(米)
     */
    public int getAllLength() {
        return routeOverlay.getAMapNaviPath().getAllLength();
    }
}
