/*
 * Kotlin bean whose fields all start as empty strings, so none is null right after construction.
 */
package com.belrero.fs_android.model

/**
 * 我的投诉建议列表项；type 为 "2067001" 时是投诉，否则是建议
 */
class ComplaintsMDL {
    var id: String = ""
    var type: String = ""
    var typeName: String = ""
    var complainTime: String = ""
    var content: String = ""
}
