// Stand-in for AMap's com.amap.api.navi.AmapNaviParams (the served AMap SDK can't run here; see
// README). getStartPoi and getEndPoi are not AMap's: they let a run read the request back.
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {
    private final Poi start;
    private final List<Poi> ways;
    private final Poi end;
    private final AmapNaviType naviType;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType) {
        this.start = start;
        this.ways = ways;
        this.end = end;
        this.naviType = naviType;
    }

    public Poi getStartPoi() {
        return start;
    }

    public Poi getEndPoi() {
        return end;
    }

    public AmapNaviType getNaviType() {
        return naviType;
    }
}
