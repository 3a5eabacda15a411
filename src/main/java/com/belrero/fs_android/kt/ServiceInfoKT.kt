/*
 * Shows the details of one service area, identified by the poiid extra. onCreate reads that id and
 * wires the back button and the list clicks, then sends one request whose reply arrives in
 * OnHttpTaskComplete. A successful reply is parsed into a ServiceMdl and passed to initView.
 * initView fills in the text fields, the distance from App.mlocation, a grid of facility icons and
 * a list of other service areas. The list and icon collections are created once in initData and
 * refilled each time initView runs.
 */
package com.belrero.fs_android.kt

import android.os.Bundle
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.R
import com.belrero.fs_android.adapter.GridViewAdapter
import com.belrero.fs_android.adapter.OtherServiceAdapter
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.httpApi.TrafficApi
import com.belrero.fs_android.model.ServiceMdl
import com.belrero.fs_android.view.MyGridView
import com.belrero.fs_android.view.MyListView
import com.belrero.lib.imageloader.ImageLoaderHelper
import com.belrero.lib.json.FastJsonUtils
import com.belrero.locmap.LocationHelper
import com.belrero.locmap.model.LatLngMDL

import java.util.ArrayList

class ServiceInfoKT : BaseKT() {

    private var poiid = ""

    /**
     * Backing list for the other-service-area adapter. The click handler indexes into it by
     * position, so it must hold the same items, in the same order, that the adapter shows.
     */
    private lateinit var list: MutableList<ServiceMdl.OtherServiceInfoBean>

    /**
     * Drawable ids of the facility icons shown in the grid, rebuilt each time initView runs.
     */
    private lateinit var imggrid: MutableList<Int>

    private lateinit var gridadapter: GridViewAdapter

    private var serviceMdl: ServiceMdl? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_info)
        initData()
        initAction()

        getServiceById()
    }


    private fun initAction() {
        findViewById<MyListView>(R.id.myListView).onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    val bundle = Bundle()
                    bundle.putString("poiid", list[position].poiid)
                    // Passes the tapped entry's poiid to openActivity for ServiceInfoKT and then
                    // finishes this screen, so moving from one area to the next does not leave the
                    // earlier screens behind.
                    openActivity(ServiceInfoKT::class.java, bundle)
                    finish()
                }
    }


    private fun initData() {
        val bundle = intent.extras
        poiid = bundle?.getString("poiid").toString()

        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener() {
            finish()
        }

        list = ArrayList<ServiceMdl.OtherServiceInfoBean>()
        imggrid = ArrayList<Int>()
    }


    /**
     * 服务区信息
     */
    private fun getServiceById() {
        // poiid must already be set by initData, which onCreate calls before this.
        doRequest(TrafficApi.getServiceById, TrafficApi.getServiceByIdParams(poiid),
                TrafficApi.getServiceById)
    }

    /**
     * Acts only on replies that pass the status check and whose url matches the service request,
     * compared ignoring case. A reply whose data does not parse into a ServiceMdl leaves the
     * screen unchanged.
     */
    override fun OnHttpTaskComplete(result: String?, url: String?) {
        super.OnHttpTaskComplete(result, url)
        val jsonObject = JSONObject.parseObject(result)
        if (FastJsonUtils.getJsonStatu(jsonObject)) {
            if (url.equals(TrafficApi.getServiceById, ignoreCase = true)) {
                val data =
                        FastJsonUtils.parseDataObjectJSON(jsonObject, ServiceMdl::class.java)
                if (data != null) {
                    serviceMdl = data
                    initView(data)
                }
            }

        }
    }

    private fun initView(data: ServiceMdl) {
        ImageLoaderHelper.getInstance().loadImage(this, data.pic, findViewById(R.id.service_img))
        findViewById<TextView>(R.id.name).text = data.name
        findViewById<TextView>(R.id.roadname).text = data.roadname

        if (App.mlocation != null && data.latitude != null && data.longitude != null) {
            val target = LatLngMDL(
                    data.latitude.toDouble(),
                    data.longitude.toDouble()
            )
            val origin = LatLngMDL(
                    App.mlocation.latitude,
                    App.mlocation.longitude
            )
            // Each point is passed longitude first, then latitude. The result is divided by 1000
            // and shown with one decimal and a km suffix, so 12345 becomes 12.3km. Without a
            // current location or coordinates, the placeholder text is shown instead.
            val distance = LocationHelper.getDistance(
                    data.longitude.toDouble(), data.latitude.toDouble(),
                    App.mlocation.longitude, App.mlocation.latitude
            )

            findViewById<TextView>(R.id.distance).text = String.format(
                    "%.1f",
                    distance / 1000
            ) + "km"
        } else {
            findViewById<TextView>(R.id.distance).text = "暂无数据"
        }

        if (!data.miles.isNullOrEmpty()) {
            findViewById<TextView>(R.id.mileage).text = data.miles
        } else {
            findViewById<TextView>(R.id.mileage).text = "暂无数据"
        }

        if (!data.address.isNullOrEmpty()) {
            findViewById<TextView>(R.id.address).text = data.address
        } else {
            findViewById<TextView>(R.id.address).text = "暂无数据"
        }


        // Cleared first so that a repeated reply does not duplicate icons. Each flag equal to "1"
        // adds its icon in this fixed order: with only hasfood and hasparking set, the grid shows
        // food, then parking.
        imggrid.clear()
        if ("1" == data.hasfood) {
            imggrid.add(R.mipmap.food_ic)
        }
        if ("1" == data.hashotel) {
            imggrid.add(R.mipmap.sleep_ic)
        }
        if ("1" == data.hastoilet) {
            imggrid.add(R.mipmap.wc_ic)
        }
        if ("1" == data.hasrepair) {
            imggrid.add(R.mipmap.fix_ic)
        }
        if ("1" == data.hasspecial) {
            imggrid.add(R.mipmap.special_ic)
        }
        if ("1" == data.hasparking) {
            imggrid.add(R.mipmap.park_ic)
        }
        if ("1" == data.hasgasstation) {
            imggrid.add(R.mipmap.oil_ic)
        }
        if ("1" == data.hasshop) {
            imggrid.add(R.mipmap.supmarket_ic)
        }
        gridadapter = GridViewAdapter(this, imggrid)
        findViewById<MyGridView>(R.id.gridview).adapter = gridadapter
        gridadapter.notifyDataSetChanged()

        // When there are no other areas, the list and its adapter are left as they were.
        if (data.otherServiceInfo != null && data.otherServiceInfo.size > 0) {
            list.clear()
            list.addAll(data.otherServiceInfo)
            val adapter = OtherServiceAdapter(this, R.layout.item_other_service, list)
            val listview = findViewById<MyListView>(R.id.myListView)
            listview.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }


}
