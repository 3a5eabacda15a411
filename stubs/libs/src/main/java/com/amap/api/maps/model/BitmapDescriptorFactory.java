// Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptorFactory (the served AMap SDK can't run
// here; see README).
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(0);
    }
}
