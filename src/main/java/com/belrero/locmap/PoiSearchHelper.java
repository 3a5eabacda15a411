/*
 * Runs AMap POI searches, either by keyword within a city or by keyword around a point, and
 * converts each result into PoiInfoMDL items for one shared listener. Both public entry points
 * build a PoiSearch.Query and hand it to search. search adds the optional bound, registers the
 * result callback and starts the asynchronous search.
 */
package com.belrero.locmap;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.belrero.locmap.model.PoiCitySearchOptionMDL;
import com.belrero.locmap.model.PoiInfoMDL;
import com.belrero.locmap.model.PoiResultMDL;

import java.util.ArrayList;
import java.util.List;

/**
 * POI搜索(高德)。结果异步返回给当时设置的监听，所以可以先搜索再设置监听。
 */
public class PoiSearchHelper {
    private static PoiSearchHelper instance;
    /**
     * Holds the application context of the first caller; later getInstance calls reuse it,
     * whatever context they pass.
     */
    private Context context;
    /**
     * One listener serves all searches. A result goes to whichever listener is set when it
     * arrives, and is discarded if none is set.
     */
    private PoiSearchResultListener poiSearchResultListener;

    public interface PoiSearchResultListener {
        void onGetPoiResult(PoiResultMDL result);

        void onGetPoiFail(String msg);
    }

    private PoiSearchHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PoiSearchHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PoiSearchHelper(context);
        }
        return instance;
    }

    public void setPoiSearchResultListener(PoiSearchResultListener listener) {
        this.poiSearchResultListener = listener;
    }

    /**
     * 城市内关键字搜索(第一页)
     */
    public void searchPoi(PoiCitySearchOptionMDL option) {
        // The category is empty, so only the keyword and the city narrow the search.
        PoiSearch.Query query = new PoiSearch.Query(option.getKeyword(), "", option.getCity());
        query.setPageSize(option.getPageCapacity());
        // Always the first page; this method takes no page number.
        query.setPageNum(1);
        search(query, null);
    }

    /**
     * 周边关键字搜索，radius为半径(米)，pageNum从1开始；结果由近到远，带距离
     */
    public void doSearchQueryInBound(double lat, double lng, String keyword, int radius, int pageSize, int pageNum) {
        // The city is empty because the circular bound below limits the area.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        query.setPageSize(pageSize);
        query.setPageNum(pageNum);
        // The final true asks for results sorted by distance, which is what fills each item's
        // distance.
        search(query, new PoiSearch.SearchBound(new LatLonPoint(lat, lng), radius, true));
    }

    /**
     * A null bound means a city search; otherwise the search is restricted to the circle.
     */
    private void search(PoiSearch.Query query, PoiSearch.SearchBound bound) {
        PoiSearch poiSearch;
        try {
            poiSearch = new PoiSearch(context, query);
        } catch (AMapException e) {
            if (poiSearchResultListener != null) {
                poiSearchResultListener.onGetPoiFail(e.getErrorMessage());
            }
            return;
        }
        if (bound != null) {
            poiSearch.setBound(bound);
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                if (poiSearchResultListener == null) {
                    return;
                }
                // A non-success code or a missing result produces one failure call carrying the
                // code.
                if (rCode != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
                    poiSearchResultListener.onGetPoiFail("搜索失败：" + rCode);
                    return;
                }
                List<PoiInfoMDL> allPoi = new ArrayList<>();
                for (PoiItem item : poiResult.getPois()) {
                    PoiInfoMDL info = new PoiInfoMDL();
                    info.setName(item.getTitle());
                    info.setAddress(item.getSnippet());
                    info.setLatitude(item.getLatLonPoint().getLatitude());
                    info.setLongitude(item.getLatLonPoint().getLongitude());
                    info.setCity(item.getCityName());
                    // Only non-negative distances are converted; otherwise distance stays null.
                    // Example: 1234 m gives 1234 / 10.0 = 123.4, which rounds to 123, then 123 /
                    // 100.0 = 1.23, stored as "1.23"; 1200 m is stored as "1.2".
                    if (item.getDistance() >= 0) {
                        //米转为公里，保留两位小数
                        info.setDistance(String.valueOf(Math.round(item.getDistance() / 10.0) / 100.0));
                    }
                    allPoi.add(info);
                }
                // Items keep the order of the SDK result.
                poiSearchResultListener.onGetPoiResult(new PoiResultMDL(allPoi));
            }
        });
        poiSearch.searchPOIAsyn();
    }
}
