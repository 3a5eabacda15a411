/*
 * Holds the API and upload base addresses, the web page addresses, and a factory for parameter
 * maps. The other Api companions in this package call getBaseParams and add their own keys, so
 * every request map starts from here.
 */
package com.belrero.fs_android.httpApi

import com.belrero.fs_android.base.GlobalData

open class BaseApi{
    companion object {
        var Base_Url:String = "https://api.vendor-host.example:4433/ApiServer/index.php/"
        var Base_DEBUG_Url:String = "https://test.vendor-dev.example/app/ApiServer/index.php?/"
        var LOAD_TO_OSS:String = "https://api.vendor-host.example/OSSApiServer/index.php?/"//上传到OSS
        private const val H5_BASE = "https://www.highway-portal.example/WechatServer/pages/"  //H5页面
        private const val H5_BASE_DEBUG = "https://test.vendor-dev.example/app/wechatserver/pages/"  //测试环境H5页面
        const val USE_CLAUSE = H5_BASE + "useClause" //使用条款
        const val PRIVACY_STATEMENT = H5_BASE + "privacyStatement" //隐私声明
        const val PAY_AGREEMNET = H5_BASE + "electronicAgreement" //电子协议
        const val MAIN_SERVICE = "https://support.highway-portal.example/web/clientH5/index.html#/problem/5824a8e5b620fdb9e2112b0ac362155f" //客服
        /**
         * The test or live page root is chosen once, when the companion is first initialized.
         * Changing GlobalData.isDebug afterwards leaves this address and the ones below it
         * unchanged.
         */
        var EVENT = (if(GlobalData.isDebug) H5_BASE_DEBUG else H5_BASE) + "trafficEvent/trafficEventList?" //交通事件列表
        var EVENT_DETAIL = (if(GlobalData.isDebug) H5_BASE_DEBUG else H5_BASE) + "trafficEvent/freeway?" //交通事件
        var SERVICE_AREA_DETAIL = (if(GlobalData.isDebug) H5_BASE_DEBUG else H5_BASE) + "service/serviceArea?" //服务区详情
        var TOLL_STATION = (if(GlobalData.isDebug) H5_BASE_DEBUG else H5_BASE) + "heighSpeedBrowse/heighSpeedDetails?"//路费查询
        var ETC_DETAIL = (if(GlobalData.isDebug) H5_BASE_DEBUG else H5_BASE) + "statistics/pointsDetail?"//明细
        var ETC_BILL = (if(GlobalData.isDebug) "https://test.vendor-dev.example/app/wechatserver/pages/" else "https://www.highway-portal.example/WechatServer/pages/")+ "statistics/bill?"//收支
        /**
         * Returns a new empty map on every call. Each builder therefore changes its own map, and
         * keys never carry over from one request to the next.
         */
        fun getBaseParams():HashMap<String,Any>{
            var params = HashMap<String, Any>()
            return params
        }
        val baseParams: HashMap<String, Any> @JvmName("baseParamsMap") get() = getBaseParams() //属性写法，供 UserApi、VehicleApi 等使用
    }
}
