/*
 * Shows a vertical list of service entries fetched from the traffic service endpoint and opens a
 * tapped entry's page in WebViewKT. onCreate first creates dataList and sends the request, then
 * builds the adapter on that same list. The HTTP callback appends parsed TraServiceMdl items to
 * the list and refreshes the adapter.
 */
package com.belrero.fs_android.kt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.R
import com.belrero.fs_android.adapter.HandyAdapter
import com.belrero.fs_android.base.BaseActivityKT
import com.belrero.fs_android.databinding.ActivityHandyBinding
import com.belrero.fs_android.httpApi.TrafficApi
import com.belrero.fs_android.model.TraServiceMdl
import com.belrero.fs_android.util.setSafeClickListener
import com.belrero.lib.json.FastJsonUtils

class HandyActivity :BaseActivityKT<ActivityHandyBinding>(){
    override fun getInflater(): (LayoutInflater) -> ActivityHandyBinding {
        return ActivityHandyBinding::inflate
    }

    private var handyAdapter: HandyAdapter? = null

    /**
     * Shared by reference with HandyAdapter. It is only appended to and never cleared, so each
     * successful response adds items after the existing ones.
     */
    private var dataList: MutableList<TraServiceMdl>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
    }

    private fun initData() {
        dataList = ArrayList()
        doRequest(TrafficApi.traservice, TrafficApi.getServiceParams() as HashMap<*, *>?, TrafficApi.traservice)

    }

    /**
     * Handles every response without checking id, because traservice is the only request this
     * screen sends. A failed status, null list or empty list leaves the screen unchanged.
     */
    override fun OnHttpTaskComplete(result: String?, id: String?) {
        super.OnHttpTaskComplete(result, id)
        val obj = JSONObject.parseObject(result)
        if (FastJsonUtils.getJsonStatu(obj)){
            val list = FastJsonUtils.parseDataArrayJSON(obj,TraServiceMdl::class.java)
            if (list != null && list.isNotEmpty()){
                dataList!!.addAll(list)
                handyAdapter!!.notifyDataSetChanged()
            }
        }
    }

    private fun initView() {
        handyAdapter = HandyAdapter(this, dataList)
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.handyService.layoutManager = manager
        // position indexes dataList directly because the adapter renders that same list. The
        // entry's url and name are passed under the keys html and title.
        handyAdapter!!.setItemClickListener(object : HandyAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                val bundle = Bundle()
                bundle.putString("html", dataList!![position].url)
                bundle.putString("title", dataList!![position].name)
                openActivity(WebViewKT::class.java, bundle)
            }
        })
        binding.handyService.adapter = handyAdapter
        binding.topTitle.tvbaseTitle.text = this.resources.getString(R.string.handy)
        binding.topTitle.baseback.setSafeClickListener { finish() }
    }

}
