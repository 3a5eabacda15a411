/*
 * Holds the relative paths of the rescue endpoints and builds their request parameter maps. Each
 * builder starts from getBaseParams() inherited from BaseApi and adds the caller's string values
 * under fixed keys where the request needs them. A caller pairs a path constant with the map from
 * the matching builder.
 */
package com.belrero.fs_android.httpApi

import java.util.HashMap

class RescueSubmitApi : BaseApi() {

    companion object {
        var getRecueSubmit = "Rescue/rescueApplication"
        var getCartype = "Rescue/getCartype"
        var getRescueItem = "Rescue/getRescueItem"
        var getRoadLocation = "Rescue/getRoadLocation"

        /**
         * Copies all 22 arguments into the base map, each under a key equal to its parameter name,
         * with six picture URLs in the fixed slots picurl1 to picurl6. A HashMap keeps no
         * insertion order, so the order of the puts has no effect on the result. Any key already
         * present in the base map with the same name is overwritten by the argument.
         */
        fun getRecueSubmitInfo(userid: String, lat: String, lng: String, locaddress: String, phone: String,
                               numberplate: String, cartype: String, zkrs: String, rescuetype: String, rescueitem: String, remark: String,
                               picurl1: String, picurl2: String, picurl3: String, picurl4: String,
                               picurl5: String, picurl6: String,
                               gdly: String, direction: String, directionid: String, roadid: String, roadname: String): HashMap<*, *> {
            val map = getBaseParams()
            map["userid"] = userid
            map["lat"] = lat
            map["lng"] = lng
            map["locaddress"] = locaddress
            map["phone"] = phone
            map["direction"] = direction
            map["numberplate"] = numberplate
            map["cartype"] = cartype
            map["zkrs"] = zkrs
            map["rescuetype"] = rescuetype
            map["rescueitem"] = rescueitem
            map["remark"] = remark
            map["picurl1"] = picurl1
            map["picurl2"] = picurl2
            map["picurl3"] = picurl3
            map["picurl4"] = picurl4
            map["picurl5"] = picurl5
            map["picurl6"] = picurl6
            map["gdly"] = gdly
            map["directionid"] = directionid
            map["roadid"] = roadid
            map["roadname"] = roadname

            return map
        }

        fun getCartypeParams(): HashMap<*, *> {
            val map = getBaseParams()
            return map
        }

        fun getRescueItemParams(): HashMap<*, *> {
            val map = getBaseParams()
            return map
        }

        fun getRoadLocationParams(): HashMap<String, Any> {
            val map = getBaseParams()
            return map
        }
    }
}
