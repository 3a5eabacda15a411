/*
 * Supplies a fixed list of fragments to a ViewPager, with a page title taken from mDatas, and
 * builds custom tab views that show those titles. mDatas and mFragments are read by the same
 * index, so mDatas needs at least as many entries as mFragments.
 */
package com.belrero.fs_android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.belrero.fs_android.R

class SafeMyPagerAdapter(private val mContext: Context,fm: FragmentManager, private val mDatas:List<String>, private val mFragments:List<Fragment>)
    : FragmentStatePagerAdapter(fm) {
    private val TAG = "SafeMyPagerAdapter"
    override fun getItem(position:Int):Fragment {
        return mFragments[position]
    }
    override fun getCount():Int {
        return mFragments.size
    }

    override fun getPageTitle(position:Int): CharSequence {
        return mDatas[position]
    }

    /**
     * Inflates a fresh tab layout with no parent and sets its text_tab label to the page title.
     */
    fun getTabView(position:Int): View {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_safecheck_table, null)
        val tv = v.findViewById<TextView>(R.id.text_tab)
        tv.text = mDatas[position]
        return v
    }
}
