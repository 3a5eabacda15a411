/*
 * Names the complaint endpoints and builds their parameter maps. Each builder takes a fresh map
 * from BaseApi.getBaseParams and adds the fields for one request.
 */
package com.belrero.fs_android.httpApi

class ComplainApi{
    companion object {
        var getMyComplainList = "Complain/getMyComplainList"
        var getComplainType = "Complain/getComplainType"
        var addComplain = "Complain/addComplain"
        var getComplainDetail = "Complain/getComplainDetail"

        /**
         * The page number is taken as a String, so callers format it themselves before passing it
         * in.
         */
        fun getMyComplainListParams(userid:String,page:String):HashMap<String,Any>{
            var params = BaseApi.getBaseParams()
            params["userid"] = userid
            params["page"] = page
            return params
        }

        /**
         * This is a getter, so every read returns a new empty map rather than one shared instance.
         */
        val complainTypeParams: HashMap<String, Any> get() {
            var params = BaseApi.getBaseParams()
            return params
        }

        fun addComplainParams(userid: String, type: String, content: String, contactType: String, pic: String, video: String, videoPic: String): HashMap<String, Any> {
            var params = BaseApi.getBaseParams()
            params["userid"] = userid
            params["type"] = type
            params["content"] = content
            params["contactType"] = contactType
            params["pic"] = pic
            params["video"] = video
            params["videoPic"] = videoPic
            // The channel is fixed here and cannot be set by callers. Every other value is passed
            // through unchanged as a string.
            params["channel"] = "2001002"
            return params
        }

        fun getComplainDetailParams(id: String): HashMap<String, Any> {
            var params = BaseApi.getBaseParams()
            params["id"] = id
            return params
        }
    }
}
