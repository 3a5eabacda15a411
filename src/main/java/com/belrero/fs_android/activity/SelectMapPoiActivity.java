/*
 * Lets the user pick a place by panning a map, reverse-geocodes the point under the map centre,
 * and enables the confirm button only once the answer for the latest position arrives. init starts
 * from the app's known location when there is one, and wires a camera listener that keeps mypoi on
 * the centre and counts lookups in flight. searchListener applies only the newest answer while the
 * map is still. On confirm, the place is stored in the GlobalData slot picked by the first set
 * flag (start, end, home, company), or else a driving route from the current location to it is
 * opened.
 */
package com.belrero.fs_android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.belrero.fs_android.R;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.base.BaseKT;
import com.belrero.fs_android.base.GlobalData;
import com.belrero.lib.util.sys.SystemUtil;
import com.belrero.locmap.LocationHelper;
import com.belrero.locmap.model.CameraPositionMDL;
import com.belrero.locmap.model.LatLngMDL;
import com.belrero.locmap.model.LocationMDL;
import com.belrero.locmap.model.MarkerMDL;
import com.belrero.locmap.model.PoiInfoMDL;
import com.belrero.locmap.model.RegeocodeResultMDL;
import com.belrero.locmap.widget.MyMapView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The map view's lifecycle calls are passed on from the activity's own onCreate, onResume, onPause
 * and onDestroy.
 */
public class SelectMapPoiActivity extends BaseKT {
    MyMapView myMapView;
    LatLngMDL mypoi;
    TextView tv_name, tv_address;
    Button btn_ok;
    private Button btn_back;
    LinearLayout llBottom;
    MarkerMDL marker;
    LocationMDL mLocation;
    /**
     * Counts reverse-geocode requests whose address or failure callback has not come back yet.
     * Example: two quick pans send two requests and the count reaches 2; the first address answer
     * brings it to 1 and is dropped, and the second brings it to 0 and is shown.
     */
    private int pendingRegeocodes;
    /**
     * True from onCameraChange until onCameraChangeFinish, so answers that arrive mid-pan are
     * ignored.
     */
    private boolean cameraMoving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentLayoutWithoutTitle(R.layout.activity_select_mapoi);
        init();
        myMapView.onCreate(savedInstanceState);
        myMapView.setAutoLocation(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        myMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        myMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myMapView.onDestroy();
    }

