/*
 * Loads a list of service entries with one request and shows them in a vertical RecyclerView.
 * Tapping an entry opens WebViewKT, passing the entry's url as "html" and its name as "title". The
 * response is appended to the same dataList instance the adapter was built on, so notifying the
 * adapter is enough to show it.
 */
package com.belrero.fs_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.belrero.fs_android.R;
import com.belrero.fs_android.adapter.HandyAdapter;
import com.belrero.fs_android.base.BaseKT;
import com.belrero.fs_android.httpApi.TrafficApi;
import com.belrero.fs_android.kt.WebViewKT;
import com.belrero.fs_android.model.TraServiceMdl;
import com.belrero.lib.json.FastJsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 便捷服务
 */
public class HandyActivity extends BaseKT implements View.OnClickListener {

    private LinearLayoutManager linearLayoutManager;

    private RecyclerView recyclerView;

    private HandyAdapter handyAdapter;

    private TextView title;

    private LinearLayout back;

    /**
     * Created in initData and shared with the adapter and the click handler, so positions from the
     * adapter index this list.
     */
    private List<TraServiceMdl> dataList;
    private int[] bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handy);

        // initData must run first, because it creates dataList before initView hands the list to
        // HandyAdapter.
        initData();
        initView();

    }

    private void initData() {
        dataList = new ArrayList<>();
        doRequest(TrafficApi.Companion.getTraservice(), (HashMap<String, String>) TrafficApi.Companion.getServiceParams(), TrafficApi.Companion.getTraservice());
    }

    @Override
    public void OnHttpTaskComplete(String result, String actionName) {
        super.OnHttpTaskComplete(result, actionName);
        JSONObject json = JSONObject.parseObject(result);
        if (FastJsonUtils.getJsonStatu(json)) {
            List<TraServiceMdl> arrayList = FastJsonUtils.parseDataArrayJSON(json, TraServiceMdl.class);
            if (arrayList != null && arrayList.size() > 0) {
                // The results are appended without clearing, so this list keeps every entry
                // received so far.
                dataList.addAll(arrayList);
                handyAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initView() {
        title = (TextView) findViewById(R.id.base_header_title);
        back = (LinearLayout) findViewById(R.id.base_header_back);
        recyclerView = (RecyclerView) findViewById(R.id.handy_service);
        handyAdapter = new HandyAdapter(this, dataList);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        handyAdapter.setItemClickListener(new HandyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("html", dataList.get(position).getUrl());
                bundle.putString("title", dataList.get(position).getName());
                openActivity(WebViewKT.class, bundle);
            }
        });
        recyclerView.setAdapter(handyAdapter);
        title.setText(getResources().getString(R.string.handy));
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the header back button is handled; it closes the screen.
        switch (v.getId()) {
            case R.id.base_header_back:
                finish();
                break;
        }
    }
}
