/*
 * Names the rescue order endpoints, declaring each path just before the builder that makes its
 * parameter map. Every builder starts from a fresh BaseApi.getBaseParams map, passes all arguments
 * through as strings, and returns the map typed as HashMap<*,*>.
 */
package com.belrero.fs_android.httpApi

class OrderApi : BaseApi() {
    companion object {

        /**
         * 救援订单列表
         */
        var getRescueOrder = "Rescue/getRescueOrder"

        /**
         * pageSize and index are passed as strings with no range or format check, so an empty or
         * non-numeric value stays in the map as is.
         */
        fun getRescueOrderParams(userid: String, pageSize: String, index: String): HashMap<*, *> {
            var params = BaseApi.getBaseParams()
            params["userid"] = userid
            params["pageSize"] = pageSize
            params["index"] = index
            return params
        }

        /**
         * 取消救援
         */
        var getcancelRescue = "Rescue/cancelRescue"

        fun getcancelRescueParams(userid: String, rescueid: String, reason: String): HashMap<*, *> {
            var params = BaseApi.getBaseParams()
            params["userid"] = userid
            params["rescueid"] = rescueid
            params["reason"] = reason
            return params
        }

        /**
         * 评价救援
         */
        var getcomment = "Rescue/comment"

        /**
         * Keys are string literals matching the argument names. After the two ids, the arguments
         * run reach, progress, comment, evalutestr, and callers passing them by position must keep
         * that order.
         */
        fun getcommentParams(
            userid: String,
            rescueid: String,
            reach: String,
            progress: String,
            comment: String,
            evalutestr: String
        ): HashMap<*, *> {
            var params = BaseApi.getBaseParams()
            params["userid"] = userid
            params["rescueid"] = rescueid
            params["reach"] = reach
            params["progress"] = progress
            params["comment"] = comment
            params["evalutestr"] = evalutestr
            return params
        }

        /**
         * 获取救援详情
         */
        var getRescueDetailById = "/Rescue/getRescueDetailById"

        fun getRescueDetailByIdParams(userid: String, rescueid: String): HashMap<*, *> {
            var params = BaseApi.getBaseParams()
            params["userid"] = userid
            params["rescueid"] = rescueid
            return params
        }
    }
}
