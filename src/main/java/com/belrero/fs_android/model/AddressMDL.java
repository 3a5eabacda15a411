/*
 * Plain holder whose one field keeps the address text as a single formatted string.
 */
package com.belrero.fs_android.model;

/**
 * 坐标转换后的地理位置
 */
public class AddressMDL {
    public String formatted_address;
}
