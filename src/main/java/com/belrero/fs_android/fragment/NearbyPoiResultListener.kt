/*
 * Receives the results of a nearby POI search for one keyword and turns them into the fragment's
 * nearby lists. When both the result array and App.mlocation are present, it writes each POI's
 * distance from the current location and copies up to three results into the list that belongs to
 * the keyword. It then rebuilds nearbyList from the list picked by fragment.nearbyPos and
 * refreshes nearbyAdapter. For positions 0 and 1 it also calls fragment.getNearby with another
 * keyword, so each result starts the next request. A failed search only shows a toast.
 */
package com.belrero.fs_android.fragment

import com.belrero.fs_android.base.App
import com.belrero.fs_android.model.MyNearbyMDL
import com.belrero.fs_android.view.PoiComparator
import com.belrero.lib.util.data.NumberUtil
import com.belrero.locmap.LocationHelper
import com.belrero.locmap.PoiSearchHelper
import com.belrero.locmap.model.PoiResultMDL
import com.belrero.locmap.util.ToastUtil
import java.util.Arrays

class NearbyPoiResultListener(private val keyword: String, private val fragment: MainFragment) :
    PoiSearchHelper.PoiSearchResultListener {
    override fun onGetPoiResult(poiResult: PoiResultMDL) {
        fragment.searching = false
        val poiArray = poiResult.allPoi
        // Without a result array or a current location nothing is changed, and the adapter is not
        // notified.
        if (poiArray != null && App.mlocation!=null) {
            for (i in 0..poiArray.size - 1) {
                val poi = poiArray[i]
                //算出距离
                val distance = LocationHelper.getDistance(
                    poi.longitude,
                    poi.latitude,
                    App.mlocation!!.longitude,
                    App.mlocation!!.latitude
                )
                // The distance in metres is stored in km, rounded to two decimals, as a string; for
                // example, 12240.7 m is stored as "12.24". The string is parsed back with toFloat
                // when the list entries are built.
                poi.distance = "" + NumberUtil.round(distance / 1000, 2)
            }
            val pois = poiArray.toTypedArray()
            Arrays.sort(pois, PoiComparator())
            // Each keyword clears and refills its own list with a fixed typecode. A keyword
            // outside these three leaves every list as it was, but nearbyList is still rebuilt
            // below.
            when (keyword) {
                "服务区" -> {
                    fragment.serviceList.clear()
                    val max: Int = poiArray.size
                    // Only indices 0 to 2 are copied: five results give three entries, two results
                    // give two, and an empty result leaves the list cleared.
                    for (i in 0 until max) {
                        //只显示前3个
                        if (i < 3) {
                            val info: MyNearbyMDL.NearByInfo = MyNearbyMDL().NearByInfo()
                            info.location = "" + pois[i].longitude + "," + pois[i].latitude
                            info.name = pois[i].name
                            info.address = pois[i].address
                            info.distance = pois[i].distance.toFloat()
                            info.typecode = "1803"
                            fragment.serviceList.add(info)
                        }
                    }
                }
                "收费站" -> {
                    fragment.stationList.clear()
                    val max: Int = poiArray.size
                    for (i in 0 until max) {
                        //只显示前3个
                        if (i < 3) {
                            val info: MyNearbyMDL.NearByInfo = MyNearbyMDL().NearByInfo()
                            info.location = "" + pois[i].longitude + "," + pois[i].latitude
                            info.name = pois[i].name
                            info.address = pois[i].address
                            info.distance = pois[i].distance.toFloat()
                            info.typecode = "1802"
                            fragment.stationList.add(info)
                        }
                    }
                }
                "加油站" -> {
                    fragment.gasList.clear()
                    val max: Int = poiArray.size
                    for (i in 0 until max) {
                        //只显示前3个
                        if (i < 3) {
                            val info: MyNearbyMDL.NearByInfo = MyNearbyMDL().NearByInfo()
                            info.location = "" + pois[i].longitude + "," + pois[i].latitude
                            info.name = pois[i].name
                            info.address = pois[i].address
                            info.distance = pois[i].distance.toFloat()
                            info.typecode = "1801"
                            fragment.gasList.add(info)
                        }
                    }
                }
            }
            fragment.nearbyList.clear()
            // nearbyPos alone decides which list is shown, whatever keyword this result was for.
            // Position 0 shows stationList and asks for 服务区, position 1 shows serviceList and asks
            // for 加油站, and any other position only shows gasList.
            when (fragment.nearbyPos) {
                0 -> {
                    fragment.nearbyList.addAll(fragment.stationList)

                    fragment.getNearby("服务区")
                }
                1 -> {
                    fragment.nearbyList.addAll(fragment.serviceList)
                    fragment.getNearby("加油站")
                }
                else -> {
                    fragment.nearbyList.addAll(fragment.gasList)
                }
            }
            fragment.nearbyAdapter.notifyDataSetChanged()
        }
    }

    override fun onGetPoiFail(message: String) {
        fragment.searching = false
        ToastUtil.show(fragment.context_2, message)
    }
}
