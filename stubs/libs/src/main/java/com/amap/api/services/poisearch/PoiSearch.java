// Stand-in for AMap's com.amap.api.services.poisearch.PoiSearch (the served AMap SDK searches on AMap's
// servers; see README): it filters the stand-in's POI file by keyword, type, city and distance from
// the bound's centre, and answers on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPois;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    public static class Query {
        private final String query, category, city;
        private int pageNum = 1;
        private int pageSize = 20;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        /** Pages count from 1. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int range, boolean isDistanceSort) {
            this.center = center;
            this.range = range;
            this.distanceSort = isDistanceSort;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The listener always gets CODE_AMAP_SUCCESS, even for an empty page, since nothing here can
     * fail; AMap's search passes other codes on errors such as a failed network request.
     */
    public void searchPOIAsyn() {
        PoiResult result = new PoiResult(search());
        handler.post(() -> {
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private ArrayList<PoiItem> search() {
        List<PoiItem> found = new ArrayList<>();
        for (LocalPois.Place p : LocalPois.all()) {
            String text = p.name + p.type + p.district + p.address;
            // as AMap, a keyword that names a kind of place ("附近美食", "旅游景点") finds places of that kind
            if (!TextUtils.isEmpty(query.query) && !text.contains(query.query) && !query.query.contains(p.type)) continue;
            if (!TextUtils.isEmpty(query.category) && !p.type.contains(query.category)) continue;
            if (!TextUtils.isEmpty(query.city) && !p.city.replace("市", "").equals(query.city.replace("市", ""))) continue;
            PoiItem item = p.toPoiItem(bound == null ? null : bound.center);
            if (bound != null && item.getDistance() > bound.range) continue;
            found.add(item);
        }
        if (bound != null && bound.distanceSort) {
            Collections.sort(found, Comparator.comparingInt(PoiItem::getDistance));
        }
        int from = Math.max(0, query.pageNum - 1) * query.pageSize;
        return new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + query.pageSize, found.size())));
    }
}
