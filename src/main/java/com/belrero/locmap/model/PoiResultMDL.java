/*
 * Wraps the POI list built by PoiSearchHelper and returns that same list instance, not a copy.
 */
package com.belrero.locmap.model;

import java.util.List;

/**
 * POI搜索结果
 */
public class PoiResultMDL {
    private List<PoiInfoMDL> allPoi;

    public PoiResultMDL(List<PoiInfoMDL> allPoi) {
        this.allPoi = allPoi;
    }

    public List<PoiInfoMDL> getAllPoi() {
        return allPoi;
    }
}
