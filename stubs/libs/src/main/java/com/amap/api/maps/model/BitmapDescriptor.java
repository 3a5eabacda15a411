// Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor (the served AMap SDK can't run here;
// see README). The stand-in map draws no icons, so it keeps only the resource id (0: AMap's default pin).
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
