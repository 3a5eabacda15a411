/*
 * Shows a four-tab contact directory and a keyword search that swaps the tabbed content for one
 * flat result list. onCreate binds the views and sends one list request. Every response comes back
 * through OnHttpTaskComplete, which branches on the action name. A list response is split into
 * groups, and each group goes to one of four CommunicationFragment pages. A search response is
 * flattened into concatInfos for the RecyclerView. The radio buttons and the ViewPager keep each
 * other in step, and both call setDrawView to highlight the active tab.
 */
package com.belrero.fs_android.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.belrero.fs_android.R;
import com.belrero.fs_android.base.BaseKT;
import com.belrero.fs_android.fragment.CommunicationFragment;
import com.belrero.fs_android.httpApi.ConcatApi;
import com.belrero.fs_android.model.ConcatInfoMDL;
import com.belrero.fs_android.model.ConcatListMDL;
import com.belrero.lib.adapter.FragmentAdapter;
import com.belrero.lib.adapter.rv.CommonAdapter;
import com.belrero.lib.adapter.rv.MultiItemTypeAdapter;
import com.belrero.lib.adapter.rv.ViewHolder;
import com.belrero.lib.json.FastJsonUtils;
import com.belrero.lib.util.log.LogUtil;
import com.belrero.lib.util.sys.SystemUtil;
import com.belrero.lib.widget.ClearEditText;
import com.belrero.lib.widget.dialog.DialogHelper;
import com.belrero.lib.widget.pulltorefresh.MaterialPullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CommunicationActivity extends BaseKT {
    private RelativeLayout rlTop;
    private TextView tvbaseTitle;
    private LinearLayout llBack;
    private RadioGroup rbGroup;
    private RadioButton rb0, rb1, rb2, rb3;
    private ViewPager pager;
    private List<Fragment> views;
    private FragmentAdapter adapter;
    /**
     * Each fragment is built on one of the four lists below and keeps its page index 0 to 3,
     * matching rb0 to rb3.
     */
    private CommunicationFragment yjFragment, kfFragment, etcFragment, bxFragment;
    private LinearLayout vDraw1, vDraw2, vDraw3, vDraw4;
    private ArrayList<ConcatInfoMDL> yjList = new ArrayList<>();
    private ArrayList<ConcatInfoMDL> kfList = new ArrayList<>();
    private ArrayList<ConcatInfoMDL> etcList = new ArrayList<>();
    private ArrayList<ConcatInfoMDL> bxList = new ArrayList<>();

    private LinearLayout llContent, llSearchResult, llNoData;
    private MaterialPullToRefreshLayout refreshLayout;
    private RecyclerView lv_load_more;
    private RelativeLayout llSearch;
    private TextView tvSearch;
    private ImageView ivSearch;
    private ClearEditText edSearch;
    private LinearLayout llSearch_phone;

    private String keyword = "";
    private boolean isSearch = false;
    /**
     * Backing list of the search RecyclerView; the adapter is built on this same instance, so it
     * is refilled in place rather than replaced.
     */
    private List<ConcatInfoMDL> concatInfos = new ArrayList<>();
    private CommonAdapter<ConcatInfoMDL> concatInfoCommonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communication);
        initView();
        initData();
    }

    private void initData() {
        getMyNearby();
    }

    private void getMyNearby() {
        // The endpoint getter is passed again as the last argument, and OnHttpTaskComplete
        // compares actionName against that same getter to recognise this response.
        doRequest(ConcatApi.Companion.getGetConcatList(), ConcatApi.Companion.getConcatListParams(), ConcatApi.Companion.getGetConcatList());
    }

    private void search() {
        doRequest(ConcatApi.Companion.getKeywordSearch(), ConcatApi.Companion.keywordSearchParams(keyword), ConcatApi.Companion.getKeywordSearch());
    }

    private void initView() {
        rlTop = findViewById(R.id.rl_title);
        rlTop.setBackgroundColor(getResources().getColor(R.color.white));
        tvbaseTitle = findViewById(R.id.base_header_title);
        tvbaseTitle.setText("通讯索引");
        llBack = findViewById(R.id.base_header_back);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rbGroup = findViewById(R.id.rbGroup);
        rb0 = findViewById(R.id.rb0);
        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);
        rb3 = findViewById(R.id.rb3);
        vDraw1 = findViewById(R.id.vDraw1);
        vDraw2 = findViewById(R.id.vDraw2);
        vDraw3 = findViewById(R.id.vDraw3);
        vDraw4 = findViewById(R.id.vDraw4);
        pager = findViewById(R.id.pager);

        // The order these fragments are added to views fixes their pager positions, which
        // onPageSelected and GetCheckedChanged map to rb0 to rb3 by index.
        yjFragment = new CommunicationFragment(yjList, 0);
        kfFragment = new CommunicationFragment(kfList, 1);
        etcFragment = new CommunicationFragment(etcList, 2);
        bxFragment = new CommunicationFragment(bxList, 3);
        views = new ArrayList<>();
        views.add(yjFragment);
        views.add(kfFragment);
        views.add(etcFragment);
        views.add(bxFragment);
        adapter = new FragmentAdapter(getSupportFragmentManager(), views);
        pager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // With four pages, a limit of 3 keeps every page attached whichever tab is shown, so
        // onRefresh can reach all four fragments.
        pager.setOffscreenPageLimit(3);

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.d("ZXJ", position + "");
                if (position == 0) {
                    rb0.setChecked(true);
                    setDrawView(0);
                    getRight().setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    rb1.setChecked(true);
                    setDrawView(1);
                    getRight().setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    rb2.setChecked(true);
                    setDrawView(2);
                    getRight().setVisibility(View.VISIBLE);
                } else if (position == 3) {
                    rb3.setChecked(true);
                    setDrawView(3);
                    getRight().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked state is read from the buttons themselves, so checkedId is not used.
                GetCheckedChanged();
            }
        });

        llContent = findViewById(R.id.llContent);
        llSearchResult = findViewById(R.id.llSearchResult);
        llNoData = findViewById(R.id.llNoData);
        refreshLayout = findViewById(R.id.refresh_layout);
        lv_load_more = findViewById(R.id.lv_load_more);
        llSearch = findViewById(R.id.llSearch);
        tvSearch = findViewById(R.id.tvSearch);
        ivSearch = findViewById(R.id.ivSearch);
        edSearch = findViewById(R.id.edSearch);
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning false leaves the
                // default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                }
                return false;
            }
        });

        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap opens the input field and keyboard only while isSearch is false.
                if (!isSearch) {
                    tvSearch.setVisibility(View.GONE);
                    ivSearch.setVisibility(View.GONE);
                    edSearch.setVisibility(View.VISIBLE);

                    SystemUtil.openSoftKeyboard(CommunicationActivity.this, edSearch);
                }
            }
        });

        (concatInfoCommonAdapter = new CommonAdapter<ConcatInfoMDL>(this, R.layout.item_concat_list, concatInfos) {
            @Override
            protected void convert(ViewHolder holder, ConcatInfoMDL item, int position) {
                holder.setText(R.id.tvName, item.connect);
                holder.setText(R.id.tvPhone, item.phone);
            }
        }).setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes concatInfos, the list the adapter renders, so each row
                // dials the number shown on it.
                SystemUtil.CallPhone2(CommunicationActivity.this, concatInfos.get(position).phone);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        lv_load_more.setAdapter(concatInfoCommonAdapter);
    }

    private void startSearch() {
        // The keyword is trimmed, so input made only of spaces counts as empty. That input closes
        // the search and brings back the tabbed content instead of sending a request.
        keyword = edSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            llSearchResult.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            tvSearch.setVisibility(View.VISIBLE);
            ivSearch.setVisibility(View.VISIBLE);
            edSearch.setVisibility(View.GONE);
            isSearch = false;
        } else {
            // The loading dialog shown here is dismissed by endLoading when the response arrives.
            DialogHelper.showLoading(this, "");
            search();
        }
    }

    /**
     * Moves the pager to the checked button's page and updates the highlight; with no button
     * checked, nothing changes.
     */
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
        } else if (rb3.isChecked()) {
            pager.setCurrentItem(3);
            setDrawView(3);
        }
    }

    /**
     * All four indicators and labels are reset first, then only the one for tag is highlighted.
     * For example, tag 2 turns rb2 green and shows vDraw3; a tag outside 0 to 3 leaves every tab
     * unhighlighted.
     */
    private void setDrawView(int tag) {
        vDraw1.setVisibility(View.INVISIBLE);
        vDraw2.setVisibility(View.INVISIBLE);
        vDraw3.setVisibility(View.INVISIBLE);
        vDraw4.setVisibility(View.INVISIBLE);
        rb0.setTextColor(getResources().getColor(R.color.color_33));
        rb1.setTextColor(getResources().getColor(R.color.color_33));
        rb2.setTextColor(getResources().getColor(R.color.color_33));
        rb3.setTextColor(getResources().getColor(R.color.color_33));
        if (tag == 0) {
            rb0.setTextColor(getResources().getColor(R.color.color_07944E));
            vDraw1.setVisibility(View.VISIBLE);
        } else if (tag == 1) {
            rb1.setTextColor(getResources().getColor(R.color.color_07944E));
            vDraw2.setVisibility(View.VISIBLE);
        } else if (tag == 2) {
            rb2.setTextColor(getResources().getColor(R.color.color_07944E));
            vDraw3.setVisibility(View.VISIBLE);
        } else if (tag == 3) {
            rb3.setTextColor(getResources().getColor(R.color.color_07944E));
            vDraw4.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void OnHttpTaskComplete(String result, String actionName) {
        super.OnHttpTaskComplete(result, actionName);
        // endLoading runs for every response before parsing, including the initial list request,
        // which showed no dialog.
        DialogHelper.endLoading();
        JSONObject json = JSONObject.parseObject(result);
        // When the status check fails, neither the tabs nor the search views change.
        if (FastJsonUtils.getJsonStatu(json)) {
            if (ConcatApi.Companion.getGetConcatList().equalsIgnoreCase(actionName)) {
                List<ConcatListMDL> arrayList = FastJsonUtils.parseDataArrayJSON(json, ConcatListMDL.class);
                if (arrayList != null && arrayList.size() > 0) {
                    // each group's type code selects the tab it belongs to
                    for (int i = 0; i < arrayList.size(); i++) {
                        ConcatListMDL mdl = arrayList.get(i);
                        String type = mdl.getType();
                        // A contains test picks the tab, and the first matching code wins. A group
                        // matching none of the four codes is dropped.
                        if (type.contains("2065001")) {
                            yjFragment.onRefresh(mdl.getData());
                        } else if (type.contains("2065002")) {
                            kfFragment.onRefresh(mdl.getData());
                        } else if (type.contains("2065003")) {
                            etcFragment.onRefresh(mdl.getData());
                        } else if (type.contains("2065004")) {
                            bxFragment.onRefresh(mdl.getData());
                        }
                    }
                }
            } else if (ConcatApi.Companion.getKeywordSearch().equalsIgnoreCase(actionName)) {
                // The result panel replaces the tabs before parsing, so an empty or unparsable
                // result still shows the search area, with the no-data view.
                llContent.setVisibility(View.GONE);
                llSearchResult.setVisibility(View.VISIBLE);
                List<ConcatListMDL> arrayList = FastJsonUtils.parseDataArrayJSON(json, ConcatListMDL.class);
                if (arrayList != null && arrayList.size() > 0) {
                    // The old results are cleared only when groups came back. With no groups,
                    // earlier rows stay in concatInfos, but the list is hidden.
                    concatInfos.clear();
                    // hasData becomes true once any group has rows. Groups of 0 and 3 rows give 3
                    // rows and a visible list, while all-empty groups show the no-data view.
                    boolean hasData = false;
                    for (int i = 0; i < arrayList.size(); i++) {
                        ConcatListMDL concatListMDL = arrayList.get(i);
                        if (concatListMDL.getData() != null && concatListMDL.getData().size() > 0) {
                            hasData = true;
                            concatInfos.addAll(concatListMDL.getData());
                        }
                    }
                    concatInfoCommonAdapter.notifyDataSetChanged();
                    if (hasData) {
                        refreshLayout.setVisibility(View.VISIBLE);
                        llNoData.setVisibility(View.GONE);
                    } else {
                        refreshLayout.setVisibility(View.GONE);
                        llNoData.setVisibility(View.VISIBLE);
                    }

                } else {
                    refreshLayout.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                }

            }
        }
    }
}
