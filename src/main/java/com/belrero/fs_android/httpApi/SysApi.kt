package com.belrero.fs_android.httpApi

import java.util.HashMap

class SysApi : BaseApi() {

    companion object {
        /**
         * These paths have no leading slash. Some paths in TrafficApi do, so they are not all
         * joined to a base address the same way.
         */
        var getConfig = "Sys/getConfig"
        var getWelcomeJPG = "Sys/getWelcomeJPG"
        var updateVersion = "Sys/updateVersion"

        fun getConfigParams(): HashMap<*, *> {
            val map = getBaseParams()
            return map
        }

        fun getWelcomeJPGParams(): HashMap<*, *> {
            val map = getBaseParams()
            return map
        }

        /**
         * versionno, devicetype and deviceparams come from the arguments.
         */
        fun updateVersionParams(versionno: String, devicetype: String, deviceparams: String): HashMap<*, *> {
            val map = getBaseParams()
            // the version number is sent as given by the caller
            map["versionno"] = versionno
            map["devicetype"] = devicetype
            map["deviceparams"] = deviceparams
            return map
        }
    }
}
