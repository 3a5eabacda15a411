/*
 * Searches by keyword and shows the results in an expandable list with one group per result
 * category, each opening a detail screen. startSearch sends the keyword and, when known, the
 * current position. The keyword travels inside the request tag, and OnHttpTaskComplete takes it
 * back out. handleResult turns the five lists in the reply's data object into groups, keeping only
 * the non-empty ones. showSearchData then binds the groups to a new adapter and expands every
 * group. A child click looks up its group's title to decide which screen to open and what extras
 * to put in the Bundle.
 */
package com.belrero.fs_android.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.belrero.fs_android.R;
import com.belrero.fs_android.adapter.SearchResultAdapter;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.base.BaseKT;
import com.belrero.fs_android.httpApi.BaseApi;
import com.belrero.fs_android.httpApi.MainApi;
import com.belrero.fs_android.kt.HighWayScanKT;
import com.belrero.fs_android.kt.WebViewKT;
import com.belrero.fs_android.model.MyNearbyMDL;
import com.belrero.fs_android.model.SearchMDL;
import com.belrero.fs_android.model.SearchResultMDL;
import com.belrero.lib.json.FastJsonUtils;
import com.belrero.lib.util.sys.SystemUtil;
import com.belrero.lib.widget.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchKeywordActivity extends BaseKT {

    private EditText et_keywork;//关键字搜索
    private TextView tvSearch;
    private TextView tv_not_result;//没有搜索结果
    private ExpandableListView lv_search_result;
    private ImageView ivBack;//返回键
     LinearLayout ll_search_head;//搜索栏
    /**
     * Groups from the latest reply, built again for each search in the fixed order set by
     * handleResult. It is null until the first successful search.
     */
    private List<SearchResultMDL> searchResultMDLs;//搜索返回结果
    private SearchResultAdapter resultAdapter;//搜索适配器
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentLayoutWithoutTitle(R.layout.activity_search_keyword);

        init();
    }

    private void init() {
        et_keywork = this.findViewById(R.id.et_keyword);
        lv_search_result = (ExpandableListView) this.findViewById(R.id.elv_search_result);
        ivBack = findViewById(R.id.iv_back_keywork);
        tv_not_result = this.findViewById(R.id.tv_not_result);
        tvSearch = this.findViewById(R.id.tv_search);

        // With the group arrow removed and every group expanded in showSearchData, the list reads
        // as a flat list under headers.
        lv_search_result.setGroupIndicator(null);//去除箭头
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSearch();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Returning false lets the editor carry on with its default handling after the search
        // starts.
        et_keywork.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView tv, int actionId,
                                          KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                }
                return false;
            }
        });

        lv_search_result.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // i is the group position and i1 the child position within it. The branch is
                // picked by group title, not by position, because empty categories are left out
                // and the remaining groups move up.
                SearchResultMDL mdl = searchResultMDLs.get(i);
                if (mdl.title.equalsIgnoreCase("高速")) {
                    SearchMDL searchMDL = mdl.datas.get(i1);
                    Bundle bundle = new Bundle();
                    bundle.putString("roadoldid", searchMDL.roadoldid);
                    openActivity(HighWayScanKT.class, bundle);
                } else if (mdl.title.equalsIgnoreCase("资讯")) {
                    SearchMDL searchMDL = mdl.datas.get(i1);
                    Bundle bundle = new Bundle();
                    bundle.putString("html", searchMDL.url);
                    bundle.putString("title", searchMDL.title);
                    openActivity(WebViewKT.class,bundle);
                } else if (mdl.title.equalsIgnoreCase("路况信息")) {
                    SearchMDL searchMDL = mdl.datas.get(i1);
                    Bundle bundle = new Bundle();

                    // The detail page address is EVENT_DETAIL followed by the event id as the
                    // state query value and the isAndroid=1 flag.
                    bundle.putString("html", BaseApi.Companion.getEVENT_DETAIL() + "state=" + searchMDL.eventid + "&isAndroid=1");
                    bundle.putString("title", "高速事件");
                    openActivity(WebViewKT.class,bundle);
                } else if (mdl.title.equalsIgnoreCase("服务区")) {
                    SearchMDL searchMDL = mdl.datas.get(i1);
                    MyNearbyMDL nearbyMDL = new MyNearbyMDL();
                    // location is expected as "longitude,latitude". The first part becomes lon and
                    // the second lat, and a value without a comma or with non-numeric parts throws
                    // here.
                    double longitude = Double.parseDouble(searchMDL.location.split(",")[0]);
                    double latitude = Double.parseDouble(searchMDL.location.split(",")[1]);
                    MyNearbyMDL.NearByInfo nearByInfo = nearbyMDL.new NearByInfo();
                    nearByInfo.setName(searchMDL.name);
                    nearByInfo.setLocation(searchMDL.location);
                    nearByInfo.setPname(searchMDL.pname);
                    nearByInfo.setCityname(searchMDL.cityname);
                    nearByInfo.setAdname(searchMDL.adname);
                    nearByInfo.setAddress(searchMDL.address);
                    nearByInfo.setDistance(searchMDL.distance);
                    nearByInfo.setPhotos(searchMDL.photos);
                    nearByInfo.setBusiness(searchMDL.business);
                    Bundle bundle = new Bundle();
                    bundle.putDouble("lon", longitude);
                    bundle.putDouble("lat", latitude);
                    // Service-area results open the map screen with type 1, and toll-station
                    // results open it with type 0. Otherwise the two branches build the same
                    // extras.
                    bundle.putInt("type", 1);
                    // The place is handed over as a Gson JSON string under NearByInfo, along with
                    // the separate lon and lat doubles.
                    bundle.putString("NearByInfo", new Gson().toJson(nearByInfo));
                    openActivity(MapGuideActivity.class, bundle);
                } else if (mdl.title.equalsIgnoreCase("收费站")) {
                    SearchMDL searchMDL = mdl.datas.get(i1);
                    MyNearbyMDL nearbyMDL = new MyNearbyMDL();
                    double longitude = Double.parseDouble(searchMDL.location.split(",")[0]);
                    double latitude = Double.parseDouble(searchMDL.location.split(",")[1]);
                    MyNearbyMDL.NearByInfo nearByInfo = nearbyMDL.new NearByInfo();
                    nearByInfo.setName(searchMDL.name);
                    nearByInfo.setLocation(searchMDL.location);
                    nearByInfo.setPname(searchMDL.pname);
                    nearByInfo.setCityname(searchMDL.cityname);
                    nearByInfo.setAdname(searchMDL.adname);
                    nearByInfo.setAddress(searchMDL.address);
                    nearByInfo.setDistance(searchMDL.distance);
                    nearByInfo.setPhotos(searchMDL.photos);
                    nearByInfo.setBusiness(searchMDL.business);
                    Bundle bundle = new Bundle();
                    bundle.putDouble("lon", longitude);
                    bundle.putDouble("lat", latitude);
                    bundle.putInt("type", 0);
                    bundle.putString("NearByInfo", new Gson().toJson(nearByInfo));
                    openActivity(MapGuideActivity.class, bundle);
                }

                return false;
            }
        });

    }

    /**
     * 开始搜索
     */
    private void startSearch() {
        // Leading and trailing spaces are trimmed first, so a keyword made only of spaces counts
        // as empty and sends no request.
        String keyword = et_keywork.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showShortToast("请输入关键字！");
            return;
        }
        DialogHelper.showLoading(this,"");
        // With a known position the second parameter is "longitude,latitude"; without one an empty
        // string is sent.
        if (App.mlocation != null) {

            // The tag is the API value, then ";", then the keyword, so the reply handler can get
            // back the exact keyword that was searched.
            doRequest(MainApi.Companion.getKeywordSearch(), MainApi.Companion.keywordSearchParams(keyword, App.mlocation.getLongitude() + "," + App.mlocation.getLatitude()), MainApi.Companion.getKeywordSearch() + ";" + keyword);
        } else {
            doRequest(MainApi.Companion.getKeywordSearch(), MainApi.Companion.keywordSearchParams(keyword, ""), MainApi.Companion.getKeywordSearch() + ";" + keyword);
        }

    }

    @Override
    public void OnHttpTaskComplete(String requestJson, String tag) {
        super.OnHttpTaskComplete(requestJson, tag);
        // The loading dialog is closed before the status is checked, so it also closes when the
        // reply reports failure.
        DialogHelper.endLoading();
        JSONObject jsonObject = JSON.parseObject(requestJson);

        if (FastJsonUtils.getJsonStatu(jsonObject)) {

            if (tag.contains(MainApi.Companion.getKeywordSearch())) {
                // The limit of 2 keeps semicolons inside the keyword. For example, a tag of
                // "<api>;a;b" gives the keyword "a;b".
                handleResult(jsonObject, tag.split(";", 2)[1]);
            }
        }
    }

    /**
     * s is the searched keyword, passed through unchanged to showSearchData.
     */
    private void handleResult(JSONObject jsonObject, String s) {
        JSONObject jsonObject1 = FastJsonUtils.getObject(jsonObject, "data");
        // The five arrays are read under the keys road, Info, event, service and station, and a
        // missing or empty array just produces no group.
        List<SearchMDL> road = FastJsonUtils.parseToList(jsonObject1, SearchMDL.class, "road");
        List<SearchMDL> info = FastJsonUtils.parseToList(jsonObject1, SearchMDL.class, "Info");
        List<SearchMDL> event = FastJsonUtils.parseToList(jsonObject1, SearchMDL.class, "event");
        List<SearchMDL> service = FastJsonUtils.parseToList(jsonObject1, SearchMDL.class, "service");
        List<SearchMDL> station = FastJsonUtils.parseToList(jsonObject1, SearchMDL.class, "station");
        // A new list is made for each reply, so groups from an earlier search never mix with the
        // current one.
        searchResultMDLs = new ArrayList<>();
        // The groups are added in a fixed order, and the titles set here must match the strings
        // compared in the child click listener.
        if (road!=null&&road.size()>0){
            SearchResultMDL resultMDL =new SearchResultMDL();
            resultMDL.title = "高速";
            resultMDL.datas = new ArrayList<>();
            resultMDL.datas.addAll(road);
            searchResultMDLs.add(resultMDL);
        }

        if (info!=null&&info.size()>0){
            SearchResultMDL resultMDL = new SearchResultMDL();
            resultMDL.title = "资讯";
            resultMDL.datas = new ArrayList<>();
            resultMDL.datas.addAll(info);
            searchResultMDLs.add(resultMDL);
        }
        if (event!=null&&event.size()>0){
            SearchResultMDL resultMDL = new SearchResultMDL();
            resultMDL.title = "路况信息";
            resultMDL.datas = new ArrayList<>();
            resultMDL.datas.addAll(event);
            searchResultMDLs.add(resultMDL);
        }
        if (service!=null&&service.size()>0){
            SearchResultMDL resultMDL = new SearchResultMDL();
            resultMDL.title = "服务区";
            resultMDL.datas = new ArrayList<>();
            resultMDL.datas.addAll(service);
            searchResultMDLs.add(resultMDL);
        }
        if (station!=null&&station.size()>0){
            SearchResultMDL resultMDL = new SearchResultMDL();
            resultMDL.title = "收费站";
            resultMDL.datas = new ArrayList<>();
            resultMDL.datas.addAll(station);
            searchResultMDLs.add(resultMDL);
        }
        // The keyword is passed on so the adapter gets it together with the groups.
        showSearchData(s);


    }

    /**
     * 展示搜索结果
     * @param s
     */
    private void showSearchData(String s) {
        // The keyboard is closed first so the results are not covered by it.
        SystemUtil.closeSoftKeyboard(SearchKeywordActivity.this, et_keywork);
        // The no-result text is shown only when none of the five categories had items.
        if (searchResultMDLs == null || searchResultMDLs.size() == 0) {
            tv_not_result.setVisibility(View.VISIBLE);

        } else {
            tv_not_result.setVisibility(View.GONE);
        }
        // The list is made visible in both cases; with no groups it simply shows no rows.
        lv_search_result.setVisibility(View.VISIBLE);
        // A new adapter is created for each search because the keyword is given to its
        // constructor.
        resultAdapter = new SearchResultAdapter(SearchKeywordActivity.this, searchResultMDLs,s);
        lv_search_result.setAdapter(resultAdapter);
        //通过循环控制ListView是否展开
        int count=searchResultMDLs.size();
        // Every group is expanded one index at a time, from 0 up to the last group.
        for(int  i=0;i<count;i++)
        {
            lv_search_result.expandGroup(i);

        }

    }


}
