// Stand-in for AMap's com.amap.api.navi.INaviInfoCallback (the served AMap SDK can't run here; see
// README). The app passes none, so the stand-in's page calls none of its members.
package com.amap.api.navi;

public interface INaviInfoCallback {
}
