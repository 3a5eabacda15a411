// Stand-in for AMap's com.amap.api.navi.AmapNaviPage (its route page draws through ARM-only native
// libraries; see README): showRouteActivity keeps the request, readable with getLastRequest (not
// AMap's), and says in a toast where the route goes.
package com.amap.api.navi;

import android.content.Context;
import android.widget.Toast;

public class AmapNaviPage {
    private static AmapNaviPage instance;
    private AmapNaviParams lastRequest;

    public static synchronized AmapNaviPage getInstance() {
        if (instance == null) instance = new AmapNaviPage();
        return instance;
    }

    public synchronized void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        lastRequest = params;
        String from = params.getStartPoi() == null ? "我的位置" : params.getStartPoi().getName();
        Toast.makeText(context, "路线规划：" + from + " → " + params.getEndPoi().getName(), Toast.LENGTH_SHORT).show();
    }

    public synchronized AmapNaviParams getLastRequest() {
        return lastRequest;
    }
}
