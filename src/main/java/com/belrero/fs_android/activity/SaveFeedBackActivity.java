/*
 * Shows the signed-in user's rescue orders as a paged list with pull-to-refresh and
 * scroll-to-load-more. Each load goes through getRescueOrderQuest, and the reply comes back
 * through OnHttpTaskComplete or OnHttpFailure. The shared page counter index records which page is
 * in flight. A fresh load, started by the first screen, a swipe or a sticky ReflshEvent, resets it
 * to 1, and the reply handler replaces the list. Load-more raises it, the reply appends to the
 * list, and an empty or failed page rolls it back.
 */
package com.belrero.fs_android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrero.fs_android.R;
import com.belrero.fs_android.adapter.OrderAdapter;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.base.BaseKT;
import com.belrero.fs_android.httpApi.OrderApi;
import com.belrero.fs_android.model.OrderMdl;
import com.belrero.fs_android.model.event.ReflshEvent;
import com.belrero.fs_android.util.JSONUtils;
import com.belrero.lib.json.FastJsonUtils;
import com.belrero.lib.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaveFeedBackActivity extends BaseKT {

    /**
     * Backing list handed to OrderAdapter by reference. It is cleared only when page 1 comes back
     * with rows, so a failed refresh keeps the old rows on screen.
     */
    private List<OrderMdl.DataBean> orderList = new ArrayList<>();
    /**
     * One-based number of the page last requested. It is raised before a load-more request and
     * lowered again when that page fails or is empty.
     */
    private int index = 1;
    private String pagerSize = "10";
    private String test_useid = "29";
    private String test_url = "https://www.easy-mock.com/mock/5cf4c4739506cf4b8a1b8857/fsgs_android_test/Rescue/getRescueOrder";


    private TextView tvbaseTitle;
    private RecyclerView rv_content;
    private LinearLayout baseback;
    private LinearLayout default_img;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private OrderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_feed_back);

        initData();
        initView();
        initListener();
        EventBus.getDefault().register(this);
    }


    private void initData() {
        tvbaseTitle = (TextView) findViewById(R.id.tv_base_title);
        rv_content = findViewById(R.id.rv_content);

        baseback = (LinearLayout) findViewById(R.id.img_base_back);
        default_img = (LinearLayout) findViewById(R.id.default_img);
        mSwipeRefreshLayout = findViewById(R.id.swipeLayout);
        //init swipe refresh layout
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // The adapter shares orderList, so OnHttpTaskComplete only has to change the list and call
        // notifyDataSetChanged.
        adapter = new OrderAdapter(R.layout.item_save_callback,orderList);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.setAdapter(adapter);


        // The first page is requested here, before initListener runs and before the EventBus
        // registration in onCreate.
        loardMore();
    }


    /**
     * Because the subscription is sticky, a ReflshEvent posted before register() in onCreate is
     * delivered right at registration. Removing it afterwards stops the same event from triggering
     * another reload on a later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReflsh(ReflshEvent event) {
        loardMore();
        EventBus.getDefault().removeStickyEvent(event);
    }

    private void initView() {
        tvbaseTitle.setText("救援反馈");


    }


    private void initListener() {
        baseback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });




        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loardMore();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                (new Handler()).postDelayed(new Runnable() {
                    public void run() {
                        lordData();
                        LogUtil.i("savefeed","上拉刷新");
                    }
                }, 500L);
            }
        });
    }


    /**
     * Starts over at page 1 and turns load-more back on, since an earlier empty page turns it off.
     */
    private void loardMore() {
        index = 1;
        adapter.setEnableLoadMore(true);
        getRescueOrderQuest(App.loginMdl.userid,pagerSize, String.valueOf(index));
    }

    private void lordData() {
            index += 1;
            getRescueOrderQuest(App.loginMdl.userid,pagerSize, String.valueOf(index));
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The third argument carries the page number. The request tag is the same API value, which is
     * the value OnHttpTaskComplete compares against.
     */
    private void getRescueOrderQuest(String userid, String pagesize, String pageSzie) {
        doRequest(OrderApi.Companion.getGetRescueOrder(), (HashMap) OrderApi.Companion.getRescueOrderParams(userid,pagesize,pageSzie), OrderApi.Companion.getGetRescueOrder());
    }

    private void dotest(){
        doPost(test_url,null,"");
    }

    @Override
    public void OnHttpFailure(String msg) {
        super.OnHttpFailure(msg);
        resetLoadState();
    }

    /**
     * Undoes the page step of a failed load-more. For example, if page 3 fails, index goes back to
     * 2, so the next load-more asks for page 3 again; at page 1 it stays 1. Both loading spinners
     * are stopped either way.
     */
    private void resetLoadState() {
        if (index > 1) {
            index--;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
    }

    @Override
    public void OnHttpTaskComplete(String requestJson, String tag) {
        super.OnHttpTaskComplete(requestJson, tag);

        // Replies with other tags are passed to the base class only and get no handling here.
        if (tag.equals(OrderApi.Companion.getGetRescueOrder())) {
            JSONObject json0 = JSONObject.parseObject(requestJson);
            if (FastJsonUtils.getJsonStatu(json0)) {
                OrderMdl mdl = JSONUtils.parseObject(requestJson, OrderMdl.class);
                if (mdl.getData()!=null&&mdl.getData().size()>0){
                    // A page-1 reply with rows replaces the list instead of adding to it, and it
                    // brings the list back if an earlier empty reply had hidden it.
                    if (index == 1) {
                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                        default_img.setVisibility(View.GONE);
                        orderList.clear();
                    }
                    orderList.addAll(mdl.getData());
                    adapter.notifyDataSetChanged();
                }else {
                    // An empty first page swaps the list for the default empty view. An empty
                    // later page only undoes the index step, so the count matches the last page
                    // that had rows.
                    if (index==1){
                        mSwipeRefreshLayout.setVisibility(View.GONE);
                        default_img.setVisibility(View.VISIBLE);

                    }else {
                         index--;
                    }
                    // no more data
                    adapter.setEnableLoadMore(false);
                }

                LogUtil.i("sss","index = "+index);

                // Both spinners are stopped on every successful status, whether or not the page
                // had rows.
                mSwipeRefreshLayout.setRefreshing(false);
                adapter.loadMoreComplete();
            } else {
                resetLoadState();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
