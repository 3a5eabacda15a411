/*
 * Lists saved favourite places and, when one is tapped, goes to route results from the current
 * position to it. When the app-wide location is missing, creation starts location updates; the
 * first fix is stored in App and updates stop. A tap needs that location: it writes a "my
 * location" start and the chosen end into GlobalData, opens MultiRouteResultActivity and closes
 * this screen. Without a location the tap only shows a waiting toast.
 */
package com.belrero.fs_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belrero.fs_android.R;
import com.belrero.fs_android.adapter.NaviMyCollectAdapter;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.base.BaseKT;
import com.belrero.fs_android.base.GlobalData;
import com.belrero.locmap.model.LocationMDL;
import com.belrero.locmap.model.PoiInfoMDL;

import java.util.ArrayList;
import java.util.List;

/**
 * 从收藏夹去导航
 */
public class NaviMyCollectActivity extends BaseKT {
    ListView listView;
    /**
     * Backs the adapter; a tap index reads from it.
     */
    List<PoiInfoMDL> mylist;
    NaviMyCollectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentLayout(R.layout.view_listview);
        setTitle("收藏");
        init();
        // Asks for a fix only when none is cached.
        if (App.getInstance().mlocation == null) {
            openLocation(null);
        }
    }

    @Override
    public void successLocation(LocationMDL location) {
        super.successLocation(location);
        App.getInstance().mlocation = location;
        // One fix is enough here, so location updates are stopped as soon as it arrives.
        App.locHelper.closeLocation();
    }

    private void init() {
        listView = findViewById(R.id.listView);
        mylist = new ArrayList<>();
        adapter = new NaviMyCollectAdapter(this, mylist);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                PoiInfoMDL item = mylist.get(i);
                if (App.getInstance().mlocation != null) {
                    PoiInfoMDL start = new PoiInfoMDL();
                    start.setLatitude(App.getInstance().mlocation.getLatitude());
                    start.setLongitude(App.getInstance().mlocation.getLongitude());
                    start.setName("我的位置");
                    start.setAddress(App.getInstance().mlocation.getAddrStr());
                    GlobalData.startPoi = start;
                    // MultiRouteResultActivity gets no intent extras; the route endpoints travel
                    // through GlobalData.
                    GlobalData.endPoi = item;
                    Intent intent = new Intent();
                    intent.setClass(NaviMyCollectActivity.this, MultiRouteResultActivity.class);
                    startActivity(intent);
                    // Finishes this screen, so going back from the route results does not return
                    // to this list.
                    finish();
                } else {
                    showShortToast("正在定位中，请稍等...");
                }
            }
        });
    }
}
