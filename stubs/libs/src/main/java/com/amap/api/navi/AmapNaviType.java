// Stand-in for AMap's com.amap.api.navi.AmapNaviType (the served AMap SDK can't run here; see README).
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER, WALK, RIDE, MOTORCYCLE
}
