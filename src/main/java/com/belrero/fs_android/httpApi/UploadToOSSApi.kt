/*
 * Holds two upload endpoint paths and their parameter builders. Each builder adds its string
 * arguments to the getBaseParams() map and returns it typed HashMap<String, Any>.
 */
package com.belrero.fs_android.httpApi

import java.util.HashMap

class UploadToOSSApi : BaseApi() {

    companion object {
        var uploadImage = "UploadToOSS/uploadImage"
        var aliuploadFile = "UploadOss/AliuploadFile"

        fun uploadImageParams(content: String, type: String): HashMap<String, Any> {
            val map = getBaseParams()
            map["content"] = content
            map["type"] = type
            return map
        }

        fun AliuploadFileParams(type: String): HashMap<String, Any> {
            val map = getBaseParams()
            map["type"] = type
            return map

        }


    }


}
