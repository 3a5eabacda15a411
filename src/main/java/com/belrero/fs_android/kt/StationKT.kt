/*
 * Shows the details of one toll station, identified by the poiid extra, under a fixed title.
 * onCreate reads the id and sets up the back button, then sends a single request.
 * OnHttpTaskComplete logs the raw reply, checks its status and url, parses it into a StationMdl
 * and passes it to initView. initView writes the name, address, mileage, road, the four lane
 * counts and the distance from App.mlocation into the layout.
 */
package com.belrero.fs_android.kt

import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.belrero.fs_android.R
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.httpApi.TrafficApi
import com.belrero.fs_android.model.StationMdl
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.util.log.LogUtil
import com.belrero.locmap.LocationHelper
import com.belrero.locmap.model.LatLngMDL

class StationKT : BaseKT() {

    private var poiid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_station_info)
        initData()
        getStationInfoById()
    }

    private fun initData() {
        val bundle = intent.extras
        poiid = bundle?.getString("poiid").toString()

        findViewById<LinearLayout>(R.id.baseback).setOnClickListener() {
            finish()
        }
        findViewById<TextView>(R.id.tvbaseTitle).text = "收费站"

    }



    /**
     * 收费站信息
     */
    private fun getStationInfoById() {
        // poiid must already be set by initData, which onCreate calls first.
        doRequest(TrafficApi.getStationInfoById, TrafficApi.getStationInfoByIdParams(poiid),
            TrafficApi.getStationInfoById)
    }

    override fun OnHttpTaskComplete(result: String?, url: String?) {
        // The raw reply is logged before the base handler runs.
        LogUtil.i("stat","result = $result")
        super.OnHttpTaskComplete(result, url)
        val jsonObject = JSONObject.parseObject(result)
        if (FastJsonUtils.getJsonStatu(jsonObject)) {
            // Only a reply tagged with the station url, compared ignoring case, is shown. A null
            // parse result leaves the fields as the layout defines them.
            if (url.equals(TrafficApi.getStationInfoById, ignoreCase = true)) {
                val data =
                    FastJsonUtils.parseDataObjectJSON(jsonObject, StationMdl::class.java)
                if (data != null) {
                    initView(data)
                }
            }

        }
    }

    private fun initView(data: StationMdl) {

        // TextUtils.isEmpty treats null and "" alike, so a missing text field is shown blank.
        if (TextUtils.isEmpty(data.name)) {
            findViewById<TextView>(R.id.name).text = ""
        } else {
            findViewById<TextView>(R.id.name).text = data.name
        }
        if (TextUtils.isEmpty(data.address)) {
            findViewById<TextView>(R.id.address).text = ""
        } else {
            findViewById<TextView>(R.id.address).text = data.address
        }
        if (TextUtils.isEmpty(data.miles)) {
            findViewById<TextView>(R.id.mileage).text = ""
        } else {
            findViewById<TextView>(R.id.mileage).text = data.miles
        }
        if (TextUtils.isEmpty(data.roadname)) {
            findViewById<TextView>(R.id.roadname).text = ""
        } else {
            findViewById<TextView>(R.id.roadname).text = data.roadname
        }
        // Empty or null lane counts are replaced by "0" on the model itself before display, so
        // none of the four lane fields is left blank.
        if (TextUtils.isEmpty(data.entralanes)) {
            data.entralanes="0"
        }
        if (TextUtils.isEmpty(data.exportlanes)) {
            data.exportlanes="0"
        }
        if (TextUtils.isEmpty(data.entraetclanes)) {
            data.entraetclanes="0"
        }
        if (TextUtils.isEmpty(data.exportetclanes)) {
            data.exportetclanes="0"
        }
        findViewById<TextView>(R.id.in_road).text = data.entralanes
        findViewById<TextView>(R.id.out_road).text = data.exportlanes
        findViewById<TextView>(R.id.etc_in).text = data.entraetclanes
        findViewById<TextView>(R.id.etc_out).text = data.exportetclanes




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
            // and printed with one decimal and a km suffix, so 2345 gives 2.3km. Without a current
            // location or coordinates, the field is left blank.
            val distance = LocationHelper.getDistance(
                data.longitude.toDouble(), data.latitude.toDouble(),
                App.mlocation.longitude, App.mlocation.latitude
            )

            findViewById<TextView>(R.id.distance).text = String.format(
                "%.1f",
                distance / 1000
            ) + "km"
        } else {
            findViewById<TextView>(R.id.distance).text = ""
        }


    }


}
