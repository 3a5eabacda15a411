/*
 * Runs a nearby-places screen with a keyword search box, four category shortcuts and a
 * swipe-to-delete list of recently chosen places. Each edit of the search box with text in it
 * starts a city-scoped place search. The result listener computes distances, sorts the places and
 * shows them in place of the history; emptying the box brings the history back. Choosing a history
 * entry or a search result saves it to the local history table, writes start and end points into
 * GlobalData and opens the map SDK's driving route page. historyInfoList is shared by the history
 * adapter, both delete handlers and updateHistory, which reloads it from the database and trims it
 * to the ten newest rows.
 */
package com.belrero.fs_android.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.belrero.fs_android.R;
import com.belrero.fs_android.adapter.CommonAdapter;
import com.belrero.fs_android.adapter.CommonViewHolder;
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

/**
 * 我的附近
 */
public class MyNearActivity extends BaseKT implements View.OnClickListener {
    /**
     * Set in onCreate before initView runs; the swipe menu creator and the confirm dialog both
     * need it.
     */
    private Context context;
    private LinearLayout baseback;
    private TextView tvbaseTitle;
    private TextView tv_gas_station, tv_service, tv_tourist, tv_food, tv_clear_history;
    private NestedListView lv_search_result;
    private SwipeRecyclerView srvHistory;
    /**
     * Rebuilt on every category click, so no extra from an earlier click is carried over.
     */
    private Bundle typeBundle;
    private EditText et_search;
    /**
     * Renders mylist with the current keyword; it is the last adapter set on lv_search_result.
     */
    NaviStartEndSearchAdapter adapter;
    /**
     * Last non-empty search text, handed to the adapter when results arrive.
     */
    String keyword;
    /**
     * True while the search box is empty; the result listener reads it to decide between showing
     * results and showing history.
     */
    private boolean isSearchWordNull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mynear);
        context = this;

        // initView must run first: initData calls updateHistory, which uses tv_clear_history and
        // historyAdapter, and both are created in initView.
        initView();
        initData();

    }

    private void initData() {
        baseback = findViewById(R.id.layout_base_back);
        baseback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvbaseTitle = findViewById(R.id.baseTitle);
        tvbaseTitle.setText("我的附近");
        // One snapshot of the app-wide location; searchByWord and the distance calculation in the
        // listener both read this field.
        mLocation = App.mlocation;

        updateHistory();
    }

    private void initView() {
        et_search = findViewById(R.id.et_search);

        tv_service = findViewById(R.id.tv_service);
        tv_gas_station = findViewById(R.id.tv_gas_station);
        tv_tourist = findViewById(R.id.tv_tourist);
        tv_food = findViewById(R.id.tv_food);
        lv_search_result = findViewById(R.id.lv_search_result);
        srvHistory = findViewById(R.id.lv_history);
        // Gives every history row a single right-side delete item, 80dp wide and as tall as the
        // row.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(MyNearActivity.this);
                deleteItem.setText("删除");
                deleteItem.setTextColorResource(R.color.white);
                deleteItem.setBackgroundColorResource(R.color.color_F5544A);
                deleteItem.setWidth((int) AndroidSystem.dip2px(context, 80));
                deleteItem.setTextSize(17);
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        };
        srvHistory.setSwipeMenuCreator(mSwipeMenuCreator);
        srvHistory.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                int menuPosition = menuBridge.getPosition();
                // position indexes historyInfoList, the same list instance the history adapter was
                // built on. updateHistory then reloads the list from the database and refreshes
                // the view.
                App.daoUtils.delete(historyInfoList.get(position));
                updateHistory();
            }

        });
        historyAdapter = new HistoryAdapter(this, historyInfoList);

        historyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseAdapter, BaseRecyclerAdapter.RecyclerHolder holder, View itemView, int position) {
                // A history tap does nothing at all until a current location is known.
                HistoryPoiMDL item = historyInfoList.get(position);
                if (App.mlocation != null) {
                    // Saving a copy again stamps it with the current time, so the entry moves to
                    // the top of the history.
                    HistoryPoiMDL historyInfoDAL = new HistoryPoiMDL(item);
                    addHistory(historyInfoDAL);

                    PoiInfoMDL start = new PoiInfoMDL();
                    start.setLatitude(App.mlocation.getLatitude());
                    start.setLongitude(App.mlocation.getLongitude());
                    start.setAddress(App.mlocation.getAddrStr());
                    start.setCity(App.mlocation.getCity());
                    // The start is the live position and the end is the tapped entry; GlobalData
                    // carries the pair for any screen that reads it.
                    GlobalData.startPoi = start;
                    GlobalData.endPoi = item;
                    if (GlobalData.endPoi != null) {
                        Poi s = new Poi("我的位置", new LatLng(GlobalData.startPoi.getLatitude(), GlobalData.startPoi.getLongitude()), "");
                        Poi e = new Poi(GlobalData.endPoi.getName(), new LatLng(GlobalData.endPoi.getLatitude(), GlobalData.endPoi.getLongitude()), "");
                        // Opens the route page in driving mode from my position to the entry, with
                        // no waypoint (the null between start and end).
                        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), new AmapNaviParams(s, null, e, AmapNaviType.DRIVER), null);
                    }
                }
            }
        });
        srvHistory.setAdapter(historyAdapter);
        final View footview = LayoutInflater.from(getApplicationContext()).inflate(R.layout.footview_of_navistartendsearch, null);
        tv_clear_history = findViewById(R.id.tv_clear_history);
        tv_clear_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.showComfirmDialog(context, "确定", "取消", "是否确定清除历史记录!",
                        new ComfirmDialog.DialogOnclick() {
                            @Override
                            public void PerDialogclick(Dialog dialog) {
                                dialog.dismiss();
                            }
                        }, new ComfirmDialog.DialogOnclick() {
                            @Override
                            public void PerDialogclick(Dialog dialog) {
                                // Deletes every row in the in-memory list, which holds at most ten
                                // type-0 entries after updateHistory. The reload that follows
                                // leaves the list empty and hides the clear button.
                                for (int i = 0; i < historyInfoList.size(); i++) {
                                    App.daoUtils.delete(historyInfoList.get(i));
                                }
                                updateHistory();
                                dialog.dismiss();
                            }
                        });
            }
        });
        poiInfoDALNearHistoryAdapter = new NearHistoryAdapter<>(context, historyInfoList, R.layout.item_traffichistory);
        lv_search_result.setAdapter(poiInfoDALNearHistoryAdapter);
        poiInfoDALNearHistoryAdapter.notifyDataSetChanged();
        lv_search_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (App.mlocation != null) {
                    // position indexes mylist, the sorted results rendered by adapter; the rest
                    // mirrors the history tap.
                    PoiInfoMDL item = mylist.get(position);
                    HistoryPoiMDL historyInfoDAL = new HistoryPoiMDL(item);
                    addHistory(historyInfoDAL);

                    PoiInfoMDL start = new PoiInfoMDL();
                    start.setLatitude(App.mlocation.getLatitude());
                    start.setLongitude(App.mlocation.getLongitude());
                    start.setAddress(App.mlocation.getAddrStr());
                    start.setCity(App.mlocation.getCity());
                    GlobalData.startPoi = start;
                    GlobalData.endPoi = item;
                    if (GlobalData.endPoi != null) {
                        Poi s = new Poi("我的位置", new LatLng(GlobalData.startPoi.getLatitude(), GlobalData.startPoi.getLongitude()), "");
                        Poi e = new Poi(GlobalData.endPoi.getName(), new LatLng(GlobalData.endPoi.getLatitude(), GlobalData.endPoi.getLongitude()), "");
                        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), new AmapNaviParams(s, null, e, AmapNaviType.DRIVER), null);
                    }
                }
            }
        });
        adapter = new NaviStartEndSearchAdapter(this, mylist);
        lv_search_result.setAdapter(adapter);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text starts a new search on each edit. Empty text flags the box as
                // empty and shows history without searching.
                if (!TextUtils.isEmpty(s.toString())) {
                    isSearchWordNull = false;
                    keyword = s.toString();
                    searchByWord(s.toString());
                } else {
                    isSearchWordNull = true;
                    showHistory(true);
                }
            }
        });
        tv_service.setOnClickListener(this);
        tv_gas_station.setOnClickListener(this);
        tv_tourist.setOnClickListener(this);
        tv_food.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (poiInfoDALNearHistoryAdapter != null) {
            poiInfoDALNearHistoryAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View view) {
        // Each category shortcut opens NearInfoActivity with a "NearType" string naming the
        // category, e.g. "food".
        switch (view.getId()) {
            case R.id.tv_service:
                typeBundle = new Bundle();
                typeBundle.putString("NearType", "service");
                openActivity(NearInfoActivity.class, typeBundle);
                break;
            case R.id.tv_gas_station:
                typeBundle = new Bundle();
                typeBundle.putString("NearType", "gasStation");
                openActivity(NearInfoActivity.class, typeBundle);
                break;
            case R.id.tv_tourist:
                typeBundle = new Bundle();
                typeBundle.putString("NearType", "tourist");
                openActivity(NearInfoActivity.class, typeBundle);
                break;
            case R.id.tv_food:
                typeBundle = new Bundle();
                typeBundle.putString("NearType", "food");
                openActivity(NearInfoActivity.class, typeBundle);
                break;
            case R.id.et_search:
                Bundle bundle = new Bundle();
                bundle.putInt("hasNavi2", 2);
                openActivity(NaviStartEndSearchActivity.class, bundle);
                break;
        }
    }

    @Override
    public void OnHttpFailure(String msg) {
        super.OnHttpFailure(msg);
    }

    private HistoryAdapter historyAdapter;

    private List<HistoryPoiMDL> historyInfoList = new ArrayList<>();

    /**
     * Tags the place as history type 0 and builds dataId from name plus type, e.g. name "Park"
     * gives "Park0". The timestamp sets the newest-first order; updateHistory then applies the
     * ten-row limit.
     */
    private void addHistory(HistoryPoiMDL item) {
        final HistoryPoiMDLDao historyInfoDALDao = App.daoUtils.getManager().getDaoSession().getHistoryPoiMDLDao();
        item.setHisType(0);
        item.setDataId(item.getName() + item.getHisType());
        item.setUpdateTime(System.currentTimeMillis());
        historyInfoDALDao.insertOrReplace(item);
        updateHistory();
    }

    private void updateHistory() {
        // Loads only type-0 history, newest first, so the first ten rows are the ones to keep.
        List<HistoryPoiMDL> list = App.daoUtils.queryBySQL(
                HistoryPoiMDL.class, "WHERE HIS_TYPE = ? ORDER BY UPDATE_TIME DESC", new String[]{"0"});
        // Caps history at ten. With 13 rows, indexes 10 to 12 (the three oldest) are deleted in
        // one transaction and the first ten are written back.
        if (list.size() > 10) {
            // Copies the tail into its own list before deleting, so the delete does not work
            // through a live view of list.
            List<HistoryPoiMDL> deletes = new ArrayList<>(list.subList(10, list.size()));
            final HistoryPoiMDLDao historyInfoDALDao = App.daoUtils.getManager().getDaoSession().getHistoryPoiMDLDao();
            historyInfoDALDao.deleteInTx(deletes);
            list = list.subList(0, 10);
            historyInfoDALDao.insertOrReplaceInTx(list);
        }
        // Refilled in place rather than reassigned, because the history adapter and both delete
        // handlers hold this same list instance.
        historyInfoList.clear();
        historyInfoList.addAll(list);
        // Only hides the clear button; showHistory is what makes it visible again when entries
        // exist.
        if (historyInfoList.size() <= 0) {
            tv_clear_history.setVisibility(View.GONE);
        }
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * true shows history and shows the clear button only if entries exist; false shows search
     * results instead.
     */
    private void showHistory(boolean visible) {
        if (visible) {
            srvHistory.setVisibility(View.VISIBLE);
            lv_search_result.setVisibility(View.GONE);
            if (historyInfoList.size() > 0) {
                tv_clear_history.setVisibility(View.VISIBLE);
            } else {
                tv_clear_history.setVisibility(View.GONE);
            }
        } else {
            srvHistory.setVisibility(View.GONE);
            lv_search_result.setVisibility(View.VISIBLE);
        }

    }


    private void searchByWord(String word) {
        // Marks a search as pending so that the listener checks the box again once the result
        // arrives.
        isClick = true;
        PoiCitySearchOptionMDL option = new PoiCitySearchOptionMDL();
        // Uses a fixed default city when there is no location or its city is empty.
        if (mLocation == null || TextUtils.isEmpty(mLocation.getCity())) {
            option.setCity("佛山市");
        } else {
            option.setCity(mLocation.getCity());
        }
        option.setKeyword(word);
        option.setPageCapacity(pagesize);
        PoiSearchHelper.getInstance(this).searchPoi(option);
        PoiSearchHelper.getInstance(this).setPoiSearchResultListener(listener);
    }

    /**
     * Number of results asked for in one search page.
     */
    int pagesize = 20;
    /**
     * Search results shown by adapter; the listener clears and refills it on every successful
     * result.
     */
    List<PoiInfoMDL> mylist = new ArrayList<>();

    /**
     * Shows only the name of each item. The cast in initListData needs T to be PoiInfoMDL or a
     * subtype of it.
     */
    private class NearHistoryAdapter<T> extends CommonAdapter<T> {

        public NearHistoryAdapter(Context context, List<T> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void initListData(CommonViewHolder h, T item) {
            PoiInfoMDL data = (PoiInfoMDL) item;
            TextView tv_traffic = (TextView) h.getView(R.id.tv_traffic);
            tv_traffic.setText(data.getName());
        }
    }

    private NearHistoryAdapter<HistoryPoiMDL> poiInfoDALNearHistoryAdapter;

    /**
     * Set when a search is sent and reset after each result, so the empty-box check runs once per
     * result.
     */
    private boolean isClick = false;
    /**
     * Read by searchByWord for the city and by the listener for distances and sorting.
     */
    LocationMDL mLocation;
    PoiSearchHelper.PoiSearchResultListener listener = new PoiSearchHelper.PoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResultMDL poiResultMDL) {
            // A null result or a null place list skips straight to showing history.
            if (null != poiResultMDL && null != poiResultMDL.getAllPoi()) {
                mylist.clear();
                showHistory(false);
                if (mLocation != null) {
                    for (PoiInfoMDL item : poiResultMDL.getAllPoi()) {
                        // Divides the distance by 1000 and rounds it to two decimals, stored as a
                        // string; e.g. 1534 becomes 1.53.
                        item.setDistance("" + NumberUtil.round(LocationHelper.getDistance(item.getLongitude(), item.getLatitude(), mLocation.getLongitude(),
                                mLocation.getLatitude()) / 1000.0, 2));
                    }
                    // Sorts a copied array with PoiComparator, then adds the places to mylist in
                    // that order.
                    Object[] allList = poiResultMDL.getAllPoi().toArray();
                    Arrays.sort(allList, new PoiComparator());
                    for (int i = 0; i < allList.length; i++) {
                        mylist.add((PoiInfoMDL) allList[i]);
                    }
                    // When the box is empty, mylist is still filled but the adapter gets neither
                    // the keyword nor a refresh.
                    if (!isSearchWordNull) {
                        adapter.setKeyWord(keyword);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Without a location, results are shown unsorted and with no distance, and
                    // only while the box has text; otherwise history is shown.
                    if (!isSearchWordNull) {
                        adapter.setKeyWord(keyword);
                        mylist.addAll(poiResultMDL.getAllPoi());
                        adapter.notifyDataSetChanged();
                    } else {
                        showHistory(true);
                    }
                }

            } else {
                showHistory(true);
            }
            // If the box was emptied while the search was pending, history replaces the results
            // just shown.
            if (isClick) {
                if (TextUtils.isEmpty(et_search.getText().toString())) {
                    isSearchWordNull = true;
                    showHistory(true);
                }
            }
            isClick = false;
        }

        @Override
        public void onGetPoiFail(String msg) {
            // A failed search falls back to the history view.
            showHistory(true);
        }
    };
}
