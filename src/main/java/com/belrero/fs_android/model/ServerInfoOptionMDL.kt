/*
 * Two option lists, type and channel, share the Info shape and both start empty.
 */
package com.belrero.fs_android.model

class ServerInfoOptionMDL {
    var type: MutableList<Info> = mutableListOf<Info>()
    var channel: MutableList<Info> = mutableListOf()

    inner class Info {
        var dictcode: String = ""
        var name: String = ""
    }
}
