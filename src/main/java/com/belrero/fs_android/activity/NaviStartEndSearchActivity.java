/*
 * Drives a screen where the user types a place keyword, sees matching points of interest, and taps
 * one to open AMap driving route planning from the current location. Typed text, the search button
 * and the Enter key all feed searchByWord, whose results arrive in the shared listener and fill
 * the list the result adapter already holds. A local database keeps up to ten recent picks, shown
 * whenever the search field is empty or a search fails. Picking either a result or a history entry
 * saves it to history, stores start and end points in GlobalData, and then launches route
 * planning.
 */
package com.belrero.fs_android.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.belrero.fs_android.R;
import com.belrero.fs_android.adapter.HistoryAdapter;
import com.belrero.fs_android.adapter.NaviStartEndSearchAdapter;
import com.belrero.fs_android.adapter.rv.BaseRecyclerAdapter;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.base.BaseKT;
import com.belrero.fs_android.base.GlobalData;
import com.belrero.fs_android.model.HistoryPoiMDL;
import com.belrero.fs_android.model.HistoryPoiMDLDao;
import com.belrero.fs_android.util.AndroidSystem;
import com.belrero.fs_android.view.NestedListView;
import com.belrero.fs_android.view.PoiComparator;
import com.belrero.lib.util.data.NumberUtil;
import com.belrero.lib.widget.dialog.ComfirmDialog;
import com.belrero.lib.widget.dialog.DialogHelper;
import com.belrero.locmap.LocationHelper;
import com.belrero.locmap.PoiSearchHelper;
import com.belrero.locmap.model.LocationMDL;
import com.belrero.locmap.model.PoiCitySearchOptionMDL;
import com.belrero.locmap.model.PoiInfoMDL;
import com.belrero.locmap.model.PoiResultMDL;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NaviStartEndSearchActivity extends BaseKT {
    private Context context;
    LinearLayout btn_back;
    EditText et_Search;
    NestedListView lv_result;
    TextView tv_clear;
    TextView tv_fav;
    NaviStartEndSearchAdapter adapter;
    Button btn_search;
    String keyword;
    /**
     * Passed as the page capacity of each keyword search, so one search returns at most this many
     * places.
     */
    int pagesize = 20;
    TextView tv_mappoi;
    /**
     * Captured once in init from App.mlocation; distances and the search city use this snapshot,
     * while the tap handlers read App.mlocation live.
     */
    LocationMDL mLocation;
    /**
     * The result adapter is built around this list, so it is only cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    List<PoiInfoMDL> mylist;
    private HistoryAdapter historyAdapter;
    private List<HistoryPoiMDL> historyInfoList = new ArrayList<HistoryPoiMDL>();
    private SwipeRecyclerView srvHistory;
    /**
     * True when the last trigger found an empty search field; a result arriving afterwards then
     * leaves the result adapter untouched.
     */
    private boolean isSearchWordNull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before initHistory, because updateHistory uses tv_clear, which addfootview
        // sets up inside init.
        super.onCreate(savedInstanceState);
        setBaseContentLayoutWithoutTitle(R.layout.activity_navistartend_search);
        context = this;
        init();
        initHistory();
    }

    private void init() {
        // The extra defaults to 1, so the extra panel is shown unless the caller passes some other
        // value.
        int hasNavi = getIntent().getIntExtra("hasNavi2", 1);
        LinearLayout ll_has_navi = this.findViewById(R.id.ll_has_navi);
        if (hasNavi == 1) {
            ll_has_navi.setVisibility(View.VISIBLE);
        } else {
            ll_has_navi.setVisibility(View.GONE);
        }
        btn_back = this.findViewById(R.id.btn_back);
        tv_mappoi = this.findViewById(R.id.tv_mappoi);
        tv_fav = this.findViewById(R.id.tv_fav);
        et_Search = this.findViewById(R.id.et_Search);
        lv_result = this.findViewById(R.id.lv_result);
        btn_search = this.findViewById(R.id.btn_search);
        mylist = new ArrayList<PoiInfoMDL>();
        adapter = new NaviStartEndSearchAdapter(this, mylist);
        lv_result.setAdapter(adapter);
        addfootview();
        mLocation = App.mlocation;
        btn_back.setOnClickListener(clickListener);
        tv_fav.setOnClickListener(clickListener);
        tv_mappoi.setOnClickListener(clickListener);
        et_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    if (isClick)
                        return;
                    tv_clear.setVisibility(View.GONE);
                    isSearchWordNull = false;
                    keyword = editable.toString();
                    searchByWord(editable.toString());
                } else {
                    isSearchWordNull = true;
                    showHistory(true);
                }
            }
        });

        lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // With no current location the tap does nothing: nothing is saved and no route
                // opens.
                if (App.mlocation != null) {
                    PoiInfoMDL mdl = mylist.get(i);
                    // Saved before navigating so the chosen place moves to the top of the recent
                    // list.
                    HistoryPoiMDL historyMdl = new HistoryPoiMDL(mdl);
                    addHistory(historyMdl);
                    PoiInfoMDL SearchPoi = new PoiInfoMDL();
                    SearchPoi.setLatitude(App.mlocation.getLatitude());
                    SearchPoi.setLongitude(App.mlocation.getLongitude());
                    SearchPoi.setAddress(App.mlocation.getAddrStr());
                    SearchPoi.setCity(App.mlocation.getCity());
                    //起点
                    GlobalData.startPoi = SearchPoi;
                    //终点
                    GlobalData.endPoi = mdl;
                    if (GlobalData.endPoi != null) {
                        Poi start = new Poi("我的位置", new com.amap.api.maps.model.LatLng(GlobalData.startPoi.getLatitude(),
                                GlobalData.startPoi.getLongitude()), "");
                        Poi end = new Poi(GlobalData.endPoi.getName(), new com.amap.api.maps.model.LatLng(GlobalData.endPoi.getLatitude(), GlobalData.endPoi.getLongitude()), "");
                        // The null second argument is the waypoint slot, so the route is a direct
                        // drive from start to end.
                        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(),
                                new AmapNaviParams(start, null, end, AmapNaviType.DRIVER), null);
                    }
                }
            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search button trims the text, unlike the text watcher, so input of only
                // spaces counts as empty and brings back the history.
                if (!TextUtils.isEmpty(et_Search.getText().toString().trim())) {
                    tv_clear.setVisibility(View.GONE);
                    isSearchWordNull = false;
                    keyword = et_Search.getText().toString().trim();
                    searchByWord(et_Search.getText().toString().trim());
                } else {
                    isSearchWordNull = true;
                    showHistory(true);
                }
            }
        });

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes Enter, so the key never reaches the text field; it runs the same
        // search-or-history logic as the search button.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (!TextUtils.isEmpty(et_Search.getText().toString().trim())) {
                tv_clear.setVisibility(View.GONE);
                isSearchWordNull = false;
                keyword = et_Search.getText().toString().trim();
                searchByWord(et_Search.getText().toString().trim());
            } else {
                isSearchWordNull = true;
                showHistory(true);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Wires the clear-history link, whose view lives in the activity layout and is not added to a
     * list.
     */
    private void addfootview() {
        tv_clear = findViewById(R.id.tv_clear_history);
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHelper.showComfirmDialog(context, "确定", "取消", "是否确定清除历史记录!", new ComfirmDialog.DialogOnclick() {
                    @Override
                    public void PerDialogclick(Dialog hintDialog) {
                        hintDialog.dismiss();
                    }
                }, new ComfirmDialog.DialogOnclick() {
                    @Override
                    public void PerDialogclick(Dialog hintDialog) {
                        // Each row currently shown is deleted one by one, then updateHistory
                        // reloads from the database and hides the link once nothing is left.
                        for (int i = 0; i < historyInfoList.size(); i++) {
                            App.daoUtils.delete(historyInfoList.get(i));
                        }
                        updateHistory();
                        hintDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Set by searchByWord and cleared by the result or failure callback; while true, text changes
     * do not start new searches.
     */
    private boolean isClick = false;

    private void searchByWord(String keyword) {
        isClick = true;
        PoiCitySearchOptionMDL option = new PoiCitySearchOptionMDL();
        // Searches the current location's city, falling back to a fixed city when there is no
        // location or its city is empty.
        if (mLocation != null && !TextUtils.isEmpty(mLocation.getCity())) {
            option.setCity(mLocation.getCity());
        } else {
            option.setCity("佛山市");
        }
        option.setKeyword(keyword);
        option.setPageCapacity(pagesize);
        PoiSearchHelper.getInstance(this).searchPoi(option);
        PoiSearchHelper.getInstance(this).setPoiSearchResultListener(listener);
    }

    PoiSearchHelper.PoiSearchResultListener listener = new PoiSearchHelper.PoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResultMDL poiResult) {
            // A null result or null place list leaves the current rows as they are, though the
            // pending flag below is still cleared.
            if (poiResult != null) {
                if (poiResult.getAllPoi() != null) {
                    // Cleared before either branch refills it, so rows from an earlier search
                    // never mix with new ones.
                    mylist.clear();
                    showHistory(false);
                    if (mLocation != null) {
                        for (PoiInfoMDL poiInfo : poiResult.getAllPoi()) {
                            // Each distance is divided by 1000 and rounded to two decimals, then
                            // stored as text; a distance of 1534 becomes "1.53".
                            poiInfo.setDistance(NumberUtil.round(LocationHelper.getDistance(poiInfo.getLongitude(), poiInfo.getLatitude(), mLocation.getLongitude
                                    (), mLocation.getLatitude()) / 1000.0, 2) + "");
                        }
                        Object[] objects = poiResult.getAllPoi().toArray();
                        // The sorted array is copied back into mylist, so the adapter shows places
                        // in PoiComparator order.
                        Arrays.sort(objects, new PoiComparator());
                        for (int i = 0; i < objects.length; i++) {
                            mylist.add((PoiInfoMDL) objects[i]);
                        }
                        if (!isSearchWordNull) {
                            adapter.setKeyWord(keyword);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // Without a location, places keep the order they came in and get no
                        // distance; if the field was emptied meanwhile, the history is shown
                        // instead.
                        if (!isSearchWordNull) {
                            adapter.setKeyWord(keyword);
                            mylist.addAll(poiResult.getAllPoi());
                            adapter.notifyDataSetChanged();
                        } else {
                            showHistory(true);
                        }
                    }
                }
            }
            // Covers the field being cleared while the search ran: the result is dropped from view
            // and the history comes back.
            if (isClick) {
                if (TextUtils.isEmpty(et_Search.getText().toString())) {
                    isSearchWordNull = true;
                    showHistory(true);
                }
            }
            // Clearing the flag here reopens typing-driven search. If a search fails, onGetPoiFail
            // clears the flag as well.
            isClick = false;
        }

        @Override
        public void onGetPoiFail(String errorMessage) {
            // A failed search also reopens typed search and falls back to the history view.
            isClick = false;
            showHistory(true);
        }
    };
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Shared by the back button, the map-pick link and the favourites link, each told
            // apart by view id.
            if (view.getId() == R.id.btn_back) {
                finish();
            } else if (view.getId() == R.id.tv_mappoi) {
                openActivity(SelectMapPoiActivity.class);
            } else if (view.getId() == R.id.tv_fav) {
                showShortToast("功能进行中...");
            }
        }
    };

    /**
     * Records a history entry of type 1, the same type updateHistory queries for.
     */
    private void addHistory(HistoryPoiMDL poiInfo) {
        HistoryPoiMDLDao historyPoiMDLDao = App.daoUtils.getManager().getDaoSession().getHistoryPoiMDLDao();
        poiInfo.setHisType(1);
        // The id joins the name and the type, so a place named "Park" gets "Park1"; picking the
        // same name again yields the same id for insertOrReplace, and the new time moves it to the
        // top.
        poiInfo.setDataId(poiInfo.getName() + poiInfo.getHisType());
        poiInfo.setUpdateTime(System.currentTimeMillis());
        historyPoiMDLDao.insertOrReplace(poiInfo);
        updateHistory();
    }

    private void updateHistory() {
        // Loads type-1 entries newest first, so the first ten are the ones kept.
        List<HistoryPoiMDL> list = App.daoUtils.queryBySQL(HistoryPoiMDL.class, "WHERE HIS_TYPE = ? ORDER BY UPDATE_TIME DESC", new String[]{"1"});
        // With twelve entries, entries 10 and 11 (the two oldest) are deleted and the remaining
        // ten are written back in one transaction.
        if (list.size() > 10) {
            List<HistoryPoiMDL> delete_data = new ArrayList<HistoryPoiMDL>(list.subList(10, list.size()));
            HistoryPoiMDLDao historyPoiMDLDao = App.daoUtils.getManager().getDaoSession().getHistoryPoiMDLDao();
            historyPoiMDLDao.deleteInTx(delete_data);
            list = list.subList(0, 10);
            historyPoiMDLDao.insertOrReplaceInTx(list);
        }
        // historyInfoList is the list the history adapter holds, so it is refilled in place before
        // the adapter is notified.
        historyInfoList.clear();
        historyInfoList.addAll(list);
        // Only hides the clear link; showing it again is left to showHistory.
        if (historyInfoList.size() <= 0) {
            tv_clear.setVisibility(View.GONE);
        }
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Switches between the history view and the result list; the clear link is visible only with
     * the history showing and at least one entry.
     */
    private void showHistory(boolean isHistory) {
        if (isHistory) {
            srvHistory.setVisibility(View.VISIBLE);
            if (historyInfoList.size() > 0) {
                tv_clear.setVisibility(View.VISIBLE);
            } else {
                tv_clear.setVisibility(View.GONE);
            }
            lv_result.setVisibility(View.GONE);
        } else {
            srvHistory.setVisibility(View.GONE);
            lv_result.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the history list with a swipe-to-delete menu, a tap that navigates, and then fills it
     * from the database.
     */
    private void initHistory() {
        srvHistory = findViewById(R.id.lv_history);
        // 设置菜单创建器。
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(NaviStartEndSearchActivity.this);
                deleteItem.setText("删除");
                deleteItem.setTextColorResource(R.color.white);
                deleteItem.setBackgroundColorResource(R.color.color_F5544A);
                // The width is 80 dp converted to pixels for this screen.
                deleteItem.setWidth((int) AndroidSystem.dip2px(context, 80));
                deleteItem.setTextSize(17);
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(deleteItem);
            }
        };
        srvHistory.setSwipeMenuCreator(swipeMenuCreator);
        srvHistory.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                // The row's position indexes historyInfoList directly, which matches what the
                // adapter shows as long as updateHistory refills the list after every change.
                App.daoUtils.delete(historyInfoList.get(position));
                updateHistory();
            }
        });
        historyAdapter = new HistoryAdapter(this, historyInfoList);
        historyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, BaseRecyclerAdapter.RecyclerHolder holder, View view, int position) {
                // Read before addHistory, because updateHistory inside it clears and refills
                // historyInfoList, so the position may not point to the same entry afterwards.
                HistoryPoiMDL poiMDL = historyInfoList.get(position);
                if (App.mlocation != null) {
                    // A copy is saved so the entry gets a fresh time and moves to the top, while
                    // the original object becomes the route end.
                    HistoryPoiMDL historyPoiMDL = new HistoryPoiMDL(poiMDL);
                    addHistory(historyPoiMDL);
                    PoiInfoMDL SearchPoi = new PoiInfoMDL();
                    SearchPoi.setLatitude(App.mlocation.getLatitude());
                    SearchPoi.setLongitude(App.mlocation.getLongitude());
                    SearchPoi.setAddress(App.mlocation.getAddrStr());
                    SearchPoi.setCity(App.mlocation.getCity());
                    //起点
                    GlobalData.startPoi = SearchPoi;
                    //终点
                    GlobalData.endPoi = poiMDL;
                    if (GlobalData.endPoi != null) {
                        Poi start = new Poi("我的位置", new com.amap.api.maps.model.LatLng(GlobalData.startPoi.getLatitude(),
                                GlobalData.startPoi.getLongitude()), "");
                        Poi end = new Poi(GlobalData.endPoi.getName(), new com.amap.api.maps.model.LatLng(GlobalData.endPoi.getLatitude(), GlobalData.endPoi.getLongitude()), "");
                        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(),
                                new AmapNaviParams(start, null, end, AmapNaviType.DRIVER), null);
                    }
                }
            }
        });
        srvHistory.setAdapter(historyAdapter);


        // Fills the history list at startup, so past picks show before any search runs.
        updateHistory();
    }

}
