/*
 * Wraps an AMap MapView in a FrameLayout and exposes camera moves, a location marker, clickable
 * overlays, district outlines and driving routes. The constructor creates the map and installs
 * click handlers that convert SDK objects to model types before calling the page's listeners.
 * Camera callbacks start only after initListener. Overlays are kept in add order in markers, which
 * the click handler uses to number them. Route planning uses the shared AMapNavi: aMapNaviListener
 * draws each returned route into routes, and onDestroy detaches it and removes those overlays.
 */
package com.belrero.locmap.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.belrero.locmap.model.CameraPositionMDL;
import com.belrero.locmap.model.LatLngMDL;
import com.belrero.locmap.model.LocationMDL;
import com.belrero.locmap.model.MapPoiMDL;
import com.belrero.locmap.model.MarkerMDL;
import com.belrero.locmap.model.RouteOverLayMDL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 地图控件(高德MapView)：视角、覆盖物、点击、行政区边界和驾车路线规划。
 * 页面须把onCreate/onResume/onPause/onSaveInstanceState/onDestroy转给它。
 */
public class MyMapView extends FrameLayout {
    private MapView mapView;
    private AMap aMap;
    /**
     * The single location marker. It is kept out of markers and carries no MarkerMDL, so clicks on
     * it are not reported.
     */
    private Marker locationMarker;
    /**
     * Overlays in the order addOverlay added them. The click index is counted over this list, and
     * remove drops entries from it.
     */
    private List<MarkerMDL> markers = new ArrayList<>();
    private OnCameraChangeListener onCameraChangeListener;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    /**
     * Obtained lazily by getAMapNavi, so it stays null until a route method is called.
     */
    private AMapNavi aMapNavi;
    private MyMapNaviListener myMapNaviListener;
    /**
     * Route overlays drawn for the last successful calculation, keyed by route id; each clear
     * replaces this with a new map.
     */
    private HashMap<Integer, RouteOverLayMDL> routes = new HashMap<>();

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPositionMDL cameraPosition);

        void onCameraChangeFinish(CameraPositionMDL cameraPosition);
    }

    public interface OnMapClickListener {
        boolean onMapPoiClick(MapPoiMDL mapPoi);

        void onMapClick(LatLngMDL latLng);
    }

    public interface OnMarkerClickListener {
        /**
         * index为该覆盖物在同类(eventtype相同)显示中的覆盖物里的添加顺序，type为其eventtype
         */
        View onMarkerClick(MarkerMDL marker, int index, String type);
    }

    public interface MyMapNaviListener {
        void onCalculateRouteSuccess(RouteOverLayMDL route);

        /**
         * routes以路线id为键，routeIds为路线的先后顺序
         */
        void onCalculateMultipleRoutesSuccess(HashMap<Integer, RouteOverLayMDL> routes, int[] routeIds);

        void onCalculateRouteFailure(int errorCode);
    }

    public MyMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MapView is created in code here, so the page must forward its lifecycle calls
        // through the methods below.
        mapView = new MapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Fetched once; every later method works on this map.
        aMap = mapView.getMap();
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Read at click time, so the listener can be set after construction; with none
                // set, map clicks are ignored.
                if (onMapClickListener != null) {
                    onMapClickListener.onMapClick(new LatLngMDL(latLng.latitude, latLng.longitude));
                }
            }
        });
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // A click with no listener, or on a marker without a MarkerMDL such as the
                // location marker, returns false and leaves the click to the map's own handling.
                if (onMarkerClickListener == null || !(marker.getObject() instanceof MarkerMDL)) {
                    return false;
                }
                MarkerMDL markerMDL = (MarkerMDL) marker.getObject();
                // index counts the earlier visible markers with the same eventtype. Example: with
                // A "x", B "y", C "x" (hidden) and D "x" added in that order, clicking D counts
                // only A, so index is 1; the clicked marker's own visibility is not checked.
                int index = 0;
                for (MarkerMDL m : markers) {
                    if (m == markerMDL) {
                        break;
                    }
                    if (m.getMarker().isVisible() && TextUtils.equals(m.getEventtype(), markerMDL.getEventtype())) {
                        index++;
                    }
                }
                onMarkerClickListener.onMarkerClick(markerMDL, index, markerMDL.getEventtype());
                // Returning true marks the click as consumed.
                return true;
            }
        });
    }

    /**
     * Must be forwarded from the page's onCreate; the other lifecycle methods are forwarded the
     * same way.
     */
    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }

    public void onDestroy() {
        // Once the listener is detached, a route result that arrives during teardown is no longer
        // delivered here. The overlays are then removed while the map still exists, before
        // mapView.onDestroy.
        if (aMapNavi != null) {
            aMapNavi.removeAMapNaviListener(aMapNaviListener);
        }
        clearRoutes();
        mapView.onDestroy();
    }

    /**
     * 是否显示高德自带的定位图层
     */
    public void setAutoLocation(boolean autoLocation) {
        // Only toggles the SDK's own layer; the marker from addLocationIcon is separate.
        aMap.setMyLocationEnabled(autoLocation);
    }

    public void setTrafficEnabled(boolean enabled) {
        aMap.setTrafficEnabled(enabled);
    }

    /**
     * 移到该点，缩放级别不变
     */
    public void animateMapStatus(double lat, double lng) {
        // newLatLng moves only the centre, so the current zoom stays.
        aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lng)));
    }

    public void animateMapStatus(double lat, double lng, float zoom) {
        // Moves the centre and the zoom together in one animation.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom));
    }

    public void setZoomSize(float zoom) {
        // moveCamera jumps without animation, unlike zoomUp and zoomDown.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
    }

    public void zoomUp() {
        // zoomIn and zoomOut each change the level by one step, animated.
        aMap.animateCamera(CameraUpdateFactory.zoomIn());
    }

    public void zoomDown() {
        aMap.animateCamera(CameraUpdateFactory.zoomOut());
    }

    public void onLocation(LocationMDL location) {
        // Only centres the map; it draws no marker.
        animateMapStatus(location.getLatitude(), location.getLongitude());
    }

    /**
     * 开始回调视角变化；页面设好初始视角后再调用，初始的移动就不回调
     */
    public void initListener() {
        // Before this call, camera moves are not reported at all, even with a listener set;
        // calling it again just replaces the SDK listener.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if (onCameraChangeListener != null) {
                    // Each callback is converted into a CameraPositionMDL holding only the target.
                    onCameraChangeListener.onCameraChange(toCameraPositionMDL(cameraPosition));
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChangeFinish(toCameraPositionMDL(cameraPosition));
                }
            }
        });
    }

    private CameraPositionMDL toCameraPositionMDL(CameraPosition cameraPosition) {
        // Zoom, tilt and bearing are dropped; only the centre is kept.
        return new CameraPositionMDL(new LatLngMDL(cameraPosition.target.latitude, cameraPosition.target.longitude));
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.onCameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    /**
     * 画出行政区边界
     */
    public void setDistrictWithBoundary(String districtName, final float lineWidth, final int color) {
        DistrictSearch search;
        try {
            // If the search cannot be created, the method returns without drawing anything.
            search = new DistrictSearch(getContext());
        } catch (AMapException e) {
            return;
        }
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(districtName);
        // Requests boundary strings in the result; those strings are what gets drawn below.
        query.setShowBoundary(true);
        search.setQuery(query);
        search.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
            @Override
            public void onDistrictSearched(DistrictResult districtResult) {
                // A missing result or district list ends the callback without drawing.
                if (districtResult == null || districtResult.getDistrict() == null) {
                    return;
                }
                for (DistrictItem item : districtResult.getDistrict()) {
                    String[] boundary = item.districtBoundary();
                    // Items without boundary data are skipped.
                    if (boundary == null) {
                        continue;
                    }
                    //每段为"经度,纬度;经度,纬度;…"
                    for (String outline : boundary) {
                        List<LatLng> points = new ArrayList<>();
                        for (String point : outline.split(";")) {
                            String[] lngLat = point.split(",");
                            // Each pair is longitude then latitude, so the indexes are swapped for
                            // LatLng. Example: "10.5,20.25;11.0,20.5" yields the points (20.25,
                            // 10.5) and (20.5, 11.0).
                            points.add(new LatLng(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0])));
                        }
                        // Repeating the first point closes the outline; in the example above the
                        // polyline gets three points and ends where it began. Each outline becomes
                        // its own polyline, and none is stored, so this class cannot remove them
                        // later.
                        points.add(points.get(0));
                        aMap.addPolyline(new PolylineOptions().addAll(points).width(lineWidth).color(color));
                    }
                }
            }
        });
        // Results arrive asynchronously through the listener set above.
        search.searchDistrictAsyn();
    }

    /**
     * 我的位置标记，只保留最新的一个
     */
    public void addLocationIcon(LatLngMDL latLng) {
        addLocationIcon(latLng, BitmapDescriptorFactory.defaultMarker());
    }

    public void addLocationIcon(LatLngMDL latLng, int iconResId) {
        addLocationIcon(latLng, BitmapDescriptorFactory.fromResource(iconResId));
    }

    private void addLocationIcon(LatLngMDL latLng, BitmapDescriptor icon) {
        // Removing the previous marker first keeps at most one location marker on the map.
        if (locationMarker != null) {
            locationMarker.remove();
        }
        locationMarker = aMap.addMarker(new MarkerOptions().position(new LatLng(latLng.getLatitude(), latLng.getLongitude())).icon(icon));
    }

    public MarkerMDL addOverlay(double lat, double lng, int iconResId) {
        // Each call adds a new marker, even when another overlay already sits at the same point.
        Marker marker = aMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)).icon(BitmapDescriptorFactory.fromResource(iconResId)));
        MarkerMDL markerMDL = new MarkerMDL();
        markerMDL.setLatitude(lat);
        markerMDL.setLongitude(lng);
        markerMDL.setMarker(marker);
        // Storing the model on the marker is what lets the click handler map a tapped marker back
        // to its MarkerMDL.
        marker.setObject(markerMDL);
        // Appending here fixes the overlay's place in the add order used for click indexes.
        markers.add(markerMDL);
        return markerMDL;
    }

    public void setVisible(MarkerMDL markerMDL, boolean visible) {
        // Hidden markers are skipped when click indexes are counted, so toggling this renumbers
        // later markers of the same eventtype.
        markerMDL.getMarker().setVisible(visible);
    }

    public void remove(MarkerMDL markerMDL) {
        // null is ignored. Otherwise the marker leaves both the map and the list, and later
        // overlays of its eventtype get a lower click index.
        if (markerMDL == null) {
            return;
        }
        markerMDL.getMarker().remove();
        markers.remove(markerMDL);
    }

    // ---------------- 驾车路线规划 ----------------

    private AMapNavi getAMapNavi() {
        // Fetched once with the application context. If the SDK throws, the stack trace is
        // printed, the field stays null and the next call tries again.
        if (aMapNavi == null) {
            try {
                aMapNavi = AMapNavi.getInstance(getContext().getApplicationContext());
            } catch (com.amap.api.maps.AMapException e) {
                e.printStackTrace();
            }
        }
        return aMapNavi;
    }

    public void addAMapNaviListener() {
        // Until this is called, route results are neither drawn nor reported; onDestroy removes
        // the listener again.
        getAMapNavi().addAMapNaviListener(aMapNaviListener);
    }

    public void setMyMapNaviListener(MyMapNaviListener listener) {
        this.myMapNaviListener = listener;
    }

    /**
     * 躲避拥堵、不走高速、避免收费、高速优先、多路线 转为高德的算路策略
     */
    public int getRouteStrategy(boolean congestion, boolean avoidHighSpeed, boolean avoidCost, boolean highSpeed, boolean multipleRoute) {
        // Returns the SDK strategy code that searchMultiRoutes expects.
        return getAMapNavi().strategyConvert(congestion, avoidHighSpeed, avoidCost, highSpeed, multipleRoute);
    }

    public void searchMultiRoutes(List<LatLngMDL> from, List<LatLngMDL> to, List<LatLngMDL> wayPoints, int strategy) {
        // All three lists must be non-null, so pass an empty list for no waypoints; results come
        // back through aMapNaviListener.
        getAMapNavi().calculateDriveRoute(toNaviLatLngs(from), toNaviLatLngs(to), toNaviLatLngs(wayPoints), strategy);
    }

    private List<NaviLatLng> toNaviLatLngs(List<LatLngMDL> list) {
        List<NaviLatLng> naviLatLngs = new ArrayList<>();
        // Keeps the input order.
        for (LatLngMDL latLng : list) {
            naviLatLngs.add(new NaviLatLng(latLng.getLatitude(), latLng.getLongitude()));
        }
        return naviLatLngs;
    }

    public void setSelectRoute(int routeId) {
        // routeId should be one of the ids reported to onCalculateMultipleRoutesSuccess.
        getAMapNavi().selectRouteId(routeId);
    }

    /**
     * 按选中的路线开始导航，isGps为false时模拟导航
     */
    public void goNavi(boolean isGps) {
        // Navigates along the route chosen with setSelectRoute; EMULATOR runs a simulated drive.
        getAMapNavi().startNavi(isGps ? NaviType.GPS : NaviType.EMULATOR);
    }

    private void clearRoutes() {
        // Removes every drawn overlay from the map before the route map is replaced.
        for (RouteOverLayMDL route : routes.values()) {
            route.getRouteOverlay().removeFromMap();
        }
        // A new map is used instead of clear(), so a map already handed to the listener keeps its
        // entries.
        routes = new HashMap<>();
    }

    private AMapNaviListener aMapNaviListener = new AMapNaviListener() {
        @Override
        public void onCalculateRouteSuccess(int[] routeIds) {
            // Routes from the previous calculation are removed first, so only the newest set is
            // drawn.
            clearRoutes();
            for (int routeId : routeIds) {
                // getNaviPaths is keyed by route id, so each id is drawn from its own path.
                RouteOverLay routeOverLay = new RouteOverLay(aMap, aMapNavi.getNaviPaths().get(routeId), getContext());
                routeOverLay.addToMap();
                routes.put(routeId, new RouteOverLayMDL(routeOverLay));
            }
            if (myMapNaviListener != null) {
                // routeIds carries the SDK's order, because the HashMap keeps none.
                myMapNaviListener.onCalculateMultipleRoutesSuccess(routes, routeIds);
            }
        }

        @Override
        public void onCalculateRouteFailure(int errorCode) {
            // A failure leaves the previously drawn routes on the map.
            if (myMapNaviListener != null) {
                myMapNaviListener.onCalculateRouteFailure(errorCode);
            }
        }
    };
}
