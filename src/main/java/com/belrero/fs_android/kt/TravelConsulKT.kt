/*
 * Shows two tabbed pages, each a ConsultMsgFragment told apart only by a type string in its
 * arguments. initData sets the back button and title and builds the tab titles. loadData builds
 * the matching fragments, and setAdapter binds titles, fragments, tab bar and ViewPager together.
 * The title list and the fragment list are paired by position, so their order must stay in step.
 */
package com.belrero.fs_android.kt

import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.belrero.fs_android.R
import com.belrero.fs_android.adapter.SafeMyPagerAdapter
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.fragment.ConsultMsgFragment
import com.belrero.fs_android.view.EnhanceTabLayout

import java.util.ArrayList

class TravelConsulKT : BaseKT() {

    private lateinit var traveltipfragment: ConsultMsgFragment

    private lateinit var newsfragment: ConsultMsgFragment

    /**
     * Tab titles, in the same order as fragments.
     */
    private lateinit var mDatas: MutableList<kotlin.String>
    private lateinit var fragments: MutableList<Fragment>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tracel_consult)
        initData()
    }

    private fun initData() {
        findViewById<LinearLayout>(R.id.baseback).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvbaseTitle).text = "出行资讯"

        mDatas = ArrayList()
        (mDatas as ArrayList<kotlin.String>).add("出行提示")
        (mDatas as ArrayList<kotlin.String>).add("新闻关注")
        loadData()

    }

    /**
     * Each fragment gets its own Bundle with a distinct type value. The first fragment pairs with
     * the first title and the second with the second.
     */
    private fun loadData() {
        fragments = ArrayList()
        traveltipfragment= ConsultMsgFragment()
        var bundle1:Bundle= Bundle()
        bundle1.putString("type","1013001")
        traveltipfragment.arguments = bundle1

        newsfragment= ConsultMsgFragment()
        var bundle2:Bundle= Bundle()
        bundle2.putString("type","1013002")
        newsfragment.arguments=bundle2

        (fragments as ArrayList<Fragment>).add(traveltipfragment)
        (fragments as ArrayList<Fragment>).add(newsfragment)
        setAdapter()
    }

    private fun setAdapter() {
        findViewById<EnhanceTabLayout>(R.id.mEnhanceTabLayout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                // Selecting a tab only writes a log line; switching pages comes from the pager
                // link set up below.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    Log.e("log", "onTabSelected")

                }
            })

        // Tabs are added from the titles before the pager gets its adapter.
        for (i in 0 until mDatas.size) {
            findViewById<EnhanceTabLayout>(R.id.mEnhanceTabLayout).addTab(mDatas.get(i))
        }
        val adapter =
            SafeMyPagerAdapter(this, supportFragmentManager, mDatas, fragments)
        findViewById<ViewPager>(R.id.vpContent).setAdapter(adapter)

        // This listener moves the tab indicator when the pager is swiped, and setupWithViewPager
        // below links the tab bar to the pager.
        findViewById<ViewPager>(R.id.vpContent).addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                findViewById<EnhanceTabLayout>(
                    R.id.mEnhanceTabLayout
                ).getTabLayout()
            )
        )
        findViewById<EnhanceTabLayout>(R.id.mEnhanceTabLayout)
            .setupWithViewPager(findViewById<ViewPager>(R.id.vpContent))
    }
}
