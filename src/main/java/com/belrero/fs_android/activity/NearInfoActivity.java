/*
 * Lists points of interest near the device's last known position for the one category named by the
 * "NearType" intent extra, and opens route planning to a tapped result. A pull-to-refresh calls
 * pullToLoadData, which clears the shown list and goes through doLoadAction and loadNear to
 * searchByWord. The search callback fills searchResultList, which the list adapter reads directly,
 * and then ends the refresh. Both the search and the item click read the shared App.mlocation fix.
 * Loading further pages is turned off in loadMoreData.
 */
package com.belrero.fs_android.activity;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.belrero.fs_android.R;
import com.belrero.fs_android.adapter.PoiSearchAdapter;
import com.belrero.fs_android.adapter.ServiceChooseAdapter;
import com.belrero.fs_android.adapter.TravelAdapter;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.model.ServiceareaMDL;
import com.belrero.fs_android.model.TravelMDL;
import com.belrero.fs_android.view.PoiComparator;
import com.belrero.lib.activity.BaseRefreshActivity;
import com.belrero.lib.util.data.NumberUtil;
import com.belrero.locmap.LocationHelper;
import com.belrero.locmap.PoiSearchHelper;
import com.belrero.locmap.TTSController;
import com.belrero.locmap.model.PoiInfoMDL;
import com.belrero.locmap.model.PoiResultMDL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NearInfoActivity extends BaseRefreshActivity {

    private Context context;

    private List<TravelMDL> travelMDLList;
    private List<TravelMDL> refreshTravelMDLList;

    /**
     * Scratch list rebuilt in sorted order from each search result before it is appended to
     * searchResultList.
     */
    private List<PoiInfoMDL> refreshSearchList;
    /**
     * Backing list shared with poiInfoMDLPoiSearchAdapter, so changes show after
     * notifyDataSetChanged; its indexes match the list positions used by the item click.
     */
    private List<PoiInfoMDL> searchResultList;
    private PoiSearchAdapter<PoiInfoMDL> poiInfoMDLPoiSearchAdapter;

    private List<ServiceareaMDL> serviceareaMDLs;
    private String nearType;

    private TravelAdapter travelAdapter;
    private ServiceChooseAdapter serviceChooseAdapter;

    private TTSController mTtsManager;

    /**
     * Set to 1 on each pull-to-refresh and passed down to loadNear.
     */
    private int choosePage = 0;

    @Override
    protected void initViewData() {
        context = this;
        nearType = getIntent().getStringExtra("NearType");

        travelMDLList = new ArrayList<>();
        refreshTravelMDLList = new ArrayList<>();

        refreshSearchList = new ArrayList<>();
        searchResultList = new ArrayList<>();

        serviceareaMDLs = new ArrayList<>();

        poiInfoMDLPoiSearchAdapter = new PoiSearchAdapter<>(context, searchResultList, R.layout.view_item_ect_network);
        lv_load_more.setAdapter(poiInfoMDLPoiSearchAdapter);
        lv_load_more.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int arg2, long arg3) {
                // arg2 is the clicked position, used as an index into the same list the adapter
                // shows.
                PoiInfoMDL poiInfoMDL = searchResultList.get(arg2);

                Poi start = new Poi("我的位置", new LatLng(App.mlocation.getLatitude(), App.mlocation.getLongitude()), "");
                Poi end = new Poi(poiInfoMDL.getName(), new LatLng(poiInfoMDL.getLatitude(), poiInfoMDL.getLongitude()), "");

                // Route from the current fix to the chosen POI, with no waypoint, in driving mode.
                AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);
                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, null);
            }
        });

    }

    @Override
    protected void loadMoreData() {
        // Load-more is switched off and the footer finished, so reaching the end of the list never
        // fetches another page here.
        lv_load_more.setCanLoadMore(false);
        lv_load_more.hideFooterView();
        lv_load_more.setLoadComplete();
    }

    @Override
    public void pullToLoadData() {
        choosePage = 1;
        // Cleared before the search because the result callback appends to this list rather than
        // replacing it.
        searchResultList.clear();
        doLoadAction(choosePage);
    }

    private void doLoadAction(int currpage) {

        // Each known type sets the title and a search keyword; any other value sets no title and
        // starts no search.
        if (nearType.equals("service")) {
            setTitle("附近服务区");
            loadNear(currpage, "服务区");
        } else if (nearType.equals("gasStation")) {
            setTitle("附近加油站");
            loadNear(currpage, "加油站");
        } else if (nearType.equals("tourist")) {
            setTitle("附近旅游景点");
            loadNear(currpage, "旅游景点");
        } else if (nearType.equals("food")) {
            setTitle("附近美食");
            loadNear(currpage, "附近美食");
        }
    }

    @Override
    protected void handleJsonData(JSONObject jsonObject, String totalName) {

    }

    private void loadNear(int page, String parms) {
        //高德关键字周边搜索
        searchByWord(parms, page);
    }

    private void searchByWord(String parms, int page) {
        // Without a location fix no search runs, and the adapter is refreshed and the pull
        // indicator stopped at once.
        if (App.mlocation != null) {
            PoiSearchHelper.getInstance(context).doSearchQueryInBound(App.mlocation.getLatitude(),
                    App.mlocation.getLongitude(),
                    parms,
                    5000,
                    10,
                    1);

            // The result listener is registered on the shared helper after the query call, on
            // every search.
            PoiSearchHelper.getInstance(context).setPoiSearchResultListener(new PoiSearchHelper.PoiSearchResultListener() {
                @Override
                public void onGetPoiResult(PoiResultMDL poiResultMDL) {
                    if (poiResultMDL != null) {
                        if (poiResultMDL.getAllPoi() != null) {
                            refreshSearchList.clear();
                            if (App.mlocation != null) {
                                for (PoiInfoMDL poiInfoMDL : poiResultMDL.getAllPoi()) {
                                    // Each POI gets its distance from the current fix, divided by
                                    // 10.0 and rounded to two decimals, stored as text; for
                                    // example a getDistance value of 1234 gives 123.4.
                                    poiInfoMDL.setDistance(NumberUtil.round(LocationHelper.getDistance(poiInfoMDL.getLongitude(),
                                            poiInfoMDL.getLatitude(),
                                            App.mlocation.getLongitude(),
                                            App.mlocation.getLatitude()) / 10.0, 2) + "");
                                }
                                // Sorted with PoiComparator on an array copy, then added one by
                                // one to refreshSearchList.
                                Object[] array = poiResultMDL.getAllPoi().toArray();
                                Arrays.sort(array, new PoiComparator());
                                for (Object o : array) {
                                    refreshSearchList.add((PoiInfoMDL) o);
                                }
                                //搜索结果
                                searchResultList.addAll(refreshSearchList);
                                // Fewer than 10 results, the count also passed to the query,
                                // disables load-more; 10 or more enables it.
                                if (refreshSearchList.size() < 10) {
                                    lv_load_more.setCanLoadMore(false);
                                } else {
                                    lv_load_more.setCanLoadMore(true);
                                }
                            }
                        }
                    }
                    poiInfoMDLPoiSearchAdapter.notifyDataSetChanged();
                    // The refresh is completed whether or not the result has a POI list.
                    mprl_ptr_framelayout.refreshComplete();
                }

                @Override
                public void onGetPoiFail(String result) {
                    // On failure the list stays as pullToLoadData cleared it and the refresh
                    // indicator is stopped.
                    mprl_ptr_framelayout.refreshComplete();
                    poiInfoMDLPoiSearchAdapter.notifyDataSetChanged();
                }
            });
        } else {
            poiInfoMDLPoiSearchAdapter.notifyDataSetChanged();
            mprl_ptr_framelayout.refreshComplete();
        }
    }
}
