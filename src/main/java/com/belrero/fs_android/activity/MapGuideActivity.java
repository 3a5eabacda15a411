/*
 * Shows one nearby place on an AMap map, with its details and photos, and starts AMap driving
 * navigation to it. The place arrives through intent extras: the coordinates, a type code and a
 * NearByInfo object serialized as JSON. onCreate calls init before forwarding onCreate to the
 * MapView. init reads the extras, binds and fills the views, then moves the camera to the place
 * and drops a marker there. Navigation starts from App.mlocation, and the map view follows the
 * activity's lifecycle.
 */
package com.belrero.fs_android.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.google.gson.Gson;
import com.belrero.fs_android.R;
import com.belrero.fs_android.adapter.ImageAdapter;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.base.BaseKT;
import com.belrero.fs_android.model.MyNearbyMDL;
import com.belrero.fs_android.util.FullyGridLayoutManager;
import com.belrero.lib.util.sys.SystemUtil;

public class MapGuideActivity extends BaseKT {
    private double lat;
    private double lon;
    /**
     * Display mode read from the "type" extra; it controls only which rows initShow hides.
     */
    private int type;
    private AMap aMap;
    private MapView mapView;
    private MyLocationStyle myLocationStyle;
    private MarkerOptions markerOption;
    /**
     * Destination marker; it stays null when lat or lon is 0, because addMarkersToMap then adds
     * nothing.
     */
    Marker marker;
    private MyNearbyMDL.NearByInfo nearByInfo;
    private TextView tvHigh;
    private TextView tvDistance;
    private TextView tvPhone;
    private TextView tvSuggest;
    private TextView tvGo;
    private TextView tvAddress;
    private TextView address;
    private TextView high;
    private  TextView distance;
    private TextView phone;
    private TextView name;
    private TextView suggest;
    private RecyclerView rvPhoto;
    private ImageAdapter imageAdapter;
    private ImageView ivPhone;
    private ImageView ivPoint;

    public MapGuideActivity() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_guide);
        init();
        mapView.onCreate(savedInstanceState);
    }

    /**
     * Missing extras default to 0.0 for the coordinates and 0 for type.
     */
    private void init() {
        mapView = findViewById(R.id.map);
        lat=getIntent().getDoubleExtra("lat",0.0);
        lon=getIntent().getDoubleExtra("lon",0.0);
        type=getIntent().getIntExtra("type",0);
        String extra = getIntent().getStringExtra("NearByInfo");
        // The "NearByInfo" extra must hold this JSON, because the next line calls getAddress on
        // the parsed result straight away.
        nearByInfo = new Gson().fromJson(extra,MyNearbyMDL.NearByInfo.class);
        Log.d("获取的数据",nearByInfo.getAddress());
        // Label views and value views are bound separately so initShow can hide them in pairs; the
        // field names are paired with the ids as written.
        tvAddress=findViewById(R.id.tv_phone);
        tvHigh=findViewById(R.id.tv_high_way);
        tvDistance=findViewById(R.id.tv_car_no);
        tvPhone=findViewById(R.id.tv_plate);
        tvSuggest=findViewById(R.id.tv_photo);
        tvGo=findViewById(R.id.tv_go);
        address=findViewById(R.id.tv_address);
        high=findViewById(R.id.high_way);
        distance=findViewById(R.id.distance);
        phone=findViewById(R.id.phone);
        name=findViewById(R.id.tv_name);
        ivPhone=findViewById(R.id.iv_phone);
        ivPoint=findViewById(R.id.iv_point);
        rvPhoto=findViewById(R.id.rv_photo);

        // Photos are laid out in a vertical grid three columns wide.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvPhoto.setLayoutManager(manager);
        imageAdapter=new ImageAdapter(this);
        imageAdapter.setNewData(nearByInfo.getPhotos());
        rvPhoto.setAdapter(imageAdapter);

        // Both the icon and the number dial whatever text phone holds, which initData sets from
        // the business telephone before any click can happen.
        ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.CallPhone2(MapGuideActivity.this,phone.getText().toString() );
            }
        });
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtil.CallPhone2(MapGuideActivity.this,phone.getText().toString() );
            }
        });
        // Routes by car from App.mlocation to the extra coordinates, with no waypoints.
        // App.mlocation must be non-null when tapped; ivPoint builds identical parameters.
        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Poi start = new Poi("我的位置", new LatLng(App.mlocation.getLatitude(), App.mlocation.getLongitude()), "");
                Poi end = new Poi(nearByInfo.getName(), new LatLng(lat, lon), "");

//构造导航参数
                AmapNaviParams naviParams = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);
//调起高德地图导航页面
                AmapNaviPage.getInstance().showRouteActivity(MapGuideActivity.this, naviParams, null);
            }
        });
        ivPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Poi start = new Poi("我的位置", new LatLng(App.mlocation.getLatitude(), App.mlocation.getLongitude()), "");
                Poi end = new Poi(nearByInfo.getName(), new LatLng(lat, lon), "");

//构造导航参数
                AmapNaviParams naviParams = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);
//调起高德地图导航页面
                AmapNaviPage.getInstance().showRouteActivity(MapGuideActivity.this, naviParams, null);
            }
        });
        // initShow sets visibility and initData sets text; the two touch different properties, so
        // their order does not matter.
        initShow();
        initData();
        // init runs once from onCreate, so aMap is always null here and this block always runs.
        // The camera goes to the destination at zoom 18.
        if (aMap == null) {
            aMap = mapView.getMap();
            CameraUpdate u = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 18f);
            aMap.moveCamera(u);
            addMarkersToMap();      //往地图上添加marker
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Returning false leaves AMap's default marker-tap behaviour in place.
                    return false;
                }
            });
            aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick(Marker marker) {

                }
            });
        }
    }

    private void initShow() {
        // The photo label and grid disappear when the list is null or empty.
        if (nearByInfo.getPhotos()==null||nearByInfo.getPhotos().size()==0){
            tvSuggest.setVisibility(View.GONE);
            rvPhoto.setVisibility(View.GONE);
        }
        // type 2 keeps the phone rows and hides the highway row. Type 0 and type 1 both hide the
        // highway and phone rows. Any other value hides nothing.
        if (type==2){
            tvHigh.setVisibility(View.GONE);
            high.setVisibility(View.GONE);
        }else if (type==0){
            tvHigh.setVisibility(View.GONE);
            high.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);
            phone.setVisibility(View.GONE);
            ivPhone.setVisibility(View.GONE);
        }else if (type==1){
            tvHigh.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);
            high.setVisibility(View.GONE);
            phone.setVisibility(View.GONE);
            ivPhone.setVisibility(View.GONE);
        }

    }

    private void initData() {
         // Distance gets "km" appended, so 3.2 becomes "3.2km". getBusiness must return non-null
         // for the phone line to be filled.
         name.setText(nearByInfo.getName());
         address.setText(nearByInfo.getAddress());
         high.setText(nearByInfo.getRoad());
         distance.setText(nearByInfo.getDistance()+"km");
         phone.setText(nearByInfo.getBusiness().getTel());
    }

    private void addMarkersToMap() {

        // Missing coordinates (0.0) mean no marker, although init still moves the camera to that
        // point. The marker is created draggable.
        if (lat != 0 && lon != 0) {
            markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_red_point)).position(new LatLng(lat, lon)).draggable(true);
            marker = aMap.addMarker(markerOption);
        }

    }
}
