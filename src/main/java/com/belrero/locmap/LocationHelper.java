/*
 * Wraps the AMap location client and geocoder behind one shared helper. openLocation lazily
 * creates a single client, gives it single-shot or interval options and starts it. Every fix goes
 * through aMapLocationListener, which turns it into a LocationMDL for the current
 * Locationlistener. Reverse geocoding builds a fresh GeocodeSearch per call and reports to the
 * listener passed with that call. closeLocation stops the client but keeps it for the next
 * openLocation.
 */
package com.belrero.locmap;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.belrero.locmap.model.LocOptionMDL;
import com.belrero.locmap.model.LocationMDL;
import com.belrero.locmap.model.RegeocodeResultMDL;

import java.util.List;

/**
 * 定位与逆地理编码(高德)。整个应用共用一个实例，结果只交给最后设置的监听。
 */
public class LocationHelper {
    private static LocationHelper instance;
    /**
     * Always the application context, so the shared instance does not hold on to an activity.
     */
    private Context context;
    /**
     * Created on the first openLocation and reused afterwards; its listener is attached only at
     * creation.
     */
    private AMapLocationClient locationClient;
    /**
     * Read whenever a fix arrives; while it is null, fixes, fix errors and a client-creation
     * failure are all dropped.
     */
    private Locationlistener locationlistener;

    public interface Locationlistener {
        void locationComplete(LocationMDL location);

        void locationFail(String msg);
    }

    public interface OnGeocodeSearchListener {
        /**
         * 附近的POI名称，由近到远
         */
        void onRegeocodeSearched(String[] poiNames);

        void onRegeocodeSearchedFail(String errorMessage);

        /**
         * Receives a model that carries only the district.
         */
        void onRegeocodeSearched(RegeocodeResultMDL result);
    }

    private LocationHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized LocationHelper getInstance(Context context) {
        // 每个Application一个实例(进程内只有一个Application，测试时每次运行会新建)
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new LocationHelper(context);
        }
        return instance;
    }

    /**
     * 两点间的直线距离(米)，经度在前
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        // Parameters come longitude first, but LatLng takes latitude first, so each pair is
        // swapped here; the result is the straight-line distance in metres.
        return AMapUtils.calculateLineDistance(new LatLng(lat1, lng1), new LatLng(lat2, lng2));
    }

    public void setLocationListener(Locationlistener locationlistener) {
        this.locationlistener = locationlistener;
    }

    /**
     * 定位一次
     */
    public void openLocation() {
        // A fresh LocOptionMDL has scanSpan 0, so this requests a single fix.
        openLocation(new LocOptionMDL());
    }

    public void openLocation(LocOptionMDL option) {
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        // A span of at least 1000 ms gives continuous updates at that interval, e.g. 5000 means
        // every 5 seconds; 999, 0 or a negative value falls back to a single fix.
        if (option.getScanSpan() >= 1000) {
            clientOption.setInterval(option.getScanSpan());
        } else {
            clientOption.setOnceLocation(true);
        }
        try {
            // The client is built once and kept, so repeated calls only replace its options and
            // restart it.
            if (locationClient == null) {
                locationClient = new AMapLocationClient(context);
                locationClient.setLocationListener(aMapLocationListener);
            }
        } catch (Exception e) {
            if (locationlistener != null) {
                locationlistener.locationFail("定位启动失败");
            }
            return;
        }
        // Options are set on every call, so the latest call's mode replaces any earlier one.
        locationClient.setLocationOption(clientOption);
        locationClient.startLocation();
    }

    public void closeLocation() {
        // Does nothing if no client was ever created; a stopped client is kept for reuse.
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * openLocation attaches it.
     */
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // With no listener set the fix is dropped, not queued.
            if (locationlistener == null || aMapLocation == null) {
                return;
            }
            // A non-zero error code marks a failed fix; the SDK's error text is appended to the
            // message.
            if (aMapLocation.getErrorCode() != 0) {
                locationlistener.locationFail("定位失败：" + aMapLocation.getErrorInfo());
                return;
            }
            LocationMDL location = new LocationMDL();
            location.setLatitude(aMapLocation.getLatitude());
            location.setLongitude(aMapLocation.getLongitude());
            location.setAddrStr(aMapLocation.getAddress());
            location.setCity(aMapLocation.getCity());
            location.setDistrict(aMapLocation.getDistrict());
            location.setStreet(aMapLocation.getStreet());
            locationlistener.locationComplete(location);
        }
    };

    /**
     * 逆地理编码：先回调附近POI名称，再回调地址
     */
    public void getRegeocodeAddress(double lat, double lng, float radius, String latLonType, final OnGeocodeSearchListener listener) {
        // A new search object is made per call, so concurrent lookups each report to their own
        // listener.
        GeocodeSearch geocodeSearch;
        try {
            geocodeSearch = new GeocodeSearch(context);
        } catch (AMapException e) {
            // listener must be non-null; it is called without a check both here and in the result
            // callback.
            listener.onRegeocodeSearchedFail(e.getErrorMessage());
            return;
        }
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // A non-success code, a missing result or a missing address gives one failure call
                // with the code and neither success callback.
                if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
                    listener.onRegeocodeSearchedFail("逆地理编码失败：" + rCode);
                    return;
                }
                RegeocodeAddress address = result.getRegeocodeAddress();
                List<PoiItem> pois = address.getPois();
                // A null POI list yields an empty array rather than null, so the first success
                // callback always gets an array.
                String[] poiNames = new String[pois == null ? 0 : pois.size()];
                for (int i = 0; i < poiNames.length; i++) {
                    poiNames[i] = pois.get(i).getTitle();
                }
                // Names keep the order in which the result lists its POIs; the district model
                // follows in a second call.
                listener.onRegeocodeSearched(poiNames);
                RegeocodeResultMDL model = new RegeocodeResultMDL();
                model.setDistrict(address.getDistrict());
                listener.onRegeocodeSearched(model);
            }
        });
        // Starts the asynchronous query; radius and latLonType go straight into RegeocodeQuery,
        // and results arrive through the listener set above.
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(lat, lng), radius, latLonType));
    }
}
