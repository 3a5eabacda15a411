/*
 * Pages through a fixed list of fragments, using mDatas at the same index for each page title and
 * tab label. The page count comes from mFragments alone, so mDatas must have at least as many
 * entries, or getPageTitle and getTabView will index past its end.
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
import com.belrero.fs_android.model.ServerInfoOptionMDL

class MsgListPagerAdapter constructor(private val mContext: Context, fm: FragmentManager, private val mDatas: List<ServerInfoOptionMDL.Info>, private val mFragments: List<Fragment>) : FragmentStatePagerAdapter(fm) {

    private val TAG = "SafeMyPagerAdapter"

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mDatas[position].name
    }

    fun getTabView(position: Int): View {
        // The tab view is inflated with no parent, so it is returned unattached for the caller to
        // place.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_safecheck_table, null)
        val textView = view.findViewById<TextView>(R.id.text_tab)
        textView.text = mDatas[position].name
        return view
    }
}
