/*
 * Names the SMS code and captcha endpoints and builds their parameter maps from
 * BaseApi.getBaseParams.
 */
package com.belrero.fs_android.httpApi

class MessageApi : BaseApi() {
    companion object {
        var sendSMSCode = "Message/sendSMSCode"
        var getCaptcha = "Message/getCaptcha"

        /**
         * Returns HashMap<*,*>, so the String keys added here do not show in the type callers see.
         */
        fun sendSMSCodeParams(phone: String, type: String, imgcode: String): HashMap<*, *> {
            var params = BaseApi.getBaseParams()
            params["phone"] = phone
            params["type"] = type
            params["imgcode"] = imgcode
            return params
        }

        fun getCaptchaParams(mobile: String): HashMap<*, *> {
            var params = BaseApi.getBaseParams()
            params["mobile"] = mobile
            return params
        }
    }
}
