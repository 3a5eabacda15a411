/*
 * Shows a grid of extra features and handles each feature tap, which arrives as an EventBus event
 * with one subscriber method per event type. onCreate fills two parallel arrays of labels and
 * icons and turns them into the list the adapter binds. It then builds the views, including the
 * shared login prompt. Features that need a signed-in user check App.loginMdl first. They then
 * open a web page, or send an HTTP request whose reply is handled in OnHttpTaskComplete, or show
 * the prompt offering login. The rescue feature instead launches a WeChat mini program.
 */
package com.belrero.fs_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belrero.fs_android.R;
import com.belrero.fs_android.adapter.MoreAdapter;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.base.BaseKT;
import com.belrero.fs_android.dialog.PromptDialog;
import com.belrero.fs_android.httpApi.TrafficApi;
import com.belrero.fs_android.kt.LoginKT;
import com.belrero.fs_android.kt.WebViewKT;
import com.belrero.fs_android.model.EventPark;
import com.belrero.fs_android.model.EventRescue;
import com.belrero.fs_android.model.EventService;
import com.belrero.fs_android.model.EventShop;
import com.belrero.fs_android.model.EventTraffic;
import com.belrero.fs_android.model.Kefu;
import com.belrero.fs_android.model.TrafficVideMdl;
import com.belrero.fs_android.util.JSONUtils;
import com.belrero.lib.json.FastJsonUtils;
import com.belrero.locmap.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 更多功能
 */
public class MoreActivity extends BaseKT implements View.OnClickListener {
    /**
     * One map per grid cell, with key "image" holding an icon resource id and key "text" holding
     * its label; the adapter receives this same list object.
     */
    private List<Map<String, Object>> dataList;
    private MoreAdapter moreAdapter;
    private GridView gridView;
    private LinearLayout linearLayout;
    private TextView textView;
    /**
     * iconName and icon are parallel: entry i of one belongs with entry i of the other, and
     * getData loops over icon.length while indexing iconName, so both must keep the same length.
     */
    private String[] iconName;
    private int[] icon;

