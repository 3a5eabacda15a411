/*
 * Shows three tabs of nearby places, each a NearbyFragment in a ViewPager, with a RadioGroup and
 * underline views kept in step with the selected page. onCreate builds the views and fragments
 * first, then requests nearby data for the current location. The response is parsed in
 * OnHttpTaskComplete and pushed to the three fragments. Swiping pages and tapping radio buttons
 * both end in setDrawView, which highlights the matching tab. If there is no location fix, no
 * request is made and the fragments keep their empty lists.
 */
package com.belrero.fs_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.belrero.fs_android.R;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.base.BaseKT;
import com.belrero.fs_android.fragment.NearbyFragment;
import com.belrero.fs_android.httpApi.MainApi;
import com.belrero.fs_android.model.MyNearbyMDL;
import com.belrero.lib.adapter.FragmentAdapter;
import com.belrero.lib.json.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NearbyTabActivity extends BaseKT {

    private LinearLayout llBack;
    //标题文字
    private TextView tvbaseTitle;
    private RelativeLayout rlTop;
    private RadioGroup rbGroup;
    /**
     * Tab buttons for indexes 0 to 2, matched to vDraw1 to vDraw3 and to pager pages in the same
     * order.
     */
    private RadioButton rb0, rb1, rb2;
    private LinearLayout vDraw1, vDraw2, vDraw3;
    private ViewPager pager;
    private List<Fragment> views;
    private FragmentAdapter adapter;

    private NearbyFragment serviceFragment, stationFragment, gasFragment;
    /**
     * Empty lists handed to the fragments at creation; later data reaches each fragment through
     * onRefresh.
     */
    private ArrayList<MyNearbyMDL.NearByInfo> serviceList = new ArrayList<>();
    private ArrayList<MyNearbyMDL.NearByInfo> stationList = new ArrayList<>();
    private ArrayList<MyNearbyMDL.NearByInfo> gasList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_tab);

        // initView must run first because the HTTP callback calls onRefresh on the fragments it
        // creates.
        initView();
        initData();
    }

    private void initData() {
        getMyNearby();
    }

    private void getMyNearby(){
        if (App.mlocation != null) {
            // Location is sent as "longitude,latitude", e.g. "113.3,23.1"; the API name is also
            // passed as the tag, so the callback can tell this response apart.
            doRequest(MainApi.Companion.getGetMyNearby(), MainApi.Companion.getMyNearbyParams(App.mlocation.getLongitude() + "," + App.mlocation.getLatitude()), MainApi.Companion.getGetMyNearby());
        }
    }

    @Override
    public void OnHttpTaskComplete(String data, String ApiName) {
        super.OnHttpTaskComplete(data, ApiName);
        JSONObject jsonObject = JSONObject.parseObject(data);
        // Only successful responses for the nearby API are handled here; others are ignored after
        // the base class has seen them.
        if (FastJsonUtils.getJsonStatu(jsonObject)){
            if (MainApi.Companion.getGetMyNearby().equalsIgnoreCase(ApiName)){
                MyNearbyMDL mNearModel = FastJsonUtils.parseDataObjectJSON(jsonObject, MyNearbyMDL.class);
                if (mNearModel != null){
                    // requireNonNull throws NullPointerException if one of the three lists is
                    // missing, so a partial response stops before the later fragments are
                    // refreshed.
                    stationFragment.onRefresh(Objects.requireNonNull(mNearModel.getStation()));
                    serviceFragment.onRefresh(Objects.requireNonNull(mNearModel.getService()));
                    gasFragment.onRefresh(Objects.requireNonNull(mNearModel.getPetrolStation()));
                }
            }
        }
    }

    private void initView() {
        rlTop = findViewById(R.id.rl_title);
        rlTop.setBackgroundColor(getResources().getColor(R.color.white));

        llBack = findViewById(R.id.baseback);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvbaseTitle = findViewById(R.id.tvbaseTitle);
        tvbaseTitle.setText("我的附近");

        rbGroup = findViewById(R.id.rbGroup);
        rb0 = findViewById(R.id.rb0);
        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);

        vDraw1 = findViewById(R.id.vDraw1);
        vDraw2 = findViewById(R.id.vDraw2);
        vDraw3 = findViewById(R.id.vDraw3);

        pager = findViewById(R.id.pager);

        // The second argument is the fragment's tab index; adding them in this order makes page 0
        // station, 1 service and 2 gas, matching rb0 to rb2.
        stationFragment = new NearbyFragment(stationList, 0);
        serviceFragment = new NearbyFragment(serviceList, 1);
        gasFragment = new NearbyFragment(gasList, 2);

        views = new ArrayList<>();
        views.add(stationFragment);
        views.add(serviceFragment);
        views.add(gasFragment);

        adapter = new FragmentAdapter(getSupportFragmentManager(), views);
        pager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {
                // Syncs the radio button and underline with a swiped page and shows the title
                // bar's right view for each of the three pages.
                if (i == 0) {
                    rb0.setChecked(true);
                    setDrawView(0);
                    getRight().setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    rb1.setChecked(true);
                    setDrawView(1);
                    getRight().setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    rb2.setChecked(true);
                    setDrawView(2);
                    getRight().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Checking a radio button moves the pager; when the check came from
                // onPageSelected, the pager is already on that page.
                GetCheckedChanged();
            }
        });
    }


    private void GetCheckedChanged() {
        if (rb0.isChecked()) {
            pager.setCurrentItem(0);
            setDrawView(0);
        } else if (rb1.isChecked()) {
            pager.setCurrentItem(1);
            setDrawView(1);
        } else if (rb2.isChecked()) {
            pager.setCurrentItem(2);
            setDrawView(2);
        }
    }


    /**
     * Resets all three underlines and text colours before highlighting the one for tag; a tag
     * outside 0 to 2 leaves every tab unhighlighted.
     */
    private void setDrawView(int tag) {
        vDraw1.setVisibility(View.INVISIBLE);
        vDraw2.setVisibility(View.INVISIBLE);
        vDraw3.setVisibility(View.INVISIBLE);

        rb0.setTextColor(getResources().getColor(R.color.color_33));
        rb1.setTextColor(getResources().getColor(R.color.color_33));
        rb2.setTextColor(getResources().getColor(R.color.color_33));

        if (tag == 0) {
            rb0.setTextColor(getResources().getColor(R.color.color_07944E));
            vDraw1.setVisibility(View.VISIBLE);
        } else if (tag == 1) {
            rb1.setTextColor(getResources().getColor(R.color.color_07944E));
            vDraw2.setVisibility(View.VISIBLE);
        } else if (tag == 2) {
            rb2.setTextColor(getResources().getColor(R.color.color_07944E));
            vDraw3.setVisibility(View.VISIBLE);
        }
    }
}
