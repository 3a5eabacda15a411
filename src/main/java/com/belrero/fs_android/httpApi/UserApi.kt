/*
 * Builds the request parameter maps for the user account, report and message endpoints. Each
 * relative path in the companion object has a builder named after it. Every builder takes the
 * shared baseParams map from BaseApi, puts its own keys on it and returns it, so the caller sends
 * the result with the matching path. The register, forget-password, set-password and bind-phone
 * maps carry the phone number AES-CBC encrypted, while the login and SMS-code maps carry it as
 * passed in. Only setPasswordParams hashes passwords, with SHA-1; the other builders put passwords
 * as received.
 */
package com.belrero.fs_android.httpApi

import com.belrero.fs_android.util.encrypt.AESHelper
import com.belrero.lib.util.encrypt.SecurityUtil

class UserApi : BaseApi() {

    /**
     * The paths are relative and held in mutable vars, so any code that reassigns one changes the
     * endpoint for every later request that reads it.
     */
    companion object {
        var register = "User/register"
        var login = "User/login"
        var sendCode = "Message/sendSMSCode"
        var forgetPassword = "User/forgetPassword"
        var modifyMyHeadImg = "User/modifyMyHeadImg"
        var modifyUserInfo = "User/modifyUserInfo"
        var getMyReport = "User/getMyReport"
        var getmodifyPassword = "User/modifyPassword"
        var addMyTrafficReport = "User/addMyTrafficReport"
        var logout = "User/logout"
        var favReport = "User/favReport"
        var cancelFavReport = "User/cancelFavReport"
        var commentReport = "User/commentReport"
        var getMyUnreadMessage = "UserMessage/getMyUnreadMessage"
        var readUserMessage = "UserMessage/readUserMessage"
        var hasUnreadMsg = "UserMessage/hasUnreadMsg"
        var getServerInfo = "UserMessage/getServerInfo"
        var getServerInfoOption = "UserMessage/getServerInfoOption"
        var setPassword = "User/setPassword"
        var bindPhone = "User/bindPhone"
        var unbindPhone = "User/unbindPhone"




        // 发送注册信息
        fun registerParams(
            phone: String,
            password: String,
            deviceid: String,
            devicetype: String,
            code: String
        ): HashMap<*, *> {
            // The phone goes out as AES-CBC ciphertext from AESHelper, while the password, device
            // id, device type and code are put unchanged.
            val map = baseParams
            val aesPhone = AESHelper.AES_CBC_Encrypt(phone, "YOUR_AES_KEY")
            map.put("phone", aesPhone)
            map.put("password", password)
            map.put("deviceid", deviceid)
            map.put("devicetype", devicetype)
            map.put("code", code)
            return map
        }

        // 登录请求接口参数
        fun loginParams(phone: String, password: String, deviceid: String): HashMap<*, *> {
            val map = baseParams
            map.put("phone", phone)
            map.put("password", password)
            map.put("deviceid", deviceid)
            return map
        }
        /**
         * This overload puts the same keys as the three-argument one plus "code"; Kotlin picks it
         * whenever a verification code is passed.
         */
        fun loginParams(phone: String, password: String, deviceid: String,code: String): HashMap<*, *> {
            val map = baseParams
            map.put("phone", phone)
            map.put("password", password)
            map.put("deviceid", deviceid)
            map.put("code",code)
            return map
        }

        // 发送验证码
        fun sendCodeParams(phone: String, type: String, imgcode: String = "foshan001"): HashMap<*, *> {
            val map = baseParams
            map.put("phone", phone)
            map.put("type", type)
            // The "imgcode" key is added only when type is "7". For any other type the map holds
            // just phone and type, and the imgcode argument is ignored. When type is "7" and the
            // caller gives no imgcode, the default "foshan001" is sent.
            if (type == "7") {
                map.put("imgcode", imgcode)     //未传入图形验证码时使用固定的验证码
            }
            return map
        }

        // 忘记密码
        fun forgetPasswordParams(phone: String, password: String, code: String): HashMap<*, *> {
            val map = baseParams
            // As in registration, the phone is encrypted, but the new password and the code are
            // sent as given.
            val aesPhone = AESHelper.AES_CBC_Encrypt(phone, "YOUR_AES_KEY")
            map.put("phone", aesPhone)
            map.put("password", password)
            map.put("code", code)
            return map
        }

        // 修改头像
        fun modifyMyHeadImgParams(userid: String, file: String): HashMap<*, *> {
            val map = baseParams
            map.put("userid", userid)
            map.put("file", file)
            return map
        }

        // 修改昵称
        fun modifyUserInfoParams(userid: String, nickname: String): HashMap<*, *> {
            val map = baseParams
            map.put("userid", userid)
            map.put("nickname", nickname)
            return map
        }


        // 查询我的报料
        fun getMyReportParams(userid: String, index: String, size: String): HashMap<*, *> {
            val map = baseParams
            map.put("userid", userid)
            map.put("index", index)
            map.put("size", size)
            return map
        }


        // 修改密码
        fun getmodifyPasswordParams(userid: String, oldpassword: String,  newpassword: String): HashMap<*, *> {
            val map = baseParams
            map.put("userid", userid)
            map.put("oldpassword", oldpassword)
            map.put("newpassword", newpassword)
            return map
        }

        // 上报路况
        fun addMyTrafficReportParams( eventtype: String,content: String,longitude: String,latitude: String,occplace: String,userid: String,files: String,video: String,vedioImage:String): HashMap<String, Any> {
            val map = baseParams
            map.put("eventtype", eventtype)
            map.put("content", content)
            map.put("longitude", longitude)
            map.put("latitude", latitude)
            map.put("occplace", occplace)
            map.put("userid", userid)
            map.put("files", files)
            map.put("video", video)
            map.put("vedioImage", vedioImage)

            return map
        }
        //登出
        fun logoutParams(userid: String, devicetype: String): HashMap<*, *> {
            val map = baseParams
            map.put("userid", userid)
            map.put("devicetype", devicetype)
            return map
        }

        /**
         * This builder puts the same userid and reportid keys as cancelFavReportParams. Only the
         * path the caller pairs it with, favReport or cancelFavReport, tells the two requests
         * apart.
         */
        fun favReportParams(userid: String, reportid: String): HashMap<*, *> {
            val map = baseParams
            map.put("userid", userid)
            map.put("reportid", reportid)
            return map
        }

        fun cancelFavReportParams(userid: String, reportid: String): HashMap<*, *> {
            val map = baseParams
            map.put("userid", userid)
            map.put("reportid", reportid)
            return map
        }

        /**
         * All five keys are always put and there is no shorter form, so every caller supplies a
         * string for each of them, the commented user and content included.
         */
        fun commentReportParams(userid: String, content: String,
                                commenteduserid: String, commentedcontent: String,
                                reportid: String
        ): HashMap<*, *> {
            val map = baseParams
            map.put("userid", userid)
            map.put("content", content)
            map.put("commenteduserid", commenteduserid)
            map.put("commentedcontent", commentedcontent)
            map.put("reportid", reportid)
            return map
        }

        //查询消息列表
        fun getMyUnreadMessageParams(userid: String, page: String): HashMap<String, Any> {
            val map = baseParams
            map.put("userid", userid)
            map.put("page", page)
            return map
        }

        //读取查询后的消息
        fun readUserMessageParams(messageId: String): HashMap<String, Any> {
            val map = baseParams
            map.put("messageId", messageId)
            return map
        }

        //查询未读消息
        fun hasUnreadMsgParams(userid: String): HashMap<String, Any> {
            val map = baseParams
            map.put("userid", userid)
            return map
        }

        /**
         * Along with the caller's page, type and keyword, a fixed "flag" value of "2071001" is
         * always put.
         */
        fun getServerInfoParams(page: String, type: String, keyword: String): HashMap<String, Any> {
            val map = baseParams
            map.put("page", page)
            map.put("type", type)
            map.put("flag","2071001")
            map.put("keyword", keyword)
            return map
        }

        /**
         * This builder adds nothing of its own, so the request carries only what baseParams holds.
         */
        fun getServerInfoOptionParams(): HashMap<String, Any> {
            val map = baseParams
            return map
        }

        // 设置密码
        fun setPasswordParams(phone: String, code: String, userid: String, password: String, checkPassword: String): HashMap<String, Any> {
            val map = baseParams
            // The phone is AES-CBC encrypted, and password and checkPassword are each hashed with
            // SHA-1 through SecurityUtil before being put. The two are hashed separately and are
            // not compared for equality here.
            map.put("phone", AESHelper.AES_CBC_Encrypt(phone, "YOUR_AES_KEY"))
            map.put("code", code)
            map.put("userid", userid)
            map.put("password", SecurityUtil.EncoderBySHA1(password))
            map.put("checkPassword", SecurityUtil.EncoderBySHA1(checkPassword))
            return map
        }

        // 绑定/解绑手机号
        fun bindPhoneParams(phone: String, userid: String, code: String): HashMap<String, Any> {
            val map = baseParams
            // The phone is encrypted as in the other account-changing builders; userid and code
            // are put as given.
            map.put("phone", AESHelper.AES_CBC_Encrypt(phone, "YOUR_AES_KEY"))
            map.put("userid", userid)
            map.put("code", code)
            return map
        }
    }


}