    /**
     * Built once in initView and reused by every handler that needs a logged-in user.
     */
    private PromptDialog promptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        // Subscribes the @Subscribe methods below; the matching unregister in onDestroy stops the
        // bus from keeping this activity alive after it is destroyed.
        EventBus.getDefault().register(this);
        initData();
        // The list has to exist before getData fills it and before initView hands it to the
        // adapter, which is why these calls run in this order.
        dataList = new ArrayList<Map<String, Object>>();
        getData();
        initView();
        initAction();
    }

    /**
     * 电商点击跳转
     *
     * @param eventShop
     */
    @Subscribe
    public void goShop(EventShop eventShop)
    {
        if (App.loginMdl != null){
            Bundle bundle = new Bundle();
            // The user id and the current time in milliseconds go into the query string, so the
            // URL changes on every tap.
            bundle.putString("html","https://eshop.example/EShopPage/#/?userid="+ App.loginMdl.userid + "&isShow=1" + "&time=" + System.currentTimeMillis());
            bundle.putString("title", "电子商城");
            openActivity(WebViewKT.class,bundle);
        }
        else{
            promptDialog.show();
            promptDialog.setContent("很抱歉，该功能需要您登录后才能使用哦");
        }
    }

    /**
     * 交通视频点击跳转
     *
     * @param mEventTraffic
     */
    @Subscribe
    public void getEventTraffic(EventTraffic mEventTraffic)
    {
        if (App.loginMdl != null){
            // The same value is passed as the request address and as the last argument;
            // OnHttpTaskComplete compares requesturl against it to tell this reply from the
            // customer-service one.
            doRequest(TrafficApi.Companion.getGetTraVide(), (HashMap) TrafficApi.Companion.getTraVideParams(App.loginMdl.userid), TrafficApi.Companion.getGetTraVide());

        }
        else{
            promptDialog.show();
            promptDialog.setContent("很抱歉，该功能需要您登录后才能使用哦");
        }
    }

    /**
     * 智慧停车点击跳转
     *
     * @param mEventPark
     */
    @Subscribe
    public void gotoPark(EventPark mEventPark)
    {
        if (App.loginMdl != null){

            Bundle bundle = new Bundle();
            // Adds the device position from App.mlocation as latitude and longitude parameters
            // next to the user id and a millisecond timestamp.
            bundle.putString("html","https://eshop.example/FsSmartPark/#/?userid="+App.loginMdl.userid+"&myLatitude="+ App.mlocation.getLatitude()+"&myLongitude="+App.mlocation.getLongitude()
                                    +"&timestamp="+System.currentTimeMillis());
            bundle.putString("title", "智慧停车");
            openActivity(WebViewKT.class,bundle);
        }
        else{
            promptDialog.show();
            promptDialog.setContent("很抱歉，该功能需要您登录后才能使用哦");
        }
    }

    /**
     * 客服服务点击跳转
     *
     * @param event
     */
    @Subscribe
    public void gotoService(EventService event)
    {
        if (App.loginMdl != null){
            // Its reply is matched by getGetKefu in OnHttpTaskComplete, which opens the returned
            // customer-service URL.
            doRequest(TrafficApi.Companion.getGetKefu(), TrafficApi.Companion.getKefuParams(App.loginMdl.userid), TrafficApi.Companion.getGetKefu());
        }
        else{
            promptDialog.show();
            promptDialog.setContent("很抱歉，该功能需要您登录后才能使用哦");
        }
    }

    /**
     * 救援服务点击跳转
     *
     * @param event
     */
    @Subscribe
    public void gotoRescue(EventRescue event)
    {
        // The handle is created with the app id from resources; nothing is sent unless the WeChat
        // client is installed, and otherwise the user only sees a toast.
        IWXAPI api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wechat_app_appid));
        boolean isinstall = api.isWXAppInstalled();
        if (isinstall) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINIPROGRAM_ID";//小程序原始id
            req.path = "pages/login/login";  //拉起小程序页面的可带参路径，需要urlencode;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
            api.sendReq(req);
        }else {
            showShortToast("请安装微信客户端");
        }
    }

    @Override
    public void OnHttpTaskComplete(String response, String requesturl) {
        super.OnHttpTaskComplete(response, requesturl);
        JSONObject jsonObject = JSONObject.parseObject(response);
        if (FastJsonUtils.getJsonStatu(jsonObject)) {
            if (TrafficApi.Companion.getGetKefu().equalsIgnoreCase(requesturl)){
                Kefu kefu = JSONUtils.parseObject(response, Kefu.class);
                Bundle bundle = new Bundle();
                bundle.putString("html", kefu.getData().getCustomerurl());
                bundle.putString("title", "客服服务");
                openActivity(WebViewKT.class,bundle);
            }
            if (TrafficApi.Companion.getGetTraVide().equalsIgnoreCase(requesturl)){
                TrafficVideMdl trafficVideMdl = JSONUtils.parseObject(response, TrafficVideMdl.class);
                // A null URL in the reply shows a toast instead of opening a page.
                if (trafficVideMdl.getData().getUrl()!=null){
                    Bundle bundle = new Bundle();
                    // This page receives its address under the key "VideoUrl", while the other
                    // pages use "html".
                    bundle.putString("VideoUrl",trafficVideMdl.getData().getUrl());
                    bundle.putString("title","路况播报");
                    openActivity(WebViewKT.class,bundle);
                }else{
                    ToastUtil.show(this,"未能获取直播地址");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void initData() {
        iconName = new String[]{
                getResources().getString(R.string.high_scan),
                getResources().getString(R.string.high_report),
                getResources().getString(R.string.high_navi),
                getResources().getString(R.string.high_new),
                getResources().getString(R.string.high_online),
                getResources().getString(R.string.cyg),
                getResources().getString(R.string.parking),
                getResources().getString(R.string.traffic),
                getResources().getString(R.string.kefu),
                getResources().getString(R.string.eshop)
        };
        icon = new int[]{
                R.mipmap.directory_icon,
                R.mipmap.report_icon,
                R.mipmap.navigation_icon,
                R.mipmap.travel_ic,
                R.mipmap.zhibo,
                R.mipmap.rescue_icon,
                R.mipmap.parking,
                R.mipmap.traffic,
                R.mipmap.kefuicon,
                R.mipmap.eshop
        };
    }

    private void initView() {
        promptDialog = new PromptDialog(MoreActivity.this);
        // The positive button only closes the prompt; the negative one opens LoginKT and then
        // closes it.
        promptDialog.setOnButtonClickListener(new PromptDialog.OnButtonClickListener() {
            @Override
            public void onPositiveClick() {
                promptDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                openActivity(LoginKT.class);
                promptDialog.dismiss();
            }
        });
        moreAdapter = new MoreAdapter(MoreActivity.this, dataList);
        gridView = findViewById(R.id.gridView);
        linearLayout = findViewById(R.id.llt_exit);
        textView = findViewById(R.id.tv_toolbar);
        textView.setText(getResources().getString(R.string.morefun));
        gridView.setAdapter(moreAdapter);
    }

    private void initAction() {
        // Only the exit area is wired to this class's onClick.
        linearLayout.setOnClickListener(this);
    }

    private void getData() {
        // With ten entries in each array, this adds ten maps in array order; for example, index 9
        // pairs R.mipmap.eshop with the R.string.eshop label.
        for (int i = 0; i < icon.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("image", icon[i]);
            map.put("text", iconName[i]);
            dataList.add(map);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llt_exit:
                finish();
                break;
        }
    }

}
