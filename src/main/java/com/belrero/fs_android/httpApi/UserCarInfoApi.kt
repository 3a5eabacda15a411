/*
 * Builds the parameter map for the user-car lookup path by putting the given id under "userid" on
 * baseParams.
 */
package com.belrero.fs_android.httpApi

class UserCarInfoApi : BaseApi() {

    companion object {
        var getUseCar = "Rescue/getUserCar"

        //获取我的车辆信息
        fun getUserCarifor(useId: String): HashMap<*, *> {
            val map = baseParams
            map.put("userid", useId)
            return map
        }
    }

}
