/*
 * Plans up to three driving routes from a start point to a chosen destination, shows them as rows
 * and on the map, and hands the chosen one to navigation. On every resume, initRoute builds start
 * and end lists from GlobalData and starts a multi-route search behind a loading dialog.
 * naviListener receives the result, loadRouteResult fills the rows, and the first route is
 * selected. selectRoute resets every row and overlay, then highlights the chosen one, raises it
 * above earlier picks and shows its toll. The activity forwards its lifecycle calls to the map
 * view, and a single location fix marks the user on the map.
 */
package com.belrero.fs_android.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrero.fs_android.R;
import com.belrero.fs_android.base.BaseKT;
import com.belrero.fs_android.base.GlobalData;
import com.belrero.lib.util.data.DateTimeUtil;
import com.belrero.lib.util.data.NumberUtil;
import com.belrero.lib.widget.dialog.DialogHelper;
import com.belrero.locmap.LocationHelper;
import com.belrero.locmap.model.LatLngMDL;
import com.belrero.locmap.model.LocationMDL;
import com.belrero.locmap.model.RouteOverLayMDL;
import com.belrero.locmap.widget.MyMapView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MultiRouteResultActivity extends BaseKT {
    MyMapView mymapview;
    TextView tv_strategy1, tv_time1, tv_mile1, tv_divider1, tv_strategy2, tv_time2, tv_mile2,
            tv_divider2, tv_strategy3, tv_time3, tv_mile3, tv_divider3, tv_cost;
    Button btn_navi;
    ImageView img_location, iv_up, iv_down;
    LinearLayout ll_strategy2, ll_strategy3, ll_strategy1;
    /**
     * Incremented on every selection so that the chosen overlay always gets a higher z-index than
     * earlier picks. For example, the automatic pick of route 0 gives it 1, and a later tap on
     * route 1 gives that route 2.
     */
    int routeZIndex = 0;
    /**
     * Taken from the "ishomeOrcompany" extra. "home" and "company" pick the saved POIs, and any
     * other value, including the empty default, uses GlobalData.endPoi.
     */
    String ishomeOrcompany = "";

    /**
     * The order of routeIds fixes which route fills which row, and routes maps each id to its
     * overlay. Both are set in loadRouteResult; until then selectRoute does nothing.
     */
    int[] routeIds;
    HashMap<Integer, RouteOverLayMDL> routes;
    List<LatLngMDL> sList;
    List<LatLngMDL> eList;
    List<LatLngMDL> mWayPointList;
    boolean isFirst = true;
    int strategy=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentLayout(R.layout.activity_multirouteresult);

        setTitle("路线规划");

        // init must run first because it looks up mymapview, which the next calls use.
        init();
        mymapview.onCreate(savedInstanceState);
        mymapview.animateMapStatus(29.12, 119.30, 7.2f);//默认
        mymapview.addAMapNaviListener();
        // Starts location; the fix arrives in successLocation.
        openLocation(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mymapview.onResume();
        // Replans on every resume, so returning to this screen searches again with the current
        // GlobalData points.
        initRoute();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mymapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mymapview.onPause();
        isFirst = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mymapview.onDestroy();
    }

    private void init() {
        mymapview = findViewById(R.id.mymapview);
        tv_strategy1 = findViewById(R.id.tv_strategy1);
        tv_time1 = findViewById(R.id.tv_time1);
        tv_mile1 = findViewById(R.id.tv_mile1);
        tv_divider1 = findViewById(R.id.tv_divider1);

        tv_strategy2 = findViewById(R.id.tv_strategy2);
        tv_time2 = findViewById(R.id.tv_time2);
        tv_mile2 = findViewById(R.id.tv_mile2);
        tv_divider2 = findViewById(R.id.tv_divider2);

        tv_strategy3 = findViewById(R.id.tv_strategy3);
        tv_time3 = findViewById(R.id.tv_time3);
        tv_mile3 = findViewById(R.id.tv_mile3);
        tv_divider3 = findViewById(R.id.tv_divider3);

        btn_navi = findViewById(R.id.btn_navi);
        tv_cost = findViewById(R.id.tv_cost);

        ll_strategy2 = findViewById(R.id.ll_strategy2);
        ll_strategy3 = findViewById(R.id.ll_strategy3);
        ll_strategy1 = findViewById(R.id.ll_strategy1);
        img_location = findViewById(R.id.img_location);
        iv_up = findViewById(R.id.iv_up);
        iv_down = findViewById(R.id.iv_down);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, or without this key, the value stays empty and the destination falls
            // back to endPoi.
            ishomeOrcompany = bundle.getString("ishomeOrcompany", "");
        }


        ll_strategy1.setOnClickListener(clickListener);
        ll_strategy2.setOnClickListener(clickListener);
        ll_strategy3.setOnClickListener(clickListener);
        btn_navi.setOnClickListener(clickListener);
        img_location.setOnClickListener(clickListener);
        iv_up.setOnClickListener(clickListener);
        iv_down.setOnClickListener(clickListener);

        mymapview.setMyMapNaviListener(naviListener);
    }

    private void initRoute() {
        sList = new ArrayList<>();
        eList = new ArrayList<>();
        mWayPointList = new ArrayList<>();

        // The start is always GlobalData.startPoi; the waypoint list stays empty.
        sList.add(new LatLngMDL(GlobalData.startPoi.getLatitude(), GlobalData.startPoi.getLongitude()));
        if (ishomeOrcompany.equalsIgnoreCase("home")) {
            eList.add(new LatLngMDL(GlobalData.homePoi.getLatitude(), GlobalData.homePoi.getLongitude()));
        } else if (ishomeOrcompany.equalsIgnoreCase("company")) {
            eList.add(new LatLngMDL(GlobalData.companyPoi.getLatitude(), GlobalData.companyPoi.getLongitude()));
        } else {
            eList.add(new LatLngMDL(GlobalData.endPoi.getLatitude(), GlobalData.endPoi.getLongitude()));
        }
        // The five flags are turned into one strategy value by the map view, and that value is
        // passed straight to searchMultiRoutes.
        strategy = mymapview.getRouteStrategy(true
                , false, false, true, true);
        // Both the success callback and the failure callback close this dialog.
        DialogHelper.showLoading(this, "正在规划路线");
        mymapview.searchMultiRoutes(sList, eList, mWayPointList, strategy);
    }

    private void loadRouteResult(HashMap<Integer, RouteOverLayMDL> routes, int[] routeIds) {
        this.routeIds = routeIds;
        this.routes = routes;
        // With one route, rows 2 and 3 are hidden; with two, only row 3 is hidden. The blocks
        // below make rows visible again when a later search returns more routes.
        if (routeIds.length <= 1) {
            ll_strategy2.setVisibility(View.GONE);
            ll_strategy3.setVisibility(View.GONE);
        } else if (routeIds.length <= 2) {
            ll_strategy3.setVisibility(View.GONE);
        }
        if (routeIds.length >= 1) {
            RouteOverLayMDL mdl = routes.get(routeIds[0]);
            // The route's total time is multiplied by 1000 before DateTimeUtil.strToTime formats
            // it.
            long time = mdl.getAllTime() * 1000;
            tv_time1.setText(DateTimeUtil.strToTime(time));
            int length = mdl.getAllLength();
            // The length is divided by 1000 and rounded to two places before "公里" is appended; for
            // example, 15600 shows as about 15.6.
            tv_mile1.setText(NumberUtil.round(length / 1000f, 2) + "公里");
        }
        if (routeIds.length >= 2) {
            RouteOverLayMDL mdl = routes.get(routeIds[1]);
            long time = mdl.getAllTime() * 1000;
            tv_time2.setText(DateTimeUtil.strToTime(time));
            int length = mdl.getAllLength();
            tv_mile2.setText(NumberUtil.round(length / 1000f, 2) + "公里");
            ll_strategy2.setVisibility(View.VISIBLE);
        }
        if (routeIds.length >= 3) {
            RouteOverLayMDL mdl = routes.get(routeIds[2]);
            long time = mdl.getAllTime() * 1000;
            tv_time3.setText(DateTimeUtil.strToTime(time));
            int length = mdl.getAllLength();
            tv_mile3.setText(NumberUtil.round(length / 1000f, 2) + "公里");
            ll_strategy3.setVisibility(View.VISIBLE);
        }
    }


    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ll_strategy1) {
                selectRoute(0);
            } else if (v.getId() == R.id.ll_strategy2) {
                selectRoute(1);
            } else if (v.getId() == R.id.ll_strategy3) {
                selectRoute(2);
            } else if (v.getId() == R.id.btn_navi) {
                // Navigation starts on whichever route was last passed to setSelectRoute, and this
                // screen then closes.
                mymapview.goNavi(true);
                finish();
            } else if (v.getId() == R.id.iv_down) {
                mymapview.zoomDown();
            } else if (v.getId() == R.id.iv_up) {
                mymapview.zoomUp();
            } else if (v.getId() == R.id.img_location) {
                // Ignored until successLocation has stored a first fix.
                if (mLocation != null) {
                    mymapview.onLocation(mLocation);
                }
            }
        }
    };

    private void selectRoute(int index) {
        if (routeIds == null || routes == null) {
            return;
        }

        // All three rows are first reset to the unselected look, so only the row picked below
        // stays highlighted.
        tv_mile1.setTextColor(getResources().getColor(R.color.lightgray));
        tv_strategy1.setTextColor(getResources().getColor(R.color.lightgray));
        tv_time1.setTextColor(getResources().getColor(R.color.darkgray));
        tv_divider1.setVisibility(View.INVISIBLE);

        tv_mile2.setTextColor(getResources().getColor(R.color.lightgray));
        tv_strategy2.setTextColor(getResources().getColor(R.color.lightgray));
        tv_time2.setTextColor(getResources().getColor(R.color.darkgray));
        tv_divider2.setVisibility(View.INVISIBLE);

        tv_mile3.setTextColor(getResources().getColor(R.color.lightgray));
        tv_strategy3.setTextColor(getResources().getColor(R.color.lightgray));
        tv_time3.setTextColor(getResources().getColor(R.color.darkgray));
        tv_divider3.setVisibility(View.INVISIBLE);

        routeZIndex++;
        // Every overlay is set to 0.3 transparency, then the chosen one is set to 0 and given the
        // new top z-index.
        for (int i = 0; i < routeIds.length; i++) {
            routes.get(routeIds[i]).getRouteOverlay().setTransparency(0.3f);
        }

        routes.get(routeIds[index]).getRouteOverlay().setTransparency(0f);
        routes.get(routeIds[index]).getRouteOverlay().setZindex(routeZIndex);
        mymapview.setSelectRoute(routeIds[index]);//设置选中的路线图层
        // The toll is read from the chosen overlay's navigation path and shown in red between two
        // grey text runs.
        int tollCost=routes.get(routeIds[index]).getRouteOverlay().getAMapNaviPath().getTollCost();
        tv_cost.setText(Html.fromHtml("<font color='#A5A5A6'>"+"过路费约"+"</font>"+"<font color='#FD4343'>" + tollCost + "</font>" + "<font color='#A5A5A6'>"+"元  过路费仅供参考，具体以实际为准"+"</font>"));


        // Highlights the chosen row's text in deep blue and shows its divider; an index above 2
        // changes nothing here.
        if (index == 0) {
            tv_mile1.setTextColor(getResources().getColor(R.color.deepblue));
            tv_strategy1.setTextColor(getResources().getColor(R.color.deepblue));
            tv_time1.setTextColor(getResources().getColor(R.color.deepblue));
            tv_divider1.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            tv_mile2.setTextColor(getResources().getColor(R.color.deepblue));
            tv_strategy2.setTextColor(getResources().getColor(R.color.deepblue));
            tv_time2.setTextColor(getResources().getColor(R.color.deepblue));
            tv_divider2.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            tv_mile3.setTextColor(getResources().getColor(R.color.deepblue));
            tv_strategy3.setTextColor(getResources().getColor(R.color.deepblue));
            tv_time3.setTextColor(getResources().getColor(R.color.deepblue));
            tv_divider3.setVisibility(View.VISIBLE);
        }
    }

    LocationMDL mLocation;

    @Override
    public void successLocation(LocationMDL location) {
        // Only the first fix is used: it is stored, marked with an icon, and then location updates
        // are closed, so later fixes never move the marker.
        if (mLocation == null) {
            mLocation = location;
            mymapview.addLocationIcon(new LatLngMDL(location.getLatitude(), mLocation.getLongitude()));
            LocationHelper.getInstance(this).closeLocation();
        }
    }

    /**
     * 算路回调
     */
    MyMapView.MyMapNaviListener naviListener = new MyMapView.MyMapNaviListener() {
        @Override
        public void onCalculateRouteSuccess(RouteOverLayMDL route) {
        }

        @Override
        public void onCalculateMultipleRoutesSuccess(HashMap<Integer, RouteOverLayMDL> routes, int[] ints) {
            DialogHelper.endLoading();
            loadRouteResult(routes, ints);
            selectRoute(0);
        }

        @Override
        public void onCalculateRouteFailure(int i) {
            // On failure, the code from the map view is shown in a toast and no rows are filled.
            DialogHelper.endLoading();
            showShortToast("规划失败:" + i);
        }

    };

    private String getStrategyName(int strategy, int index) {
        if (index == 0) {
            if (strategy == 4) {
                return "时间最短";
            } else if (strategy == 12) {
                return "躲避拥堵";
            } else {
                return "方案1";
            }
        } else if (index == 1) {
            if (strategy == 4) {
                return "躲避拥堵";
            } else {
                return "方案2";
            }
        } else if (index == 2) {
            return "方案3";
        } else {
            return "时间最短";
        }
    }
}
