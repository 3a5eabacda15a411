/*
 * Names the home screen endpoints and builds their request maps. Each builder starts from a fresh
 * BaseApi.getBaseParams map.
 */
package com.belrero.fs_android.httpApi

abstract class MainApi:BaseApi() {
    companion object {
        var getMainInfo:String = "Traffic/getMainInfo"//主页面接口
        var getMyNearby:String = "Home/getMyNearby"//获取我的附近
        var getEventList:String = "Home/getEventList"//获取事件
        var getWeather:String = "Home/getWeather"//获取天气
        var keywordSearch:String = "Home/keywordSearch"//主页搜索

        /**
         * Coordinates are stored as Float values, not strings, and a fixed flag is added. The
         * declared return type is HashMap<*,*>, so callers reading the map get untyped keys and
         * values.
         */
        fun getMainInfoParams(latitude:Float,longitude:Float):HashMap<*,*>{
            var params = BaseApi.getBaseParams()
            params["latitude"] = latitude
            params["longitude"] = longitude
            params["flag"]="2071001"
            return params
        }
        fun getMyNearbyParams(location:String):HashMap<String,Any>{
            var params = BaseApi.getBaseParams()
            params["location"] = location
            return params
        }
        fun getEventListParams(tag:String):HashMap<String,Any>{
            var params = BaseApi.getBaseParams()
            params["tag"] = tag
            return params
        }
        fun getWeatherParams(location: String):HashMap<String,Any>{
            var params = BaseApi.getBaseParams()
            params["location"] = location
            return params
        }
        /**
         * Unlike getMyNearbyParams and getWeatherParams, this builder adds a fixed channel next to
         * the keyword and location.
         */
        fun keywordSearchParams(keyword: String, location: String):HashMap<String,Any>{
            var params = BaseApi.getBaseParams()
            params["keyword"] = keyword
            params["location"] = location
            params["channel"] = "2071001"
            return params
        }
    }
}
