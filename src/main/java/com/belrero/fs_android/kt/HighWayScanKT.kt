/*
 * Shows one tab per road and pages between RoadScanFragment instances, opening on the road whose
 * roadoldid arrived in the launch extras. onCreate reads that id, requests the road list and
 * creates the empty lists. When the response arrives, OnHttpTaskComplete fills roadlist and then
 * calls getTabInit, which calls loadData, which calls setAdapter. Tab titles in mDatas and
 * fragments are built in the same road order, so tab i and page i always describe the same road.
 */
package com.belrero.fs_android.kt

import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment

import com.alibaba.fastjson.JSONObject
import com.google.android.material.tabs.TabLayout
import com.belrero.fs_android.R
import com.belrero.fs_android.adapter.SafeMyPagerAdapter
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.fragment.RoadScanFragment
import com.belrero.fs_android.httpApi.TrafficApi
import com.belrero.fs_android.model.RoadMdl
import com.belrero.lib.json.FastJsonUtils

import kotlinx.android.synthetic.main.activity_high_way_scan.*

class HighWayScanKT : BaseKT() {
    private var roadoldid :String = ""
    // Position of the tab selected at start; it stays 0 when no road matches the passed id.
    private var index = 0
    private lateinit var roadlist: MutableList<RoadMdl>
    private lateinit var mDatas: MutableList<String>
    private lateinit var fragments: MutableList<Fragment>
    private lateinit var roadfragment: RoadScanFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            // Missing extras leave the id empty, which normally matches no road.
            roadoldid = bundle.getString("roadoldid", "")
        }
        setContentView(R.layout.activity_high_way_scan)
        getRoads()
        initData()
    }

    private fun initData() {
        // The response handler appends to these lists, so they have to exist by then.
        roadlist = mutableListOf()
        mDatas = mutableListOf()
        baseback.setOnClickListener { finish() }
        tvbaseTitle.text = "高速快览"
    }
    private fun getRoads(){
        doRequest(TrafficApi.getRoads, TrafficApi.getRoadsParams(),TrafficApi.getRoads)
    }

    override fun OnHttpTaskComplete(result: String?, url: String?) {
        super.OnHttpTaskComplete(result, url)
        val jsonObject = JSONObject.parseObject(result)
        if (FastJsonUtils.getJsonStatu(jsonObject)) {
            val list = FastJsonUtils.parseDataArrayJSON(jsonObject, RoadMdl::class.java)
            // A null or empty road list builds no tabs and leaves the pager empty.
            if (list != null && list.size > 0) {
                roadlist.addAll(list)
                getTabInit()
            }
        }
    }

    private fun getTabInit() {
        for (i in 0 until roadlist.size) {
            mDatas.add(roadlist[i].shortname)
            // The last matching road wins; for example, with roads A, B and C and an id equal to
            // B's, index becomes 1.
            if(roadoldid == roadlist[i].roadoldid) {
                index = i
            }
        }
        loadData()
    }

    private fun loadData() {
        fragments = mutableListOf()
        for (i in 0 until roadlist.size) {
            // A new fragment is made for each road; the field keeps only the most recent one.
            roadfragment = RoadScanFragment()
            val bundle = Bundle()
            // Each fragment receives its road serialized under the key "road".
            bundle.putSerializable("road", roadlist[i])
            roadfragment.setArguments(bundle)
            fragments.add(roadfragment)
        }
        setAdapter()
    }

    private fun setAdapter() {
        // This listener only logs selections; paging is driven by the pager links below.
        mEnhanceTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                Log.e("log","onTabSelected")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        for (i in mDatas.indices) {
            mEnhanceTabLayout.addTab(mDatas[i])
        }

        val myPagerAdapter = SafeMyPagerAdapter(this, supportFragmentManager, mDatas, fragments)

        vpContent.setAdapter(myPagerAdapter)
        // Page swipes update the selected tab, and setupWithViewPager lets tab taps move the
        // pager.
        vpContent.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mEnhanceTabLayout.tabLayout))

        mEnhanceTabLayout.setupWithViewPager(vpContent)
        // Runs after the adapter is set, so the pager can jump to the page for the road passed in
        // the extras.
        vpContent.setCurrentItem(index)



    }
}
