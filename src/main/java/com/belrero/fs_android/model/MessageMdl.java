/*
 * Response body whose data field is a single string.
 */
package com.belrero.fs_android.model;

/**
 * 发送验证码的返回，data 为提示文字
 */
public class MessageMdl {
    public String data;
}
