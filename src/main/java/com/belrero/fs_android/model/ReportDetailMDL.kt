/*
 * Holds one report with its place, media and counts, all stored as strings that default to empty,
 * plus its comments.
 */
package com.belrero.fs_android.model

class ReportDetailMDL {
    var reportid: String = ""
    var username: String = ""
    var iconfile: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var occplace: String = ""
    var eventtype: String = ""
    var color: String = ""
    var occtime: String = ""
    var remark: String = ""
    var eventid: String = ""//事件id
    var typename: String = ""
    var istoday: String = ""
    var files: String = ""//图片
    var openid: String = ""
    /**
     * Counts are strings here, and the empty default is not a number, so parse them with care.
     */
    var commentnum: String = ""//评论数量
    var likenum: String = ""//点赞数量
    var islike: String = ""
    var video: String = ""//视频地址
    var videoImage: String = ""//视频封面
    var status: String = ""
    var casename: String = ""
    /**
     * Starts as an empty mutable list rather than null, so comments can be added without a null
     * check.
     */
    var comment: MutableList<Comment> = mutableListOf<Comment>()


    /**
     * Being inner, each Comment needs an enclosing ReportDetailMDL instance to be created.
     */
    inner class Comment {
        var id: String = ""
        var content: String = ""
        var username: String = ""
        var iconfile: String = ""
        var created: String = ""
        var commentusername: String = ""
        var commentedconent: String = ""
    }
}
