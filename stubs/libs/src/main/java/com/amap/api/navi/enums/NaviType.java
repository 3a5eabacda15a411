// Stand-in for AMap's com.amap.api.navi.enums.NaviType (the served AMap SDK can't run here; see README).
package com.amap.api.navi.enums;

public class NaviType {
    public static final int GPS = 1;
    public static final int EMULATOR = 2;
}
