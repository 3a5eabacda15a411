/*
 * Groups event entries into three nullable lists, each null until assigned.
 */
package com.belrero.fs_android.model

class EventListMDL {
    var roadEvent: List<EventInfo>? = null
    var stationEvent: List<EventInfo>? = null
    var serviceEvent: List<EventInfo>? = null

    /**
     * As an inner class, an EventInfo can only be created through an existing EventListMDL and
     * keeps a reference to it.
     */
    inner class EventInfo {
        var eventid: String? = null
        var eventno: String? = null
        var eventtype: String? = null
        var color: String? = null
        var reportout: String? = null
        var roadtrafficcolor: String? = null
        var shortname: String? = null
        var station: String? = null
        var headpic: String? = null
    }

}
