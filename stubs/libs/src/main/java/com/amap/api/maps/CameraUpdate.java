// Stand-in for AMap's com.amap.api.maps.CameraUpdate (the served AMap SDK can't run here; see README):
// a camera change, applied by AMap.moveCamera/animateCamera to the current position.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final float zoomBy;

    CameraUpdate(LatLng target, Float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    CameraPosition applyTo(CameraPosition position) {
        float z = (zoom != null ? zoom : position.zoom) + zoomBy;
        return CameraPosition.fromLatLngZoom(target != null ? target : position.target, z);
    }
}
