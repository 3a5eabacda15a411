/*
 * Collects the relative paths of the traffic, map point, video and customer service endpoints and
 * builds the matching parameter maps. Every builder takes the map from getBaseParams() in BaseApi,
 * adds its string arguments under fixed keys and returns it. Builders without arguments return the
 * base map unchanged. Most builders declare HashMap<*, *>, which hides the key and value types
 * from callers, while a few keep HashMap<String, Any> so callers can still add entries.
 */
package com.belrero.fs_android.httpApi

import java.util.HashMap

class TrafficApi : BaseApi() {

    companion object {

        var getInfo = "/Traffic/getInfo"
        var getUserReport = "/Traffic/getUserReport"
        var getRoads = "/Traffic/getRoads"
        var getReportDetail = "/Traffic/getReportDetail"
        var traservice = "/Traffic/getPoliceBussiness"
        var getRoadLines = "Traffic/getRoadLines"
        var geteventbyid = "Traffic/geteventbyid"

        var getBridgeById = "Traffic/getBridgeDetail"
        var getServiceById = "Traffic/getServiceById"
        var getStationInfoById = "Traffic/getStationInfoById"
        var getStationLane = "/Traffic/getStationLane"


        var getMapPoi = "Traffic/getMapPoi"
        /**
         * This path lies under Home rather than Traffic, and it shares its name with the builder
         * function gaodeLocationTransfer below. Kotlin allows a property and a function with the
         * same name and tells them apart by the call syntax.
         */
        var gaodeLocationTransfer = "Home/gaodeLocationTransfer"
        var calculateDistance = "Traffic/calculateDistance"
        var getTraVide = "Traffic/getTrafficVideo"

        var getKefu = "CustomerServer/getCustomerUrl"
        var selectEventType = "Traffic/selectEventType"

        /**
         * index and size are added exactly as the caller formats them, and nothing here parses or
         * checks them.
         */
        fun getInfoParams(newstype: String, index: String, size: String): HashMap<*, *> {
            val map = getBaseParams()
            map["newstype"] = newstype
            map["index"] = index
            map["size"] = size
            return map
        }

        fun getUserReportParams(index: String, size: String, userid: String): HashMap<*, *> {
            val map = getBaseParams()
            map["index"] = index
            map["size"] = size
            map["userid"] = userid
            return map
        }

        fun getRoadsParams(): HashMap<*, *> {
            val map = getBaseParams()
            return map
        }

        fun getReportDetailParams(userid: String, reportid: String): HashMap<String, Any> {
            val map = getBaseParams()
            map["userid"] = userid
            map["reportid"] = reportid
            return map
        }

        fun getServiceParams(): HashMap<*, *> {
            val map = getBaseParams()
            return map
        }

        fun getRoadLinesParams(roadoldid: String, directionno: String): HashMap<*, *> {
            val map = getBaseParams()
            map["roadoldid"] = roadoldid
            map["directionno"] = directionno
            return map
        }

        fun geteventbyidParams(eventids: String): HashMap<*, *> {
            val map = getBaseParams()
            map["eventids"] = eventids
            return map
        }

        fun getBridgeByIdParams(bridgeid: String): HashMap<*, *> {
            val map = getBaseParams()
            map["bridgeid"] = bridgeid
            return map
        }

        fun getServiceByIdParams(poiid: String): HashMap<*, *> {
            val map = getBaseParams()
            map["poiid"] = poiid
            return map
        }

        /**
         * Builds the same map as getServiceByIdParams, and only the path the caller pairs it with
         * differs.
         */
        fun getStationInfoByIdParams(poiid: String): HashMap<*, *> {
            val map = getBaseParams()
            map["poiid"] = poiid
            return map
        }

        /**
         * The directionId argument is stored under the lowercase key directionid.
         */
        fun getStationLaneParams(poiid: String, directionId: String): HashMap<*, *> {
            val map = getBaseParams()
            map["poiid"] = poiid
            map["directionid"] = directionId
            return map
        }

        fun getMapPoiParams(type: String): HashMap<*, *> {
            val map = getBaseParams()
            map["type"] = type
            return map
        }

        fun gaodeLocationTransfer(location: String): HashMap<*, *> {
            val map = getBaseParams()
            map["location"] = location
            return map
        }

        /**
         * The two points take their coordinates in opposite orders, longitude before latitude for
         * the first and locationlat before locationlng for the second. For example,
         * calculateDistanceParams("113.1", "23.0", "23.2", "113.3") sets longitude 113.1, latitude
         * 23.0, locationlat 23.2 and locationlng 113.3.
         */
        fun calculateDistanceParams(longitude: String, latitude: String, locationlat: String, locationlng: String): HashMap<*, *> {
            val map = getBaseParams()
            map["longitude"] = longitude
            map["latitude"] = latitude
            map["locationlat"] = locationlat
            map["locationlng"] = locationlng
            return map
        }

        fun getTraVideParams(userid: String): HashMap<*, *> {
            val map = getBaseParams()
            map["userid"] = userid
            return map
        }

        fun getKefuParams(userid: String): HashMap<String, Any> {
            val map = getBaseParams()
            map["userid"] = userid
            return map
        }

        fun selectEventTypeParams(): HashMap<String, Any> {
            val map = getBaseParams()
            return map
        }


    }


}
