// Stand-in for AMap's com.amap.api.navi.AMapNaviListener (the served AMap SDK can't run here; see
// README), with the route-planning callbacks that the stand-in's AMapNavi makes.
package com.amap.api.navi;

public interface AMapNaviListener {
    void onCalculateRouteSuccess(int[] routeIds);

    void onCalculateRouteFailure(int errorCode);
}
