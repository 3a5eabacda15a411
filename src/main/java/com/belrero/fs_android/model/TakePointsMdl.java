/*
 * Holds a server reply whose only payload is one public text field.
 */
package com.belrero.fs_android.model;

/**
 * 领取积分、解绑车辆的返回，data 为提示文字
 */
public class TakePointsMdl {
    public String data;
}
