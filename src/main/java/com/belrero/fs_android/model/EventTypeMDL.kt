package com.belrero.fs_android.model

/**
 * Same shape as ComplainTypeMDL: empty-string defaults and sel starts false.
 */
class EventTypeMDL {
    var dictcode: String = ""
    var name: String = ""
    var sel = false
}
