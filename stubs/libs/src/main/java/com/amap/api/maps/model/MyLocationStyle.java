// Stand-in for AMap's com.amap.api.maps.model.MyLocationStyle (the served AMap SDK can't run here;
// see README). The app only declares a field of this type.
package com.amap.api.maps.model;

public class MyLocationStyle {
}
