/*
 * Error body mapped from the server; msg holds the text to show.
 */
package com.belrero.fs_android.model;

/**
 * 失败的返回，msg 为错误信息
 */
public class MessageFailMdl {
    public String msg;
}
