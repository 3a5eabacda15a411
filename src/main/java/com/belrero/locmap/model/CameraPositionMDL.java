/*
 * Holds the map centre of a camera position; MyMapView fills only the target and drops zoom and
 * the other fields.
 */
package com.belrero.locmap.model;

/**
 * 地图视角，target为地图中心点
 */
public class CameraPositionMDL {
    private LatLngMDL target;

    public CameraPositionMDL(LatLngMDL target) {
        this.target = target;
    }

    public LatLngMDL getTarget() {
        return target;
    }
}
