/*
 * A complaint-type option with empty-string defaults; isSel starts false.
 */
package com.belrero.fs_android.model

class ComplainTypeMDL {
    var dictcode: String = ""
    var name: String = ""
    var isSel = false
}
