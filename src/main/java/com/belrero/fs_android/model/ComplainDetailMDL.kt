/*
 * Holds one complaint and its reply in mutable fields; every field is nullable and starts null, so
 * each reader must handle missing values.
 */
package com.belrero.fs_android.model

class ComplainDetailMDL {
    var type: String? = null
    var typeName: String? = null
    var content: String? = null
    var contactType: String? = null
    var complainTime: String? = null
    var restatus: String? = null
    var replyTime: String? = null
    var replyContent: String? = null
    var replyFile: String? = null
    var pic: List<String>? = null
    var video: List<String>? = null
    var videoPic: List<String>? = null
}
