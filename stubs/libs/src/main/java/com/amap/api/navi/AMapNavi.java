// Stand-in for AMap's com.amap.api.navi.AMapNavi (the served AMap SDK plans and guides through AMap's
// servers and ARM-only native libraries; see README): a drive route is one straight-line plan from the
// start through the way points to the end, reported to the listeners on the main looper.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AMapNavi {
    private static AMapNavi instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private int lastRouteId = 11;
    private int selectedRouteId = -1;
    private int naviType = -1;

    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (instance == null) instance = new AMapNavi();
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /** AMap's multi-route strategy codes, 10 to 20. */
    public int strategyConvert(boolean congestion, boolean avoidHighway, boolean avoidCost, boolean prioritiseHighway, boolean multipleRoute) {
        if (prioritiseHighway) return congestion ? 20 : 19;
        if (congestion) return avoidCost ? (avoidHighway ? 18 : 17) : (avoidHighway ? 15 : 12);
        if (avoidCost) return avoidHighway ? 16 : 14;
        return avoidHighway ? 13 : 10;
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from.isEmpty() || to.isEmpty()) {
            int errorCode = from.isEmpty() ? 3 : 6; // AMap: 3 起点错误, 6 终点错误
            handler.post(() -> {
                for (AMapNaviListener l : new ArrayList<>(listeners)) l.onCalculateRouteFailure(errorCode);
            });
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.get(0));
        if (wayPoints != null) points.addAll(wayPoints);
        points.add(to.get(0));
        paths.clear();
        int routeId = ++lastRouteId;
        paths.put(routeId, new AMapNaviPath(points));
        selectedRouteId = routeId;
        naviType = -1;
        handler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) l.onCalculateRouteSuccess(new int[]{routeId});
        });
        return true;
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return paths;
    }

    public boolean selectRouteId(int routeId) {
        if (!paths.containsKey(routeId)) return false;
        selectedRouteId = routeId;
        return true;
    }

    /** The selected route; the one guided along once startNavi has run. */
    public AMapNaviPath getNaviPath() {
        return paths.get(selectedRouteId);
    }

    /** Starts guidance (NaviType.GPS or EMULATOR) on the selected route; there is nothing to show it on. */
    public boolean startNavi(int naviType) {
        if (getNaviPath() == null) return false;
        this.naviType = naviType;
        return true;
    }

    /** NaviType.GPS or EMULATOR once guidance has started, else -1. */
    public int getNaviType() {
        return naviType;
    }
}