    private void init() {
        myMapView = findViewById(R.id.myMapView);
        tv_name = findViewById(R.id.tv_name);
        tv_address = findViewById(R.id.tv_address);
        btn_ok = findViewById(R.id.btn_ok);
        btn_back = findViewById(R.id.btn_back);
        llBottom = findViewById(R.id.ll_bottom);

        SystemUtil.getScreenWidth(this);
        SystemUtil.getScreenHeight(this);

        mLocation = App.mlocation;
        if (mLocation != null) {
            // The map is moved to the known location, and that point is geocoded at once so
            // confirm can be enabled without a pan.
            myMapView.animateMapStatus(mLocation.getLatitude(), mLocation.getLongitude());
            mypoi = new LatLngMDL(mLocation.getLatitude(), mLocation.getLongitude());

            pendingRegeocodes++;
            LocationHelper.getInstance(this).getRegeocodeAddress(mypoi.getLatitude(), mypoi.getLongitude(), 1000, "autonavi", searchListener);
        } else {
            // Without a known location the map's centre is picked once the user moves it; the
            // location is started meanwhile.
            openLocation(null);
        }
        myMapView.setOnCameraChangeListener(new MyMapView.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPositionMDL cameraPosition) {
                // Every camera change resets the bottom panel, so confirm stays disabled until the
                // lookup for the final position answers.
                mypoi = cameraPosition.getTarget();
                cameraMoving = true;
                btn_ok.setClickable(false);
                btn_ok.setBackgroundColor(getResources().getColor(R.color.lightgray));
                tv_address.setText("正在定位...");
                tv_name.setText("");
            }

            @Override
            public void onCameraChangeFinish(CameraPositionMDL cameraPosition) {
                cameraMoving = false;
                // Incremented before the request is sent, so any earlier answer still in flight
                // sees a count above zero and is treated as stale.
                pendingRegeocodes++;
                LocationHelper.getInstance(SelectMapPoiActivity.this).getRegeocodeAddress(mypoi.getLatitude(), mypoi.getLongitude(), 1000, "autonavi", searchListener);
            }
        });
        myMapView.setZoomSize(18);

        // Returning true consumes every touch on the bottom panel, so it is not dispatched any
        // further.
        llBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        myMapView.initListener();
        btn_ok.setOnClickListener(clickListener);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // mypoi is null only when there was no known location and the map has not moved yet.
            if (mypoi != null) {
                PoiInfoMDL model = new PoiInfoMDL();
                model.setAddress(tv_address.getText().toString());
                model.setName(tv_name.getText().toString());
                model.setLatitude(mypoi.getLatitude());
                model.setLongitude(mypoi.getLongitude());
                // The city is parsed from the name label, not the address.
                model.setCity(getCityFromAddress(model.getName()));


                // Flags are tested in this order and the first one set wins; only that flag is
                // cleared. The types 5 and 6 are set only for home and company.
                if (GlobalData.isStart) {
                    GlobalData.startPoi = model;
                    GlobalData.isStart = false;
                    finish();
                } else if (GlobalData.isEnd) {
                    GlobalData.endPoi = model;
                    GlobalData.isEnd = false;
                    finish();
                }else if(GlobalData.isHome){
                    model.setType(5);
                    GlobalData.homePoi = model;
                    GlobalData.isHome = false;
                    finish();
                }else if(GlobalData.isCompany){
                    model.setType(6);
                    GlobalData.companyPoi = model;
                    GlobalData.isCompany = false;
                    finish();
                } else {
                    // With no flag set, a current location is required; without one, nothing is
                    // stored and the screen stays open.
                    if (App.mlocation != null) {
                        PoiInfoMDL mypoi = new PoiInfoMDL();
                        mypoi.setLatitude(App.mlocation.getLatitude());
                        mypoi.setLongitude(App.mlocation.getLongitude());
                        mypoi.setAddress(App.mlocation.getAddrStr());
                        mypoi.setCity(App.mlocation.getCity());
                        GlobalData.startPoi = mypoi;
                        GlobalData.endPoi = model;

                        if (GlobalData.endPoi != null) {
                            // The route page opens from the current location, labelled "我的位置", to
                            // the picked point in driving mode with no waypoint.
                            Poi start = new Poi("我的位置", new LatLng(GlobalData.startPoi.getLatitude(), GlobalData.startPoi.getLongitude()), "");
                            Poi end = new Poi(GlobalData.endPoi.getName(), new LatLng(GlobalData.endPoi.getLatitude(), GlobalData.endPoi.getLongitude()), "");
                            AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), new AmapNaviParams(start, null, end, AmapNaviType.DRIVER), null);
                        }

                        finish();
                    }
                }
            } else {
                openLocation(null);
            }
        }
    };

    //逆地理编码的回调
    private LocationHelper.OnGeocodeSearchListener searchListener = new LocationHelper.OnGeocodeSearchListener() {
        // Gives the names found for the point; the first one becomes the name label.
        @Override
        public void onRegeocodeSearched(String[] poiItems) {
            // This answer's own count is still pending here; the address callback follows.
            if (poiItems != null && poiItems.length > 0 && pendingRegeocodes == 1 && !cameraMoving) {
                tv_name.setText(poiItems[0]);
            }
        }

        @Override
        public void onRegeocodeSearchedFail(String errormassage) {
            // A failure only drops the count, so the panel keeps "正在定位..." and confirm stays
            // disabled.
            pendingRegeocodes--;
        }

        @Override
        public void onRegeocodeSearched(RegeocodeResultMDL model) {
            // Only this callback enables confirm, so a failed lookup leaves the button disabled
            // until the next camera move. Answers that arrive while the map moves or while a
            // newer lookup is still pending are ignored.
            pendingRegeocodes--;
            if (pendingRegeocodes > 0 || cameraMoving) {
                return;
            }
            // The address label shows only the district from the result.
            tv_address.setText(model.getDistrict());
            btn_ok.setClickable(true);
            btn_ok.setBackgroundColor(Color.parseColor("#00a676"));
        }
    };

    /**
     * Returns the text between the first "省" and the last "市", because .* is greedy, or null when
     * there is no match. Example: "A省B市C区" gives "B", and "A省B市C市" gives "B市C".
     */
    private String getCityFromAddress(String address) {
        Pattern pt = Pattern.compile("省(.*)市");
        Matcher m = pt.matcher(address);
        if (m.find()) {
            String sds = m.group(1);
            return sds;
        }
        return null;
    }
}
