// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeSearch (the served AMap SDK geocodes on
// AMap's servers; see README): reverse geocoding names the nearest place of the stand-in's POI file,
// with the places within the query's radius as its POIs, and answers on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPois;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public final class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        List<LocalPois.Place> near = LocalPois.around(point.getLatitude(), point.getLongitude(), (int) query.getRadius());
        LocalPois.Place nearest = LocalPois.nearest(point.getLatitude(), point.getLongitude());
        if (near.isEmpty()) near.add(nearest);
        List<PoiItem> pois = new ArrayList<>();
        for (LocalPois.Place p : near) {
            pois.add(p.toPoiItem(point));
        }
        RegeocodeAddress address = new RegeocodeAddress();
        address.setDistrict(nearest.district);
        address.setPois(pois);
        RegeocodeResult result = new RegeocodeResult(query, address);
        handler.post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
