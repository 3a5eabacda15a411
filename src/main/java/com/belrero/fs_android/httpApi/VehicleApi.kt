/*
 * Holds the relative server paths for the vehicle and ETC calls, each paired with a function that
 * builds that call's request parameters. Every builder starts from baseParams, which comes from
 * BaseApi. Builders that need input then put their arguments into that map under the keys the
 * server reads, and return it.
 */
package com.belrero.fs_android.httpApi

import java.util.HashMap

class VehicleApi : BaseApi() {
    companion object {
        var getCarColor = "Vehicle/getCarColor"
        /**
         * The colour, vehicle type and image-code calls add no fields of their own and return
         * baseParams unchanged.
         */
        fun getCarColorParams():HashMap<*,*>{//获取车辆颜色
            return baseParams
        }

        var getCartype = "Vehicle/getCartype"
        fun getCartypeParams():HashMap<*,*>{//获取车辆类型
            return baseParams

        }
        var getImageCode = "Vehicle/getImageCode"
        fun getImageCodeParams():HashMap<*,*>{//产生验证图片及验证码
            return baseParams
        }
        var addVehicle = "Vehicle/addVehicle"
        /**
         * Binding sends seven fields. Each key matches the argument name, and each value is stored
         * as given, without checks.
         */
        fun addVehicleParams(hphm: String, hpzl: String, cpys: String, etcnum: String, vercode: String, userid: String, phone: String):HashMap<*,*>{//绑定车辆
            var params = baseParams
            params.put("hphm", hphm)
            params.put("hpzl", hpzl)
            params.put("cpys", cpys)
            params.put("etcnum", etcnum)
            params.put("vercode", vercode)
            params.put("userid", userid)
            params.put("phone", phone)
            return params
        }
        var sendVericode = "Vehicle/sendVericode"
        /**
         * The phone number goes out together with the code and charid values, so all three must
         * come from the same user input.
         */
        fun sendVericodeParams(phone: String, code: String, charid: String):HashMap<*,*>{//获取验证码
            var params = baseParams
            params.put("phone", phone)
            params.put("code", code)
            params.put("charid", charid)
            return params
        }
        var getMyVehicle = "Vehicle/getMyVehicle"
        fun getMyVehicleParams(userid: String):HashMap<*,*>{//获取我的车辆列表
            var params = baseParams
            params.put("userid", userid)
            return params
        }
        var takePoints = "Vehicle/takePoints"
        fun takePointsParams(jifenid: String):HashMap<*,*>{//领取积分
            var params = baseParams
            params.put("jifenid", jifenid)
            return params
        }
        var queryETC = "Vehicle/queryETC"
        /**
         * The query identifies a vehicle by hphm, hpzl and vin, not by userid.
         */
        fun queryETCParams(hphm: String, hpzl: String, vin:String):HashMap<*,*>{//查询绑定
            var params = baseParams
            params.put("hphm", hphm)
            params.put("hpzl", hpzl)
            params.put("vin", vin)
            return params
        }
        /**
         * This path sits under ETC/ rather than Vehicle/. Its builder is named ETCApplyParams and
         * not getETCApplyParams, so the constant and the function do not share a name stem.
         */
        var getETCApply = "ETC/getETCApply"
        fun ETCApplyParams(platenum: String, color: String, cartype: String, phone: String, sn: String):HashMap<*,*>{//预申请ETC
            var params = baseParams
            params.put("platenum", platenum)
            params.put("color", color)
            params.put("cartype", cartype)
            params.put("phone", phone)
            params.put("sn", sn)
            return params
        }

        var unBindEtc = "Vehicle/unBindEtc"
        /**
         * Unbinding keys the request on the user together with hphm and hpzl.
         */
        fun unBindEtcParams(userid: String, hphm: String, hpzl: String): HashMap<*, *> {//车辆解绑
            var params = baseParams
            params.put("userid",userid)
            params.put("hphm",hphm)
            params.put("hpzl",hpzl)
            return params
        }

    }
}
