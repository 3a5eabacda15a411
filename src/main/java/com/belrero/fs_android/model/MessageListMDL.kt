package com.belrero.fs_android.model

/**
 * 消息中心列表项；status 为 1 时未读，seq 决定点击后打开的页面，detailId 为对应的详情 id
 */
class MessageListMDL {
    var id: String = ""
    var seq: String = ""
    var detailId: String = ""
    var typeName: String = ""
    var content: String = ""
    var intime: String = ""
    var status: Int = 0
}
