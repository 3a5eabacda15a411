/*
 * Screen for picking a driving route's start and end, with home and company shortcuts. It shares
 * its state with the search and favourites screens through static fields on GlobalData: the start,
 * end, home and company POIs, plus the isStart/isEnd/isHome/isCompany flags that mark which slot
 * is being edited. onCreate sets the start to the current location, or asks for a location when
 * none is cached. onResume copies whatever GlobalData now holds into the text fields. Clicks then
 * open the search screen or hand a start and end to the AMap route page.
 */
package com.belrero.fs_android.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.belrero.locmap.model.LocationMDL;
import com.belrero.locmap.model.PoiInfoMDL;

/**
 * 起点终点设置
 */
public class NaviStartEndActivity extends BaseKT {

    private ImageView iv_home_edit,iv_company_edit;
    private int hasNavi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentLayoutWithoutTitle(R.layout.activity_navi_startend);
        // Defaults to 1 when the caller sends no extra. The value is passed on as "hasNavi2" each
        // time the search screen is opened.
        hasNavi = getIntent().getIntExtra("hasNavi", 1);
        init();
        // With a cached location the start is filled at once. isStart stays false because no start
        // search is in progress.
        if (App.mlocation != null){
            PoiInfoMDL info = new PoiInfoMDL();
            info.setLatitude(App.mlocation.getLatitude());
            info.setLongitude(App.mlocation.getLongitude());
            info.setName("我的位置");
            GlobalData.startPoi = info;
            GlobalData.isStart = false;
        }else{
            // Without a cached location a location request is started. successLocation below
            // builds the start when a result is delivered.
            openLocation(null);
        }
    }

    @Override
    public void successLocation(LocationMDL mlocation) {
        super.successLocation(mlocation);
        // Caches the fix app-wide, so a later visit to this screen takes the onCreate branch above
        // and skips the request.
        App.mlocation = mlocation;
        PoiInfoMDL info = new PoiInfoMDL();
        info.setLatitude(App.mlocation.getLatitude());
        info.setLongitude(App.mlocation.getLongitude());
        info.setName("我的位置");
        GlobalData.startPoi = info;
        GlobalData.isStart = false;
        et_start.setText("我的位置");
        // Closes location after the first fix; the start is set from this one reading only.
        App.locHelper.closeLocation();
    }

    EditText et_start,et_end,et_sethome,et_setcompany;
    ImageView iv_back,iv_change;
    LinearLayout ll_my;
    Button btn_search;
    TextView tv_myfav;

    /**
     * Runs again after returning from the search screen, which writes its choice into GlobalData.
     * The home and company flags are cleared so a later search does not still target those slots.
     * Names from GlobalData replace the text loadData put in the home and company fields, and
     * those POIs are tagged with their type.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GlobalData.isCompany = false;
        GlobalData.isHome = false;
        if (GlobalData.startPoi != null){
            et_start.setText(GlobalData.startPoi.getName());
        }
        if (GlobalData.homePoi != null){
            et_sethome.setText(GlobalData.homePoi.getName());
            GlobalData.homePoi.setType(GlobalData.Type_home);
        }
        if (GlobalData.endPoi != null){
            et_end.setText(GlobalData.endPoi.getName());
        }
        if (GlobalData.companyPoi != null){
            et_setcompany.setText(GlobalData.companyPoi.getName());
            GlobalData.companyPoi.setType(GlobalData.Type_company);
        }
    }

    public void saveTextData(){
        // Writes both fields to preferences only when the home text is non-empty and the company
        // text is empty.
        if(!TextUtils.isEmpty(et_sethome.getText().toString()) && TextUtils.isEmpty(et_setcompany.getText().toString())){
            saveData(et_sethome.getText().toString(),et_setcompany.getText().toString());
        }
    }

    private void init() {
        btn_search = findViewById(R.id.btn_search);
        iv_back = findViewById(R.id.iv_back);
        iv_change = findViewById(R.id.iv_change);
        iv_home_edit = findViewById(R.id.iv_home_edit);
        iv_company_edit = findViewById(R.id.iv_company_edit);
        et_start = findViewById(R.id.et_start);
        et_end = findViewById(R.id.et_end);
        et_sethome = findViewById(R.id.et_sethome);
        et_setcompany = findViewById(R.id.et_setcompany);
        tv_myfav = findViewById(R.id.tv_myfav);
        tv_myfav.setOnClickListener(clickListener);
        iv_back.setOnClickListener(clickListener);
        iv_change.setOnClickListener(clickListener);
        iv_company_edit.setOnClickListener(clickListener);
        iv_home_edit.setOnClickListener(clickListener);
        btn_search.setOnClickListener(clickListener);
        et_start.setOnClickListener(clickListener);
        et_end.setOnClickListener(clickListener);
        et_setcompany.setOnClickListener(clickListener);
        et_sethome.setOnClickListener(clickListener);
        // Must run after the field lookups above, since it writes into et_sethome and
        // et_setcompany.
        loadData();
    }

    /**
     * One listener serves every clickable view and branches on the view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            } else if (v.getId() == R.id.et_start) {
                // Marks the start slot as the one to fill before opening the search screen.
                GlobalData.isStart = true;
                Bundle bd = new Bundle();
                bd.putInt("hasNavi2", hasNavi);
                openActivity(NaviStartEndSearchActivity.class, bd);
            } else if (v.getId() == R.id.et_end) {
                GlobalData.isEnd = true;
                Bundle bd = new Bundle();
                bd.putInt("hasNavi2", hasNavi);
                openActivity(NaviStartEndSearchActivity.class, bd);
            } else if (v.getId() == R.id.btn_search) {
                // Checks both the stored POI and the visible text, so clearing the field blocks
                // the route even when a POI is still set.
                if (GlobalData.startPoi == null || TextUtils.isEmpty(et_start.getText().toString())){
                    showShortToast("请选择我的位置");
                    return;
                }
                if (GlobalData.endPoi == null || TextUtils.isEmpty(et_end.getText().toString())) {
                    showShortToast("请选择终点位置");
                    return;
                }

                // Each GlobalData POI becomes an AMap Poi built from its name and coordinates,
                // with an empty id string.
                Poi start = new Poi(GlobalData.startPoi.getName(),new LatLng(GlobalData.startPoi.getLatitude(), GlobalData.startPoi.getLongitude()),"");
                Poi end = new Poi(GlobalData.endPoi.getName(),new LatLng(GlobalData.endPoi.getLatitude(), GlobalData.endPoi.getLongitude()),"");

                // The null between start and end passes no waypoints. The route page is opened in
                // driving mode.
                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(),new AmapNaviParams(start,null,end,
                                AmapNaviType.DRIVER),null);
            } else if (v.getId() == R.id.iv_home_edit) {
                GlobalData.isHome = true;
                Bundle bd = new Bundle();
                bd.putInt("hasNavi2", hasNavi);
                openActivity(NaviStartEndSearchActivity.class, bd);
            } else if (v.getId() == R.id.iv_company_edit) {
                GlobalData.isCompany = true;
                Bundle bd = new Bundle();
                bd.putInt("hasNavi2", hasNavi);
                openActivity(NaviStartEndSearchActivity.class, bd);
            } else if (v.getId() == R.id.et_sethome) {
                // If no home is set yet, the edit icon's click is run to open the search screen.
                // homePoi is still null right after that, so the route block below is skipped on
                // this tap.
                if (GlobalData.homePoi == null){
                    iv_home_edit.performClick();
                }

                if (GlobalData.homePoi != null && GlobalData.startPoi != null){
                    // The start is labelled with the fixed location text even if startPoi was
                    // swapped or picked by search; only its coordinates come from startPoi.
                    Poi start = new Poi("我的位置",new LatLng(GlobalData.startPoi.getLatitude(), GlobalData.startPoi.getLongitude()),"");
                    Poi end = new Poi(GlobalData.homePoi.getName(),new LatLng(GlobalData.homePoi.getLatitude(), GlobalData.homePoi.getLongitude()),"");

                    AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(),new AmapNaviParams(start,null,end,
                            AmapNaviType.DRIVER),null);
                }

            } else if (v.getId() == R.id.et_setcompany) {
                if (GlobalData.companyPoi == null){
                    iv_company_edit.performClick();
                }
                if (GlobalData.startPoi != null && GlobalData.companyPoi != null){
                    Poi start = new Poi("我的位置",new LatLng(GlobalData.startPoi.getLatitude(), GlobalData.startPoi.getLongitude()),"");
                    Poi end = new Poi(GlobalData.companyPoi.getName(),new LatLng(GlobalData.companyPoi.getLatitude(), GlobalData.companyPoi.getLongitude()),"");

                    AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(),new AmapNaviParams(start,null,end,
                            AmapNaviType.DRIVER),null);
                }
            } else if (v.getId() == R.id.tv_myfav) {
                openActivity(NaviMyCollectActivity.class);
            } else if (v.getId() == R.id.iv_change) {
                // Swaps the start and end only when both exist. For example, start A and end B
                // become start B and end A, and both fields are rewritten to match.
                if (GlobalData.startPoi != null && GlobalData.endPoi != null) {
                    PoiInfoMDL tempP = GlobalData.startPoi;
                    GlobalData.startPoi = GlobalData.endPoi;
                    GlobalData.endPoi = tempP;
                    et_start.setText(GlobalData.startPoi.getName());
                    et_end.setText(GlobalData.endPoi.getName());
                }
            }
        }
    };


    /**
     * Clears the start, end and all flags so the next visit starts fresh. homePoi and companyPoi
     * are left in place.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalData.isEnd = false;
        GlobalData.isStart = false;
        GlobalData.startPoi = null;
        GlobalData.endPoi = null;
        GlobalData.isHome = false;
        GlobalData.isCompany = false;

    }

    /**
     * 保存数据
     */
    public void saveData(String home, String company) {
        // Stores both names in a private preferences file. apply writes in the background without
        // returning a result.
        SharedPreferences.Editor sp = getSharedPreferences("navi_start_end", Context.MODE_PRIVATE).edit();
        sp.putString("home", home);
        sp.putString("company", company);
        sp.apply();
    }

    /**
     * 加载数据
     */
    public void loadData() {
        SharedPreferences sp = getSharedPreferences("navi_start_end", Context.MODE_PRIVATE);
        // A missing key yields an empty string, which leaves the field blank.
        et_sethome.setText(sp.getString("home", ""));
        et_setcompany.setText(sp.getString("company", ""));
    }
}
