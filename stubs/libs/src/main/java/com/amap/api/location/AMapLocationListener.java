// Stand-in for AMap's com.amap.api.location.AMapLocationListener (the served AMap SDK can't run here;
// see README).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
