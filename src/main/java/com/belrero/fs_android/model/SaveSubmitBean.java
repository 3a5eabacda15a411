/*
 * Submit response with status and msg as strings; which status value means success is not fixed
 * here.
 */
package com.belrero.fs_android.model;

/**
 * 救援提交的返回
 */
public class SaveSubmitBean {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
