/*
 * Push payload read through public string fields.
 */
package com.belrero.fs_android.model.event;

/**
 * 推送消息的自定义内容：通知的标题和内容，点击后打开的 url、menuid、bussinessid
 */
public class MsgPushBean {
    public String title;
    public String descript;
    public String url;
    public String menuid;
    public String bussinessid;
}
