/*
 * Message exchanged with a web page, with fun naming the call and data holding its fields as
 * Gson-mapped public members.
 */
package com.belrero.fs_android.model;

/**
 * 与网页互相传递的消息：fun 为方法名，data 为参数或结果（Gson 转换）
 */
public class HtmlMdl {

    public String fun;
    public DataBean data;

    /**
     * Non-static inner class, so every DataBean instance belongs to an enclosing HtmlMdl.
     */
    public class DataBean {
        public String success;
        public boolean scope;
        public String msg;
        public String url;

        public String userid;
        public String username;
        public String iconfile;
        public String phone;
        public String mobile;
        public String deviceid;
        public String openid;
        public String pushid;
    }
}
