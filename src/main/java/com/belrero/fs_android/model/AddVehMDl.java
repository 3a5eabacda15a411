/*
 * Plain public-field holder for one reply; its single field takes the reply's data value.
 */
package com.belrero.fs_android.model;

/**
 * 绑定车辆的返回，data 为提示文字
 */
public class AddVehMDl {
    public String data;
}
